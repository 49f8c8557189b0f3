// Stand-in for com.tencent.smtt.sdk.CookieManager (Tencent TBS/X5 web view SDK). Without the X5 core the X5 web view
// is the system WebView, so its cookies go to the system cookie store.
package com.tencent.smtt.sdk;

public class CookieManager {

    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    public void setCookie(String url, String value) {
        android.webkit.CookieManager.getInstance().setCookie(url, value);
    }
}
