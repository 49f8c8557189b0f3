/*
 * Posts runnables and messages through an inner Android Handler while letting posted work be
 * garbage collected along with the object that owns this helper. Each posted Runnable is wrapped
 * in a WeakRunnable and recorded in a ChainedRef node. The nodes form a doubly linked list hanging
 * off refHead, and that list holds the only strong references to the runnables the queue sees. A
 * wrapper unlinks its node when it runs, and removeCallbacks finds the node by identity, unlinks
 * it and drops the wrapper from the queue; messages skip the list and reach the callback through
 * ExecHandler.
 */
package com.zalvotec.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHandler {
    /**
     * One lock shared by every node of the list, so all link changes happen one at a time; it must
     * be reentrant because removeByRunnable calls remove while already holding it.
     */
    private Lock lock;
    /**
     * Sentinel node with a null runnable; new nodes go right after it, so the list runs from
     * newest to oldest.
     */
    @VisibleForTesting
    final ChainedRef refHead;
    private final WeakHandler.ExecHandler handler;
    /**
     * Strong reference that keeps the callback alive as long as this object, since ExecHandler
     * holds it only weakly.
     */
    private final Handler.Callback callback;

    /**
     * The inner Handler binds to the calling thread's Looper; with no callback, delivered messages
     * are dropped by ExecHandler.
     */
    public WeakHandler() {
        this.lock = new ReentrantLock();
        this.refHead = new ChainedRef(this.lock, null);
        this.callback = null;
        this.handler = new WeakHandler.ExecHandler();
    }

    public WeakHandler(@Nullable Handler.Callback callback) {
        this.lock = new ReentrantLock();
        this.refHead = new ChainedRef(this.lock, null);
        this.callback = callback;
        this.handler = new WeakHandler.ExecHandler(new WeakReference<Handler.Callback>(callback));
    }

    public WeakHandler(@NonNull Looper looper) {
        this.lock = new ReentrantLock();
        this.refHead = new ChainedRef(this.lock, null);
        this.callback = null;
        this.handler = new WeakHandler.ExecHandler(looper);
    }

    public WeakHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.lock = new ReentrantLock();
        this.refHead = new ChainedRef(this.lock, null);
        this.callback = callback;
        this.handler = new WeakHandler.ExecHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    public final boolean post(@NonNull Runnable r) {
        return this.handler.post(this.wrapRunnable(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(r), uptimeMillis);
    }

    /**
     * The token is attached to the queued entry, so removeCallbacks(r, token) or
     * removeCallbacksAndMessages(token) can match it later.
     */
    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return this.handler.postDelayed(this.wrapRunnable(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return this.handler.postAtFrontOfQueue(this.wrapRunnable(r));
    }

    /**
     * The lookup compares by identity and stops at the first match, which is the most recently
     * posted copy of r; earlier posts of the same runnable stay queued. If r was never posted or
     * has already run, nothing is removed.
     */
    public final void removeCallbacks(Runnable r) {
        WeakRunnable runnable = this.refHead.removeByRunnable(r);
        if(runnable != null) {
            this.handler.removeCallbacks(runnable);
        }

    }

    public final void removeCallbacks(Runnable r, Object token) {
        WeakRunnable runnable = this.refHead.removeByRunnable(r);
        if(runnable != null) {
            this.handler.removeCallbacks(runnable, token);
        }

    }

    /**
     * Messages go straight to the inner Handler and are not tracked in the list.
     */
    public final boolean sendMessage(Message msg) {
        return this.handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public final void removeMessages(int what, Object object) {
        this.handler.removeMessages(what, object);
    }

    public final void removeCallbacksAndMessages(Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return this.handler.hasMessages(what, object);
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    /**
     * Links a node that holds r strongly before handing its weak wrapper to the queue, so r cannot
     * be collected while it waits to run.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable r) {
        if(r == null) {
            throw new NullPointerException("Runnable can\'t be null");
        } else {
            ChainedRef hardRef = new ChainedRef(this.lock, r);
            this.refHead.insertAfter(hardRef);
            return hardRef.wrapper;
        }
    }

    /**
     * The object actually placed in the queue; it holds both the runnable and its node weakly, so
     * the queue itself keeps neither alive.
     */
    static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> referent;
        private final WeakReference<ChainedRef> hardRefHolder;

        WeakRunnable(WeakReference<Runnable> r, WeakReference<ChainedRef> hardRefHolder) {
            this.referent = r;
            this.hardRefHolder = hardRefHolder;
        }

        @Override
        public void run() {
            Runnable r = this.referent.get();
            ChainedRef ref = this.hardRefHolder.get();
            // The node is unlinked before running, so the runnable is released even if run throws;
            // a node or runnable that was already collected is skipped.
            if(ref != null) {
                ref.remove();
            }

            if(r != null) {
                r.run();
            }

        }
    }

    /**
     * List node that owns the strong reference to one posted runnable and builds the wrapper that
     * points back to it.
     */
    static class ChainedRef {
        @NonNull
        final WeakRunnable wrapper;
        @NonNull
        final Runnable runnable;
        @Nullable
        ChainedRef next;
        @Nullable
        ChainedRef prev;
        @NonNull
        Lock lock;

        /**
         * The wrapper refers to this node weakly, so the node stays reachable only while it is
         * linked into the list.
         */
        public ChainedRef(@NonNull Lock lock, @NonNull Runnable r) {
            this.runnable = r;
            this.lock = lock;
            this.wrapper = new WeakRunnable(new WeakReference<>(r), new WeakReference<>(this));
        }

        /**
         * Unlinks this node from its neighbours and clears its own links; on a node already
         * unlinked it changes nothing, and the wrapper is returned either way.
         */
        public WeakRunnable remove() {
            Lock lock = this.lock;
            lock.lock();

            try {
                if(this.prev != null) {
                    this.prev.next = this.next;
                }

                if(this.next != null) {
                    this.next.prev = this.prev;
                }

                this.prev = null;
                this.next = null;
            } finally {
                lock.unlock();
            }

            return this.wrapper;
        }

        /**
         * Splices candidate in directly after this node, fixing the old successor's back link
         * first so no link is lost.
         */
        public void insertAfter(@NonNull WeakHandler.ChainedRef candidate) {
            Lock lock = this.lock;
            lock.lock();

            try {
                if(this.next != null) {
                    this.next.prev = candidate;
                }

                candidate.next = this.next;
                this.next = candidate;
                candidate.prev = this;
            } finally {
                lock.unlock();
            }

        }

        @Nullable
        public WeakRunnable removeByRunnable(Runnable runnable) {
            Lock lock = this.lock;
            lock.lock();

            try {
                for(WeakHandler.ChainedRef e = this.next; e != null; e = e.next) {
                    if(e.runnable == runnable) {
                        WeakRunnable removed = e.remove();
                        return removed;
                    }
                }
            } finally {
                lock.unlock();
            }

            return null;
        }
    }

    /**
     * Keeps the callback weakly so the queue does not keep the caller alive; a null reference
     * means no callback was given.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        ExecHandler() {
            this.callbackRef = null;
        }

        ExecHandler(WeakReference<Callback> callback) {
            this.callbackRef = callback;
        }

        ExecHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        ExecHandler(Looper looper, WeakReference<Callback> callback) {
            super(looper);
            this.callbackRef = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages that arrive after the callback has been collected are silently dropped.
            if(this.callbackRef != null) {
                Callback callback = this.callbackRef.get();
                if(callback != null) {
                    callback.handleMessage(msg);
                }
            }

        }
    }
}
