// Stand-in for com.unity3d.splash.services.core.device.StorageManager (Unity ads SDK in a renamed
// package, not served here). d(context) is the set-up call as the code names it; nothing to set
// up here. StorageType names the kinds of storage; there are none here, so b(type) gives none.
package com.unity3d.splash.services.core.device;

import android.content.Context;

public class StorageManager {

    private StorageManager() {
    }

    public static boolean d(Context context) {
        return context != null;
    }

    public enum StorageType {
    }

    public static a b(StorageType type) {
        return null;
    }
}
