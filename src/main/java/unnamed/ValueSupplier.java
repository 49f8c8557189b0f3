package unnamed;

/**
 * Supplies a value of type T; ValueHolder4 declares the same getValue.
 */
public interface ValueSupplier<T> {
    T getValue();
}
