/*
 * Serializable data holder for a list of sub-tabs, each an id, name, url and param string, with no
 * logic.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

public class HallSubTabsBean implements Serializable {

    public List<Tab> tabs;

    public static class Tab implements Serializable {
        public int id;
        public String tabName;
        public String url;
        public String param;
    }
}
