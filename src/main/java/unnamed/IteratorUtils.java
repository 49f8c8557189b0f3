/*
 * Iterator helpers. withIndex wraps an iterator in an IndexedIterator that yields IndexedValue
 * items, castIterator returns the same iterator under the plain element type, and forEachItem
 * drains an iterator by passing each element to an operation in order.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public class IteratorUtils extends IteratorsBase {
    @NonNull
    public static final <T> Iterator<IndexedValue<T>> withIndex(@NonNull Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        return new IndexedIterator<T>(iterator);
    }

    @InlineOnly
    public static final <T> Iterator<T> castIterator(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        // Only the static type changes; the very object passed in is returned.
        return (Iterator<T>) iterator;
    }

    public static final <T> void forEachItem(@NonNull Iterator<? extends T> iterator, @NonNull Function1<? super T, Unit> operation) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Intrinsics.checkNotNullParameter(operation, "operation");
        // This consumes the iterator, so calling it again on the same iterator runs the operation
        // zero times.
        while (iterator.hasNext()) {
            T t = iterator.next();
            operation.invoke(t);
        }
    }
}
