/*
 * Returns a new zero-length array typed as T[], backed by an Object array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyArrays {

    public static final <T> T[] emptyArray() {
        Intrinsics.reifiedOperationMarker(0, "T?");
        return (T[]) new Object[0];
    }
}
