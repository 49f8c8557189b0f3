/*
 * Holds the app context and router options for the whole process. init must run before
 * getInstance, which otherwise throws. Only the first init builds the instance; later calls return
 * it and ignore their arguments. options is static, and getOptions fills it with builder defaults
 * if it is still null.
 */
package com.zalvotec.sdk.router;

import android.content.Context;

public final class WBRouter {

    public static RouterConfigOptions options;
    public static WBRouter instance;
    public Context context;

    public WBRouter(Context context, RouterConfigOptions options) {
        this.context = context;
        // Writes the static field, so constructing another WBRouter replaces the options the
        // existing instance returns.
        WBRouter.options = options;
    }

    public static WBRouter getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please initialize wbrouter first");
        }
        return instance;
    }

    public static WBRouter init(Context context, RouterConfigOptions options) {
        // Only the first call constructs; later context and options arguments are dropped.
        if (instance == null) {
            synchronized (WBRouter.class) {
                if (instance == null) {
                    instance = new WBRouter(context, options);
                }
            }
        }
        return instance;
    }

    public RouterConfigOptions getOptions() {

        if (options == null) {
            synchronized (WBRouter.class) {
                if (options == null) {
                    // Defaults: debug off, empty flavor, no path-replace listener, and the
                    // builder's default class-name and push-file values.
                    options = new RouterConfigOptions.Builder().setDebugable(false).build();
                }
            }
        }
        return options;
    }

    public Context getContext() {
        return context;
    }
}
