/*
 * Process-wide holder for an Android Context and permission options, created lazily through
 * getInstance and filled in by init.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.sdk.permission.PermissionConfigOptions;

public class PermissionConfigManager {
    public Context context;
    public PermissionConfigOptions permissionOptions;

    public volatile static  PermissionConfigManager instance = null;


    public PermissionConfigManager() {
    }


    /**
     * Double-checked locking: the volatile field makes the constructed instance visible to other
     * threads once it is published.
     */
    public static PermissionConfigManager getInstance() {
        if (instance == null) {
            synchronized (PermissionConfigManager.class) {
                if (instance == null) {
                    instance = new PermissionConfigManager();
                }
            }
        }
        return instance;
    }

    public PermissionConfigOptions getPermissionOptions() {
        return permissionOptions;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Both getters return null until this runs, and a later call replaces both values.
     */
    public void init(Context context, PermissionConfigOptions permissionOptions) {
        this.context = context;
        this.permissionOptions = permissionOptions;
    }
}
