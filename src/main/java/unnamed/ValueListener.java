/*
 * Declares a callback that receives a value of any type tagged with a string id.
 */
package unnamed;

public interface ValueListener {
    void onValue(String id, Object value);
}
