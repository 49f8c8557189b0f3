// Stand-in for com.unity3d.splash.services.ads.webplayer.WebPlayerError (Unity ads SDK in a
// renamed package, not served here).
package com.unity3d.splash.services.ads.webplayer;

public enum WebPlayerError {
    WEBPLAYER_NULL
}
