/*
 * Defines the base contract for image decoders: a caller asks accepts whether a decoder can handle
 * a source, given the bounds already read into boundOptions, and then calls decode with separate
 * decode options and the EXIF orientation. correctOrientation is shared post-processing. It
 * rotates the bitmap inside a BitmapDecodeResult through the supplied corrector and the request's
 * bitmap pool, then swaps the result's bitmap in place and marks it processed. Results of any
 * other type pass through unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.CorrectOrientationException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.DecodeException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.ImageType;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.LoadRequest;

public abstract class BitmapDecoder {

    /**
     * Chooses whether this decoder handles the source; imageType may be null when the format was
     * not recognized.
     */
    public abstract boolean accepts(@NonNull LoadRequest request,
                                    @NonNull ImageSource imageSource, @Nullable ImageType imageType, @NonNull BitmapFactory.Options boundOptions);

    /**
     * Must return a non-null result or throw DecodeException; exifOrientation is passed so
     * implementations can account for it while decoding.
     */
    @NonNull
    public abstract DecodeResult decode(@NonNull LoadRequest request,
                              @NonNull ImageSource imageSource, @Nullable ImageType imageType,
                              @NonNull BitmapFactory.Options boundOptions,
                              @NonNull BitmapFactory.Options decodeOptions, int exifOrientation
    ) throws DecodeException;

    public void correctOrientation(@NonNull ImageOrientationCorrector bitmapRotater,
                                   @NonNull DecodeResult result, int exifOrientation, @NonNull LoadRequest request)
            throws CorrectOrientationException {
        if (result instanceof BitmapDecodeResult) {
            BitmapDecodeResult imageBitmap = (BitmapDecodeResult) result;
            Bitmap oldBitmap = imageBitmap.getBitmap();
            Bitmap newBitmap = bitmapRotater.rotate(oldBitmap, exifOrientation, request.getConfiguration().getBitmapPool());
            // A null or identical bitmap from the corrector means no rotation happened, so the
            // result is left untouched and not marked processed.
            if (newBitmap != null && newBitmap != oldBitmap) {
                // A recycled replacement cannot be used, so this fails before the original is
                // released and the result keeps its valid bitmap.
                if (newBitmap.isRecycled()) {
                    throw new CorrectOrientationException("Bitmap recycled. exifOrientation=" + ImageOrientationCorrector.toOrientationName(exifOrientation));
                }
                // The old bitmap goes back to the pool only after the new one is confirmed usable;
                // after this, the result's own bitmap is the only live reference.
                BitmapRecycler.recycle(oldBitmap, request.getConfiguration().getBitmapPool());
                imageBitmap.setBitmap(newBitmap);
                imageBitmap.setProcessed(true);
            }
        }
    }
}
