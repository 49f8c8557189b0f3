/*
 * Pairs an IpcMessageListener with the message-type codes it handles, each with a flag saying
 * whether it runs on the main thread. The constructor turns MainThreadMessageType entries into
 * CodeFlagPair handlers. dispatch finds the incoming msgType with findHandler and calls the
 * listener, either posted to the dispatcher's main handler or directly on the caller's thread.
 * Equality and hashing use only the receiver, so two wrappers around the same listener are equal
 * whatever types they list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCMessage;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageReceiverWithIdList {

    public IpcMessageListener     receiver;
    /**
     * buildHandlers fills this with a CopyOnWriteArrayList, so findHandler's iteration does not
     * fail if another thread changes the list.
     */
    public List<CodeFlagPair>     handlers;
    /**
     * Cached class name of the receiver, used only in log messages.
     */
    public String                 receiverName;


    public static MessageReceiverWithIdList create(@NonNull IpcMessageListener receiver,
                                                   @NonNull MainThreadMessageType[] messageTypeList) {
        return new MessageReceiverWithIdList(receiver, messageTypeList);
    }

    /**
     * receiver must be non-null because its getClass() is read right away to set receiverName.
     */
    public MessageReceiverWithIdList(@NonNull IpcMessageListener receiver, @NonNull MainThreadMessageType[] messageTypeList) {
        this.receiver = receiver;
        this.handlers = buildHandlers(messageTypeList);
        this.receiverName = this.receiver.getClass().getName();
        PolarisLog.INSTANCE.debug(String.format("%s total handle %d messageType list : %s", this.receiverName, messageTypeList.length, describeHandlers(this.handlers)));
    }

    /**
     * Pairs (5,true) and (7,false) give "[  < 5 ,true >  < 7 ,false >  ]"; an empty list gives "[
     * ]".
     */
    public static String describeHandlers(List<CodeFlagPair> pairList) {
        StringBuilder info = new StringBuilder();
        info.append("[ ");
        for (CodeFlagPair pair : pairList) {
            info.append(" < ").append(pair.getCode()).append(" ,").append(pair.isEnabled()).append(" > ");
        }
        info.append(" ]");
        return info.toString();
    }

    /**
     * Each type's msgType becomes the code and isMainThreadHandle the flag, in array order.
     * Duplicates are kept, so findHandler returns the first one. An empty array gives an empty
     * list.
     */
    public final List<CodeFlagPair> buildHandlers(@NonNull MainThreadMessageType[] messageTypeList) {
        List<CodeFlagPair> handlerList = new CopyOnWriteArrayList<>();
        if (EmptyUtils.isEmpty(messageTypeList)) {
            return handlerList;
        }
        for (MainThreadMessageType messageType : messageTypeList) {
            handlerList.add(CodeFlagPair.create(messageType.msgType(), messageType.isMainThreadHandle()));
        }
        return handlerList;
    }

    /**
     * Linear scan that returns the first pair whose code equals messageType, or null when none
     * matches; an empty list is also logged.
     */
    public final CodeFlagPair findHandler(int messageType) {
        if (handlers.isEmpty()) {
            PolarisLog.INSTANCE.debug(String.format("[MessageReceiverWithIDList] handle %d, found messageIdList empty", messageType));
            return null;
        }
        for (CodeFlagPair handler : handlers) {
            if (handler.getCode() == messageType) {
                return handler;
            }
        }
        return null;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MessageReceiverWithIdList other = (MessageReceiverWithIdList) obj;
        // Only the receiver is compared, matching hashCode, so lookups or removals by listener
        // find a wrapper whatever its handler list.
        return Objects.equals(receiver, other.receiver);
    }

    /**
     * Returns false when the receiver is empty or no handler matches msgType. Otherwise it returns
     * true once the message is handed off, even if the listener throws, because exceptions are
     * caught and logged here.
     */
    public boolean dispatch(@NonNull final String from, @NonNull final IPCMessage message, @Nullable final IPCCallback callback) {
        if (EmptyUtils.isEmpty(receiver)) {
            PolarisLog.ErrorLogger.error(String.format("[MessageReceiverWithIDList] handle %d message from %s, found receiver is null", message.msgType, from));
            return false;
        }

        final CodeFlagPair handler = findHandler(message.msgType);
        if (EmptyUtils.isEmpty(handler)) {
            return false;
        }

        PolarisLog.INSTANCE.debug(String.format("[MessageReceiverWithIDList] %d message from %s by %s handle", message.msgType, from, receiverName));

        // When the flag is true, onMessage runs later on the main thread and dispatch returns
        // before it runs. The parameters are final so the anonymous Runnable can capture them.
        if (handler.isEnabled()) {
            // handle on the main thread
            IpcMessageDispatcher.getInstance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        receiver.onMessage(from, message, callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        PolarisLog.INSTANCE.debug(String.format("[MessageReceiverWithIDList-Error] %s handle %d message on %s thread from %s message exception : %s",
                                receiver.getClass().getName(), message.msgType, Thread.currentThread().getName(), from, e.toString()));
                    }
                }
            });
        } else {
            // When the flag is false, the listener runs synchronously on the caller's thread.
            try {
                receiver.onMessage(from, message, callback);
            } catch (Exception e) {
                e.printStackTrace();
                PolarisLog.INSTANCE.debug(String.format("[MessageReceiverWithIDList-Error]  %s handle %d message on %s thread from %s message exception : %s",
                        receiver.getClass().getName(), message.msgType, Thread.currentThread().getName(), from, e.toString()));
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(receiver);
    }

}
