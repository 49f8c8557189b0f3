package unnamed;

import okio.ForwardingSource;
import okio.ForwardingSink;
import java.io.IOException;
import java.io.InterruptedIOException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;
import okio.Buffer;
import okio.Sink;
import okio.Source;

/**
 * This throttler allows a number of concurrent requests to execute and keep track of how many bytes
 * were produced. Callers can adjust the limit while requests are in flight to enable or disable
 * throttling. Set the limit to 0 to disable throttling; set it to a positive number of bytes per
 * second to enable it.
 */
public final class Throttler {
    /**
     * 0 means unthrottled; the constructors leave it at 0 until configure runs.
     */
    public long bytesPerSecond;
    public long waitByteCount;
    public long maxByteCount;

    /** The nanoTime up to which bytes have already been allocated. */
    public long allocatedUntil;


    /**
     * allocatedUntil equal to now means nothing is reserved, so a full maxByteCount is free at
     * once.
     */
    public Throttler(long allocatedUntil) {
        this.allocatedUntil = allocatedUntil;
        this.waitByteCount = 8L * 1024; // At least 8 KiB per operation.
        this.maxByteCount = 256L * 1024; // At most 256 KiB per operation.
    }

    public Throttler() {
        this(System.nanoTime());
    }

    /**
     * Calls {@link #configure(long, long, long)}; bit 2 of mask keeps the current waitByteCount and
     * bit 4 keeps the current maxByteCount.
     */
    public static void configureDefaults(Throttler throttler, long bytesPerSecond, long waitByteCount, long maxByteCount, int mask, Object marker) {
        // setBytesPerSecond passes mask 6 to keep both counts; setBytesPerSecondAndWait passes 4
        // to keep maxByteCount only.
        throttler.configure(bytesPerSecond,
                (mask & 2) != 0 ? throttler.waitByteCount : waitByteCount,
                (mask & 4) != 0 ? throttler.maxByteCount : maxByteCount);
    }

    @JvmOverloadsMarker
    public final void setBytesPerSecond(long bytesPerSecond) {
        Throttler.configureDefaults(this, bytesPerSecond, 0L, 0L, 6, null);
    }

    /**
     * Sets the goal data transfer rate in bytes per second. This will return immediately, but the
     * configured rate will cause future calls to [write] or [read] to sleep.
     *
     * Warning: this may change the behavior of existing streams to conform
     * with the new limit.
     *
     * If you set a limit of 0 bytes/second, no limits will be applied to the streams.
     *
     * @param bytesPerSecond This is the maximum that will be consumed on average.
     * @param waitByteCount This is the maximum bytes we will wait for, otherwise a permit will be
     *     returned to the caller.
     * @throws IllegalArgumentException if bytesPerSecond < 0, waitByteCount <= 0 or
     * maxByteCount < waitByteCount
     */
    @JvmOverloadsMarker
    public final void setBytesPerSecondAndWait(long bytesPerSecond, long waitByteCount) {
        Throttler.configureDefaults(this, bytesPerSecond, waitByteCount, 0L, 4, null);
    }

    /**
     * Sets the goal data transfer rate in bytes per second. This will return immediately, but the
     * configured rate will cause future calls to [write] or [read] to sleep.
     *
     * Warning: this may change the behavior of existing streams to conform
     * with the new limit.
     *
     * If you set a limit of 0 bytes/second, no limits will be applied to the streams.
     *
     * @param bytesPerSecond This is the maximum that will be consumed on average.
     * @param waitByteCount This is the maximum bytes we will wait for, otherwise a permit will be
     *     returned to the caller.
     * @param maxByteCount This is the maximum bytes assigned to any one caller.
     * @throws IllegalArgumentException if bytesPerSecond < 0, waitByteCount <= 0 or
     * maxByteCount < waitByteCount
     */
    @JvmOverloadsMarker
    public final void configure(long bytesPerSecond, long waitByteCount, long maxByteCount) {
        synchronized (this) {
            if (!(bytesPerSecond >= 0L)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!(waitByteCount > 0L)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!(maxByteCount >= waitByteCount)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.bytesPerSecond = bytesPerSecond;
            this.waitByteCount = waitByteCount;
            this.maxByteCount = maxByteCount;
            // Wakes threads waiting in take so they recompute with the new limits.
            notifyAll();
            Unit unit = Unit.INSTANCE;
        }
    }

    public final long byteCountToNanos(long byteCount) {
        // Only valid while bytesPerSecond is nonzero; e.g. 8192 bytes at 1024 B/s is 8,000,000,000
        // ns.
        return (byteCount * 1000000000L) / bytesPerSecond;
    }

    public final long nanosToByteCount(long nanos) {
        // E.g. 500,000,000 ns at 1024 B/s is 512 bytes.
        return (nanos * bytesPerSecond) / 1000000000L;
    }


        /**
         * Returns a caller's byte count that was granted. Returns a negative duration value in
         * nanoseconds to wait if no bytes are available. Callers should invoke again after waiting.
         */
    public final long reserve(long nowNanos, long byteCount) {
        // Unthrottled: grant the full request without touching allocatedUntil.
        if (bytesPerSecond == 0L) return byteCount;

        // Convert the allocatedUntil timeout into a positive duration; negative durations are now.
        long allocatedNanos = Math.max(allocatedUntil - nowNanos, 0L);

        // Figure out how many bytes we can meet the request with right now.
        long freeByteCount = maxByteCount - nanosToByteCount(allocatedNanos);

        // If we can meet it completely, do so.
        if (freeByteCount >= byteCount) {
            // Reserves the granted bytes after any time already allocated.
            this.allocatedUntil = nowNanos + allocatedNanos + byteCountToNanos(byteCount);
            return byteCount;
        }

        // If we can meet part of it, do so.
        if (freeByteCount >= waitByteCount) {
            // Grants all free capacity, leaving the backlog at exactly maxByteCount.
            this.allocatedUntil = nowNanos + byteCountToNanos(maxByteCount);
            return freeByteCount;
        }

        // If we have to wait, return the necessary duration to wait.
        long grantedByteCount = Math.min(waitByteCount, byteCount);
        // Time until the backlog drops far enough to free grantedByteCount; at 1024 B/s with max
        // 256 KiB fully booked, an 8 KiB wait is 8 s.
        long grantedNanosFromNow = allocatedNanos + byteCountToNanos(grantedByteCount - maxByteCount);

        // Zero wait means the bytes are free now, so grant them rather than return 0.
        if (grantedNanosFromNow == 0L) {
            this.allocatedUntil = nowNanos + byteCountToNanos(maxByteCount);
            return grantedByteCount;
        }
        return -grantedNanosFromNow;
    }

    @NonNull
    public final Sink sink(@NonNull Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return new ForwardingSink(sink) {
            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                Intrinsics.checkNotNullParameter(source, "source");
                // take may grant fewer bytes than asked, so write in chunks until all are sent.
                while (byteCount > 0) {
                    try {
                        long taken = Throttler.this.take(byteCount);
                        super.write(source, taken);
                        byteCount -= taken;
                    } catch (InterruptedException e) {
                            // Restores the interrupt flag and reports it as an IO error.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException("interrupted");

                    }
                }
            }
        };
    }

    @NonNull
    public final Source source(@NonNull Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return new ForwardingSource(source) {
            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                Intrinsics.checkNotNullParameter(sink, "sink");
                try {
                    // Reads at most the granted count; byteCount 0 throws IllegalArgumentException
                    // from take.
                    return super.read(sink, Throttler.this.take(byteCount));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("interrupted");
                }
            }


        };
    }

    /**
     * Call this to block until a resource is available.
     */
    public final long take(long byteCount) throws InterruptedException {
        // Callers must ask for at least one byte.
        if (!(byteCount > 0L)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        synchronized (this) {
            while (true) {
                long byteCountOrNanosToWait = reserve(System.nanoTime(), byteCount);
                if (byteCountOrNanosToWait >= 0L) {
                    return byteCountOrNanosToWait;
                }
                // wait releases the monitor, so configure can run and notifyAll ends the wait
                // early.
                waitNanos(-byteCountOrNanosToWait);
            }
        }
    }

    public final void waitNanos(long nanos) throws InterruptedException {
        long ms = nanos / 1000000L;
        // Splits into millis and leftover nanos; 2,500,000 ns waits 2 ms plus 500,000 ns.
        wait(ms, (int) (nanos - (1000000L * ms)));
    }
}
