package unnamed;

/**
 * A callback that supplies a value when asked.
 */
public interface Supplier2<T> {
    T get();
}
