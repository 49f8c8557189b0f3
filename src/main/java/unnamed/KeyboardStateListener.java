/*
 * Callback that receives a single GroupMemeber object.
 */
package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

public interface KeyboardStateListener {
    void onGroupMember(GroupMemeber member);
}
