/*
 * Static helpers over Iterable values: wrapping a producer of iterators as an Iterable, reading a
 * size when the value is a Collection, flattening nested iterables into one ArrayList, and
 * splitting pairs into two lists. unzip uses collectionSizeOrDefault to presize its lists, and
 * flatten appends each inner iterable through ListExtensions.addAll.
 */
package unnamed;

import kotlin.TuplesKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import rx.Producer;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.markers.KMappedMarker;

public class CollectionUtils extends ListUtils2 {

    /**
     * Each call to iterator() on the returned Iterable invokes the producer again, so each loop
     * gets whatever iterator it yields at that moment.
     */
    @InlineOnly
    public static final <T> Iterable<T> asIterable(final Producer<? extends Iterator<? extends T>> iterator) {
        // 将迭代器的提供者包装为 Iterable
        final class ProducerIterable implements Iterable<T>, KMappedMarker {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator.invoke();
            }
        }
        return new ProducerIterable();
    }

    @kotlin.PublishedApi
    public static <T> int collectionSizeOrDefault(@NonNull Iterable<? extends T> $this$collectionSizeOrDefault, int defaultSize) {
        return $this$collectionSizeOrDefault instanceof Collection ? ((Collection<?>) $this$collectionSizeOrDefault).size() : defaultSize;
    }

    @Nullable
    @kotlin.PublishedApi
    public static final <T> Integer collectionSizeOrNull(@NonNull Iterable<? extends T> $this$collectionSizeOrNull) {
        return $this$collectionSizeOrNull instanceof Collection ? ((Collection<?>) $this$collectionSizeOrNull).size() : null;
    }

    @NonNull
    public static <T> List<T> flatten(@NonNull Iterable<? extends Iterable<? extends T>> $this$flatten) {
        List<T> list = new ArrayList<>();
        Iterator<? extends Iterable<? extends T>> iterator = $this$flatten.iterator();

        while(iterator.hasNext()) {
            Iterable<? extends T> element = iterator.next();
            ListExtensions.addAll(list, element);
        }

        return list;
    }

    @NonNull
    public static final <T, R> Pair<List<T>, List<R>> unzip(@NonNull Iterable<? extends Pair<? extends T, ? extends R>> $this$unzip) {
        // A non-Collection input presizes both lists to 10, and they still grow as needed; for
        // [(a,1),(b,2)] the result is ([a,b],[1,2]).
        int expectedSize = collectionSizeOrDefault($this$unzip, 10);
        ArrayList<T> first = new ArrayList<>(expectedSize);
        ArrayList<R> second = new ArrayList<>(expectedSize);

        for (Pair<? extends T, ? extends R> element : $this$unzip) {
            first.add(element.getFirst());
            second.add(element.getSecond());
        }

        return TuplesKt.to(first, second);
    }
}
