/*
 * Static entry points that the native layer calls with an instance index. Each one scans the
 * registration map in ZegoAIVoiceChangerInternalImpl for the entry with that index and reads its
 * handler at that moment. If a handler is set, it posts the call to the main looper and passes the
 * matching wrapper as the source. Only the first matching entry is used. An unknown index or a
 * null handler drops the callback. Arguments are declared final so the posted Runnable can capture
 * them.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;
import im.zego.zegoexpress.constants.ZegoAIVoiceChangerEvent;
import im.zego.zegoexpress.entity.ZegoAIVoiceChangerSpeakerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class ZegoAIVoiceChangerJniCallback {
    // callback to java

    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * The int event is converted to ZegoAIVoiceChangerEvent inside the Runnable, so the conversion
     * runs on the main thread.
     */
    public static void onEvent(final int index, final int event) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()
        ) {
            if (item.getValue().index == index) {
                // The handler is captured here, so a later setEventHandler or destroy does not
                // change which handler receives a call that is already posted.
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;

                if (eventHandler != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onEvent(item.getKey(), ZegoAIVoiceChangerEvent.getZegoAIVoiceChangerEvent(event));
                        }
                    });
                }
                // The scan ends at the first entry with this index, whether or not anything was
                // posted.
                return;
            }
        }
    }

    /**
     * Delivers the speakers array as a list through the same lookup-and-post steps as onEvent.
     */
    public static void onGetSpeakerList(final int index, final int errorCode, final ZegoAIVoiceChangerSpeakerInfo[] speakers) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()
        ) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;

                if (eventHandler != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null array becomes an empty list, so the handler never receives
                            // null. Arrays.asList is fixed-size, so copying it into a new
                            // ArrayList gives the handler a resizable list; a 3-element array
                            // becomes a 3-element list.
                            ArrayList<ZegoAIVoiceChangerSpeakerInfo> speakerInfos = speakers != null ?
                                    new ArrayList<ZegoAIVoiceChangerSpeakerInfo>(Arrays.asList(speakers)) : new ArrayList<ZegoAIVoiceChangerSpeakerInfo>();
                            eventHandler.onGetSpeakerList(item.getKey(), errorCode, speakerInfos);
                        }
                    });
                }
                return;
            }
        }
    }

    /**
     * Same lookup-and-post steps as onEvent; errorCode is forwarded unchanged.
     */
    public static void onInit(final int index, final int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()
        ) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;

                if (eventHandler != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onInit(item.getKey(), errorCode);
                        }
                    });
                }
                return;
            }
        }
    }

    /**
     * Same lookup-and-post steps as onEvent; errorCode is forwarded unchanged.
     */
    public static void onSetSpeaker(final int index, final int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()
        ) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;

                if (eventHandler != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onSetSpeaker(item.getKey(), errorCode);
                        }
                    });
                }
                return;
            }
        }
    }

    /**
     * Same lookup-and-post steps as onEvent; errorCode is forwarded unchanged.
     */
    public static void onUpdate(final int index, final int errorCode) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()
        ) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;

                if (eventHandler != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onUpdate(item.getKey(), errorCode);
                        }
                    });
                }
                return;
            }
        }
    }

    /**
     * percent, fileIndex and fileCount are passed through as received, with no range checks, using
     * the same lookup-and-post steps as onEvent.
     */
    public static void onUpdateProgress(final int index, final double percent, final int fileIndex, final int fileCount) {
        for (Map.Entry<ZegoAIVoiceChanger, ZegoAIVoiceChangerInternalImpl.IndexAndHandler> item: ZegoAIVoiceChangerInternalImpl.aiVoiceChangerToIndexAndHandler.entrySet()
        ) {
            if (item.getValue().index == index) {
                final IZegoAIVoiceChangerEventHandler eventHandler = item.getValue().eventHandler;

                if (eventHandler != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onUpdateProgress(item.getKey(), percent, fileIndex, fileCount);
                        }
                    });
                }
                return;
            }
        }
    }
}
