/*
 * Sets up sharing for the app. initShare copies the app name and package from a ShareConfig into
 * BitmapUtils and picks an image directory. It registers qq and wx credentials with
 * NewShareManager only when both values of a pair are non-empty. Weibo values go through the
 * INSTANCE setters instead. dispatchActivityResult forwards each activity result to every handler
 * that NewShareManager holds. This must be called from the activity's result callback, after
 * initShare has run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 分享帮助类
 * 需要在 {@link Activity#onActivityResult(int, int, Intent)} 中调用 {@link #dispatchActivityResult(Activity, int, int, Intent)}
 */
public class ShareHelper {

    /**
     * Instance form for ShareUtils, which sets up Weibo through it.
     */
    public static final ShareHelper INSTANCE = new ShareHelper();

    /**
     * Weibo credentials and file provider authority. The tree has no Weibo share handler, so
     * nothing reads them yet.
     */
    public static String weiboAppKey;
    public static String weiboAppSecret;
    public static String weiboFileProvider;

    /**
     * An instance method writes static fields, so every caller sees the values of the last call,
     * whichever instance it went through.
     */
    public void initWeibo(@NonNull String appKey, @NonNull String appSecret) {
        weiboAppKey = appKey;
        weiboAppSecret = appSecret;
    }

    public void setWeiboFileProvider(@NonNull String fileProvider) {
        weiboFileProvider = fileProvider;
    }

    public static void initShare(@NonNull Application application, @NonNull ShareConfig config) {
        // These are static fields, so a second initShare call overwrites the name, package and
        // directory set by the first.
        BitmapUtils.appName = ShareConfig.getAppName(config);
        BitmapUtils.appPackage = ShareConfig.getAppPackage(config);
        File imageDir = application.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is not available, and the
        // internal cache dir is used then, so imageDir is always set.
        BitmapUtils.imageDir = (imageDir != null ? imageDir : application.getCacheDir()).getAbsolutePath();

        // Both id and key must be non-empty. A config with only one of them leaves the manager's
        // qq settings untouched.
        if (!TextUtils.isEmpty(ShareConfig.getQqAppId(config)) && !TextUtils.isEmpty(ShareConfig.getQqAppKey(config))) {
            NewShareManager manager = NewShareManager.INSTANCE;
            manager.setQqAppCredentials(ShareConfig.getQqAppId(config), ShareConfig.getQqAppKey(config));
            // The provider authority is the package name plus a fixed suffix. For example, package
            // com.example.app gives com.example.app.ShareFileNewProvider.
            manager.setQqFileProvider(application.getPackageName() + ".ShareFileNewProvider");
        }
        // Same pair rule as above: an empty id or secret skips wx setup entirely.
        if (!TextUtils.isEmpty(ShareConfig.getWxAppId(config)) && !TextUtils.isEmpty(ShareConfig.getWxAppSecret(config))) {
            NewShareManager manager = NewShareManager.INSTANCE;
            manager.setWeixinAppCredentials(ShareConfig.getWxAppId(config), ShareConfig.getWxAppSecret(config));
            manager.setWeixinFileProvider(application.getPackageName() + ".ShareFileNewProvider");
        }
    }

    public static void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // No filtering happens here, so each registered handler gets every result and is left to
        // check requestCode itself.
        for (BaseShareHandler handler : NewShareManager.INSTANCE.getShareConfigs().values()) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A mutable holder with public fields. The static getters and setters take the config as their
     * first argument and throw on a null config. initShare reads only the name, package, qq and wx
     * fields, through the getters.
     */
    public static class ShareConfig {

        public String qqAppId;
        public String qqAppKey;

        public String wxAppId;
        public String wxAppSecret;

        public String weiboAppKey;
        public String weiboRedirectUrl;
        public String weiboScope;

        public String appName;
        public String appPackage;

        public static String getAppName(ShareConfig config) {
            return config.appName;
        }

        public static String getAppPackage(ShareConfig config) {
            return config.appPackage;
        }

        public static String getWxAppId(ShareConfig config) {
            return config.wxAppId;
        }

        public static String getWxAppSecret(ShareConfig config) {
            return config.wxAppSecret;
        }

        public static String getQqAppId(ShareConfig config) {
            return config.qqAppId;
        }

        public static String getQqAppKey(ShareConfig config) {
            return config.qqAppKey;
        }

        public static void setAppName(ShareConfig config, String appName) {
            config.appName = appName;
        }

        public static void setAppPackage(ShareConfig config, String appPackage) {
            config.appPackage = appPackage;
        }

        public static void setWxAppId(ShareConfig config, String wxAppId) {
            config.wxAppId = wxAppId;
        }

        public static void setWxAppSecret(ShareConfig config, String wxAppSecret) {
            config.wxAppSecret = wxAppSecret;
        }

        public static void setWeiboAppKey(ShareConfig config, String weiboAppKey) {
            config.weiboAppKey = weiboAppKey;
        }

        public static void setWeiboRedirectUrl(ShareConfig config, String weiboRedirectUrl) {
            config.weiboRedirectUrl = weiboRedirectUrl;
        }

        public static void setWeiboScope(ShareConfig config, String weiboScope) {
            config.weiboScope = weiboScope;
        }

        public static void setQqAppId(ShareConfig config, String qqAppId) {
            config.qqAppId = qqAppId;
        }

        public static void setQqAppKey(ShareConfig config, String qqAppKey) {
            config.qqAppKey = qqAppKey;
        }

        /**
         * 分享构建者类，用于方便快捷的编写第三方信息配置。
         */
        public static class ShareConfigBuilder {

            /**
             * Each builder owns one config, and build returns that same object rather than a copy.
             * A with call made after build therefore still changes the config already returned.
             */
            public ShareConfig config = new ShareConfig();

            public ShareConfig build() {
                return config;
            }

            /**
             * 设置应用名私有字段
             */
            public ShareConfigBuilder withAppName(String appName) {
                ShareConfig.setAppName(config, appName);
                return this;
            }

            /**
             * 设置应用包名私有字段
             */
            public ShareConfigBuilder withAppPackage(String appPackage) {
                ShareConfig.setAppPackage(config, appPackage);
                return this;
            }

            /**
             * 设置微信密钥
             */
            public ShareConfigBuilder withWxCredentials(@NonNull String appId, @NonNull String appSecret) {
                // Sets id and secret together, which matches the pair check that initShare applies
                // to wx.
                ShareConfig.setWxAppId(config, appId);
                ShareConfig.setWxAppSecret(config, appSecret);
                return this;
            }

            /**
             * 设置微博密钥
             */
            public ShareConfigBuilder withWeiboCredentials(@NonNull String appKey,
                                                           @NonNull String redirectUrl,
                                                           @Nullable String scope) {
                // scope may be null, while the key and redirect URL are annotated as non-null.
                ShareConfig.setWeiboAppKey(config, appKey);
                ShareConfig.setWeiboRedirectUrl(config, redirectUrl);
                ShareConfig.setWeiboScope(config, scope);
                return this;
            }

            /**
             * 设置QQ密钥
             */
            public ShareConfigBuilder withQqCredentials(@NonNull String appId, @NonNull String appKey) {
                // Sets id and key together, so a config built this way passes initShare's qq pair
                // check when both are non-empty.
                ShareConfig.setQqAppId(config, appId);
                ShareConfig.setQqAppKey(config, appKey);
                return this;
            }
        }

    }
}
