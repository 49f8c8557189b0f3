package unnamed;

import com.zalvotec.protocol.manager.ActivityTaskManager;

/**
 * Closes the app at the server's request: finishes every open activity, then ends the process.
 */
public final class AppExitHelper {
    private AppExitHelper() {
    }

    public static void exit() {
        ActivityTaskManager.getInstance().finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
