/*
 * Reads and caches the GPU's maximum texture size in a static field that uses -1 to mean not yet
 * read. getMaxTextureSize queries GL directly, so it needs a GL context already current on the
 * calling thread. queryMaxTextureSize sets up and tears down its own EGL display, pbuffer surface
 * and context around the same query. Whichever method runs first fills the shared cache, and both
 * return the cached value after that.
 */
package unnamed;

import android.opengl.GLES10;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlMaxTextureSize {

    public static int maxTextureSize = -1;

    public static int getMaxTextureSize() {
        if (maxTextureSize == -1) {
            int[] maxTextureSizeArray = new int[1];
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizeArray, 0);
            maxTextureSize = maxTextureSizeArray[0];
        }

        return maxTextureSize;
    }

    // Sets up a temporary pbuffer context so the limit can be read without a current GL context.
    public static int queryMaxTextureSize() {
        if (maxTextureSize == -1) {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            egl.eglInitialize(display, version);
            // Asks for an RGB config that can back a pbuffer surface; only the first matching
            // config is used.
            int[] configAttributes = {EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER, EGL10.EGL_LEVEL, 0,
                    EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                    EGL10.EGL_NONE};

            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfig = new int[1];
            egl.eglChooseConfig(display, configAttributes, configs, 1, numConfig);
            EGLConfig config = configs[0];
            int[] surfAttr = {
                    EGL10.EGL_WIDTH, 64,
                    EGL10.EGL_HEIGHT, 64,
                    EGL10.EGL_NONE
            };
            EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfAttr);

            // Literal value of EGL_CONTEXT_CLIENT_VERSION, which EGL10 does not define; version 1
            // matches the GLES10 query below.
            int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
            int[] contextAttributes = {
                    EGL_CONTEXT_CLIENT_VERSION, 1,
                    EGL10.EGL_NONE
            };

            EGLContext context = egl.eglCreateContext(display, config,
                    EGL10.EGL_NO_CONTEXT, contextAttributes);
            egl.eglMakeCurrent(display, surface, surface, context);

            int[] maxTextureSizeArray = new int[1];
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizeArray, 0);

            // Unbinds the temporary context before it is destroyed and the display is terminated,
            // so nothing stays bound to this thread.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
            egl.eglTerminate(display);
            maxTextureSize = maxTextureSizeArray[0];
        }

        return maxTextureSize;
    }
}
