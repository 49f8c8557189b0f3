package unnamed;

/**
 * Immutable IntRange.
 */
public class IntRange2 implements Range {
    /**
     * Both bounds are inclusive; start is not checked against end.
     */
    public final int start;
    public final int end;

    /** Default constructor
     * @param start start value (inclusive)
     * @param end end value (inclusive)
     */
    public IntRange2(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override public int getStart() {
        return start;
    }

    @Override public int getEnd() {
        return end;
    }

    @Override
    public int size() {
        // Example: 3..5 has size 3; an inverted range gives zero or a negative size.
        return this.end - this.start + 1;
    }

    public boolean contains(int value) {
        return start <= value && value <= end;
    }

    /**
     * Checks if the specified range overlaps with this range
     * @param range The range to check
     * @return true, if some values are found in both ranges
     */
    public boolean overlaps(IntRange2 range) {
        return this.start <= range.getEnd() && this.end >= range.getStart();
    }

    @Override
    public boolean equals(Object other) {
        // Any range type with equal bounds counts as equal, not only IntRange2.
        if (!(other instanceof Range)) {
            return false;
        }
        Range range = (Range)other;
        return this.start == range.getStart() &&
                this.end == range.getEnd();
    }

    @Override public int hashCode() {
        // Example: 105..210 hashes to 5+10 = 15; equal bounds always give equal hashes.
        return start % 100 + end % 100;
    }

    @Override public String toString() {
        return start + ":" + end;
    }

    /** @return order by start, then end; -1 for objects that are not ranges
     */
    @Override
    public int compareTo(Object o2) {
        if (!(o2 instanceof Range)) {
            return -1;
        }
        Range range = (Range)o2;
        // Plain subtraction can overflow for bounds far apart in sign.
        final int r1 = this.start - range.getStart();
        if (r1 == 0) return this.end - range.getEnd();
        return r1;
    }
}
