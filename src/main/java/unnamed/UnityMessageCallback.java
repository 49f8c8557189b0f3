/*
 * Single-method callback that delivers a string result through onResult.
 */
package unnamed;

public interface UnityMessageCallback {

    public void onResult(String o);
}
