/*
 * A callback interface whose single method receives a SessionInfo.
 */
package unnamed;

import com.zalvotec.platform.im.bean.SessionInfo;

public interface SessionUpdateListener {
    void sessionUpdate(SessionInfo session);
}
