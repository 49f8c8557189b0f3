package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;

import java.util.List;

/**
 * Posted on RxBus when the friend list's search row is tapped, with the list shown (the search runs over it).
 */
public class FriendSearchEvent {
    public List<Friend> friendList;
    /** The groups to search too (the friend list posts none: it searches friends only). */
    public List<Group> groups;
}
