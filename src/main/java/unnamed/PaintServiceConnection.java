/*
 * ServiceConnection that, on connecting, wraps the service binder in a Messenger and sends one
 * Message with what code 100 and no target or payload. Any failure while sending is swallowed. On
 * disconnection it only checks its argument.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import kotlin.jvm.internal.Intrinsics;

public final class PaintServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");
        try {
            Messenger messenger = new Messenger(service);
            Message message = Message.obtain(null, 100);
            // Messenger.send throws RemoteException if the remote process is gone; the empty catch
            // drops it.
            messenger.send(message);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
