// Stand-in for com.tencent.smtt.sdk.WebViewClient (Tencent TBS/X5 web view SDK): the X5 web view's page callbacks,
// which the stand-in WebView passes on from the system WebView it runs on.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
