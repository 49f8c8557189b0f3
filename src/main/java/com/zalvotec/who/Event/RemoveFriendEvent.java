/*
 * Holds a user id, a description string and a success flag.
 */
package com.zalvotec.who.Event;

public class RemoveFriendEvent {
    public String uid;
    public String desc;
    public boolean success;
}
