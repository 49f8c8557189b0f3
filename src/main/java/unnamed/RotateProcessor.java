/*
 * Rotates a decoded bitmap by a fixed number of degrees as one step in a bitmap-processing chain.
 * process returns the input unchanged when it is recycled or the rotation is a multiple of 360.
 * Otherwise it passes the bitmap and the configuration's bitmap pool to rotateBitmap, which draws
 * it onto a new bitmap sized to the rotated bounds. getProcessorKey returns null for those
 * whole-turn rotations, matching the cases where process leaves the image untouched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.Resize;

import java.util.Locale;

public class RotateProcessor extends ChainedBitmapProcessor {
    /**
     * Degrees as passed to Matrix.setRotate; any int is accepted, including negatives and values
     * above 360.
     */
    public int rotation;

    public RotateProcessor(int rotation) {
        this(rotation, null);
    }

    public RotateProcessor(int rotation, @Nullable ChainedBitmapProcessor nextProcessor) {
        super(nextProcessor);
        this.rotation = rotation;
    }

    public static Bitmap rotateBitmap(@NonNull Bitmap sourceBitmap, int rotation, @NonNull BitmapPool3 bitmapPool) {
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(rotation);
        // Mapping the source rectangle through the rotation gives the rotated bounding box. For
        // example, 100x50 rotated by 90 becomes 50 wide and 100 tall, with its left edge at -50.
        RectF tempRectF = new RectF(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        rotateMatrix.mapRect(tempRectF);
        // The casts drop fractions from angled rotations, so the result can be a pixel smaller
        // than the exact bounds.
        int newWidth = (int) tempRectF.width();
        int newHeight = (int) tempRectF.height();
        Bitmap.Config config;
        if (sourceBitmap.getConfig() != null) {
            config = sourceBitmap.getConfig();
        } else {
            // getConfig can return null, so ARGB_8888 is the fallback.
            config = Bitmap.Config.ARGB_8888;
        }
        // non right-angle rotations leave transparent corners, so an alpha channel is needed
        if (rotation % 90 != 0 && config != Bitmap.Config.ARGB_8888) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap newBitmap = bitmapPool.getOrMake(newWidth, newHeight, config);
        // Shifting by the box's negative left and top moves the rotated image into the new
        // bitmap's positive area; in the 90-degree example it moves right by 50.
        rotateMatrix.postTranslate(-tempRectF.left, -tempRectF.top);
        Canvas canvas = new Canvas(newBitmap);
        // Bitmap filtering smooths the resampled pixels on angled rotations.
        Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(sourceBitmap, rotateMatrix, paint);
        return newBitmap;
    }

    @NonNull
    @Override
    public String getProcessorName() {
        return String.format(Locale.US, "%s(%d)", "RotateImageProcessor", rotation);
    }

    @Override
    @Nullable
    public String getProcessorKey() {
        // The key is null exactly when process would return the bitmap unchanged, for example at
        // 0, 360 or -720. Rotations of 90 and 450 turn the image the same way but give different
        // keys.
        return rotation % 360 == 0 ? null : String.format(Locale.US, "%s(%d)", "Rotate", rotation);
    }

    @NonNull
    @Override
    public Bitmap process(@NonNull Sketch sketch, @NonNull Bitmap bitmap,
                             Resize resize, boolean forceUseResize) {
        // A recycled bitmap cannot be drawn, so it is handed back as is.
        if (bitmap.isRecycled()) return bitmap;
        if (rotation % 360 == 0) {
            return bitmap;
        } else {
            return rotateBitmap(bitmap, rotation, sketch.getConfiguration().getBitmapPool());
        }
    }
}
