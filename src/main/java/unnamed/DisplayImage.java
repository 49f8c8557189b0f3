/*
 * Holds a decoded image, either a Bitmap or a GifImage, along with the options and the image
 * origin taken from the RequestConfig that produced it. Each constructor sets one of bitmap and
 * source and leaves the other null, so callers check which one is present before drawing.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

public class DisplayImage {

    @Nullable
    public Bitmap bitmap;
    @Nullable
    public GifImage source;
    @NonNull
    public NamedRange options;
    @NonNull
    public ImageFrom from;

    public DisplayImage(@NonNull Bitmap bitmap, @NonNull RequestConfig config) {
        this.bitmap = bitmap;
        this.options = config.getSource();
        this.from = config.getImageFrom();
    }

    public DisplayImage(@NonNull GifImage source, @NonNull RequestConfig config) {
        this.source = source;
        this.options = config.getSource();
        this.from = config.getImageFrom();
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    public GifImage getSource() {
        return source;
    }

    @NonNull
    public NamedRange getOptions() {
        return options;
    }

    @NonNull
    public ImageFrom getImageFrom() {
        return from;
    }
}
