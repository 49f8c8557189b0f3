package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;

import java.util.Iterator;
import java.util.Map;

/**
 * Has only static entry points and no fields of its own; all state it reads and changes lives in
 * static members of ZegoCopyrightedMusicInternalImpl.
 */
public class ZegoCopyrightedMusicJniCallback {
    /**
     * Completes one download request: seq selects the callback and errorCode is passed to it
     * unchanged. Example: with a callback stored under seq 7, a call with (7, 0) removes it and
     * posts onDownloadCallback(0); a second call with seq 7 finds nothing and returns.
     */
    public static void onDownloadCallback(final int seq, final int errorCode) {
        // Locking the class object makes the iteration and the get-then-remove pair one step with
        // respect to other blocks synchronized on the same class.
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            // Walks the pairs of ZegoCopyrightedMusic instance and IdxAndHandler record; if
            // several entries carry index 1, each one's map is checked for the same seq and each
            // hit is posted.
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                // Only entries tagged with index 1 are handled; entries with any other index are
                // passed over.
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicDownloadCallback downloadCallback = entry.getValue().downloadCallbackHashMap.get(seq);
                    // Removing right after the lookup makes each stored callback fire at most
                    // once; removing a seq that is absent changes nothing.
                    entry.getValue().downloadCallbackHashMap.remove(seq);

                    if (downloadCallback == null) {
                        // A missing callback returns from the whole method, not just from this
                        // entry, so entries later in the iteration are never examined.
                        return;
                    }
                    // Posting defers the call to the handler's thread, so the callback runs after
                    // the lock is released; the final parameters are captured so they stay
                    // readable after this method returns.
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallback.onDownloadCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Same lookup, remove and post sequence as the download path, keyed in
     * requestSongCallbackHashMap; the lyric string reaches the callback exactly as received, null
     * included.
     */
    public static void onRequestSongCallback(final int seq, final int errorCode, final String lyric) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestSongCallback requestsongCallback = entry.getValue().requestSongCallbackHashMap.get(seq);
                    entry.getValue().requestSongCallbackHashMap.remove(seq);

                    // Also returns here when the seq was already consumed or never registered.
                    if (requestsongCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestsongCallback.onRequestSongCallback(errorCode, lyric);
                        }
                    });
                }
            }
        }
    }

    /**
     * Initialisation completion follows the same one-shot pattern through initCallbackHashMap and
     * forwards only the error code.
     */
    public static void onInitCallback(final int seq, final int errorCode) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicInitCallback initCallback = entry.getValue().initCallbackHashMap.get(seq);
                    entry.getValue().initCallbackHashMap.remove(seq);

                    if (initCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initCallback.onInitCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Progress events carry no seq: each qualifying entry's eventHandler gets them and nothing is
     * removed, so the same handler also receives every later update.
     */
    public static void onDownloadProgressUpdate(final String resource, final float progress) {
        Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
            if (entry.getValue().kCopyrightedMusicIdx == 1) {
                // The handler is captured now, so a post already queued still goes to this handler
                // even if the field changes before the runnable executes.
                final IZegoCopyrightedMusicEventHandler eventHandler = entry.getValue().eventHandler;
                // A null handler returns from the method, so delivery also stops for any index-1
                // entries after this one.
                if (eventHandler == null) {
                    return;
                }
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // entry.getKey() gives the listener the ZegoCopyrightedMusic instance the
                        // event belongs to; entry is effectively final, which lets the anonymous
                        // Runnable capture it.
                        eventHandler.onDownloadProgressUpdate(entry.getKey(), resource, progress);                    
                    }
                });
            }
        }
    }

    /**
     * Pitch updates are broadcast like progress: after the same index-1 filter and null check, the
     * handler stays registered and receives resource, currentTime and pitchValue unchanged.
     */
    public static void onCurrentPitchValueUpdate(final String resource, final int currentTime, final int pitchValue) {
        Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
            if (entry.getValue().kCopyrightedMusicIdx == 1) {
                final IZegoCopyrightedMusicEventHandler eventHandler = entry.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventHandler.onCurrentPitchValueUpdate(entry.getKey(), resource, currentTime, pitchValue);
                    }
                });
            }
        }
    }

    /**
     * Resource request results are matched by seq in requestResourceCallbackHashMap and delivered
     * once, with the error code and resource string.
     */
    public static void onRequestResourceCallback(final int seq, final int errorCode, final String resource) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestResourceCallback requestResourceCallback = entry.getValue().requestResourceCallbackHashMap.get(seq);
                    // After this removal a repeated result for the same seq finds no callback and
                    // ends the method.
                    entry.getValue().requestResourceCallbackHashMap.remove(seq);

                    if (requestResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestResourceCallback.onRequestResourceCallback(errorCode, resource);
                        }
                    });
                }
            }
        }
    }

    /**
     * Clip results use their own map, requestAccompanimentClipCallbackHashMap, so a seq is only
     * found here if it was stored there and never collides with the plain accompaniment map.
     */
    public static void onRequestAccompanimentClipCallback(final int seq, final int errorCode, final String resource) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentClipCallback requestAccompanimentClipCallback = entry.getValue().requestAccompanimentClipCallbackHashMap.get(seq);
                    entry.getValue().requestAccompanimentClipCallbackHashMap.remove(seq);

                    if (requestAccompanimentClipCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAccompanimentClipCallback.onRequestAccompanimentClipCallback(errorCode, resource);
                        }
                    });
                }
            }
        }
    }

    /**
     * Accompaniment results are looked up in requestAccompanimentCallbackHashMap and passed on as
     * error code plus resource string.
     */
    public static void onRequestAccompanimentCallback(final int seq, final int errorCode, final String resource) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentCallback requestAccompanimentCallback = entry.getValue().requestAccompanimentCallbackHashMap.get(seq);
                    entry.getValue().requestAccompanimentCallbackHashMap.remove(seq);

                    if (requestAccompanimentCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAccompanimentCallback.onRequestAccompanimentCallback(errorCode, resource);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shared-resource results follow the one-shot seq pattern through
     * getSharedResourceCallbackHashMap.
     */
    public static void onGetSharedResourceCallback(final int seq, final int errorCode, final String resource) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetSharedResourceCallback getSharedResourceCallback = entry.getValue().getSharedResourceCallbackHashMap.get(seq);
                    entry.getValue().getSharedResourceCallbackHashMap.remove(seq);

                    if (getSharedResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getSharedResourceCallback.onGetSharedResourceCallback(errorCode, resource);
                        }
                    });
                }
            }
        }
    }

    /**
     * Token-based music results come back by seq from getMusicByTokenCallbackHashMap with the
     * resource string forwarded unchanged.
     */
    public static void onGetMusicByTokenCallback(final int seq, final int errorCode, final String resource) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetMusicByTokenCallback getMusicByTokenCallback = entry.getValue().getMusicByTokenCallbackHashMap.get(seq);
                    entry.getValue().getMusicByTokenCallbackHashMap.remove(seq);

                    if (getMusicByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMusicByTokenCallback.onGetMusicByTokenCallback(errorCode, resource);
                        }
                    });
                }
            }
        }
    }

    /**
     * KRC lyric results are matched in getKrcLyricByTokenCallbackHashMap and the lyric text is
     * passed through as received.
     */
    public static void onGetKrcLyricByTokenCallback(final int seq, final int errorCode, final String lyric) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetKrcLyricByTokenCallback getKrcLyricByTokenCallback = entry.getValue().getKrcLyricByTokenCallbackHashMap.get(seq);
                    entry.getValue().getKrcLyricByTokenCallbackHashMap.remove(seq);

                    if (getKrcLyricByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getKrcLyricByTokenCallback.onGetKrcLyricByTokenCallback(errorCode, lyric);
                        }
                    });
                }
            }
        }
    }

    /**
     * LRC lyric results use getLrcLyricCallbackHashMap and forward the lyric text the same way.
     */
    public static void onGetLrcLyricCallback(final int seq, final int errorCode, final String lyric) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetLrcLyricCallback getLrcLyricCallback = entry.getValue().getLrcLyricCallbackHashMap.get(seq);
                    entry.getValue().getLrcLyricCallbackHashMap.remove(seq);

                    if (getLrcLyricCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getLrcLyricCallback.onGetLrcLyricCallback(errorCode, lyric);
                        }
                    });
                }
            }
        }
    }

    /**
     * The string parameter, named lyric here, is passed as the second argument of the
     * standard-pitch callback found in getStandardPitchCallbackHashMap.
     */
    public static void onGetStandardPitchCallback(final int seq, final int errorCode, final String lyric) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetStandardPitchCallback getStandardPitchCallback = entry.getValue().getStandardPitchCallbackHashMap.get(seq);
                    // As in the other request methods, removal happens before the null check, so a
                    // duplicate result is dropped quietly.
                    entry.getValue().getStandardPitchCallbackHashMap.remove(seq);

                    if (getStandardPitchCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getStandardPitchCallback.onGetStandardPitchCallback(errorCode, lyric);
                        }
                    });
                }
            }
        }
    }

    /**
     * Extended-request results hand back both strings, command and then result, in that order, to
     * the callback stored under seq in sendExtendedRequestCallbackHashMap.
     */
    public static void onSendExtendedRequestCallback(final int seq, final int errorCode, final String command, final String result) {
        synchronized(ZegoCopyrightedMusicInternalImpl.class) {
            Iterator<Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler>> iter = ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> entry = iter.next();
                if (entry.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicSendExtendedRequestCallback sendExtendedRequestCallback = entry.getValue().sendExtendedRequestCallbackHashMap.get(seq);
                    entry.getValue().sendExtendedRequestCallbackHashMap.remove(seq);

                    if (sendExtendedRequestCallback == null) {
                        return;
                    }
                    // The posted runnable captures errorCode, command and result, so the values
                    // stay fixed even though the callback runs later on the handler's thread.
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendExtendedRequestCallback.onSendExtendedRequestCallback(errorCode, command, result);
                        }
                    });
                }
            }
        }
    }
}
