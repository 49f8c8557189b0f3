package unnamed;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

/**
 * Analytics shortcuts: page time and click events go to the analytics agent, caught exceptions to
 * the crash reporter. Failures of the agents themselves are ignored.
 */
public final class ClickAgentHelper {

    private ClickAgentHelper() {
    }

    /** A page came to the front; pairs with trackClickEnd. */
    public static void trackClickStart(Context context) {
        if (context == null) return;
        try {
            MobclickAgent.onResume(context);
        } catch (Throwable ignored) {
        }
    }

    public static void trackClickEnd(Context context) {
        if (context == null) return;
        try {
            MobclickAgent.onPause(context);
        } catch (Throwable ignored) {
        }
    }

    public static void onEvent(Context context, String eventId) {
        if (context == null) return;
        try {
            MobclickAgent.onEvent(context, eventId);
        } catch (Throwable ignored) {
        }
    }

    public static void trackClickWithContext(Context context, String eventId) {
        onEvent(context, eventId);
    }

    /** A caught exception worth knowing about. */
    public static void reportCrash(Throwable throwable) {
        if (throwable == null) return;
        try {
            CrashReport.postCatchedException(throwable);
        } catch (Throwable ignored) {
        }
    }

    public static void reportError(Throwable throwable) {
        reportCrash(throwable);
    }

    public static void reportException(Throwable throwable) {
        reportCrash(throwable);
    }
}
