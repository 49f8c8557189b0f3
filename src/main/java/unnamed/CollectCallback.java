/*
 * Reports either a JSON string on success or an error code and message.
 */
package unnamed;

public interface CollectCallback {
    void success(String json);
    void onFailure(int errorCode, String errorInfo);
}
