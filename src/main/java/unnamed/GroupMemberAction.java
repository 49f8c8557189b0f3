/*
 * Callback applied to one group member together with its position.
 */
package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

public interface GroupMemberAction {


    void apply(GroupMemeber groupMemeber, int position);

}
