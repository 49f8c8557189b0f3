package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runtime environment checks: whether the app runs in a cloned (multi-open) space or on an
 * emulator. Results are kept by check name ("CloneCheck", "EmulatorCheck"); only failed checks are
 * present, so an empty map means a normal device.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private final Map<String, Boolean> checkResults = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile boolean inited;
    private volatile Context context;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    /**
     * The application context given to init; null before init.
     */
    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        if (context == null) {
            return;
        }
        inited = true;
        this.context = context.getApplicationContext();
        if (isCloneApp(context)) {
            checkResults.put("CloneCheck", true);
        }
        if (isEmulator()) {
            checkResults.put("EmulatorCheck", true);
        }
    }

    /**
     * The state only describes the caller's page; the checks are the same.
     */
    public void init(Context context, Object state) {
        init(context);
    }

    /**
     * A cloned app runs with a data directory that is not under the usual user 0 / data path.
     */
    public boolean isCloneApp(Context context) {
        if (context == null) {
            return false;
        }
        String dataDir = context.getApplicationInfo().dataDir;
        if (dataDir == null) {
            return false;
        }
        return !(dataDir.startsWith("/data/user/0/") || dataDir.startsWith("/data/data/"));
    }

    public boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    /**
     * Crashes are swallowed only in a cloned environment, where the host app causes them.
     */
    public boolean shouldInterceptCrash(Context context) {
        return isCloneApp(context);
    }

    /**
     * Records a check's result under its name (CloneCheckUtils' "CloneCheck", RootDetector's "RootCheck").
     */
    public void setFlag(String name, boolean value) {
        checkResults.put(name, value);
    }

    public Map<String, Boolean> getCheckResults() {
        if (!inited) {
            return new LinkedHashMap<>();
        }
        return new LinkedHashMap<>(checkResults);
    }
}
