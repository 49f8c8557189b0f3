/*
 * Holds one honor record as private fields, each with a getter and setter that store and return
 * the value unchanged. No method checks a range or links one field to another, so status,
 * takeOnStatus and type hold whatever integers the caller sets. progress is a float with no clamp,
 * so a value above 1 or below 0 is kept as given. The class is Serializable, so instances can
 * travel in Intents or Bundles along with UserInfo's honors list.
 */
package com.zalvotec.common.psm.user.bean;

import java.io.Serializable;

public class HonorsBean implements Serializable {
    private int achievePoints;
    private String condition;
    private int count;
    /**
     * gotTime is a long, wide enough for millisecond timestamps, unlike the int fields around it.
     */
    private long gotTime;
    private String grayImg;
    private int honorId;
    private String lightImg;
    private int missionId;
    /**
     * progress is kept as a float, so callers format or round it themselves.
     */
    private float progress;
    private int status;
    private int takeOnStatus;
    private int titleCount;
    private int type;

    public int getAchievePoints() {
        return achievePoints;
    }

    public void setAchievePoints(int achievePoints) {
        this.achievePoints = achievePoints;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getGotTime() {
        return gotTime;
    }

    public void setGotTime(long gotTime) {
        this.gotTime = gotTime;
    }

    public String getGrayImg() {
        return grayImg;
    }

    public void setGrayImg(String grayImg) {
        this.grayImg = grayImg;
    }

    public int getHonorId() {
        return honorId;
    }

    public void setHonorId(int honorId) {
        this.honorId = honorId;
    }

    public String getLightImg() {
        return lightImg;
    }

    public void setLightImg(String lightImg) {
        this.lightImg = lightImg;
    }

    public int getMissionId() {
        return missionId;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTakeOnStatus() {
        return takeOnStatus;
    }

    public void setTakeOnStatus(int takeOnStatus) {
        this.takeOnStatus = takeOnStatus;
    }

    public int getTitleCount() {
        return titleCount;
    }

    public void setTitleCount(int titleCount) {
        this.titleCount = titleCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
