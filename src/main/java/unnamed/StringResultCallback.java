/*
 * Callback receiving a single non-null String result through onResult.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringResultCallback {
    void onResult(@NotNull String result);
}
