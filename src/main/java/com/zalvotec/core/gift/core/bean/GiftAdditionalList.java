/*
 * Describes extra display entries tied to gifts as a three-level tree. The top list holds one
 * GiftAdditional per gift id, each with its own list of GiftAdditionalShow entries, and each entry
 * may carry a list of Text pieces. Every class is Serializable and marked @Keep, so the tree can
 * go through Java serialization and keeps its member names under code shrinking. The Gson
 * SerializedName annotation maps the JSON key type onto uiType, while the other fields match by
 * their own names. No accessor checks or copies anything, so null lists come back as null.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class GiftAdditionalList implements Serializable {
    /**
     * Null until set or filled, so callers must handle null as well as an empty list.
     */
    private List<GiftAdditional> additionalShowList; // 奖项展示列表

    @Keep
    public static class GiftAdditionalShow implements Serializable {
        private String backgroundImgAndroid; // 背景图
        private String userIcon; // 用户头像
        private String userName; // 用户昵称
        private String iconBackgroundColor;
        private String nameColor; // 用户昵称颜色色值
        private String jumpUrl; // 跳转地址
        private String text; // 展示文字
        private String textColor; // 文字颜色色值
        /**
         * Kept as a plain int; no method here reads meaning into its value.
         */
        private int repeatShow;
        /**
         * The JSON key is type, while the Java field and its accessors use uiType. Gson can build
         * this class through its implicit no-argument constructor, so when the key is absent the
         * initializer's 0 remains.
         */
        @SerializedName("type")
        private int uiType = 0;
        /**
         * userIconEdgeUrl, iconShowType, giftIcon, giftName, giftNameColor and rollingTextList
         * have getters but no setters, so they are filled only through deserialization.
         */
        private String userIconEdgeUrl;
        private int iconShowType;
        private String giftIcon;
        private String giftName;
        private String giftNameColor;
        private List<Text> rollingTextList; // 滚动文字

        public String getBackgroundImgAndroid() {
            return backgroundImgAndroid;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftNameColor() {
            return giftNameColor;
        }

        public String getIconBackgroundColor() {
            return iconBackgroundColor;
        }

        public int getIconShowType() {
            return iconShowType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getNameColor() {
            return nameColor;
        }

        public int getRepeatShow() {
            return repeatShow;
        }

        /**
         * Returns the stored list itself, which may be null.
         */
        public List<Text> getRollingTextList() {
            return rollingTextList;
        }

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }

        public int getUiType() {
            return uiType;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserIconEdgeUrl() {
            return userIconEdgeUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setBackgroundImgAndroid(String backgroundImgAndroid) {
            this.backgroundImgAndroid = backgroundImgAndroid;
        }

        public void setIconBackgroundColor(String iconBackgroundColor) {
            this.iconBackgroundColor = iconBackgroundColor;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }

        public void setRepeatShow(int repeatShow) {
            this.repeatShow = repeatShow;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setUiType(int uiType) {
            this.uiType = uiType;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            // Prints uiType and the next nine fields only; the edge URL, icon show type, gift
            // fields and rolling texts are left out.
            return "GiftAdditionalShow{" +
                    "uiType='" + uiType + '\'' +
                    "backgroundImgAndroid='" + backgroundImgAndroid + '\'' +
                    ", userIcon='" + userIcon + '\'' +
                    ", userName='" + userName + '\'' +
                    ", iconBackgroundColor='" + iconBackgroundColor + '\'' +
                    ", nameColor='" + nameColor + '\'' +
                    ", jumpUrl='" + jumpUrl + '\'' +
                    ", text='" + text + '\'' +
                    ", textColor='" + textColor + '\'' +
                    ", repeatShow=" + repeatShow +
                    '}';
        }
    }

    /**
     * One piece of text with its own color value, both held in public fields that are read and
     * written directly.
     */
    @Keep
    public static class Text implements Serializable {
        public String text;
        public String textColor;
    }

    /**
     * Groups the display entries for one gift under its giftId; entries in the outer list that
     * share a giftId are not merged here.
     */
    @Keep
    public static class GiftAdditional implements Serializable {
        private int giftId; // 礼物ID
        private List<GiftAdditionalShow> additionalShow; // 奖项展示列表

        public List<GiftAdditionalShow> getAdditionalShow() {
            return additionalShow;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setAdditionalShow(List<GiftAdditionalShow> additionalShow) {
            this.additionalShow = additionalShow;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        @Override
        public String toString() {
            // Prints the id and the nested list, whose entries use GiftAdditionalShow.toString, so
            // the whole group comes out as one string.
            return "GiftAdditional{" +
                    "giftId=" + giftId +
                    ", additionalShow=" + additionalShow +
                    '}';
        }
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<GiftAdditional> getAdditionalShowList() {
        return additionalShowList;
    }

    public void setAdditionalShowList(List<GiftAdditional> additionalShowList) {
        this.additionalShowList = additionalShowList;
    }

    @Override
    public String toString() {
        return "GiftAdditionalList{" +
                "additionalShowList=" + additionalShowList +
                '}';
    }
}
