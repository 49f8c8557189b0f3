// Stand-in for com.unity3d.splash.services.core.webview.bridge.WebViewCallback (Unity ads SDK in
// a renamed package, not served here): the answer to a call from the ad web view. There is no ad
// web view here, so answers are only recorded.
package com.unity3d.splash.services.core.webview.bridge;

public class WebViewCallback {
    private final String mCallbackId;
    private boolean mInvoked;
    private CallbackStatus mStatus;

    public WebViewCallback(String callbackId) {
        mCallbackId = callbackId;
    }

    public void invoke(Object... params) {
        if (!mInvoked) {
            mInvoked = true;
            mStatus = CallbackStatus.OK;
        }
    }

    public void error(Enum<?> error, Object... params) {
        if (!mInvoked) {
            mInvoked = true;
            mStatus = CallbackStatus.ERROR;
        }
    }

    public CallbackStatus getStatus() {
        return mStatus;
    }
}
