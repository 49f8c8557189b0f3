// Stand-in for com.tencent.turingfd.sdk.base.TuringSDK (Tencent Turing risk SDK, not served
// here): the configuration builder; init does nothing.
package com.tencent.turingfd.sdk.base;

import android.content.Context;

public class TuringSDK {
    private final Context mContext;
    private final ITuringPrivacyPolicy mPrivacyPolicy;
    private int mChannel;
    private String mHostUrl;
    private ITuringDeviceInfoProvider mDeviceInfoProvider;

    private TuringSDK(Context context, ITuringPrivacyPolicy privacyPolicy) {
        mContext = context;
        mPrivacyPolicy = privacyPolicy;
    }

    public static TuringSDK createConf(Context context, ITuringPrivacyPolicy privacyPolicy) {
        return new TuringSDK(context, privacyPolicy);
    }

    public TuringSDK channel(int channel) {
        mChannel = channel;
        return this;
    }

    public TuringSDK hostUrl(String hostUrl) {
        mHostUrl = hostUrl;
        return this;
    }

    public TuringSDK turingDeviceInfoProvider(ITuringDeviceInfoProvider provider) {
        mDeviceInfoProvider = provider;
        return this;
    }

    public TuringSDK build() {
        return this;
    }

    public int init() {
        return 0;
    }
}
