/*
 * Wraps any Drawable as a Glide resource, with its size estimated from the intrinsic dimensions
 * and recycling left as a no-op.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
        // A null drawable yields a null resource rather than a wrapper.
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        // Reports the wrapped drawable's runtime class, such as BitmapDrawable, cast unchecked to
        // Class<Drawable>.
        return (Class<Drawable>) drawable.getClass();
    }

    /**
     * Drawables without an intrinsic size report -1, so the product can fall below 1, e.g. -1 * 10
     * * 4 = -40, which max turns into 1.
     */
    @Override
    public int getSize() {
        // 4 bytes per pixel, at least 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    // Do nothing.
    @Override
    public void recycle() {
    }
}
