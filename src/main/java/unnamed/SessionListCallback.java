/*
 * Callback that receives a list of SessionInfo values in one call.
 */
package unnamed;

import com.zalvotec.platform.im.bean.SessionInfo;

import java.util.List;

public interface SessionListCallback {
  void sessions(List<SessionInfo> sessions);
}
