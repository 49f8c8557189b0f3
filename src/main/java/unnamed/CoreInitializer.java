package unnamed;

import android.content.Context;

import com.zalvotec.core.base.CoreConfigOptions;

/**
 * Keeps the app-level core options (debug flag, app id, versions) for the core modules to read.
 */
public class CoreInitializer {
    private static final CoreInitializer INSTANCE = new CoreInitializer();
    private Context context;
    private CoreConfigOptions options;

    public static CoreInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, CoreConfigOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public CoreConfigOptions getOptions() {
        return options;
    }
}
