/*
 * Crops a bitmap to a rounded rectangle with its own radius per corner. It sizes a target bitmap
 * with the configured resize calculator, fills a rounded path, and then draws the source through
 * SRC_IN so only pixels inside the path remain. The radii also go into the processor's name and
 * key, and the constructors can chain a next ChainedBitmapProcessor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.Resize;

import java.util.Arrays;

public class RoundRectProcessor extends ChainedBitmapProcessor {
    /**
     * Holds eight values in Path.addRoundRect order: an x and a y radius for the top-left,
     * top-right, bottom-right and bottom-left corners. Each corner gets equal x and y radii, so
     * corners are circular.
     */
    @NonNull
    public float[] radii;

    public RoundRectProcessor(float r1, float r2, float r3, float r4, @Nullable ChainedBitmapProcessor nextProcessor) {
        super(nextProcessor);
        this.radii = new float[]{r1, r1, r2, r2, r3, r3, r4, r4};
    }

    public RoundRectProcessor(float r1, float r2, float r3, float r4) {
        this(r1, r2, r3, r4, null);
    }

    public RoundRectProcessor(float radius, @Nullable ChainedBitmapProcessor nextProcessor) {
        this(radius, radius, radius, radius, nextProcessor);
    }

    public RoundRectProcessor(float radius) {
        this(radius, radius, radius, radius, null);
    }

    @Override
    public boolean shouldSkip() {
        return true;
    }

    @Override
    public String getProcessorKey() {
        // The radii go into the key so that differently rounded results are kept apart. For
        // example, radius 8 gives "RoundRect([8.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0, 8.0])".
        return String.format("%s(%s)", "RoundRect", Arrays.toString(radii));
    }

    @NonNull
    @Override
    public Bitmap process(@NonNull Sketch sketch, @NonNull Bitmap bitmap, @Nullable Resize resize, boolean forceUseMaskImage) {
        // A recycled bitmap cannot be drawn, so it is returned as is, without processing.
        if (bitmap.isRecycled()) {
            return bitmap;
        }
        // 算出缩放后所占的区域
        ResizeRectCalculator.Mapping cacheBitmapSize = sketch.getConfiguration().getResizeCalculator()
                .calculate(bitmap.getWidth(), bitmap.getHeight(),
                        resize != null ? resize.getWidth() : bitmap.getWidth(),
                        resize != null ? resize.getHeight() : bitmap.getHeight(),
                        resize != null ? resize.getScaleType() : null,
                        resize != null && resize.getMode() == Resize.Mode.EXACTLY_SAME
                );
        // ARGB_4444 is used only when forceUseMaskImage is set. Both configs keep alpha, which the
        // transparent corners need.
        Bitmap.Config config = forceUseMaskImage ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888;
        Bitmap cacheBitmap = sketch.getConfiguration().getBitmapPool().getOrMake(cacheBitmapSize.width, cacheBitmapSize.height, config);
        Canvas canvas = new Canvas(cacheBitmap);

        Paint paint = new Paint();
        // 抗锯齿加上
        paint.setAntiAlias(true);

        // 先画一个圆角矩形
        canvas.drawARGB(0, 0, 0, 0);
        // The colour only marks coverage: SRC_IN keeps source pixels where the path was drawn and
        // takes nothing else from it.
        paint.setColor(Color.RED);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, cacheBitmapSize.width, cacheBitmapSize.height), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // 采用纯色上叠加图片效果
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 再将原图贴上
        canvas.drawBitmap(bitmap, cacheBitmapSize.srcRect, cacheBitmapSize.destRect, paint);
        // The result comes from the bitmap pool, and the input bitmap is left as it is here.
        return cacheBitmap;
    }

    @NonNull
    @Override
    public String getProcessorName() {
        return String.format("%s(%s)", "RoundRectImageProcessor", Arrays.toString(radii));
    }

    @NonNull
    public float[] getRadii() {
        return radii;
    }
}
