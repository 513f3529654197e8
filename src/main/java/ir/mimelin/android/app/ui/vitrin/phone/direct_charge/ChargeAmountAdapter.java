/*
 * Shows a list of Quota entries in a RecyclerView, one row_charge_amount row each, filled through
 * MyViewHolder. Rows whose entry is enabled are drawn in the highlighted style. The adapter holds
 * the caller's list itself, not a copy. selectAmount, addAmounts and clear change that list in
 * place, and getAmounts returns it.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.quickaccess.Quota;

import java.util.ArrayList;

public class ChargeAmountAdapter extends RecyclerView.Adapter {

    private String tag = ChargeAmountAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<Quota> amounts;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder is the only place holders are created here.
        bindAmount((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ChargeAmountAdapter(Context context, ArrayList<Quota> amounts) {
        this.context = context;
        this.amounts = amounts;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_amount)
        TextView amount;
        @BindView(R.id.tv_toman)
        TextView toman;
        @BindView(R.id.ll_bg)
        RelativeLayout llBg;
        @BindView(R.id.root)
        RelativeLayout llRoot;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final View customView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_charge_amount, parent, false);
        return new MyViewHolder(customView);
    }

    public void bindAmount(MyViewHolder holder, int position) {
        // The row shows getAmount, but selectAmount matches entries by getThousandValue.
        holder.amount.setText(String.valueOf(amounts.get(position).getAmount()));
        // Each branch sets all four styles, so a recycled row from the other state is fully
        // restyled.
        if (amounts.get(position).isEnabled()) {
            holder.llBg.setBackgroundColor(context.getResources().getColor(R.color.colorIndigo));
            holder.llRoot.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shadow_indigo_small));
            holder.amount.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.toman.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.llBg.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            // Resource id 0 removes the root's background drawable.
            holder.llRoot.setBackgroundResource(0);
            holder.amount.setTextColor(context.getResources().getColor(R.color.colorIndigo));
            holder.toman.setTextColor(context.getResources().getColor(R.color.colorIndigo));
        }
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row layout, so every row reports type 0.
        return 0;
    }

    // Marks the amount matching the entered value as selected, all others as not selected
    public void selectAmount(String text) {
        for (Quota amount : amounts) {
            // Empty text disables every entry without parsing. For "10", entries with thousand
            // value 10 are enabled and all others disabled, and several entries may match. Text
            // that is not an integer makes parseInt throw NumberFormatException.
            if (!text.equals("") && amount.getThousandValue() == Integer.parseInt(text)) {
                amount.setEnabled(true);
            } else {
                amount.setEnabled(false);
            }
        }
        // A full refresh redraws every row, because any entry's state may have changed.
        notifyDataSetChanged();
    }

    public void addAmounts(ArrayList<Quota> items) {
        // The new items are appended to the shared list.
        amounts.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        amounts.clear();
    }

    public Quota getItem(int position) {
        return amounts.get(position);
    }

    public ArrayList<Quota> getAmounts() {
        return amounts;
    }
}
