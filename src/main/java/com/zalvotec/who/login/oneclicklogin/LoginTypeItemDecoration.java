/*
 * Adds equal left and right spacing to each login-type cell, derived from the column count set
 * through setSpanCount.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public class LoginTypeItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount = 1;

    public LoginTypeItemDecoration() {
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Worked example: spanCount 4 gives 330 − 200 = 130 dp. If dp2px returns 390 px, each side
        // gets 390 / 5 / 2 = 39 px. A spanCount of 7 or more makes the dp value negative.
        int padding = DensityUtils.dp2px(parent.getContext(), 330 - (50 * spanCount));
        outRect.right = outRect.left = padding / (spanCount + 1) / 2;
    }
}
