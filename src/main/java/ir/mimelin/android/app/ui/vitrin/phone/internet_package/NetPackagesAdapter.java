/*
 * RecyclerView adapter listing internet packages, each with a title, a price and a radio button
 * that reflects the item's selected flag. Like the periods adapter, it shares the list given to
 * its constructor, changing it in addAll and clear and exposing it through getItems. Prices arrive
 * as rial strings and are divided by ten before PhoneUtils.formatPrice formats them.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse.InternetPackage;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

public class NetPackagesAdapter extends RecyclerView.Adapter<NetPackagesAdapter.MyViewHolder> {

    private String tag = NetPackagesAdapter.class.getSimpleName();
    private Context context;
    /**
     * This is the constructor's list itself, so changes made here are seen by whoever passed it
     * in, and the reverse.
     */
    private ArrayList<InternetPackage> packages;


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.constraint_layout)
        ConstraintLayout constraintLayout;
        @BindView(R.id.package_name)
        TextView packag;
        @BindView(R.id.amount_value)
        TextView amount;

        @BindView(R.id.radioButton)
        RadioButton radioButton;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public NetPackagesAdapter(Context context, ArrayList<InternetPackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView, which does
        // this itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_internet_package, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The price check that follows calls equals on the price string, so a null price throws
        // NullPointerException.
        holder.packag.setText(packages.get(position).getTitle());
        // An empty price empties the amount. A price that is not an integer, or exceeds int range,
        // makes parseInt throw. Integer division truncates, so "125005" is shown as
        // formatPrice(12500).
        if (!packages.get(position).getPriceWithTaxRial().equals("")) {
            // Price is stored in rials; shown divided by ten
            holder.amount.setText(context.getString(R.string.credit_value, PhoneUtils.formatPrice(Integer.parseInt(packages.get(position).getPriceWithTaxRial()) / 10)));
        } else {
            holder.amount.setText("");
        }

        // The radio button is set on both paths because holders are recycled. A row reused from a
        // selected package would otherwise stay checked.
        if (packages.get(position).isSelected()) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

    }

    public int getItemViewType(int position) {
        // All rows use a single view type.
        return 0;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }


    void addAll(ArrayList<InternetPackage> items) {
        this.packages.addAll(items);
        notifyDataSetChanged();

    }

    public void clear() {
        // Clearing changes the shared list, so the caller's reference also becomes empty.
        this.packages.clear();
        notifyDataSetChanged();
    }


    public InternetPackage getItem(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException.
        return packages.get(position);
    }

    public ArrayList<InternetPackage> getItems() {
        return packages;
    }
}
