package unnamed;

/**
 * Hook framework probe for the safe check report ("ixd").
 */
public class HookDetector {

    /**
     * True when the Xposed bridge class can be loaded in this process.
     */
    public static boolean isHooked() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
