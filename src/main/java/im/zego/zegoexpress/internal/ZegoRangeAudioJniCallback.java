/*
 * Receives microphone-state events from the native layer and delivers each one to the event
 * handler registered for the matching range-audio index, posting the call to the main thread.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioMicrophoneState;

import java.util.Map;

public class ZegoRangeAudioJniCallback {
    public static void onRangeAudioMicrophoneStateUpdate(int state, int error_code, int kRangeAudioIdx) {
        // The state code is used as an enum ordinal; a code outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        ZegoRangeAudioMicrophoneState _state = ZegoRangeAudioMicrophoneState.values()[state];
        for (Map.Entry<ZegoRangeAudio, ZegoRangeAudioInternalImpl.IdxAndHandler> item : ZegoRangeAudioInternalImpl.rangeAudioToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kRangeAudioIdx != kRangeAudioIdx) {
                continue;
            }

            IZegoRangeAudioEventHandler iZegoRangeAudioEventHandler =
                    item.getValue().eventHandler;
            if (iZegoRangeAudioEventHandler == null) {
                // Stops the whole search at the first entry with this index that has no handler,
                // so the event is dropped.
                break;
            }
            ZegoRangeAudioInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    iZegoRangeAudioEventHandler.onRangeAudioMicrophoneStateUpdate(item.getKey(), _state, error_code);
                }
            });
        }
    }
}
