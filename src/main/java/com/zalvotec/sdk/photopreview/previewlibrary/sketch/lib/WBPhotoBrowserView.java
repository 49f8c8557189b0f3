package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The photo browser page's container (fragment_image's mojitoView): the page puts the image view
 * in it.
 */
public class WBPhotoBrowserView extends FrameLayout {

    public WBPhotoBrowserView(Context context) {
        super(context);
    }

    public WBPhotoBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
