/*
 * Holds one non-null coroutine Waiter and prints it inside a WaiterEB(...) label.
 */
package unnamed;

import kotlinx.coroutines.Waiter;
import androidx.annotation.NonNull;

public final class WaiterWrapper {

    @FieldAnnotation
    @NonNull
    public final Waiter waiter;

    public WaiterWrapper(@NonNull Waiter waiter) {
        this.waiter = waiter;
    }

    @NonNull
    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
