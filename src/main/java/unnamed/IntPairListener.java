/*
 * Callback that receives a result as two int values.
 */
package unnamed;

public interface IntPairListener {
    void onResult(int value1, int value2);
}
