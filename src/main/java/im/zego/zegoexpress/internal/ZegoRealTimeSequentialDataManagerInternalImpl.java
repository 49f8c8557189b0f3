/*
 * Wraps native real-time sequential data managers, each identified by an integer index the native
 * side returns on creation. A static map ties each Java manager object to an IdxAndHandler holding
 * that index, its event handler and its pending send callbacks. Instance methods look themselves
 * up in that map and silently do nothing once the manager has been destroyed. Native code reports
 * back through the two static callbacks, which find the entry by index. Send results are posted to
 * the main thread, while received data goes to the event handler on the thread that makes the
 * call.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataEventHandler;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataSentCallback;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ZegoRealTimeSequentialDataManagerInternalImpl extends ZegoRealTimeSequentialDataManager {
    /**
     * This handler is bound to the main looper, so send-result callbacks run on the Android UI
     * thread.
     */
    public static Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * This is the registry of live managers; an instance with no entry here was destroyed or never
     * registered by createRealTimeSequentialDataManager.
     */
    public static ConcurrentHashMap<ZegoRealTimeSequentialDataManager, IdxAndHandler> idxAndEventHandler = new ConcurrentHashMap<>();

    public static ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        int idx = createRealTimeSequentialDataManagerJni(roomID);
        // A negative native index means creation failed, so null is returned and nothing is
        // registered.
        if (idx >= 0) {
            ZegoRealTimeSequentialDataManagerInternalImpl manager = new ZegoRealTimeSequentialDataManagerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(idx);
            // The callback map is created here and nulled in destroy, so it exists only while the
            // entry is registered.
            idxAndHandler.dataSentCallbackHashMap = new ConcurrentHashMap<>();
            idxAndEventHandler.put(manager, idxAndHandler);
            return manager;
        } else {
            return null;
        }
    }

    public static void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {
        Iterator<Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler>> it = idxAndEventHandler.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> pair = it.next();
            // The match is by reference, so only the exact object returned by create is destroyed;
            // any other argument, including null, changes nothing.
            if (pair.getKey() == manager) {
                pair.getValue().eventHandler = null;
                // Clear dataSentCallbackHashMap
                Iterator<Map.Entry<Integer, IZegoRealTimeSequentialDataSentCallback>> callbackIt = pair.getValue().dataSentCallbackHashMap.entrySet().iterator();
                // Pending send callbacks are discarded without being called, so no result is
                // delivered for sends still outstanding on this manager.
                while (callbackIt.hasNext()) {
                    callbackIt.next();
                    callbackIt.remove();
                }
                pair.getValue().dataSentCallbackHashMap = null;
                // Destroy
                destroyRealTimeSequentialDataManagerJni(pair.getValue().managerIndex);
                // Remove the pair
                it.remove();
                // Only one entry can have this object as its key, so the scan stops after removing
                // it.
                break;
            }
        }
    }

    @Override
    public int getIndex() {
        // The result falls back to 0 when this manager has no registry entry.
        int idx = 0;
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            idx = idxAndHandler.managerIndex;
        }
        return idx;
    }

    @Override
    public void setEventHandler(IZegoRealTimeSequentialDataEventHandler handler) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = handler;
        }
    }

    @Override
    public void sendRealTimeSequentialData(byte[] data, String streamID, IZegoRealTimeSequentialDataSentCallback callback) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            // The sequence number returned here is the key onRealTimeSequentialDataSent later uses
            // to find and remove this callback.
            int seq = sendRealTimeSequentialDataJni(idxAndHandler.managerIndex, data, streamID);
            if (callback != null) {
                idxAndHandler.dataSentCallbackHashMap.put(seq, callback);
            }
        }
    }

    @Override
    public void startBroadcasting(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            // The native int result is ignored here and in the other start and stop wrappers, so
            // failures are not surfaced to the caller.
            startBroadcastingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void stopBroadcasting(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            stopBroadcastingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void startSubscribing(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            startSubscribingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void stopSubscribing(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            stopSubscribingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    // Native interface required by JNI
    public static native int createRealTimeSequentialDataManagerJni(String roomID);
    public static native int destroyRealTimeSequentialDataManagerJni(int managerIndex);
    public static native int sendRealTimeSequentialDataJni(int managerIndex, byte[] data, String streamID);
    public static native int startBroadcastingJni(int managerIndex, String streamID);
    public static native int stopBroadcastingJni(int managerIndex, String streamID);
    public static native int startSubscribingJni(int managerIndex, String streamID);
    public static native int stopSubscribingJni(int managerIndex, String streamID);

    // Callback required by JNI
    public static void onRealTimeSequentialDataSent(int managerIndex, final int errorCode, int seq) {
        // The callback scans every entry for the index, because the map is keyed by manager
        // object. For example, a result with index 2, errorCode 0 and seq 7 removes callback 7
        // from the entry with index 2 and posts onRealTimeSequentialDataSent(0) to the main
        // thread.
        for (Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> manager : idxAndEventHandler.entrySet()) {
            if (manager.getValue().managerIndex != managerIndex) {
                continue;
            }
            // The callback is removed as it is read, so each entry in dataSentCallbackHashMap
            // is dropped once its send result arrives.
            final IZegoRealTimeSequentialDataSentCallback callback = manager.getValue().dataSentCallbackHashMap.remove(seq);
            if (callback == null) {
                // With no callback registered for this seq, nothing is posted and the scan ends.
                break;
            }
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRealTimeSequentialDataSent(errorCode);
                }
            });
        }
    }
    /**
     * Unlike send results, received data is handed to the event handler synchronously on the
     * calling thread, with the manager object as the first argument; if the matching entry has no
     * handler, the data is dropped.
     */
    public static void onReceiveRealTimeSequentialData(int managerIndex, final byte[] data, final String fromStreamId) {
        for (Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> manager : idxAndEventHandler.entrySet()) {
            if (manager.getValue().managerIndex != managerIndex) {
                continue;
            }
            final ZegoRealTimeSequentialDataManager manager_ref = manager.getKey();
            final IZegoRealTimeSequentialDataEventHandler handler = manager.getValue().eventHandler;
            if (handler == null) {
                break;
            }
            handler.onReceiveRealTimeSequentialData(manager_ref, data, fromStreamId);
        }
    }

    public static class IdxAndHandler {
        /**
         * Both native callbacks use this native index to find the entry.
         */
        int managerIndex;
        IZegoRealTimeSequentialDataEventHandler eventHandler;
        /**
         * Maps send sequence numbers to pending callbacks; this field is null after destroy.
         */
        ConcurrentHashMap<Integer, IZegoRealTimeSequentialDataSentCallback> dataSentCallbackHashMap;

        public IdxAndHandler(int idx) {
            this.managerIndex = idx;
        }
    }
}
