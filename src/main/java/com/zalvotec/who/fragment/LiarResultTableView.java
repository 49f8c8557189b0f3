/*
 * Draws a column of numbered bars that grow taller from bottom to top and together fill a fixed
 * 300 dp height. An arrow is placed beside the bar that was shouted. setMaxAndShouted rebuilds the
 * bars and the shared mViews array, so it must run before increaseBy, which lights the lowest bars
 * as a running count rises.
 */
package com.zalvotec.who.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvotec.who.R;
import unnamed.DensityUtils;

public class LiarResultTableView extends RelativeLayout {
    /**
     * Gap in pixels between neighbouring bars, used only when solving the lowest bar's height.
     */
    private static final int DIVIDER = 1;
    private static final int HEIGHT_DP = 300;//所有柱子的总高度
    @InjectView(R.id.arrow)
    View arrow;
    @InjectView(R.id.middle_container)
    LinearLayout middleContainer;

    private View[] mViews;
    /**
     * Running total of increaseBy calls; setMaxAndShouted sets it back to zero.
     */
    private int mCurrCount = 0;

    public LiarResultTableView(Context context) {
        this(context, null);
    }

    public LiarResultTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    /**
     * @param max     柱子数目
     * @param shouted 喊到谁了
     */
    public void setMaxAndShouted(int max, int shouted) {
        middleContainer.removeAllViews();
        mCurrCount = 0;
        mViews = new View[max];
        final int heightOfAll = DensityUtils.dp2px(getContext(), HEIGHT_DP);//格子总高度(300个dp转换而来)
        // Step by which each bar is taller than the one below it: 2 dp for up to 10 bars, 1 dp for
        // 11 to 15, and none above 15, so the growth still fits in the total height.
        int wBetwwen = DensityUtils.dp2px(getContext(), max > 10 ? max <= 15 ? 1 : 0 : 2);
        // Solves the lowest bar's height so that max bars growing by the step, plus max-1
        // dividers, add up to heightOfAll; for example, 300 px, 5 bars and a 2 px step give (300 -
        // 4 - 20) / 5 = 55.
        int firstDiYongBao = (heightOfAll - DIVIDER * (max - 1) - wBetwwen * max * (max - 1) / 2) / max;

        int lastY = 0;
        int shoutedPixel = 0;
        for (int i = 0; i < max; i++) {
            // The top bar takes whatever height remains, which absorbs the integer-division
            // leftovers so the bars total exactly heightOfAll; continuing the example, the heights
            // are 55, 57, 59, 61 and 300 - 232 = 68.
            int itemTextViewHeight = i == max - 1 ? heightOfAll - lastY : firstDiYongBao + i * wBetwwen;
            // shouted is 1-based; a value outside 1..max matches no bar, so shoutedPixel stays 0.
            if (i == shouted - 1) {
                shoutedPixel = lastY + itemTextViewHeight / 2;//在一根柱子的高度的一半就是喊到的点，把箭头移上去就对了~
            }
            lastY += itemTextViewHeight;
            TextView textView = createTextView((i + 1) + "", itemTextViewHeight);
            mViews[i] = textView;
        }
        RelativeLayout.LayoutParams lp = (LayoutParams) arrow.getLayoutParams();
        // Bar 0 is added last, so it sits at the bottom, and subtracting from heightOfAll turns
        // the distance from the bottom into a top margin; shouted 2 gives 55 + 57/2 = 83, so the
        // margin is 217 px plus 14 dp.
        lp.topMargin = heightOfAll - shoutedPixel + DensityUtils.dp2px(getContext(), 14);//14是箭头的偏移量
        arrow.setLayoutParams(lp);

        //添加的时候倒序添加
        for (int i = mViews.length - 1; i >= 0; i--) {
            middleContainer.addView(mViews[i]);
        }
    }

    public void increaseBy(int number) {
        mCurrCount += number;
        // Lights bars 0 to mCurrCount-1; once the count exceeds the number of bars nothing is
        // repainted, and mViews must already exist from setMaxAndShouted.
        if (mCurrCount <= mViews.length) {
            for (int i = 0; i < mCurrCount; i++) {
                mViews[i].setBackgroundResource(R.drawable.liar_result_table_light);
            }
        }
    }

    private TextView createTextView(String text, int height) {
        // Inflated without a parent, so addView supplies the layout params; setHeight takes
        // pixels.
        TextView textview = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.item_table, null);
        textview.setHeight(height);
        textview.setText(text);
        return textview;
    }
}
