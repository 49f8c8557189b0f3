/*
 * Tints a bitmap with one color while keeping the source's alpha, as a step in a chain of bitmap
 * processors. process draws the source into an offscreen layer, then fills a rectangle with SRC_IN
 * so the color lands only where the source has coverage. A mutable input is painted in place; an
 * immutable one is first copied onto a separate bitmap of the same size. The key and name both
 * embed the color, so processors with different colors give distinct keys.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.Resize;

import java.util.Locale;

/**
 * 遮罩图像处理器
 */
public class MaskImageProcessor extends ChainedBitmapProcessor {

    /**
     * Created on the first process call and reused afterwards; its xfermode changes during each
     * call.
     */
    @Nullable
    public Paint maskPaint;
    public int color;

    public MaskImageProcessor(int maskColor) {
        this(maskColor, null);
    }

    public MaskImageProcessor(int maskColor, @Nullable ChainedBitmapProcessor chainedBitmapProcessor) {
        super(chainedBitmapProcessor);
        this.color = maskColor;
    }

    @Override
    public String getProcessorKey() {
        return String.format(Locale.US, "%s(%d)", "Mask", this.color);
    }

    @NonNull
    @Override
    public Bitmap process(@NonNull Sketch sketch, @NonNull Bitmap original, Resize resize, boolean forceUseResize) {
        // A recycled bitmap cannot be drawn, so it is returned untouched.
        if (original.isRecycled()) {
            return original;
        }
        BitmapPool pool = sketch.getConfiguration().getBitmapPool();
        Bitmap bitmap;
        Bitmap.Config config = original.getConfig();
        // getConfig can return null. A forced resize then picks ARGB_4444, otherwise ARGB_8888.
        if (config == null) {
            if (forceUseResize) {
                config = Bitmap.Config.ARGB_4444;
            } else {
                config = Bitmap.Config.ARGB_8888;
            }
        }
        boolean newInstance;
        // A Canvas needs a mutable bitmap, so an immutable source gets a separate target of the
        // same width, height and config, and the source is drawn onto it below.
        if (!original.isMutable()) {
            bitmap = pool.g(original.getWidth(), original.getHeight(), config);
            newInstance = true;
        } else {
            bitmap = original;
            newInstance = false;
        }
        Canvas canvas = new Canvas(bitmap);
        if (newInstance) {
            canvas.drawBitmap(original, 0, 0, null);
        }

        if (this.maskPaint == null) {
            this.maskPaint = new Paint();
            this.maskPaint.setColor(this.color);
        }
        // Clears the SRC_IN mode left over from the previous call, so the layer opens with the
        // paint's normal blending.
        this.maskPaint.setXfermode(null);
        int saved = canvas.saveLayer(0, 0, original.getWidth(), original.getHeight(), this.maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(original, 0, 0, null);
        // SRC_IN keeps the rectangle's color only where the layer already has alpha. A transparent
        // corner stays transparent, while an opaque pixel takes the mask color.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, original.getWidth(), original.getHeight(), this.maskPaint);
        canvas.restoreToCount(saved);
        return bitmap;
    }

    @NonNull
    @Override
    public String getProcessorName() {
        return String.format(Locale.US, "%s(%d)", "MaskImageProcessor", this.color);
    }

    public int getColor() {
        return color;
    }
}
