/*
 * Routes incoming IPC messages to the listeners registered for the sending process. The sender's
 * process name is derived from the raw message type through getProcessName; dispatchSync fans a
 * message out to all receivers registered for that process via registerReceiver, while
 * dispatchBlock returns the answer of the single native handler set through registerNativeHandler.
 * Messages flagged for the Rust side bypass both maps. One shared instance is reached through
 * getInstance; registration methods are synchronized, and the concurrent map and copy-on-write
 * lists let dispatch iterate while registration runs.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.internal.PolarisException;
import com.zalvotec.polaris.procinfo.ProcRecord;
import com.zalvotec.polaris.transfer.Result;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class IpcReceiverRegistry {

    /**
     * Per sending process, the receivers built from annotated listeners; each list is
     * copy-on-write so dispatchSync iterates a snapshot.
     */
    public Map<String, CopyOnWriteArrayList<MessageReceiverWithIdList>> messageReceivers = new ConcurrentHashMap<>();
    /**
     * At most one handler per sending process, read only by dispatchBlock.
     */
    public Map<String, MessageReceiver> nativeHandlers = new ConcurrentHashMap<>();

    public static IpcReceiverRegistry getInstance() {
        return IpcReceiverRegistry.InstanceHolder.instance;
    }

    /**
     * The first handler registered for a process wins; later calls for the same process are
     * ignored rather than replacing it.
     */
    public synchronized void registerNativeHandler(@NonNull String fromProcess, @NonNull MessageReceiver handler) {
        if (nativeHandlers.containsKey(fromProcess)) {
            return;
        }
        nativeHandlers.put(fromProcess, handler);
    }

    /**
     * 注册消息观察者
     */
    public synchronized void registerReceiver(@NonNull String fromProcess, @NonNull IpcMessageListener listener) {
        // Empty process names and null listeners are ignored silently, whereas a listener without
        // the annotation throws below.
        if (TextUtils.isEmpty(fromProcess) || NullChecks.isNull(listener)) {
            return;
        }
        MessageReceiverWithIdList newReceiver = this.buildReceiver(listener);
        if (NullChecks.isNull(newReceiver)) {
            throw new IllegalArgumentException(String.format("%s not annotated with HandleMessageType, please check......", listener.getClass().getName()));
        }

        if (this.messageReceivers.containsKey(fromProcess)) {
            CopyOnWriteArrayList<MessageReceiverWithIdList> list = this.messageReceivers.get(fromProcess);
            // Duplicate detection relies on MessageReceiverWithIdList's equality; a duplicate is
            // logged and dropped.
            if (list.contains(newReceiver)) {
                PolarisLogger.InfoLogger.logDebug(String.format("Cannot register duplicate receivers : %s ", listener.getClass().getName()));
                return;
            }
            list.add(newReceiver);
        } else {
            CopyOnWriteArrayList<MessageReceiverWithIdList> list = new CopyOnWriteArrayList<>();
            list.add(newReceiver);
            this.messageReceivers.put(fromProcess, list);
        }
    }

    /**
     * 移除指定进程的所有消息观察者
     */
    public void unregisterReceivers(String fromProcess) {
        // Drops the process's receiver list only when a native handler is registered for that
        // process; the native handler itself stays.
        if (nativeHandlers.containsKey(fromProcess)) {
            messageReceivers.remove(fromProcess);
        }
    }

    public void unregisterReceiver(String fromProcess) {
        if (messageReceivers.containsKey(fromProcess)) {
           messageReceivers.remove(fromProcess);
        }
    }

    /**
     * 主动通知注册了监听的观察者，如果匹配则回调
     */
    public void dispatchSync(@NonNull IPCMessage ipcMessage, @Nullable IPCCallback callback) {
        try {
            // The process name has to be read before normalizeType overwrites ipcMessage.msgType,
            // because it is derived from the raw type.
            String fromProcess = getProcessName(ipcMessage.msgType);
            int msgType = MessageTypes.normalizeType(ipcMessage.msgType);
            ipcMessage.msgType = msgType;
            if (TextUtils.isEmpty(fromProcess)) {
                PolarisLogger.ErrorLogger.logInfo("[dispatchSyncMessage] 获取消息来源进程名失败, msgType = " + msgType);
                if (!NullChecks.isNull(callback)) {
                    // Code -31 tells the caller that the sending process could not be resolved.
                    Result result = new Result(-31, String.format("dispatchSyncMessage [%d], get from process name fail ", msgType));
                    callback.reply(result);
                }
                return;
            }

            if (ipcMessage.isRustHandle()) {
                try {
                    // The callback is passed on to PoolHolder's handler; an exception thrown there
                    // is only logged, with no reply sent from here.
                    PoolHolder.obtain().onMessage(fromProcess, ipcMessage, callback);
                } catch (Exception error) {
                    PolarisLogger.ErrorLogger.logInfo(String.format("[dispatchSyncMessage] => Rust dispatch %d from %s error : %s", msgType, fromProcess, error.toString()));
                    error.printStackTrace();
                }
                return;
            }

            // With no receivers for any process the message is dropped without a log line or
            // reply.
            if (this.messageReceivers.isEmpty()) {
                return;
            }

            List<MessageReceiverWithIdList> list = this.messageReceivers.get(fromProcess);
            if (NullChecks.isNull(list) || list.isEmpty()) {
                PolarisLogger.ErrorLogger.logError(String.format("%d from %s not found message receivers is empty, please check....", msgType, fromProcess));
                return;
            }

            int handleCount = 0;
            boolean isHandled;
            for (MessageReceiverWithIdList receiver : list) {
                try {
                    // Every receiver is tried, and one receiver's exception is caught so the rest
                    // still run; handleCount counts those reporting true.
                    isHandled = receiver.dispatch(fromProcess, ipcMessage, callback);
                    if (isHandled) {
                        handleCount++;
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    PolarisLogger.ErrorLogger.logInfo(String.format("[dispatchSyncMessage] dispatch %d from %s message error : ", ipcMessage.msgType, fromProcess, error.toString()));
                }
            }

            // Only non-broadcast messages are logged for their handling outcome; a type of 4000
            // with no handler is not reported as an error.
            if (!ipcMessage.isBroadcast) {
                if (handleCount == 0) {
                    if (msgType != 4000) {
                        PolarisLogger.ErrorLogger.logError(String.format("%d from %s not found message receiver to handle, receivers info = %s", msgType, fromProcess, describeReceivers(list)));
                    }
                } else {
                    PolarisLogger.InfoLogger.logDebug(String.format("handle %d from %s, handle receiver size = %d", msgType, fromProcess, handleCount));
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
            PolarisLogger.ErrorLogger.logInfo(String.format("[dispatchSyncMessage] dispatch %d message error : ", ipcMessage.msgType, error.toString()));
            if (!NullChecks.isNull(callback)) {
                // Any other failure is answered with code -32; a RemoteException from that reply
                // is printed and not rethrown.
                Result result = new Result(-32, String.format("dispatchSyncMessage fail, error: %s ", error.toString()));
                try {
                    callback.reply(result);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 同步消息是否监听处理并且把处理后的消息返回
     */
    @Nullable
    public Object dispatchBlock(IPCMessage ipcMessage) throws PolarisException {
        // Unlike dispatchSync, failures here surface as PolarisException codes: -30 null message,
        // -31 unresolved process, -32 an exception from the handler.
        if (NullChecks.isNull(ipcMessage)) {
            throw new PolarisException(-30, "dispatchBlockMessage found ipc-message is null, please check");
        }
        String fromProcess = getProcessName(ipcMessage.msgType);
        int msgType = MessageTypes.normalizeType(ipcMessage.msgType);
        ipcMessage.msgType = msgType;

        if (TextUtils.isEmpty(fromProcess)) {
            throw new PolarisException(-31, String.format("dispatchBlockMessage [%d], get from process name fail ", msgType));
        }

        if (ipcMessage.isRustHandle()) {
            PolarisLogger.InfoLogger.logDebug(String.format("from %s %d message rust handle ", fromProcess, msgType));
            try {
                // A new RustMessageReceiver serves each blocking message flagged for that side.
                return new RustMessageReceiver().receive(fromProcess, ipcMessage);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                throw new PolarisException(-32, String.format("Rust handle [%d], business exception : %s ", msgType, throwable.toString()));
            }
        }

        MessageReceiver handler = nativeHandlers.get(fromProcess);
        if (NullChecks.isNull(handler)) {
            // No native handler for the process means a null result, not an error.
            return null;
        }

        try {
            return handler.receive(fromProcess, ipcMessage);
        } catch (Throwable error) {
            error.printStackTrace();
            throw new PolarisException(-32, String.format("Native handle [%d], business exception : %s ", msgType, error.toString()));
        }
    }

    /**
     * A class-level MainThreadMessageTypes annotation takes precedence; otherwise the annotation
     * is looked up on a revMsg(String, IPCMessage, IPCCallback) method, which getDeclaredMethod
     * finds only when the listener's own class declares it, not a superclass. Null comes back when
     * neither carries the annotation.
     */
    public final MessageReceiverWithIdList buildReceiver(@NonNull IpcMessageListener listener) {
        MessageReceiverWithIdList receiver = null;
        Class clz = listener.getClass();
        if (clz.isAnnotationPresent(MainThreadMessageTypes.class)) {
            MainThreadMessageTypes type = (MainThreadMessageTypes) clz.getAnnotation(MainThreadMessageTypes.class);
            receiver = MessageReceiverWithIdList.create(listener, type.messageTypeList());
        } else {
            try {
                Method method = clz.getDeclaredMethod("revMsg", String.class, IPCMessage.class, IPCCallback.class);
                if (method.isAnnotationPresent(MainThreadMessageTypes.class)) {
                    MainThreadMessageTypes type = method.getAnnotation(MainThreadMessageTypes.class);
                    receiver = MessageReceiverWithIdList.create(listener, type.messageTypeList());
                }
            } catch (NoSuchMethodException | SecurityException error) {
                PolarisLogger.ErrorLogger.logInfo(String.format("[checkMessageReceiver] %s error : %s", clz.getSimpleName(), error.toString()));
                error.printStackTrace();
            }
        }
        return receiver;
    }

    public final String describeReceivers(@NonNull List<MessageReceiverWithIdList> receivers) {
        // Two receivers named A and B give "{ A;B; }".
        StringBuilder builder = new StringBuilder("{ ");
        for (MessageReceiverWithIdList receiver : receivers) {
            builder.append(receiver.getReceiverName()).append(";");
        }
        builder.append(" }");
        return builder.toString();
    }

    public static final ProcessRegistry processInfoProvider = ProcessRegistry.getInstance();

    public static final int DEFAULT_TYPE = 0;

    /**
     * Maps the message type to a process index and looks that index up in the current process
     * record's map; a missing record, map or entry, or an empty name, gives null.
     */
    public String getProcessName(int msgType) {
        int processType = MessageTypes.toProcIndex(msgType);
        ProcRecord procRecord = processInfoProvider.getCurrentProc();
        if (NullChecks.isNull(procRecord)) {
            return null;
        }

        if (NullChecks.isNull(procRecord.procMapArrays)) {
            return null;
        }

        ProcRecord.ProcMap processByType = procRecord.procMapArrays.get(processType);
        if (NullChecks.isNull(processByType)) {
            return null;
        }

        if (TextUtils.isEmpty(processByType.procName)) {
            return null;
        }

        return processByType.procName;
    }

    public IpcReceiverRegistry() {
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        public static IpcReceiverRegistry instance = new IpcReceiverRegistry();
    }
}
