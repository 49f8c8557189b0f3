/*
 * An ImageView whose drawing is clipped to the RCHelper path, with an outline stroke drawn after
 * the image. Besides the circle switch, code can set one radius for all corners.
 */
package com.zalvotec.core.widget.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose content is clipped to rounded corners (or a circle), with an optional stroke.
 */
@android.annotation.SuppressLint("AppCompatCustomView")
public class RCImageView extends ImageView {
    private final RCHelper helper = new RCHelper();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper.init(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // The image is drawn between the helper's save-and-clip and its restore, and the stroke
        // follows on the restored canvas.
        int save = helper.clip(canvas);
        super.draw(canvas);
        helper.drawStroke(canvas, save);
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        helper.roundAsCircle = roundAsCircle;
        helper.onSizeChanged(getWidth(), getHeight());
        invalidate();
    }


    public void setRadius(int radius) {
        // Fills all eight entries, so every corner gets the same x and y radius in px, replacing
        // per-corner layout values. The path is rebuilt at once.
        java.util.Arrays.fill(helper.radii, radius);
        helper.onSizeChanged(getWidth(), getHeight());
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        helper.strokeColor = strokeColor;
        // The stroke is not part of the path, so a redraw is enough.
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        helper.strokeWidth = strokeWidth;
        invalidate();
    }
}
