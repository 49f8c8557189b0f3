// Stand-in for com.unity3d.splash.services.core.webview.WebViewEventCategory (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.core.webview;

public enum WebViewEventCategory {
    ;
}
