/*
 * Public holder of a uid string and an int num, with no checks.
 */
package com.zalvotec.who.voiceroom.bean;

public class VoiceDiceModel {

    /**
     * uid : 105
     * num : 6
     */

    public String uid;
    public int num;
}
