// Stand-in for im.zego.zegoexpress.internal.ZegoGlUtilsJniAPI (ZEGO Express SDK's native calls, not served here).
// There is no native GL layer: the native handle is 0, GL calls answer 2 (ZegoGlStatus FAILED) and the texture is 0.
package im.zego.zegoexpress.internal;

import java.nio.Buffer;

public class ZegoGlUtilsJniAPI {
    private static final int FAILED = 2;

    public static long createGlUtilsJni() {
        return 0;
    }

    public static void destroyGlUtilsJni(long instance) {
    }

    public static int createContextJni(long instance, long shareInstance, boolean useGl3) {
        return FAILED;
    }

    public static int createWindowSurfaceJni(long instance, Object surface, int viewWidth, int viewHeight) {
        return FAILED;
    }

    public static void destroyContextJni(long instance) {
    }

    public static void destroyWindowSurfaceJni(long instance) {
    }

    public static int drawOesToSurfaceJni(long instance, int oesTexture, float[] matrix, int width, int height, long pts) {
        return FAILED;
    }

    public static int drawOesToTextureJni(long instance, int oesTexture, float[] matrix, int dstTextureWidth, int dstTextureHeight) {
        return FAILED;
    }

    public static int drawRgbToSurfaceJni(long instance, Buffer rgbBuffer, int width, int height, int stride) {
        return FAILED;
    }

    public static int drawTextureToSurfaceJni(long instance, int srcTexture, int width, int height, long pts) {
        return FAILED;
    }

    public static int drawYuvToSurfaceJni(long instance, Buffer[] yuvPlanes, int width, int height, int[] strides, int type) {
        return FAILED;
    }

    /**
     * Mirror, crop mode and rotation are dropped here, not kept for later draws.
     */
    public static void enableMirrorJni(long instance, boolean enable) {
    }

    public static int getOesTextureJni(long instance) {
        return 0;
    }

    public static int makeCurrentJni(long instance) {
        return FAILED;
    }

    public static void setCropModeJni(long instance, int cropMode) {
    }

    public static void setRotationJni(long instance, int rotation) {
    }
}
