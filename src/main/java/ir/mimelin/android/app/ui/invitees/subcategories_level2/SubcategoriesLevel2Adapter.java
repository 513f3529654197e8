/*
 * Renders a list of title-value pairs, one row per Item, in list order. The adapter reads straight
 * from the list given to its constructor. setItems replaces that list's contents in place and then
 * asks the RecyclerView to redraw every row.
 */
package ir.mimelin.android.app.ui.invitees.subcategories_level2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.mimelin.android.R;

import java.util.ArrayList;

/**
 * One row_subcategory_level2 row per figure of an invitee: a title and its value.
 */
public class SubcategoriesLevel2Adapter extends RecyclerView.Adapter<SubcategoriesLevel2Adapter.ItemViewHolder> {

    public static class Item {
        private final String title;
        private final String value;

        public Item(String title, String value) {
            this.title = title;
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Not copied: setItems clears and refills this same object, so the list the caller passed in
     * changes too. It must not be null, since getItemCount reads its size.
     */
    private ArrayList<Item> items;

    public SubcategoriesLevel2Adapter(Context context, ArrayList<Item> items) {
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subcategory_level2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tvTitle.setText(items.get(position).getTitle());
        holder.tvValue.setText(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<Item> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws every row; e.g. going from 3 items to 2 rebinds positions 0 and 1 and removes
        // row 2.
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvValue;

        /**
         * Looks both text views up once per holder, so onBindViewHolder only sets text on recycled
         * rows.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
