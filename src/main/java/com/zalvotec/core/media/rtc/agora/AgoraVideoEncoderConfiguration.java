/*
 * Only wraps the nested enum of three encoding orientation modes; its constants carry no values,
 * so any mapping goes by name or order.
 */
package com.zalvotec.core.media.rtc.agora;

/**
 * 视频编码的方向模式（与声网 VideoEncoderConfiguration.ORIENTATION_MODE 一一对应，VideoEncoderConfigs 转换）
 */
public class AgoraVideoEncoderConfiguration {

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_ADAPTIVE,
        ORIENTATION_MODE_FIXED_LANDSCAPE,
        ORIENTATION_MODE_FIXED_PORTRAIT
    }
}
