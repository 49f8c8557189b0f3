/*
 * Carries a voice clip's URL, its length held as a string, and an int bubble, and reports the
 * fixed format code 2.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class VoiceInfo extends MessageInfo {
    public int bubble;
    public String voiceLength;
    public String voiceUrl;

    @Override
    public int getFormat() {
        return 2;
    }
}
