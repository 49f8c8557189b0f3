/*
 * Fetches startup configuration and user data from several server endpoints and writes the results
 * into the app's preference stores and in-memory caches for the home screen. loadAllConfigs is the
 * entry point: it starts some requests at once and gives four more to TaskExecutor with a 100 ms
 * delay. Each HTTP request observes on the main thread, and its Subscription is added to one
 * CompositeSubscription that release unsubscribes, along with the lazily built RustApiComponent.
 * The avatar-animation path chains fetchAvatarPanelConfig, downloadAvatarFile and loadAvatarConfig
 * through one download directory. fetchRemoteConfig stores many settings, then defers image, H5
 * and game-resource preloading to an idle handler.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.component.RemoteFunctionConfig;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.common.psm.common.bean.SkinDownloadModel;
import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.common.psm.hybrid.handler.PreloadH5Service;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.base.network.CheckAppUpBean;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.core.mqtt.protocol.bean.AvatarTabBean;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.bean.SpecialConfigModel;
import com.zalvotec.who.main.bean.AvatarPanelConfig;
import com.zalvotec.who.main.bean.RemoteConfig;
import com.zalvotec.who.main.homecomponent.RustApiComponent;
import com.zalvotec.who.user.bean.PersonSetting;
import com.zalvotec.who.user.viewmodel.SettingModel;
import com.zalvotec.who.event.ProfileFirstTabEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Home-screen component built around an AbstractHomeClient. It takes its activity from that client
 * and uses client.getClient to reach sibling components such as AppUpdateComponent once an update
 * check returns.
 */
public class HomeDataComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {
    /**
     * Taken from the client in the constructor. It is used for screen metrics, the
     * notification-permission check, remote-function parameters and starting the H5 preload
     * service.
     */
    private FragmentActivity activity;
    /**
     * Every Subscription made in this class is added here so release can cancel them together.
     * After unsubscribe, an RxJava 1 CompositeSubscription unsubscribes anything added later at
     * once, so requests started after release never deliver results.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * 用于控制30分钟内调用一次接口
     */
    private RateLimiter<String> avatarCache = new RateLimiter<String>(30, TimeUnit.MINUTES);
    /**
     * Set before the upgrade request and cleared in all three callbacks. While it is true,
     * checkAppUpdate returns early, so only one upgrade request is in flight at a time.
     */
    private boolean checkingUpdate = false;
    /**
     * Built on first use by getRustApiComponent and released in release. It stays null if no
     * Rust-backed path ran.
     */
    private RustApiComponent rustApiComponent;

    /**
     * The client is handed to the superclass, and its activity is cached here for the requests
     * that need a Context.
     */
    public HomeDataComponent(T client) {
        super(client);
        this.activity = client.activity;
    }

    /**
     * Runs only when DarkSkinGate is enabled. It asks for the "dark" skin's download info, through
     * RustApiComponent when the Rust setting module flag is on and over HTTP otherwise. Both
     * routes end in applySkinDownload.
     */
    private void loadSkinConfig() {
        if (DarkSkinGate.isEnabled()) {
            if (CrdkErrorUtils.isRustSettingModule()) {
                // The Rust route returns through a callback and adds nothing to subscriptions.
                // Cancelling it depends on rustApiComponent.release.
                getRustApiComponent().getSkinResourceUrl("dark", skinConfig -> applySkinDownload(skinConfig));
            } else {
                Subscription subscribe = ServiceAccess2.getService()
                        .getSkinDownloadUrl("dark")
                        .observeOn(SchedulerProvider2.mainThread())
                        .subscribe(new HttpResultCallback<SkinDownloadModel>() {
                            @Override
                            public void onSuccess(SkinDownloadModel data, String message) {
                                applySkinDownload(data);
                            }

                            // A failure leaves the stored skin version, red-dot flag and on/off
                            // switch unchanged.
                            @Override
                            public void onFail(int code, String message, SkinDownloadModel data) {

                            }

                            @Override
                            public void onException(Throwable e) {
                                e.printStackTrace();
                            }
                        });

                subscriptions.add(subscribe);
            }

        }
    }

    /**
     * Fetches the special config for the current user and stores it as one Gson JSON string in
     * AppInfoSpManager. A null body, a failure or an exception leaves the previously stored string
     * in place.
     */
    public void fetchSpecialConfig() {
        Subscription subscription = ApiManager.getApi().getSpecialConfig(UserSession.getUserId())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<SpecialConfigModel>() {
                    @Override
                    public void onSuccess(SpecialConfigModel data, String message) {
                        if (data != null) {
                            // The bean is written back as JSON, so readers of the stored value
                            // must parse it with a matching model.
                            Gson gson = GsonHolder.getGson();
                            String specialConfig = gson.toJson(data);
                            AppInfoSpManager.getInstance().setSpecialConfig(specialConfig);
                        }
                    }

                    @Override
                    public void onFail(int code, String message, SpecialConfigModel data) {

                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * The launch counter is incremented before any request starts, so each call counts as one
     * launch whether or not the requests succeed. The skin, message-panel, remote-config,
     * offline-package and remote-function work starts right away. User info, add-friend panel,
     * special config and avatar panel wait 100 ms via scheduleDelayedRequests.
     */
    public void loadAllConfigs() {
        AppInfoSpManager.getInstance().incrementAppLaunchTimes();
        loadSkinConfig();
        fetchMessagePanel();
        fetchRemoteConfig();
        logOfflinePackageStart();
        scheduleDelayedRequests();
        fetchRemoteFunctionConfig();

        // Loads the light-interaction config through its own singleton. Its outcome is not tracked
        // by subscriptions.
        LightInteractionManager.INSTANCE.loadConfig();
    }

    /**
     * Puts four requests on TaskExecutor after 100 ms instead of sending them with the immediate
     * batch. Their Subscriptions are added to subscriptions when the runnable runs, so if release
     * has already run, the CompositeSubscription cancels them as they are added.
     */
    private void scheduleDelayedRequests() {
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchUserInfo();
                fetchAddFriendPanel();
                fetchSpecialConfig();
                fetchAvatarPanelConfig();
            }
        }, 100);

    }

    /**
     * Versions are compared part by part, so "1.5" beats "1.4" and "1.10" beats "1.2". The red dot
     * is cleared when the server version is equal or lower. A null model
     * leaves every flag untouched.
     */
    private void applySkinDownload(SkinDownloadModel skinDowload) {
        // A null model returns without touching any flag. Otherwise the red dot is set from the
        // version comparison against the stored skin version, and the skin switch is turned on
        // only when kg equals 1.
        if (skinDowload != null) {
            String version = skinDowload.version;
            if (SettingModel.compareVersions(version, AppInfoSpManager.getInstance().getSkinVersion()) > 0) {
                AppInfoSpManager.getInstance().setSettingSkinNewVersionRedShow(true);
            } else {
                AppInfoSpManager.getInstance().setSettingSkinNewVersionRedShow(false);
            }
            // Any kg value other than 1, including 0 or a negative code, stores the switch as off.
            AppInfoSpManager.getInstance().setSkinOffAndOn(skinDowload.kg == 1);
        }
    }

    /**
     * 加载动态头像文件
     */
    private void loadAvatarConfig(String fileName) {
        // The file read and JSON parse run on a background task. The three AvatarTabCache static
        // fields are replaced only after the whole loop finishes, so a failure in between leaves
        // the previous cache intact.
        TaskExecutor.getInstance().execute(new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                try {
                    // The file sits in the "avatarConfig" download directory, which
                    // downloadAvatarFile clears before each download. A missing file returns
                    // without changing the cache.
                    File avatarConfig = new File(WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, "avatarConfig"), fileName);
                    if (!avatarConfig.exists()) {
                        return null;
                    }
                    String themeConfig = FileUtils.readFile(avatarConfig);
                    Gson gson = GsonHolder.getGson();
                    // A LinkedHashMap keeps the JSON key order, so the lists built below follow
                    // the order of entries in the file.
                    Map<Integer, AvatarAnimBean> configs =
                            gson.fromJson(themeConfig, new TypeToken<LinkedHashMap<Integer, AvatarAnimBean>>() {
                            }.getType());
                    WBLogger.Logcat.tag("DefaultApiComponent").d("avatar config: " + configs);
                    // A TreeMap keeps tabs sorted by tab number. The first entry of a tab with a
                    // non-empty tab icon defines that tab's bean. Later entries of the same tab
                    // never replace it, and a tab whose entries all lack an icon gets no bean.
                    Map<Integer, AvatarTabBean> avatarTabs = new TreeMap<>();
                    // Groups every animation by its tab number in file order. For example, entries
                    // (tab 2, no icon), (tab 2, icon a) and (tab 1, icon b) give tabs {1: b, 2: a}
                    // and animations {2: [first, second], 1: [third]}.
                    Map<Integer, List<AvatarAnimBean>> animList = new HashMap<>();
                    for (Map.Entry<Integer, AvatarAnimBean> entry : configs.entrySet()) {
                        AvatarAnimBean animBean = entry.getValue();
                        String tabIcon = animBean.getTabIcon();
                        int tab = animBean.getTab();
                        if (!avatarTabs.containsKey(tab) && AppStringUtils.isNotEmpty(tabIcon)) {
                            AvatarTabBean tabBean = new AvatarTabBean();
                            tabBean.setTabIcon(tabIcon);
                            tabBean.setTab(tab);
                            tabBean.setSelectedTableIcon(animBean.getSelectedTableIcon());
                            avatarTabs.put(tab, tabBean);
                        }
                        // Each tab key has a non-empty list once created, so the null check only
                        // guards the lookup.
                        if (animList.containsKey(tab)) {
                            List<AvatarAnimBean> animBeans = animList.get(tab);
                            if (animBeans != null) {
                                animBeans.add(animBean);
                            }
                        } else {
                            List<AvatarAnimBean> animBeans = new ArrayList<>();
                            animBeans.add(animBean);
                            animList.put(tab, animBeans);
                        }
                    }
                    AvatarTabCache.animations = animList;
                    AvatarTabCache.tabs = avatarTabs;
                    AvatarTabCache.rawConfig = configs;
                } catch (Exception e) {
                    e.printStackTrace();
                    WBLogger.Logcat.tag("DefaultApiComponent").e("parseAvatarConfig: " + e);
                }

                return null;
            }
        });

    }

    /**
     * Sends a client log only for a logged-in user and only when avatarCache grants the
     * "clientLog" key. The field's 30-minute rule applies to that key, and release resets it.
     */
    public void reportClientLog() {
        if (UserSession.isLoggedIn() && avatarCache.tryAcquire("clientLog")) {
            // The stored login type is an index into LoginType.values(). -1 means nothing was
            // recorded and becomes an empty string. For example, stored index 0 sends the name of
            // the first LoginType constant.
            String loginType = AppInfoSpManager.getInstance().getLoginTypeClick() != -1 ?
                    LoginType.values()[AppInfoSpManager.getInstance().getLoginTypeClick()].toString() : "";
            // The arguments are positional for sendClientLog: SDK level, device id, screen size,
            // seven nulls, then the "loginTime" and "android" literals, ticket, user id, login
            // type, app version, channel, OS version and device model. Reordering any of them
            // changes what the server receives.
            Subscription subscribe = ApiManager.getApi().sendClientLog(
                    String.valueOf(Build.VERSION.SDK_INT), AppDeviceInfoProvider.getInstance().getDeviceId(),
                    DensityUtils.getScreenSize(activity), null, null, null, null, null, null,
                    null, "loginTime", "android", WBContext.getInstance().getTicket(), UserSession.getUserId(),
                    loginType, AppDeviceInfoProvider.getInstance().getAppVersionName(),
                    AppDeviceInfoProvider.getInstance().getChannelId(),
                    AppDeviceInfoProvider.getOsVersion(), AppDeviceInfoProvider.getInstance().getDeviceModel())
                    .observeOn(SchedulerProvider2.mainThread())
                    .subscribe(new RxHttpCallback<String>() {
                        @Override
                        public void onFailure(ApiException e) {

                        }

                        @Override
                        public void onSuccess(String data) {

                        }
                    });
            subscriptions.add(subscribe);
        }
    }

    /**
     * Fetches the current user's profile and copies selected fields into UserInfoSPManager.
     * Nothing is written when the body is null or the call fails.
     */
    public void fetchUserInfo() {
        Subscription subscribe = HttpBaseApiServiceProvider.apiService()
                .getUserInfoV3(UserSession.getUserId(), "android")
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data, String message) {
                        if (data != null) {
                            // With a bound phone number, the number is stored and the profile tab
                            // is told to hide the bind tip (false). Without one, the event carries
                            // the stored "tip shown" flag.
                            if (!TextUtils.isEmpty(data.phoneNumber)) {
                                UserInfoSPManager.getInstance().setPhoneNumber(data.phoneNumber);
                                //通知我的界面更新为已绑定手机
                                AppEventObserveManager.getInstance().notifyIProfileFirstTabEventListener(new ProfileFirstTabEvent(false));
                            } else {
                                boolean shown = UserInfoSPManager.getInstance().isPhoneBindTipShown();
                                AppEventObserveManager.getInstance().notifyIProfileFirstTabEventListener(new ProfileFirstTabEvent(shown));
                            }

                            // This flag is only ever set to true here. An empty value from the
                            // server does not clear an earlier true.
                            if (!TextUtils.isEmpty(data.signature_should_show)) {
                                UserInfoSPManager.getInstance().setSignatureShouldShow(true);
                            }
                            if (!TextUtils.isEmpty(data.signature)) {
                                UserInfoSPManager.getInstance().setSignature(data.signature);
                            }
                            // The member level is written on every non-null response, unlike the
                            // signature, money and diamond fields, which keep their old values
                            // when the server sends them empty.
                            UserInfoSPManager.getInstance().setMemberLevel(data.memberLevel);

                            // An empty or missing head-dress list stores an empty string. That
                            // clears any list saved earlier, so readers must treat "" as no
                            // decorations.
                            if (data.getHeadDressList() != null &&
                                    data.getHeadDressList().size() > 0) {
                                String headDressJson = GsonHolder.getGson().toJson(data.getHeadDressList());
                                UserInfoSPManager.getInstance().setHeadDressList(headDressJson);
                            } else {
                                UserInfoSPManager.getInstance().setHeadDressList("");
                            }

                            // The username pattern follows the same rule: a JSON string when
                            // present, cleared to "" when null.
                            if (data.getUsernamePattern() != null) {
                                String usernamePatternJsonStr = GsonHolder.getGson().toJson(data.getUsernamePattern());
                                UserInfoSPManager.getInstance().setUsernamePattern(usernamePatternJsonStr);
                            } else {
                                UserInfoSPManager.getInstance().setUsernamePattern("");
                            }

                            if (!TextUtils.isEmpty(data.money)) {
                                UserInfoSPManager.getInstance().setMoney(data.money);
                            }
                            if (!TextUtils.isEmpty(data.diamondCount)) {
                                UserInfoSPManager.getInstance().setDiamond(data.diamondCount);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message, UserInfo data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Applies only the function13 switch. Txvideo use is turned on when useTxVideo is 1, and any
     * other value turns it off. A null result or a missing function13 leaves the TxVideoManager
     * setting as it was.
     */
    private void applyRemoteFunctionConfig(RemoteFunctionConfig.RemoteFunctionResult result) {
        if (result == null) return;

        if (result.function13 != null) {
            TxVideoManager.getInstance()
                    .setUseTxVideo(result.function13.getUseTxVideo() == 1);
        }
    }

    /**
     * Reads the preload status and URL that fetchRemoteConfig stored, and starts PreloadH5Service
     * when the network allows it. An empty URL or no connection returns at once.
     */
    private void preloadH5Page() {

        int status = AppInfoSpManager.getInstance().getPreloadStatus();
        String url = AppInfoSpManager.getInstance().getPreloadUrl();

        if (TextUtils.isEmpty(url) ||
                !NetworkUtils3.isNetworkConnected(BaseApplication.getApplication())) {
            return;
        }

        // Status 2 preloads only over Wi-Fi, and status 3 preloads on any connection. Any other
        // status, such as 2 on mobile data, starts nothing. Both intents carry the URL and the
        // status for the service.
        if (NetworkUtils3.isWifiConnected(BaseApplication.getApplication())
                && status == 2) {
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("preloadStatus", status);
            PreloadH5Service.startPreload(activity, intent);
        } else if (status == 3) {
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("preloadStatus", status);
            PreloadH5Service.startPreload(activity, intent);
        }
    }

    /**
     * Sends the remark map as one JSON string built by a fresh Gson, for example {"id":"note"} for
     * a single entry. The result is ignored, so a failed sync is not retried here.
     */
    public void syncFriendRemarks2(Map<String, String> syncRemarkMap) {
        Subscription subscribe = ApiManager.getApi().syncFriendRemarks(UserSession.getUserId(), new Gson().toJson(syncRemarkMap))
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {

                    }

                    @Override
                    public void onFail(int code, String message, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
        subscriptions.add(subscribe);
    }

    @Override
    public void release() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        if (rustApiComponent != null) {
            rustApiComponent.release();
        }
        avatarCache.reset("clientLog");

    }

    /**
     * Returns early while a check is running or while the stored next-request time is still in the
     * future. For example, a stored time five minutes ahead gives a positive difference and skips
     * the call. A stored time in the past lets the request go out.
     */
    public void checkAppUpdate() {
        if (checkingUpdate || UserInfoSPManager.getInstance().getAppUpdateNextRequestTime() - System.currentTimeMillis() > 0) {
            return;
        }
        checkingUpdate = true;
        Subscription subscribe = ApiManager
                .getApi()
                .getHomeUpgradeVersion()
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<CheckAppUpBean>() {
                    @Override
                    public void onSuccess(CheckAppUpBean data, String message) {
                        checkingUpdate = false;
                        if (data != null) {
                            // The server decides when the next check may happen. Storing its time
                            // here is what throttles later calls at the top of this method.
                            Long nextRequestTime = data.getNextRequestTime();
                            UserInfoSPManager.getInstance().setAppUpdateNextRequestTime(nextRequestTime);
                            // The result goes to AppUpdateComponent through the client's component
                            // lookup. If no such component is registered, the next-request time is
                            // still saved.
                            AppUpdateComponent appUpdateComponent = client.getClient(AppUpdateComponent.class);
                            if (appUpdateComponent != null) {
                                appUpdateComponent.onUpdateChecked(data);
                            }
                        }
                    }

                    // Failures clear the in-flight flag but keep the stored next-request time, so
                    // the next call may retry right away.
                    @Override
                    public void onFail(int code, String message, CheckAppUpBean data) {
                        checkingUpdate = false;
                    }

                    @Override
                    public void onException(Throwable e) {
                        checkingUpdate = false;
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * 上报通知是否开启 1:未开启  2:已开启
     */
    public void reportNetworkType() {
        // Reports whether system notifications are enabled: 2 when enabled and 1 when not. It uses
        // the Rust component when the Rust setting module flag is on, and returns without the HTTP
        // call in that case.
        String uid = UserSession.getUserId();
        int networkType = NotificationPermissionChecker.isNotificationEnabled(activity) ? 2 : 1;
        if (CrdkErrorUtils.isRustSettingModule()) {
            getRustApiComponent().setPushSystemOnOff(networkType);
            return;
        }
        // The state goes to the server as a string, "1" or "2". The response is ignored.
        Subscription subscribe = ApiManager.getApi().updateSystemOnOff(uid, String.valueOf(networkType))
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<Object>() {

                    @Override
                    public void onSuccess(Object data, String message) {

                    }

                    @Override
                    public void onFail(int code, String message, Object data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * 下载动态头像配置文件
     * @param url      下载地址
     * @param fileName 文件名
     */
    private void downloadAvatarFile(String url, final String fileName) {
        // Deletes the whole avatarConfig directory first, so after a download only the newly named
        // config file remains and stale names cannot be loaded.
        try {
            FileUtils.deleteDirRecursive(WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, "avatarConfig"));
            DownloadTask task = DownloadManager
                    .getInstance()
                    .create(url)
                    .setPath(new File(WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, "avatarConfig"), fileName).getAbsolutePath())
                    .setListener(new ZipCallback() {
                        // On the download's start callback, loadAvatarConfig is run with the same
                        // file name. It returns without changes if the file is not yet on disk.
                        @Override
                        public void onStart(DownloadTask task) {
                            super.onStart(task);
                            loadAvatarConfig(fileName);
                        }

                        @Override
                        public void onError(DownloadTask task, Throwable error) {
                            super.onError(task, error);
                        }
                    })
                    .addHeader("Accept-Encoding", "identity");
            task.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the add-friend panel config as a fastjson string in UserInfoSPManager. A null body or
     * null config leaves the earlier value.
     */
    public void fetchAddFriendPanel() {

        Subscription subscription = ApiManager.getApi().getAddFriendPanelConfig()
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<AddFriendPanelBean>() {
                    @Override
                    public void onSuccess(AddFriendPanelBean data, String message) {
                        // 保存加好友面板数据
                        if (data != null && data.getAddFriendPanelConfig() != null) {
                            UserInfoSPManager.getInstance()
                                    .setAddFriendPanelConfig(JSON
                                            .toJSONString(data.getAddFriendPanelConfig()));
                        }
                    }

                    @Override
                    public void onFail(int code, String message, AddFriendPanelBean data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 获取动态头像panel面板
     */
    private void fetchAvatarPanelConfig() {
        Subscription subscription = ApiManager.getApi().getAvatarPanelConfig(UserSession.getUserId())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<AvatarPanelConfig>() {
                    @Override
                    public void onSuccess(AvatarPanelConfig data, String message) {
                        // A null body, null info or any empty base URL, prefix or conf list
                        // returns without touching the cached avatar file.
                        if (data != null && data.getInfo() != null) {
                            AvatarPanelConfig.AvatarPanelInfo info = data.getInfo();
                            String baseUrl = info.getBaseUrl();
                            String urlPrefix = info.getUrlPrefix();
                            String confInfo = info.getConfInfo();
                            if (AppStringUtils.isEmpty(baseUrl)
                                    || AppStringUtils.isEmpty(urlPrefix)
                                    || AppStringUtils.isEmpty(confInfo)) {
                                return;
                            }
                            // confInfo is a comma-separated list. The first entry that contains
                            // "chatanimation" names the file. For example, base B, prefix P and
                            // entry x_chatanimation_v2 give the URL B + P +
                            // "x_chatanimation_v2.json", while the local file is named
                            // x_chatanimation_v2 with no extension.
                            String[] acConfigs = confInfo.split(",");
                            String fileName = "";
                            for (String acConfig : acConfigs) {
                                if (acConfig.contains("chatanimation")) {
                                    fileName = acConfig;
                                    break;
                                }
                            }
                            String url = baseUrl + urlPrefix + fileName + ".json";
                            File avatarConfig = new File(WBFileStore
                                    .getExternalFileDir(WBDirType.DOWNLOAD, "avatarConfig"), fileName);
                            // An existing local file with that name is parsed at once without
                            // downloading. A new name on the server therefore triggers a fresh
                            // download, which also wipes the old file.
                            if (avatarConfig.exists()) {
                                loadAvatarConfig(fileName);
                            } else {
                                downloadAvatarFile(url, fileName);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message, AvatarPanelConfig data) {
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
        subscriptions.add(subscription);
    }


    public void fetchRemoteFunctionConfig() {
        // The request carries the enabled function list and the parameter map built from the
        // activity. The server's answer selects which function settings apply.
        Subscription subscription = ApiManager.getApi().getMatchingFunctionParameter(RemoteFunctionConfig.getInstance().getEnabledFunctions(), RemoteFunctionConfig.getInstance().buildParamsMap(activity))
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<RemoteFunctionConfig.RemoteFunctionResult>() {
                    @Override
                    public void onSuccess(RemoteFunctionConfig.RemoteFunctionResult data, String message) {
                        // The result is stored in RemoteFunctionConfig before
                        // applyRemoteFunctionConfig reads it. applyRemoteFunctionConfig returns at
                        // once for a null result.
                        RemoteFunctionConfig.getInstance().setResult(data, true);
                        applyRemoteFunctionConfig(data);
                    }

                    @Override
                    public void onFail(int code, String message, RemoteFunctionConfig.RemoteFunctionResult data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Saves the message-panel bean through PanelRedDotManager. Null bodies and failures leave the
     * stored panel as it was.
     */
    public void fetchMessagePanel() {
        Subscription subscription = ApiManager.getApi().getMessagePanel()
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<MessagePanelBean>() {
                    @Override
                    public void onSuccess(MessagePanelBean data, String message) {
                        // 保存数据
                        if (data != null) {
                            PanelRedDotManager.getInstance().saveMessagePanelBean(data);
                        }

                    }

                    @Override
                    public void onFail(int code, String message, MessagePanelBean data) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 离线包初始化逻辑
     */
    private void logOfflinePackageStart() {
        WBLogger.Local.tag("WBPackageManager").d(" 开始获取离线包配置  " + System.currentTimeMillis());
        OfflinePackageManager.getInstance().start();
    }

    /**
     * 获取个人设置
     */
    public void fetchPersonSetting() {
        // Maps the server's think-emoji setting: "0" disables it, "1" enables it, and any other
        // value, including null, leaves the stored flag unchanged.
        Subscription subscription = ApiManager.getApi().getPersonSetting()
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<PersonSetting>() {
                    @Override
                    public void onSuccess(PersonSetting data, String message) {
                        if (data != null) {
                            if (TextUtils.equals(data.getThinkEmoji(), "0")) {
                                UserInfoSPManager.getInstance().setThinkEmojiEnabled(false);
                            } else if (TextUtils.equals(data.getThinkEmoji(), "1")) {
                                UserInfoSPManager.getInstance().setThinkEmojiEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message, PersonSetting data) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                });
        subscriptions.add(subscription);
    }

    public void fetchRemoteConfig() {
        // Sends the user id, screen width and height, max CPU frequency, total memory and
        // manufacturer, so the server can tailor the config to the device.
        Subscription subscribe = ApiManager.getApi().remoteConfig(UserSession.getUserId(),
                DensityUtils.getScreenWidth(activity),
                DensityUtils.getScreenHeight(activity),
                DeviceUtils.getCpuMaxFreqKHz(),
                DeviceUtils.getTotalMemory(activity),
                Build.MANUFACTURER)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        // t marks the start of local processing. The log further down reports how
                        // long parsing and storing took.
                        long t = System.currentTimeMillis();
                        if (data == null) {
                            return;
                        }
                        // The parser gets both the raw JSON text and the element. Every field
                        // below is read from the returned RemoteConfig, so a parser failure stops
                        // the whole store sequence.
                        RemoteConfig remoteConfig = RemoteConfigParser.parseRemoteConfig(data.toString(), data);

                        UserInfoSPManager.getInstance().setFaqAddress(remoteConfig.faqAddress);
                        UserInfoSPManager.getInstance().setWeekStarUrl(remoteConfig.weekStarUrl);
                        UserInfoSPManager.getInstance().setSendRoseHint(remoteConfig.sendRoseHint);
                        UserInfoSPManager.getInstance().setAnonymousMailPrice(remoteConfig.anonymousMailPrice);
                        UserInfoSPManager.getInstance().setShareUrlType(remoteConfig.shareURLType);
                        UserInfoSPManager.getInstance().setAppreview(remoteConfig.appreview);
                        UserInfoSPManager.getInstance().setOpenMiniGame(remoteConfig.openMiniGame);
                        UserInfoSPManager.getInstance().setGroupChatMatch(remoteConfig.groupChatMatch);
                        UserInfoSPManager.getInstance().setUploadMqttLog(remoteConfig.isUploadMqttLog);
                        UserInfoSPManager.getInstance().setHelpPageUrl(remoteConfig.helpPageUrl);
                        UserInfoSPManager.getInstance().setDragon(remoteConfig.dragon);
                        UserInfoSPManager.getInstance().setCaicai(remoteConfig.caicai);
                        UserInfoSPManager.getInstance().setBubbleUrl(remoteConfig.bubbleUrl);
                        //设置隐身开关
                        UserInfoSPManager.getInstance().setShowOnlineStatus((remoteConfig.showOnlineStatus));
                        //语音配置
                        UserInfoSPManager.getInstance().setAudioAllowFriend(remoteConfig.audioConf.allowFriend);
                        UserInfoSPManager.getInstance().setAudioAllowSquare(remoteConfig.audioConf.allowSquare);
                        UserInfoSPManager.getInstance().setAudioCommentMaxLength(remoteConfig.audioConf.commentMaxLength);
                        UserInfoSPManager.getInstance().setAudioLabelUrl(remoteConfig.audioConf.labelUrl);
                        UserInfoSPManager.getInstance().setAudioRequireTopic(remoteConfig.audioConf.requireTopic);
                        UserInfoSPManager.getInstance().setAudioUgcMaxLength(remoteConfig.audioConf.ugcMaxLength);

                        UserInfoSPManager.getInstance().setIntimacyDetailUrlNew(remoteConfig.intimacyDetailUrlNew);
                        UserInfoSPManager.getInstance().setIntimacyRelationsUrl(remoteConfig.intimacyRelationsUrl);
                        UserInfoSPManager.getInstance().setIntimacy(remoteConfig.intimacy);
                        UserInfoSPManager.getInstance().setUgcAction(remoteConfig.ugcaction);
                        UserInfoSPManager.getInstance().setIntimacyAddRelation(remoteConfig.intimacyAddRelation);
                        UserInfoSPManager.getInstance().setThinkEmoji(remoteConfig.thinkEmoji);
                        UserInfoSPManager.getInstance().setGameFeedConfig(remoteConfig.gameFeedConfig);
                        UserInfoSPManager.getInstance().setSquareConfig(remoteConfig.squareConfig);
                        UserInfoSPManager.getInstance().setBroadcastConfig(remoteConfig.broadcastConfig);
                        UserInfoSPManager.getInstance().setBroadOptions(remoteConfig.broadOptions);
                        UserInfoSPManager.getInstance().setEmojiList(remoteConfig.emojiList);
                        UserInfoSPManager.getInstance().setLabelConfig(remoteConfig.labelConfig);
                        UserInfoSPManager.getInstance().setGiftHelpUrl(remoteConfig.giftHelpUrl);
                        UserInfoSPManager.getInstance().setGiftHorizontalHelpUrl(remoteConfig.giftHorizontalHelpUrl);
                        UserInfoSPManager.getInstance().setShopUrl(remoteConfig.shopUrl);
                        UserInfoSPManager.getInstance().setDiamondJumpUrl(remoteConfig.diamondButtonJumpUrl);
                        UserInfoSPManager.getInstance().setGoldJumpUrl(remoteConfig.goldButtonJumpUrl);
                        UserInfoSPManager.getInstance().setDouJumpUrl(remoteConfig.douButtonJumpUrl);
                        UserInfoSPManager.getInstance().setGiftBusinessOfWebShop(remoteConfig.giftBusinessOfWebShop);
                        //快速充值
                        UserInfoSPManager.getInstance().setShortcutPayIsOpen(remoteConfig.shortcutPayIsOpen);
                        UserInfoSPManager.getInstance().setAutoUpdateCocos(remoteConfig.notAutoDl);
                        UserInfoSPManager.getInstance().setAutoDlOpen(remoteConfig.autoDlOpen);
                        UserInfoSPManager.getInstance().setAutoDlType(remoteConfig.autoDlType);
                        UserInfoSPManager.getInstance().setAutoDlPopSwitch(remoteConfig.autoDlPopSwitch);
                        UserInfoSPManager.getInstance().setAutoDlSwitch(remoteConfig.autoDlSwitch);
                        UserInfoSPManager.getInstance().setAutoDlInterval(remoteConfig.interval);
                        UserInfoSPManager.getInstance().setNoRemindInterval(remoteConfig.noRemindInterval);
                        //签到
                        UserInfoSPManager.getInstance().setQuickCollectBonusConfig(remoteConfig.quickCollectBonusConfig);
                        //官方团队
                        UserInfoSPManager.getInstance().setOfficialAccounts(remoteConfig.officialAccounts);

                        //我的界面隐藏钻石、金币
                        AppInfoSpManager.getInstance().setHomeDiamondAndGoldHide(remoteConfig.homeDiaMondAndGoldHide);
                        //消息界面隐藏首页检测
                        AppInfoSpManager.getInstance().setMsgJudgeHide(remoteConfig.msgJudgeHide);
                        //消息界面隐藏首页私聊
                        AppInfoSpManager.getInstance().setMsgChatHide(remoteConfig.msgChatHide);
                        //消息界面隐藏首页加好友
                        AppInfoSpManager.getInstance().setMsgAddFriends(remoteConfig.msgAddFriendHide);
                        //我的界面隐藏整个资料卡
                        AppInfoSpManager.getInstance().setMineDetailHide(remoteConfig.mineDetailHide);
                        //猜你画我猜详情
                        AppInfoSpManager.getInstance().setYouDrawMeGuessHide(remoteConfig.youDrawMeGuessHide);
                        //将之前的 ID 更换为 YOMIID
                        AppInfoSpManager.getInstance().setMineIdChange(remoteConfig.mineIdChange);
                        //将会员icon隐藏
                        AppInfoSpManager.getInstance().setVipIconShow(remoteConfig.memShow);

                        AppInfoSpManager.getInstance().setBroadcastDoubleHit(remoteConfig.broadcastDoubleHit);
                        AppInfoSpManager.getInstance().setViplink(remoteConfig.memberJumpUrl);
                        //系统通知/互动消息是否显示
                        UserInfoSPManager.getInstance().setListMsgNotice(remoteConfig.msgNotice);
                        UserInfoSPManager.getInstance().setListMsgInteract(remoteConfig.msgInteract);
                        //聊天搜索配置
                        AppInfoSpManager.getInstance().setChatSearch(remoteConfig.chatSearch);
                        //首页，团队房专属座驾
                        AppInfoSpManager.getInstance().setAvatarUrl(remoteConfig.avatarCarUrl);
                        //首页，团队房聊天动画
                        AppInfoSpManager.getInstance().setChatAvatarUrl(remoteConfig.avatarChatAnimationUrl);
                        //举报地址
                        AppInfoSpManager.getInstance().setReportH5(remoteConfig.reportH5);
                        //个人主页举报
                        AppInfoSpManager.getInstance().setReportUserWeex(remoteConfig.reportUserWeex);
                        //空降卡举报
                        AppInfoSpManager.getInstance().setReportGroupChatWeex(remoteConfig.reportGroupChatWeex);
                        //上报游戏举报地址
                        AppInfoSpManager.getInstance().setReportUrl(remoteConfig.reportUrl);
                        // Upgrade fields are written only when upgradeConfig is present. Otherwise
                        // the values stored earlier stay.
                        if (remoteConfig.upgradeConfig != null) {
                            //是否需要CDN升级包
                            AppInfoSpManager.getInstance().setNeedUpgrade(remoteConfig.upgradeConfig.needUpgrade);
                            //升级模式
                            AppInfoSpManager.getInstance().setUpgradeMode(remoteConfig.upgradeConfig.upgradeMode);
                            //下载地址
                            AppInfoSpManager.getInstance().setCdnDownLoadUrl(remoteConfig.upgradeConfig.downLoadUrl);
                        }
                        UserInfoSPManager.getInstance().setOpenPushHintTimeInterval(remoteConfig.openPushHintTimeInterval);
                        UserInfoSPManager.getInstance().setOpenPushHintMaxCount(remoteConfig.openPushHintMaxCount);
                        // Without an exit block, the logout button display is stored as 0, while
                        // the earlier dialog title and description are left in place.
                        if (remoteConfig.exit != null) {
                            UserInfoSPManager.getInstance().setLogoutDialogTitle(remoteConfig.exit.title);
                            UserInfoSPManager.getInstance().setLogoutDialogDesc(remoteConfig.exit.desc);
                            UserInfoSPManager.getInstance().setLogoutBtnDisplay(remoteConfig.exit.click);
                        } else {
                            UserInfoSPManager.getInstance().setLogoutBtnDisplay(0);
                        }

                        // Only a positive interval is stored. 0 or a negative value keeps the
                        // previous refresh interval.
                        if (remoteConfig.homeRefreshInterval > 0) {
                            UserInfoSPManager.getInstance().setHomeRefreshInterval(remoteConfig.homeRefreshInterval);
                        }
                        //广告弹窗延迟时间
                        UserInfoSPManager.getInstance().setAdvDelayTime(remoteConfig.advDelay);
                        UserInfoSPManager.getInstance().setRealNameState(remoteConfig.realNameState);
                        UserInfoSPManager.getInstance().setUploadClientLogKg(remoteConfig.uploadClientLogKg);
                        //预加载首页H5
                        AppInfoSpManager.getInstance().setPreloadStatus(remoteConfig.preloadStatus);
                        AppInfoSpManager.getInstance().setPreloadUrl(remoteConfig.preloadUrl);
                        //请求次数
                        AppInfoSpManager.getInstance().setRequestLimit(remoteConfig.requestLimit);
                        //实时数据刷新距离
                        AppInfoSpManager.getInstance().setRefreshLoadDataDistance(remoteConfig.lbsRefreshDistance);
                        //实时数据刷新时间
                        AppInfoSpManager.getInstance().setRefreshLoadDataTime(remoteConfig.lbsRefreshTime);
                        //语音消息语音秒表显示控制
                        AppInfoSpManager.getInstance().setVoicePlayControl(remoteConfig.voicePlayControl);
                        //视频上传配置
                        AppInfoSpManager.getInstance().setUploadVideoConfig(remoteConfig.videoConfig);
                        //房间列表曝光埋点
                        AppInfoSpManager.getInstance().setRoomExposureCollect(remoteConfig.roomExposureCollect);
                        AppInfoSpManager.getInstance().setScreenshotShare(remoteConfig.screenshotShare);
                        // This flag and the other "== 1" conversions below treat only the value 1
                        // as on. Any other number stores false.
                        AppInfoSpManager.getInstance().setNewGameLoading(remoteConfig.isNewGameLoading == 1);
                        AppInfoSpManager.getInstance().setGameLoadingResource(remoteConfig.gameLoadingResource);
                        UserInfoSPManager.getInstance().setGameLoadingCompletedPopup(remoteConfig.gameLoadingCompletedPopup);
                        UserInfoSPManager.getInstance().setUseRustForMine(remoteConfig.rustMine);
                        UserInfoSPManager.getInstance().setRustRankFlower(remoteConfig.rustRankFlower);
                        UserInfoSPManager.getInstance().setRustNotifyMessage(remoteConfig.rustNotifyMessage);
                        UserInfoSPManager.getInstance().setRustGameCenterList(remoteConfig.rustGameCenterList);

                        WBLogger.Logcat.tag("DefaultApiComponent").d("time spent : " + (System.currentTimeMillis() - t));

                        // The idle handler runs on the current thread's queue once the looper is
                        // idle. Returning false removes it after one run. The try guards against a
                        // thread with no looper.
                        try {
                            Looper.myQueue().addIdleHandler(() -> {
                                // Integer.MIN_VALUE for both size arguments is the value passed to
                                // preLoadWithSize here for the week-star image.
                                ImageLoader.preLoadWithSize(client.activity, remoteConfig.weekStarUrl, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                preloadH5Page();
                                GameLoadingResManager.INSTANCE.loadFromJson(remoteConfig.gameLoadingResource);
                                return false;
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        WbHttpManager.getInstance().getOptions().setRealNameState(remoteConfig.realNameState);

                        // -1 from the server skips the privacy check entirely. Right after a
                        // first-install agreement, the server version is saved and the flag
                        // cleared, so no update dialog follows. Later, a stored version that
                        // differs from the server's, such as 3 against 4, queues the
                        // privacy-update dialog.
                        if (remoteConfig.privacyProtocolVersion != -1) {
                            if (BaseApplication.firstInstallAgreePrivacy) {
                                UserInfoSPManager.getInstance().setPrivacyProtocolVersion(remoteConfig.privacyProtocolVersion);
                                BaseApplication.firstInstallAgreePrivacy = false;
                            }

                            int currentPrivacyVersion = UserInfoSPManager.getInstance().getPrivacyProtocolVersion();
                            if (currentPrivacyVersion != remoteConfig.privacyProtocolVersion) {
                                PushDialogBean bean = new PushDialogBean.Builder()
                                        .ofObjectGame(remoteConfig.privacyProtocolVersion, "n_privacy_update_dialog", 0, SharedConstants.CODE_90012, remoteConfig.privacyProtocolUpdateDesc);
                                PushDialogManager.getInstance().showDialog(bean);
                            }
                        }

                        AdvPullManager.getInstance().setPullInterval(remoteConfig.advPullInterval);
                        PushDialogManager.getInstance().setDelay(remoteConfig.advDelay);
                        MqttConfigManager.getInstance().setNetSampling(remoteConfig.netSampling);
                        AppInfoSpManager.getInstance().setNewDlHud(remoteConfig.isNewDLHud == 1);
                        //会员样式相关的配置
                        VipMemberManager.getInstance().transformMemberConfig(remoteConfig.memberStyleConfig);
                        VipMemberManager.getInstance().transformMemberConfig(remoteConfig.smemberStyleConfig);
                        AppInfoSpManager.getInstance().setVipMemberConfig(remoteConfig.memberStyleConfig);
                        AppInfoSpManager.getInstance().setSVipMemberConfig(remoteConfig.smemberStyleConfig);
                        //开启灰色风格
                        AppInfoSpManager.getInstance().setGrayMode(remoteConfig.grayMode);
                        // Listeners hear of gray mode right after it is stored, with only the
                        // value 1 meaning on.
                        AppEventObserveManager.getInstance().notifyGrayChanged(remoteConfig.grayMode == 1);
                        // 是否支持用户的泡泡显示
                        UserInfoSPManager.getInstance().setLiveroomChatBubble(remoteConfig.liveroomChatBubble);
                        UserInfoSPManager.getInstance().setGameChatBubble(remoteConfig.gameChatBubble);
                        UserInfoSPManager.getInstance().setActivityPageBubble(remoteConfig.activityPageBubble);
                        UserInfoSPManager.getInstance().setBubbleChatQuickMsg(remoteConfig.chatQuickMsg);
                        UserInfoSPManager.getInstance().setBubbleChatQuickEmoji(remoteConfig.chatQuickEmoji);
                        //强提醒时间
                        UserInfoSPManager.getInstance().setMsgStrongReminderTime(remoteConfig.msgStrongReminderTime);
                        //弱提醒时间
                        UserInfoSPManager.getInstance().setMsgWeakReminderTime(remoteConfig.msgWeakReminderTime);
                        //游戏组件不支持的游戏黑名单
                        UserInfoSPManager.getInstance().setMsgComponentsGameBlacklist(remoteConfig.msgComponentsGameBlacklist);
                        // 远程房间内解除手机绑定
                        UserInfoSPManager.getInstance().setPhoneChangeBindTip1(remoteConfig.phoneChangeBindTip1);
                        UserInfoSPManager.getInstance().setPhoneChangeBindTip2(remoteConfig.phoneChangeBindTip2);
                        // 弹窗ab
                        UserInfoSPManager.getInstance().setPayQuickPopAb(remoteConfig.payQuickPopAB);

                        // 各端语音房和游戏双开配置
                        RemoteConfig.DoubleOpeningConfig doubleOpeningConfig = remoteConfig.doubleOpeningConfig;
                        // A missing double-opening config stores empty strings for both lists,
                        // which clears what was saved before. Either way, the values are logged
                        // through GameStartLog.
                        if (doubleOpeningConfig == null) {
                            GameStartLog.logError("语音房和游戏双开配置: \n" +
                                    "gameTypeList --> " + null + "\n" +
                                    "deviceLevelList --> " + null);
                            AppInfoSpManager.getInstance().setDoubleOpeningDeviceLevelList("");
                            AppInfoSpManager.getInstance().setDoubleOpeningGameTypeList("");
                        } else {
                            GameStartLog.logError("语音房和游戏双开配置: \n" +
                                    "gameTypeList --> " + doubleOpeningConfig.gameTypeList + "\n" +
                                    "deviceLevelList --> " + doubleOpeningConfig.deviceLevelList);
                            AppInfoSpManager.getInstance().setDoubleOpeningDeviceLevelList(doubleOpeningConfig.deviceLevelList);
                            AppInfoSpManager.getInstance().setDoubleOpeningGameTypeList(doubleOpeningConfig.gameTypeList);
                        }

                        RemoteConfig.SupportCallGameList supportCallGameList = remoteConfig.supportCallGameList;
                        // The call-and-game config follows the same rule: empty strings when
                        // absent, and the server's lists otherwise.
                        if (supportCallGameList == null) {
                            GameStartLog.logError("游戏和连麦 双开配置: \n" +
                                    "gameTypeList --> " + null + "\n" +
                                    "gameAppIdList --> " + null);
                            AppInfoSpManager.getInstance().setSupportCallGameTypeList("");
                            AppInfoSpManager.getInstance().setSupportCallAppIdList("");
                        } else {
                            GameStartLog.logError("游戏和连麦 双开配置: \n" +
                                    "gameTypeList --> " + supportCallGameList.gameTypeList + "\n" +
                                    "gameAppIdList --> " + supportCallGameList.gameAppIdList);
                            AppInfoSpManager.getInstance().setSupportCallGameTypeList(supportCallGameList.gameTypeList);
                            AppInfoSpManager.getInstance().setSupportCallAppIdList(supportCallGameList.gameAppIdList);
                        }
                        AppInfoSpManager.getInstance().setRoomChatWidgets(remoteConfig.chatWidgets);

                        UserInfoSPManager.getInstance().setRustSafety(remoteConfig.rustSafety);
                        UserInfoSPManager.getInstance().setRustParty(remoteConfig.rustParty);
                        UserInfoSPManager.getInstance().setRustPartySetting(remoteConfig.rustPartySetting);
                        UserInfoSPManager.getInstance().setRustSettingModule(remoteConfig.rustSettingModule);

                        UserInfoSPManager.getInstance().setRustHome(remoteConfig.rustHome);
                        UserInfoSPManager.getInstance().setRustUserProfile(remoteConfig.rustUserProfile);

                        // 点开的群聊不创建的群组提示
                        AppInfoSpManager.getInstance().setCreateGroupTips(remoteConfig.createGroupTips);
                        // 控制游戏大字页面是否展示"单独/专属聊天"
                        UserInfoSPManager.getInstance().setTempChat(remoteConfig.tempChat);
                        // The temp-chat setting is stored and also announced at once, with 1
                        // meaning enabled.
                        AppEventObserveManager.getInstance().notifyDaziBellConfig(remoteConfig.tempChat == 1);

                        AppInfoSpManager.getInstance().setApiMonitorState(remoteConfig.APIFrequencyMonitor == 1);
                        AppInfoSpManager.getInstance().setSystemPickerOsLevelNew(remoteConfig.systemPickerOSLevelNew);


                    }

                    @Override
                    public void onFail(int code, String message, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Builds RustApiComponent on first call and returns the same instance afterwards.
     * loadSkinConfig and reportNetworkType reach it only through here, and release cleans it up
     * only if it was built.
     */
    public RustApiComponent getRustApiComponent() {
        if (rustApiComponent == null) {
            rustApiComponent = new RustApiComponent();
        }
        return rustApiComponent;
    }
}
