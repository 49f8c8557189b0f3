package com.zalvotec.who.nativegame.activity;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.base.fragment.dialog.SendFlowerFragment;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.nativegame.adapter.NativeGamePaintChatAdapter;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.PaintPackageBean;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.bean.UserCreateCard;
import com.zalvotec.who.nativegame.bean.UserLikeInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintSelectFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.PaintAddGoodFriendFragment;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintChatWrapperView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintConstraintLayout;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPlayerView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGamePaintWatcherView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeThrowShitView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import unnamed.AudioManager2;
import unnamed.AudioVolumeInfo;
import unnamed.AudioVolumeListener;
import unnamed.ChatClient;
import unnamed.ClassRetainedMarker;
import unnamed.CountDownTimer2;
import unnamed.DismissListenerRegistry;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback2;
import unnamed.MenuPopupWindow;
import unnamed.MqttChannel;
import unnamed.MqttCommand;
import unnamed.MqttMessage2;
import unnamed.MqttMessageCallback;
import unnamed.MqttMessageHandler;
import unnamed.MusicChooser;
import unnamed.MusicController;
import com.zalvotec.common.util.WeakHandler;
import unnamed.PermissionCallback2;
import unnamed.PermissionGuideWindow;
import unnamed.RoomTokenApi;
import unnamed.RustLogger;
import unnamed.SchedulerProvider2;
import unnamed.SoundPoolHelper;
import unnamed.UserSession;

@ClassRetainedMarker
@Route(name = "你画我猜", path = "/nativegame/paint")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback, GameEventListener2, GameActionListener2, GameLifecycleListener2, GameStateListener2, EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage, DismissListenerRegistry.DismissListener,
        EventInterfaceContract.OnPaintPackageListener, EventInterfaceContract.OnNewShareCompResultListener {
    private static final String JUDGE_NAME = "小总管";
    public static final int RETRY_MAX_COUNT = 3;
    private static final String DEFAULT_SEND_ROSE_NUM = "3";
    private static final int NEXT_CAN_UP_TIME = 3000;
    private static final int INPUT_STATUS_CANCEL = 0;
    private static final int INPUT_STATUS_INPUT = 1;
    private static final String TAG = "你画我猜";
    /**
     * Stage values run from 0 (join) through 6 (balance), with 1 meaning prepared. currentStage
     * holds one of them and starts at 0.
     */
    public static final int STAGE_JOIN = 0;
    public static final int STAGE_STARTED = 2;
    public static final int STAGE_SELECTED = 3;
    public static final int STAGE_GUESS = 4;
    public static final int STAGE_ANSWER = 5;
    public static final int STAGE_BALANCE = 6;
    private static final int STAGE_PREPARED = 1;
    /**
     * These handler codes share one "what" space with the timer codes below, so values must stay
     * distinct across them.
     */
    public static final int HANDLER_MESSAGE_WHAT_CLEAR_PAINT_PATH = 100;
    public static final int HANDLER_MESSAGE_WHAT_ADD_PAINT_PATH = 101;
    private static final int HANDLER_MESSAGE_WHAT_DELAY_ACTION = 1001;
    private static final int HANDLER_MESSAGE_WHAT_TIMER = 1000;

    private static final String[] PERMISSION_SHOW_VOICE = {"android.permission.RECORD_AUDIO"};
    /**
     * Purpose codes tell a fetched paint id what to do next: 10 saves, 30 reports, 40 shares.
     */
    private static final int GET_PAINT_ID_PURPOSE_SAVE = 10;
    private static final int GET_PAINT_ID_PURPOSE_REPORT = 30;
    private static final int GET_PAINT_ID_PURPOSE_SHARE = 40;
    private static final String GAME_TYPE_ID = "101";
    private static final String NATIVE_GAME_CONFIG = "native_game_config";
    private static final int REQUEST_CODE_FOLLOWER = 201;
    /**
     * Notice type codes as sent by the server. The values are not contiguous (6 and 9 are unused
     * here), so look them up by constant rather than by order.
     */
    private static final int NATIVE_GAME_NOTICE_TYPE_RESULT = 1;
    private static final int NATIVE_GAME_NOTICE_TYPE_DRAW = 2;
    private static final int NATIVE_GAME_NOTICE_TYPE_DELAY_CARD = 3;
    private static final int NATIVE_GAME_NOTICE_TYPE_DESCRIBE_TIP = 4;
    private static final int NATIVE_GAME_NOTICE_TYPE_LEVEL_UP = 5;
    private static final int NATIVE_GAME_NOTICE_TYPE_BONUS_CARD = 10;
    private static final int NATIVE_GAME_NOTICE_TYPE_GOODS_FRIEND = 7;
    private static final int NATIVE_GAME_PAINT_USER_LIKE = 8;

    NativeGamePaintPlayerView[] players;
    private View contentPlaceholder;
    private FrameLayout flContent;
    private FrameLayout flRoot;
    private FrameLayout expressionViewLayout;
    private int expressionHeight;
    private ExpreessionBeanWrapper expreessionBeanWrapper;
    private View layoutScreenshot;
    private ImageView ivScreenshotAvatar;
    private TextView tvScreenshotPaintId;
    private TextView tvScreenshotTimeDuration;
    private LinearLayout llWatcher;
    private TextView tvWatcher;
    private ImageView ivShop;
    private ViewGroup rootView;
    private ViewGroup avatarLayout;
    private GiftView giftView;
    private String paintUserId;
    public boolean selfIsDraw;
    private boolean isFollower;
    private NativeGamePaintWatcherView nativeGamePaintWatcherView;
    private GiftPanelManager giftManager;

    private RedPackageLayout redPackageLayout;
    private MusicController roomContainer;
    private DragView playMusicBtn;

    // 房间id
    private String roomId;
    private NativeGameRoomInfo roomInfo;
    private V2GameConfig v2GameConfig;
    private String currentDescribeUid;
    private boolean isSelfDescribe;
    private int currentStage = 0;
    private boolean isMusicBtnCanClick = true;
    private String paintAvatarUrl;
    private ImageView ivWatcher;
    private NativeGamePaintChatWrapperView chatRecyclerViewWrapper;
    private RecyclerView chatRecyclerView;
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private NativeGamePaintChatAdapter groupChatAdapter;
    private HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    private SoundPoolManager mSoundPoolManager;
    /**
     * -1 marks that no sound is currently playing.
     */
    private int soundPlayId = -1;
    private SoundPoolHelper soundPoolHelper;
    private boolean isConnected = true;
    private boolean autoPreparedOnlyOnceWhenMasterAndPrivate;
    // 菜单按钮
    private ImageView ivMenu, ivBack;
    private MenuPopupWindow menuPopupWindow;
    private boolean filterBubble = false;
    private Bitmap screenShotImg;
    private boolean isSaved;
    private TextView tvRoomId;
    private int guessLength;
    private int hasStrokes;
    private boolean isVip;
    private View paintPackageLayout;
    private WeakHandler paintPackageHandler;
    private TextView paintPackageTimeTv;
    private ImageView paintPackageCloseIv;
    private PaintPackageBean mPaintPackageBean;
    private PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();
    private boolean canNotUp = false;
    private Boolean lastSelfIsWatch;

    private int upCount = 0;
    public GameLikeConfig gameLikeConfig;
    public NativeGamePaintFragment nativeGamePaintFragment;
    private NativeGamePaintPrepareFragment nativeGamePaintPrepareFragment;
    private NativeGamePaintSelectFragment nativeGamePaintSelectFragment;
    private NativePaintAnswerFragment nativePaintAnswerFragment;
    private PaintAddGoodFriendFragment paintAddGoodFriendFragment;

    /**
     * Queued game stages wait here until a delayed-action message processes them in arrival order.
     */
    private Queue<NativeGameAction.NativeGameStage> actionArrayList;

    private TextView bonusPercentage;
    private View bonusContainer;
    private TextView bonusCountDown;
    private CountDownTimer2 bonusTimber;

    private boolean notShowTipView = true;

    /**
     * Describe texts are consumed in FIFO order.
     */
    private Queue<String> paintDescribes = new LinkedList<>();
    public NativeGameAction.NativeGameStage goodsFriendsStageInfo;

    private boolean needShowPackageDialog = true;
    private NativePaintUserPanelFragment nativePaintUserPanelFragment;

    public NativeGameAction.NativeGameStage paintUpLevelStage;

    private WBDanmakuView wbDanmakuView;

    private String shareSource = "";
    private String shareImageUrl;
    private BaseDialogFragment<?> shareDialog;
    private ImageView ivWatcherTip;
    private ImageView ivShopTip;

    private PlayGameSettingDialog.Builder settingDialog;

    private String answerId = "";
    private String paintShareDesc = "";
    private String paintDesc = "";
    private String paintId;
    private int getPaintIdPurpose;
    private PaintLocalBean paintLocalBean;
    private String reportLoacation;
    private int uploadTimes;
    private int retryCount;

    /**
     * -1 means no biz type has been received; this value is passed as-is when sending flowers.
     */
    private int bizType = -1;

    private String matchId;
    private PermissionCallback2 lastPermissionGuardDialog;
    private PermissionGuideWindow permissionsWindow;
    private String shareFilePath;
    private RoomInfo dataRoomInfo;
    /**
     * -1 means no describer session id is set yet. disConnectSid uses the same convention.
     */
    private int currentDescribeSid = -1;
    private boolean isJumpPermissionSettingPage;
    public boolean selfIsWatch;

    private int disConnectSid = -1;

    private boolean isOwner;
    private RtcTokenConfig rtcConfig;

    private int delayCount;
    private boolean needRejoin;
    private boolean oneMoreGame;
    private long channelId;
    private ChatClient channel;
    private boolean joiningChannel;
    private String subMessageReceiverTopic;
    private MqttMessageHandler mMqttMessageHandler;
    private ColorConfigBean colorConfigBean;
    private CocosChatBubble mCocosChatBubble;
    private NativeGameAction.Egg mShit;
    private NativeThrowShitView rlShit;
    private NativeGamePaintConstraintLayout rlWindowInsetBottom;
    private NativeGamePaintSendPanel sendPanel;
    private SVGAPlayerImageView svgaRoot;
    private ObjectAnimator objectAnimator;
    private PaintHandler handler;
    private HandlerThread handlerThread;
    private TimeHandler timeHandler;
    String toUid;
    String userName;
    private UserCreateCard userCreateCard = null;

    private void sendRose(String targetUid) {
        // An empty or null target uid shows no dialog.
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }
        // Any existing fragment tagged "dialog" is removed in the same transaction that adds the
        // new one, so at most one such dialog stays attached.
        FragmentTransaction fra = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            fra.remove(fragment);
        }
        Bundle bundle = new Bundle();
        bundle.putString("uid", targetUid);

        SendFlowerFragment dialog = SendFlowerFragment.newInstance(bundle);
        dialog.setCallBack(this);
        fra.add(dialog, "dialog");
        // commitAllowingStateLoss lets the dialog be shown even after state has been saved, at the
        // cost of it being lost if the activity is then restored.
        fra.commitAllowingStateLoss();
    }

    @MqttCommand(cmd = "like")
    public void receiveLike(MqttRevMessage mqttRevMessage) {
        // The body is parsed into UserLikeInfo and only shown while the answer fragment is
        // attached. Likes that arrive outside that window are dropped.
        UserLikeInfo userLikeInfo = gson.fromJson(mqttRevMessage.getBodyString(), UserLikeInfo.class);
        receiveLike(userLikeInfo);
    }

    private void receiveLike(UserLikeInfo userLikeInfo) {
        // isAdded guards against showing like info on a fragment that is not yet or no longer
        // attached.
        if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
            nativePaintAnswerFragment.showLikeInfo(userLikeInfo);
        }
    }

    private void sendRose(String targetUId, String count) {
        // When the UGC action flag equals 1, the flower goes through MusicChooser with room, game
        // type, subtype, channel and biz type. Otherwise it is sent as an MQTT "flower" message.
        // Both paths read v2GameConfig, which must be set.
        if (UserInfoSPManager.getInstance().getUgcAction() == 1) {
            MusicChooser.sendFlower(targetUId, count, roomId, GAME_TYPE_ID, v2GameConfig.roomInfo.subType, channelId, bizType, "game");
        } else {
            sendMqttPtMessage("flower", RoomUtils.mqttRoomSendRose(roomId, targetUId, count), v2GameConfig, null);
        }
    }

    @Override
    public void sendRose() {
        sendRose(currentDescribeUid, DEFAULT_SEND_ROSE_NUM);
    }

    private MqttMessageCallback channelMsgObserver = new MqttMessageCallback() {
        @Override
        public void msgReceive(MqttMessage2 message) {
            try {
                // The payload is parsed on the callback's own thread. Only the dispatch is posted
                // to the main handler, so onMessageArrived always runs on the main thread.
                MqttRevMessage b = GsonHolder.getGson().fromJson(new String(message.payload), MqttRevMessage.class);
                RustLogger.d("===>[Rust] Class= NativeGamePaintActivity msgReceive topic = " + message.topic + " -> cmd = " + b.cmd);
                MqttChannel.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onMessageArrived(message.topic, b, message.sender);
                    }
                });
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };
    private WeakHandler viewTimeHandle = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // message.what carries the seat index set by the volume listener, so it must stay
            // within players.length.
            int position = message.what;
            // Returning false leaves the message unconsumed by this callback, after stopRipple has
            // already run.
            players[position].stopRipple();
            return false;
        }
    });

    private AudioVolumeListener iRtcEngineEventHandler = new AudioVolumeListener() {
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A speaking seat shows its ripple, which stops one second after the last volume report
                    for (AudioVolumeInfo speaker : speakers) {
                        // Each speaker is checked against every seat, so the cost per report is
                        // speakers × seats; seats with no userInfo are skipped and never ripple.
                        int position = 0;
                        while (true) {
                            NativeGamePaintActivity activity = NativeGamePaintActivity.this;
                            NativeGamePaintPlayerView[] players = activity.players;
                            if (position >= players.length) {
                                break;
                            }
                            NativeGamePaintPlayerView view = players[position];
                            if (view.userInfo != null) {
                                // When the speaker is the current describer, the stop for this
                                // seat is rescheduled even if this seat belongs to someone else.
                                // It only delays a stop and never starts a ripple here.
                                if (!TextUtils.isEmpty(getCurrentDescribeUid(activity))
                                        && getCurrentDescribeUid(NativeGamePaintActivity.this)
                                        .equals(String.valueOf(speaker.uid)) && speaker.volume > 0) {
                                    // Message.obtain takes a pooled instance. what is used both as
                                    // the seat index and as the key for removeMessages, so only
                                    // one pending stop exists per seat.
                                    Message message = Message.obtain();
                                    message.what = position;
                                    getViewTimeHandle(NativeGamePaintActivity.this).removeMessages(position);
                                    getViewTimeHandle(NativeGamePaintActivity.this).sendMessageDelayed(message, 1000L);
                                }
                                if (view.userInfo.uid.equals(String.valueOf(speaker.uid)) && speaker.volume > 0) {
                                    Message message = Message.obtain();
                                    message.what = position;
                                    getViewTimeHandle(NativeGamePaintActivity.this).removeMessages(position);
                                    getViewTimeHandle(NativeGamePaintActivity.this).sendMessageDelayed(message, 1000L);
                                    view.startRipple();
                                } else if (speaker.uid == 0 && view.userInfo.uid.equals(UserSession.getUid()) && speaker.volume > 0) {
                                    Message message = Message.obtain();
                                    message.what = position;
                                    getViewTimeHandle(NativeGamePaintActivity.this).removeMessages(position);
                                    getViewTimeHandle(NativeGamePaintActivity.this).sendMessageDelayed(message, 1000L);
                                    view.startRipple();
                                }
                            }
                            position++;
                        }
                    }
                }
            });
        }

        @Override
        public void onJoinChannelSuccess() {
            // Joining the channel marks audio as both joined and ready, and clears the joining
            // flag so a later join is not blocked.
            AudioManager2.getInstance().setChannelJoined(true);
            AudioManager2.getInstance().setAudioReady(true);
            setJoiningChannel(NativeGamePaintActivity.this, false);
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            // The voice token is renewed only while room info is present. A failed or exceptional
            // refresh is ignored, and the current token stays in use until it expires.
            if (getRoomInfo(NativeGamePaintActivity.this) == null) {
                return;
            }
            RoomTokenApi.getInstance().refreshVoiceToken(getRoomInfo(NativeGamePaintActivity.this).roomId)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback2<JsonElement>() {
                @Override
                public void onFail(int code, String message, JsonElement element) {}

                @Override
                public void onSuccess(JsonElement element, String message) {
                    if (element != null) {
                        JsonObject asJsonObject = element.getAsJsonObject();
                        // The token is renewed only when the response has a non-empty "voiceToken"
                        // string. getAsJsonObject throws if the element is not an object.
                        if (asJsonObject.has("voiceToken")) {
                            String asString = asJsonObject.get("voiceToken").getAsString();
                            if (!TextUtils.isEmpty(asString)) {
                                AudioManager2.getInstance().renewToken(asString);
                            }
                        }
                    }
                }

                @Override
                public void onException(Throwable e) {}
            });
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {}
    };

    /**
     * Reusable buffers for view position and bounds, kept to avoid allocating new ones on each
     * use. They are not safe to share across threads.
     */
    private int[] tempPosition = new int[2];
    private RectF tempRectF = new RectF();

    /**
     * These static accessors give inner and anonymous classes access to private fields and methods
     * through an explicit activity reference.
     */
    public static void setPaintAddGoodFriendFragment(NativeGamePaintActivity activity, PaintAddGoodFriendFragment paintAddGoodFriendFragment) {
        activity.paintAddGoodFriendFragment = paintAddGoodFriendFragment;
    }

    public static int getBizType(NativeGamePaintActivity activity) {
        return activity.bizType;
    }

    public static void setRetryCount(NativeGamePaintActivity activity, int retryCount) {
        activity.retryCount = retryCount;
    }

    public static View getBonusContainer(NativeGamePaintActivity activity) {
        return activity.bonusContainer;
    }

    public static void setRtcConfig(NativeGamePaintActivity activity, RtcTokenConfig rtcConfig) {
        activity.rtcConfig = rtcConfig;
    }

    public static TextView getBonusCountDown(NativeGamePaintActivity activity) {
        return activity.bonusCountDown;
    }

    public static void setSettingDialog(NativeGamePaintActivity activity, PlayGameSettingDialog.Builder settingDialog) {
        activity.settingDialog = settingDialog;
    }

    public static long getChannelId(NativeGamePaintActivity activity) {
        return activity.channelId;
    }

    public static void setShareFilePath(NativeGamePaintActivity activity, String shareFilePath) {
        activity.shareFilePath = shareFilePath;
    }

    public static List getChatMessageList(NativeGamePaintActivity activity) {
        return activity.chatMessageList;
    }

    public static void setShareImageUrl(NativeGamePaintActivity activity, String shareImageUrl) {
        activity.shareImageUrl = shareImageUrl;
    }

    public static String getCurrentDescribeUid(NativeGamePaintActivity activity) {
        return activity.currentDescribeUid;
    }

    public static void setUploadTimes(NativeGamePaintActivity activity, int uploadTimes) {
        activity.uploadTimes = uploadTimes;
    }

    public static int getCurrentStage(NativeGamePaintActivity activity) {
        return activity.currentStage;
    }

    public static void invokeGetConfig(NativeGamePaintActivity activity) {
        activity.getConfig();
    }

    public static RoomInfo getDataRoomInfo(NativeGamePaintActivity activity) {
        return activity.dataRoomInfo;
    }

    public static String invokeGetGameSubType(NativeGamePaintActivity activity) {
        return activity.getGameSubType();
    }

    public static int getExpressionHeight(NativeGamePaintActivity activity) {
        return activity.expressionHeight;
    }

    public static int invokeGetMinutes(NativeGamePaintActivity activity, long timeMillis) {
        return activity.getMinutes(timeMillis);
    }

    public static FrameLayout getExpressionViewLayout(NativeGamePaintActivity activity) {
        return activity.expressionViewLayout;
    }

    /**
     * TimeHandler holds the activity only weakly, so pending timer messages do not keep a finished
     * activity alive. Messages are dropped once the activity is collected or finishing.
     */
    public static class TimeHandler extends Handler {
        public WeakReference<NativeGamePaintActivity> activity;

        public TimeHandler(NativeGamePaintActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGamePaintActivity activity = this.activity.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    // The timer message ends the lockout that blocks the next move up.
                    // NEXT_CAN_UP_TIME (3000 ms) is the intended gap.
                    case HANDLER_MESSAGE_WHAT_TIMER:
                        setCanNotUp(activity, false);
                        break;
                    // Delayed actions are replayed from the queued stages through
                    // invokeHandleActions.
                    case HANDLER_MESSAGE_WHAT_DELAY_ACTION:
                        invokeHandleActions(activity);
                        break;
                }
            }
        }
    }

}
