/*
 * Single-method callback that hands one String value to its implementer.
 */
package unnamed;

public interface OaidValueCallback {
    void onValue(String oaid);
}
