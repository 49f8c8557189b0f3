/*
 * Public mutable event holding a user id and an integer type.
 */
package com.zalvotec.common.core.storage.db.event;

public class OtherAddFriendEvent {
    public String userId;
    public int type;
}
