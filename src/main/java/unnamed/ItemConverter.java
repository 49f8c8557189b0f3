package unnamed;

import kotlin.SinceKotlin;
import java.util.Iterator;
import androidx.annotation.NonNull;

/**
 * Supplies source elements through an iterator and converts each element to a key.
 */
@SinceKotlin(version = "1.1")
public interface ItemConverter<T, K> {
    /**
     * Supplies the source elements that convert maps to keys; never null.
     */
    @NonNull
    Iterator<T> iterator();
    K convert(T t);
}
