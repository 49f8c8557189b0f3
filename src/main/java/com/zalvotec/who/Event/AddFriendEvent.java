package com.zalvotec.who.Event;

/**
 * Result of an add friend action; desc carries text for the user.
 */
public class AddFriendEvent {
    public String uid;
    public String desc;
    public boolean success;
}
