/*
 * Sets up the application process in two phases. attachBaseContext registers the context holder
 * and activity watcher, runs the SDK and app initialisers and loads the native library. onCreate
 * then runs initCommonParams and registers bridge modules. initCommonParams publishes the static
 * instance, sets image placeholders and screen-sized image URL suffixes, creates the
 * RuntimeShareData and starts persistence at MmkvValueReader's storage path. The static
 * placeholder, URL and instance fields stay null until onCreate has run, and getProxy builds a
 * ProxyCacheServer lazily.
 */
package com.zalvotec.common.core.base.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zalvotec.business.base.R;
import com.zalvotec.common.bean.AppLaunchAnalysis;
import com.zalvotec.core.base.CoreApplication;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.uniffi.persistence.PersistenceFfi;

import unnamed.ActivityChecker;
import unnamed.AppContextHolder;
import unnamed.AppInitializer;
import unnamed.DensityUtils;
import unnamed.MmkvValueReader;
import unnamed.BridgeComponentRegistrar;
import unnamed.ProxyCacheServer;
import unnamed.SdkInitializer;
import unnamed.StartTimeTracker;

/**
 * Application基类，创建基础服务
 *
 */
public class BaseApplication extends CoreApplication {

    public static boolean firstInstallAgreePrivacy;
    public RuntimeShareData runtimeShareData;
    public static BaseApplication application;
    /**
     * Built when the class loads, so it exists before attachBaseContext runs.
     */
    public static AppLaunchAnalysis analysis = new AppLaunchAnalysis();
    /**
     * Null until getProxy first asks for it. After that the same server is returned for the life
     * of the process.
     */
    public ProxyCacheServer proxyCacheServer;
    public static String sFeedImageUrlParam;
    public static String sFlowerRankImageUrlParam;
    public static Drawable sImagePlaceholder;
    public static Drawable sAvatarPlaceholder;
    public static Drawable sNearbyPlaceholder;
    public static Drawable sGamePlaceholder;

    public static int drawalbeIconLaunch;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContextHolder.setApplication(this);
        // The activity stack watches from here on, so ActivityUtils.getTopActivity knows every page.
        ActivityChecker.start(this);
        SdkInitializer.init();
        initMIIT();
        // Marked after SdkInitializer.init and initMIIT, so their time falls before the cold_start
        // mark.
        StartTimeTracker.markStart("cold_start");
        AppInitializer.init();
    }

    public static BaseApplication getApplication() {
        // Null until onCreate reaches initCommonParams, so calls made during attachBaseContext get
        // null.
        return application;
    }

    public static ProxyCacheServer getProxy(Context context) {
        // The context's application object must be a BaseApplication, or this cast throws
        // ClassCastException.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.proxyCacheServer == null) {
            app.proxyCacheServer = app.getProxyCacheServer();
        }
        return app.proxyCacheServer;
    }

    private ProxyCacheServer getProxyCacheServer() {
        return new ProxyCacheServer(this);
    }

    public RuntimeShareData getRuntimeShareData() {
        return runtimeShareData;
    }

    public void initCommonParams() {
        // Assigned here rather than in attachBaseContext, which is why getApplication is null
        // before onCreate.
        application = this;
        initImageConfig();
        StartTimeTracker.markStart("time_to_first_page");

        runtimeShareData = new RuntimeShareData();
        MmkvValueReader.init(this);
        // The storage path is read only after MmkvValueReader.init(this) has run on the line
        // above.
        PersistenceFfi.storagePersistenceInit(
            MmkvValueReader.getStoragePath(this)
        );
    }

    public void initImageConfig() {
        sImagePlaceholder = getResources().getDrawable(R.drawable.default_image_placeholder_img_light);
        sAvatarPlaceholder = getResources().getDrawable(R.drawable.avatar_placeholder_img);
        sNearbyPlaceholder = getResources().getDrawable(com.zalvotec.sdk.base.R.mipmap.basic_base_img_placeholder_nearby);
        sGamePlaceholder = getResources().getDrawable(R.drawable.default_image_placeholder_img_light);
        // Only the image, game and avatar drawables are passed on. sNearbyPlaceholder stays in its
        // static field only.
        ImageLoader.setPlaceholders(sImagePlaceholder,sGamePlaceholder,sAvatarPlaceholder);
        int height = DensityUtils.getScreenHeight(this);
        // Picks the suffix by screen height in pixels. For example, 800 gives the 480 variant,
        // 1000 gives the 720 variant and 1920 gives the 960 variant.
        if (height <= 960) {
            sFeedImageUrlParam = "?imageView2/1/w/480/h/480/format/webp";
            sFlowerRankImageUrlParam = "?imageView2/1/w/480/h/480/format/webp";
        } else if (height <= 1080) {
            sFeedImageUrlParam = "?imageView2/1/w/720/h/720/format/webp";
            sFlowerRankImageUrlParam = "?imageView2/1/w/720/h/720/format/webp";
        } else {
            sFeedImageUrlParam = "?imageView2/1/w/960/h/960/format/webp";
            sFlowerRankImageUrlParam = "?imageView2/1/w/960/h/960/format/webp";
        }
    }

    public void initMIIT() {
        try {
            // Catching Throwable means a load failure such as UnsatisfiedLinkError is only
            // printed, and startup carries on.
            System.loadLibrary("msaoaidsec");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and before module registration, so placeholders and shared
        // data are ready when modules register.
        initCommonParams();
        BridgeComponentRegistrar.registerModules();
    }
}
