// Stand-in for cn.fly.verify.common.exception.VerifyException (one-click login SDK, not served
// here).
package cn.fly.verify.common.exception;

public class VerifyException extends Exception {
    private final int mCode;

    public VerifyException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
