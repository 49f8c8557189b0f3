/*
 * Holds a title, content, an image URL and an option string as public fields, and reports the
 * fixed format code 32.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class PicAndTextInfo extends MessageInfo {
    public String content;
    public String imgUrl;
    public String option;
    public String title;

    @Override
    public int getFormat() {
        return 32;
    }
}
