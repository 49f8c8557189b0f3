package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;

/**
 * Configures for audio.
 * <p>
 * audio 的配置.
 * <p>
 * Initial value: Standard quality (bitrate: 48kbps, number of channels: 1).
 * <p>
 * 初始值：标准音质（码率：48kbps，声道数：1）.
 * <p>
 * Description：The audio bitrate and number of channels can be customized to meet the needs of specific scenarios.
 * <p>
 * 说明: 音频码率与声道数支持自定义设置，以满足特定场景使用。
 */
public class ZegoAudioConfig {

    /**
     * The bitrate of audio. Unit: Kbps.
     * <p>
     * 音频码率，单位：Kbps.
     */
    public int bitrate;

    /**
     * Audio channel. The default is mono.
     * <p>
     * 音频声道数，默认是单声道.
     */
    public ZegoAudioChannel channel;

    /**
     * Constructor to initialize the default audio configuration.
     * <p>
     * Note: The initial value is Standard quality (bitrate: 48kbps, number of channels: 1).
     * <p>
     * 默认构造函数
     * <p>
     * 说明: 默认构造函数初始化音频默认配置，初始值是标准音质（码率：48kbps，声道数：1）.
     */
    public ZegoAudioConfig() {
        // Delegates to the STANDARD_QUALITY preset, so a default config is 48 kbps mono.
        this(ZegoAudioConfigPreset.STANDARD_QUALITY);
    }

    /**
     * Constructor to initialize the type of audio configuration.
     * <p>
     * 构造函数初始化音频配置.
     * <p>
     * Description: Set the value of [ZegoAudioConfig] according to ZegoAudioConfigPreset, please refer to ZegoAudioConfigPreset for details.
     * <p>
     * 说明: 根据 [ZegoAudioConfigPreset] 设置 [ZegoAudioConfig] 的值，详情请参考 [ZegoAudioConfigPreset].
     *
     * @param preset Audio configuration type.
     */
    public ZegoAudioConfig(ZegoAudioConfigPreset preset) {
        // A null preset throws NullPointerException here, because Java cannot switch on a null
        // enum.
        switch (preset) {
            case BASIC_QUALITY:
                bitrate = 16;
                channel = ZegoAudioChannel.MONO;
                break;
            case STANDARD_QUALITY:
                bitrate = 48;
                channel = ZegoAudioChannel.MONO;
                break;
            // Only the two STEREO presets set a STEREO channel; the other presets are mono.
            case STANDARD_QUALITY_STEREO:
                bitrate = 56;
                channel = ZegoAudioChannel.STEREO;
                break;
            case HIGH_QUALITY:
                bitrate = 128;
                channel = ZegoAudioChannel.MONO;
                break;
            case HIGH_QUALITY_STEREO:
                bitrate = 192;
                channel = ZegoAudioChannel.STEREO;
                break;
            // Any other preset value leaves bitrate at 0 and channel at null. codecID still gets
            // DEFAULT from its field initializer.
            default:
                break;
        }
    }

    /**
     * Audio codec ID
     * <p>
     * 音频编码格式，默认为 ZegoAudioCodecID.Default
     */
    public ZegoAudioCodecID codecID = ZegoAudioCodecID.DEFAULT;
}
