/*
 * Draws a square circular progress ring made of several layers: a translucent radial-gradient
 * track, a sweep-gradient arc covering mProgress percent of the circle and starting at the bottom,
 * twelve tick marks, and a thin inner circle. initPaint runs from every constructor and creates
 * the paints and stroke width. onMeasure fixes the square size and the ring rectangle.
 * onSizeChanged attaches the size-dependent shaders, and setProgress stores the value and triggers
 * onDraw.
 */
package com.zalvotec.core.gift.core.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.zalvotec.core.gift.R;

import unnamed.DensityUtils;

public class CircleProgressBar extends View {

    //背景
    public Paint mPaint;

    //圆环区域
    public final RectF mRect = new RectF();
    //刻度
    public Paint mPaintContent;

    //宽度
    public int mWidth;
    //高度
    public int mHeight;
    //线宽度
    public int mStrokeWidth;

    // 当前进度
    public int mProgress;

    public CircleProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }


    /**
     * Must run before onMeasure and onSizeChanged, which read mStrokeWidth and set shaders on
     * mPaint and mProgressPaint; the track and progress paints share the thick stroke so the arc
     * lies exactly on the track.
     */
    public final void initPaint() {
        mStrokeWidth = DensityUtils.dp2px(getContext(), 8.0f);
        //背景
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mStrokeWidth);


        //刻度
        mPaintContent = new Paint();
        mPaintContent.setColor(getResources().getColor(R.color.color_3d1D1F33));
        mPaintContent.setStyle(Paint.Style.STROKE);
        mPaintContent.setAntiAlias(true);
        mPaintContent.setStrokeWidth(2);

        //进度
        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStrokeWidth(mStrokeWidth);


        //进度显示区
        mShowPaint = new Paint();
        mShowPaint.setStyle(Paint.Style.STROKE);
        mShowPaint.setAntiAlias(true);
        mShowPaint.setStrokeWidth(2);
        mShowPaint.setColor(getResources().getColor(R.color.color_343547));

    }

    //进度
    public Paint mProgressPaint;
    //进度内容
    public Paint mShowPaint;


    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //绘制原型背景
        canvas.drawArc(mRect, 0, 360, false, mPaint);

        //绘制进度
        float loading_angles = ((float) mProgress * 1 / 100) * 360;
        // Angles run clockwise from 3 o'clock, so a start of 90 begins at the bottom; e.g.
        // mProgress 25 gives 0.25 × 360 = 90 degrees, filling the bottom-left quarter.
        canvas.drawArc(mRect, 90, loading_angles, false, mProgressPaint);

        canvas.save();
        // Each pass rotates a further 30 degrees about the centre before drawing, so the ticks
        // land at 30, 60 … 360 degrees, each reaching inward from the top edge by the stroke
        // width; restore undoes the total rotation.
        for (int i = 0; i < 12; i++) {
            canvas.rotate(30, mWidth / 2.0f, mHeight / 2.0f);
            canvas.drawLine(mWidth / 2.0f, 0, mWidth / 2.0f, mStrokeWidth, mPaintContent);
        }
        canvas.restore();
        canvas.drawArc(mRect, 0, 360, false, mPaint);

        // Radius mWidth / 2 - mStrokeWidth puts this outline on the inner edge of the thick ring.
        canvas.drawCircle(mWidth / 2.0f, mHeight / 2.0f, mWidth / 2.0f - mStrokeWidth, mShowPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The smaller size becomes both sides, so the view is always square.
        mWidth = Math.min(height, width);
        mHeight = mWidth;
        setMeasuredDimension(mWidth, mWidth);
        // Insetting by half the stroke keeps the stroked ring inside the bounds; e.g. width 200
        // and stroke 24 give a rect from 12 to 188.
        mRect.set(mStrokeWidth / 2.0f, mStrokeWidth / 2.0f, mWidth - mStrokeWidth / 2.0f, mWidth - mStrokeWidth / 2.0f);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The radial gradient below stays transparent out to (w / 2 - mStrokeWidth) / (w / 2) of
        // the radius, tinting only the ring band; e.g. w 200 and stroke 24 put that stop at 0.76.
        super.onSizeChanged(w, h, oldw, oldh);
        //中心点渐变色
        RadialGradient radialGradient =
                new RadialGradient(w / 2.0f, h / 2.0f, w / 2,
                        new int[]{Color.TRANSPARENT,
                                getResources().getColor(R.color.color_3dffffff)},
                        new float[]{(w / 2 - mStrokeWidth) * 1.0f / (w / 2), 1},
                        Shader.TileMode.CLAMP);
        // The sweep below runs clockwise from 3 o'clock, blending from the first colour to the
        // second at 9 o'clock and back, so the progress colours mirror top to bottom.
        mPaint.setShader(radialGradient);
        //进度渐变色
        mProgressPaint.setShader(new SweepGradient(w / 2.0f, h / 2.0f,
                new int[]{getResources().getColor(R.color.color_ffa251), getResources().getColor(R.color.color_f42c64),
                        getResources().getColor(R.color.color_f42c64), getResources().getColor(R.color.color_ffa251)},
                new float[]{0, 0.5f, 0.5f, 1}));
    }
}
