package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.mimelin.android.R;

import java.util.ArrayList;

/**
 * The ADSL traffic volumes; a tap selects one, which is drawn highlighted.
 */
public class ADSLVolumeAdapter extends RecyclerView.Adapter<ADSLVolumeAdapter.VolumeViewHolder> {

    private Context context;
    private ArrayList<String> volumes;
    private int selected = -1;

    public ADSLVolumeAdapter(Context context, ArrayList<String> volumes) {
        this.context = context;
        this.volumes = volumes;
    }

    class VolumeViewHolder extends RecyclerView.ViewHolder {

        TextView tvVolume;

        VolumeViewHolder(View view) {
            super(view);
            tvVolume = view.findViewById(R.id.tv_volume);
        }
    }

    @Override
    public VolumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adsl_volume, parent, false);
        return new VolumeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VolumeViewHolder holder, int position) {
        holder.tvVolume.setText(volumes.get(position));
        // Both branches set the colours because holders are reused.
        if (position == selected) {
            holder.tvVolume.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvVolume.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.tvVolume.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            holder.tvVolume.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return volumes.size();
    }

    public void addVolumes(ArrayList<String> items) {
        volumes.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The tapped volume, or null while none is selected.
     */
    public String getSelectedVolume() {
        return selected >= 0 && selected < volumes.size() ? volumes.get(selected) : null;
    }
}
