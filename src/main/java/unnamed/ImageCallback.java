/*
 * Callback that receives a suffix string together with an ImageRef, both non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ImageCallback {
    void onMessage(@NonNull String suffix, @NonNull ImageRef imageRef);
}
