package unnamed;

/**
 * Callback that receives a single string result.
 */
public interface StringCallback2 {

    public void onResult(String o);
}
