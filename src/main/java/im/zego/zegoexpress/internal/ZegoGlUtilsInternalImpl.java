/*
 * Wraps a native GL helper object, reached through a long handle, and forwards every instance
 * method to a matching ZegoGlUtilsJniAPI call with that handle as the first argument. The static
 * factory creates the native object first and wraps the handle it returns, and destroyGlUtils
 * releases the native object through the same handle. Most native calls return int codes, which
 * are converted to ZegoGlStatus through getZegoGlStatus. drawOesToTexture and getOesTexture
 * instead return their native int unchanged.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoGlUtils;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;

import java.nio.Buffer;

/**
 * @brief gl sdk api
 */
public final class ZegoGlUtilsInternalImpl extends ZegoGlUtils {

    /**
     * Native handle passed to every JNI call. It is set only by the constructor.
     */
    private long nativeInstance = 0;

    public ZegoGlUtilsInternalImpl(long instance) {
        this.nativeInstance = instance;
    }

    /**
     * The native object is created before the wrapper exists, so the wrapper always holds the
     * handle returned by createGlUtilsJni.
     */
    public static ZegoGlUtils createGlUtils() {
        return new ZegoGlUtilsInternalImpl(ZegoGlUtilsJniAPI.createGlUtilsJni());
    }

    /**
     * Only instances of this class are released. Null or any other ZegoGlUtils subtype fails the
     * instanceof test and is ignored without touching native code.
     */
    public static void destroyGlUtils(ZegoGlUtils instance) {
        if (instance instanceof ZegoGlUtilsInternalImpl) {
            ZegoGlUtilsJniAPI.destroyGlUtilsJni(((ZegoGlUtilsInternalImpl) instance).getNativeInstance());
        }
    }

    @Override
    public ZegoGlStatus createContext(ZegoGlUtils share_context, boolean use_gl3) {
        // INVALID_PARAM is the default. A non-null share_context of another ZegoGlUtils subtype
        // reaches neither branch, so no native call is made and that status is returned.
        int ret = ZegoGlStatus.INVALID_PARAM.getValue();
        if (share_context == null) {
            // With no context to share, 0 is passed in place of a share handle.
            ret = ZegoGlUtilsJniAPI.createContextJni(this.nativeInstance, 0, use_gl3);
        } else if (share_context instanceof ZegoGlUtilsInternalImpl) {
            ZegoGlUtilsInternalImpl impl = (ZegoGlUtilsInternalImpl) share_context;
            // The other instance's native handle is passed so the native side can link the new
            // context to it.
            ret = ZegoGlUtilsJniAPI.createContextJni(this.nativeInstance, impl.getNativeInstance(), use_gl3);
        }

        return ZegoGlStatus.getZegoGlStatus(ret);
    }

    @Override
    public ZegoGlStatus createWindowSurface(Object suface, int view_width, int view_height) {
        return ZegoGlStatus.getZegoGlStatus(ZegoGlUtilsJniAPI.createWindowSurfaceJni(this.nativeInstance, suface, view_width, view_height));
    }

    @Override
    public void destroyContext() {
        ZegoGlUtilsJniAPI.destroyContextJni(this.nativeInstance);
    }

    @Override
    public void destroyWindowSurface() {
        ZegoGlUtilsJniAPI.destroyWindowSurfaceJni(this.nativeInstance);
    }

    @Override
    public ZegoGlStatus drawOesToSurface(int oes_texture, float[] matrix, int width, int height, long pts) {
        return ZegoGlStatus.getZegoGlStatus(ZegoGlUtilsJniAPI.drawOesToSurfaceJni(this.nativeInstance, oes_texture, matrix, width, height, pts));
    }

    @Override
    public int drawOesToTexture(int oes_texture, float[] matrix, int dst_texture_width, int dst_texture_height) {
        // The native int is returned as is, with no ZegoGlStatus conversion.
        return ZegoGlUtilsJniAPI.drawOesToTextureJni(this.nativeInstance, oes_texture, matrix, dst_texture_width, dst_texture_height);
    }

    @Override
    public ZegoGlStatus drawRgbToSurface(Buffer rgb_buffer, int width, int height, int stride) {
        return ZegoGlStatus.getZegoGlStatus(ZegoGlUtilsJniAPI.drawRgbToSurfaceJni(this.nativeInstance, rgb_buffer, width, height, stride));
    }

    @Override
    public ZegoGlStatus drawTextureToSurface(int src_texture, int width, int height, long pts) {
        return ZegoGlStatus.getZegoGlStatus(ZegoGlUtilsJniAPI.drawTextureToSurfaceJni(this.nativeInstance, src_texture, width, height, pts));
    }

    @Override
    public ZegoGlStatus drawYuvToSurface(Buffer[] yuv_planes, int width, int height, int[] strides, ZegoVideoFrameFormat type) {
        // type.value() is read before the native call, so a null type throws NullPointerException
        // in Java.
        return ZegoGlStatus.getZegoGlStatus(ZegoGlUtilsJniAPI.drawYuvToSurfaceJni(this.nativeInstance, yuv_planes, width, height, strides, type.value()));
    }

    @Override
    public void enableMirror(boolean enable) {
        ZegoGlUtilsJniAPI.enableMirrorJni(this.nativeInstance, enable);
    }

    /**
     * Public so that createContext and destroyGlUtils can read the handle of another instance.
     */
    public long getNativeInstance() {
        return this.nativeInstance;
    }

    @Override
    public int getOesTexture() {
        return ZegoGlUtilsJniAPI.getOesTextureJni(this.nativeInstance);
    }

    @Override
    public ZegoGlStatus makeCurrent() {
        return ZegoGlStatus.getZegoGlStatus(ZegoGlUtilsJniAPI.makeCurrentJni(this.nativeInstance));
    }

    @Override
    public void setCropMode(int crop_mode) {
        ZegoGlUtilsJniAPI.setCropModeJni(this.nativeInstance, crop_mode);
    }

    @Override
    public void setRotation(int rotation) {
        ZegoGlUtilsJniAPI.setRotationJni(this.nativeInstance, rotation);
    }
}
