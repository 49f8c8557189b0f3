package unnamed;

/**
 * Loads data of type T once; data() gives it, release() drops it and closes what it read from.
 */
public interface DataLoader<T> {
    T data();

    void release();
}
