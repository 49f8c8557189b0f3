// Stand-in for cn.fly.verify.common.callback.OperationCallback (one-click login SDK, not served
// here).
package cn.fly.verify.common.callback;

import cn.fly.verify.common.exception.VerifyException;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T result);

    public abstract void onFailure(VerifyException e);
}
