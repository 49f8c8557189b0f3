/*
 * Okio helpers, plus a use function that runs a block on a Closeable and then closes it. use
 * always attempts to close after the block, even when the block throws, and decides which
 * throwable surfaces. A block failure wins and carries any close failure as suppressed; a close
 * failure on its own is thrown as is.
 */
package unnamed;

import okio.BufferedSource;
import okio.BufferedSink;
import okio.Source;
import okio.Okio;
import okio.Sink;
import java.io.Closeable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmName;
import androidx.annotation.NonNull;
import kotlin.ExceptionsKt;

public final class ResourceUtilsKt {
    @NonNull
    @JvmName(name = "blackhole")
    public static final Sink createBlackhole() {
        // Returns Okio's sink, which discards every byte written to it.
        return Okio.blackhole();
    }

    @NonNull
    public static final BufferedSink asBufferedSink(@NonNull Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return Okio.buffer(sink);
    }

    @NonNull
    public static final BufferedSource asBufferedSource(@NonNull Source streamSource) {
        Intrinsics.checkNotNullParameter(streamSource, "<this>");
        return Okio.buffer(streamSource);
    }

    public static final <T extends Closeable, R> R use(T closeable, @NonNull Function1<? super T, ? extends R> block) {
        Throwable blockError;
        Throwable closeError;
        R result;
        try {
            Intrinsics.checkNotNullParameter(block, "block");
            try {
                result = block.invoke(closeable);
                blockError = null;
            } catch (Throwable e) {
                blockError = e;
                result = null;
            }
            // A null closeable is still handed to the block but is never closed.
            if (closeable == null) {
                closeError = null;
            } else {
                try {
                    closeable.close();
                    closeError = null;
                } catch (Throwable e) {
                    closeError = e;
                }
            }
            if (blockError == null) {
                if (closeError == null) {
                    // The block's result must be non-null here; a null result makes this check
                    // throw even though closing succeeded.
                    Intrinsics.checkNotNull(result);
                    return result;
                }
                throw closeError;
            }
            if (closeError == null) {
                throw blockError;
            }
            ExceptionsKt.addSuppressed(blockError, closeError);
            throw blockError;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
