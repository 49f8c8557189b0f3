/*
 * The image is drawn through one Matrix that setImageBitmap fits to the border and touch gestures
 * then edit: pinches scale it about the gesture focus, and one-finger drags translate it.
 * getClipBorder is recomputed from the view size on each call, so onDraw's mask and clip()'s
 * output use the same square. clip() replays the matrix onto a new canvas, shifted so that the
 * border's corner is the origin.
 */
package com.zalvotec.common.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The clip page's image: the user moves and pinches the image under a square clip border; clip()
 * cuts the part inside the border. In NORMAL mode the border is not shown.
 */
public class ClipImageView extends ImageView {

    public enum MODE {NORMAL, CROP}

    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private MODE mode = MODE.NORMAL;
    private int maxOutputWidth;
    private float lastX;
    private float lastY;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view draw through the matrix set below instead of fitting
        // the image itself.
        setScaleType(ScaleType.MATRIX);
        // Translucent black, laid over everything outside the border in CROP mode.
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is relative to the previous event, so postScale compounds it.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        invalidate();
    }

    public void setMaxOutputWidth(int maxOutputWidth) {
        this.maxOutputWidth = maxOutputWidth;
    }

    /**
     * Scales the image to cover the clip border and centres it there.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        matrix.reset();
        Rect border = getClipBorder();
        // Before layout the border has width 0 and the matrix stays identity. Otherwise the scale
        // makes the image cover the square: a 2000 by 1000 image in a 1080 border at top 210 gets
        // max(0.54, 1.08) = 1.08, giving 2160 by 1080, translated to (-540, 210).
        if (bm != null && border.width() > 0) {
            float scale = Math.max(border.width() / (float) bm.getWidth(), border.height() / (float) bm.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(border.centerX() - bm.getWidth() * scale / 2, border.centerY() - bm.getHeight() * scale / 2);
        }
        setImageMatrix(matrix);
    }

    /**
     * The centred square the image is clipped to, as wide as the view allows.
     */
    public Rect getClipBorder() {
        // For example, a 1080 by 1500 view gives a 1080 square at left 0, top 210.
        int side = Math.min(getWidth(), getHeight());
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /**
     * The image matrix's nine values (scale at 0, translation at 2 and 5).
     */
    public float[] getClipMatrixValues() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /**
     * Draws the image under the border into a new bitmap, no wider than the max output width.
     */
    public Bitmap clip() {
        Rect border = getClipBorder();
        // Shrinks only when a positive limit is below the border width: 720 against 1080 gives
        // 0.667 and a 720 by 720 bitmap. The height uses the same factor, so the output stays
        // square.
        float outScale = maxOutputWidth > 0 && border.width() > maxOutputWidth ? maxOutputWidth / (float) border.width() : 1f;
        // At least 1 px per side, because a bitmap with a zero side cannot be created.
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(border.width() * outScale)),
                Math.max(1, Math.round(border.height() * outScale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(outScale, outScale);
        // The translation applies after the scale in canvas terms, so it is in view pixels and
        // puts the border's top-left at the output's origin.
        canvas.translate(-border.left, -border.top);
        if (getDrawable() != null) {
            canvas.concat(matrix);
            getDrawable().draw(canvas);
        }
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so that isInProgress below is current.
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, the drag anchor moves to the finger that stays, so
            // the next move does not jump by the distance between the fingers.
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(remaining);
            lastY = event.getY(remaining);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()
                && event.getPointerCount() == 1) {
            // Moves only with one finger and no pinch in progress, by the change since the last
            // event.
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mode == MODE.CROP) {
            Rect border = getClipBorder();
            canvas.save();
            // DIFFERENCE limits drawing to the area outside the border, so the mask leaves the
            // square clear; save and restore remove the clip before the border stroke is drawn.
            canvas.clipRect(border, Region.Op.DIFFERENCE);
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            canvas.restore();
            canvas.drawRect(border, borderPaint);
        }
    }
}
