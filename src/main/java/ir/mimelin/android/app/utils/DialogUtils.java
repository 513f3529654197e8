/*
 * Builds and shows a title-less dialog around the caller's view; the caller keeps the returned
 * dialog to change or dismiss it.
 */
package ir.mimelin.android.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows a dialog that holds the given view, and returns it for the caller to dismiss.
     */
    public static Dialog createDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        // The feature request must come before setContentView, which the platform enforces by
        // throwing.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
