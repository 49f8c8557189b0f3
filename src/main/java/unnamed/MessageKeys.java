/*
 * Holds three constant key strings, fromUid, toUid and data, shared as field names by other code.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MessageKeys {
    @NonNull
    public static final String fromUidKey = "fromUid";
    @NonNull
    public static final String toUidKey = "toUid";
    @NonNull
    public static final String dataKey = "data";
}
