/*
 * Streams raw PCM bytes to an AudioTrack: startPlayback builds and starts the track, write feeds
 * it chunks, and stopPlayback stops and frees it. At most one track is held at a time.
 */
package unnamed;

import android.media.AudioManager;
import android.media.AudioTrack;

public class PcmAudioPlayer {

  public int sampleRate; //采样率
  public int channelConfig; //单声道和双声道
  public int audioFormat; //数据位宽

  public AudioTrack audioTrack;

  public PcmAudioPlayer(int sampleRateHertz, int channelConfig, int audioFormat) {
    this.sampleRate = sampleRateHertz;
    this.channelConfig = channelConfig;
    this.audioFormat = audioFormat;
  }


  /**
   * 计算最小缓冲区
   */
  public int computeMinBufferSize() {
    return AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
  }


  /**
   * 步骤1:开始播放
   */
  public void startPlayback() {
    // Restarting replaces any existing track, which is stopped and released first.
    if (null != audioTrack) {
      stopPlayback();
    }

    int minBufferSize = computeMinBufferSize();
    // STREAM_MUSIC：音乐回放即媒体音量
    // MODE_STREAM：通过write一次次把音频数据写到AudioTrack中
    audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
        audioFormat, minBufferSize, AudioTrack.MODE_STREAM);
    audioTrack.play();
    // 步骤1结束
  }


  /**
   * 步骤2：写入音频数据
   */
  public void write(byte[] chunk, int offset, int length) {
    // Null or empty chunks are ignored. Before start or after stop the track is null, and the
    // resulting exception is caught and printed like any other write failure.
    if (null == chunk || chunk.length == 0) {
      return;
    }

    try {
      audioTrack.write(chunk, offset, length);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // 步骤2结束
  }


  /**
   * 步骤3：停止播放
   */
  public void stopPlayback() {
    if (null != audioTrack) {
      audioTrack.stop();
      audioTrack.release();
      audioTrack = null;
    }
  }

}
