/*
 * Holds one shared, non-null instance of the class in a static field.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class InstanceHolder {
    @NonNull
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
