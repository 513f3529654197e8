/*
 * RecyclerView adapter for the message list. It keeps a list of message objects, inflates one row
 * layout per holder, and binds title, body, time and read state for each position. The fragment
 * replaces the contents with setMessages and flips a single row with markRead; both notify the
 * RecyclerView so the affected rows rebind. formatTime is public and static so the detail screen
 * shows times the same way.
 */
package ir.mimelin.android.app.ui.messages;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

/**
 * Lists messages, newest first as the server sends them. Unread rows show a dot and a bold title.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {

    /**
     * The list given to the constructor is used directly, not copied. setMessages and markRead
     * change it in place, so the caller's list changes too.
     */
    private ArrayList<MessagesResponse.Message> messages;

    public MessagesAdapter(Context context, ArrayList<MessagesResponse.Message> messages) {
        this.messages = messages;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessagesResponse.Message message = messages.get(position);
        holder.titleText.setText(message.getTitle());
        holder.bodyText.setText(message.getBody());
        holder.timeText.setText(formatTime(message.getTime()));
        // Typeface and dot are set on every bind, for read and unread rows alike, because a
        // recycled holder keeps whatever the previous row left on it.
        holder.titleText.setTypeface(null, message.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        // INVISIBLE rather than GONE keeps the space the dot occupies.
        holder.unreadDot.setVisibility(message.isRead() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The server sends epoch milliseconds as a string; anything else is shown as it came.
     */
    public static String formatTime(String time) {
        // Example: "1500000000000" parses and goes to PhoneUtils.formatDate, while "abc" comes
        // back unchanged. null also makes parseLong throw NumberFormatException, so it yields an
        // empty string.
        try {
            return PhoneUtils.formatDate(Long.parseLong(time));
        } catch (NumberFormatException e) {
            return time == null ? "" : time;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Replaces the whole list.
     */
    public void setMessages(ArrayList<MessagesResponse.Message> messages) {
        // Clearing and refilling keeps the same list object that was given to the constructor.
        // notifyDataSetChanged then rebinds every row, since no finer change is reported.
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    public MessagesResponse.Message getItem(int position) {
        return messages.get(position);
    }

    /**
     * Marks the row read on screen only; the server marks it read when the message is opened.
     */
    public void markRead(int position) {
        // Changes the model object itself, so the bold title and the dot clear on the rebind that
        // notifyItemChanged triggers. A position outside the list throws
        // IndexOutOfBoundsException.
        messages.get(position).setRead(true);
        notifyItemChanged(position);
    }

    /**
     * Looks up the four row views once per holder, so binding a recycled row does no view lookups.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView bodyText;
        TextView timeText;
        View unreadDot;

        MessageViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title);
            bodyText = view.findViewById(R.id.tv_body);
            timeText = view.findViewById(R.id.tv_time);
            unreadDot = view.findViewById(R.id.v_unread);
        }
    }
}
