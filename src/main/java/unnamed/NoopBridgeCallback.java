package unnamed;

/**
 * Implements ResponseCallback2 with empty bodies, so results, warnings and errors passed to it are
 * discarded. RtcManager.startEngine hands one to ensureMicAndJoin.
 */
public final class NoopBridgeCallback implements ResponseCallback2 {
    @Override
    public void onMessage(com.google.protobuf.AbstractMessageLite response) {
    }

    @Override
    public void onWarning(int errorCode, String errorMessage) {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
    }
}
