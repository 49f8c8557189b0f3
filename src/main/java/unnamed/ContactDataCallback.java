package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.List;

/**
 * What the invite tab fragments (recent chats, friends, groups) hand to their host page once their
 * lists load; the host (ContactsListFragment) feeds them to its search source.
 */
public interface ContactDataCallback {
    void onSessionsLoaded(List<Session> sessions);

    void onFriendsLoaded(List<Friend> friends);

    void onGroupsLoaded(List<Group> groups);
}
