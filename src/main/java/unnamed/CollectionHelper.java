/*
 * Element count of a collection, with null counting as zero.
 */
package unnamed;

import java.util.Collection;

/**
 * Null-safe collection helpers.
 */
public final class CollectionHelper {

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
