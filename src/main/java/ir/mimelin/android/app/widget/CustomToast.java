/*
 * Builds a toast whose view is a padded text on a background chosen by type; the caller picks the
 * duration and calls show().
 */
package ir.mimelin.android.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast whose colour tells its type: 0 success, 1 warning, 3 error.
 */
public final class CustomToast {

    public static final int DURATION = Toast.LENGTH_LONG;

    private CustomToast() {
    }

    public static Toast makeText(Context context, String message, int duration, int type) {
        TextView text = new TextView(context);
        // 12 dp in pixels: on a density-2.0 screen that is 24 px per side, with fractions
        // truncated by the cast.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.WHITE);
        // Only 0 and 1 are tested; any other type, 3 included, takes the third colour.
        text.setBackgroundColor(type == 0 ? Color.parseColor("#2E7D32")
                : type == 1 ? Color.parseColor("#E65100") : Color.parseColor("#C62828"));
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        return toast;
    }
}
