/*
 * Singleton sequence with no elements: iterating uses the shared empty iterator, and take or drop
 * of any count returns this same instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Sequence without elements.
 */
public final class EmptySequence implements Sequence, TakeDropSequence {
    @NotNull
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    @NotNull
    public Iterator iterator() {
        return EmptyElementIterator.INSTANCE;
    }

    @Override
    @NotNull
    public EmptySequence drop(int n) {
        return INSTANCE;
    }

    @Override
    @NotNull
    public EmptySequence take(int n) {
        return INSTANCE;
    }
}
