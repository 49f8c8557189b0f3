package com.zalvotec.who.nativegame.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePerpareFragment;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TimeUtils;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameConfigChecker;
import unnamed.ClassRetainedMarker;
import unnamed.GameStateListener2;
import unnamed.GameActivityListener;
import unnamed.UserSession;
import unnamed.GameChatListener;
import unnamed.DensityUtils;
import unnamed.CountDownTimer2;
import unnamed.SchedulerProvider;
import unnamed.HttpResultCallback2;
import unnamed.DialogCallback2;
import unnamed.ToastUtil2;
import unnamed.ServiceHelper;
import unnamed.GameLifecycleListener2;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener, GameEventListener,
        DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2,
        DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener, OnResendImage
{


    public class NewerGuide
    {
        /**
         * The step constants are indexes into newerGuides.
         */
        public static final int STEP_0 = 0;
        public static final int STEP_1 = 1;
        public static final int STEP_2 = 2;
        public static final int STEP_3 = 3;
        public static final int STEP_4 = 4;

        public boolean completed = false;
        public boolean shown = false;

        public NewerGuide() {}
    }

    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private String matchId;
    private V2GameConfig v2GameConfig;

    private int currentStatue = 0;

    private LinearLayout playerInfoLayout;

    NativeGameRoomInfo roomInfo;
    private NativeGameChatAdapter groupChatAdapter;
    private LinearLayoutManager linearManager;
    private RecyclerView chatRecyclerView;
    private NativeGameSendPanel sendPanel;
    private NativeGuessWatchUsersView guessWatchUsersView;
    NativeGamePerpareFragment nativeGamePerpareFragment;
     FragmentManager fragmentManager;




    private View bonusContainer;
    private TextView bonusPercentage;
    private TextView bonusCountDown;
    private CountDownTimer2 bonusTimber;

    private boolean isFollower;

    private int upCount = 0;
    private boolean isNotCanUp = false;

    public String currentDescribeUid;
    private GiftView giftView;
    boolean isShowAnswerTip;
    private ImageView iv;
    private TextView nativeTip;
    private List<NewerGuide> newerGuides;
    private ImageView paintFrameIv;
    private String paintUserId;
    private RedPackageLayout redPackageLayout;
    private RelativeLayout savePaintLayout;
    private TextView tvGuessGuide;
    private TextView tvPaintId;
    private TextView tvTime;
    public boolean isSelfDescrobe = false;
    public boolean isGuessDescrobe = false;
    public boolean isSelfPlaying = false;
    public boolean selfIsSelect = false;
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    boolean isPause = false;
    int currentSid = -1;
    private String hint = "";
    private String hint1 = "";
    private boolean isDestory = false;
    private int prepareLayoutY = 0;



    /**
     * Rounds the remaining time up to whole minutes and caps it at 9999. For example, 59999 ms
     * gives 0 + 1 = 1, 90000 ms gives 1 + 1 = 2, and an exact 60000 ms also gives 2, because 1 is
     * always added.
     */
    private int getMinutes(long millisUntilFinished) {
       return Math.min((int) (millisUntilFinished / 1000 / 60 + 1), 9999);
    }





    private String voiceEffectsUrl;
    private String chatBubbleUrl;
    private String chatBubbleFontColor;
    private CocosChatBubble mCocosChatBubble;
    private ColorConfigBean colorConfigBean;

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
        mCompositeSubscription.a(ServiceHelper.getNnService().getRoomInfoV2(roomId).compose(SchedulerProvider.schedulers()).subscribe(new HttpResultCallback2<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo info, String message) {
                setDataRoomInfo(NativeGameActivity.this,info);
                setIsVip(NativeGameActivity.this,info.isVip);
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
                ToastUtil2.show(msg);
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
                tvTime.setText("\u7528\u65f6: " + TimeUtils.formatDuration(millis));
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
            sendPanel.setInputHint("\u5728\u6b64\u8f93\u5165\u804a\u5929\u5185\u5bb9");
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
        bonusTimber = new CountDownTimer2(countDown, Math.min(60 * 1000, countDown)) {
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
                    mCocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getPrivateChatSwitch() == 1 ? true : false);
                }
            }
        }
    }


    private void initGiftView() {
        if (GameConfigChecker.isNotNull(v2GameConfig) && GameConfigChecker.isNotNull(v2GameConfig.gameConf))
        {
            // The gift manager is created only when both the config and its gameConf exist.
            // Otherwise giftManager stays null.
            giftManager = new GiftPanelManager(this, giftView);
        }
    }

    private  GiftPanelManager giftManager;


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






    private SoundPoolManager mSoundPoolManager;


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
                if ( getChatRecyclerView(NativeGameActivity.this) != null) {
                    if (getChatRecyclerView(NativeGameActivity.this).getY() != lastY[0]) {
                        // a chat list pushed up by more than a tenth of the screen means the keyboard is showing
                        if (chatY > getChatRecyclerView(NativeGameActivity.this).getY() + DensityUtils.getScreenHeight(NativeGameActivity.this) / 10) {
                            NativeGameActivity.this.setKeyBoardIsShowing(NativeGameActivity.this,true);
                            // Statuses below 4 only hide the current guide step so it can be
                            // triggered again later. From status 4 on, the step is dismissed.
                            if (NativeGameActivity.this.getCurrentStatue(NativeGameActivity.this) < 4) {
                                NativeGameActivity.this.hideNewerGuide(NativeGameActivity.this,NativeGameActivity.this.getNewerGuideCurrentStep(NativeGameActivity.this));
                            } else {
                                NativeGameActivity.this.dismissNewerGuide(NativeGameActivity.this,NativeGameActivity.this.getNewerGuideCurrentStep(NativeGameActivity.this));
                            }
                        } else {
                            NativeGameActivity.this.setKeyBoardIsShowing(NativeGameActivity.this,false);
                            if (NativeGameActivity.this.getCurrentStatue(NativeGameActivity.this) < 4) {
                                NativeGameActivity.this.triggerNewerGuideStep(NativeGameActivity.this,NativeGameActivity.this.getNewerGuideCurrentStep(NativeGameActivity.this));
                            } else if (NativeGameActivity.this.getCurrentStatue(NativeGameActivity.this) == 4 && !UserInfoSPManager.getInstance().isSelf(NativeGameActivity.this.roomInfo.positions.get(NativeGameActivity.this.getDescribeSid(NativeGameActivity.this)).uid)) {
                                NativeGameActivity.this.triggerNewerGuideStep(NativeGameActivity.this,4);
                            }
                        }
                        // Storing the new position means the branch above runs only when the chat
                        // list actually moves, not on every layout pass.
                        lastY[0] = (int) getChatRecyclerView(NativeGameActivity.this).getY();
                    }
                }
                // When the prepare button area moves, guide step 0 is hidden and triggered again
                // so it follows the new position.
                if (promptLayout != null && getPrepareLayoutY(NativeGameActivity.this) != promptLayout.getY()) {
                    NativeGameActivity.this.hideNewerGuide(NativeGameActivity.this,0);
                    NativeGameActivity.this.triggerNewerGuideStep(NativeGameActivity.this,0);
                    setPrepareLayoutY(NativeGameActivity.this,(int) promptLayout.getY());
                }
            }

        };

        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;
}
