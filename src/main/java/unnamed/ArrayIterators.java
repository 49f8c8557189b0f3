/*
 * Wraps a non-null array in an ArrayIterator, after a Kotlin-style null check that names the
 * parameter "array".
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Utility class for working with arrays.
 */
public final class ArrayIterators {

    @NonNull
    public static <T> Iterator<T> iteratorOf(@NonNull  T[] array) {
          Intrinsics.checkNotNullParameter(array, "array");
         return new ArrayIterator<>(array);
    }

}
