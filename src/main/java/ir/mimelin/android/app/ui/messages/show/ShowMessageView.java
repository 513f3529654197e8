/*
 * Declares the two calls a presenter makes on the message screen: render one message, or close the
 * screen.
 */
package ir.mimelin.android.app.ui.messages.show;

import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.ui.base.MvpView;

/**
 * Rendering callbacks that the presenter calls on the message screen.
 */
public interface ShowMessageView extends MvpView {

    void showMessage(MessagesResponse.Message message);

    void closeView();
}
