/*
 * Carries either a UserInfo or a Friend together with a type code; each constructor fills one of
 * them and leaves the other null.
 */
package com.zalvotec.who.event;

import com.zalvotec.model.UserInfo;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

public class SelectUserEvent {

    public static final int TYPE_USER = 0x10; // 搜索用户
    public static final int TYPE_FRIEND = 0x11; // 选择好友

    /**
     * The type is stored as passed, and neither constructor checks that it matches the object
     * supplied.
     */
    public int type;
    public UserInfo userInfo;
    public Friend friend;

    public SelectUserEvent(int type, UserInfo userInfo) {
        this.type = type;
        this.userInfo = userInfo;
    }

    public SelectUserEvent(int type, Friend friend) {
        this.type = type;
        this.friend = friend;
    }
}
