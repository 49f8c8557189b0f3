// Stand-in for com.aliyun.sls.android.sdk.core.auth.CredentialProvider (Aliyun log service SDK,
// not served here): where the upload credentials come from.
package com.aliyun.sls.android.sdk.core.auth;

public abstract class CredentialProvider {
}
