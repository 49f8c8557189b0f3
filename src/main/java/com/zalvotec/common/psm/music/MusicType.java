/*
 * Enumerates four music categories: song, music, default and all.
 */
package com.zalvotec.common.psm.music;

public enum MusicType {
    SONG, MUSIC, DEFAULT, ALL
}
