/*
 * Runs a once-per-second tick sequence on the main thread and reports each tick and the end to a
 * single CountDownListener. The shared instance comes from SingleInstanceManager, and init sets a
 * 10000 ms default length. restart is the entry that marks the timer running and ensures only one
 * subscription is live. stop ends early and still notifies completion, while reset drops listener
 * and subscription without notifying.
 */
package com.zalvotec.who.friend.util;

import android.content.Context;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import unnamed.RxMapper;
import unnamed.SchedulerProvider;
import rx.Subscription;

public class CountDownUtil implements SingleInstanceManager.SingleInstanceBase {
    /**
     * Set true only by restart; start on its own leaves it unchanged.
     */
    public boolean running;

    /**
     * Tick count is intervalMs / 1000 with integer division: 10000 gives 10 ticks valued 0..9,
     * 2500 gives 2, and anything under 1000 gives take(0), which completes at once without
     * ticking.
     */
    public int intervalMs;

    public CountDownListener listener;

    public Subscription subscription;

    public static CountDownUtil getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(CountDownUtil.class);
    }

    /**
     * Completion is reported by hand because an unsubscribed Subscriber no longer receives
     * onCompleted.
     */
    public void stop() {
        running = false;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (null != listener) {
            listener.onCompleted();
        }
    }

    public final void start() {
        // Emits one tick per second, intervalMs / 1000 times in total
        subscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).take(intervalMs / 1000).subscribeOn(SchedulerProvider.mainThread())
                .observeOn(SchedulerProvider.mainThread()).map(new RxMapper<Long, Long>() {
                    @Override
                    public Long call(Long item) {
                        return item;
                    }
                }).subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // Reached after the last tick, about (count - 1) seconds after start since
                        // the first tick has no delay.
                        running = false;
                        if (subscription != null && subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                        if (null != listener) {
                            listener.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (null != listener) {
                            // The value is the tick index counting up from 0, not the seconds
                            // remaining.
                            listener.onNext2(aLong);
                        }
                    }
                });
    }


    public boolean isRunning() {
        return running;
    }

    /**
     * Unlike stop, the listener is cleared and not told of completion.
     */
    public void reset() {
        running = false;
        if (null != listener) {
            listener = null;
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    public CountDownUtil setListener(CountDownListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void init(Context context) {
        // Default length: 10 ticks of one second.
        intervalMs = 10000;
    }

    public interface CountDownListener {
        void onCompleted();

        void onNext2(long interval);
    }

    public CountDownUtil setIntervalMs(int intervalMs) {
        this.intervalMs = intervalMs;
        return this;
    }

    public CountDownUtil setIntervalMs(long intervalMs) {
        // Integer.parseInt throws NumberFormatException for a long outside int range, such as
        // 3000000000.
        this.intervalMs = Integer.parseInt(String.valueOf(intervalMs));
        return this;
    }

    /**
     * Any live subscription is cancelled before start, so only one timer emits to the listener.
     */
    public void restart() {
        running = true;
        if (subscription == null) {
            start();
        } else {
            if (subscription.isUnsubscribed()) {
                start();
            } else {
                subscription.unsubscribe();
                start();
            }
        }
    }
}
