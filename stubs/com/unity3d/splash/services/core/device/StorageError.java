// Stand-in for com.unity3d.splash.services.core.device.StorageError (Unity ads SDK, renamed package, not served here).
package com.unity3d.splash.services.core.device;

public enum StorageError {
    ;
}
