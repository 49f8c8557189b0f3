/*
 * Enumerates three scenes: audio room, game and anything else.
 */
package com.zalvotec.common.psm.music;

public enum BizScene {
    AUDIO_ROOM, GAME, OTHER
}
