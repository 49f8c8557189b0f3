package unnamed;

import com.zalvotec.common.core.storage.db.service.RoamMessageSyncProxy;

/**
 * Polls the messages that arrived while the user was away (OfflinePollService's timer): one
 * roam-message sync, which pulls them from the server and stores them.
 */
public class OfflinePoller {

    private static final OfflinePoller INSTANCE = new OfflinePoller();

    public static OfflinePoller getInstance() {
        return INSTANCE;
    }

    public void poll() {
        RoamMessageSyncProxy.INSTANCE.startSync();
    }
}
