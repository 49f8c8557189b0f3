/*
 * Serializable list of play tabs; Tabs is a static nested class, so entries exist without an outer
 * FindPlayTabs.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

public class FindPlayTabs implements Serializable {
    public List<Tabs> tabs;

    public static class Tabs implements Serializable {
        public int tabType;
        public int select;
        public String name;
        public String url;
    }
}
