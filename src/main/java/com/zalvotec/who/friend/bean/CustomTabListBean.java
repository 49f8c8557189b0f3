package com.zalvotec.who.friend.bean;

import java.util.List;

/**
 * Holds a list of tabs and an integer search value.
 */
public class CustomTabListBean {

    public List<TabBean> tagList;

    public int search;
}
