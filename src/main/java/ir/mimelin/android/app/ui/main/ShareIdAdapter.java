/*
 * Adapts a list of share ids into rows of a RecyclerView, each showing the raw id and a link built
 * from it. The list passed to the constructor is held by reference and read on every bind, so the
 * row count and contents follow whatever that list holds when the RecyclerView asks.
 */
package ir.mimelin.android.app.ui.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.mimelin.android.R;

import java.util.ArrayList;

/**
 * All rows share one layout and one view type, so no per-type branching is needed when creating or
 * binding holders.
 */
public class ShareIdAdapter extends RecyclerView.Adapter<ShareIdAdapter.ShareIdViewHolder> {

    private String TAG = ShareIdAdapter.class.getSimpleName();
    private Context context;
    private ArrayList<String> shareIds;

    public ShareIdAdapter(Context context, ArrayList<String> shareIds) {

        this.context = context;
        this.shareIds = shareIds;

    }


    @Override
    public ShareIdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_share_id, parent, false);
        return new ShareIdViewHolder(view, viewType);

    }

    @Override
    public void onBindViewHolder(ShareIdViewHolder holder, int position) {
        holder.idText.setText(shareIds.get(position));
        // The link text is the id substituted into a fixed URL pattern by String.format, so an id
        // with characters that are not URL-safe appears unescaped.
        holder.linkText.setText(String.format("https://app.example/r/%s" ,shareIds.get(position)));

    }


    @Override
    public int getItemCount() {
        return shareIds.size();
    }

    public String getItem(int index) {
        return shareIds.get(index);
    }


    /**
     * Caches the two TextViews of a row once, so binding only sets text and does no view lookups.
     */
    class ShareIdViewHolder extends RecyclerView.ViewHolder {

        TextView idText;
        TextView linkText;

        ShareIdViewHolder(View view, int viewType) {

            super(view);
            idText=view.findViewById(R.id.tv_id);
            linkText=view.findViewById(R.id.tv_link);


        }

    }

    @Override
    public int getItemViewType(int position) {

        return 0;

    }

}
