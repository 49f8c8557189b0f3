/*
 * Exposes three static methods to the web view bridge; each stores the given placement data in
 * UnityAdsPlacementManager and then invokes the callback with no arguments, so the web side learns
 * only that the call finished.
 */
package unnamed;

import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

public class PermissionBridge {
    
    @WebViewExposed
    public static void checkAudioPermission(String placementId, WebViewCallback callback) {
        UnityAdsPlacementManager.setDefaultPlacementId(placementId);
        callback.invoke();
    }

    @WebViewExposed
    public static void requestAudioPermission(String placementId, WebViewCallback callback) {
        UnityAdsPlacementManager.setCurrentPlacementId(placementId);
        callback.invoke();
    }

    @WebViewExposed
    public static void requestPermissionWithMessage(String placementId, String message, WebViewCallback callback) {
        UnityAdsPlacementManager.putPlacementState(placementId, message);
        callback.invoke();
    }
}
