/*
 * Runs a one-to-one temporary chat screen with a single peer. It reads the peer id, name and
 * options from arguments or saved state, and hosts a MessageListFragment child under the tag
 * "chat_tag_message_fragment" and a SendPanel; each panel action becomes a WBMessage sent through
 * the friend provider's cache. onCreate registers friend-event listeners, the new-message observer
 * and RxBus, then builds a ChatLoader that setupView posts to the root layout, so user info,
 * now-playing game and the guide header load later; onDestroy undoes these registrations.
 * friendStatus (1 meaning friend), messageValidType and isForbidChat together decide, through
 * checkCanSend, whether the panel accepts input. For game invites, a team is created first and
 * inviteModel plus inviteSid are stored; the team listener's onTeamCreated then sends the invite
 * carrying the team id.
 */
package com.zalvotec.who.friend.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.storage.db.event.HasChattedEvent;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.model.TempChatGuideMsgBean;
import com.zalvotec.common.core.storage.db.model.TempChatHeaderWrapper;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.RSessionService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.common.bean.LightInteractionConfig;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.EmptyGameInviteListener;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.gameinvite.bean.panel.SelectedGameInfo;
import com.zalvotec.core.gameinvite.bean.panel.SelectedNewGameConf;
import com.zalvotec.core.gameinvite.bean.team.CreateTeamUnifyGameInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.core.GameInviteArgs;
import com.zalvotec.core.gameinvite.TeamEventListener;
import com.zalvotec.core.gameinvite.fragment.GameFragment;
import com.zalvotec.core.gameinvite.manager.CreateTeamFlowManager;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.core.mqtt.protocol.bean.InputStatusBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.marquee.MarqueeView;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.ChatInviteGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.DiceInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.MoraInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.VoiceInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionManager;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.ChatActivity;
import com.zalvotec.who.friend.databinding.FragmentTempChatBinding;
import com.zalvotec.who.friend.util.CountDownUtil;
import com.zalvotec.who.friend.viewmodel.ChatViewModel;
import com.zalvotec.who.friend.widget.VoiceTimerLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.ActivityFinishEvent;
import unnamed.ActivityUtils;
import unnamed.OrganizeTeamEvent;
import unnamed.BR;
import unnamed.BattleGameInviteEvent;
import unnamed.BattleInviteEvent;
import unnamed.BooleanHolder;
import unnamed.ChatActionCallback;
import unnamed.PanelRedDotManager;
import unnamed.ChatForbidEvent;
import unnamed.ChatGameStats;
import unnamed.ChatPanelActionListener;
import rx.functions.Action1;
import unnamed.CocosDownloadManager;
import unnamed.CommunicationStatusManager;
import unnamed.TrackEventReporter;
import unnamed.FeatureFlagStore;
import unnamed.FeedVoiceManager;
import unnamed.StringListBox;
import unnamed.FriendStatusEvent;
import unnamed.DanmuListener;
import unnamed.GameCheckListener;
import unnamed.GameInviteHelper;
import unnamed.GameLog;
import unnamed.GameRoomListener;
import unnamed.MessagePanelListener;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.InputStatusEvent;
import unnamed.LightInteractionManager;
import unnamed.LoadingDialogManager;
import unnamed.MatchBodyEvent;
import unnamed.MatchStateHelper;
import unnamed.MatchStateEvent;
import unnamed.MatchTimeOutEvent;
import unnamed.OfflineMsgLogger;
import unnamed.BackCallback;
import com.zalvotec.common.util.WeakHandler;
import unnamed.PriceDialogHelper;
import unnamed.QuitRoomEvent;
import unnamed.ResultSubscriber;
import unnamed.RouteNavigator;
import unnamed.ImRoomUrls;
import unnamed.RoutePaths;
import unnamed.RtcManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SelectableItem;
import unnamed.SelectionListener;
import unnamed.ServerTimeManager;
import unnamed.SessionListener;
import unnamed.SimpleSubscriber;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import unnamed.Suspendable;
import unnamed.ChatUserIdEvent;
import unnamed.AppToastUtil;
import unnamed.ToggleState;
import unnamed.SystemBarUtil;
import unnamed.UnifyCreateTeamEvent;
import unnamed.UserIdProvider;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.VoiceRoomState;
import unnamed.WBMessageDispatcher;
import com.zalvotec.platform.im.config.ChatType;

/**
 * One instance serves as the listener for SendPanel, AppEventObserveManager, WBMessageDispatcher,
 * CountDownUtil, the voice layout and the game invite flow, which is why it implements so many
 * interfaces; several of their callbacks are left empty here.
 */
public class TempChatFragment extends BaseMvvmFragment<FragmentTempChatBinding, ChatViewModel> implements SessionListener, CountDownUtil.CountDownListener, ChatActionCallback, VoiceTimerLayout.VoiceCloseListener, Suspendable, GameRoomListener, UserIdProvider, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener, EventInterfaceContract.IOtherAddFriendEventListener, EventInterfaceContract.IOtherRemoveFriendEventListener, MessagePanelListener, DanmuListener, ChatPanelActionListener, EventInterfaceContract.ISetAutoInviteNullListener, SelectionListener {

    public static final String TAG = "TempChatFragment";
    /**
     * Page name reported in the add-friend click event and passed as the source to
     * FriendService.addFriendNew.
     */
    public static final String PAGE_NAME = "temp_chat_page";
    public static final int MAX_HISTORY = 15;
    public static final int TIMEOUT_MS = 300000;

    /**
     * Peer user id, taken from saved state or the "user_id" argument in onCreate and compared
     * against the uid of nearly every incoming event. refreshUnreadBadge parses it with
     * Long.parseLong, so a non-empty value must be numeric.
     */
    public String userId;
    public String userName;
    /**
     * JSON text parsed by UserNameEffectBean.fromJson in updateTitle to pick the nickname effect;
     * it is filled from the loaded UserInfo.
     */
    public String usernameEffect;
    public String avatarUrl;
    /**
     * Loaded from UserInfoSPManager in onStart and written back in onPause.
     */
    public int friendScore;
    /**
     * Taken from the "from" argument. 2 starts the match-team path and shows the masking view, and
     * 3 posts a battle invite event; the quit-room, timeout and activity-finish handlers hide the
     * mask only when it is 2.
     */
    public int fromType;

    public int gameType;
    public String sid;

    /**
     * These battle fields are read from arguments in initArguments. isBattleMatch is copied to
     * VoiceRoomState and later decides whether onDestroy resets it.
     */
    public boolean isBattleMatch;
    public BattleGameOpponentBean battleOpponent;
    public BattleGameBean.GameInfo battleGameInfo;
    public int organizeTeamTimeOut;

    /**
     * Registered with GameInviteTeamManager at the end of initArguments and removed and nulled in
     * onDestroy, so a destroyed fragment no longer receives team callbacks.
     */
    public TeamEventListener teamListener;
    /**
     * Set from the title of the SelectableItem event that opens the voice overlay, then passed to
     * removeGameView in closeVoice.
     */
    public String roomId;

    /**
     * When added, it is dismissed with state loss allowed in onDestroy, then cleared.
     */
    public DialogFragment dialog;

    /**
     * Set by ToggleState events. While true, a visible SelectableItem does not reopen the voice
     * overlay; handleAfterMatchOverEvent clears it one second after a match ends.
     */
    public boolean isLeaveChannel;

    /**
     * Defaults to 1 when the argument is absent. It is stamped on every outgoing message, and with
     * a non-friend peer the values 0 and 2 block sending in checkCanSend. updateMessageValidType
     * changes it at run time.
     */
    public int messageValidType;
    /**
     * 1 means the peer is a friend, which hides the add-friend button; any other value counts as
     * not a friend. onCreate resets it to 0, and the friend add/remove listeners update it.
     */
    public int friendStatus = 0;
    /**
     * Blocks sending and message-list operations. It comes from arguments, from StringListBox
     * events, and in non-game chats from room membership in onResume.
     */
    public boolean isForbidChat = false;

    /**
     * Used by the throttled back button only when the host activity is not ChatActivity.
     */
    public BackCallback navigator;
    /**
     * Last input-status bean received from the peer; while its countdown runs, onNext2 shows its
     * content in place of the title.
     */
    public InputStatusBean inputStatus;

    public SendPanel sendPanel;

    /**
     * Read from the stored session in onStart. At 10 or more unread messages, the jump banner
     * shows and lastMessageTime becomes the scroll target.
     */
    public int unreadCount;
    public long lastMessageTime;

    /**
     * Attached to each outgoing message, together with point_from 2, only when msgFrom is
     * GAME_CHAT.
     */
    public HashMap<String, String> sensorMap;
    /**
     * GAME_CHAT switches to the bubble background, turns off the panel's dark style, skips the
     * dark marquee colours and skips the room-membership check in onResume.
     */
    public MsgFrom msgFrom;
    /**
     * All pending callbacks and messages are removed in onDestroy.
     */
    public final WeakHandler requestTracker = new WeakHandler();

    /**
     * Runnable posted to the root layout in setupView and removed from it in onDestroy; it also
     * carries the saved-state bundle from onCreate.
     */
    public ChatLoader loader;

    public GameInviteHelper gameInviteFlow;
    /**
     * Invite waiting for its team to be created. onTeamCreated sends it with the team id and then
     * sets it to null, so one created team sends at most one invite.
     */
    public ChatInviteGameModel inviteModel;
    /**
     * Random UUID made for each team created from this screen (or the sid handed back by the unify
     * flow); it is set as the sid of the invite message built afterwards.
     */
    public String inviteSid;

    /**
     * Passed to the game-popup-open tracking in startGameInvite.
     */
    public String duelReason;
    public String draft;
    /**
     * From the "isOpenPlaySround" argument. When true, initArguments opens the invite panel at
     * once with auto-team options; the dismiss listener and onSetAutoInvite can clear it.
     */
    public boolean autoInvite;
    /**
     * subType, gameTag and tabType go to the invite builder only when autoInvite is true.
     */
    public String subType;
    public String gameTag;
    public int tabType;


    /**
     * Passed to the MessageListFragment when it is first created.
     */
    public String searchMsgSid;
    public String searchContent;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_temp_chat;
    }

    @Override
    public void initViewObservable() {
        // Each observer is tied to this fragment's lifecycle. The loads that feed them start in
        // ChatLoader.run once the posted loader executes, and onTempChatChangeEvent can also
        // trigger the guide load.
        viewModel.getUserInfo().observe(this, userInfo -> onUserInfoChanged(userInfo));

        viewModel.getNowPlayingGame().observe(this, bean -> onFriendNowPlayGame(bean));

        viewModel.tempChatGuide.observe(this, this::onGuideMsg);
    }

    @Override
    public void initParam(@Nullable Bundle bundle) {
        super.initParam(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            messageValidType = arguments.getInt("messageValidType", 1);
            duelReason = arguments.getString("privateDuelReason");
            draft = arguments.getString("draft");
            autoInvite = arguments.getBoolean("isOpenPlaySround");
            tabType = arguments.getInt("tabType");
            subType = arguments.getString("subType");
            searchMsgSid = arguments.getString("searchMsgSid");
            searchContent = arguments.getString("searchContent");
            if (arguments.containsKey("msg_from_type")) {
                msgFrom = (MsgFrom) arguments.getSerializable("msg_from_type");
            }
            if (arguments.containsKey("sensorMap")) {
                sensorMap = (HashMap) arguments.getSerializable("sensorMap");
            }
            isForbidChat = arguments.getBoolean("isForbidChat");
        }
    }


    @Override
    public int initVariableId() {
        // Data-binding variable id under which the base class binds the ChatViewModel into the
        // layout.
        return BR.chatViewModel;
    }

    /**
     * Builds the battle/match variant. Its keys must match those read in onCreate, initParam and
     * initArguments. It puts no "msg_from_type", so msgFrom stays null and every "msgFrom !=
     * GAME_CHAT" branch applies.
     */
    public static TempChatFragment newBattleInstance(String userId, String userName, int from, int gameType, String sid, boolean isBattleMatch, BattleGameOpponentBean opponent, BattleGameBean.GameInfo battleGameInfo, int organizeTeamTimeOut,
                                                     String duelReason, String draft, boolean isOpenPlaySround, int tabType, String subType, String searchMsgSid, String searchContent, int messageValidType) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("user_name", userName);
        bundle.putInt("from", from);
        bundle.putInt("gameType", gameType);
        bundle.putString("sid", sid);
        bundle.putBoolean("battle_match", isBattleMatch);
        bundle.putSerializable("battle_msg", opponent);
        bundle.putSerializable("battle_game_info", battleGameInfo);
        bundle.putInt("organize_team_time_out", organizeTeamTimeOut);
        bundle.putString("privateDuelReason", duelReason);
        bundle.putString("draft", draft);
        bundle.putBoolean("isOpenPlaySround", isOpenPlaySround);
        bundle.putInt("tabType", tabType);
        bundle.putString("subType", subType);
        bundle.putString("searchMsgSid", searchMsgSid);
        bundle.putString("searchContent", searchContent);
        bundle.putInt("messageValidType", messageValidType);
        TempChatFragment fragment = new TempChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the in-game chat variant with msgFrom GAME_CHAT. It puts no "from", so fromType stays
     * 0 and neither the match (2) nor the battle (3) branch in initArguments runs.
     */
    public static TempChatFragment newGameChatInstance(String userId, String userName, boolean isForbidChat, HashMap<String, String> sensorMap, int messageValidType) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("user_name", userName);
        bundle.putSerializable("msg_from_type", MsgFrom.GAME_CHAT);
        bundle.putSerializable("sensorMap", sensorMap);
        bundle.putBoolean("isForbidChat", isForbidChat);
        bundle.putInt("messageValidType", messageValidType);
        TempChatFragment fragment = new TempChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIISetAutoInviteNull(this);
        WBMessageDispatcher.getInstance().getChatApi().registerNewMessageObserver(this);
        initGameInviteFlow();

        // After recreation the saved id and name take priority; otherwise the arguments fill only
        // the fields that are still empty.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("user_id");
            userName = savedInstanceState.getString("user_name");
            friendScore = savedInstanceState.getInt("friend_score");
        } else {
            if (TextUtils.isEmpty(userId)) {
                userId = getArguments().getString("user_id");
            }
            if (TextUtils.isEmpty(userName)) {
                userName = getArguments().getString("user_name", "");
            }
        }
        // An empty peer id is reported but does not stop setup, so later code must tolerate it;
        // refreshUnreadBadge, for example, skips the parse.
        if (TextUtils.isEmpty(userId)) {
            OfflineMsgLogger.report("UserId_empty", "TempChatFragment");
        }
        // Announces the open chat's peer; onDestroy posts the same event with null.
        RxBus.get().post(new ChatUserIdEvent(userId));
        // The loader keeps the saved-state bundle, and setupView uses it to tell a fresh start
        // from a restore.
        loader = new ChatLoader(this, savedInstanceState);
        loader.setParams(userId, msgFrom);
        friendStatus = 0;
        // Enables the @Subscribe handlers below; onDestroy unregisters.
        RxBus.get().register(this);
    }

    private void initGameInviteFlow() {
        // Created before the saved-state checks so the flow exists before startGameInvite can
        // reach it from initArguments.
        gameInviteFlow = GameInviteHelper.Companion.create();
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void loadData(boolean isCache) {
    }

    @Override
    public void setupView(@NonNull View view) {
        // The base fragment passes no saved state here; the one onCreate kept for the loader is used.
        setupView(view, loader.arguments);
    }

    /**
     * The order matters: title and click listeners come first, then sendPanel is assigned before
     * initArguments and loadLightInteractionConfig, because both can call into sendPanel.
     */
    public void setupView(@NonNull View view, Bundle state) {
        // Giving the root a click listener makes it consume taps, so taps on empty space do not
        // reach views underneath.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // 调整背景色
        initBackground();

        initClickListeners();
        sendPanel = binding.sendPanel;
        sendPanel.setFm(getChildFragmentManager());
        sendPanel.setMsgFrom(msgFrom);
        sendPanel.setSendMessageListener(this);
        sendPanel.updateSession(userId, 2, true);
        sendPanel.setSensorMap(sensorMap);
        // Every chat except in-game chat uses the panel's dark style.
        sendPanel.setUseDark(msgFrom != MsgFrom.GAME_CHAT);
        // When the panel's layout moves, onLayoutChanged decides whether the message list should
        // scroll to its end.
        sendPanel.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
        // Posting defers the data loads until the root view processes its message queue; onDestroy
        // removes the runnable if it has not run yet.
        binding.rootLayout.post(loader);

        // After recreation the FragmentManager restores the child message list itself, so adding
        // it again would create a second copy under the same tag.
        if (state == null) {
            MessageListFragment fragment = MessageListFragment.newChatInstanceWithValidType(userId, userName, avatarUrl, searchMsgSid, searchContent, msgFrom, messageValidType);
            fragment.setOperationBlocked(isForbidChat);
            getChildFragmentManager().beginTransaction().replace(R.id.message_list, fragment, "chat_tag_message_fragment").commit();
        }

        // Reads the battle and match arguments and may open the invite panel, which uses sendPanel
        // through closeSendPanel.
        initArguments();

        loadLightInteractionConfig();
    }

    /**
     * 处理跟关注相关的逻辑
     *
     * @return 是否处理过该事件，true已经处理，false没处理
     */
    private boolean handleFollowRoom(UserFriendNowPlayGameBean bean) {
        if (bean == null || bean.list == null || bean.list.isEmpty()) {
            return false;
        }
        for (FollowRoomBean item : bean.list) {
            if (TextUtils.equals(userId, item.getUid())) {
                //跟关注相关的逻辑
                String opt = TextUtils.isEmpty(item.getOpt()) ? ImRoomUrls.ROOM_URL + "?roomId=" + item.getRoomId() + "&enterSource=msgList&allocatedId=" + item.getUid() + "&roomEntrance=top_follow_room" : item.getOpt();
                showFollowMarquee(item.getButton(), opt, item.getGameType(), item.getSubType(), item.getUid(), item.getType(), item.getStatus());
                // Exposure is tagged "room_follow" when canFollow() holds and "send_message"
                // otherwise; the click handler picks the same labels from type 1 or 3 instead.
                ChatGameStats.trackChatListButtonExposure("private_chat", item.canFollow() ? "room_follow" : "send_message", item.getGameType(), item.getSubType(), item.getStatus(), item.getUid(), "");
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the invite panel only when the caller allows it and the peer is invitable.
     */
    public void startGameInviteIfAllowed(boolean allowed) {
        if (isChatInvitable() && allowed) {
            startGameInvite();
        }
    }

    /**
     * Sets the plain title text first. A non-empty title is then drawn by the name view anchored
     * over it with the parsed nickname effect, or with no effect when the JSON is missing. An
     * empty title goes through setTitle, which hides the effect view.
     */
    private void updateTitle(String title) {
        binding.wbToolbarTitle.setText(title);
        UserNameEffectBean bean = UserNameEffectBean.fromJson(usernameEffect);
        NicknameEffectBean effect = null;
        if (bean != null) {
            effect = bean.getNicknameEffect();
        }
        if (!TextUtils.isEmpty(title)) {
            binding.toolbarUserNameView.setVisibility(View.VISIBLE);
            binding.toolbarUserNameView.bindAnchor(binding.wbToolbarTitle);
            binding.toolbarUserNameView.setTextWithEffect(title, effect);
        } else {
            setTitle(title);
        }
    }

    /**
     * Plain-text title with the effect view reset and hidden; onNext2 also uses it for
     * input-status text.
     */
    private void setTitle(String title) {
        binding.toolbarUserNameView.reset();
        binding.toolbarUserNameView.setVisibility(View.GONE);
        binding.wbToolbarTitle.setVisibility(View.VISIBLE);
        binding.wbToolbarTitle.setText(title);
    }

    /**
     * Hidden only for friendStatus 1; any other value shows the button.
     */
    public final void updateFriendButton() {
        boolean isFriend = friendStatus == 1;
        binding.addFriendButton.setVisibility(isFriend ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads the battle and match arguments after any auto invite has started, then registers the
     * team listener last.
     */
    private void initArguments() {
        startGameInviteIfAllowed(autoInvite);
        binding.voiceLayout.setOnClickVoiceCloseListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("from")) {
                fromType = arguments.getInt("from");
            }
            if (arguments.containsKey("gameType")) {
                gameType = arguments.getInt("gameType");
            }
            if (arguments.containsKey("sid")) {
                sid = arguments.getString("sid");
            }
            if (arguments.containsKey("battle_match")) {
                isBattleMatch = arguments.getBoolean("battle_match");
            }
            if (arguments.containsKey("battle_msg")) {
                battleOpponent = (BattleGameOpponentBean) arguments.getSerializable("battle_msg");
            }
            if (arguments.containsKey("battle_game_info")) {
                battleGameInfo = (BattleGameBean.GameInfo) arguments.getSerializable("battle_game_info");
            }
            if (arguments.containsKey("organize_team_time_out")) {
                organizeTeamTimeOut = arguments.getInt("organize_team_time_out", 0);
            }
        }
        VoiceRoomState.getInstance().setBattleMatch(isBattleMatch);
        WBLogger.Logcat.tag("TempChatFragment").i("ChatActivity==" + fromType + "\n sid:" + sid);
        // Match-team entry: requests the match team and shows the masking view until a quit-room,
        // timeout or activity-finish event hides it.
        if (fromType == 2) {
            MatchStateHelper.requestMatchTeam(userId, gameType, sid, 1, null);
            binding.maskingView.setVisibility(View.VISIBLE);

            // Only an opponent of type 2 triggers the organize-team event with its timeout and
            // makes sid the voice room id.
            if (battleOpponent != null && battleOpponent.type == 2) {
                RxBus.get().post(new OrganizeTeamEvent(true, organizeTeamTimeOut));
                VoiceRoomState.getInstance().setRoomId(sid);
            }
        } else if (fromType == 3) {// 对战请求
            // Battle-request entry: rebuilds a BattleGameInfo from the argument and posts it. This
            // fragment is already registered with RxBus, so handleBattleChatGame also receives the
            // event.
            if (battleGameInfo != null) {
                BattleGameInfo gameInfo = MatchStateHelper.buildBattleGameInfo(battleGameInfo.gameIcon, battleGameInfo.gameType, battleGameInfo.gameName, battleGameInfo.title, battleGameInfo.timeOut, battleGameInfo.teamType);
                BattleGameInviteEvent error = new BattleGameInviteEvent();
                error.battleGameInfo = gameInfo;
                RxBus.get().post(error);
            }
        }
        teamListener = new EmptyGameInviteListener() {
            @Override
            public void onInviteSent(@Nullable String sid) {
                // A sent invite is turned into a battle invite event with cmd 2001. An empty sid
                // is ignored.
                if (!TextUtils.isEmpty(sid)) {
                    BattleInviteBean battleBean = new BattleInviteBean();
                    battleBean.sid = sid;
                    battleBean.cmd = 2001;
                    BattleInviteEvent result = new BattleInviteEvent();
                    result.battleInvite = battleBean;
                    RxBus.get().post(result);
                }
            }

            @Override
            public void onTeamCreated(long teamId) {
                GameLog.log("ChatActivity中监听到了 onTeamCreated ");
                RxBus.get().post(new BooleanHolder(true));

                if (TempChatFragment.this.inviteModel != null) {
                    if (TempChatFragment.this.inviteModel.inviteType == 3) {
                        LoadingDialogManager.getInstance().show(getContext(), 10000L, true);
                        TempChatFragment.this.sendChatInvite(teamId);
                    } else {
                        TempChatFragment.this.sendBattleInvite(teamId);
                    }
                    // Cleared after sending, so a later team creation does not resend the same
                    // invite.
                    TempChatFragment.this.inviteModel = null;
                }
            }
        };
        GameInviteTeamManager.INSTANCE.addTeamInfoObserver(teamListener);
    }

    /**
     * Called only from onTeamCreated while inviteModel is non-null. ext JSON is read into a string
     * map, a fresh map is used when ext is empty or parses to null, and the team id is then added;
     * ext {"a":"1"} with teamId 7 gives {a=1, teamId=7}.
     */
    private void sendBattleInvite(long teamId) {
        BattleGameInfo battleGameInfo = new BattleGameInfo();
        battleGameInfo.title = inviteModel.title;
        battleGameInfo.gameName = inviteModel.gameName;
        battleGameInfo.gameType = inviteModel.gameType;
        battleGameInfo.themeUrl = inviteModel.themeUrl;
        battleGameInfo.timeout = inviteModel.timeout;
        battleGameInfo.sysInvite = inviteModel.sysInvite;
        battleGameInfo.teamType = inviteModel.teamType;
        battleGameInfo.organizeTeamTimeOut = inviteModel.organizeTeamTimeOut;
        battleGameInfo.timeOffset = inviteModel.timeOffset;
        if (!TextUtils.isEmpty(inviteModel.ext)) {
            battleGameInfo.extInfo = new Gson().fromJson(inviteModel.ext, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        if (battleGameInfo.extInfo == null) {
            battleGameInfo.extInfo = new HashMap<>(2);
        }
        battleGameInfo.extInfo.put("teamId", teamId + "");
        WBMessage message = WBMessage.createMessage(battleGameInfo);
        message.setMessageValidType(messageValidType);
        message.setTo(String.valueOf(userId));
        message.setMsgType(0);
        message.setChatType(1);
        // The sid created with the team ties this message to it.
        message.setSid(inviteSid);
        IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        friendProvider.getFriendInfoCache().sendMessage(message);
    }

    /**
     * Same construction as sendBattleInvite, but with a ChatInviteGameInfo that also carries mode,
     * and with subType taken from ext written into extInfo next to teamId.
     */
    private void sendChatInvite(long teamId) {
        ChatInviteGameInfo chatInviteGameInfo = new ChatInviteGameInfo();
        chatInviteGameInfo.gameName = inviteModel.gameName;
        chatInviteGameInfo.gameType = inviteModel.gameType;
        chatInviteGameInfo.timeOffset = inviteModel.timeOffset;
        chatInviteGameInfo.organizeTeamTimeOut = inviteModel.organizeTeamTimeOut;
        chatInviteGameInfo.themeUrl = inviteModel.themeUrl;
        chatInviteGameInfo.title = inviteModel.title;
        chatInviteGameInfo.timeout = inviteModel.timeout;
        chatInviteGameInfo.mode = inviteModel.mode;
        if (!TextUtils.isEmpty(inviteModel.ext)) {
            chatInviteGameInfo.extInfo = new Gson().fromJson(inviteModel.ext, new TypeToken<Map<String, String>>(){}.getType());
        }

        if (chatInviteGameInfo.extInfo == null) {
            chatInviteGameInfo.extInfo = new HashMap<>(2);
        }
        chatInviteGameInfo.extInfo.put("teamId", teamId + "");
        chatInviteGameInfo.extInfo.put("subType", inviteModel.getSubTypeFromExt());
        WBMessage message = WBMessage.createMessage(chatInviteGameInfo);
        message.setMessageValidType(messageValidType);
        message.setTo(String.valueOf(userId));
        message.setMsgType(0);
        message.setChatType(1);
        message.setSid(inviteSid);
        IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        friendProvider.getFriendInfoCache().sendMessage(message);
    }

    /**
     * True only when a current team exists and its scene code is "single_chat" or "temp_group".
     */
    public static boolean isTeamInSingleChat() {
        Team team = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        if (team == null) {
            return false;
        }
        String sceneCode = team.getSceneCode();
        return TextUtils.equals(sceneCode, "single_chat") || TextUtils.equals(sceneCode, "temp_group");
    }

    /**
     * The panel-enabled lookup runs first, but the user id "10000001" always returns false
     * whatever that lookup gives.
     */
    public boolean isChatInvitable() {
        boolean canSelect = PanelRedDotManager.getInstance().isPanelEnabled(2, userId, 0);
        if (TextUtils.equals(userId, "10000001")) {
            return false;
        }
        return canSelect;
    }

    /**
     * Direct battle message with no sid, used by handleBattleChatGame after it has stripped any
     * teamId.
     */
    private void sendBattleGameMessage(BattleGameInfo battleGameInfo) {
        WBMessage message = WBMessage.createMessage(battleGameInfo);
        message.setMessageValidType(messageValidType);
        message.setTo(String.valueOf(userId));
        message.setMsgType(0);
        message.setChatType(1);
        IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        friendProvider.getFriendInfoCache().sendMessage(message);
    }

    /**
     * Scrolls to the last message when the panel's top moves up by more than the status bar plus
     * 44dp. With a 24px status bar, 44dp as 132px and an old top of 1800, a new top of 1000 gives
     * 1156 < 1800, so the list scrolls.
     */
    public final void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float dimension = getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_44);
        if (top + SystemBarUtil.getStatusBarHeight() + dimension < oldTop) {
            Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
            if (messageListFragment instanceof MessageListFragment) {
                ((MessageListFragment) messageListFragment).scrollToLastPosition();
            }
        }
    }


    //region 业务处理
    private void onUserInfoChanged(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (TextUtils.equals(userId, userInfo.uid)) {
            userName = userInfo.username;
            usernameEffect = userInfo.usernameEffect;
            // Stores the peer's mute state as 1 or 0; refreshTitle reads it right after to show
            // the mute icon.
            FeatureFlagStore.getInstance().setFlag(userId, userInfo.isMute() ? 1 : 0);
            refreshTitle();
            avatarUrl = userInfo.iconImg;
            // Decoration is cached only when this user is the signed-in one. Empty lists and
            // missing patterns are written as "" so stale values are replaced.
            if (UserInfoSPManager.getInstance().isSelf(userId)) {
                if (userInfo.getHeadDressList() != null && userInfo.getHeadDressList().size() > 0) {
                    UserInfoSPManager.getInstance().setHeadDressList(GsonHolder.getGson().toJson(userInfo.headDressList));
                } else {
                    UserInfoSPManager.getInstance().setHeadDressList("");
                }
                if (userInfo.getUsernamePattern() != null) {
                    UserInfoSPManager.getInstance().setUsernamePattern(GsonHolder.getGson().toJson(userInfo.usernamePattern));
                } else {
                    UserInfoSPManager.getInstance().setUsernamePattern("");
                }
            }


            // A non-friend peer with valid type 0 gets the no-longer-friends hint once the info
            // loads.
            if (isInputRestricted()) {
                sendPanel.setInteractHintWithType(true, getString(R.string.not_friend_any_more), 1);
            }
        }

        SessionService.getInstance().updateSessionNofify(userInfo.uid, 1, userInfo.mute);
    }


    /**
     * Reads the flag that onUserInfoChanged just stored for this peer, then redraws the title with
     * the current name.
     */
    private void refreshTitle() {
        String title = userName;
        // The mute icon is shown or hidden here from the stored mute flag.
        if (FeatureFlagStore.getInstance().isEnabled(userId)) {
            binding.muteIcon.setVisibility(View.VISIBLE);
        } else {
            binding.muteIcon.setVisibility(View.GONE);
        }
        updateTitle(title);
    }

    /**
     * The callback checks binding because it can arrive after the view is gone. A null count
     * counts as 0 and hides the badge, counts up to 99 show as they are, and 150 shows "99+".
     */
    private void refreshUnreadBadge() {
        List<Long> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(userId)) {
            ids.add(Long.parseLong(userId));
        }
        RSessionService.getInstance().getUnReadMsgCountFilter(ids, null, new ResultSubscriber<Integer>() {
            @Override
            public void onNext(Integer count) {
                super.onNext(count);
                if (binding != null) {
                    int replaceCount = count != null ? count : 0;
                    if (replaceCount > 0) {
                        String text = "" + replaceCount;
                        if (replaceCount > 99) {
                            text = "99+";
                        }
                        binding.unreadCount.setVisibility(View.VISIBLE);
                        binding.unreadCount.setText(text);
                    } else {
                        binding.unreadCount.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * A cached config is applied at once; otherwise a fetch runs and its callback applies it.
     */
    private void loadLightInteractionConfig() {
        LightInteractionManager manager = LightInteractionManager.INSTANCE;
        LightInteractionConfig config = manager.getConfig();
        if (config == null) {
            manager.fetchConfig(this::onLightInteractionConfig);
        } else {
            applyQuickInteractions(config);
        }
    }

    /**
     * Returns Kotlin's Unit type so it can serve as the fetch callback; a null config is ignored
     * and the panel keeps its current items.
     */
    public final Unit onLightInteractionConfig(LightInteractionConfig config) {
        if (config != null) {
            applyQuickInteractions(config);
        }
        return null;
    }

    /**
     * Only the normal item group goes to the panel; when it is null the panel receives an empty
     * list.
     */
    private void applyQuickInteractions(LightInteractionConfig config) {
        List<LightInteractionConfig.ResItem> quicks = new ArrayList<>();
        if (config.getNormal() != null) {
            quicks.addAll(config.getNormal());
        }
        sendPanel.setQuickLightInteractionData(quicks);
    }

    /**
     * Pushes the new valid type to the message list and reloads the panel session, then rechecks
     * sending. Type 0 reloads with false and every other type with true.
     */
    private void updateMessageValidType(int validType) {
        messageValidType = validType;

        Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
        if (messageListFragment instanceof MessageListFragment) {
            ((MessageListFragment) messageListFragment).setValidType(validType);
        }
        if (sendPanel != null) {
            sendPanel.reloadSession(validType != 0);
        }
        checkCanSend();
    }

    /**
     * Checks run in a fixed order and the first match sets the hint and returns false. A forbid
     * end time of -1 or one later than server time blocks first. Next, for a non-friend, valid
     * type 0 shows "not friends" and type 2 shows the expiry hint. isForbidChat comes last.
     * Example: type 1, not a friend, not forbidden clears the hint and returns true.
     */
    private boolean checkCanSend() {
        if (sendPanel == null) {
            return false;
        }
        if (UserInfoSPManager.getInstance().getChatForbidEndTime() == -1
                || UserInfoSPManager.getInstance().getChatForbidEndTime() > ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis())) {
            sendPanel.setInteractHint(true, "聊天功能限制使用中，详情请查看审核通知");
            return false;
        }
        if (messageValidType == 0 && friendStatus != 1) {
            sendPanel.setInteractHintWithType(true, getString(R.string.not_friend_any_more), 1);
            return false;
        } else if (messageValidType == 2 && friendStatus != 1) {
            sendPanel.setInteractHintWithType(true, "已过期，加好友可继续聊天", 1);
            return false;
        } else if (isForbidChat) {
            sendPanel.setInteractHint(true, "同一局游戏中，暂不能发送消息");
            return false;
        }
        sendPanel.setInteractHint(false, "");
        return true;
    }

    /**
     * Hides any open extra panel first, then resets input state; both steps are skipped before
     * sendPanel is assigned.
     */
    private void closeSendPanel() {
        if (sendPanel != null && sendPanel.hasExtra()) {
            sendPanel.hideExtra();
        }
        if (sendPanel != null) {
            sendPanel.resetInputState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存数据
        outState.putString("user_id", userId);
        outState.putString("user_name", userName);
    }

    /**
     * Lets the panel rebuild its extra fragments from the saved-state bundle the loader carries;
     * it does nothing before sendPanel is assigned.
     */
    private void restoreSendPanel(Bundle savedInstanceState) {
        if (sendPanel == null) return;
        sendPanel.initExtraFragments(savedInstanceState);
    }

    /**
     * The "call ended" local tip appears only when the timer was running, the peer is not
     * "10000001" and the close was manual. The overlay and timer are stopped either way, and game
     * sound, the game view for roomId and communication status are reset.
     */
    private void closeVoice(boolean isManual) {
        WBLogger.Logcat.tag("ChatActivity").d("====closeVoice====");
        if (binding.voiceLayout.isRunning() && !TextUtils.equals("10000001", userId) && isManual) {
            MatchStateHelper.showLocalTip("通话已结束", userId, 1);
        }
        binding.voiceLayout.setVisibility(View.GONE);
        binding.voiceLayout.stopTimer();
        RtcManager.getInstance().setEngineActive(true);

        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).setGameSoundEnabled(false);
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).removeGameView(roomId);
        CommunicationStatusManager.getInstance().resetStatus();
    }

    /**
     * Acts only when the current team belongs to a single-chat or temp-group scene. The team
     * master disbands the team and anyone else leaves it; the manager's current team is cleared in
     * both cases.
     */
    private static void leaveTempTeam() {
        GameInviteTeamManager teamManager = GameInviteTeamManager.INSTANCE;
        if (teamManager.isInTeam() && isTeamInSingleChat()) {
            Team team = teamManager.getCurrentTeam();
            if (team != null) {
                GameLog.log("检测到已经在组队中了额，并且当前所在组队是【临时私聊】组队，所以直接退出.....");
                if (team.isTeamMaster(UserSession.getUid())) {
                    teamManager.disbandTeam(team.getId() + "");
                } else {
                    teamManager.leaveTeam();
                }
                //置空清理掉
                teamManager.setCurrentTeam(null);
            }
        }
    }


    /**
     * 设置跑马灯参数
     *
     * @param desc     描述文字
     * @param opt      跳转链接
     */
    private void showFollowMarquee(String desc, String opt, String gameType, String subType, String uid, int type, String status) {
        MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem(desc, opt);
        binding.marqueeContainer.setVisibility(View.VISIBLE);
        if (SkinManager.getInstance().isDarkMode() && msgFrom != MsgFrom.GAME_CHAT) {
            binding.marquee.setTvColor(Color.parseColor("#FF999999"));
            binding.jumpIcon.setImageResource(R.drawable.marquee_jump_iv_dark);
        }
        binding.marquee.setViewWidth((int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_120));
        binding.marquee.setText(item);
        binding.marquee.setItemClickListener(new MarqueeView.ItemClickListener() {
            @Override
            public void onItemClick(String opt) {
                if (TextUtils.isEmpty(opt)) {
                    return;
                }
                //点击跑马灯跳转
                UserInfoSPManager.getInstance().setEnterRoomSource("top_follow_room");
                UserInfoSPManager.getInstance().setEnterRoomUid(uid);
                RouteNavigator.navigate(getActivity(), opt);
                ChatGameStats.trackChatListClick("private_chat", type == 1 || type == 3 ? "room_follow" : "send_message", gameType, subType, status, uid, "");
            }
        });
    }
    //endregion

    //region SendPanel 事件处理
    @Override
    public void sendText(String text, Serializable endItemValue) {
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        TextInfo textInfo = new TextInfo();
        textInfo.message = text;
        if (endItemValue != null) {
            //引用消息类型【仅仅供【发送】文本消息的时候使用】
            textInfo.quoteInfo = ((MsgItem) endItemValue).getQuoteMessageInfo();
        }
        WBMessage message = WBMessage.createMessage(textInfo);
        message.setMessageValidType(messageValidType);
        message.setTo(userId);
        if (msgFrom == MsgFrom.GAME_CHAT) {
            message.point_from = 2;
            message.sensorMap = sensorMap;
        }
        IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        friendProvider.getFriendInfoCache().sendMessage(message);
    }

    @Override
    public boolean sendDanmuText(String text) {
        //nothing
        return true;
    }

    @Override
    public void sendImage(String thumbUrl, String url, boolean isEmoji) {
        PictureInfo pictureInfo = new PictureInfo();
        pictureInfo.isEmoji = isEmoji;
        pictureInfo.thumbnailUrl = thumbUrl;
        pictureInfo.urlLarge = url;
        WBMessage message = WBMessage.createMessage(pictureInfo);
        message.setMessageValidType(messageValidType);
        message.setTo(userId);
        if (msgFrom == MsgFrom.GAME_CHAT) {
            message.point_from = 2;
            message.sensorMap = sensorMap;
        }
        IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        friendProvider.getFriendInfoCache().sendMessage(message);
    }

    @Override
    public void onAudioImgSend() {

    }

    @Override
    public void sendVoice(String filePath, String amrFileName) {
        VoiceInfo voiceInfo = new VoiceInfo();
        voiceInfo.voiceUrl = filePath;
        voiceInfo.voiceLength = AMRSoundUtils.getInstance().getAudioDuration(amrFileName);
        if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getVoiceBubbleId())) {
            voiceInfo.bubble = 0;
        } else {
            voiceInfo.bubble = Integer.parseInt(UserInfoSPManager.getInstance().getVoiceBubbleId());
        }
        WBMessage message = WBMessage.createMessage(voiceInfo);
        message.setMessageValidType(messageValidType);
        message.setTo(userId);
        if (msgFrom == MsgFrom.GAME_CHAT) {
            message.point_from = 2;
            message.sensorMap = sensorMap;
        }
        IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        friendProvider.getFriendInfoCache().sendMessage(message);
    }

    @Override
    public void senMora(int finger) {
        MoraInfo moraInfo = new MoraInfo();
        moraInfo.fingerNumber = finger;
        WBMessage message = WBMessage.createMessage(moraInfo);
        message.setMessageValidType(messageValidType);
        message.setTo(userId);
        if (msgFrom == MsgFrom.GAME_CHAT) {
            message.point_from = 2;
            message.sensorMap = sensorMap;
        }
        IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        friendProvider.getFriendInfoCache().sendMessage(message);
    }

    @Override
    public void sendDice(int maxNum) {
        HttpBaseApiServiceProvider.apiService().diceNum(UserSession.getUid(), userId, "private").compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String msg, JsonElement data) {
                dismissLoadingDialog();
                AppToastUtil.show(msg);
            }

            @Override
            public void onSuccess(JsonElement data, String serverTime) {
                dismissLoadingDialog();
                JsonObject dataJson = data.getAsJsonObject();
                if (dataJson != null) {
                    int diceNumber = dataJson.get("num").getAsInt();
                    DiceInfo diceInfo = new DiceInfo();
                    diceInfo.diceNumber = diceNumber;
                    WBMessage message = WBMessage.createMessage(diceInfo);
                    message.setMessageValidType(messageValidType);
                    message.setTo(userId);
                    if (msgFrom == MsgFrom.GAME_CHAT) {
                        message.point_from = 2;
                        message.sensorMap = sensorMap;
                    }
                    IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
                    friendProvider.getFriendInfoCache().sendMessage(message);
                }
            }

            @Override
            public void onException(Throwable error) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void confirmPasteText(@NonNull String text) {

    }

    @Override
    public void onAvatarAnim(AvatarAnimBean bean) {
        viewModel.sendAvatarAnim(userId, "", 0, bean);
    }

    @Override
    public void onClick(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RouteNavigator.navigate(getContext(), url);
    }

    @Override
    public boolean isPanelLocked() {
        return false;
    }

    @Override
    public void showAvatarPanel() {
        sendPanel.showExtra(new AvatarPanelFragment());
        ((MessageListFragment) getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment")).scrollToBottom();
    }

    @Override
    public void playMusic() {
        RouteNavigator.navigate(getContext(), RoutePaths.MUSIC_URL);
    }

    @Override
    public void uploadUserDanmuAutoOpen() {
        //nothing
    }

    public void onInputChanged(String status) {
    }

    @Override
    public void suspend() {
        // The input status is never sent without a user id, or to 10000001.
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals("10000001", userId)) {
            MatchStateHelper.sendInputStatus(userId, 10);
        }
    }

    @Override
    public boolean isSuspended() {
        if (FeedVoiceManager.getInstance().isPlaying()) {
            ((IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation()).stopAudio();
        }
        if (binding.voiceLayout.isRunning()) {
            showToast(getString(R.string.str_voice_communicating));
            return true;
        }
        return false;
    }

    @Override
    public void startGameInvite() {
        if (TextUtils.equals(userId, "10000001")) {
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
        if (gameInviteFlow != null) {
            GameInviteArgs.PlayerInfo playerInfo = new GameInviteArgs.PlayerInfo();
            playerInfo.playerId = userId;
            playerInfo.playerName = userName;
            GameInviteArgs.Builder builder = new GameInviteArgs.Builder()
                    .setPlayerInfo(playerInfo)
                    .setSceneCode("single_chat")
                    .setSceneValue(userId);
            if (autoInvite) {
                builder.setAutoTeam(true).setGameType(gameTag).setSubType(subType).setTabType(tabType);
            }
            GameInviteArgs args = builder.build();
            gameInviteFlow.bindFragment(this);
            gameInviteFlow.setDismissListener(() -> onGameInviteFinished());
            GameFragment.Args fragmentArgs = new GameFragment.Args(false, false, args, null);
            gameInviteFlow.showGame(getChildFragmentManager(), fragmentArgs);
        }
        // The send panel is closed and tracking runs even when gameInviteFlow is null.
        closeSendPanel();
        ChatGameStats.trackGamePopupOpen(ChatGameStats.SINGLE_CHAT_PAGE, duelReason);

        TrackEventReporter.reportInviteClick(getContext(), "single_chat", "invite_game", userId, "", battleOpponent == null ? "" : String.valueOf(battleOpponent.gameType));
        TrackEventReporter.reportPrivateChatInvite(getContext(), "privatechat", "", "", "", "");
    }

    public final void onGameInviteFinished() {
        autoInvite = false;
    }

    /**
     * True for valid type 0 with a non-friend peer, the same condition as the first friendship
     * check in checkCanSend.
     */
    public final boolean isInputRestricted() {
        return messageValidType == 0 && friendStatus != 1;
    }
    //endregion

    @Subscribe
    public void onChatStateChangedEvent(HasChattedEvent hasChattedEvent) {
        if (hasChattedEvent != null && TextUtils.equals(hasChattedEvent.getUid(), userId)) {
            TempChatHeaderWrapper wrapper = TempChatHeaderWrapper.getInstance();
            if (hasChattedEvent.getHasChatted()) {
                wrapper.setRandomMsgCard(null);
            }
            Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
            if (fragment instanceof MessageListFragment) {
                ((MessageListFragment) fragment).setChatHeader(wrapper);
            }
        }
    }

    /**
     * The handled/not-handled result is not used here.
     */
    public final void onFriendNowPlayGame(UserFriendNowPlayGameBean bean) {
        handleFollowRoom(bean);
    }

    /**
     * parseData must run before the card getters. The random card is skipped when it was removed
     * earlier for this peer, and the header goes to the message list only if that child exists.
     */
    public final void onGuideMsg(TempChatGuideMsgBean bean) {
        if (bean != null) {
            TempChatHeaderWrapper wrapper = TempChatHeaderWrapper.Companion.getInstance();
            bean.parseData();
            wrapper.setUserInfoCard(bean.getUserInfoCard());
            if (!UserInfoSPManager.getInstance().isRemovedChatRandomMsgCard(userId)) {
                wrapper.setRandomMsgCard(bean.getRandomMsgBean());
            }
            Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
            if (fragment instanceof MessageListFragment) {
                ((MessageListFragment) fragment).setChatHeader(wrapper);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AMRSoundUtils.getInstance().stopPlaying(null);
        TempChatHeaderWrapper.getInstance().release();
        RxBus.get().post(new ChatUserIdEvent(null));
        RxBus.get().post(new MatchStateEvent(0));
        RxBus.get().unregister(this);
        // For battle matches, the voice room state is reset; the match user is cleared unless the
        // room was floating, in which case only the floating flag is cleared.
        if (isBattleMatch) {
            VoiceRoomState.getInstance().reset();
            if (!VoiceRoomState.getInstance().isFloating()) {
                MatchStateHelper.setMatchUser(null);
            } else {
                VoiceRoomState.getInstance().setFloating(false);
            }
        }
        CountDownUtil.getInstance().stop();
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unRegisterISetAutoInviteNullb(this);
        WBMessageDispatcher.getInstance().getChatApi().unregisterNewMessageObserver(this);
        LoadingDialogManager.getInstance().dismiss();
        // With the engine active and no voice call, the voice overlay is closed and the game
        // dialog dismissed; the engine flag is then turned off either way.
        if (RtcManager.getInstance().isEngineActive()) {
            if (!CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                closeVoice(true);
                IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                gameProvider.dismissGameDialog();
            }
            RtcManager.getInstance().setEngineActive(false);
        }
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).release();
        requestTracker.removeCallbacksAndMessages(null);
        if (dialog != null) {
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
            dialog = null;
        }
        closeSendPanel();
        if (binding != null) {
            // Removes the loader if it has not run yet, so it does not start loads for a destroyed
            // fragment.
            binding.rootLayout.removeCallbacks(loader);
        }
        if (teamListener != null) {
            GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(teamListener);
            teamListener = null;
        }
        leaveTempTeam();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.toolbarUserNameView.release();
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onFilterUids(StringListBox event) {
        List<String> uids = event.items;
        if (uids != null && !uids.isEmpty() && event.items.contains(userId)) {
            isForbidChat = true;
        } else {
            isForbidChat = false;
        }
        checkCanSend();
        Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
        if (messageListFragment instanceof MessageListFragment) {
            ((MessageListFragment) messageListFragment).setOperationBlocked(isForbidChat);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
        gameProvider.exitGame();

        if (msgFrom != MsgFrom.GAME_CHAT) {
            IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
            isForbidChat = friendProvider.getFriendInfoCache().isMemberInAnyRoom(userId);
            Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
            if (messageListFragment instanceof MessageListFragment) {
                ((MessageListFragment) messageListFragment).setOperationBlocked(isForbidChat);
            }
        }
        checkCanSend();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sendPanel != null) {
            sendPanel.resetInputState();
        }
        UserInfoSPManager.getInstance().setScore(friendScore);
        WBMessageDispatcher.getInstance().getChatApi().saveSessionDraft(userId, ChatType.CHAT_TYPE_PERSONAL.getType(), null);
    }

    @Override
    public void onSetAutoInvite(boolean autoInvite) {
        this.autoInvite = autoInvite;
    }

    @Override
    public void onStart() {
        mRxbusAutoRegist = false;

        super.onStart();
        binding.toolbarUserNameView.enablePlayback();
        // The banner shows only when the unread flag setting is 1 and at least 10 messages are
        // unread: 12 shows "12 条新消息" and 150 shows "99+ 条新消息". If no session is found, the
        // previous count and time are kept.
        if (UserInfoSPManager.getInstance().getShowUnReadFlg() == 1) {
            Session session = SessionService.getInstance().getSessionBySessionId(userId, 1);
            if (session != null) {
                unreadCount = session.getCount();
                lastMessageTime = session.lastMessageTime;
            }
            if (unreadCount >= 10) {
                binding.messagePositionLayout.setVisibility(View.VISIBLE);
                if (unreadCount > 99) {
                    binding.messagePositionText.setText("99+ 条新消息");
                } else {
                    binding.messagePositionText.setText(String.format("%d 条新消息", unreadCount));
                }
                Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
                if (messageListFragment instanceof MessageListFragment) {
                    ((MessageListFragment) messageListFragment).setPendingTimeMarker(lastMessageTime);
                }
            }
        }
        // Unread is cleared and this peer is marked as the one being chatted with, so incoming
        // messages from them are not counted while the screen is visible.
        WBMessageDispatcher.getInstance().getChatApi().clearUnread(userId, 1);
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId(userId);
        friendScore = UserInfoSPManager.getInstance().getScore();
    }

    @Override
    public void onStop() {
        binding.toolbarUserNameView.pausePlayback();
        super.onStop();
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId("");
        WBMessageDispatcher.getInstance().getChatApi().clearUnread(userId, 1);
        AMRSoundUtils.getInstance().stopPlaying(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(getActivity(), requestCode, grantResults);
    }

    @Override
    public void onNext2(long time) {
        //输入状态
        WBLogger.Logcat.tag("ChatActivity").d("========input Status========onRunning==" + time);
        if (inputStatus != null) {
            if (!TextUtils.isEmpty(inputStatus.content)) {
                setTitle(inputStatus.content);
                return;
            }
            setTitle(getString(R.string.msg_input));
        }
    }

    @Override
    public void onCompleted() { // 输入状态倒计时完成
        WBLogger.Logcat.tag("ChatActivity").d("========input Status========onCompleted==");
        updateTitle(userName);
    }

    /**
     * Non-game chats take the skin colour "bg_b16_color"; in-game chat uses the bubble drawable.
     */
    public void initBackground() {
        if (msgFrom != MsgFrom.GAME_CHAT) {
            int bgColor = SkinManager.getInstance().getSkinResources().getColor("bg_b16_color");
            binding.rootLayout.setBackgroundColor(bgColor);
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.chat_bubble_content_bg);
        }
    }

    /**
     * The back and banner clicks are throttled to the first tap in each 1000 ms. Back finishes the
     * activity when it is a ChatActivity; otherwise it resets input and calls navigator, doing
     * nothing when no navigator is set.
     */
    public void initClickListeners() {
        updateTitle(userName);
        binding.toolbar.setOnClickListener(view -> {});
        ViewClickBinder.bindClick(binding.addFriendButton, v -> onAddFriendClick(v));
        Observable<Void> backClicks = RxView.clicks(binding.wbToolbarBack);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        backClicks.throttleFirst(1000L, unit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (getActivity() instanceof ChatActivity) {
                    getActivity().finish();
                    return;
                }
                if (navigator != null) {
                    if (sendPanel != null) {
                        sendPanel.resetInputState();
                    }
                    navigator.back();
                }
            }
        });
        // Hides the unread banner and scrolls the list to the time marker recorded in onStart.
        RxView.clicks(binding.messagePositionLayout).throttleFirst(1000L, unit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                binding.messagePositionLayout.setVisibility(View.GONE);
                Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
                if (messageListFragment instanceof MessageListFragment) {
                    ((MessageListFragment) messageListFragment).scrollToTimeMarker(lastMessageTime);
                }
            }
        });
    }

    /**
     * Opens the pricing dialog for the peer; its free-add callback adds the friend. The click is
     * reported whether or not the dialog leads to an add.
     */
    public final void onAddFriendClick(Void r) {
        PriceDialogHelper.create().setRequestUrl(userId)
                .setNickname(userName)
                .setFreeCallback((dialog, code) -> onAddFriendConfirm(dialog, code))
                .fromContext(getContext());

        new TrackEventReporter.EventBuilder()
                .clickType()
                .pageName(PAGE_NAME)
                .buttonName("add_friend")
                .putParam("to_uid", userId)
                .send();
    }

    /**
     * The dialog and button index are not used; the result comes back through
     * selfAddFriendEventListener.
     */
    public final void onAddFriendConfirm(SystemDialogFragment dialogFragment, int which) {
        FriendService.getInstance().addFriendNew(userId, "dazi_bell", PAGE_NAME, "", 0 + "", 0, 0L, 0, AddFriendWithBlackNameUtils.createFailCallback(getContext(), userId));
    }

    @Override
    public void onGameSelected(@NonNull SelectedGameInfo info, boolean createTeam) {
        Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
        if (messageListFragment instanceof MessageListFragment) {
            ((MessageListFragment) messageListFragment).setGameInviteCreating(createTeam);
        }
        if (info.selectedNewGameConf == null) {
            return;
        }
        if (createTeam) {
            inviteSid = UUID.randomUUID().toString();
            SelectedNewGameConf conf = info.selectedNewGameConf;
            GameInviteTeamManager.CreateTeamInfo createTeamInfo = new GameInviteTeamManager.CreateTeamInfo(conf.title, info.sceneCode, info.sceneValue, conf.gameType, conf.getSubTypeFromExt(), info.tabType, 0, conf.ext, info.frameworkType, true, inviteSid, "");
            HashMap ext = new HashMap<>();
            ext.put("messageValidType", messageValidType);
            createTeamInfo.setUnifyUrlExt(ext);
            GameInviteTeamManager.INSTANCE.createTeam(createTeamInfo);
            ChatInviteGameModel model = new ChatInviteGameModel();
            model.title = conf.title;
            model.gameName = conf.gameName;
            model.gameType = conf.gameType;
            model.inviteType = conf.inviteType;
            model.subType = conf.subType;
            model.sysInvite = conf.sysInvite;
            model.ext = conf.ext;
            model.mode = conf.mode;
            model.teamType = conf.teamType;
            model.themeUrl = conf.themeUrl;
            model.organizeTeamTimeOut = conf.organizeTeamTimeOut;
            model.timeOffset = conf.timeOffset;
            // The invite timeout includes the server time offset so it matches server time.
            model.timeout = conf.timeout + ServerTimeManager.getInstance().getServerTimeOffset();
            inviteModel = model;
            return;
        }
        ChatInviteGameModel model = new ChatInviteGameModel();
        SelectedNewGameConf conf = info.selectedNewGameConf;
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
        model.title = conf.title;
        IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
        SelectedNewGameConf selectedConf = info.selectedNewGameConf;
        gameProvider.sendChatInvite(selectedConf.gameType, TextUtils.isEmpty(selectedConf.ext) ? "" : info.selectedNewGameConf.ext, userId, 1, messageValidType, model);
    }

    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {
        if (TextUtils.equals(userId, event.userId)) {
            friendStatus = 1;
            updateMessageValidType(0);
            updateFriendButton();
        }
    }

    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        if (TextUtils.equals(userId, event.userId)) {
            friendStatus = 0;
            sendPanel.setInteractHintWithType(true, getString(R.string.not_friend_any_more), 1);
            Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
            if (messageListFragment instanceof MessageListFragment) {
                ((MessageListFragment) messageListFragment).refreshAdapter();
            }
            closeSendPanel();
            updateFriendButton();
        }
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        String uid = event.uid;
        if (uid != null && uid.equals(this.userId)) {
            LoadingDialogManager.getInstance().dismiss();
            if (event.success) {
                friendStatus = 1;
                updateMessageValidType(0);

                updateFriendButton();
            }

            if (event.code != 20011 && !TextUtils.isEmpty(event.desc)) {
                showToast(event.desc);
            }
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        String uid = event.uid;
        if (uid != null && uid.equals(this.userId)) {
            LoadingDialogManager.getInstance().dismiss();
            if (event.success) {
                friendStatus = 0;
                Fragment messageListFragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
                if (messageListFragment instanceof MessageListFragment) {
                    ((MessageListFragment) messageListFragment).refreshAdapterSafely();
                }
                updateFriendButton();
                closeSendPanel();
                sendPanel.setInteractHintWithType(true, getString(R.string.not_friend_any_more), 1);
            }
            if (!TextUtils.isEmpty(event.desc)) {
                showToast(event.desc);
            }
        }
    }

    @Subscribe
    public void onUnifyCreateTeamEvent(UnifyCreateTeamEvent event) {
        if (!TextUtils.equals(userId, event.getUid()) || !ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        CreateTeamFlowManager.CreateTeamFlowParams params = new CreateTeamFlowManager.CreateTeamFlowParams(event.getGotoUrl(), "single_chat", userId, this.messageValidType);
        CreateTeamFlowManager.INSTANCE.unifyStartWithCallback(getContext(), getParentFragmentManager(), params, this.mCompositeSubscription, new CreateTeamFlowManager.FlowListener() {
            @Override
            public void onTeamCreated(CreateTeamUnifyGameInfo teamInfo, String sid) {
                inviteModel = ChatInviteGameModel.from(teamInfo);
                inviteSid = sid;
            }

            @Override
            public void onInterrupted(@NonNull String msg) {
                WBLogger.Logcat.tag("unifyCreateTeam").e(msg);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshUnreadBadge();
    }

    @Subscribe
    public void notifyQuitRoomEventListener(QuitRoomEvent event) {
        if (fromType == 2) {
            binding.maskingView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void handleBattleChatGame(BattleGameInviteEvent event) {
        ChatInviteGameModel inviteModel = event.inviteModel;
        BattleGameInfo battleGameInfo = event.battleGameInfo;
        IGameProvider gameProvider;
        if (inviteModel != null || battleGameInfo != null) {
            if (event.isReinvite) {
                GameLog.log("再次邀请，走新流程.... createTeam");
                //走新流程
                if (inviteModel == null) {
                    inviteModel = new ChatInviteGameModel();
                    inviteModel.title = battleGameInfo.title;
                    inviteModel.gameName = battleGameInfo.gameName;
                    inviteModel.gameType = battleGameInfo.gameType;
                    inviteModel.themeUrl = battleGameInfo.themeUrl;
                    inviteModel.timeout = battleGameInfo.timeout;
                    inviteModel.timeOffset = battleGameInfo.timeOffset;
                    inviteModel.sysInvite = battleGameInfo.sysInvite;
                    inviteModel.teamType = battleGameInfo.teamType;
                    inviteModel.organizeTeamTimeOut = battleGameInfo.organizeTeamTimeOut;
                    inviteModel.ext = GsonHolder.getGson().toJson(battleGameInfo.extInfo);
                    inviteModel.mode = inviteModel.inviteType = battleGameInfo.teamType;
                }
                inviteSid = UUID.randomUUID().toString();
                GameInviteTeamManager.CreateTeamInfo createTeamInfo = new GameInviteTeamManager.CreateTeamInfo(inviteModel.title, "single_chat", userId, inviteModel.gameType, inviteModel.getSubTypeFromExt(), 1, 0, inviteModel.ext, 1, true, inviteSid, "");
                HashMap ext = new HashMap<>();
                ext.put("messageValidType", messageValidType);
                createTeamInfo.setUnifyUrlExt(ext);

                GameInviteTeamManager.INSTANCE.createTeam(createTeamInfo);
                this.inviteModel = inviteModel;
            } else {
                if (inviteModel == null) {
                    if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                        showToast(getString(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1));
                        return;
                    }
                    // A stale team id from an earlier invite is dropped before resending.
                    if (battleGameInfo.extInfo != null) {
                        battleGameInfo.extInfo.remove("teamId");
                    }
                    sendBattleGameMessage(battleGameInfo);
                } else {
                    String ext = TextUtils.isEmpty(inviteModel.ext) ? "" : inviteModel.ext;
                    // Removes teamId from the ext JSON; on a parse error the original ext is sent
                    // unchanged.
                    if (!TextUtils.isEmpty(ext)) {
                        try {
                            JSONObject jsonObject = new JSONObject(ext);
                            if (jsonObject.has("teamId")) {
                                jsonObject.remove("teamId");
                            }
                            ext = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                    gameProvider.sendChatInvite(inviteModel.gameType, ext, userId, 1, messageValidType, inviteModel);
                }
            }
        }
    }

    @Subscribe
    public void handleCocosVoice(SelectableItem selectableItemEvent) {
        WBLogger.Logcat.tag("ChatActivity").d("====isOpen:" + selectableItemEvent.visible + "  isLeaveChannel:" + isLeaveChannel);
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            return;
        }
        if (selectableItemEvent.visible && !isLeaveChannel) {
            binding.voiceLayout.setVisibility(View.VISIBLE);
            binding.voiceLayout.startTimer();
            roomId = selectableItemEvent.title;
            RtcManager.getInstance().setEngineActive(true);
            CommunicationStatusManager.getInstance().setVoicingEnvironment();
        } else if (selectableItemEvent.selected) {
            closeVoice(selectableItemEvent.enabled);
        } else {
            if (binding.voiceLayout.isRunning() && selectableItemEvent.enabled) {
                MatchStateHelper.showLocalTip("通话已结束", userId, 1);
            }
            binding.voiceLayout.setVisibility(View.GONE);
            binding.voiceLayout.stopTimer();
            RtcManager.getInstance().setEngineActive(true);
            IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
            gameProvider.setGameSoundEnabled(false);
            CommunicationStatusManager.getInstance().resetStatus();
        }
    }

    @Override
    public void onCloseClick(long time) { // 主动关闭语音悬浮球
        WBLogger.Logcat.tag("ChatActivity").d("====onClickVoiceClose===roomId:" + roomId);
        closeVoice(true);
        ChatGameStats.trackPlayerClose(getContext(), "private_chat", userId, time);
    }

    @Subscribe
    public void handleQuitActivity(ActivityFinishEvent event) {
        if (fromType == 2) {
            binding.maskingView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void handleInputStatus(InputStatusEvent event) {
        if (!isInputRestricted()) {
            inputStatus = event.bean;
            if (inputStatus == null) {
                return;
            }
            if (TextUtils.equals(inputStatus.fromUid, userId)) {
                CountDownUtil.getInstance().setListener(this).setIntervalMs(inputStatus.duration).restart();
            }
        }
    }

    @Subscribe
    public void handleLeaveChannel(ToggleState event) {
        WBLogger.Logcat.tag("ChatActivity").d("==== isLeaveChannel:" + event.enabled);
        isLeaveChannel = event.enabled;
    }

    @Subscribe
    public void handleAfterMatchTimeout(MatchTimeOutEvent event) {
        if (fromType == 2) {
            binding.maskingView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void handleAfterMatchOverEvent(MatchBodyEvent event) {//对局结束
        mCompositeSubscription.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new SimpleSubscriber<Long>(){
                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onCompleted() {
                        isLeaveChannel = false;
                        WBLogger.Local.tag("ChatActivity").d("=== isLeaveChannel reset:" + isLeaveChannel);
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                }));
    }

    @Subscribe
    public void onTempChatChangeEvent(FriendStatusEvent event) {
        if (event == null || !TextUtils.equals(event.getUid(), userId)) {
            return;
        }
        if (event.getStatus() == 1) {
            viewModel.loadTempChatGuide(UserInfoSPManager.getInstance().getTempChatGuideUrl(userId), userId);
            updateMessageValidType(1);
        } else if (event.getStatus() == -1) {
            updateMessageValidType(2);
        }
    }

    @Subscribe
    public void chatForbid(ChatForbidEvent event) {
        checkCanSend();
    }

    @Override
    public void checkGame(@NonNull CompositeSubscription subscriptionHolder, @NonNull String gameType, String source, @NonNull GameCheckListener gameCheckFrom) {

    }

    @Override
    public void onSessionClosed(Session session) {

    }

    @Override
    public void onExtraPanelClosed() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onReceiveSid(String sid) {
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void onSessionOpened(Session session) {
        refreshUnreadBadge();
    }

    /**
     * Static, holding only a weak reference, so the runnable posted to the view does not keep the
     * fragment alive.
     */
    public static class ChatLoader implements Runnable {
        public String userId;
        public MsgFrom msgFrom;
        public final WeakReference<TempChatFragment> fragmentRef;
        /**
         * Holds the saved-state bundle from onCreate, not the fragment arguments; null means a
         * fresh start.
         */
        public final Bundle arguments;

        public ChatLoader(TempChatFragment fragment, Bundle args) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.arguments = args;
        }

        public void setParams(String userId, MsgFrom msgFrom) {
            this.userId = userId;
            this.msgFrom = msgFrom;
        }

        @Override
        public void run() {
            final TempChatFragment fragment = fragmentRef.get();
            if (!ActivityUtils.isActivityAlive(fragment.getActivity())) {
                return;
            }
            fragment.restoreSendPanel(arguments);
            fragment.viewModel.loadNowPlayingGame(userId);
            fragment.viewModel.loadUserInfo(userId);
            fragment.viewModel.loadTempChatGuide(UserInfoSPManager.getInstance().getTempChatGuideUrl(userId), userId);
        }
    }

}
