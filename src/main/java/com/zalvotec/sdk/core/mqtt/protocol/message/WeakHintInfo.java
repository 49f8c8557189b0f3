/*
 * MessageInfo subtype whose getFormat always returns 7, carrying an op_by value and text.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class WeakHintInfo extends MessageInfo {
    public String op_by;
    public String text;

    @Override
    public int getFormat() {
        return 7;
    }
}
