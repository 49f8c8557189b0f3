/*
 * Holds one process-wide boolean in a static field; the getter and setter on INSTANCE read and
 * write that same field.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class GlobalFlags {
    public static boolean enabled;

    @NonNull
    public static final GlobalFlags INSTANCE = new GlobalFlags();

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        GlobalFlags.enabled = enabled;
    }
}
