package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.Resize;

/**
 * the Bitmap Processor
 */
public interface BitmapProcessor extends Identifiable {

    /**
     * Execute the custom process, need return a result Bitmap finally
     *
     * @param sketch        Sketch
     * @param bitmap        the original Bitmap object
     * @param resize        the requested resize, may be null
     * @param forceLargeImg flag passed through from the request
     * @return a final result bitmap
     */
    @NonNull
    Bitmap transform(
            @NonNull Sketch sketch,
            @NonNull Bitmap bitmap,
            @Nullable Resize resize,
            boolean forceLargeImg);
}
