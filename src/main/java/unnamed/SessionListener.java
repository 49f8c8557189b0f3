/*
 * Callbacks for when a session opens, when the last session closes, and on reset.
 */
package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.Session;

public interface SessionListener extends OptionalMarker {
    void onSessionOpened(Session sessionCreated);
    void onSessionClosed(Session lastSessionClosed);
    void onReset();
}
