/*
 * Turns an ApiCall into an RxJava 1 Observable, Single or Completable according to flags fixed at
 * construction. adapt first chooses between asynchronous enqueue and blocking execute for the
 * call. It then optionally wraps that source to emit results or bodies, applies the scheduler if
 * one was given, and converts the stream last.
 */
package unnamed;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
    public final Type responseType;
    @Nullable
    public final rx.Scheduler scheduler;
    public final boolean isAsync;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isSingle;
    public final boolean isCompletable;
    
    public RxCallAdapter(Type responseType, @Nullable rx.Scheduler scheduler, boolean isAsync,
            boolean isResult, boolean isBody, boolean isSingle,
            boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isSingle = isSingle;
        this.isCompletable = isCompletable;
    }
    
    @Override
    public Type responseType() {
        return responseType;
    }
    
    @Override
    public Object adapt(ApiCall<R> call) {
        rx.Observable.OnSubscribe apiCall = isAsync
                ? new retrofit2.adapter.rxjava.CallEnqueueOnSubscribe<>(call)
                : new retrofit2.adapter.rxjava.CallExecuteOnSubscribe<>(call);
        
        rx.Observable.OnSubscribe onSubscribe;
        // isResult is checked before isBody, so when both are set the stream emits results.
        if (isResult) {
            onSubscribe = new ResultOnSubscribe<>(apiCall);
        } else if (isBody) {
            onSubscribe = new BodyOnSubscribe<>(apiCall);
        } else {
            onSubscribe = apiCall;
        }
        
        rx.Observable observable = rx.Observable.create(onSubscribe);
        
        // A null scheduler leaves subscription on the subscribing thread.
        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }
        
        // isSingle wins over isCompletable; with neither set, the plain Observable is returned.
        if (isSingle) {
            return observable.toSingle();
        }
        if (isCompletable) {
            return observable.toCompletable();
        }
        return observable;
    }
}
