// Stand-in for com.tencent.turingfd.sdk.base.RiskDetectResp (Tencent Turing risk SDK, not served
// here): the answer of a risk request.
package com.tencent.turingfd.sdk.base;

public class RiskDetectResp {
    private final long mErrorCode;
    private final String mDeviceToken;

    public RiskDetectResp(long errorCode, String deviceToken) {
        mErrorCode = errorCode;
        mDeviceToken = deviceToken;
    }

    public long getErrorCode() {
        return mErrorCode;
    }

    public String getDeviceToken() {
        return mDeviceToken;
    }
}
