package com.zalvotec.common.util;

import android.text.TextUtils;

/**
 * Channel helpers. The channel code reported to the server is the full app channel name
 * ("CyraBex_" plus the store channel).
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String getChannelCode(String channel) {
        return TextUtils.isEmpty(channel) ? "" : channel;
    }
}
