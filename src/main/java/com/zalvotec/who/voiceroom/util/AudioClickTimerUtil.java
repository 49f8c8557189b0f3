package com.zalvotec.who.voiceroom.util;

import android.os.SystemClock;

/**
 * Throttles clicks on the floating room while the room page is still closing: canClick answers
 * false for a click within INTERVAL_MS of the last one it let through. reset (a new floating room)
 * lets the next click through. The interval (1 s) is a guess; nothing in the tree names it.
 */
public final class AudioClickTimerUtil {

    public static final long INTERVAL_MS = 1000L;

    public static final Companion Companion = new Companion();

    private static final AudioClickTimerUtil INSTANCE = new AudioClickTimerUtil();

    private long lastClickTime;

    public synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public synchronized void reset() {
        lastClickTime = 0;
    }

    public static final class Companion {

        public AudioClickTimerUtil getInstance() {
            return INSTANCE;
        }
    }
}
