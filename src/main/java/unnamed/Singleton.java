/*
 * Holds one instance, created eagerly when the class is initialized.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Singleton {

    @NonNull
    public static final Singleton INSTANCE;

    static {
        INSTANCE = new Singleton();
    }
}
