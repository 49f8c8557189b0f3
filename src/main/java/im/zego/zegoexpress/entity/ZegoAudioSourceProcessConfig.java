package im.zego.zegoexpress.entity;

/**
 * Data source audio processing configuration.
 * <p>
 * 音源数据处理配置.
 */
public class ZegoAudioSourceProcessConfig {

    /**
     * The list of audio source indexes of the audio data to be mixed. Audio sources of mixing audio are calculated by internal mixing module.
     * <p>
     * 需要混音的音源索引列表。
     * <p>
     * Note: If the source indexes include ZEGO_AUDIO_SOURCE_PUBLISH or ZEGO_AUDIO_SOURCE_MEDIAPLAYER, the audio data returned by callback onCapturedAudioData and onPlaybackAudioData will be mixed audio data.
     * <p>
     * 说明: 如果音源索引列表包含 ZEGO_AUDIO_SOURCE_PUBLISH 或者 ZEGO_AUDIO_SOURCE_MEDIAPLAYER，回调 onCapturedAudioData 和 onPlaybackAudioData 返回的音频数据为混音后的音频数据。
     */
    public int[] mixAudioSourceIndexList;
}
