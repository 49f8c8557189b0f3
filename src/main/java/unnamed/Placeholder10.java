/*
 * Stateless class whose only member is a single shared INSTANCE created in its static initializer.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Placeholder10 {

    @NonNull
    public static final Placeholder10 INSTANCE;

    static {
        Placeholder10 instance = new Placeholder10();
        INSTANCE = instance;
    }

}
