/*
 * Wraps a native AI voice changer that the JNI layer identifies by an integer index, and keeps a
 * static concurrent map from each wrapper to its index and event handler. createAIVoiceChanger
 * asks the native side for an index and registers a new wrapper under it. Instance calls forward
 * that index to ZegoAIVoiceChangerJniAPI. setEventHandler stores the handler in the map entry,
 * which ZegoAIVoiceChangerJniCallback reads to route native callbacks back to the wrapper. The
 * destroy methods clear the handler, release the native instance and drop the entry, so later
 * callbacks for that index find nothing.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoAIVoiceChangerInternalImpl extends ZegoAIVoiceChanger {
    private int index;
    public ZegoAIVoiceChangerInternalImpl(int index) {
        this.index = index;
    }

    /**
     * A negative index means native creation failed: null is returned and nothing is registered. A
     * non-negative index, e.g. 0, gets a wrapper and a map entry whose handler is still unset.
     */
    public static ZegoAIVoiceChanger createAIVoiceChanger() {
        int index = ZegoAIVoiceChangerJniAPI.createAIVoiceChangerJni();
        if (index >= 0) {
            ZegoAIVoiceChanger aiVoiceChanger = new ZegoAIVoiceChangerInternalImpl(index);
            IndexAndHandler indexAndHandler = new IndexAndHandler(index);
            aiVoiceChangerToIndexAndHandler.put(aiVoiceChanger, indexAndHandler);
            return aiVoiceChanger;
        }
        return null;
    }

    /**
     * Matches by reference identity. A wrapper that is not in the map, such as one already
     * destroyed, is ignored, so only the first destroy call has an effect.
     */
    public static void destroyAIVoiceChanger(ZegoAIVoiceChanger aiVoiceChanger) {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> > entries =
                aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = entries.next();
            if (entry.getKey() == aiVoiceChanger) {
                // The handler is cleared before the native release, so a callback that reads this
                // entry afterwards sees null and posts nothing.
                entry.getValue().eventHandler = null;
                ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
                entries.remove();
                return;
            }
        }
    }

    /**
     * Each registered wrapper is released the same way as in destroyAIVoiceChanger, and the map
     * ends up empty.
     */
    public static void destroyAllAIVoiceChangerInstance() {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> > entries =
                aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = entries.next();
            entry.getValue().eventHandler = null;
            ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
            entries.remove();
        }
    }

    public static boolean isAIVoiceChangerSupported() {
        return ZegoAIVoiceChangerJniAPI.isAIVoiceChangerSupportedJni();
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public void getSpeakerList() {
        ZegoAIVoiceChangerJniAPI.getSpeakerListJni(this.index);
    }

    @Override
    public void initEngine() {
        ZegoAIVoiceChangerJniAPI.initEngineJni(this.index);
    }

    @Override
    public void setEventHandler(IZegoAIVoiceChangerEventHandler eventHandler) {
        // After destroy the entry is gone, so a handler set then is silently dropped.
        IndexAndHandler indexAndHandler = aiVoiceChangerToIndexAndHandler.get(this);
        if (indexAndHandler != null) {
            indexAndHandler.eventHandler = eventHandler;
        }
    }

    @Override
    public void setSpeaker(int speakerID) {
        ZegoAIVoiceChangerJniAPI.setSpeakerJni(this.index, speakerID);
    }

    @Override
    public void update() {
        ZegoAIVoiceChangerJniAPI.updateJni(this.index);
    }

    // aiVoiceChanger callback
    public static ConcurrentHashMap<ZegoAIVoiceChanger, IndexAndHandler> aiVoiceChangerToIndexAndHandler = new ConcurrentHashMap<>();

    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * The index is fixed at creation, while the handler is changed by setEventHandler and the
     * destroy methods. Both fields are package-private and are read by the callback class.
     */
    public static class IndexAndHandler {
        public IndexAndHandler(int index) {
            this.index = index;
        }

        int index;
        IZegoAIVoiceChangerEventHandler eventHandler;
    }
}
