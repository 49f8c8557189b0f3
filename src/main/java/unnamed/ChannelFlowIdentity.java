/*
 * Wraps an upstream flow as a channel flow operator that emits its values unchanged, so only the
 * context, buffer capacity and overflow policy can differ. create rebuilds it around the same
 * upstream with new buffer settings, and dropChannelOperators hands back the bare upstream.
 * flowCollect collects the upstream straight into the collector.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelFlowIdentity<T> extends ChannelFlowOperator<T, T> {
    public ChannelFlowIdentity(@NonNull Collectable<? extends T> flow, @NonNull CoroutineContext context, int capacity, @NonNull BufferOverflow onBufferOverflow) {
        super(flow,context,capacity,onBufferOverflow);
    }

    @Override
    @NonNull
    public ChannelFlow<T> create(@NonNull CoroutineContext context, int capacity, @NonNull BufferOverflow onBufferOverflow) {
        return new ChannelFlowIdentity<T>(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    @NonNull
    public Collectable<T> dropChannelOperators() {
        return this.flow;
    }

    @Nullable
    @Override
    public Object flowCollect(@NonNull ValueEmitter<? super T> collector, @NonNull Continuation<? super Unit> continuation) {
        Object result =  this.flow.collect(collector, continuation);
        // a suspended collection hands back the suspension marker unchanged
        if(result==IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }else {
            // Any other return from collect is replaced by Unit, the value a completed suspend
            // call of this type reports.
            return Unit.INSTANCE;
        }
    }
}
