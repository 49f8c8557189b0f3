package com.zalvotec.who.friend.bean;

/**
 * One tab of the friend pickers, from the server's tab list: its code ("recent", "friend",
 * "group", ...) decides the page, its name is the title.
 */
public class TabBean {
    public String tagCode;
    public String tagName;

    public String getTagCode() {
        return tagCode;
    }

    public String getTagName() {
        return tagName;
    }
}
