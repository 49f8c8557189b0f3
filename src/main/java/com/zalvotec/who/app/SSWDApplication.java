/*
 * Sets up process-wide services when the application starts. onCreate first initialises the core
 * config and the shared singleton manager, then the image loader and analytics. It adds the crash
 * handler only in debug builds, then starts push. Last, it stores the installed version code in
 * SettingManager and initialises the friend model. Other classes reach this context through
 * getContext.
 */
package com.zalvotec.who.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.michael.corelib.config.CoreConfig;
import com.michael.corelib.coreutils.CrashHandler;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.model.FriendModel;
import com.zalvotec.who.push.PushAgent;
import com.zalvotec.protocol.manager.SettingManager;

public class SSWDApplication extends Application {

	/**
	 * Assigned only in onCreate, so getContext returns null before the application has been
	 * created.
	 */
	private static Context mContext;
	
	@Override
	public void onCreate() {
		super.onCreate();
		CoreConfig.init(getApplicationContext(), true);
		mContext = SSWDApplication.this;
		SingleInstanceManager.getInstance().init(getApplicationContext());
		initImageLoader();
		MobclickAgent.setDebugMode(false);
		// Sends any queued analytics events right after debug mode is turned off.
		MobclickAgent.flush(this);
		if(Config.DEBUG) {
			CrashHandler.getInstance().init(this);
		}
		PushAgent.getInstance().init(this);
		int versionCode = getVersionCode();
		// Gets 0 when the package lookup fails, so readers cannot tell a failure from a real
		// version 0.
		SettingManager.getInstance().setVersionCode(versionCode);
		FriendModel.getInstance().init(getApplicationContext());
	}

	public static Context getContext() {
		return mContext;
	}

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void initImageLoader() {
		// Allows 8 loader threads, an 8 MB memory cache (8*1024*1024 = 8,388,608 bytes), and a
		// disc cache of 50 MB capped at 100 files. Only one size of each image is kept in memory.
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this)
				.threadPoolSize(8).denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(8 * 1024 * 1024).discCacheSize(50 * 1024 * 1024)
                .discCacheFileCount(100);
        // These defaults, including rounded corners of radius 40, apply to display calls that pass
        // no options of their own.
        config.defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(40))
                .cacheOnDisc(true)
                .considerExifParams(true).build());
		ImageLoader.getInstance().init(config.build());
	}
	
	/**
	 * Returns the versionCode from this package's PackageInfo, or 0 if the lookup throws or
	 * returns null.
	 */
	private int getVersionCode() {
		int versionCode = 0;
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			if(pInfo != null) {
				versionCode = pInfo.versionCode;
			} else {
				versionCode = 0;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return versionCode;
	}
}
