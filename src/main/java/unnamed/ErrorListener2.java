/*
 * Callback interface that receives one error description as a string.
 */
package unnamed;

public interface ErrorListener2 {
    void onError(String error);
}
