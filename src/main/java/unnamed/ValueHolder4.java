package unnamed;

/**
 * Declares getValue with the same value type T as ValueSupplier.
 */
public interface ValueHolder4<T> extends ValueSupplier<T> {
    T getValue();
}
