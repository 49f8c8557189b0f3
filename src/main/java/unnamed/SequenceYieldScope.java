package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * 属于 {@link Sequence} 中生成器的接收器。
 */
@mk2(version = "1.3")
@v42
public abstract class SequenceYieldScope<T> {

    public SequenceYieldScope() {
    }

    @gs1
    public abstract Object yieldValue(T value, @yr1 XR<? super OD2> continuation);

    @gs1
    public final Object yieldAllIterable(@yr1 Iterable<? extends T> elements, @yr1 XR<? super OD2> continuation) {
        // An empty collection returns OD2.a at once, without calling yieldAllIterator.
        if (elements instanceof Collection && ((Collection) elements).isEmpty())
            return OD2.a;

        Object result = yieldAllIterator(elements.iterator(), continuation);

        // A SY0.l() result is passed up unchanged; any other result becomes OD2.a.
        return result == SY0.l()
                ? result
                : OD2.a;
    }

    @gs1
    public abstract Object yieldAllIterator(@yr1 Iterator<? extends T> iterator, @yr1 XR<? super OD2> continuation);

    @gs1
    public final Object yieldAllSequence(@yr1 Sequence<? extends T> elements, @yr1 XR<? super OD2> continuation) {
        // Sequences have no empty shortcut; the iterator is always handed on.
        Object result = yieldAllIterator(elements.iterator(), continuation);

        return result == SY0.l()
                ? result
                : OD2.a;
    }
}
