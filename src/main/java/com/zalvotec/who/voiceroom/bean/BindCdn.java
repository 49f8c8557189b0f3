/*
 * Pairs a room id with the push URL to bind for that room.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * Message: 绑定cdn
 */

public class BindCdn {
    public String roomId;
    public String pushUrl;
}
