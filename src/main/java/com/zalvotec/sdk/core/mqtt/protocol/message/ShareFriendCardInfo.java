/*
 * Holds a shared card's title, content, image, gotoUrl, source and busMsgId strings plus a
 * noticeType, and reports the fixed format code 40.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class ShareFriendCardInfo extends MessageInfo {
    public String busMsgId;
    public String content;
    public String gotoUrl;
    public String image;
    /**
     * A boxed Integer, so unlike the int fields in the other messages it is null when unset.
     */
    public Integer noticeType;
    public String source;
    public String title;

    @Override
    public int getFormat() {
        return 40;
    }
}
