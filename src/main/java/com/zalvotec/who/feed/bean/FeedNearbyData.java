/*
 * Nearby-people result: a FeedNearbyUser list with coordinates, titles, flags and an offset.
 */
package com.zalvotec.who.feed.bean;

import java.util.List;

public class FeedNearbyData {
    public int stage;
    public int suggest;
    public String title;
    /**
     * 隐藏标题
     */
    public String shadowTitle;
    public double lat;
    public double lon;
    public List<FeedNearbyUser> lbs;
    public boolean isClose;
    public int newOffset;

    /**
     * True only when suggest is exactly 1.
     */
    public boolean isSuggest() {
        return suggest == 1;
    }
}
