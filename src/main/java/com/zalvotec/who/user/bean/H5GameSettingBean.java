/*
 * Two public string fields, an app key and an app name, with no behaviour.
 */
package com.zalvotec.who.user.bean;

/**
 * h5游戏配置
 */
public class H5GameSettingBean {

    public String appKey;
    public String appName;

}
