package com.zalvotec.who.nativegame.activity;

import android.view.Gravity;
import android.widget.Toast;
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

import unnamed.InviteHelper;
import unnamed.GameStatsTracker;
import unnamed.RtcAudioManager;
import unnamed.AudioVolumeInfo;
import unnamed.AudioVolumeListener;
import unnamed.ChatClient;
import unnamed.ClassRetainedMarker;
import unnamed.WeakCountDownTimer;
import unnamed.DismissListenerRegistry;
import unnamed.PanelGameActionListener;
import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.DialogViewClickListener;
import unnamed.GameSpeakListener;
import unnamed.GameEmojiSendListener;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.MenuPopupWindow;
import unnamed.MqttChannel;
import unnamed.MqttCommand;
import unnamed.MqttReceivedMessage;
import unnamed.MqttMessageCallback;
import unnamed.MqttMessageHandler;
import unnamed.MusicChooser;
import unnamed.MusicController;
import com.zalvotec.common.util.WeakHandler;
import unnamed.BasePermissionDialog;
import unnamed.PermissionGuideWindow;
import unnamed.RoomTokenApi;
import unnamed.RustLogger;
import unnamed.MqttCallback;
import unnamed.ChatActionCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import android.graphics.Canvas;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;

import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;

import unnamed.SchedulerProvider2;
import unnamed.SoundPlayer;
import unnamed.UserSession;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.who.nativegame.R;
import unnamed.DialogBuilder;
import rx.functions.Action0;
import unnamed.GameManager;
import unnamed.ViewAnimator;
import unnamed.ResultSubscriber;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.game.bean.SendRoseInfo;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import org.json.JSONObject;
import unnamed.BitmapTarget;
import unnamed.ImageTransition;
import unnamed.ServiceHelper;
import unnamed.AppToastUtil;
import android.view.animation.LinearInterpolator;
import com.zalvotec.common.psm.game.dialog.PaintGameStyleDialog;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.widget.NativePaintView;
import unnamed.GameTimerManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import java.util.Map;
import unnamed.AppInfoSpManager;
import unnamed.CommunicationStatusManager;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.controller.IDanmakuView;
import unnamed.DensityUtils;
import unnamed.EngineConfig;
import unnamed.TrackEventReporter;
import unnamed.GameStatReporter;
import unnamed.GameTypeReset;
import unnamed.ListenerDispatcher;
import unnamed.PermissionHelper;
import unnamed.ProfileEvent;
import unnamed.RouteNavigator;
import unnamed.FontScaleUtils;
import unnamed.Throttle;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONException;
import unnamed.DefaultJumpNavigator;
import unnamed.MusicEvent;
import unnamed.RouteNavigator;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserSPActivity;
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.nativegame.fragment.dialog.PaintResultDialogFragment;
import java.io.File;
import unnamed.CustomAlertDialog;
import unnamed.SystemBarUtil;
import unnamed.TimeFormatUtil;
import unnamed.ViewClickBinder;
import android.view.MotionEvent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.psm.game.bean.RoseAndSoundInfo;
import com.zalvotec.core.danmu.DanmuDebugLog;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import org.json.JSONArray;
import unnamed.ValidationUtils;
import unnamed.MqttConfigManager;
import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonParser;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.sdk.core.AbsFragment;
import unnamed.AppEnvConfig;
import unnamed.FollowEvent;
import com.zalvotec.who.event.GameInviteEvent;
import unnamed.RoomEnterHelper;
import unnamed.GameRouter;
import unnamed.MqttDispatcher;
import unnamed.ClickAgentHelper;
import unnamed.FeatureSwitch;
import unnamed.InviteEventBase;
import unnamed.ShareReportUtil;
import unnamed.ObserverRegistry;
import unnamed.ReportDataHolder;
import unnamed.MqttMessageListener;
import unnamed.ActivityUtils;
import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintSaveTipsSwitchDialog;
import unnamed.DownloadManager;
import unnamed.ImageUrlUtil;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.NativePaintPermissionHelper;
import unnamed.ShareTargetParams;
import unnamed.UrlBuilder;
import com.zalvotec.common.activity.KTVActivity;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.psm.state.StateInfo;
import com.zalvotec.who.nativegame.bean.NativeGameDrawGuessBomModel;
import com.zalvotec.who.nativegame.bean.NativePaintSaveInfo;
import unnamed.RecordEvent;
import android.annotation.SuppressLint;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.who.nativegame.fragment.NativePaintGoodFriendFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintUpLevelDialogFragment;
import java.io.Serializable;
import unnamed.DismissListener;
import unnamed.EventReporter;
import unnamed.GameCenterApi;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import unnamed.PaintLocalManager;
import unnamed.PermissionChecks;
import permissions.dispatcher.PermissionRequest;
import unnamed.RtcManager;
import unnamed.SchedulerProvider;
import unnamed.ShareBundle;
import unnamed.ShareResultEvent;
import rx.subscriptions.CompositeSubscription;
import unnamed.SystemDialogBuilder;
import unnamed.ThemeEvents;
import unnamed.TimeLimitEvent;
import unnamed.ToastUtil;

/**
 * Paint-and-guess game screen. Room stage messages move the screen through select, guess, answer
 * and balance phases. currentStage tracks the phase on this side, and the seat of the current
 * drawer decides which role this user plays.
 */
@ClassRetainedMarker
@Route(name = "你画我猜", path = "/nativegame/paint")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback, ChatActionCallback, DialogViewClickListener,
 PanelGameActionListener, GameSpeakListener, GameEmojiSendListener, EventInterfaceContract.ISelfAddFriendEventListener,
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

    /**
     * Indexed by seat id (sid). Server seat ids are bounds-checked against its length before use.
     */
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

    private LinearLayout llWatcher;// 观众区域

    private TextView tvWatcher;
    private ImageView ivShop;
    private ViewGroup rootView;
    //头像
    private ViewGroup avatarLayout;
    //礼物控件
    private GiftView giftView;
    private String paintUserId; //画者userId

    /**
     * 当前是描述
     */
    public boolean selfIsDraw;

    /**
     * 是否为粉丝
     */
    private boolean isFollower;

    private NativeGamePaintWatcherView nativeGamePaintWatcherView;

    private GiftPanelManager giftManager;

    private RedPackageLayout redPackageLayout;

    private MusicController roomContainer;
    private DragView playMusicBtn;//音乐

    /**
     * 房间Id
     */
    private String roomId;

    //游戏信息
    private NativeGameRoomInfo roomInfo;//房间信息

    /**
     * 游戏配置
     */
    private V2GameConfig v2GameConfig;
    private String currentDescribeUid;// 当前绘画者的uid

    /**
     * 自己正在描述
     */
    private boolean isSelfDescribe;

    private int currentStage = 0;//当前游戏阶段

    private boolean isMusicBtnCanClick = true;
    private String paintAvatarUrl;
    private ImageView ivWatcher;// 围观群众标志
    private NativeGamePaintChatWrapperView chatRecyclerViewWrapper;
    private RecyclerView chatRecyclerView;

    //聊天列表
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private NativeGamePaintChatAdapter groupChatAdapter;
    //用户信息数据
    private HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    private SoundPoolManager mSoundPoolManager;//音效处理
    /**
     * -1 marks that no sound is currently playing.
     */
    private int soundPlayId = -1;

    private SoundPlayer soundPoolHelper;
    private boolean isConnected = true;//是否已连接
    private boolean autoPreparedOnlyOnceWhenMasterAndPrivate;
    // 菜单按钮
    private ImageView ivMenu, ivBack;

    private MenuPopupWindow menuPopupWindow;

    private boolean filterBubble = false;
    private Bitmap screenShotImg;
    private boolean isSaved;

    private TextView tvRoomId;
    private int guessLength; // 答案字数
    private int hasStrokes;// 画得的笔画
    private boolean isVip;
    private View paintPackageLayout;

    private WeakHandler paintPackageHandler;
    private TextView paintPackageTimeTv;
    private ImageView paintPackageCloseIv;
    private PaintPackageBean mPaintPackageBean;

    private PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();
    private boolean canNotUp = false;
    private Boolean lastSelfIsWatch;
    private int upCount = 0; // 累计连续上麦按钮点击次数

    public GameLikeConfig gameLikeConfig;//点赞

    //UI Fragment
    public NativeGamePaintFragment nativeGamePaintFragment;


    private NativeGamePaintPrepareFragment nativeGamePaintPrepareFragment;
    //选词
    private NativeGamePaintSelectFragment nativeGamePaintSelectFragment;
    private NativePaintAnswerFragment nativePaintAnswerFragment;
    private PaintAddGoodFriendFragment paintAddGoodFriendFragment;

    /**
     * Queued game stages wait here until a delayed-action message processes them in arrival order.
     */
    private Queue<NativeGameAction.NativeGameStage> actionArrayList;

    private TextView bonusPercentage;

    //奖励卡
    private View bonusContainer;
    private TextView bonusCountDown;

    private WeakCountDownTimer bonusTimber;
    private boolean notShowTipView = true;//是否不显示提示

    /**
     * Describe texts are consumed in FIFO order.
     */
    private Queue<String> paintDescribes = new LinkedList<>();

    //好感度
    public NativeGameAction.NativeGameStage goodsFriendsStageInfo;

    private boolean needShowPackageDialog = true;

    private NativePaintUserPanelFragment nativePaintUserPanelFragment;

    //可升级的stage;
    public NativeGameAction.NativeGameStage paintUpLevelStage;

    //弹幕
    private WBDanmakuView wbDanmakuView;

    private String shareSource = "";
    private String shareImageUrl;//分享朋友圈,存储的图片url
    private BaseDialogFragment<?> shareDialog;

    private ImageView ivWatcherTip;

    private ImageView ivShopTip;

    private PlayGameSettingDialog.Builder settingDialog;

    private String answerId = "";
    private String paintShareDesc = "";
    private String paintDesc = "";
    private String paintId; //画作id

    //区分请求画作id之后要做的事
    private int getPaintIdPurpose;
    private PaintLocalBean paintLocalBean;

    //举报位置
    private String reportLoacation;
    private int uploadTimes;
    private int retryCount;

    /**
     * -1 means no biz type has been received; this value is passed as-is when sending flowers.
     */
    private int bizType = -1;

    private String matchId;
    private BasePermissionDialog lastPermissionGuardDialog;
    //权限弹窗
    private PermissionGuideWindow permissionsWindow;

    private String shareFilePath;//分享的图片路径
    private RoomInfo dataRoomInfo;
    /**
     * -1 means no describer session id is set yet. disConnectSid uses the same convention.
     */
    private int currentDescribeSid = -1;

    private boolean isJumpPermissionSettingPage;
    private boolean voicePermissionRequested;

    /**
     * 当前是观众
     */
    public boolean selfIsWatch;

    /**
     * -1 means unset. The watcher branch of handleGuess only acts on it once it holds a real seat.
     */
    private int disConnectSid = -1;

    /**
     * 是否为主人
     */
    private boolean isOwner;
    private RtcTokenConfig rtcConfig;

    private int delayCount;

    private boolean needRejoin;

    /**
     * 是否再来一局
     */
    private boolean oneMoreGame;
    private long channelId;//聊天的唯一ID

    private ChatClient channel;

    private boolean joiningChannel;

    private String subMessageReceiverTopic;//广播消息topic
    private MqttMessageHandler mMqttMessageHandler;

    //选色配置
    private ColorConfigBean colorConfigBean;

    //cocos聊天气泡窗
    private CocosChatBubble mCocosChatBubble;

    private NativeGameAction.Egg mShit;
    private NativeThrowShitView rlShit;//屎

    private NativeGamePaintConstraintLayout rlWindowInsetBottom;

    /**
     * 发送面板
     */
    private NativeGamePaintSendPanel sendPanel;
    private SVGAPlayerImageView svgaRoot;

    //动画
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
            MusicChooser.sendGift(targetUId, count, roomId, GAME_TYPE_ID, v2GameConfig.roomInfo.subType, channelId, bizType, "game");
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
        public void msgReceive(MqttReceivedMessage message) {
            try {
                // The payload is parsed on the callback's own thread. Only the dispatch is posted
                // to the main handler, so onMessageArrived always runs on the main thread.
                MqttRevMessage b = GsonHolder.getGson().fromJson(new String(message.payload), MqttRevMessage.class);
                RustLogger.d("===>[Rust] Class= NativeGamePaintActivity msgReceive topic = " + message.topic + " -> cmd = " + b.cmd);
                MqttChannel.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onMessageArrived(message.topic, b, message.clientIdentifier);
                    }
                });
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * message.what is the index of the player view to refresh and must be within the players
     * array.
     */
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
            RtcAudioManager.getInstance().setChannelJoined(true);
            RtcAudioManager.getInstance().setAudioJoined(true);
            setJoiningChannel(NativeGamePaintActivity.this, false);
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            // The voice token is renewed only while room info is present. A failed or exceptional
            // refresh is ignored, and the current token stays in use until it expires.
            if (getNativeGameRoomInfo(NativeGamePaintActivity.this) == null) {
                return;
            }
            RoomTokenApi.getService().getVoiceToken(getNativeGameRoomInfo(NativeGamePaintActivity.this).roomId)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<JsonElement>() {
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
                                RtcAudioManager.getInstance().renewToken(asString);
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

    public static ImageView getIvScreenshotAvatar(NativeGamePaintActivity activity) {
        return activity.ivScreenshotAvatar;
    }

    public static String getPaintAvatarUrl(NativeGamePaintActivity activity) {
        return activity.paintAvatarUrl;
    }

    public static void invokeSetPaintingInfo(NativeGamePaintActivity activity, String paintId, String useTime) {
        activity.setPaintingInfo(paintId, useTime);
    }

    public static void invokeSaveLocalPaint(NativeGamePaintActivity activity, NativeGameAction.NativeGameStage stage) {
        activity.saveLocalPaint(stage);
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
                        activity.canNotUp = false;
                        break;
                    // Delayed actions are replayed from the queued stages through
                    // invokeHandleActions.
                    case HANDLER_MESSAGE_WHAT_DELAY_ACTION:
                        activity.handleActions();
                        break;
                }
            }
        }
    }

    // Holds the activity weakly; acts only while the game is still in an early stage or stage 6
    public static class WeakStageAction implements Action0 {
        public final WeakReference<NativeGamePaintActivity> activityRef;

        public WeakStageAction(NativeGamePaintActivity activity) {
            // Runs later than it was scheduled, so it re-reads the activity and its stage; if the
            // activity was collected or the round has moved into stage 2 or later (other than 6),
            // it does nothing.
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void call() {
            NativeGamePaintActivity activity = activityRef.get();
            // Same stage test as backOut: below 2 or exactly 6 counts as not in a running round.
            if (activity != null
                    && (NativeGamePaintActivity.getCurrentStage(activity) < 2 || NativeGamePaintActivity.getCurrentStage(activity) == 6)) {
                activity.backOut();
            }
        }
    }

    private void addChatMessage(ChatMessage message) {
        // The list is the adapter's data; it is appended first so the inserted index is the new
        // last item, e.g. a list of 4 becomes 5 and index 4 is notified.
        chatMessageList.add(message);
        groupChatAdapter.notifyItemInserted(chatMessageList.size() - 1);
        // Scrolls to the last item so the newest message stays in view.
        chatRecyclerView.scrollToPosition(groupChatAdapter.getItemCount() - 1);
    }

    private void addFriend(String uid, String ext) {
        addFriendInner(uid, ext, "", 1);
    }

    /**
     * With ugc action 1 the request goes through FriendService and failures are handled by the
     * blacklist-aware callback; any other value sends an "addfriend" MQTT message instead. Assumes
     * v2GameConfig and its roomInfo and gameConf are set.
     */
    private void addFriendInner(String uid, String ext, String docid, int source) {
        if (UserInfoSPManager.getInstance().getUgcAction() == 1) {
            ResultSubscriber<String> subscriber = AddFriendWithBlackNameUtils.createFailCallback(this, uid);
            // Only the exact source "follow_room" is passed through; every other or empty source
            // is reported as "game".
            if (!TextUtils.isEmpty(v2GameConfig.enterSource) && TextUtils.equals("follow_room", v2GameConfig.enterSource)) {
                FriendService.getInstance().addFriendNew(uid, v2GameConfig.enterSource, ext, roomId, "101",
                    v2GameConfig.roomInfo.subType, channelId, bizType, subscriber, docid, source);
            } else {
                FriendService.getInstance().addFriendNew(uid, "game", ext, roomId, "101",
                    v2GameConfig.roomInfo.subType, channelId, bizType, subscriber, docid, source);
            }

        } else {
            sendMqttPtMessage("addfriend", RoomUtils.addFriend(uid, v2GameConfig.gameConf.gameName), v2GameConfig, null);
        }
    }

    private void addMasterPaintFragment(String goodsUrl, String frameUrl, PaintTheme paintTheme) {
        NativeGamePaintFragment nativeGamePaintFragment = new NativeGamePaintFragment();
        nativeGamePaintFragment.setPaintCallback(this);
        nativeGamePaintFragment.setBrushUrl(goodsUrl);
        nativeGamePaintFragment.setFrameUrl(frameUrl);
        // A painter who already has strokes (hasStrokes == 1) gets a canvas that cannot be drawn
        // on; any other value allows drawing.
        nativeGamePaintFragment.setCanDraw(hasStrokes == 1 ? false : true, true);
        nativeGamePaintFragment.setWatcher(false);
        // The guide is shown only when the tip view has not been suppressed.
        nativeGamePaintFragment.setShowGuide(!notShowTipView);
        nativeGamePaintFragment.setColorConfig(colorConfigBean);
        nativeGamePaintFragment.setPaintTheme(paintTheme);
        showContentFragment(nativeGamePaintFragment);
    }

    private void addPrepareFragment() {
        // The input is hidden even when the prepare fragment already exists, so repeated calls
        // still keep it hidden.
        sendPanel.showUpInput(false);
        // Guards against stacking a second prepare fragment while one is held.
        if (nativeGamePaintPrepareFragment != null) {
            return;
        }
        NativeGamePaintPrepareFragment prepareFragment = new NativeGamePaintPrepareFragment();
        prepareFragment.setOneMoreGame(oneMoreGame);
        // The one-more-game flag is used by a single prepare fragment and then reset.
        oneMoreGame = false;
        prepareFragment.setGameConfig(v2GameConfig);
        prepareFragment.setListener(this);
        // Without a like config the prepare fragment gets no ready image.
        if (gameLikeConfig != null) {
            prepareFragment.setImageUrl(gameLikeConfig.getReadyImageUrlV16());
        }
        showContentFragment(prepareFragment);
    }

    private void addSelectFragment(NativeGameAction.NativeGameStage stage, PaintTheme paintTheme) {
        NativeGamePaintSelectFragment selectFragment = new NativeGamePaintSelectFragment();
        selectFragment.setListener(this);
        // The local user is a guesser unless they are the one describing this round.
        selectFragment.setGuesser(!isSelfDescribe);
        if (isSelfDescribe) {
            // The describer picks from the offered words; a guesser instead sees who is painting,
            // looked up by the stage's seat id in the room positions and then in the user map.
            // That lookup fails if the seat or user is absent.
            selectFragment.setWords(stage.words, stage.priceV1);
        } else {
            selectFragment.setPainter(userInfoMap.get(roomInfo.positions.get(stage.sid).uid));
        }
        // A positive suit id makes the shop icon shake for 1000 ms, 3 times.
        if (stage.suitId > 0) {
            ViewAnimator.wobbleDefault(ivShop).start();
        }
        selectFragment.setPaintTheme(paintTheme);
        showContentFragment(selectFragment);
    }

    private void addWatcherPaintFragment(String goodsUrl, String frameUrl, PaintTheme paintTheme) {
        NativeGamePaintFragment nativeGamePaintFragment = new NativeGamePaintFragment();
        nativeGamePaintFragment.setPaintCallback(this);
        nativeGamePaintFragment.setBrushUrl(goodsUrl);
        nativeGamePaintFragment.setFrameUrl(frameUrl);
        // Watchers never draw and never see the guide, unlike the master canvas.
        nativeGamePaintFragment.setCanDraw(false, false);
        nativeGamePaintFragment.setWatcher(true);
        nativeGamePaintFragment.setShowGuide(false);
        nativeGamePaintFragment.setColorConfig(colorConfigBean);
        nativeGamePaintFragment.setPaintTheme(paintTheme);
        showContentFragment(nativeGamePaintFragment);
    }

    private void backOut() {
        // Read once into a local so the check and the dialog rely on the same stage value.
        int currentStage = this.currentStage;
        // A playing participant must confirm before leaving a running round
        if (currentStage >= 2 && currentStage != 6 && !selfIsWatch) {
            // A dialog cannot be shown through a destroyed fragment manager, so the back press is
            // dropped.
            if (getSupportFragmentManager().isDestroyed()) {
                return;
            }
            DialogBuilder.with(this, getSupportFragmentManager()).setCancelable(false)
                .setTitle(R.string.native_game_paint_quite_title)
                .setContent(R.string.native_game_paint_quite_tips)
                .setNegativeText(getString(com.zalvotec.core.base.R.string.cancel))
                .setPositiveText(com.zalvotec.business.base.R.string.captcha_sure)
                .setListeners((fragment, which) -> {}, (fragment, which) -> onBackOutConfirmed(fragment, which))
                .show();
            return;
        }
        // The game is stopped before leaving the page.
        GameManager.getInstance().exit(null);
        onBack();
    }

    private void bindView(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        sendPanel = view.findViewById(R.id.send_panel);
        flRoot = view.findViewById(R.id.fl_root);
        svgaRoot = view.findViewById(R.id.svga_root);
        tvRoomId = view.findViewById(R.id.tv_room_id);
        llWatcher = view.findViewById(R.id.ll_watcher);
        ivWatcher = view.findViewById(R.id.iv_watcher);
        tvWatcher = view.findViewById(R.id.tv_watcher);
        ivWatcherTip = view.findViewById(R.id.iv_watcher_tip);
        ivShopTip = view.findViewById(R.id.iv_shop_tip);
        nativeGamePaintWatcherView = view.findViewById(R.id.paint_watcher_view);
        ivShop = view.findViewById(R.id.iv_shop);
        ivMenu = view.findViewById(R.id.iv_menu);
        //内容区域
        flContent = view.findViewById(R.id.fl_content);
        rlWindowInsetBottom = view.findViewById(R.id.rl_window_inset_bottom);
        mCocosChatBubble = view.findViewById(R.id.cocos_bubble_btn);
        rlShit = view.findViewById(R.id.rl_shit);
        playMusicBtn = view.findViewById(R.id.play_music_but);
        redPackageLayout = view.findViewById(R.id.red_package_view);
        chatRecyclerViewWrapper = view.findViewById(R.id.chat_recycler_view_wrapper);

        chatRecyclerView = view.findViewById(R.id.chat_recycler_view);
        expressionViewLayout = view.findViewById(R.id.expression_view);
        wbDanmakuView = (WBDanmakuView) view.findViewById(R.id.dan_mu);
        bonusContainer = view.findViewById(R.id.ll_bonus_container);
        bonusPercentage = view.findViewById(R.id.tv_bonus_percentage);
        bonusCountDown = view.findViewById(R.id.tv_bonus_countdown);
        avatarLayout = view.findViewById(R.id.avatar_layout);
        giftView = view.findViewById(R.id.gift_container);

        paintPackageLayout = view.findViewById(R.id.package_layout);
        paintPackageCloseIv = view.findViewById(R.id.package_close_iv);
        paintPackageTimeTv = view.findViewById(R.id.package_time_tv);
        contentPlaceholder = view.findViewById(R.id.fl_content_placeholder);

        // Six fixed seats; array indexes 0 to 5 follow the layout's player_one to player_six.
        players = new NativeGamePaintPlayerView[6];
        players[0] = view.findViewById(R.id.player_one);
        players[1] = view.findViewById(R.id.player_two);
        players[2] = view.findViewById(R.id.player_three);
        players[3] = view.findViewById(R.id.player_four);
        players[4] = view.findViewById(R.id.player_five);
        players[5] = view.findViewById(R.id.player_six);
        // Click listeners are looked up again by id; they bind to the same views stored above.
        view.findViewById(R.id.ll_watcher).setOnClickListener(v -> {
            onFirstBoundViewClick(v);
        });
        view.findViewById(R.id.iv_menu).setOnClickListener(v -> {
            onSecondBoundViewClick(v);
        });

        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            onThirdBoundViewClick(v);
        });
        view.findViewById(R.id.iv_shop).setOnClickListener(v -> {
            onFourthBoundViewClick(v);
        });

    }

    private void choiceWord(String wordId) {
        // The word choice carries the room id so it is tied to this room.
        sendMqttPtMessage("selectWord", RoomUtils.choiceWord(wordId, roomId), v2GameConfig, null);
    }

    private void closeGiftPanel() {
        // A gift switch of 0 means the panel is never closed here; a null manager is skipped.
        if (UserInfoSPManager.getInstance().getGiftSwitch() != 0) {
            if (giftManager != null) {
                giftManager.closePanel();
            }
        }
    }

    private void createCard() {
        // The card request carries no payload.
        sendMqttPtMessage("userCreateCard", "", v2GameConfig, null);
    }

    private void dismissPermissionWindow() {
        if (permissionsWindow != null) {
            permissionsWindow.dismiss();
            // Cleared after dismiss so a repeat call does nothing and a new window can be made
            // later.
            permissionsWindow = null;
        }
    }


    /**
     * This sets currentStage on the watcher view and on every player view, and only the player at
     * index sid is marked as the active one. Any open share dialog is dismissed on each stage
     * change, using the allow-state-loss variant, so it also works after the state is saved.
     */
    private void dispatchStage(int sid) {
        nativeGamePaintWatcherView.setStage(currentStage);
        for (int i = 0; i < players.length; i++) {
            players[i].setStage(currentStage, sid == i);
        }
        if (shareDialog != null) {
            shareDialog.dismissAllowingStateLoss();
        }
    }

    public static NativeGamePaintConstraintLayout getRlWindowInsetBottom(NativeGamePaintActivity activity) {
        return activity.rlWindowInsetBottom;
    }

    public static void callShowVoicePermission(NativeGamePaintActivity activity) {
        activity.showVoicePermission();
    }

    public static String getRoomId(NativeGamePaintActivity activity) {
        return activity.roomId;
    }

    public static void callSync(NativeGamePaintActivity activity) {
        activity.sync();
    }

    public static NativeGameRoomInfo getNativeGameRoomInfo(NativeGamePaintActivity activity) {
        return activity.roomInfo;
    }

    public static void callTriggerOnUserClick(NativeGamePaintActivity activity, String userId, String nickname, String avatarUrl) {
        activity.triggerOnUserClick(userId, nickname, avatarUrl);
    }

    private List<GiftReceiverInfo> getAllPlayers() {
        List<UserInfo> userInfos = new ArrayList<>();
        // Empty seats, where userInfo is null, are left out, so the receiver list may be shorter
        // than players.
        for (NativeGamePaintPlayerView player : players) {
            UserInfo info = player.userInfo;
            if (info != null) {
                userInfos.add(info);
            }
        }
        List<GiftReceiverInfo> receivers = new ArrayList<>();
        for (UserInfo info : userInfos) {
            receivers.add(getGiftUserInfoBean(info));
        }
        return receivers;
    }

    private int getChatRecyclerViewTop() {
        // The window position is written into the shared tempPosition array, so the value must be
        // read before another position call overwrites it.
        chatRecyclerViewWrapper.getLocationInWindow(tempPosition);
        return tempPosition[1];
    }

    private void getConfig() {
        sendMqttPtMessage("getConfig", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
    }

    private String getGameSubType() {
        V2GameConfig.GameConf gameConf = v2GameConfig.gameConf;
        if (gameConf != null) {
            return gameConf.subType;
        }
        // An empty string is returned when the config has no gameConf. v2GameConfig itself must
        // not be null.
        return "";
    }

    @NonNull
    private GiftReceiverInfo getGiftUserInfoBean(UserInfo info) {
        GiftReceiverInfo receiverInfo = new GiftReceiverInfo();
        receiverInfo.setAvatarUrl(info.avatarUrl);
        receiverInfo.setHeadDressList(info.headDressList);
        receiverInfo.setToMemberLevel(info.memberLevel);
        receiverInfo.setUid(info.uid);
        receiverInfo.setName(info.name);
        return receiverInfo;
    }

    private RectF getGuessWatchLayoutPosition() {
        nativeGamePaintWatcherView.getLocationInWindow(tempPosition);
        // The shared tempRectF is returned, so callers must copy it before the next position query
        // overwrites it.
        tempRectF.set(tempPosition[0], tempPosition[1], tempPosition[0] + nativeGamePaintWatcherView.getWidth(), tempPosition[1] + nativeGamePaintWatcherView.getHeight());
        return tempRectF;
    }

    private int getMinutes(long millis) {
        // This rounds up to whole minutes and caps the value at 9999. For example, 0 ms gives 1,
        // 59999 ms gives 1, 60000 ms gives 2, and any very long duration shows as 9999.
        return Math.min((int) (millis / 1000L / 60L + 1L), 9999);
    }

    private void getMoneyCount(final String paintId, final String targetUserId) {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().canSendRose(UserSession.getUid(), targetUserId, getGameTypeId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<SendRoseInfo>() {

                    @Override
                    public void onFail(int error_code, String error_desc, SendRoseInfo obj) {
                    }

                    @Override
                    public void onSuccess(SendRoseInfo info, String desc) {
                        if (info != null) {
                            // canSend 1 sends the rose directly, and 0 shows the confirmation
                            // dialog with the server message. Any other value only shows that
                            // message as a toast. A null response does nothing.
                            if (info.canSend == 1) {
                                sendRose(paintId, targetUserId);
                                return;
                            }
                            if (info.canSend == 0) {
                                showRoseDialog(info.msg, paintId, targetUserId);
                                return;
                            }
                            AppToastUtil.show(info.msg);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }

                }));
    }

    private NativeGameRoomInfo.NativeGamePostion getPlayerPosition() {
        NativeGameRoomInfo.NativeGamePostion position = null;
        if (roomInfo != null && roomInfo.positions != null) {
            for (int i = 0; i < roomInfo.positions.size(); i++) {
                if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid)) {
                    // This returns the first seat whose uid matches the local user. Empty uids are
                    // skipped.
                    if (TextUtils.equals(UserSession.getUid(), roomInfo.positions.get(i).uid)) {
                        position = roomInfo.positions.get(i);
                        break;
                    }
                }
            }
        }
        return position;
    }

    private String getPlayerPositionId() {
        String positionId = null;
        if (roomInfo != null && roomInfo.positions != null) {
            for (int i = 0; i < roomInfo.positions.size(); i++) {
                if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid)) {
                    if (TextUtils.equals(UserSession.getUid(), roomInfo.positions.get(i).uid)) {
                        // Unlike getPlayerPosition there is no break, so if the user appears in
                        // several seats, the last match wins.
                        positionId = roomInfo.positions.get(i).positionId;
                    }
                }
            }
        }
        return positionId;
    }

    private void getRedPackageList() {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getRoomRedPacketList(UserSession.getUid(), roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<RedPackageBean>() {

                    @Override
                    public void onFail(int error_code, String error_desc, RedPackageBean obj) {
                    }

                    @Override
                    public void onSuccess(RedPackageBean bean, String desc) {
                        // The red-package list is updated only when the response carries a
                        // non-null notRobList. Failures are silently ignored.
                        if (bean != null && bean.notRobList != null) {
                            redPackageLayout.updateRedPackages(bean.notRobList);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }

                }));
    }

    private void getRoomChanelId() {
        try {
            JSONObject object = new JSONObject();
            object.put("bizType", v2GameConfig.roomInfo.gameType);
            String message = object.toString();
            sendMqttPtMessage("roomChannelId", message, v2GameConfig, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询房间信息
     */
    private void getRoomInfo() {
        // The room channel request is sent over MQTT before the HTTP room-info query, independent
        // of its result.
        getRoomChanelId();
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getRoomInfoV2(roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<RoomInfo>() {

                    @Override
                    public void onSuccess(RoomInfo roomInfo, String desc) {
                        NativeGamePaintActivity.this.dataRoomInfo = roomInfo;
                        setVip(NativeGamePaintActivity.this, roomInfo.isVip);
                        isFollower = roomInfo.isFollower;

                        // The owner flag is true only when owner_id is present and equals the
                        // local uid.
                        setOwner(NativeGamePaintActivity.this, roomInfo.owner_id != null && TextUtils.equals(roomInfo.owner_id, UserSession.getUid()));
                        // The server may send "false" instead of a number for these fields. Any
                        // other non-numeric value would make parseInt throw inside the success
                        // callback.
                        if (!TextUtils.isEmpty(roomInfo.sendMsgFrequence) && !"false".equals(roomInfo.sendMsgFrequence)) {
                            int frequence = Integer.parseInt(roomInfo.sendMsgFrequence);
                            getSendPanel(NativeGamePaintActivity.this).setMsgFrequence(frequence);
                        }
                        if (!TextUtils.isEmpty(roomInfo.roomFuncSwitch) && !"false".equals(roomInfo.roomFuncSwitch)) {
                            int roomFuncSwitch = Integer.parseInt(roomInfo.roomFuncSwitch);
                            getSendPanel(NativeGamePaintActivity.this).setRoomFuncSwitch(roomFuncSwitch);
                        }
                    }

                    @Override
                    public void onFail(int error_code, String error_desc, RoomInfo obj) {
                        AppToastUtil.show(error_desc);
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }

                }));
    }

    private void getCyrabexBitmap(Bitmap bitmap, boolean scaleSmall, final Action0 action2) {
        // A new screenshot layout is inflated on every call, replacing the previous reference. The
        // Glide callbacks check getLayoutScreenshot before they touch the background view.
        layoutScreenshot = LayoutInflater.from(this).inflate(R.layout.layout_native_game_paint_screenshot, flRoot, false);
        if (!isFinishing()) {
            final ImageView background = layoutScreenshot.findViewById(R.id.iv_bg);
            // When isPaintingReport is true, the application context is used instead of this
            // activity, so the load is not tied to the activity lifecycle. The target size comes
            // from the background view's layout params.
            Glide.with(isPaintingReport() ? BaseApplication.getApplication() : this)
                    .load(paintTheme.getPanelBackground())
                    .centerCrop()
                    .override(background.getLayoutParams().width, background.getLayoutParams().height)
                    .into(new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                            if (background != null && layoutScreenshot != null) {
                                background.setImageDrawable(resource);
                            }
                            // action2 runs on both success and failure, so the waiting stage
                            // always continues. It does not run when the load is cleared.
                            if (action2 != null) {
                                action2.call();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (background != null && layoutScreenshot != null) {
                                background.setImageDrawable(null);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (background != null && layoutScreenshot != null) {
                                // If the theme background fails to load, a flat color is used in
                                // its place and the screenshot still goes ahead.
                                background.setImageDrawable(new ColorDrawable(Color.parseColor("#F6F8FA")));
                            }
                            if (action2 != null) {
                                action2.call();
                            }
                        }
                    });

        }
        final ImageView iv_pic = layoutScreenshot.findViewById(R.id.iv_draw_image);
        ivScreenshotAvatar = layoutScreenshot.findViewById(R.id.iv_avatar);
        final TextView tv_paint_tip = layoutScreenshot.findViewById(R.id.tv_paint_tip);
        final TextView tv_paint_author = layoutScreenshot.findViewById(R.id.tv_paint_author);
        tvScreenshotTimeDuration = layoutScreenshot.findViewById(R.id.tv_paint_duration);
        tvScreenshotPaintId = layoutScreenshot.findViewById(R.id.tv_paint_id);
        tv_paint_tip.setTextColor(paintTheme.getPrimaryTextColor());
        tv_paint_author.setTextColor(paintTheme.getPrimaryTextColor());
        tvScreenshotTimeDuration.setTextColor(paintTheme.getPrimaryTextColor());
        tvScreenshotPaintId.setTextColor(paintTheme.getPrimaryTextColor());
        if (bitmap != null && !bitmap.isRecycled()) {
            iv_pic.setImageBitmap(bitmap);
            // When the brush is visible, the picture is enlarged by 10% on both axes.
            if (scaleSmall) {
                iv_pic.setScaleX(1.1f);
                iv_pic.setScaleY(1.1f);
            }
        }
        if (UserInfoSPManager.getInstance().isPaintAnswerTips()) {
            tv_paint_tip.setVisibility(View.VISIBLE);
            tv_paint_tip.setText("提示：" + guessLength + "个字");
            if (!TextUtils.isEmpty(paintShareDesc)) {
                tv_paint_tip.append(" " + paintShareDesc);
            }
        } else {
            tv_paint_tip.setVisibility(View.GONE);
        }
        // The duration and the paint id are written as placeholders here, using the fields kept
        // for later filling.
        tvScreenshotTimeDuration.setText("用时: " + 0 + "秒");
        // The screenshot is credited to the current describer. If that uid is not in userInfoMap,
        // the author text and avatar URL are left unchanged.
        paintUserId = currentDescribeUid;
        UserInfo info = userInfoMap.get(currentDescribeUid);
        if (info != null) {
            paintAvatarUrl = info.avatarUrl;
            tv_paint_author.setText("By: " + info.getUsername());
        }
        tvScreenshotPaintId.setText(getResources().getString(R.string.str_paint_id) + ": ");
    }

    private RectF getWatchButLayoutPosition() {
        llWatcher.getLocationInWindow(tempPosition);
        tempRectF.set(tempPosition[0], tempPosition[1], tempPosition[0] + llWatcher.getWidth(), tempPosition[1] + llWatcher.getHeight());
        return tempRectF;
    }

    public static NativeGamePaintSendPanel getSendPanel(NativeGamePaintActivity activity) {
        return activity.sendPanel;
    }

    // Takes queued actions one by one; a notice with a time holds the queue until that time has passed
    private void handleActions() {
        if (roomInfo != null) {
            // Only one queued action is taken per pass, and none while message 1001 is pending, so
            // a timed notice blocks every later action until its delay runs out. A null roomInfo
            // leaves the queue untouched until room data arrives.
            if (actionArrayList != null && !actionArrayList.isEmpty() && !timeHandler.hasMessages(1001)) {
                NativeGameAction.NativeGameStage stage = actionArrayList.poll();
                if (stage != null) {
                    switch (stage.type) {
                        case "notice":
                            handlePaintNotice(stage);
                            if (stage.time > 0) {
                                // The stage time is in seconds: a notice with time 3 holds the
                                // queue for 3000 ms. Returning here skips the recursive call, so
                                // the queue resumes only when message 1001 is handled.
                                timeHandler.sendEmptyMessageDelayed(1001, stage.time * 1000);
                                return;
                            }
                            break;
                        case "sync":
                            handleSync(stage);
                            break;
                        case "stage":
                            handleStage(stage);
                            break;
                        case "start":
                            handleStart(stage);
                            break;
                        default:
                            break;
                    }
                }
                // This recursion drains the queue in order until it is empty or a timed notice
                // stops it. Each pass consumes one element, so the depth grows with the number of
                // queued actions.
                handleActions();
            }
        }
    }

    private void handleAnswer(final NativeGameAction.NativeGameStage obj) {
        // Stage 5 is the answer-reveal stage. The drawer uid is looked up by obj.sid, which must
        // be a valid index into roomInfo.positions.
        currentStage = 5;
        currentDescribeUid = roomInfo.positions.get(obj.sid).uid;
        answerId = obj.wordId;
        // Voice or text describing is stopped only if this client was the describer. The flag is
        // cleared right after, so later code sees it as false.
        if (isSelfDescribe) {
            if (isPaintVoice()) {
                sendPanel.switchToTextInput();
            } else {
                sendPanel.setPainting(false);
            }
        }
        isSelfDescribe = false;
        dispatchStage(obj.sid);
        hidePaintAnswerFragment(); //关闭抢答结果窗口
        delayCount = 0;

        PaintTheme temp = PaintThemeManager.getTheme(obj.suitId);
        // The theme is reapplied only when the suit yields a different theme instance. The send
        // panel is always given the new theme.
        if (paintTheme != temp) {
            paintTheme = temp;
            suitUp();
        }
        sendPanel.setPaintTheme(temp);
        showPaintAnswerImage(obj);
        //绘画板不可绘画
        if (nativeGamePaintFragment != null && nativeGamePaintFragment.isAdded()) {
            nativeGamePaintFragment.setCanDraw(false, selfIsDraw);
            nativeGamePaintFragment.resetBrushPosition();
        }
        // The drawer must capture the canvas first, and the result stage continues only from
        // LoadStageAction once the screenshot background has loaded or failed. Other clients
        // trigger the result directly through message 100.
        if (selfIsDraw) {
            // 正在绘画的要截图，等待截图回来之后才能得到结果
            // 绘画截取
            if (nativeGamePaintFragment != null) {
                nativeGamePaintFragment.resetToolSelection();
            }
            if (nativeGamePaintFragment != null) {
                getCyrabexBitmap(nativeGamePaintFragment.getPaintBitmap(), nativeGamePaintFragment.getBrushVisviable(), new LoadStageAction(this, obj));
            }

        } else {
            // 让结果显示
            handler.sendEmptyMessage(100);
        }

        // Only the client seated at the previous describer position sends the input command with 0
        // for that seat. A sid of -1 means no describer was set, so nothing is sent.
        if (currentDescribeSid != -1 && UserInfoSPManager.getInstance().isSelf(roomInfo.positions.get(currentDescribeSid).uid)) {
            String text = RoomUtils.inputCmd(currentDescribeSid, 0);
            sendMqttPtMessage("input", text, v2GameConfig, null);
        }
    }

    private void handleBalance(final NativeGameAction.NativeGameStage obj) {
        // Stage 6 is the settlement stage. The per-round counters and describer state are reset
        // here, so the next round starts with no describer (sid -1, uid null).
        canNotUp = false;
        upCount = 0;
        currentStage = 6;
        dispatchStage(obj.sid);
        hidePaintAnswerFragment();
        // The game-over sound plays only while the activity is at least RESUMED, so a backgrounded
        // screen stays silent.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            mSoundPoolManager.paintGameOver();
        }
        if (colorConfigBean != null) {
            colorConfigBean = null;
        }
        currentDescribeUid = null;
        currentDescribeSid = -1;
        isSelfDescribe = false;
        handleSelectedWord(obj);
        if (sendPanel != null) {
            sendPanel.setHintText("在此输入聊天内容");
        }
        showResultDialog(obj);
    }

    /**
     * The stage type 2 message enters the drawing/guessing phase, which is stored locally as
     * currentStage 4. The drawer and watchers set up different panels.
     */
    private void handleGuess(NativeGameAction.NativeGameStage stage) {
        currentStage = 4;
        dispatchStage(stage.sid);
        currentDescribeSid = stage.sid;
        // Assumes the drawer seat is present in roomInfo.positions. A missing seat would throw
        // here.
        currentDescribeUid = roomInfo.positions.get(currentDescribeSid).uid;
        selfIsDraw = UserInfoSPManager.getInstance().isCurrentUser(currentDescribeUid);
        handleSelectedWord(stage);
        // Only themed rounds (suitId > 0) pulse the shop icon. The call passes 1000 and 3 as they
        // stand.
        if (stage.suitId > 0) ViewAnimator.pulseRepeat(ivShop,1000,3).start();
        PaintTheme theme = PaintThemeManager.getTheme(stage.suitId);
        // Themes are compared by reference, so suitUp runs only when the theme actually changes
        // and is not redone on every stage.
        if (paintTheme != theme) {
            paintTheme = theme;
            suitUp();
        }
        sendPanel.setPaintTheme(theme);
        if (selfIsDraw) {
            isSaved = false;
            // The first guess stage of a round creates the drawer fragment. A later stage, such as
            // one after a reconnect, reuses it.
            if (nativeGamePaintFragment == null) {
                addMasterPaintFragment(stage.paintbrushEffect, stage.frameIcon, theme);
                if (paintLocalBean != null) {
                    paintLocalBean.setAnswer(stage.word);
                    // When there is no share description, the hint falls back to the answer
                    // length. For example, a length of 3 gives "3个字;".
                    paintLocalBean.setHint(TextUtils.isEmpty(stage.shareDesc) ? (stage.length + "个字;") : stage.shareDesc);
                    nativeGamePaintFragment.onDrawStart(paintLocalBean);
                }
            } else if (nativeGamePaintFragment.pendingPaths.isEmpty()) {
                nativeGamePaintFragment.setCanDraw(true, true);
            }
            nativeGamePaintFragment.setTipHint(stage.word);
            if (!TextUtils.isEmpty(stage.startAt)) {
                // An unparsable startAt is ignored, and the time limit start is then not set.
                try {
                    nativeGamePaintFragment.setTimeLimitStart(Long.parseLong(stage.startAt));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isPaintVoice()) {
                sendPanel.switchToPaintVoice();
            } else {
                sendPanel.setPainting(true);
            }
            nativeGamePaintFragment.setTipInfo(stage.hintPic, getGameSubType(), roomId);
            // Describes queued before this point are flushed now that the drawer is ready.
            handleSendPaintDescribe();
        } else {
            // After a disconnect, if the drawer seat has changed, the old canvas fragment is
            // dropped so the new drawer's picture starts clean.
            if(currentDescribeSid!=disConnectSid && disConnectSid!=-1){
                disConnectSid=currentDescribeSid;
                if (nativeGamePaintFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(nativeGamePaintFragment).commitAllowingStateLoss();
                    nativeGamePaintFragment = null;
                }
            }
            if (nativeGamePaintFragment == null) {
                addWatcherPaintFragment(stage.paintbrushEffect, stage.frameIcon, theme);
            }
            // Watchers only see the answer length, for example "2个字". Case 4 of handlePaintNotice
            // can later append the word description.
            nativeGamePaintFragment.setTipHint(stage.length + "个字");
            nativeGamePaintFragment.setCanDraw(false, false);
            // Watchers never send describes, so anything queued is discarded.
            paintDescribes.clear();
            if (isPaintVoice()) {
                if (!selfIsWatch) {
                    sendPanel.switchToTextInput();
                }
            } else {
                sendPanel.setPainting(false);
            }
            if (!selfIsWatch) {
                sendPanel.setHintRes(R.string.guess_answer_hint_text);
            }
        }
    }
    private void handleSendPaintDescribe() {
        // Sends queued describes one per call and recurses until the queue is empty. Nothing is
        // sent while disconnected or when this user is not the describer, and the items stay
        // queued.
        if (paintDescribes.size() > 0) {
            //普通发送消息
            if (isConnected) {
                if (isSelfDescribe) {
                    sendMqttPtMessage("drawing", RoomUtils.paintDescribe(paintDescribes.poll()), v2GameConfig, null);
                    handleSendPaintDescribe();
                }
            }
        }
    }
    private void handlePaintNotice(NativeGameAction.NativeGameStage stage) {
        switch (stage.noticeType) {
            case 1:
                NativeGameGuessResult nativeGameGuessResult = new NativeGameGuessResult();
                nativeGameGuessResult.sid = stage.sid;
                nativeGameGuessResult.score = stage.score;
                nativeGameGuessResult.totalScore = stage.totalScore;
                nativeGameGuessResult.result = 1;
                nativeGameGuessResult.isFirst = 0;
                showResult(nativeGameGuessResult);
                break;
            case 2:
                if (nativeGamePaintFragment != null) {
                    // Any stroke type other than -1 turns the tip view back on.
                    if (stage.strokeType != -1) {
                        notShowTipView = false;
                    }
                    // Stroke notices are passed as what 101 to the background paint handler, so
                    // parsing and replay stay off the UI thread.
                    Message msg = Message.obtain();
                    msg.obj = stage;
                    msg.what = 101;
                    handler.sendMessage(msg);
                }
                break;
            case 3:
                // The stage timer is restarted with the extended timeout sent in the notice.
                GameTimerManager.getInstance().start((int) stage.delayStageTimeout);
                break;
            case 4:
                // The drawer already knows the word, so its own word description is skipped.
                if (isSelf(stage.drawSid)) return;
                paintDesc = stage.wordDesc;
                if (!TextUtils.isEmpty(paintDesc) && nativeGamePaintFragment != null) {
                    // For example, a guessLength of 2 and the description "水果" give "2个字 水果".
                    nativeGamePaintFragment.setTipHint(guessLength+"个字 " +paintDesc);
                }
                break;
            case 5:
                paintUpLevelStage = stage;
                break;
            case 7:
                goodsFriendsStageInfo = stage;
                break;
            case 8:
                final UserLikeInfo likeInfo = new UserLikeInfo();
                likeInfo.setMsg(stage.msg);
                likeInfo.setAvatarUrl(stage.avatarUrl);
                likeInfo.setHasLike(stage.hasLike);
                likeInfo.setIsFullLike(stage.isFullLike);
                likeInfo.setLikeCount(stage.likeCount);
                // Each like is shown 800 ms after the previous one: the first at 800 ms, the third
                // at 2400 ms. This staggers bursts so the likes do not overlap. delayCount is not
                // reset in these methods.
                delayCount++;
                timeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        receiveLike(likeInfo);
                    }
                }, 800 * delayCount);
                break;
            case 10:
                initBonusCard(stage);
                break;
        }
    }

    private void handleSync(NativeGameAction.NativeGameStage stage) {
        mShit = stage.shit;
        // The color configuration is requested once, on the first sync that finds it missing.
        if (colorConfigBean == null) {
            sendColorConfig();
        }
        currentStage = stage.stageType;
        hasStrokes = stage.hasStrokes;
        matchId = stage.matchId;
        dispatchStage( stage.sid);
        // The map keys are seat ids as strings. A non-numeric key makes parseInt throw. Ids beyond
        // the player array are skipped.
        if(stage.sidScoreMap!=null){
            // 如果拿到总分，就相应的数据更新
            for (String sidSString : stage.sidScoreMap.keySet()) {
                int sid = Integer.parseInt(sidSString);
                if(sid<players.length){
                    players[Integer.parseInt(sidSString)].setTotalScore(String.valueOf(stage.sidScoreMap.get(sidSString)));
                }
            }
        }
    }
    private void handleStart(NativeGameAction.NativeGameStage stage) {
        notShowTipView = false;
        currentStage = 2;
        dispatchStage(stage.sid);
        matchId = stage.matchId;
        mShit = stage.shit;
    }

    private void hidePaintUserPanelFragment() {
        // The fragment manager is checked first, because committing on a destroyed manager throws.
        if (!getSupportFragmentManager().isDestroyed() && nativePaintUserPanelFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(nativePaintUserPanelFragment).commitAllowingStateLoss();
            nativePaintUserPanelFragment = null;
        }
    }

    public static PlayGameSettingDialog.Builder getSettingDialog(NativeGamePaintActivity activity) {
        return activity.settingDialog;
    }

    private void hidePaintAnswerFragment() {
        // Removal is skipped unless the answer fragment is attached and the fragment manager is
        // still alive.
        if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            androidx.fragment.app.FragmentTransaction exitFragment = getSupportFragmentManager().beginTransaction();
            exitFragment.remove(nativePaintAnswerFragment);
            exitFragment.commitAllowingStateLoss();
            nativePaintAnswerFragment = null;
            if (selfIsDraw) {
                // The drawing is finalized only in stage 5 or 6. The argument is true when the
                // picture has not been saved yet.
                if (nativeGamePaintFragment != null && nativeGamePaintFragment.isAdded() && (currentStage == 5 || currentStage == 6)) {
                    nativeGamePaintFragment.onDrawEnd(!isSaved);
                }
            }
        }
    }

    private void handleSelectedWord(NativeGameAction.NativeGameStage stage) {
        guessLength = stage.length;
        paintDesc = stage.desc;
        paintShareDesc = stage.shareDesc;
    }
    private void handleRepeatReport(final String type, final String reportId) {
        // A reported player was reported again. The left button urges handling of the existing
        // report, and the right button files another report.
        PaintGameStyleDialog dialog = (PaintGameStyleDialog) PaintGameStyleDialog.createBuilder(this, getSupportFragmentManager())
                .setContent("该玩家已被举报，护卫队正在核实中，点击催促处理，获取处理结果").setLeftBtn("催一下").setRightBtn("继续举报").show();
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBLogger.Local.tag("你画我猜").d("====handleRepeatReport ====: 催一下");
                handleReportConcern(type, reportId);
                trackEvent("repeat_report", "urge", reportId);
            }
        }).setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBLogger.Local.tag("你画我猜").d("====handleRepeatReport ====: 继续举报");
                report("", 0, paintId, reportId);
                trackEvent("repeat_report", "continue_report", reportId);
            }
        });
    }
    private void handleReportConcern(final String type, String reportId) {
        // The report type string is sent unchanged. The onSuccess and onFail callbacks only show a
        // toast, and onException does nothing.
        ServiceHelper.getGameCenterApi().reportConcern("GameUserReport-101", reportId, type).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(@Nullable JsonElement jsonElement, @Nullable String s) {
                WBLogger.Local.tag("你画我猜").d("====handleRepeatReport ====: 催一下 成功");
                AppToastUtil.show("操作成功");
            }

            @Override
            public void onFail(int i, @Nullable String s, @Nullable JsonElement jsonElement) {
                WBLogger.Local.tag("你画我猜").d("====handleRepeatReport ====: 催一下 失败！！！");
                AppToastUtil.show("操作失败");
            }

            @Override
            public void onException(@NonNull Throwable e) {

            }
        });
    }

    private void handleStage(NativeGameAction.NativeGameStage stageInfo) {
        // Every stage restarts the countdown with that stage's timeout before the stage-specific
        // handling runs.
        GameTimerManager.getInstance().start(stageInfo.stageTimeOut);
        // isSelfDescribe keeps its previous value when the stage seat is empty or has no uid.
        if (roomInfo.positions.get(stageInfo.sid) != null && !TextUtils.isEmpty(roomInfo.positions.get(stageInfo.sid).uid)) {
            isSelfDescribe = UserInfoSPManager.getInstance().isCurrentUser(roomInfo.positions.get(stageInfo.sid).uid);
        }
        // Server stage types 1–4 map to select, guess, answer and balance. Any other type only
        // restarts the timer.
        switch (stageInfo.stageType) {
            case 1:
                handleSelect(stageInfo);
                break;
            case 2:
                handleGuess(stageInfo);
                break;
            case 3:
                sendPanel.showInputOrUp();
                handleAnswer(stageInfo);
                break;
            case 4:
                // A result card is created only when the balance stage reports gameStatus.
                if (stageInfo.gameStatus) {
                    createCard();
                }
                sendPanel.showInputOrUp();
                handleBalance(stageInfo);
                break;
        }
    }

    private void handleSelect(NativeGameAction.NativeGameStage stageInfo) {
        // The stroke count and the previous answer panel are cleared before a new word is chosen.
        hasStrokes = 0;
        hidePaintAnswerFragment();
        currentStage = 3;
        currentDescribeSid = stageInfo.sid;
        currentDescribeUid = roomInfo.positions.get(currentDescribeSid).uid;
        dispatchStage( stageInfo.sid);
        hidePaintUserPanelFragment();
        // 如果当前在看礼物皮囊，则强制关闭
        closeGiftPanel();
        // 重新画之前的清理
        if (isSelf(currentDescribeSid)) {
            // Only the drawer keeps a local record of the round, tagged with the current matchId.
            // Everyone else holds null, which the drawer branch of handleGuess checks.
            paintLocalBean = new PaintLocalBean();
            paintLocalBean.setMatchId(matchId);
        } else paintLocalBean = null;
        // The replay cancel state is static and shared across instances, so it is reset before
        // each round. Otherwise a cancel from the last round would cut off the new replay.
        NativePaintView.PlayThread.cancelled = false;
        NativePaintView.PlayThread.cancelIndex = 0;
        NativePaintView.PlayThread.cancelPosition = 0;
        handleSelectedWord(stageInfo);
        PaintTheme theme = PaintThemeManager.getTheme(stageInfo.suitId);
        if (paintTheme != theme) {
            paintTheme = theme;
            suitUp();
        }
        addSelectFragment(stageInfo, theme);

        sendPanel.setPaintTheme(theme);
        if (isSelfDescribe) {
            if (isPaintVoice()) {
                sendPanel.switchToGuessVoice();
            } else {
                sendPanel.showInputOrUp();
                sendPanel.setPainting(true);
            }
        } else {
            if (!isPaintVoice() && !selfIsWatch) {
                sendPanel.setPainting(false);
            }
        }
    }

    private void initAfterRegisterMqttReceiver() {
        // The views must exist before the room is joined, because join and sync replies update
        // them. sync runs last so that it sees the configuration request already sent.
        initCacheInfo();
        initView();
        initAnim();
        initOthers();
        getRoomInfo();
        sendMqttPtMessage("join", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        // This requires v2GameConfig and its gameConf to be loaded by initCacheInfo.
        sendMqttPtMessage("barrageClientConf", RoomUtils.voiceRoomDanmuConfig(v2GameConfig.gameConf.gameTypeId), v2GameConfig, null);
        getConfig();
        sync();
    }

    private void initAnim() {
        objectAnimator = ObjectAnimator.ofFloat(playMusicBtn, "rotation", 0f, 360f);
        // -1 is ValueAnimator.INFINITE, so the music button keeps rotating once per 5 s until the
        // animator is stopped.
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setDuration(5000);
        objectAnimator.setInterpolator(new LinearInterpolator());
    }

    private void initBeforeRegisterMqttReceiver() {
        // The handlers are created before the MQTT receiver is registered, so early messages have
        // a handler to go to.
        timeHandler = new TimeHandler(this);
        NativePaintView.PlayThread.cancelled = false;
        NativePaintView.PlayThread.cancelIndex = 0;
        NativePaintView.PlayThread.cancelPosition = 0;
        handlerThread = new HandlerThread("native_game_paint");
        handlerThread.start();
        // The paint handler runs on its own HandlerThread, off the UI thread.
        handler = new PaintHandler(handlerThread.getLooper(), this);
    }

    private void initBonusCard(NativeGameAction.NativeGameStage stage) {
        int percent = stage.percent;
        long overCountDown = stage.overCountDown;
        // Any running bonus timer is cancelled first, so two timers never write to the same
        // countdown text.
        if (bonusTimber != null) {
            bonusTimber.cancel();
            bonusTimber = null;
        }
        // A zero percent or a zero countdown hides the bonus card.
        if (percent != 0 && overCountDown != 0) {
            bonusContainer.setVisibility(View.VISIBLE);
            bonusPercentage.setText(String.format(getResources().getString(R.string.bonus_percentage), percent) + "%");
            bonusCountDown.setText(String.format(getResources().getString(R.string.bonus_count_down), getMinutes(overCountDown)));
            // The tick interval is at most one minute. A 90 000 ms countdown ticks every 60 000
            // ms. A 30 000 ms countdown gets a single tick, because the interval equals the whole
            // duration.
            bonusTimber = new WeakCountDownTimer(overCountDown, Math.min(60000L, overCountDown)) {
                @Override
                public void onFinish() {
                    getBonusContainer(NativeGamePaintActivity.this).setVisibility(View.GONE);
                    setBonusTimber(NativeGamePaintActivity.this, null);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks that arrive after the activity starts finishing do not touch the
                    // views.
                    if (!isFinishing()) {
                        getBonusCountDown(NativeGamePaintActivity.this).setText(String.format(getResources().getString(R.string.bonus_count_down),
                                invokeGetMinutes(NativeGamePaintActivity.this, millisUntilFinished)));
                    }
                }
            };
            bonusTimber.start();
            return;
        }
        bonusContainer.setVisibility(View.GONE);
    }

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
        UserInfoSPManager.getInstance().setLastRoomId(roomId);
        UserInfoSPManager.getInstance().setCurrentRoom(roomId, "native");
        UserInfoSPManager.getInstance().setGameRoomId(roomId);
        UserInfoSPManager.getInstance().setLastRoomType("native");
        UserInfoSPManager.getInstance().setGameTypeId("101");
        UserInfoSPManager.getInstance().setCurrentGameSubType("");
        UserInfoSPManager.getInstance().setLastGameType("101");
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
            mCocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1);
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
        this.channel.subscribe(newTopic);
        // The topic is stored so that the same topic string can later be matched or unsubscribed.
        // It is the S2C form of the configured topic, not the raw mqttConf.topic.
        subMessageReceiverTopic = newTopic;
        this.channel.addTopicCallback(newTopic, channelMsgObserver);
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
                mSoundPoolManager.initPaint();
            }
        }).start();

        // 注册游戏事件接收回调
        PlayGameSettingDialog.setDialogViewClickListener(this);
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
            soundPoolHelper = new SoundPlayer(100, 3, "101");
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

        if (FontScaleUtils.isPad()) {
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
            flRoot.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            NativeGamePaintActivity.getRlWindowInsetBottom(this).setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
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
            voicePermissionRequested = true;
            NativePaintPermissionHelper.requestAudioPermission(this);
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
        wbDanmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakuList) {
                // Taps less than 1000 ms after the last accepted one are ignored and report as not
                // handled.
                if (!Throttle.passIfElapsed(1000L)) {
                    return false;
                }
                // Only the last danmaku in the tapped group is acted on.
                BaseDanmaku danmaku = danmakuList.last();

                if (danmaku != null) {
                    Object object = danmaku.tag;
                    if (object != null) {
                        Danmu danmu = (Danmu) object;

                        GameStatReporter.reportBarrageClick(NativeGamePaintActivity.this,
                                TextUtils.isEmpty(danmu.barrageId) ? "" : danmu.barrageId,
                                "101",
                                NativeGamePaintActivity.invokeGetGameSubType(NativeGamePaintActivity.this),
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
                            TrackEventReporter.reportRawClick(parameters);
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
            public boolean onDanmakuLongClick(IDanmakus danmakuList) {
                BaseDanmaku danmaku = danmakuList.last();

                if (danmaku != null) {
                    Object object = danmaku.tag;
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

        playMusicBtn.setOnDragClickListener(this::onMusicButtonClick);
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

    public static SoundPlayer getSoundPoolHelper(NativeGamePaintActivity activity) {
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

            Map<String, Object> wvArguments = new HashMap<>();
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
            RtcAudioManager.getInstance().init(new EngineConfig(rtcConfig))
                    .install();
            RtcAudioManager.getInstance().addEventHandler(iRtcEngineEventHandler);
            RtcAudioManager.getInstance().setDetailConfig(rtcConfig.detailConfig);
            // roomInfo must be non-null here, because only rtcConfig is checked. The voice UI is
            // shown in both branches, even when the engine was not started.
            RtcAudioManager.getInstance().joinChannel(roomInfo.roomId);
        } else {
            if (AppEnvConfig.debugEnabled) {
                AppToastUtil.showToast("未获取到引擎配置，无法初始化！");
            }
        }

        showVoice();
    }

    private void judgeReportIsRepeat(int reportType, String extra, String tokenEnc) {
        ServiceHelper.getGameCenterApi().isRepeatReport("GameUserReport-101", tokenEnc)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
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
                                    report("", reportType, extra, tokenEnc);
                                } else if (status == 2) {
                                    if (jsonObject.has("repeatReportId")) {
                                        String repeatId = jsonObject.get("repeatReportId").getAsString();
                                        handleRepeatReport(repeatId, tokenEnc);
                                    }
                                    return;
                                } else {
                                    String prompt = "";
                                    if (jsonObject.has("prompt")) {
                                        prompt = jsonObject.get("prompt").getAsString();
                                    }
                                    if (!TextUtils.isEmpty(prompt)) {
                                        AppToastUtil.showToast(prompt);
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

    /**
     * The button's tag holds the drawable currently shown. The player icon sends MusicEvent 2 and
     * the stop icon sends MusicEvent 1, both tagged with source 1. A null tag or a disabled button
     * ignores the click.
     */
    private void onMusicButtonClick() {
        if (this.isMusicBtnCanClick && this.playMusicBtn.getTag() != null) {
            int tag = ((Integer) this.playMusicBtn.getTag()).intValue();
            if (tag == com.zalvotec.business.base.R.drawable.music_player) {
                MusicEvent musicEvent = new MusicEvent(2);
                musicEvent.source = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
                return;
            }
            if (tag == com.zalvotec.business.base.R.drawable.music_stop) {
                MusicEvent musicEvent = new MusicEvent(1);
                musicEvent.source = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
            }
        }
    }

    private void onPackageConfirmed(PaintPackageBean packageBean, Void unused) {
        RouteNavigator.navigateBasic(this, packageBean.getJumpUrl(), DefaultJumpNavigator.getSource());
        onPackageClickAnalytics("confirm");
    }

    private void onPackageCloseConfirmed(SystemDialogFragment dialogFragment, int which) {
        reportServerClosePackage();
        releasePaintPackageView();
    }

    /**
     * Declining the dialog does nothing. Confirming reports the close to the server and removes
     * the package view. The "close" click is recorded as soon as the dialog is shown, whatever the
     * user then picks.
     */
    private void onPackageAbandonRequested(Void unused) {
        DialogBuilder.create(this, getSupportFragmentManager()).setContent("你确定要放弃这个礼包吗？\n提示：每个人只有一次机会哦").setNegativeText(getString(com.zalvotec.core.base.R.string.cancel)).setConfirmText(com.zalvotec.sdk.permission.R.string.str_ok).setListeners((dialogFragment, which) -> {}, (dialogFragment, which) -> onPackageCloseConfirmed(dialogFragment, which)).show();
        onPackageClickAnalytics("close");
    }

    /**
     * Preloads the voice clip for every tease expression that has one; entries with an empty voice
     * are skipped.
     */
    private void loadExpressionVoice() {
        initSoundPoolIfNeed();
        for (ExpressionBean expressionBean : this.expreessionBeanWrapper.getTeases()) {
            if (!TextUtils.isEmpty(expressionBean.getVoice()))
                playSound(expressionBean);
        }
    }

    public static HashMap getUserInfoMap(NativeGamePaintActivity activity) {
        return activity.userInfoMap;
    }

    public static V2GameConfig getV2GameConfig(NativeGamePaintActivity activity) {
        return activity.v2GameConfig;
    }

    /**
     * The report body nests the evidence as a JSON string inside the outer JSON object, and
     * reportTime is the current epoch milliseconds given as a string.
     */
    private void newReportDrawUser(String accusedToken, String drawId, String bizSign) {
        HashMap<String, String> evidenceMap = new HashMap<>();
        evidenceMap.put("drawId", drawId);
        evidenceMap.put("gameType", getGameTypeId());
        evidenceMap.put("subType", getGameSubType());
        evidenceMap.put("location", "quick");
        evidenceMap.put("reportTime", System.currentTimeMillis() + "");
        JSONObject json = new JSONObject(evidenceMap);
        HashMap<Object, Object> requestMap = new HashMap<>();
        requestMap.put("bizSign", bizSign);
        requestMap.put("illegalTypeId", "2");
        requestMap.put("reportAccusedToken", accusedToken);
        requestMap.put("relationId", this.roomId);
        requestMap.put("customContext", "");
        requestMap.put("reportBizEvidence", json.toString());
        WBLogger.Local.tag("你画我猜").d("====newReportDrawUser api ====:" + requestMap.toString());
        json = new JSONObject(requestMap);
        ServiceHelper.getGameCenterApi().reportAbuse(json.toString()).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, @Nullable String message, @Nullable JsonElement element) {
                if (!TextUtils.isEmpty(message)) {
                    AppToastUtil.show(message);
                } else {
                    AppToastUtil.show("举报失败");
                }
                WBLogger.Local.tag("你画我猜").d("====newReportDrawUser api response====:" + String.valueOf(element));
            }

            @Override
            public void onSuccess(@Nullable JsonElement element, @Nullable String message) {
                AppToastUtil.show("举报成功");
            }

            @Override
            public void onException(@NonNull Throwable throwable) {}
        });
    }

    /**
     * Commands are dropped, and only logged, when the config or its MQTT config is missing (as
     * NativeGameActivity's sendMqttPtMessage).
     */
    private void sendMqttPtMessage(String cmd, String content, V2GameConfig data, MqttCallback callback) {
        if (v2GameConfig != null && v2GameConfig.mqttConf != null) {
            String gameTopic = RoomUtils.getGameTopic(v2GameConfig.mqttConf.topic);
            RustLogger.d("===>[Rust] Class= NativeGamePaintActivity sendMqttPtMessage topic = " + gameTopic + ", cmd = " + cmd + ", gameTopicCrossRust");
            MqttSendUtils.sendMqttPtMessageMix(gameTopic, cmd, content, data, callback);
        } else {
            RustLogger.d("===>[Rust] Class= NativeGamePaintActivity sendMqttPtMessage GameConfig Null cmd = " + cmd);
        }
    }

    private void sendReportCmd() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("reportUrl", RoomUtils.reportUrl(roomId, true), v2GameConfig, null);
        }
    }

    /**
     * Hides the limited package entry and stops its countdown.
     */
    private void releasePaintPackageView() {
        if (paintPackageHandler != null) {
            paintPackageHandler.removeCallbacksAndMessages(null);
        }
        paintPackageLayout.setVisibility(View.GONE);
    }

    /**
     * Returns true only when the settings dialog is already showing. Otherwise it opens the
     * microphone settings dialog and returns false (as NativeGamePerpareFragment's
     * checkRecordPermission); going to the settings page shows the voice input on return.
     */
    private boolean showAudioPermissionDialog() {
        dismissPermissionWindow();
        if (lastPermissionGuardDialog != null && lastPermissionGuardDialog.isShowing()) {
            return true;
        }
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(com.zalvotec.business.base.R.drawable.icon_permission_mp, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_mp_desc)));
        lastPermissionGuardDialog = PermissionGuard.requestPermissionsOpenSettings(this, permissionGroups, () -> isJumpPermissionSettingPage = true, null);
        return false;
    }

    /**
     * Fills the seats from roomInfo.positions (players is indexed like positions). Seat users
     * missing from userInfoMap are requested when requestMissing is set.
     */
    private void setPlayersInfo(boolean requestMissing) {
        if (roomInfo == null || roomInfo.positions == null)
            return;
        ArrayList<String> missingUids = new ArrayList<>();
        for (int i = 0; i < roomInfo.positions.size(); i++) {
            NativeGameRoomInfo.NativeGamePostion position = roomInfo.positions.get(i);
            UserInfo userInfo = null;
            if (position != null && !TextUtils.isEmpty(position.uid)) {
                userInfo = userInfoMap != null ? userInfoMap.get(position.uid) : null;
                if (userInfo == null)
                    missingUids.add(position.uid);
            }
            players[i].setUserInfo(userInfo, position != null && position.master == 1, position != null && position.prepared, position != null ? position.uid : null);
        }
        if (requestMissing && missingUids.size() > 0)
            requestUserInfo(missingUids);
    }

    private void requestUserInfo(ArrayList<String> uids) {
        sendMqttPtMessage("userInfo", RoomUtils.requestUserInfo(uids, GAME_TYPE_ID), v2GameConfig, null);
    }

    /**
     * Files a quick report of the drawing (newReportDrawUser, "GameUserReport-101"). Type 1 also
     * puts blockUid on the black list; type 0 only reports.
     */
    private void report(String blockUid, int reportType, String drawId, String tokenEnc) {
        newReportDrawUser(tokenEnc, drawId, "GameUserReport-101");
        if (reportType == 1 && !TextUtils.isEmpty(blockUid)) {
            FriendService.getInstance().blackListAdd(blockUid, null);
        }
    }

    private void trackEvent(String moduleName, String buttonName, String reportId) {
        (new TrackEventReporter.EventBuilder())
          .clickType()
          .gameTypeId("101")
          .pageName("game_room")
          .moduleName(moduleName)
          .buttonName(buttonName)
          .putParam("report_id", reportId)
          .putParam("room_id", this.roomId)
          .send();
    }

    /**
     * Tells the game server the player gave up the limited package.
     */
    private void reportServerClosePackage() {
        sendMqttPtMessage("closePackage", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
    }

    /**
     * In voice paint games, between rounds (stage below 2 or 6), watchers get the text input and
     * seated players the voice input (as NativeGameActivity's setGuessVoiceMode).
     */
    private void setGuessVoiceMode() {
        if (isPaintVoice() && (currentStage < 2 || currentStage == 6)) {
            if (selfIsWatch) {
                sendPanel.switchToTextInput();
            } else {
                sendPanel.switchToGuessVoice();
            }
        }
    }

    private void setHide() {
        // The share and save buttons are hidden only when the stored flag equals 1.
        if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide()) {
            if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
                nativePaintAnswerFragment.hideShareAndSave();
            }
        }
    }

    /**
     * Unregisters the listeners initCacheInfo registered.
     */
    private void releaseCacheInfo() {
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterITimeLimitEventListener(this);
        AppEventObserveManager.getInstance().unregisterIGameInviteEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowEventListener(this);
        AppEventObserveManager.getInstance().unRegisterIChooseImgListener(this);
        AppEventObserveManager.getInstance().unRegisterOnPaintPackageListener(this);
        AppEventObserveManager.getInstance().unRegisterOnNewShareCompResultListener(this);
    }

    /**
     * Saves the screenshot layout getCyrabexBitmap built to the album, with the round's time and
     * paint id filled in. It is laid out at the root's width.
     */
    private void saveToAlbum(String paintId, String timeCost, String feedIcon) {
        tvScreenshotTimeDuration.setText("用时: " + timeCost + "秒");
        tvScreenshotPaintId.setText(getResources().getString(R.string.str_paint_id) + ": " + paintId);
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(screenshotBitmap());
    }

    /** The screenshot layout laid out at the root's width and drawn into a bitmap. */
    private Bitmap screenshotBitmap() {
        layoutScreenshot.measure(View.MeasureSpec.makeMeasureSpec(flRoot.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layoutScreenshot.layout(0, 0, layoutScreenshot.getMeasuredWidth(), layoutScreenshot.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(layoutScreenshot.getMeasuredWidth(), layoutScreenshot.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        layoutScreenshot.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Fills the screenshot's time (seconds) and paint id lines (as NativeGameActivity's
     * setPaintingInfo); an empty paint id hides its line.
     */
    private void setPaintingInfo(String paintId, String useTime) {
        tvScreenshotTimeDuration.setText("用时: " + (TextUtils.isEmpty(useTime) ? "0" : useTime) + "秒");
        if (TextUtils.isEmpty(paintId)) {
            tvScreenshotPaintId.setVisibility(View.GONE);
        } else {
            tvScreenshotPaintId.setVisibility(View.VISIBLE);
            tvScreenshotPaintId.setText(getResources().getString(R.string.str_paint_id) + ": " + paintId);
        }
    }

    /**
     * The drawer keeps the round's painting: the word id and draw time go on the local record and
     * the screenshot is written to its image file (as NativeGameActivity's answer stage).
     */
    private void saveLocalPaint(NativeGameAction.NativeGameStage stage) {
        if (paintLocalBean != null) {
            paintLocalBean.setAnswerId(stage.wordId);
            paintLocalBean.setDrawTime(stage.paintTime);
            paintLocalBean.generateImgLocalFilePath(String.valueOf(System.currentTimeMillis()));
            FileUtils.bitmap2File(paintLocalBean.getImgLocalFilePath(), screenshotBitmap());
        }
    }



    public static WeakHandler getViewTimeHandle(NativeGamePaintActivity activity) {
        return activity.viewTimeHandle;
    }

    /**
     * The exit message is sent before the channel is closed and the saved room, topic, channel and
     * extra values are cleared. The voice room is then re-initialised before the activity
     * finishes.
     */
    private void onBack() {
        sendMqttPtMessage("exit", RoomUtils.exitRoom(this.roomId, getPlayerPositionId()), this.v2GameConfig, null);
        RustLogger.debug("===>[Rust] Class= NativeGamePaintActivity Action= onBack gameTopicCrossRust");
        // The channel is closed only if it exists and is still connected.
        if (this.channel != null)
            if (this.channel.isConnected())
                this.channel.close();
        UserInfoSPManager.getInstance().setGameRoomId(null);
        UserInfoSPManager.getInstance().setCurrentRoom(null, null);
        UserInfoSPManager.getInstance().setLastTopic(null);
        UserInfoSPManager.getInstance().setGameChannel(null);
        UserInfoSPManager.getInstance().setGameExtra(null);
        GameInviteTeamManager.INSTANCE.exitGame();
        ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).initRoom();
        finish();
    }

    private void onClick(View view) {
        int viewId = view.getId();
        if (viewId == com.zalvotec.who.nativegame.R.id.iv_menu) {
            if (this.menuPopupWindow == null)
                this.menuPopupWindow = new MenuPopupWindow(this, 0, new MenuPopupWindow.MenuClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        NativeGamePaintActivity.this.menuPopupWindow.dismiss();
                        // Menu item 0 opens the settings dialog and item 1 sends a report; any
                        // other position only dismisses the menu.
                        if (position != 0) {
                            if (position != 1)
                                return;
                            NativeGamePaintActivity.this.showLoading();
                            NativeGamePaintActivity.this.sendReportCmd();
                        } else {
                            NativeGamePaintActivity nativeGamePaintActivity = NativeGamePaintActivity.this;
                            NativeGamePaintActivity.setSettingDialog(nativeGamePaintActivity, PlayGameSettingDialog.newBuilder(nativeGamePaintActivity, nativeGamePaintActivity.getSupportFragmentManager()).setRoomVip(NativeGamePaintActivity.this.isVip).setFullscreen(NativeGamePaintActivity.this.isOwner).setGameType("101").setFollower(NativeGamePaintActivity.this.isFollower).setRoomId(NativeGamePaintActivity.getRoomId(NativeGamePaintActivity.this)).setRoomRule(true).setGameSubType(NativeGamePaintActivity.invokeGetGameSubType(NativeGamePaintActivity.this)).setQuit(false));
                            if (NativeGamePaintActivity.getDataRoomInfo(NativeGamePaintActivity.this) != null
                                    && RoomInfo.OfficialRoomMenu.Companion.isVisible(NativeGamePaintActivity.getDataRoomInfo(NativeGamePaintActivity.this).showOfficialRoomMenu)) {
                                NativeGamePaintActivity.getSettingDialog(NativeGamePaintActivity.this)
                                        .setOperateTitle(NativeGamePaintActivity.getDataRoomInfo(NativeGamePaintActivity.this).showOfficialRoomMenu.title)
                                        .setOperateOptUrl(NativeGamePaintActivity.getDataRoomInfo(NativeGamePaintActivity.this).showOfficialRoomMenu.url);
                            }
                            NativeGamePaintActivity.getSettingDialog(NativeGamePaintActivity.this).show();
                            NativeGamePaintActivity activity = NativeGamePaintActivity.this;
                            GameStatReporter.reportGameUserClick(activity, "game_room", "right_setting", NativeGamePaintActivity.getV2GameConfig(activity).gameConf.gameTypeId, NativeGamePaintActivity.getV2GameConfig(NativeGamePaintActivity.this).roomInfo.roomId, "");
                        }
                    }
                });
            // 8388613 is Gravity.END, so the menu is aligned to the right edge of the menu icon,
            // shifted 4dp across and 2dp up.
            this.menuPopupWindow.showAsDropDown(this.ivMenu, DensityUtils.dp2px(this, 4.0F), -DensityUtils.dp2px(this, 2.0F), 8388613);
        } else if (viewId == com.zalvotec.who.nativegame.R.id.ll_watcher) {
            toggleWatchLayout();
        } else if (viewId == com.zalvotec.who.nativegame.R.id.iv_back) {
            backOut();
        } else if (viewId == com.zalvotec.who.nativegame.R.id.iv_shop) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("page_name", "game_room");
            hashMap.put("button_name", "shop");
            hashMap.put("gameTypeId", "101");
            hashMap.put("room_id", this.roomId);
            TrackEventReporter.reportRawClick(hashMap);
            // Opening the shop hides its tip for good by clearing the saved flag, but only when
            // the tip is currently visible.
            if (this.ivShopTip.getVisibility() == 0) {
                this.ivShopTip.setVisibility(8);
                UserInfoSPManager.getInstance().setNativeGamePaintShowShopTip(false);
            }
            // Navigation happens only when a like config with a non-empty shop URL has arrived.
            if (this.gameLikeConfig != null && !TextUtils.isEmpty(this.gameLikeConfig.getDrawShopUrl()))
                RouteNavigator.navigate(this, this.gameLikeConfig.getDrawShopUrl());
        }
    }

    private void onPackageClickAnalytics(String buttonDetail) {
        (new TrackEventReporter.EventBuilder())
          .clickType()
          .gameTypeId("101")
          .pageName("in_game")
          .buttonName("limited_package")
          .moduleName("ziyuanwei")
          .putParam("button_detail", buttonDetail)
          .putParam("room_id", this.roomId)
          .send();
    }

    private void openGiftPanel(UserInfo userInfo) {
        // Gift panel stays closed when the draw-guess hide flag is 1, the gift switch is 0, or no
        // gift manager exists; nothing is shown in those cases.
        if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide() || UserInfoSPManager.getInstance().getGiftSwitch() == 0 || this.giftManager == null)
            return;
        GiftPanelArgs giftPanelArgs = new GiftPanelArgs();
        // A negative bizType (the initial -1) means none was set, and 0 is sent instead.
        if (this.bizType >= 0) {
            giftPanelArgs.setBizType(this.bizType);
        } else {
            giftPanelArgs.setBizType(0);
        }
        // A zero channel id means it has not been fetched yet, so it is requested here before
        // being copied into the panel arguments.
        if (this.channelId == 0L)
            getRoomChanelId();
        giftPanelArgs.setChannelId(this.channelId);
        giftPanelArgs.setSceneType(2);
        giftPanelArgs.setSkinType(this.v2GameConfig.gameConf.inputSkinStyle);
        giftPanelArgs.setPkId(0L);
        giftPanelArgs.setGameType("101");
        giftPanelArgs.setSubType(this.v2GameConfig.roomInfo.subType);
        giftPanelArgs.setGiftReceiverInfo(getGiftUserInfoBean(userInfo));
        giftPanelArgs.setPlatform(3);
        giftPanelArgs.setRoomId(this.roomId);
        giftPanelArgs.setGiftPanelPageSize(4);
        this.giftManager.openGiftPanel(giftPanelArgs);
    }

    public static void setBonusTimber(NativeGamePaintActivity activity, WeakCountDownTimer bonusTimber) {
        activity.bonusTimber = bonusTimber;
    }

    /**
     * The canvas bitmap is captured first, and the paint id request is sent over MQTT only after
     * that capture calls back.
     */
    private void paintId() {
        showLoading();
        getCyrabexBitmap(this.nativeGamePaintFragment.getPaintBitmap(), this.nativeGamePaintFragment.getBrushVisviable(), new Action0() {
            @Override
            public void call() {
                NativeGamePaintActivity activity = NativeGamePaintActivity.this;
                activity.sendMqttPtMessage("getPaintId", RoomUtils.requestPaintId(UserSession.getUid(), NativeGamePaintActivity.getRoomId(NativeGamePaintActivity.this), NativeGamePaintActivity.getCurrentDescribeUid(NativeGamePaintActivity.this)), NativeGamePaintActivity.getV2GameConfig(activity), null);
            }
        });
    }

    private void paintShowUserPanelFragment(UserInfo userInfo) {
        this.sendPanel.showInputOrUp();
        // The panel is not added once the fragment manager is destroyed, and an earlier panel is
        // removed before a new one is committed.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (userInfo == null)
                return;
            hidePaintUserPanelFragment();
            this.nativePaintUserPanelFragment = new NativePaintUserPanelFragment();
            this.nativePaintUserPanelFragment.setPanelListener(this);
            this.nativePaintUserPanelFragment.setWatchUsersListener(this);
            // The panel is offset by the content top plus the root padding so it lines up below
            // the game header.
            this.nativePaintUserPanelFragment.setExtraTopPadding(this.flContent.getTop() + this.flRoot.getPaddingTop());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_info", userInfo);
            bundle.putString("game_type", "101");
            bundle.putString("room_id", this.roomId);
            bundle.putBoolean("is_owner", this.isOwner);
            if (this.v2GameConfig.skinConfigBean != null)
                bundle.putSerializable("skinConfig", this.v2GameConfig.skinConfigBean);
            this.nativePaintUserPanelFragment.setArguments(bundle);
            this.nativePaintUserPanelFragment.setExpressionWrapper(this.expreessionBeanWrapper);
            this.nativePaintUserPanelFragment.setLayoutVersion(1);
            fragmentTransaction.add(com.zalvotec.who.nativegame.R.id.fl_user_panel_container, this.nativePaintUserPanelFragment);
            // commitAllowingStateLoss lets the panel open even after state has been saved, at the
            // cost of losing it if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
            if (getObserverList() != null) {
                // Tease config is only requested for another player while neither side is watching
                boolean selfIsWatch = this.selfIsWatch;
                boolean targetIsPlayer = !selfIsWatch;
                if (!selfIsWatch) {
                    Iterator<String> iterator = getObserverList().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().equals(userInfo.uid)) {
                            targetIsPlayer = false;
                            break;
                        }
                    }
                }
                boolean requestTeaseConfig = targetIsPlayer && !UserSession.getUid().equals(userInfo.uid);
                if (requestTeaseConfig) {
                    sendMqttPtMessage("teasecfg", RoomUtils.mqttRoomSendPlayerPanelMessage(this.roomId, userInfo.uid), this.v2GameConfig, null);
                } else {
                    this.nativePaintUserPanelFragment.setExpressionWrapper(null);
                    this.nativePaintUserPanelFragment.updateExpressions(null);
                }
            }
        }
    }

    /**
     * Merges the uid-to-UserInfo map from the message's userInfos field into userInfoMap; existing
     * entries with the same uid are replaced and others are kept. A body without that field is
     * logged and ignored.
     */
    private void parseUserInfo(MqttRevMessage message) {
        try {
            String userInfosJson = (new JSONObject(message.getBodyString())).getString("userInfos");
            Type type = (new TypeToken<HashMap<String, UserInfo>>() {
            }).getType();
            HashMap parsedMap = (HashMap) this.gson.fromJson(userInfosJson, type);
            for (String uid : (Set<String>) parsedMap.keySet())
                this.userInfoMap.put(uid, (UserInfo) parsedMap.get(uid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the watcher list from roomInfo.observerList and sets selfIsWatch; when
     * requestMissing is true, observers with no cached UserInfo are collected and fetched in one
     * request. Does nothing while roomInfo is null.
     */
    private void parseWatchUsers(boolean requestMissing) {
        if (this.roomInfo == null)
            return;
        List<UserInfo> watchers = new ArrayList<>();
        // selfIsWatch is reset on every call, so it only stays true if the current uid is in the
        // latest observer list.
        this.selfIsWatch = false;
        UserInfo selfInfo = null;
        if (this.roomInfo.observerList != null && this.roomInfo.observerList.size() != 0) {
            this.tvWatcher.setText(String.valueOf(this.roomInfo.observerList.size()));
            this.tvWatcher.setVisibility(0);
            ArrayList<String> missingUids = null;
            if (requestMissing)
                missingUids = new ArrayList<>();
            for (int i = 0; i < this.roomInfo.observerList.size(); i++) {
                if (TextUtils.equals(UserSession.getUid(), this.roomInfo.observerList.get(i)))
                    this.selfIsWatch = true;
                // missingUids is only created when requestMissing is true, and every add below
                // checks the same flag.
                if (this.userInfoMap == null) {
                    if (requestMissing)
                        missingUids.add(this.roomInfo.observerList.get(i));
                } else {
                    UserInfo observerInfo = this.userInfoMap.get(this.roomInfo.observerList.get(i));
                    if (observerInfo == null) {
                        if (requestMissing)
                            missingUids.add(this.roomInfo.observerList.get(i));
                    } else {
                        boolean isSelf;
                        // The current user is passed to the watcher view separately as selfInfo,
                        // so the first matching entry is held back from the watchers list.
                        if (selfInfo == null && TextUtils.equals(UserSession.getUid(), observerInfo.uid)) {
                            selfInfo = observerInfo;
                            isSelf = true;
                        } else {
                            isSelf = false;
                        }
                        // Duplicate uids in observerList would map to the same UserInfo object;
                        // the contains check keeps each watcher once.
                        if (!watchers.contains(observerInfo) && !isSelf)
                            watchers.add(observerInfo);
                    }
                }
            }
            if (requestMissing && missingUids.size() > 0)
                requestUserInfo(missingUids);
        } else {
            this.tvWatcher.setVisibility(8);
        }
        setGuessVoiceMode();
        this.nativeGamePaintWatcherView.setData(selfInfo, this.selfIsWatch, watchers);
        // The watcher tip and the shop tip are never both shown: opening the watcher view hides
        // the watcher tip and restores the shop tip, and the reverse when it is closed. Visibility
        // 0 is VISIBLE and 4 is INVISIBLE.
        if (this.selfIsWatch) {
            this.llWatcher.setSelected(true);
            if (this.nativeGamePaintWatcherView.getVisibility() == 0) {
                this.ivWatcherTip.setVisibility(4);
                if (this.ivShopTip.getVisibility() == 4)
                    this.ivShopTip.setVisibility(0);
            } else {
                this.ivWatcherTip.setVisibility(0);
                if (this.ivShopTip.getVisibility() == 0)
                    this.ivShopTip.setVisibility(4);
            }
            this.sendPanel.setFunctionLayoutStatus(false);
            this.sendPanel.setHintText("在此输入聊天内容");
        } else {
            this.llWatcher.setSelected(false);
            this.sendPanel.setFunctionLayoutStatus(true);
            // Players get the answer hint only from stage 2 onward, and stage 6 falls back to the
            // chat hint like the stages before 2.
            if (this.currentStage >= 2 && this.currentStage != 6) {
                this.sendPanel.setHintText("在此输入答题内容");
            } else {
                this.sendPanel.setHintText("在此输入聊天内容");
            }
        }
    }

    /**
     * Replaces roomInfo with the parsed message body. The joiningChannel flag stops repeated
     * room-info messages from requesting the RTC config again while a join is already under way.
     */
    private void parserRoomInfo(MqttRevMessage message) {
        String bodyString = message.getBodyString();
        this.roomInfo = this.gson.fromJson(bodyString, NativeGameRoomInfo.class);
        if (isPaintVoice() && !RtcAudioManager.getInstance().isInRoom() && !this.joiningChannel) {
            this.joiningChannel = true;
            getRtcConfig();
        }
    }

    /**
     * Sound pool entries are keyed by the last path segment of the voice URL, so "a/b/tease.mp3"
     * is stored as "tease.mp3". Two URLs with the same file name share one entry.
     */
    private void playSound(ExpressionBean expressionBean) {
        String[] pathParts = expressionBean.getVoice().split("/");
        String fileName = pathParts[pathParts.length - 1];
        Map<String, Integer> soundIds = this.soundPoolHelper.loadedSounds;
        // Skip files that are already loaded into the sound pool
        if (soundIds != null && soundIds.size() != 0 && this.soundPoolHelper.loadedSounds.get(fileName) != null
                && this.soundPoolHelper.loadedSounds.get(fileName).intValue() != 0)
            return;
        this.soundPoolHelper.loadFile(this, fileName, WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(fileName));
    }

    /**
     * Swaps the single content fragment: any prepare, select or paint fragment already shown is
     * removed and its field nulled first, so at most one of the three is attached at a time and
     * the fields never point at a removed fragment.
     */
    private void showContentFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (null != nativeGamePaintPrepareFragment) {
            fragmentTransaction.remove(nativeGamePaintPrepareFragment);
            nativeGamePaintPrepareFragment = null;
        }
        if (null != nativeGamePaintSelectFragment) {
            fragmentTransaction.remove(nativeGamePaintSelectFragment);
            nativeGamePaintSelectFragment = null;
        }
        if (null != nativeGamePaintFragment) {
            fragmentTransaction.remove(nativeGamePaintFragment);
            nativeGamePaintFragment = null;
        }

        // The paint fragment goes into the guess container; prepare and select fragments go into
        // the general content container. Any other fragment type is still added to the content
        // container but is not held in a field, so the next swap cannot remove it.
        if (fragment instanceof NativeGamePaintFragment) {
            nativeGamePaintFragment = (NativeGamePaintFragment) fragment;
            fragmentTransaction.add(com.zalvotec.who.nativegame.R.id.fl_guess_content, fragment);
        } else {
            if (fragment instanceof NativeGamePaintPrepareFragment) {
                nativeGamePaintPrepareFragment = (NativeGamePaintPrepareFragment) fragment;
            } else if (fragment instanceof NativeGamePaintSelectFragment) {
                nativeGamePaintSelectFragment = (NativeGamePaintSelectFragment) fragment;
            }
            fragmentTransaction.add(com.zalvotec.who.nativegame.R.id.fl_content, fragment);
        }
        // Commits allowing state loss so a stage change that arrives after the state is saved does
        // not throw; the swap may then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


    private void showExternalStoragePermissionDialog() {
        List<PermissionGroup> permissionGroupList = new ArrayList<>();
        permissionGroupList.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_savepaints_desc)));
        PermissionGuard.requestPermissionsOpenSettings(this, permissionGroupList, new PermissionGuard.GuardCallback() {
            @Override
            public void callback() {
                dismissLoading();
            }
        }, permission -> dismissLoading());
    }

    /**
     * Shows the round's answer as a headless fragment. Skipped entirely once the fragment manager
     * is destroyed, so no transaction is started on a dead activity.
     */
    private void showPaintAnswerImage(NativeGameAction.NativeGameStage stage) {
        closeGiftPanel();
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Only one answer fragment is kept: the previous one is removed in the same
            // transaction before the new one is added.
            if (null != nativePaintAnswerFragment) {
                fragmentTransaction.remove(nativePaintAnswerFragment);
            }
            nativePaintAnswerFragment = new NativePaintAnswerFragment();
            nativePaintAnswerFragment.setListener(this);
            nativePaintAnswerFragment.setWatchUsersListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("answer", stage.answer);
            bundle.putString("drawFrameUrl", stage.frameIcon);
            bundle.putString("paint_id", paintId);
            bundle.putString("toUid", stage.painter);
            bundle.putInt("suitId", stage.suitId);
            // The painter's user info is only looked up when a painter uid is present; if the uid
            // is not in the user map, a null entry is put in the bundle.
            if (!TextUtils.isEmpty(stage.painter)) {
                bundle.putSerializable("user_info", userInfoMap.get(stage.painter));
            }
            nativePaintAnswerFragment.setArguments(bundle);
            nativePaintAnswerFragment.setLikeState(0);
            // Added without a container or tag, so it can only be found again through this field.
            fragmentTransaction.add(nativePaintAnswerFragment, null);
            fragmentTransaction.commitAllowingStateLoss();
            if (!TextUtils.isEmpty(stage.newUserMsg)) {
                AppToastUtil.show(stage.newUserMsg);
            }
            setHide();
        }
    }

    /**
     * Shows the limited package entry and starts a once-a-second countdown from the bean's
     * remaining time.
     */
    private void showPaintPackageViewInternal(final PaintPackageBean paintPackageBean) {
        paintPackageLayout.setVisibility(View.VISIBLE);
        new TrackEventReporter.EventBuilder()//限量装扮的按钮曝光
                .setEventName("buttonExposure")
                .gameTypeId("101")
                .pageName("in_game")
                .buttonName("limited_package")
                .moduleName("ziyuanwei")
                .send();

        ViewClickBinder.setOnClick(paintPackageLayout, v1 -> {
            onPackageConfirmed(paintPackageBean, v1);
        });
        ViewClickBinder.setOnClick(paintPackageCloseIv, v1 -> {
            onPackageAbandonRequested(v1);
        });

        if (paintPackageHandler == null) {
            paintPackageHandler = new WeakHandler();
        }
        // Clears any countdown already posted, so calling this again restarts from the new bean
        // instead of running two tickers.
        paintPackageHandler.removeCallbacksAndMessages(null);
        paintPackageHandler.post(new Runnable() {
            @Override
            public void run() {
                // Whole seconds left: 4500 ms gives 4. Anything under 1000 ms rounds to 0 and ends
                // the countdown at once.
                long remainTime = paintPackageBean.getRemainTimeMs() / 1000;
                if (remainTime > 0) {
                    paintPackageTimeTv.setText(TimeFormatUtil.formatSeconds(remainTime));
                    // The runnable reposts itself every second until the time runs out, then
                    // releases the package view instead of posting again.
                    paintPackageHandler.postDelayed(this, 1000L);
                } else {
                    releasePaintPackageView();
                }
            }
        });
    }

    private void showReport(final String nickName, final String uid, final String paintId, final String reportedUid) {
        String content = "您将对 " + nickName + " 进行举报";
        PaintGameStyleDialog.Builder builder = PaintGameStyleDialog
                .createBuilder(this, getSupportFragmentManager())
                .setContent(content)
                .setLeftBtn("取消")
                .setRightBtn("举报");
        PaintGameStyleDialog paintGameStyleDialog = (PaintGameStyleDialog) builder.show();
        paintGameStyleDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBLogger.Local.tag("你画我猜").d("====showReport ====: " + "举报");
                newReportDrawUser(reportedUid, paintId, "GameUserReport-101");
            }
        });
    }

    /**
     * Sets the answer on the player view at the result's seat index, marking it as a tip when that
     * seat's user is the one currently describing. Nothing is shown while room info is null. The
     * seat index must be valid for both the room positions and the players array.
     */
    private void showResult(NativeGameGuessResult nativeGameGuessResult) {
        if (null != roomInfo) {
            UserInfo userInfo = userInfoMap.get(roomInfo.positions.get(nativeGameGuessResult.sid).uid);
            boolean istips = false;
            if (userInfo != null && userInfo.uid.equals(currentDescribeUid)) {
                istips = true;
            }
            players[nativeGameGuessResult.sid].setAnswer(nativeGameGuessResult, istips);
        }
    }

    /**
     * Hides the user panel and gift panel before showing the round result, so they do not stay on
     * top of it.
     */
    private void showResultDialog(NativeGameAction.NativeGameStage stage) {
        hidePaintUserPanelFragment();
        closeGiftPanel();
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            PaintResultDialogFragment paintResultDialogFragment = new PaintResultDialogFragment();
            paintResultDialogFragment.setGameListener(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_watch", selfIsWatch);
            bundle.putBoolean("is_paint", true);
            bundle.putSerializable("users", userInfoMap);
            bundle.putSerializable("room_info", roomInfo);
            bundle.putSerializable("game_stage", stage);
            paintResultDialogFragment.setArguments(bundle);
            fragmentTransaction.add(paintResultDialogFragment, "PaintResultDialogFragment");
            // Commits now rather than later, so the result dialog is attached by the time this
            // method returns.
            fragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    private void showRoseDialog(String nickName, final String toUid, final String paintId) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, "", nickName);
        customAlertDialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRose(toUid, paintId);
            }
        });
        customAlertDialog.show();
    }

    private void showVoicePermission() {
        // Returns without doing anything once the activity is no longer alive, so the guide window
        // is never shown on a finishing activity.
        if (!PermissionGuideWindow.Companion.isActivityAlive(this)) {
            return;
        }
        permissionsWindow = new PermissionGuideWindow(this);
        permissionsWindow.showDelayed(this, 8);
    }

    /**
     * Applies the current paint theme to the whole screen: status bar, background, buttons, the
     * watcher area, the content frame, the player views and the chat list.
     */
    private void suitUp() {
        SystemBarUtil.setStatusBarTransparent(this, paintTheme.getDarkMode() == 0);
        // Stops any running animation and clears pending Glide loads on the root view first, so a
        // background from an earlier theme cannot finish loading over the new one.
        svgaRoot.stopAnimation();
        Glide.with(this).clear(svgaRoot);
        Object object = paintTheme.getPanelBackground();
        // The theme background can be a Drawable or a File. A file ending up with ".svga" in its
        // path is played as an animation, and any other existing file is loaded as an image. A
        // missing file, or any other object type, leaves the view cleared.
        if (object instanceof Drawable) {
            svgaRoot.setImageDrawable((Drawable) object);
        } else if (object instanceof File) {
            File file = (File) object;
            if (file.exists()) {
                if (file.getAbsolutePath().contains(".svga")) {
                    svgaRoot.loadSvgaFile(file);
                } else {
                    ImageLoader.loadObject(this, file, svgaRoot);
                }
            }
        }

        ImageLoader.loadObject(this, paintTheme.getBackIcon(), ivBack);

        tvRoomId.setTextColor(paintTheme.getPrimaryTextColor());

        // The watcher area uses one colour when unselected and another when selected, both with
        // the same 1.5dp border and 14.5dp corner radius.
        StateListDrawable stateListDrawable1 = new StateListDrawable();
        GradientDrawable d14GradientDrawable = new GradientDrawable();
        d14GradientDrawable.setColor(paintTheme.getGoldColor());
        d14GradientDrawable.setStroke(DensityUtils.dp2px(this, 1.5f), paintTheme.getIconTintColor());
        d14GradientDrawable.setCornerRadius(DensityUtils.dp2px(this, 14.5f));
        stateListDrawable1.addState(new int[]{-android.R.attr.state_selected}, d14GradientDrawable);

        GradientDrawable d15GradientDrawable = new GradientDrawable();
        d15GradientDrawable.setColor(paintTheme.getGoldDarkColor());
        d15GradientDrawable.setStroke(DensityUtils.dp2px(this, 1.5f), paintTheme.getIconTintColor());
        d15GradientDrawable.setCornerRadius(DensityUtils.dp2px(this, 14.5f));
        stateListDrawable1.addState(new int[]{android.R.attr.state_selected}, d15GradientDrawable);

        llWatcher.setBackground(stateListDrawable1);

        ImageLoader.loadObject(this, paintTheme.getWatcherIcon(), ivWatcher);
        ImageLoader.loadObject(this, paintTheme.getShopIcon(), ivShop);
        ImageLoader.loadObject(this, paintTheme.getMenuIcon(), ivMenu);

        // Assumes the content frame's background is a GradientDrawable; it is recoloured in place
        // rather than replaced.
        GradientDrawable gradientDrawable = (GradientDrawable) flContent.getBackground();
        gradientDrawable.setStroke(DensityUtils.dp2px(this, 1.5f), paintTheme.getToolbarTextColor());
        gradientDrawable.setColor(paintTheme.getWhiteColor());

        nativeGamePaintWatcherView.setPaintTheme(paintTheme);
        for (NativeGamePaintPlayerView playerView : players) {
            playerView.setPaintTheme(paintTheme);
        }

        groupChatAdapter.setTheme(paintTheme);

    }


    private void sync() {
        sendMqttPtMessage("sync", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
    }


    private void throwShitCmd(NativeGameAction.Egg egg, String toUid) {
        if (egg != null) {
            sendMqttPtMessage("egg", RoomUtils.mqttRoomThrowShit(roomId, egg.teaseId, egg.priceId, egg.name, toUid), v2GameConfig, null);
        }
    }

    /**
     * Dismisses any web view dialog, of either kind, that is showing the created card's animation
     * URL. Does nothing if there is no card or no card info.
     */
    public void closeCardAnimView() {
        if (userCreateCard != null && userCreateCard.cardInfo != null) {
            String dynamicUrl = userCreateCard.cardInfo.dynamicUrl;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof WebViewFragmentDialog) {
                    WebViewFragmentDialog dialog = (WebViewFragmentDialog) fragment;
                    if (TextUtils.equals(dynamicUrl, dialog.getUrl())) {
                        dialog.dismissAllowingStateLoss();
                    }
                } else if (fragment instanceof NewWebViewFragmentDialog) {
                    NewWebViewFragmentDialog dialog = (NewWebViewFragmentDialog) fragment;
                    if (TextUtils.equals(dynamicUrl, dialog.getUrl())) {
                        dialog.dismissAllowingStateLoss();
                    }
                }
            }
        }
    }


    /**
     * Toggles the watcher list. On collapse, a watching user sees the expand tip and the shop tip
     * is hidden. On expand, the expand tip is hidden and the shop tip is shown again.
     */
    private void toggleWatchLayout() {
        if (nativeGamePaintWatcherView.getVisibility() == View.VISIBLE) {
            nativeGamePaintWatcherView.setVisibility(View.INVISIBLE);
            if (selfIsWatch) {//展开提示
                ivWatcherTip.setVisibility(View.VISIBLE);
                if (ivShopTip.getVisibility() == View.VISIBLE) {
                    ivShopTip.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            nativeGamePaintWatcherView.setVisibility(View.VISIBLE);
            ivWatcherTip.setVisibility(View.INVISIBLE);//收起围观群众里面提示干掉的
            if (ivShopTip.getVisibility() == View.INVISIBLE) {//展开商店，同时展开商店提示
                ivShopTip.setVisibility(View.VISIBLE);
            }
        }
    }

    private void triggerOnUserClick(String pageName, String buttonName, String toUid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("gameTypeId", "101");
        if (!TextUtils.isEmpty(toUid)) {
            map.put("to_uid", toUid);
        }
        TrackEventReporter.reportRawClick(map);
    }

    /**
     * The gift panel is closed only when the stored close flag is non-zero.
     */
    public void closeGiftPanelWithCheck() {
        if (UserInfoSPManager.getInstance().getGiftSwitch() != 0) {
            if (null != giftManager) {
                giftManager.closePanel();
            }
        }
    }


    @Override
    public void addTime() {

    }

    @Override
    public void cancelCallback() {

    }

    /**
     * A non-empty gift id triggers the money count for the uid in the bound data and resets the
     * send panel. The user panel and gift panel are closed in every case. The bound data must be
     * non-null when a gift id is given.
     */
    @Override
    public void acceptCallback(String giftId, String count, Bundle bindData) {
        if (!TextUtils.isEmpty(giftId)) {
            String uid = bindData.getString("uid");
            getMoneyCount(uid, giftId);
            sendPanel.setText(null);
        }
        hidePaintUserPanelFragment();
        closeGiftPanel();
    }

    @Override
    public void clearCanvas() {
        if (null != nativeGamePaintFragment) {
            nativeGamePaintFragment.clearCanvas();
        }
    }

    /**
     * Same as adding a friend with the last argument set to 0.
     */
    public void addFriendWithoutDialog(String uid, String source, String sourceContent) {
        addFriendInner(uid, source, sourceContent, 0);
    }

    /**
     * Applies the bullet comment configuration pushed over MQTT to the bullet comment view.
     */
    @MqttCommand(cmd = "barrageClientConf")
    public void barrageConfig(MqttRevMessage mqttRevMessage) {
        DanmuConfig danmuConfig = gson.fromJson(mqttRevMessage.getBodyString(), DanmuConfig.class);
        wbDanmakuView.setDanmuConfig(danmuConfig);
    }

    @Override
    public void changeWord() {
        sendMqttPtMessage("changeWord", RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId), v2GameConfig, null);
    }

    /**
     * Static setters write private state on the given activity instance.
     */
    public static void setJumpPermissionSettingPage(NativeGamePaintActivity activity, boolean isJumpPermissionSettingPage) {
        activity.isJumpPermissionSettingPage = isJumpPermissionSettingPage;
    }

    public static void setMusicBtnCanClick(NativeGamePaintActivity activity, boolean musicBtnCanClick) {
        activity.isMusicBtnCanClick = musicBtnCanClick;
    }

    public static void setOwner(NativeGamePaintActivity activity, boolean owner) {
        activity.isOwner = owner;
    }

    public static void setSaved(NativeGamePaintActivity activity, boolean saved) {
        activity.isSaved = saved;
    }

    public static void setVip(NativeGamePaintActivity activity, boolean vip) {
        activity.isVip = vip;
    }

    public static void setJoiningChannel(NativeGamePaintActivity activity, boolean joiningChannel) {
        activity.joiningChannel = joiningChannel;
    }

    public static void setSoundPoolManager(NativeGamePaintActivity activity, SoundPoolManager soundPoolManager) {
        activity.mSoundPoolManager = soundPoolManager;
    }


    /**
     * Handles clicks from the settings dialog. The rule button opens the game help page in
     * whichever browser activity matches the stored nsp flag, passing the room id as a web view
     * argument when it is known. The VIP room info button opens the VIP room page with request
     * code 201 and then closes the settings dialog.
     */
    @Override
    public void OnDialogViewClick(View view, Bundle bundle) {
        int viewId = view.getId();
        if (viewId == com.zalvotec.business.base.R.id.rl_rule) {
            if (!TextUtils.isEmpty(roomId)) {
                WebViewArgumentsManager.getInstance().setWebViewArg("roomId", roomId);
            }
            Intent intent = new Intent(this, AppInfoSpManager.getInstance().isNsp() ? BrowserNSPActivity.class : BrowserSPActivity.class);
            intent.putExtra("jmpUrl", v2GameConfig.gameConf.gameHelpUrl);
            if (!TextUtils.isEmpty(v2GameConfig.gameConf.gameHelpTitle))
                intent.putExtra("title", v2GameConfig.gameConf.gameHelpTitle);
            startActivity(intent);
            return;
        }
        if (viewId == com.zalvotec.business.base.R.id.vip_room_info) {//vip房信息
            ARouter.getInstance().build("/vipRoom/enter")
                    .withString("roomId", roomId)
                    .withBoolean("follower", isFollower)
                    .navigation(this, 201);
            if (null != settingDialog) {
                settingDialog.dismiss();
            }
        }
    }
    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent evemt) {
        if(v2GameConfig != null && !isFinishing()){
            V2GameConfig.MqttConf mqttConf = v2GameConfig.mqttConf;
            // Only events for the broker this game is configured for are handled. Status changes
            // from any other MQTT connection on the shared bus are ignored.
            if(TextUtils.equals(RMqttManager.channelKey(mqttConf.host, mqttConf.port), evemt.getMessage())){
                switch (evemt.getStatus()){

                    case DISCONNECT_ERROR:
                        isConnected = false;
                        // Remembers which describe round was live when the link dropped, so later
                        // recovery code can compare it against the round that is current after
                        // reconnecting.
                        disConnectSid = currentDescribeSid;
                        AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.network_error_reconnection));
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

                        AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.network_reconnection));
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
                                        callSync(NativeGamePaintActivity.this);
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
    public static class StageCallback implements Action0 {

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
                invokeGetConfig(activity);
            }

        }
    }

    @MqttCommand(cmd = "getConfig")
    public void getLikeConfig(MqttRevMessage mqttRevMessage) {
        if (!TextUtils.isEmpty(mqttRevMessage.getBodyString())) {
            gameLikeConfig = GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), GameLikeConfig.class);
            if (!TextUtils.isEmpty(gameLikeConfig.getDrawShopUrl())) {
                ((ConstraintLayout.LayoutParams) llWatcher.getLayoutParams()).endToStart = com.zalvotec.who.nativegame.R.id.iv_shop;
                llWatcher.requestLayout();
                ivShop.setVisibility(View.VISIBLE);
                // The shop tip follows the stored preference and is only ever shown together with
                // the shop icon.
                ivShopTip.setVisibility(UserInfoSPManager.getInstance().isNativeGamePaintShowShopTip() ? View.VISIBLE : View.GONE);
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
            AppToastUtil.show(getResources().getString(com.zalvotec.who.nativegame.R.string.paint_come_on_tips));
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
                                        if (objectAnimator != null)
                                            objectAnimator.end();
                                        playMusicBtn.setVisibility(View.VISIBLE);
                                        playMusicBtn.setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                                        playMusicBtn.setTag(com.zalvotec.business.base.R.drawable.music_stop);
                                    }

                                    @Override
                                    public void onProgress(int progress) {
                                        playMusicBtn.setProgress(progress);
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
                                            if (UserInfoSPManager.getInstance().isSelf(uid) && format == 1 && TextUtils.equals(chatMessage.getIsEmoji(), "0")) {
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
                                            GiftBean giftBean = GsonHolder.getGson().fromJson(jsonObject1.optString("content"), GiftBean.class);
                                            giftManager.receiveMessage(giftBean);
                                        }

                                    } else if (displayTypeArrayElement == 1) {
                                        JSONObject bodyObj = jsonObject.optJSONObject("body");
                                        Danmu danmu = GsonHolder.getGson().fromJson(bodyObj.optString("content"), Danmu.class);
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
                                                GameStatsTracker.reportBarrage(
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
        mCompositeSubscription.add(RoomTokenApi.getService().getRtcConfig("ROOM_GAME", roomInfo.roomId, roomInfo.roomId, "101", getGameSubType(), UserSession.getUid(), 1).compose(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<RtcTokenConfig>() {
            @Override
            public void onSuccess(RtcTokenConfig data, String bytes) {
                setRtcConfig(NativeGamePaintActivity.this, data);
                setRetryCount(NativeGamePaintActivity.this, 0);
                joinSWChannel();
            }

            @Override
            public void onFail(int errNo, String message, RtcTokenConfig attachment) {
                // Fetching the RTC token is retried on failure and on exception until the retry
                // count reaches 3, giving up to four attempts. Then the joining flag is cleared. A
                // success resets the count to 0.
                if (retryCount < 3) {
                    setRetryCount(NativeGamePaintActivity.this, retryCount + 1);
                    getRtcConfig();
                } else {
                    setJoiningChannel(NativeGamePaintActivity.this, false);
                }
            }

            @Override
            public void onException(Throwable e) {
                if (retryCount < 3) {
                    setRetryCount(NativeGamePaintActivity.this, retryCount + 1);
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
        String content = GsonHolder.getGson().toJson(map);
        // Emoji are only requested once the config passes validation. The "101" game type matches
        // the one sent with the RTC token request.
        if (ValidationUtils.isNotNull(v2GameConfig)) {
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
                    RouteNavigator.navigate(this, url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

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
                    paintId();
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

                AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.network_reconnection));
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
                                callSync(NativeGamePaintActivity.this);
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
                AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.network_error_reconnection));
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
            mCompositeSubscription.add(ServiceHelper.getGameCenterApi().inGameInviteJumpUrl(2, roomId, gameTypeId, subType, isOwner ? 1 : 0, 0, isFollower ? 1 : 0, FeatureSwitch.isEnabled() ? 1 : 0)
                    .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement data, String msg) {
                            String getShareJumpUrl = data.getAsJsonObject().get("jumpUrl").getAsString();
                            if (!TextUtils.isEmpty(getShareJumpUrl)) {
                                RouteNavigator.navigateBasic(NativeGamePaintActivity.this, getShareJumpUrl, DefaultJumpNavigator.getRouteOptions());
                            }
                            GameStatReporter.reportGameClick(NativeGamePaintActivity.this, "game_room", "invite", Integer.parseInt(gameTypeId), subType, roomId);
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
            GameManager.getInstance().onKickMessage(message.getBodyString(), false);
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
                    listener.onMessageArrived(topic, message, clientId);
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
        switch (msg.getState()) {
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
    public void notifyFollowEventListener(FollowEvent event) {
        FollowEvent followEvent = event;
        isFollower = followEvent.isEnabled();
    }

    /**
     * Only action 2 is handled: followers open the friend invite, and everyone else gets a dialog
     * explaining that only fans may invite.
     */
    @Override
    public void notifyGameInviteEventListener(InviteEventBase event) {
        switch (((GameInviteEvent) event).inviteType) {
            case 2:
                if (isFollower) {
                    InviteHelper.inviteFriends(NativeGamePaintActivity.this, roomId);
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
        String bubbleJosn = UserInfoSPManager.getInstance().getBubbleSendForbidGameTypes();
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

        if (AppEnvConfig.isDebug) {
            AppToastUtil.show("Rust 长链接");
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
                RoomEnterHelper.INSTANCE.enterRoom((FragmentActivity) activity, roomId);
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
                GameTimerManager.getInstance().cancel();
            }
            if (redPackageLayout != null) {
                redPackageLayout.releaseResources();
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
                channel.removeTopicListener(subMessageReceiverTopic, channelMsgObserver);//取消订阅当前局游戏广播
            }
            if (channel != null && !channel.isConnected()) {
                channel.close();
            }
            if (isPaintVoice()) {
                RtcAudioManager.getInstance().removeEventHandler(iRtcEngineEventHandler);//取消注册音频监听
                RtcAudioManager.getInstance().leaveChannel();
                RtcAudioManager.getInstance().destroy();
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

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the describer sid that was active when the activity was paused.
        disConnectSid = currentDescribeSid;
        // A soundPlayId of -1 means nothing is playing. It is reset so a later pause does not stop
        // a stale id.
        if (soundPlayId != -1) {
            mSoundPoolManager.stop(soundPlayId);
            soundPlayId = -1;
        }
        // The danmaku view is paused and resumed only on API 33 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (wbDanmakuView != null && wbDanmakuView.isPrepared()) {
                wbDanmakuView.pause();
            }
        }
    }

    @Override
    public void onPaySuccess() {
        releasePaintPackageView();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Pending share parameters are consumed once. The finally block clears them even when the
        // JSON fails to parse, so a bad entry is not retried on every resume.
        String paramsStr = UserInfoSPManager.getInstance().getPendingShareInfo();
        if (!TextUtils.isEmpty(paramsStr)) {
            try {
                JSONObject params = new JSONObject(paramsStr);
                // A payload with both groupId and chId is sent as a group share of type 3. A
                // payload with only invite_uid is sent as a user invite of type 1. Any other
                // payload is dropped.
                if (params.has("groupId") && params.has("chId")) {
                    // 选择群

                    Group group = new Group();
                    group.setId(params.getLong("groupId"));
                    group.setChId(params.getLong("chId"));

                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new ShareTargetParams(3, group, v2GameConfig.roomInfo.roomId, v2GameConfig.roomInfo.gameType + "", v2GameConfig.roomInfo.subType + ""));
                } else if (params.has("invite_uid")) {
                    String inviteTargetUid = params.getString("invite_uid");

                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new ShareTargetParams(1, inviteTargetUid, v2GameConfig.roomInfo.roomId, v2GameConfig.roomInfo.gameType + "", v2GameConfig.roomInfo.subType + ""));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                UserInfoSPManager.getInstance().setPendingShareInfo(null);
            }
        }

    }

    @Override
    public void onPrepare(boolean isPrepared) {
        // The prepare message is sent for both prepare and cancel. Only the tracked label depends
        // on isPrepared.
        String msg = RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId);
        sendMqttPtMessage("prepare", msg, v2GameConfig, null);
        // The colour configuration is requested once, on the first prepare after it is still
        // missing.
        if (colorConfigBean == null) {
            sendColorConfig();
        }

        GameStatReporter.reportInGameButtonClick(this, "101", isPrepared ? "prepare" : "prepare_cancel", v2GameConfig.gameConf.subType);
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioDenied() {
        if (!showAudioPermissionDialog()) {
            TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "");
        }
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioNeverAskAgain() {
        if (!showAudioPermissionDialog()) {
            TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "yes");
        }
    }

    @Override
    public void onReportBlack(String toUid, String entryFrom) {
        userName = entryFrom;
        // getPaintIdPurpose tells the paint-id response what to do next: 10 is save, 30 and 31 are
        // reports, and 40 is share. It must be set before sendRequestPaintId.
        getPaintIdPurpose = 31;
        paintId();

        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "game_room");
        map.put("module_name", "drawing_panel");
        map.put("button_name", "report");
        map.put("gameTypeId", "101");
        map.put("gameSubType", getGameSubType());
        map.put("room_id", roomId);
        map.put("to_uid", toUid);
        TrackEventReporter.reportRawClick(map);
    }

    @Override
    public void onReportClick(String touid) {
        if (TextUtils.isEmpty(touid)){
            return;
        }

        // Clears any earlier report location before this report starts.
        reportLoacation = null;

        // In stage 4, reporting the current describer goes through a paint-id request instead of
        // the panel report page.
        if (currentStage == 4) {
            if (touid.equals(currentDescribeUid)) {
                getPaintIdPurpose = 30;
                paintId();
                return;
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "game_room");
        map.put("module_name", "panel");
        map.put("button_name", "report");
        map.put("gameTypeId", "101");
        map.put("gameSubType", getGameSubType());
        map.put("room_id", roomId);
        map.put("to_uid", touid);
        TrackEventReporter.reportRawClick(map);

        joinReportPage("-1", touid, "panel");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        NativePaintPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResendImg(String uri, int position) {
        // The position is checked against the list before it is used. The same check is repeated
        // in each callback because the list can change while the upload runs.
        if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
            chatMessageList.get(position).isUploadComplete = false;
            chatMessageList.get(position).isSendFail = false;
            groupChatAdapter.notifyItemChanged(position);
        }
        // The upload starts even when the position is out of range. In that case only the list
        // update is skipped.
        ImageUrlUtil.uploadImage(uri, new ImageUrlUtil.UploadCallback() {
            @Override
            public void fail(ResponseInfo responseInfo) {
                if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).isSendFail = true;
                    chatMessageList.get(position).uploadServerStatus = false;
                    groupChatAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void success(String url) {

                if (!chatMessageList.isEmpty() && chatMessageList.size() > position) {
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).isSendFail = false;
                    chatMessageList.get(position).uploadServerStatus = true;
                    String thumbnailUrl = ImageUrlUtil.getThumbnailUrl(url);
                    String largeUrl = ImageUrlUtil.parseImageUrl(url);
                    chatMessageList.get(position).setUrlLarge(largeUrl);
                    chatMessageList.get(position).setThumbnailUrl(thumbnailUrl);
                    groupChatAdapter.notifyItemChanged(position);
                    // The image is sent only after the upload succeeds, using the thumbnail and
                    // large URLs built from the returned URL.
                    sendImage(thumbnailUrl, largeUrl, false);
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The voice view is shown again only when the app returns from the permission settings
        // page. The flag is cleared either way.
        if (isJumpPermissionSettingPage) {
            showVoice();
        }
        isJumpPermissionSettingPage = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (wbDanmakuView != null && wbDanmakuView.isPrepared()) {
                wbDanmakuView.resume();
            }
        }
        // The bubble is enabled only when the stored switch equals 1.
        mCocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1);
    }

    @Override
    public void onSaveTimeLine(boolean isSaveOver) {
        getPaintIdPurpose = 10;

        GameStatReporter.reportSavePic(this, "101",
                isSaveOver ? "saveover" : "savebottom",
                "feed",
                "PIC",
                "" + v2GameConfig.roomInfo.subType);

        paintId();

        // The save-tips dialog is shown at most once, because the flag is stored right after it is
        // shown.
        if (!UserInfoSPManager.getInstance().isSaveTipsDialog()) {
            NativePaintSaveTipsSwitchDialog dialog = new NativePaintSaveTipsSwitchDialog();
            dialog.show(getSupportFragmentManager(), "");

            UserInfoSPManager.getInstance().setSaveTipsDialog(true);
        }
    }

    @Override
    public void onSendEmoji(GameNativeEmojiBean.GameEmojiBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("emojiId", "" + bean.getId());
        String msg = GsonHolder.getGson().toJson(params);
        // The emoji message is sent only when the game configuration passes ValidationUtils.isNotNull.
        if (ValidationUtils.isNotNull(
                v2GameConfig)) {
            sendMqttPtMessage("useGameEmoji", msg, v2GameConfig, null);
        }
    }

    @Override
    public void onSendRoseClick(String uid, boolean fromUserPanel) {
        // A rose sent from the user panel carries the extra source value "3".
        if (fromUserPanel) {
            sendRose(uid, "3");
        } else {
            sendRose(uid);
        }
        hidePaintUserPanelFragment();
        closeGiftPanel();
    }

    @Override
    public void onShare(@Nullable String source) {
        // Sharing needs the paint fragment to be attached. Otherwise the request is ignored and
        // shareSource keeps its old value.
        if (nativeGamePaintFragment == null || !nativeGamePaintFragment.isAdded()){
            return;
        }
        getPaintIdPurpose = 40;
        this.shareSource = source;
        paintId();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The two-permission handlers delegate to the READ_EXTERNAL_STORAGE handlers, so both paths
     * show the same dialog and report.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        onStorageDeniedAndroid10();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageDeniedAndroid10() {
        showExternalStoragePermissionDialog();
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        onStorageNeverAskAgainAndroid10();
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageNeverAskAgainAndroid10() {
        showExternalStoragePermissionDialog();
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "yes");
    }

    @Override
    public void onUp(String pos) {
        if (currentStage >= 2 && currentStage != 6) {
            return;
        }

        // Every accepted click counts, including ones refused because of canNotUp. For example,
        // clicks one to four are all sent, and the fourth also sets canNotUp. Message 1000 is then
        // posted to timeHandler after 3000 ms.
        upCount++;

        // While canNotUp is set, the click only shows a toast and no selectPosition message is
        // sent.
        if (canNotUp) {
            AppToastUtil.show(getResources().getString(R.string.guess_up_tip_text));
        } else {
            // A position of "-1" is the watcher seat. Any other value is sent only when the user
            // is currently watching.
            if (TextUtils.equals("-1", pos)) {
                AppToastUtil.showPositionedToast(getResources().getString(R.string.paint_up_tips), Toast.LENGTH_SHORT, Gravity.CENTER);
                sendMqttPtMessage("selectPosition", RoomUtils.selectObsrPosition(roomId), v2GameConfig, null);
            } else {
                if (selfIsWatch) {
                    sendMqttPtMessage("selectPosition", RoomUtils.selectPosition(pos, roomId), v2GameConfig, null);
                }
            }

            //"-1"表示为观战
            if ("-1".equals(pos)) {
                llWatcher.setSelected(true);
                if (nativeGamePaintWatcherView.getVisibility() == View.VISIBLE) {
                    ivWatcherTip.setVisibility(View.INVISIBLE);
                    if (ivShopTip.getVisibility() == View.INVISIBLE) {
                        ivShopTip.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivWatcherTip.setVisibility(View.VISIBLE);
                    if (ivShopTip.getVisibility() == View.VISIBLE) {
                        ivShopTip.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                llWatcher.setSelected(false);
                ivWatcherTip.setVisibility(View.INVISIBLE);
                if (ivShopTip.getVisibility() == View.INVISIBLE) {
                    ivShopTip.setVisibility(View.VISIBLE);
                }
            }
        }

        // This check runs after the click is handled, so the click that crosses the limit still
        // goes through.
        if (upCount > 3) {
            canNotUp = true;
            timeHandler.sendEmptyMessageDelayed(1000, 3000L);
        }
    }

    @Override
    public void onUploadFail() {
        // The chat list and adapter are updated on the UI thread. Only the user's own messages of
        // type "1" that the server has not accepted are marked as failed.
        runOnUiThread(() -> {
            if (chatMessageList != null) {
                if(!chatMessageList.isEmpty()) {
                    for (int i = 0; i < chatMessageList.size(); i++) {
                        ChatMessage base = chatMessageList.get(i);
                        if (!base.uploadServerStatus && UserInfoSPManager.getInstance().isSelf(base.getUid())) {
                            if (TextUtils.equals(String.valueOf(1), base.getMsgType())) {
                                base.isSendFail = true;
                                base.isUploadComplete = true;
                                groupChatAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onUserAvatarClick(String uid) {

    }

    @Override
    public void onWebDialogDismiss(@Nullable Context context, @Nullable String url) {
        // The card is bound only when the dismissed dialog belongs to this activity and its URL
        // matches the url parameter inside the card's dynamicUrl. If parsing that URL fails, the
        // result dialog is not updated.
        if (userCreateCard != null) {
            UserCreateCard.CardInfo map = userCreateCard.cardInfo;
            if (map != null) {
                String dynamicUrl = "";
                try {
                    dynamicUrl = new JSONObject(UrlBuilder.getJsonParam(Uri.parse(map.dynamicUrl))).optString("url");
                } catch (Exception ignored) {

                }
                if (context == this && TextUtils.equals(dynamicUrl, url)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("PaintResultDialogFragment");
                    // The result dialog is looked up by tag and updated only while it is attached.
                    if (fragment instanceof PaintResultDialogFragment) {
                        if (fragment.isAdded()) {
                            ((PaintResultDialogFragment) fragment).bindCard(userCreateCard);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void oneMoreGame() {
        oneMoreGame = true;
    }

    @Override
    public void paintAddTime() {
        sendMqttPtMessage("useDelayCard", RoomUtils.delayCard(1), v2GameConfig, null);
    }

    @Override
    public void paintQuiteNo() {

    }

    @Override
    public void paintQuiteYes() {
        // The game is exited before leaving the screen.
        GameManager.getInstance().exit(null);
        onBack();
    }

    @MqttCommand(cmd = "teasecfg")
    public void parseExpression(MqttRevMessage msg) {
        expreessionBeanWrapper = GsonHolder.getGson().fromJson(msg.getBodyString(), ExpreessionBeanWrapper.class);
        List<ExpressionBean> teases = expreessionBeanWrapper.getTeases();
        for (ExpressionBean bean : teases) {
            if (!TextUtils.isEmpty(bean.getVoice())) {
                // Each voice file is saved under the last path segment of its URL.
                String[] split = bean.getVoice().split("/");
                DownloadManager.getInstance()
                        .create(bean.getVoice())
                        .setPath(WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(split[split.length - 1]))
                        .start();
            }
        }

        if (nativePaintUserPanelFragment != null) {
            if (getObserverList() != null) {
                // Expressions are shown only when the user is a player and the panel's user is
                // neither an observer nor the user themself. Otherwise an empty list is passed.
                boolean isSximeTease = !selfIsWatch;
                //玩家且点击头像为观众，则表情栏为空
                if (!selfIsWatch) {
                    for (String uid : getObserverList()) {
                        if (nativePaintUserPanelFragment.userInfo != null && uid.equals(nativePaintUserPanelFragment.userInfo.uid)) {
                            isSximeTease = false;
                            break;
                        }
                    }
                }
                //点击头像为自己，则表情栏为空
                if (isSximeTease && nativePaintUserPanelFragment.userInfo != null && UserSession.getUid().equals(nativePaintUserPanelFragment.userInfo.uid)) {
                    isSximeTease = false;
                }
                //表情处根据逻辑判断是否显示
                if (isSximeTease) {
                    nativePaintUserPanelFragment.updateExpressions(expreessionBeanWrapper);
                } else {
                    nativePaintUserPanelFragment.updateExpressions(null);
                }
            }
        }
        loadExpressionVoice();
    }

    @MqttCommand(cmd = "actions")
    public void parserActions(MqttRevMessage message) {
        NativeGameAction nativeGameAction = gson.fromJson(message.getBodyString(), NativeGameAction.class);
        if (nativeGameAction != null && nativeGameAction.actions != null) {
            if (actionArrayList == null) {
                actionArrayList = new LinkedList<>();
            }
            // This size check must come before addAll. Adding first would make the queue look busy
            // and handleActions would never start.
            if (actionArrayList.size() == 0) {
                actionArrayList.addAll(nativeGameAction.actions);
                handleActions();
            } else {
                actionArrayList.addAll(nativeGameAction.actions);
            }
        }
    }

    @MqttCommand(cmd = "changeWord")
    public void parserChangeWord(MqttRevMessage message) {
        NativeGameAction.NativeGameStage nativeGameStage = gson.fromJson(message.getBodyString(), NativeGameAction.NativeGameStage.class);
        // A word change is ignored when the word-select fragment is not attached.
        if (nativeGamePaintSelectFragment != null && nativeGamePaintSelectFragment.isAdded()) {
            nativeGamePaintSelectFragment.setWords(
nativeGameStage.words, nativeGameStage.priceV1);
        }
    }

    @MqttCommand(cmd = "saveDrawShare")
    public void parserPaintShare(MqttRevMessage message) {
        String body = message.getBodyString();
        NativePaintSaveInfo saveInfo = gson.fromJson(body, NativePaintSaveInfo.class);
        if (saveInfo == null) {
            return;
        }
        // getPaintIdPurpose selects what a saved paint is for: 30 reports a click event and opens
        // the report page, 31 checks for a repeated report. Any other value does nothing.
        switch (getPaintIdPurpose) {
            case 30:
                HashMap<String, Object> argsMap = new HashMap<>();
                argsMap.put("event_type", "click");
                argsMap.put("page_name", "game_room");
                argsMap.put("module_name", "panel");
                argsMap.put("button_name", "report");
                argsMap.put("gameTypeId", "101");
                argsMap.put("gameSubType", getGameSubType());
                argsMap.put("room_id", roomId);
                argsMap.put("to_uid", paintUserId);
                TrackEventReporter.reportRawClick(argsMap);
                // The report page referrer falls back to "panel" when no report location was set.
                if (!TextUtils.isEmpty(reportLoacation)) {
                    String refer = reportLoacation;
                    joinReportPage(paintId, paintUserId, refer);
                } else {
                    String refer = "panel";
                    joinReportPage(paintId, paintUserId, refer);
                }
                break;
            case 31:
                judgeReportIsRepeat(0,paintId,paintUserId);
                break;
        }
    }

    @MqttCommand(cmd = "getColorConfig")
    public void parserPaintColorConfig(MqttRevMessage message) {
        String body = message.getBodyString();

        if (!ValidationUtils.isNotNull(body)) {
            return;
        }
        colorConfigBean = gson.fromJson(body, ColorConfigBean.class);
        List<ColorConfigBean.ColorBean> paintbrushColorList = colorConfigBean.getPaintbrushColorList();

        // Each brush color arrives as a hex string such as "#FF0000"; the original string is kept
        // in originColor and color is replaced by the parsed ARGB int as decimal text, e.g.
        // "#FF0000" becomes "-65536".
        for (ColorConfigBean.ColorBean colorBean : paintbrushColorList) {
            if (TextUtils.isEmpty(colorBean.getColor())) {
                continue;
            }
            colorBean.setOriginColor(colorBean.getColor());
            int color = Color.parseColor(colorBean.getColor());
            colorBean.setColor(color + "");
        }
        List<ColorConfigBean.ColorBean> canvasColorConfig = colorConfigBean.getCanvasColorConfig().getCanvasConfig();
        // Canvas colors get the same conversion as brush colors, so both lists hold decimal ARGB
        // strings in color and hex in originColor afterwards.
        for (ColorConfigBean.ColorBean colorBean : canvasColorConfig) {
            if (TextUtils.isEmpty(colorBean.getColor())) continue;

            colorBean.setOriginColor(colorBean.getColor());
            int color = Color.parseColor(colorBean.getColor());
            colorBean.setColor(color + "");
        }
        // The fragment only receives the config if it already exists; the parsed config stays in
        // colorConfigBean either way.
        if (nativeGamePaintFragment != null) {
            nativeGamePaintFragment.setColorConfig(colorConfigBean);
        }
    }

    @MqttCommand(cmd = "getPaintId")
    public void parserPaintId(MqttRevMessage message) {
        String paintId = message.getBodyString();
        NativePaintSaveInfo saveInfo = gson.fromJson(paintId, NativePaintSaveInfo.class);
        if (saveInfo == null) {
            return;
        }
        // paintId and toUid are stored before the attachment check, so they update even when
        // nothing is saved.
        this.paintId = saveInfo.paintId;
        this.toUid = saveInfo.paintUid;
        // Saving only happens for the save purpose while the paint fragment is attached. API 30
        // and above saves directly; API 29 and below go through the permission helper, with a
        // separate path for API 29.
        if (getPaintIdPurpose == GET_PAINT_ID_PURPOSE_SAVE && nativeGamePaintFragment != null && nativeGamePaintFragment.isAdded()) {
            if (Build.VERSION.SDK_INT >= 30) {
                saveToAlbum(saveInfo.paintId, saveInfo.timeCost, saveInfo.feedIcon);
                return;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                NativePaintPermissionHelper.setPaintInfoForAndroid10(this, saveInfo.paintId, saveInfo.timeCost, saveInfo.feedIcon);
            } else {
                NativePaintPermissionHelper.setPaintInfoWithPermission(this, saveInfo.paintId, saveInfo.timeCost, saveInfo.feedIcon);
            }
        }

    }

    @MqttCommand(cmd = "guess")
    public void parserGuess(MqttRevMessage message) {
        String body = message.getBodyString();
        NativeGameGuessResult bean = gson.fromJson(body, NativeGameGuessResult.class);
        // 音效提示
        if (bean.result == 1) {
            // The success sound only plays while the screen is resumed, but a correct guess is
            // recorded either way; the seat is looked up by bean.sid in roomInfo.positions.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) mSoundPoolManager.playPaintRight();
            UserInfoSPManager.getInstance().recordGuessRight(roomInfo.positions.get(bean.sid).uid);
        } else {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) mSoundPoolManager.playPaintFaliure();
        }
        // 结果展示
        showResult(bean);
    }

    @MqttCommand(cmd = "roomChannelId")
    public void receiveRoomChannel(MqttRevMessage message) {
        String body = message.getBodyString();
        // The channel id is only taken when cd is "0"; otherwise the previous channelId stays and
        // is what playMusic passes on.
        if (TextUtils.equals(message.cd, 0 + "")) {
            try {
                JSONObject object = new JSONObject(body);
                channelId = object.getLong("chId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean sendDanmuText(String content) {
        return true;
    }

    @Override
    public void senMora(int sid) {
    }

    @Override
    public void playMusic() {
        Intent intent = new Intent(this, KTVActivity.class);
        intent.putExtra("config", v2GameConfig);
        intent.putExtra("channel", channelId);
        startActivity(intent);
    }

    @MqttCommand(cmd = "song")
    public void playSong(MqttRevMessage message) {
        // Only a cd of "0" starts playback; a body without songUrl is caught as JSONException and
        // nothing plays.
        if (TextUtils.equals(message.cd, "0")) {
            try {
                JSONObject jSONObject = new JSONObject(message.getBodyString());
                String url = jSONObject.getString("songUrl");

                MusicController.ProgressCallback callback = new MusicController.ProgressCallback() {
                    @Override
                    public void onStart() {
                        // When playback starts, the music button is disabled, any running animator
                        // is ended, and the button shows the stop icon with a matching tag so its
                        // state can be read back later.
                        setMusicBtnCanClick(NativeGamePaintActivity.this, false);
                        if (objectAnimator != null) {
                            objectAnimator.end();
                        }
                        playMusicBtn.setVisibility(View.VISIBLE);
                        playMusicBtn.setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                        playMusicBtn.setTag(com.zalvotec.business.base.R.drawable.music_stop);
                    }

                    @Override
                    public void onProgress(int progress) {
                        playMusicBtn.setProgress(progress);
                    }

                };
                roomContainer.playMusic(this, url, true, callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void selectWord(String word) {
        KeyboardUtils.hideSoftInput(sendPanel, this);
        choiceWord(word);
    }

    @Override
    public void quitGameAndStartNewPage(String newGameType) {
        super.quitGameAndStartNewPage(newGameType);
        paintQuiteYes();
    }

    /**
     * Only a player, not a watcher, is switched back to voice guessing, and only in voice paint
     * mode.
     */
    public void resetGuessSendPanel() {
        if (isPaintVoice() && !selfIsWatch)
            sendPanel.switchToGuessVoice();
    }

    @MqttCommand(cmd = "userCreateCard")
    public void parserUserCreateCard(MqttRevMessage message) {
        try {
            userCreateCard = gson.fromJson(message.getBodyString(), UserCreateCard.class);
        } catch (Exception e) {
            // malformed card data is ignored
        }
        // A card is shown only when it parsed and has a non-empty dynamic url; the dismiss
        // listener is registered only for a shown card. A parse failure leaves the previous
        // userCreateCard in place.
        if (userCreateCard != null && userCreateCard.cardInfo != null
                && !TextUtils.isEmpty(userCreateCard.cardInfo.dynamicUrl)) {
            RouteNavigator.navigate(this, userCreateCard.cardInfo.dynamicUrl);
            DismissListenerRegistry.addListener(this);
        }
    }

    @MqttCommand(cmd = "egg")
    public void parserEgg(MqttRevMessage message) {
        String sid ;
        try {
            JSONObject object = new JSONObject(message.getBodyString());
            sid = object.getString("sid");
            object.getString("count");
            // A sid of "-1" targets the watcher icon; any other value is used as a seat index into
            // players. The count field must be present or the whole message is dropped.
            if (sid.equals("-1")) {
                rlShit.throwEgg(ivWatcher);
            } else {
                rlShit.throwEgg(players[Integer.parseInt(sid)].getPlayerAvatarView());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 送花
    @MqttCommand(cmd = "flower")
    public void receiveFlower(MqttRevMessage message) {
        String body = message.getBodyString();
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(body);
            String flowerResUrl = object.getString("fileName");
            String birthrate = object.getString("birthrate");
            // birthrate arrives as a string and is parsed to an int percentage; a non-numeric
            // value throws NumberFormatException, which is not caught here.
            int percent = Integer.parseInt(birthrate);
            roomContainer.showFlowerByType(NativeGamePaintActivity.this, rootView, flowerResUrl, percent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 送魔法表情
    @MqttCommand(cmd = "useGameEmoji")
    public void receiveMagicEmoji(MqttRevMessage message) {
        String body = message.getBodyString();
        try {
            JSONObject object = new JSONObject(body);
            // Both usePosition and effect must be present; usePosition is used directly as a seat
            // index into players.
            if (object.has("usePosition") && object.has("effect")) {
                int usePosition = object.getInt("usePosition");
                String res = object.getString("effect");
                players[usePosition].showBubble(res);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @MqttCommand(cmd = "bom")
    public void receiveBoom(MqttRevMessage message) {
        NativeGameDrawGuessBomModel bomModel = gson.fromJson(message.getBodyString(), NativeGameDrawGuessBomModel.class);
        // 播放动画
        if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
            nativePaintAnswerFragment.postBoomView(bomModel);
            nativePaintAnswerFragment.onBoomReceived(bomModel);
        }
    }

    //展示玩家信息面板
    @MqttCommand(cmd = "playerPanel")
    public void parserPlayerPanel(MqttRevMessage message) {
        try {
            JSONObject jSONObject = new JSONObject(message.getBodyString());
            String uid = jSONObject.getString("uid");
            // Missing fields fall back to defaults: "0" for honor, 0 for scores and levels, -1 for
            // colorIndex, and an empty string for the icon and text fields.
            String honor = jSONObject.has("honor") ? jSONObject.getString("honor") : "0";
            int gameScore = jSONObject.has("gameScore") ? jSONObject.getInt("gameScore") : 0;
            int level = jSONObject.has("gameLevel") ? jSONObject.getInt("gameLevel") : 0;
            int curScore = jSONObject.has("curScore") ? jSONObject.getInt("curScore") : 0;
            int next = jSONObject.has("nextScore") ? jSONObject.getInt("nextScore") : 0;
            int gamePlayed = jSONObject.has("gamePlayed") ? jSONObject.getInt("gamePlayed") : 0;
            int userLikeCount = jSONObject.has("userLikeCount") ? jSONObject.getInt("userLikeCount") : 0;
            int paintLevel = jSONObject.has("level") ? jSONObject.getInt("level") : 0;
            String socialStatus = jSONObject.has("socialStatus") ? jSONObject.getString("socialStatus") : "";
            int colorIndex = jSONObject.has("colorIndex") ? jSONObject.getInt("colorIndex") : -1;
            int haveCp = jSONObject.optInt("haveCp", 0);
            String icon = jSONObject.optString("icon", "");
            String relationIcon = jSONObject.optString("relationIcon", "");
            String keepsakeIcon = jSONObject.optString("keepsakeIcon", "");
            String relationLevel = jSONObject.optString("relationLevel", "");
            String showText = jSONObject.optString("showText", "");
            String dynamicRelationIcon = jSONObject.optString("dynamicRelationIcon", "");
            String dynamicKeepsakeIcon = jSONObject.optString("dynamicKeepsakeIcon", "");
            String cpSpace = jSONObject.optString("cpSpace", "");
            String userState = jSONObject.optString("userState");
            String creditIcon = jSONObject.optString("repIcon", "");
            // Only the first entry whose uid matches is updated and shown; the method returns
            // right after, and an unknown uid changes nothing.
            if (userInfoMap != null) {
                Set<String> keys = userInfoMap.keySet();
                for (String key : keys) {
                    UserInfo userInfo = userInfoMap.get(key);
                    if (userInfo == null) {
                        continue;
                    }
                    if (uid.equals(userInfo.uid)) {
                        // honor is kept as a string from JSON and parsed here; a non-numeric value
                        // throws NumberFormatException.
                        userInfo.honor = Integer.parseInt(honor);
                        userInfo.gameScore = gameScore;
                        userInfo.nextScore = next;
                        userInfo.gameLevel = level;
                        userInfo.curScore = curScore;
                        userInfo.gamePlayed = gamePlayed;
                        userInfo.userLikeCount = userLikeCount;
                        userInfo.level = paintLevel + "";
                        userInfo.socialStatus = socialStatus;
                        userInfo.colorIndex = colorIndex;
                        userInfo.haveCp = haveCp;
                        userInfo.icon = icon;
                        userInfo.relationIcon = relationIcon;
                        userInfo.keepsakeIcon = keepsakeIcon;
                        userInfo.relationLevel = relationLevel;
                        userInfo.showText = showText;
                        userInfo.dynamicRelationIcon = dynamicRelationIcon;
                        userInfo.dynamicKeepsakeIcon = dynamicKeepsakeIcon;
                        userInfo.cpSpace = cpSpace;
                        userInfo.creditIcon = creditIcon;
                        // A state that fails to parse is skipped and the user's previous state is
                        // kept.
                        if (!TextUtils.isEmpty(userState)) {
                            try {
                                StateInfo state = gson.fromJson(userState, StateInfo.class);
                                userInfo.userState = state;
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                        paintShowUserPanelFragment(userInfo);
                        openGiftPanel(userInfo);
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @MqttCommand(cmd = "teaseuse")
    public void playExpressionAnimation(MqttRevMessage message) {
        String data = message.getBodyString();
        ExpressionBean bean = GsonHolder.getGson().fromJson(data, ExpressionBean.class);
        //未收到消息
        if (bean == null) {
            return;
        }
        // When the current user sent the expression, their info panel and gift panel close before
        // the animation plays.
        if (UserSession.getUid().equals(bean.getFromUid())) {
            //隐藏玩家个人信息 UI
            hidePaintUserPanelFragment();
            //隐藏互动面板 UI
            closeGiftPanel();
        }
        //初始化音效
        if (!TextUtils.isEmpty(bean.getVoice())) {
            initSoundPoolIfNeed();
            playSound(bean);
        }

        int offsetX;

        int[] fromPosition = new int[2];
        int[] toPosition = new int[2];

        players[bean.getUidSid()].getLocationInWindow(fromPosition);
        players[bean.getToUidSid()].getLocationInWindow(toPosition);
        // The flight distance is the horizontal gap between the two seats plus one seat width. For
        // example, seats at x=100 and x=500 with width 120 give 520.
        offsetX = Math.abs(toPosition[0] - fromPosition[0]) + players[0].getWidth();

        // The height is three quarters of the distance but never less than three seat widths; for
        // example, 520 gives 390, raised to 360 only if that were larger. The layout then takes
        // half of that height.
        int height = (int) (offsetX * 0.75);
        int mul = 3; //基数
        expressionHeight = Math.max(height, players[0].getWidth() * mul);

        ViewGroup.LayoutParams layoutParams = expressionViewLayout.getLayoutParams();
        layoutParams.height = expressionHeight / 2;
        expressionViewLayout.setLayoutParams(layoutParams);

        // Only the last path segment of the voice url is used as the sound name. bean.getVoice()
        // is split here even when it was empty above.
        String[] strings = (bean.getVoice() == null ? "" : bean.getVoice()).split("/");
        String voicePath = strings[strings.length - 1];
        // Once 100 or more expression views have built up, the container is cleared so children do
        // not keep accumulating.
        if (expressionViewLayout.getChildCount() >= 100) {
            expressionViewLayout.removeAllViews();
        }

        Glide.with(this).asBitmap().load(bean.getImage()).into(new ExpressionImageTarget(NativeGamePaintActivity.this, bean, offsetX, fromPosition, toPosition, voicePath));
    }

    @MqttCommand(cmd = "describe")
    public void parserDescribe(MqttRevMessage message) {
        ChatMessage bean = gson.fromJson(message.getBodyString(), ChatMessage.class);
        // Sender name, avatar, uid and headdress are filled from the local user map when the uid
        // is known.
        UserInfo userInfo = userInfoMap.get(bean.getUid());
        if (userInfo != null) {
            bean.setAvatarUrl(userInfo.avatarUrl);
            bean.setUsername(userInfo.name);
            bean.setUid(userInfo.uid);
            bean.setHeadDressList(userInfo.headDressList);
        }
    }
    @MqttCommand(cmd = "judgeMsg")
    public  void  parserJugeMsg(MqttRevMessage message){
        ChatMessage bean = gson.fromJson(message.getBodyString(), ChatMessage.class);
        UserInfo userInfo = userInfoMap.get(bean.getUid());
        if (userInfo != null) {
            bean.setUsername(userInfo.name);
            bean.setAvatarUrl(userInfo.avatarUrl);
        }
        // Judge messages fall back to the judge avatar resource and the fixed name when the sender
        // is unknown or has no name or avatar.
        if (TextUtils.isEmpty(bean.getAvatarUrl())) {
            bean.setAvatarUrl(getResources().getString(com.zalvotec.who.nativegame.R.string.judge_url));
        }
        if (TextUtils.isEmpty(bean.getUsername())) {
            bean.setUsername("小总管");
        }
        addChatMessage(bean);
    }

    @MqttCommand(cmd = "kick")
    public void parserKick(MqttRevMessage message) {
        try {
            // A kick shows the server text, quits the game, posts a record event and leaves the
            // page; a body without desc does none of this.
            JSONObject jSONObject = new JSONObject(message.getBodyString());
            String text = jSONObject.getString("desc");
            AppToastUtil.show(text);
            GameManager.getInstance().kickOut();
            RxBus.get().post(new RecordEvent(1));
            onBack();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "countDown")
    public void parserCountDown(MqttRevMessage message) {
        try {
            JSONObject jSONObject = new JSONObject(message.getBodyString());
            int limitTime = jSONObject.getInt("limitTime");
            GameTimerManager.getInstance().start(limitTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "tip")
    public void parserTip(MqttRevMessage message) {
        try {
            JSONObject jSONObject = new JSONObject(message.getBodyString());
            String text = jSONObject.getString("text");
            AppToastUtil.show(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        // The chat bubble update stops if event.friend is null, which returns before the panel and
        // friend fragment are updated.
        if (event.success) {
            if (mCocosChatBubble != null) {
                if (event.friend == null) {
                    return;
                }
                mCocosChatBubble.setUpdateMsg(event.friend);
            }
            if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded()) {
                nativePaintUserPanelFragment.hideAddFriendLayout();
            }
            if (paintAddGoodFriendFragment != null && paintAddGoodFriendFragment.isAdded()) {
                paintAddGoodFriendFragment.hideActionButtons();
            }
        }
    }

    public void sendColorConfig() {
        // Requests the color config; the reply arrives through parserPaintColorConfig.
        sendMqttPtMessage("getColorConfig", RoomUtils.mqttRoomMessage(roomId), v2GameConfig,   null);
    }


    @Override
    public void sendText(String word, Serializable tag) {
        KeyboardUtils.hideSoftInput(sendPanel, this);
        if (TextUtils.isEmpty(word)) return;
        String words = word.trim();
        if (TextUtils.isEmpty(words)) return;
        //猜答案
        if (currentStage == 4 && guessLength == words.length()) {
            // A guess goes to the game only in stage 4 and only when the trimmed text has exactly
            // the answer's length. The same text is still sent to the chat below, so a guess also
            // shows up as an ordinary message.
            sendMqttPtMessage("guess", RoomUtils.guess(words, roomId), v2GameConfig, null);
        }
        if (channelId > 0) {
            MqttChatModel.getInstance().sendNativeGameTextMessage(words, channelId, roomId, bizType, 2, null);
        } else {
            // With no chat channel yet, this message is dropped rather than queued. Fetching the
            // channel id only lets later sends go through.
            getRoomChanelId();
        }
    }


    @Override
    public void sendVoice(String voice, String fileId) {
        if (channelId > 0) {
            MqttChatModel.getInstance().sendVoiceGuessMessage(voice, AMRSoundUtils.getInstance().getAudioDuration(fileId), channelId, roomId, bizType, 2, null);
        } else {
            getRoomChanelId();
        }
    }

    @Override
    public void sendImage(String thumUrl, String picUrl, boolean isOriginal) {
        ChatMessage imageMsg;
        if (chatMessageList != null && !chatMessageList.isEmpty()) {
            for (int i = 0; i < chatMessageList.size(); ++i) {
                imageMsg = chatMessageList.get(i);
                //没有开始上传
                if (!imageMsg.uploadServerStatus && UserInfoSPManager.getInstance().isCurrentUser(imageMsg.getUid()) && TextUtils.equals(String.valueOf(1), imageMsg.getMsgType())) {
                    // Both flags are set at once, so the entry counts as fully uploaded and is not
                    // matched again by a later upload.
                    imageMsg.uploadServerStatus = true;
                    imageMsg.isUploadComplete = true;
                    imageMsg.setUrlLarge(picUrl);
                    imageMsg.setThumbnailUrl(thumUrl);
                    groupChatAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // The image goes out even when the chat list is empty or nothing matched. Unlike text and
        // voice, there is no check on the channel id here.
        MqttChatModel.getInstance().sendNativeGameImageMessage(picUrl, thumUrl, thumUrl, channelId, roomId, bizType, 2, isOriginal, null);
    }

    @Override
    public void sendEgg() {
        throwShitCmd(mShit, "1");
    }

    @Override
    public void sendDice(int magic) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService()
                .diceNum(UserSession.getUid(), String.valueOf(channelId), "room")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {
                        ToastUtil.show(s);
                    }

                    @Override
                    public void onSuccess(JsonElement element, String s) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        if (jsonObject != null) {
                            int num = jsonObject.get("num").getAsInt();
                            //发送mqtt消息
                            MqttChatModel.getInstance().sendNativeGameDiceMessage(String.valueOf(num), getChannelId(NativeGamePaintActivity.this), getRoomId(NativeGamePaintActivity.this), getBizType(NativeGamePaintActivity.this), 2, null);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                }));
    }

    /**
     * 画画描述
     *
     * @param describe
     */
    @Override
    public void sendPaintDescribe(String describe) {
        // This is cleared before the connection check, so the tip view stays hidden even when the
        // description is discarded for being offline.
        notShowTipView = false;
        if (!isConnected) return;
        //描述队列为空
        if (paintDescribes.isEmpty()) {
            paintDescribes.add(describe);
            handleSendPaintDescribe();
        } else {
            paintDescribes.add(describe);
        }
    }


    /**
     * 提示是否可以分享朋友圈
     */
    @MqttCommand(cmd = "saveDrawInfo")
    public void toastShareFeed() {
        // Purpose 40 takes the share-link path and returns early. The local paint record is then
        // not deleted and re-saved as it is on the default path below.
        if (40 == getPaintIdPurpose) {
            CompositeSubscription mCompositeSubscription = this.mCompositeSubscription;
            GameCenterApi gameCenterApi = ServiceHelper.getGameCenterApi();
            String shareSource = this.shareSource;
            String shareImageUrl = this.shareImageUrl;
            mCompositeSubscription.add(gameCenterApi.paintShare(shareSource, shareImageUrl, shareImageUrl, paintId, shareImageUrl, "")
                    .compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onFail(int i, @Nullable String message, @Nullable JsonElement jsonElement) {
                            ToastUtil.show("分享失败");
                        }

                        @Override
                        public void onSuccess(@Nullable JsonElement jsonElement, @Nullable String message) {
                            String jumpUrl = null;
                            if (jsonElement != null) {
                                try {
                                    // A missing or non-string "unifyJumpUrl" is swallowed and ends
                                    // up in the same failure toast as an empty one.
                                    jumpUrl = jsonElement.getAsJsonObject().get("unifyJumpUrl").getAsString();
                                } catch (Exception ignored) {
                                }
                            }
                            if (TextUtils.isEmpty(jumpUrl)) {
                                ToastUtil.show("分享失败");
                            } else {
                                RouteNavigator.navigate(NativeGamePaintActivity.this, jumpUrl);
                            }
                        }

                        @Override
                        public void onException(@NonNull Throwable th) {
                            ToastUtil.show("分享失败");
                        }
                    }));
            return;
        }
        showToast(com.zalvotec.business.base.R.string.share_to_feed_s);
        PaintLocalManager.getInstance().deleteAndSave(paintLocalBean);
    }

    /**
     * 保存画作到相册
     */
    @NeedsPermission({ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void setPaintInfo(String path, String purpose, String answerId) {
        // On both permission paths the work ends in saveToAlbum. This entry needs read and write
        // storage, while the Android 10 entry below needs read only.
        setPaintInfoAndroid10(path, purpose, answerId);
    }

    @NeedsPermission({ Manifest.permission.READ_EXTERNAL_STORAGE })
    public void setPaintInfoAndroid10(String path, String purpose, String answerId) {
        saveToAlbum(path, purpose, answerId);
    }

    @Override
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void startMatch() {
        // Starting a match sends "roomClose" with state 0.
        sendMqttPtMessage("roomClose", "{\"state\":0}", v2GameConfig, null);
    }

    @Override
    public void userEndSpeak() {

    }

    @Override
    public void userStartSpeak() {

    }

    @Override
    public void startSpeak() {


    }

    @Override
    public void submitSentence(String voiceUrl) {

    }

    @Override
    public void submitSentenceSure(String word) {
        KeyboardUtils.hideSoftInput(sendPanel, this);
        if (!TextUtils.isEmpty(word)) {
            // The sentence is tagged with the id of the description currently being received (-1
            // before any).
            sendMqttPtMessage("submitSentence", RoomUtils.submitSentence(word, currentDescribeSid), v2GameConfig, null);
        } else {
            ToastUtil.show("请输入");
        }
    }


    @Override
    public void uploadUserDanmuAutoOpen() {}

    @Override
    public void timeLimitEventListener(TimeLimitEvent timer) {
    }


    @Override
    public void startNewGame() {

    }

    @Override
    public void voteSententce(int state, int type) {

    }

    @Override
    public void showStoryEditFragment() {

    }

    @Override
    public void showClearCanvasDialog() {
        SystemDialogBuilder.with(this, getSupportFragmentManager())
                .setContentRes(com.zalvotec.who.nativegame.R.string.native_game_paint_quite_clear_tips)
                .setLeftTextRes(com.zalvotec.core.base.R.string.cancel)
                .setRightTextRes(com.zalvotec.business.base.R.string.captcha_sure)
                .setListeners(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int position) {
                        NativeGamePaintActivity.this.clearCanvas();
                    }
                })
                .show();
    }

    @Subscribe
    public void shareToFeedCycle(ShareBundle shareBundle) {
        final String paintUserId = this.paintUserId;
        // The answer id is sent only in stage 5. In every other stage the share goes out with an
        // empty answer id.
        String answerId = currentStage == 5 ? this.answerId : "";
        // The save-tips dialog is shown once per user. The flag is stored right after showing, not
        // when the dialog is closed.
        if (!UserInfoSPManager.getInstance().isSaveTipsDialog()) {
            new NativePaintSaveTipsSwitchDialog().show(getSupportFragmentManager(), "");
            UserInfoSPManager.getInstance().setSaveTipsDialog(true);
        }
        if (!TextUtils.isEmpty(shareFilePath)) {
            WBStoragePhotoAlbumManager.saveToPhotoAlbum(new File(shareFilePath));
        }
        // One result event is posted for every outcome, whether fail, success or exception.
        // Subscribers waiting on it always get a reply.
        final ShareResultEvent shareResultEvent = new ShareResultEvent(shareBundle);
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().paintRecordAuditInfo(paintId, paintUserId, answerId, "").compose(
                SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, @Nullable String message, @Nullable JsonElement data) {
                shareResultEvent.setResult(false);
                RxBus.get().post(shareResultEvent);
            }

            @Override
            public void onSuccess(@Nullable JsonElement data, @Nullable String message) {
                shareResultEvent.setResult(true);
                RxBus.get().post(shareResultEvent);
                showToast(com.zalvotec.business.base.R.string.share_to_feed_s);
                // The paint bean is read again when the response arrives, so it reflects the state
                // at that moment rather than when the share started.
                PaintLocalManager.getInstance().deleteAndSave(paintLocalBean);
            }

            @Override
            public void onException(@NonNull Throwable e) {
                shareResultEvent.setResult(false);
                RxBus.get().post(shareResultEvent);
            }
        }));
    }

    @Subscribe
    public void updateTheme(ThemeEvents.ThemeChangeEvent event) {
        // Theme changes are applied only before stage 2 or in stage 6. In other stages the event
        // is ignored entirely, including the update of the send panel.
        if (currentStage < 2 || currentStage == 6) {
            PaintTheme theme = PaintThemeManager.getTheme(event.themeId);
            // This is an identity comparison. Re-applying (suitUp) runs only when the manager
            // hands back a different theme object.
            if (paintTheme != theme) {
                paintTheme = theme;
                suitUp();
            }
            sendPanel.setPaintTheme(paintTheme);
        }
    }

    /**
     * 打开存储权限
     */
    @OnShowRationale({ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void showRationaleForStorage(PermissionRequest event) {
        // This shows the same storage dialog as the Android 10 rationale.
        showRationaleForStorageAndroid10(event);
    }

    @OnShowRationale({ Manifest.permission.READ_EXTERNAL_STORAGE })
    public void showRationaleForStorageAndroid10(PermissionRequest event) {
        showExternalStoragePermissionDialog();
    }

    /**
     * 打开录音权限
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    public void showRationaleForRecordAudio(PermissionRequest event) {
        showAudioPermissionDialog();
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void showVoice() {
        dismissPermissionWindow();

        // The permission is checked again here, so the mic is only switched on and unmuted when
        // recording is actually granted.
        if (PermissionChecks.hasPermissions(this, PERMISSION_SHOW_VOICE)) {
            RtcAudioManager.getInstance().setAudioMode(1);
            RtcAudioManager.getInstance().muteLocalAudio(false);
            // The microphone grant is reported only once. After it is marked, later grants skip
            // the report.
            if(!AppInfoSpManager.getInstance().isPermissionMicrophone()) {
                TrackEventReporter.reportPermission(this, "mic", "normal", "allow", "");
                AppInfoSpManager.getInstance().markPermissionMicrophoneGranted();
            }
        }
    }

    /**
     * 收到 packageToast 后展示或释放礼包视图
     */
    @MqttCommand(cmd = "packageToast")
    public void showPaintPackageView(MqttRevMessage response) {
        PaintPackageBean paintPackageBean = gson.fromJson(response.getBodyString(), PaintPackageBean.class);
        // A missing or finished package releases the view instead of showing it.
        if (paintPackageBean == null || paintPackageBean.hasFinished()) {
            releasePaintPackageView();
        } else if (paintPackageBean.isResultScene()) {//需要拼猜结束后再展示
            this.mPaintPackageBean = paintPackageBean;
        } else {
            showPaintPackageViewInternal(paintPackageBean);
            // Open flag 1 also opens the package's jump URL right away, in addition to showing the
            // view.
            if (paintPackageBean.getOpenFlag() == 1) {
                RouteNavigator.navigateBasic(this, paintPackageBean.getJumpUrl(), DefaultJumpNavigator.getSource());
            }
        }
    }

    /**
     * 显示晋级弹窗
     */
    public void showPaintUpLevelDialogFragment() {
        if (paintUpLevelStage != null) {
            hidePaintAnswerFragment();
            if (!getSupportFragmentManager().isDestroyed()) {
                Fragment paintUpLevelDialogFragment;
                // Setting this stops showPaintPackageViewIfNeeded from opening the package jump
                // URL while the level-up dialog is being shown.
                needShowPackageDialog = false;
                paintUpLevelDialogFragment = new NativePaintUpLevelDialogFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putSerializable("up_notice_stage", paintUpLevelStage);
                bundle.putString("native_game_type", "101");
                paintUpLevelDialogFragment.setArguments(bundle);
                transaction.add(paintUpLevelDialogFragment, "paintUpLevelDialogFragment");
                // commitAllowingStateLoss lets the dialog be added even after state has been
                // saved. If that happens, the dialog can be lost on restore.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void showPaintPackageViewIfNeeded() {
        if (mPaintPackageBean == null) {
            releasePaintPackageView();
        } else {
            showPaintPackageViewInternal(mPaintPackageBean);
            // The jump happens only for a stored result-scene package with open flag 1, and only
            // when no level-up or good-friend dialog cleared the flag.
            if (mPaintPackageBean.getOpenFlag() == 1 && mPaintPackageBean.isResultScene() && needShowPackageDialog) {
                RouteNavigator.navigateBasic(this, mPaintPackageBean.getJumpUrl(), DefaultJumpNavigator.getSource());
            }
            // The stored package is used once. Clearing it and resetting the flag means the next
            // round starts fresh.
            mPaintPackageBean = null;
            needShowPackageDialog = true;
        }
    }

    public void showPullBlack(String style, String userId, String course,String id) {
        SystemDialogBuilder.with(this, getSupportFragmentManager())
                .setMessage("将ta拉入黑名单后，将拒绝接收ta的消息，且无法添加好友，可防止ta对你进行言语骚扰。")
                .setTitle("举报可拉黑")
                .setNegativeText("举报拉黑")
                .setPositiveText("仅举报")
                .setListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int position) {
                        // The left ("举报拉黑") button reports with type 1, meaning report and block.
                        // The right ("仅举报") button below reports with type 0, meaning report only.
                        report(userId, 1, course, id);
                    }
                }, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int position) {
                        report(userId, 0, course, id);
                    }
                })
                .show();
    }

    public void showGoodFriendDialog(){
        // The dialog is shown only when stage info exists and the tacit partner is not already a
        // friend.
        if (goodsFriendsStageInfo!=null && !FriendService.getInstance().isFriend(goodsFriendsStageInfo.tacitUserId)) {
            // As with the level-up dialog, this suppresses the automatic package jump.
            needShowPackageDialog = false;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            paintAddGoodFriendFragment = new NativePaintGoodFriendFragment();
            paintAddGoodFriendFragment.setOnDialogDismissListener(new DismissListener() {
                @Override
                public void onDismiss() {
                    // The reference is dropped on dismiss so the activity no longer keeps the
                    // closed fragment.
                    paintAddGoodFriendFragment = null;
                }
            });
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", goodsFriendsStageInfo);
            paintAddGoodFriendFragment.setArguments(bundle);
            transaction.add(paintAddGoodFriendFragment, "paintAddGoodFriendFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Messages are ignored until the paint fragment exists. What 101 does: it queues strokes for
     * drawing. What 100 does: it cancels replay and drops the queued strokes.
     */
    public static class PaintHandler extends Handler {
        public WeakReference<NativeGamePaintActivity> activityRef;

        public PaintHandler(Looper looper, NativeGamePaintActivity context) {
            super(looper);
            this.activityRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.nativeGamePaintFragment == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                    if (msg.obj instanceof NativeGameAction.NativeGameStage) {
                        NativeGameAction.NativeGameStage gameAction = (NativeGameAction.NativeGameStage) msg.obj;
                        // A stage-level stroke type of -1 is copied onto every stroke before
                        // queuing, so the whole batch is drawn with that type.
                        if (gameAction.strokeType == -1) {
                            for (int i = 0; i < gameAction.drawStrokes.size(); i++) {
                                gameAction.drawStrokes.get(i).strokeType = -1;
                            }
                        }
                        activity.nativeGamePaintFragment.addPendingPaths(gameAction.drawStrokes);
                    }
                    break;
                case 100:
                    // This is a static flag, so it cancels replay in every NativePaintView, not
                    // just this activity's.
                    NativePaintView.PlayThread.cancelled = true;
                    activity.nativeGamePaintFragment.clearPendingPaths();
                    break;
            }
        }
    }

    /**
     * 画作绘制的监听
     */
    public interface OnDrawListener {
        /**
         * 绘制开始
         */
        void onDrawStart(PaintLocalBean paintLocalBean);

        /**
         * 绘制完成
         */
        void onDrawEnd(boolean success);
    }

}
