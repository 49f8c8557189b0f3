/*
 * Callback that receives an integer code together with a message string.
 */
package unnamed;

public interface IntStringCallback {

    void onResult(int code, String message);
}
