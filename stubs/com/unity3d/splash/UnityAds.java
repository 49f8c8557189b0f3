// Stand-in for com.unity3d.splash.UnityAds (Unity ads SDK in a renamed package, not served here).
// Only the placement states are used.
package com.unity3d.splash;

public class UnityAds {

    private UnityAds() {
    }

    public enum PlacementState {
        READY,
        NOT_AVAILABLE,
        DISABLED,
        WAITING,
        NO_FILL
    }
}
