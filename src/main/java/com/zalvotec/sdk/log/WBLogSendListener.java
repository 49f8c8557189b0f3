/*
 * Callback for one log send: onSuccess, or onFail with a reason code from 0 to 3, the range
 * IntRange marks, and the log text.
 */
package com.zalvotec.sdk.log;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface WBLogSendListener {
    int FAIL_REASON_NET_ERROR = 0; // 网络错误
    int FAIL_REASON_TOKEN_WRONG = 1; // token错误
    int FAIL_REASON_OVER_SIZE = 2; // 超出大小
    int FAIL_REASON_OTHER_EXCEPTION = 3; // 其他异常

    void onSuccess();

    boolean onFail(
            @IntRange(from = FAIL_REASON_NET_ERROR, to = FAIL_REASON_OTHER_EXCEPTION)
                    int failReason,
            @NonNull String log);
}
