package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to a GIF's first frame.
 */
public class GifFrameTransformation implements ImageTransformation<GifDrawable> {
    public final ImageTransformation<Bitmap> transformation;

    public GifFrameTransformation(
            @NonNull ImageTransformation<Bitmap> transformation) {
        this.transformation = Intrinsics.checkNotNull(transformation);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The digest comes only from the wrapped transformation, so cache keys match it.
        transformation.updateDigest(messageDigest);
    }

    @NonNull
    @Override
    public ImageResource<GifDrawable> transform(@NonNull Context context, @NonNull ImageResource<GifDrawable> resource,
                                    int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        BitmapStore bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();

        Bitmap firstFrame = gifDrawable.getFirstFrame();
        ImageResource<Bitmap> firstFrameResource = new PooledBitmapResource(firstFrame, bitmapPool);

        ImageResource<Bitmap> transformed = transformation.transform(context, firstFrameResource, outWidth, outHeight);
        // The temporary resource is recycled only if a new one was returned. Recycling the
        // returned instance would free the bitmap still in use.
        if (!firstFrameResource.equals(transformed)) {
            firstFrameResource.recycle();
        }
        Bitmap transformedBitmap = transformed.get();
        gifDrawable.F(transformation, transformedBitmap);

        // Returns the same resource, because the drawable is updated in place.
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode follow the wrapped transformation, consistent with the digest.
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
