/*
 * Keeps a process-wide singleton that holds a stored state code, a counter, and enabled and debug
 * flags. setState records the code and forwards 0 or 1 to AppStateManager as checkBackground or
 * notifyFront. isBackground and isEngineProcessRunning read that stored code back, while
 * isForeground reads the counter.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 监测游戏引擎进程
 */

public class AppStateTracker {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static AppStateTracker instance;
    public int backgroundState;
    public boolean debugMode;
    public boolean enabled;
    public int foregroundState;

    /**
     * Creates the single instance on first call, checking again inside the class lock so that two
     * callers racing past the first check still make one object.
     */
    public static AppStateTracker getInstance() {
        if (instance == null) {
            synchronized (AppStateTracker.class) {
                if (instance == null) {
                    instance = new AppStateTracker();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled2) {
        this.enabled = enabled2;
    }

    /**
     * isForeground is true only while this counter is exactly 1, so a second call moves it to 2
     * and isForeground turns false.
     */
    public void incrementCount() {
        this.foregroundState++;
    }

    /**
     * Stores the code before forwarding it; codes other than 0 and 1 are stored with no callback.
     */
    public void setState(int state) {
        this.backgroundState = state;
        if (state == 0) {
            AppStateManager.getInstance().checkBackground();
        } else if (state == 1) {
            AppStateManager.getInstance().notifyFront();
        }
    }

    /**
     * Returns true when the process list is null or empty, or when no process is named pkg:cocos,
     * pkg:unity or pkg:web. If one is found, the result is the inverse of isBackground, so
     * backgroundState 1 gives false.
     */
    public boolean isEngineProcessRunning(Context context) {
        List<ActivityManager.RunningAppProcessInfo> proList = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (proList == null || proList.isEmpty()) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : proList) {
            if (processInfo.processName.equals(context.getPackageName() + ":cocos") || processInfo.processName.equals(context.getPackageName() + ":unity") || processInfo.processName.equals(context.getPackageName() + ":web")) {
                return !isBackground();
            }
        }
        return true;
    }

    public boolean isForeground() {
        return this.foregroundState == 1;
    }

    public boolean isBackground() {
        return this.backgroundState == 1;
    }

    public void setDebugMode(boolean debug) {
        this.debugMode = debug;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }
}
