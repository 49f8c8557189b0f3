package com.zalvotec.who.nativegame.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGamePaintChatAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPlayerView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGamePaintWatcherView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppInfoSpManager;
import unnamed.AudioManager2;
import unnamed.ClassRetainedMarker;
import unnamed.CommunicationStatusManager;
import unnamed.Danmaku;
import unnamed.DanmakuList;
import unnamed.DanmakuView;
import unnamed.DensityUtils;
import unnamed.DismissListenerRegistry;
import unnamed.EngineConfig;
import unnamed.EventReporter2;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameEventRegistry;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameStatReporter;
import unnamed.GameTypeReset;
import unnamed.HttpResultCallback2;
import unnamed.ListenerDispatcher;
import unnamed.MqttChannel;
import unnamed.MusicController;
import unnamed.PermissionHelper;
import unnamed.ProfileEvent;
import unnamed.RouteNavigator;
import unnamed.RustLogger;
import unnamed.SchedulerProvider2;
import unnamed.ScreenHelper;
import unnamed.ServiceHelper;
import unnamed.SoundPoolHelper;
import unnamed.Throttle;
import unnamed.ToastUtil2;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(path = "/nativegame/paint", name = "你画我猜")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener,
        GameEventListener, DialogFragmentCallback, GameEventListener2, GameActionListener2,
        GameLifecycleListener2, GameStateListener2,
        EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage,
        DismissListenerRegistry.DismissListener, EventInterfaceContract.OnPaintPackageListener, EventInterfaceContract.OnNewShareCompResultListener {

    private static final String TAG = "你画我猜";

    private MqttChannel channel;
    private RecyclerView chatRecyclerView;
    private FrameLayout flRoot;
    private GiftPanelManager giftManager;
    private GiftView giftView;
    private NativeGamePaintChatAdapter groupChatAdapter;
    private CocosChatBubble mCocosChatBubble;
    private NativeGamePaintWatcherView nativeGamePaintWatcherView;
    private boolean needRejoin;
    private DragView playMusicBtn;
    NativeGamePaintPlayerView[] players;
    private RedPackageLayout redPackageLayout;
    private String reportLoacation;
    private MusicController roomContainer;
    private String roomId;
    private NativeGameRoomInfo roomInfo;
    private ViewGroup rootView;
    private RtcTokenConfig rtcConfig;
    public boolean selfIsWatch;
    private NativeGamePaintSendPanel sendPanel;
    private SoundPoolHelper soundPoolHelper;
    private String subMessageReceiverTopic;
    private TimeHandler timeHandler;
    String toUid;
    private TextView tvRoomId;
    private int uploadTimes;
    private V2GameConfig v2GameConfig;
    private WBDanmakuView wbDanmakuView;
    private int currentStage = 0;
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private int bizType = -1;
    private PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();

    private void initCacheInfo() {

        // The listeners are registered here, and the room and game-type caches are pointed at this
        // room as type 101, before the later setup reads them.
        ListenerDispatcher.getInstance().dispatchFinished(3);

        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerITimeLimitEventListener(this);
        AppEventObserveManager.getInstance().registerIGameInviteEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowEventListener(this);
        AppEventObserveManager.getInstance().registerIChooseImgListener(this);
        AppEventObserveManager.getInstance().registerOnOnPaintPackageListener(this);
        AppEventObserveManager.getInstance().registerOnNewShareCompResultListener(this);
        UserInfoSPManager.getInstance().setRoomIdCache(roomId);
        UserInfoSPManager.getInstance().setCurrentRoom(roomId, "native");
        UserInfoSPManager.getInstance().setRoomIdForGame(roomId);
        UserInfoSPManager.getInstance().setSourceTag("native");
        UserInfoSPManager.getInstance().setGameTypeCache("101");
        UserInfoSPManager.getInstance().setRoomTag("");
        UserInfoSPManager.getInstance().setGameTypeFlag("101");
        // A non-numeric game type or subtype leaves the earlier game type in place, with only a
        // printed trace.
        try {
            GameTypeReset.setGameType(Integer.parseInt(getGameTypeId()), Integer.parseInt(getGameSubType()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        CommunicationStatusManager.getInstance().release();
    }

    // 初始化聊天气泡
    private void initChatBubble() {
        // A missing gameConf or roomInfo clears the bubble's fields to null rather than leaving
        // old values.
        if (v2GameConfig.gameConf != null) {
            mCocosChatBubble.setGameType(v2GameConfig.gameConf.gameTypeId);
            mCocosChatBubble.setSubType(v2GameConfig.gameConf.subType);
        } else {
            mCocosChatBubble.setGameType(null);
            mCocosChatBubble.setSubType(null);
        }
        if (v2GameConfig.roomInfo != null) {
            mCocosChatBubble.setRoomId(v2GameConfig.roomInfo.roomId);
        } else {
            mCocosChatBubble.setRoomId(null);
        }

        // The bubble setting is applied only when private chat is received. Otherwise the bubble
        // keeps its own default.
        if (v2GameConfig.gameConf != null && v2GameConfig.gameConf.recvPrivateChat == 1) {
            mCocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getBubbleEnableState() == 1);
        }
    }

    private void initGiftView() {
        // The gift panel exists only when there is a game config, so giftManager can stay null.
        if (v2GameConfig.gameConf != null) {
            giftManager = new GiftPanelManager(this, giftView);
        }
    }

    private boolean initMqttConnectionRust() {

        RustLogger.d("===>[Rust] Class = NativeGamePaintActivity 连接 rust mqtt");

        // 请求RMqtt服务
        this.channel = RMqttManager.getInstance().getChannelNoUuid(
                v2GameConfig.mqttConf.host, v2GameConfig.mqttConf.port, v2GameConfig.mqttConf.keepAlive);

        // If the channel is not connected yet, nothing is subscribed and needRejoin is set, so the
        // caller can retry the join later. The false return tells the caller that subscription did
        // not happen.
        if (!this.channel.isConnected()) {
            this.needRejoin = true;
            return false;
        }

        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, 2);

        // The pre-subscribe setup runs before the subscription, so anything it prepares exists
        // before the first message can reach channelMsgObserver.
        initBeforeRegisterMqttReceiver();

        //订阅topic
        String newTopic = MqttUtils.getTopicGameS2C(v2GameConfig.mqttConf.topic);
        this.channel.addTopic(newTopic);
        // The topic is stored so that the same topic string can later be matched or unsubscribed.
        // It is the S2C form of the configured topic, not the raw mqttConf.topic.
        subMessageReceiverTopic = newTopic;
        this.channel.subscribe(newTopic, channelMsgObserver);
        initAfterRegisterMqttReceiver();

        return true;
    }

    private void initOthers() {

        // bizType is reset to -1 first, so a missing mapping or missing mqttConf leaves -1 rather
        // than a stale value from an earlier call.
        bizType = -1;
        if (v2GameConfig.isNew) {
            if (v2GameConfig.mqttConf != null) {
                bizType = v2GameConfig.mqttConf.biztype;
            }
        } else {
            String mapJson = AppInfoSpManager.getInstance().getGameTypeToBizTypeMap();
            if (mapJson != null) {
                Gson gson = new Gson();
                // The stored map is keyed by game type, and this room always looks up type 101. If
                // the map has no entry for 101, bizType stays -1.
                HashMap<Integer, Integer> gameTypeMap = gson.fromJson(mapJson, new TypeToken<Map<Integer, Integer>>() {
                }.getType());
                Integer bizTypeObj = gameTypeMap.get(Integer.valueOf("101"));
                bizType = bizTypeObj != null ? bizTypeObj : -1;
            }
        }

        // The sound pool is built off the main thread. Until this thread stores the manager,
        // getSoundPoolManager may still return the previous value.
        new Thread(new Runnable() {
            @Override
            public void run() {
                NativeGamePaintActivity activity = NativeGamePaintActivity.this;
                NativeGamePaintActivity.setSoundPoolManager(activity, new SoundPoolManager(activity));
                NativeGamePaintActivity.getSoundPoolManager(NativeGamePaintActivity.this).initPaint();
            }
        }).start();

        // 注册游戏事件接收回调
        GameEventRegistry.register(this);
        this.roomContainer = new MusicController();
    }

    private void initRedPackage() {
        this.redPackageLayout.setRoomInfo(roomId, v2GameConfig.gameConf.gameTypeId, v2GameConfig.gameConf.subType);
        this.redPackageLayout.registerReceivers();
        this.redPackageLayout.setNativeGameOptionListener(this);
        getRedPackageList();
    }

    private void initSoundPoolIfNeed() {
        // The helper is created once and reused on later calls.
        if (soundPoolHelper == null) {
            soundPoolHelper = new SoundPoolHelper(100, 3, "101");
        }
    }

    private void initUserInfo() {
        for (final NativeGamePaintPlayerView userInfoView : this.players) {
            userInfoView.setOnUpListener(this);
            userInfoView.setOptionListener(this);
            userInfoView.setSkinConfig(v2GameConfig.skinConfigBean);
        }
    }

    private void initView() {
        setContentView(R.layout.activity_native_game_paint);

        rootView = (ViewGroup) findViewById(android.R.id.content);
        bindView(rootView);

        if (ScreenHelper.INSTANCE.isTablet(this)) {
            View right = findViewById(R.id.fl_parent_container);
            ViewGroup.LayoutParams layoutParams = right.getLayoutParams();
            // On tablets the container is set to half the screen width. For example, a 1600 px
            // screen gives 800 px.
            layoutParams.width = (int) (DensityUtils.getScreenWidth(this) * 0.5);
            right.setLayoutParams(layoutParams);
        }
        // The top inset pads the root and the bottom inset pads the bottom layout, so content
        // stays clear of the system bars in the edge-to-edge layout.
        flRoot.setOnApplyWindowInsetsListener((v, insets) -> {
            //沉浸式
            NativeGamePaintActivity.getFlRoot(this).setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            NativeGamePaintActivity.getBottomLayout(this).setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            return insets;
        });

        // This dereferences gameConf and inputBoxConfig without null checks, so this config must
        // carry them. initRedPackage relies on gameConf in the same way.
        sendPanel.setFunctionIconConfig(v2GameConfig.gameConf.inputBoxConfig.functionIconConfig);
        sendPanel.setSendMessageListener(this);
        sendPanel.setNativeInputPanelListener(this);
        sendPanel.setRequestVoicePermissionListener(() -> {
            // The request is recorded before asking for the permission, so the result callback can
            // tell that this request came from voice input.
            NativeGamePaintActivity.markVoicePermissionRequested(this);
            PermissionHelper.requestAudioPermission(this);
        });
        sendPanel.setPaintTheme(paintTheme);
        sendPanel.setSpMetaData(v2GameConfig.gameConf.inputBoxConfig.chatItems);
        sendPanel.switchToTextInput();

        this.tvRoomId.setText(roomId + "房");

        initUserInfo();
        //观众栏
        nativeGamePaintWatcherView.setOnUpListener(this);
        nativeGamePaintWatcherView.setNativeGameOptionListener(this);
        nativeGamePaintWatcherView.setSkinConfigBean(v2GameConfig.skinConfigBean);
        wbDanmakuView.setOnDanmakuClickListener(new DanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(DanmakuList danmakuList) {
                // Taps less than 1000 ms after the last accepted one are ignored and report as not
                // handled.
                if (!Throttle.passIfElapsed(1000L)) {
                    return false;
                }
                // Only the last danmaku in the tapped group is acted on.
                Danmaku danmaku = danmakuList.last();

                if (danmaku != null) {
                    Object object = danmaku.payload;
                    if (object != null) {
                        Danmu danmu = (Danmu) object;

                        GameStatReporter.reportBarrageClick(NativeGamePaintActivity.this,
                                TextUtils.isEmpty(danmu.barrageId) ? "" : danmu.barrageId,
                                "101",
                                NativeGamePaintActivity.queryGameSubType(NativeGamePaintActivity.this),
                                NativeGamePaintActivity.getRoomId(NativeGamePaintActivity.this)
                        );


                        String type = danmu.type;
                        if (!TextUtils.isEmpty(type)) {
                            //上报弹幕点击
                            HashMap<String, Object> parameters = new HashMap<>();
                            parameters.put("type", type);
                            parameters.put("to_uid", danmu.toUid);
                            parameters.put("gameTypeId", "101");
                            parameters.put("room_id", NativeGamePaintActivity.getRoomId(NativeGamePaintActivity.this));
                            EventReporter2.reportRawClick(parameters);
                        }

                        // isJump 3 means an in-app route. When it has no URL, the tap is not
                        // handled and the user-panel path below is never tried.
                        if (danmu.isJump == 3) {
                            if (!TextUtils.isEmpty(danmu.unityJumpUrl)) {
                                RouteNavigator.navigate(NativeGamePaintActivity.this, danmu.unityJumpUrl);
                                return true;
                            }
                            return false;
                        }

                        String toUid = danmu.toUid;
                        UserInfo userInfo = (UserInfo) NativeGamePaintActivity.getUserInfoMap(NativeGamePaintActivity.this)
                                .get(toUid != null ? toUid : "");
                        // The player panel opens only when isJump is 2 and the target uid is a
                        // known user in this room. A null toUid is looked up as an empty key, so
                        // it finds no user.
                        if (userInfo != null && danmu.isJump == 2) {
                            onOpenPlayerPanel(userInfo.uid);
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onDanmakuLongClick(DanmakuList danmakuList) {
                Danmaku danmaku = danmakuList.last();

                if (danmaku != null) {
                    Object object = danmaku.payload;
                    if (object != null) {
                        Danmu danmu = (Danmu) object;
                        UserInfo userInfo = (UserInfo) NativeGamePaintActivity.getUserInfoMap(NativeGamePaintActivity.this)
                                .get(danmu.toUid != null ? danmu.toUid : "");
                        // A long press is consumed under exactly the same conditions that make a
                        // tap act. Otherwise it falls through to the view.
                        if ((userInfo != null && danmu.isJump == 2) || (danmu.isJump == 3 && !TextUtils.isEmpty(danmu.unityJumpUrl))) {
                            return true;
                        }
                    }
                }

                return false;
            }
        });

        groupChatAdapter = new NativeGamePaintChatAdapter(this, chatMessageList);
        groupChatAdapter.setPlayerPanelListener(this);
        groupChatAdapter.setResendListener(this);
        groupChatAdapter.setSkinConfig(v2GameConfig.skinConfigBean);
        this.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.chatRecyclerView.setAdapter(groupChatAdapter);

        playMusicBtn.setOnDragClickListener(this::onPlayMusicButtonClick);
        initChatBubble();
        initGiftView();
        initRedPackage();

        suitUp();
    }

    private void insertHintText() {
        // The guess-answer hint is shown only while in play and only when this user is not
        // watching. Watchers, and everyone outside a game stage, get the plain chat hint.
        if (isGameStage() && !selfIsWatch) {
            sendPanel.setHintRes(R.string.guess_answer_hint_text);
            return;
        }
        sendPanel.setHintText("在此输入聊天内容");
    }

    private boolean isGameStage() {
        // Stages 0 and 1 and stage 6 count as outside the game. Every other stage from 2 upward
        // counts as in play; for example, stage 5 gives true and stage 6 gives false.
        return (currentStage >= 2) && currentStage != 6;
    }

    private boolean isPaintVoice() {
        V2GameConfig.RoomInfo roomInfo = v2GameConfig.roomInfo;
        return roomInfo != null && roomInfo.subType == 1;
    }

    private boolean isPaintingReport() {
        return TextUtils.equals(reportLoacation, "profile");
    }

    private boolean isSelf(int position) {
        if (position != -1 && roomInfo != null) {
            // position -1 means no seat. Any other index must lie inside roomInfo.positions, or
            // get() throws.
            return TextUtils.equals(roomInfo.positions.get(position).uid, UserSession.getUserId());
        }
        return false;
    }

    public static SoundPoolHelper getSoundPoolHelper(NativeGamePaintActivity activity) {
        return activity.soundPoolHelper;
    }

    private void joinReportPage(String drawId, String tokenEnc, String location) {
        String reportUrl = AppInfoSpManager.getInstance().getReportUrl();

        if (!TextUtils.isEmpty(reportUrl)) {

            Map<String, String> jsonObject = new HashMap<>();

            jsonObject.put("drawId", drawId);
            jsonObject.put("gameType", getGameTypeId());
            jsonObject.put("subType", getGameSubType());
            jsonObject.put("location", location);
            // reportTime is the current epoch time in milliseconds, turned into a string.
            jsonObject.put("reportTime", System.currentTimeMillis() + "");

            JSONObject jsonObj = new JSONObject(jsonObject);

            Map<String, String> wvArguments = new HashMap<>();
            String bizSign = "GameUserReport-101";
            wvArguments.put("bizSign", bizSign);
            wvArguments.put("reportAccusedToken", tokenEnc);
            wvArguments.put("reportBizEvidence", jsonObj.toString());
            wvArguments.put("relationId", roomId);
            // The arguments must be stored before the report page is opened, because the page
            // reads them from WebViewArgumentsManager.
            WebViewArgumentsManager.getInstance().setWebViewArgs(wvArguments);
            // A set reportLoacation means the report began from a profile, so the URL is posted on
            // the bus instead of being opened directly. The location is then cleared, so the next
            // report from elsewhere navigates normally.
            if (!TextUtils.isEmpty(reportLoacation)) {
                ProfileEvent profileEvent = new ProfileEvent(reportUrl);
                RxBus.get().post(profileEvent);
                reportLoacation = null;
            } else {
                RouteNavigator.navigate(this, reportUrl);
            }
            WBLogger.Local.tag(TAG).d("===joinReportPage:" + wvArguments.toString());
        }
    }

    private void joinSWChannel() {
        if (rtcConfig != null) {
            AudioManager2.getInstance().init(new EngineConfig(rtcConfig))
                    .start();
            AudioManager2.getInstance().addEventHandler(iRtcEngineEventHandler);
            AudioManager2.getInstance().setDetailConfig(rtcConfig.detailConfig);
            // roomInfo must be non-null here, because only rtcConfig is checked. The voice UI is
            // shown in both branches, even when the engine was not started.
            AudioManager2.getInstance().joinRoom(roomInfo.roomId, 300);
        } else {
            if (AppConfig.debugEnabled) {
                ToastUtil2.showToast("未获取到引擎配置，无法初始化！");
            }
        }

        showVoice();
    }

    private void judgeReportIsRepeat(int reportType, String extra, String tokenEnc) {
        ServiceHelper.getNnService().reportUserJudge("GameUserReport-101", tokenEnc)
                .subscribeOn(SchedulerProvider2.io())
                .enqueue(new HttpResultCallback2<JsonElement>() {
                    @Override
                    public void onFail(int code, @Nullable String message, @Nullable JsonElement data) {

                    }

                    @Override
                    public void onSuccess(@Nullable JsonElement data, @Nullable String message) {
                        try {
                            // data is nullable. A null body throws inside this try and is
                            // swallowed, so no report happens.
                            JsonObject jsonObject = data.getAsJsonObject();
                            if (jsonObject != null) {
                                int status = 0;
                                if (jsonObject.has("status")) {
                                    status = jsonObject.get("status").getAsInt();
                                }
                                // Status 1 means a new report may proceed. Status 2 means a
                                // duplicate and defers to the repeat handler. Any other status
                                // only shows the server prompt, if there is one. A missing status
                                // reads as 0.
                                if (status == 1) {
                                    NativeGamePaintActivity.invokeReport(NativeGamePaintActivity.this, "", reportType, extra, tokenEnc);
                                } else if (status == 2) {
                                    if (jsonObject.has("repeatReportId")) {
                                        String repeatId = jsonObject.get("repeatReportId").getAsString();
                                        NativeGamePaintActivity.invokeHandleRepeatReport(NativeGamePaintActivity.this, repeatId, tokenEnc);
                                    }
                                    return;
                                } else {
                                    String prompt = "";
                                    if (jsonObject.has("prompt")) {
                                        prompt = jsonObject.get("prompt").getAsString();
                                    }
                                    if (!TextUtils.isEmpty(prompt)) {
                                        ToastUtil2.showToast(prompt);
                                    }
                                }
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onException(@NonNull Throwable t) {

                    }
                });
    }

    public static TimeHandler getTimeHandler(NativeGamePaintActivity activity) {
        return activity.timeHandler;
    }

    private void kick(String playerUid) {
        String body = RoomUtils.kick(playerUid, v2GameConfig.gameConf.gameName);
        sendMqttPtMessage("kick", body, v2GameConfig, null);
    }

    public static int getUploadTimes(NativeGamePaintActivity activity) {
        return activity.uploadTimes;
    }

    public static class TimeHandler extends Handler {
        public WeakReference<NativeGamePaintActivity> activity;

        public TimeHandler(NativeGamePaintActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGamePaintActivity instance = activity.get();
            // The handler holds the activity only weakly. Messages that arrive after the activity
            // is collected or finishing are dropped.
            if (instance == null || instance.isFinishing()) {
                return;
            }

            // Message 1000 clears the can-not-go-up flag, and message 1001 runs the pending
            // actions.
            if (msg.what == 1000) {
                NativeGamePaintActivity.setCanNotUp(instance, false);
            } else if (msg.what == 1001) {
                NativeGamePaintActivity.invokeHandleActions(instance);
            }
        }
    }

    /**
     * 你画我猜退出游戏的确认框
     */
    private void onBackOutConfirmed(SystemDialogFragment fragment, int whichButton) {
        paintQuiteYes();
    }

    private void onFourthBoundViewClick(View view) {
        onClick(view);
    }

    private void onFirstBoundViewClick(View view) {
        onClick(view);
    }

    private void onSecondBoundViewClick(View view) {
        onClick(view);
    }

    private void onThirdBoundViewClick(View view) {
        onClick(view);
    }
}
