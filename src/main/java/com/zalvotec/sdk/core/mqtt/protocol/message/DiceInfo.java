/*
 * Carries a single die value as an int, with no range check, and reports the fixed format code 6.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class DiceInfo extends MessageInfo {
    public int diceNumber;

    @Override
    public int getFormat() {
        return 6;
    }
}
