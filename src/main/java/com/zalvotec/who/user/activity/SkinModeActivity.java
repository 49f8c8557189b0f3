/*
 * Lets the user switch between a built-in light skin and a downloadable dark skin package.
 * initData fetches the dark package's metadata to decide whether the update entry (subtitleText)
 * is shown. The night row, the day row and the update entry each react to throttled clicks. A
 * night-mode click either reuses a package zip already on disk, or fetches metadata, confirms with
 * a dialog and runs downloadSkinPackage, whose callback ends in switchToDarkMode. The url,
 * skinFileName, version and resourceSize fields hold the latest fetched metadata and are shared by
 * all three fetches, while backEnabled blocks back navigation while a download runs.
 */
package com.zalvotec.who.user.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.SkinDownloadModel;
import com.zalvotec.common.psm.download.BaseDownloadDialogFragement;
import com.zalvotec.common.psm.download.DownloadDialogManager;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.FileSizeUtil;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.user.databinding.ActivitySkinModeSetBinding;
import com.zalvotec.who.user.viewmodel.SettingModel;
import com.zalvotec.who.user.viewmodel.SkinModeViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.CrdkErrorUtils;
import unnamed.SkinReadyListener;
import unnamed.SkinSwitchListener;
import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.SkinPluginPrefs;
import unnamed.SystemDialogBuilder;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.SkinChangeEvent;
import unnamed.UserSession;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ToastUtil;

/**
 * 日间夜间模式设置
 */
public class SkinModeActivity extends BaseMvvmActivity<ActivitySkinModeSetBinding, SkinModeViewModel> {

    /**
     * The only result this screen sets is RESULT_OK, from switchToDarkMode when the switch was
     * started from the update entry.
     */
    public static final int SKIN_REQUEST_CODE = 0x911;

    /**
     * Fixed at false here; when true, a night-mode click applies a Dark.zip bundled in assets
     * instead of querying the server or showing a download prompt.
     */
    private boolean localPluginMode = false;

    /**
     * Progress dialog for skin downloads, created in initParam and set to null in onDestroy, which
     * is why every use checks for null first.
     */
    private DownloadDialogManager downloadDialog;
    /**
     * Metadata from the most recent downloadSkin response; each of the three fetches overwrites
     * these, and the night paths fall back to the stored skin version and the name Dark when
     * version or name are empty.
     */
    private String url;
    private String skinFileName;
    private String version;
    /**
     * Package size from the server, used only to build the size text in the download prompt
     * through FileSizeUtil.formatFileSize.
     */
    private long resourceSize;
    /**
     * Set to false when a download is confirmed and back to true when the download callback
     * reports cached, completed or error; while false, the toolbar arrow and the hardware back key
     * are ignored.
     */
    private boolean backEnabled = true;
    /**
     * Holds whichever unselected-oval drawable updateModeIcons last chose, the dark or the light
     * variant.
     */
    private  Drawable iconDrawable;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return com.zalvotec.who.user.R.layout.activity_skin_mode_set;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // The dialog manager works on this activity's fragment manager, so the download dialogs it
        // shows belong to this screen.
        downloadDialog = new DownloadDialogManager(getSupportFragmentManager(), false);
    }

    @Override
    public void initData() {
        // Passes the logged-in user id to SkinManager only when one exists, so an empty id is
        // never handed over.
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            SkinManager.getInstance().setUserId(UserSession.getUserId());
        }
        // Shows the icons for the current mode at once, before any network response arrives.
        if (SkinManager.getInstance().isDarkMode()) {
            updateModeIcons(true);
        }else{
            updateModeIcons(false);
        }

        // Fetches dark package metadata only to decide the update entry: shown when the server
        // version is newer and a dark package was set before, hidden when it is not newer, and
        // left as it is when newer but never set. For example, server 2.1 against stored 2.0 with
        // isSkinSet true shows it.
        viewModel.downloadSkin("dark", new HttpResultCallback<SkinDownloadModel>() {
            @Override
            public void onSuccess(SkinDownloadModel skinDownloadModel, String message) {
                if (skinDownloadModel != null) {
                    url = skinDownloadModel.url;
                    skinFileName = skinDownloadModel.skinFileName;
                    version = skinDownloadModel.version;
                    resourceSize = skinDownloadModel.resourceSize;
                    // Versions are compared part by part (SettingModel.compareVersions), so "1.10"
                    // counts as higher than "1.2".
                    final boolean newer = SettingModel.compareVersions(version, AppInfoSpManager.getInstance().getSkinVersion()) > 0;
                    if (newer) {
                        if (AppInfoSpManager.getInstance().isSkinSet()) {
                            binding.subtitleText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.subtitleText.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int code, String message, SkinDownloadModel skinDownloadModel) {

            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setActionBar();
        // Registration with SkinManager is undone in onDestroy; the two calls must stay paired.
        SkinManager.getInstance().register(this);
        bindClickListeners();
        StatusBarHelper.applyTheme(this, true);
    }

    /**
     * The primary views belong to the night row and the secondary views to the day row, as the
     * click bindings show. The row of the current mode gets download_4g_idtor and the other row
     * gets the unselected oval, whose dark variant comes from this module's resources and light
     * variant from the base module's.
     */
    private void updateModeIcons(boolean isDarkMode) {
        if(isDarkMode){
            iconDrawable = ResourcesCompat.getDrawable(getResources(), com.zalvotec.who.user.R.drawable.icon_unselect_oval_dark, null);
            binding.secondaryImageView.setImageDrawable(iconDrawable);
            binding.primaryImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.download_4g_idtor, null));
        }else{
            iconDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_unselect_oval_light, null);
            binding.secondaryImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.download_4g_idtor, null));
            binding.primaryImageView.setImageDrawable(iconDrawable);
        }
    }

    private void setActionBar() {
        setTitle("主题模式设置");
        // The toolbar arrow does nothing while backEnabled is false; otherwise it dismisses the
        // download dialog before leaving.
        setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backEnabled) {
                    cancelDownload();
                    onBackPressed();
                }
            }
        });
    }

    private void bindClickListeners() {
        final String tag = "SkinModeActivity";
        //夜间模式
        RxView.clicks(binding.primaryLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    // throttleFirst passes the first click and drops further clicks for 500 ms, so
                    // a quick double tap starts only one fetch, dialog or switch.
                    @Override
                    public void call(Void aVoid) {
                        // Each click subscription catches exceptions itself, because a throw would
                        // otherwise reach an RxJava subscription that was created without an error
                        // handler.
                        try {
                            // 本地插件调试模式
                            if (localPluginMode) {
                                // When localPluginMode is set, Dark.zip is copied from assets into
                                // the skin directory, then after 2000 ms the switch runs with the
                                // stored version and the name Dark, skipping the server and the
                                // download dialog.
                                showLoadingView("本地插件调试加载中...");
                                //这边开始加载插件
                                FileUtils.copyFileByAssets(SkinModeActivity.this, "Dark.zip", new File(StatusBarHelper.getInstance().getSkinDir(), "Dark.zip"));
                                binding.primaryLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        version = AppInfoSpManager.getInstance().getSkinVersion();
                                        switchToDarkMode("Dark", version, false);
                                    }
                                }, 2000);
                                return;
                            }
                            // Before any dark package has been set, the click always asks the
                            // server first and ends here; the response decides between the
                            // download prompt and a direct switch.
                            if (!AppInfoSpManager.getInstance().isSkinSet()) {
                                viewModel.downloadSkin("dark", new HttpResultCallback<SkinDownloadModel>() {
                                    @Override
                                    public void onSuccess(SkinDownloadModel skinDownloadModel, String message) {
                                        if (skinDownloadModel != null) {
                                            url = skinDownloadModel.url;
                                            skinFileName = skinDownloadModel.skinFileName;
                                            version = skinDownloadModel.version;
                                            resourceSize = skinDownloadModel.resourceSize;
                                            // An empty server version counts as 0, so it never
                                            // beats the local version. Versions are compared part
                                            // by part, so "1.10" counts as higher than "1.2".
                                            final boolean newer = SettingModel.compareVersions(version, AppInfoSpManager.getInstance().getSkinVersion()) > 0;
                                            // Checked again because the flag may have changed
                                            // while the request ran; if it is still false, the
                                            // user must confirm a download whose size comes from
                                            // resourceSize.
                                            if (!AppInfoSpManager.getInstance().isSkinSet()) {
                                                String content = "开启该功能需要先下载夜间模式\n资源包（" + FileSizeUtil.formatFileSize(resourceSize, false) + "），是否下载？";

                                                SystemDialogBuilder.create(SkinModeActivity.this, getSupportFragmentManager())
                                                        .setTitle("温馨提示")
                                                        .setContent(content)
                                                        .setLeftText("取消")
                                                        .setRightText("下载资源")
                                                        .setListeners(new SystemDialogFragment.ButtonListener() {
                                                            @Override
                                                            public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                                                                // Cancel only reports the click; no state changes,
                                                                // so the next night click fetches metadata and
                                                                // prompts again.
                                                                HashMap<String, Object> properties = new HashMap<>();
                                                                properties.put("event_type", "click");
                                                                properties.put("page_name", "theme_mode");
                                                                properties.put("module_name", "resource_popup");
                                                                properties.put("button_name", "cancel");
                                                                TrackEventReporter.reportRawClick(properties);
                                                            }
                                                        }, new SystemDialogFragment.ButtonListener() {
                                                            @Override
                                                            public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                                                                // The progress dialog is shown before the download
                                                                // starts so onProgress has a dialog to update.
                                                                if(downloadDialog != null){
                                                                    downloadDialog.showWithTips("下载中...",true);
                                                                }
                                                                HashMap<String, Object> properties = new HashMap<>();
                                                                properties.put("event_type", "click");
                                                                properties.put("page_name", "theme_mode");
                                                                properties.put("module_name", "resource_popup");
                                                                properties.put("button_name", "download");
                                                                TrackEventReporter.reportRawClick(properties);
                                                                // Blocks back navigation until downloadSkinPackage's
                                                                // callback reports cached, completed or error.
                                                                backEnabled = false;
                                                                WBLogger.Logcat.tag(tag).e("==点击弹窗下载");
                                                                // Downloads only when the response carried a url; an
                                                                // empty version falls back to the stored skin
                                                                // version and an empty name to Dark.
                                                                if (!TextUtils.isEmpty(url)) {
                                                                    if (TextUtils.isEmpty(version)) {
                                                                        version = AppInfoSpManager.getInstance().getSkinVersion();
                                                                    }
                                                                    if (TextUtils.isEmpty(skinFileName)) {
                                                                        skinFileName = "Dark";
                                                                    }
                                                                    // modify is false here, so a successful switch
                                                                    // neither hides the update entry nor sets a result.
                                                                    downloadSkinPackage(url, skinFileName, version, false);
                                                                }
                                                            }
                                                        }).show();

                                                // Reported as soon as show() is called, independent
                                                // of which button the user later picks.
                                                HashMap<String, Object> properties = new HashMap<>();
                                                properties.put("pop_type", "theme_mode_resource");
                                                properties.put("page_name", "theme_mode");
                                                properties.put("reason", "night_mode");
                                                TrackEventReporter.reportEvent("onPopupOpen", properties);
                                                return;
                                            }
                                            // Reached only when the flag became true during the
                                            // request; it repeats the direct path below: switch if
                                            // the zip is on disk, otherwise download it.
                                            if (TextUtils.isEmpty(version)) {
                                                version = AppInfoSpManager.getInstance().getSkinVersion();
                                            }
                                            if (TextUtils.isEmpty(skinFileName)) {
                                                skinFileName = "Dark";
                                            }
                                            String newSkinPath = StatusBarHelper.getInstance().getSkinZipPath(skinFileName);
                                            File newFile = new File(newSkinPath);
                                            // Nothing happens when the zip exists and dark mode is
                                            // already on.
                                            if (newFile.exists()) {
                                                if(!SkinManager.getInstance().isDarkMode()){
                                                    // When the server version is newer than the stored
                                                    // one, the switch records the stored version
                                                    // instead, because the zip being applied is the one
                                                    // already on disk; a later comparison then still
                                                    // finds the server newer and can show the update
                                                    // entry.
                                                    if (newer) {
                                                        version = AppInfoSpManager.getInstance().getSkinVersion();
                                                    }
                                                    switchToDarkMode(skinFileName, version, false);
                                                }
                                            } else {
                                                // Only the loading view is shown on this path, not
                                                // the download dialog, and it is hidden only by
                                                // switchToDarkMode's success path.
                                                showLoadingView("加载中...");
                                                if (!TextUtils.isEmpty(url)) {
                                                    downloadSkinPackage(url, skinFileName, version, false);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(int code, String message, SkinDownloadModel skinDownloadModel) {
                                        // Shows the server message when there is one, otherwise a
                                        // generic error text, then dismisses any download dialog.
                                        if (!TextUtils.isEmpty(message)) {
                                            ToastUtil.show(message);
                                        } else {
                                            ToastUtil.show("获取下载地址出错");
                                        }
                                        cancelDownload();
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        throwable.printStackTrace();
                                        ToastUtil.show("获取下载地址出错");
                                        cancelDownload();
                                    }
                                });
                                return;
                            }
                            // Skin already set: uses the metadata left by initData's fetch, which
                            // may be missing if that request failed or has not returned yet, hence
                            // the fallbacks.
                            if (TextUtils.isEmpty(version)) {
                                version = AppInfoSpManager.getInstance().getSkinVersion();
                            }
                            if (TextUtils.isEmpty(skinFileName)) {
                                skinFileName = "Dark";
                            }
                            // Versions are compared part by part, so "1.10" counts as higher
                            // than "1.2".
                            boolean newer = SettingModel.compareVersions(version, AppInfoSpManager.getInstance().getSkinVersion()) > 0;
                            String newSkinPath = StatusBarHelper.getInstance().getSkinZipPath(skinFileName);
                            File newFile = new File(newSkinPath);
                            if (newFile.exists()) {
                                if(!SkinManager.getInstance().isDarkMode()){
                                    if (newer) {
                                        version = AppInfoSpManager.getInstance().getSkinVersion();
                                    }
                                    switchToDarkMode(skinFileName, version, false);
                                }
                            } else {
                                // With no known url and no zip on disk, the click does nothing.
                                if (!TextUtils.isEmpty(url)) {
                                    showLoadingView("加载中...");
                                    downloadSkinPackage(url, skinFileName, version, false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


        //日间模式
        RxView.clicks(binding.secondaryLayout).throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try {
                            // Already light: returns early, so nothing is written again and no
                            // event is sent.
                            if(SkinManager.getInstance().isLightMode()){
                                return;
                            }
                            // Icons switch before the skin change is requested, unlike the dark
                            // path, which updates them only after success.
                            updateModeIcons(false);
                            WBLogger.Logcat.tag(tag).e("设为日间模式");
                            // Light mode is written to the same three places the dark success path
                            // writes: AppInfoSpManager, UserInfoSPManager and SkinManager's
                            // preferences keyed by user id. skinSet and the stored version are
                            // left alone, so the dark package still counts as set for the next
                            // night click.
                            AppInfoSpManager.getInstance().setSkinId("light");
                            UserInfoSPManager.getInstance().setSkinMode("light");
                            // changeSkinSync is given only the skin name, while the dark path
                            // passes a zip path and plugin package to changeSkin; each ready
                            // activity then has its status bar redone, with this screen and
                            // SettingActivity using applyTheme and all others refreshStatusBars
                            // with light.
                            SkinManager.getInstance().changeSkinSync("light", new SkinReadyListener() {
                                @Override
                                public void onActivityReady(Activity activity) {
                                    if (activity instanceof SkinModeActivity || activity instanceof SettingActivity) {
                                        StatusBarHelper.applyTheme(activity, true);
                                    } else {
                                        StatusBarHelper.refreshStatusBars(activity, "light");
                                    }
                                }
                            });
                            SkinManager.getInstance().getPreferences().saveSkin("light", UserSession.getUserId());
                            SkinChangeEvent skinChangeEvent = new SkinChangeEvent();
                            skinChangeEvent.skinName = "light";
                            // Listeners registered with AppEventObserveManager receive the new
                            // skin name light.
                            AppEventObserveManager.getInstance().notifyISkinChangeRefreshEventListener(skinChangeEvent);

                            HashMap<String, Object> properties = new HashMap<>();
                            properties.put("op_type", "theme_set");
                            properties.put("before_context", "night_mode");
                            properties.put("after_context", "day_mode");
                            properties.put("source", "theme_mode");
                            // Reports the switch from night to day with this screen as the source.
                            TrackEventReporter.reportActionMap(SkinModeActivity.this, properties);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

        //下载夜间模式
        RxView.clicks(binding.subtitleText).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try {
                            // The update entry always fetches again, so it works with the latest
                            // url and version even if initData's values are old or missing.
                            viewModel.downloadSkin("dark", new HttpResultCallback<SkinDownloadModel>() {
                                @Override
                                public void onSuccess(SkinDownloadModel skinDownloadModel, String message) {
                                    if (skinDownloadModel != null) {
                                        url = skinDownloadModel.url;
                                        skinFileName = skinDownloadModel.skinFileName;
                                        version = skinDownloadModel.version;
                                        resourceSize = skinDownloadModel.resourceSize;
                                        // Versions are compared part by part, so "1.10" counts
                                        // as higher than "1.2".
                                        boolean newer = SettingModel.compareVersions(version, AppInfoSpManager.getInstance().getSkinVersion()) > 0;
                                        // Only a newer server version opens the prompt; otherwise
                                        // the tap has no visible effect.
                                        if (newer) {
                                            String content = "开启该功能需要先下载夜间模式\n资源包（" + FileSizeUtil.formatFileSize(resourceSize, false) + "），是否下载？";
                                            SystemDialogBuilder.create(SkinModeActivity.this, getSupportFragmentManager())
                                                    .setTitle("温馨提示")
                                                    .setContent(content)
                                                    .setLeftText("取消")
                                                    .setRightText("下载资源")
                                                    .setListeners(new SystemDialogFragment.ButtonListener() {
                                                        @Override
                                                        public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                                                            HashMap<String, Object> properties = new HashMap<>();
                                                            properties.put("event_type", "click");
                                                            properties.put("page_name", "theme_mode");
                                                            properties.put("module_name", "resource_popup");
                                                            properties.put("button_name", "cancel");
                                                            TrackEventReporter.reportRawClick(properties);
                                                        }
                                                    }, new SystemDialogFragment.ButtonListener() {
                                                        @Override
                                                        public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                                                            if (downloadDialog != null) {
                                                                downloadDialog.showWithTips("下载中...", true);
                                                                // Only this download path sets a dismiss listener;
                                                                // on dismiss it reports a cancelled load and a
                                                                // failed action, then asks StatusBarHelper to cancel
                                                                // the download.
                                                                downloadDialog.setDismissListener(new BaseDownloadDialogFragement.DismissListener() {
                                                                    @Override
                                                                    public void onDismiss() {
                                                                        //取消下载
                                                                        HashMap<String, Object> properties = new HashMap<>();
                                                                        properties.put("event_type", "click");
                                                                        properties.put("page_name", "theme_mode");
                                                                        properties.put("button_name", "load_cancel");
                                                                        properties.put("source", "skinresources_update");
                                                                        TrackEventReporter.reportRawClick(properties);
                                                                        //失败的行为
                                                                        HashMap<String, Object> prop = new HashMap<>();
                                                                        prop.put("op_type", "normal_network");
                                                                        prop.put("source", "skinresources_update");
                                                                        prop.put("status", "fail");
                                                                        TrackEventReporter.reportEvent("action", prop);
                                                                        StatusBarHelper.getInstance().cancelDownload();
                                                                    }
                                                                });

                                                            }
                                                            HashMap<String, Object> properties = new HashMap<>();
                                                            properties.put("event_type", "click");
                                                            properties.put("page_name", "theme_mode");
                                                            properties.put("module_name", "resource_popup");
                                                            properties.put("button_name", "download");
                                                            TrackEventReporter.reportRawClick(properties);

                                                            // Blocks back navigation until the download callback
                                                            // reports a result.
                                                            backEnabled = false;
                                                            WBLogger.Logcat.tag(tag).e("==点击弹窗下载");
                                                            if (!TextUtils.isEmpty(url)) {
                                                                if (TextUtils.isEmpty(version)) {
                                                                    version = AppInfoSpManager.getInstance().getSkinVersion();
                                                                }
                                                                if (TextUtils.isEmpty(skinFileName)) {
                                                                    skinFileName = "Dark";
                                                                }
                                                                // modify is true here, so a successful switch hides
                                                                // the update entry and sets RESULT_OK.
                                                                downloadSkinPackage(url, skinFileName, version, true);
                                                            }
                                                        }
                                                    }).show();
                                            HashMap<String, Object> properties = new HashMap<>();
                                            properties.put("pop_type", "theme_mode_resource");
                                            properties.put("page_name", "theme_mode");
                                            properties.put("reason", "night_mode");
                                            TrackEventReporter.reportEvent("onPopupOpen", properties);

                                        }
                                    }
                                }

                                @Override
                                public void onFail(int code, String message, SkinDownloadModel skinDownloadModel) {
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtil.show(message);
                                    } else {
                                        ToastUtil.show("获取下载地址出错");
                                    }
                                    // Dismisses any download dialog after the error toast, since
                                    // no download will follow.
                                    cancelDownload();
                                }

                                @Override
                                public void onException(Throwable throwable) {
                                    throwable.printStackTrace();
                                    ToastUtil.show("获取下载地址出错");
                                    cancelDownload();
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Turns on the plugin flag first, then asks SkinManager to apply the zip at backgroundStr's
     * path with the plugin package and dark skin name from StatusBarHelper. Stored state changes
     * only in onSuccess, so a failed switch leaves the stored mode, version and skinSet flag as
     * they were.
     */
    private void switchToDarkMode(final String backgroundStr, final String ver, final boolean modify) {
        //打开本地插件开关
        SkinPluginPrefs.setPluginEnabled(true, this);
        SkinManager.getInstance().changeSkin(StatusBarHelper.getInstance().getSkinZipPath(backgroundStr),
                StatusBarHelper.getInstance().getPluginPackage(), StatusBarHelper.getInstance().getDarkSkinName(),
                new SkinReadyListener() {
                    @Override
                    public void onActivityReady(Activity activity) {
                        // This screen and SettingActivity get applyTheme; every other ready
                        // activity gets refreshStatusBars with dark.
                        if (activity instanceof SkinModeActivity ||
                                activity instanceof SettingActivity) {
                            StatusBarHelper.applyTheme(activity, true);
                        } else {
                            StatusBarHelper.refreshStatusBars(activity, "dark");
                        }
                    }
                }, new SkinSwitchListener() {
                    @Override
                    public void onSuccess() {
                        // Writes the mode to the same three places the light click uses, and
                        // records ver as the installed version that later comparisons read back
                        // through getSkinVersion.
                        AppInfoSpManager.getInstance().setSkinId("dark");
                        UserInfoSPManager.getInstance().setSkinMode("dark");
                        AppInfoSpManager.getInstance().setSkinVersion(ver);
                        WBLogger.Logcat.tag("SkinModeActivity").e("设为夜间模式");

                        SkinManager.getInstance().getPreferences().saveSkin("dark", UserSession.getUserId());
                        // Clears the new-version red dot flag after a successful switch.
                        AppInfoSpManager.getInstance().setSettingSkinNewVersionRedShow(false);

                        SkinChangeEvent skinChangeEvent = new SkinChangeEvent();
                        skinChangeEvent.skinName = "dark";
                        AppEventObserveManager.getInstance().notifyISkinChangeRefreshEventListener(skinChangeEvent);

                        // Only the update entry path passes true, so only it hides the entry and
                        // reports RESULT_OK to the caller.
                        if (modify) {
                            binding.subtitleText.setVisibility(View.GONE);
                            setResult(RESULT_OK);
                        }
                        updateModeIcons(true);
                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("op_type", "theme_set");
                        properties.put("before_context", "day_mode");
                        properties.put("after_context", "night_mode");
                        properties.put("source", "theme_mode");
                        TrackEventReporter.reportActionMap(SkinModeActivity.this, properties);
                        // Marked set near the end; from now on night clicks skip the prompt and go
                        // straight to the zip-on-disk check.
                        AppInfoSpManager.getInstance().setSkinSet(true);
                        // Closes the download dialog and the loading view, whichever of the two
                        // the starting path showed.
                        cancelDownload();
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Exception e) {
                        String tag = "SkinModeActivity";
                        WBLogger.Logcat.tag(tag).e("插件换肤失败");
                        // On failure the icons go back to the light row and the dialog closes; the
                        // stored mode is untouched.
                        updateModeIcons(false);
                        cancelDownload();
                    }

                    @Override
                    public void onStart() {
                        String tag = "SkinModeActivity";
                        WBLogger.Logcat.tag(tag).e("插件换肤开始");
                    }
                });
    }


    /**
     * The callback uses these parameters, not the fields, so a later fetch that overwrites url,
     * skinFileName or version does not change which file this download switches to.
     */
    private void downloadSkinPackage(String url1, String skinFileName1, String version1, boolean modify) {
        final String tag = "SkinModeActivity";
        WBLogger.Logcat.tag(tag).e("==开始下载");
        // Installed before downloadSkin is called so any event raised by the download reaches this
        // callback.
        StatusBarHelper.getInstance().setCallback(new StatusBarHelper.SkinDownloadCallback() {
            @Override
            public void onProgress(int current, int total) {
                // Percentage from the two counts: current 512 of total 2048 gives 0.25 times 100,
                // which is 25. Float division means a total of 0 yields infinity or NaN, which the
                // int cast turns into Integer.MAX_VALUE or 0.
                int progress = (int) (current * 1.0f / total * 100f);
                if (downloadDialog != null) {
                    downloadDialog.setProgress(progress);
                    downloadDialog.setProgressText(WBContext.getContext().getResources().getString(R.string.str_download_progress, progress));
                }
            }

            @Override
            public void onCached() {
                // Back navigation is allowed again before the switch, since no transfer is
                // running.
                backEnabled = true;
                WBLogger.Logcat.tag(tag).e("==发现版本相同");
                // Switches only when dark mode is not already on and the zip is on disk; the
                // dialog is then closed by switchToDarkMode's success path.
                if (!SkinManager.getInstance().isDarkMode()) {
                    String path = StatusBarHelper.getInstance().getSkinZipPath(skinFileName1);
                    File file = new File(path);
                    if (file.exists()) {
                        WBLogger.Logcat.tag(tag).e("发现版本相同");
                        switchToDarkMode(skinFileName1, version1, modify);
                    }
                }
            }

            @Override
            public void completed() {

                // Back navigation is allowed again as soon as the transfer ends, whether or not
                // the switch follows.
                backEnabled = true;
                WBLogger.Logcat.tag(tag).e("==下载完成");
                if (downloadDialog != null) {
                    // Sets the bar to 100 so it reads full even if the last progress event was
                    // lower.
                    downloadDialog.setProgress(100);
                    downloadDialog.setProgressText(WBContext.getContext().getResources().getString(R.string.str_download_progress, 100));
                }
                String path = StatusBarHelper.getInstance().getSkinZipPath(skinFileName1);
                File file = new File(path);
                // The dialog is dismissed before switching; if the zip is missing, no switch
                // happens and the dialog stays open.
                if (file.exists()) {
                    if (downloadDialog != null) {
                        downloadDialog.dismissAllowingStateLoss();
                    }
                    switchToDarkMode(skinFileName1, version1, modify);
                }
            }

            @Override
            public void error(Throwable throwable) {
                backEnabled = true;
                ToastUtil.show("下载出错");
                WBLogger.Logcat.tag(tag).e("==下载出错");
                // A failed download leaves the icons on the light row and closes the dialog.
                updateModeIcons(false);
                cancelDownload();
            }
        });
        //开始下载
        StatusBarHelper.getInstance().downloadSkin(url1, skinFileName1, version1);
    }

    /**
     * Only dismisses the download dialog; the loading view and any running download are not
     * touched here.
     */
    private void cancelDownload() {
        if (downloadDialog != null) {
            downloadDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public SkinModeViewModel initViewModel() {
        // The other view model comes from another package but must extend this SkinModeViewModel
        // for the return to compile; either way ViewModelProvider keeps one instance per activity.
        if(CrdkErrorUtils.isRustSettingModule()){
            return new ViewModelProvider(this).get(com.zalvotec.who.user.rust.SkinModeViewModel.class);
        }
        return new ViewModelProvider(this).get(SkinModeViewModel.class);
    }

    @Override
    public void initSkin() {

    }


    private void hideLoadingView() {
        // Acts only when the loading layout is visible, so extra calls are harmless; the tip text
        // is cleared with it.
        if (binding.tertiaryLayout.getVisibility() == View.VISIBLE) {
            binding.loadingView.stop();
            binding.titleText.setText("");
            binding.tertiaryLayout.setVisibility(View.GONE);
        }
    }

    private void showLoadingView(String tip) {
        // Safe to call again: layout and animation start only when needed, while the tip text is
        // always replaced.
        if (binding.tertiaryLayout.getVisibility() != View.VISIBLE) {
            binding.tertiaryLayout.setVisibility(View.VISIBLE);
        }
        if (!binding.loadingView.isAnimating()) {
            binding.loadingView.startAnimating();
        }
        binding.titleText.setText(tip);
    }

    @Override
    public void onBackPressed() {
        // The dialog is dismissed after the superclass handles back; the toolbar path has already
        // dismissed it before calling here.
        super.onBackPressed();
        cancelDownload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelDownload();
        // Clears the helper's callback, which holds references to this activity and its binding.
        StatusBarHelper.getInstance().setCallback(null);
        SkinManager.getInstance().unregister(this);
        // The dialog manager is reset and set to null; every other use checks for null first.
        if (downloadDialog != null) {
            downloadDialog.reset();
            downloadDialog = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen dismisses the dialog; backEnabled keeps its value until the download
        // callback reports.
        cancelDownload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a download blocks back, the back key is consumed by returning true; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backEnabled) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
