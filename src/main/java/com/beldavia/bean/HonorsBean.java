/*
 * Holds one honor or achievement entry: its ids, two images, points, condition text, holder count,
 * progress, time reached and status. Every field is private and reached only through plain getters
 * and setters with no checks. It implements Serializable so an entry can be serialized whole.
 */
package com.beldavia.bean;

import java.io.Serializable;

public class HonorsBean implements Serializable {
    private int honorId;
    private String lightImg;
    private int achievePoints;
    private String condition;//成就条件
    private int count;//累计人数
    private String grayImg;//灰色图
    /**
     * A float with no range enforced by this class.
     */
    private float progress;
    private long gotTime;//达成时间
    private int missionId;//任务id
    private int status;//0未完成，1已领取，2可领取奖励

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

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getMissionId() {
        return missionId;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public int getAchievePoints() {
        return achievePoints;
    }

    public void setAchievePoints(int achievePoints) {
        this.achievePoints = achievePoints;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGrayImg() {
        return grayImg;
    }

    public void setGrayImg(String grayImg) {
        this.grayImg = grayImg;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Stores progress as given; nothing here clamps it to any range.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getGotTime() {
        return gotTime;
    }

    /**
     * Stores the value unchanged; the class applies no unit conversion.
     */
    public void setGotTime(long gotTime) {
        this.gotTime = gotTime;
    }

    /**
     * Returns the raw code with no range check, so a value beyond the 0 to 2 listed at the field
     * passes through unchanged.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
