// Stand-in for com.xiaomi.mipush.sdk.Logger (Xiaomi MiPush SDK, not served here).
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface sLogger;

    private Logger() {
    }

    public static void setLogger(Context context, LoggerInterface logger) {
        sLogger = logger;
    }
}
