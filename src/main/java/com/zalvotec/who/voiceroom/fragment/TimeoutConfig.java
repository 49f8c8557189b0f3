/*
 * Keeps one process-wide mutable timeout in milliseconds, defaulting to 600000 (ten minutes), with
 * static get and set.
 */
package com.zalvotec.who.voiceroom.fragment;

public final class TimeoutConfig {
    public static int timeoutMillis = 600_000; // 默认为10分钟

    public static final int getTimeoutMillis() {
        return timeoutMillis;
    }

    public static final void setTimeoutMillis(int value) {
        timeoutMillis = value;
    }
}
