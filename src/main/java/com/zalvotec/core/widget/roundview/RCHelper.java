/*
 * Holds the clip path and stroke settings one RC view draws with. init reads layout attributes and
 * onSizeChanged turns the radii or circle flag into clipPath. clip saves and clips the canvas
 * before the view draws, and drawStroke restores that save and strokes the same path, so the two
 * are called as a pair around the drawing.
 */
package com.zalvotec.core.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Shared state of the RC* views: corner radii (or a circle) the content is clipped to, and an optional stroke.
 * Attributes sdk_widget_round_corner[_top_left|_top_right|_bottom_left|_bottom_right], sdk_widget_round_as_circle,
 * sdk_widget_stroke_color, sdk_widget_stroke_width are read from the layout when the app defines them.
 */
class RCHelper {
    private static final String[] ATTRS = {"sdk_widget_round_as_circle", "sdk_widget_round_corner",
            "sdk_widget_round_corner_top_left", "sdk_widget_round_corner_top_right",
            "sdk_widget_round_corner_bottom_right", "sdk_widget_round_corner_bottom_left",
            "sdk_widget_stroke_color", "sdk_widget_stroke_width"};

    /**
     * Holds four x/y pairs in addRoundRect order: top-left, top-right, bottom-right, bottom-left.
     */
    final float[] radii = new float[8];
    boolean roundAsCircle;
    int strokeColor = 0xFFFFFFFF;
    int strokeWidth;
    private final Path clipPath = new Path();
    private final RectF area = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    void init(Context context, AttributeSet attrs) {
        strokePaint.setStyle(Paint.Style.STROKE);
        if (attrs == null) {
            return;
        }
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            // The attributes are looked up by name in the app package. If any one of the eight is
            // missing, all are skipped and the defaults stay.
            if (ids[i] == 0) {
                return;
            }
        }
        // obtainStyledAttributes wants the ids in ascending order
        int[] sorted = ids.clone();
        java.util.Arrays.sort(sorted);
        TypedArray ta = context.obtainStyledAttributes(attrs, sorted);
        // Maps each ATTRS entry to its slot in the sorted array the TypedArray is indexed by; ids
        // {30, 10, 20} sort to {10, 20, 30}, giving idx {2, 0, 1}.
        int[] idx = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            idx[i] = java.util.Arrays.binarySearch(sorted, ids[i]);
        }
        roundAsCircle = ta.getBoolean(idx[0], false);
        int corner = ta.getDimensionPixelSize(idx[1], 0);
        for (int i = 0; i < 4; i++) {
            // A per-corner attribute overrides the general radius: corner 8 px with top_left 0
            // rounds every corner but the top-left.
            float r = ta.getDimensionPixelSize(idx[2 + i], corner);
            radii[i * 2] = r;
            radii[i * 2 + 1] = r;
        }
        strokeColor = ta.getColor(idx[6], strokeColor);
        strokeWidth = ta.getDimensionPixelSize(idx[7], 0);
        ta.recycle();
    }

    void onSizeChanged(int w, int h) {
        area.set(0, 0, w, h);
        clipPath.reset();
        if (roundAsCircle) {
            // The circle fits the shorter side: 100 x 60 gives radius 30 centered at (50, 30).
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(area, radii, Path.Direction.CW);
        }
    }

    int clip(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        return save;
    }

    void drawStroke(Canvas canvas, int save) {
        canvas.restoreToCount(save);
        if (strokeWidth > 0) {
            // the half of the stroke outside the clip would be cut off, so draw it at double width
            strokePaint.setColor(strokeColor);
            // A strokeWidth of 3 paints 6 px centered on the edge, and the inner 3 px stay
            // visible.
            strokePaint.setStrokeWidth(strokeWidth * 2);
            canvas.save();
            canvas.clipPath(clipPath);
            canvas.drawPath(clipPath, strokePaint);
            canvas.restore();
        }
    }
}
