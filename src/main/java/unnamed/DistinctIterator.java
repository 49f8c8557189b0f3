/*
 * Lazily yields the source elements whose selected key has not appeared before, keeping every key
 * seen so far in a HashSet that grows with the number of distinct keys.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Iterator which returns only the elements whose key has not been seen before.
 */
public final class DistinctIterator<T, K> extends ComputingIterator<T> {
    @NotNull
    public final Iterator<T> source;
    @NotNull
    public final Function1<T, K> keySelector;
    @NotNull
    public final HashSet<K> seen;

    public DistinctIterator(@NotNull Iterator<? extends T> source, @NotNull Function1<? super T, ? extends K> keySelector) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Iterator<T>) source;
        this.keySelector = (Function1<T, K>) keySelector;
        this.seen = new HashSet<>();
    }

    @Override
    public void computeNext() {
        while (this.source.hasNext()) {
            T next = this.source.next();
            // HashSet.add returns false for a key that is already present under equals, so the
            // element is skipped; for keys a, b, a the first two elements are yielded.
            if (this.seen.add(this.keySelector.invoke(next))) {
                this.setNext(next);
                return;
            }
        }
        // Reached only when the source is exhausted without a new key.
        this.markDone();
    }
}
