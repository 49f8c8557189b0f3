package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

/**
 * Debugger probes for the safe check report ("idg").
 */
public class DebugDetector {

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /**
     * Whether the installed app is built debuggable; false while no context is known yet.
     */
    public static boolean isDebuggable() {
        Context context = AnalyticsManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
