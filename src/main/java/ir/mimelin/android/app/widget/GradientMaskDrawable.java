/*
 * Draws a card-style background: a rounded rectangle with a small bitmap mask tiled into it at a
 * reduced scale and a linear gradient painted on top. The constructor loads the mask, builds the
 * tiling paint and prepares the gradient's colors and direction. onBoundsChange then derives the
 * corner path, the gradient bounds and the mask scale from the new size. draw uses those values,
 * so it relies on the bounds having been set first.
 */
package ir.mimelin.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.res.ResourcesCompat;

import ir.mimelin.android.R;

public class GradientMaskDrawable extends Drawable {

    private GradientDrawable gradient;

    private RectF bounds = new RectF();
    private RectF scaledBounds = new RectF();
    private float scale;
    private int maskWidth;
    private Path clipPath = new Path();

    private Paint paint;

    public GradientMaskDrawable(Context context, int[] colors, int orientation) {
        Resources resources = context.getResources();
        Drawable mask = ResourcesCompat.getDrawable(resources, R.drawable.bank_background_mask, null);
        Bitmap maskBitmap = ((BitmapDrawable) mask).getBitmap();

        maskWidth = maskBitmap.getWidth();

        paint = new Paint();
        paint.setShader(new BitmapShader(maskBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        paint.setStyle(Paint.Style.FILL);

        gradient = new GradientDrawable();
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        colors = applyColorAlpha(colors);
        gradient.setColors(colors);
        gradient.setOrientation(toOrientation(orientation));
    }

    /**
     * Fades alpha across the colors as alpha = 255 + (-18 * i) / (n - 1), because -255 / 14
     * truncates to -18. For three colors this gives 255, 246 and 237, and the last color always
     * ends at 237. A single color keeps its own alpha. Null or empty becomes one color of value 0.
     * The caller's array is changed in place.
     */
    private int[] applyColorAlpha(int[] colors) {
        if (colors == null || colors.length == 0) {
            colors = new int[]{0};
        } else if (colors.length != 1) {
            for (int i = 0; i < colors.length; i++) {
                int alpha = 255 + ((-255 / 14) * i) / (colors.length - 1);
                colors[i] = Color.argb(alpha, Color.red(colors[i]), Color.green(colors[i]), Color.blue(colors[i]));
            }
        }
        return colors;
    }

    private GradientDrawable.Orientation toOrientation(int orientation) {
        int roundedAngle;
        // Angles are snapped to the nearest multiple of 45. For example, 100 gives 2.22 steps,
        // which rounds to 2 and maps to 90, BOTTOM_TOP. Any result outside the listed cases, such
        // as 360 or a negative angle, falls back to LEFT_RIGHT.
        if (orientation % 45 != 0) {
            float steps = orientation / 45f;
            roundedAngle = Math.round(steps) * 45;
        } else
            roundedAngle = orientation;
        switch (roundedAngle) {
            case 0:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
        }
        return GradientDrawable.Orientation.LEFT_RIGHT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);

        // The corner radius grows with width; at the intrinsic width of 330 it is about 6.3
        // pixels.
        float corner = this.bounds.width() * 0.01904762F;

        clipPath.reset();
        clipPath.addRoundRect(this.bounds, corner, corner, Path.Direction.CW);

        gradient.setBounds(bounds);

        // width / maskWidth is integer division. A 660-pixel card over a 100-pixel mask gives 6,
        // so scale is 6 / 13, about 0.46, and scaledBounds becomes about 1430 wide, which covers
        // the card once the canvas is scaled. A card narrower than the mask uses 1 / 13.
        scale = Math.max(1, bounds.width() / maskWidth) / 13f;

        scaledBounds.set(0, 0, bounds.width() / scale, bounds.height() / scale);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        canvas.save();
        canvas.clipPath(clipPath);

        // draw mask
        canvas.save();
        // The mask is drawn in its own saved state so that the translate and scale do not reach
        // the gradient. The gradient is drawn in plain bounds coordinates inside the same rounded
        // clip.
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(scale, scale);
        canvas.drawRect(scaledBounds, paint);
        canvas.restore();

        // draw gradient
        gradient.draw(canvas);

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return 330;
    }

    @Override
    public int getIntrinsicHeight() {
        return 205;
    }

}
