/*
 * Keeps one shared instance whose cache directory is set once by init and then used to name one
 * file per url. Until init runs with a non-null context, isInitialized and isFileCache both report
 * false.
 */
package com.zalvotec.sdk.svga;

import android.content.Context;

import java.io.File;
import java.security.MessageDigest;

/**
 * SVGA文件的磁盘缓存，按url的md5存放在 cacheDir/svga 下。
 */
public class SVGACache {

    public enum Type {
        DEFAULT,
        FILE,
    }

    public static final SVGACache INSTANCE = new SVGACache();

    public Type type = Type.DEFAULT;
    public File cacheDir;

    public void init(Context context, Type type) {
        // A second init is ignored, so the first call's type is kept.
        if (context == null || cacheDir != null) {
            return;
        }
        this.type = type;
        cacheDir = new File(context.getCacheDir(), "svga");
        cacheDir.mkdirs();
    }

    public boolean isInitialized() {
        return cacheDir != null;
    }

    public boolean isFileCache() {
        return type == Type.FILE && cacheDir != null;
    }

    public File buildCacheFile(String url) {
        return new File(cacheDir, buildCacheKey(url) + ".svga");
    }

    /**
     * Hex-encodes the 16-byte MD5 digest as 32 lowercase characters; %02x turns byte 0x0a into
     * "0a" and byte -1 into "ff". If hashing fails, the decimal hashCode is used instead, which
     * can begin with a minus sign.
     */
    public static String buildCacheKey(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }
}
