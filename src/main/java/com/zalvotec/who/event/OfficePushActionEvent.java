/*
 * Pairs an Advertisement.AdParaValue with an int action code, both public fields set at
 * construction and still writable afterwards.
 */
package com.zalvotec.who.event;

import com.zalvotec.model.Advertisement;

public class OfficePushActionEvent {

    public Advertisement.AdParaValue paraValue; // 参数信息
    public int action; // 消息操作

    public OfficePushActionEvent(Advertisement.AdParaValue paraValue, int action) {
        this.paraValue = paraValue;
        this.action = action;
    }
}
