package unnamed;

import kotlin.reflect.KProperty;
import kotlin.SinceKotlin;
import androidx.annotation.NonNull;
@SinceKotlin(
   version = "1.4"
)
public interface ResultMapper<T, D> {
    /**
     * Maps a value to a result, with base available as context.
     */
    D map(T value, @NonNull KProperty<?> base);
}
