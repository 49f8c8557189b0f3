/*
 * A LinearLayout that, while its recording flag is set, swallows every touch gesture aimed at its
 * children and shows a toast instead; callers toggle the flag through setRecording.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.AppToastUtil;

public class CommentToolBarLinerlayout extends LinearLayout {

    public boolean recording = false;

    public CommentToolBarLinerlayout(Context context) {
        super(context);
    }

    public CommentToolBarLinerlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentToolBarLinerlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the event away from the children, so no child reacts while
        // recording; with the flag off, touches pass through unchanged.
        if (recording) {
            AppToastUtil.show("录音中");
            return true;
        }

        return false;
    }
}
