/*
 * Success popup data for a matched pair: two BlindDetail users, total value, title level and popup
 * stay time.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class BlindDateSuccessBean implements Serializable {
    public String totalValue;
    public int titleLevel;
    public BlindContributionBean.BlindDetail left;
    public BlindContributionBean.BlindDetail right;
    public double popUpStayTime;
}
