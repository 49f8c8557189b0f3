package com.zalvotec.who.nativegame.nativegame.event;

/**
 * Add friend request from a game; source is where it was clicked ("panel", "settlement").
 */
public class EventAddFriend {
    public String uid;
    public String source;

    public EventAddFriend(String uid, String source) {
        this.uid = uid;
        this.source = source;
    }
}
