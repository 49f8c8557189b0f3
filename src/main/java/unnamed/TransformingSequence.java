/*
 * Lazily flattens a source sequence. Each source element passes through transformer, the result
 * passes through iteratorFunction, and the elements of each resulting iterator are emitted in
 * turn, with iterators that yield nothing skipped. Each call to iterator starts a fresh pass over
 * the source. Within one pass, hasNext and next share a three-state flag so that locating an
 * element is done only once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingSequence<T, R, E> implements Sequence<E> {
    public TransformingSequence(@NonNull Sequence<? extends T> sequence,
            @NonNull Function1<? super T, ? extends R> transformer,
            @NonNull Function1<? super R, ? extends Iterator<? extends E>> iteratorFunction) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iteratorFunction, "iterator");
        // The casts only narrow the wildcard types so the stored functions can be invoked
        // directly. The checks above reject null arguments, reporting the given parameter names.
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
        this.iteratorFunction = (Function1<R, Iterator<E>>) (Function1) iteratorFunction;
    }

    /**
     * Static accessors that the inner iterator uses to reach the outer instance's fields.
     */
    public static final Function1 getIteratorFunction(TransformingSequence transformingSequence) {
        return transformingSequence.iteratorFunction;
    }

    public static final Sequence getSequence(TransformingSequence transformingSequence) {
        return transformingSequence.sequence;
    }

    public static final Function1 getTransformer(TransformingSequence transformingSequence) {
        return transformingSequence.transformer;
    }

    @Override
    @NonNull
    public Iterator<E> iterator() {
        // Returns a new iterator on every call, so the sequence can be traversed again whenever
        // the source sequence allows it.
        return new TransformingIterator();
    }

    /**
     * In NOT_READY the next element has not been located yet. In READY, cur holds an unread
     * element. In DONE, the source is exhausted.
     */
    public static final class State {
        public static final int STATE_NOT_READY = 0;
        public static final int STATE_READY = 1;
        public static final int STATE_DONE = 2;
        @NonNull
        public static final State INSTANCE = new State();
    }

    private final class TransformingIterator implements Iterator<E>, KMappedMarker {
        private final Iterator<T> source;
        private Iterator<? extends E> cur;
        private int state;

        TransformingIterator() {
            this.source = getSequence(TransformingSequence.this).iterator();
            this.state = State.STATE_NOT_READY;
        }

        @Override
        public boolean hasNext() {
            // READY returns without advancing, so repeated hasNext calls consume nothing.
            if (this.state == State.STATE_READY) {
                return true;
            } else if (this.state == State.STATE_DONE) {
                return false;
            } else {
                return advance();
            }
        }

        @Override
        public E next() {
            if (this.state == State.STATE_DONE) {
                throw new NoSuchElementException();
            } else if (this.state == State.STATE_NOT_READY) {
                // When hasNext was not called first, next locates the element itself. At the end
                // it throws rather than returning null.
                if (!advance()) {
                    throw new NoSuchElementException();
                }
            }
            // Resetting to NOT_READY makes the following hasNext or next call advance again,
            // checking cur for more elements before pulling from the source.
            this.state = State.STATE_NOT_READY;
            Iterator<? extends E> it = this.cur;
            Intrinsics.checkNotNull(it);
            return it.next();
        }

        public final boolean advance() {
            // The current inner iterator is drained before the source is touched. For example,
            // inner iterators [1,2], [] and [3] yield 1, 2, 3, and the loop below passes over the
            // empty one.
            if (this.cur != null && this.cur.hasNext()) {
                this.state = State.STATE_READY;
                return true;
            }
            while (this.source.hasNext()) {
                Iterator it = (Iterator) getIteratorFunction(TransformingSequence.this).invoke(
                        getTransformer(TransformingSequence.this).invoke(this.source.next()));
                if (it.hasNext()) {
                    this.cur = it;
                    this.state = State.STATE_READY;
                    return true;
                }
            }
            // Once DONE, later calls return false or throw without touching the source again, and
            // cur is dropped.
            this.state = State.STATE_DONE;
            this.cur = null;
            return false;
        }

        @Override
        public void remove() {
            // The iterator is read-only, so removal is never supported.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

    }

    @NonNull
    public final Sequence<T> sequence;
    @NonNull
    public final Function1<T, R> transformer;
    @NonNull
    public final Function1<R, Iterator<E>> iteratorFunction;
}
