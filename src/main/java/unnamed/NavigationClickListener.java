package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

/**
 * The group manager list page (SettingGroupManagerActivity): takes the manager duty away from a member after the
 * user confirmed it.
 */
public interface NavigationClickListener {
    void removeManager(GroupMemeber member, int position);
}
