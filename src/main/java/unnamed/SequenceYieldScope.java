package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import java.util.Collection;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 属于 {@link Sequence} 中生成器的接收器。
 */
@mk2(version = "1.3")
@v42
public abstract class SequenceYieldScope<T> {

    public SequenceYieldScope() {
    }

    @Nullable
    public abstract Object yieldValue(T value, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    public final Object yieldAllIterable(@NotNull Iterable<? extends T> elements, @NotNull Continuation<? super Unit> continuation) {
        // An empty collection returns Unit.INSTANCE at once, without calling yieldAllIterator.
        if (elements instanceof Collection && ((Collection) elements).isEmpty())
            return Unit.INSTANCE;

        Object result = yieldAllIterator(elements.iterator(), continuation);

        // A SY0.l() result is passed up unchanged; any other result becomes Unit.INSTANCE.
        return result == SY0.l()
                ? result
                : Unit.INSTANCE;
    }

    @Nullable
    public abstract Object yieldAllIterator(@NotNull Iterator<? extends T> iterator, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    public final Object yieldAllSequence(@NotNull Sequence<? extends T> elements, @NotNull Continuation<? super Unit> continuation) {
        // Sequences have no empty shortcut; the iterator is always handed on.
        Object result = yieldAllIterator(elements.iterator(), continuation);

        return result == SY0.l()
                ? result
                : Unit.INSTANCE;
    }
}
