/*
 * Public-field model for a page: background info with help and back buttons, UserInfo title/desc
 * pairs, a list of ConfigButton and a list of SecondGame. Each ConfigButton may hold two
 * MissionInfo values, whose getPath puts "/v3/" in front of keyPath. Only SecondGame is
 * Parcelable, so it alone can go through an Android Parcel. The toString methods nest, so printing
 * the outer bean prints every child.
 */
package com.zalvotec.who.nativegame.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.zalvotec.sdk.utils.datacheck.NotEmpty;

import java.util.ArrayList;
import java.util.List;

public class SecondHomePagerBean {
    @Override
    public String toString() {
        return "SecondHomePagerBean{" +
                "bgInfo=" + bgInfo +
                ", showLbs=" + showLbs +
                ", borderColor='" + borderColor + '\'' +
                ", userInfo=" + userInfo +
                ", buttons=" + buttons +
                ", games=" + games +
                '}';
    }

    public static class BgInfo{
        public String image;
        public String option;
        public String color;
        public String title;
        public ConfigButton help;
        public ConfigButton back;
        @Override
        public String toString() {
            return "BgInfo{" +
                    "image='" + image + '\'' +
                    ", option='" + option + '\'' +
                    ", color='" + color + '\'' +
                    ", title='" + title + '\'' +
                    ", help=" + help +
                    ", back=" + back +
                    '}';
        }
    }

    public static class UserInfo{
        @NotEmpty
        public String title;
        @NotEmpty
        public String desc;

        @Override
        public String toString() {
            return "UserInfo{" +
                    "title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    /**
     * The same type serves as the list entries in buttons and as the help and back buttons in
     * BgInfo.
     */
    public static class ConfigButton{
        public int index;
        public String icon;
        public String option;
        /**
         * A field, not a method, despite the get prefix; it and removeRedDot are plain MissionInfo
         * references that may be null.
         */
        public MissionInfo getMissionCount;
        public MissionInfo removeRedDot;
        @Override
        public String toString() {
            return "ConfigButton{" +
                    "index=" + index +
                    ", icon='" + icon + '\'' +
                    ", option='" + option + '\'' +
                    ", getMissionCount=" + getMissionCount +
                    ", removeRedDot=" + removeRedDot +
                    '}';
        }
    }

    public static class MissionInfo{
        public String keyPath;
        public JsonObject param;

        /**
         * Plain concatenation with no null or slash check: keyPath "a/b" gives "/v3/a/b", and a
         * null keyPath gives "/v3/null".
         */
        public String getPath(){
            return "/v3/" + keyPath;
        }

        @Override
        public String toString() {
            return "MissionInfo{" +
                    "keyPath='" + keyPath + '\'' +
                    ", param=" + param +
                    '}';
        }
    }

    public static class SecondGame implements Parcelable{
        public String icon;
        public String hotValue;
        public String option;

        /**
         * Reads icon, hotValue, option in the same order writeToParcel writes them; changing one
         * order without the other swaps values between fields.
         */
        public SecondGame(Parcel in){
            icon = in.readString();
            hotValue = in.readString();
            option = in.readString();
        }

        /**
         * Android's Parcelable contract needs this static CREATOR to rebuild instances; newArray
         * returns an array of nulls of the given size.
         */
        public static final Creator<SecondGame> CREATOR = new Creator<SecondGame>() {
            @Override
            public SecondGame createFromParcel(Parcel in) {
                return new SecondGame(in);
            }

            @Override
            public SecondGame[] newArray(int size) {
                return new SecondGame[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 marks that the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public String toString() {
            return "SecondGame{" +
                    "icon='" + icon + '\'' +
                    ", hotValue='" + hotValue + '\'' +
                    ", option='" + option + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(hotValue);
            dest.writeString(option);
        }
    }

    /**
     * All six page fields may be null when the source data lacks them, since none are given a
     * starting value.
     */
    public ArrayList<SecondGame> games;
    public List<UserInfo> userInfo;
    public BgInfo bgInfo;
    public ArrayList<ConfigButton> buttons;
    public boolean showLbs;
    public String borderColor;
}
