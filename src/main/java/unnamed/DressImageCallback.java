package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Told when the image of an image dress is ready for its view, or failed to load.
 */
public interface DressImageCallback extends DressData {
    void onResourceReady(@NonNull ImageView view, Drawable resource, ImageTransition<? super Drawable> transition);

    void onError(Throwable e);
}
