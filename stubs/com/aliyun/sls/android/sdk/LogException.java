// Stand-in for com.aliyun.sls.android.sdk.LogException (Aliyun log service SDK, not served here).
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {
    public int responseCode;
    public String errorCode;

    public LogException(String errorCode, String message, int responseCode) {
        super(message);
        this.errorCode = errorCode;
        this.responseCode = responseCode;
    }
}
