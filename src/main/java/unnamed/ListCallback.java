package unnamed;

import com.zalvotec.platform.im.bean.FriendUser;

import java.util.List;

/**
 * Result of a friend search: the matching users, or null when the search failed.
 */
public interface ListCallback {
    void completed(List<FriendUser> users);
}
