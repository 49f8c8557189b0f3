/*
 * Glide target that wraps each loaded bitmap in a RoundedBitmapDrawable set to circular, then
 * places it in the ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows a loaded rank image in its ImageView as a circle.
 */
public class RankImageViewTarget extends BitmapImageViewTarget {

    public RankImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        // A null bitmap is handed to the base target, so the view is cleared instead of a drawable
        // being built from nothing.
        if (resource == null) {
            super.setResource(null);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
        drawable.setCircular(true);
        view.setImageDrawable(drawable);
    }
}
