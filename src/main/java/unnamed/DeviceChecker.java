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
}
