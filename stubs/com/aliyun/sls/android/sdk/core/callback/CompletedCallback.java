// Stand-in for com.aliyun.sls.android.sdk.core.callback.CompletedCallback (Aliyun log service
// SDK, not served here): outcome of an async request.
package com.aliyun.sls.android.sdk.core.callback;

import com.aliyun.sls.android.sdk.LogException;

public interface CompletedCallback<Request, Result> {
    void onSuccess(Request request, Result result);

    void onFailure(Request request, LogException exception);
}
