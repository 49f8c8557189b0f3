/*
 * Carries one int fingerNumber, with no range check, and reports the fixed format code 42.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class MoraInfo extends MessageInfo {
    public int fingerNumber;

    @Override
    public int getFormat() {
        return 42;
    }
}
