package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.List;

/**
 * Posted on RxBus with the friend list (clones left out).
 */
public class FriendListEvent {
    public List<Friend> friends;
}
