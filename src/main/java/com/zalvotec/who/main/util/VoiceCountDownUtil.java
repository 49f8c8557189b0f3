/*
 * Shared countdown that calls a completion listener after a set number of whole seconds, 20 by
 * default from init(). Callers set the duration and listener through the chained setters, then
 * call restart(), which replaces any running countdown. cancel() stops the timer but keeps the
 * listener, while reset() drops both.
 */
package com.zalvotec.who.main.util;

import android.content.Context;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import unnamed.SchedulerProvider;
import unnamed.RxMapper;

/**
 * 描述 : 20秒倒计时工具类
 */

public class VoiceCountDownUtil implements SingleInstanceManager.SingleInstanceBase{
    public interface CompletionCallback {
        void onCompleted();
    }

    public CompletionCallback listener;
    public Subscription subscription;
    public int durationMillis;


    public static VoiceCountDownUtil getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(VoiceCountDownUtil.class);

    }

    /**
     * Emits a tick every 1000 ms starting after 1000 ms and completes after durationMillis / 1000 ticks.
     * For example, 20000 gives 20 ticks, and values under 1000 give 0 ticks, so it completes
     * immediately. The old subscription is overwritten, so callers go through restart().
     */
    private void startCountDown() {

        subscription = rx.Observable.interval(1000,
                        1000, TimeUnit.MILLISECONDS)//间隔时间
                .take(durationMillis / 1000)
                .subscribeOn(SchedulerProvider.getScheduler()).observeOn(SchedulerProvider.getScheduler()).
                map(new RxMapper<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return aLong;
                    }
                })
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        if (listener != null) {
                            listener.onCompleted();
                        }

                        if (subscription != null && subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }
                });

    }


    /**
     * Stops ticking without clearing the listener or the reference; the next restart() sees an
     * unsubscribed subscription and starts fresh.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * The listener is cleared along with the timer, so a later restart() completes without
     * notifying anyone until setListener is called again.
     */
    public void reset() {
        if (listener != null) {
            listener = null;
        }

        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = null;
    }


    public VoiceCountDownUtil setListener(CompletionCallback listener) {
        this.listener = listener;
        return this;
    }


    public VoiceCountDownUtil setDurationMillis(int durationMillis) {
        this.durationMillis = durationMillis;
        return this;
    }

    /**
     * Converts through a decimal string, so a value outside int range, e.g. 3000000000, makes
     * parseInt throw NumberFormatException.
     */
    public VoiceCountDownUtil setDurationMillis(long leftTime) {
        this.durationMillis = Integer.parseInt(String.valueOf(leftTime));
        return this;
    }


    @Override
    public void init(Context context) {
        // Default of 20000 ms, which gives 20 ticks before completion.
        durationMillis = 20000;
    }

    /**
     * Every branch ends in a fresh countdown; a live one is unsubscribed first, so two timers
     * never run together and only the new one fires the listener.
     */
    public void restart() {
        if (subscription == null) {
            startCountDown();
        } else if (subscription.isUnsubscribed()) {
            startCountDown();
        } else {
            subscription.unsubscribe();
            startCountDown();
        }
    }

}
