// Stand-in for com.unity3d.splash.services.core.device.a (Unity ads SDK in a renamed package, not
// served here; the name is the obfuscated one the code uses): a key-value storage of the SDK. No
// storage exists here (StorageManager.b gives none), so every call reports failure.
package com.unity3d.splash.services.core.device;

import java.util.List;

public class a {
    public boolean m() {
        return false;
    }

    public boolean delete(String key) {
        return false;
    }

    public Object get(String key) {
        return null;
    }

    public List getKeys(String key, Boolean includeSubtree) {
        return null;
    }

    public void p() {
    }

    public boolean set(String key, Object value) {
        return false;
    }

    public boolean s() {
        return false;
    }
}
