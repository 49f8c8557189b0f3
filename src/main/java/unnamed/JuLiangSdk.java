package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

/**
 * Entry of the JuLiang (Ocean Engine) attribution reporting: init keeps the config, start begins
 * reporting. The vendor SDK is not bundled in this build, so starting only marks it started, and
 * only when a key is available.
 */
public final class JuLiangSdk {
    public static final JuLiangSdk INSTANCE = new JuLiangSdk();
    private JuLiangConfig config;
    private Application application;
    private volatile boolean started;

    private JuLiangSdk() {
    }

    public void init(Application application, JuLiangConfig config) {
        this.application = application;
        this.config = config;
    }

    public void start(Context context) {
        if (config == null) {
            return;
        }
        StringProvider provider = config.getKeyProvider();
        String key = provider == null ? null : provider.get();
        started = !TextUtils.isEmpty(key);
    }

    public boolean isStarted() {
        return started;
    }
}
