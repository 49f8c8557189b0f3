package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class RoomPkInviteBean implements Serializable {
    public String uid;
    public String userName;
    /**
     * Mirrors the command fields, so keep these names and types in step with that payload.
     */
    public long rTime; // 对应 command 中 rTime
    public int countDown; // 对应 command 中 countdown
}
