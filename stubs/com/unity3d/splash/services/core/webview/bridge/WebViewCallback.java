// Stand-in for com.unity3d.splash.services.core.webview.bridge.WebViewCallback (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.core.webview.bridge;

public class WebViewCallback {
}
