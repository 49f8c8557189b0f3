// Stand-in for com.unity3d.splash.services.ads.webplayer.WebPlayer (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.ads.webplayer;

public class WebPlayer {
}
