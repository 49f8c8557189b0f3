package com.zalvotec.who.nativegame.activity;

import android.widget.Toast;
import android.Manifest;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.service.MqttGameSendManager;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.GameNativeEmojiFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintSelectFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePerpareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGameRuleFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessFragment;
import com.zalvotec.who.nativegame.fragment.NativeGuessQuiteDialogFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintQuitFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.PaintAddGoodFriendFragment;
import com.zalvotec.who.nativegame.fragment.PaintTipsDialogFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainFragment;
import com.zalvotec.who.nativegame.fragment.StoryChainPrepareFragment;
import com.zalvotec.who.nativegame.fragment.StoryEditeFragment;
import com.zalvotec.who.nativegame.fragment.StoryVoteFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameAnswerDialogFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameChoiceWordDialogFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.ExpressionView;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameSelectingLayout;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeThrowEggView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.InviteHelper;
import unnamed.GameStatsTracker;
import unnamed.ChatActionCallback;
import unnamed.RtcAudioManager;
import unnamed.AudioVolumeInfo;
import unnamed.AudioVolumeListener;
import unnamed.ChatClient;
import unnamed.ClassRetainedMarker;
import unnamed.WeakCountDownTimer;
import unnamed.InputStatusCallback;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.DialogViewClickListener;
import unnamed.GameSpeakListener;
import unnamed.GameEmojiSendListener;
import unnamed.HttpResultCallback;
import unnamed.MenuPopupWindow;
import unnamed.MusicController;
import unnamed.BasePermissionDialog;
import unnamed.RoomTokenApi;
import unnamed.SchedulerProvider2;
import unnamed.SoundPlayer;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.base.fragment.dialog.SendFlowerFragment;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativePaintSaveInfo;
import com.zalvotec.who.nativegame.bean.UserLikeInfo;
import unnamed.GsonHolder;
import unnamed.MqttCallback;
import unnamed.MqttChannel;
import unnamed.MqttCommand;
import unnamed.MqttReceivedMessage;
import unnamed.MqttMessageCallback;
import unnamed.MqttMessageHandler;
import unnamed.MusicChooser;
import unnamed.RustLogger;
import unnamed.ResultSubscriber;
import unnamed.UserSession;
import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ClickAgentHelper;
import unnamed.ShareLauncherListener;
import unnamed.ShareReportUtil;
import unnamed.Base64Encoder;
import unnamed.AppToastUtil;
import android.view.LayoutInflater;
import unnamed.TimeUtils;
import unnamed.FontScaleUtils;
import unnamed.ValidationUtils;
import unnamed.DensityUtils;
import unnamed.SchedulerProvider;
import unnamed.ServiceHelper;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.msgpanel.PluginsFragment;
import com.zalvotec.common.psm.msgpanel.sendpanel.SmileysContainerFragment;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintSaveTipsSwitchDialog;
import java.util.concurrent.TimeUnit;
import unnamed.AppEnvConfig;
import unnamed.BitmapTarget;
import rx.functions.Action1;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.controller.IDanmakuView;
import unnamed.EngineConfig;
import unnamed.GameStatReporter;
import unnamed.ImageTransition;
import unnamed.RouteNavigator;
import unnamed.Throttle;
import com.jakewharton.rxbinding.view.RxView;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import unnamed.ImageUrlUtil;
import unnamed.ViewSizeUtils;
import unnamed.AppStringUtils;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserSPActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.common.util.WeakHandler;
import unnamed.AppInfoSpManager;
import android.view.inputmethod.InputMethodManager;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.who.nativegame.widget.NativePaintView;
import unnamed.GameManager;
import unnamed.MqttConfigManager;
import unnamed.SystemBarUtil;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.game.bean.SendRoseInfo;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;
import unnamed.DeviceChecker;
import unnamed.GameTimerManager;
import unnamed.ProfileEvent;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.game.bean.RoseAndSoundInfo;
import com.zalvotec.core.danmu.DanmuDebugLog;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import unnamed.GameTypeReset;
import unnamed.TrackEventReporter;
import unnamed.MqttConfigManager;
import com.zalvotec.who.nativegame.bean.Sentence;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.utils.image.ImageUtils;
import unnamed.FollowEvent;
import com.zalvotec.who.event.GameInviteEvent;
import unnamed.GameRouter;
import com.bumptech.glide.RequestBuilder;
import unnamed.InviteEventBase;
import unnamed.MusicEvent;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.sdk.core.AbsFragment;
import unnamed.ActivityUtils;
import unnamed.CommunicationStatusManager;
import unnamed.DeviceUtils;
import unnamed.GameLaunchHelper;
import unnamed.ListenerDispatcher;
import unnamed.RoomEnterHelper;
import android.os.Build;
import android.view.KeyEvent;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import unnamed.UserSession;
import unnamed.HttpResultCallback;
import unnamed.CrashReporter;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import unnamed.EventTracker;
import unnamed.FeatureSwitch;
import unnamed.DefaultJumpNavigator;
import unnamed.FeatureSwitch;
import unnamed.GameManager;
import unnamed.MqttDispatcher;
import unnamed.ObserverRegistry;
import unnamed.MqttMessageListener;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import unnamed.SchedulerProvider2;
import unnamed.ShareTargetParams;
import unnamed.ToastUtil;
import unnamed.GameStatReporter;
import com.zalvotec.who.nativegame.bean.StoryInputContent;
import unnamed.DownloadManager;
import com.zalvotec.common.activity.KTVActivity;
import java.lang.reflect.Type;
import java.util.Set;
import unnamed.DraftCache;
import unnamed.MediaSaver;
import unnamed.RtcManager;
import unnamed.SoundPlayer;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import java.io.Serializable;
import android.graphics.Canvas;
import android.util.TypedValue;
import rx.Observable;
import rx.Subscriber;
import unnamed.IoScheduler;
import unnamed.AppDeviceInfoProvider;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintResultDialogFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintUpLevelDialogFragment;
import unnamed.ConfirmCallback;
import unnamed.CustomAlertDialog;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionUtils;
import android.os.Looper;
import unnamed.PaintLocalManager;
import unnamed.TimeFormatUtil;
import unnamed.ViewAnimator;
import unnamed.TimeLimitEvent;

/**
 * Routed at "/nativegame/enter". One activity hosts the guess ("100"), paint ("101") and story
 * ("102") games, picked by gameTypeId, and takes events from many listener interfaces.
 */
@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback, DialogViewClickListener, GameChatListener, GameSpeakListener, GameEmojiSendListener, InputStatusCallback, EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage, ChatActionCallback {

    private Handler likeHandle;


    /**
     * This holds per-step state for the new-user guide. STEP_0 to STEP_4 are indexes into
     * newerGuides, and newerGuideCurrentStep holds the current one.
     */
    public class NewerGuide {
        public static final int STEP_0 = 0;
        public static final int STEP_1 = 1;
        public static final int STEP_2 = 2;
        public static final int STEP_3 = 3;
        public static final int STEP_4 = 4;

        public boolean completed = false;
        public boolean shown = false;

        public NewerGuide() {}
    }

    // Counts seconds up to LIMTE_TIME while the player is not allowed to go up
    public static class TimeHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            final NativeGameActivity activity = nativeGameActivityWeakReference.get();
            // The handler outlives the activity only through a weak reference. Returning here
            // without rescheduling ends the tick chain once the activity is collected or flagged
            // destroyed.
            if (activity == null || NativeGameActivity.accessIsDestory(activity)) {
                return;
            }
            switch (msg.what) {
                case NATIVE_TIMER:
                    // Each tick adds one second. Starting from 0, ticks one and two keep
                    // isNotCanUp true and queue another tick 1000 ms later. Tick three reaches
                    // LIMTE_TIME, clears the flag and queues nothing, so the lock lasts about
                    // three seconds.
                    NativeGameActivity.accessSetNativeTime(activity, NativeGameActivity.accessNativeTime(activity) + 1);
                    if (NativeGameActivity.accessNativeTime(activity) < LIMTE_TIME) {
                        NativeGameActivity.setNotCanUp(activity, true);
                        // Only this line requeues NATIVE_TIMER, so the count stops advancing once
                        // the limit is reached until a new message is sent from outside.
                        sendEmptyMessageDelayed(NATIVE_TIMER, 1000L);
                    } else {
                        NativeGameActivity.setNotCanUp(activity, false);
                    }
                    break;
            }
        }

        /**
         * A weak reference is used because delayed messages in the queue would otherwise keep the
         * activity reachable after it closes.
         */
        private WeakReference<NativeGameActivity> nativeGameActivityWeakReference;

        public TimeHandle(NativeGameActivity activity) {
            this.nativeGameActivityWeakReference = new WeakReference<>(activity);

        }
    }

    /**
     * 视图改变监听
     */
    public class BottomChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // This does nothing unless the game is a paint game and the chat list has a background
            // drawable, which avoids a null dereference on setAlpha.
            if(isPaint()
                    && accessChatRecyclerView(NativeGameActivity.this).getBackground() != null){
                // Status 4 is the value of NATIVE_GUESS. Only then does the chat list background's
                // alpha depend on overlap.
                if(accessCurrentStatue(NativeGameActivity.this) == 4){
                    // When the chat list's top rises above the bottom of the content layout, the
                    // lists overlap, and the background drops to 204 of 255 (80%) so the content
                    // beneath shows through.
                    if(accessChatRecyclerView(NativeGameActivity.this).getTop() < accessContentLayout(NativeGameActivity.this).getBottom()) {
                        accessChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(204);
                    } else {
                        accessChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(255);
                    }
                } else {
                    accessChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(255);
                }
            }
        }
    }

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
            if (activity != null) {
                // The flag is cleared before handleActions runs, so it already reads false during
                // that call.
                NativeGameActivity.setHandleNotice(activity, false);
                activity.handleActions();
            }
        }
    }

    public static final String NARIVE_GAME_CONFIG = "native_game_config";
    /**
     * This is set to false by ActionHandle just before handleActions runs.
     */
    private boolean isHandleNotice = false;
    private boolean isAlFixLiuhai = false;
    public boolean isLiuhaiScreeen;
    private static final String TAG = "你说我猜";


    /**
     * 房间详情
     */
    private RoomInfo dataRoomInfo;
    private SkinConfigBean skinConfigBean;
    private V2GameConfig v2GameConfig; //游戏信息

    private ColorConfigBean colorConfigBean;
    /**
     * When no other type is set, the game type is 101, the paint-game type that selectWord and the
     * 101 prepare branch check.
     */
    private String gameTypeId = "101";

    private ImageView nativeGameBg;
    private ImageView nativeGameFg;
    private SVGAPlayerImageView nativeGameBgSvga;

    private ImageView nativeBack;

    private ImageView newGameBg;
    private ImageView sendEggImage, sendRoseImage;

    private TextView nativeGameTitle;
    private RelativeLayout gameBackground;//游戏背景

    ViewGroup rootView;
    private ViewGroup avatarLayout;

    private LinearLayout playerInfoLayout;
    private View recordView;

    public final static int NATIVE_JOIN = 0;
    public final static int NATIVE_PREPARED = 1;
    public final static int NATIVE_STARTED = 2;
    public final static int NATIVE_SELECTED = 3;
    public final static int NATIVE_GUESS = 4;
    public final static int NATIVE_ANSWER = 5;
    public final static int NATIVE_BLANCE = 6;
    /**
     * This is the message code TimeHandle reacts to. Other what values are ignored by that
     * handler.
     */
    public final static int NATIVE_TIMER = 7;
    /**
     * This has the same value as NATIVE_ANSWER, so the two cannot be told apart if both are
     * handled in one switch.
     */
    public final static int STORY_START_ANIMATION = 5;
    /**
     * This is the number of one-second TimeHandle ticks before isNotCanUp turns false.
     */
    public static final int LIMTE_TIME = 3;
    private TextView nativeTip;

    private TextView tvPaintId;

    private TextView tvTime;

    private HandlerThread handlerThread;

    private PaintHandler handler;
    private int nativeTime = 0;
    private int tipsTime = 0;
    /**
     * The round state is compared against 2, 4 and 6 across this class. State 4 is when describe
     * and guess commands are sent, and share is only allowed from 4 upward.
     */
    private int currentStatue = 0;
    private boolean joiningChannel;

    private boolean needRejoin; // 会议室离开游戏后，是否需要反跳入会议室

    private boolean isJumpPermissionSettingPage;

    private int retryCount;
    /**
     * This is the upper bound for retryCount.
     */
    public static final int RETRY_MAX_COUNT = 3;
    ArrayList<String> logStrList = new ArrayList<>();
    //游戏界面fragment E
    private ChatClient channel;

    private String subMessageReceiverTopic;

    private RtcTokenConfig rtcConfig;


    int bizType = -1;
    /**
     * This is the expected answer length. Text in state 4 is treated as a guess only when its
     * length matches exactly.
     */
    int guessLength;

    //是否自己画过
    public boolean isSelfDescrobe = false;     // 是否是自己平描述单词
    public boolean isGuessDescrobe = false;    // 是否是自己猜的描述

    //是否自己在玩
    public boolean isSelfPlaying = false;      // 自己在游戏中
    //自己是否成为这一个游戏的选择者
    public boolean selfIsSelect = false;
    //选词列表
    private ArrayList<String> paintDescribs;
    //自己是否在素描
    public boolean selfIsDraw = false;         // 判断是否是你画我猜问题时的画画的人

    boolean isPause = false;
    boolean isPassBack = false;
    boolean isShowAnswerTip;

    int hasStrokes;

    int maxEditCount;
    private int storyTotalRound = 0;           // 故事接龙总的轮次
    private LinearLayoutManager linearManager;
    NativeGamePlayerInfoView[] players;//用户信息
    NativeGamePlayerInfoView speakView;

    MusicController roomContainer;
    int isDelayMaxTime;

    private NativeGameSendPanel sendPanel;

    private FrameLayout mSendPanelLayout;
    /**
     * These values are assigned to getPaintIdPurpose to choose what happens once a paint id is
     * obtained.
     */
    private static final int GET_PAINT_ID_PURPOSE_SAVE = 0x001;
    private static final int GET_PAINT_ID_PURPOSE_SHARE = 0x002;
    private static final int GET_PAINT_ID_PURPOSE_REPORT = 0x003;

    //区分上传时候的用途,0:单纯上传    1：上传后分享    2:上传后保存
    private int getPaintIdPurpose;
    private String paintId;

    private String savedPaintFileName;

    private int uploadTimes;
    //分享原图
    Bitmap shareBitmap;

    private FrameLayout guessWoldLayout;

    /**
     * 游戏热度配置
     */
    public GameLikeConfig gameLikeConfig;
    public static final int INPUT_STATUS_CANCEL = 0;
    public static final int INPUT_STATUS_INPUT = 1;
    private ImageView paintSaveIv;

    //选词显示布局
    NativeGameSelectingLayout nativeGameSelectingLayout;

    FragmentManager fragmentManager;

    private FrameLayout contentLayout;
    private RecyclerView chatRecyclerView;//聊天




    private View bonusContainer;
    private TextView bonusCountDown;
    private TextView bonusPercentage;

    private WeakCountDownTimer bonusTimber;

    //提示文字
    private TextView tvGuessGuide;

    public NativeGameAction.NativeGameStage paintUpLevelStage, goodsFriendsStageInfo;
    public String currentDescribeUid;            // 当前平描的用户的uid

    /**
     * The pad size 1600x2256 and the phone size 750x1056 share roughly the same aspect ratio,
     * about 0.71, so a saved paint keeps its proportions on either device.
     */
    public static final int padSavePaintBitmapW = 1600;
    public static final int padSavePaintBitmapH = 2256;

    public static final int savePaintBitmapW = 750;
    public static final int savePaintBitmapH = 1056;
    ObjectAnimator objectAnimator;
    private BasePermissionDialog lastPermissionGuardDialog;
    private static final int NEWER_GUIDE_BG_UP = 0x01;
    private static final int NEWER_GUIDE_BG_DOWN = 0x02;

    private int totalScreenH;
    private int wantoSrceenW;

    public static final int STORY_SUBMIT_SENTENCE = 1;
    public static final int STORY_VOTE_RESULT = 2;

    /**
     * This is the permission set requested for voice. It contains only RECORD_AUDIO.
     */
    private static final String[] PERMISSION_SHOWVOICE = new String[]{Manifest.permission.RECORD_AUDIO
    };

    public static final int NATIVE_GAME_RESULT_NOTICE_TYPE = 0x01;
    public static final int NATIVE_GAME_PAINT_NOTICE_TYPE = 0x02;
    public static final int NATIVE_GAME_PAINT_DELAY_CARD_TYPE = 0x03;
    public static final int NATIVE_GAME_PAINT_DESCRIBE_TIP_TYPE = 0x04;
    public static final int NATIVE_GAME_PAINT_UP_LEVEL_TYPE = 0x05;
    public static final int NATIVE_GAME_PAINT_GOODS_FRIEND = 0x07;
    public static final int NATIVE_GAME_PAINT_USER_LIKE = 0x08;
    public static final int NATIVE_GAME_LEVEL_AWARD = 0x09;
    private RedPackageLayout redPackageLayout;
    public static final int NATIVE_GAME_BONUS_CARD = 0x0A;
    public static final int CLEAR_PAINT_PATH = 100;
    public static final int ADD_PAINT_PATH = 101;
    private LinearLayout sendEggIv, sendRoseIv;





    private String voiceEffectsUrl;
    private String paintbrushEffect;

    private String roomId;
    private String matchId;

    private String kickStr = null;

    private TimeHandle timeHandle;

    private ActionHandle actionHandle;

    private ImageView iv;


    private PlayGameSettingDialog.Builder commonBuilder;

    private ImageView lockImageIv;

    private  GiftPanelManager giftManager;

    private boolean isLoad = false;

    AudioVolumeListener iRtcEngineEventHandler = new AudioVolumeListener() {

        @Override
        public void onJoinChannelSuccess() {
            // Both the channel and audio joined flags are set together. joiningChannel is cleared
            // only on success, and the error callback below leaves it unchanged.
            RtcAudioManager.getInstance().setChannelJoined(true);
            RtcAudioManager.getInstance().setAudioJoined(true);
            NativeGameActivity.accessSetJoiningChannel(NativeGameActivity.this, false);
        }

        @Override
        public void onJoinRoomError(String errorAction, int actionType, long errorCode) {
            super.onJoinRoomError(errorAction, actionType, errorCode);
            WBLogger.Remote.logImmediately(2, "wb_rtc", "wb_rtc", "NativeGameActivity, errorCode: " + errorCode);
        }

        @Override
        public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, final int volume) {
            // The speaker and volume arguments are final so the posted runnable can capture them.
            // View updates are moved onto the UI thread here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    triggerSpeakingUsers(NativeGameActivity.this, speakers);
                    voiceVolumeIndication(volume);
                }
            });
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            if (!muted) {
                startSpeaking();
            } else {
                endSpeak();
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            // With no room info, there is no roomId to request a token for, and the current token
            // is left to expire.
            if (roomInfo == null) {
                return;
            }
            RoomTokenApi.getService()
                    .getVoiceToken(roomInfo.roomId)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement result, String msg) {
                            if (result != null) {
                                JsonObject jsonObject = result.getAsJsonObject();
                                if (jsonObject.has("voiceToken")) {
                                    String voiceToken = jsonObject.get("voiceToken").getAsString();
                                    // Only a present, non-empty voiceToken is passed to
                                    // renewToken. A missing key, a null result, a failure or an
                                    // exception all leave the old token in place.
                                    if (!TextUtils.isEmpty(voiceToken)) {
                                        RtcAudioManager.getInstance().renewToken(voiceToken);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg, JsonElement data) {

                        }

                        @Override
                        public void onException(Throwable e) {

                        }
                    });
        }
    };

    SoundPlayer soundPoolHelper;
    StoryVoteFragment storyVoteFragment;
    /**
     * Medal drawables are ordered by index 0 to 4. A rank used to pick one must be within that
     * range.
     */
    public static final int[] medals = {R.drawable.medal1, R.drawable.medal2, R.drawable.medal3, R.drawable.medal4, R.drawable.medal5};

    public ArrayList<Integer> agreeRestartList;
    long lastTime;
    private PaintLocalBean paintLocalBean;       // 画画本地存储的结构体

    //填词界面
    StoryEditeFragment storyEditeFragment;                // 编写故事
    /**
     * 故事接龙相关
     */
    StoryChainFragment storyChainFragment;
    StoryChainPrepareFragment storyChainPrepareFragment;  // 准备阶段
    private FrameLayout storyContent;
    NativeGameAction.NativeGameStage storyEditnativeGameStage;
    private String storyHead;                    // 故事接龙的头
    private NativeGameAction.Story storySync;

    /**
     * 截取当前页面的图片
     */
    private Bitmap screenShotImg;
    private PaintAddGoodFriendFragment paintAddGoodFriendFragment;
    private String chatBubbleUrl;
    private String chatBubbleFontColor;
    private CocosChatBubble mCocosChatBubble;
    private ArrayList<NativeGameAction.NativeGameStage> actionArrayList;//动作执行队列

    private NativeGameAction.Egg mEgg;
    private NativeThrowEggView rlEgg;
    private List<NewerGuide> newerGuides;
    private int newerGuideCurrentStep = 0;
    /**
     * 游戏音效池资源
     */
    private SoundPoolManager mSoundPoolManager;
    private int musicStatus;

    private ImageView nativeMenuIv;

    /**********真实游戏房间信息*******************/
    NativeGameRoomInfo roomInfo;
    NativeGameRoomInfo tempRoomInfo;
    //猜词界面
    NativeGuessFragment nativeGuessFragment;              // 你画我猜游戏过程

    NativeGuessQuiteDialogFragment nativeGuessQuiteDialogFragment;

    NativeGamePerpareFragment nativeGamePerpareFragment;
    //猜词规则
    NativeGameRuleFragment nativeGameRuleFragment;

    NativeGameAnswerDialogFragment nativeGameAnswerDialogFragment;

    NativeGameChoiceWordDialogFragment nativeGameChoiceWordDialogFragment;

    //游戏界面fragment S
    NativePaintAnswerFragment nativePaintAnswerFragment;
    NativeGamePaintSelectFragment nativePaintChoiceWordFragment;
    //画图界面
    public NativeGamePaintFragment nativePaintFragment;
    /**
     * 我画我猜相关
     */
    NativeGamePaintPrepareFragment nativePaintPrepareFragment;
    private GameNativeEmojiFragment gameNativeEmojiFragment;

    private FrameLayout userPanelContent;

    NativePaintUserPanelFragment nativePaintUserPanelFragment;

    private NativeGameChatAdapter groupChatAdapter;

    private List<ChatMessage> chatMessageList = new ArrayList<>();

    //定义一个用户信息缓存
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    /**
     * 自己是不是观察者
     */
    public boolean selfIsWatch = false;
    
    NativePaintQuitFragment nativePaintQuitFragment;

    /**
     * This is the request code used to match the result returned for the flower flow.
     */
    public static final int REQUEST_CODE_FLOWER = 201;
    /**
     * The rose count is kept as a string, "3", rather than a number.
     */
    public static final String ROSE_NUM = "3";

    private HashMap<Integer, Integer> bizTypeByGameType;

    //公共小弹幕
    private WBDanmakuView wbDanmakuView;

    private ImageView watchIcon;

    private FrameLayout expressionViewLayout;
    ExpressionView expressionView;
    private ExpressionImageTarget expressionViewTarget;

    private ExpreessionBeanWrapper expreessionBeanWrapper;
    public static final String REPORT_SIGN_100 = "GameUserReport-100";

    private GiftView giftView;

    private LinearLayout watchLayoutBut;

    private ImageView imgWatcher;

    private FrameLayout dialogContent;

    private DragView playMusicBtn;

    private boolean isMusicBtnCanClick = true;

    private PaintTipsDialogFragment paintTipsDialogFragment;
    private boolean isVIp;

    private LinearLayout timeLayout;

    private FrameLayout timeLayoutFrameLayout;
    private TextView roomText;
    private TextView observerNum;
    private TextView timeText;

    private ImageView timeImage;
    private TextView gameInfoText;


    /**
     * 更多功能窗口
     */
    private MenuPopupWindow menuPopupWindow;
    boolean isStarted = false;

    int expressionHeight;
    private boolean isGameOverPlay;
    private String hintImg;

    private boolean isStoryPrepare = false;
    private TextView tipsWorldTv;
    private LinearLayout paintTimeLayout;

    private TextView paintTimeTv;

    private boolean isFollower;

    private String paintUserId;
    private ImageView paintShareIv;
    private TextView paintSelectWorld; // 画题的文字

    private RelativeLayout tipsWorldLayout;

    private ImageView paintFrameIv;

    private ImageView paintImgTips;
    int inputRate;   //控制输入速率
    private ImageView levelAward;
    private TextView eggPrice;
    private TextView rosePrice;

    private String levelAwardJumpURL;
    private FrameLayout guessSelectWord;

    private NativeGuessWatchUsersView guessWatchUsersView;
    /**
     * A value of -1 means no describer sid has been recorded yet.
     */
    private int describeSid = -1;

    private MqttGameSendManager mqttSendUtils;

    long channelId;
    private RelativeLayout savePaintLayout;  //屏幕截图

    private NativeGameWatchUsersView watchLayout;

    BottomChangeListener onBottomChangeListener;

    private boolean isKeyboardVisible;
    private boolean isSelfEditer;
    private long mStartTimeStamp;
    private int delayCount;
    private int toPosition;
    int currentBuyConsumeMoney;

    /**
     * -1 means no describer has been assigned for the round.
     */
    int currentSid = -1;

    int disConnectSid = -1;// 断网重连发送同步命令

    private boolean isOwner = false;
    private int soundPlayId = -1;


    private int upCount = 0;
    /**
     * While this is true, TimeHandle is still counting toward LIMTE_TIME.
     */
    private boolean isNotCanUp = false;
    int storyLevelH = 0;
    /**
     * A value of -1 marks that no stroke time has been recorded. isFirstStroke tracks the same
     * state as a boolean.
     */
    private long firstStrokeTime = -1L;
    private boolean isFirstStroke = true;
    private String hint = "";                   // 可以猜的字符串（几个字）提示语
    private String hint1 = "";                  // 分享的字符串提示
    /**
     * TimeHandle checks this through accessIsDestory(activity) and stops ticking once it is true.
     */
    private boolean isDestory = false;
    boolean isRepaint = false;                   // 区别用户重画时，笔刷类型变了
    String paintTips1 = "";                      // 记录要画画的题目
    String paintTips2 = "";                      // 记录要画画的描述

    boolean isShowStoryEdit = false;

    private boolean isHasScore = false;
    private boolean isShowEdStory = false;
    private boolean isConnected = true;          // 判断长连接是否断开
    /**
     * A value of -1 means the guess phase start time has not been set.
     */
    private long guessStartTime = -1L;

    private String judgeName = "小总管";

    private boolean isSaved = false;

    private boolean filterBubble = false;
    boolean haveShowNewUser = false;
    public boolean updateForStory = false;

    // The message's what is the index of the player whose speaking state ends
    WeakHandler viewTimeHandle = new WeakHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // msg.what is the seat index, so it must stay within players.length.
            int index = msg.what;
            players[index].stopRipple();
            endSpeak();
            return false;
        }
    });

    // Posts the staggered expression animations on the main thread
    Handler expreesionHandle = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };
    private boolean isFirstIn = true;

    private InputPanelStatus inputPanelStatus = new InputPanelStatus();
    boolean isshow = false;
    private MqttMessageHandler mMqttMessageHandler = new MqttMessageHandler(this);

    private boolean keyBoardIsShowing = false;

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;

    private int prepareLayoutY = 0;
    /***
     * 打开发送鲜花界面
     */
    private void sendRose(String describeMemberId) {
        // A null or empty uid opens no dialog and leaves any existing "dialog" fragment in place.
        if (TextUtils.isEmpty(describeMemberId)) {
            return;
        }
        FragmentTransaction ft;
        ft = getSupportFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction as the add, so
        // at most one fragment with that tag exists after the commit.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        Bundle bundle = new Bundle();
        bundle.putString("uid", describeMemberId);
        SendFlowerFragment fragmentDialog = SendFlowerFragment.newInstance(bundle);
        fragmentDialog.setCallBack(this);
        // The transaction runs immediately and may run after state has been saved; if the activity
        // is later restored, that change can be lost.
        ft.add(fragmentDialog, "dialog").commitNowAllowingStateLoss();
    }



    /**
     * The handler body is empty, so an "addfriend" channel message does nothing here, even though
     * addFriendInner may send that command.
     */
    @MqttCommand(cmd = "addfriend")
    public void addFriend(MqttRevMessage revMessage) {

    }


    /**
     * 添加画画页面
     */
    public void addPaintFragment(boolean apologizeRemind) {
        // When the apology reminder is shown, the egg and rose buttons are hidden; otherwise they
        // are shown.
        if (!apologizeRemind) {
            showSendEggAndRose();
        } else {
            hideSendEggAndRose();
        }
        // The paint fragment is created once and reused. Its callback is set only on creation, so
        // a fragment assigned from elsewhere keeps the callback it already has.
        if (nativePaintFragment == null) {
            nativePaintFragment = new NativeGamePaintFragment();
            nativePaintFragment.setPaintCallback(this);
        }
        // The fragment is added only when not yet attached. It replaces whatever holds
        // content_layout and uses the tag "paintGameFragment".
        if (!nativePaintFragment.isAdded()) {
            // fragmentManager is not null-checked here, unlike the panel-hiding methods, so it
            // must be assigned before this method is called.
            if (!fragmentManager.isDestroyed()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle args = new Bundle();
                if (!TextUtils.isEmpty(paintbrushEffect)) {
                    args.putString("paintbrushEffect", paintbrushEffect);
                }
                // New arguments are set on every add. The key is left out when paintbrushEffect is
                // empty, so the fragment sees no brush effect rather than an empty string.
                nativePaintFragment.setArguments(args);
                transaction.replace(R.id.content_layout, nativePaintFragment, "paintGameFragment");
                transaction.commitAllowingStateLoss();
            }
        }
        // The commit is asynchronous, so right after the first add isAdded() is still false and
        // setBrushUrl is skipped. The brush then reaches the fragment only through its arguments.
        if(nativePaintFragment!=null&&nativePaintFragment.isAdded()) {
            nativePaintFragment.setBrushUrl(paintbrushEffect);
        }
        // Only this overload calls setHide(); the two-argument version does not.
        setHide();
    }
    /**
     * 关闭画画用户面板
     */
    public void hidePanitUserPanelFragment(boolean ifArrayList) {
        // Nothing is removed and the guide step is not shown again when the manager is null or
        // destroyed, or the panel is not attached.
        if (fragmentManager != null&&!fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded()) {
                transaction.remove(nativePaintUserPanelFragment);
                transaction.commitAllowingStateLoss();
                // The newbie guide step that was current is shown again once the panel is gone.
                // The ifArrayList argument is not used.
                showNewerGuideByStep(newerGuideCurrentStep);
            }
        }
    }



    /**
     * 是否为自己
     */
    public boolean isSelf(NativeGameGuessResult sid) {
        // sid.sid is used as an index into roomInfo.positions. Neither roomInfo nor the entry is
        // checked for null, unlike isSelf(int).
        return UserInfoSPManager.getInstance().isCurrentUser(roomInfo.positions.get(sid.sid).uid);
    }

    /**
     * 喜欢
     */
    @MqttCommand(cmd = "like")
    public void receiveLike(MqttRevMessage revMessage) {
        // gson comes from the parent activity. A malformed body throws from here because there is
        // no try/catch.
        UserLikeInfo userLikeInfo = gson.fromJson(revMessage.getBodyString(), UserLikeInfo.class);
        // In a paint round, an attached answer fragment takes the like and the answer dialog is
        // skipped. If that fragment is not attached, the like falls through to the dialog.
        if (isPaint()) {
            if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
                nativePaintAnswerFragment.showLikeInfo(userLikeInfo);
                return;
            }
        }
        if ( nativeGameAnswerDialogFragment!= null && nativeGameAnswerDialogFragment.isAdded()) {
            nativeGameAnswerDialogFragment.showLikeInfo(userLikeInfo);
        }
    }
    public void addFriend(String friendUid, String friendNick) {
        // The remark is empty and the relation is 1.
        addFriendInner( friendUid,  friendNick, "", 1);
    }
    @Override
    public boolean isSelf(int sid) {
        // -1 means no seat, and a null roomInfo means no room data yet; both count as not self.
        if(sid==-1|| roomInfo==null){
            return false;
        }
        // This compares against UserSession's uid, while the other overload asks
        // UserInfoSPManager.
        return  TextUtils.equals(roomInfo.positions.get(sid).uid, UserSession.getUid());
    }
    public void hidePanitUserPanelFragment() {
        if (fragmentManager != null&&!fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded()) {
                transaction.remove(nativePaintUserPanelFragment);
                transaction.commitAllowingStateLoss();
                // Unlike the overload that takes a flag, this one also closes the gift panel.
                closeGiftPanel();
                showNewerGuideByStep(newerGuideCurrentStep);
            }
        }
    }
    /**
     * Same routing as the MQTT "like" handler, for callers that already hold a parsed
     * UserLikeInfo.
     */
    private void receiveLike(UserLikeInfo userLikeInfo) {
        if (isPaint()) {
            if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
                nativePaintAnswerFragment.showLikeInfo(userLikeInfo);
                return;
            }
        }
        if ( nativeGameAnswerDialogFragment!= null && nativeGameAnswerDialogFragment.isAdded()) {
            nativeGameAnswerDialogFragment.showLikeInfo(userLikeInfo);
        }
    }
    public void sendRose(String describeMemberId, String giftNumber) {
            // Without a game config, the flower is silently not sent.
            if (v2GameConfig != null) {
                // When the UGC action flag is 1, the flower goes through MusicChooser.sendGift;
                // otherwise it is sent as a "flower" MQTT message with no callback.
                if (UserInfoSPManager.getInstance().getUgcAction() == 1) {
                    MusicChooser.sendGift(describeMemberId, giftNumber, roomId, gameTypeId, v2GameConfig.roomInfo.subType, channelId, bizType, "game");
                } else {
                    String content = RoomUtils.mqttRoomSendRose(roomId, describeMemberId, giftNumber);
                    sendMqttPtMessage("flower", content, v2GameConfig, null);
                }

        }
    }
    @Override
    public void sendRose(){
        // The default gift number is "3", sent to the current describer. A null currentDescribeUid
        // is passed through unchecked.
        sendRose(currentDescribeUid, "3");
    }
    /**
     * 添加画画页面
     */
    public void addPaintFragment(boolean apologizeRemind,boolean batteryRemind) {
        if (!apologizeRemind) {
            showSendEggAndRose();
        } else {
            hideSendEggAndRose();
        }
        if (nativePaintFragment == null) {
            nativePaintFragment = new NativeGamePaintFragment();
            nativePaintFragment.setPaintCallback(this);
        }
        if (!nativePaintFragment.isAdded()) {
            if (!fragmentManager.isDestroyed()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle args = new Bundle();
                if (!TextUtils.isEmpty(paintbrushEffect)) {
                    args.putString("paintbrushEffect", paintbrushEffect);
                }
                nativePaintFragment.setArguments(args);
                transaction.replace(R.id.content_layout, nativePaintFragment, "paintGameFragment");
                transaction.commitAllowingStateLoss();
            }
        }
        if(nativePaintFragment!=null&&nativePaintFragment.isAdded()) {
            nativePaintFragment.setBrushUrl(paintbrushEffect);
        }
    }



    /**
     * 接收频道消息，解析后交给主线程处理
     */
    private MqttMessageCallback channelMsgObserver = new MqttMessageCallback() {
        @Override
        public void msgReceive(MqttReceivedMessage channelMessage) {
            // Parsing runs on the MQTT callback thread. Only the handling is posted to the main
            // handler, so UI and fragments are touched on the main thread.
            try {
                // The payload is decoded with the platform default charset.
                String msgString = new String(channelMessage.payload);

                MqttRevMessage message=GsonHolder.getGson().fromJson(msgString,MqttRevMessage.class);
                // A JSON literal "null" parses to a null message, and this line would then throw a
                // NullPointerException that the JsonSyntaxException catch does not handle.
                RustLogger.d("===>[Rust] Class = NGA msgReceive topic = "+message.topic+" -> cmd = "+message.cmd);
                MqttChannel.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onMessageArrived(channelMessage.topic,message,channelMessage.clientIdentifier);
                    }
                });

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };
    private void addFriendInner(String friendUid, String friendNick, String remark, int relation) {
        // Without a game config, no friend request is sent.
        if (v2GameConfig != null) {
            if (UserInfoSPManager.getInstance().getUgcAction() == 1) {
                ResultSubscriber<String> subscriber = AddFriendWithBlackNameUtils.createFailCallback(NativeGameActivity.this, friendUid);
                // The source "follow_room" is kept only when the room was entered that way; every
                // other source is reported as "game". The isEmpty check is redundant with equals.
                if (!TextUtils.isEmpty(v2GameConfig.enterSource) && TextUtils.equals("follow_room", v2GameConfig.enterSource)) {
                    FriendService.getInstance().addFriendNew(friendUid, v2GameConfig.enterSource, friendNick, roomId, gameTypeId, v2GameConfig.roomInfo.subType, channelId, bizType,
                            subscriber, remark, relation);
                } else {
                    FriendService.getInstance().addFriendNew(friendUid, "game", friendNick, roomId, gameTypeId, v2GameConfig.roomInfo.subType, channelId, bizType,
                            subscriber, remark, relation);
                }
            } else {
                // When the UGC action flag is not 1, the request goes as an "addfriend" MQTT
                // message, and the remark and relation are dropped.
                String content = RoomUtils.addFriend(friendUid, v2GameConfig.gameConf.gameName);
                sendMqttPtMessage("addfriend", content, v2GameConfig, null);
            }

        }
    }
    /**
     * Each call appends one new model, so adding the same platform twice gives duplicate entries.
     */
    private void addShareModel(ArrayList<WBShareModel> shareModels, WBShareModel.ShareContent content, int sharePlatform) {
        WBShareModel pYQModel1 = new WBShareModel();
        pYQModel1.setContent(content);
        pYQModel1.setSharePlatform(sharePlatform);
        shareModels.add(pYQModel1);
    }
    // 供内部类读写私有成员、调用私有方法的静态方法
    public static void accessSetSaved(NativeGameActivity activity, boolean isSaved) {
        activity.isSaved = isSaved;
    }

    public static View accessBonusContainer(NativeGameActivity activity) {
        return activity.bonusContainer;
    }

    public static void accessSetVip(NativeGameActivity activity, boolean isVIp) {
        activity.isVIp = isVIp;
    }

    public static TextView accessBonusCountDown(NativeGameActivity activity) {
        return activity.bonusCountDown;
    }

    public static void accessSetJoiningChannel(NativeGameActivity activity, boolean joiningChannel) {
        activity.joiningChannel = joiningChannel;
    }

    /**
     * This returns the live list, not a copy, so callers change the activity's chat history
     * directly.
     */
    public static List accessChatMessageList(NativeGameActivity activity) {
        return activity.chatMessageList;
    }

    public static void accessSetKeyBoardIsShowing(NativeGameActivity activity, boolean keyBoardIsShowing) {
        activity.keyBoardIsShowing = keyBoardIsShowing;
    }

    public static RecyclerView accessChatRecyclerView(NativeGameActivity activity) {
        return activity.chatRecyclerView;
    }

    public static void accessSetSoundPoolManager(NativeGameActivity activity, SoundPoolManager soundPoolManager) {
        activity.mSoundPoolManager = soundPoolManager;
    }

    public static PlayGameSettingDialog.Builder accessCommonBuilder(NativeGameActivity activity) {
        return activity.commonBuilder;
    }

    public static void accessSetNativeTime(NativeGameActivity activity, int nativeTime) {
        activity.nativeTime = nativeTime;
    }

    public static FrameLayout accessContentLayout(NativeGameActivity activity) {
        return activity.contentLayout;
    }

    public static void accessSetPaintTipsDialogFragment(NativeGameActivity activity, PaintTipsDialogFragment paintTipsDialogFragment) {
        activity.paintTipsDialogFragment = paintTipsDialogFragment;
    }

    public static int accessCurrentStatue(NativeGameActivity activity) {
        return activity.currentStatue;
    }

    public static void accessSetPrepareLayoutY(NativeGameActivity activity, int prepareLayoutY) {
        activity.prepareLayoutY = prepareLayoutY;
    }

    public static RoomInfo accessDataRoomInfo(NativeGameActivity activity) {
        return activity.dataRoomInfo;
    }

    public static void accessSetRetryCount(NativeGameActivity activity, int retryCount) {
        activity.retryCount = retryCount;
    }

    public static int accessDescribeSid(NativeGameActivity activity) {
        return activity.describeSid;
    }

    public static void accessSetRtcConfig(NativeGameActivity activity, RtcTokenConfig rtcConfig) {
        activity.rtcConfig = rtcConfig;
    }

    public static FrameLayout accessExpressionViewLayout(NativeGameActivity activity) {
        return activity.expressionViewLayout;
    }

    public static void accessSetSavedPaintFileName(NativeGameActivity activity, String savedPaintFileName) {
        activity.savedPaintFileName = savedPaintFileName;
    }

    public static String accessGameTypeId(NativeGameActivity activity) {
        return activity.gameTypeId;
    }

    public static void accessSetUploadTimes(NativeGameActivity activity, int uploadTimes) {
        activity.uploadTimes = uploadTimes;
    }

    public static int accessGetPaintIdPurpose(NativeGameActivity activity) {
        return activity.getPaintIdPurpose;
    }

    public static void accessCreateShareDialog(NativeGameActivity activity, NativePaintSaveInfo saveInfo, String fileName) {
        activity.createShareDialog(saveInfo, fileName);
    }

    public static NativeGameChatAdapter accessGroupChatAdapter(NativeGameActivity activity) {
        return activity.groupChatAdapter;
    }

    public static void accessDismissNewerGuideByStep(NativeGameActivity activity, int step) {
        activity.dismissNewerGuideByStep(step);
    }

    public static String accessHintImg(NativeGameActivity activity) {
        return activity.hintImg;
    }

    /**
     * Forwards to getMinutes; the unit of time is whatever getMinutes expects.
     */
    public static int accessGetMinutes(NativeGameActivity activity, long time) {
        return activity.getMinutes(time);
    }

    public static InputPanelStatus accessInputPanelStatus(NativeGameActivity activity) {
        return activity.inputPanelStatus;
    }

    public static void accessHideNewerGuideByStep(NativeGameActivity activity, int step) {
        activity.hideNewerGuideByStep(step);
    }

    public static boolean accessIsDestory(NativeGameActivity activity) {
        return activity.isDestory;
    }

    public static boolean accessInnerShare(NativeGameActivity activity, WBShareModel model) {
        return activity.innerShare(model);
    }

    public static boolean accessIsFollower(NativeGameActivity activity) {
        return activity.isFollower;
    }

    public static void accessInsertHintText(NativeGameActivity activity) {
        activity.insertHintText();
    }

    public static boolean accessIsKeyboardVisible(NativeGameActivity activity) {
        return activity.isKeyboardVisible;
    }

    public static void accessJoinSWChannel(NativeGameActivity activity) {
        activity.joinSWChannel();
    }

    public static boolean accessIsOwner(NativeGameActivity activity) {
        return activity.isOwner;
    }

    public static void accessOnKeyboardChanged(NativeGameActivity activity, boolean visible, int height) {
        activity.onKeyboardChanged(visible, height);
    }

    public static boolean accessIsVip(NativeGameActivity activity) {
        return activity.isVIp;
    }

    public static void accessPublishPhoto(NativeGameActivity activity, String first, String second, String third) {
        activity.publishPhoto(first, second, third);
    }

    public static ImageView accessIv(NativeGameActivity activity) {
        return activity.iv;
    }

    public static void accessReceiveLike(NativeGameActivity activity, UserLikeInfo userLikeInfo) {
        activity.receiveLike(userLikeInfo);
    }

    public static SoundPoolManager accessSoundPoolManager(NativeGameActivity activity) {
        return activity.mSoundPoolManager;
    }

    public static void accessSavePainting(NativeGameActivity activity, String fileName, boolean flag) {
        activity.savePainting(fileName, flag);
    }

    public static MenuPopupWindow accessMenuPopupWindow(NativeGameActivity activity) {
        return activity.menuPopupWindow;
    }

    public static void accessSendMqttPtMessage(NativeGameActivity activity, String type, String content, V2GameConfig config, MqttCallback callback) {
        activity.sendMqttPtMessage(type, content, config, callback);
    }

    public static ImageView accessNativeGameBg(NativeGameActivity activity) {
        return activity.nativeGameBg;
    }

    public static void accessSendReportCmd(NativeGameActivity activity) {
        activity.sendReportCmd();
    }

    public static int accessNativeTime(NativeGameActivity activity) {
        return activity.nativeTime;
    }

    public static void accessSetVoiceGameSendPanelRecord(NativeGameActivity activity) {
        activity.setVoiceGameSendPanelRecord();
    }

    public static int accessNewerGuideCurrentStep(NativeGameActivity activity) {
        return activity.newerGuideCurrentStep;
    }

    public static void accessShareAnalyze(NativeGameActivity activity, WBShareModel model) {
        activity.shareAnalyze(model);
    }

    public static ImageView accessPaintFrameIv(NativeGameActivity activity) {
        return activity.paintFrameIv;
    }

    public static void accessShareFail(NativeGameActivity activity, WBShareModel model, String reason) {
        activity.shareFail(model, reason);
    }

    /**
     * Static accessors expose private views and state to helper code that receives the activity.
     */
    public static ImageView getPaintImgTips(NativeGameActivity activity) {
        return activity.paintImgTips;
    }

    public static PaintTipsDialogFragment getPaintTipsDialogFragment(NativeGameActivity activity) {
        return activity.paintTipsDialogFragment;
    }

    public static TextView getPaintSelectWorld(NativeGameActivity mActivity) {
        return mActivity.paintSelectWorld;
    }

    private void bindView(View decorView) {
        sendPanel = decorView.findViewById(R.id.send_panel);
        nativeGameTitle = decorView.findViewById(R.id.native_title);
        guessWoldLayout = decorView.findViewById(R.id.guess_world_layout);
        nativeTip = decorView.findViewById(R.id.native_tip);
        timeText = decorView.findViewById(R.id.tiem_text);
        roomText = decorView.findViewById(R.id.room_id_txt);
        gameInfoText = decorView.findViewById(R.id.game_info_txt);
        lockImageIv = decorView.findViewById(R.id.lock_image);
        watchLayout = decorView.findViewById(R.id.watch_layout);
        guessWatchUsersView = decorView.findViewById(R.id.guess_watch_layout);
        observerNum = decorView.findViewById(R.id.observer_num);
        nativeGameBg = decorView.findViewById(R.id.antive_game_bg);
        nativeGameFg = decorView.findViewById(R.id.antive_game_fg);
        nativeGameBgSvga = decorView.findViewById(R.id.native_game_bg_svga);
        sendEggIv = decorView.findViewById(R.id.egg_layout);
        eggPrice = decorView.findViewById(R.id.egg_price);
        rosePrice = decorView.findViewById(R.id.rose_price);
        sendRoseIv = decorView.findViewById(R.id.rose_layout);
        sendRoseImage = decorView.findViewById(R.id.send_rose);
        paintSaveIv = decorView.findViewById(R.id.paint_save_iv);
        paintShareIv = decorView.findViewById(R.id.paint_share_iv);
        sendEggImage = decorView.findViewById(R.id.send_age);
        contentLayout = decorView.findViewById(R.id.content_layout);
        dialogContent = decorView.findViewById(R.id.dialog_content);
        userPanelContent = decorView.findViewById(R.id.user_panel_content);
        storyContent = decorView.findViewById(R.id.story_content);
        guessSelectWord = decorView.findViewById(R.id.guess_select_word);
        mSendPanelLayout = decorView.findViewById(R.id.send_panel_layout);
        chatRecyclerView = decorView.findViewById(R.id.chat_recycler_view);
        gameBackground = decorView.findViewById(R.id.game_background);
        avatarLayout = decorView.findViewById(R.id.avatar_layout);
        giftView = decorView.findViewById(R.id.gift_container);
        rlEgg = decorView.findViewById(R.id.rl_egg);
        nativeBack = decorView.findViewById(R.id.native_back);
        watchIcon = decorView.findViewById(R.id.watch_icon);
        nativeMenuIv = decorView.findViewById(R.id.native_menu);
        timeLayout = decorView.findViewById(R.id.time_layout);
        paintSelectWorld = decorView.findViewById(R.id.paint_select_world);
        paintTimeTv = decorView.findViewById(R.id.paint_time);
        playerInfoLayout = decorView.findViewById(R.id.player_info_layout);
        timeLayoutFrameLayout = decorView.findViewById(R.id.time_tv_layout);
        timeImage = decorView.findViewById(R.id.time_image);
        paintTimeLayout = decorView.findViewById(R.id.paint_time_layout);
        watchLayoutBut = decorView.findViewById(R.id.witch_peoples);
        tipsWorldTv = decorView.findViewById(R.id.tips_world_tv);
        tipsWorldLayout = decorView.findViewById(R.id.tips_world_layout);
        mCocosChatBubble = (CocosChatBubble) decorView.findViewById(R.id.cocos_bubble_btn);
        expressionViewLayout = decorView.findViewById(R.id.expression_view);
        imgWatcher = decorView.findViewById(R.id.img_watcher);
        playMusicBtn = decorView.findViewById(R.id.play_music_but);
        redPackageLayout = decorView.findViewById(R.id.red_package_view);
        paintImgTips = decorView.findViewById(R.id.answer_tips);
        wbDanmakuView = decorView.findViewById(R.id.dan_mu);
        levelAward = decorView.findViewById(R.id.level_award);
        bonusContainer = decorView.findViewById(R.id.ll_bonus_container);
        bonusPercentage = decorView.findViewById(R.id.tv_bonus_percentage);
        bonusCountDown = decorView.findViewById(R.id.tv_bonus_countdown);
        newGameBg = (ImageView) decorView.findViewById(R.id.new_game_bg);
        tvGuessGuide = (TextView) decorView.findViewById(R.id.tv_guess_guide);
        recordView = decorView.findViewById(com.zalvotec.sdk.base.R.id.basic_base_record_popup);
        // Six fixed seats, indexed 0 to 5 in on-screen order; getAllPlayers iterates all six, so
        // every slot must resolve to a view in the layout or it throws a NullPointerException
        // there.
        players = new NativeGamePlayerInfoView[6];
        players[0] = decorView.findViewById(R.id.player_one);
        players[1] = decorView.findViewById(R.id.player_two);
        players[2] = decorView.findViewById(R.id.player_three);
        players[3] = decorView.findViewById(R.id.player_four);
        players[4] = decorView.findViewById(R.id.player_five);
        players[5] = decorView.findViewById(R.id.player_six);

        decorView.findViewById(R.id.send_age).setOnClickListener(v -> onClick(v));
        decorView.findViewById(R.id.witch_peoples).setOnClickListener(v -> onClick(v));
        decorView.findViewById(R.id.native_menu).setOnClickListener(v -> onClick(v));
        decorView.findViewById(R.id.native_back).setOnClickListener(v -> onClick(v));
        decorView.findViewById(R.id.paint_share_iv).setOnClickListener(v -> onClick(v));
        decorView.findViewById(R.id.paint_save_iv).setOnClickListener(v -> onClick(v));
        decorView.findViewById(R.id.level_award).setOnClickListener(v -> onClick(v));
    }

    private String buildCampInfoForRoomReport() {
        JSONArray roleArray = new JSONArray();
        if (roomInfo != null) {
            if (roomInfo.positions == null || roomInfo.positions.isEmpty()) {
                return roleArray.toString();
            }

            // One entry is added per position, including empty seats; a seat with no uid
            // contributes an empty JSON object, so the array length always equals the position
            // count.
            for (NativeGameRoomInfo.NativeGamePostion nativeGamePostion : roomInfo.positions) {
                JSONObject roleInfoJson = new JSONObject();

                if (!TextUtils.isEmpty(nativeGamePostion.uid)) {
                    try {
                        roleInfoJson.put("uid", nativeGamePostion.uid);
                        // 1 房主，其余 落座
                        String role;
                        // Any master value other than 1, including 0, is reported as a seated
                        // player.
                        role = nativeGamePostion.master == 1 ? "房主" : "落座";

                        roleInfoJson.put("role", role);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                roleArray.put(roleInfoJson);
            }
        }

        return roleArray.toString();
    }

    private String buildReportBizEvidence(String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("location", from);
        map.put("gameType", getGameTypeId());
        map.put("subType", getGameSubType());
        map.put("reportTime", System.currentTimeMillis() + "");
        // An empty or null match id is replaced by the integer -1, so the matchId field is a
        // number in that case and a string otherwise.
        map.put("matchId", TextUtils.isEmpty(getMatchId()) ? -1 : getMatchId());
        // Only status values 2 through 5 count as started; 0, 1 and anything from 6 up report as
        // not started. For example, currentStatue 1 yields "未开始" and 3 yields "已开始".
        map.put("bizStatus", currentStatue > 1 && currentStatue < 6 ? "已开始" : "未开始");
        return new JSONObject(map).toString();
    }

    /**
     * 房间举报
     */
    private Map<String, Object> buildRoomReportParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("bizSign", "GameUserReport-100");
        param.put("type", "gameRoom");
        String from = "game";
        // The room report Base64-encodes both JSON payloads from their platform-default byte
        // encoding, while the user report below sends the evidence JSON unencoded; keep each
        // format as the receiver expects it.
        param.put("reportBizEvidence", Base64Encoder.encode(buildReportBizEvidence(from).getBytes()));
        // The role map is "[]" when roomInfo is null or has no positions, so the parameter is
        // always present.
        param.put("userRoleMap", Base64Encoder.encode(buildCampInfoForRoomReport().getBytes()));
        param.put("relationId", roomId);
        return param;
    }

    /**
     * 用户举报
     */
    private Map<String, Object> buildUserReportParams(String reportedId, String from) {
        Map<String, Object> param = new HashMap<>();
        param.put("bizSign", "GameUserReport-100");
        param.put("reportAccusedToken", reportedId);
        param.put("reportBizEvidence", buildReportBizEvidence(from));
        param.put("relationId", roomId);
        return param;
    }

    /**
     * Static entry point so code outside this class can advance the newcomer guide without
     * touching private state.
     */
    public static void triggerNewerGuideStep(NativeGameActivity activity, int step) {
        activity.showNewerGuideByStep(step);
    }

    private void clearAllNewerGuides() {
        // Guides are not touched once the activity is going away, since their views may no longer
        // be attached.
        if (isFinishing() || isDestory) {
            return;
        }
        if (newerGuides == null) {
            return;
        }
        // Only the single guide text view exists, so hiding it hides whichever step is showing.
        tvGuessGuide.setVisibility(View.INVISIBLE);
        for (NewerGuide guide : newerGuides) {
            // Only guides currently on screen are marked completed; guides never shown stay
            // pending.
            if (guide != null && guide.shown) {
                guide.completed = true;
                guide.shown = false;
            }
        }
    }

    private void closeSoftKeyboardAndSendPanelExtra() {
        if (sendPanel != null) {
            // Click id 0 resets the panel state before collapsing it, so reopening does not
            // restore a previously selected extra panel.
            inputPanelStatus.setClickId(0);
            sendPanel.showInputPanel(false, inputPanelStatus);
            sendPanel.removeExtraPanel();
        }
        // The soft keyboard is hidden even when the send panel was never bound.
        KeyboardUtils.hideSoftInput(this);
    }

    @SuppressLint("DefaultLocale")
    private void crashReportForNewerGuide(Exception e, String invoker, int step) {
        if (e instanceof IllegalArgumentException) {
            ClickAgentHelper.reportCrash(new IllegalArgumentException(String.format("PopupWindow not attached to window manager on NativeGameActivity#%s. " +
                            "activity#isFinishing() return %b, function isDestroyed() return %b, parameter isDestory = %b, popupWindow step = %d. ",
                    invoker, isFinishing(), isDestroyed(), isDestory, step)));
        } else {
            ClickAgentHelper.reportCrash(e);
        }
    }

    private void createShareDialog(NativePaintSaveInfo paintSaveInfo, String path) {
        // Initial capacity only; four models are added below.
        ArrayList<WBShareModel> shareModels = new ArrayList<>(5);
        WBShareModel.ShareContent linkContent =
                new WBShareModel.ShareContent.ContentBuilder()
                        .withContentType(4)
                        .withThumbImage(path)
                        .withUserName(paintSaveInfo.shareDesc)
                        .withTitle(paintSaveInfo.shareTitle)
                        .withUrl(paintSaveInfo.shareUrl)
                        .build();
        WBShareModel.ShareContent imgContent =
                new WBShareModel.ShareContent.ContentBuilder()
                        .withContentType(1)
                        .withPath(path)
                        .withImageText("分享")
                        .build();
        // Each call pairs content with a share channel code; the first channel takes no content,
        // and the same image content is reused for the last two channels.
        addShareModel(shareModels, null, 2);
        addShareModel(shareModels, linkContent, 1);
        addShareModel(shareModels, imgContent, 4);
        addShareModel(shareModels,imgContent, 6);

        new ShareLauncher(shareModels)
                .setListener(new ShareLauncherListener() {
                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
                        // Every share attempt is logged first; the return value of doInnerShare
                        // decides whether the launcher's own handling is skipped.
                        accessShareAnalyze(NativeGameActivity.this, wbShareModel);
                        return accessInnerShare(NativeGameActivity.this, wbShareModel);
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String msg) {
                        // Cancellation is routed through the same failure path, with an empty
                        // message.
                        accessShareFail(NativeGameActivity.this, wbShareModel, "");
                    }

                    @Override
                    public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
                        // The success report is attributed to the painter's uid from the save info
                        // rather than the current user.
                        ShareReportUtil.reportShareResult(wbShareModel, paintSaveInfo.paintUid, 5, true);
                        AppToastUtil.show("分享成功");
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel wbShareModel, int shareScene, @NonNull String msg) {
                        accessShareFail(NativeGameActivity.this, wbShareModel, msg);
                    }
                })
                .showDialogFromActivity(NativeGameActivity.this);
    }

    public static void triggerSpeakingUsers(NativeGameActivity activity, AudioVolumeInfo[] audioVolumeInfos) {
        activity.speakingUser(audioVolumeInfos);
    }

    /**
     * Touch listeners are cleared so these views stop calling back into the activity during
     * teardown; every view here must already be bound or this throws.
     */
    private void destroyViewListener() {
        chatRecyclerView.setOnTouchListener(null);
        contentLayout.setOnTouchListener(null);
        paintImgTips.setOnTouchListener(null);
        mSendPanelLayout.setOnTouchListener(null);
    }

    private void dismissNewerGuideByStep(int step) {
        // Besides the local flag, isDestroyed() is checked too, so a guide step is never changed
        // after the platform has destroyed the activity.
        if (isFinishing() || isDestroyed() || isDestory || newerGuides == null) {
            return;
        }

        // step must be a valid index into newerGuides; an out-of-range step throws here, outside
        // the try block.
        final NewerGuide guide = newerGuides.get(step);
        if (guide == null) {
            return;
        }

        try {
            // The text view is hidden only when the dismissed step is the one currently displayed;
            // dismissing another step just marks it done.
            if (step == newerGuideCurrentStep) {
                tvGuessGuide.setVisibility(View.INVISIBLE);
            }
            guide.completed = true;
            guide.shown = false;
        } catch (Exception e) {
            crashReportForNewerGuide(e, "dismissNewerGuideByStep", step);
        }
    }

    public static String getPaintUserId(NativeGameActivity activity) {
        return activity.paintUserId;
    }

    public static DragView getPlayMusicBtn(NativeGameActivity activity) {
        return activity.playMusicBtn;
    }

    private List<GiftReceiverInfo> getAllPlayers() {
        List<UserInfo> playerInfos = new ArrayList<>();
        // Seats with no user are skipped; the result keeps seat order and may be empty.
        for (NativeGamePlayerInfoView playerInfoView : players) {
            UserInfo infoBean = playerInfoView.userInfo;
            if (infoBean != null) {
                playerInfos.add(infoBean);
            }
        }
        List<GiftReceiverInfo> receiverInfos = new ArrayList<>();
        for (UserInfo user : playerInfos) {
            receiverInfos.add(getGiftUserInfoBean(user));
        }
        return receiverInfos;
    }



    /**
     * Rounds the remaining time up to whole minutes and caps it at 9999. For example, 59999 ms
     * gives 0 + 1 = 1, 90000 ms gives 1 + 1 = 2, and an exact 60000 ms also gives 2, because 1 is
     * always added.
     */
    private int getMinutes(long millisUntilFinished) {
       return Math.min((int) (millisUntilFinished / 1000 / 60 + 1), 9999);
    }

    /**
     * The voice effects URL keeps its earlier value when the stage sends none. The bubble URL and
     * font colour are always overwritten, including with null.
     */
    private void initEffectsAndBubble(NativeGameAction.NativeGameStage dataInfo) {
        if (dataInfo.voiceEffectsUrl != null)
            voiceEffectsUrl = dataInfo.voiceEffectsUrl;
        chatBubbleUrl = dataInfo.androidChatBubbleUrl;
        chatBubbleFontColor = dataInfo.androidChatBubbleFontColor;
    }


    private void getRoomInfo(String roomId) {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getRoomInfoV2(roomId).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo info, String message) {
                setDataRoomInfo(NativeGameActivity.this,info);
                accessSetVip(NativeGameActivity.this,info.isVip);
                setFollower(NativeGameActivity.this,info.isFollower);
                // The user is the owner only when owner_id matches the logged-in uid. A null
                // owner_id always means not the owner.
                if (info.owner_id != null && TextUtils.equals(info.owner_id, UserSession.getUid()))
                {
                    setOwner(NativeGameActivity.this,true);
                }
                else
                {

                    setOwner(NativeGameActivity.this,false);
                }

                // An empty value or the literal "false" means the setting is not used. Any other
                // value must parse as an integer.
                if (!TextUtils.isEmpty(info.sendMsgFrequence) && !"false".equals(info.sendMsgFrequence))
                {
                    getSendPanel(NativeGameActivity.this).setMsgFrequence(Integer.valueOf(info.sendMsgFrequence));
                }
                if (!TextUtils.isEmpty(info.roomFuncSwitch) && !"false".equals(info.roomFuncSwitch))
                {
                    getSendPanel(NativeGameActivity.this).setRoomFuncSwitch(Integer.valueOf(info.roomFuncSwitch));
                }

            }

            @Override
            public void onFail(int code, String msg, RoomInfo data) {
                AppToastUtil.show(msg);
            }

            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    private void getCyrabexBitmap(Bitmap bitmap, String paintId, String duration) {
        // Tablets inflate a separate layout for the saved painting.
        if (FontScaleUtils.isPad()) {
            savePaintLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.native_paint_save_layout_for_pad, null);
        } else {
            savePaintLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.native_paint_save_layout, null);
        }
        iv = (ImageView) savePaintLayout.findViewById(R.id.draw_image);
        paintFrameIv = (ImageView) savePaintLayout.findViewById(R.id.save_paint_frame_iv);
        View saveIcon = (ImageView) savePaintLayout.findViewById(R.id.save_icon);
        TextView tipText = (TextView) savePaintLayout.findViewById(R.id.paint_tip_text);
        TextView authorText = (TextView) savePaintLayout.findViewById(R.id.paint_author_tv);
        tvTime = (TextView) savePaintLayout.findViewById(R.id.paint_duration_tv);
        tvPaintId = (TextView) savePaintLayout.findViewById(R.id.paint_id_tv);
        // A recycled bitmap cannot be drawn, so the image view keeps its layout default instead.
        if (bitmap != null && !bitmap.isRecycled()) {
            iv.setImageBitmap(bitmap);
        }
        if (UserInfoSPManager.getInstance().isShowPaintHint()) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText("\u63d0\u793a | " + hint);
            if (!TextUtils.isEmpty(hint1)) {
                tipText.append(";" + hint1);
            }
        } else {
            // When the tip is hidden, the save icon gets a 20dp top margin in its place.
            tipText.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) saveIcon.getLayoutParams()).topMargin = DensityUtils.dp2px(this, 20.0F);
        }
        if (TextUtils.isEmpty(duration)) {
            tvTime.setText("\u7528\u65f6: 0\u79d2");
        } else {
            // If duration does not parse as an integer, the exception is printed and the time
            // label keeps its layout text.
            try {
                // duration is given in seconds
                long millis = Integer.parseInt(duration) * 1000;
                tvTime.setText("\u7528\u65f6: " + TimeUtils.formatDurationFull(millis));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        paintUserId = new String(currentDescribeUid);
        // currentDescribeUid must have an entry in userInfoMap for the author name to be shown.
        authorText.setText("By: " + userInfoMap.get(currentDescribeUid).getUsername());
        tvPaintId.setText(getResources().getString(R.string.str_paint_id) + ": " + paintId);
    }

    public static int getPrepareLayoutY(NativeGameActivity activity) {
        return activity.prepareLayoutY;
    }

    private void handleBalance(NativeGameAction.NativeGameStage dataInfo) {
        gameStart();
        // The status must be set before it is copied into currentStaueSuper below, so that the
        // watch-users view receives 6.
        currentStatue = 6;
        dimissAnswerDialog();
        if (isPaint()) {
            // The game-over sound is skipped while the activity is paused.
            if (!isPause) {
                mSoundPoolManager.paintGameOver();
            }
            if (colorConfigBean != null) {
                colorConfigBean = null;
            }
            playerInfoLayout.setBackgroundResource(com.zalvotec.sdk.permission.R.color.transparent);
            guessWatchUsersView.setStandUpShow(true);
            resetPaintFragment(false);
        }
        isNotCanUp = false;
        upCount = 0;
        currentStaueSuper = currentStatue;
        guessWatchUsersView.setCurrentGameStatge(currentStaueSuper);
        nativeTip.setVisibility(View.GONE);
        currentDescribeUid = null;
        isSelfDescrobe = false;
        isGuessDescrobe = false;
        // A sid of -1 means no seat is describing. Both the local and the super copies are reset
        // together.
        currentSid = -1;
        currentSidSuper = -1;
        isShowAnswerTip = false;
        isSelfPlaying = false;
        selfIsSelect = false;
        hideSelectDescLayout();
        handleSeletedWord(dataInfo);
        if (sendPanel != null) {
            sendPanel.setHintText("\u5728\u6b64\u8f93\u5165\u804a\u5929\u5185\u5bb9");
        }
        // The result dialog is shown last, after every per-round flag and layout has been reset.
        resetPlayerLayout(4);
        showResultDialog(dataInfo);
    }

    private void hideGamePrepare() {
        // The isAdded check keeps the transaction from running when the fragment is not attached.
        // commitAllowingStateLoss lets the removal go through even after the state has been saved.
        if (nativeGamePerpareFragment.isAdded()) {
            fragmentManager.beginTransaction().remove(nativeGamePerpareFragment).commitAllowingStateLoss();
        }
    }

    private void hideNewerGuideByStep(int step) {
        // Guide views may already be torn down, and the guide list may not exist yet. In either
        // case nothing is done.
        if (isFinishing() || isDestroyed() || isDestory || newerGuides == null) {
            return;
        }
        // step is used as a list index, so it must be within the size of newerGuides.
        NewerGuide guide = newerGuides.get(step);
        if (guide != null && guide.shown) {
            // Any failure while hiding is reported with the method name and the step, rather than
            // being thrown.
            try {
                tvGuessGuide.setVisibility(View.INVISIBLE);
                guide.shown = false;
            } catch (Exception e) {
                crashReportForNewerGuide(e, "hideNewerGuideByStep", step);
            }
        }
    }

    public static RedPackageLayout getRedPackageLayout(NativeGameActivity activity) {
        return activity.redPackageLayout;
    }

    private void initBonusCard(NativeGameAction.NativeGameStage dataInfo) {
        int percent = dataInfo.percent;
        long countDown = dataInfo.overCountDown;

        // Any earlier timer is cancelled first, so two timers never write to the same countdown
        // label.
        if (bonusTimber != null)
        {
            bonusTimber.cancel();
            bonusTimber = null;
        }

        // A zero percent or a zero countdown means there is no bonus. The card is hidden and no
        // timer is started.
        if (percent == 0 || countDown == 0) {
            bonusContainer.setVisibility(View.GONE);
            return ;
        }

        bonusContainer.setVisibility(View.VISIBLE);
        bonusPercentage.setText(String.format(getResources().getString(R.string.bonus_percentage), percent)+"%");
        bonusCountDown.setText(String.format(getResources().getString(R.string.bonus_count_down), getMinutes(countDown)));


        // The tick interval is at most one minute, so the minute label is refreshed once per
        // minute. A countdown shorter than a minute, such as 30000 ms, uses its own length as the
        // interval.
        bonusTimber = new WeakCountDownTimer(countDown, Math.min(60 * 1000, countDown)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after the activity is torn down, so the label is only
                // updated while the activity is alive.
                if (!isDestory)
                {
                    bonusCountDown.setText(String.format(getResources().getString(R.string.bonus_count_down), getMinutes(millisUntilFinished)));

                }

            }
            @Override
            public void onFinish() {
                bonusContainer.setVisibility(View.GONE);
                // Clearing the field after finishing lets the next initBonusCard call skip the
                // cancel.
                bonusTimber = null;

            }
        };

        bonusTimber.start();
    }


    private void initChatBubble() {
        if (v2GameConfig != null) {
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
        }

        if (v2GameConfig != null) {
            if (v2GameConfig.gameConf != null) {
                if (v2GameConfig.gameConf.recvPrivateChat == 1)
                {
                    // The bubble switch is only changed when the game accepts private chat.
                    // Otherwise it keeps its current state. It is enabled when the stored
                    // private-chat switch is 1.
                    mCocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1 ? true : false);
                }
            }
        }
    }


    private void initGiftView() {
        if (ValidationUtils.isNotNull(v2GameConfig) && ValidationUtils.isNotNull(v2GameConfig.gameConf))
        {
            // The gift manager is created only when both the config and its gameConf exist.
            // Otherwise giftManager stays null.
            giftManager = new GiftPanelManager(this, giftView);
        }
    }


    @NonNull
    private GiftReceiverInfo getGiftUserInfoBean(UserInfo userInfo) {
        GiftReceiverInfo info = new GiftReceiverInfo();
        info.setAvatarUrl(userInfo.avatarUrl);
        info.setHeadDressList(userInfo.headDressList);
        info.setToMemberLevel(userInfo.memberLevel);
        info.setUid(userInfo.uid);
        info.setName(userInfo.name);

        return info;
    }

    private void initGroupChat() {
        groupChatAdapter = new NativeGameChatAdapter(this, chatMessageList);
        groupChatAdapter.setOpenPlayerListener(this);
        groupChatAdapter.setResendCallback(this);

        linearManager = new LinearLayoutManager(this);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);

        chatRecyclerView.setLayoutManager(linearManager);
        // With no item animator, updating or inserting messages does not play change animations.
        chatRecyclerView.setItemAnimator(null);
        chatRecyclerView.setAdapter(groupChatAdapter);
    }






    private String getMatchId() {
        return matchId;
    }


    private void getDanmakuConfig() {

        // This only checks v2GameConfig itself, so gameConf must also be set before this is
        // called.
        if (v2GameConfig!=null)
            sendMqttPtMessage( "barrageClientConf", RoomUtils.voiceRoomDanmuConfig(v2GameConfig.gameConf.gameTypeId),v2GameConfig,null);

    }


    private void initKeyBoardChangedListener() {
        // The listener is registered at most once. Later calls keep the first listener and the
        // chat position it captured.
        if(onGlobalLayoutListener != null) {
            return;
        }
        // This is a one-element array so the anonymous listener can update the last seen position
        // between layout passes.
        final int[] lastY = {(int) chatRecyclerView.getY()};
        // The resting position of the chat list, taken once at registration and used as the
        // baseline for keyboard detection.
        final int chatY = (int) chatRecyclerView.getY();
        final View promptLayout = findViewById(R.id.prepare_but_layout);
        onGlobalLayoutListener =new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if ( accessChatRecyclerView(NativeGameActivity.this) != null) {
                    if (accessChatRecyclerView(NativeGameActivity.this).getY() != lastY[0]) {
                        // a chat list pushed up by more than a tenth of the screen means the keyboard is showing
                        if (chatY > accessChatRecyclerView(NativeGameActivity.this).getY() + DensityUtils.getScreenHeight(NativeGameActivity.this) / 10) {
                            NativeGameActivity.this.accessSetKeyBoardIsShowing(NativeGameActivity.this,true);
                            // Statuses below 4 only hide the current guide step so it can be
                            // triggered again later. From status 4 on, the step is dismissed.
                            if (NativeGameActivity.this.accessCurrentStatue(NativeGameActivity.this) < 4) {
                                NativeGameActivity.this.accessHideNewerGuideByStep(NativeGameActivity.this,NativeGameActivity.this.accessNewerGuideCurrentStep(NativeGameActivity.this));
                            } else {
                                NativeGameActivity.this.accessDismissNewerGuideByStep(NativeGameActivity.this,NativeGameActivity.this.accessNewerGuideCurrentStep(NativeGameActivity.this));
                            }
                        } else {
                            NativeGameActivity.this.accessSetKeyBoardIsShowing(NativeGameActivity.this,false);
                            if (NativeGameActivity.this.accessCurrentStatue(NativeGameActivity.this) < 4) {
                                NativeGameActivity.this.triggerNewerGuideStep(NativeGameActivity.this,NativeGameActivity.this.accessNewerGuideCurrentStep(NativeGameActivity.this));
                            } else if (NativeGameActivity.this.accessCurrentStatue(NativeGameActivity.this) == 4 && !UserInfoSPManager.getInstance().isSelf(NativeGameActivity.this.roomInfo.positions.get(NativeGameActivity.this.accessDescribeSid(NativeGameActivity.this)).uid)) {
                                NativeGameActivity.this.triggerNewerGuideStep(NativeGameActivity.this,4);
                            }
                        }
                        // Storing the new position means the branch above runs only when the chat
                        // list actually moves, not on every layout pass.
                        lastY[0] = (int) accessChatRecyclerView(NativeGameActivity.this).getY();
                    }
                }
                // When the prepare button area moves, guide step 0 is hidden and triggered again
                // so it follows the new position.
                if (promptLayout != null && getPrepareLayoutY(NativeGameActivity.this) != promptLayout.getY()) {
                    NativeGameActivity.this.accessHideNewerGuideByStep(NativeGameActivity.this,0);
                    NativeGameActivity.this.triggerNewerGuideStep(NativeGameActivity.this,0);
                    accessSetPrepareLayoutY(NativeGameActivity.this,(int) promptLayout.getY());
                }
            }

        };

        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private void initViews() {
        recordView.setOnClickListener(view -> {
        });
        // The source id 9999 is passed to the panel exactly as written.
        sendPanel.setSourceInfo(UserSession.getUserId(), 9999, inputPanelStatus);
        sendPanel.setNormalInputClickListener(() -> {
            inputPanelStatus.setClickId(R.id.edit_chat);
            sendPanel.showUpInputPanel(inputPanelStatus);
        });
        sendPanel.addPluginFragments();
        sendPanel.setVoicePermissionListener(() -> {
            if (isGuessVoice() || isPaintVoice()) {
                showVoice();
            }
        }, () -> isJumpPermissionSettingPage = true);
        initUserInfos();
        watchLayout.setOnUpListener(this);
        watchLayout.setNativeGameOptionListener(this);
        guessWatchUsersView.setOnUpListener(this);
        guessWatchUsersView.setNativeGameOptionListener(this);
        nativeGameSelectingLayout = new NativeGameSelectingLayout(this);
        chatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (sendPanel != null) {
                    sendPanel.removeExtraPanel();
                    sendPanel.showInputPanel(false, inputPanelStatus);
                    insertHintText();
                    if (NativeGameActivity.this.isGuessVoice() || isPaintVoice()) {
                        // Only observers get their voice state refreshed here. roomInfo must be
                        // non-null by the time a touch arrives, or this line throws.
                        if (roomInfo.observerList.contains(UserSession.getUserId())) {
                            accessSetVoiceGameSendPanelRecord(NativeGameActivity.this);
                        }
                    }
                }
                inputPanelStatus.setInputType(0);
                inputPanelStatus.setClickId(R.id.chat_recycler_view);
                KeyboardUtils.hideSoftInput(NativeGameActivity.this);
                // Returning false lets the list still scroll and receive the touch after the
                // panels and keyboard have been dismissed.
                return false;
            }
        });

        contentLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (sendPanel != null) {
                    sendPanel.removeExtraPanel();
                    sendPanel.showInputPanel(false, inputPanelStatus);
                    insertHintText();
                    if (NativeGameActivity.this.isGuessVoice() || isPaintVoice()) {
                        if (roomInfo.observerList.contains(UserSession.getUserId())) {
                            accessSetVoiceGameSendPanelRecord(NativeGameActivity.this);
                        }
                    }
                }
                inputPanelStatus.setInputType(0);
                inputPanelStatus.setClickId(R.id.content_layout);
                KeyboardUtils.hideSoftInput(NativeGameActivity.this);
                // As with the chat list, the touch is not consumed, so the content layout still
                // handles it normally.
                return false;
            }
        });
        // Clicks on the rose button are throttled to one per 2 seconds
        RxView.clicks(sendRoseIv).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(currentDescribeUid)) {
                    sendRose(currentDescribeUid, "3");
                }
            }
        });
        paintImgTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Darken the tip icon while it is pressed. The tips fragment is added on
                        // press and removed on release or cancel, so the hint stays visible only
                        // while the finger is held down.
                        paintImgTips.setColorFilter(0x99000000);
                        accessSetPaintTipsDialogFragment(NativeGameActivity.this,
                                new PaintTipsDialogFragment(accessHintImg(NativeGameActivity.this)));
                        Bundle args = new Bundle();
                        args.putString("url", accessHintImg(NativeGameActivity.this));
                        getPaintTipsDialogFragment(NativeGameActivity.this).setArguments(args);
                        // commitAllowingStateLoss lets this run even after the state has been
                        // saved; in that case the transaction may be lost rather than throwing an
                        // exception.
                        fragmentManager.beginTransaction().add(R.id.story_content, getPaintTipsDialogFragment(NativeGameActivity.this)).commitAllowingStateLoss();
                        GameStatReporter.reportPaintTipClick(NativeGameActivity.this, getPaintSelectWorld(NativeGameActivity.this).getText().toString(), accessGameTypeId(NativeGameActivity.this),
                                getV2GameConfig(NativeGameActivity.this).gameConf.subType, getRoomId(NativeGameActivity.this));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        paintImgTips.setColorFilter(null);
                        fragmentManager.beginTransaction().remove(getPaintTipsDialogFragment(NativeGameActivity.this)).commitAllowingStateLoss();
                        break;
                }
                // Consume every event so that ACTION_UP and ACTION_CANCEL are delivered here and
                // the fragment added on ACTION_DOWN is always removed.
                return true;
            }
        });
        wbDanmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakuList) {
                // Danmaku clicks are throttled to one per second. A click inside that window is
                // reported as not handled.
                if(!Throttle.passIfElapsed(1000L)){
                    return false;
                }
                BaseDanmaku latest = danmakuList.last();
                if (latest != null && latest.tag != null) {
                    Danmu danmu = (Danmu) latest.tag;
                    GameStatReporter.reportBarrageClick(NativeGameActivity.this, TextUtils.isEmpty(danmu.barrageId) ? "" : danmu.barrageId, accessGameTypeId(NativeGameActivity.this), getGameSubType(), getRoomId(NativeGameActivity.this));
                    // isJump 3 means a route jump. It is handled before the user lookup, so a 3
                    // with an empty URL is never treated as a user click.
                    if (danmu.isJump == 3){
                        if (!TextUtils.isEmpty(danmu.unityJumpUrl)){
                            RouteNavigator.navigate(NativeGameActivity.this, danmu.unityJumpUrl);
                            return true;
                        }
                        return false;
                    }
                    // A null toUid is looked up as the empty string. The user panel and gift panel
                    // open only when that user is in userInfoMap and isJump is 2.
                    UserInfo userInfo = userInfoMap.get(danmu.toUid == null ? "" : danmu.toUid);
                    if (userInfo != null && danmu.isJump == 2) {
                        paintShowUserPanelFragment(userInfo);
                        openGiftPanel(userInfo);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean onDanmakuLongClick(IDanmakus danmakuList) {
                BaseDanmaku latest = danmakuList.last();
                if (latest != null && latest.tag != null) {
                    Danmu danmu = (Danmu) latest.tag;
                    UserInfo userInfo = userInfoMap.get(danmu.toUid == null ? "" : danmu.toUid);
                    // Must match the conditions in onDanmakuClick, or a danmaku would be shown as
                    // clickable and then do nothing when tapped, or the reverse.
                    if ((userInfo != null && danmu.isJump == 2) || (danmu.isJump == 3 && !TextUtils.isEmpty(danmu.unityJumpUrl))) {
                        return true;
                    }
                }
                return false;
            }
        });
        mSendPanelLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is checked, so a single gesture closes the extra panel at most
                // once.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    if (sendPanel != null && sendPanel.hasExtraPanel()) {
                        Fragment fragment = sendPanel.getExtra();
                        if (fragment instanceof PluginsFragment) {
                            Rect panelRect = ((PluginsFragment) fragment).getViewRect();
                            int panelH = sendPanel.getMeasuredHeight();
                            // Rebuild the panel's hit area in screen coordinates so it can be
                            // compared with getRawX/getRawY: it spans from the panel's own height
                            // plus the send panel's measured height above the screen bottom down
                            // to totalScreenH. For example, with totalScreenH 2000, a 600-pixel
                            // panel and a 120-pixel send panel, the area runs from y 1280 to y
                            // 2000.
                            panelRect.top = totalScreenH - panelRect.height() - panelH;
                            panelRect.bottom = totalScreenH;
                            if (!panelRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                                inputPanelStatus.setClickId(R.id.game_bg);
                                sendPanel.removeExtraPanel();
                                sendPanel.showInputPanel(false, inputPanelStatus);
                            }
                        } else if (fragment instanceof SmileysContainerFragment) {
                            Rect rect = ((SmileysContainerFragment) fragment).getPanelRect();
                            int panelH = sendPanel.getMeasuredHeight();
                            // The same rebuild as for the plugins panel, here applied to the
                            // smileys panel's rect. A touch outside this area closes the extra
                            // panel; a touch inside leaves it open.
                            rect.top = totalScreenH - rect.height() - panelH;
                            rect.bottom = totalScreenH;
                            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                                sendPanel.removeExtraPanel();
                                inputPanelStatus.setClickId(R.id.game_bg);
                                sendPanel.showInputPanel(false, inputPanelStatus);
                            }
                        }
                    }
                }


                // Returning true consumes every touch on the send panel layout, so touches there
                // never reach the views beneath it, whether or not a panel was closed.
                return true;
            }
        });
    }

    /**
     * Handles only share platform 6: it asks for a paint id, with purpose 1, and shows the
     * save-tips dialog once per user, tracked by a stored flag. Returns true only when it handled
     * the share, so the caller can fall back for every other platform.
     */
    private boolean innerShare(WBShareModel shareModel) {
        if (shareModel.getSharePlatform() == 6) {
            getPaintIdPurpose = 1;
            sendRequestPaintId();
            if (!UserInfoSPManager.getInstance().isSaveTipsDialog()) {
                new NativePaintSaveTipsSwitchDialog().show(getSupportFragmentManager(), "");
                UserInfoSPManager.getInstance().setSaveTipsDialog(true);
            }
            return true;
        }
        return false;
    }

    private void insertHintText() {
        // During the game stage, non-watchers see an answer hint, and a describer in guess mode
        // sees the describe hint instead. Everyone else gets the plain chat hint.
        if (getGameStage() && (!isSelfWatcher())) {
            sendPanel.setMaxInputLength(R.string.guess_answer_hint_text);
            if (isGuess() && isSelfDescrobe) {
                sendPanel.setMaxInputLength(R.string.guess_describe_hint_text);
            }
        } else {
            sendPanel.setHintText("在此输入聊天内容");
        }
    }


    /**
     * Static accessors like this one expose private fields to code outside this class.
     */
    public static int getRetryCount(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.retryCount;
    }

    private void joinSWChannel() {
        // Voice needs the engine config. If it is missing, nothing is joined, and a toast appears
        // only in debug builds.
        if (rtcConfig != null) {
            RtcAudioManager.getInstance()
                    .init(new EngineConfig(rtcConfig))
                    .install();
            RtcAudioManager.getInstance().addEventHandler(iRtcEngineEventHandler);
            RtcAudioManager.getInstance().setDetailConfig(rtcConfig.detailConfig);
            RtcAudioManager.getInstance().joinChannel(roomInfo.roomId);
            // When newLogicFlag is 0, voice is shown as soon as the channel is joined. Any other
            // value leaves showing voice to other paths.
            if (rtcConfig.newLogicFlag == 0) {
                showVoice();
            }
        } else if (AppEnvConfig.debugEnabled) {
            AppToastUtil.show("未获取到引擎配置，无法初始化！");
        }
    }


    public static String getRoomId(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.roomId;
    }

    private void kick(String uid) {
        // Without a game config no kick message is sent and the call does nothing.
        if (v2GameConfig != null) {
            String json = RoomUtils.kick(uid, v2GameConfig.gameConf.gameName);
            sendMqttPtMessage("kick", json, v2GameConfig, null);
        }
    }

    public static RelativeLayout getSavePaintLayout(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.savePaintLayout;
    }

    private void onBindClick0(View it) {
        onClick(it);
    }

    private void onBindClick1(View it) {
        onClick(it);
    }

    private void onBindClick2(View it) {
        onClick(it);
    }

    private void onBindClick3(View it) {
        onClick(it);
    }

    private void onBindClick4(View it) {
        onClick(it);
    }

    private void onBindClick5(View it) {
        onClick(it);
    }

    private void onBindClick6(View it) {
        onClick(it);
    }

    private void onMusicButtonClick() {
        if (isMusicBtnCanClick) {
            musicOperation();
        }
    }

    /**
     * Sets the loaded image as the view's background and clears it when the load is cleared. A
     * null targetView is ignored in both cases.
     */
    public static class BackgroundImageTarget extends BitmapTarget<Drawable> {
        public View targetView;

        public BackgroundImageTarget(View view) {
            this.targetView = view;
        }

        @Override
        public void onResourceReady(@NonNull Drawable drawable, @Nullable ImageTransition<? super Drawable> transition) {
            if (targetView != null)
                targetView.setBackground(drawable);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            if (targetView != null)
                targetView.setBackground(null);
        }
    }

    private void loadBgImg(String url, View targetView) {
        // An empty or null URL leaves the current background unchanged.
        if (TextUtils.isEmpty(url))
            return;
        ImageLoader.fetchDrawable(this, url, new BackgroundImageTarget(targetView));
    }

    private void loadExpreesionVoice() {
        // The sound pool is created lazily and reused, so calling this again adds sounds to the
        // same pool.
        if (null == soundPoolHelper) {
            soundPoolHelper = new SoundPlayer(100, 1, gameTypeId);
        }
        for (ExpressionBean expressionBean : expreessionBeanWrapper.getTeases()) {
            if (!TextUtils.isEmpty(expressionBean.getVoice())) {
                String[] names = expressionBean.getVoice().split("/");
                // The sound is keyed by the last path segment of the voice URL. Two URLs that end
                // in the same file name share one entry.
                String name = names[names.length - 1];
                // Load only when the name is missing or mapped to id 0, so sounds that are already
                // loaded are not loaded again on repeat calls.
                if (soundPoolHelper.loadedSounds == null || soundPoolHelper.loadedSounds.size() == 0 || soundPoolHelper.loadedSounds.get(name) == null || soundPoolHelper.loadedSounds.get(name) == 0) {
                    soundPoolHelper.loadFile(this, name, WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(name));
                }
            }
        }
    }

    private void loadGameBgImg(final GameLikeConfig.LayoutConfig layoutConfig) {
        ImageLoader.fetchDrawable(this, layoutConfig.getScreenIcon(), new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable ImageTransition<? super Drawable> transition) {
                accessChatRecyclerView(NativeGameActivity.this).setBackground(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                accessChatRecyclerView(NativeGameActivity.this).setBackground(null);
            }
        });
    }

    public static Bitmap getScreenShotImg(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.screenShotImg;
    }

    public static NativeGameSendPanel getSendPanel(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.sendPanel;
    }

    public static int getTotalScreenH(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.totalScreenH;
    }

    private void onClick(View v) {
        int i = v.getId();
        // getPaintIdPurpose records which flow follows the paint id request: 1 for the save button
        // and 2 for share.
        if (i == com.zalvotec.who.nativegame.R.id.paint_save_iv) {
            getPaintIdPurpose = 1;
            sendRequestPaintId();

        } else if (i == com.zalvotec.who.nativegame.R.id.paint_share_iv) {
            getPaintIdPurpose = 2;
            sendRequestPaintId();

        } else if (i == com.zalvotec.who.nativegame.R.id.native_menu) {
            // The popup is built once. Position 0 opens the settings dialog and position 1 shows
            // loading and sends the report command.
            if (menuPopupWindow == null) {
                menuPopupWindow = new MenuPopupWindow(this, 1, new MenuPopupWindow.MenuClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        menuPopupWindow.dismiss();
                        if (position == 0) {
                            commonBuilder = PlayGameSettingDialog.newBuilder(NativeGameActivity.this, getSupportFragmentManager())
                                    .setRoomVip(accessIsVip(NativeGameActivity.this))
                                    .setFullscreen(accessIsOwner(NativeGameActivity.this))
                                    .setGameType(accessGameTypeId(NativeGameActivity.this))
                                    .setFollower(accessIsFollower(NativeGameActivity.this))
                                    .setRoomId(getRoomId(NativeGameActivity.this))
                                    //是否为情景游戏
                                    .setRoomRule(!isStory())
                                    //房间sub_type
                                    .setGameSubType(getGameSubType())
                                    .setQuit(false);
                            // Operation entries are added only when the room info exists and its
                            // official menu is valid.
                            if (accessDataRoomInfo(NativeGameActivity.this) != null && RoomInfo.OfficialRoomMenu.Companion.isVisible(accessDataRoomInfo(NativeGameActivity.this).showOfficialRoomMenu)) {
                                //房间菜单，接入运营活动
                                commonBuilder.setOperateTitle(accessDataRoomInfo(NativeGameActivity.this).showOfficialRoomMenu.title)
                                        .setOperateOptUrl(accessDataRoomInfo(NativeGameActivity.this).showOfficialRoomMenu.url);
                            }

                            commonBuilder.show();

                            if (isPaint()) {
                                GameStatReporter.reportGameUserClick(NativeGameActivity.this, "game_room", "right_setting", getV2GameConfig(NativeGameActivity.this).gameConf.gameTypeId
                                        , getV2GameConfig(NativeGameActivity.this).roomInfo.roomId, "");
                            }

                        } else if (position == 1) {
                            // Loading is shown before the report command.
                            showLoading();
                            accessSendReportCmd(NativeGameActivity.this);
                        }
                    }
                });
            }
            // Dropdown anchored on the menu icon, shifted 5dp left and 6dp down and aligned to the
            // end edge.
            menuPopupWindow.showAsDropDown(nativeMenuIv, -DensityUtils.dip2px(this, 5f), DensityUtils.dip2px(this, 6f), Gravity.END);
        } else if (i == com.zalvotec.who.nativegame.R.id.send_age) {
            throwEggCmd(mEgg, "1");
        } else if (i == com.zalvotec.who.nativegame.R.id.witch_peoples) {
            toggleWatchLayout();
        } else if (i == com.zalvotec.who.nativegame.R.id.native_back) {
            backOut();
        } else if (i == com.zalvotec.who.nativegame.R.id.level_award) {
            // Nothing is reported or opened when the jump URL is empty.
            if (AppStringUtils.isNotEmpty(levelAwardJumpURL)) {
                GameStatReporter.reportLevelAwardClick(this, gameTypeId);
                RouteNavigator.navigate(this, levelAwardJumpURL);
            }
        }
    }

    private void onKeyboardChanged(boolean isVisible, int height) {
        // Input panel state is only adjusted for users not currently playing.
        if (!isSelfPlaying) {
            //判断是否是语音,是否是语音的描述状态，用来判定输入框的输入状态
            if (isGuessVoice()) {
                // Before stage 2, or at stage 6, observers get voice type 0 and others get 7. In
                // later stages only the user who has described gets 7.
                if (this.currentStatue < 2 || this.currentStatue == 6) {
                    if (roomInfo.observerList.contains(UserSession.getUid())) {
                        inputPanelStatus.setVoiceGameType(0);
                    } else {
                        if (isGuessVoice()) {
                            inputPanelStatus.setVoiceGameType(7);
                        }
                    }
                } else {
                    if (isGuessVoice()) {
                        if (isSelfDescrobe) {
                            inputPanelStatus.setVoiceGameType(7);
                        } else {
                            inputPanelStatus.setVoiceGameType(0);
                        }
                    }
                }
            }
            // Height 0 means the keyboard closed. The panel is hidden unless it is showing the
            // smiley or plugin panel, which itself takes the keyboard's place.
            if (height == 0) {
                if (inputPanelStatus.getUiType() == 1 &&
                        (inputPanelStatus.getClickId() == com.zalvotec.business.base.R.id.open_smiley
                                || inputPanelStatus.getClickId() == com.zalvotec.who.nativegame.R.id.open_plugins)) {
                    return;
                } else {
                    sendPanel.showInputPanel(false, inputPanelStatus);
                }
            }
            insertHintText();
        }
    }

    public static int getUploadTimes(NativeGameActivity act) {
        return act.uploadTimes;
    }

    private void publishPhoto(final String localPath, final String paintId, final String userId) {
        // An empty path does nothing, so the loading view shown by the caller is not dismissed
        // here.
        if (!TextUtils.isEmpty(localPath)) {

            ImageUrlUtil.upload(localPath, new ImageUrlUtil.UploadCallback() {

                @Override
                public void success(String finalUrl) {
                    dismissLoading();
                    if (selfIsDraw) {
                        accessSetSaved(NativeGameActivity.this, true);
                    }

                    String url = ImageUrlUtil.getImageUrl(finalUrl);
                    //分享
                    if (accessGetPaintIdPurpose(NativeGameActivity.this) == 1) {
                        shareToFeed(paintId, url, userId);
                    }

                    //保存作画信息
                    else if (accessGetPaintIdPurpose(NativeGameActivity.this) == 2) {
                        FileUtils.deleteFile(localPath);
                        sendSaveDraw(paintId, url);

                    } else if (accessGetPaintIdPurpose(NativeGameActivity.this) == 3) {
                        FileUtils.deleteFile(localPath);
                        sendSaveDraw(paintId, url);
                    }
                    accessSetSavedPaintFileName(NativeGameActivity.this, "");
                }

                @Override
                public void fail(ResponseInfo info) {
                    accessSetUploadTimes(NativeGameActivity.this, getUploadTimes(NativeGameActivity.this) + 1);
                    if (getUploadTimes(NativeGameActivity.this) >= 2) {
                        dismissLoading();
                        AppToastUtil.show("上传图片失败");
                    } else {
                        accessPublishPhoto(NativeGameActivity.this, localPath, paintId, userId);
                    }
                }
            });
        }
    }

    public static V2GameConfig getV2GameConfig(NativeGameActivity activity) {
        return activity.v2GameConfig;
    }

    public static void setBonusTimber(NativeGameActivity activity, WeakCountDownTimer timber) {
        activity.bonusTimber = timber;
    }

    private void registerKeyBoardChangeListener() {
        if (getWindow() == null) {
            return;
        }
        View rootView = getWindow().getDecorView();
        // Reset so the first inset pass compares against a hidden keyboard.
        isKeyboardVisible = false;

        // Keyboard visibility is derived from the IME bottom inset being greater than 0. The
        // change handler only runs on a visible/hidden transition, not on every inset pass.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                boolean wasVisible = accessIsKeyboardVisible(NativeGameActivity.this);
                setKeyboardVisible(NativeGameActivity.this, imeInsets.bottom > 0);

                if (wasVisible != accessIsKeyboardVisible(NativeGameActivity.this)) {
                    accessOnKeyboardChanged(NativeGameActivity.this, accessIsKeyboardVisible(NativeGameActivity.this), imeInsets.bottom);
                }

                // Insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
    }

    /**
     * The channel is only unsubscribed and closed when its session differs from the shared "chat"
     * channel key, so a shared client is left open.
     */
    private void releaseRustMqtt() {
        if (channel != null) {
            String chatClientId = RMqttManager.getInstance().getChannelKey("chat");
            RustLogger.d("===>[Rust] Class=NGA releaseRustMqtt chatClientId = " + chatClientId + " , clientHandle = " + channel.getSessionId());
            if (!TextUtils.equals(chatClientId, channel.getSessionId())) {
                if (!TextUtils.isEmpty(subMessageReceiverTopic)) {
                    channel.removeTopicListener(subMessageReceiverTopic, channelMsgObserver);
                }
                channel.close();
            }
        }
    }

    public static void setCommonBuilder(NativeGameActivity activity, PlayGameSettingDialog.Builder commonBuilder) {
        activity.commonBuilder = commonBuilder;
    }

    private void savePainting(final String paintId, boolean isSelfSave) {
        int where = 750;
        int height = 1056;
        if (FontScaleUtils.isLargeScreen()) {
            int width = DensityUtils.getScreenWidth(this);
            where = 1600;
            // On a large screen narrower than 1600, the width becomes the screen width and the
            // height keeps the 0.709 ratio. For example, width 1200 gives height 1692 and content
            // width 1040 (0.8667 of the width), so the frame view is 1181x1323 and the image view
            // 1040x1040.
            if (width < 1600) {
                where = DensityUtils.getScreenWidth(this);
                height = (int) (where / 0.7092198581560284);
                int contentWidth = (int) (where * 0.8666667f);
                float contentSize = contentWidth;
                ViewSizeUtils.setViewSize(paintFrameIv, this, (int) (contentSize / 0.88f), (int) (contentSize / 0.78571427f));
                ViewSizeUtils.setViewSize(iv, this, contentWidth, contentWidth);
            } else {
                height = 2256;
            }
        }

        // The layout is never attached for this capture, so it must be measured and laid out by
        // hand before the screenshot. Without this it would have zero size.
        savePaintLayout.measure(View
                        .MeasureSpec.makeMeasureSpec(where, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec
                        .EXACTLY));
        savePaintLayout.layout(0, 0, where, height);
        setScreenShot();


        // The file name is only generated when none is stored, so a retry or second purpose reuses
        // the same file. publishPhoto's success handler clears it afterwards.
        if (AppStringUtils.isEmpty(savedPaintFileName)) {
            savedPaintFileName = UserSession.getUid() + "-" + System.currentTimeMillis();
            // Only purpose 1 from a non-self save writes to the photo album. Every other case
            // writes a private PNG under the photo directory for upload.
            if (!isSelfSave && getPaintIdPurpose == 1) {
                WBStoragePhotoAlbumManager.savePNGToPhotoAlbum(screenShotImg, savedPaintFileName);
            } else {
                //如果是分享和上传，保存在本地，不存在相册
                WBStoragePhotoAlbumManager.getPNGBitmapFile(screenShotImg, savedPaintFileName + ".png");
            }
        }

        // A self save stops after writing the file. Otherwise the PNG is uploaded from the photo
        // dir path built with the same name.
        if (!isSelfSave) {
            String path = WBStoragePhotoAlbumManager.getPhotoDirPath() + savedPaintFileName + ".png";
            publishPhoto(path, paintId, paintUserId);
        }
    }

    private void savePaintingWithFrame(final String paintId, String finalFrameUrl) {
        ImageLoader.fetchBitmapIntoView(this, finalFrameUrl, new ScreenshotTarget(this, paintFrameIv, paintId));
    }

    private void saveToAlbum(String paintId, String useTime, String finalFrameUrl) {
        setPaintingInfo(paintId, useTime);
        // With a frame URL the frame bitmap loads first and the capture happens in the target.
        // Otherwise the painting is captured directly.
        if (!TextUtils.isEmpty(finalFrameUrl)) {
            savePaintingWithFrame(paintId, finalFrameUrl);
        } else {
            savePainting(paintId, false);
        }
    }

    /**
     * Commands are dropped, and only logged, when the config or its MQTT config is missing.
     */
    private void sendMqttPtMessage(String cmd, String content, V2GameConfig data, MqttCallback callback) {
        if (v2GameConfig != null && v2GameConfig.mqttConf != null) {
            String gameTopic = RoomUtils.getGameTopic(
                    v2GameConfig.mqttConf.topic);
            RustLogger.d("===>[Rust] Class=NGA sendMqttPtMessage topic = " + gameTopic + ", cmd = " + cmd + ", gameTopicCrossRust");
            MqttSendUtils.sendMqttPtMessageMix(gameTopic,
                    cmd,
                    content,
                    data,
                    callback
            );
        } else {
            RustLogger.d("===>[Rust] Class=NGA sendMqttPtMessage GameConfig Null cmd = " + cmd);
        }
    }

    private void sendReportCmd() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("reportUrl",
                    RoomUtils.reportUrl(roomId, true),
                    v2GameConfig,
                    null);
        }
    }

    private void setNewerGuideInfo(CharSequence guide, int textPosition, int viewPosition) {
        tvGuessGuide.setPadding(20, 0, 20, 6);
        // Because && binds tighter than ||, this reads as (spannable and position 1) or position
        // 2. Both get the 64dp height, and position 2 also moves the padding to the top.
        if (guide instanceof SpannableStringBuilder && viewPosition == 1 || viewPosition == 2) {
            tvGuessGuide.getLayoutParams().height = DensityUtils.dip2px(this, 64);
            if (viewPosition == 2) {
                tvGuessGuide.setPadding(20, 6, 20, 0);
            }
        } else {
            tvGuessGuide.getLayoutParams().height = DensityUtils.dip2px(this, 44);
        }
        tvGuessGuide.setText(guide);

        if (textPosition == 1) {
            tvGuessGuide.setBackground(getResources().getDrawable(com.zalvotec.who.nativegame.R.drawable.native_game_newer_guide_bg_up));
        } else if (textPosition == 2) {
            tvGuessGuide.setBackground(getResources().getDrawable(com.zalvotec.who.nativegame.R.drawable.native_game_newer_guide_bg_down));
        }
    }

    private void setPaintingInfo(String paintId, String useTime) {
        uploadTimes = 0;
        if (TextUtils.isEmpty(useTime)) {
            tvTime.setText("用时: 0秒");
        } else {
            try {
                // useTime is in seconds and is converted to milliseconds. A non-numeric value is
                // caught and leaves the previous text in place.
                long useTimeLong = (Integer.parseInt(useTime) * 1000);
                tvTime.setText("用时: " + TimeUtils.formatDurationFull(useTimeLong));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An empty paint id hides the id line instead of showing a bare label.
        if(TextUtils.isEmpty(paintId)) {
            tvPaintId.setVisibility(View.GONE);
        }else {
            tvPaintId.setVisibility(View.VISIBLE);
            tvPaintId.setText(getResources().getString(com.zalvotec.who.nativegame.R.string.str_paint_id) + ": " + paintId);
        }
    }

    private void setVoiceGameSendPanelRecord() {
        sendPanel.setEnableKeybord(0);
        sendPanel.setInputType(InputType.TEXT);
        sendPanel.setIsVoiceMode(false);
    }

    /**
     * Platform codes 1, 2 and 4 map to channel names, and any other code reports an empty channel.
     * This reads v2GameConfig.roomInfo without a null check.
     */
    private void shareAnalyze(WBShareModel model) {
        String channel = null;
        switch (model.getSharePlatform()) {
            case 1:
                channel = "wx-moments";
                break;
            case 2:
                channel = "wx-friend";
                break;
            case 4:
                channel = "qq-friend";
                break;
            default:
                channel = "";
                break;
        }
        GameStatReporter.reportShare(this, "ingame", channel, "url", "", gameTypeId, "" + v2GameConfig.roomInfo.subType);
    }

    /**
     * A null model is ignored with no toast. An empty message falls back to the default failure
     * text.
     */
    private void shareFail(WBShareModel model, String msg) {
        if (model == null) {
            return;
        }
        AppToastUtil.show(TextUtils.isEmpty(msg) ? "分享失败" : msg);
        ShareReportUtil.reportShareResult(model, "", 11, false);
    }

    private void showExternalStoragePermissionDialog() {

        List<PermissionGroup> data = new ArrayList();
        data.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_savepaints_desc)));

        // Loading is dismissed on both the result callback and the cancel path, so it never stays
        // on screen after the dialog.
        PermissionGuard.requestPermissionsOpenSettings(this, data, new PermissionGuard.GuardCallback() {
            @Override
            public void callback() {
                dismissLoading();
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog dialogFragment) {
                dismissLoading();
            }
        });
    }

    /**
     * The choice-word fragment is created once and reused. It is only committed when not already
     * added and the manager is alive, and state loss is allowed because this can run after
     * onSaveInstanceState.
     */
    private void showGuessChoiceWord(NativeGameAction.NativeGameStage detail) {
        hidePanitUserPanelFragment();
        if (nativeGameChoiceWordDialogFragment == null) {
            nativeGameChoiceWordDialogFragment = new NativeGameChoiceWordDialogFragment();
            nativeGameChoiceWordDialogFragment.setListener(this);
        }
        //添加选词UI
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("words", detail.words);
        bundle.putString("price", detail.priceV1);
        if (!nativeGameChoiceWordDialogFragment.isAdded() && !fragmentManager.isDestroyed()) {
            nativeGameChoiceWordDialogFragment.setArguments(bundle);
            transaction.replace(com.zalvotec.who.nativegame.R.id.guess_select_word, nativeGameChoiceWordDialogFragment, "nativeGameChoiceWordDialogFragment");
            transaction.commitAllowingStateLoss();
        }

        // A one-shot lifecycle callback waits for the fragment's view to have real height, then
        // triggers guide step 2. It removes both the layout listener and itself so repeated calls
        // do not stack triggers.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
                super.onFragmentResumed(fragmentManager, fragment);
                if ("nativeGameChoiceWordDialogFragment".equals(fragment.getTag())) {
                    fragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (fragment != null && fragment.getView() != null && fragment.getView().getHeight() > 0) {
                                triggerNewerGuideStep(NativeGameActivity.this, 2);
                                fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                    NativeGameActivity.this.fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
    }

    //新手引导：按自己座位的准备状态显示对应的引导步骤
    private void showGuidePopuWindowForNewer() {
        // Guide steps apply only in guess games once the room info and like config exist. Watchers
        // have steps 0 and 1 dismissed first.
        if (isGuess() && roomInfo != null && gameLikeConfig != null) {
            initKeyBoardChangedListener();
            if (isSelfWatcher()) {
                dismissNewerGuideByStep(0);
                dismissNewerGuideByStep(1);
            }
            ArrayList<NativeGameRoomInfo.NativeGamePostion> positions = roomInfo.positions;
            if (positions != null) {
                // The first seat belonging to the current user picks the step: 1 when prepared,
                // otherwise 0. A user with no seat gets no step.
                for (NativeGameRoomInfo.NativeGamePostion position : positions) {
                    if (UserInfoSPManager.getInstance().isCurrentUser(position.uid)) {
                        showNewerGuideByStep(position.prepared ? 1 : 0);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Shows the newer-player guide bubble for one step, positioned relative to that step's target
     * view; it does nothing outside the guess game, while typing, or once the step was shown or
     * completed.
     */
    private void showNewerGuideByStep(int step) {

        if (isFinishing()) {
            return;
        }
        if (!isGuess()) {
            return;
        }
        if (newerGuides == null) {
            return;
        }
        //观察者时直接返回并清除引导气泡
        if (isSelfWatcher()) {
            clearAllNewerGuides();
            return;
        }

        // The step is used directly as an index, so newerGuides must hold an entry for every step
        // from STEP_0 to STEP_4.
        NewerGuide guide = newerGuides.get(step);


        if (guide.completed) {
            return;
        }
        if (guide.shown) {
            return;
        }
        //正在输入不弹气泡
        if (keyBoardIsShowing) {
            return;
        }
        String guideString = "";
        int location[] = new int[2];
        View targetView = null;
        int globalHeight = 0;
        int xOffset = 0;
        switch (step) {
            case NewerGuide.STEP_0:
                guideString = getString(R.string.native_game_newer_guide_1);
                int index = guideString.indexOf(" ");
                SpannableStringBuilder styleForegroundSpan = new SpannableStringBuilder(guideString);
                // The highlight covers the four characters right after the first space; if the
                // string has no space, indexOf gives -1 and the span starts at 0, so the text must
                // be at least four characters past that point or setSpan throws.
                styleForegroundSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#03F9EF")), index + 1, index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                targetView = findViewById(R.id.prepare_but_layout);
                if (targetView == null) {
                    return;
                }

                targetView.getLocationOnScreen(location);
                // The prepare layout's Y position is remembered here on the first step only.
                prepareLayoutY = (int) targetView.getY();
                setNewerGuideInfo(styleForegroundSpan, 1, NewerGuide.STEP_0);
                // Step 0 places the bubble 50dp above the prepare button, step 1 places it 70dp
                // above it, and step 2 places it 10dp below the word layout.
                globalHeight = location[1] - DensityUtils.dpToPx(this, 50f);
                break;
            case NewerGuide.STEP_1:
                guideString = getString(R.string.native_game_newer_guide_2);
                int ellipsisIndex = guideString.indexOf("...");
                SpannableStringBuilder styleForegroundSpan1 = new SpannableStringBuilder(guideString);
                // Everything after the first "..." is highlighted; with no "..." in the text,
                // indexOf gives -1 and the span starts at 2, colouring almost the whole string.
                styleForegroundSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#03F9EF")), ellipsisIndex + 3, guideString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                targetView = findViewById(R.id.prepare_but_layout);
                if (targetView == null) {
                    return;
                }
                targetView.getLocationOnScreen(location);
                setNewerGuideInfo(styleForegroundSpan1, 1, NewerGuide.STEP_1);
                globalHeight = location[1] - DensityUtils.dpToPx(this, 70f);
                break;
            case NewerGuide.STEP_2:

                guideString = getString(R.string.native_game_newer_guide_3);
                // This step needs the word dialog fragment to exist and have a view; getView() is
                // called without a null check, so the dialog must be shown before step 2 is
                // requested.
                targetView = nativeGameChoiceWordDialogFragment.getView().findViewById(R.id.word_layout);
                if (targetView == null) {
                    return;
                }
                targetView.getLocationOnScreen(location);
                setNewerGuideInfo(guideString, 2, NewerGuide.STEP_2);
                globalHeight = location[1] + targetView.getHeight() + DensityUtils.dpToPx(this, 10f);
                break;
            case NewerGuide.STEP_3:
            case NewerGuide.STEP_4:
                guideString = (step == NewerGuide.STEP_3 ?
                        getString(R.string.native_game_newer_guide_4) :
                        getString(R.string.native_game_newer_guide_5));
                // Steps 3 and 4 share a target and shift the bubble 10dp left, and they are
                // skipped quietly when the send panel has no input layout.
                xOffset = -DensityUtils.dpToPx(this, 10f);
                targetView = sendPanel.findViewById(R.id.input_layout);

                if (targetView != null) {
                    targetView.getLocationOnScreen(location);
                    setNewerGuideInfo(guideString, 1, step);
                    globalHeight = location[1] - targetView.getHeight();
                }
                break;
        }
        if (targetView != null) {
            // Only one guide bubble is shown at a time, so any earlier one is cleared before this
            // one is placed.
            clearAllNewerGuides();
            // Centres the guide bubble horizontally over the target: for a target at x=100 and 200
            // wide with a 300-wide bubble and no offset, x = 100 - (300 - 200) / 2 = 50.
            float x = location[0] + xOffset - (tvGuessGuide.getWidth() - targetView.getWidth()) / 2f;
            tvGuessGuide.setTranslationX(x);
            tvGuessGuide.setTranslationY(globalHeight);
            tvGuessGuide.setVisibility(View.VISIBLE);
            // Marking the step as shown keeps it from popping up again on later calls, even if it
            // is never completed.
            guide.shown = true;
            newerGuideCurrentStep = step;
        }
    }


    //显示画画主题
    private void showPaintChoiceWord(NativeGameAction.NativeGameStage nativeGameStage) {
        // The fragment is created once and reused; it is only placed into story_content when it is
        // not already added and the manager is still alive.
        if (nativePaintChoiceWordFragment == null) {
            nativePaintChoiceWordFragment = new NativeGamePaintSelectFragment();
            nativePaintChoiceWordFragment.setListener(this);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("words", nativeGameStage.words);
        bundle.putString("price", nativeGameStage.priceV1);
        if (!nativePaintChoiceWordFragment.isAdded() && !fragmentManager.isDestroyed()) {
            nativePaintChoiceWordFragment.setArguments(bundle);
            transaction.replace(R.id.story_content, nativePaintChoiceWordFragment, "nativePaintChoiceWordFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    private void showResultSocre(NativeGameAction.NativeGameStage gameStage) {
        // noticeType 1 shows a fixed correct-guess result, and noticeType 7 only stores the stage
        // for later use.
        if (gameStage.noticeType == 1) {
            NativeGameGuessResult guessResult = new NativeGameGuessResult();
            guessResult.sid = gameStage.sid;
            guessResult.score = gameStage.score;
            guessResult.totalScore = gameStage.totalScore;
            guessResult.result = 1;
            guessResult.isFirst = 0;
            showResult(guessResult);
        }

        if (gameStage.noticeType == 7) {
            goodsFriendsStageInfo = gameStage;
        }

    }

    /**
     * Starts the speaking ripple for each player whose uid has positive volume, and schedules it
     * to stop one second later; every new volume report pushes that stop back by another second.
     */
    private void speakingUser(AudioVolumeInfo[] audioVolumeInfos) {
        for (AudioVolumeInfo audioVolumeInfo : audioVolumeInfos) {
            long uid = audioVolumeInfo.uid;
            int audioVolumeStrenth = audioVolumeInfo.volume;
            for (int i = 0; i < players.length; i++) {
                NativeGamePlayerInfoView playerInfoView = players[i];
                if (playerInfoView.userInfo == null) {
                    continue;
                }
                // A sound from the current describer marks the round as speaking, whatever the
                // seat loop is looking at.
                if (!TextUtils.isEmpty(currentDescribeUid) && currentDescribeUid.equals(String.valueOf(uid)) && audioVolumeStrenth > 0) {
                    startSpeaking();
                    Message message = Message.obtain();
                    message.what = i;
                    // Each seat has its own message code, its index, so removing earlier messages
                    // for that seat only restarts that seat's one-second stop timer.
                    viewTimeHandle.removeMessages(i);
                    viewTimeHandle.sendMessageDelayed(message, 1000);
                }
                // In voice guessing, the describer's own seat gets no ripple.
                if (!TextUtils.isEmpty(currentDescribeUid) && currentDescribeUid.equals(String.valueOf(uid)) && isGuessVoice()) {
                    continue;
                }
                if (playerInfoView.userInfo.uid.equals(String.valueOf(uid)) && audioVolumeStrenth > 0) {
                    Message message = Message.obtain();
                    message.what = i;
                    viewTimeHandle.removeMessages(i);
                    viewTimeHandle.sendMessageDelayed(message, 1000);
                    playerInfoView.ensureRippleStarted();
                } else if (uid == 0 && playerInfoView.userInfo.uid.equals(UserSession.getUid()) && !(isGuessVoice() && isSelfDescrobe)) {
                    if (audioVolumeStrenth > 0) {
                        Message message = Message.obtain();
                        message.what = i;
                        viewTimeHandle.removeMessages(i);
                        viewTimeHandle.sendMessageDelayed(message, 1000);
                        playerInfoView.ensureRippleStarted();
                    }
                }
            }
        }
    }

    public static void setFollower(NativeGameActivity pageActivity, boolean follower) {
        pageActivity.isFollower = follower;
    }

    public static void setDataRoomInfo(NativeGameActivity pageActivity, RoomInfo dataRoomInfo) {
        pageActivity.dataRoomInfo = dataRoomInfo;
    }

    public static void setHandleNotice(NativeGameActivity pageActivity, boolean handleNotice) {
        pageActivity.isHandleNotice = handleNotice;
    }

    public static void setKeyboardVisible(NativeGameActivity pageActivity, boolean keyboardVisible) {
        pageActivity.isKeyboardVisible = keyboardVisible;
    }

    public static void setMusicBtnCanClick(NativeGameActivity pageActivity, boolean musicBtnCanClick) {
        pageActivity.isMusicBtnCanClick = musicBtnCanClick;
    }

    public static void setNotCanUp(NativeGameActivity pageActivity, boolean notCanUp) {
        pageActivity.isNotCanUp = notCanUp;
    }

    public static void setOwner(NativeGameActivity pageActivity, boolean owner) {
        pageActivity.isOwner = owner;
    }

    @Override
    public void OnDialogViewClick(View view, Bundle bundle) {
        int id = view.getId();
        // The rule entry opens the help page, using the NSP browser when the app setting asks for
        // it; roomId is handed over as a web argument only when there is one.
        if (id == com.zalvotec.business.base.R.id.rl_rule) {
            if (v2GameConfig != null) {
                if (!TextUtils.isEmpty(roomId)) {
                    WebViewArgumentsManager.getInstance().setWebViewArg("roomId", roomId);
                }
                Intent intent = new Intent(this, AppInfoSpManager.getInstance().isNsp()
                        ? BrowserNSPActivity.class : BrowserSPActivity.class);
                intent.putExtra("jmpUrl", v2GameConfig.gameConf.gameHelpUrl);
                if (!TextUtils.isEmpty(v2GameConfig.gameConf.gameHelpTitle)) {
                    intent.putExtra("title", v2GameConfig.gameConf.gameHelpTitle);
                }
                startActivity(intent);
            }
        } else if (id == com.zalvotec.business.base.R.id.vip_room_info) {
            ARouter.getInstance().build("/vipRoom/enter").withString("roomId", roomId)
                    .withBoolean("follower", isFollower).navigation(this, 201);
            if (commonBuilder != null) {
                commonBuilder.dismiss();
            }
        }
    }

    @Override
    public void acceptCallback(String value, String extra, Bundle bundle) {
        // An empty value just closes the paint user panel, with no money request made.
        if (!TextUtils.isEmpty(value)) {
            getMoneyCount(bundle.getString("uid"), value);
            KeyboardUtils.hideKeyboard(this);
        }
        if (isPaint()) {
            hidePanitUserPanelFragment();
        }
    }

    public void addChatMessage(ChatMessage message) {
        chatMessageList.add(message);
        // Inserted at the end and then scrolled there, so the adapter count has to match
        // chatMessageList.
        groupChatAdapter.notifyItemInserted(chatMessageList.size() - 1);
        linearManager.scrollToPositionWithOffset(groupChatAdapter.getItemCount() - 1, 0);
    }

    public void addFriendWithoutDialog(String uid, String name, String avatar) {
        addFriendInner(uid, name, avatar, 0);
    }

    public void addGuessFragment() {
        showSendEggAndRose();
        nativeGameFg.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (nativeGuessFragment == null) {
            nativeGuessFragment = new NativeGuessFragment();
            nativeGuessFragment.setPaintListener(this);
        }
        // Once the fragment manager is destroyed, no fragment work is done; the guess fragment may
        // still have been created above.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (!nativeGuessFragment.isAdded()) {
            Bundle bundle = new Bundle();
            // currentSid of -1 means there is no describer yet, so no describer is passed or
            // updated; otherwise it must be a valid key for roomInfo.positions.
            if (currentSid != -1) {
                UserInfo describeUser = userInfoMap.get(roomInfo.positions.get(currentSid).uid);
                if (describeUser != null) {
                    bundle.putSerializable("describe_user", describeUser);
                }
            }
            bundle.putInt("current_statue", currentStatue);
            bundle.putInt("level", roomInfo.level);
            bundle.putString("androidChatBubbleUrl", chatBubbleUrl);
            bundle.putString("androidChatBubbleFontColor", chatBubbleFontColor);
            bundle.putString("voiceEffectsUrl", voiceEffectsUrl);
            nativeGuessFragment.setArguments(bundle);
            transaction.replace(R.id.content_layout, nativeGuessFragment, "nativeGuessFragment");
            // The commit runs now, so the guess fragment is attached before this method returns.
            transaction.commitNowAllowingStateLoss();
            return;
        }
        // If the fragment is already added, only the describer details are refreshed instead of
        // replacing it.
        if (currentSid != -1) {
            UserInfo describeUser = userInfoMap.get(roomInfo.positions.get(currentSid).uid);
            if (describeUser != null) {
                nativeGuessFragment.updateDescribeInfo(describeUser, currentStatue, voiceEffectsUrl, chatBubbleUrl,
                        chatBubbleFontColor, isGuessVoice());
            }
        }
    }

    /**
     * 增加准备阶段
     */
    public void addPrepareFragment() {
        // Resets the loaded flag and picks the prepare screen by gameTypeId: "100" is
        // speak-and-guess, "101" is paint, and "102" is story chain. Any other id only requests
        // the config and hides views.
        isLoad = false;
        hideSendEggAndRose();
        switch (gameTypeId) {
            case "100":
                nativeGameFg.setVisibility(View.GONE);
                nativeGameBgSvga.setVisibility(View.GONE);
                if (!fragmentManager.isDestroyed()) {
                    if (nativeGamePerpareFragment == null) {
                        nativeGamePerpareFragment = NativeGamePerpareFragment.newInstance(v2GameConfig);
                        nativeGamePerpareFragment.setPrepareListener(this);
                        nativeGamePerpareFragment.setWatchUsersCallback(this);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.content_layout, nativeGamePerpareFragment, "nativeGamePerpareFragment");
                        transaction.commitAllowingStateLoss();
                    } else {
                        // This check always holds inside the "100" branch; the background is only
                        // reset when the fragment is reused.
                        if (!TextUtils.isEmpty(gameTypeId) && gameTypeId.equals("100")) {
                            nativeGameBg.setImageResource(R.drawable.native_speak_guess_bg);
                        }
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content_layout, nativeGamePerpareFragment, "nativeGamePerpareFragment");
                        transaction.commitAllowingStateLoss();
                    }
                }
                break;
            case "101":
                sendPanel.setFunctionLayoutStatus(false);
                paintSelectWorld.setTextSize(16);
                if (selfIsWatch) {
                    paintSelectWorld.setText(getResources().getString(R.string.paint_observer_stage));
                } else {
                    paintSelectWorld.setText(getResources().getString(R.string.paint_prepare_stage));
                }
                tipsWorldTv.setVisibility(View.GONE);
                if (!fragmentManager.isDestroyed()) {
                    if (nativePaintPrepareFragment == null) {
                        nativePaintPrepareFragment = new NativeGamePaintPrepareFragment();
                        nativePaintPrepareFragment.setGameConfig(v2GameConfig);
                        nativePaintPrepareFragment.setListener(this);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.content_layout, nativePaintPrepareFragment, "nativePaintPrepareFragment");
                        transaction.commitAllowingStateLoss();
                    } else {
                        // For paint and story chain, a reused fragment is only replaced back in
                        // when it is not already attached, so a second call does not stack
                        // transactions.
                        if (!nativePaintPrepareFragment.isAdded()) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.content_layout, nativePaintPrepareFragment, "nativePaintPrepareFragment");
                            transaction.commitAllowingStateLoss();
                        }
                    }
                }
                break;
            case "102":
                paintTimeLayout.setVisibility(View.GONE);
                timeLayoutFrameLayout.setVisibility(View.GONE);
                timeLayout.setVisibility(View.VISIBLE);
                if (!fragmentManager.isDestroyed()) {
                    if (storyChainPrepareFragment == null) {
                        storyChainPrepareFragment = new StoryChainPrepareFragment();
                        storyChainPrepareFragment.setListener(this);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.content_layout, storyChainPrepareFragment, "storyChainPrepareFragment");
                        transaction.commitAllowingStateLoss();
                    } else {
                        if (!storyChainPrepareFragment.isAdded()) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.content_layout, storyChainPrepareFragment, "storyChainPrepareFragment");
                            transaction.commitAllowingStateLoss();
                        }
                    }
                }
                break;
        }

        if (mqttSendUtils != null) {
            // The config is requested again from the server on every entry into the prepare stage.
            mqttSendUtils.sendGameMessageForGame("getConfig", "", null);
        }
        setHide();
    }

    @Override
    public void addTime() {
        paintAddTime();
    }

    public void backOut() {
        int i = this.currentStatue;
        // Once the state is 2 or higher, and it is not 6 and the user is not watching, leaving
        // goes through a confirm fragment rather than leaving at once. In every other case the
        // game is left directly.
        if (i >= 2 && i != 6 && !this.selfIsWatch) {
            if (isPaint() || isStory()) {
                showQuiteFragment(1, "");
                return;
            } else {
                showGuessQuiteFragment(1);
                return;
            }
        }
        GameManager.getInstance().exit(null);
        onBack();
    }

    @MqttCommand(cmd = "barrageClientConf")
    public void barrageConfig(MqttRevMessage message) {
        wbDanmakuView.setDanmuConfig(gson.fromJson(message.getBodyString(), DanmuConfig.class));
    }

    @Override
    public void cancelCallback() {

    }

    @Override
    public void changeWord() {
        changeWords();
        dismissNewerGuideByStep(2);
    }

    public void changeWords() {
        // When the config is null these senders do nothing.
        if (this.v2GameConfig != null) {
            sendMqttPtMessage("changeWord", RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId), v2GameConfig, null);
        }
    }

    public void choiceWord(String word) {
        if (this.v2GameConfig != null) {
            sendMqttPtMessage("selectWord", RoomUtils.choiceWord(word, roomId), this.v2GameConfig, null);
        }
    }

    @Override
    public void clearCanvas() {
        hideQuiteFragment();
        if (this.nativePaintFragment != null) {
            this.nativePaintFragment.isAdded();
        }
    }

    public void clearDescribe() {
        if (this.nativeGuessFragment != null) {
            this.nativeGuessFragment.clearMessages();
        }
    }

    public void closeGiftPanel() {
        // The gift panel is closed only when the gift switch is not 0 and a manager exists.
        if (UserInfoSPManager.getInstance().getGiftSwitch() != 0 && this.giftManager != null) {
            this.giftManager.closePanel();
        }
    }

    public void closeGiftPanelWithCheck() {
        if (UserInfoSPManager.getInstance().getGiftSwitch() != 0 && this.giftManager != null) {
            this.giftManager.closePanel();
        }
    }

    public void closeKeyboard() {
        // The keyboard is hidden only when some view has focus, because its window token is
        // needed.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void comeOn() {
        // Cheering is allowed only in state 1; any other state shows a tip instead.
        if (this.currentStatue == 1) {
            sendComeOn();
        } else {
            AppToastUtil.showToast(getResources().getString(com.zalvotec.who.nativegame.R.string.paint_come_on_tips));
        }
    }

    public void configGameUI() {
        String typeId = gameTypeId;
        char c = 65535;
        // Java's switch on a String compiles to a switch on hashCode plus an equals check; 48625,
        // 48626 and 48627 are the hash codes of "100", "101" and "102". c stays 65535 (char -1)
        // for any other id, so no branch below runs and the UI keeps its defaults.
        switch (typeId.hashCode()) {
            case 48625:
                if (typeId.equals("100")) {
                    c = 0;
                    break;
                }
                break;
            case 48626:
                if (typeId.equals("101")) {
                    c = 1;
                    break;
                }
                break;
            case 48627:
                if (typeId.equals("102")) {
                    c = 2;
                    break;
                }
                break;
        }
        if (c == 0) {
            this.gameBackground.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.native_speak_guess_bg);
            this.tipsWorldLayout.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.native_guess_prepare_bg);
        } else if (c == 1) {
            this.paintDescribs = new ArrayList<>();
            this.handlerThread = new HandlerThread("native_game_paint");
            this.handlerThread.start();
            // These are static fields shared by every NativePaintView.PlayThread, so they are
            // reset here before a new paint session starts. Otherwise playback state left over
            // from an earlier activity would carry into this one.
            NativePaintView.PlayThread.cancelled = false;
            NativePaintView.PlayThread.cancelIndex = 0;
            NativePaintView.PlayThread.cancelPosition = 0;
            // The handler is bound to the worker thread's looper, so the thread must be started
            // before getLooper is called, as the line above does.
            this.handler = new PaintHandler(this.handlerThread.getLooper(), this);
            this.nativeBack.setImageResource(com.zalvotec.who.nativegame.R.drawable.native_game_paint_back_but);
            this.watchIcon.setImageResource(com.zalvotec.who.nativegame.R.drawable.native_game_paint_watch_s);
            // The ints passed to setVisibility are View constants: 8 is GONE and 0 is VISIBLE.
            this.timeLayout.setVisibility(8);
            this.nativeGameTitle.setVisibility(8);
            this.guessWoldLayout.setVisibility(8);
            this.paintSelectWorld.setVisibility(0);
            this.paintTimeTv.setVisibility(0);
            this.nativeGameBg.setImageResource(0);
            this.gameBackground.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.native_game_paint_bg);
            setPLayersBg(com.zalvotec.who.nativegame.R.drawable.paint_circle_user_bg);

        } else if (c == 2) {
            this.nativeGameBg.setImageResource(0);
            this.nativeGameBg.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.story_bg);
            this.nativeBack.setImageResource(com.zalvotec.who.nativegame.R.drawable.stroy_back);
            this.watchIcon.setImageResource(com.zalvotec.who.nativegame.R.drawable.story_watch_d);
            this.watchLayout.setData(null, this.selfIsWatch, null);
            setPLayersBg(com.zalvotec.who.nativegame.R.drawable.story_player_bg);
            this.tipsWorldLayout.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.story_prepare_selected_bg);
        }
    }

    @Override
    public void configTheme() {
        SystemBarUtil.setStatusBarTransparent(this, false);
        registerKeyBoardChangeListener();
    }

    @Override
    public void confirmPasteText(@NonNull String text) {

    }

    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent connectStatusEvent) {
        V2GameConfig v2GameConfig = this.v2GameConfig;
        if (v2GameConfig != null) {
            // Events from other MQTT connections are ignored, so only the host:port in this game's
            // config drives reconnect handling.
            if (TextUtils.equals(MqttConfigManager.joinHostPort(v2GameConfig.mqttConf.host, v2GameConfig.mqttConf.port), connectStatusEvent.getMessage())) {
                switch (connectStatusEvent.getStatus()) {
                    case RECONNECTED:
                        // A viewer who is not drawing resets the canvas on reconnect, because
                        // strokes sent while offline were missed and sync() will replay the state.
                        if (!this.selfIsDraw && this.nativePaintFragment != null && this.nativePaintFragment.isAdded()) {
                            resetPaintFragment(true);
                        }
                        AppToastUtil.showToast(getResources().getString(com.zalvotec.business.base.R.string.network_reconnection));
                        this.isRepaint = false;
                        WBLogger.Local.tag("\u4f60\u8bf4\u6211\u731c").d("==RECONNECTED==");
                        // Order matters: room info is requested first, then the reconnect is
                        // announced, then the local sync runs; isConnected is set back to true
                        // only after that.
                        sendMqttPtMessage("roominfo", RoomUtils.mqttRoomMessage(this.roomId), this.v2GameConfig, null);
                        sendMqttPtMessage("reConnect", null, this.v2GameConfig, null);
                        sync();
                        this.isConnected = true;
                        getRedPackageList();
                        return;
                    case DISCONNECT_ERROR:
                        this.isConnected = false;
                        // The sid at the moment of disconnect is saved so that the sync after
                        // reconnecting can tell how far this client had got.
                        this.disConnectSid = this.currentSid;
                        AppToastUtil.showToast(getResources().getString(com.zalvotec.business.base.R.string.network_error_reconnection));
                        return;
                    default:
                        return;
                }
            }
        }
    }

    public void convertColor() {
        // Each colour string, for example "#FF0000", is kept as originColor and replaced by its
        // parsed ARGB int written as decimal text, for example "-65536". Running this twice would
        // make Color.parseColor fail on the decimal string, so it must run once per config. Empty
        // colours are skipped.
        for (ColorConfigBean.ColorBean colorBean : this.colorConfigBean.getPaintbrushColorList()) {
            if (!TextUtils.isEmpty(colorBean.getColor())) {
                colorBean.setOriginColor(colorBean.getColor());
                colorBean.setColor(String.valueOf(Color.parseColor(colorBean.getColor())));
            }
        }
        for (ColorConfigBean.ColorBean colorBean : this.colorConfigBean.getCanvasColorConfig().getCanvasConfig()) {
            if (!TextUtils.isEmpty(colorBean.getColor())) {
                colorBean.setOriginColor(colorBean.getColor());
                colorBean.setColor(Color.parseColor(colorBean.getColor()) + "");
            }
        }
    }

    public void dimissAnswerDialog() {
        if (isPaint()) {
            hidePaintAnswerFragment();
        } else if (this.nativeGameAnswerDialogFragment != null && this.nativeGameAnswerDialogFragment.isAdded()) {
            NativeGameAnswerDialogFragment answerDialog = this.nativeGameAnswerDialogFragment;
            // Dismissal is allowed only while the dismissed flag is true, and the flag is cleared
            // first so a repeated call does nothing. dismissAllowingStateLoss avoids a crash if
            // state has already been saved.
            if (answerDialog.dismissed) {
                answerDialog.dismissed = false;
                answerDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (isPaint()) {
            // Action 1 is ACTION_UP and 0 is ACTION_DOWN. On ACTION_UP, overlay hit areas are
            // checked in a fixed order; the first area that contains the touch passes the event
            // through, and a touch that lands in none of them closes the gift panel, user panel
            // and quit fragment.
            if (motionEvent.getAction() == 1) {
                // Fragment rectangles are relative to dialogContent, so the touch point is moved
                // into that container's coordinates first. The tips image is tested with raw
                // window coordinates instead.
                int x = (int) (motionEvent.getX() - this.dialogContent.getX());
                int y = (int) (motionEvent.getY() - this.dialogContent.getY());
                if (this.paintImgTips.getVisibility() == 0) {
                    Rect rect = new Rect();
                    View view = this.paintImgTips;
                    if (view != null) {
                        int left = view.getLeft();
                        int top = this.paintImgTips.getTop();
                        rect.set(left, top, this.paintImgTips.getWidth() + left, this.paintImgTips.getHeight() + top);
                    }
                    if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    }
                }
                if (this.nativePaintQuitFragment != null && this.nativePaintQuitFragment.isAdded() && this.nativePaintQuitFragment.getHighlightRect().contains(x, y)) {
                    return super.dispatchTouchEvent(motionEvent);
                }
                if (this.nativePaintUserPanelFragment != null && this.nativePaintUserPanelFragment.isAdded() && this.nativePaintUserPanelFragment.getPanelRect().contains(x, y)) {
                    closeGiftPanelWithCheck();
                    return super.dispatchTouchEvent(motionEvent);
                }
                if (this.nativePaintAnswerFragment != null && this.nativePaintAnswerFragment.isAdded()) {
                    if (this.nativePaintAnswerFragment.getLikeRect().contains(x, y)) {
                        // Returning true here consumes a touch inside the like area, so it is not
                        // passed on to the views.
                        return true;
                    }
                    if (this.nativePaintAnswerFragment.getAnswerRect().contains(x, y)) {
                        return super.dispatchTouchEvent(motionEvent);
                    }
                }
                // A touch below the top of the gift panel belongs to the panel, so the panel is
                // kept open and only the user panel is hidden.
                if (this.giftManager != null && this.giftManager.isPanelShowing() && motionEvent.getY() > ((float) this.giftManager.getGiftPanelTop())) {
                    hidePanitUserPanelFragment(false);
                    return super.dispatchTouchEvent(motionEvent);
                }
                closeGiftPanelWithCheck();
                hidePanitUserPanelFragment();
                hideQuiteFragment();
            } else if (motionEvent.getAction() == 0) {
                hideTipsView();
                motionEvent.getX();
                this.dialogContent.getX();
                motionEvent.getY();
                this.dialogContent.getY();
                if (this.guessWatchUsersView != null) {
                    Rect guessWatchLayoutPosition = getGuessWatchLayoutPosition();
                    Rect watchButLayoutPosition = getWatchButLayoutPosition();
                    // A touch on the watcher list or on its button leaves the list open. Any other
                    // touch hides it and, when the user is an observer, shows the watcher icon
                    // again.
                    if (guessWatchLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY()) || watchButLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    } else if (this.guessWatchUsersView.getVisibility() == 0) {
                        this.guessWatchUsersView.setVisibility(8);
                        List<String> observerList = getObserverList();
                        if (observerList != null && observerList.contains(UserSession.getUid())) {
                            this.imgWatcher.setVisibility(0);
                        }
                    }
                }
                if (this.nativePaintFragment != null) {
                    this.nativePaintFragment.isAdded();
                }
            }
        } else if (isGuess()) {
            if (motionEvent.getAction() == 0) {
                if (this.guessWatchUsersView != null) {
                    Rect guessWatchLayoutPosition = getGuessWatchLayoutPosition();
                    Rect guessWatchButLayoutPosition = getGuessWatchButLayoutPosition();
                    if (guessWatchLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY()) || guessWatchButLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    } else if (this.guessWatchUsersView.getVisibility() == 0) {
                        this.guessWatchUsersView.setVisibility(8);
                    }
                }
            } else if (motionEvent.getAction() == 1) {
                // In guess mode the user panel's window rectangle (getPanelRectF) is tested with raw
                // screen coordinates rather than ones relative to dialogContent.
                if (this.nativePaintUserPanelFragment != null && this.nativePaintUserPanelFragment.isAdded() && this.nativePaintUserPanelFragment.getPanelRectF().contains(motionEvent.getRawX(), motionEvent.getRawY())) {
                    closeGiftPanelWithCheck();
                    return super.dispatchTouchEvent(motionEvent);
                } else if (this.giftManager != null && this.giftManager.isPanelShowing() && motionEvent.getY() > ((float) (this.giftManager.getGiftPanelTop() + this.gameBackground.getPaddingTop()))) {
                    hidePanitUserPanelFragment(false);
                    return super.dispatchTouchEvent(motionEvent);
                } else {
                    closeGiftPanelWithCheck();
                    hidePanitUserPanelFragment();
                }
            }
        } else if (isStory()) {
            if (motionEvent.getAction() == 0) {
                if (this.watchLayout != null) {
                    Rect watchLayoutPosition = getWatchLayoutPosition();
                    Rect watchButLayoutPosition = getWatchButLayoutPosition();
                    if (watchLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY()) || watchButLayoutPosition.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    } else if (this.watchLayout.getVisibility() == 0) {
                        this.watchLayout.setVisibility(8);
                    }
                }
            } else if (motionEvent.getAction() == 1) {
                int x3 = (int) (motionEvent.getX() - this.dialogContent.getX());
                int y2 = (int) (motionEvent.getY() - this.dialogContent.getY());
                if (this.nativePaintQuitFragment != null && this.nativePaintQuitFragment.isAdded() && this.nativePaintQuitFragment.getHighlightRect().contains(x3, y2)) {
                    return super.dispatchTouchEvent(motionEvent);
                }
                hideQuiteFragment();
                if (this.nativePaintUserPanelFragment != null && this.nativePaintUserPanelFragment.isAdded() && this.nativePaintUserPanelFragment.getPanelRect().contains(x3, y2)) {
                    return super.dispatchTouchEvent(motionEvent);
                } else if (this.nativeGameRuleFragment != null && this.nativeGameRuleFragment.isAdded() && this.nativeGameRuleFragment.getRuleRect().contains(x3, y2)) {
                    return super.dispatchTouchEvent(motionEvent);
                } else if (this.giftManager != null && this.giftManager.isPanelShowing() && motionEvent.getY() > ((float) this.giftManager.getGiftPanelTop())) {
                    return super.dispatchTouchEvent(motionEvent);
                } else {
                    closeGiftPanelWithCheck();
                    hidePanitUserPanelFragment();
                    hideStoryRuleFragment();
                }
            }
        }
        if (this.mSendPanelLayout != null && motionEvent.getY() >= this.mSendPanelLayout.getY()) {
            return super.dispatchTouchEvent(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void endSpeak() {
        // This callback may arrive off the main thread, so the fragment is updated on the UI
        // thread and only while it is added and has a view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeGuessFragment != null && nativeGuessFragment.isAdded() && nativeGuessFragment.getView() != null) {
                    nativeGuessFragment.endSpeak();
                }
            }
        });
    }

    public void evaluateWord(int i, String word) {
        if (this.v2GameConfig != null) {
            sendMqttPtMessage("evaluate", RoomUtils.mqttRoomEvaluateMessage(roomId, word, String.valueOf(i)), v2GameConfig, null);
        }
    }

    public void gameStart() {
        // Players whose seat index is not in agreeRestartList have their description image cleared
        // when the game starts. A null list clears every seat.
        for (int i = 0; i < this.players.length; i++) {
            boolean agreedRestart = false;
            if (this.agreeRestartList != null) {
                for (int j = 0; j < this.agreeRestartList.size(); j++) {
                    if (i == this.agreeRestartList.get(j).intValue()) {
                        agreedRestart = true;
                    }
                }
            }
            if (!agreedRestart) {
                this.players[i].setDescPlayerImageResource(0);
            }
        }
    }

    public void getChanelId() {
        JSONObject jSONObject = new JSONObject();
        try {
            // A null v2GameConfig causes an exception here; the catch below only prints it, so no
            // message is sent.
            jSONObject.put("bizType", v2GameConfig.roomInfo.gameType);
            sendMqttPtMessage("roomChannelId", jSONObject.toString(), v2GameConfig, null);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ColorConfigBean getColorConfigBean() {
        return this.colorConfigBean;
    }

    public Rect getDialogContentPosition() {
        // The container's bounds are built from its translated position plus its size, in its
        // parent's coordinates.
        int x = (int) this.dialogContent.getX();
        int y = (int) this.dialogContent.getY();
        return new Rect(x, y, this.dialogContent.getWidth() + x, this.dialogContent.getHeight() + y);
    }

    public void getGameEmoji() {
        HashMap hashMap = new HashMap();
        hashMap.put("gameType", this.gameTypeId);
        String json = GsonHolder.getGson().toJson(hashMap);
        // The emoji request is sent only for a valid config, but the extra send panel is removed
        // either way.
        if (ValidationUtils.isNotNull(this.v2GameConfig)) {
            sendMqttPtMessage("getGameEmoji", json, this.v2GameConfig, null);
        }
        NativeGameSendPanel nativeGameSendPanel = this.sendPanel;
        if (nativeGameSendPanel != null) {
            nativeGameSendPanel.removeExtraPanel();
        }
    }

    /**
     * 返回游戏是否开始
     */
    public boolean getGameStage() {
        // Counts as started from status 2 upward, except 6; e.g. 0, 1 and 6 give false while 2 to
        // 5 give true, and handleAnswer sets 5.
        return currentStatue >= 2 && currentStatue != 6;
    }

    public String getGameSubType() {
        return v2GameConfig != null ? v2GameConfig.gameConf.subType : "";
    }

    public String getGameTypeId() {
        return v2GameConfig != null ? v2GameConfig.gameConf.gameTypeId : "";
    }

    public int getGiftPanelHeight() {
        // Screen height minus the gift panel height, i.e. the y offset where the panel begins;
        // giftManager must be set before this runs.
        int height = this.getResources().getDisplayMetrics().heightPixels - giftManager.getGiftPanelHeight();
        // On full-screen devices the bars are added back, so the status bar height only counts
        // while it is shown.
        if (DeviceChecker.isNavBarPaddingNeeded()) {
            int systemView = 0;
            if (BaseThemeUtil.isStatusBarShown(this)) {
                systemView = SystemBarUtil.getStatusBarHeight() + SystemBarUtil.getNavBarHeight(this);
            } else {
                systemView = SystemBarUtil.getNavBarHeight(this);
            }
            return height + systemView;
        } else {
            return height;
        }
    }

    public UserInfo getGuessCurrent() {
        // Returns null while no describer is set or the uid has no entry in userInfoMap.
        return userInfoMap.get(currentDescribeUid);
    }

    public Rect getGuessWatchButLayoutPosition() {
        int x = (int) watchLayoutBut.getX();
        int y = (int) watchLayoutBut.getY();
        return new Rect(x, y, x + watchLayoutBut.getWidth(), y + watchLayoutBut.getHeight());
    }

    public Rect getGuessWatchLayoutPosition() {
        int x = (int) guessWatchUsersView.getX();
        int y = (int) guessWatchUsersView.getY();
        return new Rect(x, y, x + guessWatchUsersView.getWidth(), y + guessWatchUsersView.getHeight());
    }

    /**
     * 获取点赞配置
     */
    @MqttCommand(cmd = "getConfig")
    public void getLikeConfig(MqttRevMessage revMessage) {
        // An empty body leaves gameLikeConfig, matchId and the newbie guides untouched.
        if (!TextUtils.isEmpty(revMessage.getBodyString())) {
            gameLikeConfig = GsonHolder.getGson().fromJson(revMessage.getBodyString(), GameLikeConfig.class);
            if (nativePaintPrepareFragment != null) {
                nativePaintPrepareFragment.setImageUrl(gameLikeConfig.getReadyImageUrl());
            }
            matchId = gameLikeConfig.matchId;
            // Guides are built once, five entries for STEP_0 to STEP_4; a repeated config keeps
            // the existing list and does not show the popup again.
            if (isGuess() && gameLikeConfig.getIsNewbie() == 1) {
                if (newerGuides == null) {
                    newerGuides = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        newerGuides.add(new NewerGuide());
                    }
                    showGuidePopuWindowForNewer();
                }
            } else {
                // Leaving guess mode or losing newbie status drops all guide state and detaches
                // the layout listener so it stops firing on later layouts.
                clearAllNewerGuides();
                newerGuides = null;
                if (onGlobalLayoutListener != null) {
                    getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    onGlobalLayoutListener = null;
                }
            }
            // Before the game starts the lobby backgrounds are loaded; without a layout config
            // nothing is loaded and the method returns early.
            if (!getGameStage()) {
                if (gameLikeConfig.getLayoutConfig() == null)
                    return;
                ImageLoader.loadUrl(this, gameLikeConfig.getLayoutConfig().getBackgroundIcon(), newGameBg);
                loadBgImg(gameLikeConfig.getLayoutConfig().getScreenIcon(), chatRecyclerView);
                loadBgImg(gameLikeConfig.getLayoutConfig().getInputBoxIcon(), sendPanel.getInputPanel());
                // The top icon is read from the game-start layout config, which may be null even
                // when the layout config is present.
                loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getTopIcon(), gameBackground);
            }
            // Checked again rather than using an else, so the game-start background loads whenever
            // the stage has begun.
            if (getGameStage()) {
                loadGameStartBg();
            }
        }
    }

    public void getMoneyCount(String roomTag, String uid) {
        // Each request is added to mCompositeSubscription so it shares that subscription's
        // lifetime.
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().canSendRose(UserSession.c(), uid,gameTypeId)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<SendRoseInfo>() {
            @Override
            public void onFail(int errorCode, String error, SendRoseInfo sendRoseInfo) {

            }

            @Override
            public void onSuccess(SendRoseInfo sendRoseInfo, String message) {
                if (sendRoseInfo != null) {
                    // canSend 1 sends right away, 0 asks for confirmation with the server message,
                    // and any other value only shows the message.
                    if (sendRoseInfo.canSend == 1) {
                        sendRose(roomTag, uid);
                    } else if (sendRoseInfo.canSend == 0) {
                        showRoseDialog(sendRoseInfo.msg, roomTag, uid);
                    } else {
                        AppToastUtil.show(sendRoseInfo.msg);
                    }
                }
            }

            @Override
            public void onException(Throwable throwable) {

            }
        }));
    }

    /**
     * 获取旁观列表
     */
    public List<String> getObserverList(){
        if (roomInfo != null) {
            return roomInfo.observerList;
        }
        // Null, not an empty list, when room info has not arrived; callers must check for it.
        return null;
    }

    /**
     * 获取玩家id列表
     */
    public List<String> getPlayList(){
        if (roomInfo != null) {
            List<String>playList= new ArrayList<>();
            // Empty seats still add their uid, which may be null or empty, so the list keeps one
            // entry per position in order.
            for (NativeGameRoomInfo.NativeGamePostion position:roomInfo.positions){
                playList.add(position.uid);
            }
            return playList;
        }
        return null;
    }

    /**
     * 获取玩家数量
     */
    public int getPlayerCount() {
        int count = 0;
        // Only seats with a non-empty uid count; roomInfo must not be null here.
        for (int i = 0; i < roomInfo.positions.size(); i++) {
            if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取玩家姓名
     */
    public ArrayList<String> getPlayerNames() {
        ArrayList<String> nameList = new ArrayList<>();
        for (int i = 0; i < roomInfo.positions.size(); i++) {
            // A seated user with no entry in userInfoMap is skipped, so the list can be shorter
            // than the player count.
            if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid) && userInfoMap != null && userInfoMap.get(roomInfo.positions.get(i).uid) != null) {
                nameList.add(userInfoMap.get(roomInfo.positions.get(i).uid).name);
            }
        }
        return nameList;
    }

    /**
     * 获取玩家位置id
     *
     * @return id
     */
    public String getPlayerPositionId() {
        String playerPositionId = null;
        if (roomInfo != null && roomInfo.positions != null) {
            // No break, so if the current user held several seats the last match wins; null when
            // not seated.
            for (int i = 0; i < roomInfo.positions.size(); i++) {
                if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid) && TextUtils.equals(UserSession.c(), roomInfo.positions.get(i).uid)) {
                    playerPositionId = roomInfo.positions.get(i).positionId;
                }
            }
        }
        return playerPositionId;
    }

    /**
     * 获取红包信息
     */
    public void getRedPackageList() {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getRoomRedPacketList(UserSession.c(), roomId)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<RedPackageBean>() {
            @Override
            public void onFail(int errorCode, String error, RedPackageBean redPackageBean) {

            }

            @Override
            public void onSuccess(RedPackageBean redPackageBean, String message) {
                if (redPackageBean != null && redPackageBean.notRobList != null) {
                    getRedPackageLayout(NativeGameActivity.this).updateRedPackages(redPackageBean.notRobList);
                }
            }

            @Override
            public void onException(Throwable throwable) {

            }
        }));
    }

    /**
     * 获取举报的链接
     */
    @MqttCommand(cmd = "reportUrl")
    public void getReportUrl(MqttRevMessage revMessage) {
        // The loading indicator is dismissed before parsing, so it also closes on an empty body or
        // a parse failure.
        dismissLoading();
        if (!TextUtils.isEmpty(revMessage.getBodyString())) {
            try {
                JSONObject jsonObject = new JSONObject(revMessage.getBodyString());
                // getString throws when "url" is missing, which lands in the catch and skips
                // navigation.
                String URL = jsonObject.getString("url");
                if (!TextUtils.isEmpty(URL)) {
                    gotoRoomReportPage(URL);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void getRtcConfig() {
        mCompositeSubscription.add(RoomTokenApi.getService().getRtcConfig("ROOM_GAME", roomInfo.roomId, roomInfo.roomId, gameTypeId, getGameSubType(), UserSession.getUid(),1)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<RtcTokenConfig>() {
                    @Override
                    public void onFail(int errorCode, String error, RtcTokenConfig rtcTokenConfig) {
                        // Up to three retries after the first failure, four calls in all; the
                        // shared counter is reset to 0 only on success.
                        if (getRetryCount(NativeGameActivity.this) < 3) {
                            accessSetRetryCount(NativeGameActivity.this, getRetryCount(NativeGameActivity.this) + 1);
                            getRtcConfig();
                        } else {
                            // After the retries run out the joining flag is cleared so a later
                            // join can start again.
                            accessSetJoiningChannel(NativeGameActivity.this,false);
                            if (AppEnvConfig.isDebug) {
                                AppToastUtil.show("getToken接口onFail， errorCode: " + errorCode);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(RtcTokenConfig rtcTokenConfig, String message) {
                        // The token is stored and the counter reset before joining, so a later
                        // failure starts with three fresh retries.
                        accessSetRtcConfig(NativeGameActivity.this, rtcTokenConfig);
                        accessSetRetryCount(NativeGameActivity.this, 0);
                        accessJoinSWChannel(NativeGameActivity.this);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (getRetryCount(NativeGameActivity.this) < 3) {
                            accessSetRetryCount(NativeGameActivity.this, getRetryCount(NativeGameActivity.this) + 1);
                            getRtcConfig();
                        } else {
                            accessSetJoiningChannel(NativeGameActivity.this,false);
                            if (AppEnvConfig.isDebug) {
                                AppToastUtil.show("getToken接口onException， throwable: " + throwable.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * 获取自己的所处位置
     */
    public String getSelfPosition() {
        // "0" is the fallback when the current user holds no seat, unlike getPlayerPositionId
        // which returns null.
        String result = "0";
        for (int i = 0; i < roomInfo.positions.size(); i++) {
            // Compares with UserSession.c() as receiver, so the current uid must not be null.
            if (roomInfo.positions.get(i).uid != null && UserSession.c().equals(roomInfo.positions.get(i).uid)) {
                result = roomInfo.positions.get(i).positionId;
                break;
            }
        }
        return result;
    }

    public Rect getWatchButLayoutPosition() {
        int x = (int) watchLayoutBut.getX();
        int y = (int) watchLayoutBut.getY();
        return new Rect(x, y, x + watchLayoutBut.getWidth(), y + watchLayoutBut.getHeight());
    }

    public Rect getWatchLayoutPosition() {
        int x = (int) watchLayout.getX();
        int y = (int) watchLayout.getY();
        return new Rect(x, y, x + watchLayout.getWidth(), y + watchLayout.getHeight());
    }

    /**
     * 放弃
     */
    @Override
    public void giveUp() {
        setStoryGiveUp();
        hideStoryEditFragment();
    }

    public void goneUserPrepare() {
        if (roomInfo != null) {
            for (int i = 0; i < roomInfo.positions.size(); i++) {
                boolean isSelfUser = false;
                if (agreeRestartList != null) {
                    for (int j = 0; j < agreeRestartList.size(); j++) {
                        // agreeRestartList holds seat indexes; seats in it keep their ready state
                        // and all others are cleared.
                        if (i == agreeRestartList.get(j)) {
                            isSelfUser = true;
                        }
                    }
                }
                if (!isSelfUser) {
                    // players must have at least as many entries as roomInfo.positions.
                    players[i].setIsPrepare(false);
                }
            }
        }
    }

    public void gotoRoomReportPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The report arguments go into the shared WebView manager before navigating, so the
            // page opened next can read them.
            Map<String, Object> reportParamsList = buildRoomReportParams();
            WebViewArgumentsManager.getInstance().setWebViewArgs(reportParamsList);
            RouteNavigator.navigate(this, url);
        }
    }

    public void gotoUserReportPage(String uid, String type) {
        String URL = AppInfoSpManager.getInstance().getReportUrl();
        if (!TextUtils.isEmpty(URL)) {
            Map<String, Object> reportParamsList = buildUserReportParams(uid, type);
            WebViewArgumentsManager.getInstance().setWebViewArgs(reportParamsList);
            // A "profile" type is posted on RxBus for another component to open; other types
            // navigate directly.
            if (TextUtils.equals("profile", type)) {
                ProfileEvent event = new ProfileEvent(URL);
                RxBus.get().post(event);
            } else {
                RouteNavigator.navigate(this, URL);
            }
        }
    }

    public void handleActions() {
        // Actions run one at a time in queue order; while a timed notice is pending the queue
        // waits and later calls return at once.
        if (roomInfo != null && !isHandleNotice && actionArrayList != null && actionArrayList.size() > 0) {
            NativeGameAction.NativeGameStage stage = actionArrayList.remove(0);
            if (stage != null) {
                switch (stage.type) {
                    case "start":
                        handleStart(stage);
                        break;
                    case "stage":
                        // The countdown restarts with the stage's timeout before the stage handler
                        // runs.
                        GameTimerManager.getInstance().start(stage.stageTimeOut);
                        handleStage(stage);
                        break;
                    case "sync":
                        handleSync(stage);
                        break;
                    case "notice":
                        if (isGuess() || isPaint()) {
                            handlePaintNotice(stage);
                        } else if (isStory()) {
                            handleStoryNotice(stage);
                        }

                        // A notice with time > 0 blocks the queue; e.g. time 3 posts message 1
                        // after 3000 ms, and the handler for that message is expected to resume
                        // the queue.
                        if (stage.time > 0) {
                            isHandleNotice = true;
                            actionHandle.sendEmptyMessageDelayed(1, stage.time * 1000);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
            //下一个动作
            handleActions();
        }
    }

    /**
     * 处理Answer
     */
    public void handleAnswer(NativeGameAction.NativeGameStage stage) {
        // Status 5 is set on both fields before the watch view reads it, so getGameStage is true
        // from here on.
        currentStatue = 5;
        currentStaueSuper = 5;
        // stage.sid is used as an index into roomInfo.positions.
        currentDescribeUid = roomInfo.positions.get(stage.sid).uid;
        guessWatchUsersView.setCurrentGameStatge(currentStatue);
        isSelfPlaying = false;
        gameStart();
        loadGameStartBg();
        dimissAnswerDialog();

        if (isGuess()) {
            addGuessFragment();
            showAnswerDialog(stage);
        } else if (isPaint()) {
            paintImgTips.setVisibility(View.GONE);
            delayCount = 0;
            addPaintFragment(selfIsDraw);
            showPaintAnswerImage(stage);
            if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                nativePaintFragment.setCanDraw(false, selfIsDraw);
                nativePaintFragment.resetBrushPosition();
            }
            if (!selfIsDraw) {
                // Non-drawers get message 100 posted to the paint handler; the drawer instead
                // saves the picture below.
                handler.sendEmptyMessage(100);
            } else {
                nativePaintFragment.resetToolSelection();
                //生成截图
                getCyrabexBitmap(nativePaintFragment.getPaintBitmap(), "", "");
                // paintTime is in milliseconds and passed on as whole seconds; e.g. 65500 becomes
                // "65".
                setPaintingInfo("", String.valueOf(stage.paintTime / 1000L));
                savePainting("", true);
                if (paintLocalBean != null) {
                    paintLocalBean.setAnswerId(stage.wordId);
                    paintLocalBean.setDrawTime(stage.paintTime);
                    // The current time in milliseconds is used to build the file path, giving each
                    // saved picture a different path.
                    paintLocalBean.generateImgLocalFilePath(String.valueOf(System.currentTimeMillis()));
                    FileUtils.bitmap2File(paintLocalBean.getImgLocalFilePath(), screenShotImg);
                }
            }
            if (isPaintVoice()) {
                sendPanel.setPaintVoiceSendPanelStyle(false);
                setVoiceGameSendPanelRecord();
            }
        }

        // describeSid stays -1 until a describer is recorded; the input command is sent only when
        // that seat belongs to the current user.
        if (describeSid != -1) {
            if (UserInfoSPManager.getInstance().isCurrentUser(roomInfo.positions.get(describeSid).uid)) {
                sendInputCMD(describeSid, 0);
            }
        }
    }

    @Subscribe
    public void handleChatMessage(final MqttRevMessage message) {
        // Only MQTT messages whose cmd is "chat" are handled; every other cmd is ignored here.
        WBLogger.Local.tag("你说我猜").d("====handleChatMessage====" + message.toString());
        if (TextUtils.equals(message.cmd, "chat")) {
            WBMessage wbMessage = MqttUtils.createWBMessage(message.getBodyString());
            // Messages with the "match" business type are dropped. If that config or its fields
            // are missing, the NullPointerException is swallowed and the message is processed as
            // usual.
            try {
                if (wbMessage.getBizType() == MqttConfigManager.getInstance().getConfig("match").bizType)
                    return;
            } catch (NullPointerException e) {
            }
            // msgType 1 carries room effects (format 10000 with a RoseAndSoundInfo body). All
            // other msgTypes are routed by the displayType list in the raw body.
            if (wbMessage.getMsgType() == 1) {
                if (wbMessage.getFormat() == 10000 && !TextUtils.isEmpty(wbMessage.getBody())) {
                    RoseAndSoundInfo roseAndSoundInfo = gson.fromJson(wbMessage.getBody(), RoseAndSoundInfo.class);
                    if (roseAndSoundInfo != null) {
                        int cmd = roseAndSoundInfo.cmd;
                        switch (cmd) {
                            // rose effect
                            case 1107:
                                // A null or empty roseInfoList shows nothing. Each entry starts
                                // its own flower effect with its own file and birthrate.
                                if (roseAndSoundInfo.roseInfoList != null && roseAndSoundInfo.roseInfoList.size() > 0) {
                                    for (int i = 0; i < roseAndSoundInfo.roseInfoList.size(); i++) {
                                        roomContainer.showFlowerByType(NativeGameActivity.this, rootView, roseAndSoundInfo.roseInfoList.get(i).fileName, roseAndSoundInfo.roseInfoList.get(i).birthrate);
                                    }
                                }
                                break;
                            // sound playback
                            case 1115:
                                // An empty url plays nothing, so the play button keeps its current
                                // state.
                                if (!TextUtils.isEmpty(roseAndSoundInfo.url)) {
                                    roomContainer.playMusic(NativeGameActivity.this, roseAndSoundInfo.url, true, new MusicController.ProgressCallback() {

                                        @Override
                                        public void onProgress(int progress) {
                                            getPlayMusicBtn(NativeGameActivity.this).setProgress(progress);
                                        }

                                        @Override
                                        public void onStart() {
                                            // When playback starts, the button stops taking clicks
                                            // and any running button animation is ended. The stop
                                            // icon is set and also stored as the tag, so the
                                            // button's state can be read back from the tag.
                                            setMusicBtnCanClick(NativeGameActivity.this, false);
                                            if (objectAnimator != null) {
                                                objectAnimator.end();
                                            }
                                            getPlayMusicBtn(NativeGameActivity.this).setVisibility(View.VISIBLE);
                                            getPlayMusicBtn(NativeGameActivity.this).setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                                            getPlayMusicBtn(NativeGameActivity.this).setTag(com.zalvotec.business.base.R.drawable.music_stop);
                                        }
                                    });
                                }
                                break;
                        }
                    }
                }
            } else {
                // One message can carry several displayType entries, and each is handled in array
                // order. Any exception ends processing of the rest of the message, because the
                // catch blocks sit outside the loop.
                String messageContent;
                try {
                    String bodyString = message.getBodyString();
                    if (!TextUtils.isEmpty(bodyString)) {
                        JSONObject jsonObject = new JSONObject(bodyString);
                        JSONObject body = jsonObject.optJSONObject("body");
                        if (body != null) {
                            JSONArray displayTypes = body.optJSONArray("displayType");
                            int displayType;
                            if (displayTypes != null) {
                                for (int i = 0; i < displayTypes.length(); i++) {
                                    displayType = displayTypes.getInt(i);
                                    switch (displayType) {
                                        // chat message
                                        case 2:
                                            // The chat payload is the "content" string inside the
                                            // WBMessage body, and that string is itself JSON for a
                                            // ChatMessage.
                                            messageContent = new JSONObject(wbMessage.getBody()).getString("content");
                                            String from = wbMessage.getFrom();
                                            int format = wbMessage.getFormat();
                                            // Chat from a sender missing from userInfoMap is
                                            // dropped, since avatar, name and levels all come from
                                            // that map.
                                            if (userInfoMap != null && userInfoMap.get(from) != null) {
                                                ChatMessage chatMessage = gson.fromJson(messageContent, ChatMessage.class);
                                                chatMessage.setMsgType(String.valueOf(format));
                                                // The user's own plain-text chat (format 1, isEmoji
                                                // "0") ends the whole handler. This also skips any
                                                // displayType entries that follow in the same
                                                // message.
                                                if (UserInfoSPManager.getInstance().isSelf(from) && format == 1 && TextUtils.equals(chatMessage.getIsEmoji(), String.valueOf(0))) {
                                                    return;
                                                }
                                                // For sender "10000001", an empty avatar or name
                                                // falls back to the judge_url resource or judgeName.
                                                // Other senders keep whatever the map holds, even
                                                // when it is empty.
                                                chatMessage.setAvatarUrl(TextUtils.equals(from, "10000001") && TextUtils.isEmpty(userInfoMap.get(from).avatarUrl) ? getString(R.string.judge_url) : userInfoMap.get(from).avatarUrl);
                                                chatMessage.setUsername(TextUtils.equals(from, "10000001") && TextUtils.isEmpty(userInfoMap.get(from).name) ? judgeName : userInfoMap.get(from).name);
                                                chatMessage.setUid(from);
                                                chatMessage.uploadServerStatus = true;
                                                // vipLevel is stored as a string. If it is not
                                                // numeric, parseInt throws, the generic catch drops
                                                // the message, and no chat line is added.
                                                chatMessage.setVipLevel(Integer.parseInt(userInfoMap.get(from).vipLevel));
                                                chatMessage.setMemberLevel(userInfoMap.get(from).memberLevel);
                                                addChatMessage(chatMessage);
                                            }
                                            break;
                                        // large gift effect
                                        case 5:
                                            // Large gift effects play only when the gift effect
                                            // switch equals 1.
                                            if (UserInfoSPManager.getInstance().getGiftEffectSwitch() == 1) {
                                                JSONObject content = jsonObject.optJSONObject("body");
                                                GiftBean giftBean = GsonHolder.getGson().fromJson(content.optString("content"), GiftBean.class);
                                                giftManager.receiveMessage(giftBean);
                                            }
                                            break;
                                        // room barrage
                                        case 1:
                                            // If "body" is missing, content is null here and the
                                            // resulting exception is caught below.
                                            JSONObject content = jsonObject.optJSONObject("body");
                                            Danmu danmu = GsonHolder.getGson().fromJson(content.optString("content"), Danmu.class);
                                            // A top-level "bizType" overrides any bizType parsed
                                            // from the danmu content.
                                            if (jsonObject.has("bizType")) {
                                                danmu.bizType = jsonObject.getInt("bizType");
                                            }
                                            // Barrage is shown only when its bizType matches this
                                            // room's bizType. Because bizType starts at -1, danmu
                                            // is filtered out until bizType is assigned.
                                            if (bizType != danmu.bizType) {
                                                // barrage of another business type is only logged
                                                DanmuDebugLog.INSTANCE.logBlocked(bizType, danmu.bizType);
                                                break;
                                            }
                                            wbDanmakuView.enqueueDanmu(danmu);
                                            // Reporting needs the game config.
                                            // chatMsgSendToTypeEnum stays "" when content lacks
                                            // that key.
                                            if (v2GameConfig != null && v2GameConfig.gameConf != null) {
                                                String chatMsgSendToTypeEnum = "";
                                                if (content.has("chatMsgSendToTypeEnum")) {
                                                    chatMsgSendToTypeEnum = content.optString("chatMsgSendToTypeEnum");
                                                }
                                                GameStatsTracker.reportBarrage(danmu.barrageId, roomId, v2GameConfig.gameConf.gameTypeId, v2GameConfig.gameConf.subType, danmu.styleId, chatMsgSendToTypeEnum);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @MqttCommand(cmd = "gameReady")
    public void handleGameReady() {
        isNotCanUp = false;
        upCount = 0;
        currentStatue = 0;
        currentStaueSuper = currentStatue;
        nativeTip.setVisibility(View.GONE);
        currentDescribeUid = null;
        isSelfDescrobe = false;
        isGuessDescrobe = false;
        currentSid = -1;
        currentSidSuper = currentSid;
        isShowAnswerTip = false;
        hidePaintChoiceWordFragment();
        hideSelectDescLayout();
        // Guess and paint games use guessWatchUsersView, and all other games use watchLayout. Only
        // the view matching the game type gets the stage.
        if (isGuess() || isPaint()) {
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
        } else {
            watchLayout.setCurrentGameStatge(currentStatue);
            watchLayout.setCurrentGameStatge(currentStatue);
        }
        dimissAnswerDialog();
        resetPlayerLayout(4);
        addPrepareFragment();
    }

    /**
     * Stage 4 is the describe/draw stage. stage.sid must be a key present in roomInfo.positions,
     * or the uid lookup throws.
     */
    public void handleGuess(NativeGameAction.NativeGameStage stage) {
        currentStatue = 4;
        currentStaueSuper = currentStatue;
        currentSid = stage.sid;
        currentSidSuper = currentSid;
        currentDescribeUid = roomInfo.positions.get(currentSid).uid;
        // The hint image is cleared on every round, and only the describer's paint branch sets it
        // again from stage.hintPic.
        hintImg = "";
        paintbrushEffect = stage.paintbrushEffect;
        loadGameStartBg();
        if (isPaint()) {
            selfIsDraw = UserInfoSPManager.getInstance().isSelf(roomInfo.positions.get(stage.sid).uid);
            if (selfIsDraw) {
                isSaved = false;
                if (paintLocalBean != null) {
                    paintLocalBean.setAnswer(stage.word);
                    // If shareDesc is empty, the hint is built from the word length. For example,
                    // length 3 gives "3个字;".
                    paintLocalBean.setHint(TextUtils.isEmpty(stage.shareDesc) ? stage.length + "个字;" : stage.shareDesc);
                    if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                        nativePaintFragment.onDrawStart(paintLocalBean);
                    }
                }
                // The second argument is true unless hasStrokes equals 1.
                addPaintFragment(selfIsDraw, hasStrokes != 1);
            } else {
                addPaintFragment(selfIsDraw);
            }
            // The round's stroke timer restarts when the stage arrives, not at the first actual
            // stroke.
            firstStrokeTime = System.currentTimeMillis();
            players[stage.sid].setDescPlayerImageResource(R.drawable.paint_painting_icon);
        } else if (isGuess()) {
            addGuessFragment();
            // Room level 2 is the voice variant. It uses a different describer icon here and
            // switches the send panel to voice mode below.
            if (roomInfo.level == 2) {
                players[stage.sid].setDescPlayerImageResource(R.drawable.guess_voice_desc_icon);
            } else {
                players[stage.sid].setDescPlayerImageResource(R.drawable.guess_desc_icon);
            }
            loadSvgaBg(stage.dynamicBackgroundUrl);
        }
        hideSelectDescLayout();
        if (isGuess() || isPaint()) {
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
        } else {
            watchLayout.setCurrentGameStatge(currentStatue);
        }

        describeSid = stage.sid;

        // The branches differ for the describer and for everyone else. Each describer branch
        // returns early, so the shared code after it runs only for non-describers.
        if (UserInfoSPManager.getInstance().isSelf(roomInfo.positions.get(stage.sid).uid)) {
            isSelfPlaying = true;
            // Game type "100" has its own describer flow and skips the paint and story handling
            // below.
            if ("100".equals(gameTypeId)) {
                nativeTip.setVisibility(View.VISIBLE);
                nativeTip.setText(getResources().getString(R.string.guess_choice_tip_text));
                showNewerGuideByStep(3);
                if (roomInfo.level == 2) {
                    if (sendPanel != null) {
                        sendPanel.setText("");
                        sendPanel.setIsVoiceMode(true);
                    }
                } else {
                    if (sendPanel != null) {
                        sendPanel.setMaxInputLength(R.string.guess_describe_hint_text);
                    }
                }
                handleSeletedWord(stage);
                return;
            }
            if (isPaint()) {
                // A non-numeric startAt leaves guessStartTime at its previous value.
                if (!TextUtils.isEmpty(stage.startAt)) {
                    try {
                        guessStartTime = Long.parseLong(stage.startAt);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                showTipsView();
                // Drawing is enabled only after all pending paths have been replayed, and only
                // when the fragment is attached.
                if (nativePaintFragment.pendingPaths.isEmpty()) {
                    if (nativePaintFragment.isAdded())
                        nativePaintFragment.setCanDraw(true, selfIsDraw);
                }
                if (isPaintVoice()) {
                    // In voice paint, the drawer loses the text input and gets the voice panel
                    // style. Guessers keep the function icons but have the keyboard hidden.
                    if (selfIsDraw) {
                        inputPanelStatus.setFunctionVisible(false);
                        sendPanel.setFunctionLayoutStatus(false);
                        sendPanel.setPaintVoiceSendPanelStyle(true);
                    } else {
                        inputPanelStatus.setFunctionVisible(true);
                        sendPanel.hideInputKeyboard();
                    }
                } else {
                    sendPanel.setFunctionLayoutStatus(true);
                }
                handleSeletedWord(stage);
                handleSendPaintDescrib();
                // hintImg is assigned inside the condition, so the stored value and the icon's
                // visibility always match stage.hintPic.
                if (TextUtils.isEmpty(hintImg = stage.hintPic)) {
                    paintImgTips.setVisibility(View.GONE);
                } else {
                    paintImgTips.setVisibility(View.VISIBLE);
                }
            } else if (isStory()) {
                showStoryVoteFragment(stage, true);
            }
            return;
        }
        isSelfPlaying = false;
        if (isStory()) {
            stopCutDownSound();
            showStoryVoteFragment(stage, false);
            return;
        }
        if ("100".equals(gameTypeId)) {
            showNewerGuideByStep(4);
            if (isGuessVoice()) {
                sendPanel.setEnableKeybord(0);
                sendPanel.setInputType(InputType.TEXT);
            }
            nativeTip.setVisibility(View.VISIBLE);
            nativeTip.setText(roomInfo.observerList.contains(UserSession.getCurrentUid()) ?
                    getResources().getString(R.string.paint_observer_stage) :
                    getResources().getText(R.string.guess_tip_text));
        } else {
            if (isPaint()) {
                // disConnectSid stays -1 until it is set elsewhere. When it is set and differs
                // from the new describer, the canvas is reset and the new describer's sid is
                // recorded.
                if (currentSid != disConnectSid && disConnectSid != -1) {
                    resetPaintFragment(false);
                    disConnectSid = currentSid;
                }
                if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                    nativePaintFragment.setCanDraw(false, selfIsDraw);
                }
                showSaveAndShareIv();
                sendPanel.setFunctionLayoutStatus(false);
                // Descriptions from the previous round are cleared before the next ones arrive.
                paintDescribs.clear();
                if (isPaintVoice()) {
                    sendPanel.setPaintVoiceSendPanelStyle(false);
                    setVoiceGameSendPanelRecord();
                }
                paintImgTips.setVisibility(View.GONE);
            }
        }
        // Spectators keep their current input length limit, and only players get the answer hint
        // limit.
        if (sendPanel != null && !selfIsWatch) {
            sendPanel.setMaxInputLength(R.string.guess_answer_hint_text);
        }
        handleSeletedWord(stage);
    }

    public void handleIntent() {
        // Without a "native_game_config" extra, or with JSON that does not parse to a config, none
        // of the room setup below runs.
        String intentConfigStr = getIntent().getStringExtra("native_game_config");
        WBLogger.Local.tag("你说我猜").d("===handleIntent=" + intentConfigStr);
        v2GameConfig = gson.fromJson(intentConfigStr, V2GameConfig.class);
        if (v2GameConfig != null) {
            // gameTypeIdSuper is assigned together with gameTypeId so the base class sees the same
            // type.
            gameTypeIdSuper = gameTypeId = v2GameConfig.gameConf.gameTypeId;
            roomId = v2GameConfig.roomInfo.roomId;
            UserInfoSPManager.getInstance().setLastRoomId(roomId);
            UserInfoSPManager.getInstance().setCurrentRoom(roomId, "native");
            UserInfoSPManager.getInstance().setGameRoomId(roomId);
            UserInfoSPManager.getInstance().setLastRoomType("native");
            UserInfoSPManager.getInstance().setGameTypeId(gameTypeId);
            UserInfoSPManager.getInstance().setCurrentGameSubType(getGameSubType());
            UserInfoSPManager.getInstance().setLastGameType(gameTypeId);
            roomText.setText(roomId + "房");
            setPlayerViewsGameTypeId();
            watchLayout.setGameTypeId(gameTypeId);
            guessWatchUsersView.setGameTypeId(gameTypeId);
            getRoomInfo(roomId);
            // A non-numeric type or subtype skips GameTypeReset, and setup continues anyway.
            try {
                GameTypeReset.setGameType(Integer.parseInt(getGameTypeId()), Integer.parseInt(getGameSubType()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            inputPanelStatus.setFunctionIconConfig(v2GameConfig.gameConf.inputBoxConfig.functionIconConfig);
            skinConfigBean = v2GameConfig.skinConfigBean;

            // The stored value is a JSON list of integer game types. When the current type is in
            // the list, filterBubble is set. Parse errors are ignored and leave filterBubble
            // false.
            String s = UserInfoSPManager.getInstance().getBubbleSendForbidGameTypes();
            if (!TextUtils.isEmpty(s)) {
                try {
                    List<Integer> gameTypeList = GsonHolder.getGson().fromJson(s, new TypeToken<List<Integer>>() {
                    }.getType());
                    if (gameTypeList != null && gameTypeList.contains(Integer.parseInt(gameTypeId))) {
                        filterBubble = true;
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 处理画画类协议中的notice
     * @param nativeGameStage
     */
    public void handlePaintNotice(NativeGameAction.NativeGameStage nativeGameStage) {
        int noticeType = nativeGameStage.noticeType;
        switch (noticeType) {
            case 1:       //游戏结束，弹出游戏结果
                showResultSocre(nativeGameStage);
                break;
            case 2:
                if (nativePaintFragment != null) {
                    // Strokes reach the handler when a repaint is in progress, when the notice
                    // carries a stroke type (not -1), or when the current user is not the
                    // describer. A plain stroke notice for the user's own drawing is dropped here.
                    if (isRepaint || nativeGameStage.strokeType != -1 || !isSelfDescrobe) {
                        if (nativeGameStage.strokeType != -1) {
                            // Only a notice with a stroke type ends the repaint state. Until one
                            // arrives, plain strokes for the user's own drawing still pass
                            // through; after it, they are dropped again.
                            isRepaint = false;
                        }
                        Message message = Message.obtain();
                        message.obj = nativeGameStage;
                        message.what = 101;
                        // Strokes go through the handler as message 101 rather than being drawn
                        // from this method, so they are applied in arrival order on the handler's
                        // thread.
                        handler.sendMessage(message);
                    }

                }
                break;
            case 3:
                // delayStageTimeout is narrowed to int, so values above Integer.MAX_VALUE would
                // wrap.
                GameTimerManager.getInstance().start((int) nativeGameStage.delayStageTimeout);
                break;

            case 4:// 向猜题的玩家展示题目描述
                 // The description goes only to players who are neither the drawer nor watchers.
                 if (!isSelf(nativeGameStage.drawSid) && !this.selfIsWatch) {
                    paintTips2 = nativeGameStage.wordDesc;
                    // An empty description hides the tip instead of showing a blank line.
                    if (!TextUtils.isEmpty(paintTips2)) {
                        tipsWorldTv.setTextSize(16);
                        tipsWorldTv.setText(paintTips2);
                        tipsWorldTv.setVisibility(View.VISIBLE);
                    } else {
                        tipsWorldTv.setVisibility(View.GONE);
                    }

                }
                break;
            case 5:
                paintUpLevelStage = nativeGameStage;
                break;
            case 6:
                break;
            case 7:
                goodsFriendsStageInfo = nativeGameStage;
                break;
            case 8:
                UserLikeInfo userLikeInfo = new UserLikeInfo();
                userLikeInfo.setMsg(nativeGameStage.msg);
                userLikeInfo.setAvatarUrl(nativeGameStage.avatarUrl);
                userLikeInfo.setHasLike(nativeGameStage.hasLike);
                userLikeInfo.setIsFullLike(nativeGameStage.isFullLike);
                userLikeInfo.setLikeCount(nativeGameStage.likeCount);
                // The handler is created lazily on first use, on the thread that runs this method.
                if (likeHandle == null) {
                    likeHandle = new Handler();
                }
                // delayCount only grows here, so each like waits longer than the one before it.
                // The 1st like is shown after 800 ms, the 3rd after 2400 ms, and so on.
                delayCount++;
                // The final copy is needed so the delayed Runnable can capture it; each notice
                // gets its own UserLikeInfo.
                final UserLikeInfo likeInfo = userLikeInfo;
                likeHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        accessReceiveLike(NativeGameActivity.this, likeInfo);
                    }
                }, delayCount * 800);
                break;
            case 9:
                levelAward.setVisibility(View.VISIBLE);
                levelAwardJumpURL = nativeGameStage.openUrl;
                break;
            case 10:
                initBonusCard(nativeGameStage);
                break;
            default:
                break;
        }
    }

    @MqttCommand(cmd = "roominfo")
    public void handleRoomInfo(MqttRevMessage msg) {
        // Room info must be parsed first, because the watcher, player and action steps that follow
        // all read roomInfo and the user cache it fills.
        parserRoomInfo(msg);
        parseWatchUsers();
        setPlayersInfo();
        handleActions();
        setGuessVoiceMode();
        setTempRoomInfo();

        // When bubble filtering is on, the chat bubble is given the uids of all occupied seats.
        // Empty seats have no uid and are skipped.
        if (null!= roomInfo &&null != mCocosChatBubble && filterBubble) {
            List<String> filterUids = new ArrayList<>();
            // A room with no positions still produces an empty list, which clears any previous
            // filter.
            if (null != roomInfo.positions) {
                for (NativeGameRoomInfo.NativeGamePostion postion : roomInfo.positions) {
                    if (!TextUtils.isEmpty(postion.uid)) {
                        filterUids.add(postion.uid);
                    }
                }
            }
            mCocosChatBubble.setFilterUids(filterUids);
        }
    }

    // 处理选词阶段
    public void handleSelect(NativeGameAction.NativeGameStage stage) {
        hideSelectDescLayout();
        dimissAnswerDialog();
        currentStatue = 3;
        // The local stage and seat fields are mirrored into the superclass copies, and both must
        // change together.
        currentStaueSuper = 3;
        currentSid = stage.sid;
        // Keeps currentSidSuper equal to currentSid for the superclass.
        currentSidSuper = stage.sid;
        // Precondition: roomInfo and its positions must be set, and stage.sid must be a valid
        // index into positions; otherwise this throws.
        currentDescribeUid = roomInfo.positions.get(currentSid).uid;
        gameStart();
        loadGameStartBg();
        resetPlayerLayout(stage.stageType);

        if ("100".equals(gameTypeId)) {
            guessWoldLayout.setVisibility(View.VISIBLE);
            hideGamePrepare();
            addGuessFragment();
            clearDescribe();
            loadBgImage(stage.sid);
        } else if ("101".equals(gameTypeId)) {  // 画画
            // The paint user panel is hidden before the paint fragment is added for the selection
            // stage.
            hidePanitUserPanelFragment();
            paintSelectWorld.setText(getResources().getString(com.zalvotec.who.nativegame.R.string.paint_select_word_stage));
            tipsWorldTv.setVisibility(View.GONE);
            addPaintFragment(false);
            // The draw state is only pushed to the fragment once it is attached.
            if (null != nativePaintFragment && nativePaintFragment.isAdded()) {
                nativePaintFragment.setCanDraw(false, selfIsDraw);
            }
            if (isSelf(currentSid)) {
                // Only the drawer starts a fresh local paint record, tied to the current matchId.
                paintLocalBean = new PaintLocalBean();
                paintLocalBean.setMatchId(matchId);
            }
            // The shared static draw state is reset at every word selection, so a stroke left
            // half-finished in the last round cannot continue into the new one.
            NativePaintView.DrawState.isDrawing = false;
            NativePaintView.DrawState.lastX = 0;
            NativePaintView.DrawState.lastY = 0;
            handleSeletedWord(stage);
        }

        if (isGuess() || isPaint()) {
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
        } else {
            watchLayout.setCurrentGameStatge(currentStatue);
        }

        // The current user is choosing the word. This branch returns early, so the watcher and
        // guesser UI below is never applied to the chooser.
        if (isSelf(stage.sid)) {
            isSelfPlaying = true;
            selfIsSelect = true;
            closeSoftKeyboardAndSendPanelExtra();
            if (isPaint()) {
                showPaintChoiceWord(stage);
                sendPanel.updateInputState(true);
                resetPaintFragment(true);
            } else {
                keyBoardIsShowing = false;
                showGuessChoiceWord(stage);
                sendPanel.setText("");
            }
            return;
        }

        isSelfPlaying = false;
        selfIsSelect = false;
        sendPanel.updateInputState(false);
        // Other players see the chosen word state right away. The chooser's own path calls
        // handleSeletedWord above only inside the paint branch.
        handleSeletedWord(stage);
        showSelectDescLayout(stage);
        if (isPaint()) {
            resetPaintFragment(false);
            if (isPaintVoice()) {
                sendPanel.setPaintVoiceSendPanelStyle(false);
                setVoiceGameSendPanelRecord();
            }
            paintImgTips.setVisibility(View.GONE);
            return;
        }
        if (isGuessVoice()) {
            // In voice guess mode, onlookers are switched to text input with the keyboard setting
            // at 0.
            sendPanel.setEnableKeybord(0);
            sendPanel.setInputType(InputType.TEXT);
        }
        nativeTip.setVisibility(View.VISIBLE);
        // Watchers see the observer tip, and other guessers see the guessing prompt.
        if (isSelfWatcher()) {
            nativeTip.setText(getResources().getString(com.zalvotec.who.nativegame.R.string.paint_observer_stage));
        } else {
            nativeTip.setText(getResources().getText(com.zalvotec.who.nativegame.R.string.guess_desc));
        }
    }

    // 选词结束，展示选中的词
    public void handleSeletedWord(NativeGameAction.NativeGameStage stage) {
        if (isPaint()) {
            hidePaintChoiceWordFragment();
        } else {
            hideChoiceWordFragment();
        }
        // guessLength and the hint both come from stage.length. For a length of 4, hint becomes
        // "4个字".
        guessLength = stage.length;
        if ("100".equals(gameTypeId)) {
            nativeGameTitle.setText(stage.word);
        } else if ("101".equals(gameTypeId)) {
            paintTips1 = stage.word;
            paintTips2 = stage.desc;
            hint1 = stage.shareDesc;
            if (!TextUtils.isEmpty(paintTips1)) {
                paintSelectWorld.setText(stage.word);
            }
            // Watchers never see the word description.
            if (!TextUtils.isEmpty(paintTips2) && !selfIsWatch) {
                tipsWorldTv.setText(paintTips2);
                tipsWorldTv.setVisibility(View.VISIBLE);
            } else {
                tipsWorldTv.setVisibility(View.GONE);
            }
            hint = stage.length + "个字";
        }
    }

    /**
     * 手绘发送平描文字
     */
    public void handleSendPaintDescrib() {
        // This drains queued descriptions one at a time, recursing until the list is empty. It
        // stops early, leaving entries queued, once the connection drops or the user is no longer
        // the describer.
        if(paintDescribs.size() >0 &&isConnected&&isSelfDescrobe){
            // The entry is removed before the send check, so when v2GameConfig is null the text is
            // dropped without being sent.
            String text = paintDescribs.remove(0);
            if (v2GameConfig != null) {
                sendMqttPtMessage("drawing", RoomUtils.paintDescribe(text), v2GameConfig, null);
            }
            handleSendPaintDescrib();
        }
    }

    public void handleStage(NativeGameAction.NativeGameStage stage) {
        // If the seat at stage.sid is empty or has no uid, isSelfDescrobe keeps its value from the
        // previous stage.
        if (roomInfo.positions.get(stage.sid) != null && !TextUtils.isEmpty(roomInfo.positions.get(stage.sid).uid)) {
            isSelfDescrobe = UserInfoSPManager.getInstance().isCurrentUser(roomInfo.positions.get(stage.sid).uid);
        }
        // Likewise, isGuessDescrobe is only updated when the stage names a describer uid.
        if (!TextUtils.isEmpty(stage.descUid)) {
            isGuessDescrobe = UserInfoSPManager.getInstance().isCurrentUser(stage.descUid);
        }
        // Cleared on every stage change, so guess timing starts fresh.
        guessStartTime = -1L;
        goneUserPrepare();
        // Voice mode is switched off before dispatch; the stage handlers below switch it back on
        // where they need it.
        sendPanel.setIsVoiceMode(false);
        if (isGuess()) {
            RtcAudioManager.getInstance().enableLocalAudio(false);
            endSpeak();
            clearAllNewerGuides();
        }
        if (isPaint() || isPaintVoice()) {
            playerInfoLayout.setBackgroundResource(com.zalvotec.business.base.R.color.color_F8D8A5);
        }
        // Effects and bubble are set up before the stage handlers run, because those handlers show
        // views that use them.
        initEffectsAndBubble(stage);
        switch (stage.stageType) {
            case 1:
                handleSelect(stage);
                break;
            case 2:
                handleGuess(stage);
                break;
            case 3:
                closeSoftKeyboardAndSendPanelExtra();
                handleAnswer(stage);
                break;
            case 4:
                closeSoftKeyboardAndSendPanelExtra();
                handleBalance(stage);
                break;
            default:
                break;
        }
    }

    public void handleStart(NativeGameAction.NativeGameStage nativeGameStage) {
        isRepaint = false;

        // Stage 2 marks the game as started. It is mirrored into currentStaueSuper like the other
        // stage changes.
        currentStatue = 2;
        currentStaueSuper = 2;
        this.gameStart();
        if (isGuess() || isPaint()) {
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
            if (isGuess()) {
                clearAllNewerGuides();
            }
        } else {
            watchLayout.setCurrentGameStatge(currentStatue);
        }

        // 故事接龙保存游戏的总轮次
        matchId = nativeGameStage.matchId;
        // The total number of story turns is rounds times seated players. For example, 3 rounds
        // with 4 players gives 12.
        storyTotalRound = nativeGameStage.totalRound * getPlayerCount();

        NativeGameAction.Egg egg = nativeGameStage.egg;
        mEgg = egg;
        // Requires a non-null egg in the start stage; a missing egg throws here.
        eggPrice.setText(egg.price);

        switch (gameTypeId) {
            case "100":
                this.addGuessFragment();
                break;
            case "101":  // 画画
                this.addPaintFragment(selfIsDraw);
                break;
            case "102":
                // A new story game clears the game-over flag so the ending can play again.
                isGameOverPlay = false;
                storyHead = nativeGameStage.storyHead;
                break;
            default:
                break;
        }

        if (isPaint()) {
            playerInfoLayout.setBackgroundResource(com.zalvotec.business.base.R.color.color_F8D8A5);
            if (!selfIsWatch) {
                guessWatchUsersView.setStandUpShow(false);
            }
        }
    }

    public void handleStoryNotice(NativeGameAction.NativeGameStage nativeGameStage) {
        int noticeType = nativeGameStage.noticeType;
        switch (noticeType) {
            case 1:
                break;
            // 投票结果出来， 拼结果
            case 2:
                if (nativeGameStage.isPass == 1) {
                    if (null != storyChainFragment && storyChainFragment.isAdded()) {
                        if (null != nativeGameStage.sentence) {
                            Sentence sentence = nativeGameStage.sentence;
                            // The editor name is filled from the cached room users. If the editor
                            // is not cached, the sentence keeps whatever name it already had.
                            UserInfo editorInfo = userInfoMap.get(sentence.editor);
                            if (null != editorInfo) {
                                sentence.editorName = editorInfo.name;
                            }
                            nativeGameStage.sentence.isVote = true;
                            // passLevel is 2 when the sentence passed with every vote and 1 when
                            // it passed with a plain majority.
                            nativeGameStage.sentence.passLevel = nativeGameStage.fullTicketPass == 1 ? 2 : 1;
                            storyChainFragment.replaceLastSentence(nativeGameStage.sentence);
                        }
                        if (nativeGameStage.fullTicketPass == 1) {
                            // Sounds are skipped while the activity is paused.
                            if (!isPause) {
                                mSoundPoolManager.storyGameAllPass();
                            }
                        } else {
                            if (!isPause) {
                                mSoundPoolManager.storyGamePass();
                            }
                        }
                    }
                } else {
                    if (null != storyChainFragment && storyChainFragment.isAdded()) {
                        storyChainFragment.resetLastSentence();
                    }
                    if (!isPause) {
                        mSoundPoolManager.storyGameNotPass();
                    }
                }
                // The vote result is shown whether the sentence passed or failed.
                showStoryReslut(nativeGameStage);
                break;
            // 延长时间结果
            case 3:
                GameTimerManager.getInstance().start((int) nativeGameStage.delayStageTimeout);
                if (!isPause) {
                    stopCutDownSound();
                }
                mSoundPoolManager.storyGameAddTime();
                if (null != storyEditeFragment && storyEditeFragment.isAdded()) {
                    // The next extension price and the max-extension flag only update while the
                    // edit fragment is attached. Otherwise the stored values keep their old
                    // values.
                    currentBuyConsumeMoney = nativeGameStage.nextBuyConsumeMoney;
                    isDelayMaxTime = nativeGameStage.isDelayMaxTime;
                    storyEditeFragment.updateAddTimeButton(currentBuyConsumeMoney, isDelayMaxTime);
                }
                break;
            case 4:
                if (null != storyEditeFragment) {
                    // Input is cleared even when the edit fragment is not attached, as long as it
                    // exists.
                    storyEditeFragment.clearInput();
                }
                storyJump();
                break;
            case 5:
                if (null != storyChainPrepareFragment && storyChainPrepareFragment.isAdded()) {
                    if (!isPause) {
                        mSoundPoolManager.storyGameStart();
                    }
                    storyChainPrepareFragment.setStage(nativeGameStage);
                }
                break;
            case 6:
                break;
            default:
                break;
        }
    }

    // 断线重连后同步游戏状态
    public void handleSync(NativeGameAction.NativeGameStage stage) {
        mEgg = stage.egg;
        resetPlayerLayout(stage.stageType);
        // Resync rebuilds the view state for the current game type from the server snapshot after
        // a reconnect.
        if (isGuess()) {
            loadBgImage(stage.descSid);
            loadSvgaBg(stage.dynamicBackgroundUrl);
            initEffectsAndBubble(stage);
            // currentSid is -1 until a word-selection stage has been seen, so the describer lookup
            // is skipped before then.
            if (null != nativeGuessFragment && nativeGuessFragment.isAdded() && currentSid != -1) {
                UserInfo info = userInfoMap.get(roomInfo.positions.get(currentSid).uid);
                if (null != info) {
                    nativeGuessFragment.updateDescribeInfo(info, currentStatue, voiceEffectsUrl, chatBubbleUrl,
                            chatBubbleFontColor, isGuessVoice());
                }
            }
        } else if (isStory()) {
            NativeGameAction.Story story = stage.story;
            if (null != story && null != story.sentences) {
                // Editor names are resolved from the user cache before the story is stored for
                // later display.
                for (int i = 0; i < stage.story.sentences.size(); i++) {
                    UserInfo info = userInfoMap.get(stage.story.sentences.get(i).editor);
                    if (null != info) {
                        stage.story.sentences.get(i).editorName = info.name;
                    }
                }
                storySync = stage.story;
            }
            agreeRestartList = stage.agreeRestartList;
            if (null != agreeRestartList) {
                for (int i = 0; i < agreeRestartList.size(); i++) {
                    int sid = agreeRestartList.get(i).intValue();
                    // Only seats 0 to 5 are marked as ready; any other sid in the list is ignored.
                    if (sid < 6 && sid >= 0) {
                        players[sid].setIsPrepare(true);
                    }
                }
            }
            // Recomputed on resync with the same formula as at game start.
            storyTotalRound = stage.totalRound * getPlayerCount();
        } else if (isPaint()) {
            // The color config is requested only while none has been received.
            if (null == colorConfigBean) {
                sendColorConfig();
            }
            hasStrokes = stage.hasStrokes;
            matchId = stage.matchId;
        }
        setStoryScore(stage);
    }

    @MqttCommand(cmd = "userInfo")
    public void handleUserInfo(MqttRevMessage msg) {
        // Same order as room info: parse the users first, then refresh the watchers and seats.
        parseruserInfos(msg);
        parseWatchUsers();
        setPlayersInfo();
    }

    public void hideChoiceWordFragment() {
        if (null != nativeGameChoiceWordDialogFragment && nativeGameChoiceWordDialogFragment.isAdded()) {
            // Removal is skipped once the fragment manager is destroyed.
            if (null != fragmentManager && !fragmentManager.isDestroyed()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(nativeGameChoiceWordDialogFragment);
                // Removal runs synchronously and still succeeds after the instance state has been
                // saved, so the word-choice panel is gone before the next stage UI is shown.
                ft.commitNowAllowingStateLoss();
                // The newer-user guide for step 2 belongs to the word-choice panel, so it is
                // dismissed together with that panel.
                dismissNewerGuideByStep(2);
            }
        }
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService can return null, so hiding is skipped in that case.
        if (null != imm) {
            // The decor view's token is used so the keyboard is hidden whichever view currently
            // has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void hideSaveAndShareIv() {
        if (!selfIsWatch) {
            if (nativePaintFragment != null) {
                nativePaintFragment.isAdded();
            }
        }
    }

    public void hideSendEggAndRose() {
        if (isPaint()) {
            if (nativePaintFragment != null) {
                nativePaintFragment.isAdded();
            }
        }

        sendRoseIv.setVisibility(View.INVISIBLE);
        sendEggIv.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns true only when the paint or story quit fragment was removed. Dismissing the guess
     * quit dialog still returns false.
     */
    public boolean hideQuiteFragment() {
        if (isPaint() || isStory()) {
            if (nativePaintQuitFragment != null && nativePaintQuitFragment.isAdded()) {
                if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(nativePaintQuitFragment);
                    // commitAllowingStateLoss lets the removal go through even after state has
                    // been saved, instead of throwing.
                    fragmentTransaction.commitAllowingStateLoss();
                    return true;
                }
            }
        }else {
            if (nativeGuessQuiteDialogFragment != null && nativeGuessQuiteDialogFragment.isAdded()) {
                if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                    nativeGuessQuiteDialogFragment.dismissAllowingStateLoss();

                }
            }
        }
        return false;
    }

    public void hideTipsView() {

    }


    @Override
    public void hidePanel() {
        hidePanitUserPanelFragment();
    }

    @Override
    public void historySentences(boolean usedKeyEnter) {
        sendHistorySentences();
    }

    public void hidePaintChoiceWordFragment() {
        if (nativePaintChoiceWordFragment != null && nativePaintChoiceWordFragment.isAdded()) {
            if (fragmentManager == null || fragmentManager.isDestroyed()) {
                return;
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(nativePaintChoiceWordFragment);
            // Synchronous removal, so a choice-word fragment shown right after does not race with
            // this removal.
            fragmentTransaction.commitNowAllowingStateLoss();
        }

    }

    public void hidePaintAnswerFragment() {
        if (nativePaintAnswerFragment != null && nativePaintAnswerFragment.isAdded()) {
            if (fragmentManager == null || fragmentManager.isDestroyed()) {
                return;
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(nativePaintAnswerFragment);
            // commitNow removes the fragment synchronously, so it is gone before the field is
            // cleared and before onDrawEnd runs.
            fragmentTransaction.commitNowAllowingStateLoss();

            nativePaintAnswerFragment = null;

            // Only the drawer ends the drawing, and only while the status is 5 or 6 (play). The
            // flag passed is true when the drawing has not been saved.
            if (selfIsDraw) {
                if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                    boolean currentStatueIsPlay = (currentStatue == 5 || currentStatue == 6);
                    if (currentStatueIsPlay) {
                        nativePaintFragment.onDrawEnd(!isSaved);
                    }
                }
            }
        }
    }

    public void hideSelectDescLayout() {
        if (nativeGameSelectingLayout != null) {
            if (nativeGameSelectingLayout.getParent() != null) {
                // This clears every child of dialogContent, not only the selecting layout.
                dialogContent.removeAllViews();
            }
        }
    }

    public void hideStoryVoteFragment() {
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            storyChainFragment.removeUnpassedSentence();

        }
    }

    public void hideStoryEditFragment() {
        // The keyboard and story padding are reset even when the fragment manager is gone. Only
        // the fragment removal is skipped.
        hideKeyBoard();
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            storyChainFragment.updatePadding(false);
        }
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        if (storyEditeFragment != null && storyEditeFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(storyEditeFragment);
            isShowStoryEdit = false;
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void hideStoryRuleFragment() {
        // Assumes fragmentManager is non-null. Unlike the other hide methods, this one has no null
        // check.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (nativeGameRuleFragment != null && nativeGameRuleFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(nativeGameRuleFragment);
            fragmentTransaction.commitAllowingStateLoss();

        }
    }
    public boolean isGuess() {
        return TextUtils.equals(gameTypeId, "100");
    }
    public boolean isGuessVoice(){
        // Level 2 marks a voice guess room; roomInfo may be null, which gives false.
        return isGuess()  && roomInfo != null && roomInfo.level == 2;
    }

    public boolean isPaint() {
        return "101".equals(gameTypeId);
    }

    public boolean isPaintVoice(){
        // subType 1 in the config's room info marks a voice paint room.
        return isPaint() && v2GameConfig!=null && v2GameConfig.roomInfo !=null && v2GameConfig.roomInfo.subType == 1 ;
    }
    @Override
    public boolean isPlayGuessVoice() {
        return  isGuess() && isGuessVoice();
    }
    @Override
    public boolean isPlayPaintVoice(){
        return isPaintVoice();
    }
    /**
     * roomInfo must be non-null. A null or empty observer list means not a watcher.
     */
    public boolean isSelfWatcher(){//判断自己是否为观察者
        if (roomInfo.observerList == null||roomInfo.observerList.isEmpty()){
            return false;
        }else {
            return roomInfo.observerList.contains(UserSession.getUserId());
        }
    }

    @Override
    public boolean isStory() {
        return TextUtils.equals(gameTypeId, "102");
    }


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void musicEventListener(MusicEvent musicEvent) {
        musicStatus = musicEvent.getStatus();
        // The status codes set the button state: 4 shows the play icon and spins it, 6 shows the
        // stop icon and stops spinning, 7 and 9 hide the button, and 10 re-enables clicks and
        // resets progress to 0.
        switch (musicEvent.getStatus()) {
            case 4:
                playMusicBtn.setImageResource(R.drawable.music_player);
                // The tag stores the drawable id so musicOperation can tell which state the button
                // is in; setImageResource alone cannot be read back.
                playMusicBtn.setTag(R.drawable.music_player);
                playMusicBtn.setVisibility(View.VISIBLE);
                if (!objectAnimator.isRunning()) {
                    objectAnimator.start();
                }
                break;
            case 6:
                playMusicBtn.setImageResource(R.drawable.music_stop);
                playMusicBtn.setTag(R.drawable.music_stop);
                // end() snaps the rotation to its end value before pause(); the next start() in
                // case 4 begins a fresh turn.
                objectAnimator.end();
                objectAnimator.pause();
                break;
            case 7:
            case 9:
                playMusicBtn.setVisibility(View.GONE);
                objectAnimator.end();
                objectAnimator.pause();
                break;
            case 10:
                isMusicBtnCanClick = true;
                playMusicBtn.setProgress(0);
                break;
        }
    }

    @Override
    public void inputContent(String content) {
        sendInputContent(content);
    }

    /**
     * The animator is built once: one full turn every 5000 ms, linear, repeating forever.
     * musicEventListener needs it to be non-null.
     */
    public void initAnim() {
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(playMusicBtn, "rotation", 0.0f, 360.0f);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setDuration(5000);
            objectAnimator.setInterpolator(new LinearInterpolator());
        }
    }

    public void initConnection() {
        RustLogger.d("===>[Rust] Class=NGA initConnection......gameTopicCrossRust");
        initConnectionRust();
    }
    public void initConnectionRust() {
        // Without an MQTT config there is nothing to connect to, so channel stays unset.
        if (v2GameConfig == null || v2GameConfig.mqttConf == null) {
            return;
        }
        RustLogger.d("===>[Rust] Class=NGA initConnectionRust......");

        //CREATE
        V2GameConfig.MqttConf mqttConf = v2GameConfig.mqttConf;
        // The channel is subscribed before the connection check, so the observer is already
        // registered whenever the channel is connected.
        channel = RMqttManager.getInstance().getChannelNoUuid(mqttConf.host, mqttConf.port, mqttConf.keepAlive);
        //PASS OBSERVER
        subMessageReceiverTopic = MqttUtils.getTopicGameS2C(mqttConf.topic);
        channel.addTopicCallback(subMessageReceiverTopic, channelMsgObserver);
        //CHECK
        if (!channel.isConnected()) {
            RustLogger.d("===>[Rust] Class=NGA RustMqtt Not Connect......");
            needRejoin = true;
            finish();
            return;
        }
        getChanelId();

    }

    /**
     * Order matters: subscribe to the game, create the music controller, send "join", then set up
     * the send panel, which reads the same config.
     */
    public void initRoom() {
        if (v2GameConfig == null) {
            return;
        }
        subscirbeGame(v2GameConfig);
        roomContainer = new MusicController();
        joinRoom();
        initSendPanel();
    }


    public void initSendPanel() {
        // Needs v2GameConfig, gameConf and inputBoxConfig to be non-null. initRoom checks only
        // v2GameConfig.
        sendPanel.setSpMetaData(v2GameConfig.gameConf.inputBoxConfig.chatItems);
        if (isGuessVoice()||isPaintVoice()) {
            setSendPanelGameType();
        }

        // New configs carry bizType in the MQTT config; -1 means none.
        if (v2GameConfig.isNew) {
            V2GameConfig.MqttConf mqttConf = v2GameConfig.mqttConf;
            bizType = mqttConf != null ? mqttConf.biztype : -1;
        } else {
            // old configs look the bizType up in the stored gameType -> bizType map
            String bizTypeJson = AppInfoSpManager.getInstance().getGameTypeToBizTypeMap();
            if (bizTypeJson != null) {
                bizTypeByGameType = new Gson().fromJson(bizTypeJson, new TypeToken<Map<Integer, Integer>>() {
                }.getType());
                // Integer.parseInt throws NumberFormatException if gameTypeId is not numeric.
                if (bizTypeByGameType.containsKey(Integer.parseInt(gameTypeId))) {
                    bizType = bizTypeByGameType.get(Integer.parseInt(gameTypeId));
                } else {
                    bizType = -1;
                }
            } else {
                bizType = -1;
            }
        }
    }

    public void initUserInfos() {
        // players must be filled before this is called. Each view gets the fragment manager and
        // this activity as its listeners.
        for (int i = 0; i < players.length; i++) {
            players[i].setFragmentManager(fragmentManager);
            players[i].setOnUpListener(this);
            players[i].setOptionListener(this);
        }
    }

    public void joinRoom() {
        if (v2GameConfig != null) {
            // The join message is built from roomId, so roomId must be set before this call.
            sendMqttPtMessage("join", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        }
    }

    /**
     * -1 means there is no room owner. Only the guess game uses the owner's avatar as a blurred
     * background.
     */
    public void loadBgImage(int roomOwnerPosition) {
        if (roomOwnerPosition == -1) {
            return;
        }
        if(isFinishing()){
            return;
        }

        if (!TextUtils.isEmpty(gameTypeId) && gameTypeId.equals("100")) {
            // The owner seat may be empty; then the current background stays.
            if (roomInfo.positions.get(roomOwnerPosition).userInfo == null){

                return;
            }
            // Level 2 (voice guess) downsizes the avatar to 500x500 before blurring with radius
            // 10.
            if (roomInfo.level == 2) {
                RequestBuilder<Bitmap> bitmapImageRequestBuilder =  Glide.with( NativeGameActivity.this)
                        .asBitmap()
                        .load(roomInfo.positions.get(roomOwnerPosition).userInfo.avatarUrl).override(500, 500);
                bitmapImageRequestBuilder.into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        Bitmap newBitmap =ImageUtils.blur(NativeGameActivity.this, resource, 10);
                        accessNativeGameBg(NativeGameActivity.this).setImageBitmap(newBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Clearing the image when Glide releases the bitmap keeps the view from
                        // drawing a recycled bitmap.
                        accessNativeGameBg(NativeGameActivity.this).setImageDrawable(null);
                    }
                });
                return;
            }
            Glide.with( this)
                    .asBitmap()
                    .load(roomInfo.positions.get(roomOwnerPosition).userInfo.avatarUrl)
                    .into(new BitmapTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                            Bitmap newBitmap =ImageUtils.blur(NativeGameActivity.this, resource, 10);
                            accessNativeGameBg(NativeGameActivity.this).setImageBitmap(newBitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            accessNativeGameBg(NativeGameActivity.this).setImageDrawable(null);
                        }
                    });
        }
    }

    public void loadGameStartBg() {
        // isLoad makes this run at most once. A missing config leaves isLoad false, so a later
        // call can still load.
        if (gameLikeConfig == null || gameLikeConfig.getLayoutGameStartConfig() == null||isLoad) {
            return;
        }
        loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getBackgroundIcon(), newGameBg);
        loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getScreenIcon(), chatRecyclerView);
        loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getInputBoxIcon(), sendPanel.getInputPanel());
        loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getTopIcon(), gameBackground);

        isLoad = true;
    }

    public void loadSvgaBg(String url) {
        // An empty URL stops and hides the SVGA background instead of loading it.
        if (AppStringUtils.isNotEmpty(url)) {
            nativeGameBgSvga.setVisibility(View.VISIBLE);
            nativeGameBgSvga.loadUrl(url).startAnimation();
        }else {
            nativeGameBgSvga.stopAnimation();
            nativeGameBgSvga.setVisibility(View.GONE);
        }
    }

    public void musicOperation() {
        // The button's tag decides the request. Play icon sends MusicEvent(2), stop icon sends
        // MusicEvent(1). With no tag yet (no status 4 or 6 received), a click does nothing.
        if (playMusicBtn.getTag() != null) {
            int musicTag = (int) playMusicBtn.getTag();
            if (musicTag == R.drawable.music_player) {
                MusicEvent musicEvent = new MusicEvent(2);
                // fromType 1 marks the event as coming from this button.
                musicEvent.fromType = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
            } else if (musicTag == R.drawable.music_stop) {
                MusicEvent musicEvent = new MusicEvent(1);
                musicEvent.fromType = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
            }
        }
    }

    @Override
    public void notifyFollowEventListener(FollowEvent event) {
        // Assumes every follow event delivered here is a FollowEvent. The cached flag decides
        // invite access below.
        FollowEvent followInvite = event;
        isFollower = followInvite.isEnabled();
    }

    @Override
    public void notifyGameInviteEventListener(InviteEventBase inviteEventBase) {
        GameInviteEvent gameInvite = (GameInviteEvent) inviteEventBase;
        int type = gameInvite.inviteType;
        // Only type 2 (invite friends) is handled. Followers go straight to the invite screen;
        // others get a dialog telling them to follow the room first.
        switch (type) {
            case 2:
                if (isFollower) {
                    InviteHelper.inviteFriends(this, roomId);
                    return;
                }
                new AlertDialog.Builder(this)
                        .setTitle("只有粉丝才能邀请同房好友")
                        .setMessage("你可以点击右上角设置-关注房间")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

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
        if (FontScaleUtils.isLargeScreen()) {
            View view = findViewById(com.zalvotec.who.nativegame.R.id.root_container);
            ViewGroup.LayoutParams leftParams = view.getLayoutParams();
            leftParams.width = (int) (DensityUtils.getScreenWidth(this) * 0.5);
            view.setLayoutParams(leftParams);
        }
        ARouter.getInstance().inject(this);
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
        GameTimerManager.getInstance().start(20);
        configTheme();

        initChatBubble();
        // Sound pools are loaded off the main thread, so getSoundPoolManager may still return null
        // for a short time after onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                NativeGameActivity activity = NativeGameActivity.this;
                accessSetSoundPoolManager(activity, new SoundPoolManager(activity));
                if (isGuess()) {
                    accessSoundPoolManager(NativeGameActivity.this).initGuess();
                } else if (isPaint()) {
                    accessSoundPoolManager(NativeGameActivity.this).initPaint();
                } else if (isStory()) {
                    accessSoundPoolManager(NativeGameActivity.this).initStory();
                }
            }
        }).start();

        // Rose clicks are throttled to one per 2000 ms, and are ignored while no player is
        // describing.
        RxView.clicks(sendRoseImage)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (TextUtils.isEmpty(currentDescribeUid)) {
                            return;
                        }
                        sendRose(currentDescribeUid, "3");
                    }
                });
        playMusicBtn.setOnDragClickListener(() -> NativeGameActivity.this.onMusicButtonClick());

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
            GameTimerManager.getInstance().cancel();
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
                RoomEnterHelper.INSTANCE.enterRoom(((FragmentActivity) currentActivity), roomId);
            }
        }
    }

    @Override
    public void onGuessLike(String followUid, int isFriend) {
        if (mqttSendUtils == null) {
            mqttSendUtils = MqttGameSendManager.createMqttSendManager();
            mqttSendUtils.initGameConfig(v2GameConfig);
        }
        HashMap<String, Object> params = new HashMap<>();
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
                sendPanel.insertText("@" + username + " ");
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

    @Override
    public void onBoom(String toUid, int isFriend) {
        if (mqttSendUtils == null) {
            mqttSendUtils = MqttGameSendManager.createMqttSendManager();
            mqttSendUtils.initGameConfig(v2GameConfig);
        }
        HashMap<String, Object> params = new HashMap<>();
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
        UserInfoSPManager.getInstance().setCurrentTeamId(null);
        UserInfoSPManager.getInstance().setGameTypeId(null);
        UserInfoSPManager.getInstance().setCurrentGameSubType(null);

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
        String clientChannelId = RMqttManager.channelKey(mqttConf.host, mqttConf.port);
        RustLogger.d("===>[Rust] Class = NGA RustMqtt onHandleRMqttConnectEvent clientChannelId = " + clientChannelId
                + ", clientHandleId = " + event.host);
        // 仅处理本游戏连接的状态变化
        if (!TextUtils.equals(clientChannelId, event.host)) {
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
                AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.network_reconnection));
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
                AppToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.network_error_reconnection));
                break;
            default:
                break;
        }
    }


    @Override
    public void onInputStatus(InputPanelStatus status) {
        inputPanelStatus = status;
        // While the user is playing, the panel status is stored but none of the UI below reacts to
        // it.
        if (isSelfPlaying) return;
        if (inputPanelStatus.getUiType() == 0) {
            if (inputPanelStatus.getClickId() == com.zalvotec.business.base.R.id.open_smiley || inputPanelStatus.getClickId() == R.id.open_plugins) {
                sendPanel.showUpInputPanel(inputPanelStatus);
                insertHintText();
            }
        }
        if (inputPanelStatus.getUiType() == 1) {
            if (inputPanelStatus.getClickId() == com.zalvotec.business.base.R.id.close_bottom_btn) {
                sendPanel.showInputPanel(false, inputPanelStatus);
                insertHintText();
            }
            if (inputPanelStatus.getClickId() == R.id.change_input_mode) {
                if (sendPanel != null) {
                    // Clears the click id before hiding the panel, so the stored status no longer
                    // points at the mode button.
                    inputPanelStatus.setClickId(0);
                    sendPanel.showInputPanel(false, inputPanelStatus);
                    sendPanel.setInputType(InputType.TEXT);
                    if (roomInfo != null) {
                        // Observers have the keyboard turned off and are forced to voice input
                        // after the mode reset.
                        if (roomInfo.observerList != null && roomInfo.observerList.contains(UserSession.getUid())) {
                            sendPanel.setEnableKeybord(0);
                            sendPanel.setInputType(InputType.VOICE);
                            sendPanel.setIsVoiceMode(false);
                            insertHintText();
                        }
                    }
                }
                KeyboardUtils.hideSoftInput(this);
            }
        }
    }



    @Override
    public void onInvite() {
        // Without a loaded game config no invite request is sent at all.
        if (v2GameConfig != null && v2GameConfig.gameConf != null) {
            String gameType = v2GameConfig.gameConf.gameTypeId;
            String subType = v2GameConfig.gameConf.subType;
            // isOwner and isFollower are sent to the server as 1 or 0.
            final int timeTinit = isOwner ? 1 : 0;
            final int daQuanTinit = isFollower ? 1 : 0;
            mCompositeSubscription.add(ServiceHelper.getGameCenterApi()
                    .inGameInviteJumpUrl(2, roomId, gameType, subType, timeTinit, 0, daQuanTinit, FeatureSwitch.isEnabled() ? 1 : 0)
                    .compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement jsonElement, String msg) {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            // Throws if the response has no jumpUrl field, or if that field is
                            // JSON null.
                            String jumpUrl = jsonObject.get("jumpUrl").getAsString();
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                RouteNavigator.navigateBasic(NativeGameActivity.this, jumpUrl, DefaultJumpNavigator.getRouteOptions());
                            }
                            // gameTypeId must be numeric text, or Integer.parseInt throws here
                            // after the jump has already happened.
                            GameStatReporter.reportGameClick(NativeGameActivity.this, "game_room", "invite", Integer.parseInt(gameType), subType, roomId);
                        }

                        @Override
                        public void onFail(int errorCode, String msg, JsonElement jsonElement) {
                        }

                        @Override
                        public void onException(Throwable e) {
                            e.printStackTrace();
                        }
                    }));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key so it never reaches the superclass; leaving the room has to go
        // through another path.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onKickAndClose(MqttRevMessage msg) {
        if (TextUtils.equals("kick", msg.cmd)) {
            WBLogger.Local.tag("\u4f60\u8bf4\u6211\u731c").i("NativeGame onKickAndClose");
            parserKick(msg);
            GameManager.getInstance().onKickMessage(msg.getBodyString(), false);
        }
    }

    @Override
    public void onLike(String toUid, int isFriend) {
        // The send manager is created lazily the first time a like is sent, and is set up with
        // whatever config is loaded at that moment.
        if (mqttSendUtils == null) {
            mqttSendUtils = MqttGameSendManager.createMqttSendManager();
            mqttSendUtils.initGameConfig(v2GameConfig);
        }
        HashMap<String, Object> bodyValue = new HashMap<>();
        bodyValue.put("toUid", toUid);
        bodyValue.put("isFriend", isFriend + "");
        mqttSendUtils.sendGameMessageForGame("like", bodyValue, null);
    }

    @Override
    public void onLikeClose() {
        hidePaintAnswerFragment();
    }

    @Override
    public void onLongClick(String username) {
        // Blocks the @-mention while the user is drawing or choosing a word in paint games, or
        // describing or choosing in voice-guess games, so the answer cannot be typed into chat.
        if ((isPaint() && (selfIsDraw || selfIsSelect)) || (isGuessVoice() && (isSelfDescrobe || selfIsSelect))) {
            return;
        }
        inputPanelStatus.setClickId(R.id.edit_chat);
        sendPanel.insertText("@" + username + " ");
        showKeyboard();
        closeGiftPanel();
        hidePanitUserPanelFragment();
    }

    @Override
    public void onMessageArrived(String topic, MqttRevMessage message, String arg2) {
        try {
            WBLogger.Local.tag("\u4f60\u8bf4\u6211\u731c").d(message);
            if (message != null && message.cmd != null) {
                // Messages that arrive after a back press or while the activity is finishing are
                // dropped before dispatch, so no handler touches views that are being torn down.
                if (isPassBack || isFinishing()) {
                    return;
                }
                // The command dispatcher runs first, then every registered listener gets the same
                // message. A listener that throws stops the remaining listeners, because the catch
                // below wraps the whole loop.
                MqttDispatcher.getInstance().dispatch(this, message.cmd, message);
                if (ObserverRegistry.getInstance().getListeners() != null &&
                        !ObserverRegistry.getInstance().getListeners().isEmpty()) {
                    for (MqttMessageListener listener : ObserverRegistry.getInstance().getListeners()) {
                        listener.onMessageArrived(topic, message, arg2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }

    }

    @Override
    public void onOpenPlayerPanel(String uid) {
        sendPlayerPanel(uid);
        isRepaint = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        isAlFixLiuhai = false;
        // Remembers the sid active when the activity was paused, so later code can compare it
        // against the current one.
        disConnectSid = currentSid;
        stopCutDownSound();
        // The danmaku view is paused and resumed by hand only on API 33 and above, and only when
        // m() reports true.
        if (Build.VERSION.SDK_INT >= 33) {
            if (wbDanmakuView != null) {
                if (wbDanmakuView.isPrepared()) {
                    wbDanmakuView.pause();
                }
            }
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Share data is stored by another screen and consumed here once. The finally block clears
        // it even on a JSON error, so a malformed entry is never retried.
        String data = UserInfoSPManager.getInstance().getPendingShareInfo();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A groupId plus chId entry is a group share, sent as SelectUserEvent type 3. An
                // invite_uid entry is sent as type 1. Any other shape is cleared without notifying
                // anyone.
                if (jsonObject.has("groupId") && jsonObject.has("chId")) {
                    Group group = new Group();
                    group.setId(jsonObject.getLong("groupId"));
                    group.setChId(jsonObject.getLong("chId"));

                    if (jsonObject.has("game_type")) {
                        gameTypeId = jsonObject.getString("game_type");
                    }
                    // Assumes v2GameConfig and its roomInfo are already set whenever share data is
                    // pending; otherwise this throws a NullPointerException, which the
                    // JSONException catch does not handle.
                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new ShareTargetParams(3, group, v2GameConfig.roomInfo.roomId, String.valueOf(v2GameConfig.roomInfo.gameType), String.valueOf(v2GameConfig.roomInfo.subType)));
                } else if (jsonObject.has("invite_uid")) {
                    String uid = jsonObject.getString("invite_uid");

                    if (jsonObject.has("game_type")) {
                        gameTypeId = jsonObject.getString("game_type");
                    }
                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new ShareTargetParams(1, uid, v2GameConfig.roomInfo.roomId, String.valueOf(v2GameConfig.roomInfo.gameType), String.valueOf(v2GameConfig.roomInfo.subType)));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                UserInfoSPManager.getInstance().setPendingShareInfo(null);
            }
        }
    }

    @Override
    public void onPrepare(boolean prepare) {
        prepare();
        if (isPaint() && colorConfigBean == null) {
            sendColorConfig();
        }
        if (prepare && isGuessVoice()) {
            getRtcConfig();
        }
        String cliecky = prepare ? "prepare" : "prepare_cancel";
        if (!prepare) {
            dismissNewerGuideByStep(1);
        }
        GameStatReporter.reportInGameButtonClick(this, gameTypeId, cliecky, v2GameConfig.gameConf.subType);
    }

    @Override
    public void onReportBlack(String uid, String type) {
    }

    @Override
    public void onReportClick(String uid) {
        if (TextUtils.isEmpty(uid)) return;
        if (isPaint()) {
            // In paint games, reporting the current describer while currentStatue is 4 requests a
            // paint id with purpose 3, instead of opening the normal report page.
            if (currentStatue == 4 && uid.equals(currentDescribeUid)) {
                getPaintIdPurpose = 3;
                sendRequestPaintId();
                return;
            }
        }
        HashMap<String, Object> trackBodyValueMap = new HashMap<>();
        trackBodyValueMap.put("event_type", "click");
        trackBodyValueMap.put("page_name", "game_room");
        trackBodyValueMap.put("module_name", "panel");
        trackBodyValueMap.put("button_name", "report");
        trackBodyValueMap.put("gameTypeId", gameTypeId);
        trackBodyValueMap.put("gameSubType", getGameSubType());
        trackBodyValueMap.put("room_id", roomId);
        trackBodyValueMap.put("to_uid", uid);
        WBDataStatisticsManager.trackEvent("onUserClick", trackBodyValueMap);
        gotoUserReportPage(uid, "panel");
    }

    @Override
    public void onResendImg(final String imgUrl, final int position) {
        // The position check is repeated in each upload callback, because the list can shrink
        // while the upload is running; an index out of range is skipped rather than thrown.
        if (!chatMessageList.isEmpty() && chatMessageList.size() > position){
            chatMessageList.get(position).isUploadComplete = false;
            chatMessageList.get(position).isSendFail = false;
            groupChatAdapter.notifyItemChanged(position);
        }

        // Starts the re-upload with the original imgUrl. On success, the chat row is updated with
        // the thumbnail and large URLs before the image message is sent again.
        ImageUrlUtil.uploadImage(imgUrl, new ImageUrlUtil.UploadCallback() {
            @Override
            public void success(String url) {
                if (!chatMessageList.isEmpty() && chatMessageList.size() > position){
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).uploadServerStatus = true; //当发送完成后更新状态
                    chatMessageList.get(position).isSendFail = false;
                    String thumbnailUrl = ImageUrlUtil.getThumbnailUrl(url);
                    String urlLarge = ImageUrlUtil.parseImageUrl(url);
                    chatMessageList.get(position).setUrlLarge(urlLarge);
                    chatMessageList.get(position).setThumbnailUrl(thumbnailUrl);
                    groupChatAdapter.notifyItemChanged(position);
                    sendImage(thumbnailUrl, urlLarge,false);
                }
            }

            @Override
            public void fail(ResponseInfo info) {
                if (!chatMessageList.isEmpty() && chatMessageList.size() > position){
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).isSendFail = true;
                    chatMessageList.get(position).uploadServerStatus = false;
                    groupChatAdapter.notifyItemChanged(position);
                }
            }
        });

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from the permission settings page reopens the voice input. The flag is then
        // cleared, so the reopen happens only once per trip.
        if (isJumpPermissionSettingPage){
            showVoice();
        }
        isJumpPermissionSettingPage = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        hideKeyBoard();
        // sync() runs only on the first resume, not on every return to the foreground.
        if (isFirstIn) {
            sync();
            isFirstIn = false;
        }

        // In paint games, the prepare fragment is added again on each resume while currentStatue
        // is 0 or 1.
        if (isPaint() && currentStatue <= 1) {
            addPrepareFragment();
        }

        if (Build.VERSION.SDK_INT >= 33) {
            if (wbDanmakuView != null) {
                if (wbDanmakuView.isPrepared()) {
                    wbDanmakuView.resume();
                }
            }
        }

        // The chat bubble switch is read again on each resume, so a change made on another screen
        // takes effect here.
        mCocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1);
    }

    @Override
    public void onSaveTimeLine(boolean top) {
        // getPaintIdPurpose tells the paint-id response what to do with the id it gets back: 1 is
        // save to timeline, 2 is share, 3 is report.
        getPaintIdPurpose = 1;
        String actionName = top ? "saveover" : "savebottom";
        GameStatReporter.reportSavePic(this, gameTypeId, actionName, "feed", "PIC", "" + v2GameConfig.roomInfo.subType);
        sendRequestPaintId();
        // The save tip dialog is shown once; the flag is stored right after showing it.
        if (!UserInfoSPManager.getInstance().isSaveTipsDialog()) {
            new NativePaintSaveTipsSwitchDialog().show(getSupportFragmentManager(), "");
            UserInfoSPManager.getInstance().setSaveTipsDialog(true);
        }
    }

    @Override
    public void onSendEmoji(GameNativeEmojiBean.GameEmojiBean emoji) {
        useMagicEmoji(emoji.getId());
    }

    @Override
    public void onSendRoseClick(String uid, boolean isDouble) {
        if (isDouble) {
            sendRose(uid, "3");
        } else {
            sendRose(uid);
        }
        hidePanitUserPanelFragment();
    }

    @Override
    public void onShare(@Nullable String method) {
        getPaintIdPurpose = 2;
        sendRequestPaintId();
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
     * With the two-permission set, this handler forwards to the single-permission one, so the
     * dialog and the tracking stay in one place.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        onStorageDeniedAndroid10();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStorageDeniedAndroid10() {
        showExternalStoragePermissionDialog();
        String result = "reject";
        TrackEventReporter.reportPermission(this, "storage", "critical", result, "");
    }

    /**
     * This reports the same "reject" result as the denied handler, but with "yes" as the last
     * argument, which marks never-ask-again.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        onStorageNeverAskAgainAndroid10();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgainAndroid10() {
        showExternalStoragePermissionDialog();
        String result = "reject";
        TrackEventReporter.reportPermission(this, "storage", "critical", result, "yes");
    }

    @Override
    public void onUp(String seq) {
        // Seat changes are handled only when currentStatue is below 2 or equal to 6.
        if (currentStatue < 2 || currentStatue == 6) {
            upCount++;
            if (isNotCanUp) {
                ToastUtil.show(getResources().getString(R.string.guess_up_tip_text));
            } else {
                selectionPostion(seq);
                if (isPaint()) {
                    // Seq "-1" means the user stands up to watch. The watcher image is hidden
                    // while the watch users list is visible.
                    if ("-1".equals(seq)) {//旁观者
                        watchIcon.setImageResource(R.drawable.watcher_stand_up);
                        if (guessWatchUsersView.getVisibility() == View.VISIBLE) {
                            imgWatcher.setVisibility(View.GONE);
                        } else {
                            imgWatcher.setVisibility(View.VISIBLE);
                        }
                    } else {
                        watchIcon.setImageResource(R.drawable.native_game_paint_watch_s);
                        imgWatcher.setVisibility(View.GONE);
                    }
                } else {
                    watchIcon.setImageResource(R.drawable.native_game_paint_watch_s);
                }
            }
            // Every call in the allowed states counts toward upCount, including ones that were
            // refused. From the fourth call on, further seat changes are locked, and message 7 is
            // posted to timeHandle after one second, with nativeTime reset to 0.
            if (upCount > 3) {
                timeHandle.sendEmptyMessageDelayed(7, 1000);
                isNotCanUp = true;
                nativeTime = 0;
            }
        }
    }

    @Override
    public void onUploadFail() {
        //附件上传失败，取消loading，显示失败提示
        if (chatMessageList != null && !chatMessageList.isEmpty()) {
            for (int i = 0; i < chatMessageList.size(); i++) {
                ChatMessage message = chatMessageList.get(i);
                // Only your own messages of type "1" that the server has not confirmed are marked
                // as failed.
                if (!message.uploadServerStatus && UserInfoSPManager.getInstance().isSelf(message.getUid()) && TextUtils.equals(String.valueOf(1), message.getMsgType())) {
                    message.isSendFail = true;
                    message.isUploadComplete = true;
                    groupChatAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onUserAvatarClick(String userId) {
        ReportDataBean reportDataBean = new ReportDataBean("GameUserReport-100", userId, buildReportBizEvidence("profile"), roomId);
        ARouter.getInstance().build("/user/showUserDetail").withString("uid", userId).withInt("protoType", 1).withBoolean("isOwner", isOwner).withString("gameType", gameTypeId).withBoolean("isGame", true).withBoolean("showAt", true).withBoolean("showRose", true).withBoolean("showKick", true).withParcelable("key_report_info", reportDataBean).navigation(this, 1000);
    }

    @Override
    public void oneMoreGame() {

    }

    public void openGiftPanel(UserInfo userInfo) {
        // Either the app-level disable flag or the user's gift switch turns the panel off before
        // any arguments are built.
        if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide() || UserInfoSPManager.getInstance().getGiftSwitch() == 0) {
            return;
        }
        if (giftManager != null) {
            GiftPanelArgs panelArgs = new GiftPanelArgs();
            // A negative bizType means it was never set, and 0 is sent in its place.
            if (bizType >= 0) {
                panelArgs.setBizType(bizType);
            } else {
                panelArgs.setBizType(0);
            }
            // A channelId of 0 triggers a fetch, but the value is read right after the call.
            // Unless getChanelId sets it synchronously, the panel can still receive 0.
            if (channelId == 0) {
                getChanelId();
            }
            panelArgs.setChannelId(channelId);
            panelArgs.setSceneType(2);
            panelArgs.setSkinType(v2GameConfig.gameConf.inputSkinStyle);
            panelArgs.setPkId(0);
            panelArgs.setGameType(v2GameConfig.gameConf.gameTypeId);
            panelArgs.setSubType(v2GameConfig.roomInfo.subType);
            panelArgs.setGiftReceiverInfo(getGiftUserInfoBean(userInfo));
            panelArgs.setPlatform(3);
            panelArgs.setRoomId(roomId);
            panelArgs.setGiftPanelPageSize(4);
            giftManager.openGiftPanel(panelArgs);
        }

    }
    private final static String NATIVE_GAME_DELAY_CARD = "useDelayCard";

    @Override
    public void paintAddTime() {
        if (v2GameConfig != null) {
            // A delay card is sent with the value 1, and only once the game config is known.
            // Otherwise nothing is sent.
            sendMqttPtMessage(NATIVE_GAME_DELAY_CARD, RoomUtils.delayCard(1), v2GameConfig, null);
        }
    }

    @Override
    public void paintQuiteNo() {
        hideQuiteFragment();
    }

    @Override
    public void paintQuiteYes() {
        // The dialog is hidden before leaving the game, then onBack runs before finish.
        hideQuiteFragment();
        GameManager.getInstance().exit(null);
        onBack();
        finish();
    }

    public void paintShowUserPanelFragment(UserInfo userInfo) {
        closeSoftKeyboardAndSendPanelExtra();
        hideNewerGuideByStep(newerGuideCurrentStep);
        // Return after closing the keyboard and guide but before touching fragments, so no
        // transaction runs on a missing or destroyed FragmentManager.
        if (fragmentManager == null || fragmentManager.isDestroyed() || userInfo == null) {
            return;
        }
        if (nativePaintUserPanelFragment == null) {
            nativePaintUserPanelFragment = new NativePaintUserPanelFragment();
            nativePaintUserPanelFragment.setPanelListener(this);
            nativePaintUserPanelFragment.setWatchUsersListener(this);
            // Layout offsets are set only when the fragment is first created. The top margin
            // cancels the background's top padding, so the panel lines up with the screen top and
            // not the padded content.
            nativePaintUserPanelFragment.setExtraTopPadding(dialogContent.getTop());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) userPanelContent.getLayoutParams();
            layoutParams.topMargin = -gameBackground.getPaddingTop();
            userPanelContent.requestLayout();
        }
        // Arguments are set only when the fragment is not attached. Opening the panel while it is
        // already shown keeps its old arguments, and only the expression request below runs.
        if (!nativePaintUserPanelFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_info", userInfo);
            bundle.putString("game_type", gameTypeId);
            bundle.putString("room_id", this.roomId);
            bundle.putBoolean("is_owner", isOwner);
            if (skinConfigBean != null) {
                bundle.putSerializable("skinConfig", skinConfigBean);
            }
            nativePaintUserPanelFragment.setArguments(bundle);
            nativePaintUserPanelFragment.setExpressionWrapper(expreessionBeanWrapper);
            // Game types "100" and "101" use layout version 1; all others use 0.
            if (TextUtils.equals("100", gameTypeId) || TextUtils.equals(gameTypeId, "101")) {
                nativePaintUserPanelFragment.setLayoutVersion(1);
            } else {
                nativePaintUserPanelFragment.setLayoutVersion(0);
            }
            fragmentTransaction.replace(R.id.user_panel_content, nativePaintUserPanelFragment);
            // commitAllowingStateLoss lets the panel open even after state has been saved; the
            // transaction can be lost if the activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();
        }
        int sendVisible = 1;
        //对方或自己在观察者列表中时，不请求表情
        if (getObserverList() != null) {
            // Expressions are hidden when either the viewed user or the local user is in the
            // observer list. One match is enough: sendVisible only ever moves from 1 to 0.
            for (String observerUid : getObserverList()) {
                if (observerUid.equals(userInfo.uid) || observerUid.equals(UserSession.getUid())) {
                    sendVisible = 0;
                }
            }
            //对方不是自己时才请求表情
            if ((UserSession.getUid().equals(userInfo.uid) ? 0 : sendVisible) != 0) {
                sendExpressionCmd(userInfo.uid);
            } else {
                nativePaintUserPanelFragment.setExpressionWrapper(null);
                nativePaintUserPanelFragment.updateExpressions(null);
            }
        }


    }

    @MqttCommand(cmd = "teasecfg")
    public void parseExpression(MqttRevMessage message) {
        // Replies that arrive after isPassBack is set are dropped, so the wrapper and the open
        // panel are no longer updated.
        if (isPassBack) {
            return;
        }
        expreessionBeanWrapper = GsonHolder.getGson().fromJson(message.getBodyString(), ExpreessionBeanWrapper.class);
        for (ExpressionBean bean : expreessionBeanWrapper.getTeases()) {
            if (!TextUtils.isEmpty(bean.getVoice())) {
                // The voice is stored under the last path segment of its URL, so "a/b/c.mp3"
                // becomes "c.mp3". Two voices with the same file name write to the same path.
                String[] split = bean.getVoice().split("/");
                DownloadManager.getInstance().create(bean.getVoice())
                        .setPath(WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(split[split.length - 1]))
                        .start();
            }
        }
        if (nativePaintUserPanelFragment != null && nativePaintUserPanelFragment.isAdded()) {
            boolean isNeedSend = true;
            if (getObserverList() != null) {
                for (String observerUid : getObserverList()) {
                    //对方或自己在观察者列表中时，不展示表情
                    if ((nativePaintUserPanelFragment.userInfo != null && observerUid.equals(nativePaintUserPanelFragment.userInfo.uid)) || observerUid.equals(UserSession.getUid())) {
                        isNeedSend = false;
                    }
                }
                //对方不是自己时才展示表情
                if ((nativePaintUserPanelFragment.userInfo != null && UserSession.getUid().equals(nativePaintUserPanelFragment.userInfo.uid)) ? false : isNeedSend) {
                    nativePaintUserPanelFragment.updateExpressions(expreessionBeanWrapper);
                } else {
                    nativePaintUserPanelFragment.updateExpressions(null);
                }
            }
        }
        //把音频解析并下载下来
        loadExpreesionVoice();
    }

    public void parseWatchUsers() {
        ArrayList<UserInfo> observers = new ArrayList<>();
        UserInfo selfInfo = null;
        selfIsWatch = false;
        // A null or empty observer list shows a count of 0 and leaves selfIsWatch false.
        if (roomInfo != null && roomInfo.observerList != null && roomInfo.observerList.size() != 0) {
            observerNum.setText(String.valueOf(roomInfo.observerList.size()));
            ArrayList<String> userIdList = new ArrayList<>();
            for (int i = 0; i < roomInfo.observerList.size(); i++) {
                boolean isSelf = false;
                // Being an observer is decided from the uid alone, even if that user's info is not
                // loaded yet. selfInfo is set only when userInfoMap holds the entry.
                if (TextUtils.equals(UserSession.getUid(), roomInfo.observerList.get(i))) {
                    selfIsWatch = true;
                }
                if (userInfoMap != null) {
                    UserInfo userInfo = userInfoMap.get(roomInfo.observerList.get(i));
                    if (userInfo != null) {
                        if (TextUtils.equals(UserSession.getUid(), userInfo.uid)) {
                            selfIsWatch = true;
                            selfInfo = userInfo;
                            isSelf = true;
                        }
                        // The local user is kept apart as selfInfo and left out of the observer
                        // list. contains() stops the same UserInfo from being added twice when a
                        // uid repeats.
                        if (!observers.contains(userInfo) && !isSelf) {
                            observers.add(userInfo);
                        }

                    } else {
                        // Uids with no cached info are gathered and requested together in one
                        // call. They show up only on a later call, after userInfoMap has been
                        // filled.
                        userIdList.add(roomInfo.observerList.get(i));
                    }
                } else {
                    userIdList.add(roomInfo.observerList.get(i));
                }
            }
            if (userIdList.size() > 0) {
                requstUserInfo(userIdList);
            }
        } else {
            observerNum.setText("0");
        }

        // Guess and paint modes use their own watch view, which also takes the avatar and the
        // skin. Other modes use the plain watch layout.
        if (isGuess() || isPaint()) {
            String selfImage = "";
            if (userInfoMap != null && userInfoMap.get(UserSession.getUid()) != null) {
                selfImage = userInfoMap.get(UserSession.getUid()).avatarUrl;
            }
            guessWatchUsersView.setData(selfInfo, selfIsWatch, observers, selfImage, skinConfigBean);
            guessWatchUsersView.setCurrentGameStatge(currentStatue);
        } else {
            watchLayout.setData(selfInfo, selfIsWatch, observers);
            watchLayout.setCurrentGameStatge(currentStatue);
        }
        if (selfIsWatch) {
            if (isPaint()) {
                watchIcon.setImageResource(R.drawable.watcher_stand_up);
            } else {
                watchIcon.setImageResource(R.drawable.guess_watch_selected);
            }
        } else {
            if (isPaint()) {
                watchIcon.setImageResource(R.drawable.native_game_paint_watch_s);
            } else {
                watchIcon.setImageResource(R.drawable.guess_watch);
            }
        }
        prepareFragmentSetIsWatch(selfIsWatch);
        setPrepareFragmentIsWatch(selfIsWatch);
        setStoryPrepareFragmentIsWatch(selfIsWatch);
        // Observers cannot use the input panel functions, so the stored status and the send panel
        // are switched together.
        if (selfIsWatch) {
            inputPanelStatus.setFunctionVisible(false);
            sendPanel.setFunctionLayoutStatus(false);
        } else {
            inputPanelStatus.setFunctionVisible(true);
            sendPanel.setFunctionLayoutStatus(true);
        }
    }

    @MqttCommand(cmd = "actions")
    public void parserActions(MqttRevMessage message) {
        NativeGameAction action = gson.fromJson(message.getBodyString(), NativeGameAction.class);
        if (action != null && action.actions != null) {

            //保证这是一个队列，只有上一条消息处理完毕，才会处理下一条
            if (actionArrayList == null) {
                // Incoming actions form a queue. Only the batch that finds the list empty calls
                // handleActions; later batches are appended and wait until the current stages are
                // handled, so stages run in arrival order and are never processed twice at once.
                actionArrayList = new ArrayList<>();
            }
            // An empty list means no handling is in progress. Adding to a non-empty list must not
            // call handleActions again, or one stage could be started while another is still
            // running.
            if (actionArrayList.size() == 0) {
                actionArrayList.addAll(action.actions);
                handleActions();
            } else {
                actionArrayList.addAll(action.actions);
            }
        }
        if (selfIsWatch) {
            paintSelectWorld.setVisibility(View.VISIBLE);
            paintSelectWorld.setText(getResources().getString(R.string.paint_observer_stage));
            if (isPaint()) {
                watchIcon.setImageResource(R.drawable.watcher_stand_up);
            } else {
                watchIcon.setImageResource(R.drawable.guess_watch_selected);
            }
        } else {
            if (isPaint()) {
                watchIcon.setImageResource(R.drawable.native_game_paint_watch_s);
            } else {
                watchIcon.setImageResource(R.drawable.guess_watch);
            }
        }
    }

    @MqttCommand(cmd = "changeWord")
    public void parserChangeWord(MqttRevMessage message) {
        NativeGameAction.NativeGameStage stage = gson.fromJson(message.getBodyString(), NativeGameAction.NativeGameStage.class);
        if (isPaint()) {
            if (nativePaintChoiceWordFragment != null && nativePaintChoiceWordFragment.isAdded()) {

            }
        } else {
            if (nativeGameChoiceWordDialogFragment != null && nativeGameChoiceWordDialogFragment.isAdded()) {
                nativeGameChoiceWordDialogFragment.updateStage(stage);
            }
        }
    }

    public void parserChatMsg(String message) {
        ChatMessage msg = gson.fromJson(message, ChatMessage.class);
        addChatMessage(msg);
    }

    @MqttCommand(cmd = "countDown")
    public void parserCountDown(MqttRevMessage message) {
        try {
            JSONObject json = new JSONObject(message.getBodyString());
            // limitTime must be an integer field. If it is missing or the body is not valid JSON,
            // the countdown is not started.
            int remainingTime = json.getInt("limitTime");
            GameTimerManager.getInstance().start(remainingTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "describe")
    public void parserDescribe(MqttRevMessage message) {
        ChatMessage msg = gson.fromJson(message.getBodyString(), ChatMessage.class);
        // Cached user info overrides the sender fields in the message. Only guess mode without
        // voice shows the description.
        UserInfo userInfo = userInfoMap.get(msg.getUid());
        if (userInfo != null) {
            msg.setAvatarUrl(userInfo.avatarUrl);
            msg.setUsername(userInfo.name);
            msg.setUid(userInfo.uid);
            msg.setHeadDressList(userInfo.headDressList);
        }

        if (this.isGuess() && !isGuessVoice()) {
            if (nativeGuessFragment != null && nativeGuessFragment.isAdded()) {
                nativeGuessFragment.addMessage(msg);
            }
        }
    }

    @MqttCommand(cmd = "egg")
    public void parserEgg(MqttRevMessage message) {
        // The sound plays only for story games while the activity is not paused. The egg animation
        // runs either way.
        if (!isPause && isStory()) {
            mSoundPoolManager.storyGameEgg();
        }
        try {
            JSONObject json = new JSONObject(message.getBodyString());
            String sid = json.getString("sid");
            String count = json.getString("count");
            // A sid of "-1" aims the egg at the watch icon. Any other sid is parsed as an index
            // into players. A non-numeric sid, or one outside the array, throws an exception this
            // catch does not handle.
            if (sid.equals("-1")) {
                rlEgg.throwEgg(watchIcon);
            } else {
                rlEgg.throwEgg(players[Integer.parseInt(sid)].getPlayerIcon());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "guess")
    public void parserGuess(MqttRevMessage message) {
        NativeGameGuessResult result = gson.fromJson(message.getBodyString(), NativeGameGuessResult.class);
        // Any result other than 1 counts as a wrong guess. Sounds are skipped while paused, but
        // showResult always runs.
        if (result.result == 1) {
            if (isPaint()) {
                if (!isPause) {
                    mSoundPoolManager.playPaintRight();
                }
                //自己猜中，显示保存和分享按钮
                if (isSelf(result) && result.result == 1) {
                    showSaveAndShareIv();
                }
            } else {
                if (!isPause) {
                    mSoundPoolManager.playGuessSuccess();
                }
            }
        } else {
            if (isPaint()) {
                if (!isPause) {
                    mSoundPoolManager.playPaintFaliure();
                }
            } else {
                if (!isPause) {
                    mSoundPoolManager.playGuessFaliure();
                }
            }
        }
        showResult(result);
    }

    @MqttCommand(cmd = "inputContent")
    public void parserInputContent(MqttRevMessage message) {
        String messageStr = message.getBodyString();
        if (!TextUtils.isEmpty(messageStr)) {
            StoryInputContent inputContent = gson.fromJson(messageStr, StoryInputContent.class);
            if (storyChainFragment != null && storyChainFragment.isAdded()) {
                // The sender already shows its own sentence, so only other players' input is
                // applied. The story scrolls only if the reader was already at the bottom.
                if (!isSelf(inputContent.sid)) {
                    storyChainFragment.updateLastSentence(inputContent, false, false);
                    if (storyChainFragment.isScrolledToBottom()) {
                        storyChainFragment.scrollToBottomDelayed();
                    }
                }
            }
        }

    }

    @MqttCommand(cmd = "judgeMsg")
    public void parserJugeMsg(MqttRevMessage message) {
        ChatMessage msg = gson.fromJson(message.getBodyString(), ChatMessage.class);
        UserInfo userInfo = userInfoMap.get(msg.getUid());
        if (userInfo != null) {
            msg.setUsername(userInfo.name);
            msg.setAvatarUrl(userInfo.avatarUrl);
        }
        // The avatar and name fall back to the judge defaults only when neither the message nor
        // the cached user info supplied them.
        if (TextUtils.isEmpty(msg.getAvatarUrl())) {
            msg.setAvatarUrl(getString(R.string.judge_url));
        }
        if (TextUtils.isEmpty(msg.getUsername())) {
            msg.setUsername(judgeName);
        }
        addChatMessage(msg);

        // The judge text is not passed to the prepare fragment when currentStatue is 6.
        if (nativeGamePerpareFragment != null && nativeGamePerpareFragment.isAdded() && currentStatue != 6) {
            nativeGamePerpareFragment.setJudgeMessage(msg.getMessage());
        }
    }

    @MqttCommand(cmd = "kick")
    public void parserKick(MqttRevMessage message) {
        try {
            JSONObject json = new JSONObject(message.getBodyString());
            String desc = json.getString("desc");
            AppToastUtil.show(desc);
            GameManager.getInstance().kickOut();
            onBack();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "getColorConfig")
    public void parserPaintColorConfig(MqttRevMessage message) {
        String body = message.getBodyString();
        // The body is parsed only when ValidationUtils.isNotNull accepts it, so an invalid body leaves the
        // previous colorConfigBean in place.
        if (ValidationUtils.isNotNull(body)) {
            colorConfigBean = gson.fromJson(body, ColorConfigBean.class);
            convertColor();

            if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
            }
        }
    }

    @MqttCommand(cmd = "getPaintId")
    public void parserPaintId(MqttRevMessage message) {
        String bodyString = message.getBodyString();
        NativePaintSaveInfo info = gson.fromJson(bodyString, NativePaintSaveInfo.class);
        if (info != null) {
            paintId = info.paintId;
            saveBitmap(paintId, info.timeCost, info.feedIcon);
        }
    }

    @MqttCommand(cmd = "saveDrawShare")
    public void parserPaintShare(MqttRevMessage message) {
        String bodyString = message.getBodyString();
        NativePaintSaveInfo info = gson.fromJson(bodyString, NativePaintSaveInfo.class);
        if (info != null) {
            // getPaintIdPurpose 3 means the report path; any other value shares the painting.
            if (getPaintIdPurpose == 3) {//点击的是举报
                HashMap<String, Object> map = new HashMap<>();
                map.put("event_type", "click");
                map.put("page_name", "game_room");
                map.put("module_name", "panel");
                map.put("button_name", "report");
                //gameTypeId
                map.put("gameTypeId", gameTypeId);
                //gameSubType
                map.put("gameSubType", getGameSubType());
                //当前房间id
                map.put("room_id", roomId);
                //当前举报的uid
                map.put("to_uid", paintUserId);
                TrackEventReporter.reportRawClick(map);


                String feedbackUrl = AppInfoSpManager.getInstance().getReportUserWeex();
                if (!TextUtils.isEmpty(feedbackUrl)) {
                    Map<String, Object> bizParams = new HashMap<>();
                    bizParams.put("byUid", paintUserId);
                    bizParams.put("optionType", "profile101");
                    bizParams.put("scene", "gameType101");
                    bizParams.put("paintId", paintId);
                    // The report parameters are serialized to JSON, then Base64-encoded, and
                    // stored as a web view argument before navigating. Without a configured report
                    // URL, only the click event is reported.
                    WebViewArgumentsManager.getInstance().setWebViewArg("bizParams", Base64Encoder.encode(gson.toJson(bizParams).getBytes()));
                    RouteNavigator.navigate(this, feedbackUrl);
                }
            } else {//分享
                shareWeixin(info);
            }
        }
    }

    /**
     * 解析服务器下发的房间内的玩家信息
     */
    @MqttCommand(cmd = "playerPanel")
    public void parserPlayerPanel(MqttRevMessage message) {
        try {
            JSONObject jsonObject = new JSONObject(message.getBodyString());
            String uid = jsonObject.getString("uid");
            String honor = "0";
            if (jsonObject.has("honor")) {
                honor = jsonObject.getString("honor");
            }
            int gameScore = 0;
            if (jsonObject.has("gameScore")) {
                gameScore = jsonObject.getInt("gameScore");
            }
            int gameLevel = 0;
            if (jsonObject.has("gameLevel")) {
                gameLevel = jsonObject.getInt("gameLevel");
            }
            int curScore = 0;
            if (jsonObject.has("curScore")) {
                curScore = jsonObject.getInt("curScore");
            }
            int nextScore = 0;
            if (jsonObject.has("nextScore")) {
                nextScore = jsonObject.getInt("nextScore");
            }
            int gamePlayed = 0;
            if (jsonObject.has("gamePlayed")) {
                gamePlayed = jsonObject.getInt("gamePlayed");
            }
            int userLikeCount = 0;
            if (jsonObject.has("userLikeCount")) {
                userLikeCount = jsonObject.getInt("userLikeCount");
            }
            int level = 0;
            if (jsonObject.has("level")) {
                level = jsonObject.getInt("level");
            }
            // optInt reads a missing or unparseable haveCp as 0. The fields above use
            // has()/getInt, so a present but non-numeric value there throws JSONException and
            // aborts the whole update.
            int cp = jsonObject.optInt("haveCp", 0);

            String icon = jsonObject.optString("icon", "");
            String relationIcon = jsonObject.optString("relationIcon", "");
            String keepsakeIcon = jsonObject.optString("keepsakeIcon", "");
            String relationLevel = jsonObject.optString("relationLevel", "");
            String showText = jsonObject.optString("showText", "");
            String dynamicRelationIcon = jsonObject.optString("dynamicRelationIcon", "");
            String dynamicKeepsakeIcon = jsonObject.optString("dynamicKeepsakeIcon", "");
            String repIcon = jsonObject.optString("repIcon", "");

            if (userInfoMap != null) {
                Set<String> uids = userInfoMap.keySet();
                if (uids != null) {
                    // A uid can be stored under any key, so the whole map is scanned and every
                    // entry with a matching uid is updated. The user panel and gift panel open
                    // once for each match.
                    for (String key : uids) {
                        UserInfo tempUserInfo = userInfoMap.get(key);
                        if (tempUserInfo != null) {
                            if (uid.equals(tempUserInfo.uid)) {
                                // This throws NumberFormatException when honor is not an integer
                                // string, and the catch below handles only JSONException. A
                                // missing honor defaults to "0", which parses.
                                tempUserInfo.honor = Integer.parseInt(honor);
                                tempUserInfo.gameScore = gameScore;
                                tempUserInfo.nextScore = nextScore;
                                tempUserInfo.gameLevel = gameLevel;
                                tempUserInfo.curScore = curScore;
                                tempUserInfo.gamePlayed = gamePlayed;
                                tempUserInfo.userLikeCount = userLikeCount;
                                // level is stored as a string on UserInfo.
                                tempUserInfo.level = "" + level;
                                tempUserInfo.haveCp = cp;
                                tempUserInfo.icon = icon;
                                tempUserInfo.relationIcon = relationIcon;
                                tempUserInfo.keepsakeIcon = keepsakeIcon;
                                tempUserInfo.relationLevel = relationLevel;
                                tempUserInfo.showText = showText;
                                tempUserInfo.dynamicRelationIcon = dynamicRelationIcon;
                                tempUserInfo.dynamicKeepsakeIcon = dynamicKeepsakeIcon;
                                tempUserInfo.creditIcon = repIcon;

                                paintShowUserPanelFragment(tempUserInfo);
                                openGiftPanel(tempUserInfo);
                            }
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析服务器下发的房间信息
     */
    public void parserRoomInfo(MqttRevMessage message) {
        String body = message.getBodyString();
        NativeGameRoomInfo nativeGameRoomInfo = gson.fromJson(body, NativeGameRoomInfo.class);
        this.roomInfo = nativeGameRoomInfo;
        this.gameInfoText.setText(nativeGameRoomInfo.title);
        //游戏评分
        if (roomInfo.gameModel == 1) {
            isHasScore = true;
        } else {
            isHasScore = false;
        }
        if (isGuessVoice() || isPaintVoice()) {
            if (nativeGamePerpareFragment != null) {
                nativeGamePerpareFragment.setLocked(true);
            }
            // joiningChannel keeps a second room-info message from requesting RTC config again
            // while a join is already in progress.
            if (!RtcAudioManager.getInstance().isInRoom()
                    && !joiningChannel) {
                joiningChannel = true;
                getRtcConfig();
            }
        }

        //设置输入框提示语
        if (roomInfo.observerList.contains(UserSession.getUid())) {
            sendPanel.setHintText("\u5728\u6b64\u8f93\u5165\u804a\u5929\u5185\u5bb9");
        } else if (currentStatue >= 2 && currentStatue != 6) {
            sendPanel.setHintText("\u5728\u6b64\u8f93\u5165\u7b54\u9898\u5185\u5bb9");
        } else {
            sendPanel.setHintText("\u5728\u6b64\u8f93\u5165\u804a\u5929\u5185\u5bb9");
        }
        showGuidePopuWindowForNewer();
    }

    @MqttCommand(cmd = "startNewGame")
    public void parserStartnewGame(MqttRevMessage message) {
        String body = message.getBodyString();
        if (!TextUtils.isEmpty(body)) {
            try {
                JSONArray jsonArray = new JSONObject(body).getJSONArray("agreeRestartSidList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    int sid = jsonArray.getInt(i);
                    // A sid is marked prepared only if it is below 6 and the seat exists; other
                    // values in the list are ignored.
                    if (sid >= 0 && sid < 6 && isSeatInRange(sid)) {
                        players[sid].setIsPrepare(true);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @MqttCommand(cmd = "tip")
    public void parserTip(MqttRevMessage message) {
        try {
            String text = new JSONObject(message.getBodyString()).getString("text");
            AppToastUtil.showToast(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "voteSentence")
    public void parserVoteSentence(MqttRevMessage message) {
        String body = message.getBodyString();
        if (!TextUtils.isEmpty(body)) {
            try {
                // The sound is muted while paused, but the vote list is still applied so the state
                // stays current.
                if (!isPause) {
                    mSoundPoolManager.storyGameGreenLight();
                }
                JSONArray jsonArray = new JSONObject(body).getJSONArray("newVoteOrderList");
                ArrayList<Integer> votedIdList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    votedIdList.add(jsonArray.getInt(i));
                }
                // The update is dropped when the story fragment is missing or detached, and it is
                // not replayed later.
                if (storyChainFragment != null && storyChainFragment.isAdded()) {
                    storyChainFragment.setVotedIds(votedIdList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void parseruserInfos(MqttRevMessage message) {
        try {
            JSONObject jsonObject = new JSONObject(message.getBodyString());
            String userInfosStr = jsonObject.getString("userInfos");
            Type type = new TypeToken<HashMap<String, UserInfo>>() {
            }.getType();
            // This parses the nested JSON string inside the body a second time.
            HashMap<String, UserInfo> userInfoMapServicer = gson.fromJson(userInfosStr, type);//解析服务器下发的用户信息

            // Server entries are merged into the local map and overwrite existing keys; local-only
            // entries are kept. A body whose userInfos is "null" leaves the map null and the loop
            // throws.
            for (String key : userInfoMapServicer.keySet()) {
                userInfoMap.put(key, userInfoMapServicer.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "teaseuse")
    public void playExpressionAnimation(MqttRevMessage message) {
        // isPassBack is set once the room is being left; later animations are ignored.
        if (isPassBack) {
            return;
        }
        String body = message.getBodyString();
        ExpressionBean expressionBean = GsonHolder.getGson().fromJson(body, ExpressionBean.class);
        if (expressionBean == null) return;
        if (UserSession.getUid().equals(expressionBean.getFromUid())) {
            hidePanitUserPanelFragment();
        }
        if (!TextUtils.isEmpty(expressionBean.getVoice())){
            // Only the last path segment is used as the cache key and local file name, so two
            // voice URLs that end in the same file name share one cached sound.
            String[] split = expressionBean.getVoice().split("/");
            String voiceName = split[split.length - 1];
            if (soundPoolHelper == null) {
                soundPoolHelper = new SoundPlayer(100, 1, gameTypeId);
            }
            if (soundPoolHelper != null){
                Map<String, Integer> loadedSounds = soundPoolHelper.loadedSounds;
                // The clip is loaded when the cache is empty, has no entry for this file name, or
                // maps it to sound id 0, which is treated as "not loaded".
                if (loadedSounds == null || loadedSounds.size() == 0 || soundPoolHelper.loadedSounds.get(voiceName) == null || soundPoolHelper.loadedSounds.get(voiceName).intValue() == 0) {
                    String privateDownloadExpreesionFilePath = WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(voiceName);
                    soundPoolHelper.loadFile(NativeGameActivity.this, voiceName, privateDownloadExpreesionFilePath);
                }
            }
        }
        // This runs after the sound preload on purpose: the voice clip is still cached even when a
        // seat index is out of range and the flight animation is skipped.
        if (!isSeatInRange(expressionBean.getUidSid()) || !isSeatInRange(expressionBean.getToUidSid())) {
            return;
        }
        int[] startXY = new int[2];
        int[] endXY = new int[2];
        players[expressionBean.getUidSid()].getLocationInWindow(startXY);
        players[expressionBean.getToUidSid()].getLocationInWindow(endXY);
        // The span covers the horizontal distance between the two seats plus one seat width, so
        // the image can travel from edge to edge. For example, seats 300px apart with a 100px seat
        // width give a width of 400.
        int width = Math.abs(endXY[0] - startXY[0]) + players[0].getWidth();
        // The height is three quarters of the width but never less than three seat widths. With
        // width 400 and seat width 100, scaleHeight is 300, which is below 300? No, equal, so 300
        // is kept; with width 200 the 150 is raised to 300.
        int scaleHeight = (int) (width * 0.75);
        if (scaleHeight < players[0].getWidth()*3){
            expressionHeight = players[0].getWidth()*3;
        } else {
            expressionHeight = scaleHeight;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expressionViewLayout.getLayoutParams();
        // The layout uses only half of the computed height.
        layoutParams.height = expressionHeight / 2;
        expressionViewLayout.setLayoutParams(layoutParams);
        // This splits the voice path again without the empty check made above; a missing voice
        // splits as "".
        String[] split = (expressionBean.getVoice() == null ? "" : expressionBean.getVoice()).split("/");
        String voiceName = split[split.length - 1];

        // Each expression adds a child view to this layout; clearing at 100 keeps repeated
        // expressions from growing the view tree without bound.
        if (expressionViewLayout.getChildCount() >= 100){
            expressionViewLayout.removeAllViews();
        }

        expressionViewTarget = new ExpressionImageTarget(NativeGameActivity.this, expressionBean, width, startXY, endXY, voiceName);

        // 图片加载成功后由 expressionViewTarget 展示
        Glide.with(NativeGameActivity.this)
                .asBitmap().load(expressionBean.getImage())
                .into(expressionViewTarget);

    }

    @Override
    public void playMusic() {
        Intent intent = new Intent(this, KTVActivity.class);
        // Without a game config, KTVActivity starts with no extras at all, including no channel.
        if (v2GameConfig != null) {
            intent.putExtra("config", v2GameConfig);
            intent.putExtra("channel",channelId);
        }
        startActivity(intent);
    }

    @MqttCommand(cmd = "song")
    public void playSong(MqttRevMessage message) {
        // Only messages with cd "0" start playback; other codes are ignored silently.
        if (TextUtils.equals(message.cd, "0")) {
            try {
                JSONObject jsonObject = new JSONObject(message.getBodyString());
                String songUrl = jsonObject.getString("songUrl");
                roomContainer.playMusic(this, songUrl, true, new MusicController.ProgressCallback() {
                    @Override
                    public void onProgress(int value) {
                        getPlayMusicBtn(NativeGameActivity.this).setProgress(value);
                    }

                    @Override
                    public void onStart() {
                        setMusicBtnCanClick(NativeGameActivity.this,false);
                        if (objectAnimator != null) objectAnimator.end();
                        getPlayMusicBtn(NativeGameActivity.this).setVisibility(View.VISIBLE);
                        getPlayMusicBtn(NativeGameActivity.this).setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                        getPlayMusicBtn(NativeGameActivity.this).setTag(com.zalvotec.business.base.R.drawable.music_stop);
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @MqttCommand(cmd = "flower")
    public void receiveFlower(MqttRevMessage message) {
        String body = message.getBodyString();

        if (!isPause) {
            if (isStory()) {
                mSoundPoolManager.storyGameRose();
            }
        }

        if (!TextUtils.isEmpty(body)) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                String fileName = jsonObject.getString("fileName");
                // birthrate arrives as a string and is parsed by hand; a non-numeric value throws
                // NumberFormatException, which the JSONException catch does not cover.
                int rate = Integer.parseInt(jsonObject.getString("birthrate"));
                roomContainer.showFlowerByType(this, rootView, fileName, rate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @MqttCommand(cmd = "useGameEmoji")
    public void receiveMagicEmoji(MqttRevMessage message) {
        if (isFinishing() || isDestroyed() || isPassBack) {
            return;
        }
        String body = message.getBodyString();
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("usePosition") && jsonObject.has("effect")) {
                int position = jsonObject.getInt("usePosition");
                String effect = jsonObject.getString("effect");
                if (isSeatInRange(position)) {
                    players[position].playSvga(effect);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @MqttCommand(cmd = "roomChannelId")
    public void receiveRoomChannel(MqttRevMessage message) {
        String body = message.getBodyString();
        // The channel id is updated only when cd is "0", so a failed response keeps the previous
        // id, which starts at 0.
        if (TextUtils.equals(message.cd, "0")){
            try {
                JSONObject jsonObject = new JSONObject(body);
                this.channelId = jsonObject.getLong("chId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void selectWord(String word){
        // The word-choice panel and keyboard are dismissed only for game type 101. Other types go
        // straight to choiceWord.
        if ("101".equals(gameTypeId)){
            hidePaintChoiceWordFragment();
            hideKeyBoard();
        }
        choiceWord(word);
        // The newcomer guide step 2 closes after any word is picked.
        dismissNewerGuideByStep(2);
    }

    /**游戏准备***/
    public void prepare() {
        if (v2GameConfig != null)
            sendMqttPtMessage("prepare", RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId), v2GameConfig, null);
    }

    public void prepareFragmentSetIsPrepare(NativeGameRoomInfo.NativeGamePostion prepared) {
        // Type 100 updates the prepare state only for the local user's own seat. Types 101 and
        // story chain apply any seat's prepared flag to currentStatue.
        if (TextUtils.equals(gameTypeId, "100")) {
            if (nativeGamePerpareFragment != null && nativeGamePerpareFragment.isAdded()) {
                if (prepared.uid != null && TextUtils.equals(prepared.uid, UserSession.getUid())) {//是自己  改变自己准备状态
                    // The status changes only before a game or at status 6, so prepare messages
                    // during a round cannot reset it to 0 or 1.
                    if (currentStatue < 2 || currentStatue == 6) {// 非游戏状态改变准备状态
                        currentStatue = prepared.prepared
                                ? 1
                                : 0;
                        // The superclass keeps its own copy of the status, which is assigned here
                        // so both stay equal.
                        this.currentStaueSuper = currentStatue;
                        nativeGamePerpareFragment.updatePrepareState(prepared.prepared);
                    }
                }
            }
        } else if ("101".equals(gameTypeId)) {
            if (nativePaintPrepareFragment != null && nativePaintPrepareFragment.isAdded()) {
                if (currentStatue < 2 || currentStatue == 6) {// 非游戏状态改变准备状态
                    currentStatue = prepared.prepared
                            ? 1
                            : 0;
                    this.currentStaueSuper = currentStatue;
                }
            }
        } else {
            // setPrepare is called even when the fragment is not attached, unlike the
            // attached-only update below.
            if (storyChainPrepareFragment != null && (currentStatue < 2
                    || currentStatue == 6)) {
                storyChainPrepareFragment.setPrepare(prepared.prepared);
            }
            if (storyChainPrepareFragment != null && storyChainPrepareFragment.isAdded()) {
                if (currentStatue < 2 || currentStatue == 6) {// 非游戏状态改变准备状态
                    currentStatue = prepared.prepared
                            ? 1
                            : 0;
                    this.currentStaueSuper = currentStatue;
                    storyChainPrepareFragment.updatePrepareState(prepared.prepared);
                }
            }
        }
    }

    public void prepareFragmentSetIsWatch(boolean isWatch) {
        if (nativeGamePerpareFragment != null && nativeGamePerpareFragment.isAdded()) {
            nativeGamePerpareFragment.setPrepareFlagHidden(isWatch);
        }
    }

    public void resetGuessSendPanel() {
        if (isGuessVoice() || isPaintVoice()) {
            // Observers keep their chat panel; only seated players switch to the game-type panel.
            if (!roomInfo.observerList.contains(UserSession.getUid())) {
                setSendPanelGameType();
            }
        }
    }

    public void resetPlayerLayout(int status) {
        // The stored currentStatue is applied to each seat, not the status argument; the argument
        // only gates the status-4 score reset.
        for (int i = 0; i < players.length; i++) {
            players[i].applyPositionState(currentStatue);
            // At status 4, each seated user's state is set to 0 and the total score is hidden and
            // reset to "0".
            if (status == 4){
                UserInfo userInfo = players[i].userInfo;
                if (userInfo != null) {
                    userInfo.state = 0;
                }
                players[i].setTotalScore("0");
                players[i].setTotalScoreVisibility(View.GONE);
            }
        }
    }

    public void recycleBitmap() {
        // The field is nulled after recycle so the recycled bitmap is never used again and recycle
        // is not called twice.
        if (screenShotImg != null) {
            screenShotImg.recycle();
            screenShotImg = null;
        }
    }

    public void resetPaintFragment(boolean isAnimation) {
    }

    public void requstUserInfo(ArrayList<String> unknownIdsList) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("userInfo", RoomUtils.requestUserInfo(unknownIdsList, gameTypeId),
                    v2GameConfig, null);
        }
    }

    @Override
    public void quitGameAndStartNewPage(String uri) {
        super.quitGameAndStartNewPage(uri);
        paintQuiteYes();
    }

    /**
     * When called a first time without isPassBack, only local caches are cleared and isPassBack is
     * set. The exit message, unsubscribe and MQTT release run only when isPassBack was already
     * true on entry.
     */
    public void release() {
        userInfoMap.clear();
        if (isPassBack) {
            if (v2GameConfig != null)
                sendMqttPtMessage("exit", RoomUtils.exitRoom(roomId, getPlayerPositionId()), v2GameConfig, null);
            if (v2GameConfig != null)
                unsubscribeGame(v2GameConfig);

            //退出房间，释放MQTT资源
            releaseRustMqtt();
        } else {
            // Caches are kept when the system killed the activity, so the room can be restored.
            if (!isKillBySystem()) {
                UserInfoSPManager.getInstance().setLastGameInfo(null);
                UserInfoSPManager.getInstance().setCurrentRoom(null, null);
                UserInfoSPManager.getInstance().setLastRoomId(null);
                UserInfoSPManager.getInstance().setLastGameType(null);
                UserInfoSPManager.getInstance().setLastTopic(null);
            }
            isPassBack = true;
        }
        // RTC is torn down only for the voice game modes that joined a channel in parserRoomInfo.
        if (isGuessVoice() || isPaintVoice()) {
            RtcManager.getInstance().removeEventHandler(this.iRtcEngineEventHandler);
            RtcManager.getInstance().leaveChannel();
            RtcManager.getInstance().destroy();
        }

        GameTypeReset.resetGameType();
        DraftCache.getInstance().remove(UserSession.getUid());
    }

    /**
     * 保存图片到相册
     */
    public void saveBitmap(String type, String paintName, String paintWordType){
        if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
            // API 30+ uses saveToAlbum, API 29 uses MediaStore, and older versions write to the
            // public directory; nothing is saved unless the paint fragment is attached.
            if(Build.VERSION.SDK_INT >= 30){
                saveToAlbum(type, paintName, paintWordType);
            }else if (Build.VERSION.SDK_INT >= 29){
                MediaSaver.saveWithMediaStore(NativeGameActivity.this, type, paintName, paintWordType);
            }else {
                MediaSaver.saveToPublicDirectory(NativeGameActivity.this, type, paintName, paintWordType);
            }
        }
    }

    /**
     * Seat lookups go through this check so that a server-sent seat index outside the players
     * array, or an empty slot, is dropped instead of throwing. It is false while players is still
     * null.
     */
    private boolean isSeatInRange(int sid) {
        return players != null && sid >= 0 && sid < players.length && players[sid] != null;
    }
    public void selectionPostion(String position) {
        if (v2GameConfig != null) {
            // The position "-1" means standing up into the observer list. A tip is shown and an
            // observer-position request is sent whether or not the sender is currently watching.
            if (TextUtils.equals("-1", position)) {
                AppToastUtil.showPositionedToast(getResources().getString(R.string.paint_up_tips), Toast.LENGTH_SHORT, Gravity.CENTER);
                sendMqttPtMessage("selectPosition", RoomUtils.selectObsrPosition(roomId), v2GameConfig, null);
            } else if (selfIsWatch) {
                if (isPaint()) {
                    if (nativePaintPrepareFragment!=null&&nativePaintPrepareFragment.isAdded()){
                    }
                } else if (isGuess()) {
                    if (nativeGamePerpareFragment!=null&&nativeGamePerpareFragment.isAdded())
                        nativeGamePerpareFragment.resetPrepareCount();
                } else if (isStory()) {
                    if (storyChainPrepareFragment!=null&&storyChainPrepareFragment.isAdded())
                        storyChainPrepareFragment.resetGuessCount();
                }
                // Watchers only: for a seated player this branch is skipped, so picking a numbered
                // seat sends nothing. The prepare counters are reset before the request goes out
                // so the view does not keep counts from the previous seat layout.
                sendMqttPtMessage("selectPosition", RoomUtils.selectPosition(position, roomId), v2GameConfig, null);
            }
        }
    }
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
        if (selfAddFriendEvent.success) {
            if (this.mCocosChatBubble!=null) {
                Friend friend = selfAddFriendEvent.friend;
                if (friend == null) {
                    return;
                }
                this.mCocosChatBubble.setUpdateMsg(friend);
            }
            if (this.nativePaintUserPanelFragment!=null&&nativePaintUserPanelFragment.isAdded())
                this.nativePaintUserPanelFragment.hideAddFriendLayout();
            if (this.paintAddGoodFriendFragment!=null&&paintAddGoodFriendFragment.isAdded())
                this.paintAddGoodFriendFragment.hideActionButtons();
        }
    }

    @Override
    public void senMora(int mora) {
    }

    public void sendColorConfig() {
        // The colour config request checks v2GameConfig with ValidationUtils.isNotNull, the same null
        // check the other sends in this class make.
        if (ValidationUtils.isNotNull(v2GameConfig)) {
            sendMqttPtMessage("getColorConfig", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        }
    }

    public void sendColorList() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("colorList",
                    RoomUtils.mqttRoomMessage(roomId), v2GameConfig,
                    null);
        }

    }

    public void sendComeOn() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("comeOn",
                    RoomUtils.mqttRoomMessage(roomId),
                    v2GameConfig, null);
        }

    }

    @Override
    public boolean sendDanmuText(String s) {
        return true;
    }

    @Override
    public void sendDice(int inValue) {
        HttpBaseApiServiceProvider.apiService().diceNum(UserSession.getUid(), String.valueOf(channelId), "room")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {
                        NativeGameActivity.this.dismissLoadingDialog();
                        AppToastUtil.show(s);
                    }

                    @Override
                    public void onSuccess(JsonElement element, String message) {
                        NativeGameActivity.this.dismissLoadingDialog();
                        JsonObject object = element.getAsJsonObject();
                        if (object != null) {
                            // This assumes the response object has a "num" field. If the field is
                            // absent, get returns null and the call throws inside onSuccess.
                            int dice = object.get("num").getAsInt();
                            // A dice roll made by the describer during state 4 of a text-describe
                            // guess game goes out as a "describe" command with type 6. Otherwise
                            // it is posted to chat as an ordinary dice message on the channel.
                            if (isGuess() && !isGuessVoice() && isSelfDescrobe && accessCurrentStatue(NativeGameActivity.this) == 4) {
                                accessSendMqttPtMessage(NativeGameActivity.this, "describe", RoomUtils.guessDescribe(UserSession.getUid(), null, getRoomId(NativeGameActivity.this), String.valueOf(6), null, String.valueOf(dice), null, null, null, null), getV2GameConfig(NativeGameActivity.this), null);
                            } else {
                                MqttChatModel.getInstance().sendNativeGameDiceMessage(String.valueOf(dice)
                                        , channelId
                                        , getRoomId(NativeGameActivity.this)
                                        , bizType
                                        , 2
                                        , null);
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        NativeGameActivity.this.dismissLoadingDialog();

                    }
                });
    }

    @Override
    public void sendEgg() {
        throwEggCmd(mEgg, "1");
    }

    public void sendExpressionCmd(String teaseId) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("teasecfg", RoomUtils.mqttRoomSendPlayerPanelMessage(roomId, teaseId), v2GameConfig, null);
        }
    }

    public void sendExpressionMessage(ExpressionBean expressionBean) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("teaseuse", GsonHolder.getGson().toJson(expressionBean), v2GameConfig, null);
        }
    }

    public void sendHistorySentences() {
        // This is the only sender here with no v2GameConfig null check, so it passes whatever
        // config is currently set.
        sendMqttPtMessage("historySentences", RoomUtils.getHistorySentences(), v2GameConfig, null);
    }

    @Override
    public void sendImage(String photo, String url_lage, boolean fullImg) {
        // 将自己尚未上传完成的图片消息标记为已上传
        if (chatMessageList != null && !chatMessageList.isEmpty()) {
            for (int i = 0; i < chatMessageList.size(); i++) {
                ChatMessage message = chatMessageList.get(i);
                if (!message.uploadServerStatus && UserInfoSPManager.getInstance().isSelf(message.getUid()) && TextUtils.equals(String.valueOf(1), message.getMsgType())) {
                    message.uploadServerStatus = true;
                    message.isUploadComplete = true;
                    message.setUrlLarge(url_lage);
                    message.setThumbnailUrl(photo);
                    groupChatAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // The describer in state 4 of a non-voice guess game sends the image as a "describe"
        // command with type 1. The chat rows above are still updated first either way.
        if (isGuess() && !isGuessVoice() && currentStatue == 4 && isSelfDescrobe) {
            sendMqttPtMessage("describe", RoomUtils.guessDescribe(UserSession.getUid(), null, roomId, String.valueOf(1), null, null, photo, url_lage, photo, null), v2GameConfig, null);
        } else {
            MqttChatModel.getInstance()
                    .sendNativeGameImageMessage(url_lage
                            , photo
                            , photo
                            , channelId
                            , roomId
                            , bizType
                            , 2
                            , fullImg
                            , null);
        }
    }

    public void sendInputCMD(int paraminfo, int action) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("input",
                    RoomUtils.inputCmd(paraminfo, action), v2GameConfig,
                    null);
        }
    }


    public void sendInputContent(String content) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("inputContent",
                    RoomUtils.inputContent(content), v2GameConfig,
                    null);
        }
    }

    @Override
    public void sendPaintDescribe(String s) {
        // Descriptions are queued. Only the call that finds the queue empty starts
        // handleSendPaintDescrib. Later calls just append and rely on that run to drain the queue,
        // so the queue must be emptied as items are handled or later descriptions never start.
        isRepaint = false;
        if (paintDescribs == null) {
            paintDescribs = new ArrayList<>();
        }
        if (paintDescribs.size() == 0) {
            paintDescribs.add(s);
            handleSendPaintDescrib();
        } else {
            paintDescribs.add(s);
        }

    }


    public void sendPlayerPanel(String content) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("playerPanel", RoomUtils.mqttRoomSendPlayerPanelMessage(roomId, content), v2GameConfig, null);
        }
    }

    public void sendRequestPaintId() {
        // Sharing is refused before state 4, and also when no describer uid is known, because the
        // paint-id request needs both. The loading dialog is only shown after these checks pass.
        if (currentStatue < 4) {
            AppToastUtil.show(getResources().getString(R.string.paint_share_tip));
            return;
        }
        if (TextUtils.isEmpty(currentDescribeUid)) {
            AppToastUtil.show("保存失败");
            return;
        }
        showLoading();
        // The bitmap capture is started before the paint-id request is sent. This line assumes
        // nativePaintFragment is already set once the state has reached 4.
        getCyrabexBitmap(nativePaintFragment.getPaintBitmap(), "", "");
        if (v2GameConfig != null) {
            sendMqttPtMessage("getPaintId", RoomUtils.requestPaintId(UserSession.getUid(), roomId, currentDescribeUid), v2GameConfig,
                    null);
        }
    }

    public void sendSaveDraw(String paintId, String drawId) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("saveDrawShare", RoomUtils.saveDrawNew(UserSession.getUid(), roomId, drawId, currentDescribeUid, paintId), v2GameConfig, null);
        }
    }

    @Override
    public void sendText(String content, Serializable serializable) {
        // Empty or whitespace-only input sends nothing. It only closes the keyboard and hides the
        // input panel.
        if (!TextUtils.isEmpty(content)) {
            content = content.trim();
            if (TextUtils.isEmpty(content)) {
                closeSoftKeyboardAndSendPanelExtra();
                sendPanel.showInputPanel(false, inputPanelStatus);
            } else {
                // In state 4 the describer's text becomes a "describe" command with type 0 and is
                // not echoed to chat. A guesser's text counts as a guess only when its trimmed
                // length equals guessLength, and it is still posted to chat afterwards.
                if (currentStatue == 4) {
                    if (isSelfDescrobe && isGuess()) {
                        sendMqttPtMessage("describe", RoomUtils.guessDescribe(UserSession.getUid(), content, roomId, String.valueOf(0), null, null, null, null, null, null), v2GameConfig, null);
                        return;
                    } else if (guessLength == content.length()) {
                        sendMqttPtMessage("guess", RoomUtils.guess(content, roomId), v2GameConfig, null);
                    }
                }
                // Without a channel id the message is dropped. getChanelId is called so that a
                // later send can go through, and the current text is not retried.
                if (channelId > 0) {
                    MqttChatModel.getInstance().sendNativeGameTextMessage(content, channelId, roomId, bizType,
                            2, null);
                } else {
                    getChanelId();
                }
            }
        } else {
            closeSoftKeyboardAndSendPanelExtra();
            sendPanel.showInputPanel(false, inputPanelStatus);
        }

    }

    @Override
    public void sendVoice(String url, String path) {
        // A voice clip from the describer goes out as a "describe" command with type 2 and its AMR
        // duration. Everyone else posts it to the channel, which needs channelId > 0 in the same
        // way as text.
        if (isGuess() && !isGuessVoice() && currentStatue == 4 && isSelfDescrobe) {
            sendMqttPtMessage("describe", RoomUtils.guessDescribe(UserSession.getUid(), null, roomId, String.valueOf(2), url, null, null, null, null, AMRSoundUtils.getInstance().getAudioDuration(path)), v2GameConfig, null);
        } else {
            if (channelId > 0) {
                MqttChatModel.getInstance().sendVoiceGuessMessage(url, AMRSoundUtils.getInstance().getAudioDuration(path), channelId,
                        roomId, bizType, 2, null);
            } else {
                getChanelId();
            }
        }
    }

    public void setGuessVoiceMode() {
        // The send panel only switches in voice guess or voice paint games, and only in states
        // below 2 or in state 6.
        if ((isGuessVoice() || isPaintVoice()) && (currentStatue < 2 || currentStatue == 6)) {
            if (roomInfo != null && roomInfo.observerList != null) {

                // If the observer status is the same in roomInfo and tempRoomInfo, nothing is
                // done. The panel is rebuilt only when the user has moved between seat and
                // audience.
                if (roomInfo.observerList.contains(UserSession.getUid())) {
                    if (tempRoomInfo != null && tempRoomInfo.observerList != null && tempRoomInfo.observerList.contains(UserSession.getUid())) {
                        return;
                    }
                }
                if (!roomInfo.observerList.contains(UserSession.getUid())) {
                    if (tempRoomInfo != null && tempRoomInfo.observerList != null && !tempRoomInfo.observerList.contains(UserSession.getUid())) {
                        return;
                    }
                }
            }


            // This dereferences roomInfo.observerList without the null check above, so it assumes
            // roomInfo has been loaded by the time a voice-mode state is reached. Observers get
            // the record panel and seated players get the game-type panel.
            if (roomInfo.observerList.contains(UserSession.getUid())) {
                setVoiceGameSendPanelRecord();
            } else {
                setSendPanelGameType();
            }
        }
    }

    public void setHide() {
        // The share and save buttons are hidden only when the stored flag equals 1.
        if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide()) {
            if (nativePaintAnswerFragment != null&&nativePaintAnswerFragment.isAdded()){
                nativePaintAnswerFragment.hideShareAndSave();
            }
        }
    }

    public void setJumpPermissionSettingPage(boolean jumpPermissionSettingPage) {
        isJumpPermissionSettingPage = jumpPermissionSettingPage;
    }

    public void setPLayersBg(int res) {
        // This assumes players has been filled in. A null array or a null element throws here.
        for (NativeGamePlayerInfoView player : players) {
            player.setPlayerIconBackgroundResource(res);
        }
    }
    /**
     * The storage-permission variant just forwards to setPaintInfoAndroid10, which also asks only
     * for read permission before saving to the album.
     */
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void setPaintInfo(String url, String title, String drawId) {
        setPaintInfoAndroid10(url, title, drawId);
    }
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void setPaintInfoAndroid10(String url, String title, String drawId) {
        saveToAlbum(url, title, drawId);
    }

    public void setPlayerViewsGameTypeId() {
        for (NativeGamePlayerInfoView player : players) {
            player.setGameTypeId(gameTypeId);
        }
    }

    public void setTempRoomInfo() {
        this.tempRoomInfo = this.roomInfo;
    }

    public void setViewSize() {
        setPlayersSize();
        int linkheight = 0;
        if (gameTypeId.equals("100")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nativeGameBg.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);
            lockImageIv.setImageResource(R.drawable.story_lock);
            // The frame is a third and a half of the content width, or a fourth and a half when
            // the content is narrower than the screen.
            int guessWoldWidth = (int) (AppDeviceInfoProvider.getInstance().getAdjustedWidth() / 3.5f);
            if (AppDeviceInfoProvider.getInstance().getAdjustedWidth() < AppDeviceInfoProvider.getInstance().getScreenWidth()) {
                guessWoldWidth = (int) (AppDeviceInfoProvider.getInstance().getAdjustedWidth() / 4.5f);
            }
            // The word frame keeps a 128.5:94.5 aspect ratio; for example a 385 px wide frame is
            // 283 px high.
            int guessWoldHeight = (int) (guessWoldWidth * 94.5 / 128.5);

            ViewSizeUtils.setSize(guessWoldLayout, this, guessWoldWidth, guessWoldHeight);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nativeGameTitle.getLayoutParams();
            // The title and tip offsets are fractions of a 189-unit frame height, so they scale
            // with the frame; for a 283 px frame the title sits 127 px down and the tip 56 px
            // down.
            params.topMargin = (int) (guessWoldHeight * 85 / 189f);
            FrameLayout.LayoutParams tipParams = (FrameLayout.LayoutParams) nativeTip.getLayoutParams();
            tipParams.topMargin = (int) (guessWoldHeight * 38 / 189f);
        } else if (gameTypeId.equals("101")) {
            paintTimeLayout.setVisibility(View.VISIBLE);
            float rate = 1.19f;
            if (FontScaleUtils.isLargeFontScale()) {
                rate = 1.1f;
            }
            // Paint game area height is the target width times 1.19, or 1.1 with large fonts, plus
            // 40 dp; for example 1080 px width gives 1285 px plus 40 dp.
            linkheight = (int) (wantoSrceenW * rate) + DensityUtils.dp2px(this, 40);
            if (FontScaleUtils.isLargeFontScale()) {
                tipsWorldTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                paintSelectWorld.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        }
        setTimeLayoutUI();
        // The background, story, word-select and foreground layers get a negative top margin equal
        // to the status bar height so they extend under it.
        int statusHeight = SystemBarUtil.getStatusBarHeight();
        ((ViewGroup.MarginLayoutParams) nativeGameBg.getLayoutParams()).topMargin = (0 - statusHeight);
        ((ViewGroup.MarginLayoutParams) storyContent.getLayoutParams()).topMargin = (0 - statusHeight);
        ((ViewGroup.MarginLayoutParams) guessSelectWord.getLayoutParams()).topMargin = (0 - statusHeight);
        ((ViewGroup.MarginLayoutParams) nativeGameFg.getLayoutParams()).topMargin = (0 - statusHeight);
        int screenH = SystemBarUtil.getScreenHeight(this);
        // The guess game uses two thirds of the screen height as its area height, replacing any
        // value set above; its background gets an extra 36 dp.
        if (isGuess()) {
            //卧底//屏幕比例只有 3:2
            linkheight = (int) (screenH * 0.6666666f);
            ViewSizeUtils.setSize(nativeGameBg, this, AppDeviceInfoProvider.getInstance().getScreenWidth(), linkheight + statusHeight + DensityUtils.dp2px(this, 36));
        } else {
            ViewSizeUtils.setSize(nativeGameBg, this, AppDeviceInfoProvider.getInstance().getScreenWidth(), linkheight + statusHeight);
        }
        ViewSizeUtils.setSize(nativeGameBgSvga, this, AppDeviceInfoProvider.getInstance().getScreenWidth(), linkheight);
        // In the paint game the foreground and SVGA background are hidden; other games show the
        // static background and also hide the SVGA one.
        if (this.gameTypeId.equals("101")) {
            nativeGameFg.setVisibility(View.GONE);
            nativeGameBgSvga.setVisibility(View.GONE);
        } else {
            nativeGameBg.setVisibility(View.VISIBLE);
            nativeGameBgSvga.setVisibility(View.GONE);
        }
        // A new layout listener is registered on every call and is never removed here, so repeated
        // calls stack listeners.
        onBottomChangeListener = new BottomChangeListener();
        chatRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(onBottomChangeListener);
    }

    public void setTimeLayoutUI() {
        // The tip badge is a third of the target width, or 1/4.8 when the target is narrower than
        // the screen, and its height is a 4.5th of that width; for example 1080 px gives 360 by 80
        // px.
        int tipBgWidth = (int) (wantoSrceenW / 3.0f);
        if (wantoSrceenW < DensityUtils.getScreenWidth(this)) {
            tipBgWidth = (int) (wantoSrceenW / 4.8f);
        }
        int height = (int) (tipBgWidth / 4.5f);
        // In the paint game the tip row spans the full width instead of the computed badge size.
        if (isPaint()) {
            RelativeLayout.LayoutParams tipBgParms = (RelativeLayout.LayoutParams) tipsWorldLayout.getLayoutParams();
            tipBgParms.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tipsWorldLayout.setLayoutParams(tipBgParms);
        } else {
            ViewSizeUtils.setSize(tipsWorldLayout, this, tipBgWidth, height);
            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) tipsWorldLayout.getLayoutParams();
            para.rightMargin = DensityUtils.dp2px(this, 8);
            tipsWorldLayout.setLayoutParams(para);
        }

        int third = DensityUtils.dp2px(this, 8);
        // The timer background keeps a 22:27.33 width-to-height ratio over height plus 8 dp; with
        // large fonts each side shrinks by 8 dp.
        int bgW = (int) ((22 * (height + third)) / 27.33f);


        if (FontScaleUtils.isLargeFontScale()) {
            ViewSizeUtils.setSize(paintTimeTv, this, bgW + third - (third * 2), height + third - (third * 2));
            ViewSizeUtils.setSize(timeLayoutFrameLayout, this, bgW + third - (third * 2), height + third - (third * 2));
            ViewSizeUtils.setSize(timeImage, this, bgW + third - (third * 2), (height + third) - (third * 2));
        } else {
            ViewSizeUtils.setSize(paintTimeTv, this, bgW + third, height + third);
            ViewSizeUtils.setSize(timeLayoutFrameLayout, this, bgW + third, height + third);
            ViewSizeUtils.setSize(timeImage, this, bgW + third, (height + third));
        }
    }

    public void setPlayersSize() {
        if (playerInfoLayout == null) {
            return;
        }
        int playHeight = DensityUtils.dp2px(this, 78);
        if (isGuess()) {
            //唯我卧底
            playHeight = DensityUtils.dp2px(this, 80);
        }
        int playWight = AppDeviceInfoProvider.getInstance().getScreenWidth();
        ViewSizeUtils.setSize(playerInfoLayout, this, playWight, playHeight);
    }

    public void setPrepareFragmentIsWatch(boolean isWatch) {
    }


    public void setPlayersInfo() {
        if (roomInfo != null && roomInfo.positions != null) {
            int index = 0;
            ArrayList<String> unknownUsers = new ArrayList<String>();  //全局的Userinfo中找不到的user，需要接口请求
            NativeGameRoomInfo.NativeGamePostion selfpostion = null;
            while (index < roomInfo.positions.size()) {
                NativeGameRoomInfo.NativeGamePostion postion = roomInfo.positions.get(index);
                // Positions whose uid is not in userInfoMap, or all positions when the map is
                // null, are gathered and requested in one batch below; their userInfo is set to
                // null until then.
                if (userInfoMap != null) {
                    if (postion != null && !TextUtils.isEmpty(postion.uid)) {
                        UserInfo userInfo = userInfoMap.get(postion.uid);
                        if (userInfo == null) {
                            unknownUsers.add(postion.uid);
                        }
                        postion.userInfo = userInfo;
                    }
                } else {
                    if (postion != null && !TextUtils.isEmpty(postion.uid)) {
                        unknownUsers.add(postion.uid);
                    }
                }

                // players is indexed with the same index as positions, so the array must hold at
                // least as many views as there are positions.
                players[index].setPosition(postion, selfIsWatch, currentStatue);
                players[index].setSkinConfigBean(skinConfigBean);
                // The player whose uid matches the logged-in user decides the prepare state; when
                // no position matches, the matching prepare fragment is told the user is not
                // prepared.
                if (postion != null && postion.uid != null) {
                    if (TextUtils.equals(postion.uid, UserSession.getUid())) {
                        selfpostion = postion;
                    }
                }
                index++;
            }


            if (selfpostion != null) {
                prepareFragmentSetIsPrepare(selfpostion);
            } else {
                if (isPaint()) {
                    if (nativePaintPrepareFragment != null && nativePaintPrepareFragment.isAdded()) {
                    }
                } else if (isGuess()) {
                    if (nativeGamePerpareFragment != null && nativeGamePerpareFragment.isAdded()) {
                        nativeGamePerpareFragment.updatePrepareState(false);
                    }
                } else {
                    if (storyChainPrepareFragment != null && storyChainPrepareFragment.isAdded()) {
                        storyChainPrepareFragment.updatePrepareState(false);
                    }
                    // Status 5 moves the story chain into its end state for a user without a seat.
                    if (currentStatue == 5) {
                        if (storyChainFragment != null && storyChainFragment.isAdded()) {
                            storyChainFragment.setEndState(selfIsWatch);
                        }
                    }
                }
            }

            if (unknownUsers.size() > 0) {
                requstUserInfo(unknownUsers);
            }
            if (selfIsWatch) {
                nativeTip.setText(this.getResources().getString(R.string.paint_observer_stage));
            }
        }
        // The observer layout is applied only in the paint game when the current user is in the
        // observer list; the watcher image stays hidden while the watch-users view is visible.
        if (roomInfo != null && roomInfo.observerList != null && roomInfo.observerList.contains(UserSession.getUid()) && isPaint()) {
            watchIcon.setImageResource(R.drawable.watcher_stand_up);
            if (guessWatchUsersView.getVisibility() == View.VISIBLE) {
                imgWatcher.setVisibility(View.GONE);
            } else {
                imgWatcher.setVisibility(View.VISIBLE);
            }
            paintSelectWorld.setText(this.getResources().getString(R.string.paint_observer_stage));
            tipsWorldTv.setVisibility(View.GONE);
        } else if (roomInfo != null && roomInfo.observerList != null && !getGameStage()) {
            paintSelectWorld.setVisibility(View.VISIBLE);
            if (!roomInfo.observerList.contains(UserSession.getUid())) {
                paintSelectWorld.setText(this.getResources().getString(R.string.paint_prepare_stage));
            } else {
                paintSelectWorld.setText(this.getResources().getString(R.string.paint_observer_stage));
            }
        }

        // The story sentences are rebuilt from clones with editor names filled in from
        // userInfoMap, and pushed only once per updateForStory request when at least one sentence
        // has content, editor and name.
        if (isStory() && storyChainFragment != null && storyChainFragment.adapter != null) {
            ArrayList<Sentence> sentences = new ArrayList<Sentence>();
            ArrayList<Sentence> adapterSentences = (ArrayList<Sentence>) storyChainFragment.adapter.getDataSource();
            ArrayList<Sentence> clonedSentences = new ArrayList<>();
            if (adapterSentences != null && !adapterSentences.isEmpty()) {
                boolean needUpdate = false;
                for (Sentence sentence : adapterSentences) {

                    if (userInfoMap.containsKey(sentence.editor)) {
                        sentence.editorName = userInfoMap.get(sentence.editor).name;
                    }

                    if (TextUtils.isEmpty(sentence.content) || TextUtils.isEmpty(sentence.editorName) || TextUtils.isEmpty(sentence.editor)) {

                    } else {
                        needUpdate = true;
                    }
                    clonedSentences.add((Sentence) sentence.clone());
                }
                // updateForStory is cleared after one push, so later refreshes do not reset the
                // list until it is set again.
                if (needUpdate && updateForStory) {
                    storyChainFragment.replaceSentences(clonedSentences);
                    updateForStory = false;
                }
            }
        }
    }

    public void setStoryPrepareFragmentIsWatch(boolean isWatch) {
        if (storyChainPrepareFragment != null && storyChainPrepareFragment.isAdded()) {
            storyChainPrepareFragment.setReady(isWatch);
        }
    }

    public void showAnswerDialog(NativeGameAction.NativeGameStage nativeStage) {
        nativeGameTitle.setText(this.getResources().getString(R.string.str_game_guess));
        nativeTip.setText("");
        hidePanitUserPanelFragment();
        // The fragment manager must exist and not be destroyed before a transaction is begun;
        // otherwise the answer dialog is skipped.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (nativeGameAnswerDialogFragment == null) {
            nativeGameAnswerDialogFragment = new NativeGameAnswerDialogFragment();
            nativeGameAnswerDialogFragment.setCancelable(false);
            nativeGameAnswerDialogFragment.setListener(this);
        }

        // Once shown, dismissed is set true below and never reset here, so an instance already
        // added or flagged is not shown a second time; the null check above only creates it once
        // per activity.
        if (nativeGameAnswerDialogFragment.isAdded() || nativeGameAnswerDialogFragment.dismissed) {
            return;
        }
        // Any fragment still registered under this tag is removed in the same transaction as the
        // add, so at most one answer dialog is attached.
        Fragment prev = fragmentManager.findFragmentByTag("nativeGameAnswerDialogFragment");
        if (prev != null) {
            ft.remove(prev);
        }
        Bundle bundle = new Bundle();
        bundle.putString("answer", nativeStage.answer);
        bundle.putString("toUid", nativeStage.descUid);
        if (!TextUtils.isEmpty(nativeStage.descUid)) {
            // The user info is only looked up when a describer uid exists; a uid missing from the
            // map puts null under "user_info".
            bundle.putSerializable("user_info", userInfoMap.get(nativeStage.descUid));
        }
        nativeGameAnswerDialogFragment.setArguments(bundle);
        // The flag is set before the commit so a second call arriving before the transaction runs
        // returns early instead of adding the same fragment twice.
        nativeGameAnswerDialogFragment.dismissed = true;
        nativeGameAnswerDialogFragment.setLikeStatus(0);
        ft.add(nativeGameAnswerDialogFragment, "nativeGameAnswerDialogFragment");
        // commitAllowingStateLoss lets the dialog be added after onSaveInstanceState without
        // throwing; the added state may then be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
        if (!TextUtils.isEmpty(nativeStage.newUserMsg)) {
            AppToastUtil.show(nativeStage.newUserMsg);
        }
    }

    @Override
    public void showClearCanvasDialog() {
        showQuiteFragment(2, "");
    }

    /**
     * A previous emoji fragment with the same tag is removed in the transaction before a new one
     * is shown.
     */
    public void showEmojiFragment(GameNativeEmojiBean showEmojiBean) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("gameNativeEmojiFragment");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        gameNativeEmojiFragment = GameNativeEmojiFragment.newInstance(showEmojiBean);


        gameNativeEmojiFragment.show(getSupportFragmentManager(), "gameNativeEmojiFragment");
    }

    public void setSendPanelGameType() {
        sendPanel.setIsVoiceMode(true);  //唯我类型游戏增加语音播报功能
        if (isGuessVoice()) {

            // Voice guess and voice paint games enable different keyboard modes, 7 and 9; other
            // types only get voice mode.
            sendPanel.setEnableKeybord(7);

        } else if (isPaintVoice()) {

            sendPanel.setEnableKeybord(9);
        }
    }

    public void setStoryScore(NativeGameAction.NativeGameStage nativeGameStage) {
        if (nativeGameStage.sidScoreMap != null) {
            for (String key : nativeGameStage.sidScoreMap.keySet()) {
                // Keys are seat indexes kept as strings; indexes at or above players.length are
                // skipped. A key that is not a number makes Integer.parseInt throw.
                if (Integer.parseInt(key) < players.length) {
                    players[Integer.parseInt(key)].setTotalScore(String.valueOf(nativeGameStage.sidScoreMap.get(key)));
                    players[Integer.parseInt(key)].setTotalScoreVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setStoryGiveUp() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("jumpEdit", RoomUtils.giveUp(), v2GameConfig, null);
        }
    }


    public void shareToFeed(String url, String topicId, String messageContent) {
        if (v2GameConfig == null) {
            return;
        }
        // The current user's uid is passed as the first argument when building the save-drawing
        // message.
        String sign = UserSession.getUid();
        String drawImgUrls = RoomUtils.saveDrawNew(sign, roomId, topicId, messageContent, url);
        sendMqttPtMessage("saveDrawInfo", drawImgUrls, v2GameConfig, null);
    }


    public void shareWeixin(final NativePaintSaveInfo paintSaveInfo) {
        if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
            shareBitmap = nativePaintFragment.getPaintBitmap();
        }
        // The bitmap comes from the paint fragment when attached; otherwise a bitmap kept from an
        // earlier call is reused, and with none a share-failed toast is shown.
        if (shareBitmap != null) {
            // The file name joins the uid and the current time in milliseconds so each share
            // writes a separate file.
            final String compressFileName = UserSession.getUid() + "-" + System.currentTimeMillis();
            mCompositeSubscription.add(Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    // The PNG is written on the IO scheduler and the upload action runs on the
                    // main thread; on error the partly written file is deleted.
                    WBStoragePhotoAlbumManager.getPNGBitmapFile(shareBitmap, compressFileName + ".png");
                    subscriber.onNext(1);
                    subscriber.onCompleted();
                }
            }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new UploadImageAction(this, compressFileName, paintSaveInfo)
                    , new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            FileUtils.deleteFile(WBStoragePhotoAlbumManager.getPhotoDirPath() + compressFileName + ".png");
                        }
                    }));
        } else {
            AppToastUtil.show("分享失败");
        }
    }




    public void setScreenShot() {
        if (savePaintLayout != null) {
            // The screenshot bitmap is created once at the layout's size at that moment and
            // reused; a later size change keeps the first size. A zero width or height makes
            // createBitmap throw.
            if (screenShotImg == null) {
                screenShotImg = Bitmap.createBitmap(savePaintLayout.getWidth(), savePaintLayout.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(screenShotImg);
            savePaintLayout.draw(canvas);
        }
    }

    //显示是否友善度和添加好友弹窗
    public void showGoodFriendDialog() {
        // The second null test inside the parentheses is always false once the first test passed,
        // so the dialog opens exactly when stage info exists and tacitUserId is not already a
        // friend.
        if (goodsFriendsStageInfo != null && (goodsFriendsStageInfo == null || !FriendService.getInstance().isFriend(goodsFriendsStageInfo.tacitUserId))) {
            FragmentTransaction goodFriendTransaction = getSupportFragmentManager().beginTransaction();
            paintAddGoodFriendFragment = new PaintAddGoodFriendFragment();
            Bundle goodFriendBundle = new Bundle();
            goodFriendBundle.putSerializable("data", goodsFriendsStageInfo);
            paintAddGoodFriendFragment.setArguments(goodFriendBundle);
            goodFriendTransaction.add(paintAddGoodFriendFragment, "paintAddGoodFriendFragment");
            // commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState, at
            // the cost of it not being restored if the activity is recreated.
            goodFriendTransaction.commitAllowingStateLoss();
        }
    }

    public void showGuessQuiteFragment(int quiteType) {
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            // The quit dialog is created once and reused; its listener is set only on creation, so
            // later calls keep the first listener.
            if (nativeGuessQuiteDialogFragment == null) {
                nativeGuessQuiteDialogFragment = new NativeGuessQuiteDialogFragment();
                nativeGuessQuiteDialogFragment.setPaintListener(this);
            }
            // Arguments are replaced only while the fragment is not added, so a second call while
            // the dialog is showing keeps the first quiteType.
            if (!nativeGuessQuiteDialogFragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("quite_type", quiteType);
                nativeGuessQuiteDialogFragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(nativeGuessQuiteDialogFragment, "nativeGuessQuiteDialogFragment");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the keyboard state, so calling this while the keyboard is
            // already visible hides it instead of showing it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showMagicEmoji() {
        getGameEmoji();
    }

    public void showPaintAnswerImage(final NativeGameAction.NativeGameStage data) {
        // The gift panel is closed first so it does not stay on top of the answer view.
        closeGiftPanel();
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (nativePaintAnswerFragment == null) {
                nativePaintAnswerFragment = new NativePaintAnswerFragment();
                nativePaintAnswerFragment.setListener(this);
                nativePaintAnswerFragment.setWatchUsersListener(this);
            }
            if (!nativePaintAnswerFragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putString("answer", data.answer);
                bundle.putString("drawFrameUrl", data.frameIcon);
                bundle.putString("toUid", data.painter);
                // The user info is looked up only for a non-empty painter; an unknown painter
                // still puts a null "user_info" into the bundle.
                if(!TextUtils.isEmpty(data.painter)){
                    bundle.putSerializable("user_info", userInfoMap.get(data.painter));
                }
                nativePaintAnswerFragment.setArguments(bundle);
                // The like state is reset to 0 before each showing because the fragment instance
                // is reused across rounds.
                nativePaintAnswerFragment.setLikeState(0);
                transaction.replace(com.zalvotec.who.nativegame.R.id.story_content, nativePaintAnswerFragment);
                transaction.commitAllowingStateLoss();

                if(!TextUtils.isEmpty(data.newUserMsg)){
                    AppToastUtil.show(data.newUserMsg);
                }
            }
            // setHide runs even when the answer fragment was already added, so the hide step
            // happens on every call.
            setHide();
        }
    }

    //显示进阶弹窗
    public void showPaintUpLevelDialogFragment() {
        if (paintUpLevelStage != null) {
            // The answer dialog is dismissed before the level-up dialog is added so the two do not
            // stack.
            dimissAnswerDialog();
            // fragmentManager is not null-checked here, unlike showQuiteFragment; this path
            // assumes it was set up earlier.
            if (fragmentManager.isDestroyed()) {
                return;
            }
            // A new level-up fragment is made on every call, so repeated calls add several dialogs
            // under the same tag.
            Fragment dummyResultFragment = new NativePaintUpLevelDialogFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("up_notice_stage", paintUpLevelStage);
            bundle.putString("native_game_type", gameTypeId);
            dummyResultFragment.setArguments(bundle);
            transaction.add(dummyResultFragment, "paintUpLevelDialogFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    public void showQuiteFragment(int quiteType, String submitContent) {
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            if (nativePaintQuitFragment == null) {
                nativePaintQuitFragment = new NativePaintQuitFragment();
                nativePaintQuitFragment.setCancelable(false);
                nativePaintQuitFragment.setListener(this);
            }
            if (!nativePaintQuitFragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("quite_type", quiteType);
                // The quit dialog receives the current stage and score flag as they are at the
                // moment it is added.
                bundle.putInt("current_stage", currentStatue);
                bundle.putString("game_type", gameTypeId);
                bundle.putBoolean("is_score", isHasScore);
                bundle.putString("submit_content", submitContent);
                nativePaintQuitFragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Unlike the other dialogs, this one is placed into the quit_content container
                // rather than added without a view.
                transaction.add(com.zalvotec.who.nativegame.R.id.quit_content, nativePaintQuitFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForStorage(final ConfirmCallback callback) {
        showRationaleForStorageAndroid10(callback);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showRationaleForStorageAndroid10(final ConfirmCallback callback) {
        showExternalStoragePermissionDialog();
    }

    public void showResult(NativeGameGuessResult result) {
        if (roomInfo != null) {
            // result.sid indexes both roomInfo.positions and players, so it must be a valid seat
            // index in both.
            UserInfo user = userInfoMap.get(roomInfo.positions.get(result.sid).uid);
            // The describing user is matched by uid; a missing cache entry counts as not the
            // describer.
            boolean isDescUser = user != null && user.uid.equals(currentDescribeUid);
            players[result.sid].setGuessresult(result, isDescUser);
            // 0 is passed as the resource id, which clears the describer image for this seat.
            players[result.sid].setDescPlayerImageResource(0);
        }
    }

    public void showResultDialog(NativeGameAction.NativeGameStage data) {
        hidePanitUserPanelFragment();
        if (fragmentManager.isDestroyed()) {
            return;
        }
        // A new result dialog is created on every call; the balance listener is attached before it
        // is added.
        Fragment dummyResultFragment = new NativePaintResultDialogFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ((NativePaintResultDialogFragment) dummyResultFragment).setBalanceListener(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_watch", selfIsWatch);
        bundle.putString("game_type", gameTypeId);
        bundle.putBoolean("is_paint", isPaint());
        // The whole user cache is passed by Serializable, so every UserInfo in it has to be
        // serializable.
        bundle.putSerializable("users", userInfoMap);
        bundle.putSerializable("room_info", roomInfo);
        bundle.putSerializable("game_stage", data);
        dummyResultFragment.setArguments(bundle);

        transaction.add(dummyResultFragment, "nativePaintResultDialogFragment");
        transaction.commitAllowingStateLoss();
    }

    public void showRoseDialog(String desc, final String uid, final String roseId) {
        CustomAlertDialog dialog = new CustomAlertDialog(this, "", desc);
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRose(uid, roseId);
            }
        });
        dialog.show();
    }


    //显示保存和分享
    public void showSaveAndShareIv() {
        if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
            AppInfoSpManager.getInstance().getYouDrawMeGuessHide();
        }
    }

    public void showSelectDescLayout(NativeGameAction.NativeGameStage data) {
        // Leaving early when the layout already has a parent avoids adding the same view twice,
        // which would throw IllegalStateException.
        if (nativeGameSelectingLayout == null || nativeGameSelectingLayout.getParent() != null) {
            return;
        }
        // Game type "100" uses its own background and text color and leaves the user icon styling
        // as it is.
        if("100".equals(gameTypeId)) {
            nativeGameSelectingLayout.setBackground(com.zalvotec.who.nativegame.R.drawable.guess_select_world_desc,true);
            nativeGameSelectingLayout.setTextColor(com.zalvotec.business.base.R.color.color_006057);
            dialogContent.addView(nativeGameSelectingLayout);
        }else {
            dialogContent.addView(nativeGameSelectingLayout);
            nativeGameSelectingLayout.setBackground(com.zalvotec.who.nativegame.R.drawable.native_game_selecting_yellow_bg, false);
            nativeGameSelectingLayout.setTextColor(com.zalvotec.business.base.R.color.white);
            nativeGameSelectingLayout.setUserIconBg(com.zalvotec.who.nativegame.R.drawable.paint_circle_user_white_bg);
            nativeGameSelectingLayout.setUserIconPadding();
        }

        FrameLayout.LayoutParams wordLayoutParams = (FrameLayout.LayoutParams) nativeGameSelectingLayout.wordLayout.getLayoutParams();
        // The word layout is centered from the screen width for both axes: on a 1080 px wide
        // screen at 3x density, top = 540 - 165/2 = 458 px and left = 540 - 465/2 = 308 px.
        wordLayoutParams.topMargin = DensityUtils.getScreenWidth(this) / 2 - DensityUtils.dip2px(this, 55.0F) / 2;
        wordLayoutParams.leftMargin = DensityUtils.getScreenWidth(this) / 2 - DensityUtils.dip2px(this, 155.0F) / 2;
        // data.sid must be a valid index in roomInfo.positions, and roomInfo must be set by this
        // point.
        UserInfo userInfo = userInfoMap.get(roomInfo.positions.get(data.sid).uid);
        nativeGameSelectingLayout.bindUser(userInfo);
    }

    //显示画画中的送花以及砸蛋
    public void showSendEggAndRose() {
        if (!isPaint()) {
            sendEggIv.setVisibility(View.VISIBLE);
            sendRoseIv.setVisibility(View.VISIBLE);
        } else {
            if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                AppInfoSpManager.getInstance().getYouDrawMeGuessHide();
            }
        }
    }

    @Override
    public void showStoryEditFragment() {
        hidePanitUserPanelFragment();
        // The chain view is padded first so it leaves room for the edit panel that follows.
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            storyChainFragment.updatePadding(true);
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            if (storyEditeFragment == null) {
                storyEditeFragment = new StoryEditeFragment();
                storyEditeFragment.setListener(this);
            }
            if (!storyEditeFragment.isAdded()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                Bundle data = new Bundle();
                // The edit fragment reads its limits from these fields; they must be set before
                // this call or it gets their zero defaults.
                data.putInt("is_max_delay", isDelayMaxTime);
                data.putInt("add_time_price", currentBuyConsumeMoney);
                data.putInt("max_edit_length", maxEditCount);
                data.putInt("input_rate", inputRate);  //控制输入速率

                storyEditeFragment.setArguments(data);
                transaction.replace(com.zalvotec.who.nativegame.R.id.story_content, storyEditeFragment);
                // The flag is set before commit so later code treats the edit panel as shown even
                // while the commit is still pending.
                isShowStoryEdit = true;
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void showStoryReslut(NativeGameAction.NativeGameStage data) {
        // Scores are shown only when a total score map is present; per-sid added scores take
        // priority over setStoryScore.
        if (data.sidScoreMap != null) {
            if (data.sidAddScoreMap != null) {
                for (String sid : data.sidAddScoreMap.keySet()) {
                    NativeGameGuessResult result = new NativeGameGuessResult();
                    // Map keys are seat ids stored as strings; a non-numeric key throws
                    // NumberFormatException.
                    result.sid = Integer.parseInt(sid);
                    result.score = data.sidAddScoreMap.get(sid);
                    if (data.sidScoreMap != null && data.sidScoreMap.containsKey(sid)) {
                        result.totalScore = data.sidScoreMap.get(sid);
                    }
                    // Every story score is shown as result 1 and never as first.
                    result.result = 1;
                    result.isFirst = 0;
                    showResult(result);
                }
            } else {
                setStoryScore(data);
            }
        }
    }


    public void showStoryRuleFragment() {
        // fragmentManager must already be set; this method does not null-check it.
        if (!fragmentManager.isDestroyed()) {
            if (nativeGameRuleFragment == null) {
                nativeGameRuleFragment = new NativeGameRuleFragment();
            }
            if (!nativeGameRuleFragment.isAdded()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_score", isHasScore);
                nativeGameRuleFragment.setArguments(bundle);
                // Replacing into dialog_content under a fixed tag keeps at most one rule fragment
                // in that container.
                transaction.replace(com.zalvotec.who.nativegame.R.id.dialog_content, nativeGameRuleFragment, "nativeGameRuleFragment");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void showStoryVoteFragment(NativeGameAction.NativeGameStage data, boolean isShowAgree) {
        hidePanitUserPanelFragment();

        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            // The voted sentence is rebuilt as a StoryInputContent so the chain view can update
            // its last entry by sentenceId.
            StoryInputContent inputContent = new StoryInputContent();
            inputContent.inputContent = data.content;
            inputContent.sid = data.sid;
            inputContent.sentenceId = data.sentenceId;
            storyChainFragment.updateLastSentence(inputContent, true, isShowAgree);
            storyChainFragment.scrollToBottomDelayed();
        }
    }

    public void showTipsView() {
    }

    public void showVoice() {
        // Voice is enabled only when RECORD_AUDIO is already granted; otherwise this call does
        // nothing.
        if (PermissionUtils.hasSelfPermissions(this, PERMISSION_SHOWVOICE)) {
            RtcAudioManager.getInstance().setAudioMode(1);
            RtcAudioManager.getInstance().muteLocalAudio(false);
        }
    }

    public void subscirbeGame(V2GameConfig config) {
        subscirbeGameRust(config);
        RustLogger.d("===>[Rust] Class=NGA subscirbeGame......gameTopicCrossRust");
    }

    public void subscirbeGameRust(V2GameConfig config) {
        // No subscription happens before the chat channel exists or when the config has no MQTT
        // settings.
        if (channel == null) {
            return;
        }
        V2GameConfig.MqttConf mqttConf = config.mqttConf;
        if (mqttConf == null) {
            return;
        }
        String topic = MqttUtils.getTopicGameS2C(mqttConf.topic);
        RustLogger.d("===>[Rust] Class = NGA subscirbeGameRust topic = " + topic);
        channel.subscribe(topic);
    }

    @Override
    public void startMatch() {

    }

    @Override
    public void startNewGame() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("startNewGame", RoomUtils.startNewGame(UserSession.getUid()), v2GameConfig, null);
        }
    }

    @Override
    public void startSpeak() {
        dismissNewerGuideByStep(3);
        dismissNewerGuideByStep(4);
    }

    @Override
    public void startSpeaking() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeGuessFragment != null && nativeGuessFragment.isAdded() && nativeGuessFragment.getView() != null) {
                    nativeGuessFragment.startSpeaking();
                }
            }
        });
    }

    public void stopCutDownSound() {
        // -1 marks that no countdown sound is playing, so stop is called only for a live id, which
        // is then reset.
        if (soundPlayId != -1) {
            mSoundPoolManager.stop(soundPlayId);
            soundPlayId = -1;
        }
    }

    public void stopTipsView() {

    }

    @MqttCommand(cmd = "jumpEdit")
    public void storyJump() {
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            // A jump means the pending last sentence is dropped from the chain view.
            storyChainFragment.removeLastSentence();
        }
    }

    //提交句子
    @Override
    public void submitSentence(String sentence) {
        // Submitting first opens the quit dialog with type 3 to confirm; the sentence is sent only
        // from submitSentenceSure.
        showQuiteFragment(3, sentence);
    }

    @Override
    public void submitSentenceSure(String sentence) {
        hideKeyBoard();
        // The input is cleared before the empty check, so an empty submit still leaves the field
        // blank.
        if (storyEditeFragment != null && storyEditeFragment.isAdded()) {
            storyEditeFragment.clearInput();
        }

        if (v2GameConfig != null) {
            // An empty sentence is never sent; the edit panel stays open and the user is asked to
            // type.
            if(!TextUtils.isEmpty(sentence)) {
                hideStoryEditFragment();
                sendMqttPtMessage("submitSentence", RoomUtils.submitSentence(sentence, currentSid), v2GameConfig, null);
            }else{
                AppToastUtil.show("请输入");
            }
        }
    }

    public void sync() {
        if (v2GameConfig != null) {
            // sync and getConfig go out back to back with the same room message, asking for both
            // state and config.
            sendMqttPtMessage("sync", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
            sendMqttPtMessage("getConfig", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
        }
    }

    /**
     * 砸蛋
     *
     * @param toUid 对谁砸蛋
     */
    public void throwEggCmd(NativeGameAction.Egg egg, String toUid) {
        // Nothing is sent without an egg or a game config.
        if (egg == null || v2GameConfig == null) {
            return;
        }
        sendMqttPtMessage("egg", RoomUtils.mqttRoomThrowEgg(roomId, egg.teaseId, egg.priceId, toUid), v2GameConfig, null);
    }

    @Override
    public void timeLimitEventListener(TimeLimitEvent event) {
        // Game types other than "100" and "101" leave the timer views untouched.
        switch (gameTypeId) {
            case "100":
                if (event.running && event.seconds >= 0) {
                    timeLayout.setVisibility(View.VISIBLE);
                    // Status 0 or 1 shows the paint timer row; any higher status shows the guess
                    // word layout.
                    if (currentStatue <= 1) {
                        guessWoldLayout.setVisibility(View.GONE);
                        paintTimeLayout.setVisibility(View.VISIBLE);
                        timeLayoutFrameLayout.setVisibility(View.GONE);
                    } else {
                        guessWoldLayout.setVisibility(View.VISIBLE);
                        paintTimeLayout.setVisibility(View.GONE);
                        timeLayout.setVisibility(View.VISIBLE);
                        timeLayoutFrameLayout.setVisibility(View.GONE);
                    }
                    // The top margin gets the status bar height added on notch screens. This
                    // branch runs on every tick while isAlFixLiuhai stays false.
                    if (isAlFixLiuhai == false) {
                        if (isLiuhaiScreeen == false) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paintTimeLayout.getLayoutParams();
                            layoutParams.topMargin = DensityUtils.dp2px(this, 5.0F);
                        } else {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paintTimeLayout.getLayoutParams();
                            layoutParams.topMargin = SystemBarUtil.getStatusBarHeight() + DensityUtils.dp2px(this, 5.0F);
                        }

                    }
                    timeText.setText(event.seconds + "s");
                    // At 10 seconds or less the countdown switches to the highlight colour and
                    // bounces on every tick.
                    if (event.seconds <= 10) {
                        timeText.setTextColor(getResources().getColor(com.zalvotec.who.nativegame.R.color.color_ffd200));
                        ViewAnimator.bounceScale(timeText).start();
                    } else {
                        timeText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    }
                } else {
                    // A stopped or negative countdown shows a placeholder instead of a number.
                    timeText.setText("- -");
                }
                break;
            case "101":

                // The download control shows only once 30000 ms (30 s) have passed since
                // guessStartTime. A value of -1 means no start time is recorded, so it stays
                // hidden.
                if (guessStartTime != -1) {
                    if (System.currentTimeMillis() - guessStartTime >= 30000) {

                        if (nativePaintFragment != null && nativePaintFragment.isAdded())
                            nativePaintFragment.setDownloadMasterVisibility(View.VISIBLE);
                    } else {
                        if (nativePaintFragment != null && nativePaintFragment.isAdded())
                            nativePaintFragment.setDownloadMasterVisibility(View.GONE);
                    }
                } else {

                    if (nativePaintFragment != null && nativePaintFragment.isAdded())
                        nativePaintFragment.setDownloadMasterVisibility(View.GONE);
                }

                if (event.running && event.seconds >= 0) {
                    timeLayoutFrameLayout.setVisibility(View.VISIBLE);
                    String timeText = TimeFormatUtil.formatTime(event.seconds);
                    // Formatted times of four or more characters drop to text size 10 so they fit;
                    // shorter ones use 12.
                    if (timeText.length() >= 4) {
                        paintTimeTv.setTextSize(10);
                    } else {
                        paintTimeTv.setTextSize(12);
                    }
                    paintTimeTv.setText(timeText);
                    // Below 5 seconds the text bounces on each tick. The colour is white in both
                    // branches.
                    if (event.seconds < 5) {
                        paintTimeTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                        ViewAnimator.bounceScale(paintTimeTv).start();
                    } else {
                        paintTimeTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    }

                } else {
                    paintTimeTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    paintTimeTv.setText("- -");
                }
                break;
        }
    }

    public static class PaintHandler extends Handler {
        public WeakReference<NativeGameActivity> activityRef;

        public PaintHandler(Looper looper, NativeGameActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGameActivity activity = activityRef.get();
            switch (msg.what) {
                case 100:
                    // The cancelled flag is a static field on PlayThread, so this stops playback
                    // for every play thread, not just one view's. After that, the paths still
                    // queued in the fragment are cleared.
                    if (NativePaintView.PlayThread.cancelled == false) {
                        NativePaintView.PlayThread.cancelled = true;
                    }
                    if (activity != null && activity.nativePaintFragment != null) {
                        activity.nativePaintFragment.clearPendingPaths();
                    }
                    break;
                case 101:
                    // Message 101 is dropped unless msg.obj is a stage and the paint fragment
                    // exists, so a stage that arrives before the fragment is set is lost.
                    if ((msg.obj instanceof NativeGameAction.NativeGameStage)) {
                        if (activity != null && activity.nativePaintFragment != null) {
                            NativeGameAction.NativeGameStage stage = (NativeGameAction.NativeGameStage) msg.obj;
                            // When the stage has stroke type -1, that value is copied onto each
                            // stroke before the strokes are queued, because the fragment receives
                            // only the stroke list.
                            if (stage.strokeType == -1) {
                                for (int i = 0; i < stage.drawStrokes.size(); i++) {
                                    stage.drawStrokes.get(i).strokeType = -1;
                                }
                            }
                            activity.nativePaintFragment.addPendingPaths(stage.drawStrokes);
                        }
                    }
                    break;
            }
        }
    }

    @MqttCommand(cmd = "saveDrawInfo")
    public void toastShareFeed() {
        showToast(com.zalvotec.business.base.R.string.share_to_feed_s);
        // The paint record is passed as it is, including when it is null.
        PaintLocalManager.getInstance().deleteAndSave(paintLocalBean);
    }

    public void toggleWatchLayout() {
        if (isGuess() || isPaint()) {
            if (guessWatchUsersView.getVisibility() == View.VISIBLE) {
                guessWatchUsersView.setVisibility(View.GONE);
                // The watcher icon comes back only in paint mode, and only when the current uid is
                // in the observer list.
                if (isPaint() && getObserverList() != null && getObserverList().contains(UserSession.getUid())) {
                    imgWatcher.setVisibility(View.VISIBLE);
                }
            } else {
                guessWatchUsersView.setVisibility(View.VISIBLE);
                // Showing the watch list always hides the watcher icon.
                imgWatcher.setVisibility(View.GONE);
            }
        } else {
            if (watchLayout.getVisibility() == View.VISIBLE) {
                watchLayout.setVisibility(View.GONE);
            } else {
                watchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void unsubscribeGame(V2GameConfig v2GameConfig) {
        RustLogger.d("===>[Rust] Class=NGA unsubscribeGame......gameTopicCrossRust");
        unsubscribeGameRust(v2GameConfig);
    }

    public void unsubscribeGameRust(V2GameConfig v2GameConfig) {
        // Nothing is unsubscribed without a channel or an MQTT config. v2GameConfig itself must
        // not be null.
        if (channel != null && v2GameConfig.mqttConf != null) {
            String topic = MqttUtils.getTopicS2C(v2GameConfig.mqttConf.topic);
            RustLogger.d("===>[Rust] Class = NGA unsubscribeGameRust topic = " + topic);
            channel.unsubscribe(topic);
        }
    }

    @Override
    public void uploadUserDanmuAutoOpen() {

    }

    public void useMagicEmoji(int emojiId) {
        // The emoji id is sent as a string, e.g. {"emojiId":"12"} for id 12.
        Map<String, String> body = new HashMap<String, String>();
        body.put("emojiId", "" + emojiId);
        String content = GsonHolder.getGson().toJson(body);
        // The message is built first but sent only when the config passes the validity check;
        // otherwise it is silently dropped.
        if (ValidationUtils.isNotNull(v2GameConfig)) {
            sendMqttPtMessage("useGameEmoji", content, v2GameConfig, null);
        }
    }

    @Override
    public void userEndSpeak() {
        endSpeak();
    }

    @Override
    public void userStartSpeak() {
        startSpeaking();
    }

    @Override
    public void voiceVolumeIndication(int volume) {
        if (nativeGuessFragment != null && nativeGuessFragment.isAdded()) {
            nativeGuessFragment.updateVoiceLevel(volume);
        }
    }

    public static class ExpressionImageTarget extends BitmapTarget<Bitmap> {
        public NativeGameActivity activity;
        public ExpressionBean expressionBean;
        public int expressionWidth;
        public int[] startPoints;
        public int[] endPoints;
        public String soundName;

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        public ExpressionImageTarget(NativeGameActivity activity, ExpressionBean expressionBean, int expressionWidth, int[] startPoints, int[] endPoints, String soundName) {
            this.activity = activity;
            this.expressionBean = expressionBean;
            this.expressionWidth = expressionWidth;
            this.startPoints = startPoints;
            this.endPoints = endPoints;
            this.soundName = soundName;
        }

        @Override
        public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> glideAnimation) {
            // Results are ignored once the activity is finishing or destroyed, or after isPassBack
            // is set. The same check is repeated when the animation ends.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !activity.isPassBack) {
                // One flying expression per count, started 150 ms apart
                for (int j = 0; j < expressionBean.getCount(); j++) {
                    // This copies the loop index so each runnable keeps its own value. Views start
                    // i * 150 ms after posting, so a count of 3 starts them at 0, 150 and 300 ms.
                    final int i = j;
                    activity.expreesionHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(expressionWidth, activity.expressionHeight);
                            // The left margin uses the smaller x of the start and end points. The
                            // flight direction is passed separately as whether the end point lies
                            // to the right of the start.
                            layoutParams.leftMargin = Math.min(startPoints[0], endPoints[0]);
                            // The size and pivot come from the width of players[0], so every
                            // player view is treated as that width.
                            activity.expressionView = new ExpressionView(activity, expressionWidth, activity.expressionHeight, bitmap, activity.players[0].getWidth(), endPoints[0] > startPoints[0], expressionBean.getRotate(), activity.players[0].getWidth() / 2);
                            activity.expressionView.setLayoutParams(layoutParams);
                            // Only the last view of a batch gets an end listener. It plays the
                            // target player's animation, then empties the layout if no child is
                            // still animating.
                            if (i == expressionBean.getCount() - 1) {
                                activity.expressionView.setOnAnimationEndListener(new ExpressionView.OnAnimationEndListener() {
                                    @Override
                                    public void onAnimationEnd() {
                                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !activity.isPassBack) {
                                            // getToUidSid is used directly as an index into
                                            // players.
                                            NativeGamePlayerInfoView view = activity.players[expressionBean.getToUidSid()];
                                            view.playSvga(expressionBean.getAnimation());
                                            boolean isHide = true;
                                            // Every child of the expression layout is cast to
                                            // ExpressionView, so that layout must hold nothing
                                            // else.
                                            for (int i = 0; i < NativeGameActivity.accessExpressionViewLayout(activity).getChildCount(); i++) {
                                                if (((ExpressionView) NativeGameActivity.accessExpressionViewLayout(activity).getChildAt(i)).animating) {
                                                    isHide = false;
                                                }
                                            }
                                            if (isHide) {
                                                NativeGameActivity.accessExpressionViewLayout(activity).removeAllViews();
                                            }
                                        }
                                    }
                                });
                            }
                            // With several expressions, each view plays the sound as it is added.
                            // With a count of 1, the separate runnable below plays it once, 100 ms
                            // after posting.
                            if (activity.soundPoolHelper != null && expressionBean.getCount() != 1) {
                                activity.soundPoolHelper.play(soundName, false);
                            }
                            NativeGameActivity.accessExpressionViewLayout(activity).addView(activity.expressionView);
                        }
                    }, i * 150);
                    if (expressionBean.getCount() == 1) {
                        activity.expreesionHandle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (activity.soundPoolHelper != null) {
                                    activity.soundPoolHelper.play(soundName, false);
                                }
                            }
                        }, 100);
                    }
                }
            }
        }
    }

    @Override
    public void voteSententce(int sentenceId, int sentenceIndex) {
        // The vote is sent only when a config exists, but the story list is refreshed either way.
        if (v2GameConfig != null) {
            String content = RoomUtils.voteSentence(UserSession.getUid(), sentenceId, sentenceIndex);
            sendMqttPtMessage("voteSentence", content, v2GameConfig, null);
        }
        if (storyChainFragment != null && storyChainFragment.isAdded()) {
            storyChainFragment.refreshAndScrollToBottom();
        }
    }

    public interface OnDrawListener {
        void onDrawEnd(boolean success);

        void onDrawStart(PaintLocalBean paintLocalBean);
    }
}
