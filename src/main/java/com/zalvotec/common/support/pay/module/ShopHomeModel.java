/*
 * Serializable model of the shop home screen: user balances and box info, tabs, and banners. Each
 * Tab may carry a diamond product list, a grouped coin product list and footer tips.
 */
package com.zalvotec.common.support.pay.module;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class ShopHomeModel implements Serializable {
    public UserInfo userInfo;
    public List<Tab> tabList;
    public ArrayList<BannerInfo> brannerList;

    public static class Tab implements Serializable {
        public int tabId;
        public String name;
        public int type;
        /**
         * Diamond items reuse ProductList.Produce, the type that RechargeAdapter displays.
         */
        public List<ProductList.Produce> diamondList;
        public CoinProductList shopProductList;
        public ShopTips shopTips;
        public String desc;
    }

    public static class ShopTips implements Serializable {
        public String footerHelpTitle;
        public String footerHelpName;
        public String footerHelpIcon;
        public String footerHelpLink;
        public String tipsDesc;
    }

    public static class UserInfo implements Serializable {
        /**
         * Both counts start at -1 rather than 0, so a count that was never filled in reads as -1
         * and is distinguishable from a real zero balance.
         */
        public int goldCount = -1;
        public int diamondCount = -1;
        public BoxInfo boxInfo;
    }

    /**
     * Serializable like UserInfo, which holds it.
     */
    public static class BoxInfo implements Serializable {
        public String name;
        public String icon;
        public String desc;
        public int count;
    }

    public static class BannerInfo implements Serializable {
        public int bannerType;//banner 类型
        public String imageUrl;//图片地址
        public String linkUrl;
    }
}
