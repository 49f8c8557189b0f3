/*
 * Base presenter for a native room game: it binds a view, builds a shared data center and the
 * MQTT, network and general models around it from one V2GameConfig, and drives the room over an
 * MQTT channel. Incoming channel messages are parsed from JSON, posted to the main thread and
 * routed by command name to the @MqttCommand methods here or in a subclass. The constructor
 * prepares data, joins the channel and requests configuration. Fragment lifecycle callbacks then
 * register event listeners, build the chat list, perform the first sync and finally release
 * everything. Voice chat is joined after the first room info arrives, with bounded retries for the
 * engine config. Subclasses fill in game-specific drawing, sound and timing through the abstract
 * hooks.
 */
package com.zalvotec.who.nativegame.nativegame.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.activity.KTVActivity;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.game.bean.SendRoseInfo;
import com.zalvotec.common.psm.msgpanel.FavoriteEmojiFragment;
import com.zalvotec.common.psm.msgpanel.plugin.CameraPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.DicePluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.GalleryPluginFragment;
import com.zalvotec.common.psm.msgpanel.plugin.MusicPluginFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.GameConfig;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.NativePaintColors;
import com.zalvotec.who.nativegame.bean.PaintColorItem;
import com.zalvotec.who.nativegame.nativegame.GameNativeBuriedpointUtil;
import com.zalvotec.who.nativegame.nativegame.GameNativeDataCenter;
import com.zalvotec.who.nativegame.nativegame.event.EventActivityResult;
import com.zalvotec.who.nativegame.nativegame.event.EventAddFriend;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnOpenPlayerPanel;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.nativegame.model.GameNativeModel;
import com.zalvotec.who.nativegame.nativegame.model.GameNativeMqttModel;
import com.zalvotec.who.nativegame.nativegame.model.GameNativeNetModel;
import com.zalvotec.who.nativegame.nativegame.model.SendRoseBean;
import com.zalvotec.who.nativegame.nativegame.model.SettingBean;
import com.zalvotec.who.nativegame.nativegame.view.IGameNativeView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.zalvotec.who.nativegame.nativegame.event.EventActivityResult;
import unnamed.AppEnvConfig;
import unnamed.AppInfoSpManager;
import unnamed.RtcAudioManager;
import unnamed.RustLogger;
import unnamed.AudioVolumeInfo;
import unnamed.AudioVolumeListener;
import unnamed.BaseEvent;
import unnamed.ChatActionCallback;
import unnamed.ChatClient;
import unnamed.ChatMsgEvent;
import unnamed.ClickAgentHelper;
import unnamed.CommunicationStatusManager;
import unnamed.CustomAlertDialog;
import unnamed.DownloadManager;
import unnamed.EngineConfig;
import unnamed.FollowEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventAddFriend;
import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.GameManager;
import unnamed.GameTimerManager;
import unnamed.GameTypeReset;
import unnamed.GsonHolder;
import unnamed.HideUserPanelEvent;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.ListenerDispatcher;
import unnamed.MqttCallback;
import unnamed.MqttChannel;
import unnamed.MqttCommand;
import unnamed.MqttDispatcher;
import unnamed.IFragmentAllLifeCycleObserver;
import unnamed.MqttReceivedMessage;
import unnamed.MqttMessageHandler;
import unnamed.MqttMessageListener;
import unnamed.MusicController;
import unnamed.MusicEvent;
import unnamed.ObserverRegistry;
import unnamed.ResultSubscriber;
import com.zalvotec.who.nativegame.nativegame.model.SendRoseBean;
import unnamed.ShareReportUtil;
import unnamed.SoundPlayer;
import rx.subscriptions.CompositeSubscription;
import unnamed.TimeLimitEvent;
import unnamed.ToastUtil;
import unnamed.MqttMessageCallback;
import unnamed.UserSession;

/**
 * One object receives app-wide events, chat-panel actions, fragment lifecycle callbacks, RTC
 * volume callbacks and MQTT commands. Every handler therefore reads and writes the same fields:
 * gameView, the data center, the user maps and the chat list. T fixes the concrete view type, so
 * subclasses can call their own view methods without casts.
 */
public abstract class AbsGameNativePresenter<T extends IGameNativeView> implements GameActivityListener, GameEventListener, OnOpenPlayerPanel, ChatActionCallback, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IEventChatMsgListener, EventInterfaceContract.IEventAddFriendListener, EventInterfaceContract.IEventHideUserPanelListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.ISendRoseBeanListener, EventInterfaceContract.IEventActivityResultListener, EventInterfaceContract.IChooseImgListener, OnResendImage, IFragmentAllLifeCycleObserver {
    /**
     * getRtcConfig retries while retryCount is below this value. After the first failure it makes
     * at most 3 more requests, so there are 4 in total. On the fourth failure (retryCount 3) it
     * gives up and clears joiningChannel.
     */
    public static final int RETRY_MAX_COUNT = 3;
    private final static String[] PERMISSION_SHOWVOICE = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Obtained from RMqttManager in initConnectionRust. It stays null when the game config is
     * missing or the manager returns none, which is why isConnected, subscribeGameRust and
     * releaseRustMqtt all check it first.
     */
    ChatClient channel;
    /**
     * Holds the last MusicEvent status code, stored before musicEventListener branches on it, so
     * codes without a branch are still recorded.
     */
    public int musicStatus;
    GameNativeDataCenter gameNativeDataCenter;
    GameNativeMqttModel gameNativeMqttModel;
    SoundPlayer soundPoolHelper;
    ExpreessionBeanWrapper expreessionBean;
    T gameView;
    LinearLayoutManager linearManager;
    NativeGameChatAdapter groupChatAdapter;
    /**
     * Created only in initChatRecycleView, and only when the view has a chat list. The adapter
     * holds this same list, so adding an entry and notifying the adapter is enough to show it.
     * addChatMessage and onResendImg assume it is already set.
     */
    private List<ChatMessage> chatMessageList;
    GameNativeNetModel gameNativeNetModel;
    FragmentManager fragmentManager;
    /**
     * Makes onFragmentResumed request a full sync only on the first resume. Reconnects sync
     * through the connect-event handlers instead.
     */
    private boolean isFirstIn = true;
    GameNativeModel gameNativeModel;
    /**
     * Maps uid to profile. parserUserInfo merges each userInfo message into it without removing
     * absent uids. parserPlayerPanel updates entries in place, and release clears it.
     */
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    /**
     * Rebuilt from scratch on every userInfo message from the room's observerList. A value is null
     * when an observer uid has no profile in userInfoMap, but the key still counts for isWatcher.
     */
    public HashMap<String, UserInfo> watcherInfoMap = new HashMap<>();
    /**
     * Set in onFragmentDestroyed before release runs, so onMessageArrived ignores any message
     * still queued on the main thread after the models are nulled.
     */
    boolean isDestroyed;
    RoomInfo dataRoomInfo;
    SettingBean settingBean;
    boolean isFollower;
    /**
     * True only while a running countdown shows 3 seconds or fewer, and false again from the next
     * event at 4 or more.
     */
    boolean isCanUp;
    private boolean isOwner;
    private boolean isConnected;
    private boolean isCheckPermission;
    /**
     * Parsed from the data center's game type in initCommonData. It keeps its default 0 when the
     * type is not a number.
     */
    private int mGameType;
    private int mGameSubtype;
    /**
     * The server-to-client topic that channelMsgObserver is attached to. releaseRustMqtt needs the
     * same string to detach the observer.
     */
    private String subMessageReceiverTopic;
    private long mStartTimeStamp;
    GameNativeBuriedpointUtil gameNativeBuriedpointUtil;
    MusicController roomContainer;
    protected MusicController.ProgressCallback musicDownloadCallback;
    GameConfig gameConfig;
    String selfUid;
    NativePaintColors paintColors;
    /**
     * Guards parserRoomInfo so that repeated roominfo messages start only one config request and
     * join at a time. It is cleared by onJoinChannelSuccess or when getRtcConfig gives up.
     */
    private boolean joiningChannel;
    /**
     * Counts failed RTC config requests in the current attempt. A success resets it to 0.
     */
    private int retryCount;
    /**
     * Set in initCommonData when the current game type is in the stored bubble-forbid list.
     * handleRoomInfo then passes the seated uids to the chat bubble as a filter.
     */
    private boolean filterBubble = false;
    private HashMap<Integer, Integer> bizTypeByGameType;
    /**
     * Fallback display name given to judge messages that arrive without a username and whose uid
     * is not in userInfoMap.
     */
    private String judgeName = "小总管";
    private MqttMessageHandler mMqttMessageHandler = new MqttMessageHandler(this);

    /**
     * The order of the init calls matters. The data center must exist before the models that wrap
     * it. initVerible sets selfUid and settingBean, which later callbacks read. initConnection
     * must run before initRoom, because subscribeGameRust does nothing while channel is still
     * null. initConfig's MQTT requests follow the join request sent by initRoom.
     */
    public AbsGameNativePresenter(V2GameConfig v2GameConfig, T gameView) {
        //游戏数据中心初始化
        this.gameView = gameView;
        gameNativeDataCenter = new GameNativeDataCenter(v2GameConfig);
        gameNativeMqttModel = new GameNativeMqttModel(gameNativeDataCenter);
        gameNativeNetModel = new GameNativeNetModel(gameNativeDataCenter);
        gameNativeModel = new GameNativeModel(gameNativeDataCenter);
        // The analytics helper takes the view's context, so gameView must already be assigned on
        // the line above.
        gameNativeBuriedpointUtil = new GameNativeBuriedpointUtil(gameNativeDataCenter, this.gameView.getContext());
        initCommonData();
        initVerible();
        initBizType();
        initConnection();
        initRoom();
        initConfig();
    }

    /**
     * Requests room details over HTTP. Its results fill settingBean, the follow button and the
     * send panel's limits; none of these reach the data center. Failures only show a toast or
     * print the trace.
     */
    private void getRoomInfo() {
        gameNativeNetModel.getRoomInfo(new HttpResultCallback<RoomInfo>() {

            @Override
            public void onSuccess(RoomInfo idataRoomInfo, String s) {
                dataRoomInfo = idataRoomInfo;
                settingBean.setVip(dataRoomInfo.isVip);
                settingBean.setFlower(dataRoomInfo.isFollower);
                //屏幕左上角关注按钮
                gameView.setFollower(dataRoomInfo.isFollower);
                // A null owner_id, or one different from selfUid, makes this user a non-owner. For
                // example, owner_id "u1" and selfUid "u1" sets isOwner to true.
                if (dataRoomInfo.owner_id != null && TextUtils.equals(dataRoomInfo.owner_id, selfUid)) {
                    isOwner = true;
                    settingBean.setOwner(true);
                } else {
                    isOwner = false;
                    settingBean.setOwner(false);
                }
                // These settings do not depend on the response; only vip, follow and owner come
                // from the server.
                settingBean.setCanQuit(false);
                settingBean.setGameType(gameNativeDataCenter.gameType());
                settingBean.setRoomId(gameNativeDataCenter.roomId());
                settingBean.setShowRule(true);
                settingBean.setGameSubType(String.valueOf(gameNativeDataCenter.gameSubType()));
                // The value arrives as a string. An empty string or "false" leaves the panel's
                // default untouched; otherwise it is parsed as an integer, so "5" becomes
                // setMsgFrequence(5). roomFuncSwitch below follows the same rule.
                if (!TextUtils.isEmpty(idataRoomInfo.sendMsgFrequence) && !"false".equals(idataRoomInfo.sendMsgFrequence)) {
                    gameView.getSendPanel().setMsgFrequence(Integer.valueOf(idataRoomInfo.sendMsgFrequence));
                }
                if (!TextUtils.isEmpty(idataRoomInfo.roomFuncSwitch) && !"false".equals(idataRoomInfo.roomFuncSwitch)) {
                    gameView.getSendPanel().setRoomFuncSwitch(Integer.valueOf(idataRoomInfo.roomFuncSwitch));
                }
            }

            @Override
            public void onFail(int i, String s, RoomInfo idataRoomInfo) {

                ToastUtil.show(s);
            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Runs from onFragmentCreated. It starts the room-info request and writes the current and last
     * game type to preferences again, the same values initCommonData stored during construction.
     */
    private void init() {
        //初始化一些数据
        //网络请求
        getRoomInfo();
        UserInfoSPManager.getInstance().setCurrentGameType(gameNativeDataCenter.gameType());
        // The sub type here is written from gameSubType(), the same value that initCommonData
        // stored.
        UserInfoSPManager.getInstance().setCurrentGameSubType("" + gameNativeDataCenter.gameSubType());
        UserInfoSPManager.getInstance().setLastGameType(gameNativeDataCenter.gameType());
    }

    /**
     * Records the entry time and configures the floating chat bubble if the view has one. gameType
     * and subType are set only when gameConf exists, and the room id only when roomInfo exists;
     * otherwise they are cleared to null.
     */
    private void initChatBubble() {
        mStartTimeStamp = System.currentTimeMillis();
        CocosChatBubble cocosChatBubble = gameView.getCocosChatBubble();
        if (cocosChatBubble != null) {
            if (gameNativeDataCenter.getV2GameConfig() != null) {
                if (gameNativeDataCenter.getV2GameConfig().gameConf != null) {
                    cocosChatBubble.setGameType(gameNativeDataCenter.gameType());
                    cocosChatBubble.setSubType(gameNativeDataCenter.gameSubType() + "");
                } else {
                    cocosChatBubble.setGameType(null);
                    cocosChatBubble.setSubType(null);
                }

                if (gameNativeDataCenter.getV2GameConfig().roomInfo != null) {
                    cocosChatBubble.setRoomId(gameNativeDataCenter.roomId());
                } else {
                    cocosChatBubble.setRoomId(null);
                }
            }
            // The stored bubble switch is applied here only when the game config enables private
            // chat (recvPrivateChat == 1). onFragmentResumed applies the same switch on every
            // resume without that condition.
            if (gameNativeDataCenter.getV2GameConfig() != null && gameNativeDataCenter.getV2GameConfig().gameConf != null
                    && gameNativeDataCenter.getV2GameConfig().gameConf.recvPrivateChat == 1) {
                cocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1);
            }
        }
    }

    /**
     * The view's context must be a FragmentActivity for the cast below. When the view has no chat
     * list, groupChatAdapter, linearManager and chatMessageList all stay null.
     */
    private void initChatRecycleView() {
        if (gameView.getChatListView() != null) {
            chatMessageList = new ArrayList<>();
            groupChatAdapter = new NativeGameChatAdapter((FragmentActivity) gameView.getContext(), chatMessageList);
            groupChatAdapter.setPlayerPanelCallback(this);
            groupChatAdapter.setResendCallback(this);
            linearManager = new LinearLayoutManager(gameView.getContext());
            linearManager.setOrientation(LinearLayoutManager.VERTICAL);
            gameView.getChatListView().setLayoutManager(linearManager);
            gameView.getChatListView().setAdapter(groupChatAdapter);
        }
    }


    /**
     * Stores the room id under several preference keys with room type "native", and records the
     * current game type and sub type. It then decides filterBubble. The forbid list is a JSON
     * array of strings: with ["12","30"] stored and game type "12", filterBubble becomes true. An
     * empty preference or unparsable JSON leaves it false.
     */
    private void initCommonData() {
        ListenerDispatcher.getInstance().dispatchFinished(3);
        String roomId = gameNativeDataCenter.roomId();
        UserInfoSPManager.getInstance().setRoomId(roomId);
        UserInfoSPManager.getInstance().setCurrentRoom(roomId, "native");
        UserInfoSPManager.getInstance().setGameRoomId(roomId);
        UserInfoSPManager.getInstance().setLastRoomType("native");
        UserInfoSPManager.getInstance().setCurrentGameType(gameNativeDataCenter.gameType());
        UserInfoSPManager.getInstance().setCurrentGameSubType(gameNativeDataCenter.gameSubType() + "");
        UserInfoSPManager.getInstance().setLastGameType(gameNativeDataCenter.gameType());
        if (gameNativeDataCenter != null && gameNativeDataCenter.getV2GameConfig() != null) {
            try {
                mGameType = Integer.parseInt(gameNativeDataCenter.gameType());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            mGameSubtype = gameNativeDataCenter.gameSubType();
            String filterJson = UserInfoSPManager.getInstance().getBubbleSendForbidGameTypes();
            if (!TextUtils.isEmpty(filterJson)) {
                try {
                    List<String> list = GsonHolder.getGson().fromJson(filterJson, new TypeToken<List<String>>() {
                    }.getType());
                    if (gameNativeDataCenter != null && list != null && (list.contains(gameNativeDataCenter.gameType()))) {
                        filterBubble = true;
                    }
                } catch (Exception e) {

                }
            }
        }
        // GameTypeReset receives the numeric type and sub type here, and release calls
        // resetGameType. A non-numeric game type skips this call.
        try {
            GameTypeReset.setGameType(Integer.parseInt(gameNativeDataCenter.gameType()), mGameSubtype);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * getRedPackageList is the subclass hook. The danmaku and game config requests go out through
     * the MQTT model.
     */
    private void initConfig() {
        getRedPackageList();
        gameNativeMqttModel.getDanmakuConfig();
        gameNativeMqttModel.getConfig();
    }

    private void initConnection() {
        RustLogger.d("===>[Rust] Class= AbsGameNativePresenter[画猜接龙] Action= initConnection gameTopicCrossRust");
        initConnectionRust();
    }

    /**
     * Picks the channel for the configured host, port and keep-alive, then attaches
     * channelMsgObserver to the game's server-to-client topic. If the channel is already
     * connected, it asks for the channel id and the expression config at once; reconnects take the
     * paths in the connect-event handlers instead.
     */
    private void initConnectionRust() {
        if (gameNativeDataCenter.getV2GameConfig() != null) {
            V2GameConfig.MqttConf mqttConf = gameNativeDataCenter.getV2GameConfig().mqttConf;
            channel = RMqttManager.getInstance().getChannelNoUuid(mqttConf.host, mqttConf.port, mqttConf.keepAlive);
            if (channel != null) {
                subMessageReceiverTopic = MqttUtils.getTopicGameS2C(mqttConf.topic);
                channel.addTopicCallback(subMessageReceiverTopic, channelMsgObserver);
                if (channel.isConnected()) {
                    gameNativeMqttModel.getChanelId();
                    gameNativeMqttModel.sendExpressionCmd();
                }
            }
        }
    }


    private void initUserInfo() {
        gameNativeMqttModel.requstUserInfo();
    }


    /**
     * Creates the sound pool used for game and expression sounds. loadExpreesionVoice creates a
     * smaller one only when this one is missing.
     */
    private void initVerible() {
        settingBean = new SettingBean();
        selfUid = UserSession.getUid();
        soundPoolHelper = new SoundPlayer(100, 3, gameNativeDataCenter.gameType());

    }

    private void updateWatcher() {
        gameView.updateWatcher(watcherInfoMap);
    }

    /**
     * Only events whose message equals this room's channel key (from host and port) are handled;
     * events for other MQTT connections are ignored. Its RECONNECTED branch matches the CONNECTED
     * branch of onHandleRMqttConnectEvent.
     */
    public void connectStatusEventListener(ConnectStatusEvent event) {
        if (gameNativeDataCenter.getV2GameConfig() != null
                && TextUtils.equals(RMqttManager.channelKey(gameNativeDataCenter.getV2GameConfig().mqttConf.host,
                gameNativeDataCenter.getV2GameConfig().mqttConf.port), event.getMessage())) {
            switch (event.getStatus()) {
                case RECONNECTED:
                    ToastUtil.show(gameView.getContext().getResources().getString(R.string.network_reconnection));
                    // After a reconnect the room state is requested again, the server is told of
                    // the reconnect, and a sync is run, so the room is brought back up to date.
                    // Red packages are reloaded as well.
                    sendMqttPtMessage("roominfo", RoomUtils.mqttRoomMessage(gameNativeDataCenter.roomId()), gameNativeDataCenter.getV2GameConfig(), null);
                    sendMqttPtMessage("reConnect", null, gameNativeDataCenter.getV2GameConfig(), null);
                    gameNativeMqttModel.sync();
                    isConnected = true;
                    getRedPackageList();
                    break;
                case DISCONNECT_ERROR:
                    isConnected = false;
                    ToastUtil.show(gameView.getContext().getResources().getString(R.string.network_error_reconnection));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Routes chat-panel results by the fragment that produced them. Image sources finish a pending
     * local image and send it. The dice source asks the server for a number and sends it. The
     * music source opens the music page. Sources of other types are ignored.
     */
    @Override
    public void eventChatMsgistener(ChatMsgEvent event) {
        if (event.getSource() instanceof GalleryPluginFragment || event.getSource() instanceof CameraPluginFragment
                || event.getSource() instanceof FavoriteEmojiFragment) {
            // A finished upload from gallery, camera or favorite emoji completes the first pending
            // own image message (msgType "1" not yet on the server) with its large and thumbnail
            // URLs.
            if (chatMessageList != null && !chatMessageList.isEmpty()) {
                for (int i = 0; i < chatMessageList.size(); i++) {
                    ChatMessage message = chatMessageList.get(i);
                    if (!message.uploadServerStatus && UserInfoSPManager.getInstance().isSelf(message.getUid()) && TextUtils.equals(String.valueOf(1), message.getMsgType())) {
                        message.uploadServerStatus = true;
                        message.isUploadComplete = true;
                        message.setUrlLarge(event.getLargeUrl());
                        message.setThumbnailUrl(event.getThumbnailUrl());
                        groupChatAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
            // The image is sent over MQTT even when no pending local message matched; only the
            // list update depends on finding one.
            gameNativeMqttModel.sendChatImg(event.getLargeUrl(), event.getThumbnailUrl(), event.isGif());
        }
        if (event.getSource() instanceof DicePluginFragment) {
            // The dice value comes from the server response field "num", not from the client. The
            // loading indicator is dismissed on success, failure and exception alike.
            gameNativeNetModel.diceNum(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement element, String msg) {
                    gameView.dismissLoading();
                    JsonObject jsonObject = element.getAsJsonObject();
                    if (jsonObject != null) {
                        int num = jsonObject.get("num").getAsInt();
                        gameNativeMqttModel.sendDice(num);
                    }
                }

                @Override
                public void onFail(int code, String msg, JsonElement data) {
                    gameView.dismissLoading();
                    ToastUtil.show(msg);
                }

                @Override
                public void onException(Throwable e) {
                    gameView.dismissLoading();
                }
            });
        }
        if (event.getSource() instanceof MusicPluginFragment) {
            playMusic();
        }
    }

    /**
     * Returns profiles in seat order from the current room info. Seats whose uid has no entry in
     * userInfoMap are skipped, so the result can be shorter than the seat list.
     */
    public List<UserInfo> getAllPlayers() {
        List<UserInfo> players = new ArrayList<>();
        for (NativeGameRoomInfo.NativeGamePostion postion : gameNativeDataCenter.getGameRoomInfo().positions) {
            UserInfo userInfo = userInfoMap.get(postion.uid);
            if (userInfo != null) {
                players.add(userInfo);
            }
        }
        return players;
    }

    /**
     * After storing the room info, it requests the profiles; the userInfo reply is handled by
     * handleUserInfo.
     */
    @MqttCommand(cmd = "roominfo")
    public void handleRoomInfo(MqttRevMessage textMessage) {
        parserRoomInfo(textMessage);
        initUserInfo();
        // When bubbles are filtered for this game type, every seated uid is handed to the bubble
        // filter. This includes uids of seats without profiles.
        if (filterBubble) {
            CocosChatBubble cocosChatBubble = gameView.getCocosChatBubble();
            if (cocosChatBubble != null) {
                List<String> uids = new ArrayList<>();
                for (NativeGameRoomInfo.NativeGamePostion postion : gameNativeDataCenter.getGameRoomInfo().positions) {
                    uids.add(postion.uid);
                }
                cocosChatBubble.setFilterUids(uids);
            }
        }
    }

    /**
     * The user maps must be merged first, because updateWatcher, initPlayer and updateTitle all
     * read them.
     */
    @MqttCommand(cmd = "userInfo")
    public void handleUserInfo(MqttRevMessage textMessage) {
        parserUserInfo(textMessage);
        updateWatcher();
        initPlayer();
        updateTitle();
    }

    public abstract void initInputSendPanelStyle();

    /**
     * Called after each userInfo message, once userInfoMap and watcherInfoMap hold the latest
     * profiles.
     */
    public abstract void initPlayer();

    /**
     * Without a game config, nothing is subscribed, no room is joined and roomContainer stays
     * null. Otherwise the topic is subscribed on the existing channel and the join request is
     * sent.
     */
    public void initRoom() {
        if (gameNativeDataCenter.getV2GameConfig() != null) {
            subscirbeGame(gameNativeDataCenter.getV2GameConfig());
            roomContainer = new MusicController();
            gameNativeMqttModel.joinRoom();
        }
    }

    /**
     * Shows the placeholder text until the first running countdown event arrives.
     * timeLimitEventListener returns to it when the countdown stops or goes negative.
     */
    public void initTimeClock() {
        gameView.setCountDownTextColor();
        gameView.setCountDownText("- -");
    }


    /**
     * Asks the live channel rather than the isConnected field, so it reflects the real connection
     * even before any connect event has arrived.
     */
    public boolean isConnected() {
        RustLogger.d("===>[Rust] Class= AbsGameNativePresenter[画猜接龙] Action= isConnected gameTopicCrossRust");
        if (channel != null) {
            return channel.isConnected();
        }
        return false;
    }

    public boolean isOwner() {
        return isOwner;
    }

    /**
     * Compares against the uid captured from UserSession in initVerible.
     */
    public boolean isSelf(String uid) {
        return selfUid.equals(uid);
    }

    /**
     * True only when both the target and the current user have profiles, neither is a watcher, and
     * the target is someone else. For example, self "a", target "b", userInfoMap {a, b} and no
     * watchers gives true; making "b" a watcher, or passing "a", gives false.
     */
    public boolean isShowExpression(String uid) {
        return (isWatcher(uid) || isSelf(uid) || isWatcher(selfUid) || userInfoMap == null || userInfoMap.keySet().isEmpty() || !userInfoMap.keySet().contains(uid) || !userInfoMap.keySet().contains(selfUid)) ? false : true;
    }

    /**
     * An empty or null watcher map means nobody is treated as a watcher.
     */
    public boolean isWatcher(String uid) {
        return watcherInfoMap != null && !watcherInfoMap.isEmpty() && watcherInfoMap.keySet().contains(uid);
    }

    /**
     * Starts the room's default background track through roomContainer. musicEventListener calls
     * this when status 7 arrives.
     */
    public void loadBgMusic() {
        roomContainer.startMusicService(gameView.getContext(), "https://qiniustatic.wodidashi.com/deawbgm.mp3");
    }

    /**
     * Called from parserConfig after gameConfig has been filled.
     */
    public abstract void loadGameBg();

    public abstract void loadSound();


    /**
     * Stores the status, then updates the music view per code. 4 shows the playing icon and starts
     * the animation if it is not running. 6 shows the stop icon and halts the animation. 7
     * restarts the background music and hides the view. 9 only hides the view. 10 makes it
     * clickable. Other codes change nothing visible.
     */
    @Override
    public void musicEventListener(MusicEvent event) {
        musicStatus = event.getStatus();
        switch (event.getStatus()) {
            case 4:
                gameView.setMusicView(R.drawable.music_player, true);
                if (!gameView.getMusicAnimation().isRunning()) {
                    gameView.getMusicAnimation().start();
                }
                break;
            case 6:
                gameView.setMusicView(R.drawable.music_stop, true);
                gameView.getMusicAnimation().end();
                gameView.getMusicAnimation().pause();
                break;
            case 7:
                loadBgMusic();
                gameView.setMusicView(0, false);
                gameView.getMusicAnimation().end();
                gameView.getMusicAnimation().pause();
                break;
            case 9:
                gameView.setMusicView(0, false);
                gameView.getMusicAnimation().end();
                gameView.getMusicAnimation().pause();
                break;
            case 10:
                gameView.setMusicViewCanClick();
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. For request 1000 the extras are checked in a fixed
     * order: send_rose, then at_ta, kick and add_friend, and the first match wins. Request 9057
     * reports a share result.
     */
    @Override
    public void notifyEventActivityResultListener(EventActivityResult event) {
        EventActivityResult eventActivityResult = event;
        int resultCode = eventActivityResult.resultCode;
        int requestCode = eventActivityResult.requestCode;
        Intent data = eventActivityResult.data;
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 1000) {
                    String uid = data.getStringExtra("uid");
                    if (data.hasExtra("send_rose")) {
                        gameView.sendRose(uid);
                    } else if (data.getBooleanExtra("at_ta", false)) {
                        // Appends "@name " to the input text and opens the keyboard, so the user
                        // can address that player right away.
                        String username = data.getStringExtra("username");
                        gameView.getSendPanel().appendText("@" + username + " ");
                        gameView.showKeyboard();
                        gameView.hideUserPanel();
                    } else if (data.getBooleanExtra("kick", false)) {
                        gameNativeMqttModel.kick(uid);
                    } else if (data.getBooleanExtra("add_friend", false)) {
                        // The add-friend source comes from the "firendContext" extra and defaults
                        // to "profile" when that extra is empty.
                        String friendContext = data.getStringExtra("firendContext");
                        String action = friendContext;
                        action = TextUtils.isEmpty(action) ? "profile" : action;
                        notifyEventAddFriendListener(new EventAddFriend(uid, action));
                    }
                } else if (requestCode == 9057 && data != null) {
                    // A missing is_success extra counts as success.
                    boolean success = data.getBooleanExtra("is_success", true);
                    WBShareModel shareModel = (WBShareModel) data.getSerializableExtra("share_model");
                    ShareReportUtil.reportShareResult(shareModel, "", 8, success);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Nothing happens without a game config. With UGC action 1, the friend request goes through
     * the network model with source "follow_room" if the room was entered that way, and "game"
     * otherwise. Failures are handled by a callback built for that uid. Any other UGC action sends
     * the request over MQTT.
     */
    @Override
    public void notifyEventAddFriendListener(EventAddFriend object) {
        EventAddFriend eventAddFriend = object;
        String action = eventAddFriend.source;
        if (gameNativeDataCenter.getV2GameConfig() != null) {
            if (UserInfoSPManager.getInstance().getUgcAction() == 1) {
                ResultSubscriber<String> mAddFriendErrorSubscriber = AddFriendWithBlackNameUtils.createFailCallback(gameView.getContext(), eventAddFriend.uid);
                if (!TextUtils.isEmpty(gameNativeDataCenter.getV2GameConfig().enterSource) && TextUtils.equals("follow_room", gameNativeDataCenter.getV2GameConfig().enterSource)) {
                    gameNativeModel.addFriendNew(eventAddFriend.uid, gameNativeDataCenter.getV2GameConfig().enterSource, action, mAddFriendErrorSubscriber);
                } else {
                    gameNativeModel.addFriendNew(eventAddFriend.uid, "game", action, mAddFriendErrorSubscriber);
                }
            } else {
                gameNativeMqttModel.addFriend(eventAddFriend.uid);
            }
        }
    }

    @Override
    public void notifyEventHideUserPanelListener(HideUserPanelEvent hideUserPanelEvent) {
        gameView.hideUserPanel();
        gameView.closeKeyBoard();
    }

    /**
     * The follow flag is stored in the field and in settingBean, so later settings screens see the
     * same state as the button.
     */
    @Override
    public void notifyFollowEventListener(FollowEvent object) {
        FollowEvent followEvent = object;
        isFollower = followEvent.isEnabled();
        if (settingBean != null) {
            settingBean.setFlower(isFollower);
        }
        //赋值左上角关注按钮显示
        gameView.setFollower(followEvent.isEnabled());
    }

    /**
     * Asks the server whether the amount can be sent. canSend 1 sends the rose over MQTT directly.
     * 0 shows the server's message in a confirmation dialog that sends on accept. Any other value
     * only shows the message. The keyboard and user panel close right away, before the response
     * arrives.
     */
    @Override
    public void notifySendRoseBeanListener(SendRoseBean object) {
        SendRoseBean sendRoseBean = object;
        String uid = sendRoseBean.getUid();
        String amount = sendRoseBean.getAmount();
        gameNativeNetModel.getMoneyCount(amount, new HttpResultCallback<SendRoseInfo>() {
            @Override
            public void onSuccess(SendRoseInfo sendRoseInfo, String msg) {
                if (sendRoseInfo != null) {
                    if (sendRoseInfo.canSend == 1) {
                        gameNativeMqttModel.sendRose(uid, amount);
                    } else if (sendRoseInfo.canSend == 0) {
                        showRoseDialog(sendRoseInfo.msg, uid, amount);
                    } else {
                        ToastUtil.show(sendRoseInfo.msg);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg, SendRoseInfo data) {
                ToastUtil.show(msg);
            }

            @Override
            public void onException(Throwable e) {
                ToastUtil.showRes(R.string.network_error);
            }
        });

        gameView.closeKeyBoard();
        gameView.hideUserPanel();

    }

    /**
     * Receives the volume indications forwarded by iRtcEngineEventHandler.
     */
    public abstract void onAudioVolume(AudioVolumeInfo[] speakers, int totalVolume);

    /**
     * Added to the RTC manager in joinSWChannel and removed in release. A successful join turns
     * local and remote audio on and clears joiningChannel, so a later roominfo can trigger a new
     * join only if the manager reports it is no longer in the room.
     */
    AudioVolumeListener iRtcEngineEventHandler = new AudioVolumeListener() {
        @Override
        public void onJoinChannelSuccess() {
            RtcAudioManager.getInstance().enableLocalAudio(true);
            RtcAudioManager.getInstance().enableRemoteAudio(true);

            joiningChannel = false;
        }


        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            onAudioVolume(speakers, totalVolume);
        }


        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            onUserMute(uid, muted);
        }
    };

    /**
     * Adds a local image message right away, using the local URL for all three image fields so it
     * shows while uploading. Its msgType "1" and self uid are what eventChatMsgistener and
     * onUploadFail use to find pending uploads. Avatar, name and VIP level come from local
     * preferences, not the server.
     */
    @Override
    public void onChooseImg(String url) {
        ChatMessage message = new ChatMessage();
        message.setUid(UserSession.getUid());
        message.setMsgType(String.valueOf(1));
        //上传图片过程显示原图
        message.setImageUrl(url);
        message.setThumbnailUrl(url);
        message.setUrlLarge(url);
        //取本地缓存的头像、昵称、vip级别，直接做本地UI列表渲染
        message.setAvatarUrl(UserInfoSPManager.getInstance().getAvatarUrl());
        message.setUsername(UserInfoSPManager.getInstance().getLegacyUid());
        message.setVipLevel(UserInfoSPManager.getInstance().getVipLevel());
        addChatMessage(message);
    }


    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
    }

    /**
     * Registers this presenter for every app event it handles, and on RxBus unless it is already
     * registered; onFragmentDestroyed undoes each of these registrations. It keeps the
     * FragmentManager and then runs init.
     */
    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIMusicEventListener(this);
        AppEventObserveManager.getInstance().registerITimeLimitEventListener(this);
        AppEventObserveManager.getInstance().registerIEventChatMsgListener(this);
        AppEventObserveManager.getInstance().registerIEventAddFriendListener(this);
        AppEventObserveManager.getInstance().registerIEventHideUserPanelListener(this);
        AppEventObserveManager.getInstance().registerIFollowEventListener(this);
        AppEventObserveManager.getInstance().registerISendRoseBeanListener(this);
        AppEventObserveManager.getInstance().registerIEventActivityResultListener(this);
        AppEventObserveManager.getInstance().registerIChooseImgListener(this);
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
        this.fragmentManager = fm;
        init();
    }


    /**
     * The listeners are removed and pending HTTP subscriptions cleared first. isDestroyed is set
     * before release, so messages already posted to the main thread are ignored once release has
     * nulled the models. The view's lifecycle hook is removed last.
     */
    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIMusicEventListener(this);
        AppEventObserveManager.getInstance().unregisterITimeLimitEventListener(this);
        AppEventObserveManager.getInstance().unregisterIEventChatMsgListener(this);
        AppEventObserveManager.getInstance().unregisterIEventAddFriendListener(this);
        AppEventObserveManager.getInstance().unregisterIEventHideUserPanelListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowEventListener(this);
        AppEventObserveManager.getInstance().unregisterISendRoseBeanListener(this);
        AppEventObserveManager.getInstance().unregisterIEventActivityResultListener(this);
        AppEventObserveManager.getInstance().unRegisterIChooseImgListener(this);
        if (RxBus.get().hasRegistered(this)) {
            RxBus.get().unregister(this);
        }
        CompositeSubscription mCompositeSubscription = gameNativeNetModel.mCompositeSubscription;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
        isDestroyed = true;
        release();
        gameView.unregisterLifecycle();
    }


    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {

    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {

    }

    /**
     * The first resume requests a full sync. Every resume reapplies the stored bubble switch,
     * whatever the private-chat setting is.
     */
    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        if (isFirstIn) {
            gameNativeMqttModel.sync();
            isFirstIn = false;
        }

        CocosChatBubble cocosChatBubble = gameView.getCocosChatBubble();
        if (cocosChatBubble != null) {
            cocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {

    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {

    }

    /**
     * Builds the chat list, bubble and clock once the fragment view exists. Chat messages can be
     * shown only after this, since addChatMessage uses the adapter and layout manager created
     * here.
     */
    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        initChatRecycleView();
        initChatBubble();
        initTimeClock();
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {

    }

    /**
     * RxBus delivers connection changes for every MQTT host. Events whose host differs from this
     * room's channel key are logged and ignored. CONNECTED runs the same recovery steps as a
     * reconnect, and DISCONNECT_ERROR only records the state and shows a toast.
     */
    @Subscribe
    public void onHandleRMqttConnectEvent(RConnectEvent connectEvent) {
        RustLogger.d("===>[Rust] Class = AbsGameNativePresenter onHandleRMqttConnectEvent = " + connectEvent.state.getState());
        if (gameNativeDataCenter.getV2GameConfig() != null) {
            V2GameConfig.MqttConf mqttConf = gameNativeDataCenter.getV2GameConfig().mqttConf;
            final String channelClientID = RMqttManager.channelKey(mqttConf.host, mqttConf.port);
            if (!TextUtils.equals(channelClientID, connectEvent.host)) {
                RustLogger.d("===>[Rust] Class = AbsGameNativePresenter channelClientID = " + channelClientID + ", connectEvent.host = " + connectEvent.host);
                return;
            }
            switch (connectEvent.state) {
                case CONNECTED:
                    ToastUtil.show(gameView.getContext().getResources().getString(R.string.network_reconnection));
                    sendMqttPtMessage("roominfo", RoomUtils.mqttRoomMessage(gameNativeDataCenter.roomId()), gameNativeDataCenter.getV2GameConfig(), null);
                    sendMqttPtMessage("reConnect", null, gameNativeDataCenter.getV2GameConfig(), null);
                    gameNativeMqttModel.sync();
                    isConnected = true;
                    getRedPackageList();
                    break;
                case DISCONNECT_ERROR:
                    isConnected = false;
                    ToastUtil.show(gameView.getContext().getResources().getString(R.string.network_error_reconnection));
                    break;
            }
        }
    }

    @Override
    public void onMessageArrived(String topic, MqttRevMessage textMessage, String messageId) {
        try {
            WBLogger.Local.tag("画猜接龙").d(textMessage);
            if (textMessage != null && textMessage.cmd != null && !isDestroyed) {
                MqttDispatcher.getInstance().dispatch(this, textMessage.cmd, textMessage);
                if (ObserverRegistry.getInstance().getListeners() != null && !ObserverRegistry.getInstance().getListeners().isEmpty()) {
                    for (MqttMessageListener mqttMessageListener : ObserverRegistry.getInstance().getListeners()) {
                        mqttMessageListener.onMessageArrived(topic, textMessage, messageId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ClickAgentHelper.reportCrash(e);
        }
    }

    /**
     * Marks the message at position as uploading again, then uploads the file. Failure marks it
     * failed and not on the server. Success stores the final large and thumbnail URLs and sends
     * the image over MQTT. Each callback checks the list size again before touching the position.
     */
    @Override
    public void onResendImg(String path, int position) {
        if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
            chatMessageList.get(position).isUploadComplete = false;
            chatMessageList.get(position).isSendFail = false;
            groupChatAdapter.notifyItemChanged(position);
        }
        ImageUrlUtil.uploadImage(path, new ImageUrlUtil.UploadCallback() {
            @Override
            public void fail(ResponseInfo errorInfo) {
                if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).isSendFail = true;
                    chatMessageList.get(position).uploadServerStatus = false;
                    groupChatAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void success(String path) {
                if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).isSendFail = false;
                    chatMessageList.get(position).uploadServerStatus = true;
                    String thumbnailUrl = ImageUrlUtil.getThumbnailUrl(path);
                    String largeUrl = ImageUrlUtil.parseImageUrl(path);
                    chatMessageList.get(position).setUrlLarge(largeUrl);
                    chatMessageList.get(position).setThumbnailUrl(thumbnailUrl);
                    //上传服务器成功，显示最终的图片地址
                    groupChatAdapter.notifyItemChanged(position);
                    gameNativeMqttModel.sendChatImg(largeUrl, thumbnailUrl, false);
                }
            }
        });
    }

    /**
     * Unlike a successful upload, which completes only the first pending image, a failure marks
     * every pending own image message as failed and complete.
     */
    @Override
    public void onUploadFail() {
        if (chatMessageList != null && !chatMessageList.isEmpty()) {
            for (int i = 0; i < chatMessageList.size(); i++) {
                ChatMessage message = chatMessageList.get(i);
                if (!message.uploadServerStatus && UserInfoSPManager.getInstance().isSelf(message.getUid()) && TextUtils.equals(String.valueOf(1), message.getMsgType())) {
                    message.isSendFail = true;
                    message.isUploadComplete = true;
                    groupChatAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    public abstract void onUserMute(int uid, boolean muted);

    /**
     * For each expression with a voice URL, a download starts into the private expression folder
     * under the URL's last path segment. For example, a URL ending in "/laugh.mp3" is saved as
     * "laugh.mp3", the same key loadExpreesionVoice uses.
     */
    @MqttCommand(cmd = "teasecfg")
    public void parseExpression(MqttRevMessage textMessage) {
        expreessionBean = GsonHolder.getGson().fromJson(textMessage.getBodyString(), ExpreessionBeanWrapper.class);
        for (ExpressionBean teases : expreessionBean.getTeases()) {
            if (!TextUtils.isEmpty(teases.getVoice())) {
                String[] strings = teases.getVoice().split("/");
                DownloadManager.getInstance().create(teases.getVoice()).setPath(WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(strings[strings.length - 1])).start();
            }
        }
        loadExpreesionVoice();
    }

    /**
     * gameConfig is set before the hooks run, so loadSound and loadGameBg can read it.
     */
    @MqttCommand(cmd = "getConfig")
    public void parserConfig(MqttRevMessage textMessage) {
        gameConfig = GsonHolder.getGson().fromJson(textMessage.getBodyString(), GameConfig.class);
        loadSound();
        loadGameBg();
    }

    /**
     * The body must carry an integer "limitTime", which is passed to the shared game timer. A
     * malformed body only prints the error.
     */
    @MqttCommand(cmd = "countDown")
    public void parserCountDown(MqttRevMessage textMessage) {
        try {
            JSONObject jsonObject = new JSONObject(textMessage.getBodyString());
            int limitTime = jsonObject.getInt("limitTime");
            GameTimerManager.getInstance().start(limitTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Profile data from userInfoMap takes precedence. When the message still has no avatar, the
     * judge avatar resource is used, and when it has no name, judgeName is used.
     */
    @MqttCommand(cmd = "judgeMsg")
    public void parserJugeMsg(MqttRevMessage textMessage) {
        ChatMessage chatMessage = GsonHolder.getGson().fromJson(textMessage.getBodyString(), ChatMessage.class);
        UserInfo userInfo = userInfoMap.get(chatMessage.getUid());
        if (userInfo != null) {
            chatMessage.setUsername(userInfo.name);
            chatMessage.setAvatarUrl(userInfo.avatarUrl);
        }
        if (TextUtils.isEmpty(chatMessage.getAvatarUrl())) {
            chatMessage.setAvatarUrl(BaseApplication.getApplication().getResources().getString(com.zalvotec.who.nativegame.R.string.judge_url));
        }
        if (TextUtils.isEmpty(chatMessage.getUsername())) {
            chatMessage.setUsername(judgeName);
        }
        addChatMessage(chatMessage);
    }

    /**
     * Shows the server's "desc" text, leaves the game through GameManager, releases the view's
     * data and closes the screen.
     */
    @MqttCommand(cmd = "kick")
    public void parserKick(MqttRevMessage textMessage) {
        try {
            JSONObject jsonObject = new JSONObject(textMessage.getBodyString());
            String tips = jsonObject.getString("desc");
            ToastUtil.show(tips);
            GameManager.getInstance().exit(null);
            gameView.releaseData();
            gameView.finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty body keeps the previous palette. Otherwise the palette is replaced and its colors
     * converted at once.
     */
    @MqttCommand(cmd = "colorList")
    public void parserPaintColors(MqttRevMessage textMessage) {
        String bodyString = textMessage.getBodyString();
        if (!TextUtils.isEmpty(bodyString)) {
            paintColors = GsonHolder.getGson().fromJson(bodyString, NativePaintColors.class);
            converColor();
        }
    }

    /**
     * Every field except "uid" is optional: numbers default to 0, honor to "0" and repIcon to "".
     * Each profile whose uid matches is updated in place, then the user panel and gift panel open
     * for it. honor is parsed from a string to an int.
     */
    @MqttCommand(cmd = "playerPanel")
    public void parserPlayerPanel(MqttRevMessage textMessage) {
        try {
            JSONObject jsonObject = new JSONObject(textMessage.getBodyString());
            String uid = jsonObject.getString("uid");
            String honor = jsonObject.has("honor") ? jsonObject.getString("honor") : "0";
            int gameScore = jsonObject.has("gameScore") ? jsonObject.getInt("gameScore") : 0;
            int gameLevel = jsonObject.has("gameLevel") ? jsonObject.getInt("gameLevel") : 0;
            int curScore = jsonObject.has("curScore") ? jsonObject.getInt("curScore") : 0;

            int nextScore = jsonObject.has("nextScore") ? jsonObject.getInt("nextScore") : 0;
            int gamePlayed = jsonObject.has("gamePlayed") ? jsonObject.getInt("gamePlayed") : 0;
            int userLikeCount = jsonObject.has("userLikeCount") ? jsonObject.getInt("userLikeCount") : 0;
            int level = jsonObject.has("level") ? jsonObject.getInt("level") : 0;
            String creditIcon = jsonObject.has("repIcon") ? jsonObject.getString("repIcon") : "";
            int likeCount = jsonObject.has("likeCount") ? jsonObject.getInt("likeCount") : 0;
            int userExperience = jsonObject.has("userExperience") ? jsonObject.getInt("userExperience") : 0;
            int upNeedExperience = jsonObject.has("upNeedExperience") ? jsonObject.getInt("upNeedExperience") : 0;
            int levelDiffExperience = jsonObject.has("levelDiffExperience") ? jsonObject.getInt("levelDiffExperience") : 0;
            if (userInfoMap != null) {
                Set<String> keySet = userInfoMap.keySet();
                if (keySet != null) {
                    for (String key : keySet) {
                        UserInfo userInfo = userInfoMap.get(key);
                        if (userInfo != null && uid.equals(userInfo.uid)) {
                            userInfo.honor = Integer.parseInt(honor);
                            userInfo.gameScore = gameScore;
                            userInfo.nextScore = nextScore;
                            userInfo.gameLevel = gameLevel;
                            userInfo.curScore = curScore;
                            userInfo.gamePlayed = gamePlayed;
                            userInfo.userLikeCount = userLikeCount;
                            userInfo.level = "" + level;
                            userInfo.creditIcon = creditIcon;
                            userInfo.likeCount = likeCount;
                            userInfo.userExperience = userExperience;
                            userInfo.upNeedExperience = upNeedExperience;
                            userInfo.levelDiffExperience = levelDiffExperience;
                            gameView.openUserPanel(userInfo, expreessionBean, isShowExpression(userInfo.uid));
                            gameView.openGiftPanel(userInfo);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the stored room info and updates the title and number. An RTC join starts only when
     * the manager is not already in a room and no join is in progress.
     */
    public void parserRoomInfo(MqttRevMessage textMessage) {
        String bodyString = textMessage.getBodyString();
        gameNativeDataCenter.setGameRoomInfo(GsonHolder.getGson().fromJson(bodyString, NativeGameRoomInfo.class));
        gameView.setRoomName(gameNativeDataCenter.getGameRoomInfo().title);
        gameView.setRoomNumber(gameNativeDataCenter.getGameRoomInfo().roomId + "");
        if (!RtcAudioManager.getInstance().isInRoom() && !joiningChannel) {
            joiningChannel = true;
            getRtcConfig();
        }
    }


    /**
     * Only messages with cd "0" show their "text" field; others are ignored.
     */
    @MqttCommand(cmd = "tip")
    public void parserTip(MqttRevMessage textMessage) {
        String bodyString = textMessage.getBodyString();
        if (TextUtils.equals(textMessage.cd, "0")) {
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                String text = jsonObject.getString("text");
                ToastUtil.show(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * "userInfos" is a JSON object keyed by uid. Each parsed profile receives the config's skin
     * settings and is merged into userInfoMap. The watcher map is then rebuilt from the room's
     * observerList. For example, observers ["u3"] with profiles for u1 and u2 only gives
     * watcherInfoMap {u3: null}.
     */
    public void parserUserInfo(MqttRevMessage textMessage) {
        try {
            JSONObject jsonObject = new JSONObject(textMessage.getBodyString());
            String interviewInfos = jsonObject.getString("userInfos");
            Type type = new TypeToken<HashMap<String, UserInfo>>() {
            }.getType();
            HashMap<String, UserInfo> newHashMap = GsonHolder.getGson().fromJson(interviewInfos, type);
            for (String key : newHashMap.keySet()) {
                if (gameNativeDataCenter != null && gameNativeDataCenter.getV2GameConfig() != null) {
                    newHashMap.get(key).skinConfigBean = gameNativeDataCenter.getV2GameConfig().skinConfigBean;
                }
                userInfoMap.put(key, newHashMap.get(key));
            }
            watcherInfoMap.clear();
            if (gameNativeDataCenter.getGameRoomInfo() != null && gameNativeDataCenter.getGameRoomInfo().observerList != null && !gameNativeDataCenter.getGameRoomInfo().observerList.isEmpty()) {
                for (String key : gameNativeDataCenter.getGameRoomInfo().observerList) {
                    watcherInfoMap.put(key, userInfoMap.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Called once per countdown, when the remaining seconds reach exactly 5.
     */
    public abstract void playCountDownSound();

    /**
     * Opens the music page with the game config and the channel id stored by receiveRoomChannel.
     * Without a config the page opens with no extras. The view's context must be an Activity.
     */
    @Override
    public void playMusic() {
        Intent intent = new Intent(gameView.getContext(), KTVActivity.class);
        if(gameNativeDataCenter.getV2GameConfig() != null) {
            intent.putExtra("config", gameNativeDataCenter.getV2GameConfig());
            intent.putExtra("channel", gameNativeDataCenter.channelId());
        }
        ((Activity) gameView.getContext()).startActivity(intent);
    }

    public abstract void prepare(boolean isPrepare);

    public void quitGame() {
        gameView.finish();
    }

    /**
     * Only successful replies (cd "0") store the "chId" channel id in the data center.
     */
    @MqttCommand(cmd = "roomChannelId")
    public void receiveRoomChannel(MqttRevMessage textMessage) {
        String bodyString = textMessage.getBodyString();
        if (TextUtils.equals(textMessage.cd, "0")) {
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                long channelId = jsonObject.getLong("chId");
                gameNativeDataCenter.setChannelId(channelId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The order matters. The exit message goes out while the channel is still open, and only then
     * is the channel closed. Music, RTC, timer, game-type state and preferences are reset next.
     * The models are nulled last, so any callback that runs afterwards must not rely on them.
     */
    public void release() {
        userInfoMap.clear();
        if(gameNativeDataCenter.getV2GameConfig() != null){
            gameNativeMqttModel.exitGame();
        }
        RustLogger.d("===>[Rust] Class= AbsGameNativePresenter[画猜接龙] Action= release gameTopicCrossRust");
        releaseRustMqtt();
        roomContainer.stopMusicService(gameView.getContext());
        RtcAudioManager.getInstance().removeEventHandler(iRtcEngineEventHandler);
        RtcAudioManager.getInstance().leaveChannel();
        RtcAudioManager.getInstance().destroy();

        GameTypeReset.resetGameType();
        if (GameTimerManager.getInstance() != null) {
            GameTimerManager.getInstance().cancel();
        }
        UserInfoSPManager.getInstance().setCurrentGameType("");
        UserInfoSPManager.getInstance().setCurrentGameSubType("");
        UserInfoSPManager.getInstance().setLastGameType(null);
        if (soundPoolHelper != null) {
            soundPoolHelper.release();
        }
        CommunicationStatusManager.getInstance().resetStatus();
        gameNativeDataCenter = null;
        gameNativeMqttModel = null;
        gameNativeNetModel = null;
        gameNativeModel = null;
        gameNativeBuriedpointUtil = null;
    }

    /**
     * The channel is closed only when its session id differs from the key RMqttManager reports for
     * "chat", so a connection shared with chat stays open.
     */
    private void releaseRustMqtt() {
        if (channel != null && !TextUtils.equals(RMqttManager.getInstance().getChannelKey("chat"), channel.getSessionId())) {
            if (!TextUtils.isEmpty(subMessageReceiverTopic)) {
                channel.removeTopicListener(subMessageReceiverTopic, channelMsgObserver);
            }
            channel.close();
        }
    }

    /**
     * Sends over the game topic derived from the data center's topic, whatever channel field is
     * set.
     */
    private void sendMqttPtMessage(String cmd, String jsonStr, V2GameConfig v2GameConfig, MqttCallback mqttCallback) {
        String gameTopic = RoomUtils.getGameTopic(gameNativeDataCenter.topic());
        RustLogger.d("===>[Rust] Class= AbsGameNativePresenter sendMqttPtMessage topic = " + gameTopic + ", cmd = " + cmd + ", gameTopicCrossRust");
        MqttSendUtils.sendMqttPtMessageMix(gameTopic, cmd, jsonStr, v2GameConfig, mqttCallback);
    }

    /**
     * Only a successful request that returns a friend updates the bubble and the panel's friend
     * layout.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
        if (selfAddFriendEvent.success && selfAddFriendEvent.friend != null) {
            gameView.updateCocosChatBubbleMsg(selfAddFriendEvent.friend);
            gameView.changeUserPanelFriendLayout();
        }
    }


    /**
     * This presenter sends no danmaku text and returns false; the dice and image actions below
     * also do nothing here. Dice and images are sent through eventChatMsgistener instead.
     */
    @Override
    public boolean sendDanmuText(String text) {
        return false;
    }

    @Override
    public void sendDice(int num) {

    }

    @Override
    public void sendImage(String thumbnailUrl, String originUrl, boolean isGif) {

    }

    /**
     * Surrounding whitespace is trimmed before the text goes over MQTT.
     */
    @Override
    public void sendText(String content, Serializable mGroupMsgData) {
        gameNativeMqttModel.sendNativeGameTextMessage(content.trim());
    }

    /**
     * Sends the recorded voice and also logs the voice click for analytics.
     */
    @Override
    public void sendVoice(String soundPath, String uniqueKey) {
        gameNativeMqttModel.sendGameNativeVoice(soundPath, uniqueKey);
        gameNativeBuriedpointUtil.clickVoice();
    }


    public void sensorsAnalySpeakTime(int spearTime) {
        gameNativeBuriedpointUtil.speakInGame(spearTime);
    }

    /**
     * Called at the end of every time-limit event, after the text, size and color have been set.
     */
    public abstract void setClockStyle(TimeLimitEvent timeLimitEvent);

    public void setMusicDownloadCallback(MusicController.ProgressCallback musicDownloadCallback) {
        this.musicDownloadCallback = musicDownloadCallback;
    }

    /**
     * The rose is sent only when the dialog's accept button is clicked; dismissing the dialog
     * sends nothing.
     */
    public void showRoseDialog(String msg, final String uid, final String amount) {
        CustomAlertDialog dialog = new CustomAlertDialog(gameView.getContext(), "", msg);
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameNativeMqttModel.sendRose(uid, amount);
            }
        });
        dialog.show();
    }

    public void subscirbeGame(V2GameConfig v2GameConfig) {
        RustLogger.d("===>[Rust] Class= AbsGameNativePresenter[画猜接龙] Action= subscirbeGame gameTopicCrossRust");
        subscribeGameRust(v2GameConfig);
    }

    /**
     * Subscribes to the same server-to-client topic that initConnectionRust attached the observer
     * to. It does nothing while channel is null.
     */
    public void subscribeGameRust(V2GameConfig v2GameConfig) {
        if (v2GameConfig != null && v2GameConfig.mqttConf != null) {
            if (channel != null) {
                String topic = MqttUtils.getTopicGameS2C(v2GameConfig.mqttConf.topic);
                channel.subscribe(topic);
            }
        }
    }

    /**
     * Text of four or more characters is drawn at size 10, shorter text at size 12. Below 5
     * seconds the clock also plays its scale effect. At exactly 5 the countdown sound plays once.
     * For example, 5 plays the sound with isCanUp false, and 3 scales with isCanUp true. A
     * negative value or a stopped timer shows the placeholder.
     */
    @Override
    public void timeLimitEventListener(TimeLimitEvent timeLimitEvent) {
        if (timeLimitEvent.running) {
            if (timeLimitEvent.seconds >= 0) {
                String limitTime = getLimitTime(timeLimitEvent.seconds);
                if (limitTime.length() >= 4) {
                    gameView.setCountDownTextSize(10);
                } else {
                    gameView.setCountDownTextSize(12);
                }
                gameView.setCountDownText(limitTime);
                if (timeLimitEvent.seconds < 5) {
                    gameView.setCountDownTextColor();
                    gameView.scaleCountClock();
                } else {
                    if (timeLimitEvent.seconds == 5) {
                        playCountDownSound();
                    }
                    gameView.setCountDownTextColor();
                }
                isCanUp = timeLimitEvent.seconds <= 3;
            } else {
                gameView.setCountDownTextColor();
                gameView.setCountDownText("- -");
            }
        } else {
            gameView.setCountDownTextColor();
            gameView.setCountDownText("- -");
        }
        setClockStyle(timeLimitEvent);
    }

    /**
     * Receives the remaining seconds and returns the text shown on the clock; its length selects
     * the text size.
     */
    public abstract String getLimitTime(int timeLimitEvent);

    /**
     * The watcher title takes precedence over the preparation title. While a game is running the
     * title is left unchanged.
     */
    public void updateTitle() {
        if (isWatcher(selfUid)) {
            gameView.setTitle("旁观模式");
            return;
        }
        if (!gameNativeDataCenter.isInGame()) {
            gameView.setTitle("准备阶段");
        }
    }

    /**
     * Converts each palette entry's color string into an int with Color.parseColor; for example,
     * "#FF0000" becomes 0xFFFF0000. A null list is skipped. A string parseColor cannot read throws
     * IllegalArgumentException. The frame choice runs after the conversion.
     */
    public void converColor() {
        if (paintColors == null) {
            return;
        }
        if(paintColors.nomalColor != null) {
            for (PaintColorItem paintItem : paintColors.nomalColor) {
                paintItem.bgDrawableColor = Color.parseColor(paintItem.color);
            }
        }
        if (paintColors.vipColor != null) {
            for (PaintColorItem paintItem : paintColors.vipColor) {
                paintItem.bgDrawableColor = Color.parseColor(paintItem.color);
            }
        }

        if (paintColors.vipCanvasColor != null) {
            for (PaintColorItem paintItem : paintColors.vipCanvasColor) {
                paintItem.bgDrawableColor = Color.parseColor(paintItem.color);
            }
        }
        if (paintColors.nomalCanvasColor != null) {
            for (PaintColorItem paintItem : paintColors.nomalCanvasColor) {
                paintItem.bgDrawableColor = Color.parseColor(paintItem.color);
            }
        }
        if (paintColors.normalBrushColors != null) {
            for (PaintColorItem paintItem : paintColors.normalBrushColors) {
                paintItem.bgDrawableColor = Color.parseColor(paintItem.color);
            }
        }

        if (paintColors.normalCanvasColors != null) {
            for (PaintColorItem paintItem : paintColors.normalCanvasColors) {
                paintItem.bgDrawableColor = Color.parseColor(paintItem.color);
            }
        }
        getCurrenFrames();
    }

    /**
     * Sorts the frames by ascending minLevel, then keeps the URL of the last frame whose state is
     * not 0. For example, minLevels 1 (state 1), 5 (state 1) and 10 (state 0) select the level-5
     * frame. When every state is 0, currenFeedFrame keeps its previous value.
     */
    public void getCurrenFrames() {

        if (paintColors != null) {
            if (paintColors.newFeedFrame1 != null) {
                Collections.sort(paintColors.newFeedFrame1, new Comparator<NativePaintColors.PaintFrame>() {
                    @Override
                    public int compare(NativePaintColors.PaintFrame o1, NativePaintColors.PaintFrame o2) {

                        return o1.minLevel - o2.minLevel;
                    }
                });


                for (int i = 0; i < paintColors.newFeedFrame1.size(); i++) {

                    if (paintColors.newFeedFrame1.get(i).state != 0) {
                        paintColors.currenFeedFrame = paintColors.newFeedFrame1.get(i).url;
                    }

                }
            }
        }
    }

    public GameNativeDataCenter getGameNativeDataCenter() {
        return gameNativeDataCenter;
    }

    public GameNativeMqttModel getGameNativeMqttModel() {
        return gameNativeMqttModel;
    }

    public T getGameView() {
        return gameView;
    }

    /**
     * Appends the message, notifies only the inserted row and scrolls to the last item. It
     * requires initChatRecycleView to have built the list and adapter.
     */
    public void addChatMessage(ChatMessage chatMessage) {
        chatMessageList.add(chatMessage);
        groupChatAdapter.notifyItemInserted(chatMessageList.size() - 1);
        linearManager.scrollToPositionWithOffset(groupChatAdapter.getItemCount() - 1, 0);
    }

    @MqttCommand(cmd = "barrageClientConf")
    public void barrageConfig(final MqttRevMessage msg) {
        DanmuConfig conf = GsonHolder.getGson().fromJson(msg.getBodyString(), DanmuConfig.class);
        gameView.configDanmu(conf);
    }

    /**
     * New-style configs take the biz type from mqttConf. Older ones look up the game type in a
     * stored JSON map: {"12":3} with game type "12" gives 3. Without a match or a map, the value
     * stays -1.
     */
    public void initBizType() {
        int biztype = -1;

        if (gameNativeDataCenter.getV2GameConfig() != null && gameNativeDataCenter.getV2GameConfig().isNew) {
            if (gameNativeDataCenter.getV2GameConfig() != null && gameNativeDataCenter.getV2GameConfig().mqttConf != null) {
                biztype = gameNativeDataCenter.getV2GameConfig().mqttConf.biztype;
            }
        } else {
            String gameTypeToBizTypeMap = AppInfoSpManager.getInstance().getGameTypeToBizTypeMap();
            if (gameTypeToBizTypeMap != null) {
                bizTypeByGameType = new Gson().fromJson(gameTypeToBizTypeMap, new TypeToken<Map<Integer, Integer>>() {
                }.getType());
                if (bizTypeByGameType.containsKey(Integer.parseInt(gameNativeDataCenter.gameType()))) {
                    biztype = bizTypeByGameType.get(Integer.parseInt(gameNativeDataCenter.gameType()));
                }
            }
        }
        gameNativeDataCenter.setBizType(biztype);
    }

    /**
     * Called from initConfig and again after each MQTT reconnect.
     */
    public abstract void getRedPackageList();

    @Override
    public void confirmPasteText(@NonNull String content) {

    }

    /**
     * Requests the RTC token config for the room scene with the user's uid, game type and sub
     * type. Success stores it, resets the retry count and joins. Failure and exception both retry
     * until RETRY_MAX_COUNT is reached.
     */
    public void getRtcConfig() {
        gameNativeNetModel.getRtcConfig("ROOM_GAME", UserSession.getUid()
                , gameNativeDataCenter.gameType(), gameNativeDataCenter.gameSubType() + "", new HttpResultCallback<RtcTokenConfig>() {
                    @Override
                    public void onSuccess(RtcTokenConfig rtcTokenConfig, String msg) {
                        gameNativeDataCenter.setRtcConfig(rtcTokenConfig);
                        retryCount = 0;
                        joinSWChannel();
                    }

                    @Override
                    public void onFail(int code, String msg, RtcTokenConfig data) {
                        if (retryCount < RETRY_MAX_COUNT) {
                            retryCount++;
                            getRtcConfig();
                        } else {
                            joiningChannel = false;
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (retryCount < RETRY_MAX_COUNT) {
                            retryCount++;
                            getRtcConfig();
                        } else {
                            joiningChannel = false;
                        }
                    }
                });
    }


    /**
     * Initializes the engine with the fetched config, attaches the event handler before joining,
     * and joins a channel named by the room id. newLogicFlag 0 also shows the voice controls. A
     * missing config only shows a toast in debug builds.
     */
    private void joinSWChannel() {
        RtcTokenConfig rtcTokenConfig = gameNativeDataCenter.getRtcConfig();
        if (rtcTokenConfig != null) {
            RtcAudioManager.getInstance().init(new EngineConfig(rtcTokenConfig)).install();
            RtcAudioManager.getInstance().addEventHandler(iRtcEngineEventHandler);
            RtcAudioManager.getInstance().setDetailConfig(rtcTokenConfig.detailConfig);
            RtcAudioManager.getInstance().joinChannel(gameNativeDataCenter.roomId());
            if (rtcTokenConfig.newLogicFlag == 0) {
                gameView.showVoice();
            }
        } else {
            if (AppEnvConfig.debugEnabled) {
                ToastUtil.show("未获取到引擎配置，无法初始化！");
            }
        }
    }

    /**
     * Loads each expression voice into the sound pool, keyed by the file name from its URL. A
     * sound is reloaded only when the pool has no entry for that key, or the entry's id is 0.
     */
    private void loadExpreesionVoice() {
        if (soundPoolHelper == null) {
            soundPoolHelper = new SoundPlayer(100, 1, gameNativeDataCenter.gameType());
        }
        for (ExpressionBean teases : expreessionBean.getTeases()) {
            if (!TextUtils.isEmpty(teases.getVoice())) {
                String[] strings = teases.getVoice().split("/");
                String key = strings[strings.length - 1];
                if (soundPoolHelper.loadedSounds == null || soundPoolHelper.loadedSounds.size() == 0 || soundPoolHelper.loadedSounds.get(key) == null || soundPoolHelper.loadedSounds.get(key) == 0) {
                    soundPoolHelper.loadFile(gameView.getContext(), key, WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(key));
                }
            }
        }

    }

    /**
     * Runs on the channel's callback thread. The payload is parsed there, and handling is posted
     * to the main thread, so every handler touches views and fields only on the main thread. A
     * payload that is not valid JSON is printed and dropped.
     */
    private MqttMessageCallback channelMsgObserver = new MqttMessageCallback() {
        @Override
        public void msgReceive(MqttReceivedMessage message) {
            try {
                final MqttRevMessage textMessage = GsonHolder.getGson().fromJson(new String(message.payload), MqttRevMessage.class);
                RustLogger.d("===>[Rust] Class= AbsGameNativePresenter[画猜接龙] msgReceive topic = " + message.topic + " -> cmd = " + textMessage.cmd);
                MqttChannel.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onMessageArrived(message.topic, textMessage, message.clientIdentifier);

                    }
                });
            } catch (JsonSyntaxException e) {
                e.printStackTrace();

            }
        }
    };

    // GameEventListener's callbacks (the paint and guess pages' actions). The presenter games take
    // their actions through their views, so here they do nothing; a game overrides what it has
    // (TelestrationsPresenter: sendPaintDescribe).
    @Override
    public void onSaveTimeLine(boolean top) {}

    @Override
    public void onEvaluateWord(int GET, String targetUserName) {}

    @Override
    public void onGuessLikeClose() {}

    @Override
    public void onUserAvatarClick(String userId) {}

    @Override
    public void onGuessLike(String score,int position) {}

    @Override
    public void paintQuiteNo() {}

    @Override
    public void paintQuiteYes() {}

    @Override
    public void onPrepare(boolean isPrepare) {}

    @Override
    public void submitSentence(String s) {}

    @Override
    public void submitSentenceSure(String s) {}

    @Override
    public void selectWord(String s) {}

    @Override
    public void inputContent(String s) {}

    @Override
    public void sendPaintDescribe(String content) {}

    @Override
    public void giveUp() {}

    @Override
    public void startNewGame() {}

    @Override
    public void oneMoreGame() {}

    @Override
    public void addTime() {}

    @Override
    public void clearCanvas() {}

    @Override
    public void showClearCanvasDialog() {}

    @Override
    public void voteSententce(int type, int position) {}

    @Override
    public void onBalanceHide() {}

    /**
     * The chat adapter reports avatar clicks to this callback, registered in initChatRecycleView.
     * The base class does nothing with them.
     */
    @Override
    public void onOpenPlayerPanel(String userId) {}

    @Override
    public void hidePanel() {}

    @Override
    public void onAddFriend(String userId, String name) {}

    @Override
    public void historySentences(boolean isHistory) {}

    @Override
    public void changeWord() {}

    @Override
    public void onInvite() {}

    @Override
    public void onShare(String userId) {}

    @Override
    public void onReportClick(String userId) {}

    @Override
    public void onReportBlack(String userId, String reason) {}

    @Override
    public void showStoryEditFragment() {}

    @Override
    public void startMatch() {}

    @Override
    public void sendRose() {}

    @Override
    public void sendEgg() {}
}
