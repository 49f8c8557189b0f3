package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of audio_tuan_top_container_layout: the container over the tuan room's top area. It holds
 * whatever the room puts in it; the layout and its binding only reach it as a view.
 */
public class TanTopContainerView extends FrameLayout {
    public TanTopContainerView(Context context) {
        this(context, null);
    }

    public TanTopContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TanTopContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
