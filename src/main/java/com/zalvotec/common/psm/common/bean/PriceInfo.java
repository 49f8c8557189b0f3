/*
 * Price display values: public icon, flower, price, tip and message strings with two int settings,
 * plus three private describe fields reached through accessors.
 */
package com.zalvotec.common.psm.common.bean;

public class PriceInfo {

    public String leftIcon;
    public String rightIcon;
    public String flower;
    public String price;
    public String tip;
    public String tipOpt;
    public String msg;
    /**
     * tipColorType and iconCount default to 0 when unset, the same as an explicit 0.
     */
    public int tipColorType;
    public int iconCount;

    /**
     * An int defaulting to 0; the describe accessors store and return values without checks.
     */
    private int describeSwitch;
    private String describeUrl;
    private String describe;

    public int getDescribeSwitch() {
        return describeSwitch;
    }

    public void setDescribeSwitch(int describeSwitch) {
        this.describeSwitch = describeSwitch;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribeUrl() {
        return describeUrl;
    }

    public void setDescribeUrl(String describeUrl) {
        this.describeUrl = describeUrl;
    }
}
