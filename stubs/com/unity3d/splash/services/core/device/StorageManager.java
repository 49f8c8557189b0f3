// Stand-in for com.unity3d.splash.services.core.device.StorageManager (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.core.device;

public class StorageManager {
}
