/*
 * Holds a follow flag and a list of tabs, each with its own list of tags. Each tag carries an int
 * id, a name, an image, a feed count and a follow state.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

public class RecommTagModel implements Serializable {

    public int followFlag;
    public List<RecTab> recMasterTabs;


    public static class RecTag implements Serializable {
        public int id;
        public String name;
        public String image;
        public int feedCount;
        /**
         * 是否已关注,已关注的为已关注标志
         */
        public boolean hasFollow = false;
    }

    public static class RecTab implements Serializable {
        public int tabId;
        public String tabName;
        public String tabIcon;
        public List<RecTag> recMasterTagList;
    }
}
