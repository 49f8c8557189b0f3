package com.zalvotec.who.nativegame.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.NativePaintSaveInfo;
import com.zalvotec.who.nativegame.fragment.PaintTipsDialogFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeThrowEggView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AudioVolumeInfo;
import unnamed.ClassRetainedMarker;
import unnamed.ClickAgentHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogCallback2;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.ShareListener2;
import unnamed.ShareReportUtil;
import unnamed.Base64Encoder;
import unnamed.ToastUtil2;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {
    private RecyclerView chatRecyclerView;
    private NativeGameSendPanel sendPanel;
    private TextView nativeGameTitle;
    private TextView nativeTip;
    private TextView timeText;
    private TextView roomText;
    private TextView gameInfoText;
    private TextView eggPrice;
    private ImageView lockImageIv;
    private ImageView nativeGameBg;
    private ImageView nativeGameFg;
    private ImageView nativeBack;
    private ImageView nativeMenuIv;
    private ImageView watchIcon;
    private ImageView sendEggImage;
    private FrameLayout contentLayout;
    private FrameLayout dialogContent;
    private FrameLayout userPanelContent;
    private FrameLayout storyContent;
    private FrameLayout guessSelectWord;
    private FrameLayout mSendPanelLayout;
    private RelativeLayout gameBackground;
    private FrameLayout timeLayoutFrameLayout;
    private FrameLayout guessWoldLayout;
    private ViewGroup avatarLayout;
    private GiftView giftView;
    NativeGamePlayerInfoView[] players;
    private NativeThrowEggView rlEgg;
    private TextView tipsWorldTv;
    private RelativeLayout tipsWorldLayout;
    private CocosChatBubble mCocosChatBubble;
    private NativeGameWatchUsersView watchLayout;
    private LinearLayout watchLayoutBut;
    private NativeGuessWatchUsersView guessWatchUsersView;
    private TextView observerNum;
    private SVGAPlayerImageView nativeGameBgSvga;
    private LinearLayout sendEggIv;
    private LinearLayout playerInfoLayout;
    private TextView rosePrice;
    private LinearLayout sendRoseIv;
    NativeGameRoomInfo roomInfo;
    private ImageView sendRoseImage;
    private String roomId;
    private List<NewerGuide> newerGuides;
    private int newerGuideCurrentStep = 0;
    private TextView paintSelectWorld;
    private int currentStatue = 0;
    private boolean isDestory = false;
    private ImageView paintShareIv;
    private ImageView timeImage;
    private TextView paintTimeTv;
    private LinearLayout timeLayout;
    private ImageView paintSaveIv;
    private DragView playMusicBtn;
    private FrameLayout expressionViewLayout;
    private WBDanmakuView wbDanmakuView;
    private LinearLayout paintTimeLayout;
    private ImageView imgWatcher;
    private RedPackageLayout redPackageLayout;
    private ImageView paintImgTips;
    private View bonusContainer;
    private TextView bonusPercentage;
    private TextView bonusCountDown;

    /**
     * Static accessors expose private views and state to helper code that receives the activity.
     */
    public static ImageView getPaintImgTips(NativeGameActivity activity) {
        return activity.paintImgTips;
    }

    private ImageView newGameBg;
    private TextView tvGuessGuide;
    private String paintUserId;

    public static PaintTipsDialogFragment getPaintTipsDialogFragment(NativeGameActivity activity) {
        return activity.paintTipsDialogFragment;
    }

    private PaintTipsDialogFragment paintTipsDialogFragment;

    public static TextView getPaintSelectWorld(NativeGameActivity mActivity) {
        return mActivity.paintSelectWorld;
    }

    /**
     * Tracks one newcomer guide step; completed steps are not shown again, and shown marks the
     * step on screen now.
     */
    public class NewerGuide {
        public static final int STEP_0 = 0;
        public static final int STEP_1 = 1;
        public static final int STEP_2 = 2;
        public static final int STEP_3 = 3;
        public static final int STEP_4 = 4;

        public boolean completed = false;
        public boolean shown = false;

        /**
         * The marker argument is ignored; it only delegates to the no-argument constructor.
         */
        public NewerGuide(DefaultConstructorMarker marker) {
            this();
        }

        public NewerGuide() {
        }
    }

    private InputPanelStatus inputPanelStatus = new InputPanelStatus();
    private ImageView levelAward;
    private View recordView;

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

        decorView.findViewById(R.id.send_age).setOnClickListener(v -> onSendEggClick(v));
        decorView.findViewById(R.id.witch_peoples).setOnClickListener(v -> onWatchPeoplesClick(v));
        decorView.findViewById(R.id.native_menu).setOnClickListener(v -> onMenuClick(v));
        decorView.findViewById(R.id.native_back).setOnClickListener(v -> onBackClick(v));
        decorView.findViewById(R.id.paint_share_iv).setOnClickListener(v -> onPaintShareClick(v));
        decorView.findViewById(R.id.paint_save_iv).setOnClickListener(v -> onPaintSaveClick(v));
        decorView.findViewById(R.id.level_award).setOnClickListener(v -> onLevelAwardClick(v));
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
                .setListener(new ShareListener2() {
                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
                        // Every share attempt is logged first; the return value of doInnerShare
                        // decides whether the launcher's own handling is skipped.
                        doShareAnalyze(NativeGameActivity.this, wbShareModel);
                        return doInnerShare(NativeGameActivity.this, wbShareModel);
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String msg) {
                        // Cancellation is routed through the same failure path, with an empty
                        // message.
                        doShareFail(NativeGameActivity.this, wbShareModel, "");
                    }

                    @Override
                    public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
                        // The success report is attributed to the painter's uid from the save info
                        // rather than the current user.
                        ShareReportUtil.reportShareResult(wbShareModel, paintSaveInfo.paintUid, 5, true);
                        ToastUtil2.show("分享成功");
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel wbShareModel, int shareScene, @NonNull String msg) {
                        doShareFail(NativeGameActivity.this, wbShareModel, msg);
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
}
