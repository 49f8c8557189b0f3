/*
 * Creates a random UUID string, stores it through setWbDeviceId and returns it, all under a
 * class-wide lock.
 */
package unnamed;

import java.util.UUID;

public class RequestIdGenerator {

    public synchronized static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        AppInfoSpManager.getInstance().setWbDeviceId(uuid);
        return uuid;
    }
}
