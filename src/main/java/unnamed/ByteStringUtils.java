/*
 * Static helpers for UTF-8 conversion between strings and bytes, and for running a block under a
 * monitor lock. Each helper checks its arguments for null before using them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.text.Charsets;
public final class ByteStringUtils {

    /**
     * Encodes with the charset held in Charsets.UTF_8. A null argument is checked before any encoding.
     */
    @NonNull public static final byte[] toUtf8Bytes(@NonNull String $this$toUtf8Bytes) {
        Intrinsics.checkNotNullParameter($this$toUtf8Bytes, "<this>");
        byte[] bytes = $this$toUtf8Bytes.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    /**
     * Holds the lock object's monitor while blk runs and returns blk's result. If blk throws, the
     * monitor is released and the exception propagates to the caller.
     */
    public static final <R> R synchronizedRun(@NonNull Object lock, @NonNull Function0<? extends R> blk) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(blk, "block");
        Object it = lock;

        Object result;
        try {
            synchronized (it) {
                try {
                    result = blk.invoke();
                } finally {
                    kotlin.jvm.internal.InlineMarker.finallyStart(1);
                }
            }
        } finally {
            kotlin.jvm.internal.InlineMarker.finallyEnd(1);
        }

        return (R) result;
    }

    @NonNull
    public static final String fromUtf8Bytes(@NonNull byte[] $this$commonToUtf8String) {
        // Decodes as UTF-8; malformed byte sequences become replacement characters, as String's
        // charset constructor does.
        Intrinsics.checkNotNullParameter($this$commonToUtf8String, "<this>");
        return new String($this$commonToUtf8String, Charsets.UTF_8);
    }
}
