/*
 * Detects taps and long presses on RecyclerView items by feeding intercepted touch events to a
 * GestureDetector. A completed single tap makes onInterceptTouchEvent report the item under the
 * finger through onItemClick and claim the event. A long press is reported from the detector's own
 * callback through onItemLongClick. Both find the item with findChildViewUnder at the event's
 * coordinates.
 */
package ir.mimelin.android.app.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import ir.mimelin.android.app.callback.OnItemClickCallback;

/**
 * Turns taps and long presses on a RecyclerView's items into OnItemClickCallback calls with the
 * item's adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickCallback callback;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true marks the tap-up as consumed. That is what makes
                // gestureDetector.onTouchEvent return true in onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A press over empty space between or past the items finds no child and is
                // ignored.
                if (child != null) {
                    callback.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, events outside any child never reach the detector, so a
        // gesture that starts between items is not fed to it.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            callback.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
