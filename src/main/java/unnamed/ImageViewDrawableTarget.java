/*
 * Image target that turns a loaded resource into a Drawable through the subclass's toDrawable,
 * wraps it in a SizedDrawable when the ImageView's layout params give a fixed size, and sets it on
 * the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 按布局尺寸设置 ImageView 的 Drawable
 */
public abstract class ImageViewDrawableTarget<T> extends BaseImageViewTarget<T> {
    public ImageViewDrawableTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public ImageViewDrawableTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    public abstract Drawable toDrawable(T resource);

    @Override
    public void setResource(@Nullable T resource) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Drawable drawable = this.toDrawable(resource);
        // MATCH_PARENT and WRAP_CONTENT are negative and 0 is excluded, so only fixed sizes wrap:
        // 200 by 100 wraps, a MATCH_PARENT width leaves the drawable unwrapped.
        if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
            drawable = new SizedDrawable(drawable, layoutParams.width, layoutParams.height);
        }

        view.setImageDrawable(drawable);
    }
}
