package com.zalvotec.sdk.photopreview.previewlibrary.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image file helpers for the preview.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * True when the file starts with a GIF header ("GIF87a" / "GIF89a"), whatever its name says.
     */
    public static boolean isGif(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        byte[] header = new byte[6];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(header) != header.length) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        String text = new String(header, java.nio.charset.StandardCharsets.US_ASCII);
        return text.equals("GIF87a") || text.equals("GIF89a");
    }
}
