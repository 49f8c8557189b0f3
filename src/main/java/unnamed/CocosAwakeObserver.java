/*
 * Reacts to resumed activities after the app comes back to the foreground. onFront sets appFront.
 * The next resumed activity that passes the name and AppStateTracker checks either switches the
 * game provider to mode 1, when native cocos is running, or turns off both AppStateTracker flags.
 * BackYardBrowserActivity.needsReload combined with a false appFront makes that resume stop early
 * and clears the reload flag instead. The other callbacks do nothing beyond logging.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

public class CocosAwakeObserver extends AppStateManager.LifecycleCallback.AppStateListener {
    // true after the app came back to the foreground, cleared on the next resumed activity
    public boolean appFront = false;

    @Override
    public void onAppQuit() {

    }

    @Override
    public void onFront() {
        WBLogger.Logcat.tag("CocosAwakeObserver").d("onFront");
        appFront = true;
    }

    @Override
    public void onBackground() {
        WBLogger.Logcat.tag("CocosAwakeObserver").d("onBackground");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityPause(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityResume(Activity activity) {
        WBLogger.Logcat.tag("CocosAwakeObserver").d("--cxx--" + activity.getClass().getName());
        // The four payment-flow activities are skipped entirely, so they neither use up appFront
        // nor change the game mode.
        if (!TextUtils.equals(activity.getClass().getSimpleName(), "PaymentActivity") &&
                !TextUtils.equals(activity.getClass().getSimpleName(), "WeiXinPayAgentActivity") &&
                !TextUtils.equals(activity.getClass().getSimpleName(), "AssistActivity") &&
                !TextUtils.equals(activity.getClass().getSimpleName(), "PingppPayAgentActivity")) {
            // Runs only when both AppStateTracker flags are off and the activity is not one of
            // these three. Otherwise appFront keeps its value for a later resume.
            if (!AppStateTracker.getInstance().isDebugMode() &&
                    !AppStateTracker.getInstance().isEnabled() &&
                    !TextUtils.equals(activity.getClass().getSimpleName(), "CocosWebViewActivity") &&
                    !TextUtils.equals(activity.getClass().getSimpleName(), "ShareFixActivity") &&
                    !TextUtils.equals(activity.getClass().getSimpleName(), "SplashActivity")) {

                // With needsReload set and no foreground return pending, only the reload flag is
                // cleared and the game-mode step is skipped. With appFront true the step goes
                // ahead.
                if (BackYardBrowserActivity.needsReload) {

                    if (!appFront) {
                        BackYardBrowserActivity.needsReload = false;
                        appFront = false;
                        return;
                    }
                }
                // Cleared here so that only the first qualifying resume after onFront sees the
                // foreground return.
                appFront = false;
                if (WBRouterGameStateManager.getInstance().checkIsNativeCocosRunning()) {
                    IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                    provider.setGameMode(1);
                } else {
                    AppStateTracker.getInstance().setDebugMode(false);
                    AppStateTracker.getInstance().setEnabled(false);
                }
            }
        }
    }
}
