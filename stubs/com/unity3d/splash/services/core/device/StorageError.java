// Stand-in for com.unity3d.splash.services.core.device.StorageError (Unity ads SDK in a renamed
// package, not served here).
package com.unity3d.splash.services.core.device;

public enum StorageError {
    COULDNT_SET_VALUE,
    COULDNT_GET_VALUE,
    COULDNT_WRITE_STORAGE_TO_CACHE,
    COULDNT_CLEAR_STORAGE,
    COULDNT_GET_STORAGE,
    COULDNT_DELETE_VALUE
}
