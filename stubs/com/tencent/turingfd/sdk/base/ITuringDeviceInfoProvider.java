// Stand-in for com.tencent.turingfd.sdk.base.ITuringDeviceInfoProvider (Tencent Turing risk SDK,
// not served here): device ids the app is willing to give.
package com.tencent.turingfd.sdk.base;

public interface ITuringDeviceInfoProvider {
    String getImei();

    String getImsi();

    String getAndroidId();
}
