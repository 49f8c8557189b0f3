// Stand-in for com.cicada.player.utils.Logger (Aliyun player SDK logging, not served here).
// Keeps the log callback; the plain player logs nothing.
package com.cicada.player.utils;

import android.content.Context;

public class Logger {
    private static Logger sInstance;

    private OnLogCallback mLogCallback;

    public enum LogLevel {
        AF_LOG_LEVEL_NONE,
        AF_LOG_LEVEL_FATAL,
        AF_LOG_LEVEL_ERROR,
        AF_LOG_LEVEL_WARNING,
        AF_LOG_LEVEL_INFO,
        AF_LOG_LEVEL_DEBUG,
        AF_LOG_LEVEL_TRACE
    }

    public interface OnLogCallback {
        void onLog(LogLevel level, String msg);
    }

    private Logger() {
    }

    public static synchronized Logger getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Logger();
        }
        return sInstance;
    }

    public void setLogCallback(OnLogCallback callback) {
        mLogCallback = callback;
    }

    public OnLogCallback getLogCallback() {
        return mLogCallback;
    }
}
