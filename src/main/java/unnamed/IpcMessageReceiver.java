/*
 * Receives calls arriving over the RemoteTransfer binder interface and routes each one into the
 * local IPC layer. Plain messages go to one of two handlers, chosen by whether their type maps to
 * a valid mode. Blocking requests go to the receiver registry and come back as a Result. Events
 * are posted to the main handler and delivered to the EventBus there. Bundles are unpacked first
 * and then treated as a synchronous message or an event, envelopes go to EnvelopeCodec, and binder
 * registrations go to the ConnectionManager.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;

import com.zalvotec.polaris.event.Envelope;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.event.Reply;
import com.zalvotec.polaris.internal.PolarisException;
import com.zalvotec.polaris.transfer.Result;

public final class IpcMessageReceiver extends RemoteTransfer.Stub {

    /**
     * The handler fields are public and mutable, so they can be replaced after construction;
     * sendMessage and sendRequest read them on every call and skip the message or report an error
     * when one is null.
     */
    public IpcMessageHandler<IPCMessage> defaultHandler;

    /**
     * Read only by sendRequest; when it is null, the caller gets a Result with code -33 instead of
     * an exception.
     */
    public IpcBlockingMessageHandler<IPCMessage> blockHandler;

    public IpcMessageHandler<IPCMessage> messageHandler;


    public IpcMessageReceiver() {
        // Messages with and without a sender mode both go to the listener registry through the
        // dispatcher; it finds the sender from the mode.
        defaultHandler = IpcMessageDispatcher.getInstance();
        // The bound method reference evaluates getInstance() once, here, so later calls go to the
        // registry instance that existed at construction.
        blockHandler = IpcReceiverRegistry.getInstance()::dispatchBlock;
        messageHandler = IpcMessageDispatcher.getInstance();
    }

    @Override
    public void sendMessage(IPCMessage message) throws RemoteException {
        if (!NullChecks.isNull(message)) {
            // msgType is first turned into a mode; a valid mode goes to messageHandler and any
            // other type goes to defaultHandler, while a null message is dropped without error.
            if (ModeFlags.isValidMode(MessageTypes.toMode(message.msgType))) {
                if (!NullChecks.isNull(messageHandler)) {
                    messageHandler.handleMessage(message);
                }
            } else {
                if (!NullChecks.isNull(defaultHandler)) {
                    defaultHandler.handleMessage(message);
                }
            }
        }
    }

    @Override
    public void dispatchEvent(final IPCEvent event) throws RemoteException {
        // Posting moves EventBus delivery off the binder thread onto the thread of the
        // dispatcher's main handler, and this method returns before the event is handled.
        IpcMessageDispatcher.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                EventBus.getInstance().onEvent(event);
            }
        });
    }

    @Override
    public void registerBinder(String s, IBinder iBinder) throws RemoteException {
        ConnectionManager.getInstance().registerRemoteTransfer(s, iBinder);
    }

    @Override
    public Reply sendEnvelope(Envelope envelope) throws RemoteException {
        return EnvelopeCodec.process(envelope);
    }

    @Override
    public Result sendRequest(IPCMessage message) throws RemoteException {
        try {
            // message must not be null, because its fields are read for this log line before
            // anything is checked.
            PolarisLog.INSTANCE.debug("[Native] transferBlock modeMessageType = " + message.msgType
                    + " rustHandle = " + message.isRustHandle() + " isBlock = " + message.isBlock()
                    + " thread = " + Thread.currentThread().getName());

            if (NullChecks.isNull(blockHandler)) {
                return new Result(-33, "transferBlock fail, block handler null");
            }
            // The handler's return value is wrapped in a Result; a PolarisException is also turned
            // into a Result, carrying the exception's code and message, so the remote caller
            // receives failures as values.
            return new Result(blockHandler.handleMessage(message));
        } catch (PolarisException e) {
            e.printStackTrace();
            PolarisLog.INSTANCE.debug("[Native] transferBlock PolarisException = " + e.toString());
            return new Result(e.getExceptionCode(), e.getExceptionMsg());
        }
    }

    @Override
    public void deliverBundle(Bundle bundle) throws RemoteException {
        try {
            // The unpacked type decides the branch; a PolarisException from unpacking or
            // dispatching is printed and dropped, so the remote caller gets no sign of failure.
            Parcelable result = LargeMessageSender.getInstance().unpack(bundle);
            if (result instanceof IPCMessage) {
                IPCMessage message = (IPCMessage) result;
                if (!NullChecks.isNull(message)) {
                    // The message carries the caller's callback binder; asInterface wraps it as an
                    // IPCCallback so the registry can answer through it.
                    IPCCallback ipcCallback = IPCCallback.Stub.asInterface(message.ipcCall);
                    IpcReceiverRegistry.getInstance().dispatchSync(message, ipcCallback);
                }
            } else if (result instanceof IPCEvent) {
                // Copy the event into a fresh instance before posting it
                final IPCEvent preEvent = (IPCEvent) result;
                // Only name, reliable flag, data and form are carried over to the obtained
                // instance.
                final IPCEvent newEvent = IPCEvent.obtain();
                newEvent.setName(preEvent.getName());
                newEvent.setReliable(preEvent.isReliable());
                newEvent.setData(preEvent.getData());
                newEvent.setForm(preEvent.getForm());

                IpcMessageDispatcher.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getInstance().onEvent(newEvent);
                    }
                });
            } else {
                PolarisLog.INSTANCE.debug("call ashamed but find unknown message.");
            }
        } catch (PolarisException e) {
            e.printStackTrace();
        }
    }
}
