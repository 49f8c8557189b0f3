/*
 * Carries five rcm-prefixed strings for a uid, name, icon, gender and description, and reports the
 * fixed format code 8.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class RcmdCardInfo extends MessageInfo {
    public String rcmDesc;
    public String rcmGender;
    public String rcmIcon;
    public String rcmName;
    public String rcmUid;

    @Override
    public int getFormat() {
        return 8;
    }
}
