package unnamed;

/**
 * Single-method callback that delivers one result of type T.
 */
public interface ResultListener2<T> {
    void onResult(T t);
}
