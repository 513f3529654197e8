/*
 * Backs the shortcut list with an in-memory ArrayList that the activity fills, changes, trims and
 * reads by position. getItemViewType picks one of two row layouts from the pinned flag. Both
 * layouts bind title and description into the same holder, so both must contain tv_title and
 * tv_subtitle. addItems appends and then sorts so that pinned items come first.
 */
package ir.mimelin.android.app.ui.setting.access;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.quickaccess.QuickAccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Holds the quick-access shortcuts. Pinned items get the pin row layout.
 */
public class QuickAccessActivityAdapter extends RecyclerView.Adapter {

    private Context context;
    private String tag = QuickAccessActivityAdapter.class.getSimpleName();
    private ArrayList<QuickAccess> items = new ArrayList<>();

    public QuickAccessActivityAdapter(Context context) {
        this.context = context;
    }

    /**
     * ButterKnife binds the two text views from whichever row layout was inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;

        MyViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // View type 106 is a pinned item, 105 a normal one.
    public QuickAccessActivityAdapter.MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 106) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quick_access_pin, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quick_access, parent, false);
        }
        return new QuickAccessActivityAdapter.MyViewHolder(view, viewType);
    }

    /**
     * The title comes from getTitle and the subtitle from getDescription of the item at that
     * position.
     */
    public void bindMyViewHolder(QuickAccessActivityAdapter.MyViewHolder holder, final int position) {
        holder.tvTitle.setText(items.get(position).getTitle());
        holder.tvSubtitle.setText(items.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows isPinned, so pinning or unpinning an item changes its
        // layout.
        return items.get(position).isPinned() ? 106 : 105;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMyViewHolder((QuickAccessActivityAdapter.MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    public void replaceItem(QuickAccess item, int position) {
        // The position must already exist, because set throws for an index outside the list.
        items.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Appends to any current contents. The activity calls clear first, so the list is not doubled.
     */
    void addItems(ArrayList<QuickAccess> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
        sortItems();
    }

    private void sortItems() {
        // The comparator looks only at the pin flag, and Collections.sort is stable, so order
        // within each group is kept. For example, [A, B pinned, C, D pinned] becomes [B, D, A, C].
        Collections.sort(items, new Comparator<QuickAccess>() {
            @Override
            public int compare(QuickAccess o1, QuickAccess o2) {
                if (o1.isPinned() == o2.isPinned()) return 0;
                return o1.isPinned() ? -1 : 1;
            }
        });
    }

    public void clear() {
        // Empties the list without notifying. The activity always calls addItems right after, and
        // that notifies.
        items.clear();
    }

    public void removeItem(int position) {
        // Later items shift down by one, so any position captured earlier for them now points one
        // row further on.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public QuickAccess getItem(int position) {
        return items.get(position);
    }

    public ArrayList<QuickAccess> getItems() {
        // The live list, shared with the caller.
        return items;
    }
}
