/*
 * Implements Kotlin's platform Random on top of ThreadLocalRandom, fetching the calling thread's
 * generator on every call, so one instance can be shared across threads. Methods not overridden
 * here are served by the base class through getImpl.
 */
package unnamed;

import kotlin.random.AbstractPlatformRandom;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ThreadLocalRandomImpl extends AbstractPlatformRandom {

    @Override
    public long nextLong(final long n) {
        return ThreadLocalRandom.current().nextLong(n);
    }

    @Override
    public long nextLong(final long origin, final long bound) {
        // Follows ThreadLocalRandom: origin is inclusive, bound is exclusive, and origin must be
        // below bound; for example, (5, 8) yields 5, 6 or 7.
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    @NonNull
    public Random getImpl() {
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override
    public double nextDouble(final double n) {
        return ThreadLocalRandom.current().nextDouble(n);
    }

    @Override
    public int nextInt(final int n, final int n2) {
        return ThreadLocalRandom.current().nextInt(n, n2);
    }
}
