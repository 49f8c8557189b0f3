/*
 * Callback receiving an error code, an optional message and a uri.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogStrategy {

    void onResult(int error, @Nullable String s, @NonNull String uri);
}
