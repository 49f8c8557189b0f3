/*
 * Stores the running Application in a static field during onCreate; getCoreApplication returns
 * null if called before that.
 */
package com.zalvotec.core.base;

import android.app.Application;

public class CoreApplication extends Application {

    private static CoreApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static CoreApplication getCoreApplication(){
        return application;
    }

}
