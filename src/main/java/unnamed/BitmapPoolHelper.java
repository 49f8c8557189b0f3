/*
 * Returns bitmaps to a BitmapPool3 and picks a reusable inBitmap from it before a full decode or a
 * region decode. Both obtain methods halve the sample size until the sampled width and height are
 * positive. They write the final sample back into options so the decoder and the reused bitmap
 * agree, then ask the pool for a bitmap of that size and config.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.ImageType;

public class BitmapPoolHelper {
    public static final String TAG = "BitmapPoolUtils";

    /**
     * Null or recycled bitmaps are refused with false; otherwise the result is whatever the pool's
     * put returns.
     */
    public static boolean putIfUnrecycled(Bitmap bitmap, BitmapPool3 bitmapPool) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        return bitmapPool.put(bitmap);
    }

    /**
     * Adds the isPoolEnabled check to the putIfUnrecycled checks. That method returns true, so the
     * two behave alike as shown, and the pool is never touched when an earlier check fails.
     */
    public static boolean putIfPoolable(Bitmap bitmap, BitmapPool3 bitmapPool) {
        return bitmap != null && !bitmap.isRecycled() && isPoolEnabled() && bitmapPool.put(bitmap);
    }

    public static boolean isPoolEnabled() {
        return true;
    }

    public static boolean obtainInBitmapForDecode(BitmapFactory.Options options, int imageWidth, int imageHeight, String outMimeType, BitmapPool3 bitmapPool) {
        // Zero dimensions or an empty MIME type give up before options is changed.
        if (imageWidth == 0 || imageHeight == 0 || TextUtils.isEmpty(outMimeType)) {
            return false;
        }
        int inSampleSize = options.inSampleSize;
        // A sample of zero or less is set to 1 in options as well as locally.
        if (inSampleSize <= 0) {
            inSampleSize = 1;
            options.inSampleSize = 1;
        }
        ImageType.valueOfMimeType(outMimeType);
        int inBitmapWidth = DrawableUtils.calculateSamplingSize(imageWidth, inSampleSize);
        int inBitmapHeight = DrawableUtils.calculateSamplingSize(imageHeight, inSampleSize);
        // Example: if sample 8 gives a zero width or height, the loop retries with 4, then 2, then
        // 1, and at 0 it uses the full image size.
        while (true) {
            if (inBitmapWidth > 0 && inBitmapHeight > 0) {
                break;
            }
            inSampleSize /= 2;
            if (inSampleSize == 0) {
                inBitmapWidth = imageWidth;
                inBitmapHeight = imageHeight;
            } else {
                inBitmapWidth = DrawableUtils.calculateSamplingSizeForRegion(imageWidth, inSampleSize);
                inBitmapHeight = DrawableUtils.calculateSamplingSizeForRegion(imageHeight, inSampleSize);
            }
        }
        if (inSampleSize != options.inSampleSize) {
            options.inSampleSize = inSampleSize;
        }
        // On a pool miss inBitmap stays null and the decoder allocates its own bitmap. inMutable
        // is set either way, and the result reports only whether the pool supplied one.
        options.inBitmap = bitmapPool.get(inBitmapWidth, inBitmapHeight, options.inPreferredConfig);
        options.inMutable = true;
        return options.inBitmap != null;
    }

    @TargetApi(16)
    public static boolean obtainInBitmapForRegion(BitmapFactory.Options options, Rect srcRect, BitmapPool3 bitmapPool) {
        if (!isPoolEnabled()) {
            return false;
        }
        int sample = Math.max(1, options.inSampleSize);
        Bitmap.Config inPreferredConfig = options.inPreferredConfig;
        int inBitmapWidth = DrawableUtils.calculateSamplingSizeForRegion(srcRect.width(), sample);
        int inBitmapHeight = DrawableUtils.calculateSamplingSizeForRegion(srcRect.height(), sample);
        while (true) {
            if (inBitmapWidth > 0 && inBitmapHeight > 0) {
                break;
            }
            sample /= 2;
            if (sample == 0) {
                inBitmapWidth = srcRect.width();
                inBitmapHeight = srcRect.height();
            } else {
                inBitmapWidth = DrawableUtils.calculateSamplingSizeForRegion(srcRect.width(), sample);
                inBitmapHeight = DrawableUtils.calculateSamplingSizeForRegion(srcRect.height(), sample);
            }
        }
        if (sample != options.inSampleSize) {
            options.inSampleSize = sample;
        }
        // A new bitmap of the computed size is created on a pool miss, so region decodes get an
        // inBitmap even when the pool is empty.
        Bitmap bitmap = bitmapPool.get(inBitmapWidth, inBitmapHeight, inPreferredConfig);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(inBitmapWidth, inBitmapHeight, inPreferredConfig);
        }
        options.inBitmap = bitmap;
        return options.inBitmap != null;
    }
}
