/*
 * Represents the half-open interval from start (inclusive) to endExclusive (exclusive) over
 * primitive doubles, exposed through the boxed ClosedRange<Double> methods. Membership, emptiness,
 * equality and hashing all derive from the two final bounds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A range for [Double].
 */
public final class DoubleHalfOpenRange implements ClosedRange<Double> {
    public final double start;
    public final double endExclusive;

    /**
     * Bounds are not checked; a start at or above endExclusive yields an empty range.
     */
    public DoubleHalfOpenRange(double start, double endExclusive) {
        
        this.start = start;
        this.endExclusive = endExclusive;
    }

    private boolean isLessOrEqual(double a, double b) {
        return a <= b;
    }

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public boolean containsDouble(double value) {
        // In [1.0, 2.0), 1.0 is inside and 2.0 is not; NaN fails both comparisons and is never
        // contained.
        return value >= start && value < endExclusive;
    }

    @Override
    @NotNull
    public Double getEndExclusive() {
        return endExclusive;
    }

    @Override
    @NotNull
    public Double getStart() {
        return start;
    }

    @Override
    public boolean contains(Double value) {
        // Unboxes the argument, so a null value throws NullPointerException.
        return containsDouble(value.doubleValue());
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof DoubleHalfOpenRange) {
            // Empty ranges are equal whatever their bounds, so [3,1) equals [5,5).
            if (isEmpty() && ((DoubleHalfOpenRange) other).isEmpty())
                return true;
            return start == ((DoubleHalfOpenRange) other).start && endExclusive == ((DoubleHalfOpenRange) other).endExclusive;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, which keeps hashing consistent with equals.
        if (isEmpty()) return -1;
        return 31 * Double.hashCode(start) + Double.hashCode(endExclusive);
    }

    @Override
    public boolean isEmpty() {
        // The negated less-than also makes NaN bounds count as empty.
        return !(start < endExclusive);
    }

    /** Returns a string representation of the range. */
    @Override
    @NotNull
    public String toString() {
        return start + "..<" + endExclusive;
    }
}
