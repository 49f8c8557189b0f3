/*
 * Start of a drop wave, which wraps its FloaterDropInfoBean with a task id and timestamp.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class FloaterDropStartBean implements Serializable {
    public String taskId;
    public long timestamp; // 唯一ID 流程
    public FloaterDropInfoBean floaterDropInfo;
}
