package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Null-safe list helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** A new modifiable list of the given items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return listOf(items);
    }

    /** Whether the two lists differ in size or in any element at the same place. */
    public static boolean isDifferent(List<?> a, List<?> b) {
        if (a == b) return false;
        if (a == null || b == null) return true;
        return !a.equals(b);
    }

    public static void shuffle(List<?> list) {
        if (list != null) Collections.shuffle(list);
    }
}
