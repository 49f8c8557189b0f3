/*
 * Creates an Android Binder tagged with the caller's descriptor string.
 */
package unnamed;

import android.os.Binder;

public final class BinderFactory {

    public static Binder createBinder(String descriptor) {
        return new Binder(descriptor);
    }
}
