/*
 * Installs a default uncaught-exception handler that swallows crashes matching a remote
 * configuration instead of letting them end the process. coverConfigExceptionCrash wraps whatever
 * default handler is set at that moment; for each uncaught throwable it first checks
 * AnalyticsManager's intercept decision, then runs handleException, which walks the configured
 * rules and needs the process name, a stack frame substring and the exception class to all match.
 * A covered crash is reported as a CyrabexCoverException and, on the main thread, the main Looper
 * is restarted so the app keeps running. Anything not covered goes on to the earlier handler.
 */
package com.zalvotec.who.main.bean;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.common.component.RemoteFunctionConfig;
import com.zalvotec.common.component.remotefunction.RemoteCoverExceptionResult;
import com.zalvotec.core.base.WBContext;

import java.util.List;

import unnamed.AnalyticsManager;
import unnamed.ClickAgentHelper;
import unnamed.AppProcessUtils;
import unnamed.DcsCrashReporter;

public class CrashCoverHandler {
    /**
     * Used only to look up the current process name when a rule lists processes.
     */
    Context context;

    public CrashCoverHandler(Context context) {
        this.context = context;
    }

    /**
     * Returns true once the first rule matches and has been handled; returns false when the remote
     * result or function9 is missing, its status is not 1, the list is null or empty, or nothing
     * matches. Each config's class names are tried in order, and every test of a rule must pass
     * together.
     */
    private boolean handleException(Thread t, Throwable e) {
        RemoteFunctionConfig.RemoteFunctionResult result = RemoteFunctionConfig.getInstance().getResult();
        if (result != null && result.function9 != null && result.function9.getStatus() == 1) {
            final List<RemoteCoverExceptionResult.CoverExceptionConfig> configList = result.function9.getCoverExceptionList();
            if (configList != null && configList.size() > 0) {
                for (RemoteCoverExceptionResult.CoverExceptionConfig config : configList) {
                    if (config != null) {
                        final String[] exceptionString = config.getExceptionArray();
                        if (exceptionString != null && exceptionString.length > 0) {
                            for (int i = 0; i < exceptionString.length; i++) {
                                try {
                                    // The tests run left to right and stop early, so the class
                                    // lookup only happens after process and stack match.
                                    // isAssignableFrom lets a configured superclass cover
                                    // subclasses, e.g. java.lang.RuntimeException covers an
                                    // IllegalStateException; an unknown class name throws
                                    // ClassNotFoundException, is caught below, and that name is
                                    // skipped.
                                    boolean isCover = isProcessMatch(config.getProcessArray()) && isStackFileNameLineNumMatch(e,config.getFileNameLineNumberArray()) && Class.forName(exceptionString[i]).isAssignableFrom(e.getClass());
                                    if (isCover) {
                                        ClickAgentHelper.reportCrash(new CyrabexCoverException(e));
                                        e.printStackTrace();
                                        // On the main thread this call never returns because it
                                        // loops forever, so the return below is reached only for
                                        // other threads.
                                        handleMainThread(t);
                                        return true;
                                    }
                                } catch (Exception error) {
                                    error.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Acts only when the crashed thread is the main looper's thread; for any other thread it
     * returns at once and that thread is left to end.
     */
    private void handleMainThread(Thread t) {
        if (t == Looper.getMainLooper().getThread()) {
            // Looper.loop here ends only by throwing, so the loop re-enters it after each error
            // instead of letting the main thread finish.
            while (true) {
                try {
                    //继续主线程消息循环，避免崩溃退出
                    Looper.loop();
                } catch (Throwable loopError) {
                    // The default handler is read afresh for each error rather than cached; if it
                    // is null the error is dropped and the loop simply continues.
                    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                    if (handler != null) {
                        handler.uncaughtException(t, loopError);
                    }
                }
            }
        }
    }

    /**
     * A null or empty list matches every process; otherwise the current process name must equal
     * one entry exactly, so a list naming a single process leaves crashes in every other process
     * uncovered.
     */
    private boolean isProcessMatch(String[] processS) {
        if (processS == null || processS.length <= 0) return true;
        else {
            for (int i = 0; i < processS.length; i++) {
                if (AppProcessUtils.getCurrentProcessName(context).equals(processS[i])) {
                    return true;
                }
            }

            return false;
        }
    }

    private boolean isStackFileNameLineNumMatch(Throwable e,String[] fileNameLineNums) {
        if (fileNameLineNums == null || fileNameLineNums.length <= 0) return true;
        else {
            for (int i = 0; i < fileNameLineNums.length; i++) {
                StackTraceElement[] selms = e.getStackTrace();
                if (selms != null && selms.length > 0) {
                    for (int j = 0; j < selms.length; j++) {
                        if (!TextUtils.isEmpty(selms[j].toString()) && selms[j].toString().contains(fileNameLineNums[i])) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }


    /**
     * Captures the default handler present at call time, so handlers installed later are not
     * wrapped, and calling this twice chains two wrappers.
     */
    public void coverConfigExceptionCrash() {
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                // When AnalyticsManager asks to intercept, the crash is only uploaded: it is
                // neither covered nor passed to the earlier handler.
                if (AnalyticsManager.getInstance().shouldInterceptCrash(WBContext.getContext())) {
                    DcsCrashReporter.uploadCaughtCrash(e, false);
                    return;
                }

                boolean isCovered = false;
                try {
                    // Any throwable from the cover logic is printed and treated as not covered, so
                    // a failing rule still falls back to the earlier handler.
                    isCovered = dispatchCoverException(CrashCoverHandler.this,t, e);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
                // With no earlier handler and no cover, the exception goes no further than this
                // wrapper.
                if (uncaughtExceptionHandler != null && !isCovered) {
                    uncaughtExceptionHandler.uncaughtException(t, e);
                }
            }
        });
    }

    /**
     * Static entry point that only forwards to the given handler's private handleException.
     */
    public static boolean dispatchCoverException(CrashCoverHandler handler,Thread t, Throwable e) {
        return handler.handleException(t , e);
    }
}
