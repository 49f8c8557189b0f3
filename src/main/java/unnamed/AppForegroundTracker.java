/*
 * Listens to app foreground/background switches and activity lifecycle events through
 * AppStateManager's listener base, and keeps the public mainActivityShown flag. Coming to the
 * front shuts down the global SocketClient. On either switch, when a user id is present and the IM
 * config is enabled, MusicSwitch is set to 1 for front or 0 for back. The flag starts true. It
 * goes false only when the main activity stops while a user id is set. A MainActivity being
 * created or the app quitting sets it true again.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvotec.common.core.base.app.BaseApplication;

public class AppForegroundTracker extends AppStateManager.LifecycleCallback.AppStateListener {

    public boolean mainActivityShown = true;

    public AppForegroundTracker() {
    }

    /**
     * Returns the object held by Holder, which the JVM creates when Holder is first initialized.
     */
    public static AppForegroundTracker getInstance() {
        return Holder.get();
    }

    @Override
    public void onFront() {
        applyFrontState(BaseApplication.getApplication(), true);
    }

    @Override
    public void onBackground() {
        applyFrontState(BaseApplication.getApplication(), false);
    }

    public final void applyFrontState(Context context, boolean isFront) {
        if (isFront) {
            // Only the switch to the front closes the socket; going to the background leaves it
            // alone.
            SocketClient.shutdownGlobal();
        }
        if (!TextUtils.isEmpty(UserSession.getUserId()) && ImClientConfig.getInstance().getConfig().isEnabled()) {
            MusicSwitch.getInstance().setState(isFront ? 1 : 0);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Matches on the simple class name only, so a class named MainActivity in any package
        // counts. onActivityStopped compares the full class name instead.
        if (TextUtils.equals(activity.getClass().getSimpleName(), "MainActivity")) {
            mainActivityShown = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResume(Activity activity) {

    }

    @Override
    public void onActivityPause(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // With no user id the flag is left as it is, so stopping the main activity while logged
        // out keeps it true.
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            ComponentName componentName = activity.getComponentName();
            String pkgName = componentName.getClassName();
            if (TextUtils.equals(pkgName, "com.zalvotec.who.main.activity.MainActivity")) {
                mainActivityShown = false;
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onAppQuit() {
        mainActivityShown = true;
    }

    public static class Holder {
        public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

        public static AppForegroundTracker get() {
            return INSTANCE;
        }
    }
}
