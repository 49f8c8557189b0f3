package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.impl;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The browser's loading indicator over an image that is still downloading; hidden when the load
 * ends or is cancelled.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void cancel() {
        setVisibility(GONE);
    }
}
