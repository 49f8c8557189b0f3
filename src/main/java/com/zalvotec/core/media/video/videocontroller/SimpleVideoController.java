package com.zalvotec.core.media.video.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * A controller with no layout of its own: everything it shows comes from the components added to
 * it (addComponent), e.g. the feed's CommonCover.
 */
public class SimpleVideoController extends GestureVideoController {

    public SimpleVideoController(Context context) {
        super(context);
    }

    public SimpleVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
