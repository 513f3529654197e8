/*
 * Receives a tapped item's view and its position, for both a short tap and a long press.
 */
package ir.mimelin.android.app.callback;

import android.view.View;

/**
 * Taps on the items of a list, as RecyclerItemClickListener reports them.
 */
public interface OnItemClickCallback {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
