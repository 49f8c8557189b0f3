/*
 * Plain data holder for a bottom tab bar configuration, with a list of skin backgrounds, an icon
 * type, an id and a list of tabs. Each tab carries its own icon list, in which every entry pairs a
 * skinId string with an image url. A tab may also carry a reminder setting that mixes an
 * animation, a bubble tip or both. Apart from RemindConfig's equals and hashCode, the types have
 * only getters and setters with no checks, so every value is stored exactly as given and read back
 * unchanged.
 */
package com.zalvotec.who.main.bean;

import java.util.List;
import java.util.Objects;

/**
 * No field has an initial value, so both list getters return null, not an empty list, until their
 * setter runs, and the ints read 0.
 */
public class TabInfoWithSkins {
    private List<BackGround> backgrounds;//底部tab栏的皮肤信息
    private int iconType;
    private int id;
    private List<TabsBean> tabs;//底部tab的基本信息

    public List<BackGround> getBackgrounds() {
        return backgrounds;
    }

    public int getIconType() {
        return iconType;
    }

    public int getId() {
        return id;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setBackgrounds(List<BackGround> backgrounds) {
        this.backgrounds = backgrounds;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }
    /**
     * 具体每个tab所需要的信息
     */
    public  static class TabsBean{

        private int advKey;

        private int index;
        private String name;
        /**
         * Defaults to false until set.
         */
        private boolean showRedDot;
        private int subTabIndex;
        private String tabFlag;
        private String unifyJump;
        /**
         * Entries are kept in the order and count given; nothing here enforces one entry per
         * skinId or matches these ids against the backgrounds.
         */
        private List<DynamicImgUrlBean> icons;//底部tab的icon

        /**
         * 气泡提示配置
         */
        private RemindConfig remindConfig;
        /**
         * tab标识，用于PV统计
         */
        private String pvButtonName;

        public int getAdvKey() {
            return advKey;
        }

        public List<DynamicImgUrlBean> getIcons() {
            return icons;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getPvButtonName() {
            return pvButtonName;
        }

        public RemindConfig getRemindConfig() {
            return remindConfig;
        }

        public int getSubTabIndex() {
            return subTabIndex;
        }

        public String getTabFlag() {
            return tabFlag;
        }

        public String getUnifyJump() {
            return unifyJump;
        }

        public boolean isShowRedDot() {
            return showRedDot;
        }

        public void setAdvKey(int advKey) {
            this.advKey = advKey;
        }

        public void setIcons(List<DynamicImgUrlBean> icons) {
            this.icons = icons;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPvButtonName(String pvButtonName) {
            this.pvButtonName = pvButtonName;
        }

        public void setRemindConfig(RemindConfig remindConfig) {
            this.remindConfig = remindConfig;
        }

        public void setShowRedDot(boolean showRedDot) {
            this.showRedDot = showRedDot;
        }

        public void setSubTabIndex(int subTabIndex) {
            this.subTabIndex = subTabIndex;
        }

        public void setTabFlag(String tabFlag) {
            this.tabFlag = tabFlag;
        }

        public void setUnifyJump(String unifyJump) {
            this.unifyJump = unifyJump;
        }

        /**
         * Two strings, both null until set; it defines no equals or hashCode, so two instances
         * with the same values are still unequal.
         */
        public static class DynamicImgUrlBean{

                private String skinId;
                private String url;

                public String getSkinId() {
                    return skinId;
                }

                public String getUrl() {
                    return url;
                }

                public void setSkinId(String skinId) {
                    this.skinId = skinId;
                }

                public void setUrl(String url) {
                    this.url = url;
                }


        }
    }
    /**
     * Reminder settings for one tab, compared by value through equals and hashCode.
     */
    public static class RemindConfig{
        /**
         * 仅动效
         */
        public static final int REMIND_TYPE_ANI = 1;
        /**
         * 仅气泡提示
         */
        public static final int REMIND_TYPE_TIP = 2;
        /**
         * 同时显示动效和气泡提示
         */
        public static final int REMIND_TYPE_ALL = 3;
        /**
         * 提醒开始时间
         */
        private long startTime;
        /**
         * 提醒过期时间
         */
        private long endTime;
        /**
         * 提醒间隔时间
         */
        private long intervalTime;
        /**
         * 展示频率
         */
        private long frequency;
        /**
         * 提醒类型，只有动效(1)，只有气泡提示(2)，两者都有(3)
         */
        private int remindType;
        /**
         * 气泡上显示的文字
         */
        private String tipText;
        /**
         * 提示动画素材url
         */
        private String dynamicEffectUrl;
        /**
         * tab icon
         */
        private String iconUrl;
        /**
         * Unlike the other fields this one is protected, so it is reachable from subclasses and
         * the package; it is not part of equality.
         */
        protected String optUrl;
        /**
         * 显示时长
         */
        private int showTime;

        public String getDynamicEffectUrl() {
            return dynamicEffectUrl;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getFrequency() {
            return frequency;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public long getIntervalTime() {
            return intervalTime;
        }

        public String getOptUrl() {
            return optUrl;
        }

        public int getRemindType() {
            return remindType;
        }

        public int getShowTime() {
            return showTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTipText() {
            return tipText;
        }

        public void setDynamicEffectUrl(String dynamicEffectUrl) {
            this.dynamicEffectUrl = dynamicEffectUrl;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFrequency(long frequency) {
            this.frequency = frequency;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setIntervalTime(long intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setOptUrl(String optUrl) {
            this.optUrl = optUrl;
        }

        /**
         * No range check: values other than REMIND_TYPE_ANI, REMIND_TYPE_TIP and REMIND_TYPE_ALL
         * are stored unchanged.
         */
        public void setRemindType(int remindType) {
            this.remindType = remindType;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        /**
         * Uses the same seven fields that equals compares, so equal configs always hash alike;
         * iconUrl, optUrl and showTime are left out of both, so two configs with identical times,
         * type 2 and the same tip text are equal and share a hash even when their iconUrl values
         * differ.
         */
        @Override
        public int hashCode() {
            // Objects.hash boxes the primitives and treats a null string as 0, so unset strings do
            // not throw.
            return Objects.hash(this.startTime,this.endTime,this.intervalTime,this.frequency,this.remindType,this.tipText,this.dynamicEffectUrl);
        }

        @Override
        public boolean equals(Object obj) {
            // Same reference, so equal without comparing fields.
            if (this == obj)
                return true;
            try {
                // Exact class match: a subclass instance never equals a plain RemindConfig, even
                // with identical fields.
                if ((obj == null) || (getClass() != obj.getClass()))
                    return false;
                RemindConfig tempObj = (RemindConfig) obj;
                // Primitives are compared with ==, strings through Objects.equals, so two null
                // tipText values count as equal.
                return this.startTime == tempObj.startTime && this.endTime == tempObj.endTime
                && this.intervalTime == tempObj.intervalTime && this.frequency == tempObj.frequency && this.remindType == tempObj.remindType
                && Objects.equals(this.tipText, tempObj.tipText) && Objects.equals(this.dynamicEffectUrl, tempObj.dynamicEffectUrl);
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * 底部tab栏的皮肤信息
     */
    public static class BackGround{
        /**
         * A skin key string; nothing in this class ties it to the skinId values on tab icons.
         */
        private String skinId;
        /**
         * Color and image values are kept as raw strings; no parsing or format check happens here.
         */
        private String tabBackgroundColor;
        private String tabBackgroundImg;
        private String tabSelectedColor;
        private String tabTextColor;

        public String getSkinId() {
            return skinId;
        }

        public String getTabBackgroundColor() {
            return tabBackgroundColor;
        }

        public String getTabBackgroundImg() {
            return tabBackgroundImg;
        }

        public String getTabSelectedColor() {
            return tabSelectedColor;
        }

        public String getTabTextColor() {
            return tabTextColor;
        }

        public void setSkinId(String skinId) {
            this.skinId = skinId;
        }

        public void setTabBackgroundColor(String tabBackgroundColor) {
            this.tabBackgroundColor = tabBackgroundColor;
        }

        public void setTabBackgroundImg(String tabBackgroundImg) {
            this.tabBackgroundImg = tabBackgroundImg;
        }

        public void setTabSelectedColor(String tabSelectedColor) {
            this.tabSelectedColor = tabSelectedColor;
        }

        public void setTabTextColor(String tabTextColor) {
            this.tabTextColor = tabTextColor;
        }
    }
}
