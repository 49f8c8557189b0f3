/*
 * Four constants naming the feed list, detail, ad and entrance scenes.
 */
package com.zalvotec.who.feed.widget.broadcast;

public enum SCENE {
    FEED_LIST,

    FEED_DETAIL,

    FEED_AD,

    ENTRANCE
}
