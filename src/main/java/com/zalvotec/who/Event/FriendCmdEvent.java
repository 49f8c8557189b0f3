/*
 * Pairs a user id with a command type. TYPE_ADD (1) and TYPE_REMOVE (2) are defined, but the int
 * field takes any value.
 */
package com.zalvotec.who.Event;

public class FriendCmdEvent {
    public final static int TYPE_ADD = 1;
    public final static int TYPE_REMOVE = 2;
    public int type;
    public String userId;
}
