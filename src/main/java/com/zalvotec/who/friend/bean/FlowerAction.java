/*
 * Reads three animation settings (birthrate, duration, fileName) from a JSONObject in its
 * constructor and exposes them through getters only.
 */
package com.zalvotec.who.friend.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowerAction {
    // 播放动画的概率
    private int birthrate;
    // 动画时长
    private int duration;
    // 动画默认展示图片
    private String fileName;

    public int getBirthrate() {
        return birthrate;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Each key is read only if present, so a missing key leaves 0 or null. If a present value
     * can't be converted, the JSONException is printed and the keys after it are not read, while
     * values already read stay set.
     */
    public FlowerAction(JSONObject jsonObject) {
        try {
            if (jsonObject.has("birthrate")) {
                this.birthrate = jsonObject.getInt("birthrate");
            }
            if (jsonObject.has("duration")) {
                this.duration = jsonObject.getInt("duration");
            }
            if (jsonObject.has("fileName")) {
                this.fileName = jsonObject.getString("fileName");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
