/*
 * Holds a comment's content and stacks its children vertically when a voice bar is present, or
 * lays them side by side otherwise.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 评论内容容器：文字评论与语音评论共用。有语音时语音条另起一行，排成竖直方向
 */
public class CustomTextLayout extends LinearLayout {

    public boolean hasVoice;

    public CustomTextLayout(Context context) {
        super(context);
    }

    public CustomTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHasVoice(boolean hasVoice) {
        // Skips work when the flag is unchanged. Because the flag starts false, calling
        // setHasVoice(false) on a new instance leaves the orientation from the layout attributes
        // untouched.
        if (this.hasVoice == hasVoice) {
            return;
        }
        this.hasVoice = hasVoice;
        setOrientation(hasVoice ? VERTICAL : HORIZONTAL);
        requestLayout();
    }

    public boolean hasVoice() {
        return hasVoice;
    }
}
