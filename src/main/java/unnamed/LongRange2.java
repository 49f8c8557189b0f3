/*
 * Closed range of long values with step 1, built on LongProgression, that also exposes an
 * exclusive end. A range is empty when first exceeds last. All empty ranges compare equal and hash
 * to -1, and EMPTY (1..0) is the shared empty instance returned by getEmpty and by its Companion.
 */
package unnamed;

import kotlin.ranges.LongProgression;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.ranges.OpenEndRange;

public final class LongRange2 extends LongProgression implements OpenEndRange, ClosedRange {
    @NonNull
    public static final LongRange2.Companion Companion = new LongRange2.Companion((DefaultConstructorMarker)null);
    @NonNull
    public static final LongRange2 EMPTY = new LongRange2(1L, 0L);

    public LongRange2(long start, long endInclusive) {
        // With step 1, every long between the two bounds is a member.
        super(start, endInclusive, 1L);
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Accepts any Number, such as an Integer 5, by taking its long value; a comparable that is
        // not a Number throws ClassCastException.
        return this.containsValue(((Number) comparable).longValue());
    }

    @Deprecated(
            message = "Can throw an exception when it's impossible to represent the value with Long type, for example, when the range includes MAX_VALUE. It's recommended to use \'endInclusive\' property that doesn\'t throw."
    )
    @kotlin.WasExperimental(
            markerClass = kotlin.ExperimentalStdlibApi.class
    )
    @SinceKotlin(
            version = "1.9"
    )
    public static void getEndExclusive$annotations() {
    }

    public boolean equals(@Nullable Object other) {
        if(other instanceof LongRange2) {
            // Two empty ranges are equal even when their bounds differ, for example 5..1 and 1..0.
            // Otherwise both first and last must match.
            if(!this.isEmpty() || !((LongRange2)other).isEmpty()) {
                long first = this.getFirst();
                LongProgression otherProgression = (LongProgression)other;
                if(first != otherProgression.getFirst() || this.getLast() != otherProgression.getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Folds each 64-bit bound into 32 bits by XOR with its upper half, then combines them as
        // 31 * first + last. The -1 for empty ranges matches equals, which treats all empty ranges
        // alike.
        return this.isEmpty()?-1:(int)(31L * (this.getFirst() ^ this.getFirst() >>> 32) + (this.getLast() ^ this.getLast() >>> 32));
    }

    public boolean isEmpty() {
        return this.getFirst() > getLast();
    }

    public boolean containsValue(long value) {
        return this.getFirst() <= value && value <= getLast();
    }

    @Override
    @NonNull
    public Long getEndExclusive() {
        // getEndInclusive2 returns last + 1, for example 3 for the range 1..2.
        return getEndInclusive2();
    }

    @NonNull
    public Long getEndInclusive2() {
        // For this value, last + 1 would overflow to Long.MIN_VALUE, so the exclusive end cannot
        // be represented.
        if(this.getLast() == Long.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        } else {
            return getLast() + 1L;
        }
    }

    @Override
    @NonNull
    public Long getEndInclusive() {
        return getLast();
    }

    @Override
    @NonNull
    public Long getStart() {
        return getFirst();
    }

    @Override
    @NonNull
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final LongRange2 getEmpty() {
        return EMPTY;
    }

    public static final class Companion {
        @NonNull
        public final LongRange2 getEmpty() {
            return LongRange2.getEmpty();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
