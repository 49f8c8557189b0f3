/*
 * Animates a single bitmap along the upper half of an oval. The bitmap constructors build the arc
 * path and start a 1.2 second ValueAnimator whose value becomes progress; each onDraw maps
 * progress to a point on the arc with PathMeasure and draws the bitmap there. When appearing is
 * true, the bitmap travels from the arc's start to its end; otherwise it travels backwards. When
 * the animation ends, the listener is told and the bitmap is dropped, so later draws paint
 * nothing. The attribute-set constructors build no path or bitmap.
 */
package com.zalvotec.who.nativegame.widget;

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
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Random;

import unnamed.DensityUtils;

public class ExpressionView extends View {

    /**
     * Fraction of the arc length, from 0 to 1, written by the animator and read by onDraw.
     */
    public float progress = 0;

    public Paint fillPaint, strokePaint;

    public Path path;

    public PathMeasure pathMeasure;

    /**
     * Output buffer for getPosTan, reused on every frame, like tangent.
     */
    public float[] position;

    public float[] tangent;

    public Matrix matrix;

    public Paint bitmapPaint;

    public Bitmap bitmap;

    /**
     * Accumulated degrees, grown each frame only when rotateMode is 1.
     */
    public float rotation;

    public float[] lastPosition;

    public int savedIndex;

    public boolean animating = false;

    public OnAnimationEndListener animationEndListener;

    public int rotateMode;

    public boolean appearing;

    public int width;
    public int height;

    public Rect bitmapBounds;
    public Rect bounds;

    public ExpressionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pathMeasure = new PathMeasure();
        position = new float[2];
        tangent = new float[2];
        matrix = new Matrix();
    }

    public ExpressionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pathMeasure = new PathMeasure();
        position = new float[2];
        tangent = new float[2];
        matrix = new Matrix();
    }

    public ExpressionView(Context context, int width, int height, Bitmap bitmap, int margin, boolean appearing, int rotateMode) {
        super(context);
        path = new Path();
        strokePaint = new Paint();
        strokePaint.setColor(0x00000000);
        fillPaint = new Paint();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.appearing = appearing;
        this.rotateMode = rotateMode;

        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(0xffff0000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4);

        pathMeasure = new PathMeasure();

        // Example: with width 1000, height 800 and margin 40, and dp2px giving 150 for 50 and 72
        // for 24, the oval is (150, 0, 980, 688). The arc then starts at (150, 344), peaks at
        // (565, 0) and ends at (980, 344). Note that margin / 2 is integer division.
        RectF rect = new RectF(DensityUtils.dp2px(context, 50f), 0, width - margin / 2, height - margin - DensityUtils.dp2px(context, 24f));
        // Start angle 180 is the oval's left end, and the 180-degree sweep runs clockwise over the
        // top, so progress 0 is the left end and 1 is the right end.
        path.addArc(rect, 180, 180);
        pathMeasure.setPath(path, false);
        position = new float[2];
        lastPosition = new float[2];
        matrix = new Matrix();
        tangent = new float[2];
        bitmapBounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The animation starts inside the constructor, before the view is attached.
        // animationEndListener is only read when the animation ends, so setting it after
        // construction still takes effect.
        startAnimation();
    }

    public ExpressionView(Context context, int width, int height, Bitmap bitmap, int margin, boolean appearing, int rotateMode, int startOffset) {
        super(context);
        path = new Path();
        strokePaint = new Paint();
        strokePaint.setColor(0x00000000);
        fillPaint = new Paint();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.appearing = appearing;
        this.rotateMode = rotateMode;

        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(0xffff0000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4);

        pathMeasure = new PathMeasure();

        // Same arc as the other constructor, but inset 16 dp on both sides, with its top moved
        // down by startOffset, which lowers the arc's peak.
        RectF rect = new RectF(DensityUtils.dp2px(context, 16f), startOffset, width - margin / 2 - DensityUtils.dp2px(context, 16f), height - margin - DensityUtils.dp2px(context, 24f));
        path.addArc(rect, 180, 180);
        pathMeasure.setPath(path, false);
        position = new float[2];
        lastPosition = new float[2];
        matrix = new Matrix();
        tangent = new float[2];
        bitmapBounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        startAnimation();
    }

    /**
     * Rotates the bitmap about its own centre and places its unrotated top-left corner at (dx,
     * dy): the centre is moved to the origin, rotated, then moved back with the offset added.
     * Example: a 100 x 60 bitmap with dx 10 and dy 20 ends with its centre at (60, 50), whatever
     * the angle.
     */
    public final void drawRotatedBitmap(Canvas canvas, Paint paint, Bitmap bitmap, float degrees, float dx, float dy) {
        Matrix matrix = new Matrix();
        int transX = bitmap.getWidth() / 2;
        int transY = bitmap.getHeight() / 2;
        matrix.postTranslate(-transX, -transY);
        matrix.postRotate(degrees);
        matrix.postTranslate(transX + dx, transY + dy);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    public void startAnimation() {
        ValueAnimator animator;
        if (appearing) {
            animator = ValueAnimator.ofFloat(0, 1.0f);
        } else {
            animator = ValueAnimator.ofFloat(1.0f, 0);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progress = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (animationEndListener != null) {
                    animationEndListener.onAnimationEnd();
                }
                // The bitmap is cleared after the listener runs, so the listener still sees it;
                // onDraw then skips drawing.
                bitmap = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(1200);
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress times the length gives the distance along the arc. For example, progress 0.5 on
        // a 1000 px arc gives the point 500 px from the start, which on this symmetric half-oval
        // is the peak.
        pathMeasure.getPosTan(progress * pathMeasure.getLength(), position, tangent);
        canvas.save();
        if (bitmap != null) {
            bounds = new Rect((int) (position[0] - bitmap.getWidth() / 2), (int) (position[1] - bitmap.getHeight() / 2), (int) (position[0] + bitmap.getWidth() / 2), (int) (position[1] + bitmap.getHeight() / 2));
            // The translation puts the bitmap's top-left corner, not its centre, on the arc point.
            matrix.setTranslate(position[0], position[1]);
            if (rotateMode == 1) {
                // nextInt(300) returns 0 to 299, so each frame adds 0 to 29.9 degrees, making the
                // spin speed random and frame-rate dependent. The pivot is the bitmap's centre
                // after translation.
                float r = new Random().nextInt(300);
                rotation += r * 0.1f;
                matrix.postRotate(rotation, position[0] + bitmap.getWidth() / 2, position[1] + bitmap.getHeight() / 2);
            }
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        canvas.restore();
        lastPosition = position;

    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    /**
     * Static setter; a null bitmap disappears from the next draw, since onDraw only draws a
     * non-null bitmap.
     */
    public static void setBitmap(ExpressionView view, Bitmap bitmap) {
        view.bitmap = bitmap;
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

}
