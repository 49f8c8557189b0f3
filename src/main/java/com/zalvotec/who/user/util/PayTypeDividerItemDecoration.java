/*
 * Draws a thin horizontal divider under each RecyclerView row except the last, inset on the left
 * by the parent's padding plus a 16dp dimension. getItemOffsets reserves dividerHeight pixels
 * below every item, and onDraw paints a filled rectangle into that gap. The paint colour is chosen
 * once in the constructor from the skin's night-mode flag, so the decoration keeps that colour
 * until it is recreated.
 */
package com.zalvotec.who.user.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.dp.R;

import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import unnamed.SkinManager;
import unnamed.ViewVisibility;

@StabilityInferred(parameters = 0)
public final class PayTypeDividerItemDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One dp converted to pixels once, at construction; it is used both as the reserved offset and
     * as the drawn rectangle's height.
     */
    public final int dividerHeight = DensityUtils.dp2px(1);

    public PayTypeDividerItemDecoration() {
        Paint paint = dividerPaint;
        // Night mode picks the first hex value and day mode the second.
        String colorHex = SkinManager.getInstance().isNightMode() ? "#F6F8FA" : "#333333";
        paint.setColor(Color.parseColor(colorHex));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever the superclass set and reserves space below every item, the last one
        // included, so the last row keeps an empty gap that onDraw leaves unpainted.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // The divider starts at the inner left edge plus the 16dp resource and ends at the inner
        // right edge, so it is indented only on the left.
        float left = parent.getPaddingLeft() + ViewVisibility.getDimension(parent, R.dimen.wb_dp_16);
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The last child gets no divider below it
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            if (child != null) {
                RecyclerView.LayoutParams params = null;
                Object layoutParams = child.getLayoutParams();
                // Children whose layout params are not RecyclerView.LayoutParams leave params null
                // and get no divider.
                if (layoutParams instanceof RecyclerView.LayoutParams) {
                    params = (RecyclerView.LayoutParams) layoutParams;
                }
                if (params != null) {
                    // Adding the bottom margin puts the divider below the child's margin, where
                    // the offset from getItemOffsets begins.
                    int bottom = child.getBottom() + params.bottomMargin;
                    // The rect spans dividerHeight pixels starting at bottom, so it fills the space
                    // that getItemOffsets reserved.
                    float top = bottom;
                    canvas.drawRect(left, top, right, (float) (bottom + dividerHeight), dividerPaint);
                }
            }
        }
    }

}
