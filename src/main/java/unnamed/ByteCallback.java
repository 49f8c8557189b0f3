/*
 * Callback with two outcomes: a byte array on success, or an error message.
 */
package unnamed;

public interface ByteCallback {
    void onSuccess(byte[] bytes);

    void onError(String msg);
}
