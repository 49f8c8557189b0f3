/*
 * Public holder of a single int count, starting at 0.
 */
package com.zalvotec.who.voiceroom.bean;

public class VoiceRecordCount {
    /**
     * count : 1
     */

    public int count;

}
