/*
 * Plain Serializable data holder for the hall's top tab bar: a list of Tab entries, three more Tab
 * entries held in their own fields, int display flags, a refresh interval, two name strings and a
 * DecorateInfo block of colors, images and button text. It has no logic; other code fills and
 * reads the public fields. Both nested classes also implement Serializable, so the whole tree can
 * be serialized as one object.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

public class HallParentTabsBean implements Serializable {

    public List<Tab> tabs;
    public Tab partyTab;
    public Tab followTab;
    public Tab recommendTab;
    public DecorateInfo decorateInfo;
    public int showSearch;
    public int showCreateRoom;
    /**
     * Stored exactly as received with no range check, so zero or negative values reach callers
     * unchanged.
     */
    public int refreshSeconds;
    public String tabName;
    public String visitorTabName;

    public static class Tab implements Serializable {
        public int tabId;
        public int tabType;//1是个性化内容，2是派对，3是关注，4是推荐
        public int liveType;//直播间类型，0 音频，1 游戏，2 派对，3 视频
        public String tabName;
        public String url;
        public String dynamicUrl;
        public int needRefresh; //是否需要刷新
        public long lastRefreshTime; // 上一次刷新的时间
        public String backImg;
        public String param;
    }

    public static class DecorateInfo implements Serializable {
        public String tabColor;                     // 文字颜色 色值
        public String buttonName;                   // 创建房间按钮文字 字符串
        public String createRoomButtonImg;          // 创建房间按钮图片 URL
        public String searchImg;                    // 搜索按钮图片 URL
        public String decorateImg;                  // 装扮按钮图片
        public String decorateButtonImg;           // 装饰图片
        public int decorateImgType;
        public int decorateButtonImgType;
        public String jumpUrl; // 装扮按钮跳转地址
        public String topBgImg;
        public int topBgImgType;
        public String bgColor;                      // 页面背景色调 色值
    }

}
