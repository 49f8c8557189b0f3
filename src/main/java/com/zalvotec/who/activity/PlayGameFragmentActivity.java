/*
 * Hosts one game room. It switches its content among the prepare, play, liar and paint fragments,
 * and opens PunishActivity for the punish stage, in response to fragment callbacks and to EventBus
 * events from the XMPP layer. It keeps the room chat as a list of ChatLog entries covering text,
 * image, voice and dice messages. Photos and voice recordings are uploaded with the Qiniu SDK, and
 * the resulting URLs are sent over XMPP. It also draws the overlays that the play fragment asks
 * for (word, dead player, PK, deuce, guess, game over) and reports each dismissal back through
 * PlayStatusTipsInterface. The UserInfoModel singleton collections are cleared on every exit path,
 * and all delayed work shares one Handler.
 */
package com.zalvotec.who.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.camera.CropImageIntentBuilder;
import com.beldavia.Tool;
import com.beldavia.request.ForceQuitRequest;
import com.google.gson.JsonObject;
import com.zalvotec.common.widget.RefreshListView;
import com.michael.corelib.coreutils.SubDirPathManager;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvotec.who.Event.ActivityControllEvent;
import com.zalvotec.who.Event.PlayGamePageChangedEvent;
import com.zalvotec.who.Event.SoundAMREvent;
import com.zalvotec.who.Event.TimeLimitEvent;
import com.zalvotec.who.Event.UpdateEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PunishListAdapter;
import com.zalvotec.who.adapter.SmallChatListAdapter;
import com.zalvotec.who.api.ClientLogResponse;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.fragment.InputStatusInterface;
import com.zalvotec.who.fragment.LiarGameFragment;
import com.zalvotec.who.fragment.PaintGameFragment;
import com.zalvotec.who.fragment.PlayGameFragment;
import com.zalvotec.who.fragment.PlayStatusInterface;
import com.zalvotec.who.fragment.PlayStatusTipsInterface;
import com.zalvotec.who.fragment.PrepareGameFragment;
import com.zalvotec.who.fragment.PunishGameFragment;
import com.zalvotec.who.model.TimeLimitModel;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.sound.AMRSoundUtils;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;
import com.zalvotec.who.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.xmpp.message.message.CmdPacketExtension;
import com.zalvotec.who.xmpp.message.presence.UserInfoExtension;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.jivesoftware.smack.packet.Presence;
import org.json.JSONObject;

/**
 * Acts as the listener for all four fragment types and for their input and status interfaces, so
 * fragments reach the activity only through these callbacks or through EventBus. The activity is
 * also the focus listener of the chat box.
 */
public class PlayGameFragmentActivity extends BaseActivity implements
        PlayGameFragment.OnFragmentInteractionListener, PrepareGameFragment.OnFragmentInteractionListener,
        LiarGameFragment.OnFragmentInteractionListener, PunishGameFragment.OnFragmentInteractionListener,
        InputStatusInterface, PlayStatusInterface, View.OnFocusChangeListener {

    /**
     * Each tag is used twice: as the FragmentManager tag and as the key into mTagFragmentMap. The
     * punish tag is listed in mTagList so it passes validation, but it never becomes a fragment;
     * updateFragment starts PunishActivity for it instead.
     */
    private static final String TAG_PREPARE_FRAGMENT = "prepare_fragment";
    private static final String TAG_PLAY_FRAGMENT = "play_fragment";
    private static final String TAG_LIAR_GAME_FRAGMENT = "liar_game_fragment";
    private static final String TAG_PAINT_GAME_FRAGMENT = "paint_game_fragment";
    private static final String TAG_PUNISH_FRAGMENT = "punish_fragment";
    /**
     * Overlays hide themselves automatically after these delays: 6 s for the word, dead, deuce and
     * PK overlays, and 5 s for the guess overlay. SENCE_DISMISS is a message code that
     * handleMessage accepts but does nothing with.
     */
    private static final int SENCE_DISMISS_DELAY = 6000;
    private static final int GUESS_DISMISS_DELAY = 5000;
    private static final int SENCE_DISMISS = 0x000003E8;

    /**
     * Request codes for startActivityForResult. onActivityResult also matches the literal 1000,
     * which carries a rose-sending request back from another screen.
     */
    public static final int PLAYGAME_REQUEST_CODE = 2000;
    public static final int GALLERY_REQUEST_CODE = 3000;
    public static final int CAMERA_REQUEST_CODE = 4000;
    public static final int CROP_REQUEST_CODE = 5000;
    public static final int CHAT_TEXT = 0;// 文本消息
    public static final int CHAT_IMAGE = 1;// 图片消息
    public static final int CHAT_VOICE = 2;// 录音消息
    public static final int CHAT_DICE = 3;// 骰子消息

    @InjectView(R.id.title)
    TextView mTitle;

    @InjectView(R.id.right_button)
    ImageView mRightButton;

    @InjectView(R.id.btn_bar)
    Button btnBar;

    @InjectView(R.id.lv_chat)
    protected RefreshListView lvChat;

    @InjectView(R.id.chat_type)
    ImageView ivChatType;

    @InjectView(R.id.time_limit)
    TextView mTimeLimitTv;

    @InjectView(R.id.chat_box)
    EditText mChatBox;

    @InjectView(R.id.btn_send_voice)
    Button btnSendVoice;

    @InjectView(R.id.send)
    Button mSend;

    @InjectView(R.id.status)
    protected EditText mStatus;

    @InjectView(R.id.chat_box_region)
    View chat_box_region;

    @InjectView(R.id.chat_more_region)
    View chat_more_region;

    @InjectView(R.id.chat_message_region)
    View chat_message_region;

    @InjectView(R.id.pk_region)
    RelativeLayout pk_region;

    @InjectView(R.id.deuce_region)
    RelativeLayout deuce_region;

    @InjectView(R.id.pk_user_left)
    View pk_user_left;

    @InjectView(R.id.pk_user_right)
    View pk_user_right;

    @InjectView(R.id.dead_icon)
    View deadIcon;

    @InjectView(R.id.dead_region)
    RelativeLayout dead_region;

    @InjectView(R.id.play_word_region)
    RelativeLayout wordRegion;

    @InjectView(R.id.play_root_view)
    View play_root_view;

    @InjectView(R.id.wrod_tips)
    TextView wordTipsView;

    @InjectView(R.id.pk_dice_anim_region)
    View pk_dice_anim_region;

    @InjectView(R.id.guess_region)
    View guess_region;

    @InjectView(R.id.guess_user)
    View guess_user;

    @InjectView(R.id.gameover_region)
    RelativeLayout gameover_region;

    @InjectView(R.id.ll_mic)
    LinearLayout llMic;

    @InjectView(R.id.iv_mic)
    ImageView ivMic;

    @InjectView(R.id.result_tips)
    ImageView result_tips;

    @InjectView(R.id.rate_region)
    View rate_region;

    @InjectView(R.id.spy1)
    ImageView spy1;
    @InjectView(R.id.spy2)
    ImageView spy2;
    @InjectView(R.id.spy3)
    ImageView spy3;
    @InjectView(R.id.spy4)
    ImageView spy4;
    @InjectView(R.id.spy5)
    ImageView spy5;

    @InjectView(R.id.people1)
    ImageView people1;
    @InjectView(R.id.people2)
    ImageView people2;
    @InjectView(R.id.people3)
    ImageView people3;
    @InjectView(R.id.people4)
    ImageView people4;
    @InjectView(R.id.people5)
    ImageView people5;

    @InjectView(R.id.spy_tips)
    TextView spy_tips;

    @InjectView(R.id.people_tips)
    TextView people_tips;

    /**
     * The same list object is handed to SmallChatListAdapter on the first message, so updateStatus
     * only adds to it and then calls notifyDataSetChanged.
     */
    private ArrayList<ChatLog> mChatList = new ArrayList<ChatLog>(); // 保存历史聊天记录
    private SpannableStringBuilder ssb = new SpannableStringBuilder();
    /**
     * 0 means the text box is shown and 1 means the hold-to-talk button is shown; chatType()
     * toggles between them.
     */
    int chatType = 0; // 聊天用
    /**
     * 0 while a recording is in progress, 1 after the finger slides away to cancel, and 2 once
     * claimVoiceSend has handed the recording to one sender.
     */
    int voiceTouchStatus = 0;
    private MyTimer timer;

    private ArrayList<ImageView> peopleImageViewList = new ArrayList<>();
    private ArrayList<ImageView> spyImageViewList = new ArrayList<>();

    /**
     * Seat badges for seats 1 to 6; a 1-based seat p uses index p - 1, so seat 3 shows
     * number_big_three.
     */
    private int[] mHeaderPositionList = {R.drawable.number_big_one, R.drawable.number_big_two, R.drawable.number_big_three, R.drawable.number_big_four, R.drawable.number_big_five, R.drawable.number_big_six};

    /**
     * Every overlay timer, the paint round delay and deferred page switches are posted on this one
     * Handler. removeCallbacksAndMessages(null) in any dismiss handler therefore cancels all of
     * them, not only its own.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                case SENCE_DISMISS:
                    break;
            }
        }
    };

    /**
     * Set by updateFragmentShowStatus. It drives the keyboard layout listener and the countdown
     * visibility in the TimeLimitEvent handler.
     */
    private String mCurrentPageTag; // 当前页面
    private Animation mPushUpInAnim;
    private Animation mPushDownOutAnim;
    /**
     * The tags that updateFragment accepts; anything else throws IllegalArgumentException.
     */
    private ArrayList<String> mTagList = new ArrayList<String>();
    /**
     * Holds only fragments that have actually been created, so show and hide in
     * updateFragmentShowStatus loop over the pages visited so far.
     */
    private HashMap<String, Fragment> mTagFragmentMap = new HashMap<String, Fragment>();
    private FragmentManager mFragmentManager;
    /**
     * Points at the PlayGameFragment once it is created. It is set to null in onLeave and
     * onDestroy, which is why every use checks for null.
     */
    private PlayStatusTipsInterface mPlayStatusTipsInterface;

    /** 输入对话框是否显示 */
    private boolean mInputDialogShow;

    private String mPhotoPath;
    private String mCropPath;
    /**
     * True between onSaveInstanceState and onPostResume; while it is set, page switches are
     * delayed by 300 ms.
     */
    private boolean mStateSaved;

    /**
     * Upper bound in pixels for dragging the chat list height with btnBar.
     */
    private int chatHeightMax = 0;

    /* 画画游戏页面 */
    private PaintGameFragment paintGameFragment;

    /* 画画游戏状态 */
    public int paintGameStatus = 0;

    /** 画画游戏阶段，开始作画的人的uid */
    public String paintGameStatusDrawingUid = "";

    /** 画画游戏阶段，所有人的得分 */
    public List<Integer> paintGameStatusScoreList = new ArrayList<>();

    /* 说猜、只言片语、扫雷游戏页面也读上面三个状态 */

    /** Game number the game page gives with setGameTitle: 5 dixit, 6 guess, 7 mine. */
    public int gameType;

    /** 4 while the guess page shows the room chat in its own list. */
    public int chatMode;

    /** Seats of the game page; the mine page sets 6. */
    public int maxPlayerCount;

    /** Set by the guess and mine pages once their board is built. */
    public boolean gameViewReady;

    /** 只言片语游戏阶段，自己的手牌、桌上的牌和本轮状态 */
    public List<com.zalvotec.protocol.xmpp.message.message.CmdPacketExtension.DixitCard> dixitHandCards = new ArrayList<>();
    public JsonObject dixitTableCards;
    public String dixitRoundState = "";

    /** 扫雷游戏阶段，棋盘宽度、雷数、奖池和已翻开的格子 */
    public int mineBoardWidth;
    public int mineCount;
    public int mineJackpot;
    public JsonObject optResultJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game_fragment);

        // 250 dp in pixels; for example, density 3.0 gives 750 px.
        chatHeightMax = (int) (Tool.getDensity(PlayGameFragmentActivity.this) * 250);

        // Created up front and reused by updateFragmentPage, so the PAINT_START_ROUND handler
        // always calls the same instance that is shown in the container.
        paintGameFragment = new PaintGameFragment();

        mTagList.add(TAG_PREPARE_FRAGMENT);
        mTagList.add(TAG_PLAY_FRAGMENT);
        mTagList.add(TAG_LIAR_GAME_FRAGMENT);
        mTagList.add(TAG_PAINT_GAME_FRAGMENT);
        mTagList.add(TAG_PUNISH_FRAGMENT);

        // Views must be injected before anything below touches them and before EventBus
        // registration, because event handlers use these views.
        ButterKnife.inject(this);

        // 注册事件
        EventBus.getDefault().register(this);

        // Sizes the chat list from the screen height before the first layout pass.
        calculateChatAreaHeight();

        findViewById(R.id.title_layout).setBackgroundColor(getResources().getColor(R.color.title_blue));// 顶部变更

        peopleImageViewList.add(people1);
        peopleImageViewList.add(people2);
        peopleImageViewList.add(people3);
        peopleImageViewList.add(people4);
        peopleImageViewList.add(people5);

        spyImageViewList.add(spy1);
        spyImageViewList.add(spy2);
        spyImageViewList.add(spy3);
        spyImageViewList.add(spy4);
        spyImageViewList.add(spy5);

        mRightButton.setVisibility(View.GONE);

        mChatBox.setOnFocusChangeListener(this);

        // The room id has the form "r<number>@<domain>". For "R42@host", the part before "@"
        // lowercases to "r42", so the title shows 42. Ids that do not start with r leave the title
        // unchanged.
        String room = SettingManager.getInstance().getCurrentRoom();
        if (!TextUtils.isEmpty(room)) {
            String[] roomSplit = room.split("@");
            if (roomSplit[0].toLowerCase().startsWith("r")) {
                mTitle.setText(String.format(getString(R.string.title_room), roomSplit[0].substring(1)));
            }
        }

        // Only an "entry" action sends the enter-room command; other launches assume the room was
        // already joined.
        String action = getIntent().getStringExtra("action");
        if ("entry".equals(action)) {
            XMPPCmdHelper.entryRoom(getApplicationContext());
        }

        // The prepare page is always shown first; later pages come from fragment callbacks or
        // status events.
        updateFragment(TAG_PREPARE_FRAGMENT, null);
        // Detects the soft keyboard by comparing the root view height with this view's height. The
        // check runs on every layout pass, so chat visibility follows the keyboard.
        play_root_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int heightDiff = play_root_view.getRootView().getHeight() - play_root_view.getHeight();

                if (heightDiff > 100) { // 高度差超过100像素视为键盘弹出
                    if (TAG_PUNISH_FRAGMENT.equals(mCurrentPageTag)) {

                    } else {

                    }

                    // While a fragment's input dialog is open, the keyboard would otherwise push
                    // the chat box and list over it, so the whole chat area is hidden.
                    if (mInputDialogShow) {
                        chat_box_region.setVisibility(View.GONE);
                        lvChat.setVisibility(View.GONE);
                        chat_more_region.setVisibility(View.GONE);
                    }
                } else {
                    // Keyboard closed: the chat box comes back, but the list stays hidden on the
                    // punish page.
                    if (chat_box_region.getVisibility() != View.VISIBLE) {
                        chat_box_region.setVisibility(View.VISIBLE);
                    }

                    if (!TAG_PUNISH_FRAGMENT.equals(mCurrentPageTag)) {
                        lvChat.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // anim
        mPushUpInAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in);
        mPushDownOutAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_down_out);
        // Touching the chat list closes the keyboard and the more panel. Returning false still
        // lets the list scroll and handle clicks.
        lvChat.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
                chat_more_region.setVisibility(View.GONE);
                return false;
            }
        });

        // The list only shows live room messages, so pull-to-refresh and load-more are turned off.
        lvChat.setPullLoadEnable(false);
        lvChat.setPullRefreshEnable(false);

        // 录音相关
        btnSendVoice.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Press and hold to record. A new MyTimer thread starts on each press; it animates
                // the mic level and counts 300 ms ticks for the length check.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        voiceTouchStatus = 0;
                        btnSendVoice.setText("松开 结束");
                        llMic.setVisibility(View.VISIBLE);
                        AMRSoundUtils.getInstance().startRecording();
                        timer = new MyTimer();
                        new Thread(timer).start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Sliding more than 150 px above the button's top edge cancels. Setting
                        // status 1 makes the later release fail claimVoiceSend, so nothing is
                        // sent.
                        if (event.getY() < -150) {
                            voiceTouchStatus = 1;
                            btnSendVoice.setText("按住 说话");
                            llMic.setVisibility(View.GONE);
                            timer.stop();
                            AMRSoundUtils.getInstance().stopRecording();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        btnSendVoice.setText("按住 说话");
                        llMic.setVisibility(View.GONE);
                        // Fails when the slide already cancelled, or when the timer thread already
                        // auto-sent after about 60 s; in both cases the recorder has already been
                        // stopped.
                        if (claimVoiceSend()) {
                            // More than 3 ticks of 300 ms, so roughly 1.2 s or more, is needed.
                            // Shorter recordings are stopped and discarded with a toast.
                            if (timer.count > 3) {
                                String sound_path = AMRSoundUtils.getInstance().stopRecording();
                                SoundAMREvent soundAMREvent = new SoundAMREvent();
                                soundAMREvent.sound_amr_path = sound_path;
                                soundAMREvent.fromId = "groupchat";
                                EventBus.getDefault().post(soundAMREvent);
                            } else {
                                AMRSoundUtils.getInstance().stopRecording();
                                Toast.makeText(PlayGameFragmentActivity.this, "说话时间太短", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Ends the tick loop on every release, whether the recording was sent,
                        // discarded or cancelled.
                        timer.stop();
                        break;
                }
                return false;
            }
        });

        // xlv 改变高度
        btnBar.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging the bar resizes the chat list. The last raw Y is kept in xlvY, and each
                // move applies only the change since the previous event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xlvY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int height = lvChat.getHeight();
                        int width = lvChat.getWidth();
                        // Screen Y grows downward, so dragging up gives a positive difference and
                        // a taller list. For example, moving from 800 to 780 adds 20 px.
                        float tempY = xlvY - event.getRawY();
                        xlvY = event.getRawY();
                        if (Math.abs(tempY) >= 1) {
                            height += (int) tempY;
                            // Height is capped below chatHeightMax (250 dp worth of pixels, set in
                            // onCreate); negative heights are skipped, so dragging down can shrink
                            // the list toward zero but not below it.
                            if (height >= 0 && height < chatHeightMax) {
                                lvChat.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Raw screen Y of the last btnBar touch event; it is shared between the down and move cases.
     */
    float xlvY;

    /**
     * Lets only one of the release handler and the timer thread stop and send a recording.
     */
    private synchronized boolean claimVoiceSend() {
        // Runs under the activity monitor, so the release handler and the timer thread cannot both
        // see 0 and both send.
        if (voiceTouchStatus != 0) {
            return false;
        }
        voiceTouchStatus = 2;
        return true;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // The state is writable again, so updateFragment can switch pages immediately.
        mStateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // From here until onPostResume, fragment transactions are deferred by updateFragment.
        mStateSaved = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and drops pending overlay timers so no callback reaches views
        // after destruction.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        mPlayStatusTipsInterface = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Consuming the key means this screen can only be left through the title bar's left
            // button or through a finish triggered by an event.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Expects a current room id of the form "r<number>@...". It sends a force-quit request for the
     * number, sends the XMPP leave command and clears all four UserInfoModel collections. Both
     * network callbacks are empty, so the result of the request does not change anything here.
     */
    private void onLeft() {
        String room = SettingManager.getInstance().getCurrentRoom();
        String[] roomSplit = room.split("@");
        String result = roomSplit[0];
        final String roomNumber = result.substring(1);
        InternetClient.getInstance(this).postRequest(new ForceQuitRequest(roomNumber), new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String data) {

            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {
            }
        });

        // Marks the player as no longer in a game before the leave command goes out.
        SettingManager.gameStatus = false;
        XMPPCmdHelper.leaveRoom(getApplicationContext()); // 发送leave指令

        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();

        // The room ids, room users and playing users are cleared together so the next room starts
        // empty.
        idList.clear();
        userInfoMap.clear();
        userInfoPlayingMap.clear();
        userInfoPlayingList.clear();

    }

    @OnClick(R.id.left_button)
    protected void lefButton() {

        Tool.logi("<<<到底怎么回事:>>>" + SettingManager.gameStatus + "   " + "getRoundRoleStatus是" + SettingManager.getInstance().getRoundRoleStatus());

        // The warning dialog appears only while a game is running and no round role has been
        // assigned yet. In every other case the player leaves directly without a force-quit
        // request.
        if (SettingManager.gameStatus && SettingManager.getInstance().getRoundRoleStatus() == null) /* 游戏状态中 角色为null说明是刚进来 */ {
            // 退出且放弃游戏,需要损失金币

            new AlertDialog.Builder(PlayGameFragmentActivity.this).setTitle("请三思").setMessage("游戏中退出，会损失大量的金币和积分......").setNegativeButton("确定", new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 放弃并退出
                    dialog.dismiss();

                    // The negative button carries the confirm label, so this is the path that
                    // abandons the game; the positive button only closes the dialog.
                    onLeft();

                }
            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // 点击"取消"按钮之后关闭对话框
                    dialog.dismiss();

                }
            }).show();

        } else {
            // 直接退出,因为还没到游戏过程中

            SettingManager.gameStatus = false;
            // Same leave command and cleanup as onLeft, but without the force-quit request.
            XMPPCmdHelper.leaveRoom(getApplicationContext()); // 发送leave指令

            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance()
                                                                        .getPlayingUserMap();
            ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance()
                                                                   .getPlayingUserList();
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance()
                                                                 .getRoomUserMap();
            ArrayList<String> idList = UserInfoModel.getInstance()
                                                    .getRoomUserIdList();

            idList.clear();
            userInfoMap.clear();
            userInfoPlayingMap.clear();
            userInfoPlayingList.clear();
        }

    }

    /**
     * 详细规则
     */
    @OnClick(R.id.right_button)
    protected void rightButton() {
        // 弹出对话框
        LiarRuleDialog dialog = new LiarRuleDialog(this);
        dialog.show();
    }

    @OnClick(R.id.send)
    protected void sendChatBox() {
        // The text goes out as room chat with type "0"; the box is cleared only when something was
        // sent, but the keyboard closes in either case.
        String chat = mChatBox.getText()
                              .toString();
        if (!TextUtils.isEmpty(chat)) {
            XMPPCmdHelper.groupChat(getApplicationContext(), chat, "0");
            mChatBox.setText("");
        }
        AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);

    }

    /**
     * Entry point for every page change. It posts a close event for overlaying activities, checks
     * the tag and then either starts PunishActivity or switches the fragment, directly or after
     * 300 ms when the state is already saved.
     */
    private void updateFragment(final String pageTag, final String arguments) {
        Config.LOGD("[[updateFragment]] try to show " + pageTag);
        Tool.logi("更新页面" + pageTag);
        // Posts an ActivityControllEvent with shouldFinish set, which other screens on the bus can
        // use to close themselves before the page changes.
        hideActivityEvent();

        mFragmentManager = getFragmentManager();

        // Throws for an unknown tag, so callers must pass one of the five constants.
        if (!mTagList.contains(pageTag)) {
            throw new IllegalArgumentException("No Fragment support pageTag : " + pageTag);
        }

        // The punish stage opens a separate activity with push-up and push-down transitions;
        // mCurrentPageTag and the fragments stay as they were.
        if (TAG_PUNISH_FRAGMENT.equals(pageTag)) {
            Intent punishIntent = new Intent();
            punishIntent.setClass(getApplicationContext(), PunishActivity.class);
            startActivity(punishIntent);
            overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
        } else {
            // 状态已保存时延迟切换页面
            if (!mStateSaved) {
                // After the delay the switch runs even if the state is still saved;
                // commitAllowingStateLoss is what allows that.
                updateFragmentPage(pageTag, arguments);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateFragmentPage(pageTag, arguments);
                    }
                }, 300);
            }
        }
    }

    private void updateFragmentPage(String pageTag, String arguments) {
        // A fragment found by tag is reused and only shown again. Otherwise a new one is created,
        // stored in the map and added to the container under its tag.
        Fragment fragment = mFragmentManager.findFragmentByTag(pageTag);
        if (fragment != null) {
            updateFragmentShowStatus(pageTag, arguments);
        } else {
            if (TAG_PREPARE_FRAGMENT.equals(pageTag)) {
                mTagFragmentMap.put(TAG_PREPARE_FRAGMENT, new PrepareGameFragment());
            } else if (TAG_PLAY_FRAGMENT.equals(pageTag)) {
                mTagFragmentMap.put(TAG_PLAY_FRAGMENT, new PlayGameFragment());
                // Only the play fragment receives overlay dismissal callbacks, so the interface is
                // captured when that fragment is created.
                mPlayStatusTipsInterface = (PlayStatusTipsInterface) mTagFragmentMap.get(TAG_PLAY_FRAGMENT);
            } else if (TAG_LIAR_GAME_FRAGMENT.equals(pageTag)) {
                mTagFragmentMap.put(TAG_LIAR_GAME_FRAGMENT, new LiarGameFragment());
            }
            /* 画画游戏 */
            else if (TAG_PAINT_GAME_FRAGMENT.equals(pageTag)) {
                // Reuses the instance from onCreate instead of creating a new one.
                mTagFragmentMap.put(TAG_PAINT_GAME_FRAGMENT, paintGameFragment);
            }
            FragmentTransaction trans = mFragmentManager.beginTransaction();
            trans.add(R.id.fragment_container, mTagFragmentMap.get(pageTag), pageTag);
            // The add is committed before the show and hide transaction in
            // updateFragmentShowStatus, so the new fragment exists when it is shown.
            trans.commitAllowingStateLoss();

            updateFragmentShowStatus(pageTag, arguments);
        }
    }

    private void updateFragmentShowStatus(String pageTag, String arguments) {
        // The countdown belongs to the game stages, so entering prepare hides it and stops
        // TimeLimitModel.
        if (TAG_PREPARE_FRAGMENT.equals(pageTag)) { // 准备阶段隐藏并停止倒计时
            mTimeLimitTv.setVisibility(View.GONE);
            TimeLimitModel.getInstance()
                          .stop();
        }
        mCurrentPageTag = pageTag;
        Fragment fragment = mTagFragmentMap.get(pageTag);
        if (fragment != null) {
            // Only PlayGameFragment takes arguments, for example the query part passed from
            // onFragmentInteraction; the other pages ignore them.
            if (fragment instanceof PlayGameFragment) {
                PlayGameFragment playFragment = (PlayGameFragment) fragment;
                playFragment.handleArgument(arguments);
            }
        }

        FragmentTransaction tans = mFragmentManager.beginTransaction();
        // Exactly one fragment in the map is shown and every other created fragment is hidden, in
        // a single transaction.
        for (String tag : mTagFragmentMap.keySet()) {
            if (tag.equals(pageTag)) {
                Config.LOGD("[[updateFragmentShowStatus]] show Fragment : " + tag);
                tans.show(mTagFragmentMap.get(tag));
                Tool.logi("进入了游戏页里任意一个fragment。。。。");
            } else {
                Config.LOGD("[[updateFragmentShowStatus]] hide Fragment : " + tag);
                tans.hide(mTagFragmentMap.get(tag));
            }
        }

        tans.commitAllowingStateLoss();

        hideActivityEvent();

        // Play and paint pages show the round word from SettingManager as the title when it is
        // set. Prepare and liar pages show the room number, parsed the same way as in onCreate.
        if (!TAG_PREPARE_FRAGMENT.equals(pageTag) && !TAG_LIAR_GAME_FRAGMENT.equals(pageTag)) {
            String world = SettingManager.getInstance()
                                         .getRoundWorld();
            if (!TextUtils.isEmpty(world)) {
                mTitle.setText(world);
            }
        } else {
            String room = SettingManager.getInstance()
                                        .getCurrentRoom();
            if (!TextUtils.isEmpty(room)) {
                String[] roomSplit = room.split("@");
                if (roomSplit[0].toLowerCase()
                                .startsWith("r")) {
                    mTitle.setText(String.format(getString(R.string.title_room), roomSplit[0].substring(1)));
                }
            }
        }
        // The rule button appears only on the liar page and opens LiarRuleDialog.
        if (TAG_LIAR_GAME_FRAGMENT.equals(pageTag)) {
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setImageResource(R.drawable.icon_setting);
        } else {
            mRightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Every listener on the bus receives shouldFinish = true; the activity itself does not
     * subscribe to this event.
     */
    private void hideActivityEvent() {
        ActivityControllEvent event = new ActivityControllEvent();
        event.shouldFinish = true;
        EventBus.getDefault()
                .post(event);
    }

    /**
     * Lets any component change the page by tag through EventBus. Unknown tags throw, just as in
     * updateFragment.
     */
    public void onEventMainThread(PlayGamePageChangedEvent event) {
        if (mTagList.contains(event.changeToPage)) {
            updateFragment(event.changeToPage, null);
        } else {
            throw new IllegalArgumentException("No Fragment support pageTag : " + event.changeToPage);
        }
    }

    /**
     * Only an answer of "fail" ends the screen. It returns RESULT_CANCELED with the server's desc
     * and reason "answerFail", then clears the user collections. Other answers that are not
     * "success" are ignored.
     */
    public void onEventMainThread(ClientLogResponse event) {
        if (event != null) {
            if (!"success".equals(event.answer)) {
                if ("fail".equals(event.answer)) {
                    Intent retData = new Intent();
                    retData.putExtra("desc", event.desc);
                    retData.putExtra("reason", "answerFail"); // 当前状态不允许加入房间
                    setResult(RESULT_CANCELED, retData);
                    finish();
                    HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance()
                                                                                .getPlayingUserMap();
                    ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance()
                                                                           .getPlayingUserList();
                    HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance()
                                                                         .getRoomUserMap();
                    ArrayList<String> idList = UserInfoModel.getInstance()
                                                            .getRoomUserIdList();
                    idList.clear();
                    userInfoMap.clear();
                    userInfoPlayingMap.clear();
                    userInfoPlayingList.clear();

                }
            }

        }
    }

    /**
     * updateStatus runs first for every status so group chat lines are recorded. The status is
     * then dispatched, and joins and leaves post an UpdateEvent so views that list players
     * refresh.
     */
    public void onEventMainThread(Utils.StatusEvent event) {
        updateStatus(event);
        boolean shouldUpdateUI = false;
        if (event.status == Utils.STATUS.START_PREPARE) {
            handlePrepare(event);
        } else if (event.status == Utils.STATUS.NETWORK_ERROR) {
            handleNetworkError(event);
        } else if (event.status == Utils.STATUS.USER_JOIN || event.status == Utils.STATUS.NPC_JOIN) {
            handleJoin(event);
            shouldUpdateUI = true;
        } else if (event.status == Utils.STATUS.USER_LEAVE) {
            handleLeave(event);
            shouldUpdateUI = true;
        } else if (event.status == Utils.STATUS.SEND_ROSE) {
            handleSendRose(event);
        } else if (event.status == Utils.STATUS.PUNISH) {
            handlePunish(event);
        } else if (event.status == Utils.STATUS.PAINT_START_ROUND) {
            Tool.logi("在Activit里收到round消息了：");
            // The round start reaches the paint fragment one second later, on the shared handler,
            // so a dismiss that clears the handler within that second also drops it.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    paintGameFragment.handlePaintStartRound((CmdPacketExtension.CMDData) event.extraObj);
                }
            }, 1000L);

        }
        // Posted after the room map has been changed, so subscribers read the updated users.
        if (shouldUpdateUI) {
            UpdateEvent updateEvent = new UpdateEvent();
            updateEvent.updateUI = true;
            EventBus.getDefault()
                    .post(updateEvent);
        }
    }

    /**
     * extraObj holds the uid and packet holds the Presence. A new uid is appended to both the room
     * map and the id list; a known uid only has its avatar and name refreshed and its left flag
     * reset.
     */
    private void handleJoin(Utils.StatusEvent event) {
        Config.LOGD("[[PlayGameFragmentActivity::handleJoin]] event : " + event.toString());
        String uid = (String) event.extraObj;
        // "host" and empty uids are system entries and never become room users.
        if (!"host".equals(uid) && !TextUtils.isEmpty(uid)) {
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
            ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();
            if (!userInfoMap.containsKey(uid)) {
                UserInfo info = new UserInfo();
                info.uid = uid;

                Presence presence = (Presence) event.packet;
                info.imgUrlSmall = presence.getIconurl();
                info.name = presence.getUsername();
                userInfoMap.put(uid, info);
                idList.add(uid);
                Config.LOGD("[[PlayGameFragmentActivity::handleJoin]] Add one User : " + info.name);

                // The info object is already in the map, so flags set after put still show up for
                // map readers.
                if (event.status == Utils.STATUS.NPC_JOIN) {
                    info.isNPC = true;
                } else {
                    info.isNPC = false;
                }
                // The local user's gender comes from SettingManager. Other users' gender comes
                // from the presence's userInfo extension and stays at its default when the
                // extension is missing.
                if (uid.equals(SettingManager.getInstance().getUserId())) {
                    info.gender = SettingManager.getInstance().getGender();
                } else {
                    UserInfoExtension ext = (UserInfoExtension) presence
                            .getExtension("userInfo", "http://sswd.com");
                    if (ext != null) {
                        info.gender = ext.gender;
                    }
                }
            } else {
                UserInfo userInfo = userInfoMap.get(uid);
                // 先将玩家的离开标注设置为假
                userInfo.isLeft = false;

                userInfo.uid = uid;
                Presence presence = (Presence) event.packet;
                userInfo.imgUrlSmall = presence.getIconurl();
                userInfo.name = presence.getUsername();
                Config.LOGD("[[PlayGameFragmentActivity::handleJoin]] update one User : " + userInfo.name);
            }
        }
    }

    /**
     * The uid decides the outcome: the local user leaving finishes the screen, another user is
     * only flagged as left, and "host" or an empty uid ends the room for everyone here.
     */
    private void handleLeave(Utils.StatusEvent event) {
        String uid = (String) event.extraObj;
        if (!"host".equals(uid) && !TextUtils.isEmpty(uid)) {
            // Clearing the current room before finish means later code reading getCurrentRoom sees
            // no room.
            if (SettingManager.getInstance().getUserId().equals(uid)) {
                SettingManager.getInstance().setCurrentRoom(null);
                finish();
            } else {
                HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
                UserInfo info = userInfoMap.get(uid);
                // A uid that never joined is missing from the map and is skipped.
                if (info != null) {
                    info.isLeft = true; // 先将玩家的离开标注设置为真
                }
            }
        } else {
            // Room closed by the server: a message, if present, is returned to the caller as
            // RESULT_OK with uid and msg. Handler work is cancelled, the leave command is sent,
            // and all user collections are cleared.
            AppRuntimeUtils.postActivityControlEvent();
            // 异常退出
            if (!TextUtils.isEmpty(event.msg)) {
                Intent retData = new Intent();
                retData.putExtra("uid", uid);
                retData.putExtra("msg", event.msg);
                setResult(RESULT_OK, retData);
            }
            onLeave();
            XMPPCmdHelper.leaveRoom(getApplicationContext()); // 发送leave指令
            finish();
            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
            ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
            ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();
            idList.clear();
            userInfoMap.clear();
            userInfoPlayingMap.clear();
            userInfoPlayingList.clear();
        }
    }

    /**
     * A lost connection closes this screen and related screens, marks the user as logged out and
     * empties every user collection, so a later login starts fresh.
     */
    private void handleNetworkError(Utils.StatusEvent event) {
        hideActivityEvent();
        AppRuntimeUtils.postActivityControlEvent();
        finish();
        AppRuntimeUtils.user_has_login = false;
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();
        idList.clear();
        userInfoMap.clear();
        userInfoPlayingMap.clear();
        userInfoPlayingList.clear();
    }

    /**
     * A new prepare stage resets each playing user's round fields, such as votes, words, death,
     * seat and ready flag, empties the playing map and returns to the prepare page.
     */
    private void handlePrepare(Utils.StatusEvent event) {
        AppRuntimeUtils.postActivityControlEvent();
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        for (UserInfo userInfo : userInfoPlayingMap.values()) {
            userInfo.canVote = false;
            userInfo.roundVoteUsername.clear();
            userInfo.inputWord = null;
            userInfo.isDead = false;
            userInfo.status = null;
            userInfo.word = null;
            userInfo.position = 0;
            userInfo.readyStatus = false;
        }
        userInfoPlayingMap.clear();
        // Routed through the same URI path as fragments use, which ends in "prepare".
        onFragmentInteraction(Uri.parse("http://prepare"));
    }

    /**
     * Turns a GROUP_CHAT status into a ChatLog and shows it; every other status is only logged
     * here.
     */
    private void updateStatus(Utils.StatusEvent event) {
        if (event.status == Utils.STATUS.GROUP_CHAT) {
            String msg = event.msg;
            int type = CHAT_TEXT; // 默认文本类型
            ChatPacketExtension chatPacket = (ChatPacketExtension) event.extraObj;
            // 根据chatPacket中的type判断是否为“Dice”
            if (chatPacket != null) {
                // The packet type codes differ from the CHAT_* constants: packet "2" becomes
                // CHAT_IMAGE (1) and packet "1" becomes CHAT_VOICE (2). A missing packet or any
                // other code stays text.
                if ("3".equals(chatPacket.type)) {
                    // 骰子类型，此时chatPacket.content包含骰子的点数
                    msg = chatPacket.content;
                    type = CHAT_DICE;
                } else if ("2".equals(chatPacket.type)) {// image type
                    // Image messages pack both URLs into one string as "thumb###raw", which the
                    // adapter has to split on "###".
                    msg = chatPacket.imageUrlThumbnail + "###" + chatPacket.imageUrlRaw;
                    type = CHAT_IMAGE;
                } else if ("1".equals(chatPacket.type)) {// voice type
                    msg = chatPacket.soundUrl;
                    type = CHAT_VOICE;
                }
            }
            ChatLog chatLog = new ChatLog();
            // An empty sender or "host" is shown under the host label from resources.
            if (TextUtils.isEmpty(event.fromUid) || "host".equals(event.fromUid)) // fromUid为空或者为host，为系统消息
            {
                chatLog.user = getString(R.string.chat_user_host);
                chatLog.content = msg;
                chatLog.isHost = true;
                chatLog.type = type;
            } else {
                HashMap<String, UserInfo> map = UserInfoModel.getInstance().getRoomUserMap();
                UserInfo userInfo = map.get(event.fromUid);
                // When the sender is not in the room map, the ChatLog is still added, with its
                // fields left at their defaults.
                if (userInfo != null) {
                    chatLog.isHost = false;
                    chatLog.user = userInfo.name;
                    chatLog.content = msg;
                    chatLog.type = type;
                }
            }
            mChatList.add(chatLog);
            // The first message creates the adapter over mChatList and sets the @-mention
            // callback; later messages only refresh it and scroll to the end.
            if (mChatList.size() == 1) {
                // 创建时
                smallChatListAdapter = new SmallChatListAdapter(this, mChatList);
                lvChat.setAdapter(smallChatListAdapter);
                smallChatListAdapter.setOnCallbackListener(new SmallChatListAdapter.OnCallbackListener() {

                    @Override
                    public void onAtUser(String name) {
                        ivChatType.setImageResource(R.drawable.chat_voice);
                        chatType = 0;
                        mChatBox.setVisibility(View.VISIBLE);
                        btnSendVoice.setVisibility(View.GONE);
                        mChatBox.setFocusable(true);
                        mChatBox.setFocusableInTouchMode(true);
                        mChatBox.requestFocus();
                        AppRuntimeUtils.showKeyboard(PlayGameFragmentActivity.this, mChatBox);
                        // Switches to text input, opens the keyboard and pre-fills "@name"
                        // followed by two spaces, with the cursor placed at the end.
                        mChatBox.setText("@" + name + "  ");
                        Editable ea = mChatBox.getText();
                        mChatBox.setSelection(ea.length());
                    }
                });
            } else {
                // 更新时
                smallChatListAdapter.notifyDataSetChanged();
                // Scrolls to the last row; getCount includes any header or footer rows the list
                // adds.
                lvChat.smoothScrollToPosition(lvChat.getCount() - 1);
            }
        } else {
            Config.LOGD("updateStatus :: " + event.msg);
        }
    }

    /**
     * Builds the whole chat as styled text, or returns null for an empty list. Every entry except
     * the last ends with a newline. Host entries are gray as a whole, while other entries get a
     * coin-colored name and white content.
     */
    private SpannableStringBuilder makeCurrentSSB() {
        SpannableStringBuilder ssb = null;
        int length;
        if ((length = mChatList.size()) <= 0) {
            return null;
        } else {
            ssb = new SpannableStringBuilder();
            for (int index = 0; index < length - 1; ++index) {
                ChatLog chatLog = mChatList.get(index);
                if (chatLog.isHost) {
                    append(ssb, chatLog.user + " : " + chatLog.content + "\n", new ForegroundColorSpan(getResources().getColor(R.color.gray2)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    append(ssb, chatLog.user + " : ", new ForegroundColorSpan(getResources().getColor(R.color.coin)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    append(ssb, chatLog.content + "\n", new ForegroundColorSpan(getResources().getColor(R.color.white)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // The last entry always uses the coin and white colors with no trailing newline, even
            // when it came from the host.
            ChatLog chatLog = mChatList.get(length - 1);
            append(ssb, chatLog.user + " : ", new ForegroundColorSpan(getResources().getColor(R.color.coin)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            append(ssb, chatLog.content, new ForegroundColorSpan(getResources().getColor(R.color.white)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * The span covers only the text just appended: with 10 chars already present and "ab"
     * appended, it spans from 10 to 12. The same builder is returned for chaining.
     */
    public SpannableStringBuilder append(SpannableStringBuilder ssb, CharSequence text, Object what, int flags) {
        int start = ssb.length();
        ssb.append(text);
        ssb.setSpan(what, start, ssb.length(), flags);
        return ssb;
    }

    /**
     * One row of room chat: the display name, the content (a URL pair, a URL or dice points for
     * non-text types) and whether it came from the host.
     */
    public static class ChatLog {
        public String user;
        public String content;
        public boolean isHost;
        public int type; // type表示聊天内容类型，0->文本，1->图片，2->语音，3->骰子

        /**
         * The type field is left out of this string.
         */
        public String toString() {
            return "ChatLog{" + "user='" + user + '\'' + ", content='" + content + '\'' + ", isHost=" + isHost + '}';
        }
    }

    /**
     * Tapping the status area closes the keyboard and the more panel, the same as tapping the
     * fragment container.
     */
    @OnClick(R.id.status_region)
    protected void statusRegionClick() {
        AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
        chat_more_region.setVisibility(View.GONE);
    }

    @OnClick(R.id.fragment_container)
    protected void fragment_containerClick() {
        AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
        chat_more_region.setVisibility(View.GONE);
    }

    /**
     * Fragments ask for page changes with a URI whose end selects the page. Endings "liar_start"
     * and "paint_start" are tested before the plain "start" because they also end with "start".
     * Paths with no matching ending and no "?" are ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
        String path = uri.toString();
        Config.LOGD("[[onFragmentInteraction]] switch to Path : " + path);
        Tool.loge("PATH具体是：" + path);
        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith("liar_start")) {
                lvChat.setVisibility(View.VISIBLE);
                updateFragment(TAG_LIAR_GAME_FRAGMENT, null);
            } else if (path.endsWith("paint_start")) {
                lvChat.setVisibility(View.VISIBLE);
                updateFragment(TAG_PAINT_GAME_FRAGMENT, null);
            } else if (path.endsWith("start")) {
                lvChat.setVisibility(View.VISIBLE);
                updateFragment(TAG_PLAY_FRAGMENT, null);
                Tool.logi("调用跳转到游戏界面的函数");
            } else if (path.endsWith("punish")) {
                lvChat.setVisibility(View.VISIBLE);
                updateFragment(TAG_PUNISH_FRAGMENT, null);
            } else if (path.endsWith("prepare")) {
                lvChat.setVisibility(View.VISIBLE);
                updateFragment(TAG_PREPARE_FRAGMENT, null);
            }
            // path包含"?"，需要特殊处理，"?"后的部分作为参数传给游戏页面
            else if (path.contains("?")) {
                // A path like "x/start?abc" does not end with "start", so it reaches this branch.
                // Splitting gives "x/start" and "abc", and "abc" is passed to the play page. More
                // than one "?" gives extra parts and nothing happens.
                String[] data = path.split("\\?");
                // 执行跳转
                if (data != null && data.length == 2 && data[0].endsWith("start")) {
                    lvChat.setVisibility(View.VISIBLE);
                    updateFragment(TAG_PLAY_FRAGMENT, data[1]);
                }
            }
        }
    }

    /**
     * Called from onInputDialogDismiss; it has no body of its own.
     */
    @Override
    public void onInputFinish() {
    }

    /**
     * Shows the word overlay and hides the others. The text is read from SettingManager's round
     * word rather than from the parameter, and the overlay dismisses itself after 6 s just like a
     * tap.
     */
    @Override
    public void onShowHandleWord(String hanldeWord) {
        AppRuntimeUtils.postActivityControlEvent();

        // ***显示词语区域，关闭其他弹窗
        wordRegion.setVisibility(View.VISIBLE);
        deuce_region.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);

        // ***获得实时预定词
        wordTipsView.setText(SettingManager.getInstance()
                                           .getRoundWorld());

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onWordRegionClick(); // 模拟点击
            }
        }, SENCE_DISMISS_DELAY);

    }

    /**
     * Shows the eliminated player's avatar and seat badge. A uid missing from the playing map
     * gives a null icon URL and no badge. Tapping the overlay or waiting 6 s hides it, and the
     * tips interface is told only when another player died.
     */
    @Override
    public void onShowDeadView(final String deadUserId) {

        AppRuntimeUtils.postActivityControlEvent();

        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance()
                                                                    .getPlayingUserMap();
        UserInfo info = userInfoPlayingMap.get(deadUserId);
        final String iconUrl = (info != null ? info.imgUrlSmall : null);

        dead_region.setVisibility(View.VISIBLE);
        deuce_region.setVisibility(View.GONE);
        wordRegion.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);

        // Rounded corners with a 20 px radius, memory and disk cache; unlike loadImageForView, no
        // EXACTLY_STRETCHED scaling is set.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                                                                                .cacheInMemory(true)
                                                                                .displayer(new RoundedBitmapDisplayer(20))
                                                                                .cacheOnDisc(true)
                                                                                .considerExifParams(true);
        ImageLoader.getInstance()
                   .displayImage(iconUrl, (ImageView) deadIcon.findViewById(R.id.icon), builder.build(), new ImageLoadingListener() {

                       @Override
                       public void onLoadingStarted(String imageUri, View view) {
                       }

                       @Override
                       public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                       }

                       @Override
                       public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                           if (view.getVisibility() != View.VISIBLE) {
                               view.setVisibility(View.VISIBLE);
                           }
                           if (view instanceof ImageView) {
                               ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                               final int padding = getResources().getDimensionPixelSize(R.dimen.position_icon_padding);
                               view.setPadding(padding, padding, padding, padding);
                           }
                       }

                       @Override
                       public void onLoadingCancelled(String imageUri, View view) {
                       }
                   });

        // The badge is set only for seats 1 to 6 known from the map; seat 0 means no seat.
        if (info != null && info.position > 0) {
            ((ImageView) deadIcon.findViewById(R.id.position)).setImageResource(mHeaderPositionList[info.position - 1]);
        }
        ((ImageView) deadIcon.findViewById(R.id.icon)).setBackgroundResource(R.drawable.header_bg);

        // The tap path and the timer path below do the same thing, and each clears all pending
        // handler work so the other cannot run again.
        dead_region.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mHandler.removeCallbacksAndMessages(null);
                dead_region.setVisibility(View.GONE);
                // 非自己死亡才通知
                if (!SettingManager.getInstance()
                                   .getUserId()
                                   .equals(deadUserId)) {
                    if (mPlayStatusTipsInterface != null) {
                        mPlayStatusTipsInterface.onDeadTipsViewHide(deadUserId);
                    }
                }
            }
        });

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                mHandler.removeCallbacksAndMessages(null);
                dead_region.setVisibility(View.GONE);
                // 非自己死亡才通知
                if (!SettingManager.getInstance()
                                   .getUserId()
                                   .equals(deadUserId)) {
                    if (mPlayStatusTipsInterface != null) {
                        mPlayStatusTipsInterface.onDeadTipsViewHide(deadUserId);
                    }
                }
            }
        }, SENCE_DISMISS_DELAY);
    }

    /**
     * Puts the judge's punishment text in AppRuntimeUtils.cacheMap under "punish_first_item" for
     * the punish screen to read, then routes to the punish stage, which starts PunishActivity.
     */
    private void handlePunish(Utils.StatusEvent event) {
        PunishListAdapter.PunishItem item = new PunishListAdapter.PunishItem();
        item.uid = "host";
        item.content = (String) event.extraObj;
        item.username = "法官";
        AppRuntimeUtils.cacheMap.put("punish_first_item", item);
        onFragmentInteraction(Uri.parse("http://punish"));
    }

    /**
     * Hides every overlay except game over and cancels all pending auto-dismiss timers.
     */
    @Override
    public void onHideHandleWord() {
        wordRegion.setVisibility(View.GONE);
        pk_region.setVisibility(View.GONE);
        deuce_region.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);

        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the deuce overlay alone and schedules the same path as a tap after 6 s.
     */
    @Override
    public void onShowDeuceView() {
        AppRuntimeUtils.postActivityControlEvent();

        deuce_region.setVisibility(View.VISIBLE);

        wordRegion.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onDeuceRegionClick();
            }
        }, SENCE_DISMISS_DELAY);
    }

    /**
     * Positions are 1-based seat numbers mapped through mHeaderPositionList. Avatars load with the
     * standard icon padding, and onPkRegionHide runs after 6 s unless the user taps first.
     */
    @Override
    public void onShowPkView(String leftIconUrl, String rightIconUrl, int leftPosition, int rightPosition) {
        AppRuntimeUtils.postActivityControlEvent();

        pk_region.setVisibility(View.VISIBLE);

        deuce_region.setVisibility(View.GONE);
        wordRegion.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);

        pk_dice_anim_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);
        loadImageForView((ImageView) pk_user_left.findViewById(R.id.icon), leftIconUrl, getResources().getDimensionPixelSize(R.dimen.position_icon_padding));
        loadImageForView((ImageView) pk_user_right.findViewById(R.id.icon), rightIconUrl, getResources().getDimensionPixelSize(R.dimen.position_icon_padding));
        // 位置特殊处理
        ((ImageView) pk_user_left.findViewById(R.id.position)).setImageResource(mHeaderPositionList[leftPosition - 1]);
        ((ImageView) pk_user_right.findViewById(R.id.position)).setImageResource(mHeaderPositionList[rightPosition - 1]);

        ((ImageView) pk_user_left.findViewById(R.id.icon)).setBackgroundResource(R.drawable.header_bg);
        ((ImageView) pk_user_right.findViewById(R.id.icon)).setBackgroundResource(R.drawable.header_bg);

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onPkRegionHide();
            }
        }, SENCE_DISMISS_DELAY);
    }

    /**
     * Fills the result screen. When the winner is "SPY", the two image rows and the two word
     * labels are swapped, so the people row and people_tips always show the winning side and the
     * spy row the losing side.
     */
    @Override
    public void onShowGameOver(CmdPacketExtension cmdPacketExtension) {
        AppRuntimeUtils.postActivityControlEvent();
        rate_region.setVisibility(View.VISIBLE); // 评价按钮和透明遮罩
        guess_region.setVisibility(View.GONE);

        ArrayList<ImageView> spyViewList;
        ArrayList<ImageView> peopleViewList;
        if ("SPY".equals(cmdPacketExtension.winner)) {
            result_tips.setImageResource(R.drawable.spywin);
            spyViewList = peopleImageViewList;
            peopleViewList = spyImageViewList;
            spy_tips.setText("平民词:" + cmdPacketExtension.peopleWord);
            people_tips.setText("卧底词:" + cmdPacketExtension.spyWord);
        } else {
            result_tips.setImageResource(R.drawable.peoplewin);
            spyViewList = spyImageViewList;
            peopleViewList = peopleImageViewList;
            people_tips.setText("平民词:" + cmdPacketExtension.peopleWord);
            spy_tips.setText("卧底词:" + cmdPacketExtension.spyWord);
        }
        gameover_region.setVisibility(View.VISIBLE);

        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        // Every view in a row is hidden first; a view becomes visible only after its avatar
        // finishes loading, through loadImageForView's listener. Only the first spy's avatar is
        // loaded.
        if (cmdPacketExtension.spyList != null && cmdPacketExtension.spyList.size() > 0) {
            for (ImageView iv : spyViewList) {
                iv.setVisibility(View.GONE);
            }
            loadImageForView(spyViewList.get(0), userInfoPlayingMap.get(cmdPacketExtension.spyList.get(0))
                                                                      .imgUrlSmall, getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover));
        }

        if (cmdPacketExtension.peopleList != null && cmdPacketExtension.peopleList.size() > 0) {
            for (ImageView iv : peopleViewList) {
                iv.setVisibility(View.GONE);
            }
            // The i-th member of the list is drawn in the i-th view of the row, in list order.
            for (int i = 0; i < cmdPacketExtension.peopleList.size(); i++) {
                loadImageForView(peopleViewList.get(i), userInfoPlayingMap.get(cmdPacketExtension.peopleList.get(i))
                                                                          .imgUrlSmall, getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover));
            }
        }
    }

    /**
     * Shows who is guessing, with the seat badge hidden. The avatar loads only when guessUid is
     * found in the playing map, and the overlay hides after 5 s.
     */
    @Override
    public void onShowGuessView(CmdPacketExtension cmdPacketExtension) {
        AppRuntimeUtils.postActivityControlEvent();

        guess_region.setVisibility(View.VISIBLE);
        pk_region.setVisibility(View.GONE);
        deuce_region.setVisibility(View.GONE);
        wordRegion.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);

        ImageView header = ((ImageView) guess_region.findViewById(R.id.icon));
        ImageView position = ((ImageView) guess_region.findViewById(R.id.position));
        position.setVisibility(View.GONE);
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        String guessUid = cmdPacketExtension.guessUid;
        if (guessUid != null) {
            UserInfo userInfo = userInfoPlayingMap.get(guessUid);
            if (userInfo != null) {
                loadImageForView(header, userInfo.imgUrlSmall, getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover));
            }
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onGuestRegionHide();
            }
        }, GUESS_DISMISS_DELAY);
    }

    @Override
    public void onGameOverViewHide() {
        gameover_region.setVisibility(View.GONE);
    }

    /**
     * After this no overlay dismissal reaches the play fragment and all delayed work is dropped.
     */
    @Override
    public void onLeave() {
        mPlayStatusTipsInterface = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The flag is read by the keyboard layout listener. The chat box is made invisible rather than
     * gone so the layout keeps its space.
     */
    @Override
    public void onInputDialogShow() {
        mInputDialogShow = true;
        mChatBox.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onInputDialogDismiss() {
        mInputDialogShow = false;
        mChatBox.setVisibility(View.VISIBLE);
        onInputFinish();
    }

    @Override
    public void onHideKeyboard() {
        AppRuntimeUtils.hideKeyboard(this, mChatBox);
    }

    /**
     * Shows the dice overlay in place of the other overlays; the guess overlay is left as it is.
     */
    @Override
    public void onDicePkRegionShow() {
        wordRegion.setVisibility(View.GONE);
        pk_region.setVisibility(View.GONE);
        deuce_region.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDicePkRegionHide() {
        pk_dice_anim_region.setVisibility(View.GONE);
    }

    @OnClick(R.id.dice_anim_region)
    protected void onDicePkAnimClick() {
        pk_dice_anim_region.setVisibility(View.GONE);
        // nextInt(6) + 1 gives 1 to 6, each face equally likely.
        int random = new Random().nextInt(6) + 1;
        XMPPCmdHelper.inputWordForDice(getApplicationContext(), "" + random);
    }

    @OnClick(R.id.btn_pk_dice_send)
    protected void onDiceSendClick() {
        onDicePkAnimClick();
    }

    /**
     * Used both as a tap handler and as the 6 s timer target. Both paths cancel all pending work
     * and notify the play fragment.
     */
    @OnClick(R.id.pk_region_content)
    protected void onPkRegionHide() {
        mHandler.removeCallbacksAndMessages(null);
        pk_region.setVisibility(View.GONE);
        if (mPlayStatusTipsInterface != null) {
            mPlayStatusTipsInterface.onPKViewHide();
        }
    }

    /**
     * Same pattern as the PK overlay, calling onGuessViewHide.
     */
    @OnClick(R.id.guess_region)
    protected void onGuestRegionHide() {
        mHandler.removeCallbacksAndMessages(null);
        guess_region.setVisibility(View.GONE);
        if (mPlayStatusTipsInterface != null) {
            mPlayStatusTipsInterface.onGuessViewHide();
        }
    }

    /**
     * Target of the deuce timer and of taps, ending in onDeucsViewHide on the play fragment.
     */
    @OnClick(R.id.deuce_region)
    protected void onDeuceRegionClick() {
        mHandler.removeCallbacksAndMessages(null);
        deuce_region.setVisibility(View.GONE);
        if (mPlayStatusTipsInterface != null) {
            mPlayStatusTipsInterface.onDeucsViewHide();
        }
    }

    /**
     * Target of the word timer and of taps, ending in onShowHandleWorldViewHide.
     */
    @OnClick(R.id.play_word_region)
    protected void onWordRegionClick() {
        mHandler.removeCallbacksAndMessages(null);
        wordRegion.setVisibility(View.GONE);
        if (mPlayStatusTipsInterface != null) {
            mPlayStatusTipsInterface.onShowHandleWorldViewHide();
        }
    }

    /**
     * Sends a rating of "1" and hides only the rating buttons; the result screen stays until
     * onGameOverViewHide.
     */
    @OnClick(R.id.btn_game_over_good)
    protected void onGoodClick() {
        XMPPCmdHelper.rate(getApplicationContext(), "1");
        rate_region.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btn_game_over_bad)
    protected void onBadClick() {
        XMPPCmdHelper.rate(getApplicationContext(), "-1");
        rate_region.setVisibility(View.INVISIBLE);
    }

    /**
     * Toggles the more panel. Opening it first clears chat box focus, which makes onFocusChange
     * hide the keyboard; the panel appears 300 ms later.
     */
    @OnClick(R.id.chat_more_btn)
    protected void chatMoreButton() {
        if (chat_more_region.getVisibility() == View.VISIBLE) {
            chat_more_region.setVisibility(View.GONE);
        } else {
            mChatBox.clearFocus();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chat_more_region.setVisibility(View.VISIBLE);
                }
            }, 300L);

        }
    }

    /**
     * 掷骰子
     */
    @OnClick(R.id.dice)
    protected void diceAction() {
        // Same roll as the dice PK: each face from 1 to 6 equally likely. Sent as chat type "3".
        int random = new Random().nextInt(6) + 1;
        // 通过chatType参数指定chat类型（如“骰子”，“麦克图片”，“麦克风录音”等）
        XMPPCmdHelper.groupChat(getApplicationContext(), "" + random, "3");
        chat_more_region.setVisibility(View.GONE);
    }

    /**
     * 相册
     */
    @OnClick(R.id.gallery)
    protected void galleryAction() {
        // A text notice goes to the room before the picker opens. When no app can pick images, the
        // exception is logged and the flow ends there.
        XMPPCmdHelper.groupChat(getApplicationContext(), getString(R.string.inputting_select_photo), "0");
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, GALLERY_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        chat_more_region.setVisibility(View.GONE);
    }

    /**
     * 语音
     */
    @OnClick(R.id.sound)
    protected void sound_action() {
        // Voice recorded in SoundActiviy is tagged "groupchat", so it comes back through the
        // SoundAMREvent handler and is uploaded for the room.
        chat_more_region.setVisibility(View.GONE);
        Intent soundIntent = new Intent();
        soundIntent.setClass(getApplicationContext(), SoundActiviy.class);
        soundIntent.putExtra("from_id", "groupchat");
        startActivity(soundIntent);
    }

    /**
     * 加油卡
     */
    @OnClick(R.id.come_on)
    protected void comeOnAction() {
        chat_more_region.setVisibility(View.GONE);
        // The card is sent only after the user confirms; cancel just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.come_on_card_title)
                                                          .setMessage(R.string.come_on_card_message)
                                                          .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                                                              @Override
                                                              public void onClick(DialogInterface dialog, int which) {
                                                                  XMPPCmdHelper.sendComeOnCard(PlayGameFragmentActivity.this);
                                                              }
                                                          })
                                                          .setNegativeButton(R.string.dialog_cancel, null)
                                                          .create();
        dialog.show();
    }

    /**
     * 暂停卡
     */
    @OnClick(R.id.pause)
    protected void pauseAction() {
        chat_more_region.setVisibility(View.GONE);
        // Same confirm flow as the cheer card, sending the pause card.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.pause_card_title)
                                                          .setMessage(R.string.pause_card_message)
                                                          .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                                                              @Override
                                                              public void onClick(DialogInterface dialog, int which) {
                                                                  XMPPCmdHelper.sendPauseCard(PlayGameFragmentActivity.this);
                                                              }
                                                          })
                                                          .setNegativeButton(R.string.dialog_cancel, null)
                                                          .create();
        dialog.show();

    }

    /** --------------语音处理语音上传 -------------- **/
    public void onEventMainThread(SoundAMREvent event) {
        Log.i("XMPP", "yyyyyy");
        // Handles recordings from both the hold-to-talk button and SoundActiviy, but only when
        // they are tagged "groupchat" and the file still exists.
        if (event != null && "groupchat".equals(event.fromId)) {
            File file = new File(event.sound_amr_path);
            if (file.exists()) {
                uploadAMRToQiniu(event.sound_amr_path);
            }
        }
    }

    /**
     * Uploads under a fresh generated key with the stored token. On success it sends the public
     * URL and the file's length; failures are silently dropped.
     */
    private void uploadAMRToQiniu(final String path) {
        UploadManager uploadManager = new UploadManager();
        final String token = SettingManager.getInstance()
                                           .getQiniuToken();
        final String key = QiniuUtils.generateQiniuKey();

        UploadOptions options = new UploadOptions(null, null, false, null, null);
        uploadManager.put(path, key, token, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info != null && info.isOK()) {
                    /* 上传成功后发送语音地址和时长 */
                    XMPPCmdHelper.groupChatSound(getApplicationContext(), QiniuUtils.getQiniuUrl(key), AMRSoundUtils.getInstance().getSoundFileLength(path));
                }

            }
        }, options);
    }

    /** --------------语音处理语音上传 -------------- **/

    /**
     * 拍照
     */
    @OnClick(R.id.camera)
    protected void cameraAction() {

        // The photo path is kept in mPhotoPath because the camera writes to EXTRA_OUTPUT and
        // returns no data, so onActivityResult finds the file through the field.
        XMPPCmdHelper.groupChat(getApplicationContext(), getString(R.string.inputting_take_photo), "0");
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String dir = SubDirPathManager.tryToFetchPath(getApplicationContext(), "camera");
            // A millisecond timestamp keeps names distinct between shots.
            mPhotoPath = dir + "/chat_" + System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPhotoPath)));
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        chat_more_region.setVisibility(View.GONE);
    }

    /**
     * Asks how many roses to send using an inflated input layout. The typed amount goes to
     * XMPPCmdHelper unchanged when it is not empty; empty input or a blank uid sends nothing.
     */
    private void sendRose(final String uid) {
        if (!TextUtils.isEmpty(uid)) {
            View view = LayoutInflater.from(PlayGameFragmentActivity.this).inflate(R.layout.dialog_add_friend, null);
            AlertDialog dialog = new AlertDialog.Builder(PlayGameFragmentActivity.this).setTitle("要送多少朵？每朵5金币")
                                                                                       .setView(view)
                                                                                       .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                                                           @Override
                                                                                           public void onClick(DialogInterface dialog, int which) {
                                                                                               EditText editText = (EditText) view.findViewById(R.id.input);
                                                                                               String amount = editText.getText()
                                                                                                                       .toString();
                                                                                               if (!TextUtils.isEmpty(amount)) {
                                                                                                   XMPPCmdHelper.sendRose(PlayGameFragmentActivity.this, uid, amount);
                                                                                               }
                                                                                           }
                                                                                       })
                                                                                       .setNegativeButton("取消", null)
                                                                                       .create();
            dialog.show();
        }
    }

    /**
     * Shows the server's reply to a rose as a toast when there is a message.
     */
    private void handleSendRose(Utils.StatusEvent event) {
        if (!TextUtils.isEmpty(event.msg)) {
            Toast.makeText(this, event.msg, Toast.LENGTH_SHORT)
                 .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera and gallery results both go through a 480x480 JPEG crop at quality 90 into the
        // crop directory. The camera source is the saved file and the gallery source is the
        // returned URI. Results that are not OK stop the flow.
        if (CAMERA_REQUEST_CODE == requestCode && !TextUtils.isEmpty(mPhotoPath) && RESULT_OK == resultCode) {
            // 拍照后，通过裁剪器裁剪照片
            String dir = SubDirPathManager.tryToFetchPath(getApplicationContext(), "crop");
            mCropPath = dir + "/crop_" + System.currentTimeMillis() + ".jpg";
            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(480, 480, Uri.fromFile(new File(mCropPath)));
            cropImage.setOutputFormat("JPEG");
            cropImage.setOutputQuality(90);
            cropImage.setOutlineColor(-16537100);
            cropImage.setSourceImage(Uri.fromFile(new File(mPhotoPath)));
            startActivityForResult(cropImage.getIntent(this), CROP_REQUEST_CODE);
        } else if (GALLERY_REQUEST_CODE == requestCode && data != null && RESULT_OK == resultCode) {
            // 图库后，通过裁剪器裁剪照片
            String dir = SubDirPathManager.tryToFetchPath(getApplicationContext(), "crop");
            mCropPath = dir + "/crop_" + System.currentTimeMillis() + ".jpg";
            CropImageIntentBuilder cropImage = new CropImageIntentBuilder(480, 480, Uri.fromFile(new File(mCropPath)));
            cropImage.setOutputFormat("JPEG");
            cropImage.setOutputQuality(90);
            cropImage.setOutlineColor(-16537100);
            cropImage.setSourceImage(data.getData());
            startActivityForResult(cropImage.getIntent(this), CROP_REQUEST_CODE);
        } else if (CROP_REQUEST_CODE == requestCode && !TextUtils.isEmpty(mCropPath)) {
            // Only a successful crop is uploaded; otherwise the crop path is cleared.
            if (RESULT_OK == resultCode) {
                uploadToQiniu(mCropPath);
            } else {
                mCropPath = null;
            }
        } else if (1000 == requestCode && RESULT_OK == resultCode && data != null && data.getBooleanExtra("send_rose", false)) {
            // Opens the rose dialog for the uid returned by the screen started with request code
            // 1000.
            sendRose(data.getStringExtra("uid"));
        }
    }

    /**
     * Image upload with MIME type image/jpeg. On success it sends both the small and the full URL
     * for the same key, matching the thumb and raw pair that updateStatus rebuilds.
     */
    private void uploadToQiniu(final String path) {
        UploadManager uploadManager = new UploadManager();
        final String token = SettingManager.getInstance()
                                           .getQiniuToken();
        final String key = QiniuUtils.generateQiniuKey();

        UploadOptions options = new UploadOptions(null, "image/jpeg", false, null, null);
        uploadManager.put(path, key, token, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info != null && info.isOK()) {
                    /* 在发送的时候带一个小图的url地址过去 */
                    XMPPCmdHelper.groupChatPicture(getApplicationContext(), QiniuUtils.getQiniuSmallUrl(key), QiniuUtils.getQiniuUrl(key));
                }

            }
        }, options);
    }

    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus closes the more panel; losing focus closes the keyboard, which
        // chatMoreButton relies on.
        if (hasFocus) {
            chat_more_region.setVisibility(View.GONE);

        } else {
            AppRuntimeUtils.hideKeyboard(getApplicationContext(), mChatBox);
        }
    }

    /**
     * An empty URL loads nothing and leaves the view as it is. After a load finishes, the view is
     * made visible, stretched with FIT_XY and given the padding passed in, which differs between
     * overlays and the result screen.
     */
    private void loadImageForView(ImageView view, String url, final int padding) {
        if (!TextUtils.isEmpty(url)) {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                                                                                    .cacheInMemory(true)
                                                                                    .displayer(new RoundedBitmapDisplayer(20))
                                                                                    .cacheOnDisc(true)
                                                                                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                                                                                    .considerExifParams(true);
            ImageLoader.getInstance()
                       .displayImage(url, view, builder.build(), new ImageLoadingListener() {

                           @Override
                           public void onLoadingStarted(String imageUri, View view) {

                           }

                           @Override
                           public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                           }

                           @Override
                           public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                               if (view.getVisibility() != View.VISIBLE) {
                                   view.setVisibility(View.VISIBLE);
                               }
                               if (view instanceof ImageView) {
                                   ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                                   view.setPadding(padding, padding, padding, padding);
                               }
                           }

                           @Override
                           public void onLoadingCancelled(String imageUri, View view) {
                           }
                       });
        }
    }

    /**
     * Created lazily on the first chat message by updateStatus.
     */
    private SmallChatListAdapter smallChatListAdapter;

    /**
     * Gives the chat list whatever height remains after the status bar and 470 dp. For example,
     * 1920 px at density 3 with a 72 px bar gives 1920 - 72 - 1410 = 438 px; a negative result
     * becomes 0.
     */
    private void calculateChatAreaHeight() {
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        final int screenHeight = dm.heightPixels; // 屏幕总高度 px
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // Before the first layout the visible frame can start at 0, so 20 dp is used as the status
        // bar height.
        if (statusBarHeight <= 0) {
            statusBarHeight = (int) (20 * dm.density);
        }
        final int chatAreaHeight = screenHeight - statusBarHeight - (int) (470 * dm.density);

        final int chatListViewHeight = chatAreaHeight <= 0 ? 0 : chatAreaHeight;

        ViewGroup.LayoutParams lp = lvChat.getLayoutParams();
        lp.height = chatListViewHeight;
        lvChat.setLayoutParams(lp);
    }

    /**
     * Hides the countdown on the prepare page and while the play page's input dialog or the liar
     * page's shout dialog is open. Otherwise the remaining limit is shown only while timing with a
     * positive value.
     */
    public void onEventMainThread(TimeLimitEvent event) {
        if (TAG_PREPARE_FRAGMENT.equals(mCurrentPageTag)) {
            mTimeLimitTv.setVisibility(View.GONE);
            return;
        } else if (TAG_PLAY_FRAGMENT.equals(mCurrentPageTag)) {
            final Fragment fragment = mTagFragmentMap.get(TAG_PLAY_FRAGMENT);
            if (fragment != null) {
                if (fragment instanceof PlayGameFragment) {
                    PlayGameFragment playFragment = (PlayGameFragment) fragment;
                    if (playFragment.isInputDialogShowing()) {
                        mTimeLimitTv.setVisibility(View.GONE);
                        return;
                    }// 输入面板已弹出，则不再显示倒计时
                }
            }
        } else if (TAG_LIAR_GAME_FRAGMENT.equals(mCurrentPageTag)) {
            final Fragment fragment = mTagFragmentMap.get(TAG_LIAR_GAME_FRAGMENT);
            if (fragment != null) {
                if (fragment instanceof LiarGameFragment) {
                    LiarGameFragment liarGameFragment = (LiarGameFragment) fragment;
                    // 发言面板已经弹出，则不再显示倒计时
                    if (liarGameFragment.isShoutDialogShowing()) {
                        mTimeLimitTv.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }

        if (event.isTiming && event.limit > 0) {
            mTimeLimitTv.setVisibility(View.VISIBLE);
            mTimeLimitTv.setText(String.valueOf(event.limit));
        } else {
            mTimeLimitTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置ListView的高度
     *
     * @param height
     */
    public void setChatEditHeight(int height) {
        // Takes the height in dp and converts it; 100 at density 3 gives 300 px at full width.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay()
                          .getMetrics(metric);
        float density = metric.density;
        lvChat.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (height * density)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks that the user is inside a game room whenever this screen resumes.
        SettingManager.isGameRoom = true;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Title of a game page; type is its game number (5 dixit, 6 guess, 7 mine).
     */
    public void setGameTitle(String title, String type) {
        mTitle.setText(title);
        // The type must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise.
        gameType = Integer.parseInt(type);
    }

    public void setTipText(String text) {
        wordTipsView.setText(text);
    }

    public void setStatusText(String text) {
        mStatus.setText(text);
    }

    public String getTitleText() {
        return mTitle.getText()
                     .toString();
    }

    /**
     * Recording timer thread: about every 300 ms it maps the mic level to an icon, counts ticks
     * and auto-sends after more than 200 ticks (about 60 s), unless the release handler claimed
     * the recording first.
     */
    class MyTimer implements Runnable {
        private boolean isRun = true;
        public int count = 0;

        @Override
        public void run() {
            // Loops until stop() is called from the touch handler or after the auto-send.
            while (isRun) {
                final int level = AMRSoundUtils.getInstance()
                                               .getMicStatus();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Levels 0 to 7 each pick their own icon; any other value keeps the
                        // current image.
                        switch (level) {
                            case 0:
                                ivMic.setImageResource(R.drawable.mic0);
                                break;
                            case 1:
                                ivMic.setImageResource(R.drawable.mic1);
                                break;
                            case 2:
                                ivMic.setImageResource(R.drawable.mic2);
                                break;
                            case 3:
                                ivMic.setImageResource(R.drawable.mic3);
                                break;
                            case 4:
                                ivMic.setImageResource(R.drawable.mic4);
                                break;
                            case 5:
                                ivMic.setImageResource(R.drawable.mic5);
                                break;
                            case 6:
                                ivMic.setImageResource(R.drawable.mic6);
                                break;
                            case 7:
                                ivMic.setImageResource(R.drawable.mic7);
                                break;
                        }
                    }
                });
                try {
                    // The 300 ms sleep sets the tick length used by both the 3-tick minimum and
                    // the 200-tick limit.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                count++;
                // claimVoiceSend ensures the auto-send and a release at the same moment do not
                // both send.
                if (count > 200 && claimVoiceSend()) {
                    String sound_path = AMRSoundUtils.getInstance()
                                                     .stopRecording();
                    SoundAMREvent soundAMREvent = new SoundAMREvent();
                    soundAMREvent.sound_amr_path = sound_path;
                    soundAMREvent.fromId = "groupchat";
                    EventBus.getDefault()
                            .post(soundAMREvent);
                    stop();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnSendVoice.setText("按住 说话");
                            llMic.setVisibility(View.GONE);

                        }
                    });
                }
            }
        }

        /**
         * The loop checks this flag between ticks, so it can finish one more sleep after stop.
         */
        public void stop() {
            isRun = false;
        }

    }

    // 录音部分处理完
    @OnClick(R.id.chat_type)
    protected void chatType() {
        // Switching to text mode also focuses the box and opens the keyboard; switching to voice
        // only swaps the views.
        if (chatType == 0) {
            // 切换到语音输入
            ivChatType.setImageResource(R.drawable.chat_keyboard);
            chatType = 1;
            mChatBox.setVisibility(View.GONE);
            btnSendVoice.setVisibility(View.VISIBLE);
        } else if (chatType == 1) {
            // 切换到文字输入
            ivChatType.setImageResource(R.drawable.chat_voice);
            chatType = 0;
            mChatBox.setVisibility(View.VISIBLE);
            btnSendVoice.setVisibility(View.GONE);
            mChatBox.setFocusable(true);
            mChatBox.setFocusableInTouchMode(true);
            mChatBox.requestFocus();
            AppRuntimeUtils.showKeyboard(this, mChatBox);
        }
    }

    public void hideKeyBoard() {
        AppRuntimeUtils.hideKeyboard(this, mChatBox);
    }

    /**
     * Rule sheet shown by the right button on the liar page, using a transparent window and no
     * title bar.
     */
    class LiarRuleDialog extends Dialog {

        public LiarRuleDialog(Context context) {
            super(context, R.style.tips_dialog);
            // Window features must be requested before content is set, so this call comes before
            // setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setContentView(R.layout.dialog_liar_rule);
        }
    }

}
