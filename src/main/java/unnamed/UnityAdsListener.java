/*
 * Adds callbacks for a placement becoming ready and for a placement moving from an old state to a
 * new one, on top of the interface it extends.
 */
package unnamed;

import com.unity3d.splash.UnityAds;

public interface UnityAdsListener extends com.unity3d.splash.a {
    void onPlacementReady(String placementId);

    void onPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState);
}
