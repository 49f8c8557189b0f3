/*
 * Serializable list of tabs, each with a tag id, name, selected flag, empty-state tip, parameter
 * string, url and int type. @Keep protects the class from code shrinking.
 */
package com.zalvotec.who.feed.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class TagTabListModel implements Serializable {

    public List<Tab> tabList;

    public static class Tab implements Serializable {
        public String tagId;
        public String tabName;
        public boolean select;
        public String noDataTipInformation;
        public String param;
        public String url;
        public int type;
    }
}
