/*
 * Implements item operations for one range scene, identified by the native handle given at
 * construction. Each asynchronous operation follows the same steps: create a ZegoSeq, find the
 * scene's HandleAndHandler in ZegoRangeSceneInternalImpl's shared map by matching handle, and call
 * ZegoRangeSceneItemJniAPI with the handle and seq. When that call returns 0 the callback is
 * parked in the entry's per-operation map under seq.seq; otherwise it is posted to the main thread
 * with the error. A scene missing from the map yields error 1019001 without a native call.
 * setEventHandler stores an item handler on the same shared entry.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneItem;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.entity.ZegoItemParam;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSeq;

import java.util.Iterator;
import java.util.Map;

public class ZegoRangeSceneItemInternalImpl extends ZegoRangeSceneItem {

    /**
     * Main-thread handler for immediate failure callbacks, so callers receive them on the UI
     * thread and never from inside the call itself.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Native scene handle; it is matched against HandleAndHandler.rangeSceneHandle on every call
     * instead of keeping a reference to the entry, so once the entry is gone from the map, later
     * calls fail with 1019001.
     */
    private int rangeSceneHandle;

    /**
     * Only stores the handle and does not check that a scene with it is registered; each call does
     * that lookup.
     */
    public ZegoRangeSceneItemInternalImpl(int rangeSceneHandle) {
        this.rangeSceneHandle = rangeSceneHandle;
    }

    @Override
    public void bindItem(long _itemID, IZegoRangeSceneBindItemCallback _callback) {
        // The seq object is passed to native, and its seq field is read afterwards as the key for
        // the pending callback.
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        Iterator iter = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        // The loop does not break, so if several entries share this handle, the last one iterated
        // is used.
        while (iter.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>) iter.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        // Default error when no scene entry matches; it is only replaced by the native result, so
        // error can be 0 only when handleAndHandler is non-null, which the success branch below
        // relies on.
        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.bindItem(rangeSceneHandle, seq, _itemID);
        }

        // Copy that the anonymous Runnable can capture, since error is reassigned and so not
        // effectively final.
        int finalError = error;
        // With a null callback neither branch runs: a successful request stores nothing and a
        // failure is not reported.
        if (_callback != null) {
            if (error == 0) {
                // Pending callback keyed by sequence number and left for the response path to look
                // up; the other operations key their own maps the same way.
                handleAndHandler.bindItemCallbackHashMap.put(seq.seq, _callback);
            } else {
                // Failure is reported asynchronously on the main thread with the error code and
                // the item ID that was requested.
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (_callback != null) {
                            if (_callback != null) {
                                _callback.onBindItemCallback(finalError, _itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void createItem(ZegoItemParam _param, IZegoRangeSceneCreateItemCallback _callback) {
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        Iterator iter = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>) iter.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.createItem(rangeSceneHandle, seq, _param);
        }

        int finalError = error;
        if (_callback != null) {
            if (error == 0) {
                // Same flow as bindItem, but the callback goes to the create map.
                handleAndHandler.createItemCallbackHashMap.put(seq.seq, _callback);
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (_callback != null) {
                            if (_callback != null) {
                                // The failure callback reports the item ID from the parameter
                                // object as it reads when the Runnable runs, not when createItem
                                // was called.
                                _callback.onCreateItemCallback(finalError, _param.itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void destroyItem(long _itemID, IZegoRangeSceneDestroyItemCallback _callback) {
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        Iterator iter = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>) iter.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            // Same lookup-then-native flow as bindItem; on success the callback is parked in the
            // destroy map.
            error = ZegoRangeSceneItemJniAPI.destroyItem(rangeSceneHandle, seq, _itemID);
        }

        int finalError = error;
        if (_callback != null) {
            if (error == 0) {
                handleAndHandler.destroyItemCallbackHashMap.put(seq.seq, _callback);
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (_callback != null) {
                            if (_callback != null) {
                                _callback.onDestroyItemCallback(finalError, _itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean setEventHandler(IZegoRangeSceneItemEventHandler _handler) {
        // Returns false when no scene entry has this handle; otherwise it replaces that entry's
        // single item handler, so the last handler set for a scene is the one kept.
        boolean result = false;

        Iterator iter = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>) iter.next();

            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                entry.getValue().rangeSceneItemEventHandler = _handler;
                result = true;
                // Unlike the lookups in the operations, this loop stops at the first match.
                break;
            }
        }

        return result;
    }

    @Override
    public void unbindItem(long _itemID, IZegoRangeSceneUnbindItemCallback _callback) {
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        Iterator iter = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>) iter.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            // Same flow as bindItem; on success the callback goes to the unbind map.
            error = ZegoRangeSceneItemJniAPI.unbindItem(rangeSceneHandle, seq, _itemID);
        }

        int finalError = error;
        if (_callback != null) {
            if (error == 0) {
                handleAndHandler.unbindItemCallbackHashMap.put(seq.seq, _callback);
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (_callback != null) {
                            if (_callback != null) {
                                _callback.onUnbindItemCallback(finalError, _itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void updateItemCommand(long _itemID, ZegoPosition _position, int _channel, byte[] _command, IZegoRangeSceneUpdateItemCommandCallback _callback) {
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        Iterator iter = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>) iter.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            // Position, channel and command bytes go to native unchanged, with no Java-side check
            // on the channel or on a null command.
            error = ZegoRangeSceneItemJniAPI.updateItemCommand(rangeSceneHandle, seq, _itemID, _position, _channel, _command);
        }

        int finalError = error;
        if (_callback != null) {
            if (error == 0) {
                handleAndHandler.updateItemCommandCallbackHashMap.put(seq.seq, _callback);
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (_callback != null) {
                            if (_callback != null) {
                                _callback.onUpdateItemCommandCallback(finalError, _itemID);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void updateItemStatus(long _itemID, ZegoPosition _position, int _channel, byte[] _status, IZegoRangeSceneUpdateItemStatusCallback _callback) {
        ZegoSeq seq = new ZegoSeq();

        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        Iterator iter = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>) iter.next();
            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        int error = 1019001;
        if (handleAndHandler != null) {
            // Mirrors updateItemCommand with the status bytes; on success the callback goes to the
            // status map.
            error = ZegoRangeSceneItemJniAPI.updateItemStatus(rangeSceneHandle, seq, _itemID, _position, _channel, _status);
        }

        int finalError = error;
        if (_callback != null) {
            if (error == 0) {
                handleAndHandler.updateItemStatusCallbackHashMap.put(seq.seq, _callback);
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (_callback != null) {
                            if (_callback != null) {
                                _callback.onUpdateItemStatusCallback(finalError, _itemID);
                            }
                        }
                    }
                });
            }
        }
    }
}
