/*
 * Decodes image files into Bitmaps under a memory limit. It first reads only the bounds, then
 * picks a sample size from those bounds, then decodes a second time with that size. There are two
 * sizing rules: calculateSampleSize doubles the scale until the 4-byte-per-pixel estimate drops
 * under a byte budget, and calculateInSampleSize rounds the ratio to a requested width and height.
 * Each decode method builds its own Options, so the methods share no state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecodeUtils {

    // 定义bitmap最大解析byte大小
    public static final int MAX_BITMAP_BYTES = 50 * 1024 * 1024;

    /**
     * Needs outWidth and outHeight filled by a bounds-only decode, and a positive maxBytes. For
     * example, 8000x8000 against the 52,428,800-byte budget estimates 256,000,000 bytes at scale
     * 1, then 64,000,000 at scale 2, then 16,000,000 at scale 4, so 4 is returned.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int maxBytes) {
        int height = options.outHeight;
        int width = options.outWidth;
        int scale = 1;
        while (true) {
            // 采样缩放后的长度和宽度*4(4byte)(argb)
            if (( height / scale) * (width / scale) * 4 >= maxBytes) {
                scale *= 2;

            } else {

                break;
            }
        }
        return  scale;
    }

    public static  Bitmap decodeLimitedBitmap (String pathName) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(pathName, options);

        // Only non-GIF images whose full-size ARGB estimate reaches MAX_BITMAP_BYTES are decoded
        // here; any other image gives null.
        if (!"image/gif".equals(options.outMimeType) && (
                (options.outWidth * options.outHeight * 4) >= MAX_BITMAP_BYTES)) {
            options.inSampleSize = calculateSampleSize(options, MAX_BITMAP_BYTES);
            options.inJustDecodeBounds = false;

            return BitmapFactory.decodeFile(pathName, options);
        }
        return null;
    }


    public static int calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        // Raw height and width of image
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            // The smaller rounded ratio wins. For example, 4000x3000 asked for 1000x1000 gives
            // round(4.0)=4 and round(3.0)=3, so 3 is returned.
            inSampleSize = Math.min(Math.round((float)width / (float)reqWidth)
                    , Math.round((float)height / (float)reqHeight));
        }
        return inSampleSize;
    }

    public static Bitmap decodeScaledFile(int reqWidth, int reqHeight, String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(reqWidth, reqHeight, options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

}
