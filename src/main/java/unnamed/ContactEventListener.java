/*
 * Callback contract for contact changes: implementers receive updated user info, the friend list
 * together with one friend, a newly added friend, and updated groups and sessions.
 */
package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.who.friend.bean.CustomDataListBean;

import java.util.List;

public interface ContactEventListener {

    void onUserInfoUpdated(CustomDataListBean.UserBean bean);

    void onFriendsUpdated(List<Friend> friends, Friend friend);

    void onFriendAdded(Friend friend);

    void onGroupUpdated(Group group);

    void onSessionUpdated(Session session);
}
