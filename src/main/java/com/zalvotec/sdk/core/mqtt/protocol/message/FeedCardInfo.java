/*
 * Describes a feed card by its feedId, image URL, an optUrl string, text and a type string, and
 * reports the fixed format code 35.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class FeedCardInfo extends MessageInfo {
    public String feedId;
    public String imageUrl;
    public String optUrl;
    public String text;
    public String type;

    @Override
    public int getFormat() {
        return 35;
    }
}
