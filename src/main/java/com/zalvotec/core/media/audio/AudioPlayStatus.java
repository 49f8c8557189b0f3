package com.zalvotec.core.media.audio;

/**
 * 音频播放状态
 */
public enum AudioPlayStatus {
    /** 空闲 */
    FREE,
    /** 播放中 */
    PLAYING,
    /** 暂停 */
    PAUSE,
    /** 停止中 */
    STOPING
}
