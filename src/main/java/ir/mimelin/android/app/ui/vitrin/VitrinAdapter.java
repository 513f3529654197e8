/*
 * Shows the vitrin services as a RecyclerView list. setItems copies the given services into the
 * adapter's own list and refreshes every row. Binding reads each row's icon and title resource ids
 * from that list, and the title is resolved through the context given at construction. A tap
 * passes the row's current adapter position to the callback, and the caller maps it back to a
 * service with getItem.
 */
package ir.mimelin.android.app.ui.vitrin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;

import java.util.ArrayList;

/**
 * One row per service: its icon and title. A tap on a row goes to the click callback.
 */
public class VitrinAdapter extends RecyclerView.Adapter<VitrinAdapter.MyViewHolder> {

    private Context context;
    /**
     * Starts empty, so no rows show until setItems runs. Its contents change only by copying in
     * setItems, so later changes to the caller's list do not reach the adapter.
     */
    private ArrayList<VitrinItem> services = new ArrayList<>();
    private OnItemClickCallback callback;

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;

        MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
        }
    }

    public VitrinAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vitrin, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.icon.setImageResource(services.get(position).getIconResId());
        holder.title.setText(context.getString(services.get(position).getTitleResId()));
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the row is tapped, not captured at bind time, so it
                // reflects where the row is at that moment. While no callback is set, taps do
                // nothing.
                if (callback != null)
                    callback.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Passing null throws a NullPointerException at addAll, after the current list has already
     * been cleared.
     */
    public void setItems(ArrayList<VitrinItem> items) {
        services.clear();
        services.addAll(items);
        // Every row is redrawn; no per-item change is reported.
        notifyDataSetChanged();
    }

    public VitrinItem getItem(int position) {
        return services.get(position);
    }

    public void setOnItemClickCallback(OnItemClickCallback callback) {
        this.callback = callback;
    }
}
