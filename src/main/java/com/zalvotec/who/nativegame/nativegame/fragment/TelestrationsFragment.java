/*
 * Runs the in-room screen of a draw-and-guess game. The presenter is built in initPresenter from
 * the V2GameConfig and drives the screen through the TelestrationsView methods. As each stage
 * arrives (prepare, word selection, painting, guessing, answer announcement, results), the
 * matching child fragment is swapped into the game_content or dialog_region container. User input
 * flows the other way as EventClickTelestration events through AppEventObserveManager: the guess
 * text, danmaku taps and dialog view clicks. Shared state lives in the fragment: inputPanelStatus,
 * read by the insets listener, touch dispatch and send panel, and the keyboard flag, driven by IME
 * insets on the activity's decor view.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.activity.KTVActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativePaintColors;
import com.zalvotec.who.nativegame.bean.NativePathInfo;
import com.zalvotec.who.nativegame.fragment.GameNativeEmojiFragment;
import com.zalvotec.who.nativegame.fragment.NativeTelesQuiteFragment;
import com.zalvotec.who.nativegame.fragment.NativeTelesUserPanelFragment;
import com.zalvotec.who.nativegame.fragment.TelesPaintFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativeTelesResultDialogFragment;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnUploadPaintDescribe;
import com.zalvotec.who.nativegame.nativegame.model.DanmuClickBean;
import com.zalvotec.who.nativegame.nativegame.model.SettingBean;
import com.zalvotec.who.nativegame.nativegame.model.TelestrationAnswerChatBean;
import com.zalvotec.who.nativegame.nativegame.presenter.TelestrationsPresenter;
import com.zalvotec.who.nativegame.nativegame.view.TelestrationsView;
import com.zalvotec.who.nativegame.nativegame.widget.NativeTelesWatchUsersView;
import com.zalvotec.who.nativegame.nativegame.widget.TelestrationsTitleView;
import com.zalvotec.who.nativegame.nativegame.widget.TelestrationsUserPlayerView;
import com.zalvotec.who.nativegame.widget.ExpressionView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.BitmapTarget;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.controller.IDanmakuView;
import unnamed.DensityUtils;
import unnamed.DeviceChecker;
import unnamed.FontScaleUtils;
import unnamed.DialogViewClickListener;
import unnamed.ImageTransition;
import unnamed.MenuPopupWindow;
import unnamed.MusicController;
import unnamed.FontScaleUtils;
import com.zalvotec.common.util.WeakHandler;
import unnamed.RouteNavigator;
import unnamed.TelesPresenterProvider;
import unnamed.Throttle;
import unnamed.UserSession;
import unnamed.SystemBarUtil;
import unnamed.ViewAnimator;
import unnamed.SoundPlayer;

/**
 * Besides the presenter's view contract, it forwards dialog clicks as events, routes report taps
 * from the user panel to the presenter, and opens the karaoke activity when the music plugin is
 * clicked.
 */
public class TelestrationsFragment extends AbsGameNativeFragment<TelestrationsPresenter> implements TelestrationsView, DialogViewClickListener, NativeTelesUserPanelFragment.ReportListener, AppEventObserveManager.MusicPluginClickListener {

    RedPackageLayout redPackageLayout;
    RelativeLayout telesBg;
    CocosChatBubble cocosChatBubble;
    FrameLayout gameContent;
    //观察者的池
    NativeTelesWatchUsersView telesWatchUsersView;
    PopupWindow popupWindowWatcher;
    RecyclerView chatList;
    //输入面板
    NativeGameSendPanel nativeGameSendPanel;

    DragView playMusicBtn;

    TelestrationsUserPlayerView playerView;
    TelestrationsTitleView titleView;

    //底部猜词框
    EditText guessWord;
    FrameLayout guessWordLayout;
    WBDanmakuView wbDanmakuView;
    FrameLayout expressionViewLayout;
    FrameLayout mSendPanelLayout;

    int keyBoardHeight;
    /**
     * Pixel sizes filled in onCreate from fixed dp values: 56 dp for the title bar, 74 dp for the
     * player row and 50 dp for the send panel.
     */
    int titleBarH;
    int playerH;
    int sendPanelH;
    /**
     * Set by playExpression: the expression layer gets half of this height, and each flying
     * ExpressionView gets the full height minus 20 dp.
     */
    private int expressionHeight;

    private GiftView giftView;

    private ViewGroup avatarContainer;

    float chatListHeightRatio = .128f;
    /**
     * Created lazily by initAnim and reused afterwards; the download callback ends it when a new
     * music download starts.
     */
    ObjectAnimator musicAnimator;
    /**
     * Cleared when a music download starts and set back by setMusicViewCanClick; while false,
     * drag-clicks on the music button are ignored.
     */
    private boolean isMusicBtnCanClick = true;
    /**
     * Holds the staggered runnables posted by playExpression; onDestroyView drops all of them so
     * none run against a destroyed view.
     */
    Handler expreesionHandle = new Handler();
    /**
     * Each message's what is a mic status; when a delayed message arrives, the player animation
     * for that status is switched off (second argument false).
     */
    WeakHandler viewTimeHandle = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int state = msg.what;
            playerView.updateAnimation(state, false);
            return false;
        }
    });

    private MenuPopupWindow menuPopupWindow;
    private SettingBean menuSettingBean;
    private RoomInfo menuRoomInfo;
    private V2GameConfig v2GameConfig;
    /**
     * Container for the word-selection, guess and quit fragments; dispatchTouchEvent swallows
     * touches inside it while it is visible.
     */
    FrameLayout dialogRegion;

    //准备view
    TelestrationsPrepareFragment telestrationsPrepareFragment;
    //选词view
    TelestrationSelectWordsFragment telestrationSelectWordsFragment;
    //作画view
    private TelesPaintFragment telesPaintFragment;
    //播报答案
    private TelestrationsAnnounceAnswerFragment telestrationsAnnounceAnswerFragment;
    //猜图view
    TelestrationGuessPaintFragment telestrationGuessPaintFragment;

    /**
     * Mirrors whether the IME bottom inset is positive; written only by the insets listener
     * through the static setter.
     */
    private boolean isKeyboardVisible;
    private NativeTelesUserPanelFragment nativeTelesUserPanelFragment;
    private NativeTelesQuiteFragment nativeTelesQuiteFragment;
    private ExpressionView expressionView;

    public static TelestrationsFragment getInstance() {
        TelestrationsFragment telestrationsFragment = new TelestrationsFragment();
        return telestrationsFragment;
    }

    @Override
    public int layoutResID() {
        return R.layout.fragment_telestrations;
    }

    /**
     * init runs before super.onViewCreated, so every view is bound and the gift manager exists
     * before the base class's onViewCreated code runs.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init(view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Order matters: views and listeners are bound first, because the send panel setup, the height
     * calculation and the gift manager all use the bound views.
     */
    public void init(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init(view);
        initSendPanel(nativeGameSendPanel);
        initGameViewHeight();
        initGiftView();
    }

    /**
     * Keeps the config for the prepare fragment and the KTV intent, and copies the input box icon
     * config into inputPanelStatus before the presenter exists.
     */
    @Override
    public TelestrationsPresenter initPresenter(V2GameConfig gameConfig) {
        v2GameConfig = gameConfig;
        inputPanelStatus.setFunctionIconConfig(gameConfig.gameConf.inputBoxConfig.functionIconConfig);
        return new TelestrationsPresenter(gameConfig, this);
    }

    /**
     * initListener must run after the findViewById calls, because it attaches listeners to
     * guessWord, playMusicBtn, wbDanmakuView and dialogRegion.
     */
    private void init(View view) {
        chatList = view.findViewById(R.id.chat_list);
        nativeGameSendPanel = view.findViewById(R.id.send_panel);
        playerView = view.findViewById(R.id.player_view);
        titleView = view.findViewById(R.id.title);
        telesWatchUsersView = view.findViewById(R.id.watcher_layout);
        telesBg = view.findViewById(R.id.teles_bg);
        guessWord = view.findViewById(R.id.edit_guess_word);
        guessWordLayout = view.findViewById(R.id.edit_guess_word_layout);
        cocosChatBubble = view.findViewById(R.id.cocos_bubble_btn);
        expressionViewLayout = view.findViewById(R.id.expression_view);
        mSendPanelLayout = view.findViewById(R.id.send_panel_layout);
        playMusicBtn = view.findViewById(R.id.play_music_but);
        wbDanmakuView = view.findViewById(R.id.dan_mu);
        redPackageLayout = view.findViewById(R.id.red_package_view);
        dialogRegion = view.findViewById(R.id.dialog_region);
        gameContent = view.findViewById(R.id.game_content);
        avatarContainer = view.findViewById(R.id.avatar_layout);
        giftView = view.findViewById(R.id.gift_container);

        initListener();

        //定义新的PopupWindow
        popupWindowWatcher = new PopupWindow(getActivity());
        popupWindowWatcher.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowWatcher.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowWatcher.setBackgroundDrawable(new ColorDrawable(0x00000000));
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.watcher_bg);
        popupWindowWatcher.setContentView(imageView);
        // An empty click listener still makes this view clickable, so taps on it are consumed
        // there instead of reaching views behind it.
        view.findViewById(com.zalvotec.sdk.base.R.id.basic_base_record_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Holds the fragment only weakly. If the fragment is gone or its activity is not alive, run
     * does nothing. Otherwise it drops the popup below watcherIcon, shifted left by the icon's
     * width.
     */
    public static class PopupWatcherRunnable implements Runnable {
        public WeakReference<TelestrationsFragment> fragmentRef;

        public PopupWatcherRunnable(WeakReference<TelestrationsFragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        @Override
        public void run() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                if (ActivityUtils.isActivityAlive(fragmentRef.get().getActivity()))
                    fragmentRef.get().popupWindowWatcher.showAsDropDown(fragmentRef.get().titleView.watcherIcon, -fragmentRef.get().titleView.watcherIcon.getWidth(), 0);
            }
        }
    }

    /**
     * One shared instance: showWatcherButton posts it on titleView, and onDestroyView removes it
     * from titleView's callbacks.
     */
    PopupWatcherRunnable myRunnable = new PopupWatcherRunnable(new WeakReference<TelestrationsFragment>(this));

    /**
     * Starts from the screen width W. For W=1080: voiceRoomHeight = (int)(1080/8)=135,
     * 135*18/28.67 ≈ 84. With heightKeyBoard 2 and 14 dp as 42 px, height = 1080 - 42 + 84 = 1122.
     * Large screens divide by 16 and subtract seven 14 dp steps instead of one.
     */
    private void initGameViewHeight() {
        int height = DensityUtils.getScreenWidth(getActivity());
        int voiceRoomHeight = (int) ((int) (height / 8.0f) * 18 / 28.67f);
        int heightKeyBoard = 2;
        if (DensityUtils.isLargeScreen(getActivity())) {
            voiceRoomHeight = (int) ((int) (height / 16.0f) * 18 / 28.67f);
            heightKeyBoard = 8;
        }

        height = height - (heightKeyBoard - 1) * DensityUtils.dp2px(getActivity(),14) + voiceRoomHeight;
        RelativeLayout.LayoutParams gameContentParams = (RelativeLayout.LayoutParams) gameContent.getLayoutParams();
        gameContentParams.height = height;
        boolean isPad = FontScaleUtils.isPad();
        // On a pad the computed height is halved after everything else, e.g. 1122 becomes 561.
        if (isPad) {
            gameContentParams.height = (int) (gameContentParams.height * 0.5);
        }
    }


    /**
     * These static accessors over private fields are what the anonymous listeners and runnables
     * below use through TelestrationsFragment.this.
     */
    public static boolean isKeyboardVisible(TelestrationsFragment fragment) {
        return fragment.isKeyboardVisible;
    }

    public static ExpressionView getExpressionView(TelestrationsFragment fragment) {
        return fragment.expressionView;
    }

    public static MenuPopupWindow getMenuPopupWindow(TelestrationsFragment fragment) {
        return fragment.menuPopupWindow;
    }

    public static int getExpressionHeight(TelestrationsFragment fragment) {
        return fragment.expressionHeight;
    }

    public static void setKeyboardVisible(TelestrationsFragment fragment, boolean visible) {
        fragment.isKeyboardVisible = visible;
    }

    public static void setExpressionView(TelestrationsFragment fragment, ExpressionView expressionView) {
        fragment.expressionView = expressionView;
    }

    public static void setMusicBtnCanClick(TelestrationsFragment fragment, boolean isMusicBtnCanClick) {
        fragment.isMusicBtnCanClick = isMusicBtnCanClick;
    }

    /**
     * 监听各种控件事件
     */
    private void initListener() {


        // Registered first so the keyboard flag is reset before any other listener can react to
        // input.
        registerKeyBoardChangeListener();
        guessWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME send action is handled. The trimmed text goes out as an
                // edit_guess_word event and the field is cleared; a blank field is still sent, as
                // an empty string. Other actions return false and keep default handling.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    EventClickTelestration eventClickTelestration = new EventClickTelestration(R.id.edit_guess_word);
                    eventClickTelestration.object = guessWord.getText().toString().trim();
                    AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
                    guessWord.setText("");
                    return true;
                }
                return false;
            }
        });
        playMusicBtn.setOnDragClickListener(() -> {
            // Ignored while a music download is in progress; otherwise the presenter's current
            // music status decides what musicOperation does.
            if(isMusicBtnCanClick) {
                musicOperation(presenter.musicStatus);
            }
        });
        wbDanmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            //点击事件
            @Override
            public boolean onDanmakuClick(IDanmakus danmakuList) {
                // Taps arriving within 1000 ms of the last accepted one are dropped and not
                // consumed.
                if (!Throttle.passIfElapsed(1000)) {
                    return false;
                }
                // When several danmaku overlap the tap, only the last one in the hit list is acted
                // on.
                BaseDanmaku item = danmakuList.last();
                if (item != null && item.tag != null) {
                    Danmu danmuData = ((Danmu) item.tag);
                    // Type 3 opens its unityJumpUrl through RouteNavigator, and the tap is
                    // consumed only when that URL is non-empty.
                    if (danmuData.isJump == 3) {
                        if (!TextUtils.isEmpty(danmuData.unityJumpUrl)) {
                            RouteNavigator.navigate(TelestrationsFragment.this.getContext(), danmuData.unityJumpUrl);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        // Any other type is forwarded as a dan_mu event, with a null toUid or
                        // empty barrageId normalised to "". Only type 2 consumes the tap; the rest
                        // let it fall through.
                        EventClickTelestration eventClickTelestration = new EventClickTelestration(R.id.dan_mu);
                        DanmuClickBean danmuClickBean = new DanmuClickBean();
                        danmuClickBean.setIsJump(danmuData.isJump);
                        danmuClickBean.setToUid(danmuData.toUid == null ? "" : danmuData.toUid);
                        danmuClickBean.setBarrageId(TextUtils.isEmpty(danmuData.barrageId) ? "" : danmuData.barrageId);
                        eventClickTelestration.object = danmuClickBean;
                        AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
                        if (danmuData.isJump == 2) {
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onDanmakuLongClick(IDanmakus danmakuList) {
                boolean isClick = false;
                BaseDanmaku item = danmakuList.last();
                if (item != null && item.tag != null) {
                    Danmu danmuData = ((Danmu) item.tag);
                    // A long press is claimed in exactly the cases where a tap would be consumed:
                    // type 2, or type 3 with a non-empty URL.
                    isClick = danmuData.isJump == 2 || (danmuData.isJump == 3 && !TextUtils.isEmpty(danmuData.unityJumpUrl));
                }
                return isClick;
            }
        });

        // 点击弹框区域时收起礼物面板、用户面板和键盘
        dialogRegion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                closeGiftPanel();
                hideUserPanel();
                // The presenter is looked up per activity. The keyboard closes only when the
                // presenter and its data center exist and the stage is not 3; in any other case it
                // stays open.
                if (TelesPresenterProvider.getInstance().getPresenter(getActivity()) != null && TelesPresenterProvider.getInstance().getPresenter(getActivity()).getGameNativeDataCenter() != null && TelesPresenterProvider.getInstance().getPresenter(getActivity()).getGameNativeDataCenter().getGameStage() != 3) {
                    closeKeyBoard();
                }

                // Every touch on the region is consumed, so nothing behind it receives it.
                return true;
            }
        });
    }

    private void insertHintText() {
    }

    /**
     * Does nothing for an empty URL, a null target or a detached fragment. The loaded drawable
     * becomes the target's background, and clearing the load resets the background to null.
     */
    private void loadBgImg(String url, View target) {
        if (TextUtils.isEmpty(url) || target == null || getContext() == null) {
            return;
        }
        ImageLoader.fetchDrawable(getContext(), url, new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable ImageTransition<? super Drawable> transition) {
                target.setBackground(drawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                target.setBackground(null);
            }
        });
    }

    /**
     * 注册键盘高度变化监听器
     */
    private void registerKeyBoardChangeListener() {
        // Without an activity window no listener is registered, and the keyboard flag keeps
        // whatever value it had.
        if (getActivity() == null || getActivity().getWindow() == null) {
            return;
        }
        final View decorView = getActivity().getWindow().getDecorView();
        this.isKeyboardVisible = false;
        ViewCompat.setOnApplyWindowInsetsListener(decorView, new OnApplyWindowInsetsListener() {
            @Override
            @NonNull
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // The keyboard counts as visible whenever the IME inset has a positive bottom.
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                boolean wasKeyboardVisible = TelestrationsFragment.isKeyboardVisible(TelestrationsFragment.this);
                TelestrationsFragment.setKeyboardVisible(TelestrationsFragment.this, imeInsets.bottom > 0);
                // Acts only on a change from visible to hidden. It skips the case where the panel
                // is in ui type 1 and the last click was the smiley or plugins button, leaving
                // that panel as it is.
                if (wasKeyboardVisible != TelestrationsFragment.isKeyboardVisible(TelestrationsFragment.this) && !TelestrationsFragment.isKeyboardVisible(TelestrationsFragment.this) && (inputPanelStatus.getUiType() != 1 || (inputPanelStatus.getClickId() != com.zalvotec.business.base.R.id.open_smiley && inputPanelStatus.getClickId() != R.id.open_plugins))) {
                    nativeGameSendPanel.showInputPanel(false, inputPanelStatus);
                    if (presenter != null && presenter.getGameNativeDataCenter() != null && presenter.getGameNativeDataCenter().getGameStage() == 3 && presenter.getGameNativeDataCenter().getIsGuessed() != 1) {
                        nativeGameSendPanel.showInputPanel(false, inputPanelStatus);
                    }
                    // At stage 4 the send panel switches to voice input and shows the
                    // press-to-talk label.
                    if (presenter != null && presenter.getGameNativeDataCenter() != null && presenter.getGameNativeDataCenter().getGameStage() == 4) {
                        switchInput2Voice(true);
                        nativeGameSendPanel.setTelesSendPanelText(getContext().getResources().getString(com.zalvotec.business.base.R.string.guess_send_voice_press));
                    }
                }

                // The insets are returned unchanged, so other consumers still see them.
                return insets;
            }
        });
    }

    /**
     * 更新观察者弹框UI
     */
    private void updateWatcherGroupUI(Map<String, UserInfo> watchData) {
        if (titleView != null) {
            // An empty watcher map shows an empty label rather than "0"; three watchers show "3".
            titleView.setWatcherNumber(watchData.size() == 0 ? "" : watchData.size() + "");
        }
        // When the current user is among the watchers, the popup toggles against the pool view's
        // visibility and the prepare state is cleared. The input function buttons are also hidden;
        // otherwise they are shown again.
        if (watchData.keySet() != null && !watchData.keySet().isEmpty() && watchData.keySet().contains(UserSession.getUid())) {
            titleView.setSelfWatcher();
            if (telesWatchUsersView.getVisibility() != View.VISIBLE) {
                showWatcherButton();
            } else {
                hideWatcherButton();
            }
            if (fragmentAlive(telestrationsPrepareFragment)) {
                telestrationsPrepareFragment.setPrepare(false);
                telestrationsPrepareFragment.setShowMatch(false);
                telestrationsPrepareFragment.setPrepareFlagStatus(false);
            }
            inputPanelStatus.setFunctionVisible(false);
            nativeGameSendPanel.setFunctionLayoutStatus(false);
        } else {
            if (titleView != null) {
                titleView.setSelfNotWatcher();
            }
            hideWatcherButton();
            inputPanelStatus.setFunctionVisible(true);
            nativeGameSendPanel.setFunctionLayoutStatus(true);
        }
    }

    @Override
    public void OnDialogViewClick(View view, Bundle bundle) {
        // Only the clicked view's id is forwarded; the bundle is not used.
        EventClickTelestration eventClickTelestration = new EventClickTelestration(view.getId());
        AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
    }

    @Override
    public void addChatAnswerUI() {
        if (isAdded()) {
            // Skipped when the fragment is not attached, since getChildFragmentManager needs an
            // attached host.
            getChildFragmentManager().beginTransaction().replace(R.id.game_content, new TelestrationsAnnounceAnswerFragment()).commitNowAllowingStateLoss();
        }
    }

    public void addPaintFragment(NativePaintColors nativePaintColors, ArrayList<NativePathInfo> paintInfos) {
        // A non-empty path list means an earlier drawing is being replayed; null or empty starts a
        // blank canvas.
        boolean isGuessBack = paintInfos != null && !paintInfos.isEmpty();
        telesPaintFragment = TelesPaintFragment.newInstance(nativePaintColors, paintInfos, isGuessBack);
        telesPaintFragment.setUploadListener(new OnUploadPaintDescribe() {
            @Override
            public void onUpload(String Uuid) {
                // The uploaded drawing's id goes to the presenter; if the presenter is null, the
                // upload result is dropped.
                if (presenter != null) {
                    presenter.sendPaintDescribe(Uuid);
                }
            }
        });
        // The previous paint fragment is removed before the replace; the new one is tagged
        // "telesPaintFragment".
        removeTelesPaintFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.game_content, telesPaintFragment, "telesPaintFragment").commitNowAllowingStateLoss();
    }

    @Override
    public void addPrepareUI() {
        // Answer and paint fragments are cleared first, so the prepare screen never sits on top of
        // a finished round.
        removePublishAnswer();
        removeTelesPaintFragment();
        if (isAdded()) {
            telestrationsPrepareFragment = TelestrationsPrepareFragment.newInstance(v2GameConfig);
            telestrationsPrepareFragment.setOnPrepareClick(new BasePrepareFragment.PrepareListener() {
                @Override
                public void onPrepareChanged(boolean isPrepare) {
                    // Toggling prepare goes straight to the presenter; clearing it shows the
                    // invite UI from the base class.
                    presenter.prepare(isPrepare);
                }

                @Override
                public void onPrepareCleared() {
                    showInviteUI();
                }
            });
            getChildFragmentManager().beginTransaction().replace(R.id.game_content, telestrationsPrepareFragment).commitNowAllowingStateLoss();
        }

    }

    @Override
    public void addRedPackageData(ArrayList<RedPackageBean.RedPackage> list) {
        redPackageLayout.updateRedPackages(list);
    }

    @Override
    public void changeUserPanelFriendLayout() {
        if (fragmentAlive(nativeTelesUserPanelFragment)) {
            nativeTelesUserPanelFragment.hideAddFriendButton();
        }
    }

    @Override
    public void clearCanvas() {
        // A paint fragment that was created but is no longer attached is left untouched.
        if (telesPaintFragment != null && telesPaintFragment.isAdded()) {
            telesPaintFragment.clearCanvas();
        }
    }

    @Override
    public void clearPublishAnswerView() {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            telestrationsAnnounceAnswerFragment.clearChatView();
        }
    }

    @Override
    public void configDanmu(DanmuConfig danmuConfig) {
        wbDanmakuView.setDanmuConfig(danmuConfig);
    }

    @Override
    public void configTheme() {
        SystemBarUtil.setStatusAndNavBarTransparent(getActivity());
        SystemBarUtil.setStatusBarTransparent(getActivity(), false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checks run in order, and each early return consumes the touch and skips the closing
        // steps at the bottom. Touches inside the visible dialog region or the watcher pool go no
        // further.
        if (dialogRegion.getVisibility() == View.VISIBLE && isTouchPointInView(dialogRegion, event)) {  //触摸到点击弹出框区域
            return true;
        }
        if (isTouchPointInView(telesWatchUsersView, event)) { //触摸到对象池
            return true;
        }
        // 触摸到用户面板
        if (fragmentAlive(nativeTelesUserPanelFragment) && nativeTelesUserPanelFragment.getPanelVisibleRect().contains((int) event.getX(), (int) event.getY())) {
            closeGiftPanelWithCheck();
            return true;
        }
        // getGiftPanelHeight returns the y where the gift panel begins, so y at or below it is
        // inside the panel; that closes the user panel and keeps the gift panel.
        if (giftManager != null && giftManager.isPanelShowing() && event.getY() >= getGiftPanelHeight()) {
            hideUserPanel();
            return true;
        }
        // 触摸到底部输入区域
        if (DensityUtils.getScreenHeight(getContext()) - event.getY() <= nativeGameSendPanel.getHeight()) {
            return true;
        }
        if (isTouchPointInView(titleView.watcher, event)) { //触摸到对象池
            return true;
        }

        if (isTouchPointInView(playerView, event)) { //触摸到用户view
            return true;
        }
        if (isTouchPointInView(nativeGameSendPanel, event)) { //触摸到输入
            return true;
        }
        // Touching the chat list or game area collapses the input panel, resets the input type and
        // records which area was tapped; this does not return early.
        if (isTouchPointInView(chatList, event)) {
            if (nativeGameSendPanel != null) {
                nativeGameSendPanel.removeExtraPanel();
                nativeGameSendPanel.showInputPanel(false, inputPanelStatus);
                insertHintText();
            }
            inputPanelStatus.setInputType(0);
            inputPanelStatus.setClickId(R.id.chat_recycler_view);
        }
        if (isTouchPointInView(gameContent, event)) {
            if (nativeGameSendPanel != null) {
                nativeGameSendPanel.removeExtraPanel();
                nativeGameSendPanel.showInputPanel(false, inputPanelStatus);
                insertHintText();
            }
            inputPanelStatus.setInputType(0);
            inputPanelStatus.setClickId(R.id.content_layout);
            // Only the game area also hides the soft keyboard here; the chat list leaves it to
            // closeKeyBoard below.
            KeyboardUtils.hideSoftInput(getActivity());
        }

        // Reached by every touch not consumed above: close the keyboard, re-show the popup for a
        // watcher, close both panels and hide the pool. The method returns true on every path.
        closeKeyBoard();

        if (telesWatchUsersView.isSelf) {
            showWatcherButton();
        }
        hideUserPanel();
        closeGiftPanelWithCheck();
        telesWatchUsersView.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public RecyclerView getChatListView() {
        return chatList;
    }

    @Override
    public CocosChatBubble getCocosChatBubble() {
        return cocosChatBubble;
    }

    public int getGiftPanelHeight() {
        // Returns the panel's top edge, not its height. With 2200 px of display, an 800 px panel,
        // a 120 px nav bar and an 80 px status bar, the result is 1400. It is 1520 when nav
        // padding is needed, and 1600 when the activity is also immersive.
        int h = getResources().getDisplayMetrics().heightPixels - giftManager.getGiftPanelHeight();
        if (DeviceChecker.isNavBarPaddingNeeded()) {
            if (BaseThemeUtil.isImmersive(getActivity())) {
                h += SystemBarUtil.getNavBarHeight(getActivity());
                h += SystemBarUtil.getStatusBarHeight();
            } else {
                h += SystemBarUtil.getNavBarHeight(getActivity());
            }
        }
        return h;
    }

    @Override
    public InputPanelStatus getInputPanelStatus() {
        return inputPanelStatus;
    }

    @Override
    public Animator getMusicAnimation() {
        // The animator is created on first request, so the presenter can ask for it before the
        // music button has been used.
        initAnim();
        return musicAnimator;
    }

    @Override
    public Bitmap getPaintBitmap() {
        // Null until a paint fragment has been created at least once.
        return telesPaintFragment != null ? telesPaintFragment.getPaintBitmap() : null;
    }

    @Override
    public TelestrationsUserPlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public NativeGameSendPanel getSendPanel() {
        return nativeGameSendPanel;
    }

    @Override
    public TextView getTimeTextView() {
        // Always null; the clock text is set through titleView's setters instead.
        return null;
    }

    @Override
    public void guessPaint(final NativeGameAction.NativeGameStage nativeGameStage, UserInfo userInfo) {
        // A paint fragment is added, with null colors and paths, when none is attached, so the
        // canvas exists behind the guess dialog.
        if (telesPaintFragment == null || !getChildFragmentManager().getFragments().contains(telesPaintFragment)) {
            addPaintFragment(null, null);
        }
        dialogRegion.setVisibility(View.VISIBLE);
        if (isAdded()) {
            telestrationGuessPaintFragment = TelestrationGuessPaintFragment.getInstance(nativeGameStage, userInfo);
            // The guess dialog replaces whatever is in dialog_region, such as a word-selection
            // fragment.
            getChildFragmentManager().beginTransaction().replace(R.id.dialog_region, telestrationGuessPaintFragment).commitNowAllowingStateLoss();
        }
        if (telesPaintFragment != null) {
            // The canvas is reset after the guess dialog is shown.
            telesPaintFragment.resetCanvas();
        }
        guessWordLayout.setVisibility(View.VISIBLE);
        nativeGameSendPanel.removeExtraPanel();
        nativeGameSendPanel.showOperationPanel(false);
        guessWord.setText("");
        // The guess field is made focusable, focused and given the soft keyboard in this order, so
        // the IME attaches to it.
        titleView.setTitle("猜词阶段");

        guessWord.setFocusable(true);
        guessWord.setFocusableInTouchMode(true);
        guessWord.requestFocus();
        showKeyboard();
        KeyboardUtils.showSoftInput(guessWord, getActivity(), null);
        // INVISIBLE rather than GONE keeps the send panel's space in the layout while the guess
        // field is in use.
        nativeGameSendPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideGuessPaint() {
        // The region is hidden even when the fragment is already gone, so an empty region never
        // blocks touches.
        dialogRegion.setVisibility(View.GONE);
        if (fragmentAlive(telestrationGuessPaintFragment)) {
            getChildFragmentManager().beginTransaction().remove(telestrationGuessPaintFragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void hideMatch() {
        titleView.hideMatch();
    }

    @Override
    public void hideQuitDialog() {
        dialogRegion.setVisibility(View.GONE);
        if (fragmentAlive(nativeTelesQuiteFragment)) {
            getChildFragmentManager().beginTransaction().remove(nativeTelesQuiteFragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void hideSelectWord() {
        dialogRegion.setVisibility(View.GONE);
        if (fragmentAlive(telestrationSelectWordsFragment)) {
            getChildFragmentManager().beginTransaction().remove(telestrationSelectWordsFragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void hideUserPanel() {
        if (fragmentAlive(nativeTelesUserPanelFragment)) {
            getChildFragmentManager().beginTransaction().remove(nativeTelesUserPanelFragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void hideWatcherButton() {
        // Dismissing is skipped once the activity is finishing or destroyed, and any exception
        // from dismiss is ignored.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            try {
                popupWindowWatcher.dismiss();
            } catch (Exception e) {

            }
        }
    }

    //初始化动画
    public void initAnim() {
        // One full turn every 5 seconds at constant speed, repeating until ended.
        if (musicAnimator == null) {
            musicAnimator = ObjectAnimator.ofFloat(playMusicBtn, "rotation", 0f, 360f);
            musicAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            musicAnimator.setDuration(5000);
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
    }

    @Override
    public void initGiftView() {
        giftManager = new GiftPanelManager(getActivity(), giftView);
    }

    @Override
    public void inputStatus(InputPanelStatus inputPanelStatus) {
        // The incoming status replaces the shared one, so the insets listener and touch handling
        // read it from now on.
        this.inputPanelStatus = inputPanelStatus;
        if (inputPanelStatus.getUiType() == 0) {
            //点击笑脸
            if (inputPanelStatus.getClickId() == com.zalvotec.business.base.R.id.open_smiley || inputPanelStatus.getClickId() == R.id.open_plugins) {
                nativeGameSendPanel.showUpInputPanel(inputPanelStatus);
                insertHintText();
            }
        }
        if (inputPanelStatus.getUiType() == 1) {
            // In ui type 1, the close button collapses the panel, and the input-mode switch closes
            // both the keyboard and the extra panel.
            if (inputPanelStatus.getClickId() == com.zalvotec.business.base.R.id.close_bottom_btn) {
                nativeGameSendPanel.showInputPanel(false, inputPanelStatus);
                insertHintText();
            }
            if (inputPanelStatus.getClickId() == R.id.change_input_mode) {
                closeSoftKeyboardAndSendPanelExtra();
            }
        }
    }

    @Override
    public void loadChatBackGroundBg(String url) {
        loadBgImg(url, chatList);
    }

    @Override
    public void loadDrawBackGroundBg(String url) {
        loadBgImg(url, gameContent);
    }

    @Override
    public void loadInputPanelBg(String url) {
        loadBgImg(url, nativeGameSendPanel.getInputPanel());
    }

    @Override
    public void loadPrepareImg(String url) {
        // The URL is stored on the prepare fragment before it loads, and nothing happens when no
        // prepare fragment is alive.
        if (fragmentAlive(telestrationsPrepareFragment)) {
            telestrationsPrepareFragment.setPrepareUrl(url);
            telestrationsPrepareFragment.loadPrepareImg();
        }
    }

    @Override
    public void onAudioImgSend() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        AppEventObserveManager.getInstance().registerMusicPluginClickListener(this);
        // presenter is used right after super.onCreate, so it must already be set by then.
        presenter.setMusicDownloadCallback(new MusicController.ProgressCallback() {
            @Override
            public void onStart() {
                // A starting download blocks clicks, stops the rotation and shows the stop icon;
                // the tag records which drawable is shown.
                isMusicBtnCanClick = false;
                if (musicAnimator != null) {
                    musicAnimator.end();
                }
                playMusicBtn.setVisibility(View.VISIBLE);
                playMusicBtn.setImageResource(com.zalvotec.business.base.R.drawable.music_stop);
                playMusicBtn.setTag(com.zalvotec.business.base.R.drawable.music_stop);
            }

            @Override
            public void onProgress(int percentage) {
                // The download percentage is drawn on the music button; setMusicViewCanClick
                // resets it to 0.
                playMusicBtn.setProgress(percentage);
            }
        });
        titleBarH = DensityUtils.dp2px(getContext(), 56);
        playerH = DensityUtils.dp2px(getContext(), 74);
        sendPanelH = DensityUtils.dp2px(getContext(), 50);
    }

    @Override
    public void loadTopBg(String url) {
        loadBgImg(url, telesBg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterMusicPluginClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending expression and mic-animation messages are dropped, so none run after the view is
        // gone.
        if (expreesionHandle != null) {
            expreesionHandle.removeCallbacksAndMessages(null);
        }
        if (viewTimeHandle != null) {
            viewTimeHandle.removeCallbacksAndMessages(null);
        }

        // The danmaku view is destroyed and its field nulled.
        if (wbDanmakuView != null) {
            wbDanmakuView.destroy();
            wbDanmakuView = null;
        }
        if (titleView != null) {
            titleView.removeCallbacks(myRunnable);
        }
        if (popupWindowWatcher != null && popupWindowWatcher.isShowing()) {
            popupWindowWatcher.dismiss();
        }
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Clears the insets listener set in registerKeyBoardChangeListener, since it captures
            // this fragment.
            ViewCompat.setOnApplyWindowInsetsListener(getActivity().getWindow().getDecorView(), null);
        }
    }

    @Override
    public void onMusicPluginClicked() {
        Intent intent = new Intent(getActivity(), KTVActivity.class);
        // The config and channel extras are added only when a config is present; otherwise the
        // activity starts without them.
        if (v2GameConfig != null) {
            intent.putExtra("config", v2GameConfig);
            intent.putExtra("channel", presenter.getGameNativeDataCenter().channelId());
        }
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume of the danmaku view happen only on API 33 and above, and only once the
        // view is prepared.
        if (Build.VERSION.SDK_INT >= 33 && wbDanmakuView != null && wbDanmakuView.isPrepared()) {
            wbDanmakuView.pause();
        }
    }

    @Override
    public void onReportClick(String fdName) {
        presenter.gotoUserReportPage(fdName, "panel");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 33 && wbDanmakuView != null && wbDanmakuView.isPrepared()) {
            wbDanmakuView.resume();
        }
    }

    @Override
    public void openUserPanel(UserInfo userInfo, ExpreessionBeanWrapper expreessionBeanWrapper, boolean isExpression) {
        // Nothing opens without a user or with a destroyed child manager.
        if (getChildFragmentManager() == null || getChildFragmentManager().isDestroyed() || userInfo == null) {
            return;
        }
        // One panel instance is reused across openings and added again only when not already
        // attached.
        if (nativeTelesUserPanelFragment == null) {
            nativeTelesUserPanelFragment = new NativeTelesUserPanelFragment();
            nativeTelesUserPanelFragment.setReportListener(this);
        }
        if (!nativeTelesUserPanelFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            if (presenter != null && presenter.getGameNativeDataCenter() != null && presenter.getGameNativeDataCenter().getV2GameConfig() != null) {
                // The skin config is passed only when the data center and its config exist.
                bundle.putSerializable("skin_config", presenter.getGameNativeDataCenter().getV2GameConfig().skinConfigBean);
            }
            GameUtils.GameType gameType = GameUtils.GameType.NATIVE_GAME_TELES;
            bundle.putSerializable("user_info", userInfo);
            bundle.putString("game_type", gameType.getValue() + "");
            bundle.putInt("game_sub_type",presenter.getGameNativeDataCenter().gameSubType());
            bundle.putString("room_id",presenter.getGameNativeDataCenter().roomId());

            // The panel is always opened as non-owner and tagged with the teles game type, room id
            // and sub type.
            bundle.putBoolean("is_owner", false);
            bundle.putBoolean("is_expression", isExpression);
            bundle.putSerializable("expression", expreessionBeanWrapper);
            nativeTelesUserPanelFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.user_panel, nativeTelesUserPanelFragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void openWatcherUI(Map<String, UserInfo> watchData, boolean isStandUpOrJoin) {
        // Each call toggles the watcher pool's visibility, then refreshes its data.
        if (telesWatchUsersView.getVisibility() == View.VISIBLE) {
            telesWatchUsersView.setVisibility(View.GONE);
        } else {
            telesWatchUsersView.setVisibility(View.VISIBLE);
        }
        updateWatcher(watchData);
        //是否是观看者状态
        if (telesWatchUsersView.isSelf) {
            telesWatchUsersView.setStandUpShow(true);
        } else {
            if (isStandUpOrJoin) {
                telesWatchUsersView.setStandUpShow(false);
            }
        }
    }

    @Override
    public void playExpression(final ExpressionBean bean, final SoundPlayer callback) {
        final int[] fromLocation = new int[2];
        final int[] toLocation = new int[2];
        // Positions are taken in window coordinates of the sender's and receiver's avatars.
        playerView.getPlayerView(bean.getUidSid()).getLocationInWindow(fromLocation);
        playerView.getPlayerView(bean.getToUidSid()).getLocationInWindow(toLocation);
        // Example: from x=100, to x=700, avatar width 150 and 20 dp as 60 px gives 600+150+60 =
        // 810. The height is then 0.75*810 = 607, above the 3*150 = 450 floor. The layer becomes
        // 303 px tall, and each view 810 by 547 px.
        final int moveDistance = Math.abs(toLocation[0] - fromLocation[0]) + playerView.getPlayerView(0).getWidth() + DensityUtils.dp2px(getContext(), 20);
        int screenHeight = (int) (moveDistance * 0.75);
        if (screenHeight < playerView.getPlayerView(0).getWidth() * 3) {
            expressionHeight = playerView.getPlayerView(0).getWidth() * 3;
        } else {
            expressionHeight = screenHeight;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) expressionViewLayout.getLayoutParams();
        params.height = expressionHeight / 2;
        expressionViewLayout.setLayoutParams(params);
        // The sound file name is the last '/'-separated part of the voice path; a null voice
        // yields an empty name.
        String[] voices = (bean.getVoice() == null ? "" : bean.getVoice()).split("/");
        final String fileName = voices[voices.length - 1];

        // Once 100 or more views have piled up, the layer is cleared before new ones are added.
        if (expressionViewLayout.getChildCount() >= 100) {
            expressionViewLayout.removeAllViews();
        }

        Glide.with(this).asBitmap().load(bean.getImage()).into(new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                // getCount copies are posted 150 ms apart, at 0, 150, 300 ms and so on, so they
                // fly one after another.
                for (int i = 0; i < bean.getCount(); i++) {
                    final int finalI = i;
                    expreesionHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each runnable checks again that the fragment is attached and the
                            // player row exists, since it runs later.
                            if (getContext() == null) {
                                return;
                            }
                            if (playerView == null || playerView.getPlayerView(0) == null) {
                                return;
                            }
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(moveDistance, getExpressionHeight(TelestrationsFragment.this));
                            // The layer starts half an avatar left of the leftmost avatar: with
                            // 100 and 150 px, leftMargin is 25.
                            layoutParams.leftMargin = Math.min(fromLocation[0], toLocation[0]) - playerView.getPlayerView(0).getWidth() / 2;
                            // Large font scales use the constructor without the trailing 0
                            // argument.
                            if (FontScaleUtils.isLargeFontScale()) {
                                setExpressionView(TelestrationsFragment.this, new ExpressionView(getContext(), moveDistance, TelestrationsFragment.getExpressionHeight(TelestrationsFragment.this) - DensityUtils.dp2px(getContext(), 20),bitmap,playerView.getPlayerView(0).getWidth(), toLocation[0] > fromLocation[0], bean.getRotate()));
                            } else {
                                setExpressionView(TelestrationsFragment.this, new ExpressionView(TelestrationsFragment.this.getContext(),moveDistance, TelestrationsFragment.getExpressionHeight(TelestrationsFragment.this) - DensityUtils.dp2px(TelestrationsFragment.this.getContext(), 20), bitmap,playerView.getPlayerView(0).getWidth(), toLocation[0] > fromLocation[0], bean.getRotate(),0));
                            }
                            getExpressionView(TelestrationsFragment.this).setLayoutParams(layoutParams);
                            // Only the last copy gets the end listener. It plays the SVGA on the
                            // receiver and clears the layer when no child is still animating.
                            if (finalI == bean.getCount() - 1) {
                                getExpressionView(TelestrationsFragment.this).setOnAnimationEndListener(new ExpressionView.OnAnimationEndListener() {
                                    @Override
                                    public void onAnimationEnd() {
                                        playerView.playSvga(bean.getAnimation(), bean.getToUidSid());
                                        boolean isRemove = true;
                                        for (int index = 0; index < expressionViewLayout.getChildCount(); index++) {
                                            ExpressionView expressionView = (ExpressionView) expressionViewLayout.getChildAt(index);
                                            if (expressionView.animating) {
                                                isRemove = false;
                                            }
                                        }
                                        if (isRemove) {
                                            expressionViewLayout.removeAllViews();
                                        }
                                    }
                                });
                            }
                            // With several copies each one plays the sound as it launches. A
                            // single copy plays it once, from the separate 100 ms runnable below.
                            if (callback != null && bean.getCount() != 1) {
                                callback.play(fileName, false);
                            }
                            expressionViewLayout.addView(getExpressionView(TelestrationsFragment.this));
                        }
                    }, i * 150);
                }
                if (bean.getCount() == 1) {
                    expreesionHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.play(fileName, false);
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public void publishAnswerOver(int index, boolean isPlayAnimation) {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            telestrationsAnnounceAnswerFragment.answerOver(index, isPlayAnimation);
        }
    }

    @Override
    public void publishNextAnswer(int type, boolean isPlayVoice) {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            telestrationsAnnounceAnswerFragment.nextAnswer(type, isPlayVoice);
        }
    }

    @Override
    public void receiveDanmu(Danmu danmu) {
        wbDanmakuView.enqueueDanmu(danmu);
    }

    @Override
    public void refreshColorList() {
        // Skipped while detached, and also when the paint fragment is not attached.
        if (!isAdded()) {
            return;
        }
        if (telesPaintFragment != null && telesPaintFragment.isAdded()) {
            telesPaintFragment.refreshColorList();
        }

    }

    @Override
    public void refreshSelectWord(List<String> list, String word) {
        if (fragmentAlive(telestrationSelectWordsFragment)) {
            telestrationSelectWordsFragment.setWords(list);
            // The suggested word is written straight into the selection fragment's changeWord
            // view.
            telestrationSelectWordsFragment.changeWord.setText(word);
        }
    }

    public void removePublishAnswer() {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            getChildFragmentManager().beginTransaction().remove(telestrationsAnnounceAnswerFragment).commitNowAllowingStateLoss();
        }
    }

    public void removeTelesPaintFragment() {
        if (fragmentAlive(telesPaintFragment)) {
            getChildFragmentManager().beginTransaction().remove(telesPaintFragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void scaleCountClock() {
        if (titleView != null) {
            // A bounce-scale animation on the countdown text.
            ViewAnimator.bounceScale(titleView.timeTextView).start();
        }
    }

    @Override
    public void senMora(int mora) {
        // The mora value is not used here; the call only requests the color list when the MQTT
        // model exists.
        if (presenter.getGameNativeMqttModel() != null) {
            presenter.getGameNativeMqttModel().getColorList();
        }
    }

    @Override
    public void setClockStyleCountDown() {
        if (titleView != null) {
            titleView.setClockStyleCountDown();
        }
    }

    @Override
    public void setClockStyleNormal() {
        if (titleView != null) {
            titleView.setClockStyleNormal();
        }
    }

    @Override
    public void setCountDownText(String txt) {
        if (titleView != null) {
            titleView.setClockTime(txt);
        }
    }

    @Override
    public void setCountDownTextColor() {
        if (titleView != null) {
            titleView.setClockTimeColor(com.zalvotec.sdk.permission.R.color.base_color_333333);
        }
    }

    @Override
    public void setCountDownTextSize(int i) {
        if (titleView != null) {
            titleView.setClockTimeSize(i);
        }
    }

    @Override
    public void setMusicView(int drawble, boolean isVisiable) {
        // The image is set even when the button is hidden, so it is ready when shown again.
        playMusicBtn.setImageResource(drawble);
        if (isVisiable) {
            playMusicBtn.setVisibility(View.VISIBLE);
        } else {
            playMusicBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMusicViewCanClick() {
        isMusicBtnCanClick = true;
        // Re-enables clicks after a download and clears the progress drawn on the button.
        playMusicBtn.setProgress(0);
    }

    @Override
    public void setPrepare(boolean isPrepare) {
        if (fragmentAlive(telestrationsPrepareFragment)) {
            telestrationsPrepareFragment.setPrepare(isPrepare);
            // The prepare flag is shown only while the user is not prepared.
            telestrationsPrepareFragment.setPrepareFlagStatus(!isPrepare);
        }
        titleView.setTitle("准备阶段");
    }

    @Override
    public void setRoomName(String name) {
        titleView.setRoomName(name);
    }

    @Override
    public void setRoomNumber(String num) {
        titleView.setRoomId(num);
    }

    @Override
    public void setRoomStage(String args) {
    }

    @Override
    public void setShowMatch(boolean isMatch) {
        if (fragmentAlive(telestrationsPrepareFragment)) {
            telestrationsPrepareFragment.setShowMatch(isMatch);
        }
    }

    @Override
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setTitle(title);
        }
    }

    @Override
    public void shotChatScreen(int index) {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            telestrationsAnnounceAnswerFragment.getChatViewScreenShot(index);
        }
    }

    @Override
    public void showBalance(Map<String, UserInfo> users, List<NativeGameAction.BalanceBean> balanceBeans, int masteType, String type, boolean isAnnounce) {
        // The result dialog is shown first, then the title switches to the given type.
        showResultDialog(balanceBeans, users, masteType, isAnnounce);
        titleView.setTitle(type);
    }

    @Override
    public void showCountDownUI(int countDownTimes) {
        // Both dialogs receive the count when both are alive.
        if (fragmentAlive(telestrationSelectWordsFragment)) {
            telestrationSelectWordsFragment.setCountDownTime(countDownTimes);
        }

        if (fragmentAlive(telestrationGuessPaintFragment)) {
            telestrationGuessPaintFragment.setCountDownTime(countDownTimes);
        }
    }

    @Override
    public void showEmoji(GameNativeEmojiBean gameNativeEmojiBean) {
        GameNativeEmojiFragment gameNativeEmojiFragment = GameNativeEmojiFragment.newInstance(gameNativeEmojiBean);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Added without a container, tagged "gameNativeEmojiFragment", and committed immediately.
        fragmentTransaction.add(gameNativeEmojiFragment, "gameNativeEmojiFragment");
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void showLikeError() {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            telestrationsAnnounceAnswerFragment.showErrorLikeToast();
        }
    }

    @Override
    public void showMatch() {
        titleView.showMatch();
    }

    @Override
    public void showMenu(final SettingBean settingBean, final RoomInfo roomInfo) {
        // The popup and its listener are built once. Later calls reuse the listener, which reads
        // the settingBean and roomInfo from the latest call.
        menuSettingBean = settingBean;
        menuRoomInfo = roomInfo;
        if (menuPopupWindow == null) {
            menuPopupWindow = new MenuPopupWindow(getActivity(), 0, new MenuPopupWindow.MenuClickListener() {
                @Override
                public void onMenuItemClick(int i) {
                    // The popup closes before either action. Item 0 opens the game settings dialog
                    // built from the latest SettingBean, item 1 shows loading and sends a report
                    // command, and any other item does nothing.
                    menuPopupWindow.dismiss();
                    switch (i) {
                        case 0:
                            PlayGameSettingDialog.Builder newBuilder = PlayGameSettingDialog.newBuilder(getContext(), getFragmentManager()).setRoomVip(menuSettingBean.isVip()).setOwner(menuSettingBean.isOwner()).setGameType(menuSettingBean.getGameType()).setFollower(menuSettingBean.isFlower()).setRoomId(menuSettingBean.getRoomId()).setRoomRule(menuSettingBean.isShowRule()).setGameSubType(menuSettingBean.getGameSubType()).setQuit(menuSettingBean.isCanQuit());
                            // The official operations entry is added only when roomInfo marks its
                            // menu as visible.
                            if (menuRoomInfo != null && RoomInfo.OfficialRoomMenu.Companion.isVisible(menuRoomInfo.showOfficialRoomMenu)) {
                                newBuilder.setOperateTitle(menuRoomInfo.showOfficialRoomMenu.title).setOperateOptUrl(menuRoomInfo.showOfficialRoomMenu.url);
                            }
                            newBuilder.show().setTargetFragment(TelestrationsFragment.this,0);
                            return;
                        case 1:
                            showLoading();
                            presenter.sendReportCmd();
                            return;
                        default:
                            return;
                    }
                }
            });
        }
        // Drops below the title, aligned to its end, shifted 5 dp left and 18 dp up.
        menuPopupWindow.showAsDropDown(titleView, -DensityUtils.dp2px(titleView.getContext(), 5), -DensityUtils.dp2px(titleView.getContext(), 18), Gravity.END);
    }

    @Override
    public void showPaintUpLevelDialogFragment(NativeGameAction.NativeGameStage nativeGameStage, String gameTypeStr) {
        NativeTelesUpLevelDialogFragment fragment = new NativeTelesUpLevelDialogFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putSerializable("up_notice_stage", nativeGameStage);
        args.putString("native_game_type", gameTypeStr);
        fragment.setArguments(args);
        fragmentTransaction.add(fragment, "telesUpLevelDialogFragment");
        // Unlike most transactions here, this commit is asynchronous, so the dialog is attached on
        // a later frame.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showPaintView(NativePaintColors nativePaintColors, String txt, ArrayList<NativePathInfo> paintInfo) {
        addPaintFragment(nativePaintColors, paintInfo);
        titleView.setTitle(txt);
        // The drawing stage hides the guess field and brings back the send panel hidden by
        // guessPaint.
        guessWordLayout.setVisibility(View.GONE);
        nativeGameSendPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPublicAnswer(NativeGameAction.NativeGameStage nativeGameStage, boolean x, List<TelestrationAnswerChatBean> individualAnswer, int ttype) {
        // Old paint and answer fragments are removed before the new announcement is built from the
        // stage's word, speed and last-one flag.
        removeTelesPaintFragment();
        removePublishAnswer();
        if (isAdded()) {
            telestrationsAnnounceAnswerFragment = TelestrationsAnnounceAnswerFragment.getInstance(individualAnswer, x, nativeGameStage.currWord, nativeGameStage.playSpeed, ttype, nativeGameStage.isLastOne);
            if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
                telestrationsAnnounceAnswerFragment.refreshData(individualAnswer);
            }
            getChildFragmentManager().beginTransaction().replace(R.id.game_content, telestrationsAnnounceAnswerFragment, "AnswerFragment").commitNowAllowingStateLoss();
        }
        titleView.setTitle(nativeGameStage.stageName);
        guessWordLayout.setVisibility(View.GONE);
        nativeGameSendPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQuitDialog(int quitType) {
        // The region is made visible before the checks, so an early return still leaves it shown.
        dialogRegion.setVisibility(View.VISIBLE);
        if (getChildFragmentManager() == null || getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (nativeTelesQuiteFragment == null) {
            nativeTelesQuiteFragment = new NativeTelesQuiteFragment();
        }
        if (!nativeTelesQuiteFragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putInt("quite_type", quitType);
            nativeTelesQuiteFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // add rather than replace keeps any selection or guess fragment already in the region.
            // The instance is reused and added again only when detached.
            fragmentTransaction.add(R.id.dialog_region, nativeTelesQuiteFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showResidueTime(int residueTime) {
        if (fragmentAlive(telestrationsPrepareFragment)) {
            telestrationsPrepareFragment.showResidueTime(residueTime);
        }
    }

    public void showResultDialog(List<NativeGameAction.BalanceBean> balanceBeans, Map<String, UserInfo> users, int ttype, boolean isAnnounce) {
        if (!getChildFragmentManager().isDestroyed()) {
            NativeTelesResultDialogFragment nativePaintResultDialogFragment = new NativeTelesResultDialogFragment();
            nativePaintResultDialogFragment.setResumeListener(new NativeTelesResultDialogFragment.ResumeListener() {
                @Override
                public void onResume() {
                    // Resuming the result dialog marks the user as no longer in game.
                    if (presenter != null && presenter.getGameNativeDataCenter() != null) {
                        presenter.getGameNativeDataCenter().setInGame(false);
                    }
                }
            });
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // users must be a HashMap and balanceBeans an ArrayList, because they are cast to put
            // them in the bundle.
            bundle.putSerializable("users", (HashMap) users);
            bundle.putSerializable("game_stage", (ArrayList) balanceBeans);
            bundle.putBoolean("is_watch", isAnnounce);
            bundle.putInt("time", ttype);
            nativePaintResultDialogFragment.setArguments(bundle);
            fragmentTransaction.add(nativePaintResultDialogFragment, "nativePaintResultDialogFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showSelectWord(List<String> list, String txt, String result, String result1, String result2, int timejis, int timejisTotal) {
        dialogRegion.setVisibility(View.VISIBLE);
        if (isAdded()) {
            // Selection replaces whatever is in dialog_region and starts from the given countdown
            // and total.
            telestrationSelectWordsFragment = TelestrationSelectWordsFragment.getInstance(list, result, result1, result2, timejis, timejisTotal);
            getChildFragmentManager().beginTransaction().replace(R.id.dialog_region, telestrationSelectWordsFragment).commitNowAllowingStateLoss();
        }
        if (titleView != null) {
            titleView.setTitle(txt);
        }
        guessWordLayout.setVisibility(View.GONE);
        nativeGameSendPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWatcherButton() {
        // The popup is not shown once the activity is finishing or destroyed, without a watcher
        // icon, or while it is already showing.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (titleView.watcherIcon == null) {
            return;
        }
        if (popupWindowWatcher.isShowing()) {
            return;
        }

        try {
            //显示窗口
            if (titleView != null) {
                // Posting defers showing until titleView's queue runs, and PopupWatcherRunnable
                // checks again that the activity is alive.
                titleView.post(myRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchInput2Voice(boolean isVoice) {
        if (nativeGameSendPanel != null) {
            nativeGameSendPanel.setTelesVoiceMode(isVoice);
        }
    }

    @Override
    public void unRegisterRedPackage() {
        if (redPackageLayout != null) {
            redPackageLayout.releaseResources();
        }
    }

    @Override
    public void updateBombCount(final String key, int bombCount, String nickName, String avatar, String bombKey, String effectUrl, final int index) {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            // The final argument marks this as a bomb update (1), as opposed to the like-count
            // update (0) below.
            telestrationsAnnounceAnswerFragment.updateToast(key, bombCount, nickName, avatar, bombKey, effectUrl, index, 1);
        }
    }

    @Override
    public void updateCocosChatBubbleData(MsgItem msgItem) {

    }

    @Override
    public void updateCocosChatBubbleMsg(Friend friendDao) {
        if (cocosChatBubble != null && getActivity() != null && !getActivity().isFinishing()) {
            cocosChatBubble.setUpdateMsg(friendDao);
        }
    }

    @Override
    public void updateLikeCount(String pic, int wi, String likeCount, String bombCount, String normalCount, String unLikeCount, int myAnswerIndex) {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            telestrationsAnnounceAnswerFragment.updateToast(pic, wi, likeCount, bombCount, normalCount, unLikeCount, myAnswerIndex, 0);
        }
    }

    @Override
    public void updatePlayerVoiceAnimation(final int mikeStatue) {
        // Runs on the UI thread, so getActivity must be non-null when this is called.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message naviMessage = Message.obtain();
                naviMessage.what = mikeStatue;
                // Any pending reset for the same status is replaced by one a second later. While
                // updates keep arriving within 1000 ms, the animation stays on; after a silent
                // second the handler turns it off.
                viewTimeHandle.removeMessages(mikeStatue);
                viewTimeHandle.sendMessageDelayed(naviMessage, 1000);
                playerView.updateAnimation(mikeStatue, true);
            }
        });
    }

    @Override
    public void updateUserState(int state) {
        playerView.updateUserState(state);
    }

    @Override
    public void updateWatcher(Map<String, UserInfo> watchData) {
        telesWatchUsersView.setData(watchData);
        updateWatcherGroupUI(watchData);
        //是否是自己加新了对象池
        if (telesWatchUsersView.isSelf) {
            hideMatch();
        }
    }

    @Override
    public void uploadUserDanmuAutoOpen() {

    }

    @Override
    public void voteCount(int selfVoteCount) {
        if (fragmentAlive(telestrationsAnnounceAnswerFragment)) {
            telestrationsAnnounceAnswerFragment.voteCount(selfVoteCount);
        }
    }

    @Override
    public void closeKeyBoard() {
        // The extra panel is removed before the keyboard hides; the input panel itself is left as
        // it is.
        if (nativeGameSendPanel != null) {
            nativeGameSendPanel.removeExtraPanel();
        }
        KeyboardUtils.hideSoftInput(getActivity());
    }

    private void closeSoftKeyboardAndSendPanelExtra() {
        if (nativeGameSendPanel != null) {
            // The click id is reset to 0 before collapsing, so later checks on the smiley or
            // plugins ids no longer match.
            inputPanelStatus.setClickId(0);
            nativeGameSendPanel.showInputPanel(false, inputPanelStatus);
            nativeGameSendPanel.removeExtraPanel();
        }
        KeyboardUtils.hideSoftInput(getActivity());
    }
}
