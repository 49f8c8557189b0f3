/*
 * Serializable holder of countdown fields, a description and a list of entries. Each entry pairs a
 * left and a right BlindContributionBean.BlindDetail with a total and a canSelect flag.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 主持盲选榜单
 */
public class MyBlindContributionRankBean implements Serializable {
    public int hasCountDown;
    public int leftSeconds;
    public String desc;
    public List<MyBlindContributionInfo> list;

    public static class MyBlindContributionInfo implements Serializable {
        public int canSelect;
        /**
         * Kept as a String, so summing or comparing totals needs parsing first.
         */
        public String totalValue;
        public BlindContributionBean.BlindDetail left;
        public BlindContributionBean.BlindDetail right;
    }
}
