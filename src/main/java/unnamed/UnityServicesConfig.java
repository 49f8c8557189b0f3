package unnamed;

import com.unity3d.splash.services.core.api.DeviceInfo;
import com.unity3d.splash.services.core.api.Intent;
import com.unity3d.splash.services.core.device.StorageManager;

public class UnityServicesConfig implements ModuleConfig {
    @Override
    public boolean isAllowed(ConfigData config, String first, String second) {
        return true;
    }

    @Override
    public Class[] getWhitelistClasses() {
        return new Class[]{BroadcastApi.class, CacheApi.class, ConnectivityApi.class, DeviceInfo.class, StorageApi.class, SdkApi.class, RequestApi.class, ResolveApi.class, Intent.class, LifecycleApi.class, PermissionsApi.class, PreferencesApi.class, com.unity3d.splash.services.core.api.a.class};
    }

    @Override
    public boolean isEnabled(ConfigData config) {
        return true;
    }

    @Override
    public boolean isValid(ConfigData config) {
        return true;
    }

    @Override
    public boolean initialize(ConfigData config) {
        // Resets shared SDK state, including listeners, events, cache and session, before the
        // device, storage and preference helpers are reinitialised; always reports success.
        ListenerRegistry.clear();
        EventDispatcher.reset();
        com.unity3d.splash.services.core.request.a.c();
        CacheState.reset();
        StorageManager.d(ClientContext.getContext());
        DeviceIdCache.init(ClientContext.getContext());
        PreferenceStore.init(ClientContext.getContext());
        SessionState.reset();
        return true;
    }
}
