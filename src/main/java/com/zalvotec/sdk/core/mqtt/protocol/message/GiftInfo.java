/*
 * Carries a gift with its type, a hadAccept flag, a leaveMessage, an int roseCount and a tId
 * string, and reports the fixed format code 10.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class GiftInfo extends MessageInfo {
    public String giftType;
    public boolean hadAccept;
    public String leaveMessage;
    public int roseCount;
    public String tId;

    @Override
    public int getFormat() {
        return 10;
    }
}
