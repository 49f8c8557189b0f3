/*
 * Plain public fields describing a voice-room join request: game type, uid, room id, subType and
 * an int interval.
 */
package com.zalvotec.core.openplatform.bridge.rtc.bean;

import androidx.annotation.Keep;

@Keep
public class WbJoinLiveVoiceRoomBean {
    public String gameType;
    public int interval;
    public String roomId;
    public String subType;
    public String uid;

    /**
     * Lists every field. Null strings print as null.
     */
    public String toString() {
        return "WbJoinLiveVoiceRoomBean{gameType='" + this.gameType + '\'' + ", uid='" + this.uid + '\'' + ", roomId='" + this.roomId + '\'' + ", interval=" + this.interval + ", subType='" + this.subType + "'}";
    }
}
