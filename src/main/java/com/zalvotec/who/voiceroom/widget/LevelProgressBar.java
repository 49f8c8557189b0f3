/*
 * Draws a rounded progress track with three level nodes at fixed positions, each with an icon
 * above and its threshold number below. setLevelData picks colours for light or dark mode and
 * converts the current value into a fill percentage and a count of reached levels. It then decodes
 * the icons, measures the labels and invalidates. onSizeChanged supplies the usable width,
 * vertical centre and bar thickness, and onDraw combines both sets of state.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

import java.util.ArrayList;
import java.util.List;

public class LevelProgressBar extends View {
    public static final String TAG = "LevelProgressBar";
    public float width;
    public float height;
    public float usableWidth;
    public float centerY;
    public Paint barPaint;
    public Paint progressPaint;
    public Paint pointPaint;
    public Paint activePointPaint;
    public Paint highlightPaint;
    public Paint bitmapPaint;
    public Paint textPaint;
    public Paint valuePaint;
    public int trackColor = Color.parseColor("#F4F4F4");
    public int dark = Color.parseColor("#242424");
    public int progressColor = Color.parseColor("#FF4A8A");
    public int activeStrokeWidth = 6;
    public float barHeight = 6.0F;
    public int inactiveColor = Color.parseColor("#999999");
    public int secondaryColor = Color.parseColor("#666666");
    public int pointStrokeWidth = 4;
    public int activePointColor = Color.parseColor("#FFFFFF");
    public int spareStrokeWidth = 2;
    public int highlightStrokeWidth = 2;
    public int highlightColor = Color.parseColor("#ff96c0");
    public int textSize = 9;
    /**
     * -1 as a colour int is opaque white.
     */
    public int textColor = -1;
    public int valueTextSize = 12;
    public int inactive_value_color = Color.parseColor("#666666");
    public int activeValueColor = Color.parseColor("#666666");
    public int topOffset = 44;
    // 三个等级节点在进度条上的百分比位置
    public List<Float> levelPercents = new ArrayList<Float>(4) {
        {
            // These percentages must match the constants 19.5, 55 and 91.5 in setLevelData, or the
            // fill and the nodes will not line up.
            add(19.5F);
            add(55.0F);
            add(91.5F);
        }
    };
    public List<Long> levelValues = new ArrayList<>(4);
    /**
     * One label size per threshold, in the same order; measureTextBounds only appends, so the list
     * is cleared before each re-measure.
     */
    public List<Rect> textBounds = new ArrayList<>(4);
    public List<Bitmap> levelBitmaps = new ArrayList<>(4);
    /**
     * Fill length as a percent of usableWidth, from 0 to 100 for non-negative values; 0 hides the
     * fill entirely.
     */
    public float progressPercent = 0.0F;
    /**
     * Number of nodes drawn as reached: nodes whose index is below it use the white and pink dots.
     */
    public int reachedLevel = 0;

    public LevelProgressBar(Context context) {
        super(context);
    }

    public LevelProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, the one layout inflation calls, converts topOffset to pixels and
        // creates the paints that setLevelData and onDraw use.
        topOffset = (int) dpToPx(topOffset);
        initPaints();
        initExtra();
    }

    public LevelProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LevelProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final float dpToPx(int dp) {
        // Scales by display density; at density 3, 6 dp gives 18 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    public final void initExtra() {}

    public final void initPaints() {
        Paint paint = this.barPaint = new Paint();
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        barPaint.setAntiAlias(true);
        Paint.Cap cap = Paint.Cap.ROUND;
        barPaint.setStrokeCap(cap);
        (progressPaint = new Paint()).setColor(progressColor);
        progressPaint.setStyle(style);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(cap);
        (pointPaint = new Paint()).setStyle(style);
        pointPaint.setStrokeWidth(dpToPx(pointStrokeWidth));
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeCap(cap);
        (activePointPaint = new Paint()).setStyle(style);
        activePointPaint.setColor(activePointColor);
        activePointPaint.setStrokeWidth(dpToPx(activeStrokeWidth));
        activePointPaint.setAntiAlias(true);
        activePointPaint.setStrokeCap(cap);
        (highlightPaint = new Paint()).setStyle(style);
        highlightPaint.setColor(highlightColor);
        highlightPaint.setStrokeWidth(dpToPx(highlightStrokeWidth));
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeCap(cap);
        (bitmapPaint = new Paint()).setStyle(style);
        bitmapPaint.setAntiAlias(true);
        (textPaint = new Paint()).setStyle(style);
        textPaint.setTextSize(dpToPx(textSize));
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        (valuePaint = new Paint()).setStyle(style);
        valuePaint.setTextSize(dpToPx(valueTextSize));
        valuePaint.setAntiAlias(true);
    }

    public final void measureTextBounds(List<Long> levelValues) {
        for (Long value : levelValues) {
            long longValue = value;
            Rect rect = new Rect();
            String text = "" + longValue;
            valuePaint.getTextBounds(text, 0, text.length(), rect);
            textBounds.add(rect);
        }
    }

    /**
     * Thresholds must be ascending and exactly three. Any other count only updates colours, and
     * onDraw then draws the bar without nodes.
     */
    public void setLevelData(List<Long> levelValues, long value, boolean darkMode) {
        // Colours are applied before the size check, so a list of another length still changes the
        // theme.
        barPaint.setColor(darkMode ? dark : trackColor);
        pointPaint.setColor(darkMode ? secondaryColor : inactiveColor);
        valuePaint.setColor(darkMode ? activeValueColor : inactive_value_color);
        this.levelValues = levelValues;
        if (levelValues.size() != 3) {
            return;
        }
        long firstLevel = levelValues.get(0).longValue();
        long secondLevel = levelValues.get(1).longValue();
        long thirdLevel = levelValues.get(2).longValue();
        float percent;
        // Piecewise linear mapping: each segment between thresholds spans the gap between
        // neighbouring node positions. With thresholds 100, 500 and 1000, value 750 gives
        // (750-500)*36.5/500+55 = 73.25 percent and reachedLevel 2. Landing exactly on a threshold
        // counts that level as reached, and a value above the third fills the bar. Each middle
        // branch runs only when the value is above the lower threshold and at most the upper, so
        // with ascending thresholds its divisor is positive.
        if (value > thirdLevel) {
            reachedLevel = 3;
            percent = 100.0F;
        } else if (value > secondLevel) {
            percent = (value - secondLevel) * 36.5F / (thirdLevel - secondLevel) + 55.0F;
            if (value == thirdLevel) {
                reachedLevel = 3;
            } else {
                reachedLevel = 2;
            }
        } else if (value > firstLevel) {
            percent = (value - firstLevel) * 35.5F / (secondLevel - firstLevel) + 19.5F;
            if (value == secondLevel) {
                reachedLevel = 2;
            } else {
                reachedLevel = 1;
            }
        } else {
            // Below the first node the fill scales from 0; value 50 with a first threshold of 100
            // gives 9.75 percent.
            percent = value * 19.5F / firstLevel;
            if (value == firstLevel) {
                reachedLevel = 1;
            } else {
                reachedLevel = 0;
            }
        }
        progressPercent = percent;
        // Bitmaps are decoded once on the first call; text bounds are measured again on every call.
        if (levelBitmaps.isEmpty()) {
            levelBitmaps.add(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_club_light_level_1));
            levelBitmaps.add(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_club_light_level_2));
            levelBitmaps.add(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_club_light_level_3));
        }
        textBounds.clear();
        measureTextBounds(levelValues);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float center;
        float height;
        // The track spans x 0 to usableWidth, is barHeight tall and centred on centerY, and has 6
        // dp corners.
        canvas.drawRoundRect(new RectF(0.0F, (center = centerY) - (height = this.barHeight) / 2.0F, usableWidth,
                center + height / 2.0F), dpToPx(6), dpToPx(6), barPaint);
        if (progressPercent != 0.0F) {
            // The fill is at least 6 dp wide whenever the percent is non-zero, so a tiny or
            // negative value still shows a rounded stub.
            canvas.drawRoundRect(new RectF(0.0F, centerY - this.barHeight / 2.0F,
                    Math.max(usableWidth * progressPercent / 100.0F, dpToPx(6)), centerY + this.barHeight / 2.0F),
                    dpToPx(6), dpToPx(6), progressPaint);
        }
        if (levelValues.size() != 3) {
            return;
        }
        for (int i = 0; i < 3; i++) {
            float levelPercent = levelPercents.get(i).floatValue();
            float x = usableWidth * levelPercent / 100.0F;
            if (i < reachedLevel) {
                // Reached nodes get a wide white dot with a narrower pink dot on top; the round
                // stroke caps make the points circles.
                canvas.drawPoint(x, centerY, activePointPaint);
                canvas.drawPoint(x, centerY, highlightPaint);
            } else {
                canvas.drawPoint(x, centerY, pointPaint);
            }
            Bitmap bitmap = levelBitmaps.get(i);
            // The icon is centred on the node, with its bottom edge 5 dp above the bar's top edge.
            canvas.drawBitmap(bitmap, x - (bitmap.getWidth() + 0.0F) / 2.0F,
                    centerY - this.barHeight / 2.0F - bitmap.getHeight() - dpToPx(5), bitmapPaint);
            String text = "" + String.valueOf(levelValues.get(i));
            Rect rect = textBounds.get(i);
            // The label is centred on the node; its baseline sits the measured text height plus 6
            // dp below the bar's bottom edge.
            canvas.drawText(text, x - (rect.width() + 0.0F) / 2.0F,
                    centerY + this.barHeight / 2.0F + dpToPx(6) + rect.height(), valuePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Modes are read but ignored, so the view takes the full size each spec offers, including
        // under wrap_content.
        View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getMode(heightMeasureSpec);
        setMeasuredDimension(size, View.MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float newWidth = width = w;
        height = h;
        // 14 dp on the right is left outside the track.
        usableWidth = newWidth - dpToPx(14);
        centerY = height / 2.0F;
        // Bar thickness becomes 6 dp here, replacing the initial value of 6 px.
        barHeight = dpToPx(this.activeStrokeWidth);
    }
}
