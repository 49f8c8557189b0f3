// Stand-in for com.unity3d.splash.services.ads.webplayer.WebPlayerEvent (Unity ads SDK in a
// renamed package, not served here).
package com.unity3d.splash.services.ads.webplayer;

public enum WebPlayerEvent {
    WEBPLAYER_EVENT
}
