/*
 * Lazily drops the leading elements of a sequence while a predicate holds, and yields everything
 * after them. Each iterator() call builds a new FilteringIterator over a fresh iterator of the
 * wrapped sequence. The first hasNext or next on it runs computeNext, which consumes the skipped
 * prefix and holds back the first rejected element. After that the predicate is never called
 * again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DropWhileSequence<T> implements Sequence<T> {
    @NonNull
    public final Sequence<T> sequence;
    @NonNull
    public final Function1<T, Boolean> predicate;

    public DropWhileSequence(@NonNull Sequence<? extends T> sequence, @NonNull Function1<? super T, Boolean> predicate) {
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    /**
     * Static accessors through which the inner iterator reads the outer fields.
     */
    public static final Function1 getPredicate(DropWhileSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final Sequence getSequence(DropWhileSequence filteringSequence) {
        return filteringSequence.sequence;
    }

    @Override
    @NonNull
    public Iterator<T> iterator() {
        return new FilteringIterator();

    }

    // state: -1 = leading items not yet skipped, 1 = first kept item buffered, 0 = pass through
    private final class FilteringIterator implements Iterator<T>, KMappedMarker {
        public final Iterator<T> iterator = DropWhileSequence.getSequence(DropWhileSequence.this).iterator();

        public int state = -1;

        public T nextItem;

        public final int getState() {
            return this.state;
        }

        public final Iterator<T> getIterator() {
            return this.iterator;
        }

        public final T getNextItem() {
            return this.nextItem;
        }

        public final void setState(int state) {
            this.state = state;
        }

        public final void setNextItem(T nextItem) {
            this.nextItem = nextItem;
        }

        // Skips items while the predicate holds and buffers the first one it rejects.
        private final void computeNext() {
            // For [1, 2, 5, 1] with x < 3, this loop consumes 1 and 2, holds 5 with state 1, and
            // the trailing 1 is later passed on untested.
            while (iterator.hasNext()) {
                T item = iterator.next();
                Boolean invoke = DropWhileSequence.getPredicate(DropWhileSequence.this).invoke(item);

                if (!invoke) {
                    this.nextItem = item;
                    this.state = 1;
                    return;
                }
            }
            // Reached when every element matched or the sequence was empty: state 0 with an
            // exhausted iterator, so hasNext returns false.
            this.state = 0;
        }

        @Override
        public boolean hasNext() {
            if (state == -1) {
                computeNext();
            }
            // Once state is 0, the answer comes straight from the underlying iterator.
            return state == 1 || iterator.hasNext();
        }

        @Override
        public T next() {
            if (state == -1) {
                computeNext();
            }
            if (state == 1) {
                T result = nextItem;

                // Clearing the held element drops the reference, and state 0 hands all later calls
                // to the underlying iterator.
                nextItem = null;
                state = 0;
                return result;
            } else {
                // Past the end this is the underlying iterator's next, so that iterator's
                // behaviour on exhaustion applies.
                return iterator.next();
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

    }
}
