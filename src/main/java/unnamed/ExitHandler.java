/*
 * Static front for logout and app restart. Each logout method looks up ILogoutProvider through
 * ARouter on every call and forwards to it, so listeners and logout state live in that provider
 * rather than here. register and unregister are aliases of addExitListener and removeExitListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.sdk.base.service.ability.provider.ILogoutProvider;

public class ExitHandler {

    public static void addExitListener(LogoutListener listener){
        ARouter.getInstance().navigation(ILogoutProvider.class).addLogoutListener(listener);
    }
    public static void removeExitListener(LogoutListener listener){
        ARouter.getInstance().navigation(ILogoutProvider.class).removeLogoutListener(listener);
    }

    public static void register(LogoutListener listener) {
        addExitListener(listener);
    }

    public static void unregister(LogoutListener listener) {
        removeExitListener(listener);
    }

    public static void logoutNow() {
        ARouter.getInstance().navigation(ILogoutProvider.class).logout();
    }

    public static void onLogoutStart() {
        ARouter.getInstance().navigation(ILogoutProvider.class).onLogoutStart();
    }

    public static void onLogoutFinish() {
        ARouter.getInstance().navigation(ILogoutProvider.class).onLogoutFinish();
    }

    public static void clearUserData() {
        ARouter.getInstance().navigation(ILogoutProvider.class).clearUserData();
    }

    public static void clearCache() {
        ARouter.getInstance().navigation(ILogoutProvider.class).clearCache();
    }

    /**
     * Starts the launcher activity in a fresh task and ends this process, so start-up runs again.
     */
    public static void restartApp() {
        Context context = AppContextHolder.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent for this package it returns early, so the process is not killed.
        if (intent == null) {
            return;
        }
        // NEW_TASK is required when starting an activity from a non-activity context; CLEAR_TASK
        // drops the existing back stack, so the launcher activity becomes the only one in the
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // The process is killed only after the launch has been requested.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
