package com.zalvotec.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.beldavia.Tool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files of the chat and share pages: the cropped file, saving a bitmap to the pictures
 * folder and telling the gallery about it.
 */
public class ImageUtils {

    /**
     * The image file at path (the crop page writes its result there).
     */
    public static File getImageFile(String path) {
        return new File(path);
    }

    /**
     * Writes the bitmap as a JPEG into getSDPath()/cyrabex/image and answers its Uri; a write
     * failure is thrown, so an Rx chain reports it through onError.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(Tool.getSDPath() + "/cyrabex/image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * Asks the media scanner to add the saved file to the gallery.
     */
    public static void refreshGallery(Context context, Uri uri) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    public static void notifyGallery(Context context, Uri uri) {
        refreshGallery(context, uri);
    }
}
