/*
 * Lets callers plug in their own way to turn an ImageRef into a Drawable for a given
 * DisplayTarget; a null return means this factory made no drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DrawableFactory {
  @Nullable
  Drawable createDrawable(@NonNull Context context, @NonNull DisplayTarget displayTarget, @NonNull ImageRef imageRef);
}
