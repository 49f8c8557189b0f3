package unnamed;

/**
 * The advertising id given to analytics: the OAID where the device provides one, else "".
 */
public final class AdvertisingIdProvider {
    private AdvertisingIdProvider() {
    }

    public static String get() {
        return AppDeviceInfoProvider.getOaid();
    }
}
