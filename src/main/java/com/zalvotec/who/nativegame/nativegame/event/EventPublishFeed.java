/*
 * Publish-feed event carrying an image URI string and an integer saveFeed value.
 */
package com.zalvotec.who.nativegame.nativegame.event;

import unnamed.BasePublishFeedEvent;

public class EventPublishFeed extends BasePublishFeedEvent {
    public String imgUri;
    public int saveFeed;
}
