/*
 * Single-method callback through which a ResultData is handed to the implementer.
 */
package unnamed;

public interface BarChangeListener {
    void onResult(ResultData data);
}
