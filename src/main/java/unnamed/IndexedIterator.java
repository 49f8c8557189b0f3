/*
 * Wraps an iterator so that each element comes paired with its zero-based position as a Kotlin
 * IndexedValue. Removal is refused.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.IndexedValue;

public final class IndexedIterator<T> implements Iterator<IndexedValue<? extends T>>, KMappedMarker {
    /**
     * This is the position the next element will receive. Writing to it shifts every later index.
     */
    public int index;
    @NonNull
    public final Iterator<T> iterator;

    @NonNull
    public final IndexedValue<T> next() {
        int i = index;
        index = i + 1;
        // The index goes negative only after an int overflow past Integer.MAX_VALUE. In that case
        // it throws before the wrapped element is consumed.
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
        }
        // The index has already advanced, so if next throws, that position is skipped for later
        // calls.
        T next = iterator.next();
        return new IndexedValue<>(i, next);
    }

    public final boolean hasNext() {
        return iterator.hasNext();
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IndexedIterator(@NonNull Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = (Iterator<T>) iterator;
    }

}
