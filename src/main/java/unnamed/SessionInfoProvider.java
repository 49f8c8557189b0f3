package unnamed;

import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;

/**
 * Set in ImClientConfig by TaskWBMqtt: the IM layer asks it first for a session's top/notify flags
 * (get_user / get_group) and falls back to SessionRouter when it answers null.
 */
public interface SessionInfoProvider {
    SessionInfo getSession(long id, ChatType type);
}
