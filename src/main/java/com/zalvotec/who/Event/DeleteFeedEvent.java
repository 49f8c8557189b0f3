/*
 * Holds an id, a success flag and a description string.
 */
package com.zalvotec.who.Event;

public class DeleteFeedEvent {
    public String id;
    public boolean isSuccess;
    public String desc;
}
