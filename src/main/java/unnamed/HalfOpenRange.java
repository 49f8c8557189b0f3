/*
 * Half-open range [start, endExclusive) over any Comparable type, implementing OpenEndRange.
 * Membership and emptiness come from that interface's default logic. Equality, hashing and text
 * form are defined here so that all empty ranges behave as one value.
 */
package unnamed;

import kotlin.ranges.OpenEndRange;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HalfOpenRange<T extends Comparable<? super T>> implements OpenEndRange<T> {
    @NonNull
    public final T endExclusive;
    @NonNull
    public final T start;

    public HalfOpenRange(@NonNull T start, @NonNull T endExclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endExclusive, "endExclusive");
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public boolean contains(@NonNull T value) {
        // The default logic tests start <= value < endExclusive. For example, 5 is in 1..<5 only
        // if the end is raised to 6.
        return OpenEndRange.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof HalfOpenRange) {
            // Any two empty ranges are equal whatever their bounds, so 5..<5 equals 9..<2.
            // hashCode matches this by returning -1 for every empty range.
            if (isEmpty() && ((HalfOpenRange) other).isEmpty()) {
                return true;
            }
            if (!Intrinsics.areEqual(getStart(), ((HalfOpenRange) other).getStart()) || !Intrinsics.areEqual(getEndExclusive(),
                    ((HalfOpenRange) other).getEndExclusive())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public T getEndExclusive() {
        return this.endExclusive;
    }

    @Override
    @NonNull
    public T getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For a non-empty range, a start hash of 3 and an end hash of 7 give 3 * 31 + 7 = 100.
        return (getStart().hashCode() * 31) + getEndExclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return OpenEndRange.DefaultImpls.isEmpty(this);
    }

    @Override
    @NonNull
    public String toString() {
        return getStart() + "..<" + getEndExclusive();
    }
}
