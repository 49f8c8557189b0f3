/*
 * Glide decoder that adapts a bitmap decoder into one producing BitmapDrawable resources. handles
 * defers entirely to the wrapped decoder. decode runs that decoder, then wraps the resulting
 * bitmap resource with the stored Resources in a LazyBitmapDrawableResource, so the drawable is
 * created only when it is requested. Every constructor funnels into the Resources-and-decoder one,
 * which rejects null arguments, and the deprecated overload discards its BitmapPool.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceDecoder;

public class ResourceDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public ResourceDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> decoder) {
        this(context.getResources(), decoder);
    }

    @Deprecated
    public ResourceDrawableDecoder(Resources resources, BitmapPool bitmapPool, ResourceDecoder<DataType, Bitmap> decoder) {
        this(resources, decoder);
    }

    public ResourceDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
        this.resources = Preconditions.checkNotNull(resources);
        this.decoder = Preconditions.checkNotNull(decoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return this.decoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options options) throws IOException {
        Resource<Bitmap> initialResource = this.decoder.decode(source, width, height, options);
        // When the wrapped decoder returns null, obtain also returns null, so a null result still
        // means the source could not be decoded.
        return LazyBitmapDrawableResource.obtain(this.resources, initialResource);
    }
}
