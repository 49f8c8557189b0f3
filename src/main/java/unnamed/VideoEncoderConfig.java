/*
 * Holds the video encoder settings as public, mutable fields; the constructor sets all six
 * together, any can be changed afterwards, and toString renders them on one line.
 */
package unnamed;

import com.zalvotec.core.media.rtc.agora.AgoraVideoEncoderConfiguration;

/**
 * 视频编码参数（房间 RTC 配置里的宽高、帧率、码率；引擎 setVideoConfig 保存，VideoEncoderConfigs 转成声网的编码配置）
 */
public class VideoEncoderConfig {

    public int width;
    public int height;
    public int frameRate;
    public int bitrate;
    public int minBitrate;
    public AgoraVideoEncoderConfiguration.ORIENTATION_MODE orientationMode;

    public VideoEncoderConfig(int width, int height, int frameRate, int bitrate, int minBitrate,
                              AgoraVideoEncoderConfiguration.ORIENTATION_MODE orientationMode) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.orientationMode = orientationMode;
    }

    @Override
    public String toString() {
        // Size is joined as WIDTHxHEIGHT, so width 640 and height 360 print as
        // VideoEncoderConfig{640x360, frameRate=...}.
        return "VideoEncoderConfig{" + width + "x" + height + ", frameRate=" + frameRate + ", bitrate=" + bitrate
                + ", orientationMode=" + orientationMode + '}';
    }
}
