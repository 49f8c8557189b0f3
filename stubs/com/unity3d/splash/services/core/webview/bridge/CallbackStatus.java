// Stand-in for com.unity3d.splash.services.core.webview.bridge.CallbackStatus (Unity ads SDK in a
// renamed package, not served here).
package com.unity3d.splash.services.core.webview.bridge;

public enum CallbackStatus {
    OK,
    ERROR
}
