/*
 * As a Callable, builds an up_msg_query_push_status request stamped with the device ID, submits it
 * through PushCommand, waits for the reply through the client's awaitTask, and returns the status
 * from that reply.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class PushStatusTask implements Callable {
    public final HonorPushInternalClient client;

    public PushStatusTask(HonorPushInternalClient client) {
        this.client = client;
    }

    @Override
    public Object call() throws com.hihonor.push.sdk.h, InterruptedException, ExecutionException, TimeoutException {
        Context context = client.getContext();
        PushRequest s = new BooleanTask("up_msg_query_push_status", null);
        s.deviceId = DeviceIdProvider.getDeviceId(context);
        return ((StatusModel2) HonorPushInternalClient.awaitTask(client, PushCommand.INSTANCE.submit(s))).getStatus();
    }
}
