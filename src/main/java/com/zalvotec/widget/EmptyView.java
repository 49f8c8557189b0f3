/*
 * A vertical LinearLayout that inflates its icon-and-text binding into itself and exposes it to
 * subclasses. setEmptyLayoutParam places the content with gravity and bottom padding, keeps the
 * icon at a width:height ratio through a layout listener, and sets the icon-to-text gap.
 */
package com.zalvotec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.zalvotec.sdk.base.databinding.BasicBaseEmptyViewBinding;

/**
 * 空页面：一张图和一行提示文字，show / hide 控制显示
 */
public class EmptyView extends LinearLayout {

    public BasicBaseEmptyViewBinding binding;

    /**
     * Kept so a later setEmptyLayoutParam can remove the previous ratio listener before adding its
     * own.
     */
    private View.OnLayoutChangeListener ratioListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = BasicBaseEmptyViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setMessage(CharSequence message) {
        binding.emptyText.setText(message);
    }

    public void setIcon(@DrawableRes int iconRes) {
        binding.labelBackground.setImageResource(iconRes);
    }

    public void setEmptyTextColor(@ColorRes int colorRes) {
        // Takes a color resource id, not a color value.
        binding.emptyText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Lays the page out: verticalBias places the content in the view's height (below 0.5 towards
     * the top, above towards the bottom), ratio is the icon's width:height, bottomMargin (px) is
     * kept free under the content and textMarginDp is the gap between icon and text.
     */
    public void setEmptyLayoutParam(float verticalBias, String ratio, int bottomMargin, int textMarginDp) {
        // Example: 0.3 gives TOP, 0.7 BOTTOM, exactly 0.5 centred.
        int vertical = verticalBias < 0.5f ? Gravity.TOP : verticalBias > 0.5f ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        setGravity(Gravity.CENTER_HORIZONTAL | vertical);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomMargin);
        String[] parts = ratio == null ? new String[0] : ratio.split(":");
        // A null ratio or one without exactly one colon leaves any earlier ratio listener in
        // place; non-numeric parts throw NumberFormatException.
        if (parts.length == 2) {
            final float widthToHeight = Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
            binding.labelBackground.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (ratioListener != null) {
                binding.labelBackground.removeOnLayoutChangeListener(ratioListener);
            }
            ratioListener = (v, l, t, r, b, ol, ot, or, ob) -> {
                // Example: ratio 16:9 and a 320px-wide icon give 320 / 1.778 = 180px. A zero
                // height part makes the ratio infinite, so height is 0 and nothing changes.
                int height = Math.round((r - l) / widthToHeight);
                if (height > 0 && v.getLayoutParams().height != height) {
                    v.getLayoutParams().height = height;
                    // Posted so the request is made after the current layout pass rather than
                    // during it; the next pass finds the height already set and stops.
                    v.post(v::requestLayout);
                }
            };
            binding.labelBackground.addOnLayoutChangeListener(ratioListener);
        }
        ViewGroup.LayoutParams params = binding.emptyText.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).topMargin = Math.round(textMarginDp * getResources().getDisplayMetrics().density);
            // 8dp at density 2.75 becomes 22px; setLayoutParams makes the new margin take effect.
            binding.emptyText.setLayoutParams(params);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
