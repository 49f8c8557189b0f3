/*
 * Once the view has a size, onSizeChanged builds an off-screen bitmap filled with grey, and onDraw
 * paints it over the image. Touch moves stroke a CLEAR paint along a smoothed path into that
 * bitmap, making those pixels transparent. When the finger lifts, the bitmap is sampled on a grid
 * and the cleared share goes to updatePercent. updatePercent notifies the listener only when the
 * share has changed, and also calls onRevealed when the share reaches exactly 1.
 */
package com.zalvotec.common.widget.ScratchView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Scratch card: a grey cover over the view that the finger wipes away. After each stroke the share
 * of the cover that is gone is reported; reveal() wipes the rest (share 1).
 */
public class ScratchImageView extends ImageView {

    public interface IRevealListener {
        void onRevealed(ScratchImageView imageView);

        void onRevealPercentChanged(ScratchImageView imageView, float percent);
    }

    /**
     * Converted to pixels with the screen density, for example 36 px at density 3.
     */
    private static final float STROKE_WIDTH_DP = 12f;
    /** Every SAMPLE_STEP-th pixel in each direction is counted. */
    private static final int SAMPLE_STEP = 4;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap scratchBitmap;
    private Canvas scratchCanvas;
    private float lastX;
    private float lastY;
    private float percent;
    private IRevealListener revealListener;

    public ScratchImageView(Context context) {
        super(context);
        init();
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        // CLEAR makes every pixel under the stroke fully transparent instead of painting a colour,
        // and transparency is what measureRevealed counts.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener revealListener) {
        this.revealListener = revealListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            scratchCanvas = new Canvas(scratchBitmap);
            scratchCanvas.drawColor(Color.GRAY);
            // A resize starts a fresh full cover; the listener is not told that the share went
            // back to 0.
            percent = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scratchBitmap != null) {
            canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first size there is no cover to scratch, so touches go to the image view.
        if (scratchCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The last touch point is the control point and the midpoint to the new point is
                // the end, which smooths corners between samples. The whole path since the down
                // event is redrawn on each move; clearing pixels that are already clear changes
                // nothing.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                scratchCanvas.drawPath(path, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                scratchCanvas.drawPath(path, erasePaint);
                path.reset();
                invalidate();
                // Measured once per stroke, on lift or cancel, because sampling the whole bitmap
                // is costly.
                updatePercent(measureRevealed());
                break;
            default:
                break;
        }
        // Claims every event so that move and up events keep arriving.
        return true;
    }

    /** Wipes the whole cover. */
    public void reveal() {
        if (scratchCanvas != null) {
            scratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            invalidate();
        }
        // Reported even when there is no cover, and skipped if the share is already 1, so
        // onRevealed fires once per full reveal.
        updatePercent(1f);
    }

    private float measureRevealed() {
        int total = 0;
        int cleared = 0;
        for (int y = 0; y < scratchBitmap.getHeight(); y += SAMPLE_STEP) {
            for (int x = 0; x < scratchBitmap.getWidth(); x += SAMPLE_STEP) {
                total++;
                // A sample counts as cleared only at alpha 0. For example, a 100 by 100 cover
                // gives 25 by 25 = 625 samples, and 250 cleared gives 0.4.
                if (Color.alpha(scratchBitmap.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        return total == 0 ? 0 : (float) cleared / total;
    }

    private void updatePercent(float value) {
        // The comparison is exact, so a stroke that clears nothing new reports nothing.
        if (value == percent) {
            return;
        }
        percent = value;
        if (revealListener != null) {
            revealListener.onRevealPercentChanged(this, value);
            if (value == 1f) {
                revealListener.onRevealed(this);
            }
        }
    }
}
