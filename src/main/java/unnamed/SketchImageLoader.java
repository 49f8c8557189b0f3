/*
 * Adapts the Sketch image library to the ImageLoader interface, with requests created as
 * SketchContentLoaderImpl. Placeholder and image loading act only when the view is a
 * SketchImageView. Any other view is silently ignored.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.SketchContentLoaderImpl;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.SketchImageView;

public class SketchImageLoader implements ImageLoader {
    @NotNull
    @Override
    public ImageRequest createRequest() {
        return new SketchContentLoaderImpl();
    }

    @Override
    public void setPlaceholder(@NotNull View view, int res) {
        if (view instanceof SketchImageView) {
            ((SketchImageView) view).displayResourceImage(res);
        }
    }

    @Override
    public void loadImage(@NotNull View view, @NotNull Uri uri) {
        if (view instanceof SketchImageView) {
            // Loads from uri.getPath() alone, so the scheme, authority and query of the Uri are
            // not used. While loading, the drawable the view already shows is supplied as the
            // loading image, so the old picture stays on screen instead of going blank.
            Sketch.with(view.getContext())
                    .display(uri.getPath(), (SketchImageView) view)
                    .loadingImage(new DrawableProvider() {
                        @Nullable
                        @Override
                        public Drawable provideDrawable(@NonNull Context context, @NonNull ImageTarget imageTarget,
                                          @NonNull ImageRef imageRef) {
                            return ((SketchImageView) view).getDrawable();
                        }
                    })
                    .commit();
        }
    }
}
