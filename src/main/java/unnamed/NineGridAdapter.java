package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Adapter of NineGridImageView: creates the ImageView of each cell and binds one item into it.
 */
public abstract class NineGridAdapter<T> {

    /**
     * Subclasses load item t into imageView; the adapter itself never fetches images.
     */
    public abstract void displayImage(Context context, ImageView imageView, T t);

    /**
     * Called by NineGridImageView on each layout pass for every visible cell.
     */
    public void onBindImageView(Context context, ImageView imageView, T t) {
        displayImage(context, imageView, t);
    }

    /**
     * Every created view crops to fill its cell, so images of any shape fill the grid slot.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
