package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Sequence without elements.
 */
public final class EmptySequence implements Sequence, TakeDropSequence {
    @NonNullValue
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    @NonNullValue
    public Iterator iterator() {
        return EmptyElementIterator.INSTANCE;
    }

    @Override
    @NonNullValue
    public EmptySequence drop(int n) {
        return INSTANCE;
    }

    @Override
    @NonNullValue
    public EmptySequence take(int n) {
        return INSTANCE;
    }
}
