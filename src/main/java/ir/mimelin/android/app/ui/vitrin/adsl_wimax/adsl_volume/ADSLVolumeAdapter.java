/*
 * RecyclerView adapter that shows a list of strings, one per row. onCreateViewHolder inflates the
 * platform's one-line list item, the holder keeps its text1 TextView, and onBindViewHolder writes
 * the string at the bound position into it.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The ADSL volume tab's list, one text row an item.
 */
public class ADSLVolumeAdapter extends RecyclerView.Adapter<ADSLVolumeAdapter.VolumeViewHolder> {

    private Context context;
    private ArrayList<String> volumes;

    public ADSLVolumeAdapter(Context context, ArrayList<String> volumes) {
        this.context = context;
        // The list is stored as given, not copied, so later changes by the caller show up in
        // getItemCount and binding.
        this.volumes = volumes;
    }

    class VolumeViewHolder extends RecyclerView.ViewHolder {

        TextView tvVolume;

        VolumeViewHolder(View view) {
            super(view);
            tvVolume = view.findViewById(android.R.id.text1);
        }
    }

    @Override
    public VolumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView, while parent still supplies the layout
        // params.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new VolumeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VolumeViewHolder holder, int position) {
        holder.tvVolume.setText(volumes.get(position));
    }

    @Override
    public int getItemCount() {
        return volumes.size();
    }
}
