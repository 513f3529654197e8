package ir.mimelin.android.app.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Abstract because ViewGroup.onLayout is abstract; subclasses must lay out their children.
 */
public abstract class BaseSubView extends ViewGroup implements MvpSubView {

    public BaseSubView(Context context) {
        super(context);
    }

    public BaseSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
