package com.zalvotec.who.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.libpag.PAGView;

/**
 * The animated "user show" in the profile header, shown in place of the avatar when the avatar
 * type is 1. It holds one PAG view: showPagView makes it visible again, pausePlayback pauses it
 * while the avatar is shown instead.
 */
public class ProfileUserShowView extends FrameLayout {
    public final PAGView pagView;

    public ProfileUserShowView(Context context) {
        this(context, null);
    }

    public ProfileUserShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileUserShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pagView = new PAGView(context);
        addView(pagView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showPagView() {
        pagView.setVisibility(View.VISIBLE);
    }

    public void pausePlayback() {
        pagView.pause();
    }
}
