/*
 * Adds a long lastFeedId to the fields inherited from FeedModelParent, and is serializable.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class PaintFeedsModel extends FeedModelParent implements Serializable {
    public long lastFeedId;
}
