package unnamed;

import kotlin.SinceKotlin;
import java.util.Iterator;

/**
 * Supplies source elements through an iterator and converts each element to a key.
 */
@SinceKotlin(version = "1.1")
public interface ItemConverter<T, K> {
    /**
     * Supplies the source elements that convert maps to keys; never null.
     */
    @NonNull2
    Iterator<T> iterator();
    K convert(T t);
}
