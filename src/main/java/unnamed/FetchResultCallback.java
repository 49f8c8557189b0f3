/*
 * Callback that receives either a completed result or an error message.
 */
package unnamed;

public interface FetchResultCallback<T> {
    void completed(T t);

    void error(String message);
}
