package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Gives the drawable a display shows while its image loads (Sketch's loading image).
 */
public interface DrawableProvider {
    @Nullable
    Drawable provideDrawable(@NonNull Context context, @NonNull ImageTarget imageTarget, @NonNull ImageRef imageRef);
}
