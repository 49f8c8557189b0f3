/*
 * Implements RequestConfig as a mutable holder that pairs a NamedRange source with a GifImage and
 * tracks where the image came from, along with cacheable and recyclable flags. Both flags start
 * false, and their setters return this so calls can be chained. release ignores the pool argument
 * and recycles the held image directly when one is present.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

public class ImageLoadTask implements RequestConfig {

    public NamedRange source;
    public boolean cacheable;
    public boolean recyclable;
    public GifImage bitmap;
    public ImageFrom imageFrom;

    public ImageLoadTask(@NonNull NamedRange source, @NonNull GifImage bitmap) {
        this.source = source;
        this.bitmap = bitmap;
    }

    @Override
    public ImageFrom getImageFrom() {
        return imageFrom;
    }

    @Override
    public boolean isRecyclable() {
        return recyclable;
    }

    @Override
    public void release(@NonNull BitmapPool3 bitmapPool) {
        // Because bitmap is public and may be reassigned, release skips recycling when it is null.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @NonNull
    @Override
    public NamedRange getSource() {
        return source;
    }

    @Override
    public void setImageFrom(@NonNull ImageFrom from) {
        this.imageFrom = from;
    }

    @Override
    public boolean isCacheable() {
        return cacheable;
    }

    public @NonNull
    GifImage getBitmap() {
        return bitmap;
    }

    @NonNull
    @Override
    public ImageLoadTask setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    @NonNull
    @Override
    public ImageLoadTask setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
        return this;
    }
}
