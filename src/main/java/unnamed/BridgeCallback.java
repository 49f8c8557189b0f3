package unnamed;

/**
 * Receives the string a bridge call answers with.
 */
public interface BridgeCallback {
    void onCallBack(String data);
}
