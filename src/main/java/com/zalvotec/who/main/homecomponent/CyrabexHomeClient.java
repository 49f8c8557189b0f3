/*
 * Runs the home screen as a host of sub-components and wires them to the activity lifecycle and to
 * app-wide events. registerClients builds thirteen components into a map keyed by class and caches
 * ten of them in fields. initData then registers this object with AppEventObserveManager and
 * RxBus, queues one-shot idle tasks on the looper, and defers finishSetup until the UI component
 * says its tabs are ready. Later lifecycle callbacks, memory-trim calls and events are forwarded
 * to the matching component, and onDestroy undoes the registrations. Several idle tasks wait for
 * RemoteFunctionConfig through a self-removing Observer, and the static loginFlowStarted flag
 * keeps analytics start-up from being queued twice.
 */
package com.zalvotec.who.main.homecomponent;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.ViewModelProvider;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.microquation.linkedme.android.LinkedME;
import com.zalvotec.common.component.RemoteFunctionConfig;
import com.zalvotec.common.component.remotefunction.RemoteMainPageFunctionResult;
import com.zalvotec.common.component.remotefunction.RemotePrismFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteRegionFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteRelicFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteThreadNumFunctionResult;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.protocol.manager.ActivityTaskManager;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.MqttReporter;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.common.psm.netphone.bean.PhoneCmdEvent;
import com.zalvotec.core.base.NetworkStatusEvent;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.who.main.util.VoiceCountDownUtil;
import com.zalvotec.who.main.viewmodel.HomeGameViewModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import rx.functions.Actions;

import unnamed.AnalyticsManager;
import unnamed.AppEnvConfig;
import unnamed.AppForegroundTracker;
import unnamed.AppBuildInfo;
import unnamed.AppInfoSpManager;
import unnamed.AppInitializer;
import unnamed.AppUpdateComponent;
import unnamed.BadgeComponent;
import com.zalvotec.who.event.rx.BadgeEvent;
import unnamed.ClearFollowRedEvent;
import rx.functions.Action1;
import unnamed.ClickAgentHelper;
import unnamed.CrashReportHelper;
import unnamed.DataComponent;
import unnamed.DefaultMqttComponent;
import unnamed.DensityUtils;
import unnamed.DeviceCompatUtils;
import unnamed.TrackEventReporter;
import unnamed.FeedComponent;
import unnamed.FeedPlayerManager;
import unnamed.FeedRefreshEvent;
import unnamed.FeedVoiceManager;
import unnamed.FriendListFlags;
import unnamed.HideFeedPhotoEvent;
import unnamed.HomeClient;
import unnamed.HomeDataComponent;
import unnamed.HomeExtraComponent;
import unnamed.HomeLocationPresenter;
import unnamed.HomeStartupHelper;
import unnamed.ImageUrlUtil;
import unnamed.IoScheduler;
import unnamed.LocalPushComponent;
import unnamed.LocationCache;
import unnamed.MatchStateEvent;
import unnamed.MemoryTrimListener;
import unnamed.MusicEvent;
import unnamed.NewFeedPhotoEvent;
import unnamed.NewFollowFeedEvent;
import unnamed.NoticeEvent;
import unnamed.OfflineConfig;
import unnamed.OfflinePackageManager;
import unnamed.PhoneCallComponent;
import unnamed.ProfileComponent;
import com.zalvotec.who.event.ProfileFirstTabEvent;
import unnamed.ResourceReleaser;
import unnamed.RoomState;
import unnamed.ServerTimeManager;
import unnamed.SettingsManager;
import unnamed.ShareManager;
import unnamed.SkinChangeEvent;
import unnamed.StringHolder;
import rx.Subscriber;
import unnamed.ChatUserIdEvent;
import unnamed.ThirdPartySdkComponent;
import unnamed.ThreadNumManager;

/**
 * Implements eight AppEventObserveManager listener interfaces, all registered in initData and
 * unregistered in onDestroy, plus MemoryTrimListener, whose three trim callbacks go to the UI
 * component.
 */
public class CyrabexHomeClient extends AbstractHomeClient
        implements EventInterfaceContract.INewFeedPhotoEventListener,
        EventInterfaceContract.INewFollowFeedEventListener,
        EventInterfaceContract.IHideFeedPhotoEventListener,
        EventInterfaceContract.IClearNoticeEventListener,
        EventInterfaceContract.IProfileFirstTabEventListener,
        EventInterfaceContract.IClearFollowRedEventListener,
        EventInterfaceContract.ISkinChangeRefreshEventListener,
        EventInterfaceContract.ISelectTabListener,
        MemoryTrimListener {

    /**
     * Static, so it outlives any one client instance. LoginStartupIdle reads it and sets it to
     * true before it schedules analytics start-up, so a later idle run, even from a new client,
     * skips that step unless other code clears the flag.
     */
    public static boolean loginFlowStarted;

    // region 数据字段
    public boolean firstStart = true;
    public boolean needsRefresh;
    /**
     * Cancelled when MQTT connects or reconnects and reset in onDestroy; every use is null-checked
     * because nothing in this class assigns it.
     */
    public VoiceCountDownUtil voiceCountDown;
    // endregion

    // region 子 Component 引用（registerClients 中初始化）
    public HomeDataComponent gameComponent;
    /**
     * These component fields, like gameComponent above, stay null until registerClients runs.
     * initData, finishSetup and resetAppState use several of them without null checks, so
     * registerClients must come first.
     */
    public DefaultMqttComponent mqttComponent;
    public DataComponent dataComponent;
    public PhoneCallComponent phoneCmdComponent;
    public LocalPushComponent messageComponent;
    public FeedComponent feedComponent;
    public ThirdPartySdkComponent noticeComponent;
    public BadgeComponent badgeComponent;
    public ProfileComponent profileComponent;
    /**
     * Most forwarding methods below check this field for null before calling it.
     */
    public DefaultCyrabexUIComponent uiComponent;
    // endregion

    public static HomeDataComponent getGameComponent(CyrabexHomeClient client) {
        // Static accessors like this one let the inner idle tasks and the delayed Runnable in
        // onResume reach a component through CyrabexHomeClient.this.
        return client.gameComponent;
    }

    public static FeedComponent getFeedComponent(CyrabexHomeClient client) {
        return client.feedComponent;
    }

    public static ThirdPartySdkComponent getNoticeComponent(CyrabexHomeClient client) {
        return client.noticeComponent;
    }

    public static void runFinishSetup(CyrabexHomeClient client, Bundle bundle) {
        // Static entry point to finishSetup for callers that hold only a client reference.
        client.finishSetup(bundle);
    }

    public static boolean isLoginFlowStarted() {
        // Used by the static nested LoginStartupIdle, which has no outer instance, to read the
        // shared flag.
        return loginFlowStarted;
    }

    /**
     * Setting the flag to false again would let the next LoginStartupIdle run restart analytics
     * start-up.
     */
    public static void setLoginFlowStarted(boolean started) {
        loginFlowStarted = started;
    }

    // region 生命周期覆写
    @Override
    public void registerClients(Map<Class<? extends HomeClient>, HomeClient<? extends AbstractHomeClient>> map) {
        // Each component is built with this client as its host and stored under its own class.
        // HomeExtraComponent, AppUpdateComponent and HomeLocationPresenter are registered but not
        // cached in fields, so they can be reached only through getClient.
        map.put(HomeDataComponent.class, new HomeDataComponent<AbstractHomeClient>(this));
        map.put(DefaultMqttComponent.class, new DefaultMqttComponent<AbstractHomeClient>(this));
        map.put(DataComponent.class, new DataComponent<AbstractHomeClient>(this));
        map.put(PhoneCallComponent.class, new PhoneCallComponent<AbstractHomeClient>(this));
        map.put(LocalPushComponent.class, new LocalPushComponent<AbstractHomeClient>(this));
        map.put(FeedComponent.class, new FeedComponent<AbstractHomeClient>(this));
        map.put(ThirdPartySdkComponent.class, new ThirdPartySdkComponent<AbstractHomeClient>(this));
        map.put(HomeExtraComponent.class, new HomeExtraComponent<AbstractHomeClient>(this));
        map.put(BadgeComponent.class, new BadgeComponent<AbstractHomeClient>(this));
        map.put(ProfileComponent.class, new ProfileComponent<AbstractHomeClient>(this));
        map.put(DefaultCyrabexUIComponent.class, new DefaultCyrabexUIComponent<AbstractHomeClient>(this));
        map.put(AppUpdateComponent.class, new AppUpdateComponent<AbstractHomeClient>(this));
        map.put(HomeLocationPresenter.class, new HomeLocationPresenter<AbstractHomeClient>(this));
        // The typed fields are read back through getClient after all thirteen puts.
        gameComponent = getClient(HomeDataComponent.class);
        mqttComponent = getClient(DefaultMqttComponent.class);
        dataComponent = getClient(DataComponent.class);
        phoneCmdComponent = getClient(PhoneCallComponent.class);
        messageComponent = getClient(LocalPushComponent.class);
        feedComponent = getClient(FeedComponent.class);
        noticeComponent = getClient(ThirdPartySdkComponent.class);
        badgeComponent = getClient(BadgeComponent.class);
        profileComponent = getClient(ProfileComponent.class);
        uiComponent = getClient(DefaultCyrabexUIComponent.class);
    }

    @Override
    public void initData(Bundle bundle) {
        WBLogger.Remote.setTimeOutMode(0);
        // ViewModelProvider scoped to the activity returns the same HomeGameViewModel for the
        // activity's lifetime. It is also published in the static activeInstance so code without
        // the provider can reach it.
        HomeGameViewModel viewModel = new ViewModelProvider(activity).get(HomeGameViewModel.class);
        HomeGameViewModel.activeInstance = viewModel;
        viewModel.loadSecondFloor();
        HomeStartupHelper.getInstance().init();
        WBRouterGameStateManager.getInstance().checkPid();

        // 注册事件监听
        AppEventObserveManager.getInstance().registerINewFeedPhotoEventListener(this);
        // Each of these registrations has a matching unregister call in onDestroy, in the same
        // order.
        AppEventObserveManager.getInstance().registerINewFollowFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIHideFeedPhotoEventListener(this);
        AppEventObserveManager.getInstance().registerIClearNoticeEventListener(this);
        AppEventObserveManager.getInstance().registerIProfileFirstTabEventListener(this);
        AppEventObserveManager.getInstance().registerIClearFollowRedEventListener(this);
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().registerISelectTab(this);
        // Registering with RxBus is what activates the @Subscribe methods in the event region
        // below.
        RxBus.get().register(this);

        // 注册空闲任务
        registerIdleHandlers();

        // 初始化各组件
        profileComponent.onCreate(bundle);

        // UI 组件 Tab 就绪后执行后续初始化
        uiComponent.setTabReadyCallback(new DefaultCyrabexUIComponent.TabReadyCallback() {
            @Override
            public void onTabReady() {
                // The bundle from initData is captured here. The heavier setup (downloader,
                // configs, push, caches) waits until the UI component reports its tabs are ready,
                // not until initData returns.
                finishSetup(bundle);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // firstStart makes the MQTT service start only on this client's first onStart, not each
        // time the activity comes back to the foreground.
        if (firstStart) {
            WBLogger.Logcat.tag("CyrabexHomeClient").d("mqtt init  begin");
            mqttComponent.startMqttService();
            firstStart = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home data refresh is skipped while the decor view is not yet attached to a window;
        // the idle tasks queued in initData cover the same reports at start-up.
        if (activity != null && activity.getWindow().getDecorView().isAttachedToWindow()) {
            refreshHomeData();
        }
        AppForegroundTracker.getInstance().onFront();
        if (messageComponent != null) {
            // Unread counts are refreshed on every resume, and also once at the end of
            // finishSetup.
            messageComponent.refreshUnreadCount();
        }
        // The deep-link dispatch is posted with a 2000 ms delay on the base class handler. It goes
        // through the static accessor because the anonymous Runnable holds only
        // CyrabexHomeClient.this.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNoticeComponent(CyrabexHomeClient.this).handleLinkmeDispatch();
            }
        }, 2000L);
        // NotificationManager.cancelAll removes every notification this app has shown, so
        // returning to the home screen clears the notification shade of the app's entries.
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
        if (LinkedME.G0() != null) {
            LinkedME.G0().A1(true);
        }
    }

    @Override
    public void onSelectTab(boolean b, String tabName) {
        // TextUtils.equals is null-safe, so a null tab name does nothing. Only the "game" tab
        // triggers a user-info fetch, and the boolean argument is not read.
        if (TextUtils.equals(tabName, "game")) {
            gameComponent.fetchUserInfo();
        }
    }

    @Override
    public void onVisibilityChanged(boolean b) {
        super.onVisibilityChanged(b);
        // Work runs only when the screen becomes visible. Hiding it changes no state here beyond
        // what the superclass does.
        if (b) {
            // Marks the app-level state as logged in before the link dispatch and the local push
            // sync.
            AppInitializer.setState(true, "loggedIn");
            noticeComponent.handleLinkmeDispatch();
            messageComponent.syncLocalPushes();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (uiComponent != null) {
            // Activity results are passed on to the UI component after the superclass has handled
            // them.
            uiComponent.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (messageComponent != null) {
            // A new intent goes first to the push component, then to the UI component, each
            // skipped if its field is null.
            messageComponent.handleNewIntent(intent);
        }
        if (uiComponent != null) {
            uiComponent.onNewIntent(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering mirrors the registrations in initData. A MusicEvent of 0 is then broadcast
        // before the feed voice float is hidden, its playback paused and the listener maps cleared.
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterINewFeedPhotoEventListener(this);
        AppEventObserveManager.getInstance().unregisterINewFollowFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIHideFeedPhotoEventListener(this);
        AppEventObserveManager.getInstance().unregisterIClearNoticeEventListener(this);
        AppEventObserveManager.getInstance().unregisterIProfileFirstTabEventListener(this);
        AppEventObserveManager.getInstance().unregisterIClearFollowRedEventListener(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().unRegisterISelectTab(this);
        RxBus.get().unregister(this);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(0));
        MqttReporter.getInstance().reportError();
        // Both the manager instance and its service must exist before playback is touched.
        if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().service != null) {
            FeedVoiceManager.getInstance().playPrevious();
            FeedVoiceManager.getInstance().stopPlay();
        }
        // Each listener map is cleared only when both the manager and that map exist.
        if (FeedPlayerManager.getInstance() != null && FeedPlayerManager.getInstance().playListenersByFeedId != null) {
            FeedPlayerManager.getInstance().playListenersByFeedId.clear();
        }
        if (FeedPlayerManager.getInstance() != null && FeedPlayerManager.getInstance().feedListeners != null) {
            FeedPlayerManager.getInstance().feedListeners.clear();
        }
        profileComponent.onDestroy();
        if (voiceCountDown != null) {
            voiceCountDown.reset();
        }
        try {
            // Any exception from releaseAll is caught, so it cannot escape onDestroy after the
            // earlier cleanup has run.
            ResourceReleaser.releaseAll();
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveState(Bundle bundle) {
        super.onSaveState(bundle);
        if (uiComponent != null) {
            // The UI component writes its own state into the same bundle after the superclass.
            uiComponent.onSaveState(bundle);
        }
    }

    @Override
    public void trimMemoryBackground() {
        // These three trim callbacks do nothing here beyond forwarding to the UI component when it
        // exists.
        if (uiComponent != null) {
            uiComponent.trimMemoryBackground();
        }
    }

    @Override
    public void trimMemoryRunning() {
        if (uiComponent != null) {
            uiComponent.trimMemoryRunning();
        }
    }

    @Override
    public void trimMemoryUIHidden() {
        if (uiComponent != null) {
            uiComponent.trimMemoryUIHidden();
        }
    }
    // endregion

    // region 内部方法
    public final void finishSetup(Bundle bundle) {
        // Order matters: the offline downloader and update check come first, then resetAppState
        // loads configs and caches. onSetupFinished is called last so the UI sees components that
        // are already initialized.
        initDownloader();
        // The update check is also run from refreshHomeData and from netStatus when the network
        // comes back.
        gameComponent.checkAppUpdate();
        resetAppState(bundle);
        if (messageComponent != null) {
            messageComponent.refreshUnreadCount();
        }
        uiComponent.onSetupFinished();
    }

    public void resetAppState(Bundle bundle) {
        // Push, feed, game config, image URL and crash-report user setup run in a fixed order
        // before the data component loads its config and then its cache.
        messageComponent.initPushComponent();
        feedComponent.init();
        gameComponent.loadAllConfigs();
        ImageUrlUtil.init();
        noticeComponent.updateCrashReportUser();
        dataComponent.loadConfig();
        dataComponent.loadCache();
        refreshFriendListIfNeeded();
        // After setup runs, the first-launch flag is cleared, so later code treats the next start
        // as a repeat launch.
        UserInfoSPManager.getInstance().setFirstLaunch(false);
        // Finishes every activity tracked by ActivityTaskManager whenever any exist.
        if (!ActivityTaskManager.getInstance().isEmpty()) {
            ActivityTaskManager.getInstance().finishAll();
        }
        // QQ sharing credentials come from AppBuildInfo constants.
        ShareManager.INSTANCE.setQqAppCredentials(AppBuildInfo.shareAppId, AppBuildInfo.shareAppKey);
        // The screen width is cached in a static field for code that has no activity to measure.
        UserInfoSPManager.screenWidth = DensityUtils.getScreenWidth(activity);
        // Set last, so the initialized flag is true only after every step above has returned.
        UserInfoSPManager.getInstance().setHomeInitialized(true);
    }

    public final void refreshFriendListIfNeeded() {
        // The log line records both friend-list flags before the check.
        WBLogger.Logcat.tag("rustHttpTest")
                .d("isNeedIntFriendList : " + FriendListFlags.getInstance().isNeedInitFriendList() + " , isGetFriend : " + FriendListFlags.getInstance().isGetFriend());
        // The server fetch starts only when init is requested. isGetFriend is then set to true so
        // other code can see that a fetch was issued.
        if (FriendListFlags.getInstance().isNeedInitFriendList()) {
            FriendService.getInstance().getFriendListFromServerNew();
            FriendListFlags.getInstance().setGetFriend(true);
        }
    }

    /**
     * Looper.myQueue() is the queue of the calling thread, which must have a Looper. Every handler
     * added here returns false, so the queue drops it after its first run.
     */
    public final void registerIdleHandlers() {
        Looper.myQueue().addIdleHandler(new GameRefreshIdle());
        Looper.myQueue().addIdleHandler(new GameStateRefreshIdle());
        Looper.myQueue().addIdleHandler(new FeedRefreshIdle());
        Looper.myQueue().addIdleHandler(new RemoteRelicConfigIdle());
        Looper.myQueue().addIdleHandler(new PrismConfigIdle());
        Looper.myQueue().addIdleHandler(new RegionConfigIdle());
        Looper.myQueue().addIdleHandler(new SilentDownloadIdle());
        Looper.myQueue().addIdleHandler(new LoginStartupIdle(activity));
        Looper.myQueue().addIdleHandler(new MuInitIdle());
        Looper.myQueue().addIdleHandler(new FxProviderIdle());
    }

    public final void initDownloader() {
        // Debug mode of the offline package manager follows AppEnvConfig.debugEnabled.
        OfflineConfig config = new OfflineConfig.Builder().setDebug(AppEnvConfig.debugEnabled).build();
        // Packages are stored in the external DOWNLOAD directory. The trailing File.separator lets
        // the manager append file names directly, and init gets the application context.
        OfflinePackageManager.getInstance().setConfig(config)
                .setStoragePath(WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD).getAbsolutePath() + File.separator)
                .init(BaseApplication.application);
    }

    /**
     * Repeats the network-type and client-log reports and the location update that the first three
     * idle tasks do once, then checks for an app update.
     */
    public final void refreshHomeData() {
        gameComponent.reportNetworkType();
        gameComponent.reportClientLog();
        // Uses whatever coordinates LocationCache holds at the time of the call.
        feedComponent.updateLocation(LocationCache.latitude, LocationCache.longitude);
        gameComponent.checkAppUpdate();
    }
    // endregion

    public class GameRefreshIdle implements MessageQueue.IdleHandler {
        /**
         * Inner, non-static class because it needs the outer client's game component; the same
         * holds for the next two.
         */
        @Override
        public boolean queueIdle() {
            getGameComponent(CyrabexHomeClient.this).reportNetworkType();
            return false;
        }
    }

    public class GameStateRefreshIdle implements MessageQueue.IdleHandler {
        @Override
        public boolean queueIdle() {
            getGameComponent(CyrabexHomeClient.this).reportClientLog();
            return false;
        }
    }

    public class FeedRefreshIdle implements MessageQueue.IdleHandler {
        @Override
        public boolean queueIdle() {
            getFeedComponent(CyrabexHomeClient.this).updateLocation(LocationCache.latitude, LocationCache.longitude);
            return false;
        }
    }

    // region 空闲任务
    public static class RemoteRelicConfigIdle implements MessageQueue.IdleHandler {
        /**
         * Static bridge so the anonymous Observer below can call the instance method through
         * RemoteRelicConfigIdle.this.
         */
        public static void handleConfigUpdate(RemoteRelicConfigIdle idle, RemoteFunctionConfig.RemoteFunctionResult result) {
            idle.applyRemoteConfig(result);
        }

        @Override
        public boolean queueIdle() {
            // With a result already loaded it is applied at once. Otherwise an Observer waits and
            // removes itself on the first notification, so it acts only once. If that notification
            // still finds a null result, nothing is applied and no observer remains.
            RemoteFunctionConfig.RemoteFunctionResult result = RemoteFunctionConfig.getInstance().getResult();
            if (result == null) {
                RemoteFunctionConfig.getInstance().addObserver(new Observer() {
                    @Override
                    public void update(Observable o, Object arg) {
                        RemoteFunctionConfig.getInstance().deleteObserver(this);
                        RemoteFunctionConfig.RemoteFunctionResult config = RemoteFunctionConfig.getInstance().getResult();
                        if (config != null) {
                            handleConfigUpdate(RemoteRelicConfigIdle.this, config);
                        }
                    }
                });
            } else {
                applyRemoteConfig(result);
            }
            return false;
        }

        public final void applyRemoteConfig(RemoteFunctionConfig.RemoteFunctionResult result) {
            // function3 with status 1 turns the relic switch on. Any other status or a missing
            // entry turns it off, e.g. status 0 gives false.
            RemoteRelicFunctionResult relicFunction = result.function3;
            if (relicFunction != null && relicFunction.getStatus() == 1) {
                AppInfoSpManager.getInstance().setRelicSwitch(true);
            } else {
                AppInfoSpManager.getInstance().setRelicSwitch(false);
            }
            // function6 with status 1 starts a server time sync; otherwise nothing is done.
            RemoteMainPageFunctionResult mainPageFunction = result.function6;
            if (mainPageFunction != null && mainPageFunction.getStatus() == 1) {
                ServerTimeManager.getInstance().syncServerTime();
            }
        }
    }

    public static class PrismConfigIdle implements MessageQueue.IdleHandler {
        public static void handleConfigUpdate(PrismConfigIdle idle, RemoteFunctionConfig.RemoteFunctionResult result) {
            idle.applyPrismConfig(result);
        }

        @Override
        public boolean queueIdle() {
            // Same wait-or-apply pattern as RemoteRelicConfigIdle, reading the same shared
            // RemoteFunctionConfig result.
            RemoteFunctionConfig.RemoteFunctionResult result = RemoteFunctionConfig.getInstance().getResult();
            if (result == null) {
                RemoteFunctionConfig.getInstance().addObserver(new Observer() {
                    @Override
                    public void update(Observable o, Object arg) {
                        RemoteFunctionConfig.getInstance().deleteObserver(this);
                        RemoteFunctionConfig.RemoteFunctionResult config = RemoteFunctionConfig.getInstance().getResult();
                        if (config != null) {
                            handleConfigUpdate(PrismConfigIdle.this, config);
                        }
                    }
                });
            } else {
                applyPrismConfig(result);
            }
            return false;
        }

        public final void applyPrismConfig(RemoteFunctionConfig.RemoteFunctionResult result) {
            RemotePrismFunctionResult prismFunction = result.function4;
        }
    }

    public static class RegionConfigIdle implements MessageQueue.IdleHandler {
        public static void handleConfigUpdate(RegionConfigIdle idle, RemoteFunctionConfig.RemoteFunctionResult result) {
            idle.applyRegionConfig(result);
        }

        @Override
        public boolean queueIdle() {
            // Same wait-or-apply pattern, here for the region entry.
            RemoteFunctionConfig.RemoteFunctionResult result = RemoteFunctionConfig.getInstance().getResult();
            if (result == null) {
                RemoteFunctionConfig.getInstance().addObserver(new Observer() {
                    @Override
                    public void update(Observable o, Object arg) {
                        RemoteFunctionConfig.getInstance().deleteObserver(this);
                        RemoteFunctionConfig.RemoteFunctionResult config = RemoteFunctionConfig.getInstance().getResult();
                        if (config != null) {
                            handleConfigUpdate(RegionConfigIdle.this, config);
                        }
                    }
                });
            } else {
                applyRegionConfig(result);
            }
            return false;
        }

        public final void applyRegionConfig(RemoteFunctionConfig.RemoteFunctionResult result) {
            RemoteRegionFunctionResult regionFunction = result.function5;
            // Only function5 with status 1 changes DeviceCompatUtils. Compat mode then mirrors the
            // debug flag and the utility is marked initialized; otherwise both fields keep their
            // current values.
            if (regionFunction != null && regionFunction.getStatus() == 1) {
                DeviceCompatUtils.isCompatMode = AppEnvConfig.debugEnabled;
                DeviceCompatUtils.isInitialized = true;
            }
        }
    }

    public static class SilentDownloadIdle implements MessageQueue.IdleHandler {
        @Override
        public boolean queueIdle() {
            // Resumes any paused silent download once, on the first idle pass.
            SilentDownloadManager.instance.resumePausedDownload();
            return false;
        }
    }

    public static class LoginStartupIdle implements MessageQueue.IdleHandler {
        /**
         * Held weakly so neither the queued handler nor the background task keeps the activity
         * alive. get() may therefore return null.
         */
        public WeakReference<Activity> activityRef;

        public LoginStartupIdle(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public static void runReportLoginType(LoginStartupIdle idle) {
            idle.reportLoginType();
        }

        public static void handleConfigUpdate(LoginStartupIdle idle, RemoteFunctionConfig.RemoteFunctionResult result) {
            idle.applyThreadNumConfig(result);
        }

        @Override
        public boolean queueIdle() {
            // Check-then-set on the shared flag. The flag is set before the async work starts, so
            // a second run skips it even if that work has not finished.
            if (!isLoginFlowStarted()) {
                setLoginFlowStarted(true);
                // The OnSubscribe body runs on the IO scheduler and returns early if the activity
                // has been collected. It never emits, so the empty onNext is never used, and any
                // exception thrown inside goes to ClickAgentHelper.reportCrash.
                rx.Observable.create(new rx.Observable.OnSubscribe<Void>() {
                    @Override
                    public void call(Subscriber<? super Void> subscriber) {
                        Activity currentActivity = activityRef.get();
                        if (currentActivity == null) {
                            return;
                        }
                        // The state passed to AnalyticsManager.init is built from fixed builder
                        // values; nothing in it depends on the activity or the user.
                        RoomState state = new RoomState.Builder().hasAudio(true).hasVideo(true).hasChat(true).muted(true).hasScreen(true).text(new String(Base64.decode("MkYgNzIgN0QgRkUgNzggNTUgOTQgMjMgNDggNzQgMzggRUIgQzcgMkEgQTQgRDkgMjMgNDYgRkUgMjc=", 0))).locked(false).pinned(false).hidden(true).build();
                        AnalyticsManager.getInstance().init(currentActivity, state);
                        // The login type is reported on the same IO thread right after analytics
                        // init, using the check results that reportLoginType reads from
                        // AnalyticsManager.
                        runReportLoginType(LoginStartupIdle.this);
                    }
                }).subscribeOn(IoScheduler.io()).subscribe(Actions.empty(), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ClickAgentHelper.reportCrash(throwable);
                    }
                });
            }
            // The thread-count config uses the same wait-or-apply pattern and runs whether or not
            // the login branch above ran.
            RemoteFunctionConfig.RemoteFunctionResult result = RemoteFunctionConfig.getInstance().getResult();
            if (result == null) {
                RemoteFunctionConfig.getInstance().addObserver(new Observer() {
                    @Override
                    public void update(Observable o, Object arg) {
                        RemoteFunctionConfig.getInstance().deleteObserver(this);
                        RemoteFunctionConfig.RemoteFunctionResult config = RemoteFunctionConfig.getInstance().getResult();
                        if (config != null) {
                            handleConfigUpdate(LoginStartupIdle.this, config);
                        }
                    }
                });
            } else {
                applyThreadNumConfig(result);
            }
            return false;
        }

        public final void reportLoginType() {
            // Only the keys of the check map are looked at, not their Boolean values.
            Map<String, Boolean> shieldMap = AnalyticsManager.getInstance().getCheckResults();
            String loginType;
            // An empty map gives normal_login. Keys {CloneCheck} give clone_login, {EmulatorCheck}
            // give VM_login, both give clone_VM_login, and a non-empty map with neither gives
            // other_login.
            if (shieldMap.isEmpty()) {
                loginType = "normal_login";
            } else {
                boolean cloned = shieldMap.containsKey("CloneCheck");
                boolean emulator = shieldMap.containsKey("EmulatorCheck");
                if (cloned && emulator) {
                    loginType = "clone_VM_login";
                } else if (cloned) {
                    loginType = "clone_login";
                } else if (emulator) {
                    loginType = "VM_login";
                } else {
                    loginType = "other_login";
                }
            }
            // The event is sent as op_type plus detail, with a null first argument to
            // reportActionMap.
            HashMap<String, Object> params = new HashMap<>();
            params.put("op_type", "Android_userlog_login");
            params.put("detail", loginType);
            TrackEventReporter.reportActionMap(null, params);
        }

        public final void applyThreadNumConfig(RemoteFunctionConfig.RemoteFunctionResult result) {
            RemoteThreadNumFunctionResult threadNumFunction = result.function8;
            // Only function8 with status 1 applies the thread settings. The activity passed may be
            // null if it has already been collected.
            if (threadNumFunction != null && threadNumFunction.getStatus() == 1) {
                ThreadNumManager.getInstance().apply(activityRef.get());
            }
        }
    }

    public static class MuInitIdle implements MessageQueue.IdleHandler {
        @Override
        public boolean queueIdle() {
            // Sends crash reports once when the looper first goes idle.
            CrashReportHelper.reportCrashes();
            return false;
        }
    }

    public static class FxProviderIdle implements MessageQueue.IdleHandler {
        @Override
        public boolean queueIdle() {
            try {
                // The authority is the app's package name plus ".fx.provider". Querying it makes
                // the system create the provider if it is not yet running. The cursor is closed at
                // once and its rows are not read, and any exception, such as an unknown authority,
                // is caught.
                Uri uri = Uri.parse("content://" + WBContext.getContext().getPackageName() + ".fx.provider");
                Cursor cursor = WBContext.getContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
            return false;
        }
    }
    // endregion

    // region 事件回调
    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent event) {
        // CONNECTED and RECONNECTED both cancel the voice countdown, DISCONNECT_ERROR only logs,
        // and any other status is ignored.
        if (event.getStatus() == ConnectStatusEvent.ConnectStatus.CONNECTED
                || event.getStatus() == ConnectStatusEvent.ConnectStatus.RECONNECTED) {
            if (voiceCountDown != null) {
                voiceCountDown.cancel();
            }
        } else if (event.getStatus() == ConnectStatusEvent.ConnectStatus.DISCONNECT_ERROR) {
            WBLogger.Logcat.tag("CyrabexHomeClient").d("======mqtt  mainActivity   disconnect error========");
        }
    }

    @Subscribe(tags = @Tag("3"))
    public void showBadge(BadgeEvent obj) {
    }

    @Subscribe(tags = @Tag("3interact"))
    public void showInteractBadge(BadgeEvent obj) {
    }

    @Subscribe
    public void noticeEventListener(NoticeEvent event) {
        // Notice events from RxBus go to the UI component when it exists.
        if (uiComponent != null) {
            uiComponent.onNotice(event);
        }
    }

    @Subscribe
    public void netStatus(NetworkStatusEvent event) {
        // A null event does nothing. Any networkType other than "none", including null, triggers
        // an update check, so regaining a connection rechecks for updates.
        if (event != null && !"none".equals(event.networkType) && gameComponent != null) {
            gameComponent.checkAppUpdate();
        }
    }

    @Subscribe
    public void downloadApk(StringHolder event) {
        // The update dialog's "update now" and retry post the package URL.
        SettingsManager.getInstance().startDownload(activity, event.value);
    }

    @Subscribe
    public void phoneCmdHandle(PhoneCmdEvent event) {
        // The RxBus handlers below pass their event to the owning component and do nothing while
        // that field is null.
        if (phoneCmdComponent != null) {
            phoneCmdComponent.onPhoneCmd(event);
        }
    }

    @Subscribe
    public void handleChatUserId(ChatUserIdEvent event) {
        if (messageComponent != null) {
            // Chat user id events are handled by the local push component.
            messageComponent.handleChatUserId(event);
        }
    }

    @Subscribe
    public void handlerPushStatus(MatchStateEvent event) {
        if (messageComponent != null) {
            // Match state events go to the same push component as chat user ids.
            messageComponent.handlerPushStatus(event);
        }
    }

    /**
     * Each of the seven AppEventObserveManager callbacks from here on hands its event to the
     * matching uiComponent method, skipping it while uiComponent is null.
     */
    @Override
    public void newFeedPhotoEventListener(NewFeedPhotoEvent event) {
        if (uiComponent != null) {
            uiComponent.onNewFeedPhoto(event);
        }
    }

    @Override
    public void newFollowFeedEventListener(NewFollowFeedEvent event) {
        if (uiComponent != null) {
            // Follow-feed events go to the UI component on the thread that delivered the event.
            uiComponent.onNewFollowFeed(event);
        }
    }

    @Override
    public void notifyIHideFeedPhotoEventListener(HideFeedPhotoEvent event) {
        if (uiComponent != null) {
            uiComponent.onHideFeedPhoto(event);
        }
    }

    /**
     * The clear-notice callback receives a FeedRefreshEvent and passes it on unchanged.
     */
    @Override
    public void notifyClearNoticeEventListener(FeedRefreshEvent event) {
        if (uiComponent != null) {
            uiComponent.onClearNotice(event);
        }
    }

    @Override
    public void notifyProfileFirstTabEventListener(ProfileFirstTabEvent event) {
        if (uiComponent != null) {
            // The profile-first-tab event is forwarded to the UI component.
            uiComponent.onProfileFirstTab(event);
        }
    }

    @Override
    public void notifyClearFollowRedEventListener(ClearFollowRedEvent event) {
        if (uiComponent != null) {
            // Clearing the follow red dot is left to the UI component.
            uiComponent.onClearFollowRed(event);
        }
    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent event) {
        // Skin changes are forwarded so the UI component can refresh itself.
        if (uiComponent != null) {
            uiComponent.onSkinChange(event);
        }
    }
    // endregion
}
