/*
 * Holds two fields: a level-page url and an int record permission flag.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * 开播前配置信息
 */
public class LiveReadyConfigBean {
    public String anchorLevelPageUrl;
    public int haveRecordPermission;
}
