/*
 * Holds a success flag and a list of Feed items.
 */
package com.zalvotec.who.Event;

import com.zalvotec.who.model.Feed;

import java.util.List;

public class FeedEvent {
    public boolean success;
    public List<Feed> feedList;
}
