/*
 * Static entry points through which native code hands media player events, raw audio and video
 * frames, block data and one-shot results to Java listeners. Each method scans the shared map
 * ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler for the entry whose kMediaPlayerIdx
 * equals the native instance index, then takes the listener stored in that entry's IdxAndHandler.
 * Event and result callbacks are posted to a Handler, so they run later on that handler's thread
 * and the native caller returns at once. Video, audio and block handlers are instead called
 * directly on the calling thread. Integer codes from native are mapped to enums by ordinal
 * position, so native numbering must follow the enum declaration order.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.os.Handler;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ZegoMediaPlayerJniCallback {

    /**
     * Linear scan that returns the first player whose native index matches, or null when no
     * registered player has that index; with duplicate indexes the winner depends on the map's
     * iteration order.
     */
    public static ZegoMediaPlayer getMediaPlayerWithInstanceIndex(int instanceIndex) {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == instanceIndex) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * MediaPlayer playing state update callback
     */
    public static void onMediaPlayerStateUpdateCallback(int state, int errorcode, int idx) {
        // The native state code is used as an ordinal, e.g. state 1 selects the second declared
        // constant; a code outside the enum range throws before any listener is reached.
        ZegoMediaPlayerState _state = ZegoMediaPlayerState.values()[state];
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            // Entries for other player instances are skipped; only the entry with the matching
            // native index is used.
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            // A matching entry without an event handler ends the scan, so nothing is posted and no
            // later entry with the same index is examined.
            if (eventHandler == null) break;
            // The entry is kept so the Runnable can read the player key when it runs, not when the
            // native call arrives.
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            // Posting makes delivery asynchronous: the native thread does not wait for the
            // listener, and several posted events reach it in posting order.
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerStateUpdate(item.getKey(), _state, errorcode);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer playing network event callback
     */
    public static void onMediaPlayerNetWorkEventCallback(int event, int idx) {
        // Same ordinal mapping as the state callback: the native event number must equal the
        // constant's position in ZegoMediaPlayerNetworkEvent.
        ZegoMediaPlayerNetworkEvent _event = ZegoMediaPlayerNetworkEvent.values()[event];
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler == null) break;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerNetworkEvent(item.getKey(), _event);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer playing frequency spectrum callback
     */
    public static void onMediaPlayerFrequencySpectrumUpdateCallback(float[] spectrumList, int idx) {
        // Only the array reference is captured, so the listener receives the same array object
        // native code passed in.
        final float[] _spectrumList = spectrumList;
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler == null) break;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerFrequencySpectrumUpdate(item.getKey(), _spectrumList);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer playing sound level callback
     */
    public static void onMediaPlayerSoundLevelUpdateCallback(float soundLevel, int idx) {
        final float _soundLevel = soundLevel;
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler == null) break;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerSoundLevelUpdate(item.getKey(), _soundLevel);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer playing rendering progress callback
     */
    public static void onMediaPlayerRenderingProgressCallback(int idx, long millisecond) {
        // Native code calls this with idx first and millisecond second, unlike the state and
        // network callbacks, so the JNI signature must keep that order.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler == null) break;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerRenderingProgress(item.getKey(), millisecond);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer playing progress callback
     */
    public static void onMediaPlayerPlayingProgressCallback(int idx, long millisecond) {
        // Same dispatch as the rendering progress callback, but reports playback progress to a
        // different listener method.
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler == null) break;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerPlayingProgress(item.getKey(), millisecond);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer SEI callback
     */
    public static void onMediaPlayerRecvSEICallback(int idx, byte[] data) {
        // The SEI byte array reference is handed to the listener as is, after the post delivers it
        // on the handler thread.
        final byte[] _data = data;
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler == null) break;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerRecvSEI(item.getKey(), _data);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer video size changed callback
     */
    public static void onMediaPlayerVideoSizeChangedCallback(int idx, int width, int height) {
        // Width and height are captured as final locals so the posted Runnable reports the size
        // from this native call.
        final int _width = width;
        final int _height = height;
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler == null) break;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerVideoSizeChanged(item.getKey(), _width, _height);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer first frame event callback
     */
    public static void onMediaPlayerFirstFrameEventCallback(int event, int idx) {
        // The first-frame event code is mapped by ordinal, so it must lie within
        // ZegoMediaPlayerFirstFrameEvent's range.
        ZegoMediaPlayerFirstFrameEvent _event = ZegoMediaPlayerFirstFrameEvent.values()[event];
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler == null) break;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null && item != null) {
                        eventHandler.onMediaPlayerFirstFrameEvent(item.getKey(), _event);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer load resource callback
     */
    public static void onLoadResourceCallback(int idx, int errorcode) {
        final int _errorcode = errorcode;
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            // With no pending load request for this player nothing is posted and the native result
            // is dropped.
            if (entry.getValue().loadResourceCallbacks.isEmpty()) break;
            // loadResourceCallbacks is treated as a FIFO queue: each native completion removes the
            // oldest pending callback, so results pair with load requests in the order they were
            // issued. Removal happens here on the native thread, before the post.
            final IZegoMediaPlayerLoadResourceCallback iZegoMediaPlayerLoadResourceCallback = entry.getValue().loadResourceCallbacks.remove(0);
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (iZegoMediaPlayerLoadResourceCallback != null) {
                        iZegoMediaPlayerLoadResourceCallback.onLoadResourceCallback(_errorcode);
                    }
                }
            });
        }
    }

    /**
     * Video frame data handler
     *
     * @param buffer     Video frame data buffer
     * @param width      Video width
     * @param height     Video height
     * @param strides    Line spacing
     * @param format     Video frame format
     * @param rotation   The rotation of the video frame
     */
    public static void onMediaPlayerVideoHandlerCallback(int idx, ByteBuffer[] buffer, int[] datalength, int[] strides,
                                                         int format, int width, int height, int rotation, String extraInfo) {
        ZegoVideoFrameParam param = new ZegoVideoFrameParam();
        param.height = height;
        // Each native stride is copied into param.strides, which must be at least as long as the
        // native array or the copy throws.
        for (int i = 0; i < strides.length; i++) {
            param.strides[i] = strides[i];
        }
        param.width = width;

        // The frame format code is an ordinal into ZegoVideoFrameFormat, like the other enum
        // mappings in this class.
        param.format = ZegoVideoFrameFormat.values()[format];
        param.rotation = rotation;

        JSONObject extraParam;
        // Malformed extra info does not fail the frame; it falls back to an empty JSON object so
        // handlers always get a JSONObject.
        try {
            extraParam = new JSONObject(extraInfo);
        } catch (JSONException e) {
            extraParam = new JSONObject();
        }
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final Object videoHandler = entry.getValue().videoHandler;
            // A matching player without a video handler ends the scan, and the frame is not
            // delivered.
            if (videoHandler == null) break;
            final ZegoMediaPlayer player = entry.getKey();
            final ByteBuffer[] _buffer = buffer;
            final int[] _datalength = datalength;

            // The handler is stored as a plain Object and passed to ZegoCallbackHelpers, which
            // makes the call directly on this native thread, not through the UI Handler, so native
            // code waits until it returns.
            ZegoCallbackHelpers.callMediaVideoFrameMethod(videoHandler, player, _buffer, _datalength, param, extraParam);
        }
    }

    /**
     * Audio playing data handler
     *
     * @param buffer     Audio data buffer
     */
    public static void onMediaPlayerAudioHandlerCallback(int idx, ByteBuffer buffer, int bufferLength, int channelCount, int sampleRate) {
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        // channelCount is used as an ordinal, not by value: channelCount 1 selects the second
        // declared ZegoAudioChannel constant. The sample rate, in contrast, is looked up by value
        // through getZegoAudioSampleRate.
        param.channel = ZegoAudioChannel.values()[channelCount];
        param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerAudioHandler audioHandler = entry.getValue().audioHandler;
            if (audioHandler == null) break;
            final ZegoMediaPlayer player = entry.getKey();
            final ByteBuffer _buffer = buffer;

            // Audio frames go to the handler synchronously on the calling thread, with the same
            // param object built above.
            audioHandler.onAudioFrame(player, _buffer, bufferLength, param);
        }
    }

    /**
     * Block begin callback
     *
     * @param filePath The file path corresponding to the block data
     */
    public static void onMediaPlayerBlockBeginCallback(String filePath, int idx) {
        final String _filePath = filePath;

        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerBlockDataHandler blockDataHandler = entry.getValue().blockDataHandler;
            if (blockDataHandler == null) break;
            final ZegoMediaPlayer player = entry.getKey();
            final String _filePathItem = _filePath;

            // Block begin is delivered synchronously on the native thread so the handler sees it
            // before the block data calls for that file.
            blockDataHandler.onBlockBegin(player, _filePathItem);
        }
    }

    /**
     * Block data callback
     *
     * @param data The binary data of the block data
     * @return The length of the block data consumed, or -1 when no handler takes it
     */
    public static int onMediaPlayerBlockDataCallback(ByteBuffer data, int idx) {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            final IZegoMediaPlayerBlockDataHandler blockDataHandler = entry.getValue().blockDataHandler;
            // Unlike the other dispatchers, a matching entry without a handler does not stop the
            // scan; later entries with the same index still get a chance.
            if (blockDataHandler == null) continue;
            final ZegoMediaPlayer player = entry.getKey();
            final ByteBuffer _dataItem = data;

            // The first handler found answers synchronously, and its return value goes back to
            // native code as the consumed length.
            return blockDataHandler.onBlockData(player, _dataItem);
        }

        // Returned when no player with this index has a block data handler.
        return -1;
    }

    /**
     * SeekToTime callback
     *
     * @param seq       Sequence number of the seek request
     * @param idx       Media player instance sequence number
     * @param errorcode Error code
     */
    public static void onSeekToTimeCallback(int seq, int idx, int errorcode) {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx != idx) continue;
            // A player whose seek map is null is skipped rather than ending the scan.
            if (entry.getValue().seekToTimeCallbackHashMap == null) continue;
            // Pending seek callbacks are keyed by the request's sequence number, so the native seq
            // selects the matching request among several in flight.
            final IZegoMediaPlayerSeekToCallback seekToTimeCallback = entry.getValue().seekToTimeCallbackHashMap.get(seq);
            // An unknown seq ends the scan without posting anything.
            if (seekToTimeCallback == null) break;
            final int _errorcode = errorcode;
            final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;
            final int _seq = seq;
            // The callback runs and its map entry is removed together on the handler thread; until
            // that Runnable runs, the seq stays in the map, so a repeated native report for the
            // same seq would find and post the same callback again.
            ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (seekToTimeCallback != null) {
                        seekToTimeCallback.onSeekToTimeCallback(_errorcode);
                    }
                    if (item != null) {
                        if (item.getValue() != null) {
                            if (item.getValue().seekToTimeCallbackHashMap != null) {
                                // Removing the seq keeps the map to seeks that are still waiting
                                // for a result.
                                item.getValue().seekToTimeCallbackHashMap.remove(Integer.valueOf(_seq));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Snapshot result of the media player
     *
     * @param idx          Media player instance sequence number
     * @param errorCode    Error Code
     * @param image        Image
     */
    public static void onTakeSnapshotResult(int idx, int errorCode, Bitmap image) {
        // Snapshot results use the engine's UI Handler rather than the media player's; when that
        // handler is null the result is dropped.
        Handler handler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (handler != null) {
            for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                    ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
                if (entry.getValue().kMediaPlayerIdx == idx) {
                    final Object takeSnapshotHandler = entry.getValue().mediaPlayerTakeSnapshotCallback;
                    // A matching player with no snapshot callback stops the scan and nothing is
                    // posted.
                    if (takeSnapshotHandler == null) break;

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The snapshot handler is called with errorCode even when image is
                            // null.
                            if (takeSnapshotHandler != null) {
                                ZegoCallbackHelpers.callMediaPlayerSnapshotMethod(takeSnapshotHandler, errorCode, image);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts a local cache result, pairing the source resource with the cachedFile path and an
     * error code, to the matching player's event handler on the UI Handler.
     */
    public static void onMediaPlayerLocalCache(int errorCode, String resource, String cachedFile, int idx) {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry :
                ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == idx) {
                final IZegoMediaPlayerEventHandler eventHandler = entry.getValue().eventHandler;
                // As in the other event dispatchers, a matching entry without an event handler
                // stops the scan.
                if (eventHandler == null) break;
                final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item = entry;

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerLocalCache(item.getKey(), errorCode, resource, cachedFile);
                        }
                    }
                });
            }
        }
    }

}
