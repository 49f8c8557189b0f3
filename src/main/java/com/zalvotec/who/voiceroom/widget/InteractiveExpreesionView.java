/*
 * Draws a bitmap flying along a quadratic curve between two points, optionally spinning, and
 * reports when each flight ends. Callers set the start, end, bitmap and options, then call
 * startFlight. startFlight builds a Path bowed by computeControlPoint and drives a ValueAnimator
 * over progress. Every update invalidates, and onDraw samples the path at that fraction of its
 * length. When the current animator ends, the bitmap is dropped, so nothing is drawn until a new
 * bitmap is set.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Random;

public class InteractiveExpreesionView extends View {
    public float progress;
    /**
     * True from onAnimationStart until the current animator ends; a cancelled earlier animator
     * does not reset it.
     */
    public boolean animating;
    public Bitmap bitmap;
    public PathMeasure pathMeasure;
    public Path path;
    public float[] position;
    public float[] lastPosition;
    public float[] tangent;
    public Paint paint;
    public Rect bounds;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public int offset;
    public AnimationEndListener endListener;
    public float rotationAngle;
    public Matrix matrix;
    /**
     * Value 1 makes onDraw spin the bitmap; any other value draws it unrotated.
     */
    public int rotationType;
    /**
     * False runs the animator from 1 to 0, so the bitmap travels from the end point back to the
     * start.
     */
    public boolean forward = true;
    public int durationTime = 750;
    /**
     * Pixel size of the curve's bow; setArcHeight clamps negatives to 0, which puts the control
     * point on the midpoint and gives a straight line.
     */
    public int arcHeight = 400;
    public ValueAnimator animator = null;

    public InteractiveExpreesionView(Context context) {
        this(context, null);
    }

    public InteractiveExpreesionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractiveExpreesionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    /**
     * 计算起点与终点之间二次贝塞尔曲线的控制点
     */
    public final int[] computeControlPoint() {
        // The control point is the midpoint shifted by arcHeight. Both shifts come from absolute
        // coordinate gaps, so the bow always leans toward larger x and smaller y, whatever the
        // direction of flight. Example: start (0,0) and end (200,0) give midpoint (100,0),
        // distance 100 and ratioY 0, so the control point is (100,-400). If start equals end, the
        // distance is 0, the NaN results cast to 0 and the control point is (0,0).
        int midX = (endX + startX) / 2;
        int midY = (endY + startY) / 2;
        double distance = Math.sqrt(Math.pow(midX - startX, 2.0) + Math.pow(midY - startY, 2.0));
        double ratioY = (midY - (startY > endY ? endY : startY)) / distance;
        return new int[]{(int) (midX + ratioY * arcHeight),
                (int) (midY - (midX - (startX > endX ? endX : startX)) / distance * arcHeight)};
    }

    @Override
    public void clearAnimation() {
        // Cancelling makes the animator deliver onAnimationEnd, so the end listener fires and the
        // bitmap is cleared.
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public void initState() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        position = new float[2];
        lastPosition = new float[2];
        matrix = new Matrix();
        tangent = new float[2];
    }

    /**
     * 不处理任何触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false for every event lets the parent offer touches to the views beneath this
        // overlay.
        return false;
    }

    /**
     * start flight
     */
    public void startFlight() {
        // Fresh arrays and matrix for each flight; the path is then rebuilt from the current
        // start, end and arc height.
        initState();
        path = new Path();
        pathMeasure = new PathMeasure();
        path.moveTo(startX, startY);
        int[] controlPoint = computeControlPoint();
        path.quadTo(controlPoint[0], controlPoint[1], endX, endY);
        pathMeasure.setPath(path, false);
        runAnimator();
    }

    public final void runAnimator() {
        ValueAnimator previous = animator;
        if (forward) {
            animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        } else {
            animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        }
        // The new animator is stored before the old one is cancelled. When the cancelled one
        // reaches onAnimationEnd it sees itself as stale and leaves animating and the new flight's
        // bitmap alone, though the end listener still fires for it.
        if (previous != null) {
            previous.cancel();
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                boolean current = animation == InteractiveExpreesionView.this.animator;
                if (current) {
                    animating = false;
                }
                AnimationEndListener listener = endListener;
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                ((ValueAnimator) animation).removeAllUpdateListeners();
                // Stripping listeners after the end stops the finished animator from calling back
                // into this view.
                animation.removeAllListeners();
                if (current) {
                    bitmap = null;
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }
        });
        // Default duration is 750 ms unless setDurationTime changed it before startFlight.
        animator.setDuration(durationTime);
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No bitmap means nothing is drawn, which is the state after the current flight ends.
        if (bitmap == null) {
            return;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        if (pathMeasure != null) {
            // The point is taken at progress times the path length, so progress 0.5 lands halfway
            // along the curve's arc length.
            pathMeasure.getPosTan(pathMeasure.getLength() * progress, position, tangent);
        }
        canvas.save();
        bounds = new Rect((int) (position[0] - bitmap.getWidth() / 2), (int) (position[1] - bitmap.getHeight() / 2),
                (int) (position[0] + bitmap.getWidth() / 2), (int) (position[1] + bitmap.getHeight() / 2));
        // Translating by the path point puts the bitmap's top-left corner, not its centre, on the
        // curve.
        matrix.setTranslate(position[0], position[1]);
        if (rotationType == 1) {
            // Each frame adds a random 0 to 29.9 degrees to the running angle, and the rotation
            // pivots on the bitmap's centre.
            float angle = rotationAngle += new Random().nextInt(300) * 0.1F;
            matrix.postRotate(angle, position[0] + bitmap.getWidth() / 2, position[1] + bitmap.getHeight() / 2);
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
        lastPosition = position;
    }

    /**
     * 画弧高度
     *
     * @param arcHeight 弧高
     */
    public void setArcHeight(int arcHeight) {
        this.arcHeight = arcHeight < 0 ? 0 : arcHeight;
    }

    /**
     * 需要加载的资源
     *
     * @param bitmap 位图
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * 终止点
     *
     * @param endX 结束x
     * @param endY 结束y
     */
    public void setEnd(int endX, int endY) {
        this.endX = endX;
        this.endY = endY;
    }

    public void setOnAnimationEndListener(AnimationEndListener endListener) {
        this.endListener = endListener;
    }

    public void setRotationType(int rotationType) {
        this.rotationType = rotationType;
    }

    /**
     * start
     *
     * @param startX 起始x
     * @param startY 起始y
     */
    public void setStart(int startX, int startY) {
        this.startX = startX;
        this.startY = startY;
    }

    public interface AnimationEndListener {
        /**
         * on animation end
         */
        void onAnimationEnd();
    }
}
