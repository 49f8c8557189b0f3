/*
 * A single callback, fired when the room's audio is turned off.
 */
package unnamed;

/**
 * 房间音频被关闭时的回调（RtcAudioManager.setAudioDisableListener 注册，音乐房据此隐藏点歌按钮）
 */
public interface AudioDisableListener {
    void onDisableAudio();
}
