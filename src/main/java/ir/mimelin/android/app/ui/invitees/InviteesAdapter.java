/*
 * Shows one row per referral id with its direct and all-level invitee counts, and reports taps to
 * a callback by the row's current position. The list given to the constructor is kept and refilled
 * in place by setItems, and getItem reads from the same list so the fragment can map a position
 * back to a referral.
 */
package ir.mimelin.android.app.ui.invitees;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.model.user.InvitesResponse;

import java.util.ArrayList;

/**
 * One row_invitee row per referral id: the id, its direct invitees and its invitees of all levels.
 */
public class InviteesAdapter extends RecyclerView.Adapter<InviteesAdapter.InviteeViewHolder> {

    private Context context;
    /**
     * Must not be null, since getItemCount and setItems use it directly.
     */
    private ArrayList<InvitesResponse.ReferralInvitee> items;
    private OnItemClickCallback callback;

    public InviteesAdapter(Context context, ArrayList<InvitesResponse.ReferralInvitee> items) {
        this.context = context;
        // The same list object is kept, so setItems' clear and addAll change the caller's list
        // too.
        this.items = items;
    }

    public void setCallback(OnItemClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public InviteeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invitee, parent, false);
        return new InviteeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InviteeViewHolder holder, int position) {
        InvitesResponse.ReferralInvitee item = items.get(position);
        holder.tvId.setText(item.getReferId());
        // The counts are formatted into the direct_invitees_count and all_invitees_count strings.
        holder.tvDirectCount.setText(context.getString(R.string.direct_invitees_count, item.getDirectInviteesCount()));
        holder.tvAllCount.setText(context.getString(R.string.all_invitees_count, item.getInviteesCount()));
        // The position is read when the click happens rather than captured here, because the bound
        // position can be stale after the list changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                // NO_POSITION is reported while a row has no current position, as after
                // notifyDataSetChanged before layout; such a click is dropped.
                if (callback != null && current != RecyclerView.NO_POSITION) {
                    callback.onItemClick(v, current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public InvitesResponse.ReferralInvitee getItem(int position) {
        return items.get(position);
    }

    /**
     * A null list empties the adapter, so the fragment sees 0 items and shows its empty state.
     */
    public void setItems(ArrayList<InvitesResponse.ReferralInvitee> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // Rebinds every row, since the whole content may have changed.
        notifyDataSetChanged();
    }

    class InviteeViewHolder extends RecyclerView.ViewHolder {
        TextView tvId, tvDirectCount, tvAllCount;

        InviteeViewHolder(View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tv_id);
            tvDirectCount = itemView.findViewById(R.id.tv_direct_count);
            tvAllCount = itemView.findViewById(R.id.tv_all_count);
        }
    }
}
