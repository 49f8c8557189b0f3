/*
 * Single-method callback that receives one result code string.
 */
package unnamed;

public interface QuickPayResult {
    void onResult(String code);
}
