package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Stateless singleton that ignores each value and returns Unit at once.
 */
public final class UnitFlowCollector implements ValueEmitter<Object> {
    @NotNullRef
    public static final UnitFlowCollector INSTANCE;

    @NullableRef
    public Object emit(@NullableRef Object value, @NotNullRef Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    static {
        UnitFlowCollector instance = new UnitFlowCollector();
        INSTANCE = instance;
    }
}
