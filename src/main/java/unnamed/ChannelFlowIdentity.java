package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/**
 * Applies no transformation: it only carries a flow with a different context and buffer setup.
 */
public final class ChannelFlowIdentity<T> extends ChannelFlowOperator<T, T> {
    public ChannelFlowIdentity(@NonNull2 Collectable<? extends T> flow, @NonNull2 CoroutineContext context, int capacity, @NonNull2 BufferOverflow onBufferOverflow) {
        super(flow,context,capacity,onBufferOverflow);
    }

    @Override
    @NonNull2
    public ChannelFlow<T> create(@NonNull2 CoroutineContext context, int capacity, @NonNull2 BufferOverflow onBufferOverflow) {
        // Reconfiguring keeps the same upstream flow with the new context and buffer settings.
        return new ChannelFlowIdentity<T>(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    @NonNull2
    public Collectable<T> dropChannelOperators() {
        // Without channel operators, what remains is the upstream flow itself.
        return this.flow;
    }

    @Nullable2
    @Override
    public Object flowCollect(@NonNull2 ValueEmitter<? super T> collector, @NonNull2 Continuation<? super Unit> continuation) {
        Object result =  this.flow.collect(collector, continuation);
        // a suspended collection hands back the suspension marker unchanged
        if(result==CoroutineIntrinsics.suspendedMarker()) {
            return result;
        }else {
            return Unit.INSTANCE;
        }
    }
}
