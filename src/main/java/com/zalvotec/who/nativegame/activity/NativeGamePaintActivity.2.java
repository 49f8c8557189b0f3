package com.zalvotec.who.nativegame.activity;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGamePaintChatAdapter;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintSelectFragment;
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
import java.util.List;
import com.zalvotec.common.util.WeakHandler;
import unnamed.MenuPopupWindow;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.DialogBuilder;
import unnamed.DismissListenerRegistry;
import unnamed.ClassRetainedMarker;
import unnamed.GameStateListener2;
import unnamed.GameActivityListener;
import unnamed.GameActionListener2;
import unnamed.Action2;
import unnamed.PermissionGuideWindow;
import unnamed.GameManager;
import unnamed.ViewAnimator;
import unnamed.ResultSubscriber;
import unnamed.GameLifecycleListener2;

/**
 * 你画我猜页面
 */
@ClassRetainedMarker
@Route(path = "/nativegame/paint", name = "你画我猜")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener,
    GameEventListener, DialogFragmentCallback, GameEventListener2, GameActionListener2, GameLifecycleListener2,
    GameStateListener2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener,
    EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
    EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage,
    DismissListenerRegistry.DismissListener, EventInterfaceContract.OnPaintPackageListener,
    EventInterfaceContract.OnNewShareCompResultListener {

    private FrameLayout flRoot;
    private SVGAPlayerImageView svgaRoot;
    private NativeThrowShitView rlShit;//屎
    private DragView playMusicBtn;//音乐
    private RedPackageLayout redPackageLayout;
    private CocosChatBubble mCocosChatBubble;
    private TextView tvRoomId;
    private LinearLayout llWatcher;
    private ImageView ivWatcher;
    private TextView tvWatcher;
    private ImageView ivShopTip;
    private ImageView ivWatcherTip;
    private NativeGamePaintWatcherView nativeGamePaintWatcherView;
    private ImageView ivShop;
    private ImageView ivMenu;
    private ImageView ivBack;
    private FrameLayout flContent;

    private NativeGamePaintConstraintLayout rlWindowInsetBottom;
    private RecyclerView chatRecyclerView;
    private NativeGamePaintChatAdapter groupChatAdapter;

    private ObjectAnimator objectAnimator;
    private MenuPopupWindow menuPopupWindow;
    private NativeGamePaintSendPanel sendPanel;
    private WBDanmakuView wbDanmakuView;
    private int currentStage = 0;
    private NativeGamePaintChatWrapperView chatRecyclerViewWrapper;

    private List<ChatMessage> chatMessageList = new ArrayList<>();
    //用户信息数据
    private HashMap<String, UserInfo> userInfoMap = new HashMap<>();

    private boolean notShowTipView = true;
    private boolean isFollower;
    NativeGamePaintPlayerView[] players;
    private View bonusContainer;
    private TextView bonusPercentage;
    private TextView bonusCountDown;
    //头像
    private ViewGroup avatarLayout;
    //礼物控件
    private GiftView giftView;
    private GiftPanelManager giftManager;
    private View layoutScreenshot;
    private ImageView ivScreenshotAvatar;
    private String paintAvatarUrl;
    private View paintPackageLayout;
    private ImageView paintPackageCloseIv;
    private TextView paintPackageTimeTv;


    private NativeGamePaintPrepareFragment nativeGamePaintPrepareFragment;
    private boolean oneMoreGame;
    //权限弹窗
    private PermissionGuideWindow permissionsWindow;
    private boolean isVip;
    private boolean isSelfDescribe;
    private View contentPlaceholder;
    private int bizType = -1;
    private String paintId;
    private String roomId;
    private long channelId;
    private V2GameConfig v2GameConfig;
    private boolean isOwner;
    private WeakHandler paintPackageHandler;
    private SoundPoolManager mSoundPoolManager;

    public GameLikeConfig gameLikeConfig;//点赞
    //颜料配置
    private ColorConfigBean colorConfigBean;

    private FrameLayout expressionViewLayout;
    private int hasStrokes;
    private int retryCount;
    private int getPaintIdPurpose;
    private PaintLocalBean paintLocalBean;
    public boolean selfIsWatch;
    private NativeGameRoomInfo roomInfo;

    // Holds the activity weakly; acts only while the game is still in an early stage or stage 6
    public static class WeakStageAction implements Action2 {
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
                    && (NativeGamePaintActivity.currentStageOf(activity) < 2 || NativeGamePaintActivity.currentStageOf(activity) == 6)) {
                NativeGamePaintActivity.onEarlyStage(activity);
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
        sendPanel.setInputVisible(false);
        // Guards against stacking a second prepare fragment while one is held.
        if (nativeGamePaintPrepareFragment != null) {
            return;
        }
        NativeGamePaintPrepareFragment prepareFragment = new NativeGamePaintPrepareFragment();
        prepareFragment.setOneMoreGame(oneMoreGame);
        // The one-more-game flag is used by a single prepare fragment and then reset.
        oneMoreGame = false;
        prepareFragment.setGameConfig(v2GameConfig);
        prepareFragment.setCallback(this);
        // Without a like config the prepare fragment gets no ready image.
        if (gameLikeConfig != null) {
            prepareFragment.setReadyImageUrl(gameLikeConfig.getReadyImageUrlV16());
        }
        showContentFragment(prepareFragment);
    }

    private void addSelectFragment(NativeGameAction.NativeGameStage stage, PaintTheme paintTheme) {
        NativeGamePaintSelectFragment selectFragment = new NativeGamePaintSelectFragment();
        selectFragment.setCallback(this);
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
            ViewAnimator.shake(ivShop, 1000, 3).start();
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
                .setMessage(R.string.native_game_paint_quite_tips)
                .setNegativeText(com.zalvotec.core.base.R.string.cancel)
                .setPositiveText(com.zalvotec.business.base.R.string.captcha_sure)
                .setListeners((fragment, which) -> {}, (fragment, which) -> onQuitConfirmed(fragment, which))
                .show();
            return;
        }
        // The game is stopped before leaving the page.
        GameManager.getInstance().stop();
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
            onWatcherClick(v);
        });
        view.findViewById(R.id.iv_menu).setOnClickListener(v -> {
            onMenuClick(v);
        });

        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            onBackClick(v);
        });
        view.findViewById(R.id.iv_shop).setOnClickListener(v -> {
            onShopClick(v);
        });

    }

    private void choiceWord(String wordId) {
        // The word choice carries the room id so it is tied to this room.
        sendMqttPtMessage("selectWord", RoomUtils.choiceWord(wordId, roomId), v2GameConfig, null);
    }

    private void closeGiftPanel() {
        // A gift mode of 0 means the panel is never closed here; a null manager is skipped.
        if (UserInfoSPManager.getInstance().getGiftMode() != 0) {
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
}
