/*
 * Hands the caller the fetched FriendUser list through one method.
 */
package unnamed;

import com.zalvotec.platform.im.bean.FriendUser;

import java.util.List;

public interface FriendListCallback {
    /**
     * 拉取好友列表完成后回调
     */
    void completed(List<FriendUser> result);
}
