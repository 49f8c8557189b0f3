/*
 * Adapts a Glide bitmap resource into a resource of BitmapDrawable. The drawable is built on
 * demand from the Resources and the wrapped bitmap, while size, initialization and recycling are
 * passed straight through to the wrapped resource, so any pooling stays with it. Instances come
 * from wrap, which maps a null bitmap resource to null, or from the two deprecated factories,
 * which first wrap a raw Bitmap.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A resource producing a {@link android.graphics.drawable.BitmapDrawable}
 * from a wrapped {@link android.graphics.Bitmap} resource.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    @Deprecated
    public static BitmapDrawableResource createWithContext(Context context,
                                                 Bitmap bitmap) {
        // Uses the Glide bitmap pool obtained from the context; the cast applies to wrap's result,
        // so a null from BitmapResource.wrap comes back as null rather than failing.
        return (BitmapDrawableResource) wrap(context.getResources(),
                BitmapResource.wrap(bitmap, Glide.get(context).getBitmapPool()));
    }

    @Deprecated
    public static BitmapDrawableResource createWithPool(Resources resources, BitmapPool pool,
            Bitmap bitmap) {
        return (BitmapDrawableResource) wrap(resources, BitmapResource.wrap(bitmap, pool));
    }

    /**
     * Wraps the given bitmap resource, or returns {@code null} if it is {@code null}.
     *
     * @param resources   The resources to create the
     *                    {@link android.graphics.drawable.BitmapDrawable} with.
     * @param bitmapResource The bitmap to wrap.
     */
    @Nullable
    public static Resource<BitmapDrawable> wrap(@NonNull Resources resources,
            @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }

        return new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(@NonNull Resources resources,
            @NonNull Resource<Bitmap> bitmapResource) {
        // Both arguments are checked here, so a missing one fails at construction instead of later
        // at get.
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call makes a new drawable around the same Bitmap; no drawable is cached.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void initialize() {
        // Only a wrapped resource that is itself Initializable receives the call; any other is
        // left alone.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
