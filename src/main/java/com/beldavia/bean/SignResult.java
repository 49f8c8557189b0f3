/*
 * Holds the result of a sign-in request in private fields with plain getters and setters. These
 * are the counters signInCount, resignInLeftCount and resignInMoney, the award text and image
 * name, and the rewardDays list, whose element type is nested inside SignData.
 */
package com.beldavia.bean;

import java.util.List;

public class SignResult {
    private int resignInLeftCount;
    private int signInCount;
    private String awardImgName;
    private int resignInMoney;
    private String awardDesc;
    /**
     * Null until it is set. The getter returns this same list rather than a copy, so a caller's
     * edits change this object.
     */
    private List<SignData.MonthsBean.RewardDaysBean> rewardDays;

    public int getResignInLeftCount() {
        return resignInLeftCount;
    }

    public void setResignInLeftCount(int resignInLeftCount) {
        this.resignInLeftCount = resignInLeftCount;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public String getAwardImgName() {
        return awardImgName;
    }

    public void setAwardImgName(String awardImgName) {
        this.awardImgName = awardImgName;
    }

    public int getResignInMoney() {
        return resignInMoney;
    }

    public void setResignInMoney(int resignInMoney) {
        this.resignInMoney = resignInMoney;
    }

    public String getAwardDesc() {
        return awardDesc;
    }

    public void setAwardDesc(String awardDesc) {
        this.awardDesc = awardDesc;
    }

    public List<SignData.MonthsBean.RewardDaysBean> getRewardDays() {
        return rewardDays;
    }

    public void setRewardDays(List<SignData.MonthsBean.RewardDaysBean> rewardDays) {
        this.rewardDays = rewardDays;
    }

}
