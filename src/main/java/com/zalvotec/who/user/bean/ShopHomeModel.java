/*
 * Holds a shop home payload as public fields. User info carries a box info plus gold and diamond
 * counts, and there are shop tips, a banner list and a list of tabs. Each tab carries its own
 * tips, a coin product list and a diamond list. Most nested classes are Serializable, but the
 * outer class and ShopBanner are not.
 */
package com.zalvotec.who.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopHomeModel {
    public UserInfo userInfo;
    public ShopTips shopTips;
    public ArrayList<ShopBanner> brannerList;
    public List<Tab> tabList;

    public static class Tab implements Serializable {
        public String name;
        public String desc;
        public int tabId;
        public int type;

        public ShopTips shopTips;
        public CoinProductList shopProductList;

        public List<ProductList.Produce> diamondList;
    }

    public static class BoxInfo implements Serializable {
        public String title;
        public String imageUrl;
        public String jumpUrl;
        public int jumpType;
    }

    public static class UserInfo implements Serializable {
        public BoxInfo boxInfo;
        /**
         * goldCount and diamondCount start at -1 instead of 0, so a count that was never filled in
         * can be told apart from a real count of zero.
         */
        public int goldCount = -1;
        public int diamondCount = -1;
    }

    public static class ShopTips implements Serializable{
        public String tipsDesc;

        public String footerHelpIcon;
        public String footerHelpLink;
        public String footerHelpName;
        public String footerHelpTitle;
    }

    public static class ShopBanner {
        public String imageUrl;
        public int jumpType;
        public String jumpUrl;
    }
}
