/*
 * Runs a block on a Closeable and closes it on every exit, whether the block returns or throws.
 * When the block throws, a failure in close is attached to that exception as suppressed; otherwise
 * a close failure propagates by itself.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;
import kotlin.internal.InlineOnly;
import org.jetbrains.annotations.Nullable;
import kotlin.ExceptionsKt;

public final class CloseableKt {

    @InlineOnly
    public static final <T extends Closeable, R> R use(T t, Function1<? super T, ? extends R> block) {
        R result = null;
        boolean closed = false;
        try {
            result = block.invoke(t);

        } catch (Throwable e) {
            // Setting this flag stops the finally clause from closing a second time after the
            // catch has already closed.
            closed = true;
            closeFinally(t, e);
            throw e;

        } finally {
            if (!closed) {

                closeFinally(t, null);
            }
        }

        return result;
    }

    @kotlin.PublishedApi
    @SinceKotlin(version = "1.1")
    public static final void closeFinally(@Nullable Closeable closeFinally, @Nullable Throwable cause) {

        if (closeFinally == null) {

        } else if (cause == null) {
            try {
                closeFinally.close();
            } catch (IOException e) {
                // sneakyThrow never returns; the throw only satisfies the compiler while the
                // checked IOException escapes undeclared.
                throw sneakyThrow(e);
            }

        } else {
            try {
                closeFinally.close();

            } catch (Throwable closeException) {
                // The block's exception stays the primary one; the close failure is only recorded
                // on it.
                ExceptionsKt.addSuppressed(cause, closeException);

            }
        }
        return;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so any
        // Throwable is thrown as is.
        throw (T) thrown;
    }

}
