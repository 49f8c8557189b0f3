package com.zalvotec.core.soofun.h5game;

/**
 * 目标 Activity 归类.
 */
public enum H5GameHostType {
    /**
     * Groups the target Activity so handling can differ by host kind.
     */
    AUDIO_ROOM,
    BASE_WEB_ACTIVITY,
    DECOR,
}
