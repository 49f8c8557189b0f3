/*
 * Wraps a native range-audio instance behind the ZegoRangeAudio API. createRangeAudio asks the
 * native layer for an index and registers the new Java object in a shared static map, pairing it
 * with that index and a slot for its event handler. Each instance method looks itself up in that
 * map and forwards its arguments plus the index to ZegoRangeAudioJniAPI. destroyRangeAudio removes
 * the entry and frees the native index, after which calls on that object stop reaching the native
 * layer. ZegoRangeAudioJniCallback reads the same map to route native events to handlers on the
 * main thread.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioListenMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioMode;
import im.zego.zegoexpress.constants.ZegoRangeAudioSpeakMode;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;
import im.zego.zegoexpress.entity.ZegoVocalRangeParam;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoRangeAudioInternalImpl extends ZegoRangeAudio {

    /**
     * Main-thread handler shared with ZegoRangeAudioJniCallback, which posts event deliveries
     * through it so handlers run on the UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Registry entry for one instance: the native index fixed at creation, and the event handler,
     * which stays null until setEventHandler stores one and is set back to null on destroy.
     */
    public static class IdxAndHandler {
        IZegoRangeAudioEventHandler eventHandler;
        int kRangeAudioIdx;

        public IdxAndHandler(int idx) {
            this.kRangeAudioIdx = idx;
        }
    }

    /**
     * Registry of live instances keyed by the Java object; having an entry is what makes an
     * instance usable. As a ConcurrentHashMap it can be iterated by the callback while entries are
     * added or removed without ConcurrentModificationException.
     */
    public static ConcurrentHashMap<ZegoRangeAudio, IdxAndHandler> rangeAudioToIdxAndEventhandler =
        new ConcurrentHashMap<>();

    public ZegoRangeAudioInternalImpl() {}

    public static ZegoRangeAudio createRangeAudio() {
        // A negative index means native creation failed; the method then returns null and
        // registers nothing.
        int idx = ZegoRangeAudioJniAPI.createRangeAudioJni();

        if (idx >= 0) {
            ZegoRangeAudio rangeAudio = new ZegoRangeAudioInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(idx);
            // Registration happens before the object is returned, so any call made on it finds its
            // index.
            rangeAudioToIdxAndEventhandler.put(rangeAudio, idxAndHandler);

            return rangeAudio;
        } else
            return null;
    }

    public static void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        // Linear scan comparing keys by reference, so only the exact object returned by
        // createRangeAudio matches; an unknown or already destroyed instance leaves both the map
        // and the native side untouched.
        Iterator iter = rangeAudioToIdxAndEventhandler.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry<ZegoRangeAudio, IdxAndHandler> entry =
                (Map.Entry<ZegoRangeAudio, IdxAndHandler>)iter.next();
            if (entry.getKey() == rangeAudio) {
                // Clearing the handler before the native destroy means the callback, which stops
                // at a matching entry with no handler, delivers nothing more for this index.
                entry.getValue().eventHandler = null;
                ZegoRangeAudioJniAPI.destroyRangeAudioJni(entry.getValue().kRangeAudioIdx);
                // Removing through the iterator is supported by ConcurrentHashMap views; after
                // this, later calls on the object find no entry.
                iter.remove();
                break;
            }
        }
    }

    @Override
    public void enableMicrophone(boolean enable) {
        // Pattern shared by the methods below: look up this object's entry and forward to native
        // with its index; with no entry (never registered or already destroyed) the call is
        // silently dropped.
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.enableMicrophoneJni(enable, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void enableSpatializer(boolean enable) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.enableSpatializerJni(enable, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void enableSpeaker(boolean enable) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.enableSpeakerJni(enable, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    public int getIndex() {
        // Returns -1 for an instance with no registry entry; a registered instance always has an
        // index of 0 or more, since createRangeAudio only registers non-negative indices.
        int idx = -1;
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            idx = idxAndEventHandler.kRangeAudioIdx;
        }
        return idx;
    }

    @Override
    public void muteUser(String userID, boolean mute) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.muteUserJni(userID, mute, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setAudioReceiveRange(float range) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(range, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public int setAudioReceiveRange(ZegoReceiveRangeParam param) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            return ZegoRangeAudioJniAPI.setAudioReceiveRangeJni(param, idxAndEventHandler.kRangeAudioIdx);
        } else {
            // Without an entry this overload returns the fixed code 1000090 instead of calling
            // native; the vocal-range overload returns the same constant.
            return 1000090;
        }
    }

    @Override
    public void setEventHandler(IZegoRangeAudioEventHandler eventHandler) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            // Only stored here, with no native call; ZegoRangeAudioJniCallback reads this field
            // when a microphone-state event arrives for this index.
            idxAndEventHandler.eventHandler = eventHandler;
        }
    }

    @Override
    public void setPositionUpdateFrequency(int frequency) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.setPositionUpdateFrequencyJni(frequency, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioCustomMode(ZegoRangeAudioSpeakMode speakMode, ZegoRangeAudioListenMode listenMode) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            // Both enums are passed to native as their value() codes rather than as objects.
            ZegoRangeAudioJniAPI.setRangeAudioCustomModeJni(
                speakMode.value(), listenMode.value(), idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioMode(ZegoRangeAudioMode rangeAudioMode) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.setRangeAudioModeJni(rangeAudioMode.value(), idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setRangeAudioVolume(int volume) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.setRangeAudioVolumeJni(volume, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void setStreamVocalRange(String streamID, float range) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, range, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public int setStreamVocalRange(String streamID, ZegoVocalRangeParam param) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            return ZegoRangeAudioJniAPI.setStreamVocalRangeJni(streamID, param, idxAndEventHandler.kRangeAudioIdx);
        } else {
            return 1000090;
        }
    }

    @Override
    public void setTeamID(String teamID) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.setTeamIDJni(teamID, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateAudioSource(String audioSourceID, float[] position) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.updateAudioSourceJni(
                audioSourceID, position, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateSelfPosition(float[] position, float[] axisForward, float[] axisRight, float[] axisUp) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            // The four float arrays go to native as given, with no length check on the Java side.
            ZegoRangeAudioJniAPI.updateSelfPositionJni(
                position, axisForward, axisRight, axisUp, idxAndEventHandler.kRangeAudioIdx);
        }
    }

    @Override
    public void updateStreamPosition(String streamID, float[] position) {
        IdxAndHandler idxAndEventHandler = rangeAudioToIdxAndEventhandler.get(this);
        if (idxAndEventHandler != null) {
            ZegoRangeAudioJniAPI.updateStreamPositionJni(
                streamID, position, idxAndEventHandler.kRangeAudioIdx);
        }
    }
}
