/*
 * Serializable description of one feed tab; the values in extInfo must be Serializable for a tab
 * to serialize.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.HashMap;

public class FeedTabModel implements Serializable {
    public int tabKey;
    public String name;
    public String url;
    public int flushType;
    public int selected;
    public String sourceName;
    public HashMap<String, Object> extInfo;
}
