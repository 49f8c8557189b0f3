/*
 * Holds a shared default Dispatcher, a version check that defers to Validator.CURRENT, and a
 * generic cast helper. When a cast fails, the helper tells apart objects whose class loader
 * matches the one that loaded Object from objects loaded elsewhere.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class Casts {
    @FieldAnnotation
    @NonNull
    public static final Dispatcher DEFAULT = new DefaultDispatcher();

    @kotlin.PublishedApi
    @SinceKotlin(version = "1.2")
    public static final boolean check(int major, int minor, int patch) {
        // True when the current version is at least major.minor.patch, as judged by Validator.
        return Validator.CURRENT.isAtLeast(major, minor, patch);
    }

    @InlineOnly
    public static final <T> T checkedCast(Object obj) throws ClassNotFoundException {
        try {
            Intrinsics.reifiedOperationMarker(1, "T");
            return (T) obj;
        } catch (ClassCastException e) {
            ClassLoader classLoader = obj.getClass().getClassLoader();
            Intrinsics.reifiedOperationMarker(4, "T");
            ClassLoader baseClassLoader = Object.class.getClassLoader();
            // Object.class.getClassLoader() is the bootstrap loader, which Java reports as null. A
            // matching loader means the plain ClassCastException is rethrown.
            if (Intrinsics.areEqual(classLoader, baseClassLoader)) {
                throw e;
            }
            // For any other loader, the failure is wrapped in a checked exception that names both
            // loaders and keeps the original exception as its cause.
            throw new ClassNotFoundException("Instance class was loaded from a different classloader: " + classLoader + ", base type classloader: " + baseClassLoader, e);
        }
    }
}
