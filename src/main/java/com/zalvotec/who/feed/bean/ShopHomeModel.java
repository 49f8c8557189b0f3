/*
 * Shop home data made of banners, tabs and user info. Each tab carries a type, an id, texts, a
 * diamond product list and a coin product list. Only Tab and UserInfo implement Serializable.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopHomeModel {
    public ArrayList<ShopBanner> brannerList;
    public List<Tab> tabList;

    public UserInfo userInfo;

    public static class Tab implements Serializable {
        //1：金币 2：金币黑卡 3：新人礼包 4:超值礼包
        public int type;
        public int tabId;
        public String name;
        public String desc;
        public List<ProductList.Produce> diamondList;
        public CoinProductList shopProductList;
    }

    public static class UserInfo implements Serializable {
        /**
         * Both counts default to -1 rather than 0, so a value that was never filled in differs
         * from a real zero balance.
         */
        public int goldCount = -1;
        public BoxInfo boxInfo;

        public int diamondCount = -1;
    }

    public static class BoxInfo {
        public int jumpType;
        public String imageUrl;
        public String jumpUrl;
        public String title;
    }

    public static class ShopBanner {
        public String imageUrl;
        public int jumpType;
        public String jumpUrl;
    }
}
