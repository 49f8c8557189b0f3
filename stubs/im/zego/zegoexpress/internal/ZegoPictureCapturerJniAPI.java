// Stand-in for im.zego.zegoexpress.internal.ZegoPictureCapturerJniAPI (ZEGO Express SDK's native calls, not served here).
// There is no native engine: creation gives a negative index (failure, as the callers handle it); other calls do nothing.
package im.zego.zegoexpress.internal;

public class ZegoPictureCapturerJniAPI {
    public static int createPictureCapturerJni() {
        return -1;
    }

    public static void destroyPictureCapturerJni(int index) {
    }

    public static void setPathJni(int index, String path) {
    }
}
