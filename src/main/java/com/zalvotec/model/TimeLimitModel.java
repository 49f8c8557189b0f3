/*
 * Runs a once-per-second countdown on its own background thread and posts each tick to the default
 * EventBus as a TimeLimitEvent with the remaining limit and the timing flag. start() builds the
 * thread and handler lazily and sends the first tick at once. stop() zeroes the state and sends
 * one more tick, so the handler tears itself down and posts a final stopped event. Callers and the
 * handler thread share the state under the instance lock.
 */
package com.zalvotec.model;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.zalvotec.who.Event.TimeLimitEvent;

import de.greenrobot.event.EventBus;

public class TimeLimitModel {
    private int mLimit;
    private boolean mIsTiming;
    private static TimeLimitModel sInstance = new TimeLimitModel();
    private HandlerThread mHandlerThread;
    private TimeLimitHandler mHandler;


    private TimeLimitModel() {
        mLimit = 0;
        mIsTiming = false;
    }

    class TimeLimitHandler extends Handler {
        public TimeLimitHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Counts down once per second until the limit runs out or timing is stopped
            synchronized (TimeLimitModel.this) {
            // Trace for start(3): the ticks at 0, 1 and 2 seconds post limits 2, 1 and 0. The tick
            // at 3 seconds finds 0, takes the else branch and posts isTiming false; start(0)
            // reaches that branch on its first tick.
            if (mIsTiming && mLimit > 0) {
                mLimit--;
                // Dropping pending ticks first keeps a single chain alive when start() is called
                // again while counting, instead of two chains both decrementing.
                this.removeMessages(0);
                this.sendEmptyMessageDelayed(0, 1000);
            } else {
                mLimit = 0;
                mIsTiming = false;
                // Quits the looper thread, so the next start() builds a fresh thread through
                // initHandler().
                destroyHandler();
            }
            }

            TimeLimitEvent event = new TimeLimitEvent();

            event.isTiming = mIsTiming;
            event.limit = mLimit;

            EventBus.getDefault().post(event);
        }
    }


    public static TimeLimitModel getInstance() {
        return sInstance;
    }

    public boolean isTiming() {
        return mIsTiming;
    }

    public int getLimit() {
        return mLimit;
    }


    public synchronized void start(int limit) {
        initHandler();
        mLimit = limit;
        mIsTiming = true;

        mHandler.sendEmptyMessage(0);
    }

    public synchronized void stop() {
        mLimit = 0;
        mIsTiming = false;

        if (mHandler != null) {
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Tears the thread down without resetting the limit or timing flag and without posting an
     * event.
     */
    public synchronized void destroy() {
        destroyHandler();
    }

    private synchronized void initHandler() {
        if (mHandler == null) {
            mHandlerThread = new HandlerThread("TimeLimit");
            mHandlerThread.start();

            mHandler = new TimeLimitHandler(mHandlerThread.getLooper());
        }
    }

    private synchronized void destroyHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
    }

}
