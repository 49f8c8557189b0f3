package com.zalvotec.who.voiceroom.feature.roompk.bean;

/**
 * Room PK voice state (the pkVoiceChange message): 1 on, 2 off, 3 (other side only) disabled;
 * closeMeFlag 0 while our side is not closed.
 */
public class PkVoiceBean {
    public int myVoiceStatus;
    public int otherVoiceStatus;
    public int closeMeFlag;
}
