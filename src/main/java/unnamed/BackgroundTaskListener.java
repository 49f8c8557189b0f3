/*
 * Callback interface that receives one result of generic type T.
 */
package unnamed;

public interface BackgroundTaskListener<T> {
    void onResult(T t);
}
