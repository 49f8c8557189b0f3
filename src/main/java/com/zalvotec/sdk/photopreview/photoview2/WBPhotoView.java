package com.zalvotec.sdk.photopreview.photoview2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be pinch-zoomed (1x to MAX_SCALE, around the fingers) while zoomable is on.
 * With zoomable off it is a plain image view and the zoom is reset.
 */
public class WBPhotoView extends AppCompatImageView {

    public static final float MAX_SCALE = 3f;

    public boolean zoomable = true;
    public float currentScale = 1f;
    public final Matrix zoomMatrix = new Matrix();
    public ScaleType baseScaleType;
    public final ScaleGestureDetector scaleDetector;

    public WBPhotoView(Context context) {
        this(context, null);
    }

    public WBPhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseScaleType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, currentScale * detector.getScaleFactor()));
                float factor = target / currentScale;
                currentScale = target;
                if (getScaleType() != ScaleType.MATRIX) {
                    // Zooming starts from what the base scale type shows now.
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            resetZoom();
        }
    }

    public void resetZoom() {
        currentScale = 1f;
        zoomMatrix.reset();
        if (getScaleType() == ScaleType.MATRIX && baseScaleType != ScaleType.MATRIX) {
            setScaleType(baseScaleType);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // While zoomed the view keeps the gesture; at 1x taps still reach click listeners.
        return currentScale > 1f || scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
