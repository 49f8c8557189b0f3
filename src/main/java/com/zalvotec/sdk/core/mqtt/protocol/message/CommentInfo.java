/*
 * Holds a comment on a feed item, given as comment and content text, a feedId and an image URL,
 * and reports the fixed format code 11.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class CommentInfo extends MessageInfo {
    public String comment;
    public String content;
    public String feedId;
    public String imgUrl;

    @Override
    public int getFormat() {
        return 11;
    }
}
