/*
 * Single-method callback handed two strings through onPair.
 */
package unnamed;

public interface NativeHandler {
    void onPair(String str, String jsonResult);
}
