/*
 * Mutable event with a success flag, user id and description.
 */
package com.zalvotec.common.core.storage.db.event;

/**
 * 自己删除好友
 */
public class SelfRemoveFriendEvent {
    public boolean success;
    public String uid;
    public String desc;
}
