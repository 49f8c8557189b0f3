package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.sdk.base.service.ability.provider.ICrashLogProvider;

/**
 * Reports caught problems: throwables go to the app's crash log provider, plain events to the
 * crash event log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * The provider is looked up by its route, so modules that cannot see the app module can report;
     * nothing is reported while no provider is registered.
     */
    public static void reportCrash(Throwable throwable) {
        ICrashLogProvider provider = (ICrashLogProvider) ARouter.getInstance().build("/baseService/PageLog/Crash").navigation();
        if (provider != null) {
            provider.reportCrash(throwable);
        }
    }

    public static void report(Throwable throwable) {
        reportCrash(throwable);
    }

    public static void report(String event, String message) {
        DcsCrashReporter.logErrorEvent(event, message);
    }
}
