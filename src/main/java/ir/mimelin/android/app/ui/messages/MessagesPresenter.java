/*
 * Presenter contract for the message list: loading the list, and reacting to a tapped row given
 * its position.
 */
package ir.mimelin.android.app.ui.messages;

import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Actions that the message list sends to its presenter.
 */
public interface MessagesPresenter<V extends MessagesView> extends MvpPresenter<V> {

    void loadMessages();

    void onMessageClick(int position, MessagesResponse.Message message);
}
