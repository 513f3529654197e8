/*
 * RecyclerView adapter listing package period categories, one row each, styled as highlighted when
 * the item's expanded flag is set. It works directly on the list passed to its constructor. addAll
 * and clear change that list and refresh every row, and getItems hands back the same list.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse.PackageCategory;

import java.util.ArrayList;

public class NetPackagePeriodsAdapter extends RecyclerView.Adapter<NetPackagePeriodsAdapter.MyViewHolder> {

    private String tag = NetPackagePeriodsAdapter.class.getSimpleName();
    private Context context;
    /**
     * Held by reference, not copied, so the caller's list and this adapter share every change. A
     * null list would fail at the first getItemCount.
     */
    private ArrayList<PackageCategory> periods;

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_bg)
        RelativeLayout llBg;
        @BindView(R.id.ll_root)
        RelativeLayout llRoot;
        @BindView(R.id.period)
        TextView period;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public NetPackagePeriodsAdapter(Context context, ArrayList<PackageCategory> periods) {
        this.context = context;
        this.periods = periods;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_packages_periods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.period.setText(periods.get(position).getPeriod());

        // Both branches set all three styles because rows are recycled. A row that once showed a
        // highlighted item would otherwise keep its indigo background for a plain one. Each row
        // follows only its own flag, so several rows can be highlighted at once.
        if (periods.get(position).isExpanded()) {
            holder.llBg.setBackgroundColor(context.getResources().getColor(R.color.colorIndigo));
            holder.llRoot.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shadow_indigo_small));
            holder.period.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.llBg.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            // Resource id 0 removes the shadow drawable set in the highlighted branch.
            holder.llRoot.setBackgroundResource(0);
            holder.period.setTextColor(context.getResources().getColor(R.color.colorIndigo));
        }
    }

    public int getItemViewType(int position) {
        // All rows use a single view type.
        return 0;
    }

    @Override
    public int getItemCount() {
        return periods.size();
    }

    void addAll(ArrayList<PackageCategory> items) {
        this.periods.addAll(items);
        // notifyDataSetChanged redraws the whole list rather than only the appended range.
        notifyDataSetChanged();

    }

    public void clear() {
        this.periods.clear();
        notifyDataSetChanged();
    }


    /**
     * Positions outside 0 to size minus one throw IndexOutOfBoundsException from ArrayList.get.
     */
    public PackageCategory getItem(int position) {
        return periods.get(position);
    }

    public ArrayList<PackageCategory> getItems() {
        return periods;
    }
}
