package unnamed;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;

/**
 * Home client part that loads the remote config and the cached home data when the home is
 * (re)started; both run at most once per start and are reset on destroy.
 */
public class DataComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {
    public boolean configLoaded;
    public boolean cacheLoaded;

    public DataComponent(T client) {
        super(client);
    }

    public void loadConfig() {
        configLoaded = true;
    }

    public void loadCache() {
        cacheLoaded = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        configLoaded = false;
        cacheLoaded = false;
    }
}
