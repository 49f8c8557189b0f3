/*
 * A FeedModel subtype that carries a message and an int drawable id for an empty list.
 */
package com.zalvotec.who.feed.bean;

public class EmptyListBean extends FeedModel {
    public String content;
    public int drawableId;
}
