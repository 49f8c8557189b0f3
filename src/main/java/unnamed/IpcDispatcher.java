/*
 * Routes IPC messages from the current process to other processes through shared static connection
 * and process-record singletons. Non-blocking sends look up the target's binder with
 * obtainTransfer; if none is cached, a connection is started, and reliable messages wait in
 * pendingMessages until the connection listener calls onConnected, which flushes them through
 * deliverMessage, while a failed connection discards them. Blocking sends return a Result directly
 * instead of reporting through callbacks. Delivery converts each message type by the current
 * process mode and falls back to a large-message sender when the binder rejects an oversized
 * transaction.
 */
package unnamed;

import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.internal.PolarisException;
import com.zalvotec.polaris.procinfo.ProcRecord;
import com.zalvotec.polaris.transfer.Result;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

public class IpcDispatcher {
    public static final ConnectionManager connector = ConnectionManager.getInstance();
    public static final ProcessRegistry procRecordProvider = ProcessRegistry.getInstance();
    /**
     * Reliable, non-blocking messages are queued here per target process name while its binder is
     * missing; sendPendingTo takes entries off as it flushes them, and removePending drops them.
     */
    public static Map<String, ConcurrentLinkedDeque<IPCMessage>> pendingMessages = new ConcurrentHashMap<>();

    public static ConnectionManager getConnector() {
        return connector;
    }

    /**
     * 将缓冲消息发送出去
     */
    public static void onConnected(String procName, RemoteTransfer remoteTransfer) {
        sendPendingTo(procName, remoteTransfer);
    }

    /**
     * Drops every queued message for the process without sending it; obtainTransfer's listener
     * calls this when a connection attempt fails.
     */
    public static void clearPending(String procName) {
        removePending(procName);
    }

    /**
     * No callback is given, so a dropped or failed send is not reported to the caller.
     */
    public static void sendMessage(@NonNull String des, @NonNull IPCMessage request) {
        sendInternal(des, request, null);
    }

    /**
     * The callback receives a failure Result if the message is null, the target is unreachable or
     * delivery throws; otherwise it is wrapped through CallStub and attached to the message as a
     * binder.
     */
    public static void sendMessageWithCallback(@NonNull String des, @NonNull IPCMessage request, @NonNull PolarisIpcCallback callback) {
        sendInternal(des, request, callback);
    }

    /**
     * 阻塞发送数据
     *
     * @param des
     * @param message
     * @return
     */
    public static Result blockSend(@NonNull String des, @NonNull IPCMessage message) {
        message.block();
        // The type is read before conversion and passed to obtainTransfer, so the connection
        // request gets the unconverted type while the message carries the converted one.
        int msgType = message.msgType;
        ProcRecord curProcRecord = procRecordProvider.getCurrentProc();
        // -35 means there is no record for the current process; -34 below means the target is
        // unreachable or the remote call failed.
        if (NullChecks.isNull(curProcRecord)) {
            PolarisLogger.InfoLogger.logDebug("[Native] blockSend ProcRecord null");
            return new Result(-35, "current process record is null");
        }
        message.msgType = MessageTypes.convert(curProcRecord.procMap.procMode, message.msgType);
        // A null transfer means no binder is cached yet; obtainTransfer has already started a
        // connection, but this call does not wait for it and returns a failure at once.
        RemoteTransfer remoteTransfer = obtainTransfer(des, msgType);
        if (NullChecks.isNull(remoteTransfer)) {
            PolarisLogger.InfoLogger.logDebug("[Native] blockSend remoteTransfer die or null");
            return new Result(-34,
                    String.format("the %s process may have died or is currently starting", des));
        }
        // Unlike deliverMessage, an oversized message is not rerouted here;
        // TransactionTooLargeException is a RemoteException and ends in the same -34 result.
        try {
            return remoteTransfer.sendRequest(message);
        } catch (RemoteException e) {
            e.printStackTrace();
            PolarisLogger.InfoLogger.logDebug(String.format("[Native] blockSend RemoteException : %s", e.toString()));
            return new Result(-34, e.toString());
        }
    }

    public static Result blockSendNative(@NonNull String des, @NonNull IPCMessage message) {
        // The null check comes before nativeHandle is called on the message; a null message
        // returns -30 and nothing is sent.
        if (NullChecks.isNull(message)) {
            return new Result(-30, "IPCMessage is null, please check code.");
        }
        message.nativeHandle();
        return blockSend(des, message);
    }

    /**
     * Works like blockSendNative, but calls rustHandle on the message before the blocking send.
     */
    public static Result blockSendRust(@NonNull String des, @NonNull IPCMessage message) {
        if (NullChecks.isNull(message)) {
            return new Result(-30, "IPCMessage is null, please check code.");
        }
        message.rustHandle();
        return blockSend(des, message);
    }

    /**
     * send to  relate process
     *
     * @param message
     */
    public static void broadcastToRelated(IPCMessage message) {
        // Does nothing for a null message, a missing current process record or a record with no
        // related process names.
        if (NullChecks.isNull(message)) return;
        ProcRecord procRecord = procRecordProvider.getCurrentProc();
        if (NullChecks.isNull(procRecord)) return;
        String[] relateProcNames = procRecord.relateProcNames;
        if (relateProcNames == null || relateProcNames.length == 0) return;
        // The broadcast flag is set on the original before cloning, so every copy carries it; each
        // target gets its own deep clone because sendInternal and deliverMessage overwrite fields
        // such as call and msgType on the object.
        message.isBroadcast = true;
        for (String procName : relateProcNames) {
            sendMessage(procName, IPCMessage.deepClone(message));
        }

    }

    public static void registerListener(String topic, IpcMessageListener listener) {
        IpcReceiverRegistry.getInstance().registerReceiver(topic, listener);
    }

    /**
     * 将进程的缓存消息依次投递给已连接的 transfer
     */
    public static void sendPendingTo(String procName, RemoteTransfer transfer) {
        ConcurrentLinkedDeque<IPCMessage> pendingMessage = pendingMessages.get(procName);
        // Nothing happens if the process never had a queue or its queue is already empty.
        if (NullChecks.isNull(pendingMessage) || pendingMessage.isEmpty()) return;
        // Only the messages queued when the flush starts are sent, so messages added during
        // delivery wait for a later pass. Each message is taken off the queue as it is flushed,
        // so it is not sent again on a later connection.
        for (int i = pendingMessage.size(); i > 0; i--) {
            IPCMessage ipcMessage = pendingMessage.pollFirst();
            // Each message is delivered with the callback that sendInternal saved on it, so the
            // original caller still hears about a failure.
            deliverMessage(transfer, ipcMessage, ipcMessage.call);
        }
    }

    /**
     * Removing the map entry first means a later offer for this process starts a fresh queue; the
     * old deque is then cleared.
     */
    public static void removePending(String procName) {
        ConcurrentLinkedDeque<IPCMessage> pendingMessage = pendingMessages.remove(procName);
        if (NullChecks.isNull(pendingMessage)) return;
        pendingMessage.clear();
    }

    /**
     * 连接对应的进程
     *
     * @param procKey
     * @param connectionListener
     */
    public static void connectProcess(String procKey, ConnectionListener connectionListener) {
        // The outcome goes only to the caller's listener; no pending queue is flushed or cleared
        // here unless that listener does it.
        connector.fetchRemoteTransfer(procKey, connectionListener, -1);
    }

    /**
     * 将可靠消息加入对应进程的缓存队列
     */
    public static void offerReliableMessage(String procName, IPCMessage message) {
        PolarisLogger.InfoLogger.logDebug(String.format("[offerReliableMessageToQueue] 缓存 %d message", message.msgType));
        // The queue for a new process is created atomically, so threads offering to it at the
        // same moment share one queue.
        pendingMessages.computeIfAbsent(procName, k -> new ConcurrentLinkedDeque<>()).addLast(message);
    }

    /**
     * Returns true in every case: for a null event, when no dispatcher is available, and when the
     * remote call throws, where the RemoteException is only printed.
     */
    public static boolean dispatchEvent(IPCEvent event) {
        if (event == null) {
            return true;
        }
        EventSender eventSender = connector.getDispatcher();
        if (eventSender != null) {
            try {
                eventSender.dispatchEvent(event);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }

    public static boolean isServiceReady() {
        return connector.isDispatcherAvailable();
    }

    /**
     * Returns false when there is no current record or it lists no related processes, so an empty
     * list never counts as connected; otherwise it stops at the first related process that has no
     * live binder.
     */
    public static boolean areRelatedProcsConnected() {
        ProcRecord currentRcord = procRecordProvider.getCurrentProc();
        if (NullChecks.isNull(currentRcord) ||
                NullChecks.isNull(currentRcord.relateProcNames) ||
                currentRcord.relateProcNames.length == 0)
            return false;

        boolean connected = true;
        for (String rcProcName : currentRcord.relateProcNames) {
            connected = connector.hasLiveBinder(rcProcName);
            if (!connected) {
                return connected;
            }
        }
        return connected;
    }

    public static boolean isProcConnected(String procName) {
        return connector.hasLiveBinder(procName);
    }

    /**
     * 获取目标进程的 binder，未连接时发起连接并返回 null
     *
     * @param procName
     * @param msgType
     * @return
     */
    public static RemoteTransfer obtainTransfer(String procName, int msgType) {
        ConnectionManager connectionManager = IpcDispatcher.getConnector();
        RemoteTransfer remoteTransfer = connectionManager.getBinderByProcessName(procName);

        if (!NullChecks.isNull(remoteTransfer)) {
            // 连接已经建立，直接返回连接
            return remoteTransfer;
        }

        // On success the listener looks up the binder again and flushes the queue only if the
        // binder is now found; if it is still missing, the queue is left for a later connection.
        // On failure the queue is discarded.
        ConnectionListener connLis = new ConnectionListener() {
            @Override
            public void connectFail(String process, int errorCode, String errorMsg) {
                clearPending(process);
            }

            @Override
            public void connectSuccess(String process) {
                ConnectionManager connectionManager = IpcDispatcher.getConnector();
                RemoteTransfer transfer = connectionManager.getBinderByProcessName(process);
                if (NullChecks.isNull(transfer)) {
                    return;
                }
                onConnected(process, transfer);
            }
        };
        // The request is asynchronous, so the null returned below means only that no binder is
        // cached yet, not that the attempt failed.
        connector.fetchRemoteTransfer(procName, connLis, msgType);
        return null;
    }

    /**
     * 目标进程已连接则直接投递，否则将可靠的非阻塞消息加入缓存队列
     *
     * @param des
     * @param request 请求消息
     * @param action
     */
    public static void sendInternal(@NonNull String des, @NonNull IPCMessage request, @Nullable PolarisIpcCallback action) {
        // A null request is reported to the callback as -30 and is never queued.
        if (NullChecks.isNull(request)) {
            if (!NullChecks.isNull(action)) {
                action.onResult(new Result(-30, "IPCMessage is null, please check code."));
            }
            return;
        }
        PolarisLogger.InfoLogger.logDebug(String.format("[send] %d message to %s process", request.msgType, des));
        RemoteTransfer remoteTransfer = obtainTransfer(des, request.msgType);
        if (!NullChecks.isNull(remoteTransfer)) {
            deliverMessage(remoteTransfer, request, action);
            return;
        }
        PolarisLogger.InfoLogger.logDebug(String.format("[send] %d message to %s process, but binder die or starting", request.msgType, des));
        // Only reliable non-blocking messages are kept for retry; any other message sent to an
        // unconnected process is dropped, and its callback is told the send failed.
        if (request.isReliable() && !request.isBlock()) {//可靠消息
            // The callback is stored on the message so that sendPendingTo can hand it to
            // deliverMessage when the queue is flushed.
            request.call = action;
            offerReliableMessage(des, request);
        } else if (!NullChecks.isNull(action)) {
            action.onResult(new Result(-34,
                    String.format("the %s process may have died or is currently starting", des)));
        }
    }

    /**
     * 不带回调地投递消息
     *
     * @param parseServ
     * @param request
     */
    public static void sendTo(@NonNull RemoteTransfer parseServ, @NonNull IPCMessage request) {
        deliverMessage(parseServ, request, null);
    }


    /**
     * 通过 binder 投递消息，消息过大时改走大消息通道
     */
    public static void deliverMessage(@NonNull RemoteTransfer parseServ, @NonNull IPCMessage request, @Nullable PolarisIpcCallback action) {
        // Without a current process record the message type cannot be converted, so delivery stops
        // and the callback gets -35.
        ProcRecord procRecord = procRecordProvider.getCurrentProc();
        if (NullChecks.isNull(procRecord)) {
            PolarisLogger.ErrorLogger.logInfo("[sendMessage] procRecord  is null ");
            if (!NullChecks.isNull(action)) {
                //有监听回调，告知没有发送成功
                action.onResult(new Result(-35, "current process record is null"));
            }
            return;
        }

        // The callback binder is attached before the send, so a retry through LargeMessageSender
        // carries it as well.
        if (!NullChecks.isNull(action)) request.ipcCall = new CallStub(action).asBinder();
        try {
            // msgType is overwritten in place by the current process mode before the binder call.
            request.msgType = MessageTypes.convert(procRecord.procMap.procMode, request.msgType);
            parseServ.sendMessage(request);
        } catch (TransactionTooLargeException e) {
            PolarisLogger.ErrorLogger.logError(String.format("[sendMessage] TransactionTooLargeException : %s", e.toString()));
            // An oversized transaction is retried through LargeMessageSender only while the binder
            // is still alive; a dead binder is reported as -34 with the exception message.
            if (!parseServ.asBinder().isBinderAlive()) {//binder 死了
                if (!NullChecks.isNull(action))
                    action.onResult(new Result(-34, e.getMessage()));
                return;
            }
            try {
                LargeMessageSender.getInstance().send(request, parseServ);
            } catch (PolarisException ex) {
                ex.printStackTrace();
                PolarisLogger.ErrorLogger.logInfo(String.format("[sendMessage] PolarisException : %s", ex.toString()));
                if (!NullChecks.isNull(action)) {
                    // A failure in the large-message path reports the exception's own code and
                    // message rather than a fixed code.
                    action.onResult(new Result(ex.getExceptionCode(), ex.getExceptionMsg()));
                }
            }

        } catch (RemoteException e) {
            // Any other remote failure gives -34 with the exception message, and the message is
            // not queued for retry.
            e.printStackTrace();
            PolarisLogger.ErrorLogger.logInfo(String.format("[sendMessage] RemoteException : %s", e.toString()));
            if (!NullChecks.isNull(action)) {
                action.onResult(new Result(-34, e.getMessage()));
            }
        }
    }
}
