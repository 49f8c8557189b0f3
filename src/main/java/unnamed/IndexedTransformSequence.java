/*
 * Lazy sequence that maps each element of a source sequence through a function that also receives
 * the element's zero-based position. Each call to iterator starts a fresh IndexingIterator over a
 * fresh source iterator with its own counter, so separate passes each start at index 0. Elements
 * are transformed one at a time as next is called, and no results are cached.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class IndexedTransformSequence<T, R> implements Sequence<R> {

    @NotNull
    public final Sequence<T> sequence;

    @NotNull
    public final Function2<Integer, T, R> transformer;

    /**
     * Static accessors let the inner iterator read the outer fields.
     */
    public static final Sequence getSequence(IndexedTransformSequence indexedTransformSequence) {
        return indexedTransformSequence.sequence;
    }

    public static final Function2 getTransformer(IndexedTransformSequence indexedTransformSequence) {
        return indexedTransformSequence.transformer;
    }

    public IndexedTransformSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function2<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Unchecked casts drop the wildcards; the sequence is only read from and the function only
        // invoked, so nothing is ever written through the narrower types.
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function2<Integer, T, R>) transformer;
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        return new IndexingIterator();
    }

    private final class IndexingIterator implements Iterator<R>, KMappedMarker {

        public int index;

        /**
         * Taken once when the iterator is created, so hasNext and next both walk this same source
         * iterator.
         */
        public final Iterator<T> iterator = IndexedTransformSequence.getSequence(IndexedTransformSequence.this).iterator();

        public final int getIndex() {
            return this.index;
        }

        public final void setIndex(int n) {
            this.index = n;
        }

        public final Iterator<T> getIterator() {
            return this.iterator;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public R next() {
            Function2 transformer = IndexedTransformSequence.getTransformer(IndexedTransformSequence.this);
            // Post-increment: the first call passes index 0 and leaves 1, the second passes 1.
            // After Integer.MAX_VALUE elements the counter wraps to a negative value, and that
            // call throws through throwIndexOverflow instead of passing a negative index. The
            // index advances before the source's next is called.
            int indexAndIncrement = this.index;
            this.index = indexAndIncrement + 1;
            if (indexAndIncrement < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            return (R) transformer.invoke(indexAndIncrement, this.iterator.next());
        }

        @Override
        public void remove() {
            // Removal is never supported, because the sequence is read-only.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
