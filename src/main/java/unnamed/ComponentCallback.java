package unnamed;

/**
 * Receives the result a component sends back for an invokeWithCallback call.
 */
public interface ComponentCallback {
    void onResult(ComponentRouter router, ComponentResult result);
}
