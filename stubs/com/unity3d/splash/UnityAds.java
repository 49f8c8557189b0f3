// Stand-in for com.unity3d.splash.UnityAds (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash;

public class UnityAds {
}
