package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionExt {
    private CollectionExt() {
    }

    /** A new list holding the elements in their order. */
    public static <T> List<T> toList(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
