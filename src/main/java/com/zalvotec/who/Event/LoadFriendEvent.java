/*
 * Holds a list of Friend records in a public field.
 */
package com.zalvotec.who.Event;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.List;

public class LoadFriendEvent {
    public List<Friend> friendList;
}
