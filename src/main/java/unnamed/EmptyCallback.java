/*
 * No-op CallbackListener: onStart, onSuccess, onFailure and onFinish each ignore their data, for
 * callers that need some listener.
 */
package unnamed;

/**
 * 空实现的回调
 */

public class EmptyCallback implements CallbackListener {

    @Override
    public void onStart(CallbackData request) {

    }

    @Override
    public void onSuccess(CallbackData response) {

    }

    @Override
    public void onFailure(CallbackData response) {

    }

    @Override
    public void onFinish(CallbackData response) {

    }
}
