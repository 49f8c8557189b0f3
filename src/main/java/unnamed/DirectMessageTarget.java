/*
 * Immutable holder of one non-null toUid string, exposed read-only through a getter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DirectMessageTarget {
    public static final int STABILITY_VERSION = 0;

    @NonNull
    public final String toUid;

    public DirectMessageTarget(@NonNull String toUid) {
        this.toUid = toUid;
    }

    @NonNull
    public final String getToUid() {
        return this.toUid;
    }
}
