/*
 * Data holders for a home header: a DataBean of user values (name, level, icons, counts, prices,
 * member level, head-dress list) and a Search block with its own buttons. Getters and setters
 * store and return values as given, with no parsing, copying or checks.
 */
package com.zalvotec.common.psm.common.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

/**
 * Either part may be null on its own. A caller reading getData().getUserName() needs a null check
 * on getData() first.
 */
public class HomeHeaderBaan {

    private DataBean data;

    private Search search;
    public DataBean getData() {
        return data;
    }

    public Search getSearch() {
        return search;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    /**
     * Holds two name strings and a list of buttons. The list is returned as stored, so changes
     * made by a caller affect this bean.
     */
    public static class Search {
        private String dataButtonName;
        private String dataModuleName;
        private List<Button> buttons;

        public List<Button> getButtons() {
            return buttons;
        }

        public String getDataButtonName() {
            return dataButtonName;
        }

        public String getDataModuleName() {
            return dataModuleName;
        }

        public void setButtons(List<Button> buttons) {
            this.buttons = buttons;
        }

        public void setDataButtonName(String dataButtonName) {
            this.dataButtonName = dataButtonName;
        }

        public void setDataModuleName(String dataModuleName) {
            this.dataModuleName = dataModuleName;
        }

        /**
         * Public fields with no accessors; text and opt are null until assigned.
         */
        public static class Button {
            public String text;
            public String opt;
        }
    }

    public static class DataBean {

        private String userName;
        /**
         * Numeric-looking values such as level, diamond, douCount, price, money and score are kept
         * as strings. Callers must parse them and handle null or non-numeric text.
         */
        private String level;
        private String location;
        private String iconImg;
        private String iconImgLarge;
        private String diamond;
        private String douCount;
        private String price;
        private String money;
        private String score;
        private String usernameEffect;
        private CustomBean custom;
        /**
         * vipLevel is a string while memberLevel below is an int that defaults to 0, so the two
         * levels need different handling. An unset memberLevel also looks the same as a level of
         * 0.
         */
        private String vipLevel;
        private int memberLevel;
        /**
         * Also a string, null when unset.
         */
        private String updateNeedScore;
        /**
         * 头饰
         */
        private List<HeadDressBean> headDressList;

        public CustomBean getCustom() {
            return custom;
        }

        public String getUserName() {
            return userName;
        }

        public String getLevel() {
            return level;
        }

        public String getLocation() {
            return location;
        }

        public String getIconImg() {
            return iconImg;
        }

        public String getIconImgLarge() {
            return iconImgLarge;
        }

        public String getDiamond() {
            return diamond;
        }

        public String getMoney() {
            return money;
        }

        public String getScore() {
            return score;
        }

        public String getDouCount() {
            return douCount;
        }

        public String getPrice() {
            return price;
        }

        public String getUsernameEffect() {
            return usernameEffect;
        }

        public void setCustom(CustomBean custom) {
            this.custom = custom;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public void setIconImgLarge(String iconImgLarge) {
            this.iconImgLarge = iconImgLarge;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setDouCount(String douCount) {
            this.douCount = douCount;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUsernameEffect(String usernameEffect) {
            this.usernameEffect = usernameEffect;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getUpdateNeedScore() {
            return updateNeedScore;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setUpdateNeedScore(String updateNeedScore) {
            this.updateNeedScore = updateNeedScore;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<HeadDressBean> getHeadDressList() {
            return headDressList;
        }

        public void setHeadDressList(List<HeadDressBean> headDressList) {
            this.headDressList = headDressList;
        }

        /**
         * title is an int defaulting to 0, unlike the string texts elsewhere in these beans; icon
         * and opt are strings.
         */
        public static class CustomBean {

            private String icon;
            private int title;
            private String opt;

            public String getIcon() {
                return icon;
            }

            public int getTitle() {
                return title;
            }

            public String getOpt() {
                return opt;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTitle(int title) {
                this.title = title;
            }

            public void setOpt(String opt) {
                this.opt = opt;
            }
        }

    }
}
