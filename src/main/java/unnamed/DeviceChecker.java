package unnamed;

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

    /** Devices that need the navigation-bar padding even without a bottom margin: none known. */
    public static boolean isNavBarPaddingNeeded() {
        return false;
    }

    /** Whether a bottom margin on the layout also counts as a navigation bar: off. */
    public static boolean isNavBarFallbackEnabled() {
        return false;
    }
}
