/*
 * View contract for the message list. The presenter renders a load result with showMessages or
 * showEmptyState, and answers a tap with openMessage.
 */
package ir.mimelin.android.app.ui.messages;

import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

/**
 * Rendering callbacks that the presenter calls on the message list.
 */
public interface MessagesView extends MvpView {

    void showMessages(ArrayList<MessagesResponse.Message> messages);

    void showEmptyState();

    /**
     * position is the adapter index of the tapped row.
     */
    void openMessage(int position, MessagesResponse.Message message);
}
