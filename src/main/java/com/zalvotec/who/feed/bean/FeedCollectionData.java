/*
 * One page of a feed collection: banners, feed items, display texts and the sequence numbers
 * lastMaxSeq and seqId.
 */
package com.zalvotec.who.feed.bean;

import java.util.List;

public class FeedCollectionData {
    public List<BannerModel> banner;
    public String bottomText;
    public String countText;
    public List<FeedModel> feeds;
    public int lastMaxSeq;
    public String readText;
    public String refreshText;
    public long seqId;
}
