/*
 * Singleton that takes each IPCMessage and builds a callback from the message's ipcCall. It hands
 * both to IpcReceiverRegistry.dispatchSync on the calling thread. It also keeps a Handler bound to
 * the main looper for callers that need to post to the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zalvotec.polaris.event.IPCMessage;

/**
 * 描述：消息管理者
 */

public class IpcMessageDispatcher implements IpcMessageHandler<IPCMessage> {
    public Handler mainHandler;

    private static final IpcMessageDispatcher INSTANCE = new IpcMessageDispatcher();

    public static IpcMessageDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Looper.getMainLooper lets the Handler be built on any thread while still running its work on
     * the main thread.
     */
    public IpcMessageDispatcher() {
        mainHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    public void handleMessage(IPCMessage o) {
        // A null message goes no further, and no callback is created.
        if (NullChecks.isNull(o)) {
            ((PolarisLogger.ErrorLogger) null).logError("[MessageDispatcherHandler] handle message is null");
            return;
        }
        IPCCallback callback = IPCCallback.Factory.create(o.ipcCall);
        IpcReceiverRegistry.getInstance().dispatchSync(o, callback);

    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
