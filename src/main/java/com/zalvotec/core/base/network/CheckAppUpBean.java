/*
 * Holds the reply of an app version check: whether to upgrade, the title and instruction text, the
 * upgrade mode and type, the download address and when to ask next. It only stores values through
 * getters and setters with no checks, and @Keep marks it to be kept by code shrinking.
 */
package com.zalvotec.core.base.network;

import androidx.annotation.Keep;

/**
 * app 版本检测
 */
@Keep
public class CheckAppUpBean {

    /**
     * needUpgrade, upgradeMode and upgradeType are ints that stay 0 when never set.
     */
    private int needUpgrade;
    /**
     * Boxed Long, so it is null when never set.
     */
    private Long nextRequestTime;
    private String title;
    private String instruction;
    private int upgradeMode;
    private int upgradeType;
    private String downLoadUrl;

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getInstruction() {
        return instruction;
    }

    public int getNeedUpgrade() {
        return needUpgrade;
    }

    public Long getNextRequestTime() {
        return nextRequestTime;
    }

    public String getTitle() {
        return title;
    }

    public int getUpgradeMode() {
        return upgradeMode;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setNeedUpgrade(int needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public void setNextRequestTime(Long nextRequestTime) {
        this.nextRequestTime = nextRequestTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpgradeMode(int upgradeMode) {
        this.upgradeMode = upgradeMode;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }
}
