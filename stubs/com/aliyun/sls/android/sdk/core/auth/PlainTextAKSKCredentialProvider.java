// Stand-in for com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider (Aliyun log
// service SDK, not served here): a fixed access key pair.
package com.aliyun.sls.android.sdk.core.auth;

public class PlainTextAKSKCredentialProvider extends CredentialProvider {
    private final String mAccessKeyId;
    private final String mAccessKeySecret;

    public PlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
        mAccessKeyId = accessKeyId;
        mAccessKeySecret = accessKeySecret;
    }
}
