/*
 * A home-icon flag (false by default) plus the icon's strings in a nested object, null until set.
 */
package com.zalvotec.common.psm.common.bean;

public class HomeIconBean {
    public boolean homeShowIcon;
    public HomeIconInfoBean homeIconInfo;
    public static class HomeIconInfoBean{
        public String icon;
        public String name;
        public String opt;
        public String location;
    }
}
