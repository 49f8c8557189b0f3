/*
 * Java-facing helpers for a Dispatchers extension: getDispatcher ignores its receiver and returns
 * the coroutine IO dispatcher, and reset is a hidden no-op.
 */
package unnamed;

import kotlin.DeprecationLevel;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.annotation.NonNull;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherIoKt {
    @NonNull
    public static final String ioParallelismKey = "kotlinx.coroutines.io.parallelism";

    public static final CoroutineDispatcher getDispatcher(Dispatchers $this$dispatcher) {
        return Dispatchers.getIO();
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Should not be used directly")
    public static void reset(Dispatchers $this$reset) {
    }
}
