/*
 * Holds invitees in one list and turns them into rows. While the next page loads, a placeholder
 * Invitee with category LOADING_CATEGORY may sit at the end. Each item's category is its view
 * type, which picks the row layout and holder. Only invitee rows are bound and clickable, and taps
 * are reported by current adapter position through the callback. Callers wrap requests in
 * showLoadingItem and hideLoadingItem, and must remove the placeholder before addItems, which
 * appends at the end.
 */
package ir.mimelin.android.app.ui.invitees.subcategories;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

/**
 * Invitees, one row_subcategory row each, in the order pages arrive. While a further page loads,
 * a last item of LOADING_CATEGORY shows a row_loading spinner.
 */
public class SubcategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The category of a real invitee; also the view type of its row.
     */
    public static final int DEFAULT_CATEGORY = 0;
    /**
     * The category of the placeholder item shown while the next page loads.
     */
    public static final int LOADING_CATEGORY = 1;

    /**
     * Used to format the count and credit strings in onBindViewHolder.
     */
    private Context context;
    private ArrayList<InviteesResponse.Invitee> items = new ArrayList<>();
    private OnItemClickCallback callback;

    public SubcategoriesAdapter(Context context) {
        this.context = context;
    }

    public void setCallback(OnItemClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Any category other than LOADING_CATEGORY gets the invitee row in onCreateViewHolder.
        return items.get(position).getCategory();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING_CATEGORY) {
            return new LoadingViewHolder(inflater.inflate(R.layout.row_loading, parent, false));
        }
        return new InviteeViewHolder(inflater.inflate(R.layout.row_subcategory, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind and get no click listener, so the placeholder is never
        // reported as tapped.
        if (!(holder instanceof InviteeViewHolder)) {
            return;
        }
        InviteeViewHolder inviteeHolder = (InviteeViewHolder) holder;
        InviteesResponse.Invitee item = items.get(position);
        inviteeHolder.tvName.setText(item.getName());
        inviteeHolder.tvDirectCount.setText(context.getString(R.string.direct_invitees_count, item.getLevelOneInviteesCount()));
        inviteeHolder.tvAllCount.setText(context.getString(R.string.all_invitees_count, item.getAllInviteesCount()));
        inviteeHolder.tvCredit.setText(context.getString(R.string.credit_from_user,
                PhoneUtils.formatPrice(item.getCreditRialFromThisUser())));
        // Set on every bind, replacing the listener left from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because the bound position goes stale after inserts or
                // removals. NO_POSITION means the row is being removed, and the tap is dropped.
                int current = holder.getAdapterPosition();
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

    public InviteesResponse.Invitee getItem(int position) {
        return items.get(position);
    }

    /**
     * Appends after the current last item and notifies only the new range. For example, 10 items
     * plus 10 new ones report rows 10 to 19 as inserted. A placeholder still at the end would be
     * left before the new invitees.
     */
    public void addItems(ArrayList<InviteesResponse.Invitee> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void showLoadingItem() {
        // The guard keeps at most one placeholder in the list.
        if (!isLoadingItemShown()) {
            InviteesResponse.Invitee loading = new InviteesResponse.Invitee();
            loading.setCategory(LOADING_CATEGORY);
            items.add(loading);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void hideLoadingItem() {
        if (isLoadingItemShown()) {
            items.remove(items.size() - 1);
            // After the removal, size equals the old last index. For example, 11 items drop to 10
            // and row 10 is reported removed.
            notifyItemRemoved(items.size());
        }
    }

    private boolean isLoadingItemShown() {
        // The placeholder is recognised only by the category of the last item.
        return !items.isEmpty() && items.get(items.size() - 1).getCategory() == LOADING_CATEGORY;
    }

    /**
     * The number of real invitees, the loading placeholder left out.
     */
    public int getInviteeCount() {
        // For example, 11 items with a placeholder give 10, and 0 items give 0.
        return isLoadingItemShown() ? items.size() - 1 : items.size();
    }

    class InviteeViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDirectCount, tvAllCount, tvCredit;

        InviteeViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDirectCount = itemView.findViewById(R.id.tv_direct_count);
            tvAllCount = itemView.findViewById(R.id.tv_all_count);
            tvCredit = itemView.findViewById(R.id.tv_credit);
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
