/*
 * Carries a phone command code, fixed at construction, plus an optional target uid and voice
 * channel id.
 */
package com.zalvotec.common.psm.netphone.bean;

public class PhoneCmdEvent {
    public int cmd;
    public String toUid;
    public String voiceChannelId;
    public PhoneCmdEvent(int cmd) {
        this.cmd = cmd;
    }

}
