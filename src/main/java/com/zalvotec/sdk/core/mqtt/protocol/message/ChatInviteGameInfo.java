/*
 * Carries a chat game invitation as public fields, including a string-to-string extInfo map. It
 * always reports the fixed format code 30, whatever mode or the other fields hold.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.util.Map;

public class ChatInviteGameInfo extends MessageInfo {
    /**
     * Null until assigned, because nothing in this class creates the map.
     */
    public Map<String, String> extInfo;
    public String gameName;
    public String gameType;
    public int mode;
    public int organizeTeamTimeOut;
    public int sysInvite;
    public String teamId;
    public String themeUrl;
    public long timeOffset;
    public long timeout;
    public String title;

    @Override
    public int getFormat() {
        return 30;
    }
}
