/*
 * Callback for an async request: start, then an error or a typed result.
 */
package unnamed;

public interface FutureRequestCallback<T> {

    void onStart();

    void onError(Exception e);

    void completed(T value);

}
