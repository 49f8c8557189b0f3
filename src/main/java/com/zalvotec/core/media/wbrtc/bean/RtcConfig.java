/*
 * Serializable holder of the engine parameters as public fields, with a toString for logs; none of
 * the values is checked here. Each int is 0 and videoHardware is false unless set.
 */
package com.zalvotec.core.media.wbrtc.bean;

import java.io.Serializable;

/**
 * 服务端下发的RTC引擎参数
 */
public class RtcConfig implements Serializable {

    /**
     * 声网音频场景，0 为默认
     */
    public int agoraScene;
    /**
     * 声网音频profile
     */
    public int agoraProfile;
    /**
     * 即构频道模式
     */
    public int zegoChannelMode;
    /**
     * 声网频道场景
     */
    public int agoraChannelMode;
    /**
     * 视频是否使用硬件编解码
     */
    public boolean videoHardware;
    /**
     * Video encoding size, frame rate and bitrate, read as given; they are 0 unless set.
     */
    public int videoWidth;
    public int videoHeight;
    public int videoFrameRate;
    public int videoBitrate;

    @Override
    public String toString() {
        return "RtcConfig{" +
                "agoraScene=" + agoraScene +
                ", agoraProfile=" + agoraProfile +
                ", zegoChannelMode=" + zegoChannelMode +
                ", videoHardware=" + videoHardware +
                ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight +
                ", videoFrameRate=" + videoFrameRate +
                ", videoBitrate=" + videoBitrate +
                '}';
    }
}
