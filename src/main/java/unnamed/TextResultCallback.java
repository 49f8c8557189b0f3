/*
 * Receives either the text of a successful result or the error that ended it.
 */
package unnamed;

public interface TextResultCallback {
    void onSuccess(String text);
    void onError(Throwable e);
}
