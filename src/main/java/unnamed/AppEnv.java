package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.zalvotec.core.base.WBContext;

/**
 * The running app as the storage and service code sees it: its context, package name, debug
 * state and the default folder name for saved files.
 */
public final class AppEnv {
    public static final AppEnv instance = new AppEnv();

    public static final String packageName;
    public static final boolean debug;

    static {
        Context context = WBContext.getContext();
        packageName = context == null ? "" : context.getPackageName();
        debug = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private AppEnv() {
    }

    public Context getContext() {
        return WBContext.getContext();
    }

    /** Folder for saved photos and files: the app's label, or the package name without one. */
    public String getDefaultDirName() {
        Context context = getContext();
        if (context == null) {
            return packageName;
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null || label.length() == 0 ? context.getPackageName() : label.toString();
    }
}
