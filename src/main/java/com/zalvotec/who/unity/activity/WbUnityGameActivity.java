/*
 * Hosts a Unity game inside an Android activity. It reads a GameStartConfig from the launching
 * intent and wraps the Unity content in an overlay layout holding loading views, a gift panel, a
 * danmaku view and a chat bubble. Engine requests arrive through showPage and updatePage, which
 * switch on a function name and answer through a ResponseCallback2. Events going back to the
 * engine (app state, keyboard height, orientation, share results, network type) are dispatched
 * under the "cyrabexRiverUnity" key to an "engine" or "opEngine" target, chosen by isNewJoinGame.
 * Lifecycle callbacks turn RTC audio and danmaku on and off and send app-state codes; onStop tears
 * game state down once GlobalGameStatusCenter reports no Unity game running, and onDestroy undoes
 * the registrations made in onCreate.
 */
package com.zalvotec.who.unity.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.bugly.crashreport.CrashReport;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.storage.db.service.ChatRoomService;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.base.NetworkStatusEvent;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.openplatform.OPNetworkStatusChangedReceiver;
import com.zalvotec.core.openplatform.bean.PBMessageOPApm;
import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.gameloading.GameLoadingView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.openplatform.bridge.friend.bean.InviteFriendModel;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.unity.view.activity.WbUnityActivity;
import com.zalvotec.who.unity.widget.UnityLoadingLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppBuildInfo;
import unnamed.UnityGamePermissionsDispatcher;
import unnamed.GameIpcClient;
import unnamed.ViewUtils;
import unnamed.CropResultHandler;
import unnamed.EnvChecker;
import unnamed.NetworkUtils3;
import unnamed.GameStatLogger;
import unnamed.ProfileView;
import unnamed.KeyboardHeightChangeListener;
import unnamed.KeyboardPopupWindow;
import unnamed.BasePermissionDialog;
import unnamed.UidResolver;
import unnamed.ShareUrlRepository;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import unnamed.RouteNavigator;
import unnamed.FlowParams;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import unnamed.UnityGameReporter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.FragmentUtils;
import master.flame.danmaku.controller.IDanmakuView;
import permissions.dispatcher.OnPermissionDenied;
import unnamed.OPRTCChannelManagerNew;
import unnamed.FlowEventDispatcher;
import master.flame.danmaku.danmaku.model.IDanmakus;
import unnamed.AuthCallbackSender;
import unnamed.PlatformRtcManager;
import unnamed.RtcManager;
import kotlin.Unit;
import unnamed.ErrorMessageParser;
import unnamed.AppInfoSpManager;
import unnamed.UnityMessageCallback;
import permissions.dispatcher.RuntimePermissions;
import unnamed.AppStateManager;
import permissions.dispatcher.PermissionRequest;
import unnamed.ShareEvent;
import unnamed.UserSession;
import unnamed.TelephonyHelper;
import permissions.dispatcher.NeedsPermission;
import unnamed.PermissionChecks;
import unnamed.OpauthBridge;
import unnamed.ResponseCallback2;
import unnamed.ResponseHelper;
import unnamed.RustDbInitializer;
import unnamed.PermissionGuideWindow;
import unnamed.GameManager;
import unnamed.ShareTargetParams;
import unnamed.NameCountPair;
import unnamed.LogSessionManager;
import unnamed.EngineDispatcher;
import unnamed.ContainerRegistry;
import unnamed.IpcEventListener;
import unnamed.TrackEventReporter;
import unnamed.GameStartState;
import unnamed.SchedulerProvider;
import unnamed.HttpResultCallback;
import unnamed.WebConfig;
import unnamed.ToastUtil;
import unnamed.Throttle;
import unnamed.PageInfoListener;
import unnamed.ModuleHook;
import unnamed.GsonHolder;
import unnamed.PolarisIpcApi;
import unnamed.ModuleRegistry;
import unnamed.AlpcNativeBridge;
import unnamed.GsonProvider;
import unnamed.SystemBarUtil;
import unnamed.ResultSubscriber;
import unnamed.HeaderDressLogger;
import unnamed.WbHttpManager;
import unnamed.GameLoadingResManager;
import unnamed.UserPreferences;

@RuntimePermissions
@Route(path = "/unity/enter")
public class WbUnityGameActivity extends WbUnityActivity
        implements UnityMessageCallback, ProfileView, IpcEventListener, KeyboardHeightChangeListener, PageInfoListener {
    public static final String TAG = "WbUnityGameActivity";

    /**
     * Passed to PermissionChecks.hasPermissions by hasRecordAudioPermission, which onStop,
     * hasNewItems and onRestart consult.
     */
    public static final String[] recordAudioPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Settings-redirect dialog returned by PermissionGuard.requestPermissionsOpenSettings; while
     * it is showing, requestRecordAudioPermission returns true and creates no second one.
     */
    public BasePermissionDialog permissionWindow;

    /**
     * Filled by readGameConfig from the intent and also published to GameStartState.currentConfig;
     * init returns early while it is null.
     */
    public GameStartConfig gameStartConfig;
    public String gameType;
    public String gameSubType;
    /**
     * Game orientation from the config; isLandscape treats only 1 as landscape and every other
     * value as portrait.
     */
    public int direction;
    /**
     * True until the first onStart, which clears it without sending app state 4; it is also passed
     * to each GameStatLogger.logStat call.
     */
    public boolean firstStart = true;
    public long startTime;
    /**
     * Set by markLoadingHidden when the engine asks to hide loading, and reset in the onStop
     * teardown.
     */
    public boolean loadingHidden = false;
    /**
     * Last bubble visibility requested by the engine through handleBubbleChat; refreshBubbleEnable
     * combines it with the user's bubble-chat switch.
     */
    public boolean bubbleEnabled = false;
    /**
     * True between onResume and onPause; showBarrage drops barrage messages while it is false
     * instead of queueing them.
     */
    public volatile boolean resumed;
    public UnityLoadingLayoutView unityLoadingView;
    public GameLoadingView gameLoadingView;
    public FrameLayout rootLayout;
    public GiftView giftView;
    public GiftPanelManager giftPanel;
    public CocosChatBubble chatBubble;
    public WBDanmakuView danmakuView;
    /**
     * Set by appProcessListener when the process goes to the background while this activity is not
     * in the foreground; it makes the next front transition send app state 0 and keeps onStart
     * from sending state 4.
     */
    public boolean inBackground = false;
    /**
     * Guards createGiftPanel in onStart so the panel is built once, after PolarisIpcApi reports
     * its service ready; onCreate and onDestroy reset it.
     */
    public boolean giftPanelCreated;
    /**
     * URL received with a "kick_game" event; onUnityPlayerQuitted sends it as a page jump once and
     * then clears it.
     */
    public String jumpUrlAfterQuit;
    /**
     * Keyboard popup window created by initBridgeManager that reports keyboard height changes to
     * this activity as listener.
     */
    public KeyboardPopupWindow bridgeManager;
    public boolean spEnabled;
    /**
     * Guide window shown before the microphone check in refreshItems; dismissPermissionWindow
     * closes it and nulls the field.
     */
    public PermissionGuideWindow permissionDialog;
    public OPNetworkStatusChangedReceiver networkReceiver;

    /**
     * Process-level front/background listener added in onCreate and removed in onDestroy; it
     * maintains inBackground.
     */
    public AppStateManager.LifecycleCallback appProcessListener = new AppStateManager.LifecycleCallback.AppStateListener() {
        @Override
        public void onCurrentProcessFront() {
            WBLogger.Logcat.tag("wb_river").d("onCurrentProcessFront");
            // State 0 goes out only when a background transition was recorded first, so a front
            // callback without a previous background one sends nothing.
            if (inBackground) {//app回到前台
                sendAppState(0);
            }
            inBackground = false;
        }

        @Override
        public void onCurrentProcessBackground() {
            WBLogger.Logcat.tag("wb_river").d("onCurrentProcessBackground");
            // When the app still counts as foreground, the background callback is ignored, so
            // inBackground stays false and no state 0 follows later.
            if (isForeground()) {
                return;
            }
            inBackground = true;
        }
    };
    /**
     * Filter list for the chat bubble, created lazily and cleared whenever a new list arrives,
     * when the bubble is disabled and in the onStop teardown; handleBubbleChatFilterList fills it
     * with resolved uids, updateBubbleFilterUids with raw openIds.
     */
    public List<String> filterUids;
    /**
     * Set through setPendingStateCallback; onResume sends app state 4 when it is true and then
     * clears it.
     */
    public boolean pendingStateCallback = false;
    public boolean pendingBubbleRefresh = false;
    /**
     * Time of the last opened chat dialog; every chat-alert handler opens a new dialog only when
     * more than 1000 ms have passed since it.
     */
    public long lastBubbleTime = 0;
    /**
     * Written by setRedDotVisible and cleared by permission results and guard callbacks;
     * isLoggedIn returns it.
     */
    public boolean micRequesting;
    /**
     * Set when the user confirms the settings guard; the next onRestart reports the microphone
     * permission to the engine and clears it.
     */
    public boolean micPermissionPending;


    /**
     * Maps comma-separated openIds to values from the share-url request and sends the share
     * callback with them in place of the openIds. Example: openIds "a,b" and a response {"a":"x"}
     * give toOpenId "x," because optString returns "" for the missing key while the commas between
     * entries are kept.
     */
    private void sendShareCallbackTo(final String openIds, final ShareEvent shareEvent) {
        final String[] openIdArray = openIds.split(",");
        ShareUrlRepository.getInstance().getShareUrls(GameStartState.getAppKey(), openIds).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement result, String message) {
                // A null result or a response that is not JSON sends no share callback at all; a
                // failed request only shows the server message as a toast.
                if (result != null) {
                    try {
                        JSONObject json = new JSONObject(result.toString());
                        StringBuilder usernames = new StringBuilder();
                        for (int i = 0; i < openIdArray.length; i++) {
                            usernames.append(json.optString(openIdArray[i]));
                            if (i < openIdArray.length - 1) {
                                usernames.append(",");
                            }
                        }
                        // Overwrites the event's openIds with the looked-up values, so the
                        // ShareEvent object posted on the bus is changed in place before
                        // sendShareCallback reads it.
                        shareEvent.toOpenId = usernames.toString();
                        sendShareCallback(shareEvent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int resultCode, String resultConfigMessage, JsonElement element) {
                ToastUtil.show(resultConfigMessage);
            }

            @Override
            public void onException(@NonNull Throwable e) {

            }
        });
    }

    /**
     * Reports whether RECORD_AUDIO is granted through the ProfileView hasNewItems method.
     */
    @Override
    public boolean hasNewItems() {
        return hasRecordAudioPermission();
    }

    /**
     * Stores the flag in micRequesting, which isLoggedIn returns.
     */
    @Override
    public void setRedDotVisible(boolean isVisible) {
        micRequesting = isVisible;
    }

    /**
     * The panel is a view, so closing is posted to the UI thread; it does nothing until
     * createGiftPanel has run.
     */
    public final void closeGiftPanel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (giftPanel != null) {
                    giftPanel.closePanel();
                }
            }
        });
    }

    /**
     * On a missing intent or config it reports, finishes and returns, leaving gameType,
     * gameSubType and direction at their previous values (null and 0 on a first create). Called
     * before super.onCreate and again from onNewIntent with the new intent already set by the
     * framework.
     */
    public final void readGameConfig() {
        Intent intent = getIntent();
        if (intent == null) {
            UnityGameReporter.reportUnityEventTwo(TAG, "WbUnityGameActivity: getIntent is null");
            finishWithError();
            return;
        }

        gameStartConfig = intent.getParcelableExtra("com.zalvotec.who.gameConfig");
        if (gameStartConfig == null) {
            UnityGameReporter.reportUnityEventTwo(TAG, "WbUnityGameActivity: mGameStartConfig is null");
            finishWithError();
            return;
        }
        // Published globally so buildNativeCallJson and other GameStartState readers see the
        // config of the running game.
        GameStartState.currentConfig = gameStartConfig;
        gameType = gameStartConfig.getGameType();
        gameSubType = gameStartConfig.getSubType();
        direction = gameStartConfig.getDirection();
    }

    /**
     * 横屏游戏时恢复为竖屏方向
     */
    public final void setPortraitOrientation() {
        // isLandscape reads the game's configured direction, not the screen, so portrait games
        // never request a change here.
        if (isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 如果手机的朝向与游戏的朝向不一致，设置与游戏朝向一致的横屏或者竖屏
     */
    public final void adjustOrientation() {
        // Compares the device's current orientation with the game's direction and requests a
        // change only on a mismatch. Example: direction 1 with the device in portrait requests
        // SCREEN_ORIENTATION_LANDSCAPE; an undefined or square configuration matches neither
        // branch and is left alone.
        Configuration configuration = getResources().getConfiguration();
        final int orientation = configuration.orientation;
        if (isLandscape()) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * Sends 0x10 for true and its bitwise complement ~0x10 (-17, every bit but 0x10) for false;
     * called true from setupGameViews and markLoadingHidden, false on engine quit and in
     * onDestroy.
     */
    public final void setGameStatus(boolean status) {
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(true, status ? 0x10 : ~0x10);
    }

    /**
     * Moves the content that super.onCreate put into the decor view into the unity_view container
     * of an inflated root, then installs that root in the decor view. It must run after
     * super.onCreate so the decor view already has that first child, and before setupGameViews,
     * which looks up views inside rootLayout.
     */
    public final void setupUnityLayout() {
        rootLayout = (FrameLayout) getLayoutInflater().inflate(
                com.zalvotec.who.unity.R.layout.unity_container_root, null);
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();

        // The child must leave its old parent first, since Android throws IllegalStateException
        // when a view that already has a parent is added to another one.
        ViewGroup originRoot = (ViewGroup) parent.getChildAt(0);
        parent.removeView(originRoot);

        RelativeLayout unityContainer = rootLayout.findViewById(com.zalvotec.who.unity.R.id.unity_view);
        unityContainer.addView(originRoot);

        parent.addView(rootLayout);

        unityLoadingView = (UnityLoadingLayoutView) rootLayout
                .findViewById(com.zalvotec.who.unity.R.id.unity_loading_view);
        gameLoadingView = (GameLoadingView) rootLayout.findViewById(com.zalvotec.who.unity.R.id.game_loading_view);
        giftView = (GiftView) rootLayout.findViewById(com.zalvotec.who.unity.R.id.unity_gift_container);
        chatBubble = rootLayout.findViewById(com.zalvotec.who.unity.R.id.cocos_bubble_btn);
        // Marks the bubble as used inside a game before setupGameViews and handleBubbleChat
        // configure it.
        chatBubble.setInGame(true);
        // Any touch on the Unity player closes the gift panel; returning false leaves the event to
        // the player. Failures setting the listener are reported rather than thrown.
        try {
            wbUnityPlayer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (giftPanel != null) {
                        giftPanel.closePanel();
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            UnityGameReporter.reportUnityEventTwo(TAG, "wbUnityPlayer exception = " + e.toString());
        }
    }

    /**
     * Registers the activity with ContainerRegistry, routes ModuleRegistry function names into the
     * engine, and routes "cyrabexRiverUnity" flow events into onResult, which also forwards to the
     * engine; onDestroy reverses all three.
     */
    public final void registerCallbacks() {
        ContainerRegistry.getInstance().addContainer(this);
        ModuleRegistry.setUnityHandler(new ModuleHook() {
            @Override
            public void handle(String funcName) {
                emitEventToUnityEngineInner(funcName);
            }
        });
        FlowEventDispatcher.getInstance().register("cyrabexRiverUnity", this::onResult);
    }

    /**
     * A null config counts as not new-join. This flag chooses the launch-args builder, the reply
     * format of getLaunchArgs, the app-state target, log upload and the chat bubble key.
     */
    public final boolean isNewJoinGame() {
        return gameStartConfig != null && gameStartConfig.isNewJoinGame() == 1;
    }

    public boolean isLandscape() {
        return direction == 1;
    }

    /**
     * Shared setup for onCreate and onNewIntent, in this order: log upload, orientation, current
     * game type in preferences, OpauthBridge, log session and crash user, friend cache refresh and
     * the invite-team join notification.
     */
    private void init() {
        if (gameStartConfig == null) {
            return;
        }
        // Turns on scheduled log upload only for new-join games; disableGameNetwork in onDestroy
        // turns it off again.
        enableGameNetwork();
        spEnabled = UserInfoSPManager.getInstance().isGameSoundState();
        adjustOrientation();
        UserInfoSPManager.getInstance().setCurrentGameType(gameType);//保存当前游戏的 gameType
        UserInfoSPManager.getInstance().setCurrentGameSubType(gameSubType);//保存当前游戏的subType
        UserInfoSPManager.getInstance().setOpGameType(gameType);//保存当前游戏的gameType string
        // OpauthBridge.set takes the new-join flag as 1 or 0, and the UNITY type number keys this
        // container; onDestroy calls OpauthBridge.clean with the same number.
        final int newJoinGame = isNewJoinGame() ? 1 : 0;
        OpauthBridge.set(gameStartConfig.getBaseInfo(), gameStartConfig.getApis(), newJoinGame, FfiMessage.ALPCLXType.UNITY.getNumber(), null);
        //保存玩家uid
        LogSessionManager.configUserInfo(UserSession.getUid(), ViewUtils.getDeviceName(this));
        ErrorMessageParser.init(NetworkUtils3.getNetworkTypeCode(this));
        LogSessionManager.configAppKeyAndPkgVer(GameStartState.getAppKey(), AppBuildInfo.APP_VERSION);
        setCrashReportUser();
        // The friend provider is looked up through ARouter by path and cast; onCreate and
        // onDestroy look it up the same way to attach and detach.
        IFriendProvider provider = (IFriendProvider) ARouter.getInstance()
                .build("/friend/provider").navigation();
        provider.getFriendInfoCache().refresh();
        GameInviteTeamManager.INSTANCE.joinGameAndNotify(true);
        UserNamePAGView.setLowDevice(AppInfoSpManager.getInstance().isDeviceLevelLow());
    }

    /**
     * Only a logged-in session sets the crash report user id and user data.
     */
    public void setCrashReportUser() {
        if (UserSession.isLogin()) {
            CrashReport.putUserData(getApplicationContext(), "userId", UserSession.getUid());
            CrashReport.setUserId(UserSession.getUid());
        }
    }

    /**
     * Forwards the raw command through ContainerRegistry, using the class simple name for both
     * name arguments and hashCode as the instance id, the same id used for the friend cache attach
     * and the onDestroy bundle. Then it reports a JSON summary of the call unless building it
     * failed.
     */
    @Override
    public void CallNative(String cmd) {
        ContainerRegistry.getInstance().sendUnityMessage(cmd,
                WbUnityGameActivity.class.getSimpleName(),
                WbUnityGameActivity.class.getSimpleName(),
                String.valueOf(hashCode()));
        String msg = buildNativeCallJson(cmd);
        if (!TextUtils.isEmpty(msg)) {
            UnityGameReporter.reportUnityEventThree(TAG, msg);
        }
    }

    /**
     * Builds a summary of a native call. Example: with a current config named "X" and direction 1
     * it holds way "req", callerType "UnityGame", callerName "X", callerDirection 1 and protocol
     * cmd; without a config callerType is "unknown". Any exception leaves "", which CallNative
     * skips.
     */
    public final String buildNativeCallJson(String cmd) {
        String jsonStr = "";
        try {
            GameStartConfig config = GameStartState.currentConfig;
            Map<String, Object> map = new ArrayMap<>();
            map.put("way", "req");
            if (null != config) {
                map.put("callerType", "UnityGame");
                map.put("callerName", config.getGameName());
                map.put("callerDirection", config.getDirection());
            } else {
                map.put("callerType", "unknown");
            }
            map.put("protocol", cmd);
            jsonStr = GsonProvider.getGson().toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    private void showLoading() {
        runOnUiThread(() -> showLoadingView());
    }

    /**
     * Shows the guide window only when PermissionGuideWindow.Companion.canShow allows it, and
     * keeps it in permissionDialog so showVoice and requestRecordAudioPermission can dismiss it.
     */
    private void showVoicePermission() {
        if (PermissionGuideWindow.Companion.canShow(this)) {
            permissionDialog = new PermissionGuideWindow(this);
            permissionDialog.showDelayed(WbUnityGameActivity.this, 8);
        }
    }


    /**
     * The isNewGameLoading preference picks the loading view; hideLoadingView makes the same
     * choice, so showing and hiding act on the same view only while that preference stays
     * unchanged.
     */
    public final void showLoadingView() {
        if (AppInfoSpManager.getInstance().isNewGameLoading()) {
            if (gameLoadingView != null) {
                gameLoadingView.showEngineStartLoading(gameType, isLandscape());
            }
        } else if (unityLoadingView != null) {
            unityLoadingView.show();
        }
    }

    /**
     * An unprepared danmaku view is left alone on pause and resume.
     */
    public final void pauseDanmaku() {
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    public final void resumeDanmaku() {
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.show();
            danmakuView.resume();
        }
    }

    /**
     * Nulling the field lets initDanmakuView look the view up again from rootLayout on the next
     * setupGameViews call.
     */
    public final void releaseDanmaku() {
        if (danmakuView != null) {
            danmakuView.clear();
            danmakuView.show();
            danmakuView = null;
        }
    }

    /**
     * Launch args for games that are not new-join: the config JSON plus nativeBridgeVersion as an
     * int, sdkHost {"h5": host}, gameArgs built from the jump args and gameLocalLoadingResource.
     * On a JSONException it returns "{}".
     */
    public final String buildLaunchArgs() {
        String launchArgs = gameStartConfig.getConfigJsonStr();
        try {
            JSONObject confObj = new JSONObject(launchArgs);
            String currentHost = AppInfoSpManager.getInstance().getH5Host();
            JSONObject sdkHost = new JSONObject();
            sdkHost.put("h5", currentHost);
            confObj.put("nativeBridgeVersion",
                    Integer.parseInt(AppBuildInfo.NATIVE_BRIDGE_VERSION));
            confObj.put("sdkHost", sdkHost);

            // gameArgs starts from the config's jump args and adds appId, the user ticket, isTest
            // ("0" on release builds, "1" otherwise), isNewGameLoading and notch as 1 or 0.
            JSONObject argsObj = new JSONObject(gameStartConfig.getJumpArgs());
            argsObj.put("appId", gameStartConfig.getAppId());
            argsObj.put("userThirdTicket", gameStartConfig.getUserThirdTicket());
            argsObj.put("isTest", EnvChecker.isRelease() ? "0" : "1");
            argsObj.put("isNewGameLoading",
                    AppInfoSpManager.getInstance().isNewGameLoading() ? 1 : 0);
            argsObj.put("notch", SystemBarUtil.hasNotch(this) ? 1 : 0);
            confObj.put("gameArgs", argsObj);

            confObj.put("gameLocalLoadingResource", buildLoadingResJson());

            // 日志中不输出票据
            JSONObject logObj = new JSONObject(confObj.toString());
            logObj.getJSONObject("gameArgs").remove("userThirdTicket");
            WBLogger.Local.tag("launchArgs")
                    .d("unity river launchArgs : " + logObj.toString());
            return confObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * Local image paths for the two loading stages of this game type and orientation. A missing
     * bean or a blank field gives "" for that key; otherwise GameLoadingResManager maps the remote
     * value to a local path.
     */
    public final JSONObject buildLoadingResJson() throws JSONException {
        JSONObject loadingJson = new JSONObject();
        GameLoadingResManager resManager = GameLoadingResManager.INSTANCE;
        GameLoadingResBean resBean = resManager.getBean(gameType, isLandscape());
        if (null != resBean) {
            if (TextUtils.isEmpty(resBean.engineStartImg)) {
                loadingJson.put("engineStartImg", "");
            } else {
                loadingJson.put("engineStartImg", resManager.getLocalPath(resBean.engineStartImg));
            }

            if (TextUtils.isEmpty(resBean.resourceDownloadImg)) {
                loadingJson.put("resourceDownloadImg", "");
            } else {
                loadingJson.put("resourceDownloadImg", resManager.getLocalPath(resBean.resourceDownloadImg));
            }
        } else {
            loadingJson.put("engineStartImg", "");
            loadingJson.put("resourceDownloadImg", "");
        }
        return loadingJson;
    }

    /**
     * Launch args for new-join games. Compared with buildLaunchArgs it removes safeDomain, adds
     * isNewJoinGame, gameName, gameType and engineConf, and builds gameArgs without jump args,
     * appId or the ticket but with appKey. It returns "{}" on a JSONException.
     */
    public final String buildNewLaunchArgs() {
        String launchArgs;
        try {
            String currentHost = AppInfoSpManager.getInstance().getH5Host();
            JSONObject sdkHost = new JSONObject();
            sdkHost.put("h5", currentHost);
            JSONObject confObj = new JSONObject(gameStartConfig.getConfigJsonStr());
            confObj.remove("safeDomain");
            confObj.put("isNewJoinGame", gameStartConfig.isNewJoinGame());
            confObj.put("nativeBridgeVersion",
                    Integer.parseInt(AppBuildInfo.NATIVE_BRIDGE_VERSION));
            confObj.put("sdkHost", sdkHost);
            //游戏名字
            confObj.put("gameName", gameStartConfig.getGameName());
            confObj.put("gameType", gameStartConfig.getGameType());
            // The subtype keys are written only when non-empty, so both JSON levels omit them for
            // games without a subtype.
            if (!TextUtils.isEmpty(gameStartConfig.getSubType())) {
                confObj.put("gameSubType", gameStartConfig.getSubType());
            }

            JSONObject argsObj = new JSONObject();
            // testEnv holds EnvChecker.isRelease(), so a release build writes isTest "0" and any
            // other build "1".
            boolean testEnv = EnvChecker.isRelease();
            argsObj.put("isTest", testEnv ? "0" : "1");
            argsObj.put("isNewGameLoading",
                    AppInfoSpManager.getInstance().isNewGameLoading() ? 1 : 0);
            //是刘海屏
            argsObj.put("notch", SystemBarUtil.hasNotch(this) ? 1 : 0);
            argsObj.put("appKey", GameStartState.getAppKey());

            argsObj.put("gameType", gameStartConfig.getGameType());
            if (!TextUtils.isEmpty(gameStartConfig.getSubType())) {
                argsObj.put("subType", gameStartConfig.getSubType());
            }
            confObj.put("gameArgs", argsObj);

            // _isHorizontal copies the config direction as is, for example 1 for a landscape game.
            JSONObject engineConf = new JSONObject();
            engineConf.put("engineType", gameStartConfig.getEngineType());
            engineConf.put("_isHorizontal", gameStartConfig.getDirection());
            confObj.put("engineConf", engineConf);
            launchArgs = confObj.toString();
            WBLogger.Local.tag("launchArgs").d("unity new launchArgs : " + launchArgs);
            return launchArgs;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * Engine show requests; the message is cast to the protobuf type that goes with the function
     * name. Here showChatAlert takes the session-aware handleChatAlert path, and
     * bubbleChatFilterList resolves openIds to uids and replies, unlike the same names in
     * updatePage.
     */
    @Override
    public void showPage(@NonNull String functionName, @Nullable com.google.protobuf.AbstractMessageLite message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        switch (functionName) {
            case "quitEngine":
                onEngineQuit((PBMessageOPEngine.OPQuitEngine) message);
                break;
            case "showChatAlert":
                handleChatAlert((PBMessageOPChat.OPChatShowAlert) message, callback);
                break;
            case "showBubbleChat":
                handleBubbleChat((PBMessageOPChat.OPShowBubbleChat) message);
                break;
            case "bubbleChatFilterList":
                handleBubbleChatFilterList((PBMessageOPChat.OPBubbleChatFilterList) message, callback);
                break;
            case "gameMemory":
                PBMessageOPApm.OPGameMemoryReq gameMemoryReq = (PBMessageOPApm.OPGameMemoryReq)message;
                if (gameMemoryReq != null) {
                    // Memory stats from the engine are logged with the current firstStart flag; a
                    // null message logs nothing.
                    GameStatLogger.logStat(true, firstStart, true, gameMemoryReq.getGt(), gameMemoryReq.getGst(), gameMemoryReq.getGsn(), gameMemoryReq.getEt());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Engine update requests. showChatAlert here goes to handleFriendChatAlert, which compares the
     * id with the local uid directly, and bubbleChatFilterList stores openIds without resolving
     * them and sends no reply.
     */
    @Override
    public void updatePage(@NonNull String functionName, @Nullable com.google.protobuf.AbstractMessageLite message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        switch (functionName) {
            case "quitEngine":
                onEngineQuit((PBMessageOPEngine.OPQuitEngine) message);
                break;
            case "showGiftPanel":
                showGiftPanel((GatewayMessage.PBJson) message);
                break;
            case "hideLoading":
                postHideLoading();
                break;
            case "showLoading":
                showLoading();
                break;
            case "getLaunchArgs":
                handleGetLaunchArgs(callback);
                break;
            case "closeGiftPanel":
                closeGiftPanel();
                break;
            case "initBarrage":
                initBarrageConfig((GatewayMessage.PBJson) message);
                break;
            case "showBarrage":
                showBarrage((GatewayMessage.PBJson) message);
                break;
            case "showChatAlert":
                handleFriendChatAlert((PBMessageOPChat.OPChatShowAlert) message, callback);
                break;
            case "showBubbleChat":
                handleBubbleChat((PBMessageOPChat.OPShowBubbleChat) message);
                break;
            case "bubbleChatFilterList":
                updateBubbleFilterUids((PBMessageOPChat.OPBubbleChatFilterList) message);
                break;
            default:
                break;
        }
    }

    /**
     * New-join games get buildNewLaunchArgs and all others buildLaunchArgs.
     */
    public final String getLaunchArgs() {
        if (isNewJoinGame()) {
            return buildNewLaunchArgs();
        }
        return buildLaunchArgs();
    }

    public final void handleGetLaunchArgs(ResponseCallback2 callback) {
        String jsonArgs = getLaunchArgs();
        // Open-platform callers get the args wrapped through ResponseHelper; others get a bare
        // PBJson.
        if (isNewJoinGame()) {
            ResponseHelper.sendSuccessJsonString(jsonArgs, callback);
        } else {
            callback.onMessage(GatewayMessage.PBJson.newBuilder().setVal(jsonArgs).build());
        }
    }

    /**
     * The view is made visible before the config is read, so a payload without barrageClientConf
     * or with nativeShow 0 (also the value optInt gives for a missing key) leaves it visible but
     * unconfigured. It does nothing when initDanmakuView has not found the view.
     */
    public final void initBarrageConfig(GatewayMessage.PBJson pbJson) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (danmakuView != null) {
                    danmakuView.setVisibility(View.VISIBLE);
                    try {
                        JSONObject barrageConf = new JSONObject(pbJson.getVal()).optJSONObject("barrageClientConf");
                        // isHorizontal defaults to the game direction and is overridden only when
                        // the config contains the key; 0 pushes the view below the status bar
                        // through its top margin.
                        int isHorizontal = direction;
                        if (barrageConf == null || barrageConf.optInt("nativeShow") == 0) {
                            return;
                        }
                        if (barrageConf.has("isHorizontal")) {
                            isHorizontal = barrageConf.optInt("isHorizontal");
                        }
                        if (isHorizontal == 0) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) danmakuView.getLayoutParams();
                            params.topMargin = SystemBarUtil.getStatusBarHeightFor(WbUnityGameActivity.this);
                            danmakuView.requestLayout();
                        }

                        // The whole barrageClientConf object is mapped to DanmuConfig with Gson
                        // and applied to the view.
                        final DanmuConfig config = GsonHolder.getGson().fromJson(barrageConf.toString(), DanmuConfig.class);
                        danmakuView.setDanmuConfig(config);

                    } catch (JSONException e) {
                        UnityGameReporter.reportUnityEventTwo(TAG, "init barrrage exceptioon = " + e.toString());
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Barrage items are shown only while the view is visible (after initBarrage) and the activity
     * is resumed; other items are dropped.
     */
    public final void showBarrage(GatewayMessage.PBJson pbJson) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (danmakuView != null && danmakuView.getVisibility() == View.VISIBLE && resumed) {
                    try {
                        final Danmu danmu = GsonProvider.getGson().fromJson(pbJson.getVal(), Danmu.class);
                        danmakuView.enqueueDanmu(danmu);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        UnityGameReporter.reportUnityEventTwo(TAG, "show Barrage exceptioon = " + e.toString());
                    }
                }
            }
        });
    }

    /**
     * Click handling for danmaku items whose tag holds a Danmu. A click is handled at most once
     * per 1000 ms through Throttle, and only the last item of the clicked set is considered.
     */
    public final void setupDanmakuClick() {
        danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus clickedRangeSet) {
                // 节流
                if (!Throttle.passIfElapsed(1000L)) {
                    return false;
                }

                // isJump 3 opens unityJumpUrl through RouteNavigator and consumes the click only
                // when a URL is present; isJump 2 passes toUid, or "" when it is null, to emitUid
                // and consumes the click; anything else is left unconsumed.
                final BaseDanmaku rangeItem = clickedRangeSet.last();
                if (null != rangeItem && null != rangeItem.tag) {
                    final Danmu danmu = (Danmu) rangeItem.tag;
                    if (danmu.isJump == 3) {
                        if (!TextUtils.isEmpty(danmu.unityJumpUrl)) {
                            //跳转
                            RouteNavigator.navigate(WbUnityGameActivity.this, danmu.unityJumpUrl);
                            return true;
                        }
                        return false;
                    } else if (danmu.isJump == 2) {
                        final String clickUserOpenId = danmu.toUid != null ? danmu.toUid : "";
                        emitUid(clickUserOpenId);
                        return true;
                    }
                }
                return false;
            }

            // A long press is consumed under the same conditions as a click, but nothing runs for
            // it.
            @Override
            public boolean onDanmakuLongClick(IDanmakus clickedRangeSet) {
                final BaseDanmaku rangeItem = clickedRangeSet.last();
                if (null != rangeItem && null != rangeItem.tag) {
                    final Danmu danmu = (Danmu) rangeItem.tag;
                    return danmu.isJump == 2 || (danmu.isJump == 3 && !TextUtils.isEmpty(danmu.unityJumpUrl));
                }
                return false;
            }
        });
    }

    /**
     * The lookup and click setup happen only while the field is null and rootLayout exists; the
     * view starts GONE until initBarrageConfig makes it visible.
     */
    public final void initDanmakuView() {
        if (danmakuView == null && rootLayout != null) {
            danmakuView = (WBDanmakuView) rootLayout.findViewById(com.zalvotec.who.unity.R.id.unity_danmuview);
            danmakuView.setVisibility(View.GONE);
            setupDanmakuClick();
            danmakuView.show();
        }
    }

    /**
     * Each call builds a new manager with the current direction; onNewIntent calls it directly and
     * replaces any previous panel.
     */
    public final void createGiftPanel() {
        giftPanel = new GiftPanelManager(this, giftView, direction);
    }

    /**
     * Returns early for an empty payload or when the gift switch preference is 0, and does nothing
     * on the UI thread while the panel does not exist.
     */
    public final void showGiftPanel(GatewayMessage.PBJson pbJson) {
        if (TextUtils.isEmpty(pbJson.getVal()) || UserInfoSPManager.getInstance().getGiftSwitch() == 0) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (giftPanel != null) {
                    GiftPanelArgs params = new GiftPanelArgs();
                    try {
                        JSONObject object = new JSONObject(pbJson.getVal());
                        final int bizType = object.optInt("bizType");
                        final long channelId = object.optLong("channelId");
                        final int subType = object.optInt("subType");
                        final String roomId = object.optString("roomId");
                        final int isHorizontal = object.optInt("isHorizontal");
                        final int skinType = object.optInt("skinType");
                        final String gameType = object.optString("gameType");
                        final JSONObject clickUserInfo = object.optJSONObject("clickUserInfo");
                        final JSONArray allPlayers = object.optJSONArray("allPlayers");
                        // Receiver info is set only when clickUserInfo is present; allPlayers is
                        // then read as the list of possible receivers.
                        if (null != clickUserInfo) {
                            final String clickUserStr = clickUserInfo.toString();
                            final String allPlayerStr = allPlayers.toString();
                            final GiftReceiverInfo userInfo = GsonProvider.getGson().fromJson(clickUserStr, GiftReceiverInfo.class);
                            final List<GiftReceiverInfo> allUserInfo = GsonProvider.getGson().fromJson(allPlayerStr, new TypeToken<List<GiftReceiverInfo>>() {
                            }.getType());
                            params.setGiftReceiverInfo(userInfo);
                            params.setMultiReceiverList(allUserInfo);
                        }
                        // A negative bizType falls back to 0.
                        if (bizType >= 0) {
                            params.setBizType(bizType);
                        } else {
                            params.setBizType(0);
                        }
                        params.setChannelId(channelId);
                        params.setSceneType(6);
                        params.setSkinType(skinType);
                        params.setPkId(0L);
                        params.setGameType(gameType);
                        params.setSubType(subType);
                        params.setRoomId(roomId);
                        params.setPlatform(4);

                        // Page size is 4 gifts when the payload's isHorizontal is 0 and 8
                        // otherwise, which includes a missing key only if optInt would return
                        // non-zero; a missing key yields 0 and therefore 4.
                        if (isHorizontal == 0) {
                            params.setGiftPanelPageSize(4);
                        } else {
                            params.setGiftPanelPageSize(8);
                        }
                        params.setNewEngine(true);
                        giftPanel.openGiftPanel(params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * A touch below the top of a showing gift panel also asks the gift module to close its user
     * info panel; in both branches the event is then dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (giftPanel != null && giftPanel.isPanelShowing() && ev.getY() > giftPanel.getGiftPanelTop()) {
            closeUserInfoPanel();
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void closeUserInfoPanel() {
        AlpcNativeBridge.sendJavaString("gift", "closeUserInfoPanel", "{}");
    }

    /**
     * Runs on the UI thread: clears the game status, exits GameManager, sends app state 3 and
     * resets GameStartState. It is reached from the engine's quitEngine request and from
     * onUnityPlayerUnloaded with null; the message itself is not read.
     */
    public void onEngineQuit(@Nullable PBMessageOPEngine.OPQuitEngine dataModel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setGameStatus(false);
                GameManager.getInstance().exit(null);
                sendAppState(3);
                GameStartState.reset();

            }
        });

    }


    public void emitUid(String uid) {
        final JSONObject param = new JSONObject();
        try {
            param.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the height twice: as plain {"height":h} JSON to the "engine" target and wrapped by
     * ResponseHelper.successJsonFromMap to "opEngine", so both protocol sides receive it.
     */
    public final void sendKeyboardHeight(int height) {
        Map<String, Integer> params = new HashMap<>();
        params.put("height", height);
        String jsonStr = GsonHolder.getGson().toJson(params);
        FlowEventDispatcher.getInstance().dispatch("cyrabexRiverUnity",
                FlowParams.of("cyrabexRiverUnity", "engine",
                        "keyboardHeight", jsonStr));

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("height", height);
        FlowEventDispatcher.getInstance().dispatch("cyrabexRiverUnity",
                FlowParams.of("cyrabexRiverUnity", "opEngine",
                        "keyboardHeight", ResponseHelper.successJsonFromMap(arrayMap)));
        //进行计数上报
        if (isNewJoinGame()) {
            // The interface-call counter is reported only for new-join games.
            TrackEventReporter.reportGameStartInterface(WbHttpManager.getInstance().getAppKey(), "event", "client_side",
                    "engine/keyboardHeight");
        }
    }

    public final void sendScreenOrientation(@NonNull Configuration newConfig) {
        //2表示横屏，1表示竖屏
        PBMessageOPEngine.OPScreenOrientationRes.Builder builder = PBMessageOPEngine.OPScreenOrientationRes.newBuilder();
        // Other orientations, such as undefined, leave sign unset in the builder.
        builder.setCode(1);
        //设置sign字段（0、竖屏，1、横屏）
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            builder.setSign(1);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            builder.setSign(0);
        }

        // The protobuf reply goes to "engine" and an empty message with the same name to
        // "opEngine".
        ContainerRegistry.getInstance().sendMessage("engine", "setScreenOrientation", builder.build());
        ContainerRegistry.getInstance().sendEmptyMessage("opEngine", "setScreenOrientation");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change, including the ones requested by adjustOrientation, is
        // forwarded to the engine.
        sendScreenOrientation(newConfig);
    }

    /**
     * Order matters here: the engine dispatcher is activated and the config read before
     * super.onCreate, so the first stat log already has gameType; setupUnityLayout needs the
     * content created by super.onCreate, and setupGameViews needs the views found by
     * setupUnityLayout.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EngineDispatcher.setActive(true);
        readGameConfig();
        // Stat stage 2 is logged before the base setup and stage 3 after it.
        GameStatLogger.logStat(false, firstStart, true, gameType, gameSubType, "",
                2);
        super.onCreate(savedInstanceState);
        WBLogger.Local.tag(TAG).d("untiy Create : ");
        setupUnityLayout();
        giftPanelCreated = false;
        init();
        registerCallbacks();
        // The gift panel is not built here; onStart creates it once the IPC service is ready.
        setupGameViews();
        initBridgeManager();
        AppStateManager.getInstance().addListener(appProcessListener);
        GameStatLogger.logStat(true, firstStart, true, gameType, gameSubType, "",
                3);
        registerNetworkReceiver();
        RustDbInitializer.initialize(getApplicationContext(), AppBuildInfo.RUST_DB_NAME, "unity");
        IFriendProvider provider = (IFriendProvider) ARouter.getInstance()
                .build("/friend/provider").navigation();
        // Attaches the friend cache with hashCode as key; onDestroy detaches with the same key.
        provider.getFriendInfoCache().attach(String.valueOf(hashCode()));
    }

    /**
     * Tells the IPC peer which instance is going away, detaches the friend cache, resets the voice
     * room and sends the invite-team exit notification before super.onDestroy; afterwards it
     * releases game state and removes each registration made by onCreate and setupGameViews.
     */
    @Override
    public void onDestroy() {
        Bundle data = new Bundle();
        data.putString("msg_param_identify", String.valueOf(hashCode()));
        GameIpcClient.getInstance().sendBundle(50009, data);
        IFriendProvider provider = (IFriendProvider) ARouter.getInstance()
                .build("/friend/provider").navigation();
        provider.getFriendInfoCache().detach(String.valueOf(hashCode()));
        IVoiceroomProvider voiceroomProvider = (IVoiceroomProvider) ARouter.getInstance()
                .build("/voiceRoom/provider").navigation();
        voiceroomProvider.initRoom();
        GameInviteTeamManager.INSTANCE.exitGameAndNotify(true);
        super.onDestroy();
        disableGameNetwork();
        EngineDispatcher.setActive(false);
        giftPanelCreated = false;
        if (unityLoadingView != null) {
            unityLoadingView.releaseContext();
        }

        setGameStatus(false);
        releaseDanmaku();
        releaseGameServices();

        ModuleRegistry.setUnityHandler(null);
        ContainerRegistry.getInstance().removeContainer(this);
        FlowEventDispatcher.getInstance().unregister("cyrabexRiverUnity");
        AppStateManager.getInstance().removeListener(appProcessListener);
        WBRouterGameStateManager.getInstance().removeSingleGameInstance(this);
        // onStop may already have unregistered this object from RxBus; the catch covers an
        // unregister when it is no longer registered.
        try {
            RxBus.get().unregister(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        PolarisIpcApi.unregisterNamedListener(this);
        GameStartState.reset();
        OpauthBridge.clean(FfiMessage.ALPCLXType.UNITY.getNumber());
        AlpcNativeBridge.sendJavaString("game", "clean", "");
        unregisterNetworkReceiver();
    }

    /**
     * Only a shown keyboard forwards its height to the engine.
     */
    @Override
    public void onKeyboardHeightChanged(int height, boolean isShow) {
        if (isShow) {
            onKeyboardHeight(height);
        } else {
            onKeyboardHidden();
        }
    }

    public void onKeyboardHeight(int height) {
        WBLogger.Logcat.tag(TAG).d("onKeyboardHeight:" + String.valueOf(height));
        sendKeyboardHeight(height);
    }

    public void onKeyboardHidden() {

    }

    /**
     * Registers the CONNECTIVITY_ACTION receiver at most once per field value; onDestroy
     * unregisters it.
     */
    private void registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new OPNetworkStatusChangedReceiver();
            IntentFilter networkFilter = new IntentFilter();
            networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, networkFilter);
        }
    }

    public final void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    /**
     * Both switch the log upload schedule only for new-join games and do nothing for other games.
     */
    public void enableGameNetwork() {
        if (isNewJoinGame()) {
            LogSessionManager.setUploadSchedule(true);
        }
    }

    public void disableGameNetwork() {
        if (isNewJoinGame()) {
            LogSessionManager.setUploadSchedule(false);
        }
    }

    /**
     * RxBus subscriber, active after setupGameViews registers this object; the network type goes
     * only to the "opEngine" target.
     */
    @Subscribe
    public void netStatus(NetworkStatusEvent event) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("networkType", event.networkType);
        FlowEventDispatcher.getInstance().dispatch("cyrabexRiverUnity",
                FlowParams.of("cyrabexRiverUnity", "opEngine",
                        "networkSignalCallback", ResponseHelper.successJsonFromMap(arrayMap)));
    }

    /**
     * Handles the named IPC events registered in setupGameViews; events without data are ignored
     * in every case, as are names not listed.
     */
    @Override
    public void onEvent(IPCEvent event) {
        String eventName = event.getName();
        Bundle data = event.getData();
        WBLogger.Logcat.tag(TAG).d("onEvent() name:" + eventName);
        switch (eventName) {
            case "mqtt_chat":
                if (data != null) {
                    // Setting the class loader lets the Bundle unmarshal the app's own Parcelable
                    // classes when the message comes from another process.
                    data.setClassLoader(getClass().getClassLoader());
                    MqttRevParcelMessage parcelMessage = data.getParcelable("mqttMessage");
                    handleMqttChat(parcelMessage);
                }
                break;
            case "select_user_event":
                if (data != null) {
                    int type = data.getInt("type");
                    String uid = data.getString("userId");
                    String selectGroupString = data.getString("groupList");
                    String toUidList = data.getString("toUidList");
                    WBShareModel shareModel = null;
                    // A share model arrives as JSON under shareModelStr and is parsed with Gson
                    // only when that key is present.
                    if (data.containsKey("shareModelStr")) {
                        String modelStr = data.getString("shareModelStr");
                        shareModel = GsonProvider.getGson().fromJson(modelStr, WBShareModel.class);
                    }
                    // Type 1 uses the id as a user id and type 3 as a group id parsed as a long;
                    // in both, ShareTargetParams are built from the share model when one was sent,
                    // and other types are ignored.
                    switch (type) {
                        case 1:
                            // LEAD: InviteFriendHandler.getCurrentInvite() (the last parsed invite) once
                            // InviteFriendHandler is in the build; its ApiClient calls are in no file.
                            InviteFriendModel friendModel = null;
                            if (friendModel != null) {
                                ShareTargetParams shareParams = new ShareTargetParams(type, uid,
                                        friendModel.getRoomId(), friendModel.getGameType(),
                                        friendModel.getSubType(), toUidList);
                                AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                            } else if (shareModel != null) {
                                ShareTargetParams shareParams = new ShareTargetParams(type, uid,
                                        shareModel, toUidList);
                                AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                            }
                            break;
                        case 3:
                            Group group = new Group();
                            if (!TextUtils.isEmpty(uid)) {
                                group.setId(Long.valueOf(uid));
                            }
                            // LEAD: InviteFriendHandler.getCurrentInvite(), as in case 1.
                            InviteFriendModel friendModel1 = null;
                            if (friendModel1 != null) {
                                ShareTargetParams shareParams = new ShareTargetParams(type, group,
                                        friendModel1.getRoomId(), friendModel1.getGameType(),
                                        friendModel1.getSubType(), selectGroupString);
                                AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                            } else if (shareModel != null) {
                                ShareTargetParams shareParams = new ShareTargetParams(type, group, shareModel, selectGroupString);
                                AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                            }
                            break;
                    }
                }
                break;
            case "wb_ticket_change":
                if (data != null) {
                    String wbTicket = data.getString("ticket");
                    String refreshToken = data.getString("refreshToken");
                    long expiredTime = data.getLong("expiredTime");
                    // An empty ticket changes nothing; otherwise the ticket goes to Passport,
                    // WBContext and UserSession, and the refresh token and expiry to preferences.
                    if (!TextUtils.isEmpty(wbTicket)) {
                        Passport.setUserToken(wbTicket);
                        WBContext.getInstance().setCheckOnlineData(wbTicket);
                        UserSession.setTicket(wbTicket);
                        UnityGameReporter.reportUnityEventThree(TAG, "WbUnityGameActivity refreshToken updated");
                        UserInfoSPManager.getInstance().setTicketRefreshToken(refreshToken);
                        UserInfoSPManager.getInstance().setTicketExpiredTime(expiredTime);
                    }
                }
                break;
            case "screen_share_event":
                if (data != null) {
                    // contentType is read into count and passed on together with the selected
                    // friend and group lists.
                    int count = data.getInt("contentType");
                    int shareToType = data.getInt("shareToType");
                    String screenUrl = data.getString("screenUrl");
                    ArrayList<String> selectFriendList = data.getStringArrayList("selectFriendList");
                    ArrayList<String> selectGroupList = data.getStringArrayList("selectGroupList");
                    WBShareModel shareModel = null;
                    if (data.containsKey("shareModelStr")) {
                        String modelStr = data.getString("shareModelStr");
                        shareModel = GsonProvider.getGson().fromJson(modelStr, WBShareModel.class);
                    }
                    ShareTargetParams shareParams = new ShareTargetParams(selectFriendList, selectGroupList,
                            count, shareToType, screenUrl, shareModel);
                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                }
                break;
            case "update_auth_info":
                if (data != null) {
                    AuthCallbackSender.sendSuccessWithData(data.getString("authInfo"));
                }
                break;
            case "kick_game":
                if (data != null) {
                    // The jump URL is stored before the kick so onUnityPlayerQuitted can send it
                    // once the player has quit.
                    jumpUrlAfterQuit = data.getString("newPageJumpUrl", "");
                    GameManager.getInstance().kickOut();
                }
                break;
            case "switch_game":
                if (data != null) {
                    // The same-game protocol message is wrapped as a success JSON and forwarded to
                    // "opGameSwitch" as "gameToGame".
                    String param = ResponseHelper.successJsonFromString(data.getString("sameGameProtocolMsg", ""));
                    AlpcNativeBridge.sendJavaString("opGameSwitch", "gameToGame", param);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only "chat" messages in format 27 are inspected. When the gift switch preference is 1, the
     * first displayType entry equal to 5 makes the body content a GiftBean with the sender set,
     * hands it to the gift panel and stops; parse errors are reported along with the message body.
     */
    public final void handleMqttChat(MqttRevParcelMessage message) {
        if (TextUtils.equals(message.cmd, "chat")) {
            WBMessage wbMessage = MqttUtils.createWBMessage(message.body);
            if (wbMessage.getFormat() == 27) {
                try {
                    JSONObject object = new JSONObject(message.body);
                    JSONArray displayTypes = object.optJSONObject("body").optJSONArray("displayType");
                    for (int i = 0; i < displayTypes.length(); i++) {
                        if (displayTypes.getInt(i) == 5 && UserInfoSPManager.getInstance().getGiftSwitch() == 1) {
                            GiftBean giftBean = GsonProvider.getGson()
                                    .fromJson(object.optJSONObject("body").optString("content"), GiftBean.class);
                            giftBean.setFromUid(wbMessage.getFrom());
                            if (giftPanel != null) {
                                giftPanel.receiveMessage(giftBean);
                            }
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UnityGameReporter.reportUnityEventTwo(TAG, "ChatMqttMessage : " + "{ " + " msg : [ " + message.toString()
                            + "--body : " + message.body + " ] npe : [ " + e.toString() + " ]}");
                }
            }
        }
    }

    /**
     * A "bringToFront" extra only removes all fragments at once and keeps the running game. Any
     * other intent re-reads the config and repeats init, setupGameViews and createGiftPanel,
     * logging stat stages 2 and 3 around them.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WBLogger.Local.tag(TAG).d("untiy onNewIntent : ");
        boolean bringToFront = intent != null && intent.getExtras() != null && intent.getExtras().containsKey("bringToFront");
        if (bringToFront) {
            final FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                fragmentTransaction.remove(fragment);
            }
            // commitNowAllowingStateLoss applies the removal at once and also after the activity
            // state was saved.
            fragmentTransaction.commitNowAllowingStateLoss();
            return;
        }
        readGameConfig();
        GameStatLogger.logStat(true, firstStart, true, gameType, gameSubType, "",
                2);
        init();
        setupGameViews();
        createGiftPanel();
        GameStatLogger.logStat(true, firstStart, true, gameType, gameSubType, "",
                3);

    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Pausing turns off the live speaker, auto subscribe and the RTC engine through
        // setGameActive(false).
        setGameActive(resumed);
        pauseDanmaku();

    }

    /**
     * Shows the guide window and starts the RECORD_AUDIO check; a granted permission runs
     * showVoice, the other outcomes go to the handlers annotated for RECORD_AUDIO.
     */
    @Override
    public void refreshItems() {
        showVoicePermission();
        UnityGamePermissionsDispatcher.showVoiceWithPermissionCheck(this);
    }

    /**
     * Runs once per activity instance: the guide dialog is shown and the READ_PHONE_STATE check
     * started, and later calls return at once.
     */
    @Override
    public void requestPhoneStatePermission() {
        if (phonePermissionRequested) {
            return;
        }
        phonePermissionRequested = true;
        showPhoneStateDialog();
        UnityGamePermissionsDispatcher.onReadPhoneStatePermittedWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher handles its own request codes first; the loop then reports only
        // the first RECORD_AUDIO entry to "opPermission" as status 1 or 0. The index check covers
        // grant arrays shorter than the permission list.
        UnityGamePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        try {
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.RECORD_AUDIO.equals(permissions[i]) && i < grantResults.length) {
                    final JSONObject msg = new JSONObject();
                    if (PermissionChecks.isGranted(grantResults[i])) {
                        msg.put("status", 1);
                    } else {
                        msg.put("status", 0);
                    }
                    ContainerRegistry.getInstance().sendRawMessage("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(msg));
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cleared for any result, whether or not the microphone was part of the request.
        micRequesting = false;
    }

    public PermissionGuideWindow phoneStateDialog = null;
    public boolean phonePermissionRequested = false;

    /**
     * Skipped while finishing; the dialog is kept so dismissPhoneStateDialog can close it when the
     * check ends.
     */
    public final void showPhoneStateDialog() {
        if (!isFinishing()) {
            phoneStateDialog = new PermissionGuideWindow(this);
            phoneStateDialog.showDelayed(WbUnityGameActivity.this, 11);
        }
    }

    public final void dismissPhoneStateDialog() {
        if (phoneStateDialog != null) {
            phoneStateDialog.dismiss();
        }
    }

    /**
     * Rationale, never-ask-again and denial all close the guide dialog and show the phone
     * permission guard instead.
     */
    @OnShowRationale(Manifest.permission.READ_PHONE_STATE)
    public void onPhoneStateRationale(PermissionRequest event) {
        showPhonePermissionWindow();
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    public void onPhoneStateNeverAskAgain() {
        showPhonePermissionWindow();
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    public void onPhoneStateDenied() {
        showPhonePermissionWindow();
    }

    /**
     * On grant the guide dialog closes and call-state listening starts.
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void onReadPhoneStatePermitted() {
        dismissPhoneStateDialog();
        listenPhoneState();
    }

    public final void showPhonePermissionWindow() {
        dismissPhoneStateDialog();
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(R.drawable.icon_permission_mp, this.getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_phone), ""));
        PermissionGuard.showPermissionGuard(WbUnityGameActivity.this, permissionGroups);
    }

    /**
     * Each call starts a new TelephonyHelper whose callback forwards the call state to the Unity
     * player; the lambda returns null for the Kotlin Unit result.
     */
    public final void listenPhoneState() {

        TelephonyHelper helper = new TelephonyHelper();
        helper.start(WbUnityGameActivity.this, (state) -> {
            onPhoneCallStateChanged(state);
            return null;
        });
    }

    public final Unit onPhoneCallStateChanged(Integer state) {
        if (wbUnityPlayer != null) {
            wbUnityPlayer.onPhoneCallStateChanged(state);
        }
        return null;
    }

    /**
     * After returning from the settings screen opened by the guard, the current microphone
     * permission is reported to "opPermission", voice retries run and the RTC engine is activated;
     * without that pending flag nothing happens, and the flag is cleared either way.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (micPermissionPending) {
            try {
                final JSONObject msg = new JSONObject();
                boolean status = micPermissionPending && hasRecordAudioPermission();
                msg.put("status", status ? 1 : 0);
                ContainerRegistry.getInstance().sendRawMessage("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(msg));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setVoiceActive(true);
            RtcManager.getInstance().setEngineActive(true);
        }
        micPermissionPending = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        WBLogger.Local.tag(TAG).d("untiy onResume : ");
        // Danmaku resumes before resumed is set and the RTC managers are activated again through
        // setGameActive(true).
        resumeDanmaku();
        resumed = true;
        setGameActive(resumed);
        // A bubble refresh flagged through markBubbleRefreshPending is applied now; a flagged
        // state callback sends state 4 once and clears its flag.
        if (pendingBubbleRefresh) {
            runOnUiThread(() -> refreshBubbleEnable());
        }
        if (pendingStateCallback) {
            sendAppState(0x04);
            pendingStateCallback = false;
        }
    }

    /**
     * The bubble is enabled only when the engine asked for it and the user's bubble-chat switch is
     * 1; the pending flag is cleared even when there is no chatBubble.
     */
    public final void refreshBubbleEnable() {
        if (chatBubble != null && pendingBubbleRefresh) {
            chatBubble.setBubbleEnable(bubbleEnabled && UserInfoSPManager.getInstance().getBubbleChatSwitch() == 1);
        }
        pendingBubbleRefresh = false;
    }

    /**
     * The same flag drives the live speaker, OPRTC auto subscribe and the RTC engine, so pause and
     * resume switch all three together.
     */
    public final void setGameActive(boolean active) {
        PlatformRtcManager.getInstance().setLiveSpeakerEnabled(active);
        OPRTCChannelManagerNew.INSTANCE.setAutoSubscribe(active);
        RtcManager.INSTANCE.setEngineActive(active);
    }

    /**
     * Releases the voice engines of all three RTC managers; called from onStop teardown and
     * onDestroy.
     */
    public final void releaseGameServices() {
        PlatformRtcManager.getInstance().releaseVoiceEngine();
        OPRTCChannelManagerNew.INSTANCE.releaseVoiceEngine();
        RtcManager.INSTANCE.releaseVoiceEngine();
    }

    @Override
    public void onStart() {
        WBLogger.Logcat.tag("wb_river").d("onStart");
        // onWindowFocusChanged(true) is called directly before super.onStart on every start.
        onWindowFocusChanged(true);
        // The first start only clears firstStart. Later starts send state 4 unless the app returns
        // from the background, where appProcessListener sends state 0, or a share activity is on
        // top.
        if (firstStart) {
            firstStart = false;
        } else if (!inBackground && !isShareActivityOnTop()) {
            sendAppState(0x04);
        }
        super.onStart();
        WBLogger.Local.tag(TAG).d("untiy onStart : ");
        // If the IPC service is not ready yet, panel creation is retried on the next onStart.
        if (PolarisIpcApi.isServiceReady() && !giftPanelCreated) {
            giftPanelCreated = true;
            createGiftPanel();
        }
        // Status 1 here pairs with status 0 in onStop.
        GameIpcClient.getInstance().sendStatus(1);
    }

    /**
     * True when the top activity of the first running task is ShareIndexActivity or the
     * "isNewShare" preference is true; with no task or a null top activity it returns false
     * without reading the preference.
     */
    public final boolean isShareActivityOnTop() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        if (runningTaskInfo != null && !runningTaskInfo.isEmpty()) {
            ComponentName componentName = runningTaskInfo.get(0).topActivity;
            if (componentName == null) {
                return false;
            }
            boolean isNewShare = UserPreferences.getInstance().getBoolean("isNewShare");

            return TextUtils.equals(componentName.getClassName(), "com.zalvotec.who.share.ShareIndexActivity") || isNewShare;
        }
        return false;
    }

    public final boolean isForeground() {
        return FragmentUtils.isAppForeground(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        WBLogger.Logcat.tag("wb_river").d("onStop");
        WBLogger.Local.tag(TAG).d("untiy onStop : ");
        // These two steps run on every stop: status 0 to the IPC peer, and the speaker turned off
        // when the microphone is granted.
        GameIpcClient.getInstance().sendStatus(0);
        if (hasRecordAudioPermission()) {
            PlatformRtcManager.applySpeakerEnableFromContext(WbUnityGameActivity.this, false);
        }
        // The full teardown runs only when no Unity game is reported running: portrait
        // orientation, removal from the router's game list, release of danmaku and RTC, clearing
        // of the stored game type, flag reset, bus and IPC unregistration, bubble off, loading
        // hidden and the filter list cleared. Otherwise the game state is kept.
        boolean unityStatus = GlobalGameStatusCenter.isUnityGameRunning();
        if (!unityStatus) {
            setPortraitOrientation();
            WBRouterGameStateManager.getInstance().removeSingleGameInstance(this);
            releaseDanmaku();
            releaseGameServices();
            clearUserInfoSp();
            loadingHidden = false;
            bubbleEnabled = false;
            try {
                RxBus.get().unregister(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            PolarisIpcApi.unregisterNamedListener(this);
            if (chatBubble != null) {
                chatBubble.setBubbleEnable(false);
            }
            hideLoadingView();
            if (filterUids != null && filterUids.size() > 0) {
                filterUids.clear();
            }
        }
    }

    /**
     * Clears the three values init stored, so nothing reports a current game after teardown.
     */
    public final void clearUserInfoSp() {
        UserInfoSPManager.getInstance().setCurrentGameType(null);
        UserInfoSPManager.getInstance().setCurrentGameSubType(null);
        UserInfoSPManager.getInstance().setOpGameType(null);
    }

    public final void hideLoadingView() {
        if (AppInfoSpManager.getInstance().isNewGameLoading()) {
            if (gameLoadingView != null) {
                gameLoadingView.setVisibility(View.GONE);
            }
        } else if (unityLoadingView != null) {
            unityLoadingView.hide();
        }
    }

    /**
     * A pending jump URL is sent to the IPC peer and cleared before the base quit handling.
     */
    @Override
    public void onUnityPlayerQuitted() {
        if (!TextUtils.isEmpty(jumpUrlAfterQuit)) {
            GameIpcClient.getInstance().sendPageJump(jumpUrlAfterQuit);
            jumpUrlAfterQuit = null;
        }
        super.onUnityPlayerQuitted();
    }

    /**
     * An unload is treated as an engine quit, with a null message.
     */
    @Override
    public void onUnityPlayerUnloaded() {
        super.onUnityPlayerUnloaded();
        WBLogger.Local.tag(TAG).d("untiy onUnityPlayerUnloaded : ");
        onEngineQuit(null);
    }


    /**
     * Only events with count 6 are forwarded, and the name is sent unwrapped to "opEngine".
     */
    @Subscribe
    public void OnNewShareCompCallBack(NameCountPair nameCountPair) {
        if (nameCountPair.count == 6) {
            ContainerRegistry.getInstance().sendRawMessage("opEngine",
                    "newShareResultCallBack", nameCountPair.name);
        }
    }

    @Subscribe
    public void onShareCallBack(ShareEvent shareEvent) {
        if (shareEvent.shareModel == null) {
            // 分享模型为空，无法进行转发
            return;
        }

        // New-join games with target openIds first replace them through sendShareCallbackTo; other
        // events are sent as they are.
        if (isNewJoinGame() && !TextUtils.isEmpty(shareEvent.toOpenId)) {
            sendShareCallbackTo(shareEvent.toOpenId, shareEvent);
        } else {
            sendShareCallback(shareEvent);
        }
    }

    /**
     * Forwards the result string as the "opRtc" liveVolume event.
     */
    @Override
    public void showTag(@NonNull String result) {
        FlowEventDispatcher.getInstance().dispatch("cyrabexRiverUnity",
                FlowParams.of("cyrabexRiverUnity", "opRtc",
                        "liveVolume", result));
    }

    /**
     * Flow events registered under "cyrabexRiverUnity" are passed to the Unity engine as they are.
     */
    @Override
    public void onResult(String data) {
        emitEventToUnityEngineInner(data);
    }


    /**
     * Sends the share result as raw JSON to "engine" and wrapped as success JSON to "opEngine".
     * JSONObject.put with a null value removes the key, so a null toOpenId, toGroupId or sid is
     * left out.
     */
    public final void sendShareCallback(ShareEvent shareEvent) {
        WBShareModel shareModel = shareEvent.shareModel;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("shareResult", shareEvent.shareResult);
            jsonObject.put("shareToType", shareModel.getSharePlatform());
            jsonObject.put("toOpenId", shareEvent.toOpenId);
            jsonObject.put("toGroupId", shareEvent.toGroupId);
            // tagId is written only when the share content exists and has a non-empty tag id.
            if (shareModel.getContent() != null && !TextUtils.isEmpty(shareModel.getContent().getTagId())) {
                jsonObject.put("tagId", shareModel.getContent().getTagId());
            }
            jsonObject.put("sid", shareEvent.sid);
            jsonObject.put("uniqueId", shareModel.getUniqueId());
            ContainerRegistry.getInstance().sendRawMessage("engine",
                    "shareResultCallBack", jsonObject.toString());
            ContainerRegistry.getInstance().sendRawMessage("opEngine",
                    "shareResultCallBack", ResponseHelper.successJsonFromString(jsonObject.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1008 is the crop result; a missing result intent counts as cancellation.
        if (requestCode == 1008) {
            if (data != null) {
                String path = data.getStringExtra("path");
                CropResultHandler.onCropSuccess(path);
            } else {
                CropResultHandler.onCropCancel();
            }
        }
    }

    public final void initBridgeManager() {
        bridgeManager = new KeyboardPopupWindow(this);
        bridgeManager.setListener(this);
    }

    /**
     * On grant, the guide window closes and setVoiceActive(false) applies the speaker state and
     * retries pending microphone switches and joins.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void showVoice() {
        dismissPermissionWindow();
        setVoiceActive(false);
    }

    /**
     * The rationale goes straight to the settings guard instead of proceeding with the system
     * prompt.
     */
    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    public void showRationaleForRecordAudio(PermissionRequest event) {
        requestRecordAudioPermission();
    }

    /**
     * requestRecordAudioPermission returns false whenever it opens a new guard, so pending
     * microphone switches fail and a rejection is reported only then; while a guard is already
     * showing, nothing more happens.
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioDenied() {
        if (!requestRecordAudioPermission()) {
            OPRTCChannelManagerNew.INSTANCE.failPendingMicSwitches();
            TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "");
        }
    }

    /**
     * Same rule as denial, but the rejection is reported with "yes" for never-ask-again.
     */
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioNeverAskAgain() {
        if (!requestRecordAudioPermission()) {
            TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "yes");
        }
    }

    /**
     * The speaker state applies the flag; pending microphone switches and RTC joins are retried in
     * every case.
     */
    private void setVoiceActive(boolean acceptRecord) {
        PlatformRtcManager.getInstance().applyLiveSpeakerState(acceptRecord);
        OPRTCChannelManagerNew.INSTANCE.retryPendingMicSwitches();
        RtcManager.INSTANCE.retryPendingJoin();
    }

    private void dismissPermissionWindow() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * Returns true only when the settings guard is already showing and no new one is created.
     * Otherwise it opens one and returns false: confirming sets micPermissionPending for
     * onRestart, and cancelling fails pending microphone switches; both clear micRequesting.
     */
    public boolean requestRecordAudioPermission() {
        dismissPermissionWindow();
        if (permissionWindow != null && permissionWindow.isShowing()) {
            return true;
        }
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(R.drawable.icon_permission_mp, this.getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp), this.getResources().getString(R.string.str_permission_mp_desc)));

        permissionWindow = PermissionGuard.requestPermissionsOpenSettings(this, permissionGroups, new PermissionGuard.GuardCallback() {
            @Override
            public void callback() {
                micRequesting = false;
                micPermissionPending = true;
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog event) {
                micRequesting = false;
                OPRTCChannelManagerNew.INSTANCE.failPendingMicSwitches();
            }
        });
        return false;
    }

    public boolean hasRecordAudioPermission() {
        return PermissionChecks.hasPermissions(this, recordAudioPermissions);
    }

    /**
     * Returns micRequesting, set through setRedDotVisible.
     */
    @Override
    public boolean isLoggedIn() {
        return micRequesting;
    }

    /**
     * Finishes and sends an IPC end signal; used when the intent or the config is missing.
     */
    public final void finishWithError() {
        finish();
        GameIpcClient.getInstance().sendEnd();
    }

    /**
     * Shows loading and finds the danmaku view, then registers with RxBus and the seven named IPC
     * events that onEvent handles, adds the router's game instance, marks the game running and
     * records startTime. Called from onCreate and onNewIntent.
     */
    public final void setupGameViews() {
        showLoadingView();
        initDanmakuView();
        try {
            RxBus.get().register(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        PolarisIpcApi.registerNamedListener("select_user_event", WbUnityGameActivity.this);
        PolarisIpcApi.registerNamedListener("mqtt_chat", WbUnityGameActivity.this);
        PolarisIpcApi.registerNamedListener("wb_ticket_change", WbUnityGameActivity.this);
        PolarisIpcApi.registerNamedListener("screen_share_event", WbUnityGameActivity.this);
        PolarisIpcApi.registerNamedListener("update_auth_info", WbUnityGameActivity.this);
        PolarisIpcApi.registerNamedListener("kick_game", WbUnityGameActivity.this);
        PolarisIpcApi.registerNamedListener("switch_game", WbUnityGameActivity.this);
        WBRouterGameStateManager.getInstance().addSingleGameInstance(WbUnityGameActivity.this);
        //设置游戏状态为正在游戏
        setGameStatus(true);
        startTime = System.currentTimeMillis();
        // New-join games key the bubble by app key; others by game type and subtype, where empty
        // strings become null.
        if (chatBubble != null) {
            //新接入，appkey
            if (isNewJoinGame()) {
                chatBubble.setAppKey(GameStartState.getAppKey());
            } else {
                if (!TextUtils.isEmpty(gameType)) {
                    chatBubble.setGameType(gameType);
                } else {
                    chatBubble.setGameType(null);
                }

                if (!TextUtils.isEmpty(gameSubType)) {
                    chatBubble.setSubType(gameSubType);
                } else {
                    chatBubble.setSubType(null);
                }
            }

        }
    }

    /**
     * Resets the filter list and drops empty openIds; with none left it replies success and the
     * list stays empty. Otherwise the openIds are resolved to uids asynchronously, and on success
     * the reply is sent before the uids are appended and given to the bubble.
     */
    public final void handleBubbleChatFilterList(PBMessageOPChat.OPBubbleChatFilterList model, ResponseCallback2 callback) {
        if (filterUids == null) {
            filterUids = new ArrayList<>();
        } else {
            filterUids.clear();
        }
        List<String> openIds = new ArrayList<>();
        for (int i = 0; i < model.getUserListList().size(); i++) {
            String openId = model.getUserList(i);
            if (!TextUtils.isEmpty(openId)) {
                openIds.add(openId);
            }
        }

        if (openIds.isEmpty()) {
            ResponseHelper.sendEmptySuccess(callback);
            return;
        }

        UidResolver.resolveUids(openIds, new UidResolver.UidCallback() {
            @Override
            public void onSuccess(List<String> data) {
                ResponseHelper.sendEmptySuccess(callback);
                filterUids.addAll(data);
                if (chatBubble != null) {
                    chatBubble.setFilterUids(data);
                }
            }

            @Override
            public void onFailure() {
                // Resolution failures reply with an error and leave the list empty, since it was
                // cleared before the request.
                ResponseHelper.sendBusinessError("openID 转 uid 失败", callback);
            }

            @Override
            public void onError(int code, @Nullable String errorMsg) {
                ResponseHelper.sendCodedError(code, errorMsg, callback);
            }
        });
    }

    /**
     * Stores the non-empty openIds directly, without uid resolution, without a reply and without
     * updating the bubble's filter.
     */
    public final void updateBubbleFilterUids(PBMessageOPChat.OPBubbleChatFilterList model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (filterUids == null) {
                    filterUids = new ArrayList<>();
                } else {
                    filterUids.clear();
                }
                List<String> openIds = model.getUserListList();
                for (int i = 0; i < openIds.size(); i++) {
                    if (openIds.get(i) != null) {
                        String openId = openIds.get(i);
                        if(!TextUtils.isEmpty(openId)) {
                            filterUids.add(openId);
                        }
                    }
                }
            }
        });
    }

    /**
     * A missing sessionId falls back to userId and forces session type 1; if both are empty it
     * replies with an illegal-argument error. Types 1, 2 and 3 go to handleUserChatAlert,
     * handleGroupChatAlert and handleChatRoomAlert, and other types get a business error.
     */
    public final void handleChatAlert(PBMessageOPChat.OPChatShowAlert model, ResponseCallback2 callback) {
        String sessionId = model.getSessionId();
        int sessionType = model.getChatType();
        String openId = model.getUserId();
        //sessionId优先，不存在时使用userId
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = openId;
            sessionType = 1;
        }
        if (TextUtils.isEmpty(sessionId)) {
            ResponseHelper.sendIllegalArgument("sessionId参数异常", callback);
            return;
        }
        if (sessionType == 1) {
            handleUserChatAlert(sessionId, model, callback);
        } else if (sessionType == 2) {
            handleGroupChatAlert(sessionId, model, callback);
        } else if (sessionType == 3) {
            handleChatRoomAlert(sessionId, model, callback);
        } else {
            ResponseHelper.sendBusinessError("不支持的消息类型", callback);
        }
    }

    /**
     * Resolves the single openId to a uid and needs exactly one result. The user's own uid and
     * non-friends get business errors; friends open a dialog named from the friend record and get
     * success. Toasts appear only when the request's openTip is non-zero.
     */
    public final void handleUserChatAlert(String sessionId, PBMessageOPChat.OPChatShowAlert model, ResponseCallback2 callback) {
        if (TextUtils.isEmpty(sessionId)) {
            ResponseHelper.sendIllegalArgument("uid参数异常", callback);
            return;
        }
        List<String> openIds = new ArrayList<>();
        openIds.add(sessionId);
        boolean hasOpenTip = model.getOpenTip() != 0;

        UidResolver.resolveUids(openIds, new UidResolver.UidCallback() {
            @Override
            public void onSuccess(List<String> data) {
                if (data != null && data.size() == 1) {
                    String uid = data.get(0);
                    if (TextUtils.equals(uid, UserSession.getUid())) {
                        if (hasOpenTip) {
                            //自己和自己聊天，弹框提示
                            ToastUtil.show(WBContext.getContext(), "自己无法和自己聊天噢");
                        }
                        ResponseHelper.sendBusinessError("自己的uid", callback);
                        return;
                    }
                    if (FriendService.getInstance().isFriend(uid)) {
                        String gameType = model.getGameType();
                        String gameSubType = model.getGameSubType();
                        String roomId = model.getRoomId();
                        Friend friend = FriendService.getInstance().getFriend(uid);
                        String iconUrl = "";
                        if (friend != null && !TextUtils.isEmpty(friend.getIconImg())) {
                            iconUrl = friend.getIconImg();
                        }
                        String nickName = "";
                        if (friend != null && !TextUtils.isEmpty(friend.getUsername())) {
                            nickName = friend.getUsername();
                        }
                        // The 1000 ms spacing only skips the dialog; the popup report and the
                        // success reply still go out. Example: two alerts 500 ms apart both get
                        // success, but only the first opens a dialog.
                        if (chatBubble != null && System.currentTimeMillis() - lastBubbleTime > 1 * 1000) {
                            lastBubbleTime = System.currentTimeMillis();
                            chatBubble.openChatDialog(
                                    true, uid, gameSubType, gameType, nickName,
                                    1, 0
                            );
                        }
                        //事件上报
                        TrackEventReporter.reportSimpleChatPopup(gameType, gameSubType, roomId);
                        //成功
                        ResponseHelper.sendEmptySuccess(callback);
                    } else {
                        //非好友
                        if (hasOpenTip) {
                            ToastUtil.show(WBContext.getContext(), "请先添加好友");
                        }
                        ResponseHelper.sendBusinessError("已经不是好友了", callback);
                    }
                } else {
                    if (hasOpenTip) {
                        ToastUtil.show(WBContext.getContext(), "请先添加好友");
                    }
                    ResponseHelper.sendBusinessError("openId置换uid异常", callback);
                }
            }

            @Override
            public void onFailure() {
                if (hasOpenTip) {
                    ToastUtil.show(WBContext.getContext(), "请先添加好友");
                }
                ResponseHelper.sendBusinessError("openId置换uid失败", callback);
            }

            @Override
            public void onError(int code, @Nullable String errorMsg) {
                if (hasOpenTip) {
                    ToastUtil.show(WBContext.getContext(), "请先添加好友");
                }
                ResponseHelper.sendCodedError(code, errorMsg, callback);
            }
        });
    }

    /**
     * The sessionId is parsed as a group id; the dialog opens only when the cached group exists
     * and getIsInGroup() is 0, and everything else, including a failed lookup, replies "请先加入群组".
     */
    public final void handleGroupChatAlert(String sessionId, PBMessageOPChat.OPChatShowAlert model, ResponseCallback2 callback) {
        boolean hasOpenTip = model.getOpenTip() != 0;//是否弹框提示
        GroupInfoManager.getInstance().getGroupInfoCache(Long.parseLong(sessionId), new ResultSubscriber<Group>() {

            @Override
            public void onNext(Group group) {
                super.onNext(group);
                if (group != null && group.getIsInGroup().intValue() == 0) {
                    String gameType = model.getGameType();
                    String gameSubType = model.getGameSubType();
                    String roomId = model.getRoomId();
                    if (chatBubble != null && System.currentTimeMillis() - lastBubbleTime > 1 * 1000) {
                        lastBubbleTime = System.currentTimeMillis();
                        chatBubble.openChatDialog(
                                true, sessionId, gameSubType, gameType, "",
                                2, 0
                        );
                    }
                    //事件上报
                    TrackEventReporter.reportSimpleChatPopup(gameType, gameSubType, roomId);
                    //成功
                    ResponseHelper.sendEmptySuccess(callback);
                } else {
                    if (hasOpenTip) {
                        ToastUtil.show(WBContext.getContext(), "请先加入群组");
                    }
                    ResponseHelper.sendBusinessError("请先加入群组", callback);
                }
            }

            @Override
            public void onFail(int resultCode, String
                    resultConfigMessage, JsonElement json) {
                super.onFail(resultCode, resultConfigMessage, json);
                if (hasOpenTip) {
                    ToastUtil.show(WBContext.getContext(), "请先加入群组");
                }
                ResponseHelper.sendBusinessError("请先加入群组", callback);
            }
        });
    }

    /**
     * Membership is checked synchronously in ChatRoomService, and the reply follows the same
     * success or business-error pattern as the user and group handlers.
     */
    public final void handleChatRoomAlert(String sessionId, PBMessageOPChat.OPChatShowAlert model, ResponseCallback2 callback) {
        boolean hasOpenTip = model.getOpenTip() != 0;//是否弹框提示
        final boolean isJoined = ChatRoomService.getInstance().isJoined(sessionId);
        if (isJoined) {
            String gameType = model.getGameType();
            String gameSubType = model.getGameSubType();
            String roomId = model.getRoomId();
            if (chatBubble != null && System.currentTimeMillis() - lastBubbleTime > 1 * 1000) {
                lastBubbleTime = System.currentTimeMillis();
                chatBubble.openChatDialog(
                        true, sessionId, gameSubType, gameType, "",
                        3, 0
                );
            }
            //事件上报
            TrackEventReporter.reportSimpleChatPopup(gameType, gameSubType, roomId);
            //成功
            ResponseHelper.sendEmptySuccess(callback);
        } else {
            if (hasOpenTip) {
                ToastUtil.show(WBContext.getContext(), "请先加入聊天");
            }
            ResponseHelper.sendBusinessError("请先加入聊天", callback);
        }
    }

    public final void handleFriendChatAlert(PBMessageOPChat.OPChatShowAlert model, ResponseCallback2 callback) {
        final String openId = model.getUserId();
        // hasOpenTip is 1 when the request's openTip is 0, so the toasts below fire only for a
        // non-zero openTip, the same condition the other handlers use.
        int hasOpenTip = model.getOpenTip() == 0 ? 1 : 0;//只有在hasOpenTip = 0的情况才提示
        if (TextUtils.isEmpty(openId)) {
            replyChatAlert(1, "展示异常", callback);
            return;
        }
        // The openId is used as the uid directly, without resolution. Reply codes are 1 for an
        // empty id, 3 for the own uid, 0 for a friend and 2 for a non-friend.
        final String uid = openId;
        if (TextUtils.equals(uid, UserSession.getUid())) {
            if (hasOpenTip == 0) {
                //自己和自己聊天，弹框提示
                ToastUtil.show(WBContext.getContext(), " 自己无法和自己聊天噢");
            }
            replyChatAlert(3, "自己的uid", callback);
            return;
        }
        if (FriendService.getInstance().isFriend(uid)) {
            //好友，直接展示
            String gameType = model.getGameType();
            String gameSubType = model.getGameSubType();
            String roomId = model.getRoomId();
            Friend friend = FriendService.getInstance().getFriend(uid);
            String nickName = "";
            if (friend != null && !TextUtils.isEmpty(friend.getUsername())) {
                nickName = friend.getUsername();
            }
            if (chatBubble != null && System.currentTimeMillis() - lastBubbleTime > 1 * 1000) {
                lastBubbleTime = System.currentTimeMillis();
                chatBubble.openChatDialog(
                        true, uid, gameSubType, gameType, nickName,
                        1, 0
                );
            }
            //事件上报
            TrackEventReporter.reportSimpleChatPopup(gameType, gameSubType, roomId);
            replyChatAlert(0, "", callback);
        } else {
            //非好友
            if (hasOpenTip == 0) {
                ToastUtil.show(WBContext.getContext(), "加好友后才能聊天噢");
            }
            replyChatAlert(2, "已经不是好友了", callback);
        }

    }

    /**
     * Wraps the code and message in an OPChatShowAlertResp and sends it through the callback.
     */
    public final void replyChatAlert(int code, String msg, ResponseCallback2 callback) {
        PBMessageOPChat.OPChatShowAlertResp respMessage = PBMessageOPChat.OPChatShowAlertResp.newBuilder()
                .setCode(code)
                .setMsg(msg)
                .build();
        callback.onMessage(respMessage);
    }

    public final void replyChatAlertResult(int code, String msg, ResponseCallback2 callback) {
        PBMessageOPChat.OPChatShowAlertResp respMessage = PBMessageOPChat.OPChatShowAlertResp.newBuilder()
                .setCode(code)
                .setMsg(msg)
                .build();
        callback.onMessage(respMessage);
    }

    /**
     * The bubble is keyed by app key for new-join games and by the request's game type otherwise,
     * and is enabled only when isShow is 1 and the user switch is 1. Disabling also clears the
     * filter list.
     */
    public final void handleBubbleChat(PBMessageOPChat.OPShowBubbleChat chat) {
        int show = chat.getIsShow();
        String gameType = chat.getGameType();

        bubbleEnabled = show == 1;
        if (chatBubble != null) {
            if (isNewJoinGame()) {
                chatBubble.setAppKey(GameStartState.getAppKey());
            } else {
                chatBubble.setGameType(gameType);
            }
            chatBubble.setBubbleEnable(show == 1 && UserInfoSPManager.getInstance().getBubbleChatSwitch() == 1);

            DcsScene scene = DcsScene.Game;
            // The debug value joins the switch and isShow as text, for example switch 1 and isShow
            // 0 give "10".
            String value = "" + UserInfoSPManager.getInstance().getBubbleChatSwitch() + show;
            HeaderDressLogger.debugScene(scene, "bubble_chat", value, TAG, TAG);
        }
        if (!bubbleEnabled) {
            if (filterUids != null && filterUids.size() > 0) {
                filterUids.clear();
            }
        }
    }

    /**
     * Codes map to messages: 0 app back to the foreground, 1 app to the background, 2 game screen
     * about to disappear, 3 game destroyed, 4 game screen about to appear; other codes send an
     * empty msg.
     */
    public final void sendAppState(int state) {
        String msg = "";
        switch (state) {
            case 0x00:
                msg = "app从后台进入前台";
                break;
            case 0x01:
                msg = "app从前台进入后台";
                break;
            case 0x02:
                msg = "游戏界面即将从屏幕上消失";
                break;
            case 0x03:
                msg = "游戏被销毁";
                break;
            case 0x04:
                msg = "游戏界面即将出现在屏幕上";
                break;
        }

        // New-join games get a success-wrapped {state, msg} on "opEngine" plus an interface-call
        // report. Other games get a hand-built string on "engine", for example state 4 gives
        // {"code":"0", "state":"4", "msg":...} with the state quoted as a string.
        boolean isNewJoin = isNewJoinGame();
        if (isNewJoin) {
            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            arrayMap.put("state", state);
            arrayMap.put("msg", msg);
            String param = ResponseHelper.successJsonFromMap(arrayMap);
            FlowEventDispatcher.getInstance().dispatch("cyrabexRiverUnity",
                    FlowParams.of("cyrabexRiverUnity", "opEngine", "appStateCallBack",
                            param));
            TrackEventReporter.reportGameStartInterface(WbHttpManager.getInstance().getAppKey(), "event",
                    "client_side", "engine/appStateCallBack");
        } else {
            String params = "{\"code\":\"0\", \"state\":\"" + state + "\", \"msg\":\"" + msg + "\"}";
            WBLogger.Logcat.tag("wb_river").d("给unity发消息：eventName:appStateCallBack , params: " + params);
            FlowEventDispatcher.getInstance().dispatch("cyrabexRiverUnity",
                    FlowParams.of("cyrabexRiverUnity", "engine",
                            "appStateCallBack", params));
        }

    }

    /**
     * Read and cleared by onResume, which sends state 4 while it is set.
     */
    public void setPendingStateCallback(boolean pending) {
        pendingStateCallback = pending;
    }

    /**
     * Makes the next onResume apply refreshBubbleEnable.
     */
    public void markBubbleRefreshPending() {
        pendingBubbleRefresh = true;
    }

    /**
     * Posts to the UI thread, where the game status is set to running, loadingHidden is set and
     * the loading view is hidden.
     */
    public final void postHideLoading() {
        runOnUiThread(() -> markLoadingHidden());
    }

    public final void markLoadingHidden() {
        setGameStatus(true);
        loadingHidden = true;
        hideLoadingView();
    }
}
