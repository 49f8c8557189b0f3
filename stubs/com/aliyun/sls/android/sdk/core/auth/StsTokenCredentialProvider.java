// Stand-in for com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider (Aliyun log
// service SDK, not served here): an STS token as credentials.
package com.aliyun.sls.android.sdk.core.auth;

public class StsTokenCredentialProvider extends CredentialProvider {
    private final FederationToken mToken;

    public StsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        mToken = new FederationToken(accessKeyId, secretKeyId, securityToken, Long.MAX_VALUE);
    }

    public FederationToken getFederationToken() {
        return mToken;
    }
}
