// Stand-in for com.unity3d.player.IUnityPlayerLifecycleEvents (Unity player, not served here).
// Told when the engine unloads or quits.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
