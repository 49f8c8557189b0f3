package unnamed;

/**
 * Receives the string a bridge call answers with.
 */
public interface BridgeCallback {
    void onCallBack(String data);

    /**
     * The handler name a callback was made for (NamedBridgeCallback); none by default.
     */
    default String getName() {
        return "";
    }
}
