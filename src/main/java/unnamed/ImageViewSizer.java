/*
 * Records three sizes for an ImageView: the content area inside its padding, the intrinsic size of
 * its unwrapped drawable, and the underlying bitmap size. updateSize fills them only when every
 * input is non-zero. isAnimating therefore reports true while any of the three still reports
 * empty, as it does after reset.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageViewSizer {
    @NonNull public Size viewSize = new Size();
    @NonNull public Size bitmapSize = new Size();
    @NonNull public Size drawableSize = new Size();

    public void reset() {
        viewSize.set(0, 0);
        bitmapSize.set(0, 0);
        drawableSize.set(0, 0);
    }

    public boolean isAnimating() {
        return viewSize.isEmpty() || bitmapSize.isEmpty() || drawableSize.isEmpty();
    }

    public void updateSize(@NonNull ImageView imageView) {
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();

        // A zero-width or zero-height content area returns early and leaves the stored sizes as
        // they were.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        Drawable drawable = DrawableUtils.unwrapDrawable(imageView.getDrawable());
        if (drawable == null) {
            return;
        }

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        if (drawableWidth == 0 || drawableHeight == 0) {
            return;
        }

        viewSize.set(viewWidth, viewHeight);
        drawableSize.set(drawableWidth, drawableHeight);

        if (drawable instanceof BaseSettings && !(drawable instanceof SketchDrawableWrapper)) {
            // BaseSettings可以获得原始图片的尺寸，不过SketchDrawableWrapper获取不到
            BaseSettings display2Drawable = (BaseSettings) drawable;
            int bitmapWidth = display2Drawable.getBitmapWidth();
            int bitmapHeight = display2Drawable.getBitmapHeight();
            bitmapSize.set(bitmapWidth, bitmapHeight);
        } else {
            // Other drawables give no separate bitmap size, so the bitmap size is set equal to the
            // intrinsic size; for example, 200x100 is stored for both.
            bitmapSize.set(drawableWidth, drawableHeight);
        }
    }
}
