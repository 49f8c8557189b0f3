/*
 * Callback that delivers one result as a key paired with its string value.
 */
package unnamed;

public interface KeyValueCallback {
    void onResult(String key, String value);
}
