package com.zalvotec.sdk.media.zego.utils;

import com.zalvotec.core.media.wbrtc.bean.RtcConfig;

import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import unnamed.VideoEncoderConfig;

/**
 * 把房间下发的音视频配置转成即构的配置
 */
public class ConvertZegoConfig {

    /**
     * The room's audio profile (agoraProfile: 0 default, 1 speech, 2 music, 3 music stereo,
     * 4 music high quality, 5 music high quality stereo) as a ZEGO audio preset.
     */
    public static ZegoAudioConfig configuration2Zego(RtcConfig rtcConfig) {
        switch (rtcConfig.agoraProfile) {
            case 1:
                return new ZegoAudioConfig(ZegoAudioConfigPreset.BASIC_QUALITY);
            case 3:
                return new ZegoAudioConfig(ZegoAudioConfigPreset.STANDARD_QUALITY_STEREO);
            case 4:
                return new ZegoAudioConfig(ZegoAudioConfigPreset.HIGH_QUALITY);
            case 5:
                return new ZegoAudioConfig(ZegoAudioConfigPreset.HIGH_QUALITY_STEREO);
            default:
                return new ZegoAudioConfig(ZegoAudioConfigPreset.STANDARD_QUALITY);
        }
    }

    /**
     * The encoder size, frame rate and bitrate (kbps) as ZEGO's publishing video config; the
     * capture size is the encode size.
     */
    public static ZegoVideoConfig configuration2Zego(VideoEncoderConfig config) {
        ZegoVideoConfig zegoConfig = new ZegoVideoConfig();
        zegoConfig.captureWidth = config.width;
        zegoConfig.captureHeight = config.height;
        zegoConfig.encodeWidth = config.width;
        zegoConfig.encodeHeight = config.height;
        zegoConfig.fps = config.frameRate;
        zegoConfig.bitrate = config.bitrate;
        return zegoConfig;
    }
}
