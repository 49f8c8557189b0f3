/*
 * Closed int range with step 1, built on IntProgression and exposing Kotlin's ClosedRange and
 * OpenEndRange views. first and last bound it, and it is empty when first exceeds last. All empty
 * ranges are equal to one another and hash to -1, so any of them matches the shared EMPTY instance
 * 1..0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Deprecated;
import kotlin.ranges.OpenEndRange;
import kotlin.ranges.IntProgression;
public final class IntRange3 extends IntProgression implements OpenEndRange, ClosedRange {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    public static final IntRange3 EMPTY = new IntRange3(1, 0);

    public IntRange3(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final IntRange3 getEMPTY() {
        return EMPTY;
    }

    /**
     * Holds only the annotations for the exclusive-end getter; the method body is empty.
     */
    @kotlin.WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    @SinceKotlin(
            version = "1.9"
    )
    @Deprecated(
            message = "Can throw an exception when it's impossible to represent the value with Int type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
    )
    public static void getEndExclusive$annotations() {
    }

    @Override
    public boolean contains(Comparable value) {
        // Throws ClassCastException when value is not a Number. intValue narrows wider numbers, so
        // a Long is truncated to an int before it is compared.
        return this.containsInt(((Number)value).intValue());
    }

    public boolean containsInt(int value) {
        // Both bounds are inclusive: 3..5 contains 3 and 5 but not 6.
        return this.getFirst() <= value && value <= this.getLast();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof IntRange3) {
            // Two empty ranges count as equal whatever their bounds, so 5..2 equals 1..0.
            // Otherwise both first and last must match.
            if (!this.isEmpty() || !((IntRange3)other).isEmpty()) {
                int first = this.getFirst();
                IntProgression range = (IntRange3)other;
                if (first != range.getFirst() || this.getLast() != range.getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Example: 3..7 hashes to 31*3+7 = 100.
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    @NonNull
    public Integer getStart() {
        return this.getFirst();
    }

    @Override
    @NonNull
    public Integer getEndInclusive2() {
        // Despite its name, this getter returns the exclusive end, last + 1, so 1..2 gives 3. It
        // throws at MAX_VALUE because last + 1 would overflow to MIN_VALUE.
        if (this.getLast() == Integer.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        }
        return this.getLast() + 1;
    }

    @Override
    @NonNull
    public Integer getEndInclusive() {
        return this.getLast();
    }

    @Override
    @NonNull
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }

    public static final class Companion {
        @NonNull
        public final IntRange3 getEMPTY() {
            return IntRange3.getEMPTY();
        }

        /**
         * Accepts the Kotlin default-constructor marker, ignores it and delegates to the no-arg
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
