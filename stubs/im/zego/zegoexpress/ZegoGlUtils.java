// Stand-in for im.zego.zegoexpress.ZegoGlUtils (ZEGO Express SDK, a native RTC engine, not served here).
package im.zego.zegoexpress;

import im.zego.zegoexpress.*;
import im.zego.zegoexpress.callback.*;
import im.zego.zegoexpress.constants.*;
import im.zego.zegoexpress.entity.*;
import java.util.*;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public abstract class ZegoGlUtils {

    public abstract ZegoGlStatus createContext(ZegoGlUtils share_context, boolean use_gl3);

    public abstract ZegoGlStatus createWindowSurface(Object suface, int view_width, int view_height);

    public abstract ZegoGlStatus drawOesToSurface(int oes_texture, float[] matrix, int width, int height, long pts);

    public abstract ZegoGlStatus drawRgbToSurface(Buffer rgb_buffer, int width, int height, int stride);

    public abstract ZegoGlStatus drawTextureToSurface(int src_texture, int width, int height, long pts);

    public abstract ZegoGlStatus drawYuvToSurface(Buffer[] yuv_planes, int width, int height, int[] strides, ZegoVideoFrameFormat type);

    public abstract ZegoGlStatus makeCurrent();

    public abstract int drawOesToTexture(int oes_texture, float[] matrix, int dst_texture_width, int dst_texture_height);

    public abstract int getOesTexture();

    public abstract void destroyContext();

    public abstract void destroyWindowSurface();

    public abstract void enableMirror(boolean enable);

    public abstract void setCropMode(int crop_mode);

    public abstract void setRotation(int rotation);

    /** Result of a GL call. */
    public enum ZegoGlStatus {
        SUCCESS(0),
        INVALID_PARAM(1),
        FAILED(2);

        private final int value;

        ZegoGlStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ZegoGlStatus getZegoGlStatus(int value) {
            for (ZegoGlStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return FAILED;
        }
    }
}
