package unnamed;

/**
 * Supplies a value of type T; StateValueHolder declares the same getValue.
 */
public interface ValueSupplier<T> {
    T getValue();
}
