package unnamed;

/**
 * Base of CounterBase; keeps the capacity it is made with.
 */
public abstract class SizedBase<E> {
    public final int capacity;

    public SizedBase(int capacity) {
        this.capacity = capacity;
    }
}
