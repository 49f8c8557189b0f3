/*
 * Shop page data: two named tabs, the user's diamond and coin counts, and banner text, image, link
 * and jump type.
 */
package com.beldavia.bean;

/**
 * 商城的头像框
 */
public class ShopFrame {
    public TabList tabList;
    public int userDiamondCount;
    public int userCoinCount;

    public static class Tab {
        public String name;
    }

    public static class TabList {
        public Tab tab1;
        public Tab tab2;
    }

    public String clickBranderJumpUrl;
    /**
     * 跳转类型
     */
    public int jumpType;
    public String lowDesc;
    public String branderUrl;
}
