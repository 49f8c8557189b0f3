/*
 * Draws a round check indicator that is 40dp square unless the parent forces another size. It
 * always draws a bordered ring. When checked it adds a filled disc under the ring, and when a
 * positive number is set it also draws that number centered in bold white text. setChecked and
 * setCheckedNum both update the two state fields and invalidate, so the next onDraw reflects them.
 * setChecked also clears any number.
 */
package com.zalvotec.core.pickimage.preview.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalvotec.core.pickimage.R;

/**
 * Round check mark of the preview: an empty ring when not selected, a filled circle when
 * selected, with the selection number inside in countable mode.
 */
public class CheckRadioCycleView extends View {
    /**
     * Sentinel for "no number". ItemSelectionManager.checkedNumOf returns it for items that are
     * not in the selection.
     */
    public static final int UNCHECKED = Integer.MIN_VALUE;
    public static final float SIZE_DP = 40f;
    public static final float STROKE_DP = 1.5f;

    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read once in the constructor, and every dp size is multiplied by it. For example, at density
     * 3 the view wants 120px, the stroke is 4.5px and the text is 36px.
     */
    public final float density;
    public boolean checked;
    public int checkedNum = UNCHECKED;

    public CheckRadioCycleView(Context context) {
        this(context, null);
    }

    public CheckRadioCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(STROKE_DP * density);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.cyrabex_item_checkCircle_borderColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.cyrabex_item_checkCircle_backgroundColor));
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(12f * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (SIZE_DP * density);
        // resolveSize keeps an EXACTLY spec as given, caps the 40dp size at an AT_MOST limit, and
        // otherwise uses the 40dp size.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Clearing the number means a checked view drawn after this shows the plain filled disc
        // with no digits.
        this.checkedNum = UNCHECKED;
        invalidate();
    }

    /**
     * UNCHECKED (or less than 1) shows the empty ring.
     */
    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        // Zero and negative numbers count as unchecked, so the view falls back to the empty ring.
        this.checked = checkedNum != UNCHECKED && checkedNum > 0;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is centered on the circle's path, so subtracting the full stroke width keeps
        // the ring inside the bounds. For example, a 120px view with a 4.5px stroke gets radius
        // 55.5, and the outer edge lands at 57.75, inside 60.
        float radius = Math.min(cx, cy) - strokePaint.getStrokeWidth();
        if (checked) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
            if (checkedNum != UNCHECKED && checkedNum > 0) {
                // Ascent is negative and descent positive, so this centers the glyphs vertically.
                // For example, ascent -11 and descent 3 put the baseline at cy + 4.
                float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(String.valueOf(checkedNum), cx, baseline, textPaint);
            }
        }
        // The ring is drawn after the fill so the border stays visible on top of the disc.
        canvas.drawCircle(cx, cy, radius, strokePaint);
    }
}
