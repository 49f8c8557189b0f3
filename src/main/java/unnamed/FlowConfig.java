/*
 * Immutable holder of a Collectable source together with its buffer capacity, its overflow policy
 * and the coroutine context it is meant to run in.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

public final class FlowConfig<T> {
    @JvmField
    @NotNull
    public final BufferOverflow onBufferOverflow;
    @JvmField
    @NotNull
    public final Collectable<T> flow;
    @JvmField
    @NotNull
    public final CoroutineContext context;
    @JvmField
    public final int capacity;

    public FlowConfig(@NotNull Collectable<? extends T> flow, int i, @NotNull BufferOverflow onBufferOverflow, @NotNull CoroutineContext context) {
        // Unchecked cast that stores a source of a subtype of T as Collectable<T>.
        this.flow = (Collectable<T>) flow;
        this.capacity = i;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
