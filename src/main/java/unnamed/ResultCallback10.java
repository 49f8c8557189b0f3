/*
 * Two outcomes: onSuccess3 receives a value of type T, and onCancel carries none.
 */
package unnamed;

public interface ResultCallback10<T> {
    void onSuccess3(T t);

    void onCancel();
}
