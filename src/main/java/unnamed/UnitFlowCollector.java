/*
 * Stateless singleton emitter that discards each value and returns Unit at once, so a caller
 * awaiting emit never suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnitFlowCollector implements ValueEmitter<Object> {
    @NotNull
    public static final UnitFlowCollector INSTANCE;

    @Nullable
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    static {
        UnitFlowCollector instance = new UnitFlowCollector();
        INSTANCE = instance;
    }
}
