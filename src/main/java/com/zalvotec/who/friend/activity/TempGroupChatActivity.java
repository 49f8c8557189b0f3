/*
 * Runs the temporary group chat screen opened after a match with an opponent or teammate, and
 * sends text, voice, image, dice, finger-guess and game-invite messages over the temp chat channel
 * identified by chId. onCreate reads the intent into battleOpponent, chId and playerId, then
 * builds the send panel, the message list fragment, the navigation strip and the add-friend bar
 * from those values. RxBus events, friend-change listeners and an RTC event handler then drive the
 * voice bar, the overlay mask and team resumption. Game invites happen in two steps: a team is
 * created with a fresh battleSid, and only when the team listener reports the team created is the
 * pending chatInviteModel sent as a message carrying the team id. onDestroy undoes each
 * registration and leaves any private-chat or temp-group team still joined.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.common.bean.IntimacyApproveInfoBean;
import com.zalvotec.common.psm.common.bean.RelationLabel;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.EmptyGameInviteListener;
import com.zalvotec.core.gameinvite.bean.panel.SelectedGameInfo;
import com.zalvotec.core.gameinvite.bean.panel.SelectedNewGameConf;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.core.GameInviteArgs;
import com.zalvotec.core.gameinvite.TeamEventListener;
import com.zalvotec.core.gameinvite.fragment.GameFragment;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.ChatInviteGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.DiceInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.MoraInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.VoiceInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.ImNavigationAdapter;
import com.zalvotec.who.friend.bean.ImNatigationBean;
import com.zalvotec.who.friend.databinding.ActivityTempGroupChatBinding;
import com.zalvotec.who.friend.fragment.AvatarPanelFragment;
import com.zalvotec.who.friend.fragment.MessageListFragment;
import com.zalvotec.who.friend.util.CountDownUtil;
import com.zalvotec.who.friend.viewmodel.ChatViewModel;
import com.zalvotec.who.friend.widget.VoiceTimerLayout;
import com.zalvotec.who.friend.widget.intimacy.IntimacyLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import unnamed.RoutePaths;
import unnamed.RustLogger;
import unnamed.EmptyBase;
import unnamed.CocosDownloadManager;
import unnamed.LoadingStateManager;
import unnamed.MatchGameHelper;
import unnamed.RealNameUrls;
import unnamed.AudioVolumeListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ActivityFinishEvent;
import unnamed.SkinManager;
import unnamed.DialogViewClickListener;
import unnamed.BasePlaceholder;
import unnamed.ChatActionCallback;
import unnamed.IntimacyApproveManager;
import unnamed.RtcManager;
import unnamed.SimpleSubscriber;
import unnamed.DialogBuilder;
import unnamed.GameRoomListener;
import unnamed.GameInviteHelper;
import unnamed.TimeFormatUtil;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.ChatForbidEvent;
import unnamed.OrganizeTeamEvent;
import unnamed.SelectionListener;
import unnamed.UserSession;
import unnamed.ChatInputCallback;
import unnamed.DensityUtils;
import unnamed.ServerTimeManager;
import unnamed.Suspendable;
import unnamed.BR;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.ChatGameStats;
import unnamed.MqttConfigManager;
import unnamed.PriceDialogHelper;
import unnamed.GameSelectCallback;
import unnamed.LoadingDialogManager;
import unnamed.TrackEventReporter;
import unnamed.RoomChatTapEvent;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.CommunicationStatusManager;
import unnamed.GameLog;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.BattleGameInviteEvent;
import unnamed.TempChatBackEvent;
import unnamed.SvgaAnimationLoader;
import unnamed.AppToastUtil;
import unnamed.WebPageUrls;
import unnamed.EditableChangeListener;
import unnamed.SelectableItem;
import unnamed.GameCheckListener;
import unnamed.ToggleState;
import unnamed.VoiceRoomState;
import unnamed.MatchStateHelper;
import unnamed.GsonHolder;
import unnamed.BooleanHolder;
import unnamed.BattleInviteEvent;
import unnamed.MessagePanelListener;
import unnamed.MatchBodyEvent;
import unnamed.MatchTimeOutEvent;

/**
 * Implements the callbacks for the send panel, the message list countdown, the voice bar close
 * button, friend add and remove events, the game picker and the navigation strip. Each of them
 * reports back to this activity, so the activity must outlive those components and unregister from
 * the shared managers in onDestroy.
 */
@Route(path = "/chat/tempgroup")
public class TempGroupChatActivity extends BaseMvvmActivity<ActivityTempGroupChatBinding, ChatViewModel>
        implements EditableChangeListener, DialogViewClickListener, VoiceTimerLayout.VoiceCloseListener,
        MessageListFragment.CountdownCallback, CountDownUtil.CountDownListener, ChatActionCallback, Suspendable, GameRoomListener
        , EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IOtherAddFriendEventListener, EventInterfaceContract.IOtherRemoveFriendEventListener,
        GameSelectCallback, MessagePanelListener, ImNavigationAdapter.NavigationClickListener, ChatInputCallback, SelectionListener {

    public static final String LOG_TAG = "TempGroupChatActivity";
    public static final String EXTRA_CHANNEL_ID = "ch_id";
    public static final String EXTRA_BATTLE_MSG = "battle_msg";
    public static final String EXTRA_PLAYER_ID = "plakyer_id";
    public static final String EXTRA_PLAYER_AVATAR_URL = "player_avatar_url";
    public static final String EXTRA_PLAYER_NAME = "player_name";
    /**
     * Set to true by rtcEventHandler when the remote user drops, possibly off the main thread,
     * hence the atomic. No shown code sets it back to false, so once it is set, handleCocosVoice
     * ignores every later request to open voice on this screen.
     */
    public AtomicBoolean isUserOffline = new AtomicBoolean(false);
    /**
     * Kept so that onDestroy can remove the same listener instance from GameInviteTeamManager; a
     * new anonymous listener would not match.
     */
    public TeamEventListener teamListener;
    /**
     * Tag under which the message list fragment is committed. Lookups by this tag still find the
     * fragment after the activity is re-created, when the messageFragment field is null.
     */
    public static final String TAG_MESSAGE_FRAGMENT = "tag_message_fragment";

    public static final int REQUEST_FLAG = 1;
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_GAME_TYPE = "gameType";
    public static final String EXTRA_DISTANCE_TIP = "distance_tip";
    /**
     * Read only when the extra is present (default 0). bindBattleOpponent passes it on in an
     * OrganizeTeamEvent for teammate battles.
     */
    public static final String EXTRA_ORGANIZE_TEAM_TIMEOUT = "organize_team_time_out";
    public static final int TITLE_COLOR = Color.parseColor("#FFAB25");
    /**
     * Static, so the last VIP level loaded by any instance is shared. It is only updated when the
     * VIP icon switch equals 1.
     */
    public static int memberLevel;
    /**
     * Only assigned when onCreate runs with no saved state. After re-creation it stays null, so
     * the friend handlers that check it skip notifying the fragment.
     */
    public MessageListFragment messageFragment;
    /**
     * Temp chat channel id taken from battleOpponent. It is the session id of the send panel, the
     * target of every outgoing message and the chatting user id set in onStart, so handleIntent
     * must fill it before those run.
     */
    public long chId;
    public String playerId;
    public boolean isFriend;
    public int gameType;
    public long startTime;
    /**
     * A value of 2 makes bindBattleOpponent request a match team and show the mask. The quit,
     * room-quit and timeout handlers only hide the mask again for this same value.
     */
    public int fromType;
    public String defaultTitle;
    public String roomId;
    public BattleGameOpponentBean battleOpponent;
    public String playerAvatarUrl;
    public String playerName;
    public ImNavigationAdapter navigationAdapter;
    /**
     * Static copy of the last loaded user's head dress list, serialized by Gson in loadUserInfo on
     * every successful load.
     */
    public static String headDressJson;
    /**
     * When true, handleCocosVoice will not open the voice bar. It is set by the RTC leave callback
     * and by ToggleState events, and cleared one second after a MatchBodyEvent.
     */
    public boolean isLeaveChannel;
    public int organizeTeamTimeOut;
    public int intimacyLevel;
    public int intimacySubLevel;
    public boolean isPaused;
    //保存相性值
    public RelationLabel.Relation intimacyRelation;
    //保存相性值
    public RelationLabel.Relation lastRelation;
    /**
     * Holds the buy-diamond dialog built in onInviteResult, so the next result can dismiss it
     * before showing anything else.
     */
    public SystemDialogFragment dialog;
    /**
     * Created lazily on the first game invite click and reused for later clicks.
     */
    public GameInviteHelper gameInviteHelper;
    /**
     * Pending invite waiting for a team. It is set when a team is being created and read and
     * cleared in onTeamCreated, so each team creation sends at most one invite.
     */
    public ChatInviteGameModel chatInviteModel;
    /**
     * Random UUID made before each createTeam call. It is passed into the team info and set as the
     * sid of the matching invite message, so both share the same value.
     */
    public String battleSid;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_temp_group_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChatViewModel initViewModel() {
        // Scoped to this activity, so the observers below and later calls all see the same
        // ChatViewModel instance.
        return new ViewModelProvider(this).get(ChatViewModel.class);
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initViewObservable() {

        // A non-null list shows the navigation strip and puts the beans first in the adapter; null
        // hides the strip. navigationAdapter must already exist, which initNavigationList ensures
        // before bindBattleOpponent asks for the list.
        viewModel.getNavigationList().observe(this, new Observer<List<ImNatigationBean>>() {
            @Override
            public void onChanged(List<ImNatigationBean> imNatigationBeans) {
                if (imNatigationBeans != null) {
                    setIntimacyVisible(true);
                    navigationAdapter.addFirstDataSet(imNatigationBeans);
                } else {
                    setIntimacyVisible(false);
                }
            }
        });

        // Forwards the code, message and extraData of a relation invite reply to onInviteResult,
        // where extraData is used as the relation level.
        viewModel.getHttpResult().observe(this, new Observer<HttpSimple2Data<JsonElement, Integer>>() {
            @Override
            public void onChanged(HttpSimple2Data<JsonElement, Integer> jsonElementIntegerHttpSimple2Data) {
                onInviteResult(jsonElementIntegerHttpSimple2Data.code, jsonElementIntegerHttpSimple2Data.msg,
                        jsonElementIntegerHttpSimple2Data.extraData);
            }
        });

        // Any JSON result from the view model only closes the relation panel; the payload is not
        // read.
        viewModel.getJsonResult().observe(this, new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement jsonElement) {

                dismissRelationPanel();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects routed fields, then clears the base flag and registers with RxBus directly.
        // onDestroy unregisters the same instance, so register and unregister stay paired.
        ARouter.getInstance().inject(this);
        mRxBusAutoRegister = false;
        startTime = System.currentTimeMillis();
        RxBus.get().register(this);
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        initializeToolbar();
        // Stores the skin background color string as a tag on the toolbar under the skin tag id,
        // next to the manual skinning done in initSkin.
        int ColorId = com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A;
        String attrValueString = getResources().getString(ColorId);
        mToolbar.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, attrValueString);
        // handleIntent must run before setActionBar, initMessageInput and the fragment creation,
        // because they read playerName, chId and playerId, which are only set from battleOpponent.
        handleIntent();
        setActionBar();
        initMessageInput(savedInstanceState);
        // The fragment is created only on a fresh start. On re-creation the fragment manager
        // restores it, and the replace is skipped so no second copy is stacked.
        if (savedInstanceState == null) {
            messageFragment = MessageListFragment.newTempGroupInstance(chId, playerId, playerAvatarUrl, playerName, this);
            if (battleOpponent != null) {
                // Passes the game type as a string, and the opponent uid or "" when there is no
                // opponent, for example in a teammate battle.
                messageFragment.setGameInfo("" + battleOpponent.gameType, battleOpponent.opponent != null ? battleOpponent.opponent.uid : "");
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.message_list, messageFragment, TAG_MESSAGE_FRAGMENT).commit();
        }

        initView();
        // The adapter is built here before bindBattleOpponent triggers loadNavigationBeans, whose
        // observer writes into it.
        initNavigationList();
        bindBattleOpponent();
        initPlaceholder();
        configTheme();
        CommunicationStatusManager.getInstance().resetStatus();
        initTeamListener();
        // Scene 128 is set while this screen is open and reset to 0 in onDestroy.
        GlobalBarrageManager.getInstance().setCurrentScene(128);


    }

    private void initView() {

        binding.voiceLayout.setOnClickVoiceCloseListener(this);
        // throttleFirst drops taps within 500 ms of the last accepted tap, so a double tap opens
        // one page.
        RxView.clicks(binding.intimacyLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The relation's own jump url wins. Otherwise the stored intimacy detail
                        // url is used, with the from and to uids handed over first through
                        // WebViewArgumentsManager. If both are empty, the tap does nothing.
                        if (intimacyRelation != null && !TextUtils.isEmpty(intimacyRelation.getJumpUrl())) {
                            ChatGameStats.trackCpScoreClick(TempGroupChatActivity.this, "chat", "chat_intimacy_enter", intimacyLevel, intimacySubLevel);
                            RouteNavigator.navigate(TempGroupChatActivity.this, intimacyRelation.getJumpUrl());
                        } else {
                            if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getIntimacyDetailUrlNew())) {
                                ChatGameStats.trackCpScoreClick(TempGroupChatActivity.this, "chat", "chat_intimacy_enter", intimacyLevel, intimacySubLevel);
                                Map<String, Object> arguments = new HashMap<>();
                                arguments.put("fromUid", UserSession.getUid());
                                arguments.put("toUid", playerId);
                                WebViewArgumentsManager.getInstance().setWebViewArgs(arguments);
                                RouteNavigator.navigate(TempGroupChatActivity.this, UserInfoSPManager.getInstance().getIntimacyDetailUrlNew());
                            }
                        }
                    }
                });

    }

    private void setActionBar() {
        // The default title is set first and then replaced by the player name when a battle
        // opponent exists.
        setTitle(defaultTitle);
        setNavigationBackTextVisible(View.GONE);//设置返回键不可见
        setNavigationClickListener(this);
        if (battleOpponent != null) {
            setTitle(playerName);
        }
    }

    @Override
    public boolean isInputIntercepted() {
        return false;
    }

    /**
     * 关闭语音
     */
    @Override
    public void onCloseClick(long duration) {

        // Closing by the user always shows the call-ended tip if the timer was running, then
        // reports the call duration for the player.
        WBLogger.Local.tag("TempGroupChatActivity").d("====onClickVoiceClose===" + ("roomId:" + roomId));
        closeVoice(true);
        ChatGameStats.trackPlayerClose(this, "group_chat", playerId, duration);

    }

    @Override
    public void onCountdown(long inputableTime, String hint) {
        // The countdown restarts even when inputableTime is zero or negative. Only the title
        // change is skipped then, and onCompleted later sets the title back to playerName.
        CountDownUtil.getInstance().setListener(this).setIntervalMs(inputableTime).restart();
        if (inputableTime <= 0) {
            return;
        }

        if (TextUtils.isEmpty(hint)) {
            setTitle(getString(R.string.msg_input));
        } else {
            setTitle(hint);
        }
    }

    @Override
    public void onNavigationClick(ImNatigationBean imNavigation) {
        // Beans without a url are ignored; otherwise the route opens and its tracking point is
        // reported afterwards.
        if (imNavigation == null || TextUtils.isEmpty(imNavigation.getUrl())) {
            return;
        }
        RouteNavigator.navigate(this, imNavigation.getUrl());
        trackNavigationClick(imNavigation.getBuriedPoint());
    }

    public final void trackNavigationClick(String localBtn) {
        /*
        event_type: click
        button_type: navigation
        button_name: 本地名称
        page_name: group_chat
        group_id: 空
         */
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("button_type", "navigation");
        params.put("button_name", localBtn);
        params.put("page_name", "group_chat");
        // The group id is always reported empty for this screen.
        params.put("group_id", "");
        TrackEventReporter.reportRawClick(params);
    }


    public void showAddFriendDialog(UserInfo userInfo) {
        if (userInfo == null) return;
        // No dialog is built once the activity is finishing. The free button adds the user with
        // fixed source values, and failures go to the black-list-aware callback for that uid.
        if (!isFinishing()) {
            PriceDialogHelper.create().setRequestUrl(userInfo.uid).setNickname(userInfo.getUsername())
                    .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                            FriendService.getInstance().addFriendNew(userInfo.uid, "miniGame", "group", "", "0", 0, 0, 0, AddFriendWithBlackNameUtils.createFailCallback(TempGroupChatActivity.this, userInfo.uid));
                        }
                    }).fromContext(this);
        }
    }

    @Override
    public void onTextChanged(Editable s, int start, int count) {
        if (count > 0 && s.length() >= start + count) {
            CharSequence text = s.subSequence(start, start + count);
            if (text != null) {
                text.toString().equals("@");
            }
        }
    }

    public final boolean checkChatRestriction() {
        // Returns true and clears the hint only when a forbid end time is stored and already
        // reached by server time; for example, with end time 1000 and server time 1200 the
        // restriction is cleared. A stored -1, or an end time still in the future, shows the
        // restriction hint and returns false.
        if (UserInfoSPManager.getInstance().getChatForbidEndTime() != -1
                && UserInfoSPManager.getInstance().getChatForbidEndTime() <= ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis())) {
            binding.sendPanel.setInteractHint(false, "");
            return true;
        } else {
            binding.sendPanel.setInteractHint(true, "聊天功能限制使用中，详情请查看审核通知");
            return false;
        }
    }

    /**
     * 结束一次通话，关闭语音
     *
     * @param showToast
     */
    public final void closeVoice(boolean showToast) {
        // The call-ended tip needs both a running timer and showToast; the remaining steps always
        // run. It hides and stops the voice bar, marks the RTC engine active, mutes game sound and
        // removes the game view for roomId.
        WBLogger.Local.tag("TempGroupChatActivity").d("====closeVoice====");

        if (binding.voiceLayout.isRunning()) {
            if (showToast) {
                MatchStateHelper.showLocalTip("通话已结束", String.valueOf(chId), 4);
            }
        }
        binding.voiceLayout.setVisibility(View.GONE);
        binding.voiceLayout.stopTimer();

        RtcManager.getInstance().setEngineActive(true);
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).setGameSoundEnabled(false);
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).removeGameView(roomId);

    }

    public void setContentMargin(boolean needBottom) {

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Both branches give zero margins, so the list is reset to match-parent with no margins
        // whichever value is passed.
        if (needBottom) {
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.setMargins(0, 0, 0, 0);
        }

        binding.messageList.setLayoutParams(lp);
    }

    @Override
    public void OnDialogViewClick(View view, Bundle bundle) {
        // Only the confirm button with that view id closes the screen; other clicks are ignored.
        if (view.getId() == com.zalvotec.core.widget.R.id.sure_excahnge) {
            finish();
        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each extra is read only when present, so missing keys keep the field defaults (0
                // or null).
                if (bundle.containsKey(EXTRA_BATTLE_MSG)) {
                    battleOpponent = (BattleGameOpponentBean) bundle.getSerializable(EXTRA_BATTLE_MSG);
                }
                if (bundle.containsKey(EXTRA_FROM)) {
                    fromType = bundle.getInt(EXTRA_FROM);
                }
                if (bundle.containsKey(EXTRA_GAME_TYPE)) {
                    gameType = bundle.getInt(EXTRA_GAME_TYPE);
                }

                if (bundle.containsKey(EXTRA_ORGANIZE_TEAM_TIMEOUT)) {
                    organizeTeamTimeOut = bundle.getInt(EXTRA_ORGANIZE_TEAM_TIMEOUT, 0);
                }
            }

        }

        // Voice is marked open for the room on every entry, whether or not a battle opponent was
        // passed.
        VoiceRoomState.getInstance().setVoiceOpened(true);

        if (battleOpponent != null) {

            // Types 0 and 1 take the player from opponent, and type 2 from teammate. Any other
            // type leaves playerId, name and avatar unset.
            switch (battleOpponent.type) {
                case 0:
                case 1: {
                    BattleGameOpponentBean.Opponent opponent = battleOpponent.opponent;
                    playerId = opponent.uid;
                    playerAvatarUrl = opponent.avatarUrl;
                    playerName = opponent.name;
                    break;
                }
                case 2: {
                    BattleGameOpponentBean.Teammate teammate = battleOpponent.teammate;
                    playerId = teammate.uid;
                    playerAvatarUrl = teammate.avatarUrl;
                    playerName = teammate.name;
                    break;
                }
            }

            // chId and gameType come from the battle object, so a gameType extra is overwritten
            // whenever battleOpponent exists.
            int battleType = battleOpponent.type;
            this.battleType = battleType;
            chId = battleOpponent.chId;
            gameType = battleOpponent.gameType;
            WBLogger.Local.tag(LOG_TAG).i("TempGroup chid:" + chId + " playerId:" + playerId);
            // Loads the player with false, which only updates the VIP badge; the add-friend path
            // passes true later.
            loadUserInfo(false, playerId);
            MatchGameHelper.INSTANCE.saveOpponent(playerId, battleOpponent);
        }


    }

    public void loadUserInfo(final boolean isShowAddFriend, String userId) {
        // The request runs on IO and the callbacks on the main thread (ioToMain), so they may
        // touch binding views directly. Both failure paths show the same toast.
        HttpBaseApiServiceProvider.apiService().getUserInfoV3(userId, "android").compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<UserInfo>() {
            @Override
            public void onFail(int i, String s, UserInfo userInfo) {
                AppToastUtil.show("获取用户信息失败");
            }

            @Override
            public void onSuccess(UserInfo userInfo, String s) {
                // true means the tap on the add button, which shows the add-friend dialog; false
                // updates the VIP badge.
                if (isShowAddFriend) {
                    showAddFriendDialog(userInfo);
                } else {
                    int memberLevel = userInfo.memberLevel;
                    // The badge changes only when the stored VIP icon switch equals 1. For
                    // example, level 3 shows the short icon for level 3 and stores 3; level 0
                    // hides it and stores 0.
                    if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
                        if (memberLevel > 0) {
                            // VIP用户
                            binding.vipIcon.setVisibility(View.VISIBLE);
                            String vipIconUrl = VipMemberManager.getInstance().getPngShort(memberLevel);
                            ImageLoader.loadImage(TempGroupChatActivity.this, vipIconUrl, binding.vipIcon);
                            TempGroupChatActivity.memberLevel = memberLevel;
                        } else {
                            binding.vipIcon.setVisibility(View.GONE);

                            TempGroupChatActivity.memberLevel = 0;
                        }
                    }
                }
                // Runs in both branches, so any successful load replaces the shared head dress
                // JSON.
                TempGroupChatActivity.headDressJson = GsonHolder.getGson().toJson(userInfo.headDressList);
            }

            @Override
            public void onException(Throwable throwable) {
                AppToastUtil.show("获取用户信息失败");
            }
        });
    }

    public final void initTeamListener() {
        EmptyGameInviteListener listener = new EmptyGameInviteListener() {

            @Override
            public void onRemoteText(@Nullable String sid) {
                // An empty sid is ignored. Otherwise a battle invite event with command 2001 is
                // posted on RxBus.
                if (!TextUtils.isEmpty(sid)) {
                    BattleInviteBean battleInvite = new BattleInviteBean();
                    battleInvite.sid = sid;
                    battleInvite.cmd = 2001;
                    BattleInviteEvent battleInviteEvent = new BattleInviteEvent();
                    battleInviteEvent.battleInvite = battleInvite;
                    RxBus.get().post(battleInviteEvent);
                }
            }

            @Override
            public void onTeamCreated(long teamId) {
                GameLog.log("TempGroupChatActivity中监听到了 onTeamCreated ");
                RxBus.get().post(new BooleanHolder(true));
                // Only invites stored by this activity are sent. inviteType 3 shows a loading
                // dialog for up to 10000 ms and sends a chat invite; any other type sends a battle
                // invite. Both use the new team id.
                if (chatInviteModel != null) {

                    if (chatInviteModel.inviteType == 3) {
                        LoadingDialogManager.getInstance().show(TempGroupChatActivity.this, 10000, true);
                        sendChatInvite(teamId);
                    } else {
                        sendBattleInvite(teamId);
                    }
                    // Clearing here means a later team creation without a new selection sends
                    // nothing.
                    chatInviteModel = null;

                }
            }

        };
        // The same instance is registered here and removed in onDestroy.
        teamListener = listener;
        GameInviteTeamManager.INSTANCE.addTeamInfoObserver(listener);
    }

    public final void bindBattleOpponent() {
        if (battleOpponent != null) {
            // Stays 0 when the matching opponent or teammate object is null, so the add-friend bar
            // is shown in that case.
            int isFriend = 0;
            int sex = 0;
            List<BattleGameOpponentBean.LatelyPlayGames> games = null;
            switch (battleOpponent.type) {
                case 0:
                case 1: {
                    BattleGameOpponentBean.Opponent opponent = battleOpponent.opponent;
                    if (opponent != null) {
                        isFriend = opponent.isFriend;
                        sex = opponent.sex;
                        games = opponent.latelyPlayGames;
                    }
                    break;
                }
                case 2: {
                    BattleGameOpponentBean.Teammate teammate = battleOpponent.teammate;
                    if (teammate != null) {
                        isFriend = teammate.isFriend;
                        sex = teammate.sex;
                        games = teammate.latelyPlayGames;
                    }
                    break;
                }
            }

            if (isFriend == 0) {
                binding.addFriendLayout.setVisibility(View.VISIBLE);
                loadAvatar(playerAvatarUrl, binding.playerAvatar);
                binding.playerName.setText(playerName);
                // Sex 0 selects the female arrow; every other value selects the male arrow.
                if (sex == 0) {
                    binding.playerGender.setImageDrawable(getResources().getDrawable(com.zalvotec.business.base.R.drawable.arrow_female));
                } else {
                    binding.playerGender.setImageDrawable(getResources().getDrawable(com.zalvotec.business.base.R.drawable.arrow_male));
                }
                setContentMargin(true);
            } else {
                setContentMargin(false);
                binding.addFriendLayout.setVisibility(View.GONE);
            }

            // For fromType 2 the team is requested with the battle sid and the mask covers the
            // chat until a quit or timeout event hides it. Otherwise the recent games and the
            // hello message are sent into the chat.
            if (fromType == 2) {
                MatchStateHelper.requestMatchTeam(playerId, gameType, battleOpponent.sid, 2, null);
                binding.maskingView.setVisibility(View.VISIBLE);
                battleViewVisible = false;

                // Teammate battles (type 2) also start team organizing with the passed timeout and
                // use the battle sid as the voice room id.
                if (battleOpponent.type == 2) {
                    RxBus.get().post(new OrganizeTeamEvent(true, organizeTeamTimeOut));
                    VoiceRoomState.getInstance().setRoomId(battleOpponent.sid);
                }
            } else {
                MatchStateHelper.sendLatelyGames(games, battleOpponent.hiMsg, String.valueOf(chId), null);
            }

        }
        // Runs even without a battle opponent, so the navigation strip is always requested.
        viewModel.loadNavigationBeans("0", -2);

        // Both click handlers use playerId when tapped, not when bound, so they see the value set
        // by handleIntent.
        RxView.clicks(binding.addPlayer)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        loadUserInfo(true, playerId);


                    }
                });

        // Opens the player's page by adding the uid as a query parameter to the user page url.
        RxView.clicks(binding.playerAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("uid", playerId);
                        String url = UrlBuilder.build(RealNameUrls.USER_PAGE_URL, params);
                        RouteNavigator.navigate(TempGroupChatActivity.this, url);
                    }
                });

    }

    public final void initNavigationList() {
        // Horizontal list with nested scrolling off and 10 dp spacing at both ends of each item.
        binding.recyclerviewNavigation.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerviewNavigation.setLayoutManager(layoutManager);
        int space = DensityUtils.dp2px(this, 10f);
        LinearSpaceItemDecoration itemDecoration = new LinearSpaceItemDecoration(space, space, 0);
        binding.recyclerviewNavigation.addItemDecoration(itemDecoration);
        navigationAdapter = new ImNavigationAdapter(this);
        navigationAdapter.setClickListener(this);
        binding.recyclerviewNavigation.setAdapter(navigationAdapter);
    }

    public final void initMessageInput(Bundle savedInstanceState) {
        // Uses chId with chat type 4, the same pair used for the local tips and input status, so
        // chId must already be set.
        binding.sendPanel.setSession(String.valueOf(chId), 4);
        binding.sendPanel.setUseDark(true);

        binding.sendPanel.initExtraFragments(savedInstanceState);
        binding.sendPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller top means the panel grew upward, as when the keyboard or an extra
                // panel opens. The list then scrolls to the bottom to keep the latest message
                // visible.
                if (top < oldTop) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_MESSAGE_FRAGMENT);
                    if (fragment instanceof MessageListFragment) {
                        ((MessageListFragment) fragment).scrollToBottom();
                    }
                }
            }
        });

    }

    /**
     * 语音开关变化
     *
     * @param data
     */
    @Subscribe
    public void handleCocosVoice(SelectableItem data) {
        // The event fields carry voice state: visible means open, title is the room id, selected
        // means the call finished, and enabled means the call-ended tip should show.
        boolean voiceOpen = data.visible;


        // Opening is skipped after leaving the channel and logged and skipped after the remote
        // user went offline.
        if (voiceOpen && !isLeaveChannel) {
            if (isUserOffline.get()) {
                WBLogger.Local.tag(LOG_TAG).w("user is offline");
                return;
            }

            WBLogger.Local.tag(LOG_TAG).d("===open===");
            binding.voiceLayout.setVisibility(View.VISIBLE);
            binding.voiceLayout.restartTimer();
            // roomId is stored here so that closeVoice can later remove the game view for the same
            // room.
            roomId = data.title;
            RtcManager.getInstance().setEngineActive(true);
        } else {
            // A finished call goes through closeVoice, which also removes the game view. A plain
            // close below only hides the bar and resets the communication status.
            boolean finished = data.selected;
            if (finished) {
                WBLogger.Local.tag(LOG_TAG).d("===release===");
                closeVoice(data.enabled);
                return;
            }

            if (binding.voiceLayout.isRunning()) {
                if (data.enabled) {
                    MatchStateHelper.showLocalTip("通话已结束", String.valueOf(chId), 4);
                }
            }
            binding.voiceLayout.setVisibility(View.GONE);
            binding.voiceLayout.stopTimer();

            RtcManager.getInstance().setEngineActive(true);
            ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).setGameSoundEnabled(false);
            CommunicationStatusManager.getInstance().resetStatus();
        }

    }

    @Subscribe
    public void chatBubbleHandler(RoomChatTapEvent data) {

    }

    @Subscribe
    public void chatForbid(ChatForbidEvent forbidEvent) {
        // Each forbid event re-checks the stored end time against server time and updates the
        // input hint.
        checkChatRestriction();
    }

    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent event) {
        // On reconnect, a battle with a team id asks to resume that team. The RConnectEvent
        // handler below does the same for the other connection.
        if (event.getStatus() == ConnectStatusEvent.ConnectStatus.RECONNECTED) {
            WBLogger.Local.tag(LOG_TAG).d("mqtt match server reconnected");
            if (battleOpponent != null && !TextUtils.isEmpty(battleOpponent.teamId)) {
                MatchStateHelper.resumeTeam(battleOpponent.teamId, null);
            }
        }
    }

    @Override
    public void configTheme() {
        super.configTheme();
    }

    @Override
    public void initSkin() {
        // Background and status bar colors follow the active skin. Registering here pairs with the
        // unregister in onDestroy.
        int backgroundColor = SkinManager.getInstance().getSkinResources().getColor("bg_b16_color");
        binding.rootLayout.setBackgroundColor(backgroundColor);
        SkinManager.getInstance().applySkinView(getToolBar());
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyStatusBarColor(this, Color.parseColor("#F6F8FA"), Color.parseColor("#1A1A1A"));
    }

    @Override
    public void onAudioImgSend() {

    }


    @Override
    public void onBackPressed() {
        // The confirm dialog is shown until a TempChatBackEvent clears showBackDialog. Only the
        // cancel button finishes the screen, after reporting the time.
        if (showBackDialog) {
            DialogBuilder.with(this, getSupportFragmentManager())
                    .setTitle(R.string.str_battle_back_tip)
                    .setContent(R.string.str_battle_back_text)
                    .setOnCancel(new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                            TrackEventReporter.reportBackClick(TimeFormatUtil.getCurrentTime() + "");
                            finish();
                        }
                    }).show();
        } else {
            finish();
        }

    }


    @Override
    public void onCompleted() {
        // Called when the input countdown ends, and restores the player name that onCountdown
        // replaced.
        setTitle(playerName);
    }

    @Override
    public void onNext2(long millisUntilFinished) {
    }


    public final void releaseResources() {
    }

    @Subscribe
    public void onHandleRMqttConnectEvent(RConnectEvent event) {
        RustLogger.log("===>[Rust] TempGroupChatActivity onHandleRMqttConnectEvent connectState : " + event.state.getState());
        // Only the CONNECTED state resumes the team, and only when a battle with a non-empty team
        // id exists.
        if (event.state == RConnectEvent.RConnectState.CONNECTED) {
            if (battleOpponent != null) {
                if (!TextUtils.isEmpty(battleOpponent.teamId)) {
                    MatchStateHelper.resumeTeam(battleOpponent.teamId, null);
                }
            }

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the foreground hides the keyboard, stops voice message playback and clears the
        // match chat state for this channel.
        KeyboardUtils.hideSoftInput(this);
        AMRSoundUtils.getInstance().stopPlaying(null);
        MatchStateHelper.clearMatchChatState(String.valueOf(chId), null);
        isPaused = true;
    }

    @Override
    public void onResume() {
        // Each return to the foreground asks the game provider to exit any running game.
        super.onResume();
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).exitGame();
        isPaused = false;

    }

    @Override
    public void onStart() {
        super.onStart();
        // The handler is added on every start and removed in onDestroy. The chatting user id is
        // set to chId while visible and cleared in onStop.
        RtcManager.getInstance().addEventHandler(rtcEventHandler);
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId(String.valueOf(chId));

    }

    @Override
    public void onStop() {
        super.onStop();
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId("");
        // Unread count for playerId is cleared on stop only when that player is already a friend.
        if (!TextUtils.isEmpty(playerId)) {
            if (FriendService.getInstance().isFriend(playerId)) {
                SessionService.getInstance().clearSessionUnread(playerId, 1, false);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-attaches the text watcher and re-checks the chat restriction on every focus change,
        // gained or lost.
        binding.sendPanel.setWatcher(this);
        checkChatRestriction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The match helper and the RTC handler are released first, then bus and friend listeners,
        // then the countdown and the voice room.
        MatchGameHelper.INSTANCE.clear();
        RtcManager.getInstance().removeEventHandler(rtcEventHandler);
        AMRSoundUtils.getInstance().stopPlaying(null);
        releaseResources();
        RxBus.get().unregister(this);
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        CountDownUtil.getInstance().stop();
        VoiceRoomState.getInstance().clearRoom();
        // A floating room only loses its floating flag and keeps the match user; otherwise the
        // match user is cleared.
        if (VoiceRoomState.getInstance().isFloating()) {
            VoiceRoomState.getInstance().setFloating(false);
        } else {
            MatchStateHelper.setMatchUser(null);
        }
        // closeVoice marks the engine active, so setEngineActive(false) must come after it. If the
        // order is swapped, the engine is left active. Voice is only closed when no phone-style
        // call is active.
        if (RtcManager.getInstance().isEngineActive()) {
            if (!CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                closeVoice(true);
                ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).dismissGameDialog();
            }
            RtcManager.getInstance().setEngineActive(false);
        }
        CommunicationStatusManager.getInstance().resetStatus();
        SkinManager.getInstance().unregister(this);
        if (navigationAdapter != null) {
            navigationAdapter.setClickListener(null);
        }
        if (teamListener != null) {
            GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(teamListener);
            teamListener = null;
        }
        GlobalBarrageManager.getInstance().setCurrentScene(0);

        // Runs last so that a private-chat or temp-group team left open by this screen is exited.
        leaveTempTeamIfNeeded();

    }

    public static void leaveTempTeamIfNeeded() {
        GameInviteTeamManager teamManager = GameInviteTeamManager.INSTANCE;
        // Acts only when a current team exists and its scene code is single_chat or temp_group.
        // The master disbands the team by id and any other member closes it; either way the
        // current team is cleared.
        if (teamManager.isInCurrentTeam() && isInTempGroupTeam()) {
            Team currentTeam = teamManager.getCurrentTeam();
            if (currentTeam != null) {
                GameLog.log("检测到已经在组队中了额，并且当前所在组队是私聊、临时群聊组队，所以直接退出.....");
                if (currentTeam.isTeamMaster(UserSession.getUid())) {
                    teamManager.disbandTeam("" + currentTeam.getId());
                } else {
                    teamManager.closeTeam();
                }
                teamManager.setCurrentTeam(null);
            }
        }
    }

    public static boolean isInTempGroupTeam() {
        Team currentTeam = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        if (currentTeam == null) {
            return false;
        }
        String sceneCode = currentTeam.getSceneCode();
        // TextUtils.equals accepts null, so a team without a scene code returns false.
        return TextUtils.equals(sceneCode, "single_chat") || TextUtils.equals(sceneCode, "temp_group");
    }

    /**
     * Battle type copied from battleOpponent in handleIntent: 0 or 1 for an opponent, 2 for a
     * teammate.
     */
    public int battleType;

    /**
     * False while the fromType 2 mask is shown, and true again when a quit, room-quit or match
     * timeout event hides it.
     */
    public boolean battleViewVisible = true;

    public AudioVolumeListener rtcEventHandler = new AudioVolumeListener() {
        @Override
        public void onLeaveChannel(int code) {
            // The flag is set at once on the calling thread; the view work is posted to the UI
            // thread because it touches binding views.
            isLeaveChannel = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeVoice(true);
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            WBLogger.Local.tag(LOG_TAG).w("[onUserOffline]" + uid + " > " + reason);
            // The offline flag is set before the UI post, so handleCocosVoice refuses new opens
            // right away. The posted block repeats the plain close steps without removing the game
            // view.
            isUserOffline.set(true);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding.voiceLayout.isRunning()) {
                        MatchStateHelper.showLocalTip("通话已结束", String.valueOf(chId), 4);
                    }
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.voiceLayout.stopTimer();

                    RtcManager.getInstance().setEngineActive(true);
                    ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).setGameSoundEnabled(false);
                    CommunicationStatusManager.getInstance().resetStatus();
                }
            });
        }
    };

    @Subscribe
    public void handleQuitActivity(ActivityFinishEvent event) {
        // Only a fromType 2 screen restores full opacity and hides the mask; on other screens the
        // event has no effect. The next two handlers do the same.
        if (fromType == 2) {
            binding.maskingView.setVisibility(View.GONE);
            getWindow().getDecorView().setAlpha(1f);
            battleViewVisible = true;
        }
    }

    @Subscribe
    public void notifyQuitRoomEventListener(BasePlaceholder event) {
        if (fromType == 2) {
            binding.maskingView.setVisibility(View.GONE);
            getWindow().getDecorView().setAlpha(1f);
            battleViewVisible = true;
        }
    }

    /**
     * Despite the name, this shows or hides the navigation layout.
     */
    public final void setIntimacyVisible(boolean visible) {
        View layout = binding.navigationLayout;
        if (visible) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    public final void setNavigationPadding(int left, int top, int right, int bottom) {
        binding.navigationLayout.setPadding(left, top, right, bottom);
    }

    @Override
    public void suspend() {
        // Input status 10 is sent on chat type 4 for every player except that one fixed id.
        if (!TextUtils.equals("10000001", playerId)) {
            MatchStateHelper.sendInputStatus(String.valueOf(chId), 10, 4);
        }
    }

    @Override
    public boolean isSuspended() {
        // While the voice timer runs, suspension is refused with a toast and true is returned.
        if (binding.voiceLayout.isRunning()) {
            showToast(getString(R.string.str_voice_communicating));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {
        // Only events for the current player hide the add bar, reset the margins and mark the
        // fragment as a friend, and only if the fragment field is set.
        if (TextUtils.equals(playerId, event.userId)) {
            binding.addFriendLayout.setVisibility(View.GONE);
            setContentMargin(false);
            isFriend = true;
            if (messageFragment != null) {
                messageFragment.setFriend(true);
            }
        }
    }

    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        // Removal shows the add bar again and hides the intimacy layout for the current player.
        if (event == null) return;
        if (TextUtils.equals(playerId, event.userId)) {
            binding.intimacyLayout.setVisibility(View.GONE);
            binding.addFriendLayout.setVisibility(View.VISIBLE);
            isFriend = false;
        }
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        // Any successful self-add event hides the bar and sets isFriend, without comparing user
        // ids.
        if (event != null && event.success) {
            binding.addFriendLayout.setVisibility(View.GONE);
            isFriend = true;
            // The local tip and the fragment update happen only when the battle has a non-empty
            // add-friend tip.
            if (battleOpponent != null && !TextUtils.isEmpty(battleOpponent.addFriendTip)) {
                isFriend = true;
                MatchStateHelper.showLocalTip(battleOpponent.addFriendTip, String.valueOf(chId), 4);
                if (messageFragment != null) {
                    messageFragment.setFriend(isFriend);
                }
            }
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {

        if (event != null) {
            if (TextUtils.equals(playerId, event.uid)) {
                binding.intimacyLayout.setVisibility(View.GONE);
                binding.addFriendLayout.setVisibility(View.VISIBLE);
                isFriend = false;
            }
        }
    }

    @Override
    public void showAvatarPanel() {
        // Opens the avatar panel inside the send panel and tells the message list that an input
        // panel is shown, so it can adjust.
        binding.sendPanel.showExtra(new AvatarPanelFragment());
        MessageListFragment messageList = (MessageListFragment) getSupportFragmentManager().
                findFragmentByTag(TAG_MESSAGE_FRAGMENT);
        messageList.onInputPanelShown();
    }

    @Override
    public void openUrl(String url) {
        RouteNavigator.navigate(this, url);
    }

    //点击音乐
    @Override
    public void playMusic() {
        RouteNavigator.navigate(this, RoutePaths.MUSIC_URL);
    }

    @Override
    public void senMora(int number) {
        // Finger-guess messages use createMessage rather than createGameMessageV2 and set no biz
        // type, unlike the other senders here.
        MoraInfo moraInfo = new MoraInfo();
        moraInfo.fingerNumber = number;
        WBMessage wbMessage = WBMessage.createMessage(moraInfo);
        wbMessage.setTo(chId + "");

        MqttChatModel.getInstance().sendTempChatMessage(wbMessage);
    }

    @Override
    public void sendDice(int number) {
        // The dice value comes from the server for this channel in "duel" mode; the number passed
        // in is not used. The loading dialog is closed on success, failure and exception.
        HttpBaseApiServiceProvider.apiService().diceNum(UserSession.getUid(), String.valueOf(chId), "duel")
                .compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {

                        dismissLoadingDialog();
                        AppToastUtil.show(s);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        dismissLoadingDialog();
                        // The reply must hold an integer "num", which becomes the dice value sent
                        // with the match biz type.
                        JsonObject dice = jsonElement.getAsJsonObject();
                        if (dice != null) {
                            int num = dice.get("num").getAsInt();
                            DiceInfo info = new DiceInfo();
                            info.diceNumber = num;
                            try {
                                WBMessage wbMessage = WBMessage.createGameMessageV2(info);
                                wbMessage.setTo(chId + "");
                                wbMessage.setBizType(MqttConfigManager.getInstance().getConfig("match").bizType);
                                MqttChatModel.getInstance().sendTempChatMessage(wbMessage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        dismissLoadingDialog();
                    }
                });
    }


    @Override
    public void confirmPasteText(@NonNull String oldContent) {


    }

    @Override
    public void onTextInput(String text) {
    }

    @Override
    public boolean sendDanmuText(String text) {
        return true;
    }

    @Override
    public void uploadUserDanmuAutoOpen() {

    }

    @Override
    public void sendText(String content, Serializable quoteMessage) {
        // Text that is blank after trimming is not sent. The original, untrimmed text is what gets
        // sent.
        if (!TextUtils.isEmpty(content.trim())) {
            try {
                TextInfo textInfo = new TextInfo();
                textInfo.message = content;

                // A quoted message must be a MsgItem; its quote info is attached to the outgoing
                // text.
                if (quoteMessage != null) {
                    MsgItem msgItem = (MsgItem) quoteMessage;
                    textInfo.quoteInfo = msgItem.getQuoteMessageInfo();
                }

                WBMessage wbMessage = WBMessage.createGameMessageV2(textInfo);
                wbMessage.setTo(chId + "");
                wbMessage.setBizType(MqttConfigManager.getInstance().getConfig("match").bizType);
                MqttChatModel.getInstance().sendTempChatMessage(wbMessage);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void sendVoice(String url, String localPath) {

        VoiceInfo voiceInfo = new VoiceInfo();
        voiceInfo.voiceUrl = url;
        // Length is read from the local file while the url points to the uploaded copy.
        voiceInfo.voiceLength = AMRSoundUtils.getInstance().getAudioDuration(localPath);
        // An empty stored bubble id gives bubble 0. Otherwise the stored id is parsed as a decimal
        // integer.
        if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getVoiceBubbleId())) {
            voiceInfo.bubble = 0;
        } else {
            voiceInfo.bubble = Integer.parseInt(UserInfoSPManager.getInstance().getVoiceBubbleId());
        }
        try {
            WBMessage wbMessage = WBMessage.createGameMessageV2(voiceInfo);
            wbMessage.setBizType(MqttConfigManager.getInstance().getConfig("match").bizType);
            wbMessage.setTo(chId + "");
            MqttChatModel.getInstance().sendTempChatMessage(wbMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void sendImage(String imgPathSmall, String imgPathBig, boolean isExpression) {
        PictureInfo pictureInfo = new PictureInfo();
        pictureInfo.isEmoji = isExpression;
        pictureInfo.thumbnailUrl = imgPathSmall;
        pictureInfo.urlLarge = imgPathBig;

        try {
            // Images follow the same V2 path as text and voice: match biz type, and chId as the
            // target.
            WBMessage wbMessage = WBMessage.createGameMessageV2(pictureInfo);
            wbMessage.setBizType(MqttConfigManager.getInstance().getConfig("match").bizType);
            wbMessage.setTo(chId + "");
            MqttChatModel.getInstance().sendTempChatMessage(wbMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void checkService(@NonNull CompositeSubscription holder, @NonNull String serviceName,
                             @Nullable String userId, @NonNull GameCheckListener listener) {

    }

    @Subscribe
    public void handleBattleChatGame(BattleGameInviteEvent battleChatEvent) {
        // The game panel is hidden first, so it closes even when the event carries nothing to
        // send.
        binding.gameContainer.setVisibility(View.GONE);
        ChatInviteGameModel model = battleChatEvent.inviteModel;
        BattleGameInfo battleInfo = battleChatEvent.battleGameInfo;
        // The event needs an invite model or a battle game info; with neither it is ignored.
        if (model == null && battleInfo == null) {
            return;
        }
        if (battleChatEvent.isReinvite) {
            GameLog.log("再次邀请，走新流程.... createTeam");
            // For a re-invite with only battle info, a model is built from it. mode and inviteType
            // both take teamType, so teamType 3 later sends a chat invite in onTeamCreated.
            if (model == null) {
                model = new ChatInviteGameModel();
                model.title = battleInfo.title;
                model.gameName = battleInfo.gameName;
                model.gameType = battleInfo.gameType;
                model.themeUrl = battleInfo.themeUrl;
                model.timeout = battleInfo.timeout;
                model.timeOffset = battleInfo.timeOffset;
                model.sysInvite = battleInfo.sysInvite;
                model.teamType = battleInfo.teamType;
                model.organizeTeamTimeOut = battleInfo.organizeTeamTimeOut;
                model.ext = GsonHolder.getGson().toJson(battleInfo.extInfo);
                model.mode = battleInfo.teamType;
                model.inviteType = model.mode;
            }
            // A fresh sid per re-invite. The team is created in the temp_group scene keyed by
            // chId, and the model waits in chatInviteModel until the team exists.
            this.battleSid = UUID.randomUUID().toString();
            GameInviteTeamManager.CreateTeamInfo teamInfo = new GameInviteTeamManager.CreateTeamInfo(model.title,
                    "temp_group", String.valueOf(chId), model.gameType, model.getSubTypeFromExt(), 1, 0, model.ext,
                    1, true, battleSid, "");
            GameInviteTeamManager.INSTANCE.createTeam(teamInfo);
            this.chatInviteModel = model;
        } else {

            if (model == null) {
                // A plain battle invite is dropped with a toast while a call is active.
                if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                    // 通话中则丢弃
                    showToast(getString(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1));
                    return;
                }
                // The stale team id is removed before sending, so the new message does not point
                // at an old team.
                if (battleInfo.extInfo != null) {
                    battleInfo.extInfo.remove("teamId");
                }
                sendBattleGameMessageV2(battleInfo);
            } else {
                // Same cleanup for the JSON ext text. For example, {"teamId":"5","a":"1"} becomes
                // {"a":"1"}; if parsing fails the original text is sent unchanged.
                String pureExt = TextUtils.isEmpty(model.ext) ? "" : model.ext;
                if (!TextUtils.isEmpty(pureExt)) {
                    try {
                        JSONObject pureJson = new JSONObject(pureExt);
                        if (pureJson.has("teamId")) {
                            pureJson.remove("teamId");
                        }
                        pureExt = pureJson.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).sendChatInvite(model.gameType,
                        pureExt, String.valueOf(chId), 2, 0, model);
            }

        }

    }

    /**
     * Called only from onTeamCreated after checking that chatInviteModel is not null. It copies
     * the model into a chat invite and adds the team id to the ext map.
     */
    public final void sendChatInvite(long teamId) {
        ChatInviteGameInfo gameInfo = new ChatInviteGameInfo();
        gameInfo.gameName = chatInviteModel.gameName;
        gameInfo.gameType = chatInviteModel.gameType;
        gameInfo.timeOffset = chatInviteModel.timeOffset;
        gameInfo.organizeTeamTimeOut = chatInviteModel.organizeTeamTimeOut;
        gameInfo.themeUrl = chatInviteModel.themeUrl;
        gameInfo.title = chatInviteModel.title;
        gameInfo.timeout = chatInviteModel.timeout;
        gameInfo.mode = chatInviteModel.mode;

        // The ext JSON must be a flat object of string values to fit Map<String,String>. Empty
        // ext, or JSON null, leaves a new empty map.
        if (!TextUtils.isEmpty(chatInviteModel.ext)) {
            Gson gson = new Gson();
            gameInfo.extInfo = gson.fromJson(chatInviteModel.ext, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        if (gameInfo.extInfo == null) {
            gameInfo.extInfo = new HashMap<>(2);
        }
        // For teamId 42 the map gains "teamId" -> "42", replacing any existing entry.
        gameInfo.extInfo.put("teamId", String.valueOf(teamId));

        try {
            WBMessage wbMessage = WBMessage.createGameMessage(gameInfo);
            wbMessage.setTo(String.valueOf(chId));
            // Message type 0, chat type 4 and biz type 11, with the sid set to the battleSid used
            // when the team was created.
            wbMessage.setMsgType(0);
            wbMessage.setChatType(4);
            wbMessage.setBizType(11);
            wbMessage.setSid(this.battleSid);
            MqttChatModel.getInstance().sendTempChatMessage(wbMessage);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as sendChatInvite but builds a battle game info, which also carries sysInvite and
     * teamType.
     */
    public final void sendBattleInvite(long teamId) {

        BattleGameInfo battleGameInfo = new BattleGameInfo();
        battleGameInfo.title = chatInviteModel.title;
        battleGameInfo.gameName = chatInviteModel.gameName;
        battleGameInfo.gameType = chatInviteModel.gameType;
        battleGameInfo.themeUrl = chatInviteModel.themeUrl;
        battleGameInfo.timeout = chatInviteModel.timeout;
        battleGameInfo.sysInvite = chatInviteModel.sysInvite;
        battleGameInfo.teamType = chatInviteModel.teamType;
        battleGameInfo.organizeTeamTimeOut = chatInviteModel.organizeTeamTimeOut;
        battleGameInfo.timeOffset = chatInviteModel.timeOffset;

        if (!TextUtils.isEmpty(chatInviteModel.ext)) {
            Gson gson = new Gson();
            battleGameInfo.extInfo = gson.fromJson(chatInviteModel.ext, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        if (battleGameInfo.extInfo == null) {
            battleGameInfo.extInfo = new HashMap<>(2);
        }
        battleGameInfo.extInfo.put("teamId", String.valueOf(teamId));


        try {
            WBMessage wbMessage = WBMessage.createGameMessage(battleGameInfo);
            wbMessage.setTo(String.valueOf(chId));
            wbMessage.setMsgType(0);
            wbMessage.setChatType(4);
            wbMessage.setBizType(11);
            wbMessage.setSid(this.battleSid);
            MqttChatModel.getInstance().sendTempChatMessage(wbMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the battle info as a V2 message with biz type 11 and no sid, used when no team was
     * created.
     */
    public final void sendBattleGameMessageV2(BattleGameInfo battleGameInfo) {

        try {
            WBMessage wbMessage = WBMessage.createGameMessageV2(battleGameInfo);
            wbMessage.setTo(String.valueOf(chId));
            wbMessage.setBizType(11);
            MqttChatModel.getInstance().sendTempChatMessage(wbMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGameSelected(@NonNull SelectedGameInfo info, boolean isCreate) {
        // A selection without a game config is ignored.
        SelectedNewGameConf conf = info.selectedNewGameConf;
        if (conf == null) return;

        // Creating stores the invite and waits for onTeamCreated. Otherwise the invite is sent at
        // once through the game provider to this channel.
        if (isCreate) {

            // Scene code and value come from the picker here, not the fixed temp_group values used
            // for re-invites.
            this.battleSid = UUID.randomUUID().toString();
            GameInviteTeamManager.CreateTeamInfo teamInfo = new GameInviteTeamManager.CreateTeamInfo(conf.title,
                    info.sceneCode, info.sceneValue, conf.gameType, conf.getSubTypeFromExt(), info.tabType, 0,
                    conf.ext, info.frameworkType, true, battleSid, "");

            GameInviteTeamManager.INSTANCE.createTeam(teamInfo);
            chatInviteModel = new ChatInviteGameModel();
            chatInviteModel.title = conf.title;
            chatInviteModel.gameName = conf.gameName;
            chatInviteModel.gameType = conf.gameType;
            chatInviteModel.inviteType = conf.inviteType;
            chatInviteModel.sysInvite = conf.sysInvite;
            chatInviteModel.ext = conf.ext;
            chatInviteModel.mode = conf.mode;
            chatInviteModel.teamType = conf.teamType;
            chatInviteModel.themeUrl = conf.themeUrl;
            chatInviteModel.organizeTeamTimeOut = conf.organizeTeamTimeOut;
            chatInviteModel.timeOffset = conf.timeOffset;
            // The timeout is shifted by the server time offset; for example, a timeout of 1000
            // with offset -50 becomes 950.
            chatInviteModel.timeout = conf.timeout + ServerTimeManager.getInstance().getServerTimeOffset();

        } else {
            ChatInviteGameModel model = new ChatInviteGameModel();
            model.title = conf.title;
            model.gameName = conf.gameName;
            model.gameType = conf.gameType;
            model.inviteType = conf.inviteType;
            model.sysInvite = conf.sysInvite;
            model.ext = conf.ext;
            model.mode = conf.mode;
            model.organizeTeamTimeOut = conf.organizeTeamTimeOut;
            model.teamType = conf.teamType;
            model.themeUrl = conf.themeUrl;
            model.timeOffset = conf.timeOffset;
            model.timeout = conf.timeout + ServerTimeManager.getInstance().getServerTimeOffset();

            ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).sendChatInvite(conf.gameType,
                    TextUtils.isEmpty(conf.ext) ? "" : info.selectedNewGameConf.ext, String.valueOf(chId), 2, 0, model);

        }


    }

    @Subscribe
    public void handleLeaveChannel(ToggleState event) {
        // The event's enabled value directly sets whether voice opening is blocked.
        isLeaveChannel = event.enabled;
    }

    @Subscribe
    public void handleAfterMatchOverEvent(MatchBodyEvent event) {
        // One second after a match ends, the leave-channel block is lifted so voice can open
        // again. The timer is held in the base subscription set.
        mCompositeSubscription.add(Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(new SimpleSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onCompleted() {
                isLeaveChannel = false;
                WBLogger.Local.tag(LOG_TAG).d("=== isLeaveChannel reset:" + isLeaveChannel);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        }));

        // A malformed game config is parsed into null and not saved. A valid one is stored for the
        // current player.
        if (event != null && !TextUtils.isEmpty(event.getGameConfigJson())) {
            V2GameConfig gameConfig = null;
            try {
                gameConfig = GsonHolder.getGson().fromJson(event.getGameConfigJson(), new TypeToken<V2GameConfig>() {
                }.getType());
            } catch (Exception e) {
            }

            if (gameConfig != null) {
                MatchGameHelper.INSTANCE.saveGameConfig(playerId, gameConfig);
            }
        }

    }

    @Subscribe
    public void handleAfterMatchTimeout(MatchTimeOutEvent event) {
        if (fromType == 2) {
            binding.maskingView.setVisibility(View.GONE);
            getWindow().getDecorView().setAlpha(1f);
            battleViewVisible = true;
        }
    }

    @Subscribe
    public void handleLatelyGame(EmptyBase event) {

        // Resends the recent games and hello message, choosing opponent or teammate data by battle
        // type the same way bindBattleOpponent does.
        if (battleOpponent != null) {
            List<BattleGameOpponentBean.LatelyPlayGames> games = null;
            switch (battleOpponent.type) {
                case 0:
                case 1: {
                    games = battleOpponent.opponent.latelyPlayGames;
                    break;
                }
                case 2: {
                    games = battleOpponent.teammate.latelyPlayGames;
                    break;
                }
            }

            MatchStateHelper.sendLatelyGames(games, battleOpponent.hiMsg, String.valueOf(chId), null);
        }
    }

    @Subscribe
    public void handleTempChatBackDialog(TempChatBackEvent event) {
        // After this event, back presses finish the screen without the confirm dialog.
        showBackDialog = false;
    }

    public boolean showBackDialog = true;

    /**
     * relation must not be null. Its level and sub level become the intimacy layout's previous
     * values.
     */
    public void updateRelation(RelationLabel.Relation relation) {
        lastRelation = relation;
        binding.intimacyLayout.setLastRelationLevel(relation.relationLevel);
        binding.intimacyLayout.setLastSubLevel(relation.getSubLevel());
    }

    public void onInviteResult(int status, String msg, int relationLevel) {

        // Any open dialog is closed before the result is handled.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Code 0 shows the promote message or the given text, then submits the relation request
        // for the returned level; 28507 opens the buy-diamond dialog; any other code shows the
        // message or a network error.
        switch (status) {
            case 0:
                AppToastUtil.show(TextUtils.isEmpty(msg) ? getString(R.string.str_intimacy_invite_promote) : msg);
                //检查是否审批的阶段
                viewModel.submitRelationRequest(playerId, relationLevel + "");
                break;
            case 28507:
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = IntimacyApproveManager.Companion.getInstance().buildBuyDiamondDialog(this);
                break;
            default:
                AppToastUtil.show(TextUtils.isEmpty(msg) ? getString(com.zalvotec.sdk.pay.R.string.network_connect_error) : msg);
                break;
        }
    }

    /**
     * Hands the current player and the approval info to the shared approve manager.
     */
    public final void showIntimacyApprove(final IntimacyApproveInfoBean approveInfo) {
        IntimacyApproveManager.Companion.getInstance().approveIntimacy(this, getSupportFragmentManager(), playerId, approveInfo);
    }

    /**
     * 显示相性升级对话框
     *
     * @param intimacyLevel
     */
    public void showIntimacyDialog(String title, JsonElement rspData, final int intimacyLevel) {
        // Null data shows nothing. The second button reloads the relation status for the given
        // level; the first does nothing.
        if (rspData == null) {
            return;
        }
        IntimacyApproveManager.Companion.getInstance().showCustomDialog(this, rspData, null, new SystemDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment dialogFragment, int which) {

            }
        }, new SystemDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                viewModel.loadRelationStatus(intimacyLevel);
            }
        });

    }

    /**
     * For "#FF0000" this returns the parsed color; for an unparsable string such as "abc",
     * parseColor throws and the default is returned.
     */
    public final int parseColorOrDefault(String colorStr, int defaultColor) {
        try {
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultColor;
    }

    public void dismissRelationPanel() {
        IntimacyApproveManager.Companion.getInstance().dismissPanel(this);
    }

    @Override
    public void onAvatarAnim(AvatarAnimBean bean) {
        // Sends the avatar animation to this channel with an empty first argument and type 2.
        viewModel.sendAvatarAnim("", String.valueOf(chId), 2, bean);
    }

    @Override
    public void onExtraPanelClosed() {
    }

    public final void initPlaceholder() {
    }

    public final void playAvatarAnim(String pngPath, String svgaPath, SVGAPlayerImageView svgaImageView) {
        // Without an SVGA path, the PNG path goes through the SVGA loader; otherwise the SVGA file
        // is loaded and started.
        if (TextUtils.isEmpty(svgaPath)) {
            SvgaAnimationLoader.loadSvga(pngPath, svgaImageView);
            return;
        }

        svgaImageView.load(svgaPath).start();
    }

    public final void showIntimacyGain(int count) {
        // Counts of zero or less show nothing. For count 3, "+3" appears on the intimacy layout
        // after 500 ms.
        if (count <= 0) {
            return;
        }
        IntimacyLayout intimacyLayout = binding.intimacyLayout;
        intimacyLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                intimacyLayout.showFriendValue("+" + count);
            }
        }, 500);
    }

    public final void updateTopViewVisibility(int grade) {
        // A positive grade shows only the special label; zero or less shows the friend value and
        // certify icon instead.
        if (grade > 0) {
            binding.intimacyFriendValue.setVisibility(View.GONE);
            binding.intimacyFriendCertifyIcon.setVisibility(View.GONE);
            binding.intimacySpecialLabelIcon.setVisibility(View.VISIBLE);
        } else {
            binding.intimacyFriendValue.setVisibility(View.VISIBLE);
            binding.intimacyFriendCertifyIcon.setVisibility(View.VISIBLE);
            binding.intimacySpecialLabelIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGameInviteClick() {
        // The guards run in order: that fixed id, a running resource download, then a running
        // game. Each one stops with no panel shown.
        if (TextUtils.equals(playerId, "10000001")) {
            return;
        }

        if (CocosDownloadManager.getInstance().isDownloading()) {
            AppToastUtil.show("资源下载中，请稍后");
            return;
        }

        if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            GameLog.log("正在游戏中，不能再创建组队了");
            AppToastUtil.show("正在游戏中了，不能再创建组队了");
            return;
        }

        // The helper's callback is this activity, so a pick comes back through onGameSelected.
        if (gameInviteHelper == null) {
            gameInviteHelper = GameInviteHelper.Companion.create();
        }
        GameInviteArgs.PlayerInfo info = new GameInviteArgs.PlayerInfo();
        info.playerId = playerId;
        info.playerName = playerName;
        // Invites from here use the temp_group scene with the player id as scene value.
        GameInviteArgs gameInviteArgs = new GameInviteArgs.Builder().setPlayerInfo(info).setSceneCode("temp_group")
                .setSceneValue(playerId).build();

        gameInviteHelper.setCallback(this);
        GameFragment.Args gameFragmentArgs = new GameFragment.Args(false,false, gameInviteArgs, null);
        gameInviteHelper.showGame(getSupportFragmentManager(), gameFragmentArgs);
        hideInputPanel();
        binding.gameContainer.setVisibility(View.VISIBLE);
        // The tracked id is the opponent uid, and the game type is reported only when a battle
        // exists.
        String gameId =  battleOpponent != null && battleOpponent.opponent != null ? battleOpponent.opponent.uid : "";
        TrackEventReporter.reportInviteGame(this,
                "match_chat", "invite_game", gameId, "",
                battleOpponent != null ? String.valueOf(battleOpponent.gameType) : "");

        TrackEventReporter.reportPrivateChatInvite(this, "groupchat", "", "", "", "");
    }

    private void hideInputPanel() {
        // The extra panel is closed only if one is showing; the soft keyboard is always hidden.
        if (binding.sendPanel.hasExtra()) {
            binding.sendPanel.hideExtra();
        }
        KeyboardUtils.hideSoftInput(this);
    }

}
