/*
 * Blind-date configuration: music, rule page, status, a stage map keyed by integer and
 * contribution sums keyed by string.
 */
package com.zalvotec.who.voiceroom.bean;

import android.util.ArrayMap;

public class BlindConfigBean {
    public String musicUrl;
    public int musicStop;
    public String blindDateRuleUrl;
    public int blindDateStatus;
    public ArrayMap<Integer, BlindStageInfoBean> stages;
    public ArrayMap<String, BlindSumBean.BlindValue> contributionSumMap;
}
