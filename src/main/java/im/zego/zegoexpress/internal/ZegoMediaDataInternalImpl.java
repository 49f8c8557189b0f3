/*
 * Creates media data publishers identified by an int index from native code, and keeps a static
 * registry from each index to a PublisherAndHandler. The registry is shared with
 * ZegoMediaDataJniCallback, which looks entries up by index and posts events through mUIHandler.
 * Creation, destruction, handler changes and callback lookups all synchronize on the class object.
 * The instance methods other than setEventHandler forward directly to ZegoMediaDataJniApi with the
 * index.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaDataPublisher;
import im.zego.zegoexpress.callback.IZegoMediaDataPublisherEventHandler;

import java.util.HashMap;

public final class ZegoMediaDataInternalImpl extends ZegoMediaDataPublisher {

    /**
     * Handler on the main looper. The callback class posts every event through it, so listeners
     * run on the main thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps a native index to its publisher and event handler. Every access shown here happens
     * while holding the class lock.
     */
    public static HashMap<Integer, PublisherAndHandler> mediaDataInternalHandler = new HashMap<>();
    private int index;

    private ZegoMediaDataInternalImpl(int index) {
        this.index = index;
    }

    public static ZegoMediaDataPublisher createMediaDataPublisher(int mode,
            int channel) {
        int publisherIndex = ZegoMediaDataJniApi.createMediaDataPublisher(mode,
                channel);
        // A negative index means native creation failed. Null is returned and nothing is
        // registered.
        if (publisherIndex < 0) {
            return null;
        } else {
            synchronized (ZegoMediaDataInternalImpl.class) {
                // If the native side reuses an index that already has a live publisher, the
                // existing Java object is returned, which keeps its event handler. An entry with a
                // null publisher is dropped and rebuilt.
                if (mediaDataInternalHandler.containsKey(Integer.valueOf(publisherIndex))) {
                    PublisherAndHandler publisherAndHandler = mediaDataInternalHandler.get(publisherIndex);
                    if (publisherAndHandler != null && publisherAndHandler.publisher != null) {
                        return publisherAndHandler.publisher;
                    }

                    mediaDataInternalHandler.remove(Integer.valueOf(publisherIndex));
                }

                // The new entry starts with no event handler, so callbacks for it are skipped
                // until setEventHandler is called.
                ZegoMediaDataInternalImpl publisher = new ZegoMediaDataInternalImpl(publisherIndex);
                PublisherAndHandler publisherAndHandler = new PublisherAndHandler(publisher);
                mediaDataInternalHandler.put(publisherIndex, publisherAndHandler);
                return publisher;
            }
        }
    }

    public static void destroyMediaDataPublisher(ZegoMediaDataPublisher mediaDataPublisher) {
        if (mediaDataPublisher != null) {
            synchronized (ZegoMediaDataInternalImpl.class) {
                // The native destroy and the registry removal happen under one lock, so no
                // callback lookup can see the entry in between. Tasks already posted still hold
                // their entry.
                int publisherIndex = mediaDataPublisher.getIndex();
                ZegoMediaDataJniApi.destroyMediaDataPublisher(publisherIndex);
                mediaDataInternalHandler.remove(Integer.valueOf(publisherIndex));
            }
        }

    }

    @Override
    public void addMediaFilePath(String path, boolean isClear) {
        ZegoMediaDataJniApi.addMediaFilePath(this.index, path, isClear);
    }

    @Override
    public long getCurrentDuration() {
        return ZegoMediaDataJniApi.getCurrentDuration(this.index);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public long getTotalDuration() {
        return ZegoMediaDataJniApi.getTotalDuration(this.index);
    }

    @Override
    public void reset() {
        ZegoMediaDataJniApi.reset(this.index);
    }

    @Override
    public void seekTo(long timestamp) {
        ZegoMediaDataJniApi.seekTo(this.index, timestamp);
    }

    @Override
    public void setEventHandler(IZegoMediaDataPublisherEventHandler eventHandler) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            // The handler is stored on the registry entry, not on this object. After destroy the
            // entry is gone, so this call does nothing.
            PublisherAndHandler publisherAndHandler = mediaDataInternalHandler.get(this.index);
            if (publisherAndHandler != null) {
                publisherAndHandler.eventHandler = eventHandler;
            }
        }
    }

    @Override
    public void setVideoSendDelayTime(int delayTime) {
        ZegoMediaDataJniApi.setVideoSendDelayTime(this.index, delayTime);
    }

    /**
     * Pairs a publisher with its listener. Callbacks read both fields and pass the publisher back
     * to the listener.
     */
    public static class PublisherAndHandler {

        ZegoMediaDataPublisher publisher;
        IZegoMediaDataPublisherEventHandler eventHandler;

        public PublisherAndHandler(ZegoMediaDataPublisher publisher) {
            this.publisher = publisher;
        }
    }
}
