package im.zego.zegoexpress.entity;

/**
 * Audio mixing configuration for the audio source.
 * <p>
 * 音源混音配置.
 */
public class ZegoAudioSourceMixConfig {

    /**
     * The number of audio sources that need to be mixed. When audioSourceCount=2, the mixed data will actually be obtained from audioSourceIndexList[0] and audioSourceIndexList[1] for mixing.
     * <p>
     * 需要混音的音源的个数。当 audioSourceCount=2 时，实际会从 audioSourceIndexList[0] 和 audioSourceIndexList[1] 获得混音数据进行混音。
     */
    public int audioSourceCount;

    /**
     * List of audio source indexes that need to be mixed. The subscript bit represents an audio source, and the array content represents an audio source index.
     * <p>
     * 需要混音的音源索引列表，下标维度是每个音源索引，数组内容是实际音源索引。
     */
    public int[] audioSourceIndexList;

    /**
     * List of ExpressMediaPlayer indexes that need to be mixed. The subscript bit represents an ExpressMediaPlayer, and the array content represents an ExpressMediaPlayer index. MediaPlayer's playback data will not be mixed with publishing streams and playing streams in realtime, instead it will be mixed to a single playback stream ZEGO_AUDIO_SOURCE_MEDIAPLAYER.
     * <p>
     * 需要混音的 ExpressMediaPlayer 索引列表，下标维度是每个 ExpressMediaPlayer，数组内容是实际 ExpressMediaPlayer 索引。MediaPlayer 的播放数据不会与推流、拉流实时混音，会混音至单独的一路播放流 ZEGO_AUDIO_SOURCE_MEDIAPLAYER。
     */
    public int[] mediaPlayerIndexList;

    /**
     * List of ExpressAudioEffectPlayer indexes that need to be mixed. The subscript bit represents an ExpressAudioEffectPlayer, and the array content represents an ExpressAudioEffectPlayer index. AudioEffectPlayer's playback data will not be mixed with publishing streams and playing streams in realtime, instead it will be mixed to a single playback stream ZEGO_AUDIO_SOURCE_AUDIO_EFFECT_PLAYER.
     * <p>
     * 需要混音的 ExpressAudioEffectPlayer 索引列表，下标维度是每个 ExpressAudioEffectPlayer，数组内容是实际 ExpressAudioEffectPlayer 索引。AudioEffectPlayer 的播放数据不会与推流、拉流实时混音，会混音至单独的一路播放流 ZEGO_AUDIO_SOURCE_AUDIO_EFFECT_PLAYER。
     */
    public int[] audioEffectPlayerIndexList;

    /**
     * Enable screen capture mixing, which is disabled by default.
     * <p>
     * 启用屏幕采集混音，默认不开启.
     */
    public boolean enableMixScreenCapture;

}
