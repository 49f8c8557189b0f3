package com.zalvotec.sdk.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image format of a file, read from its first bytes rather than its name.
 */
public final class ImageUtils {

    public enum ImageType {
        TYPE_JPEG, TYPE_PNG, TYPE_GIF, TYPE_WEBP, TYPE_BMP, TYPE_UNKNOWN
    }

    public static ImageType getImageType(File file) {
        if (file == null || !file.exists()) {
            return ImageType.TYPE_UNKNOWN;
        }
        byte[] head = new byte[12];
        int read;
        try (InputStream in = new FileInputStream(file)) {
            read = in.read(head);
        } catch (IOException e) {
            return ImageType.TYPE_UNKNOWN;
        }
        if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return ImageType.TYPE_JPEG;
        }
        if (read >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ImageType.TYPE_PNG;
        }
        if (read >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return ImageType.TYPE_GIF;
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return ImageType.TYPE_WEBP;
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return ImageType.TYPE_BMP;
        }
        return ImageType.TYPE_UNKNOWN;
    }

    /**
     * Box blur of the given radius in pixels (a horizontal then a vertical pass) into a new
     * bitmap; null for a null bitmap. The context is not needed by this pure-Java blur.
     */
    public static Bitmap blur(Context context, Bitmap src, float radius) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int r = Math.max(1, Math.round(radius));
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        src.getPixels(pix, 0, w, 0, 0, w, h);
        boxPass(pix, tmp, h, w, r, 1, w);
        boxPass(tmp, pix, w, h, r, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pix, 0, w, 0, 0, w, h);
        return out;
    }

    // Each pixel becomes the mean (per channel) of the pixels up to r away along its line.
    private static void boxPass(int[] in, int[] out, int lines, int len, int r, int step, int lineStep) {
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    /**
     * 缩放到 width x height（飘花粒子用），不保持比例
     */
    public static Bitmap scaleBitmap(Bitmap src, int width, int height) {
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}
