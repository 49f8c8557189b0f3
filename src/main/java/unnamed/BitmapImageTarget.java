/*
 * Shows a loaded Bitmap in an ImageView by wrapping it in a BitmapDrawable built with the view's
 * resources, so the drawable uses the view's display density.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageViewDrawableTarget<Bitmap> {

    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    /**
     * Passes waitForLayout straight through to the parent target.
     */
    @Deprecated
    public BitmapImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public Drawable toDrawable(Bitmap resource) {
        return new BitmapDrawable(view.getResources(), resource);
    }
}
