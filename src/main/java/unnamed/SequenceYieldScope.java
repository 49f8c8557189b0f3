package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 属于 {@link Sequence} 中生成器的接收器。
 */
@mk2(version = "1.3")
@v42
public abstract class SequenceYieldScope<T> {

    public SequenceYieldScope() {
    }

    @Nullable
    public abstract Object yieldValue(T value, @NotNull XR<? super OD2> continuation);

    @Nullable
    public final Object yieldAllIterable(@NotNull Iterable<? extends T> elements, @NotNull XR<? super OD2> continuation) {
        // An empty collection returns OD2.a at once, without calling yieldAllIterator.
        if (elements instanceof Collection && ((Collection) elements).isEmpty())
            return OD2.a;

        Object result = yieldAllIterator(elements.iterator(), continuation);

        // A SY0.l() result is passed up unchanged; any other result becomes OD2.a.
        return result == SY0.l()
                ? result
                : OD2.a;
    }

    @Nullable
    public abstract Object yieldAllIterator(@NotNull Iterator<? extends T> iterator, @NotNull XR<? super OD2> continuation);

    @Nullable
    public final Object yieldAllSequence(@NotNull Sequence<? extends T> elements, @NotNull XR<? super OD2> continuation) {
        // Sequences have no empty shortcut; the iterator is always handed on.
        Object result = yieldAllIterator(elements.iterator(), continuation);

        return result == SY0.l()
                ? result
                : OD2.a;
    }
}
