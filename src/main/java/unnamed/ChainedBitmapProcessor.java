/*
 * Runs a singly linked chain of bitmap processors. Each node applies the base-class step, hands
 * that result to its successor, then applies its own process step to whatever comes back, so the
 * last node's own step runs before those of the nodes ahead of it. Nodes return intermediate
 * bitmaps to the Sketch bitmap pool and join their cache keys and names along the chain.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.Resize;

/**
 * 链式图片处理器基类
 */
public abstract class ChainedBitmapProcessor extends BaseBitmapProcessor {

    /**
     * Successor in the chain; null marks the last node.
     */
    @Nullable
    public ChainedBitmapProcessor next;

    public ChainedBitmapProcessor(@Nullable ChainedBitmapProcessor next) {
        this.next = next;
    }

    /**
     * 先执行父类处理（除非跳过），再交给链上的下一个处理器，最后执行自身处理
     */
    @Override
    @NonNull
    public final Bitmap processChain(@NonNull Sketch sketch, @NonNull Bitmap bitmap, @Nullable Resize resize, boolean forceUseResize) {
        // 只处理有效的位图
        if (bitmap != null && !bitmap.isRecycled()) {
            // Skipping bypasses only the base-class step; the successor and this node's own
            // process step still run.
            boolean skip = shouldSkip();
            Bitmap processedBitmap = bitmap;
            if (!skip) {
                processedBitmap = super.processChain(sketch, bitmap, resize, forceUseResize);
            }
            // 交给链上的下一个处理器，中间产生的位图回收到池中
            if (next != null) {
                Bitmap tempBitmap = next.processChain(sketch, processedBitmap, resize, forceUseResize);
                // An intermediate bitmap is recycled only when the successor returned a different
                // one and the intermediate is not the caller's input, which this method never
                // recycles.
                if (tempBitmap != processedBitmap) {
                    if (processedBitmap != bitmap) {
                        BitmapRecycler.recycle(processedBitmap, sketch.getConfiguration().getBitmapPool());
                    }
                    processedBitmap = tempBitmap;
                }
            }
            Bitmap currentBitmap = processedBitmap;
            currentBitmap = process(sketch, currentBitmap, resize, forceUseResize);

            return currentBitmap;
        } else {
            // A null or recycled bitmap is returned as is, without calling the successor or
            // process.
            return bitmap;
        }
    }

    @Nullable
    public ChainedBitmapProcessor getNext() {
        return next;
    }

    @Override
    @Nullable
    public String getKey() {
        String selfKey = getProcessorKey();
        String downKey = next != null ? next.getKey() : null;
        if (!TextUtils.isEmpty(selfKey)) {
            // For example, self key "blur" with successor key "crop" gives "blur->crop"; an empty
            // self key yields the successor's key alone, or null when that is empty too.
            return !TextUtils.isEmpty(downKey) ? String.format("%s->%s", selfKey, downKey) : selfKey;
        } else {
            return !TextUtils.isEmpty(downKey) ? downKey : null;
        }
    }

    @Nullable
    public abstract String getProcessorKey();

    @NonNull
    public abstract Bitmap process(@NonNull Sketch sketch, @NonNull Bitmap bitmap, @Nullable Resize resize, boolean forceUseResize);

    @NonNull
    public abstract String getProcessorName();

    @Override
    @NonNull
    public String toString() {
        String selfName = getProcessorName();
        String downName = next != null ? next.toString() : null;
        return !TextUtils.isEmpty(downName) ? String.format("%s->%s", selfName, downName) : selfName;
    }

    public boolean shouldSkip() {
        return false;
    }

}
