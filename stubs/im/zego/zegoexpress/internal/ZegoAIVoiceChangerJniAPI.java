// Stand-in for im.zego.zegoexpress.internal.ZegoAIVoiceChangerJniAPI (ZEGO Express SDK's native calls, not served here).
// There is no native engine: creation gives a negative index (failure, as the callers handle it), the voice changer
// is not supported, and other calls do nothing.
package im.zego.zegoexpress.internal;

public class ZegoAIVoiceChangerJniAPI {
    public static int createAIVoiceChangerJni() {
        return -1;
    }

    public static void destroyAIVoiceChangerJni(int index) {
    }

    public static boolean isAIVoiceChangerSupportedJni() {
        return false;
    }

    public static void getSpeakerListJni(int index) {
    }

    public static void initEngineJni(int index) {
    }

    public static void setSpeakerJni(int index, int speakerID) {
    }

    public static void updateJni(int index) {
    }
}
