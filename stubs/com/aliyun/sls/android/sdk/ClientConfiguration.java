// Stand-in for com.aliyun.sls.android.sdk.ClientConfiguration (Aliyun log service SDK, not served
// here): upload settings, kept only.
package com.aliyun.sls.android.sdk;

/**
 * No getter reads these settings back; the connection type starts as WWAN_OR_WIFI.
 */
public class ClientConfiguration {
    public enum NetworkPolicy {
        WWAN_OR_WIFI,
        WIFI_ONLY
    }

    private int mConnectionTimeout;
    private int mSocketTimeout;
    private int mMaxConcurrentRequest;
    private int mMaxErrorRetry;
    private NetworkPolicy mConnectType = NetworkPolicy.WWAN_OR_WIFI;

    public void setConnectionTimeout(int connectionTimeout) {
        mConnectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        mSocketTimeout = socketTimeout;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        mMaxConcurrentRequest = maxConcurrentRequest;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        mMaxErrorRetry = maxErrorRetry;
    }

    public void setConnectType(NetworkPolicy connectType) {
        mConnectType = connectType;
    }
}
