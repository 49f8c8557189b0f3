/*
 * Holds a user id, description, success flag, status, position and Friend record.
 */
package com.zalvotec.who.Event;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

public class AddFriendEvent {
    public String uid;
    public String desc;
    public boolean success;
    public int status;
    public int position;
    public Friend friend;
}
