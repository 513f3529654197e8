/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry here serves:
 * only the members the app calls, written from those calls.
 */
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.prefs.PreferencesManager;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

/**
 * A mask over the activity with a hole around the target view and an info text; a tap dismisses
 * it, marks its usage id as shown and tells the listener. An intro already shown does not show.
 */
public class MaterialIntroView extends RelativeLayout {

    private int maskColor = 0xCC000000;
    private int delayMillis;
    private boolean fadeAnimation;
    private boolean dotAnimation;
    private boolean performClick;
    private String usageId;
    private View target;
    private MaterialIntroListener listener;
    private final TextView infoView;
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect hole = new Rect();

    MaterialIntroView(Activity activity) {
        super(activity);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        dot.setColor(Color.WHITE);
        infoView = new TextView(activity);
        infoView.setTextColor(Color.WHITE);
        infoView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        infoView.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(infoView, params);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColor);
        if (target != null) {
            int[] targetLocation = new int[2];
            int[] ownLocation = new int[2];
            target.getLocationInWindow(targetLocation);
            getLocationInWindow(ownLocation);
            int left = targetLocation[0] - ownLocation[0];
            int top = targetLocation[1] - ownLocation[1];
            hole.set(left, top, left + target.getWidth(), top + target.getHeight());
            canvas.drawRect(hole, eraser);
            if (dotAnimation) {
                canvas.drawCircle(hole.exactCenterX(), hole.exactCenterY(), 8 * getResources().getDisplayMetrics().density, dot);
            }
        }
    }

    private void show(Activity activity) {
        if (new PreferencesManager(activity).isDisplayed(usageId)) {
            return;
        }
        setVisibility(INVISIBLE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(VISIBLE);
                if (fadeAnimation) {
                    setAlpha(0f);
                    animate().alpha(1f).setDuration(300).start();
                }
            }
        }, delayMillis);
    }

    public void dismiss() {
        new PreferencesManager(getContext()).setDisplayed(usageId);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (performClick && target != null) {
            target.performClick();
        }
        if (listener != null) {
            listener.onUserClicked(usageId);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialIntroView(activity);
        }

        public Builder setMaskColor(int maskColor) {
            view.maskColor = maskColor;
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            view.delayMillis = delayMillis;
            return this;
        }

        public Builder enableFadeAnimation(boolean fadeAnimation) {
            view.fadeAnimation = fadeAnimation;
            return this;
        }

        public Builder enableDotAnimation(boolean dotAnimation) {
            view.dotAnimation = dotAnimation;
            return this;
        }

        /** A tap on the intro also clicks its target. */
        public Builder performClick(boolean performClick) {
            view.performClick = performClick;
            return this;
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            return this;
        }

        public Builder setFocusType(Focus focus) {
            return this;
        }

        public Builder setShape(ShapeType shape) {
            return this;
        }

        public Builder setInfoText(String text) {
            view.infoView.setText(text);
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setListener(MaterialIntroListener listener) {
            view.listener = listener;
            return this;
        }

        public Builder setUsageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public MaterialIntroView show() {
            view.show(activity);
            return view;
        }
    }
}
