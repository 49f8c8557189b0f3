package com.zalvotec.who.nativegame.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttGameSendManager;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.core.AbsFragment;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityUtils;
import unnamed.ClassRetainedMarker;
import unnamed.ClickAction;
import unnamed.CommunicationStatusManager;
import unnamed.CountDownTimer2;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.DialogCallback2;
import unnamed.FontScaleUtils;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLaunchHelper;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameTimerManager;
import unnamed.ListenerDispatcher;
import unnamed.MusicController;
import unnamed.PaintPackageHandler;
import unnamed.Router;
import unnamed.RoomEnterHelper;
import unnamed.RustLogger;
import unnamed.ShareReportUtil;
import unnamed.SoundPoolHelper;
import unnamed.ToastUtil2;
import unnamed.UserSession;
import unnamed.ViewClickObservable;

/**
 * 描述：画你猜的原生游戏入口
 */
@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {

    private NativeGameSendPanel sendPanel;
    private TimeHandle timeHandle;
    private NativeGameWatchUsersView watchLayout;
    private ArrayList<NativeGameAction.NativeGameStage> actionArrayList;
    private V2GameConfig v2GameConfig;
    public NativeGamePaintFragment nativePaintFragment;
    FragmentManager fragmentManager;
    public String currentDescribeUid;
    BottomChangeListener onBottomChangeListener;
    ViewGroup rootView;
    SoundPoolHelper soundPoolHelper;
    MusicController roomContainer;

    private ActionHandle actionHandle;
    private CountDownTimer2 bonusTimber;
    private RecyclerView chatRecyclerView;
    private ExpreessionBeanWrapper expreessionBeanWrapper;
    private ExpressionViewTarget expressionViewTarget;
    private GiftPanelManager giftManager;
    private GameHandler handler;
    private HandlerThread handlerThread;
    private boolean isFollower;
    private MqttGameSendManager mqttSendUtils;
    private DragView playMusicBtn;
    private RedPackageLayout redPackageLayout;
    private String roomId;
    private ImageView sendRoseImage;
    private int totalScreenH;
    private int wantoSrceenW;
    private WBDanmakuView wbDanmakuView;
    private int currentStatue = 0;
    public boolean isSelfDescrobe = false;
    public boolean selfIsDraw = false;
    boolean isPassBack = false;

    int currentSid = -1;
    int disConnectSid = -1;

    private String kickStr = null;
    private String gameTypeId = "101";
    boolean isRepaint = false;
    private boolean isConnected = true;

    // 说话计时结束后停止对应玩家的说话状态
    PaintPackageHandler viewTimeHandle = new PaintPackageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int index = msg.what;
            players[index].stopSpeaking();
            endSpeak();
            return false;
        }
    });

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;

    private boolean needRejoin; // 会议室离开游戏后，是否需要反跳入会议室

    /**
     * Static handler with a weak reference so queued messages do not keep the activity alive.
     */
    public static class TimeHandle extends Handler {

        private WeakReference<NativeGameActivity> nativeGameActivityWeakReference;

        public TimeHandle(NativeGameActivity activity) {
            nativeGameActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGameActivity activity = nativeGameActivityWeakReference.get();
            // Holds the activity weakly and drops ticks after destroy, so pending delayed messages
            // neither leak nor touch torn-down views.
            if (activity == null || isDestory(activity)) {
                return;
            }
            // Message 7 is a one-second tick: while the counter is below 3 the "can't lift" flag
            // stays set and the tick reposts itself, so the flag clears about three seconds after
            // the first tick.
            switch (msg.what) {
                case 7:
                    setNativeTime(activity, getNativeTime(activity) + 1);
                    if (getNativeTime(activity) < 3) {
                        setNotCanUp(activity, true);
                        sendEmptyMessageDelayed(7, 1000);
                    } else {
                        setNotCanUp(activity, false);
                    }
                    break;
            }

        }
    }

    private Handler likeHandle;

    /**
     * Static handler with a weak reference; each message clears the pending-notice flag before
     * handleActions runs, so a new notice can be scheduled during handling.
     */
    public static class ActionHandle extends Handler {

        private WeakReference<NativeGameActivity> weakReference;

        public ActionHandle(NativeGameActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGameActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            setHandleNotice(activity, false);
            activity.handleActions();
        }
    }

    private boolean isDestory;
    private List<NewerGuide> newerGuides;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated from saved state, the fragment manager has already
        // re-added the old AbsFragment instances; they are removed and flushed synchronously
        // before the layout is inflated, so addPrepareFragment and later calls do not stack on top
        // of stale fragments.
        if (savedInstanceState != null) {
            // 恢复时移除残留的 Fragment
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            List<Fragment> fragmentList = this.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof AbsFragment) {
                    fragmentTransaction.remove(fragment);
                }
            }
            if (!fragmentTransaction.isEmpty()) {
                // State loss is tolerated because this runs during restore, and
                // executePendingTransactions forces the removal to finish before setContentView.
                fragmentTransaction.commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
            }
        }
        setContentView(com.zalvotec.who.nativegame.R.layout.native_game_activity_layout);
        // 兼容大屏 手机和 平板
        if (DeviceUtils.helper.isLargeScreen(this)) {
            View view = findViewById(com.zalvotec.who.nativegame.R.id.root_container);
            ViewGroup.LayoutParams leftParams = view.getLayoutParams();
            leftParams.width = (int) (DensityUtils.getScreenWidth(this) * 0.5);
            view.setLayoutParams(leftParams);
        }
        Router.getInstance().inject(this);
        // 加入游戏
        GameInviteTeamManager.INSTANCE.joinGame();

        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, 2);
        ListenerDispatcher.getInstance().dispatchFinished(3);
        setAfterFocusCloseKeyBoard(true);
        rootView = (ViewGroup) findViewById(android.R.id.content);
        wantoSrceenW = DensityUtils.getScreenWidth(this);
        int wantoSrceenH = DensityUtils.getScreenHeight(this);
        totalScreenH = DensityUtils.getRealScreenHeight(this);
        //全面屏手机横屏适配
        if (BaseThemeUtil.getVersionConfig() == BaseThemeUtil.VersionConfig.HIGH) {
            // On tall-aspect screens (height/width below 16:9) with font scaling enabled, the
            // usable width is narrowed to 11/16 of the height; e.g. 1080x1800 gives 1800/1080 ≈
            // 1.67 < 1.78, so the width becomes 1800*11/16 = 1237.
            if (wantoSrceenH / (float) wantoSrceenW < 16f / 9 && FontScaleUtils.isEnabled()) {
                wantoSrceenW = (int) (wantoSrceenH * 11 / 16f);
            }
        }
        // Automatic bus registration is turned off and registration is done by hand here, matched
        // by the unregister in onDestroy, so the @Subscribe methods are registered only once.
        mRxBusAutoRegister = false;
        RxBus.get().register(this);
        bindView(rootView);
        actionArrayList = new ArrayList<>();
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerITimeLimitEventListener(this);
        AppEventObserveManager.getInstance().registerIGameInviteEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowEventListener(this);
        AppEventObserveManager.getInstance().registerIChooseImgListener(this);
        fragmentManager = getSupportFragmentManager();
        watchLayout.setFragmentManager(fragmentManager);
        timeHandle = new TimeHandle(this);
        isRepaint = true;
        // handleIntent must run before configGameUI and the init calls below, because they and the
        // later redPackageLayout setup read v2GameConfig and roomId, which handleIntent is
        // expected to fill.
        handleIntent();
        actionHandle = new ActionHandle(this);

        configGameUI();

        setViewSize();
        initViews();
        addPrepareFragment();
        initGroupChat();
        initConnection();
        initRoom();
        //初始化动画效果
        initAnim();
        // The game timer is set up before the sound thread and click streams, which may depend on
        // it; it is released in onDestroy.
        GameTimerManager.getInstance().init(20);
        configTheme();

        initChatBubble();
        // Sound pools are loaded off the main thread, so getSoundPoolManager may still return null
        // for a short time after onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                NativeGameActivity activity = NativeGameActivity.this;
                setSoundPoolManager(activity, new SoundPoolManager(activity));
                if (isGuess()) {
                    getSoundPoolManager(NativeGameActivity.this).initGuess();
                } else if (isPaint()) {
                    getSoundPoolManager(NativeGameActivity.this).initPaint();
                } else if (isStory()) {
                    getSoundPoolManager(NativeGameActivity.this).initStory();
                }
            }
        }).start();

        // Rose clicks are throttled to one per 2000 ms, and are ignored while no player is
        // describing.
        ViewClickObservable.clicks(sendRoseImage)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new ClickAction<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (TextUtils.isEmpty(currentDescribeUid)) {
                            return;
                        }
                        sendRose(currentDescribeUid, "3");
                    }
                });
        playMusicBtn.setOnDragClickListener(() -> NativeGameActivity.this.onPlayMusicClicked());

        initGiftView();
        // The sender is created lazily here and again in onGuessLike and onBoom, so each path
        // works no matter which runs first.
        if (mqttSendUtils == null) {
            mqttSendUtils = MqttGameSendManager.createMqttSendManager();
            mqttSendUtils.initGameConfig(v2GameConfig);
        }

        // Communication state left over from an earlier session is released before the red-packet
        // setup and network requests.
        CommunicationStatusManager.getInstance().release();
        redPackageLayout.setRoomInfo(roomId, v2GameConfig.gameConf.gameTypeId, v2GameConfig.gameConf.subType);
        redPackageLayout.registerReceivers();
        redPackageLayout.setNativeGameOptionListener(this);
        getRedPackageList();
        getDanmakuConfig();
        GameLaunchHelper.onGameActivityCreated(NativeGameActivity.this);
    }

    @Override
    public void onDestroy() {
        // Timers, handlers and the handler thread are stopped here so no queued callback runs
        // against a destroyed activity; isDestory is set so TimeHandle drops late ticks.
        super.onDestroy();
        if (bonusTimber != null) {
            bonusTimber.cancel();
            bonusTimber = null;
        }
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, -3);
        ListenerDispatcher.getInstance().dispatchStateChanged(3);

        clearAllNewerGuides();
        newerGuides = null;

        if (onGlobalLayoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            onGlobalLayoutListener = null;
        }
        isDestory = true;
        if (roomContainer != null) {
            roomContainer.stopMusicService(this);
        }
        kickStr = null;
        RxBus.get().unregister(this);
        stopTipsView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (timeHandle != null) {
            timeHandle.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        if (giftManager != null) {
            giftManager.release();
        }
        if (viewTimeHandle != null) {
            viewTimeHandle.removeMessages(0);
        }
        if (GameTimerManager.getInstance() != null) {
            GameTimerManager.getInstance().release();
        }
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIMusicEventListener(this);
        AppEventObserveManager.getInstance().unregisterITimeLimitEventListener(this);
        AppEventObserveManager.getInstance().unregisterIGameInviteEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowEventListener(this);
        AppEventObserveManager.getInstance().unRegisterIChooseImgListener(this);
        CommunicationStatusManager.getInstance().resetStatus();
        if (redPackageLayout != null) {
            redPackageLayout.releaseResources();
        }
        if (soundPoolHelper != null) {
            soundPoolHelper.release();
        }
        if (likeHandle != null) {
            likeHandle.removeCallbacksAndMessages(null);
        }
        if (null != wbDanmakuView) {
            wbDanmakuView.destroy();
            wbDanmakuView = null;
        }
        if (actionHandle != null) {
            actionHandle.removeCallbacksAndMessages(null);
        }
        if (chatRecyclerView != null) {
            // This removes the same listener object that was added to the chat list's tree
            // observer; a different instance would stay attached.
            chatRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(onBottomChangeListener);
        }
        recycleBitmap();
        release();
        destroyViewListener();
        // 反跳入会议室
        if (needRejoin) {
            Activity currentActivity = ActivityUtils.getTopActivity();
            if (currentActivity instanceof FragmentActivity) {
                RoomEnterHelper.helper.enterRoom(((FragmentActivity) currentActivity), roomId);
            }
        }
    }

    @Override
    public void onGuessLike(String followUid, int isFriend) {
        if (mqttSendUtils == null) {
            mqttSendUtils = MqttGameSendManager.createMqttSendManager();
            mqttSendUtils.initGameConfig(v2GameConfig);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("toUid", followUid);
        params.put("isFriend", isFriend + "");
        mqttSendUtils.sendGameMessageForGame("like", params, null);
    }

    @Override
    public void onGuessLikeClose() {
        dimissAnswerDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below expects a successful result; canceled results are ignored. Requests
        // 1000 and 201 read the data without a null check, so their callers must always return an
        // Intent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            if (data.hasExtra("send_rose")) {
                //送玫瑰花给某个用户
                String uid = data.getStringExtra("uid");
                sendRose(uid);
                return;
            }
            if (data.getBooleanExtra("at_ta", false)) {//@ta
                // 在@当前用户拿到麦之后，(正在投票或正在出题)不允许@当前用户
                if (isGuessVoice() && isSelfDescrobe) {
                    return;
                }
                String username = data.getStringExtra("username");
                sendPanel.setInputSequence("@" + username + " ");
                showKeyboard();
                hidePanitUserPanelFragment();
                return;
            }
            if (data.getBooleanExtra("kick", false)) {//踢人
                String uid = data.getStringExtra("uid");
                kick(uid);
                return;
            }
            if (data.getBooleanExtra("add_friend", false)) {
                String userName = data.getStringExtra("firendContext");
                if (TextUtils.isEmpty(userName)) {
                    // A missing source label falls back to "profile".
                    userName = "profile";
                }
                String uid = data.getStringExtra("uid");
                addFriend(uid, userName);
                return;
            }
        } else if (requestCode == 9057) {
            //上报分享结果
            if (data != null) {
                // The share result counts as a success unless the caller says otherwise.
                boolean isSuccess = data.getBooleanExtra("is_success", true);
                WBShareModel wbShareModel = (WBShareModel) data.getSerializableExtra("share_model");
                ShareReportUtil.reportShareResult(wbShareModel, "", 8, isSuccess);
            }
            return;
        } else if (requestCode == 201) {
            isFollower = data.getBooleanExtra("isFlow", false);
        }
    }

    @Override
    public void onAddFriend(String uid, String userName) {
        addFriend(uid, userName);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    Handler expreesionHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onBoom(String toUid, int isFriend) {
        if (mqttSendUtils == null) {
            mqttSendUtils = MqttGameSendManager.createMqttSendManager();
            mqttSendUtils.initGameConfig(v2GameConfig);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("toUid", toUid);
        params.put("isFriend", isFriend + "");
        mqttSendUtils.sendGameMessage("bom", params, null);
    }

    /**
     * 游戏退出
     */
    public void onBack() {
        // isPassBack marks a deliberate exit. The saved room, invite, team, type and subtype are
        // cleared before finish() so no later launch tries to return to this game.
        isPassBack = true;

        UserInfoSPManager.getInstance().setGameRoomId(null);
        UserInfoSPManager.getInstance().setGameInviteInfo(null, null);
        UserInfoSPManager.getInstance().setGameTeamId(null);
        UserInfoSPManager.getInstance().setGameTypeId(null);
        UserInfoSPManager.getInstance().setGameSubType(null);

        // The pending expression image load is cancelled so it cannot be delivered to the
        // finishing activity.
        Glide.with(this).clear(expressionViewTarget);
        if (expreesionHandle != null) {
            expreesionHandle.removeCallbacksAndMessages(null);
        }
        GameInviteTeamManager.INSTANCE.exitGame();
        finish();
    }


    @Override
    public void onBalanceHide() {
        // Both the local and the inherited status counters go back to 0 together before the
        // prepare fragment is shown again.
        currentStatue = 0;
        currentStaueSuper = 0;
        addPrepareFragment();
    }

    @Override
    public void onChooseImg(String imgUrl) {
        final ChatMessage chatMessage = new ChatMessage();
        chatMessage.setUid(UserSession.getUid());
        chatMessage.setMsgType(String.valueOf(1));
        chatMessage.setImageUrl(imgUrl);
        chatMessage.setThumbnailUrl(imgUrl);
        chatMessage.setUrlLarge(imgUrl);
        chatMessage.setAvatarUrl(UserInfoSPManager.getInstance().getAvatarUrl());
        chatMessage.setUsername(UserInfoSPManager.getInstance().getUsername());
        chatMessage.setVipLevel(UserInfoSPManager.getInstance().getVipLevel());
        addChatMessage(chatMessage);
    }

    @Override
    public void onAudioImgSend() {

    }

    @Override
    public void onEvaluateWord(int score, String word) {
        evaluateWord(score, word);
    }

    @Override
    public void onExpressionSend(ExpressionBean bean) {
        String toUid = bean.getToUid();
        // 观战者之间以及发给自己的表情不发送
        if (getObserverList() != null && !getObserverList().contains(toUid)
                && !getObserverList().contains(UserSession.getUid()) && !UserSession.getUid().equals(toUid)) {
            sendExpressionMessage(bean);
            expreessionBeanWrapper = null;
        }
    }

    @Subscribe
    public void onHandleRMqttConnectEvent(RConnectEvent event) {
        RustLogger.d("===>[Rust] Class = NGA RustMqtt onHandleRMqttConnectEvent = " + event.state);
        // Without a loaded config there is no host/port to match against, so connection events are
        // ignored.
        if (v2GameConfig == null || v2GameConfig.mqttConf == null) {
            return;
        }
        V2GameConfig.MqttConf mqttConf = v2GameConfig.mqttConf;
        String clientChannelId = RMqttManager.getClientChannelId(mqttConf.host, mqttConf.port);
        RustLogger.d("===>[Rust] Class = NGA RustMqtt onHandleRMqttConnectEvent clientChannelId = " + clientChannelId
                + ", clientHandleId = " + event.clientHandleId);
        // 仅处理本游戏连接的状态变化
        if (!TextUtils.equals(clientChannelId, event.clientHandleId)) {
            return;
        }
        switch (event.state) {
            case CONNECTED:
                // After reconnecting, a player who is not drawing gets the paint fragment reset,
                // because strokes sent while offline were missed; the drawer keeps the local
                // canvas.
                if (!selfIsDraw && nativePaintFragment != null && nativePaintFragment.isAdded()) {
                    resetPaintFragment(true);
                }
                ToastUtil2.show(getResources().getString(com.zalvotec.business.base.R.string.network_reconnection));
                // Room info and reConnect are sent before sync() so the server knows the client is
                // back before state is requested; isRepaint is cleared first so the incoming sync
                // is not handled as the initial repaint.
                isRepaint = false;
                sendMqttPtMessage("roominfo", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
                sendMqttPtMessage("reConnect", null, v2GameConfig, null);
                sync();
                isConnected = true;
                getRedPackageList();
                break;
            case DISCONNECT_ERROR:
                isConnected = false;
                // The sequence number at the moment of disconnect is kept so that later handling
                // can tell which messages were missed while offline.
                disConnectSid = currentSid;
                ToastUtil2.show(getResources().getString(com.zalvotec.business.base.R.string.network_error_reconnection));
                break;
            default:
                break;
        }
    }
}
