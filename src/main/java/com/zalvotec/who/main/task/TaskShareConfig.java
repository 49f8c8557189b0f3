/*
 * Registers a clipboard share-code listener with the app state manager, then reads the stored
 * social config and initializes two share libraries with build and stored credentials.
 */
package com.zalvotec.who.main.task;

import android.app.Application;

import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.task.TaskNode;

import java.io.File;

import unnamed.AppBuildInfo;
import unnamed.ShareUtils;
import unnamed.ShareHelper;
import unnamed.SocialConfig;
import unnamed.AppInfoSpManager;
import unnamed.SocialConfigParser;
import unnamed.AppNameProvider;
import unnamed.AppStateManager;
import unnamed.ShareCodeClipboardMonitor;

public class TaskShareConfig extends TaskNode {
    @Override
    public void execute() {
        // The share-code (口令) check of the clipboard each time the app comes to the front.
        AppStateManager.getInstance().addListener(new ShareCodeClipboardMonitor());
        // Parsed once and used by both initializers below.
        SocialConfig socialProperties = SocialConfigParser.parse(AppInfoSpManager.getInstance().getSocialConfig());
        // ShareUtils gets SHARE_APP_ID and SHARE_APP_KEY as its Weibo pair and the stored social
        // config as its QQ pair. The app name and the share_img download directory path, ending in
        // a separator, fill its WeChat fields.
        ShareUtils.initShareSdk((Application) this.context,
                new ShareUtils.ShareConfig.Builder()
                        .weibo(AppBuildInfo.SHARE_APP_ID, AppBuildInfo.SHARE_APP_KEY)
                        .qq(socialProperties.getAppId(), socialProperties.getAppSecret())
                        .wechatId(AppNameProvider.getAppName())
                        .wechatSecret(WBFileStore.getExternalFileDir(
                                WBDirType.DOWNLOAD, "share_img").getAbsolutePath() + File.separator)
                        .build());


        // ShareHelper gets the same values in other slots: the build pair as QQ, the social config
        // as WeChat, and the directory path as the app package.
        ShareHelper.initShare((Application) this.context,
                new ShareHelper.ShareConfig.ShareConfigBuilder()
                        .withQqCredentials(AppBuildInfo.SHARE_APP_ID,
                                AppBuildInfo.SHARE_APP_KEY)
                        .withWxCredentials(
                                socialProperties.getAppId(),
                                socialProperties.getAppSecret())
                        .withAppName(AppNameProvider.getAppName())
                        .withAppPackage(WBFileStore.getExternalFileDir(
                                WBDirType.DOWNLOAD, "share_img").getAbsolutePath()
                                + File.separator)
                        .build());
    }
}
