package unnamed;

/**
 * Adds a setter to ReadOnlyDelegate, taking the owner t and a descriptor.
 */
public interface PropertyDelegate<T, V> extends ReadOnlyDelegate<T, V> {
    @Override
    V getValue(T t, @NonNull2 ReadOnlyBase<?> readOnlyBase);

    void setValue(T t, @NonNull2 ReadOnlyBase<?> readOnlyBase, V v);
}
