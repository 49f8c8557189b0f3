/*
 * Unregisters a push token: it builds an unregister request carrying the device id, sends it
 * through the shared connection and passes the result to the client. It then calls
 * PushTokenManager.unregister with the client's context. call always returns null; failures
 * surface as its declared exceptions.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class PushTokenUnregisterTask implements Callable {
    public final HonorPushInternalClient pushClient;

    public PushTokenUnregisterTask(HonorPushInternalClient pushClient) {
        this.pushClient = pushClient;
    }

    @Override
    public Object call() throws com.hihonor.push.sdk.h, InterruptedException, ExecutionException, TimeoutException {
        Context context = pushClient.getContext();
        PushRequest request = new PushUnregisterRequest("up_msg_unregister_push_token", null);
        request.deviceId = DeviceIdProvider.getDeviceId(context);
        // An exception while sending leaves the unregister call below unexecuted.
        HonorPushInternalClient.sendRequest(pushClient, ConnectionHolder.INSTANCE.send(request));
        PushTokenManager.INSTANCE.unregister(pushClient.getContext(), null);
        return null;
    }
}
