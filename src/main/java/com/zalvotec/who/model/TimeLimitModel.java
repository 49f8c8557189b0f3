/*
 * Runs a one-second countdown on its own handler thread and posts a TimeLimitEvent on every tick.
 * start creates the thread if needed and triggers an immediate tick. Each tick that finds timing
 * on and a positive limit decrements the limit and schedules the next tick one second later. Once
 * the count is zero or stop has cleared it, the next tick posts a not-timing event and tears the
 * thread down, so a later start builds a fresh one.
 */
package com.zalvotec.who.model;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.zalvotec.who.Event.TimeLimitEvent;

import de.greenrobot.event.EventBus;

public class TimeLimitModel {
	
	private int mLimit = 0;

	private boolean mIsTiming = false;
	
	private static TimeLimitModel sInstance = new TimeLimitModel();
	
	private TimeLimitHandler mHandler;
	private HandlerThread mHandlerThread;
	
	private TimeLimitModel() {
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
	
	/**
	 * For example, start(3) posts limits 2, 1 and 0 one second apart while still timing, and a
	 * fourth tick then posts isTiming false and ends the thread.
	 */
	public synchronized void start(int limit) {
		initHandler();
		mLimit = limit;
		mIsTiming = true;
		mHandler.sendEmptyMessage(0);
	}
	
	/**
	 * The immediate tick posts the stop event and tears the thread down; with no handler, nothing
	 * is posted.
	 */
	public synchronized void stop() {
		mLimit = 0;
		mIsTiming = false;
		if (mHandler != null) {
			mHandler.sendEmptyMessage(0);
		}
	}
	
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
	
	class TimeLimitHandler extends Handler {
		
		public TimeLimitHandler(Looper looper) {
			super(looper);
		}
		
		@Override
		public void handleMessage(android.os.Message msg) {
			boolean isTiming;
			int limit;
			synchronized (TimeLimitModel.this) {
				if (mIsTiming && mLimit > 0) {
					mLimit --;
					// Clearing queued ticks first keeps only one pending tick, so a start during a
					// running count does not speed it up.
					removeMessages(0);
					sendEmptyMessageDelayed(0, 1000);
				} else {
					mLimit = 0;
					mIsTiming = false;
					destroyHandler();
				}
				// The values are copied under the lock so the event can be posted outside it.
				isTiming = mIsTiming;
				limit = mLimit;
			}
			TimeLimitEvent event = new TimeLimitEvent();
			event.isTiming = isTiming;
			event.limit = limit;
			EventBus.getDefault().post(event);
		};
		
	}
}
