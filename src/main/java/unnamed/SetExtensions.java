/*
 * Provides set plus/minus helpers that return a new set instead of changing the source. Apart from
 * minusIterable's empty case, each builds a LinkedHashSet. Results therefore keep the source's
 * iteration order, with added elements after it. The growing variants presize with
 * MapsKt.mapCapacity from the expected final count. The single-element forms delegate to
 * plusElement and minusElement.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;

public class SetExtensions extends SetsKtBase {

    @NotNull
    public static final <T> Set<T> minusArray(@NotNull Set<? extends T> source, @NotNull T[] elements) {
        Set<T> result = new LinkedHashSet<>((Collection) source);
        CollectionsKt.removeAll(result, elements);
        return result;
    }

    @InlineOnly
    public static final <T> Set<T> minusSingle(Set<? extends T> target, T element) {
        return SetExtensions.minusElement(target, element);
    }

    @NotNull
    public static <T> Set<T> plusIterable(@NotNull Set<? extends T> source, Iterable<? extends T> elements) {
        Integer collectionSize = CollectionsKt.collectionSizeOrNull(elements);
        // When the element count is unknown, room for twice the source is reserved; a 3-element
        // source plus a 4-element list sizes for 7, plus a lazy iterable for 6.
        int capacity = collectionSize == null ? source.size() * 2 : source.size() + collectionSize;
        Set<T> result = new LinkedHashSet<>(MapsKt.mapCapacity(capacity));
        result.addAll(source);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    @NotNull
    public static <T> Set<T> plusElement(@NotNull Set<? extends T> target, T element) {
        Set<T> result = new LinkedHashSet<>(MapsKt.mapCapacity(target.size() + 1));
        result.addAll(target);
        result.add(element);
        return result;
    }

    @NotNull
    public static final <T> Set<T> plusSequence(@NotNull Set<? extends T> source, Sequence<? extends T> elements) {
        // A sequence's length is not known up front, so capacity assumes it doubles the source.
        Set<T> result = new LinkedHashSet<>(MapsKt.mapCapacity(source.size() * 2));
        result.addAll(source);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static final <T> Set<T> plusArrayPresized(Set<? extends T> target, T[] elements) {
        int capacity = MapsKt.mapCapacity(target.size() + elements.length);
        Set<T> result = new LinkedHashSet<>(capacity);
        result.addAll(target);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    @InlineOnly
    public static final <T> Set<T> plusSingle(@NotNull Set<? extends T> target, T element) {
        return SetExtensions.plusElement(target, element);
    }

    @NotNull
    public static final <T> Set<T> minusIterable(@NotNull Set<? extends T> source, Iterable<? extends T> elements) {
        // Non-collection iterables are turned into a list so their emptiness and type can be
        // checked.
        Collection other = CollectionsKt.convertToListIfNotCollection(elements);
        // With nothing to remove, a plain copy of the source is returned.
        if (other.isEmpty()) {
            return CollectionsKt.toSet((Iterable) source);
        }
        // For a Set argument, each source element is tested with contains and kept when absent.
        if (other instanceof Set) {
            Iterable sourceIterable = (Iterable) source;
            Collection destination = new LinkedHashSet();
            for (Object element : sourceIterable) {
                boolean contains = ((Set) other).contains(element);
                if (!contains) destination.add(element);
            }
            return (Set) destination;
        }
        // Any other collection is removed from a copy through removeAll.
        Set<T> result = new LinkedHashSet<>((Collection) source);
        result.removeAll(other);
        return result;
    }

    @NotNull
    public static final <T> Set<T> minusElement(@NotNull Set<? extends T> source, T element) {
        // Presized for the full source count, since at most one element is dropped.
        Collection destination = new LinkedHashSet(MapsKt.mapCapacity(source.size()));
        boolean removed = false;
        // Only the first matching element is left out
        for (Object item : source) {
            boolean isToRemove;
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                isToRemove = false;
            } else isToRemove = true;
            boolean add = isToRemove;
            if (add) destination.add(item);
        }
        return (Set) destination;
    }

    @NotNull
    public static final <T> Set<T> minusSequence(@NotNull Set<? extends T> source, Sequence<? extends T> elements) {
        Set<T> result = new LinkedHashSet<>((Collection) source);
        CollectionsKt.removeAll(result, elements);
        return result;
    }


}
