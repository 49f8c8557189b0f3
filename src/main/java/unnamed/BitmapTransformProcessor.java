/*
 * Runs the request's configured bitmap processor once over the decoded bitmap held in a
 * BitmapRequestConfig, swapping in the result and marking the config processed.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.ProcessException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.BaseRequest;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.SketchRequest;

/**
 * 对生成的bitmap应用转换
 */
public class BitmapTransformProcessor implements BitmapProcessor2 {
    @Override
    public void process(@NonNull SketchRequest request, @NonNull RequestConfig config) throws ProcessException {
        if (config.isProcessed()) {
            return;
        }

        // A config of another type, a null bitmap or no processor in the options leaves the config
        // untouched and unprocessed.
        if (config instanceof BitmapRequestConfig) {
            BitmapRequestConfig configImpl = (BitmapRequestConfig) config;
            Bitmap bitmap = configImpl.getBitmap();
            if (bitmap != null) {
                // 获取BitmapProcessor
                ProcessOptions options = request.getOptions();
                BitmapProcessor transformProcessor = options.getProcessor();
                if (transformProcessor != null) {
                    // 进行位图转换
                    request.setStatus(BaseRequest.Status.PROCESSING);
                    Bitmap newBitmap = null;
                    try {
                        newBitmap = transformProcessor.transform(request.getSketch(), bitmap, options.getResize(), options.isLowQuality());
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        // A throw from transform is logged and reported to the error tracker,
                        // which leaves newBitmap null, so the method then throws ProcessException
                        // below.
                        request.getConfiguration().getErrorTracker().onProcessException(throwable, request.getKey(), transformProcessor);
                    }

                    // 替换结果
                    if (newBitmap != null && !newBitmap.isRecycled()) {
                        // A processor may return the same bitmap; only a different result sends
                        // the original to the bitmap pool and replaces it in the config.
                        if (newBitmap != bitmap) {
                            // 回收无用资源
                            BitmapPoolHelper.putIfUnrecycled(bitmap, request.getConfiguration().getBitmapPool());
                            configImpl.setBitmap(newBitmap);
                        }
                        // Marked processed in both cases, so a later process call on this config
                        // returns at the first check.
                        config.setProcessed(true);
                    } else {
                        throw new ProcessException("Process result bitmap null or recycled");
                    }
                }
            }
        }
    }
}
