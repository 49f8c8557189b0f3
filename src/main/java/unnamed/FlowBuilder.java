/*
 * Builds a cold Flow from a suspend block: each collection runs the stored block with the
 * collector's emitter and continuation. The block decides what is emitted and when.
 */
package unnamed;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowBuilder <T> extends AbstractFlow <T> {
    @NonNull
    public final Function2 <ValueEmitter <? super T>, Continuation<? super Unit>, Object> block;

    public FlowBuilder(@NonNull Function2 <? super ValueEmitter <? super T>, ? super Continuation<? super Unit>, ?> block) {
        // Unchecked cast that narrows the wildcard parameter types so invoke can be called with an
        // emitter and a continuation.
        this.block = (Function2 <ValueEmitter <? super T>, Continuation<? super Unit>, Object>) block;
    }

    @Override
    @Nullable
    public Object collectSafely(@NonNull ValueEmitter <? super T> emitter, @NonNull Continuation<? super Unit> continuation) {
        Object obj = block.invoke(emitter, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any other
        // result means the block finished, and Unit is returned.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
