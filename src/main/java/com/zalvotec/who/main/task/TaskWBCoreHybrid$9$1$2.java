/*
 * Source for the recording's auto-stop timer. When subscribed, it emits the single value 1 and
 * never completes. The delay the caller applies turns that value into a one-shot tick.
 */
package com.zalvotec.who.main.task;

import rx.Observable;

import rx.Subscriber;

class TaskWBCoreHybrid$9$1$2 implements Observable.OnSubscribe<Object> {
    final /* synthetic */ TaskWBCoreHybrid$9$1 parent;

    public TaskWBCoreHybrid$9$1$2(TaskWBCoreHybrid$9$1 parent) {
        this.parent = parent;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        subscriber.onNext(Integer.valueOf(1));
    }
}
