// Stand-in for im.zego.zegoexpress.internal.ZegoMediaDataJniApi (ZEGO Express SDK's native calls, not served here).
// There is no native engine: creation gives a negative index (failure, as the callers handle it); durations are 0;
// other calls do nothing.
package im.zego.zegoexpress.internal;

public class ZegoMediaDataJniApi {
    public static int createMediaDataPublisher(int mode, int channel) {
        return -1;
    }

    public static void destroyMediaDataPublisher(int index) {
    }

    public static void addMediaFilePath(int index, String path, boolean isClear) {
    }

    public static long getCurrentDuration(int index) {
        return 0;
    }

    public static long getTotalDuration(int index) {
        return 0;
    }

    public static void reset(int index) {
    }

    public static void seekTo(int index, long timestamp) {
    }

    public static void setVideoSendDelayTime(int index, int delayTime) {
    }
}
