package com.zalvotec.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import unnamed.EmptyData;

/**
 * The empty page filled from an EmptyData. The icon bias places the content in the view's height:
 * below 0.5 towards the top, above 0.5 towards the bottom, 0.5 centred.
 */
public class EmptyView extends com.zalvotec.widget.EmptyView {

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null icon leaves the current icon in place; no data (a type the provider has nothing for)
     * leaves the view as it is, as EmptyViewBuilder.show does.
     */
    public void setData(EmptyData data) {
        if (data == null) {
            return;
        }
        if (data.icon != null) {
            binding.labelBackground.setImageDrawable(data.icon);
        }
        setMessage(data.text);
    }

    public void setIconVerticalBias(float bias) {
        int vertical = bias < 0.5f ? Gravity.TOP : bias > 0.5f ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        setGravity(Gravity.CENTER_HORIZONTAL | vertical);
    }

    /** The gap (px) above the text. */
    public void setEmptyTextMarginTop(int px) {
        ViewGroup.LayoutParams params = binding.emptyText.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).topMargin = px;
            binding.emptyText.setLayoutParams(params);
        }
    }

    public void setEmptyIconVisible(boolean visible) {
        binding.labelBackground.setVisibility(visible ? VISIBLE : GONE);
    }
}
