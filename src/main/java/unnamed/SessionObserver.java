/*
 * Callbacks for a new Session, a deleted Session, and a batch change that carries no Session.
 */
package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.Session;

public interface SessionObserver {
    void notifyObserversNewSession(Session session);
    void notifyObserversDeleteSession(Session session);
    void notifyObserversBatchSession();
}
