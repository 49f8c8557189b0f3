/*
 * CoordinatorLayout behavior for a TabLayout that rescales tab titles as the tab bar's bottom edge
 * moves with an AppBarLayout. onDependentViewChanged runs when the app bar changes and, if the
 * child's bottom differs from lastBottom, calls updateTabTextSize, which maps that bottom against
 * maxHeight to a size from 16 to 24. baseHeight and maxHeight are set only by the attribute
 * constructor; the no-argument one leaves both at zero.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvotec.business.base.R;

public class TabLayoutBehavior extends CoordinatorLayout.Behavior<TabLayout> {

    public float lastBottom;
    public float lastTextSize;
    public float baseHeight;
    public float maxHeight;

    public TabLayoutBehavior() {
    }

    public TabLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseHeight = context.getResources().getDimension(R.dimen.behavior_height);
        maxHeight = baseHeight * 2;
    }

    public int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 10 dp at density 2.75
        // gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //布局依赖
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TabLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    //1.layoutDependsOn为true时首次调用方法
    //2.layoutDependsOn为true时dependency位置有变化的时候调用方法
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TabLayout child, View dependency) {
        boolean isChange = false;
        // lastBottom starts at 0, so the first call with a laid-out child updates; returns true
        // only when the bottom changed.
        if (lastBottom != child.getBottom()) {
            lastBottom = child.getBottom();
            isChange = true;
            updateTabTextSize(child);
        }

        return isChange;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, TabLayout child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, TabLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, TabLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        boolean handled = super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        return handled;
    }

    public final void updateTabTextSize(TabLayout child) {
        for (int i = 0; i < child.getTabCount(); i++) {
            // Expects the tab strip as the TabLayout's first child and each tab as a LinearLayout
            // with its title TextView at index 1; other structures fail the casts.
            LinearLayout ll_tab = (LinearLayout) ((LinearLayout) child.getChildAt(0)).getChildAt(i);
            TextView tvTabTitle = (TextView) ll_tab.getChildAt(1);

            // 根据高度变化动态改变字体大小
            float textSize = 24 * ((child.getBottom() / maxHeight) * 1.11111f);
            if (textSize > 24) {
                textSize = 24;
            }
            if (textSize < 16) {
                textSize = 16;
            }
            if (lastTextSize == textSize) {
                // 字体大小未变化时不再更新
                if (i == 0) {
                    return;
                }
            } else {
                lastTextSize = textSize;
            }
            // TextView.setTextSize(float) takes scaled pixels (sp).
            tvTabTitle.setTextSize(textSize);
        }
    }

    //Behavior关联到LayoutParams时调用
    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        super.onAttachedToLayoutParams(params);
    }
}
