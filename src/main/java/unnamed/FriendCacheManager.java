package unnamed;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The friends' profile data kept in memory by uid. It is cleared (IFriendProvider.clearFriendCache)
 * when the user's chat dress changes (a bubble bought in the shop, the web page's bubbleConfig), so
 * the chat pages load the profiles again.
 */
public class FriendCacheManager {

    private static final FriendCacheManager INSTANCE = new FriendCacheManager();

    private final ConcurrentHashMap<String, UserInfo> friendInfos = new ConcurrentHashMap<>();

    public static FriendCacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        friendInfos.clear();
    }
}
