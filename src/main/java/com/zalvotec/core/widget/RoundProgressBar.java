/*
 * Draws a round progress indicator: a filled background disc, a ring track, an optional centred
 * percentage, and an arc from 12 o'clock sized by progress / max. In STYLE_STROKE the arc is a
 * stroke along the ring; in STYLE_FILL it is a filled wedge and no text is drawn. All geometry
 * comes from the width alone, so the centre's y equals its x. setProgress clamps its input and
 * posts a redraw, and it shares the instance lock with setMax and the getters.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {
    /**
     * 画笔对象
     */
    public Paint paint;

    /**
     * 圆环的颜色
     */
    public int cricleColor;

    /**
     * 圆形背景的颜色
     */
    public int roundBackColor;

    /**
     * 圆环进度的颜色
     */
    public int cricleProgressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    public int textColor;

    /**
     * 中间进度百分比的字符串的字体大小
     */
    public float textSize;

    /**
     * 圆环的宽度
     */
    public float roundWidth;

    /**
     * 圆环进度的背景色
     */
    public int roundProgressBgColor;

    /**
     * 最大进度
     */
    public int max;

    /**
     * 当前进度
     */
    public int progress;
    /**
     * 是否显示中间的进度
     */
    public boolean textIsDisplayable;

    /**
     * 进度的风格，实心或者空心
     */
    public int style;

    /**
     * The values onDraw's switch compares style against; any other value draws no progress arc.
     */
    public static final int STYLE_FILL = 1;// 实心
    public static final int STYLE_STROKE = 0;// 空心

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();

        // The context is used directly here, so it must not be null.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_RoundProgressBar);

        // 获取自定义属性和默认值
        cricleColor = mTypedArray.getColor(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_roundColor, Color.argb(255, 13, 13, 13));
        roundBackColor = mTypedArray.getColor(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_roundBgColor, Color.argb(90, 0, 0, 0));
        cricleProgressColor = mTypedArray.getColor(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_roundProgressColor, Color.WHITE);
        roundProgressBgColor = mTypedArray.getColor(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_roundProgressBgColor, Color.TRANSPARENT);
        textColor = mTypedArray.getColor(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_textColor, Color.WHITE);
        // getDimension returns the default unchanged, so 15 and 5 here are raw pixels.
        textSize = mTypedArray.getDimension(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_textSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_textIsDisplayable, true);
        style = mTypedArray.getInt(R.styleable.sdk_widget_RoundProgressBar_sdk_widget_style, 0);
        mTypedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        int centre = getWidth() / 2; // 获取圆心的x坐标
        paint.setColor(roundBackColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true);  // 消除锯齿

        // The background disc fills the width, its radius equal to the centre's x.
        canvas.drawCircle(centre, centre, centre, paint); // 画出背景圆

        // The ring is inset by twice its width; a width of 200 with roundWidth 5 gives centre 100
        // and radius 90.
        int radius = (int) (getWidth() / 2 - roundWidth * 2); // 圆环的半径
        paint.setColor(cricleColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true);  // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
        // The cast truncates: progress 33 of 100 gives 33, while 1 of 300 gives 0 and so shows no
        // text.
        int percent = (int) (((float) progress / (float) max) * 100);
        // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        float textWidth = paint.measureText(percent + "%");
        if (textIsDisplayable && percent != 0 && style == STYLE_STROKE) {
            // Lifting the baseline by half the text size roughly centres the text vertically.
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint); // 画出进度百分比
        }

        // 圆环进度
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);

        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressBgColor);
        paint.setStyle(Paint.Style.STROKE);
        // A full circle in the track color lies under the progress arc.
        canvas.drawArc(oval, 0, 360, false, paint);

        // 根据进度画圆弧
        paint.setStrokeWidth(roundWidth);
        paint.setColor(cricleProgressColor);
        switch (style) {
            case STYLE_STROKE: {
                paint.setStyle(Paint.Style.STROKE);
                // Starting at -90 degrees means 12 o'clock; progress 25 of 100 sweeps 90 degrees
                // clockwise.
                canvas.drawArc(oval, -90, progress * 1f / max * 360, false, paint); // 根据进度画圆弧
                break;
            }
            case STYLE_FILL: {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0)
                    canvas.drawArc(oval, -90, progress * 1f / max * 360, true, paint); // 根据进度画圆弧
                break;
            }
        }

    }

    public int getCricleColor() {
        return cricleColor;
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setRoundProgressBgColor(int roundProgressBgColor) {
        this.roundProgressBgColor = roundProgressBgColor;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            // A negative maximum throws, while 0 is ignored below, so max stays non-zero for the
            // divisions in onDraw.
            throw new IllegalArgumentException("max not less than 0");
        }
        if (max != 0) {
            this.max = max;
        }
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            // Negative progress is silently ignored, leaving the previous value.
            return;
        }
        if (progress > max) {
            // Values above max are clamped, so 150 with max 100 stores 100.
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

}
