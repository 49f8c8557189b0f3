/*
 * Iterable progression of unsigned 64-bit values, each held as the bits of a signed long. The
 * constructor rejects a zero or Long.MIN_VALUE step and takes last from
 * progressionLastElementLong. isEmpty compares first and last as unsigned. equals treats every
 * empty progression as equal, and hashCode returns -1 for all of them to match. toString prints
 * the bounds as unsigned and the step as a positive count. iterator hands the three fields to
 * LongProgressionIterator2.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import java.util.Iterator;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ULong;

@kotlin.OptIn(markerClass = kotlin.ExperimentalUnsignedTypes.class)
@kotlin.SinceKotlin(version = "1.5")
public class UnsignedLongProgression implements Iterable<ULong>, KMappedMarker {
    @NonNull
    public static final LongProgressionCompanion companion = new LongProgressionCompanion(null);
    /**
     * first and last hold unsigned bits; step is an ordinary signed long whose sign gives the
     * direction.
     */
    public final long first;
    public final long last;
    public final long step;

    /**
     * The marker is ignored, and the call goes through the checking constructor.
     */
    public UnsignedLongProgression(long rangeStart, long rangeEnd, long rangeStep, DefaultConstructorMarker marker) {
        this(rangeStart, rangeEnd, rangeStep);
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getLast() {
        return this.last;
    }

    public final long getStep() {
        return this.step;
    }

    public UnsignedLongProgression(long start, long end, long step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // -Long.MIN_VALUE overflows back to Long.MIN_VALUE, and toString negates a negative step,
        // so this value is refused.
        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on "
                    + "negation.");
        }
        this.first = start;
        // last comes from progressionLastElementLong(start, end, step) rather than from end
        // directly, and it is the value that isEmpty, equals and toString read.
        this.last = UProgressionUtilsKt.progressionLastElementLong(start, end, step);
        this.step = step;
    }

    public boolean isEmpty() {
        long stepValue = this.step;
        long firstValue = this.first;
        long lastValue = this.last;
        // The comparison is unsigned. With first = -1, which is 2^64-1, last = 1 and step 1,
        // compareUnsigned gives greater, so the progression is empty even though a signed check
        // would say otherwise. With a negative step, the progression is empty when first is below
        // last.
        if (stepValue > 0) {
            if (Long.compareUnsigned(firstValue, lastValue) > 0) {
                return true;
            }
            return false;
        } else if (Long.compareUnsigned(firstValue, lastValue) < 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof UnsignedLongProgression) {
            // Fields are compared only when at least one side is non-empty, so any two empty
            // progressions are equal whatever their bounds.
            if (!isEmpty() || !((UnsignedLongProgression) obj).isEmpty()) {
                long firstValue = this.first;
                UnsignedLongProgression other = (UnsignedLongProgression) obj;
                if (firstValue != other.first || this.last != other.last || this.step != other.step) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // One constant for every empty progression keeps the hash consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        long firstValue = this.first;
        long lastValue = this.last;
        // Each field is folded to 32 bits by XORing its upper and lower halves, and the three
        // results are combined with multiplier 31.
        int result = (((((int) (firstValue ^ (firstValue >>> 32))) * 31) + ((int) (lastValue ^ (lastValue >>> 32)))) * 31) + ((int) (this.step >>> 32 ^ this.step));
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // A positive step prints as "first..last step s". Otherwise first 10, last 2 and step -2
        // print as "10 downTo 2 step 2"; a first of -1 prints as 18446744073709551615.
        if (this.step > 0) {
            StringBuilder append = new StringBuilder().append((Object) Long.toUnsignedString(this.first)).append("..").append((Object) Long.toUnsignedString(this.last)).append(" step ");
            long stepValue = this.step;
            return append.append(stepValue).toString();
        }
        StringBuilder append2 = new StringBuilder().append((Object) Long.toUnsignedString(this.first)).append(" downTo ").append((Object) Long.toUnsignedString(this.last)).append(" step ");
        long stepValue = this.step;
        return append2.append(-stepValue).toString();
    }

    @Override
    @NonNull
    public final Iterator<ULong> iterator() {
        // Each call creates a fresh iterator, so the progression can be iterated many times.
        return new LongProgressionIterator2(this.first, this.last, this.step, null);
    }

    public static final class LongProgressionCompanion {
        public LongProgressionCompanion() {
        }

        public LongProgressionCompanion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final UnsignedLongProgression create(long rangeStart, long rangeEnd, long step) {
            // Goes through the same checks as the public constructor; the null marker is ignored.
            return new UnsignedLongProgression(rangeStart, rangeEnd, step, null);
        }
    }
}
