/*
 * Carries an int cmd and errCode plus a userStatus string and a voice channel id, and reports the
 * fixed format code 10000.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class CommunicationCmdInfo extends MessageInfo {
    public int cmd;
    public int errCode;
    public String userStatus;
    public String voiceChannelId;

    @Override
    public int getFormat() {
        return 10000;
    }
}
