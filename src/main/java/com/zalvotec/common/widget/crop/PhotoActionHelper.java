package com.zalvotec.common.widget.crop;

import android.content.Intent;

/**
 * Reads the clip page's options from its intent.
 */
public class PhotoActionHelper {

    public static final String EXTRA_MAX_OUTPUT_WIDTH = "max_output_width";

    /**
     * The widest clipped image to write; 0 (unset) means no limit.
     */
    public static int getMaxOutputWidth(Intent intent) {
        return intent.getIntExtra(EXTRA_MAX_OUTPUT_WIDTH, 0);
    }
}
