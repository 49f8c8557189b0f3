// Stand-in for com.sensorsdata.analytics.android.sdk.SAConfigOptions (Sensors analytics SDK, not
// served here): start options, kept only.
package com.sensorsdata.analytics.android.sdk;

/**
 * These options are only stored; nothing here reads them, while the Sensors SDK starts with them.
 */
public class SAConfigOptions {
    final String mServerUrl;
    boolean mLogEnabled;
    int mSendMode;
    int mAliLogIdentify;
    boolean mSubProcessFlushData;

    public SAConfigOptions(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        mLogEnabled = enableLog;
        return this;
    }

    public SAConfigOptions setSendMode(int sendMode) {
        mSendMode = sendMode;
        return this;
    }

    public SAConfigOptions setAliLogIdentify(int aliLogIdentify) {
        mAliLogIdentify = aliLogIdentify;
        return this;
    }

    public SAConfigOptions enableSubProcessFlushData() {
        mSubProcessFlushData = true;
        return this;
    }
}
