/*
 * Provides requireNonNull, which returns its argument unchanged or throws NullPointerException,
 * with no message, when it is null.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Objects2 {
    @NonNull
    public static <T> T requireNonNull(@NonNull T o) {
        if (o == null) {
            throw new NullPointerException();
        }

        return o;
    }
}
