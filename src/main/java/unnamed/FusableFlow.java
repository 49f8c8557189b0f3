/*
 * Adds to a coroutine Flow a fuse operation, which takes a context, a buffer capacity and an
 * overflow policy and returns a Flow. A static helper fills in whichever of those arguments a
 * caller left out.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.InternalCoroutinesApi;

@InternalCoroutinesApi
public interface FusableFlow<T> extends Flow<T> {
    @NotNull
    Flow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow);

    // Supplies the default arguments of fuse for every bit set in mask.
    final class DefaultImpls {
        /**
         * Example: mask 6 keeps context but passes capacity -3 and BufferOverflow.SUSPEND, while
         * mask 0 passes all three arguments as given.
         */
        public static Flow fuse$default(FusableFlow flow, CoroutineContext context, int capacity,
                                        BufferOverflow onBufferOverflow, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this helper
            // rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            return flow.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity,
                    (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }
}
