// Stand-in for com.aliyun.sls.android.sdk.LOGClient (Aliyun log service SDK, not served here).
// Nothing is uploaded: a post is dropped and reported as a success.
package com.aliyun.sls.android.sdk;

import android.content.Context;

import com.aliyun.sls.android.sdk.core.auth.CredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

public class LOGClient {
    private final String mEndpoint;

    public LOGClient(Context context, String endpoint, CredentialProvider credentialProvider,
            ClientConfiguration configuration) {
        mEndpoint = endpoint;
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) {
        if (callback != null) {
            callback.onSuccess(request, new PostLogResult());
        }
    }
}
