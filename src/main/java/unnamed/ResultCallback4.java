package unnamed;

/**
 * Single-method callback that receives the result data.
 */
public interface ResultCallback4 {
    void onResult(ResultData data);
}
