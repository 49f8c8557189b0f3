package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Emits one value to a consumer through a suspend-style continuation.
 */
public interface ValueEmitter<V> {
    // Compiled form of a suspend function: the continuation receives the result.
    @Nullable
    Object emit(V value, @NonNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
