/*
 * Maps a stream of errors to retry signals: each error raises a counter, and up to maxRetries
 * errors are answered with a delay of retryDelayMillis, while later errors are passed on as
 * errors.
 */
package com.zalvotec.common.core.storage.db.exception;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.RxMapper;

public class RetryWithDelay implements RxMapper<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Kept on the instance and never reset, so it counts every error this object sees; with
     * maxRetries 3, errors one to three are delayed and the fourth fails.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new RxMapper<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                if (++retryCount <= maxRetries) {
                    // When this Observable calls onNext, the original
                    // Observable will be retried (i.e. re-subscribed).
                    return Observable.timer(retryDelayMillis,
                            TimeUnit.MILLISECONDS);
                }

                // Max retries hit. Just pass the error along.
                return Observable.error(throwable);
            }
        });
    }
}
