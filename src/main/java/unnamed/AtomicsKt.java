/*
 * Supplies compare-and-exchange for the java.util.concurrent.atomic types as static helpers. Each
 * one returns the value the cell held when the exchange was decided, rather than the boolean that
 * compareAndSet gives. All seven share one loop: read the current value and return it at once if
 * it differs from expect; otherwise try compareAndSet and, if another thread changed the cell in
 * between, read again. A caller tells success by comparing the result to expect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import androidx.annotation.NonNull;

public final class AtomicsKt {
    /**
     * Example: with the cell at true, expect true and update false, get returns true,
     * compareAndSet succeeds, and the method returns true and leaves false. With the cell at false
     * and the same arguments, it returns false and writes nothing.
     */
    @SinceKotlin(version = "2.1")
    @kotlin.PublishedApi
    public static final boolean compareAndExchangeBoolean(@NonNull AtomicBoolean $this$compareAndExchange, boolean expect, boolean update) {
        boolean actual;
        Intrinsics.checkNotNullParameter($this$compareAndExchange, "<this>");
        // The loop repeats only when compareAndSet fails after the read matched, so each pass
        // either returns or retries against a fresh value.
        do {
            actual = $this$compareAndExchange.get();
            if (expect != actual) {
                return actual;
            }
        } while (!$this$compareAndExchange.compareAndSet(expect, update));
        // On success the old value equals expect, so returning expect reports the value that was
        // replaced.
        return expect;
    }

    /**
     * References are compared with != by identity, the same test AtomicReference.compareAndSet
     * uses, so an equal but distinct object counts as a mismatch and is returned.
     */
    @SinceKotlin(version = "2.1")
    @kotlin.PublishedApi
    public static final <T> T compareAndExchangeRef(@NonNull AtomicReference<T> $this$compareAndExchange, T expect, T update) {
        T actual;
        Intrinsics.checkNotNullParameter($this$compareAndExchange, "<this>");
        do {
            actual = $this$compareAndExchange.get();
            if (expect != actual) {
                return actual;
            }
        } while (!$this$compareAndExchange.compareAndSet(expect, update));
        return expect;
    }

    @SinceKotlin(version = "2.1")
    @kotlin.PublishedApi
    public static final <T> T compareAndExchangeRefArray(@NonNull AtomicReferenceArray<T> $this$compareAndExchange, int index, T expect, T update) {
        T actual;
        Intrinsics.checkNotNullParameter($this$compareAndExchange, "<this>");
        do {
            actual = $this$compareAndExchange.get(index);
            if (expect != actual) {
                return actual;
            }
        } while (!$this$compareAndExchange.compareAndSet(index, expect, update));
        return expect;
    }

    @SinceKotlin(version = "2.1")
    @kotlin.PublishedApi
    public static final int compareAndExchangeInt(@NonNull AtomicInteger $this$compareAndExchange, int expect, int update) {
        int actual;
        Intrinsics.checkNotNullParameter($this$compareAndExchange, "<this>");
        do {
            actual = $this$compareAndExchange.get();
            if (expect != actual) {
                return actual;
            }
        } while (!$this$compareAndExchange.compareAndSet(expect, update));
        return expect;
    }

    @SinceKotlin(version = "2.1")
    @kotlin.PublishedApi
    public static final long compareAndExchangeLong(@NonNull AtomicLong $this$compareAndExchange, long expect, long update) {
        long actual;
        Intrinsics.checkNotNullParameter($this$compareAndExchange, "<this>");
        do {
            actual = $this$compareAndExchange.get();
            if (expect != actual) {
                return actual;
            }
        } while (!$this$compareAndExchange.compareAndSet(expect, update));
        return expect;
    }

    @SinceKotlin(version = "2.1")
    @kotlin.PublishedApi
    public static final int compareAndExchangeIntArray(@NonNull AtomicIntegerArray $this$compareAndExchange, int index, int expect, int update) {
        int actual;
        Intrinsics.checkNotNullParameter($this$compareAndExchange, "<this>");
        do {
            actual = $this$compareAndExchange.get(index);
            if (expect != actual) {
                return actual;
            }
        } while (!$this$compareAndExchange.compareAndSet(index, expect, update));
        return expect;
    }

    @SinceKotlin(version = "2.1")
    @kotlin.PublishedApi
    public static final long compareAndExchangeLongArray(@NonNull AtomicLongArray $this$compareAndExchange, int index, long expect, long update) {
        long actual;
        Intrinsics.checkNotNullParameter($this$compareAndExchange, "<this>");
        do {
            actual = $this$compareAndExchange.get(index);
            if (expect != actual) {
                return actual;
            }
        } while (!$this$compareAndExchange.compareAndSet(index, expect, update));
        return expect;
    }
}
