/*
 * Serializable tag entry carrying an id, a tag id, two name fields and a view count.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class FeedTagModel implements Serializable {
    public String id;
    public String tagId;//标签id
    public String tagName;//标签name
    public String name;//标签name
    public int feedCount;//标签浏览量
}
