/*
 * Custom seat names for one room, plus a flag for showing reset text.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.HashMap;

/**
 * 麦位自定义置名接口
 * mapping 麦位id、麦位名称
 */

public class CustomPositionNameBean {

    public String roomId;
    public HashMap<String, String> info;
    public int resetStatus;  //0不需要，1给出重置文案
}
