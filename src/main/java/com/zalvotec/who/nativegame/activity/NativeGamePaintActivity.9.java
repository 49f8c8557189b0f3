package com.zalvotec.who.nativegame.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.core.AbsFragment;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatClient;
import unnamed.AppConfig2;
import unnamed.RouteNavigator;
import unnamed.RustLogger;
import unnamed.FollowEvent;
import unnamed.GameInviteEvent;
import unnamed.RoomEnterHelper;
import com.zalvotec.common.util.WeakHandler;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameTimerManager;
import unnamed.AudioManager2;
import unnamed.GameRouter;
import unnamed.AppConfig4;
import unnamed.MusicController;
import unnamed.DismissListenerRegistry;
import unnamed.SoundPoolHelper;
import unnamed.MqttDispatcher;
import unnamed.ClickAgentHelper;
import unnamed.ClassRetainedMarker;
import unnamed.GameStateListener2;
import unnamed.GameActivityListener;
import unnamed.NetworkUtils2;
import unnamed.UserSession;
import unnamed.GameActionListener2;
import unnamed.MusicEvent;
import unnamed.BaseEvent2;
import unnamed.CountDownTimer2;
import unnamed.GameManager;
import unnamed.GameStatReporter;
import unnamed.InviteEventBase;
import unnamed.ShareReportUtil;
import unnamed.ObserverRegistry;
import unnamed.ReportDataHolder;
import unnamed.MqttMessageListener;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback2;
import unnamed.ToastUtil2;
import unnamed.ServiceHelper;
import unnamed.GsonHolder;
import unnamed.ActivityUtils;
import unnamed.GameLifecycleListener2;

@Route(path = "/nativegame/paint", name = "你画我猜")
@ClassRetainedMarker
public class NativeGamePaintActivity extends BaseNativeGameActivity implements
        GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback, GameEventListener2, GameActionListener2, GameLifecycleListener2,
        GameStateListener2, EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener,
        OnResendImage, DismissListenerRegistry.DismissListener,
        EventInterfaceContract.OnPaintPackageListener,
        EventInterfaceContract.OnNewShareCompResultListener {

    private CountDownTimer2 bonusTimber;

    private ChatClient channel;
    private WBDanmakuView wbDanmakuView;

    private String subMessageReceiverTopic;//广播消息topic

    private int currentStage = 0;

    private SoundPoolHelper soundPoolHelper;

    /**
     * 游戏配置
     */
    private V2GameConfig v2GameConfig;

    private boolean filterBubble = false;

    /**
     * 当前是描述
     */
    public boolean selfIsDraw;

    /**
     * 当前是观众
     */
    public boolean selfIsWatch;

    private String currentDescribeUid;

    /**
     * 自己正在描述
     */
    private boolean isSelfDescribe;

    /**
     * 描述状态
     */
    private int currentDescribeSid = -1;

    private int disConnectSid = -1;

    private boolean notShowTipView = true;

    /**
     * 是否为主人
     */
    private boolean isOwner;

    /**
     * 是否为粉丝
     */
    private boolean isFollower;

    /**
     * 房间Id
     */
    private String roomId;

    /**
     * 发送面板
     */
    private NativeGamePaintSendPanel sendPanel;
    private NativeGameRoomInfo roomInfo;

    public NativeGamePaintFragment nativeGamePaintFragment;

    private GiftPanelManager giftManager;

    private int getPaintIdPurpose;

    private boolean needRejoin;

    private String shareFilePath;//分享的图片路径

    private RedPackageLayout redPackageLayout;

    private HandlerThread handlerThread;
    private PaintHandler handler;

    private MusicController roomContainer;
    private boolean isMusicBtnCanClick = true;
    private ObjectAnimator objectAnimator;
    private DragView playMusicBtn;
    private TimeHandler timeHandler;

    private ExpreessionBeanWrapper expreessionBeanWrapper;

    private boolean isConnected = true;

    private String reportLoacation;

    /**
     * message.what is used directly as an index into players, so it must be a valid player index.
     */
    private WeakHandler viewTimeHandle = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // message.what is the index of the player view whose timer ran out
            int what = message.what;
            NativeGamePaintActivity.this.players[what].onTimeUp();
            return false;
        }
    });

    @Override
    public void onAudioImgSend() {

    }

    @Override
    public void inputContent(String content) {

    }

    @Override
    public void historySentences(boolean showPtDialog) {

    }

    @Override
    public boolean isPlayPaintVoice() {
        return isPaintVoice();
    }

    @Override
    public boolean isPlayGuessVoice() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * A report raised from the profile page for the current describer while stage is 4 first
     * requests a paint id, with purpose 30 and location "profile". Every other report opens the
     * report page directly, with stuid "-1".
     */
    @Subscribe
    public void handleUserSettingPageReportMsg(ReportDataHolder reportDataHolder) {
        if (reportDataHolder != null && reportDataHolder.reportData != null) {
            String uid = reportDataHolder.reportData.getUid();
            if (!TextUtils.isEmpty(uid)) {
                String stuid = "-1";
                if (currentStage == 4 && uid.equals(currentDescribeUid)) {
                    getPaintIdPurpose = 30;
                    reportLoacation = "profile";
                    sendRequestPaintId();
                    return;
                }
                joinReportPage(stuid, uid, "profile");
            }
        }
    }

    @Override
    public void hidePanel() {
        hidePaintUserPanelFragment();
        closeGiftPanel();
    }

    /**
     * Only connection events for this room's own MQTT channel are handled. The key is built from
     * the configured host and port and compared with the event host, so events from other channels
     * are ignored.
     */
    @Subscribe
    public void onHandleRMqttConnectEvent(RConnectEvent connectEvent) {
        if (v2GameConfig == null || isFinishing()) {
            return;
        }
        RustLogger.d("===>[Rust] Class = NativeGamePaintActivity onHandleRMqttConnectEvent = "
                + connectEvent.state.getState());
        V2GameConfig.MqttConf mqttConf = v2GameConfig.mqttConf;
        String channelClientId = RMqttManager.channelKey(mqttConf.host, mqttConf.port);
        if (!TextUtils.equals(channelClientId, connectEvent.host)) {
            RustLogger.d("===>[Rust] Class = NativeGamePaintActivity channelClientID = " + channelClientId
                    + ", connectEvent.clientHandleId = " + connectEvent.host);
            return;
        }
        switch (connectEvent.state) {
            case CONNECTED:
                // Once the connection is back, the paint fragment is dropped and the field
                // cleared. commitAllowingStateLoss is used because the event can arrive after
                // state has been saved.
                if (nativeGamePaintFragment != null) {
                    getSupportFragmentManager().beginTransaction()
                            .remove(nativeGamePaintFragment).commitAllowingStateLoss();
                    nativeGamePaintFragment = null;
                }

                ToastUtil2.show(getResources().getString(com.zalvotec.business.base.R.string.network_reconnection));
                notShowTipView = false;
                WBLogger.Local.tag("你画我猜").d("==RECONNECTED==");
                // The room info request is sent before "reConnect", and the UI refresh waits 500
                // ms so the replies have time to arrive. The refresh is skipped if the activity is
                // already finishing.
                sendMqttPtMessage("roominfo", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
                sendMqttPtMessage("reConnect", null, v2GameConfig, null);
                if (timeHandler != null) {
                    timeHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                refreshAfterReconnect(NativeGamePaintActivity.this);
                            }
                        }
                    }, 500);
                }
                isConnected = true;
                getRedPackageList();
                break;
            case DISCONNECT_ERROR:
                isConnected = false;
                // The describe sid in effect when the link dropped is saved here, so it can be
                // compared after reconnection.
                disConnectSid = currentDescribeSid;
                ToastUtil2.show(getResources().getString(com.zalvotec.business.base.R.string.network_error_reconnection));
                break;
            default:
                break;
        }
    }

    @Override
    public void onGuessLike(String uid, int isFriend) {
        Map<String, String> bom = new HashMap<>();
        bom.put("toUid", uid);
        bom.put("isFriend", isFriend + "");
        //点赞
        sendMqttPtMessage("like", GsonHolder.getGson().toJson(bom), v2GameConfig, null);
    }

    @Override
    public void onLike(String uid, int isFriend) {
        Map<String, String> bom = new HashMap<>();
        bom.put("toUid", uid);
        bom.put("isFriend", isFriend + "");
        sendMqttPtMessage("like", GsonHolder.getGson().toJson(bom), v2GameConfig, null);
    }

    /**
     * Expressions are sent only by a player who is not watching, to a target that is neither an
     * observer nor yourself; the pending wrapper is cleared after sending. A null observer list
     * sends nothing.
     */
    @Override
    public void onExpressionSend(ExpressionBean msg) {
        String uid = msg.getToUid();
        if (getObserverList() != null && !selfIsWatch && !getObserverList().contains(uid)) {
            if (!UserSession.getUid().equals(uid)) {
                sendMqttPtMessage("teaseuse", GsonHolder.getGson().toJson(msg), v2GameConfig, null);
                expreessionBeanWrapper = null;
            }
        }
    }

    @Override
    public void onEvaluateWord(int type, String clickWordTips) {
        sendMqttPtMessage("evaluate",
                RoomUtils.mqttRoomEvaluateMessage(roomId, clickWordTips, type + ""), v2GameConfig, null);
    }

    @Override
    public void onLikeClose() {
        hidePaintAnswerFragment();
    }

    @Override
    public void onGuessLikeClose() {
        hidePaintAnswerFragment();
    }

    @Override
    public void onBoom(String uid, int isFriend) {
        Map<String, String> bom = new HashMap<>();
        bom.put("toUid", uid);
        bom.put("isFriend", isFriend + "");
        sendMqttPtMessage("bom", GsonHolder.getGson().toJson(bom), v2GameConfig, null);
        triggerOnUserClick("draw_over", "bomb", "");
    }

    /**
     * The invite link request sends owner, follower and network state as 1/0 flags. gameTypeId
     * must be numeric for the click report, and the reply must contain a jumpUrl.
     */
    @Override
    public void onInvite() {
        V2GameConfig.GameConf gameConfig = v2GameConfig.gameConf;
        if (gameConfig != null) {
            String gameTypeId = gameConfig.gameTypeId;
            String subType = gameConfig.subType;
            mCompositeSubscription.add(ServiceHelper.getNnService().getInviteJumpUrl(2, roomId, gameTypeId, subType, isOwner ? 1 : 0, 0, isFollower ? 1 : 0, NetworkUtils2.isAvailable() ? 1 : 0)
                    .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback2<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement data, String msg) {
                            String getShareJumpUrl = data.getAsJsonObject().get("jumpUrl").getAsString();
                            if (!TextUtils.isEmpty(getShareJumpUrl)) {
                                RouteNavigator.navigateBasic(NativeGamePaintActivity.this, getShareJumpUrl, AppConfig4.getRouteOptions());
                            }
                            GameStatReporter.reportGameClick(NativeGamePaintActivity.this, "game_room", "invite", Integer.parseInt(gameTypeId), subType, getReportSource(NativeGamePaintActivity.this));
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg, JsonElement data) {

                        }

                        @Override
                        public void onException(Throwable e) {
                            e.printStackTrace();
                        }
                    }));
        }

    }

    @Subscribe
    public void onKickAndClose(MqttRevMessage message) {
        if (TextUtils.equals("kick", message.cmd)) {
            WBLogger.Local.tag("你画我猜").i("NativeGamePaint onKickAndClose");
            parserKick(message);
            GameManager.getInstance().handleKick(message.getBodyString(), false);
        }
    }

    @Override
    public void onLongClick(String uid) {
        if (this.selfIsDraw || (this.currentStage == 3 && this.isSelfDescribe)) {
            return;
        }
        String username = "@" + uid + " ";
        sendPanel.insertText(username);
        sendPanel.showUpInputPanel(true);
        closeGiftPanel();
        hidePaintUserPanelFragment();
        closeGiftPanel();
    }

    /**
     * Every message goes first to the cmd dispatcher and then to each registered listener.
     * Exceptions are caught and reported, so one bad message cannot break delivery on the MQTT
     * callback.
     */
    @Override
    public void onMessageArrived(String topic, MqttRevMessage message, String clientId) {
        try {
            WBLogger.Local.tag("你画我猜").d(message);
            if (!isFinishing() && message != null && message.cmd != null) {
                MqttDispatcher.getInstance().dispatch(this, message.cmd, message);
                for (MqttMessageListener listener : ObserverRegistry.getInstance().getListeners()) {
                    listener.onMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ClickAgentHelper.reportException(e);
        }
    }

    /**
     * Only share results for purpose 40 are handled. The temporary share image is deleted unless
     * shareType is 11; a malformed result is ignored.
     */
    @Override
    public void onNewShareCompResult(String shareModel, int type) {
        if (getPaintIdPurpose == 40) {
            try {
                JsonObject param = JsonParser.parseString(shareModel).getAsJsonObject().getAsJsonObject("data");
                int shareType = param.get("shareType").getAsInt();
                if (shareType != 11 && !TextUtils.isEmpty(shareFilePath)) {
                    FileUtils.deleteFile(shareFilePath);
                }
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onOpenPlayerPanel(String uid) {
        sendMqttPtMessage("playerPanel", RoomUtils.mqttRoomSendPlayerPanelMessage(roomId, uid), v2GameConfig, null);
        notShowTipView = false;
    }

    /**
     * Operation 4 shows the player icon and starts the spin animation if it is not already
     * running. 7 and 9 hide the button. 6 shows the stop icon, resets the rotation and stops the
     * spin. 10 re-enables clicks and resets progress to 0.
     */
    @Override
    public void musicEventListener(MusicEvent msg) {
        switch (msg.getOperation()) {
            case 4:
                playMusicBtn.setImageResource(com.zalvotec.business.base.R.drawable.music_player);
                playMusicBtn.setTag(com.zalvotec.business.base.R.drawable.music_player);
                playMusicBtn.setVisibility(View.VISIBLE);
                if (!this.objectAnimator.isRunning()) {
                    this.objectAnimator.start();
                }
                break;
            case 7:
            case 9:
                playMusicBtn.setVisibility(View.GONE);
                objectAnimator.cancel();
                break;
            case 6:
                playMusicBtn.setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                playMusicBtn.setTag(com.zalvotec.business.base.R.drawable.music_stop);
                playMusicBtn.setRotation(0);
                this.objectAnimator.cancel();
                break;
            case 10:
                this.isMusicBtnCanClick = true;
                playMusicBtn.setProgress(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void notifyFollowEventListener(BaseEvent2 event) {
        FollowEvent followEvent = (FollowEvent) event;
        isFollower = followEvent.isFollow();
    }

    /**
     * Only action 2 is handled: followers open the friend invite, and everyone else gets a dialog
     * explaining that only fans may invite.
     */
    @Override
    public void notifyGameInviteEventListener(InviteEventBase event) {
        switch (((GameInviteEvent) event).action) {
            case 2:
                if (isFollower) {
                    GameRouter.inviteRoomFriends(NativeGamePaintActivity.this, roomId);
                } else {
                    new AlertDialog.Builder(NativeGamePaintActivity.this)
                            .setTitle("只有粉丝才能邀请同房好友")
                            .setMessage("你可以点击右上角设置-关注房间")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1000) {
            if (data.hasExtra("send_rose")) {
                String toUid = data.getStringExtra("uid");
                sendRose(toUid);
            } else if (data.getBooleanExtra("at_ta", false)) {
                String username = "@" + data.getStringExtra("username") + " ";
                sendPanel.insertText(username);
                sendPanel.showUpInputPanel(true);
                hidePaintUserPanelFragment();
                closeGiftPanel();
            } else if (data.getBooleanExtra("kick", false)) {
                String toUid = data.getStringExtra("uid");
                kick(toUid);
            } else if (data.getBooleanExtra("add_friend", false)) {
                String fromUid = data.getStringExtra("firendContext");
                if (TextUtils.isEmpty(fromUid)) {
                    fromUid = "profile";
                }
                String toUid = data.getStringExtra("uid");
                addFriend(toUid,fromUid);
            }
        } else if (requestCode == 9057) {
            if (data != null) {
                boolean success = data.getBooleanExtra("is_success", true);
                WBShareModel shareModel = (WBShareModel) data.getSerializableExtra("share_model");
                ShareReportUtil.reportShareResult(shareModel, "", 8, success);
            }
        } else if (requestCode == 201) {
            isFollower = data.getBooleanExtra("isFlow", false);
        }
    }

    @Override
    public void onAddFriend(String uid, String friendContext) {
        addFriend(uid, friendContext);
    }

    /**
     * Left empty, so the back key never closes the game room.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onChooseImg(String imageUrl) {
        ChatMessage message = new ChatMessage();
        message.setUid(UserSession.getUid());
        message.setMsgType(String.valueOf(1));
        message.setImageUrl(imageUrl);
        message.setThumbnailUrl(imageUrl);
        message.setUrlLarge(imageUrl);
        message.setAvatarUrl(UserInfoSPManager.getInstance().getAvatarUrl());
        message.setUsername(UserInfoSPManager.getInstance().getUsername());
        message.setVipLevel(UserInfoSPManager.getInstance().getVipLevel());
        addChatMessage(message);
    }

    /**
     * On a restored instance, every AbsFragment the system re-created is removed and the removal
     * executed at once, so the prepare fragment added below is not stacked on stale copies from
     * the previous instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof AbsFragment){
                    transaction.remove(fragment);
                }
            }

            if (!transaction.isEmpty()) {
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        }
        // The bus is registered by hand right here, so the automatic registration in the base
        // class is turned off to keep this object from being registered twice.
        mRxBusAutoRegister = false;
        RxBus.get().register(this);
        GameInviteTeamManager.INSTANCE.joinGame();
        String config = getIntent().getStringExtra("native_game_config");
        WBLogger.Local.tag("你画我猜").d("===v2GameConfig=" + config);
        // A missing or unparsable config leaves nothing to build the room from, so the activity
        // closes before any field that depends on it is read.
        v2GameConfig = gson.fromJson(config, V2GameConfig.class);
        if (v2GameConfig == null) {
            finish();
            return;
        }
        //过滤气泡
        String bubbleJosn = UserInfoSPManager.getInstance().getFilterBubbleGameTypes();
        if(!TextUtils.isEmpty(bubbleJosn)){
            try {
                List<Integer> gameTypes = GsonHolder.getGson().fromJson(bubbleJosn,new TypeToken<List<Integer>>() {}.getType());
                if(v2GameConfig != null && v2GameConfig.roomInfo != null && gameTypes != null && gameTypes.contains(v2GameConfig.roomInfo.gameType)){
                    filterBubble = true;
                }
            }catch (Exception e){

            }
        }
        roomId = v2GameConfig.roomInfo.roomId;

        if (AppConfig2.isDebug) {
            ToastUtil2.show("Rust 长链接");
        }
        // Without a working long connection the room cannot receive game messages, so failing to
        // set it up ends the activity.
        if (!initMqttConnectionRust()) {
            finish();
            return;
        }
        addPrepareFragment();
        // The shared game timer is started only after the connection is up and the prepare
        // fragment is in place; onDestroy releases it again.
        GameTimerManager.getInstance().start(20);
    }

    /**
     * When a rejoin is pending, the room is re-entered from the current top activity and the
     * cleanup below is skipped. Otherwise timers, handlers, audio, views, the subscription and the
     * channel are released. The channel is closed only when it is no longer connected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, -3);
        if (v2GameConfig == null) {
            return;
        }
        if (needRejoin) {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof FragmentActivity) {
                RoomEnterHelper.INSTANCE.rejoinRoom((FragmentActivity) activity, roomId);
            }
        } else {
            if (this.timeHandler != null) {
                this.timeHandler.removeCallbacksAndMessages(null);
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (handlerThread != null) {
                handlerThread.quit();
            }
            if (bonusTimber != null) {
                bonusTimber.cancel();
                bonusTimber = null;
            }
            releaseCacheInfo();
            if (roomContainer != null) {
                roomContainer.stopMusicService(this);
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
            if (redPackageLayout != null) {
                redPackageLayout.release();
            }
            if (soundPoolHelper != null) {
                soundPoolHelper.release();
            }
            if (wbDanmakuView != null) {
                wbDanmakuView.destroy();
                wbDanmakuView = null;
            }
            RustLogger.d("===>[Rust] Class= NativeGamePaintActivity Action= onDestroy gameTopicCrossRust");
            if (!TextUtils.isEmpty(subMessageReceiverTopic)) {
                channel.unsubscribe(subMessageReceiverTopic, channelMsgObserver);//取消订阅当前局游戏广播
            }
            if (channel != null && !channel.isConnected()) {
                channel.close();
            }
            if (isPaintVoice()) {
                AudioManager2.getInstance().removeEventHandler(iRtcEngineEventHandler);//取消注册音频监听
                AudioManager2.getInstance().stop();
                AudioManager2.getInstance().release();
            }
        }
    }

    /**
     * After the results screen hides, the stage goes back to 0, the config is fetched again, stage
     * -1 is dispatched and the prepare fragment is shown for the next round.
     */
    @Override
    public void onBalanceHide() {
        currentStage = 0;
        getConfig();
        dispatchStage(-1);
        addPrepareFragment();
    }

}
