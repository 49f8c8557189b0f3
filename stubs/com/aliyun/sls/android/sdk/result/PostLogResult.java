// Stand-in for com.aliyun.sls.android.sdk.result.PostLogResult (Aliyun log service SDK, not
// served here).
package com.aliyun.sls.android.sdk.result;

public class PostLogResult {
    private int mStatusCode = 200;

    public int getStatusCode() {
        return mStatusCode;
    }
}
