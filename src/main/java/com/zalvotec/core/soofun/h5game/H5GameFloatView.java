/*
 * Builds a fixed-size, clickable floating pill with a white "返回游戏" label on its left and an
 * expansion icon on its right, both vertically centered. Every size is given in dp and converted
 * to pixels through dp() using the view's own context.
 */
package com.zalvotec.core.soofun.h5game;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.core.soofun.R;

import unnamed.DensityUtils;
import androidx.annotation.NonNull;

/**
 * H5 游戏悬浮窗.
 */
public final class H5GameFloatView extends FrameLayout {
    public H5GameFloatView(@NonNull Context context) {
        super(context);
        setBackgroundResource(R.drawable.soofun_float_bg);
        setClickable(true);
        setFocusable(true);
        // setPadding takes left, top, right, bottom, so the 92x42 dp box leaves a 74x30 dp content
        // area. That is enough height for the 20 dp icon.
        setPadding(dp(10), dp(6), dp(8), dp(6));
        setLayoutParams(new ViewGroup.LayoutParams(dp(92), dp(42)));

        TextView label = new TextView(context);
        label.setText("返回游戏");
        label.setTextColor(0xFFFFFFFF);
        label.setTextSize(12f);
        label.setGravity(Gravity.CENTER_VERTICAL);
        // The label fills the full content height, so its own CENTER_VERTICAL gravity centers the
        // text vertically.
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        labelParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        addView(label, labelParams);

        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.soofun_icon_expansion);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dp(20), dp(20));
        iconParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(icon, iconParams);
    }

    /**
     * Uses getContext(), which is set by super(context), so the constructor can call this.
     */
    public final int dp(int dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }
}
