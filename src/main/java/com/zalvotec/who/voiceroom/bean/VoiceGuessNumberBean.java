/*
 * Public holder of type, animationShowTime, guessResult and uid, with no logic.
 */
package com.zalvotec.who.voiceroom.bean;

public class VoiceGuessNumberBean {

    public int type;
    public int animationShowTime;
    public int guessResult;
    public String uid;
}
