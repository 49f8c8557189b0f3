/*
 * Holds one instance, created when the class loads, in INSTANCE; the class has no other fields.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SharedInstanceHolder {
   @NonNull
   public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
