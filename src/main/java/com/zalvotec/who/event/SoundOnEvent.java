/*
 * Holds one soundOn flag, fixed at construction, with a getter and no setter.
 */
package com.zalvotec.who.event;

public class SoundOnEvent {

    private boolean soundOn; // 是否开启声音


    public SoundOnEvent(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public boolean getSoundOn() {
        return soundOn;
    }
}
