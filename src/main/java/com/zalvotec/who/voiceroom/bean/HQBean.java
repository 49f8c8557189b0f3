package com.zalvotec.who.voiceroom.bean;

/**
 * Status switch, where 0 is off and 1 is on.
 */
public class HQBean {
    //状态信息 0-代表关 1-代表开
    public int status;
}
