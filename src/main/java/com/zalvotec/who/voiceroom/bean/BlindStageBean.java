/*
 * Blind-date stage update: music settings, popup stay time and URL, and stage infos keyed by
 * integer.
 */
package com.zalvotec.who.voiceroom.bean;

import android.util.ArrayMap;

/**
 * Message: 阶段信息
 */
public class BlindStageBean {
    public String musicUrl;
    public int musicStop;
    public double popUpStayTime;
    public String popUpUrl;
    /* key是上麦阶段不是当前阶段，所以存在活动已结束但还是能进入房间导致没有阶段信息的情况 */
    public ArrayMap<Integer, BlindStageInfoBean> stages;
}
