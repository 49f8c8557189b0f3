/*
 * Static helpers over an AtomicReference: getValue and setValue wrap get and set, and loop keeps
 * handing the block the reference together with a freshly read value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class AtomicReferenceKt {
    public static final <T> T getValue(@NonNull AtomicReference<T> atomicReference) {
        return atomicReference.get();
    }

    // Intentionally empty.
    public static void valueAnnotations(AtomicReference atomicReference) {
    }

    public static final <T> void loop(@NonNull AtomicReference<T> atomicReference,
            @NonNull Function2<? super AtomicReference<T>, ? super T, Unit> block) {
        // There is no exit condition, so loop returns only if the block throws. Each pass rereads
        // the value, so the block sees updates made by other threads.
        while (true) {
            block.invoke(atomicReference, getValue(atomicReference));
        }
    }

    public static final <T> void setValue(@NonNull AtomicReference<T> atomicReference, T value) {
        atomicReference.set(value);
    }
}
