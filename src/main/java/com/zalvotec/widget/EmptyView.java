package com.zalvotec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
        binding.emptyText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
