package com.zalvotec.who.nativegame.activity;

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

import unnamed.AudioManager2;
import unnamed.AudioVolumeInfo;
import unnamed.AudioVolumeListener;
import unnamed.CallbackHandler;
import unnamed.ChatClient;
import unnamed.ClassRetainedMarker;
import unnamed.CountDownTimer2;
import unnamed.DialogCallback2;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.HttpResultCallback2;
import unnamed.MenuPopupWindow;
import unnamed.MusicController;
import unnamed.PermissionCallback2;
import unnamed.RoomTokenApi;
import unnamed.SchedulerProvider2;
import unnamed.SoundPoolHelper;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {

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
            if (activity == null || NativeGameActivity.isDestory(activity)) {
                return;
            }
            switch (msg.what) {
                case NATIVE_TIMER:
                    // Each tick adds one second. Starting from 0, ticks one and two keep
                    // isNotCanUp true and queue another tick 1000 ms later. Tick three reaches
                    // LIMTE_TIME, clears the flag and queues nothing, so the lock lasts about
                    // three seconds.
                    NativeGameActivity.setNativeTime(activity, NativeGameActivity.getNativeTime(activity) + 1);
                    if (NativeGameActivity.getNativeTime(activity) < LIMTE_TIME) {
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



    public class BottomChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // This does nothing unless the game is a paint game and the chat list has a background
            // drawable, which avoids a null dereference on setAlpha.
            if(isPaint()
                    && getChatRecyclerView(NativeGameActivity.this).getBackground() != null){
                // Status 4 is the value of NATIVE_GUESS. Only then does the chat list background's
                // alpha depend on overlap.
                if(getCurrentStatue(NativeGameActivity.this) == 4){
                    // When the chat list's top rises above the bottom of the content layout, the
                    // lists overlap, and the background drops to 204 of 255 (80%) so the content
                    // beneath shows through.
                    if(getChatRecyclerView(NativeGameActivity.this).getTop() < getContentLayout(NativeGameActivity.this).getBottom()) {
                        getChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(204);
                    } else {
                        getChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(255);
                    }
                } else {
                    getChatRecyclerView(NativeGameActivity.this).getBackground().setAlpha(255);
                }
            }
        }
    }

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
    private RoomInfo dataRoomInfo;
    private SkinConfigBean skinConfigBean;
    private V2GameConfig v2GameConfig;
    private ColorConfigBean colorConfigBean;
    private String gameTypeId = "101";
    private ImageView nativeGameBg;
    private ImageView nativeGameFg;
    private SVGAPlayerImageView nativeGameBgSvga;
    private ImageView nativeBack;
    private ImageView newGameBg;
    private ImageView sendEggImage, sendRoseImage;
    private TextView nativeGameTitle;
    private RelativeLayout gameBackground;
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
    private GameHandler handler;
    private int nativeTime = 0;
    private int tipsTime = 0;
    private int currentStatue = 0;
    private boolean joiningChannel;
    private boolean needRejoin;
    private boolean isJumpPermissionSettingPage;
    private int retryCount;
    /**
     * This is the upper bound for retryCount.
     */
    public static final int RETRY_MAX_COUNT = 3;
    ArrayList<String> logStrList = new ArrayList<>();

    private ChatClient channel;
    private String subMessageReceiverTopic;
    private RtcTokenConfig rtcConfig;


    int bizType = -1;
    int guessLength;

    public boolean isSelfDescrobe = false;
    public boolean isGuessDescrobe = false;

    public boolean isSelfPlaying = false;
    //自己是否成为这一个游戏的选择者
    public boolean selfIsSelect = false;
    //选词列表
    private ArrayList<String> paintDescribs;
    //自己是否在素描
    public boolean selfIsDraw = false;
    boolean isPause = false;
    boolean isPassBack = false;
    boolean isShowAnswerTip;

    int hasStrokes;
    int maxEditCount;

    private int storyTotalRound = 0;
    private LinearLayoutManager linearManager;
    NativeGamePlayerInfoView[] players;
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
    private int getPaintIdPurpose;
    private String paintId;
    private String savedPaintFileName;
    private int uploadTimes;

    Bitmap shareBitmap;
    private FrameLayout guessWoldLayout;
    public GameLikeConfig gameLikeConfig;
    public static final int INPUT_STATUS_CANCEL = 0;
    public static final int INPUT_STATUS_INPUT = 1;
    private ImageView paintSaveIv;

    NativeGameSelectingLayout nativeGameSelectingLayout;

    FragmentManager fragmentManager;

    private FrameLayout contentLayout;
    private RecyclerView chatRecyclerView;


    private View bonusContainer;
    private TextView bonusCountDown;
    private TextView bonusPercentage;
    private CountDownTimer2 bonusTimber;

    private TextView tvGuessGuide;
    public NativeGameAction.NativeGameStage paintUpLevelStage;
    public NativeGameAction.NativeGameStage goodsFriendsStageInfo;
    public String currentDescribeUid;

    /**
     * The pad size 1600x2256 and the phone size 750x1056 share roughly the same aspect ratio,
     * about 0.71, so a saved paint keeps its proportions on either device.
     */
    public static final int padSavePaintBitmapW = 1600;
    public static final int padSavePaintBitmapH = 2256;

    public static final int savePaintBitmapW = 750;
    public static final int savePaintBitmapH = 1056;
    ObjectAnimator objectAnimator;
    private PermissionCallback2 lastPermissionGuardDialog;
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
    private LinearLayout sendEggIv;
    private LinearLayout sendRoseIv;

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
    private GiftPanelManager giftManager;

    private boolean isLoad = false;

    AudioVolumeListener iRtcEngineEventHandler = new AudioVolumeListener() {

        @Override
        public void onJoinChannelSuccess() {
            // Both the channel and audio joined flags are set together. joiningChannel is cleared
            // only on success, and the error callback below leaves it unchanged.
            AudioManager2.getInstance().setChannelJoined(true);
            AudioManager2.getInstance().setAudioJoined(true);
            NativeGameActivity.setJoiningChannel(NativeGameActivity.this, false);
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
            RoomTokenApi.getInstance()
                    .getVoiceToken(roomInfo.roomId)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback2<JsonElement>() {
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
                                        AudioManager2.getInstance().renewToken(voiceToken);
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

    SoundPoolHelper soundPoolHelper;
    StoryVoteFragment storyVoteFragment;
    /**
     * Medal drawables are ordered by index 0 to 4. A rank used to pick one must be within that
     * range.
     */
    public static final int[] medals = {R.drawable.medal1, R.drawable.medal2, R.drawable.medal3, R.drawable.medal4, R.drawable.medal5};
    public ArrayList<Integer> agreeRestartList;
    long lastTime;
    private PaintLocalBean paintLocalBean;
    StoryEditeFragment storyEditeFragment;
    StoryChainFragment storyChainFragment;
    StoryChainPrepareFragment storyChainPrepareFragment;
    private FrameLayout storyContent;
    NativeGameAction.NativeGameStage storyEditnativeGameStage;
    private String storyHead;
    private NativeGameAction.Story storySync;
    private Bitmap screenShotImg;
    private PaintAddGoodFriendFragment paintAddGoodFriendFragment;
    private String chatBubbleUrl;
    private String chatBubbleFontColor;
    private CocosChatBubble mCocosChatBubble;
    private ArrayList<NativeGameAction.NativeGameStage> actionArrayList;

    private NativeGameAction.Egg mEgg;
    private NativeThrowEggView rlEgg;
    private List<NewerGuide> newerGuides;
    private int newerGuideCurrentStep = 0;

    private SoundPoolManager mSoundPoolManager;
    private int musicStatus;
    private ImageView nativeMenuIv;

    NativeGameRoomInfo roomInfo;
    NativeGameRoomInfo tempRoomInfo;
    NativeGuessFragment nativeGuessFragment;
    NativeGuessQuiteDialogFragment nativeGuessQuiteDialogFragment;
    NativeGamePerpareFragment nativeGamePerpareFragment;
    NativeGameRuleFragment nativeGameRuleFragment;
    NativeGameAnswerDialogFragment nativeGameAnswerDialogFragment;
    NativeGameChoiceWordDialogFragment nativeGameChoiceWordDialogFragment;
    NativePaintAnswerFragment nativePaintAnswerFragment;
    NativeGamePaintSelectFragment nativePaintChoiceWordFragment;
    public NativeGamePaintFragment nativePaintFragment;
    NativeGamePaintPrepareFragment nativePaintPrepareFragment;
    private GameNativeEmojiFragment gameNativeEmojiFragment;

    private FrameLayout userPanelContent;
    NativePaintUserPanelFragment nativePaintUserPanelFragment;
    private NativeGameChatAdapter groupChatAdapter;
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();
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
    private TextView paintSelectWorld;
    private RelativeLayout tipsWorldLayout;
    private ImageView paintFrameIv;

    private ImageView paintImgTips;
    int inputRate;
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

    private RelativeLayout savePaintLayout;

    private NativeGameWatchUsersView watchLayout;

    BottomChangeListener onBottomChangeListener;
    private boolean isKeyboardVisible;
    private boolean isSelfEditer;
    private long mStartTimeStamp;
    private int delayCount;
    private int toPosition;
    int currentBuyConsumeMoney;

    /**
     * As with disConnectSid, -1 stands for no sid received.
     */
    int currentSid = -1;
    int disConnectSid = -1;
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
    private String hint = "";
    private String hint1 = "";
    /**
     * TimeHandle checks this through isDestory(activity) and stops ticking once it is true.
     */
    private boolean isDestory = false;
    boolean isRepaint = false;
    String paintTips1 = "";
    String paintTips2 = "";
    boolean isShowStoryEdit = false;
    private boolean isHasScore = false;
    private boolean isShowEdStory = false;
    private boolean isConnected = true;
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
    CallbackHandler viewTimeHandle = new CallbackHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            NativeGameActivity.this.players[what].stopRipple();
            NativeGameActivity.this.endSpeak();
            // Returning false means the message is not marked as handled by this callback.
            return false;
        }
    });

    Handler expreesionHandle = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };
}
