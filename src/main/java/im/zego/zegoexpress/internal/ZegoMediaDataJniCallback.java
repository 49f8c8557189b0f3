/*
 * Relays media data publisher events, given by publisher index, to the listeners registered in
 * ZegoMediaDataInternalImpl. Each method looks up the index under the class lock and returns
 * without posting anything if the index is unknown or has no listener. Otherwise it posts a
 * Runnable to the main-thread handler. That Runnable takes the lock again, checks the listener a
 * second time and invokes the matching listener method with the stored publisher. Because every
 * event goes through one main-looper Handler, listeners are called on the main thread in the order
 * the events were posted.
 */
package im.zego.zegoexpress.internal;

class ZegoMediaDataJniCallback {

    public ZegoMediaDataJniCallback() {}

    /**
     * Reports that a file was closed, with its error code and path.
     */
    public static void onMediaDataPublisherFileClose(int index, int errorCode, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(index)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(index);
                // Checking here avoids queuing a task when nobody is listening, but the task
                // checks again because the listener can change before it runs.
                if (handler.eventHandler == null) {
                    return;
                }
                // The handler field is read again when the posted task runs, under the class lock.
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If eventHandler is set to null between posting and running, the event is
                        // dropped.
                        synchronized (ZegoMediaDataInternalImpl.class) {
                            if (handler.eventHandler != null) {
                                // The listener runs while holding the class lock. Other threads
                                // calling create, destroy or setEventHandler block until it
                                // returns, while calls from inside the listener re-enter the lock.
                                handler.eventHandler.onMediaDataPublisherFileClose(handler.publisher, errorCode, path);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Reports the start of data for a file path, following the same lookup-then-post pattern.
     */
    public static void onMediaDataPublisherFileDataBegin(int index, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(index)) {
                // The entry object is captured rather than the index, so the task uses this entry
                // even if destroy removes it from the registry before the task runs.
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(index);
                if (handler.eventHandler == null) {
                    return;
                }
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (ZegoMediaDataInternalImpl.class) {
                            if (handler.eventHandler != null) {
                                handler.eventHandler.onMediaDataPublisherFileDataBegin(handler.publisher, path);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Reports the end of data for a file path.
     */
    public static void onMediaDataPublisherFileDataEnd(int index, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(index)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(index);
                if (handler.eventHandler == null) {
                    return;
                }
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (ZegoMediaDataInternalImpl.class) {
                            if (handler.eventHandler != null) {
                                handler.eventHandler.onMediaDataPublisherFileDataEnd(handler.publisher, path);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Reports that a file at the given path was opened.
     */
    public static void onMediaDataPublisherFileOpen(int index, final String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(index)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(index);
                if (handler.eventHandler == null) {
                    return;
                }
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (ZegoMediaDataInternalImpl.class) {
                            if (handler.eventHandler != null) {
                                handler.eventHandler.onMediaDataPublisherFileOpen(handler.publisher, path);
                            }
                        }
                    }
                });
            }
        }
    }
}
