/*
 * Runs a process-wide countdown, obtained through SingleInstanceManager, that ticks once per
 * second on the main thread and reports each tick and the end to a single listener. Callers set it
 * up with the chained setters, then call restart() to start or restart it. complete() ends it
 * early with a completion callback, cancel() ends it without one, and reset() also drops the
 * listener. Because the duration and the subscription are shared fields and restart() first stops
 * any live timer, only one countdown runs at a time.
 */
package com.zalvotec.who.nativegame.util;

import android.content.Context;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.SchedulerProvider;
import rx.Subscriber;
import rx.Subscription;

/**
 * <p>desc：本地倒计时
 */

public class MatchCountDownUtil implements SingleInstanceManager.SingleInstanceBase {

    /**
     * The duration in milliseconds. Only whole seconds count, because startTimer takes
     * countDownMillis / 1000 ticks.
     */
    public int countDownMillis;
    public Subscription subscription;
    public CountDownListener listener;

    public MatchCountDownUtil() {

    }

    public static MatchCountDownUtil getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(MatchCountDownUtil.class);
    }

    /**
     * 启动倒计时
     */
    private void startTimer() {
        // interval fires at once and then every second, with values 0, 1, 2 and so on. For 10000
        // ms, take(10) passes ticks 0 through 9 and completes right after tick 9, about nine
        // seconds after the start. For anything below 1000 ms, take(0) completes at once with no
        // tick.
        subscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .take(countDownMillis / 1000)
                .subscribeOn(SchedulerProvider.mainThread())
                .observeOn(SchedulerProvider.mainThread())
                .map(aLong -> aLong)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        if (subscription != null && subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                        if (listener != null) {
                            listener.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }
                });
    }

    /**
     * Unsubscribing first stops further ticks. The listener is then told of completion directly,
     * even if the countdown never started or had already finished.
     */
    public void complete() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (listener != null) {
            listener.onCompleted();
        }
    }

    /**
     * 重置变量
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

    public MatchCountDownUtil setListener(CountDownListener listener) {
        this.listener = listener;
        return this;
    }

    public MatchCountDownUtil setDelay(int delay) {
        countDownMillis = delay;
        return this;
    }

    public MatchCountDownUtil setDelayFromLong(long delay) {
        // A value outside the int range makes parseInt throw NumberFormatException.
        countDownMillis = Integer.parseInt(String.valueOf(delay));
        return this;
    }

    @Override
    public void init(Context context) {
        // The default duration is 10 000 ms, which gives ten ticks.
        countDownMillis = 10 * 1000;
    }

    /**
     * Every branch ends in a fresh startTimer. A subscription that is still running is
     * unsubscribed first, so its ticks stop before the new timer begins.
     */
    public void restart() {
        if (subscription == null) {
            startTimer();
        } else {
            if (subscription.isUnsubscribed()) {
                startTimer();
            } else {
                subscription.unsubscribe();
                startTimer();
            }
        }
    }

    public interface CountDownListener {
        void onTick(long time);

        void onCompleted();
    }

    /**
     * Stops a running countdown without reporting completion; the listener stays for the next
     * start.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
