package com.zalvotec.sdk.utils.image;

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
}
