/*
 * Public holder of a single int count, starting at 0.
 */
package com.zalvotec.who.voiceroom.bean;

public class VoiceRoomFolloerCountBean {

    /**
     * count : 0
     */

    public int count;

}
