/*
 * Carries content, a feedId, an image URL and an int roseCount, and reports the fixed format code
 * 13.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class SendRoseInfo extends MessageInfo {
    public String content;
    public String feedId;
    public String imgUrl;
    public int roseCount;

    @Override
    public int getFormat() {
        return 13;
    }
}
