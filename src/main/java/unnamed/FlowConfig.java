package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

/**
 * Immutable bundle of a flow with its buffer capacity, overflow policy and coroutine context.
 */
public final class FlowConfig<T> {
    @ExposedField
    @NotNull
    public final BufferOverflow onBufferOverflow;
    @ExposedField
    @NotNull
    public final Collectable<T> flow;
    @ExposedField
    @NotNull
    public final CoroutineContext context;
    @ExposedField
    public final int capacity;

    public FlowConfig(@NotNull Collectable<? extends T> flow, int i, @NotNull BufferOverflow onBufferOverflow, @NotNull CoroutineContext context) {
        // Unchecked cast is sound for reading since the flow only produces values of T or
        // subtypes.
        this.flow = (Collectable<T>) flow;
        this.capacity = i;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
