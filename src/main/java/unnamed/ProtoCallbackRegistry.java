/*
 * Matches asynchronous responses to callbacks that were registered earlier, keyed by an id and a
 * function name. Callers register with addCallback or addPending, which append to a FIFO queue for
 * the key "eid#func". Each dispatch method then removes the oldest entry for that key and delivers
 * either a message or an error to it, so each registration is used at most once. dispatchBytes
 * also parses raw bytes into the protobuf type held in the entry before delivery. All state sits
 * in one static concurrent map that is shared by every caller until clearAll empties it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ProtoCallbackRegistry {

    /**
     * Pairs a callback with the protobuf class that incoming bytes should be parsed into; with the
     * one-argument constructor the type stays null.
     */
    public static class PendingCallback {
        public Class<? extends com.google.protobuf.AbstractMessageLite> messageType;
        public ResponseCallback2 callback;

        public PendingCallback(ResponseCallback2 callback) {
            this.callback = callback;
            this.messageType = null;
        }

        public PendingCallback(
                Class<? extends com.google.protobuf.AbstractMessageLite> messageType,
                ResponseCallback2 callback) {
            this.messageType = messageType;
            this.callback = callback;
        }

        /**
         * Calls the message class's static parseFrom(byte[]) by reflection. When no type is set it
         * returns null, and the callback then receives a null message.
         */
        public com.google.protobuf.AbstractMessageLite parseMessage(byte[] payload) throws Throwable {

            if (messageType != null) {
                return (com.google.protobuf.AbstractMessageLite) messageType.getDeclaredMethod("parseFrom", byte[].class).
                        invoke(null, new Object[]{payload});
            }
            return null;
        }
    }

    /**
     * Maps "eid#func" keys to queues of waiting callbacks in arrival order. Polling never removes
     * a queue, so an emptied queue stays in the map until clearAll.
     */
    public static Map<String, ConcurrentLinkedQueue<PendingCallback>> callbacks = new ConcurrentHashMap<>();

    public static void dispatchBytes(
            String eid, String func, byte[] data) {
        // The entry is removed before parsing, so a parse failure still uses up this registration.
        PendingCallback pc = takePending(eid, func);
        if (pc != null) {
            try {
                com.google.protobuf.AbstractMessageLite msgData = pc.parseMessage(data);

                final ResponseCallback2 callback = pc.callback;
                if (callback != null) {
                    callback.onMessage(msgData);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // Reflection and parse exceptions are turned into a FAILURE error with the
                // exception text, so the caller gets an onError call instead of a thrown
                // exception.
                pc.callback.onError(ErrorCode2.FAILURE,
                        "PB bytes parseForm error : " + e.toString());
            }
        }

    }

    /**
     * Like dispatchMessage, this removes the oldest waiting callback, so a single error ends only
     * one pending request for the key.
     */
    public static void dispatchError(
            String eid, String func, String msg) {
        final ResponseCallback2 callback = takeCallback(eid, func);
        if (callback != null) {
            callback.onError(ErrorCode2.FAILURE, msg);
        }
    }

    public static void dispatchMessage(
            String eid, String func, com.google.protobuf.AbstractMessageLite msgData) {
        final ResponseCallback2 callback = takeCallback(eid, func);
        if (callback != null) {
            callback.onMessage(msgData);
        }
    }

    public static void clearAll() {
        callbacks.clear();
    }

    @Nullable
    public static ResponseCallback2 takeCallback(
            String eid, String func) {

        if (TextUtils.isEmpty(eid) || TextUtils.isEmpty(func)) {
            return null;
        }

        // For eid "42" and func "login" the key is "42#login", the same one addPending builds.
        String key = String.format("%s#%s", eid, func);
        ConcurrentLinkedQueue<PendingCallback> queue = callbacks.get(key);
        if (queue == null || queue.isEmpty()) {
            return null;
        }

        // poll can still return null if another thread drained the queue after the isEmpty check,
        // so both cases end in null.
        PendingCallback pc = queue.poll();
        return pc == null ? null : pc.callback;
    }

    /**
     * Wraps the callback with no message type, which suits dispatchMessage and dispatchError;
     * through dispatchBytes it would receive null.
     */
    public static boolean addCallback(
            String eid, String func,
            ResponseCallback2 callback) {

        if (TextUtils.isEmpty(eid) || TextUtils.isEmpty(func) ||
                (callback == null)) {
            return false;
        }

        return addPending(eid, func, new PendingCallback(callback));
    }

    public static boolean addPending(
            String eid, String func,
            PendingCallback pc) {

        if (TextUtils.isEmpty(eid) || TextUtils.isEmpty(func) ||
                (pc == null)) {
            return false;
        }

        String key = String.format("%s#%s", eid, func);
        // A new key's queue is created atomically, so threads adding for the same key at once all
        // offer into the one queue in the map.
        return callbacks.computeIfAbsent(key, k -> new ConcurrentLinkedQueue<>()).offer(pc);
    }

    /**
     * Removes and returns the oldest entry for the key, or null when the arguments are empty or
     * nothing is queued.
     */
    @Nullable
    public static PendingCallback takePending(
            String eid, String func) {

        if (TextUtils.isEmpty(eid) || TextUtils.isEmpty(func)) {
            return null;
        }

        String key = String.format("%s#%s", eid, func);
        ConcurrentLinkedQueue<PendingCallback> queue = callbacks.get(key);

        return (queue == null) ? null : queue.poll();
    }

    /**
     * Drops the oldest registration for the key without calling it, so the next dispatch goes to
     * the following one.
     */
    public static void discardPending(
            String eid, String func) {
        takePending(eid, func);
    }
}
