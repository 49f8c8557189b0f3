package unnamed;

import com.zalvotec.protocol.network.exception.ApiException;

import rx.Subscriber;

/**
 * Subscriber reporting a request's value or its failure; any error other than an ApiException is
 * wrapped in one with the app error code.
 */
public abstract class RxHttpCallback<T> extends Subscriber<T> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(ApiException e);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onFailure((ApiException) e);
        } else {
            onFailure(new ApiException(e, ApiException.CODE_APP_ERROR));
        }
    }
}
