package unnamed;

import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.sdk.core.storage.db.dao.Session;

/**
 * Supplies sessions from the UI side. The IM layer asks the provider set in AppConfig3 for a
 * session's top/notify flags first and falls back to SessionRouter when it answers null; a chat
 * panel host (ChatDialogFragment) hands out the session it is showing.
 */
public interface SessionProvider {

    default SessionInfo getSession(long sessionId, ChatType chatType) {
        return null;
    }

    default Session createSession() {
        return null;
    }
}
