package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of the new download dialog (fragment_download_dialog_new); the dialog sets its
 * progress from 0 to 100.
 */
public class DownLoadHoriProgressBar extends ProgressBar {

    public DownLoadHoriProgressBar(Context context) {
        this(context, null);
    }

    public DownLoadHoriProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public DownLoadHoriProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
