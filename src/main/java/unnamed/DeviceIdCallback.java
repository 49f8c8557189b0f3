package unnamed;

/**
 * Told when the device id query has finished; the id itself is read from AppDeviceInfoProvider.
 */
public interface DeviceIdCallback {
    void onSuccess();
}
