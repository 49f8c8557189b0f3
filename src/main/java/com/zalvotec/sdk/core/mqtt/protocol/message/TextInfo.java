/*
 * Carries a text message with an atAll flag, a list of AtUser entries (each a uid and a userName),
 * an op_by string and a loosely typed quoteInfo map, and reports format code 0.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.util.HashMap;
import java.util.List;

public class TextInfo extends MessageInfo {
    public int atAll;
    public List<AtUser> atUsersArray;
    public String message;
    public String op_by;
    /**
     * Values are typed Object, so readers must cast each entry themselves.
     */
    public HashMap<String, Object> quoteInfo;

    public static class AtUser {
        public String uid;
        public String userName;
    }

    @Override
    public int getFormat() {
        return 0;
    }
}
