package unnamed;

/**
 * Emits one value to a consumer through a suspend-style continuation.
 */
public interface ValueEmitter<V> {
    // Compiled form of a suspend function: the continuation receives the result.
    @Nullable2
    Object emit(V value, @NonNull2 ContinuationCallback<? super UnitResult> continuation);
}
