package com.zalvotec.core.media.recoder;

/**
 * 录音状态
 */
public enum AudioRecoderStatus {
    /** 空闲 */
    FREE,
    /** 录音中 */
    RECODERING,
    /** 停止中 */
    STOPING,
    /** 已结束 */
    FINISH
}
