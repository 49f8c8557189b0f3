/*
 * A serializable page description with a header (icon, title, description, id), a list of tabs,
 * publish button text and target, a feed count text and a list of labels. Every nested type also
 * implements Serializable, so the whole object graph can be written with Java serialization.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class FusionFeedModel implements Serializable {

    public int pageViewType;
    public String icon;
    public String title;
    public String descr;
    public String id;
    public List<Tab> tabs;
    public String publishButtonText;
    public String publishButtonJump;
    public String feedCountDescr;

    public List<Label> labels;

    public static class Tab implements Serializable {
        public int select;
        public String tabUrl;
        public String sourceName;
        public String tabTitle;
        /**
         * Values are untyped Objects, so Java serialization of a Tab only succeeds when each value
         * in this map is itself serializable.
         */
        public HashMap<String, Object> reqParams;
    }

    public static class Label implements Serializable {
        public String labelId;
        public String text;
        public String jump;
    }
}
