/*
 * Forwards connection status to a delegate from two sources. Direct ConnectStatusCallback calls
 * pass straight through. ConnectStateEvents are first converted by
 * GameConnectHelper.toCallbackStatus, which is told whether a connection has already succeeded. A
 * null delegate makes both paths do nothing.
 */
package unnamed;

import com.zalvotec.sdk.mqtt.listener.ConnectStatusCallback;
import com.zalvotec.socket.config.ConnectState;

public class ConnectStatusForwarder implements ConnectStatusCallback, ConnectStateListener {
    public final ConnectStatusCallback delegate;
    public volatile boolean hasConnected = false;

    public ConnectStatusForwarder(ConnectStatusCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onConnectStatus(String userId, ConnectStatus connectStatus) {
        if (delegate == null) return;
        delegate.onConnectStatus(userId, connectStatus);
    }

    @Override
    public void connectState(ConnectStateEvent event) {
        if (delegate != null) {
            ConnectStatus status = GameConnectHelper.toCallbackStatus(event.state, hasConnected);
            if (status != null) delegate.onConnectStatus(event.clientId, status);

            // The flag flips only after the status is converted. So the first CONNECTED event is
            // converted with hasConnected false, and later events with true.
            if (event.state == ConnectState.CONNECTED && !hasConnected) {
                hasConnected = true;
            }
        }
    }
}
