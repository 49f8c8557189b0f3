package unnamed;

/**
 * Callback that discards every result, for calls whose outcome is not needed.
 */
public final class NoopBridgeCallback implements ResponseCallback2 {
    @Override
    public void onSuccess(com.google.protobuf.AbstractMessageLite response) {
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
    }
}
