package unnamed;

import java.util.Iterator;

/**
 * Utility class for working with arrays.
 */
public final class ArrayIterators {

    @NonNull2
    public static <T> Iterator<T> iteratorOf(@NonNull2  T[] array) {
          // Throws NullPointerException for a null array before any iterator is built.
          Intrinsics.checkNotNullParameter(array, "array");
         return new ArrayIterator<>(array);
    }

}
