/*
 * Forwards stream settings for one range scene straight to ZegoRangeSceneStreamJniAPI using the
 * native handle given at construction, returning the native result codes unchanged. Only
 * setEventHandler consults ZegoRangeSceneInternalImpl's shared map; it stores the handler on the
 * first entry whose handle matches and returns false when none does.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneStream;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;

import java.util.Iterator;
import java.util.Map;

public class ZegoRangeSceneStreamInternalImpl extends ZegoRangeSceneStream {

    private int rangeSceneHandle;

    public ZegoRangeSceneStreamInternalImpl(int rangeSceneHandle) {
        this.rangeSceneHandle = rangeSceneHandle;
    }

    @Override
    public int enableRangeSpatializer(boolean _enable) {
        // There is no registry check here: the handle goes to native even if its scene entry has
        // been removed, so the native result decides the outcome.
        return ZegoRangeSceneStreamJniAPI.enableRangeSpatializer(rangeSceneHandle, _enable);
    }

    @Override
    public int mutePlayAudio(String _streamID, boolean _mute) {
        return ZegoRangeSceneStreamJniAPI.mutePlayAudio(rangeSceneHandle, _streamID, _mute);
    }

    @Override
    public int mutePlayVideo(String _streamID, boolean _mute) {
        return ZegoRangeSceneStreamJniAPI.mutePlayVideo(rangeSceneHandle, _streamID, _mute);
    }

    @Override
    public boolean setEventHandler(IZegoRangeSceneStreamEventHandler _handler) {
        boolean result = false;

        Iterator iter = ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry = (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler>) iter.next();

            if (entry.getValue().rangeSceneHandle == rangeSceneHandle) {
                // Replaces any stream handler already set on this scene entry, since the entry
                // holds a single stream handler.
                entry.getValue().rangeSceneStreamEventHandler = _handler;
                result = true;
                break;
            }
        }

        return result;
    }

    @Override
    public int setReceiveRange(float _range) {
        return ZegoRangeSceneStreamJniAPI.setReceiveRange(rangeSceneHandle, _range);
    }

    @Override
    public int setReceiveRange(ZegoReceiveRangeParam _param) {
        return ZegoRangeSceneStreamJniAPI.setReceiveRange(rangeSceneHandle, _param);
    }
}
