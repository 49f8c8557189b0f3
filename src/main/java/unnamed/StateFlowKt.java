/*
 * Helpers for creating and updating MutableStateFlow values. The update helpers retry a
 * compare-and-set until no other writer has changed the value in between.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.Symbol;

@SourceDebugExtension("SMAP\nStateFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,428:1\n1#2:429\n*E\n")
public final class StateFlowKt {
    /**
     * Sentinel symbols, each exposed through one of the two getters below.
     */
    @NonNull
    public static final Symbol NONE_SENTINEL = new Symbol("NONE");
    @NonNull
    public static final Symbol PENDING_SENTINEL = new Symbol("PENDING");

    /**
     * A null initial value is stored as StateSentinels.NULL_MARKER instead of null.
     */
    @NonNull
    public static final <T> MutableStateFlow<T> createStateFlow(T initialValue) {
        return new StateFlowImpl(initialValue == null ? StateSentinels.NULL_MARKER : initialValue);
    }

    public static final Symbol getNoneSentinel() {
        return NONE_SENTINEL;
    }

    public static final Symbol getPendingSentinel() {
        return PENDING_SENTINEL;
    }

    /**
     * A capacity of 0, 1 or -2 with DROP_OLDEST returns the flow unchanged, since a state flow
     * already keeps only its latest value; any other pair goes through FlowFusion.fuse.
     */
    @NonNull
    public static final <T> Collectable<T> buildChannelFlow(@NonNull StateValueHolder<? extends T> stateFlow, @NonNull CoroutineContext context, int capacity, @NonNull BufferOverflow onBufferOverflow) {
        if (((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return (Collectable<T>) stateFlow;
        }
        return FlowFusion.fuse(stateFlow, context, capacity, onBufferOverflow);
    }

    /**
     * The function may run several times under contention, so it should have no side effects; the
     * value that was replaced is returned.
     */
    public static final <T> T getAndUpdate(@NonNull MutableStateFlow<T> stateFlow, @NonNull Function1<? super T, ? extends T> function) {
        T value;
        do {
            value = (T) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, function.invoke(value)));
        return value;
    }

    /**
     * Same retry loop as getAndUpdate, returning nothing.
     */
    public static final <T> void update(@NonNull MutableStateFlow<T> stateFlow, @NonNull Function1<? super T, ? extends T> function) {
        T value;
        do {
            value = (T) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, function.invoke(value)));
    }

    /**
     * Returns the value stored by the successful compare-and-set.
     */
    public static final <T> T updateAndGet(@NonNull MutableStateFlow<T> stateFlow, @NonNull Function1<? super T, ? extends T> function) {
        T value;
        T newValue;
        do {
            value = (T) stateFlow.getValue();
            newValue = (T) function.invoke(value);
        } while (!stateFlow.compareAndSet(value, newValue));
        return newValue;
    }
}
