/*
 * Holds the binder of a bound push service, watches it for death and reports failures through the
 * callback. setBinder moves the death registration from the old binder to the new one.
 * notifyFailed sets state to 1. unbind unbinds the stored connection through the push client's
 * context.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class PushConnectionClient implements ConnectionClient2, IBinder.DeathRecipient {
    /**
     * Starts at 0. In this code it is only ever set to 1, by notifyFailed.
     */
    public final AtomicInteger state = new AtomicInteger(0);
    public IPushService binder;

    public ConnectionClient2.ConnectionCallback callback;
    public ServiceConnectionImpl boundConnection;


    public PushConnectionClient(ConnectionClient2.ConnectionCallback callback2) {
        this.callback = callback2;
    }


    public void unbind() {
        Log.i("PushConnectionClient", "enter unbind");
        if (this.boundConnection != null) {
            try {
                Log.i("AIDLSrvConnection", "trying to unbind service.");
                // Any exception from unbindService is only logged. boundConnection is cleared
                // either way, so a second unbind does nothing.
                HonorPushInternalClient.instance.getContext().unbindService(this.boundConnection);
            } catch (Exception e) {
                Log.e("AIDLSrvConnection", "on unBind service exception:" + e.getMessage());
            }
            this.boundConnection = null;
        }
    }

    /**
     * The binder is cleared before the state is set and the listener is called, so the listener
     * never sees the stale binder.
     */
    public final void notifyFailed(int errorCode) {
        Log.i("PushConnectionClient", "notifyFailed result: " + errorCode);
        setBinder(null);
        this.state.set(1);
        if (this.callback != null) {
            ((PushConnector.ConnectionListener) this.callback).onFailed(errorCode);
        }
    }


    @Override
    public void binderDied() {
        Log.i("PushConnectionClient", "binder died.");
        setBinder(null);
        // A dead service is reported as a failure with a fixed error code.
        notifyFailed(8002002);
    }

    /**
     * Synchronized so that a death callback and a new connection cannot interleave their unlink
     * and link steps. If linkToDeath throws, the failure is only logged and the binder is still
     * stored.
     */
    public final synchronized void setBinder(IPushService binder2) {
        IInterface current = this.binder;
        if (current != null) {
            current.asBinder().unlinkToDeath(this, 0);
        }
        if (binder2 != null) {
            IBinder iBinder = binder2.asBinder();
            try {
                iBinder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                Log.e("PushConnectionClient", "link to death fail.");
            }
        }
        this.binder = binder2;
    }
}
