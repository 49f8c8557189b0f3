package unnamed;

/**
 * Range from start inclusive to endExclusive exclusive, for Comparable values.
 */
public class HalfOpenRange<T extends Comparable<? super T>> implements OpenEndRange<T> {
    @NonNull2
    public final T endExclusive;
    @NonNull2
    public final T start;

    public HalfOpenRange(@NonNull2 T start, @NonNull2 T endExclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endExclusive, "endExclusive");
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public boolean contains(@NonNull2 T value) {
        return OpenEndRange.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        if (obj instanceof HalfOpenRange) {
            if (isEmpty() && ((HalfOpenRange) obj).isEmpty()) {
                return true;
            }
            if (!Intrinsics.areEqual(getStart(), ((HalfOpenRange) obj).getStart()) || !Intrinsics.areEqual(getEndExclusive(),
                    ((HalfOpenRange) obj).getEndExclusive())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    @NonNull2
    public T getEndExclusive() {
        return this.endExclusive;
    }

    @Override
    @NonNull2
    public T getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (getStart().hashCode() * 31) + getEndExclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return OpenEndRange.DefaultImpls.isEmpty(this);
    }

    @Override
    @NonNull2
    public String toString() {
        // Prints as "start..<end", for example 1..<5.
        return getStart() + "..<" + getEndExclusive();
    }
}
