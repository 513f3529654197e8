package ir.mimelin.android.app.ui.transaction;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;

import java.util.ArrayList;

/**
 * Shows one row per transaction record. While more pages may exist the list ends with a load-more
 * row, a record of type VIEW_TYPE_LOAD_MORE that holds no data; binding it asks the listener for
 * the next page once.
 */
public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_LOAD_MORE = 2;

    private ArrayList<TransactionListResponse.TransactionRecord> items;
    private TransactionAdapterListener listener;
    /**
     * Set when the current load-more row has asked for the next page, so a rebind of the same row
     * does not ask again.
     */
    private boolean loadMoreRequested = false;

    public TransactionAdapter(Context context, ArrayList<TransactionListResponse.TransactionRecord> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_load_more, parent, false));
        }
        return new TransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_LOAD_MORE) {
            if (!loadMoreRequested && listener != null) {
                loadMoreRequested = true;
                listener.loadMore();
            }
            return;
        }
        TransactionListResponse.TransactionRecord record = items.get(position);
        TransactionViewHolder transactionHolder = (TransactionViewHolder) holder;
        transactionHolder.titleText.setText(record.getTitle());
        transactionHolder.priceText.setText(record.getCreditValueText());
        transactionHolder.timeText.setText(record.getFormattedDate());
        transactionHolder.statusText.setText(record.getPaymentStatus());
        transactionHolder.statusText.setTextColor(record.getPaymentStatusColor());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page. The load-more row, if shown, is dropped first so the new records follow the
     * old ones directly.
     */
    public void addItems(ArrayList<TransactionListResponse.TransactionRecord> records) {
        hideLoadMore();
        items.addAll(records);
        notifyDataSetChanged();
    }

    public void showLoadMore() {
        TransactionListResponse.TransactionRecord loadMore = new TransactionListResponse.TransactionRecord();
        loadMore.setViewType(VIEW_TYPE_LOAD_MORE);
        loadMoreRequested = false;
        items.add(loadMore);
        notifyItemInserted(items.size() - 1);
    }

    private void hideLoadMore() {
        if (!items.isEmpty() && items.get(items.size() - 1).getViewType() == VIEW_TYPE_LOAD_MORE) {
            items.remove(items.size() - 1);
        }
    }

    public TransactionListResponse.TransactionRecord getItem(int position) {
        return items.get(position);
    }

    public void setListener(TransactionAdapterListener listener) {
        this.listener = listener;
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, priceText, timeText, statusText;

        TransactionViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_trans_title);
            priceText = itemView.findViewById(R.id.tv_price);
            timeText = itemView.findViewById(R.id.tv_pay_time);
            statusText = itemView.findViewById(R.id.tv_pay_status);
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface TransactionAdapterListener {
        void loadMore();
    }
}
