// Stand-in for com.unity3d.splash.services.core.webview.WebViewEventCategory (Unity ads SDK in a
// renamed package, not served here).
package com.unity3d.splash.services.core.webview;

public enum WebViewEventCategory {
    WEBPLAYER
}
