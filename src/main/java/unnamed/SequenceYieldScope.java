/*
 * Abstract receiver for a sequence generator, marked RestrictsSuspension so that code using it can
 * suspend only through its own methods. Subclasses supply yieldValue, for one element, and
 * yieldAllIterator. The two final helpers turn an Iterable or a Sequence into an iterator and
 * delegate to yieldAllIterator. They return COROUTINE_SUSPENDED when the subclass suspends and
 * Unit.INSTANCE otherwise.
 */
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
@kotlin.SinceKotlin(version = "1.3")
@kotlin.coroutines.RestrictsSuspension
public abstract class SequenceYieldScope<T> {

    public SequenceYieldScope() {
    }

    /**
     * Implementations either return COROUTINE_SUSPENDED to pause the generator or finish and
     * return a value directly.
     */
    @Nullable
    public abstract Object yieldValue(T value, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    public final Object yieldAllIterable(@NotNull Iterable<? extends T> elements, @NotNull Continuation<? super Unit> continuation) {
        // An empty collection returns Unit.INSTANCE at once, without calling yieldAllIterator.
        if (elements instanceof Collection && ((Collection) elements).isEmpty())
            return Unit.INSTANCE;

        Object result = yieldAllIterator(elements.iterator(), continuation);

        // A COROUTINE_SUSPENDED result is passed up unchanged; any other result becomes Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? result
                : Unit.INSTANCE;
    }

    @Nullable
    public abstract Object yieldAllIterator(@NotNull Iterator<? extends T> iterator, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    public final Object yieldAllSequence(@NotNull Sequence<? extends T> elements, @NotNull Continuation<? super Unit> continuation) {
        // Unlike yieldAllIterable there is no shortcut for empty input, so yieldAllIterator always
        // runs, even for an empty sequence.
        Object result = yieldAllIterator(elements.iterator(), continuation);

        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? result
                : Unit.INSTANCE;
    }
}
