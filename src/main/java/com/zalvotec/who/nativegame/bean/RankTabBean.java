/*
 * Serializable ranking tab configuration: a list of top tabs, each with a name, prefix and suffix
 * text, a rule url, a strategy url, sub tabs and banners.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankTabBean implements Serializable {

    public List<RankTab> tabConfigList;

    public static class RankTab implements Serializable {
        public int tabId;
        public String tabName;
        public String prefix;//前缀
        public String suffix;//后缀
        public String ruleUrl;//规则说明
        public String strategyUrl;
        /**
         * Both this list and bannerList start null, so a tab read without them must be
         * null-checked.
         */
        public List<SubTab> tabs;
        public ArrayList<Banner> bannerList;
    }

    /**
     * Carries only an id and a name, with no urls or banners of its own.
     */
    public static class SubTab implements Serializable {
        public int tabId;
        public String tabName;
    }

    /**
     * Pairs a banner image with the url that a tap on it opens.
     */
    public static class Banner implements Serializable {
        public String bannerIcon;
        public String jumpUrl;
    }
}
