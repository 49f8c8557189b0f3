/*
 * Holds three strings, a text and two image values, all null until set.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * 活动信息
 */

public class PartyFloatInfoBean {

    public String text;
    public String coverImg;
    public String iconImg;
}
