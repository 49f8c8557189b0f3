/*
 * A red-dot flag for a function id or option key, sent as the integer 1 (shown) or 0 (hidden).
 */
package com.zalvotec.who.voiceroom.feature.common.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RedDot {

    public int functionId;

    @Nullable
    public String optionKey;
    public int isShowRedDot;

    public RedDot() {
    }

    /**
     * Builds a dot for a key, with functionId left at 0.
     */
    public static RedDot create(@NonNull String key, boolean showDot) {
        RedDot redDot = new RedDot();
        redDot.optionKey = key;
        redDot.isShowRedDot = showDot ? 1 : 0;
        return redDot;

    }

    public boolean isShowRedDot() {
        // Only the value 1 counts as shown.
        return isShowRedDot == 1;
    }
}
