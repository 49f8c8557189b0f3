/*
 * Plain holder that pairs a room id with an integer status; no behaviour.
 */
package com.zalvotec.who.voiceroom.bean;

public class AccompanyStatusBeean {
    public String roomId;
    public int status;
}
