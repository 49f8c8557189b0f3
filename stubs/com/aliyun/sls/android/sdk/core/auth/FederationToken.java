// Stand-in for com.aliyun.sls.android.sdk.core.auth.FederationToken (Aliyun log service SDK, not
// served here): a temporary STS token and its expiry (seconds since the epoch).
package com.aliyun.sls.android.sdk.core.auth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class FederationToken {
    private final String mAccessKeyId;
    private final String mAccessKeySecret;
    private final String mSecurityToken;
    private long mExpiration;

    public FederationToken(String accessKeyId, String accessKeySecret, String securityToken, long expiration) {
        mAccessKeyId = accessKeyId;
        mAccessKeySecret = accessKeySecret;
        mSecurityToken = securityToken;
        mExpiration = expiration;
    }

    public long getExpiration() {
        return mExpiration;
    }

    /** Expiry as "yyyy-MM-dd'T'HH:mm:ss'Z'" (UTC); an unreadable value leaves it unchanged. */
    public void setExpirationInGMTFormat(String expirationInGMTFormat) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            mExpiration = format.parse(expirationInGMTFormat).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            // keep the previous expiry
        }
    }
}
