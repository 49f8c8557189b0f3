/*
 * Runs the settings screen: it shows the settings rows, saves toggle states, opens sub-screens,
 * clears caches, queues an update dialog, logs out, and offers a night-skin resource download.
 * onCreate sets up the download progress dialog and the toggles, then binds every click handler.
 * initData asks the view model for the row configuration and for a skin check. initViewObservable
 * turns those two LiveData results into inflated rows and, when needed, a download prompt. The
 * prompt's download button reads the skin fields that the skinInfo observer filled in and calls
 * startSkinDownload. That method sets a callback on the StatusBarHelper singleton, and onDestroy
 * clears it again.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.psm.common.bean.SettingConfigModel;
import com.zalvotec.common.psm.common.bean.SkinDownloadModel;
import com.zalvotec.common.psm.download.BaseDownloadDialogFragement;
import com.zalvotec.common.psm.download.DownloadDialogManager;
import com.zalvotec.common.psm.hybrid.WebResourceCache;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.network.CheckAppUpBean;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.storage.file.FileSizeUtil;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivitySettingBinding;
import com.zalvotec.who.user.databinding.ItemDynamicSettingBinding;
import com.zalvotec.who.user.viewmodel.SettingModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import rx.Subscriber;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.AppEnvConfig;
import unnamed.RouteNavigator;
import unnamed.IoScheduler;
import unnamed.AppPageUrls;
import unnamed.LoadingStateManager;
import unnamed.RealNameUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import permissions.dispatcher.OnPermissionDenied;
import unnamed.EnvChecker;
import unnamed.SkinManager;
import unnamed.SchedulerProvider;
import unnamed.CrdkErrorUtils;
import unnamed.SettingPermissionHelper;
import unnamed.DialogBuilder;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.ExitHandler;
import unnamed.ClassRetainedMarker;
import rx.functions.Action1;
import permissions.dispatcher.NeedsPermission;
import unnamed.ViewClickBinder;
import unnamed.LoadingDialogManager;
import unnamed.TrackEventReporter;
import unnamed.StatisticsTracker;
import unnamed.CommunicationStatusManager;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.OfflinePackageManager;
import unnamed.AppToastUtil;
import unnamed.WebPageUrls;
import unnamed.FileCacheUtils;
import unnamed.Throttle;
import unnamed.UserBindingVariables;
import unnamed.PhotoBrowserBuilder;
import unnamed.GsonHolder;
import unnamed.SharedConstants;
import unnamed.PushDialogManager;

@ClassRetainedMarker
@Route(path = "/personal/setting")
public class SettingActivity extends BaseMvvmActivity<ActivitySettingBinding, SettingModel> {
    /**
     * These hold the skin from the latest skinInfo emission whose showResourceUpdate is 1. The
     * download button reads them, and it fills an empty version or file name with a default before
     * it starts the download.
     */
    public String skinFileName;
    public String skinUrl;
    public String skinVersion;
    // 皮肤下载进度 dialog
    public DownloadDialogManager downloadDialog;

    @Override
    public int initVariableId() {
        return UserBindingVariables.model;
    }

    @Override
    public SettingModel initViewModel() {
        // When the CrdkErrorUtils flag is set, the view model comes from the rust package. That
        // class must extend SettingModel, or the return would not type-check.
        if (CrdkErrorUtils.isRustSettingModule()) {
            return new ViewModelProvider(this).get(com.zalvotec.who.user.rust.SettingModel.class);
        }
        return new ViewModelProvider(this).get(SettingModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public LoadingStateManager initLoading() {
        // No loading-state manager is supplied for this screen.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Neither call returns anything here. The results arrive through viewModel.settingConfig
        // and viewModel.skinInfo, which initViewObservable observes.
        viewModel.loadSettingConfig();
        viewModel.checkSkinUpdate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route injection runs before super.onCreate, so injected values are already set when the
        // base setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The dialog is built after super.onCreate because it needs the fragment manager. It is
        // created once and reused for every skin download started from this screen.
        downloadDialog = new DownloadDialogManager(getSupportFragmentManager(), false);
        initializeToolbar();
        setActionBar();
        // Each toggle is set to its saved state before its change listener is attached. Restoring
        // the state therefore does not save or track anything again.
        initWifiAutoPlayToggle();
        initFaceAssociateToggle();
        initScreenShotToggle();
        StatusBarHelper.applyTheme(this, true);
        // The label is the "about" string followed by the app name string, joined with no
        // separator.
        binding.versionText
                .setText(getResources().getString(R.string.str_about)
                        + getResources().getString(com.alibaba.sdk.android.oss_android_sdk.R.string.app_name));
        // The version row is the one that opens the test route in bindTestClick. Its click handler
        // is always bound, but only DEBUG builds make the row visible.
        if (AppEnvConfig.DEBUG) {
            binding.versionLayout.setVisibility(View.VISIBLE);
        }
        bindAllViews();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission is first passed through buildSettingConfig, so the loop never sees a null
        // list and always ends with the archival-info row.
        viewModel.settingConfig.observe(this, model -> {
            for (final SettingConfigModel.SettingConfigItem item : buildSettingConfig(model).settingConfigList) {
                // attachToParent is true, so each row is added to helpLayout as it is inflated, in
                // list order.
                ItemDynamicSettingBinding itemDynamicSettingBinding = ItemDynamicSettingBinding.inflate(getLayoutInflater(), binding.helpLayout, true);
                // 适配换肤
                SkinManager.getInstance().applySkin(itemDynamicSettingBinding.getRoot());
                itemDynamicSettingBinding.titleTv.setText(item.name);
                ViewClickBinder.bindClick(itemDynamicSettingBinding.getRoot(), new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Items without a traceName skip click tracking but still navigate.
                        if (item.traceName != null) {
                            trackSettingButtonClick(item.traceName);
                        }
                        // jumpUrl goes to RouteNavigator unchanged. For the default rows it is a
                        // web-page route that carries the target url and title as query
                        // parameters.
                        RouteNavigator.navigate(SettingActivity.this, item.jumpUrl);
                    }
                });
            }
        });
        viewModel.skinInfo.observe(this, new Observer<SkinDownloadModel>() {
            @Override
            public void onChanged(SkinDownloadModel skinDownloadModel) {
                // Only a non-null model with showResourceUpdate equal to 1 updates the skin
                // fields. Any other value leaves the values from the previous emission in place.
                if (skinDownloadModel != null && 1 == skinDownloadModel.showResourceUpdate) {
                    //2、可以更新， 检测后台版本高于本地， 跟换肤的版本作比较
                    skinUrl = skinDownloadModel.url;
                    skinVersion = skinDownloadModel.version;
                    skinFileName = skinDownloadModel.skinFileName;
                    //获取本地皮肤版本
                    // Versions are compared part by part, so "1.10" counts as higher than "1.2". A
                    // missing server version counts as 0, so it can never exceed the local
                    // version and no prompt is shown.
                    //3、夜间模式下本地版本小于后台的 , 弹框提示用户是否更新
                    if (SkinManager.getInstance().isNightMode() && SettingModel.compareVersions(skinVersion, AppInfoSpManager.getInstance().getSkinVersion()) > 0) {
                        // This event is logged only when the prompt is about to be shown, that is,
                        // in night mode with a server version above the local one.
                        viewModel.logSettingEvent("resourceUpdateShow", "0", "0");

                        // resourceSize is formatted by FileSizeUtil to a readable size, which
                        // appears inside the prompt text.
                        String content = "当前的夜间模式，有最新的资源包更新（" + FileSizeUtil.formatFileSize(skinDownloadModel.resourceSize, false) + ") " +
                                "为了更好的体验，建议您立即下载。您也可以在主题模式中进行手动下载";
                        DialogBuilder.create(SettingActivity.this, getSupportFragmentManager())
                                .setTitle("温馨提示")
                                .setMessage(content)
                                .setNegativeText("取消")
                                .setPositiveText("立即下载")
                                .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                                    @Override
                                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                                        // The cancel button only reports the click. The skin
                                        // fields stay set, so a later prompt can reuse them.
                                        HashMap<String, Object> eventMap = new HashMap<>();
                                        eventMap.put("event_type", "click");
                                        eventMap.put("page_name", "app_set");
                                        eventMap.put("button_name", "cancel");
                                        eventMap.put("source", "skinresources_update");
                                        TrackEventReporter.reportRawClick(eventMap);
                                    }
                                }, new SystemDialogFragment.ButtonListener() {
                                    @Override
                                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                                        //下载皮肤
                                        if (downloadDialog != null) {
                                            // The progress dialog is shown before the download
                                            // starts, so the first onProgress callback already has
                                            // a visible dialog to update.
                                            downloadDialog.showWithTips("下载中...", true);
                                            // Dismissing the progress dialog counts as the user
                                            // abandoning the download. It reports a load_cancel
                                            // click and a failed action, and it cancels the
                                            // download in StatusBarHelper.
                                            downloadDialog.setDismissListener(new BaseDownloadDialogFragement.DismissListener() {
                                                @Override
                                                public void onDismiss() {
                                                    HashMap<String, Object> eventMap = new HashMap<>();
                                                    eventMap.put("event_type", "click");
                                                    eventMap.put("page_name", "app_set");
                                                    eventMap.put("button_name", "load_cancel");
                                                    eventMap.put("source", "skinresources_update");
                                                    TrackEventReporter.reportRawClick(eventMap);

                                                    HashMap<String, Object> metrics = new HashMap<>();
                                                    metrics.put("op_type", "normal_network");
                                                    metrics.put("source", "skinresources_update");
                                                    metrics.put("status", "fail");
                                                    TrackEventReporter.reportEvent("action", metrics);
                                                    StatusBarHelper.getInstance().cancelDownload();
                                                }
                                            });
                                        }

                                        // The download click is reported before the URL check, so
                                        // it is counted even when no download starts.
                                        HashMap<String, Object> eventMap = new HashMap<>();
                                        eventMap.put("event_type", "click");
                                        eventMap.put("page_name", "app_set");
                                        eventMap.put("button_name", "download");
                                        eventMap.put("source", "skinresources_update");
                                        TrackEventReporter.reportRawClick(eventMap);
                                        // With an empty skinUrl nothing is downloaded. With a URL,
                                        // missing parts are filled: for example, no server version
                                        // falls back to the stored local skin version, and no file
                                        // name falls back to "Dark".
                                        if (!TextUtils.isEmpty(skinUrl)) {
                                            //皮肤地址存在的话 , version , filename
                                            if (TextUtils.isEmpty(skinVersion)) {
                                                skinVersion = AppInfoSpManager.getInstance().getSkinVersion();
                                            }
                                            if (TextUtils.isEmpty(skinFileName)) {
                                                skinFileName = "Dark";
                                            }
                                            startSkinDownload(skinUrl, skinFileName, skinVersion);

                                        }
                                    }
                                }).show();
                        // The popup-open metric is reported once for each time the prompt is
                        // shown, right after show().
                        HashMap<String, Object> metrics = new HashMap<>();
                        metrics.put("pop_type", "Night_mode");
                        metrics.put("page_name", "app_set");
                        TrackEventReporter.reportEvent("onPopupOpen", metrics);
                    }

                }
            }
        });
    }

    public void bindAboutClick() {
        // Two gates apply here. throttleFirst drops clicks that arrive within 500 ms of the last
        // accepted one, and Throttle.passDefault is checked again inside. The other RxView-bound
        // rows below use the same pattern.
        RxView.clicks(binding.contentLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!Throttle.passDefault()) {
                    return;
                }
                // The about row is tracked with the fixed name "about_cyrabex" rather than a
                // resource string.
                trackSettingButtonClick("about_cyrabex");
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the rows to show. A null model becomes an empty one. A null list becomes three
     * default web-page rows (privacy policy, information list, third-party sharing). The
     * archival-info row is then always appended at the end. For example, a null model gives 4 rows
     * and a server list of 2 gives 3. The passed model's list is modified in place.
     */
    public final SettingConfigModel buildSettingConfig(SettingConfigModel model) {
        SettingConfigModel.SettingConfigItem cancelItem = new SettingConfigModel.SettingConfigItem();
        // Row names come from string resources, and each traceName equals its display name.
        // Tracking therefore reports localized text.
        cancelItem.name = WBContext.getContext().getString(com.zalvotec.business.base.R.string.str_archival_info);
        cancelItem.traceName = cancelItem.name;
        cancelItem.jumpUrl = RealNameUrls.ARCHIVAL_INFO_URL;

        if (null == model) {
            model = new SettingConfigModel();
        }

        // Defaults are used only when the list is null. An empty server list is kept, and the
        // screen then shows only the archival-info row.
        if (null == model.settingConfigList) {
            model.settingConfigList = new ArrayList<>();
            SettingConfigModel.SettingConfigItem privacyPolicyItem = new SettingConfigModel.SettingConfigItem();
            privacyPolicyItem.name = WBContext.getContext().getString(com.zalvotec.business.base.R.string.str_privacy_policy);
            privacyPolicyItem.traceName = privacyPolicyItem.name;
            // The url and title are concatenated into the route as they are, without URL encoding.
            privacyPolicyItem.jumpUrl = AppPageUrls.WEB_VIEW_PAGE + "?url=" + EnvChecker.PRIVACY_POLICY_URL + "&title=" + getResources().getString(com.zalvotec.business.base.R.string.str_privacy_policy);

            SettingConfigModel.SettingConfigItem infoItem = new SettingConfigModel.SettingConfigItem();
            infoItem.name = WBContext.getContext().getString(com.zalvotec.business.base.R.string.str_information_list);
            infoItem.traceName = infoItem.name;
            infoItem.jumpUrl = AppPageUrls.WEB_VIEW_PAGE + "?url=" + EnvChecker.INFORMATION_LIST_URL + "&title=" + getResources().getString(com.zalvotec.business.base.R.string.str_information_list);

            SettingConfigModel.SettingConfigItem shareItem = new SettingConfigModel.SettingConfigItem();
            shareItem.name = WBContext.getContext().getString(com.zalvotec.business.base.R.string.str_third_share_info);
            shareItem.traceName = shareItem.name;
            shareItem.jumpUrl = AppPageUrls.WEB_VIEW_PAGE + "?url=" + EnvChecker.THIRD_SHARE_INFO_URL + "&title=" + getResources().getString(com.zalvotec.business.base.R.string.str_third_share_info);
            model.settingConfigList.add(privacyPolicyItem);
            model.settingConfigList.add(infoItem);
            model.settingConfigList.add(shareItem);
        }

        // The archival-info row is appended whether the list came from the server or from the
        // defaults above.
        model.settingConfigList.add(cancelItem);
        return model;
    }


    public final void bindChatBackgroundClick() {
        // Clicks on bottomLayout open the auto-play music screen through onAutoPlayMusicClick.
        ViewClickBinder.bindClick(binding.bottomLayout, this::onAutoPlayMusicClick);
    }

    public void bindChatConfigClick() {
        // privacyLayout opens the chat background screen and is tracked as "set_background".
        RxView.clicks(binding.privacyLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!Throttle.passDefault()) {
                            return;
                        }
                        startActivity(new Intent(SettingActivity.this, ChangeChatBgActivity.class));
                        trackSettingButtonClick("set_background");
                    }
                });
    }

    public final void bindAutoPlayClick() {
        // blockLayout uses a plain click listener with no RxView throttle. Only
        // Throttle.passDefault guards it, and the click is not tracked.
        binding.blockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Throttle.passDefault()) {
                    return;
                }
                startActivity(new Intent(SettingActivity.this, ChatConfigSettingActivity.class));
            }
        });
    }

    public void bindCleanCacheClick() {
        RxView.clicks(binding.cacheLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!Throttle.passDefault()) {
                            return;
                        }
                        trackSettingButtonClick("clean_cache");
                        // The confirmation dialog reports cancel and confirm separately through
                        // trackUserClick. Only the confirm button clears anything.
                        DialogBuilder.create(SettingActivity.this, getSupportFragmentManager())
                                .setContent(R.string.str_delete_cache)
                                .setPositiveText(com.zalvotec.business.base.R.string.str_goon)
                                .setButtonListeners(
                                        new SystemDialogFragment.ButtonListener() {
                                            @Override
                                            public void onButtonClick(SystemDialogFragment dialog, int which) {
                                                trackUserClick("clean_cache", "clean_cache_cancel");
                                            }
                                        },
                                        new SystemDialogFragment.ButtonListener() {
                                            @Override
                                            public void onButtonClick(
                                                    SystemDialogFragment dialog,
                                                    int which) {
                                                trackUserClick("clean_cache", "clean_cache_confirm");
                                                // The image cache is cleared on the calling (main)
                                                // thread, before the background work starts.
                                                PhotoBrowserBuilder.clearImageCache(WBContext.getContext());
                                                // The loading dialog is dismissed in both the
                                                // success and the error callback below, so it does
                                                // not stay on screen after either outcome.
                                                LoadingDialogManager.getInstance().show(SettingActivity.this, "", true);
                                                // The subscription is added to the base class's
                                                // composite subscription rather than kept in a
                                                // local.
                                                mCompositeSubscription.add(
                                                        Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
                                                                    @Override
                                                                    public void call(Subscriber<? super Boolean> subscriber) {
                                                                        WebResourceCache.clearCache();
                                                                        FileUtils.deleteCacheExceptMcc(
                                                                                WBContext.getContext());
                                                                        OfflinePackageManager.getInstance().clear();
                                                                        FileCacheUtils.isSpaceAvailable(
                                                                                WBContext
                                                                                        .getContext());
                                                                        // 清空语音聊天数据
                                                                        File audioFiles = new File(
                                                                                WBStorageDirectoryManager
                                                                                        .getPrivateAudioChatDir());
                                                                        // Voice chat audio is removed by deleting its
                                                                        // private directory recursively.
                                                                        FileUtils.deleteDirRecursive(
                                                                                audioFiles);
                                                                        subscriber.onNext(true);
                                                                    }
                                                                }).subscribeOn(IoScheduler.io())
                                                                .observeOn(SchedulerProvider.mainThread())
                                                                .subscribe(new Action1<Boolean>() {
                                                                    @Override
                                                                    public void call(Boolean aBoolean) {
                                                                        LoadingDialogManager.getInstance().dismiss();
                                                                        // The success toast depends on the emitted value.
                                                                        // The error path only hides the loading dialog and
                                                                        // shows no message.
                                                                        if (aBoolean) {
                                                                            AppToastUtil.show("清除成功");
                                                                        }
                                                                    }
                                                                }, new Action1<Throwable>() {
                                                                    @Override
                                                                    public void call(Throwable throwable) {
                                                                        LoadingDialogManager.getInstance().dismiss();
                                                                    }
                                                                }));
                                            }
                                        })
                                .show();
                    }
                });
    }

    public void bindClearGameResourceClick() {
        // aboutLayout opens the game-resource clearing screen, and the click is not tracked.
        ViewClickBinder.bindClick(binding.aboutLayout, this::onClearGameResourceClick);
    }

    public void bindTestClick() {
        // This row is visible only in DEBUG builds, and it routes to "/test/ceshi" through
        // ARouter.
        RxView.clicks(binding.versionLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!Throttle.passDefault()) {
                    return;
                }
                ARouter.getInstance().build("/test/ceshi").navigation();
            }
        });
    }

    public void bindPermissionClick() {
        // feedbackLayout opens the device permission screen and is tracked as "set_permissions".
        RxView.clicks(binding.feedbackLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!Throttle.passDefault()) {
                            return;
                        }
                        startActivity(new Intent(SettingActivity.this, DevicePermissionSettingActivity.class));
                        trackSettingButtonClick("set_permissions");
                    }
                });

    }

    /**
     * The callback is set on the StatusBarHelper singleton before downloadSkin is called, so
     * events from the download reach this activity. Setting it replaces any callback set earlier,
     * and onDestroy sets it to null.
     */
    public final void startSkinDownload(String skinUrl, String skinFileName, String skinVersion) {
        WBLogger.Logcat.tag("skin").e("==开始下载");
        StatusBarHelper.getInstance().setCallback(new StatusBarHelper.SkinDownloadCallback() {
            @Override
            public void onProgress(int mProgress, int mMax) {
                // The percentage is computed in float and then truncated. For example, mProgress
                // 512 of mMax 2048 gives 0.25 × 100, which is 25.
                int progress = (int) (1f * mProgress / mMax * 100);
                if (downloadDialog != null) {
                    downloadDialog.setProgress(progress);
                    downloadDialog.setProgressText(WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.str_download_progress, progress));
                }
            }

            @Override
            public void onCached() {
                // onCached means the same version is already present. The dialog is closed and no
                // skin switch or metric follows.
                dismissDownloadDialog();
                WBLogger.Logcat.tag("skin").e("==发现版本相同");
            }

            @Override
            public void completed() {
                WBLogger.Logcat.tag("skin").e("==下载完成");
                if (downloadDialog != null) {
                    // The dialog is forced to 100 on completion, because the last onProgress value
                    // may have been truncated below it.
                    downloadDialog.setProgress(100);
                    downloadDialog.setProgressText(WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.str_download_progress, 100));
                }
                // The skin is switched only if the zip exists at the path StatusBarHelper gives
                // for skinFileName. Hiding leftIcon then removes the update marker.
                String apkPath = StatusBarHelper.getInstance().getSkinZipPath(skinFileName);
                File apkFile = new File(apkPath);
                if (apkFile.exists()) {
                    // 隐藏dialog
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                    }
                    StatusBarHelper.switchToDarkSkin(SettingActivity.this, skinFileName, skinVersion);
                    binding.leftIcon.setVisibility(View.GONE);
                }

                // The success metric is reported after completed() even when the zip file was not
                // found.
                HashMap<String, Object> metrics = new HashMap<>();
                metrics.put("op_type", "normal_network");
                metrics.put("source", "skinresources_update");
                metrics.put("status", "success");
                TrackEventReporter.reportEvent("action", metrics);
            }

            @Override
            public void error(Throwable e) {
                // Download errors show a toast, close the progress dialog and report a failed
                // action.
                AppToastUtil.show("下载出错");
                WBLogger.Logcat.tag("skin").e("==下载出错");
                dismissDownloadDialog();

                HashMap<String, Object> metrics = new HashMap<>();
                metrics.put("op_type", "normal_network");
                metrics.put("source", "skinresources_update");
                metrics.put("status", "fail");
                TrackEventReporter.reportEvent("action", metrics);
            }
        });
        StatusBarHelper.getInstance().downloadSkin(skinUrl, skinFileName, skinVersion);
    }

    public void bindLogoutClick() {
        RxView.clicks(binding.logoutLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!Throttle.passDefault()) {
                    return;
                }
                // Logout is refused with a toast while a voice call is active.
                if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                    showToast(getString(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1));
                    return;
                }
                // The dialog title and text come from stored user values. Each one falls back to
                // its string resource when it is empty.
                String title = UserInfoSPManager.getInstance().getLogoutDialogTitle();
                if (TextUtils.isEmpty(title)) {
                    title = getString(R.string.m_user_str_logout_title);
                }
                String content = UserInfoSPManager.getInstance().getLogoutDialogDesc();
                if (TextUtils.isEmpty(content)) {
                    content = getString(R.string.m_user_str_logout_desc);
                }
                DialogBuilder.create(SettingActivity.this, getSupportFragmentManager())
                        .setTitle(title)
                        .setMessage(content)
                        .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int which) {
                                showLoadingDialog();
                                ExitHandler.logoutNow();
                            }
                        })
                        .show();
            }
        });
    }

    public void bindMessageNotificationClick() {
        // sectionLayout opens the message notification screen and is tracked as
        // "message_notification".
        RxView.clicks(binding.sectionLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!Throttle.passDefault()) {
                            return;
                        }
                        startActivity(new Intent(SettingActivity.this, NewAlertsActivity.class));
                        trackSettingButtonClick("message_notification");
                    }
                });
    }


    /**
     * The storage-permission denial and never-ask-again callbacks all end in
     * resetScreenShotToggle. That turns off the screenshot toggle, which was already saved as on
     * when the request was made.
     */
    @OnPermissionDenied(value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void requestStoragePermissionGrant() {
        onStoragePermissionDenied();
    }

    @OnPermissionDenied(value = "android.permission.READ_EXTERNAL_STORAGE")
    public void onStoragePermissionDenied() {
        resetScreenShotToggle();
    }

    /**
     * 用户不再询问权限申请
     */
    @OnNeverAskAgain(value = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void requestStoragePermissionRationale() {
        onStoragePermissionDeniedAgain();
    }

    @OnNeverAskAgain(value = "android.permission.READ_EXTERNAL_STORAGE")
    public void onStoragePermissionDeniedAgain() {
        resetScreenShotToggle();
    }

    /**
     * Unlike trackSettingButtonClick (page "setting") and trackModuleClick (page "app_set"), this
     * method takes the page name from the caller. All three send an "onUserClick" event.
     */
    public final void trackUserClick(String pageName, String buttonName) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("page_name", pageName);
        dataMap.put("button_name", buttonName);
        WBDataStatisticsManager.trackEvent("onUserClick", dataMap);
    }

    public void bindPrivacyClick() {
        // footerLayout opens the privacy settings screen. It reports through StatisticsTracker and
        // through trackSettingButtonClick.
        RxView.clicks(binding.footerLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!Throttle.passDefault()) {
                            return;
                        }
                        StatisticsTracker.trackAppSetPrivateClick();

                        startActivity(new Intent(SettingActivity.this, PrivacySettingActivity.class));
                        trackSettingButtonClick("set_privacy");
                    }
                });

    }

    public final void bindAutoUpdateClick() {
        // accountLayout routes to RealNameUrls.AUTO_UPDATE_URL. It uses a plain click listener
        // guarded only by Throttle.passDefault.
        binding.accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Throttle.passDefault()) {
                    return;
                }
                RouteNavigator.navigate(SettingActivity.this, RealNameUrls.AUTO_UPDATE_URL);
                trackSettingButtonClick("auto_update");
            }
        });
    }

    public final void bindCheckUpdateClick() {
        RxView.clicks(binding.notifyLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!Throttle.passDefault()) {
                    return;
                }
                // The upgrade data is read from what AppInfoSpManager stored earlier, and no
                // network check is made here. A needUpgrade of 0 shows the up-to-date toast and
                // stops.
                int needUpgrade = AppInfoSpManager.getInstance().getNeedUpgrade();
                if (needUpgrade == 0) {
                    AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.str_up_to_date_version));
                    return;
                }

                int upgradeMode = AppInfoSpManager.getInstance().getUpgradeMode();
                String downLoadUrl = AppInfoSpManager.getInstance().getCdnDownLoadUrl();

                CheckAppUpBean bean = new CheckAppUpBean();
                bean.setNeedUpgrade(needUpgrade);
                bean.setUpgradeMode(upgradeMode);
                bean.setDownLoadUrl(downLoadUrl);
                bean.setUpgradeType(0);
                bean.setTitle("检查更新");
                bean.setInstruction("当前不是最新版本，是否立即更新体验更多精彩内容？");
                // The bean is serialized with Gson and appended as the dialogArgs query parameter
                // without URL encoding. The resulting URI is queued on PushDialogManager rather
                // than shown directly.
                StringBuilder builder = new StringBuilder(WebPageUrls.APP_UPDATE_DIALOG_URL);

                String content = GsonHolder.getGson().toJson(bean);

                builder = builder.append("?dialogArgs=").append(content);

                PushDialogBean pushDialogBean = new PushDialogBean.Builder().ofUriDefault(builder.toString(), "n_appUpdateVersion", 1, SharedConstants.DIALOG_SOURCE);

                PushDialogManager.getInstance().enqueue(pushDialogBean);
                trackSettingButtonClick("set_check");
            }
        });

    }

    /**
     * Each bind method attaches a handler to one row of the layout. All of them run once from
     * onCreate.
     */
    private void bindAllViews() {
        bindThemeModeClick();
        bindAboutClick();
        bindPrivacyClick();
        bindMessageNotificationClick();
        bindChatConfigClick();
        bindPermissionClick();
        bindCleanCacheClick();
        bindClearGameResourceClick();
        bindChatBackgroundClick();
        bindLogoutClick();
        bindTestClick();
        bindAutoUpdateClick();
        bindAutoPlayClick();
        bindCheckUpdateClick();
    }

    /**
     * This is the click target for bottomLayout. It opens the auto-play music screen and tracks
     * "auto_song".
     */
    public final void onAutoPlayMusicClick(Void v) {
        AutoPlayMusicSettingActivity.start(SettingActivity.this);
        trackSettingButtonClick("auto_song");
    }

    /**
     * This is the click target for aboutLayout, and it is not tracked.
     */
    public final void onClearGameResourceClick(Void v) {
        ClearGameResourceActivity.launch(SettingActivity.this);
    }

    /**
     * The null check makes this callable from the download callbacks, onStop and onDestroy.
     */
    private void dismissDownloadDialog() {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.m_user_str_setting));
        setNavigationClickListener(this);
    }

    /**
     * Sends an "onUserClick" event with page "setting", using the row's trace name as the button.
     */
    public final void trackSettingButtonClick(String traceName) {
        HashMap<String, Object> metrics = new HashMap<>();
        metrics.put("page_name", "setting");
        metrics.put("button_name", traceName);
        WBDataStatisticsManager.trackEvent("onUserClick", metrics);
    }

    /**
     * Sends an "onUserClick" event with page "app_set" and a module name. The toggles use it to
     * report "open" or "close".
     */
    public final void trackModuleClick(String moduleName, String buttonName) {
        HashMap<String, Object> trackEventMap = new HashMap<>();
        trackEventMap.put("page_name", "app_set");
        trackEventMap.put("module_name", moduleName);
        trackEventMap.put("button_name", buttonName);
        WBDataStatisticsManager.trackEvent("onUserClick", trackEventMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton callback is cleared so that a download finishing after this activity is
        // gone does not reach its binding or dialog. The skin listener registered in initSkin is
        // removed here too.
        StatusBarHelper.getInstance().setCallback(null);
        dismissDownloadDialog();
        SkinManager.getInstance().unregister(this);
    }

    public final void initWifiAutoPlayToggle() {
        // The Wi-Fi video auto-play preference is kept only in UserInfoSPManager. Toggling it
        // saves locally and sends two tracking events.
        if (UserInfoSPManager.getInstance().isVideoToggle()) {
            binding.vibrateToggle.toggleOn();
        } else {
            binding.vibrateToggle.toggleOff();
        }

        binding.vibrateToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                UserInfoSPManager.getInstance().setVideoToggle(isOn);
                trackModuleClick("auto_play_video", (isOn) ? "open" : "close");
                trackSettingButtonClick("wifi_auto");
            }
        });
    }

    public final void initFaceAssociateToggle() {
        // The face-association toggle is saved both through the view model, under key "thinkEmoji"
        // with "1" or "0", and locally in UserInfoSPManager.
        if (UserInfoSPManager.getInstance().isThinkEmojiOn()) {
            binding.pushToggle.toggleOn();
        } else {
            binding.pushToggle.toggleOff();
        }

        binding.pushToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                if (isOn) {
                    viewModel.saveSetting("thinkEmoji", "1", 1);
                } else {
                    viewModel.saveSetting("thinkEmoji", "0", 1);
                }

                UserInfoSPManager.getInstance().setThinkEmojiEnabled(isOn);
                trackSettingButtonClick("face_associate");
            }
        });
    }

    public final void initScreenShotToggle() {
        // When screenshot sharing is off in the stored app info, the toggle is left at its default
        // state with no listener.
        if (!AppInfoSpManager.getInstance().isScreenshotShare()) {
            return;
        }

        if (UserInfoSPManager.getInstance().isScreenShotToggle()) {
            binding.soundToggle.toggleOn();
        } else {
            binding.soundToggle.toggleOff();
        }

        binding.soundToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                if (isOn) {
                    // Turning the toggle on requests storage permission only below Android 11 (R).
                    // Android 10 (Q) uses the second request set and earlier versions the first.
                    // The on state is saved right away, and a denial later turns it off through
                    // resetScreenShotToggle.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            SettingPermissionHelper.requestSecondPermissions(SettingActivity.this);
                        } else {
                            SettingPermissionHelper.requestFirstPermissions(SettingActivity.this);
                        }
                    }
                }
                UserInfoSPManager.getInstance().setScreenShotToggle(isOn);
                trackModuleClick("screen_shot_share", (isOn) ? "open" : "close");
                trackSettingButtonClick("screenshot_share");
            }
        });
    }

    /**
     * Called from the permission-denied paths. It turns the toggle off, saves false and shows the
     * storage-permission toast.
     */
    public final void resetScreenShotToggle() {
        binding.soundToggle.toggleOff();
        UserInfoSPManager.getInstance().setScreenShotToggle(false);
        showToast(getResources().getString(R.string.m_user_setting_storage_permission));
    }

    // 切换皮肤
    public void bindThemeModeClick() {
        // titleLayout opens the skin mode screen for a result under REQ_CODE_CHANGE_SKIN.
        // onActivityResult handles that result.
        RxView.clicks(binding.titleLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        if (!Throttle.passDefault()) {
                            return;
                        }
                        trackSettingButtonClick("theme_mode");
                        Intent intent = new Intent(SettingActivity.this, SkinModeActivity.class);
                        startActivityForResult(intent, REQ_CODE_CHANGE_SKIN);
                    }
                });
    }

    @Override
    public void initSkin() {
        // The scroll background takes the skin color "bg_b12_color". The activity registers with
        // SkinManager here and unregisters in onDestroy.
        binding.scrollView.setBackgroundColor(SkinManager.getInstance().getResourceManager().getColor("bg_b12_color"));
        SkinManager.getInstance().register(this);
    }

    /**
     * Nothing needs to happen when the permission is granted, because the toggle was already saved
     * as on.
     */
    @NeedsPermission("android.permission.READ_EXTERNAL_STORAGE")
    public void onStoragePermissionGranted() {
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void requestStoragePermissionForVideo() {
        onStoragePermissionGranted();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and the skin request code must match. The view model's update flag is
        // cleared only while the leftIcon marker is visible.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_CHANGE_SKIN) {
            //取消红点
            if (binding.leftIcon.getVisibility() == View.VISIBLE) {
                viewModel.updateAvailable.set(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are passed to SettingPermissionHelper along with the request code.
        SettingPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * This request code ties the skin mode screen's result back to onActivityResult.
     */
    static final int REQ_CODE_CHANGE_SKIN = 2321;

    @Override
    public void onStop() {
        super.onStop();
        // The progress dialog is closed whenever the screen stops.
        dismissDownloadDialog();
    }
}
