/*
 * Singleton uncaught-exception handler. It logs the throwable with the thread's name, then
 * forwards it to the handler that was the default when init ran.
 */
package com.michael.corelib.coreutils;

import android.content.Context;
import android.util.Log;

/**
 * 未捕获异常：先记到日志，再交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // init should run once: a second call would record this instance as defaultHandler, and
        // uncaughtException would then call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        // defaultHandler is null when no default existed before init; then the exception is only
        // logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
