/*
 * Adapts a suspending block into a kotlinx ChannelFlow that runs the block against the flow's
 * producer scope. The four-argument constructor fills in defaults chosen by a bit mask. collectTo
 * hands the producer scope to collectBlock, and create builds a copy with new context, capacity
 * and overflow settings that shares the same block.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Channel flow whose values are produced by a block.
 *
 * @param <T> the type of the value emitted by this flow
 */
public class BlockFlow<T> extends ChannelFlow<T> {

    /**
     * Called once per collection with the producer scope and the continuation; it sends values
     * into the scope.
     */
    public final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit picks a default over the given argument: 2 for the context, 4 for the
        // capacity, 8 for the overflow policy. Example: mask 6 gives EmptyCoroutineContext,
        // capacity -2 and the given overflow policy.
        this(block,
                (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaultsMask & 4) != 0 ? -2 : capacity,
                (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    /**
     * @param context default is {@link EmptyCoroutineContext}
     * @param capacity default is -2
     * @param onBufferOverflow default is {@link BufferOverflow#SUSPEND}
     */
    public BlockFlow(Function2<? super ProducerScope<? super T>,
            ? super Continuation<? super Unit>, ? extends Object> block,
                     CoroutineContext context,
                     int capacity,
                     BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) block;
    }

    @Override
    public Object collectTo(ProducerScope<? super T> collector,
                            Continuation<? super Unit> continuation) {
        return collectBlock(this, collector, continuation);
    }

    @Override
    public ChannelFlow<T> create(CoroutineContext context,
                                 int capacity,
                                 BufferOverflow onBufferOverflow) {
        // The copy reuses the same block, so both flows produce identical values under different
        // buffering settings.
        return new BlockFlow<>(this.block, context, capacity, onBufferOverflow);
    }

    public static <T> Object collectBlock(BlockFlow<T> flow,
                                          ProducerScope<? super T> collector,
                                          Continuation<? super Unit> continuation) {
        // The block may suspend; it then returns the COROUTINE_SUSPENDED marker instead of a
        // result.
        Object result = flow.block.invoke(collector, continuation);
        // The marker must be passed back unchanged so the caller suspends too; any other return
        // value is dropped and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
