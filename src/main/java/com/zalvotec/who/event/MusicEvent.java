/*
 * Holds a play state meant to be PLAY_ON (0) or PLAY_OFF (1), replaceable through setState; other
 * ints are stored unchecked.
 */
package com.zalvotec.who.event;

public class MusicEvent {
    public static final int PLAY_ON = 0;
    public static final int PLAY_OFF = 1;

    private int state;

    public MusicEvent(int state) {
        this.state = state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
