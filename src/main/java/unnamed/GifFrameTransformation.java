/*
 * Adapts a Bitmap transformation so it can be applied to GIF drawables. transform runs the wrapped
 * transformation on the GIF's first frame only. It then passes the transformation and the
 * transformed frame to the drawable through setFrameTransformation and returns the original
 * resource. The disk cache key, equals and hashCode all delegate to the wrapped transformation, so
 * wrappers around equal transformations count as the same for caching.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class GifFrameTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> transformation;

    public GifFrameTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        // Rejects null here so every later delegation can assume a transformation exists.
        this.transformation = Preconditions.checkNotNull(transformation);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        transformation.updateDiskCacheKey(messageDigest);
    }

    @NonNull
    @Override
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource,
                                    int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();

        Bitmap firstFrame = gifDrawable.getFirstFrame();
        // Wrapping the frame with the bitmap pool lets recycle hand it back to the pool.
        Resource<Bitmap> firstFrameResource = new BitmapResource(firstFrame, bitmapPool);

        Resource<Bitmap> transformed = transformation.transform(context, firstFrameResource, outWidth, outHeight);
        // Only a distinct result frees the wrapper; if the transformation returned its input,
        // recycling would free the bitmap that is still in use.
        if (!firstFrameResource.equals(transformed)) {
            firstFrameResource.recycle();
        }
        Bitmap transformedBitmap = transformed.get();
        gifDrawable.setFrameTransformation(transformation, transformedBitmap);

        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }
}
