/*
 * Holds a context and a flag; the static helper sets the flag and returns it.
 */
package unnamed;

import android.content.Context;

public class ContextFlagHolder {
    public Context context;

    public boolean enabled;

    public static boolean setEnabled(ContextFlagHolder holder, boolean enabled) {
        return holder.enabled = enabled;
    }

}
