/*
 * Lazily created singleton that fetches the OAID on a new thread through BinderOaidFetcher and
 * passes it to the OaidValueCallback given to init. init stores the callback before the thread
 * starts, ignores a null context and hands the fetcher the application context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class ConfigManager {
    public OaidValueCallback config;
    public volatile static ConfigManager instance;
    /**
     * 模块曝光上报开关，1 为开启
     */
    public int moduleExposureSwitch = 0;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * 在后台子线程中执行，因此可在主线程中调用初始化方法
     */
    public final void initInBackground(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new BinderOaidFetcher(context).fetchOaid(config);
            }
        }).start();
    }

    public void init(Context context, OaidValueCallback oaidCallback) {
        if (context == null) {
            return;
        }

        this.config = oaidCallback;

        Context ctx = context;
        if (!(context instanceof Application)) {
            ctx = context.getApplicationContext();
        }
        initInBackground(ctx);
    }

    public int getModuleExposureSwitch() {
        return moduleExposureSwitch;
    }
}
