/*
 * Redraws a bitmap into a new one whose size and source region come from the configured
 * ResizeRectCalculator, taking the output bitmap from the Sketch bitmap pool. When there is
 * nothing to resize, it returns the input unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.Resize;

public class ResizeProcessor implements BitmapProcessor {
    @Override
    @NonNull
    public Bitmap transform(@NonNull Sketch sketch, @NonNull Bitmap bitmap, @Nullable Resize resize, boolean lowQualityImage) {
        // Returns the input as is when it is recycled, no resize is given, either target side is
        // 0, or it already has the exact target size, for example 200x100 asked for 200x100.
        if (bitmap.isRecycled() || resize == null || resize.getWidth() == 0 || resize.getHeight() == 0 || (bitmap.getWidth() == resize.getWidth() && bitmap.getHeight() == resize.getHeight())) {
            return bitmap;
        }
        ResizeRectCalculator resizeCalculator = sketch.getConfiguration().getResizeCalculator();
        // The last argument asks the calculator for exactly the requested size only in
        // EXACTLY_SAME mode.
        ResizeRectCalculator.Mapping result = resizeCalculator.calculate(bitmap.getWidth(), bitmap.getHeight(), resize.getWidth(), resize.getHeight(), resize.getScaleType(), resize.getMode() == Resize.Mode.EXACTLY_SAME);
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            // A bitmap with no config falls back to ARGB_4444 for low quality and to ARGB_8888
            // otherwise.
            config = lowQualityImage ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888;
        }
        Bitmap newBitmap = sketch.getConfiguration().getBitmapPool().getOrMake(result.imageWidth, result.imageHeight, config);
        Canvas canvas = new Canvas(newBitmap);
        // Draws the chosen source region into the destination region; the input bitmap is left as
        // it was.
        canvas.drawBitmap(bitmap, result.srcRect, result.destRect, null);
        return newBitmap;
    }

    @Override
    @Nullable
    public String getKey() {
        return "Resize";
    }

    @Override
    @NonNull
    public String toString() {
        return "ResizeImageProcessor";
    }
}
