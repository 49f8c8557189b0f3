/*
 * Keeps three static values: a default placement id, a current placement id, and a map from
 * placement id to UnityAds.PlacementState filled from state names. Lookups return NOT_AVAILABLE
 * for an unknown id, for a map that was never created, and when there is no current id. The ready
 * checks compare the looked-up state against READY.
 */
package unnamed;

import com.unity3d.splash.UnityAds;

import java.util.HashMap;

public class UnityAdsPlacementManager {
    public static HashMap placementStates;
    public static String defaultPlacementId = null;
    public static String currentPlacementId = null;

    public static String getDefaultPlacementId() {
        return defaultPlacementId;
    }

    public static String getCurrentPlacementId() {
        return currentPlacementId;
    }

    public static void setDefaultPlacementId(String placementId) {
        defaultPlacementId = placementId;
    }

    public static void setCurrentPlacementId(String placementId) {
        currentPlacementId = placementId;
    }

    public static void putPlacementState(String placementId, String stateName) {
        if (placementStates == null) {
            placementStates = new HashMap();
        }
        // The map is created lazily on the first put. valueOf throws IllegalArgumentException for
        // a name that is not a PlacementState constant, and NullPointerException for null.
        placementStates.put(placementId, UnityAds.PlacementState.valueOf(stateName));
    }

    public static UnityAds.PlacementState getPlacementState(String placementId) {
        if (placementStates != null && placementStates.containsKey(placementId)) {
            return (UnityAds.PlacementState) placementStates.get(placementId);
        }
        return UnityAds.PlacementState.NOT_AVAILABLE;
    }

    public static UnityAds.PlacementState getCurrentPlacementState() {
        if (currentPlacementId == null) {
            return UnityAds.PlacementState.NOT_AVAILABLE;
        }
        return queryPlacementState(currentPlacementId);
    }

    public static UnityAds.PlacementState queryPlacementState(String placementId) {
        return getPlacementState(placementId);
    }

    public static boolean isCurrentPlacementReady() {
        return getCurrentPlacementState() == UnityAds.PlacementState.READY;
    }

    public static boolean isPlacementReady(String placementId) {
        return queryPlacementState(placementId) == UnityAds.PlacementState.READY;
    }

    /**
     * Clears the stored states and the current id but keeps the default id.
     */
    public static void reset() {
        placementStates = null;
        currentPlacementId = null;
    }
}
