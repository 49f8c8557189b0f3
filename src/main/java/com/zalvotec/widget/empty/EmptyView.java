package com.zalvotec.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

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
     * A null icon leaves the current icon in place.
     */
    public void setData(EmptyData data) {
        if (data.icon != null) {
            binding.labelBackground.setImageDrawable(data.icon);
        }
        setMessage(data.text);
    }

    public void setIconVerticalBias(float bias) {
        int vertical = bias < 0.5f ? Gravity.TOP : bias > 0.5f ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        setGravity(Gravity.CENTER_HORIZONTAL | vertical);
    }
}
