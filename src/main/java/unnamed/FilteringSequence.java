/*
 * Lazily filters a source sequence, yielding only the items whose predicate result equals the
 * sendWhen flag, so true keeps matches and false keeps rejects. Each iterator() call builds a
 * fresh inner iterator over the source. That iterator looks one item ahead: it caches the item in
 * nextItem and tracks it with a three-way nextState, so hasNext and next can be called in any
 * order without skipping or repeating items. The static access methods let the inner class read
 * the outer fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringSequence<T> implements Sequence<T> {

    @NonNull
    public final Function1<T, Boolean> predicate;
    /**
     * An item is yielded when the predicate returns this value; for example, with false and the
     * predicate x > 0 over 3, -1, only -1 is yielded.
     */
    public final boolean sendWhen;

    @NonNull
    public final Sequence<T> source;

    public FilteringSequence(@NonNull Sequence<? extends T> sequence, boolean sendWhen, @NonNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    /**
     * Bit 2 of defaultsMask marks sendWhen as omitted, so it defaults to true; a mask of 2 with
     * sendWhen false still keeps matching items.
     */
    public FilteringSequence(Sequence sequence, boolean sendWhen, Function1 function1, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(sequence, (defaultsMask & 2) != 0 ? true : sendWhen, function1);
    }

    public static final Function1 access$getPredicate$p(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final boolean access$getSendWhen$p(FilteringSequence filteringSequence) {
        return filteringSequence.sendWhen;
    }

    public static final Sequence access$getSource$p(FilteringSequence filteringSequence) {
        return filteringSequence.source;
    }

    @Override
    @NonNull
    public Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, KMappedMarker {
            public T nextItem;
            public final Iterator<T> iterator = access$getSource$p(FilteringSequence.this).iterator();
            // -1: next item not computed yet, 0: no more items, 1: nextItem holds the next match
            public int nextState = -1;

            /**
             * Advances the source until an item passes, then stores it and sets state 1; running
             * out sets state 0, after which hasNext keeps returning false without touching the
             * source again.
             */
            public final void calcNext() {
                while (iterator.hasNext()) {
                    T item = iterator.next();
                    if (((Boolean) access$getPredicate$p(FilteringSequence.this).invoke(item)).booleanValue() == access$getSendWhen$p(FilteringSequence.this)) {
                        nextItem = item;
                        nextState = 1;
                        return;
                    }
                }
                nextState = 0;
            }

            public final Iterator<T> getIterator() {
                return iterator;
            }

            public final T getNextItem() {
                return nextItem;
            }

            public final int getNextState() {
                return nextState;
            }

            public final void setNextItem(T nextItem) {
                this.nextItem = nextItem;
            }

            public final void setNextState(int nextState) {
                this.nextState = nextState;
            }

            @Override
            public boolean hasNext() {
                if (nextState == -1) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public T next() {
                if (nextState == -1) {
                    calcNext();
                }
                // State 0 means the source is exhausted and no further item passed the predicate.
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                T result = this.nextItem;
                // Clearing the cached item and resetting the state to -1 makes the following
                // hasNext or next pull a new item instead of returning this one again.
                this.nextItem = null;
                nextState = -1;
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
