/*
 * Tracks progress through a byte span. start and end are fixed when the range is built, while
 * current is an offset from start kept in an AtomicLong, so advance and reset update it
 * atomically.
 */
package unnamed;

import androidx.annotation.IntRange;

import java.util.concurrent.atomic.AtomicLong;

public class ByteRange {
    @IntRange(from=0)
    public final long start;
    @IntRange(from=0)
    public final long end;
    public final AtomicLong current;

    public ByteRange(long start, long end) {
        this(start, end, 0);
    }

    public ByteRange(long start, long end, @IntRange(from=0) long current) {
        // Rejects a negative start or current, and a negative end unless it is exactly -1. Because
        // && binds tighter than ||, an end of -5 throws but -1 passes.
        if(start < 0 || end < 0 && end != -1L || current < 0) {
            throw new IllegalArgumentException();
        }

        this.start = start;
        this.end = end;
        this.current = new AtomicLong(current);
    }

    /**
     * The copy gets its own AtomicLong holding the current value at this moment, so later advances
     * on either range leave the other unchanged.
     */
    public ByteRange copy() {
        return new ByteRange(start,end,current.get());
    }

    public long getEnd() {
        return end;
    }

    public long getCurrent() {
        return current.get();
    }

    public long getAbsolutePosition() {
        return start + current.get();
    }

    /**
     * Treats end as a length counted from start: start 100 and end 50 give 149.
     */
    public long getLastPosition() {
        return start + end - 1;
    }

    public long getStart() {
        return start;
    }

    public void advance(@IntRange(from=1) long interval) {
        current.addAndGet(interval);
    }

    public void reset() {
        current.set(0);
    }

    @Override
    public String toString() {
        return "[" + start + ", " + getLastPosition() + ")-current:" + current;
    }
}
