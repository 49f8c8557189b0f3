/*
 * Holds the display settings for gift and treasure-house bullet comments, built from a JSON object
 * by parseJsonElement. The factory reads four maps and one integer, each under a fixed key, and
 * converts the maps into typed HashMaps with the supplied Gson instance through TypeToken. It then
 * copies the values in through the setters. isValid reports whether the three required maps came
 * through, since a map whose key is absent stays null. The two nested types are the value types of
 * the first two maps.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 礼物 弹幕 配置
 */
@Keep
public class GiftConfig implements Serializable {


    /**
     * Returns a filled GiftConfig, or null when Gson throws JsonSyntaxException while converting
     * one of the values; the stack trace is printed and no partly filled object is returned. An
     * absent map key gives a null map rather than an error, so a result can be non-null yet fail
     * isValid. For example, an object holding giftMsgShowConfigMap, treasureMsgShowConfig and
     * canSendMoreUser 3 but no giftGradeMsgShowConfigMap yields a config whose isValid is false.
     */
    public static GiftConfig parseJsonElement(Gson gson, JsonElement jsonElement) {
        GiftConfig giftConfig = new GiftConfig();
        try {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // The anonymous TypeToken subclass keeps the full generic type, so each list element
            // becomes a GradeCountConfig instead of a generic map.
            Map<String, List<GradeCountConfig>> giftGradeMsgShowConfigMap = gson.fromJson(jsonObject.get("giftGradeMsgShowConfigMap"), new TypeToken<HashMap<String, List<GiftConfig.GradeCountConfig>>>() {
            }.getType());
            Map<String, GradeChannelConfig> giftMsgShowConfigMap = gson.fromJson(jsonObject.get("giftMsgShowConfigMap"), new TypeToken<HashMap<String, GiftConfig.GradeChannelConfig>>() {
            }.getType());
            Map<String, String> treasureMsgShowConfig = gson.fromJson(jsonObject.get("treasureMsgShowConfig"), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Map<String, String> treasureMoreMsgShowConfig = gson.fromJson(jsonObject.get("treasureMoreMsgShowConfig"), new TypeToken<HashMap<String, String>>() {
            }.getType());
            // getAsInt also accepts a numeric JSON string, so both 5 and "5" give 5.
            int canSendMoreUser=jsonObject.get("canSendMoreUser").getAsInt();

            // The setters run only after every value was read, so the returned object never mixes
            // parsed and default fields from a failed parse.
            giftConfig.setGiftGradeMsgShowConfigMap(giftGradeMsgShowConfigMap);
            giftConfig.setGiftMsgShowConfigMap(giftMsgShowConfigMap);
            giftConfig.setTreasureMsgShowConfig(treasureMsgShowConfig);
            giftConfig.setTreasureMoreMsgShowConfig(treasureMoreMsgShowConfig);
            giftConfig.setCanSendMoreUser(canSendMoreUser);

        } catch (JsonSyntaxException e) {

            e.printStackTrace();
            return null;
        }

        return giftConfig;
    }

    /**
     * Maps a string key to a list of GradeCountConfig entries, each pairing a gift id and a count
     * with a grade.
     */
    private Map<String, List<GradeCountConfig>> giftGradeMsgShowConfigMap;
    /**
     * Maps a string key to the GradeChannelConfig that carries a grade's url, moreUserUrl and
     * color.
     */
    private Map<String, GradeChannelConfig> giftMsgShowConfigMap;
    //藏宝屋连送多少个轰动弹幕
    private Map<String, String> treasureMsgShowConfig;
    //藏宝屋连送多少个百万，千万弹幕
    private Map<String, String> treasureMoreMsgShowConfig;
    //最多可发礼物的人数
    private int canSendMoreUser;

    public int getCanSendMoreUser() {
        return canSendMoreUser;
    }

    public Map<String, List<GradeCountConfig>> getGiftGradeMsgShowConfigMap() {
        return giftGradeMsgShowConfigMap;
    }

    public Map<String, GradeChannelConfig> getGiftMsgShowConfigMap() {
        return giftMsgShowConfigMap;
    }

    public Map<String, String> getTreasureMoreMsgShowConfig() {
        return treasureMoreMsgShowConfig;
    }

    public Map<String, String> getTreasureMsgShowConfig() {
        return treasureMsgShowConfig;
    }

    /**
     * True when the grade-count map, the channel map and treasureMsgShowConfig are all non-null.
     * treasureMoreMsgShowConfig and canSendMoreUser are not examined, so on a valid object they
     * may still be null or 0. Empty maps also count as valid.
     */
    public boolean isValid() {
        return !(giftGradeMsgShowConfigMap == null || giftMsgShowConfigMap == null || treasureMsgShowConfig == null);

    }

    public void setCanSendMoreUser(int canSendMoreUser) {
        this.canSendMoreUser = canSendMoreUser;
    }

    public void setGiftGradeMsgShowConfigMap(Map<String, List<GradeCountConfig>> giftGradeMsgShowConfigMap) {
        this.giftGradeMsgShowConfigMap = giftGradeMsgShowConfigMap;
    }

    public void setGiftMsgShowConfigMap(Map<String, GradeChannelConfig> giftMsgShowConfigMap) {
        this.giftMsgShowConfigMap = giftMsgShowConfigMap;
    }

    public void setTreasureMoreMsgShowConfig(Map<String, String> treasureMoreMsgShowConfig) {
        this.treasureMoreMsgShowConfig = treasureMoreMsgShowConfig;
    }

    public void setTreasureMsgShowConfig(Map<String, String> treasureMsgShowConfig) {
        this.treasureMsgShowConfig = treasureMsgShowConfig;
    }

    /**
     * 用户送礼暴礼弹幕的等级和数量的对应关系
     */
    @Keep
    public class GradeCountConfig implements Serializable {
        /**
         * The fields are filled by Gson reflection from each list element, so renaming a field
         * changes which JSON key it is read from unless the Gson instance maps names differently.
         */
        private String giftId;
        private int giftCount;
        private int grade;

        public int getGiftCount() {
            return giftCount;
        }

        public String getGiftId() {
            return giftId;
        }

        public int getGrade() {
            return grade;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        @Override
        public String toString() {
            return "GradeCountConfig{" +
                    "giftId='" + giftId + '\'' +
                    ", giftCount=" + giftCount +
                    ", grade=" + grade +
                    '}';
        }
    }

    /**
     * 用户送礼暴礼弹幕的等级和对应的弹幕走的channel
     */
    @Keep
    public class GradeChannelConfig implements Serializable {
        /**
         * Holds one grade's display data: a url, a second moreUserUrl and a color. All three are
         * kept as raw strings with no format check.
         */
        private int grade;
        private String url;
        private String moreUserUrl;
        private String color;

        public String getColor() {
            return color;
        }

        public int getGrade() {
            return grade;
        }

        public String getMoreUserUrl() {
            return moreUserUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setMoreUserUrl(String moreUserUrl) {
            this.moreUserUrl = moreUserUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "GradeChannelConfig{" +
                    "grade=" + grade +
                    ", url='" + url + '\'' +
                    ", moreUserUrl='" + moreUserUrl + '\'' +
                    ", color='" + color + '\'' +
                    '}';
        }
    }


}
