package unnamed;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Whether this device can give an OAID: the system says so in persist.sys.identifierid.supported
 * (read once by OaidHelper).
 */
public final class DeviceChecker {
    private DeviceChecker() {
    }

    public static boolean isSupported() {
        return OaidHelper.supportedCheck.getLazy().booleanValue();
    }

    public static boolean supportsOaid() {
        return isSupported();
    }

    /**
     * Whether the X5 (TBS) web core can be used: its core is loaded (HybridConfigManager preloads it
     * at start; OPBaseThirdWebGameActivity makes the same check).
     */
    public static boolean isX5Supported() {
        return QbSdk.isTbsCoreInited();
    }

    /** Devices that need the navigation-bar padding even without a bottom margin: none known. */
    public static boolean isNavBarPaddingNeeded() {
        return false;
    }

    /** Whether a bottom margin on the layout also counts as a navigation bar: off. */
    public static boolean isNavBarFallbackEnabled() {
        return false;
    }

    /**
     * Whether a created desktop shortcut needs the app's own toast: below Android 8 the launcher gives no sign of it.
     */
    public static boolean isShortcutToastNeeded() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O;
    }

    /** Fold-screen devices: none known (no fold-state source in the tree). */
    public static boolean isFoldable() {
        return false;
    }

    /** Devices whose 270-degree videos report width and height already swapped the other way: none known. */
    public static boolean needsRotationFix() {
        return false;
    }

    /** A second such device list (same check in the video flow): none known. */
    public static boolean needsExtraRotationFix() {
        return false;
    }

    /** Devices whose game web view needs its layer type changed: none known. */
    public static boolean needsSoftwareLayer() {
        return false;
    }

    /** View.setLayerType exists on every SDK the app runs on. */
    public static boolean supportsLayerType() {
        return true;
    }
}
