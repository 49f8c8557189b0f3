/*
 * Plain mutable holder for one speaker's uid, volume and vad values, with a toString for logging.
 */
package unnamed;

/**
 * 说话者音量信息
 */
public class AudioVolumeInfo {
    /** 用户ID。 */
    public int uid;

    /** 说话者当前说话音量。 **/
    public int volume;

    /** 是否检测到用户说话。 */
    public int vad;

    @Override
    public String toString() {
        return "AgoraAudioVolumeInfo{" + "uid=" + uid + ", volume=" + volume + ", vad=" + vad + '}';
    }
}
