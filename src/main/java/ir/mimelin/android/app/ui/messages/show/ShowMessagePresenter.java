/*
 * Presenter contract for the message detail screen: load a message by identifier, and close on
 * back.
 */
package ir.mimelin.android.app.ui.messages.show;

import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Loads one message by its identifier.
 */
public interface ShowMessagePresenter<V extends ShowMessageView> extends MvpPresenter<V> {

    void loadMessage(String id);

    void onBackClick();
}
