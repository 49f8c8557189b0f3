/*
 * A range of unsigned 64-bit values stored in signed longs, with step 1. Order, emptiness and
 * containment use Long.compareUnsigned, so -1 counts as the largest value. The Comparable bounds
 * required by the range interfaces are boxed through Strings.valueOf.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.ranges.OpenEndRange;
import kotlin.ranges.ULongProgression;
@kotlin.WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class})
@SinceKotlin(version = "1.5")
public final class ULongRange extends ULongProgression implements OpenEndRange, ClosedRange {
    @NonNull
    public static final ULongRange EMPTY = new ULongRange(-1, 0);
    @NonNull
    public static final Companion Companion = new Companion(null);

    public ULongRange(long start, long endInclusive) {
        super(start, endInclusive, 1, null);
    }

    public ULongRange(long start, long endInclusive, DefaultConstructorMarker defaultConstructorMarker) {
        this(start, endInclusive);
    }

    // Empty method that only carries annotations; calling it does nothing.
    @Deprecated(message = "Can throw an exception when it's impossible to represent the value with Strings type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @kotlin.WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class})
    @SinceKotlin(version = "1.9")
    public static void markDeprecated() {
    }

    public static final ULongRange getEMPTY() {
        return EMPTY;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Any Comparable that is not a Strings throws ClassCastException.
        return containsValue(((Strings) comparable).longValue());
    }

    // Every pair of empty ranges is equal whatever their bounds; otherwise first and last must
    // both match. This agrees with hashCode, which returns -1 for every empty range.
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ULongRange) {
            if (isEmpty() && ((ULongRange) obj).isEmpty()) {
                return true;
            }
            long first = getFirst();
            ULongRange uLongRange = (ULongRange) obj;
            if (first == uLongRange.getFirst() && getLast() == uLongRange.getLast()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Comparable getEndExclusive2() {
        return Strings.valueOf(getEndExclusiveValue());
    }

    @Override
    public Comparable getEndInclusive() {
        return Strings.valueOf(getEndInclusiveValue());
    }

    @Override
    public Comparable getStart() {
        return Strings.valueOf(getStartValue());
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Folds each bound by xor with its upper 32 bits, then combines the two results as 31 *
        // h(first) + h(last).
        return (((int) Strings.create(getFirst() ^ Strings.create(getFirst() >>> 32))) * 31) + ((int) Strings.create(getLast() ^ Strings.create(getLast() >>> 32)));
    }

    @Override
    public boolean isEmpty() {
        // For example, first 5 and last 3 give an empty range, while first 0 and last -1 give a
        // range spanning every unsigned value.
        return Long.compareUnsigned(getFirst(), getLast()) > 0;
    }

    @Override
    @NonNull
    public String toString() {
        return Strings.toUnsignedString(getFirst()) + ".." + Strings.toUnsignedString(getLast());
    }

    public boolean containsValue(long value) {
        // Both bounds are inclusive, so the range 0..-1 contains every long.
        return Long.compareUnsigned(getFirst(), value) <= 0 && Long.compareUnsigned(value, getLast()) <= 0;
    }

    // Returns last + 1, and throws when last is -1 because the result would wrap to 0.
    public long getEndExclusiveValue() {
        if (getLast() != -1) {
            return Strings.create(getLast() + Strings.create(1 & 4294967295L));
        }
        throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
    }

    public long getEndInclusiveValue() {
        return getLast();
    }

    public long getStartValue() {
        return getFirst();
    }

    // getEmpty returns the shared EMPTY instance.
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final ULongRange getEmpty() {
            return ULongRange.getEMPTY();
        }
    }
}
