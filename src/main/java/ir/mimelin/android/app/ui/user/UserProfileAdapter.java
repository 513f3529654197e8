/*
 * Shows the referral ids as rows and reports delete taps to a listener instead of deleting
 * anything itself. Owners change the list only through setIds and removeId, which update the
 * backing list and then notify RecyclerView, so getItemCount and the visible rows stay in step.
 */
package ir.mimelin.android.app.ui.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.mimelin.android.R;

import java.util.ArrayList;

/**
 * One row_user_id row per referral id, each with a delete button.
 */
public class UserProfileAdapter extends RecyclerView.Adapter<UserProfileAdapter.IdViewHolder> {

    public interface OnDeleteClickListener {
        void onDeleteClick(String id, int position);
    }

    private ArrayList<String> ids;
    private OnDeleteClickListener listener;

    public UserProfileAdapter(Context context, ArrayList<String> ids) {
        this.ids = ids;
    }

    public void setListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_id, parent, false);
        return new IdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IdViewHolder holder, int position) {
        holder.tvId.setText(ids.get(position));
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position, not the bound one, since rows above may have
                // been removed since this bind.
                int current = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or the data was just reset. Such a
                // tap is ignored instead of indexing the list with -1.
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onDeleteClick(ids.get(current), current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ids.size();
    }

    public void setIds(ArrayList<String> newIds) {
        ids.clear();
        // Copies the entries into the adapter's own list, so the contents are replaced in place
        // and the adapter does not switch to newIds.
        ids.addAll(newIds);
        notifyDataSetChanged();
    }

    public void removeId(int position) {
        // The int overload removes by index; a position outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        ids.remove(position);
        // Reports a single removal, so only the rows below shift instead of the whole list
        // rebinding.
        notifyItemRemoved(position);
    }

    class IdViewHolder extends RecyclerView.ViewHolder {
        TextView tvId;
        ImageView ivDelete;

        IdViewHolder(View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tv_id);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
