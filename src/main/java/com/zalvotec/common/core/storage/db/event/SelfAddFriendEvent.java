/*
 * Public mutable event with a result code, description, success flag, status, uid, Friend record
 * and origin value for adding a friend.
 */
package com.zalvotec.common.core.storage.db.event;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

/**
 * 自己加好友
 */
public class SelfAddFriendEvent {
    public static final int ADD_FRIENDS = 1; //加好友
    public static final int API_ADD_FRIEND = 1; //加好友接口

    public int code;
    public String desc;
    public boolean success;
    public int status;
    public String uid;
    public Friend friend;
    public int from;
}
