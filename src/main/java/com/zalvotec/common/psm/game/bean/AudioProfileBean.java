/*
 * Holds an audio profile code and a scenario code as plain integers.
 */
package com.zalvotec.common.psm.game.bean;

public class AudioProfileBean {
    public int profile;
    public int scenario;
}
