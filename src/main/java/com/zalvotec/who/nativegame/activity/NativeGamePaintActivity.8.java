package com.zalvotec.who.nativegame.activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.RoseAndSoundInfo;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.danmu.DanmuDebugLog;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGamePaintWatcherView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Router;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameConfigChecker;
import unnamed.MqttCommand;
import unnamed.MusicController;
import unnamed.DismissListenerRegistry;
import unnamed.ClassRetainedMarker;
import unnamed.GameStateListener2;
import unnamed.GameActivityListener;
import unnamed.UserSession;
import unnamed.GameActionListener2;
import unnamed.RoomTokenApi;
import unnamed.Action2;
import unnamed.MqttKeyBuilder;
import unnamed.MqttConfigManager;
import unnamed.EventReporter2;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback2;
import unnamed.ToastUtil2;
import unnamed.GsonHolder2;
import unnamed.GameLifecycleListener2;

@ClassRetainedMarker
@Route(name = "你画我猜", path = "/nativegame/paint")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameActionListener2, GameLifecycleListener2, GameStateListener2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage, DismissListenerRegistry.DismissListener, EventInterfaceContract.OnPaintPackageListener, EventInterfaceContract.OnNewShareCompResultListener {
    private String roomId;
    private int currentStage = 0;
    private ViewGroup rootView;
    private LinearLayout llWatcher;
    private WBDanmakuView wbDanmakuView;
    private NativeGamePaintWatcherView nativeGamePaintWatcherView;
    private TimeHandler timeHandler;
    private MusicController roomContainer;
    private V2GameConfig v2GameConfig;
    private NativeGameRoomInfo roomInfo;
    private HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    private boolean isConnected = true;
    private NativePaintUserPanelFragment nativePaintUserPanelFragment;
    private NativeGamePaintSendPanel sendPanel;
    private boolean filterBubble = false;
    private GiftPanelManager giftManager;
    private CocosChatBubble mCocosChatBubble;
    private int upCount = 0;
    private boolean canNotUp;
    private NativeGamePaintPrepareFragment nativeGamePaintPrepareFragment;
    public GameLikeConfig gameLikeConfig;
    private boolean notShowTipView = true;
    private int bizType = -1;
    private int currentDescribeSid = -1;
    private int disConnectSid = -1;
    private PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();
    public NativeGamePaintFragment nativeGamePaintFragment;
    private ImageView ivShop;
    private ImageView ivShopTip;
    private String currentDescribeUid;
    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent evemt) {
        if(v2GameConfig != null && !isFinishing()){
            V2GameConfig.MqttConf mqttConf = v2GameConfig.mqttConf;
            // Only events for the broker this game is configured for are handled. Status changes
            // from any other MQTT connection on the shared bus are ignored.
            if(TextUtils.equals(MqttKeyBuilder.build(mqttConf.host, mqttConf.port), evemt.getMessage())){
                switch (evemt.getStatus()){

                    case DISCONNECT_ERROR:
                        isConnected = false;
                        // Remembers which describe round was live when the link dropped, so later
                        // recovery code can compare it against the round that is current after
                        // reconnecting.
                        disConnectSid = currentDescribeSid;
                        ToastUtil2.show(getResources().getString(com.zalvotec.business.base.R.string.network_error_reconnection));
                        break;

                    case RECONNECTED:
                        if(nativeGamePaintFragment!=null){
                            // The paint fragment is torn down on reconnect so it is rebuilt from
                            // fresh room state rather than kept with strokes that may have been
                            // missed offline. commitAllowingStateLoss avoids a crash if this event
                            // arrives after the activity saved its state.
                            getSupportFragmentManager().beginTransaction().remove(nativeGamePaintFragment).commitAllowingStateLoss();
                            nativeGamePaintFragment = null;
                        }

                        ToastUtil2.show(getResources().getString(com.zalvotec.business.base.R.string.network_reconnection));
                        notShowTipView = false;
                        WBLogger.Local.tag("你画我猜").d("==RECONNECTED==");
                        // Room info is requested first so the refresh posted below, 500 ms later,
                        // has a better chance of working from current positions and stage.
                        sendMqttPtMessage("roominfo", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
                        sendMqttPtMessage("reConnect", null, v2GameConfig, null);
                        if (timeHandler != null){
                            timeHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The delayed task can outlive the activity, so it checks
                                    // isFinishing before touching the UI.
                                    if (!isFinishing()) {
                                        refreshAfterReconnect(NativeGamePaintActivity.this);
                                    }
                                }
                            },500);
                        }
                        isConnected = true;
                        getRedPackageList();
                        break;

                    default:
                        break;
                }
            }
        }
    }
    /**
     * Callback for a theme download. It holds the activity weakly so a download that finishes
     * after the activity is gone neither keeps it alive nor touches it.
     */
    public static class StageCallback implements Action2 {

        public final WeakReference<NativeGamePaintActivity> activityRef;

        public StageCallback(NativeGamePaintActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void call() {
            NativeGamePaintActivity activity = activityRef.get();
            // Stages below 2 and stage 6 are the same window in which getLikeConfig applies a
            // theme. Reloading the config then re-applies the selected suit once its files exist.
            if (activity != null && (getCurrentStage(activity) < 2 || getCurrentStage(activity) == 6)) {
                loadConfig(activity);
            }

        }
    }

    @MqttCommand(cmd = "getConfig")
    public void getLikeConfig(MqttRevMessage mqttRevMessage) {
        if (!TextUtils.isEmpty(mqttRevMessage.getBodyString())) {
            gameLikeConfig = GsonHolder2.getGson().fromJson(mqttRevMessage.getBodyString(), GameLikeConfig.class);
            if (!TextUtils.isEmpty(gameLikeConfig.getDrawShopUrl())) {
                ((ConstraintLayout.LayoutParams) llWatcher.getLayoutParams()).endToStart = com.zalvotec.who.nativegame.R.id.iv_shop;
                llWatcher.requestLayout();
                ivShop.setVisibility(View.VISIBLE);
                // The shop tip follows the stored preference and is only ever shown together with
                // the shop icon.
                ivShopTip.setVisibility(UserInfoSPManager.getInstance().shouldShowShopTip() ? View.VISIBLE : View.GONE);
            } else {
                ((ConstraintLayout.LayoutParams) llWatcher.getLayoutParams()).endToStart = com.zalvotec.who.nativegame.R.id.iv_menu;
                llWatcher.requestLayout();
                ivShop.setVisibility(View.GONE);
                ivShopTip.setVisibility(View.GONE);
            }

            if (gameLikeConfig.getSuitConfig() != null && !gameLikeConfig.getSuitConfig().isEmpty()) {
                for (GameLikeConfig.SuitConfig suitConfig : gameLikeConfig.getSuitConfig()) {
                    // Every suit is downloaded, but only the suit currently selected in the config
                    // gets a callback. When that one arrives, the config is reloaded so the theme
                    // can be applied.
                    PaintThemeManager.downloadTheme(suitConfig.getSuitId(), suitConfig.getSuitUrl(), gameLikeConfig.getSuitId() == suitConfig.getSuitId() ? new StageCallback(this) : null);
                }
            }
            // The theme and ready image only change in stages below 2 or stage 6, so a round in
            // progress never switches skin midway.
            if (currentStage < 2 || currentStage == 6) {
                //加载图片
                if (nativeGamePaintPrepareFragment != null) {
                    nativeGamePaintPrepareFragment.setImageUrl(gameLikeConfig.getReadyImageUrlV16());
                }
                PaintTheme theme = PaintThemeManager.getTheme(gameLikeConfig.getSuitId());
                // Reference comparison: suitUp runs only when the manager hands back a different
                // theme object, which avoids re-skinning when the same suit is delivered again.
                if (paintTheme != theme) {
                    paintTheme = theme;
                    suitUp();
                }
                sendPanel.setPaintTheme(paintTheme);
            }

        }
    }

    @MqttCommand(cmd = "gameReady")
    public void handleGameReady() {
        canNotUp = false;
        upCount = 0;
        currentStage = 0;
        dispatchStage(-1);
        currentDescribeUid = null;
        currentDescribeSid = -1;
        hidePaintAnswerFragment();
        addPrepareFragment();
    }

    @Override
    public void comeOn() {
        // Cheering is only sent in stage 1. Any other stage just shows a tip.
        if (currentStage == 1) {
            sendMqttPtMessage("comeOn", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        } else {
            ToastUtil2.show(getResources().getString(com.zalvotec.who.nativegame.R.string.paint_come_on_tips));
        }
    }

    @Override
    public void confirmPasteText(@NonNull String conetnt) {

    }

    @Override
    public void giveUp() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On press: popups close, touches above the chat list open input, and touches outside both
        // watcher areas collapse an open watcher layout. Touches inside either watcher area pass
        // straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (nativeGamePaintFragment != null) {
                nativeGamePaintFragment.hidePopupsOnTouch(ev);
            }
            if (getChatRecyclerViewTop() > ev.getRawY()) {
                sendPanel.showInputOrUp();
            }

            if (getGuessWatchLayoutPosition().contains(ev.getRawX(), ev.getRawY())) {
                return super.dispatchTouchEvent(ev);
            } else if (getWatchButLayoutPosition().contains(ev.getRawX(), ev.getRawY())) {
                return super.dispatchTouchEvent(ev);
            } else if (nativeGamePaintWatcherView.getVisibility() == View.VISIBLE) {
                toggleWatchLayout();
            }

        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // On release: a tap inside the user panel keeps the panel and closes only the gift
            // panel. A tap below the gift panel top keeps the gift panel and closes the user
            // panel. Any other release closes both.
            if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded() && nativePaintUserPanelFragment.getPanelRectF().contains(ev.getRawX(), ev.getRawY())) {
                closeGiftPanelWithCheck();
                return super.dispatchTouchEvent(ev);
            }
            if (giftManager != null && giftManager.isPanelShowing()) {
                // Uses getY here but getRawY elsewhere. This matches screen coordinates only if
                // the activity window starts at the top of the screen.
                if (ev.getY() > giftManager.getGiftPanelTop()) {
                    hidePaintUserPanelFragment();
                    return super.dispatchTouchEvent(ev);
                }
            }
            closeGiftPanelWithCheck();
            hidePaintUserPanelFragment();
        }


        return super.dispatchTouchEvent(ev);
    }

    @Subscribe
    public void handleChatMessage(MqttRevMessage mqttRevMessage) {
        WBLogger.Local.tag("你画我猜").d("====handleChatMessage===="+mqttRevMessage.toString());
        if (TextUtils.equals(mqttRevMessage.cmd, "chat")) {
            WBMessage mqttMessage = MqttUtils.createWBMessage(mqttRevMessage.getBodyString());
            try {
                // Messages whose bizType equals the "match" config's bizType are dropped. If that
                // config is absent, the NullPointerException is swallowed and the message is
                // handled normally.
                if (mqttMessage.getBizType() == MqttConfigManager.getInstance().getConfig("match").bizType) {
                    return;
                }
            } catch (NullPointerException e) {
            }
            // msgType 1 with format 10000 carries effect commands: cmd 1107 shows each listed
            // flower with its own birthrate, and cmd 1115 plays music from a non-empty url. Other
            // msgType values are routed by the displayType array in the raw body.
            if (mqttMessage.getMsgType() == 1) {
                if (mqttMessage.getFormat() == 10000) {
                    if (!TextUtils.isEmpty(mqttMessage.getBody())) {
                        RoseAndSoundInfo roseAndSoundInfo = gson.fromJson(mqttMessage.getBody(), RoseAndSoundInfo.class);
                        if (roseAndSoundInfo != null) {
                            int cmd = roseAndSoundInfo.cmd;
                            if (cmd == 1107) {
                                if (roseAndSoundInfo.roseInfoList != null && roseAndSoundInfo.roseInfoList.size() > 0) {
                                    for (int i = 0; i < roseAndSoundInfo.roseInfoList.size(); i++) {
                                        roomContainer.showFlowerByType(this, rootView, roseAndSoundInfo.roseInfoList.get(i).fileName, roseAndSoundInfo.roseInfoList.get(i).birthrate);
                                    }
                                }
                            } else if (cmd == 1115 && !TextUtils.isEmpty(roseAndSoundInfo.url)) {
                                roomContainer.playMusic(this, roseAndSoundInfo.url, true, new MusicController.ProgressCallback() {
                                    @Override
                                    public void onStart() {
                                        // While remote music plays, the local music button is
                                        // disabled and switched to the stop icon. Its tag mirrors
                                        // the icon so later code can read the button's state.
                                        setMusicBtnCanClick(NativeGamePaintActivity.this, false);
                                        if (getObjectAnimator(NativeGamePaintActivity.this) != null)
                                            getObjectAnimator(NativeGamePaintActivity.this).end();
                                        getPlayMusicBtn(NativeGamePaintActivity.this).setVisibility(View.VISIBLE);
                                        getPlayMusicBtn(NativeGamePaintActivity.this).setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                                        getPlayMusicBtn(NativeGamePaintActivity.this).setTag(com.zalvotec.business.base.R.drawable.music_stop);
                                    }

                                    @Override
                                    public void onProgress(int progress) {
                                        getPlayMusicBtn(NativeGamePaintActivity.this).setProgress(progress);
                                    }
                                });
                            }
                        }

                    }
                }
            } else {
                try {
                    String bodyString = mqttRevMessage.getBodyString();
                    if (!TextUtils.isEmpty(bodyString)) {
                        JSONObject jsonObject = new JSONObject(bodyString);
                        JSONObject body = jsonObject.optJSONObject("body");
                        if (body != null) {
                            JSONArray jsonArray = body.optJSONArray("displayType");
                            if (jsonArray != null) {
                                // One message may carry several display types, and each listed
                                // type is handled in turn. Any parse error aborts the rest of the
                                // loop through the outer catch.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    int displayTypeArrayElement = jsonArray.getInt(i);
                                    if (displayTypeArrayElement == 2) {
                                        String jsonBody = mqttMessage.getBody();
                                        JSONObject jsonObjectBody = new JSONObject(jsonBody);
                                        String content = jsonObjectBody.getString("content");
                                        String uid = mqttMessage.getFrom();
                                        int format = mqttMessage.getFormat();

                                        // Chat is shown only from senders already in userInfoMap.
                                        // Messages from unknown uids are dropped silently.
                                        if (userInfoMap != null && userInfoMap.get(uid) != null) {
                                            ChatMessage chatMessage = gson.fromJson(content, ChatMessage.class);
                                            chatMessage.setMsgType(format + "");
                                            //黑名单用户发来的非表情文字消息不展示
                                            if (UserInfoSPManager.getInstance().isBlacklisted(uid) && format == 1 && TextUtils.equals(chatMessage.getIsEmoji(), "0")) {
                                                return;
                                            }
                                            // For uid 10000001, a blank avatar or name falls back
                                            // to the judge resource and "小总管". Every other sender
                                            // always uses the stored values.
                                            if (TextUtils.equals(uid, "10000001") && TextUtils.isEmpty(userInfoMap.get(uid).avatarUrl)) {
                                                chatMessage.setAvatarUrl(getResources().getString(com.zalvotec.who.nativegame.R.string.judge_url));
                                            } else {
                                                chatMessage.setAvatarUrl(userInfoMap.get(uid).avatarUrl);
                                            }

                                            if (TextUtils.equals(uid, "10000001") && TextUtils.isEmpty(userInfoMap.get(uid).name)) {
                                                chatMessage.setUsername("小总管");
                                            } else {
                                                chatMessage.setUsername(userInfoMap.get(uid).name);
                                            }
                                            chatMessage.uploadServerStatus = true;
                                            chatMessage.setUid(uid);
                                            // vipLevel is stored as a string. A non-numeric value
                                            // throws here and the message is lost through the
                                            // outer catch.
                                            chatMessage.setVipLevel(Integer.parseInt(userInfoMap.get(uid).vipLevel));
                                            chatMessage.setMemberLevel(userInfoMap.get(uid).memberLevel);
                                            addChatMessage(chatMessage);
                                        }


                                    } else if (displayTypeArrayElement == 5) {

                                        // Gift effects are only queued when the stored switch
                                        // equals 1.
                                        if (UserInfoSPManager.getInstance().getGiftEffectSwitch() == 1) {
                                            JSONObject jsonObject1 = jsonObject.optJSONObject("body");
                                            GiftBean giftBean = GsonHolder2.getGson().fromJson(jsonObject1.optString("content"), GiftBean.class);
                                            giftManager.receiveMessage(giftBean);
                                        }

                                    } else if (displayTypeArrayElement == 1) {
                                        JSONObject bodyObj = jsonObject.optJSONObject("body");
                                        Danmu danmu = GsonHolder2.getGson().fromJson(bodyObj.optString("content"), Danmu.class);
                                        // The outer message's bizType overrides the danmu's own. A
                                        // danmu is shown only when it matches this room's bizType;
                                        // otherwise it is logged as blocked.
                                        if (jsonObject.has("bizType")) {
                                            danmu.bizType = jsonObject.getInt("bizType");
                                        }

                                        int roomBizType = bizType;
                                        int incomingBizType = danmu.bizType;

                                        if (roomBizType == incomingBizType) {
                                            wbDanmakuView.enqueueDanmu(danmu);

                                            if (v2GameConfig != null && v2GameConfig.gameConf != null) {
                                                String chatMsgSendToTypeEnum = "";

                                                if (bodyObj.has("chatMsgSendToTypeEnum")) {
                                                    chatMsgSendToTypeEnum = bodyObj.optString("chatMsgSendToTypeEnum");
                                                }

                                                // Reporting happens only for danmu that are actually
                                                // shown, and needs gameConf. A missing
                                                // chatMsgSendToTypeEnum is sent as an empty string.
                                                EventReporter2.reportHighPricedGift(
                                                        danmu.barrageId,
                                                        roomId,
                                                        v2GameConfig.gameConf.gameTypeId,
                                                        v2GameConfig.gameConf.subType,
                                                        danmu.styleId,
                                                        chatMsgSendToTypeEnum
                                                );
                                            }

                                        } else {
                                            DanmuDebugLog.INSTANCE.logBlocked(roomBizType, incomingBizType);
                                        }
                                    }
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }

    public List<String> getObserverList() {
        return roomInfo != null ? roomInfo.observerList : null;
    }

    public void getRtcConfig() {
        // The room id is passed both as the room and as the channel. Results are delivered on the
        // main thread, and the subscription is held in the composite so it can be cleared with the
        // activity.
        mCompositeSubscription.a(RoomTokenApi.get().getRtcToken("ROOM_GAME", roomInfo.roomId, roomInfo.roomId, "101", getGameSubType(), UserSession.getUid(), 1).compose(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback2<RtcTokenConfig>() {
            @Override
            public void onSuccess(RtcTokenConfig data, String bytes) {
                setRtcConfig(NativeGamePaintActivity.this, data);
                setRetryCount(NativeGamePaintActivity.this, 0);
                joinRtcChannel(NativeGamePaintActivity.this);
            }

            @Override
            public void onFail(int errNo, String message, RtcTokenConfig attachment) {
                // Fetching the RTC token is retried on failure and on exception until the retry
                // count reaches 3, giving up to four attempts. Then the joining flag is cleared. A
                // success resets the count to 0.
                if (getRetryCount(NativeGamePaintActivity.this) < 3) {
                    setRetryCount(NativeGamePaintActivity.this, getRetryCount(NativeGamePaintActivity.this) + 1);
                    getRtcConfig();
                } else {
                    setJoiningChannel(NativeGamePaintActivity.this, false);
                }
            }

            @Override
            public void onException(Throwable e) {
                if (getRetryCount(NativeGamePaintActivity.this) < 3) {
                    setRetryCount(NativeGamePaintActivity.this, getRetryCount(NativeGamePaintActivity.this) + 1);
                    getRtcConfig();
                } else {
                    setJoiningChannel(NativeGamePaintActivity.this, false);
                }

            }
        }));
    }

    @MqttCommand(cmd = "userInfo")
    public void handleUserInfo(MqttRevMessage mqttRevMessage) {
        parseUserInfo(mqttRevMessage);
        parseWatchUsers(false);
        setPlayersInfo(false);
    }

    @MqttCommand(cmd = "roominfo")
    public void handleRoomInfo(MqttRevMessage mqttRevMessage) {
        // Order matters: room info must be parsed before the watcher and player views read it, and
        // before actions are handled.
        parserRoomInfo(mqttRevMessage);
        parseWatchUsers(true);
        setPlayersInfo(true);
        handleActions();
        //过滤在座玩家的聊天气泡
        if (filterBubble) {
            if (roomInfo != null && mCocosChatBubble != null) {
                List<String> blockBubblePlayers = new ArrayList<>();
                ArrayList<NativeGameRoomInfo.NativeGamePostion> nativeGamePostions = roomInfo.positions;
                if (nativeGamePostions != null) {
                    for (NativeGameRoomInfo.NativeGamePostion nativeGamePostion : nativeGamePostions) {
                        if (!TextUtils.isEmpty(nativeGamePostion.uid)) {
                            blockBubblePlayers.add(nativeGamePostion.uid);
                        }
                    }
                }
                mCocosChatBubble.setFilterUids(blockBubblePlayers);
            }
        }

    }

    public String getGameTypeId() {
        // Returns an empty string rather than null when no config is loaded. gameConf itself is
        // not null-checked.
        if (v2GameConfig != null) {
            return v2GameConfig.gameConf.gameTypeId;
        }
        return "";
    }

    public void getGameEmoji() {
        Map map = new HashMap();
        map.put("gameType", "101");
        String content = GsonHolder2.getGson().toJson(map);
        // Emoji are only requested once the config passes validation. The "101" game type matches
        // the one sent with the RTC token request.
        if (GameConfigChecker.isValid(v2GameConfig)) {
            sendMqttPtMessage("getGameEmoji", content, v2GameConfig, null);
        }
    }

    @MqttCommand(cmd = "reportUrl")
    public void getReportUrl(MqttRevMessage mqttRevMessage) {
        // The loading indicator is dismissed before parsing, so it closes even when the body is
        // empty or invalid. Only a non-empty url is navigated to.
        dismissLoading();
        if (!TextUtils.isEmpty(mqttRevMessage.getBodyString())) {
            try {
                JSONObject jsonObject = new JSONObject(mqttRevMessage.getBodyString());
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)) {
                    Router.navigate(this, url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
