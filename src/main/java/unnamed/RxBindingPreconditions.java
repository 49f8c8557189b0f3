/*
 * Static argument and thread checks that throw standard runtime exceptions when a condition fails.
 */
package unnamed;

import android.os.Looper;

public final class RxBindingPreconditions {
    public RxBindingPreconditions() {
        // Throwing here blocks instantiation, even by reflection.
        throw new AssertionError("No instances.");
    }

    /** Ensures that an object reference passed as a parameter to the calling method is not null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        // Returning the reference lets callers check and assign in one expression.
        return reference;
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkMainThread() {
        // On a thread without a Looper, myLooper() returns null, so that thread also fails this
        // check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }
}
