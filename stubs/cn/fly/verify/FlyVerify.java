// Stand-in for cn.fly.verify.FlyVerify (one-click login SDK, not served here). No operator
// gateway is reachable: pre-verify and verify fail at once, so the app falls back to other
// sign-in ways.
package cn.fly.verify;

import cn.fly.verify.common.callback.OperationCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.pure.entity.PreVerifyResult;
import cn.fly.verify.pure.entity.VerifyResult;

public class FlyVerify {
    /** Error code reported when one-click sign-in is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static boolean sPolicyGranted;
    private static long sPreVerifyTimeout;

    private FlyVerify() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        sPolicyGranted = granted;
    }

    public static void setPreVerifyTimeout(long timeout) {
        sPreVerifyTimeout = timeout;
    }

    public static void preVerify(OperationCallback<PreVerifyResult> callback, boolean useCache) {
        callback.onFailure(new VerifyException(ERROR_NOT_AVAILABLE, "one-click sign-in is not available"));
    }

    public static void verify(OperationCallback<VerifyResult> callback) {
        callback.onFailure(new VerifyException(ERROR_NOT_AVAILABLE, "one-click sign-in is not available"));
    }
}
