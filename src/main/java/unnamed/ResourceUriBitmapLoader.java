/*
 * Glide decoder that turns android.resource URIs into Bitmaps. handles accepts only that scheme.
 * decode first turns the URI into a Drawable with ResourceDrawableDecoder, then converts it
 * through DrawableToBitmapConverter, using the injected BitmapPool and the requested size.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.DrawableToBitmapConverter;

public class ResourceUriBitmapLoader implements ResourceDecoder<Uri, Bitmap> {
    public final com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder resourceLoader;
    public final BitmapPool bitmapPool;

    public ResourceUriBitmapLoader(com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder resourceLoader, BitmapPool bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }



    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri model, int outWidth, int outHeight,
            @NonNull Options options) {
        Resource<Drawable> drawableResource = resourceLoader.decode( model, outWidth, outHeight,
                options);
        // When the drawable decoder produces nothing, this decoder returns null too.
        if (drawableResource == null) {
            return null;
        }

        Drawable drawable = drawableResource.get();
        // outWidth and outHeight are passed on as the target size. The converter may itself return
        // null.
        return DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
    }

    @Override
    public boolean handles(@NonNull Uri model, @NonNull Options options) {
        // The constant is the receiver of equals, so a URI with no scheme gives false instead of
        // throwing.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(model.getScheme());
    }
}
