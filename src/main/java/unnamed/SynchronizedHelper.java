/*
 * Runs a Kotlin function while holding the monitor of the given lock and returns the function's
 * result. Both arguments are checked for null first. A throwable from the block is kept, the
 * monitor is released when the synchronized section is left, and then the throwable is thrown
 * again. sneakyThrow lets checked exceptions pass through unchanged without a throws clause.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.InlineMarker;

public class SynchronizedHelper extends StandardKt {

    @InlineOnly
    public static final <R> R runSynchronized(Object lock, Function0<? extends R> block) {
        try {
            Intrinsics.checkNotNullParameter(lock, "lock");
            Intrinsics.checkNotNullParameter(block, "block");
            Throwable error;
            body: {
                Object result;
                synchronized (lock) {
                    try {
                        try {
                            result = block.invoke();
                        } catch (Throwable thrown) {
                            error = thrown;
                            InlineMarker.finallyStart(1);
                            // Leaves the synchronized section first, so the monitor is released
                            // before the kept throwable is thrown.
                            break body;
                        }
                        InlineMarker.finallyStart(1);
                    } catch (Throwable thrown) {
                        throw new IllegalMonitorStateException();
                    }
                }
                InlineMarker.finallyEnd(1);
                return (R) result;
            }
            InlineMarker.finallyEnd(1);
            throw error;
        } catch (Throwable thrown) {
            // Everything caught here, the block's own throwable included, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time, and any throwable, checked or not,
        // leaves here as it is.
        throw (T) thrown;
    }
}
