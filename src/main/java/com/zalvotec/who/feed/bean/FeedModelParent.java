/*
 * Abstract base supplying response types with two FeedModel lists, feeds and feedList.
 */
package com.zalvotec.who.feed.bean;

import java.util.List;

public abstract class FeedModelParent {
    public List<FeedModel> feeds;
    public List<FeedModel> feedList;
}
