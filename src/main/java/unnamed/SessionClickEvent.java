package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.Session;

/**
 * Posted on RxBus when a session is tapped in the chat dialog's session list; the chat dialog opens
 * that conversation.
 */
public class SessionClickEvent {
    public final Session session;

    public SessionClickEvent(Session session) {
        this.session = session;
    }
}
