/*
 * Runs the one-to-one chat page for the peer in userId, with a child MessageListFragment tagged
 * "chat_tag_message_fragment" above a SendPanel. onCreate resolves the peer's id, name and stored
 * friend record and registers event listeners. setupView wires the views and posts a DataLoader
 * that asks ChatViewModel for the page data; the observers in initViewObservable then turn each
 * result into view updates. Friend changes, chat bans, voice-room state and game-invite team
 * events come in through RxBus subscriptions and listener callbacks, and change the shared fields
 * relation, isForbidChat and pendingInviteModel. Panel callbacks become WBMessage objects that the
 * friend provider's cache sends, and onDestroy undoes the registrations made in onCreate and
 * onStart.
 */
package com.zalvotec.who.friend.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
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
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.OnDWDataChangedListener;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.model.PrivateChatGuideBean;
import com.zalvotec.common.core.storage.db.model.PrivateChatHeaderWrapper;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.ISessionService;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.common.core.storage.db.service.RSessionService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.common.bean.FriendShipInfo;
import com.zalvotec.common.psm.common.bean.IntimacyApproveBean;
import com.zalvotec.common.psm.common.bean.IntimacyApproveInfoBean;
import com.zalvotec.common.psm.common.bean.LightInteractionConfig;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.RelationLabel;
import com.zalvotec.common.psm.common.bean.RelationPetInfo;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.common.psm.relationPet.RelationPetManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gameinvite.EmptyGameInviteListener;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.TeamEventListener;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.gameinvite.bean.panel.SelectedGameInfo;
import com.zalvotec.core.gameinvite.bean.panel.SelectedNewGameConf;
import com.zalvotec.core.gameinvite.bean.team.CreateTeamUnifyGameInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.core.GameInviteArgs;
import com.zalvotec.core.gameinvite.fragment.GameFragment;
import com.zalvotec.core.gameinvite.manager.CreateTeamFlowManager;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.core.mqtt.protocol.bean.InputStatusBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.marquee.MarqueeView;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.platform.im.config.FormatType;
import com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.ChatInviteGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.DiceInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.MoraInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.VoiceInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionManager;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.utils.PagUtils;
import com.zalvotec.sdk.utils.image.ImageUtils;
import com.zalvotec.who.friend.activity.ChatActivity;
import com.zalvotec.who.friend.adapter.ChatBannerAdapter;
import com.zalvotec.who.friend.adapter.ImNavigationAdapter;
import com.zalvotec.who.friend.bean.ChatBannerItem;
import com.zalvotec.who.friend.bean.ChatListItem;
import com.zalvotec.who.friend.bean.DaZiIconInfo;
import com.zalvotec.who.friend.bean.DynamicMessagePanelBean;
import com.zalvotec.who.friend.bean.ImNatigationBean;
import com.zalvotec.who.friend.databinding.FragmentChatBinding;
import com.zalvotec.who.friend.manager.PrivateChatGuideCacheManager;
import com.zalvotec.who.friend.util.CountDownUtil;
import com.zalvotec.who.friend.viewmodel.ChatViewModel;
import com.zalvotec.who.friend.widget.VoiceTimerLayout;
import com.zalvotec.who.friend.widget.intimacy.IntimacyLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import rx.Observable;

import unnamed.ActivityFinishEvent;
import unnamed.ActivityUtils;
import unnamed.AppInfoSpManager;
import unnamed.AudioVolumeListener;
import unnamed.BR;
import unnamed.BackCallback;
import unnamed.BasePlaceholder;
import unnamed.BattleGameInviteEvent;
import unnamed.BattleInviteEvent;
import unnamed.BitmapParticle;
import unnamed.BitmapTarget;
import unnamed.ChatActionCallback;
import unnamed.ChatForbidEvent;
import unnamed.ChatGameStats;
import unnamed.ChatPanelActionListener;
import unnamed.ChatSessionEvent;
import rx.functions.Action1;
import unnamed.CocosDownloadManager;
import unnamed.CommunicationStatusManager;
import unnamed.DanmuListener;
import unnamed.DeleteEvent;
import unnamed.DensityUtils;
import unnamed.DismissListener;
import unnamed.DrawableUtils;
import unnamed.EmitBounds;
import unnamed.ErrorReporter;
import unnamed.TrackEventReporter;
import unnamed.FeatureFlagStore;
import unnamed.FeedVoiceManager;
import unnamed.FlowerActionEvent;
import unnamed.FlowerEmitter;
import unnamed.FromUidEvent;
import unnamed.GameCheckListener;
import unnamed.GameInviteHelper;
import unnamed.PanelRedDotManager;
import unnamed.GameLog;
import unnamed.GameRoomListener;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.ImRoomUrls;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.InputStatusEvent;
import unnamed.IntimacyApproveManager;
import unnamed.IntimacyInviteEvent;
import unnamed.LightInteractionManager;
import unnamed.LoadingDialogManager;
import unnamed.MatchBodyEvent;
import unnamed.OrganizeTeamEvent;
import unnamed.MatchStateEvent;
import unnamed.MatchStateHelper;
import unnamed.MatchTimeOutEvent;
import unnamed.MessagePanelListener;
import com.zalvotec.common.util.WeakHandler;
import unnamed.Particle;
import unnamed.ParticleFactory;
import unnamed.Priority2;
import unnamed.RateLimiter;
import unnamed.RefreshSessionListEvent;
import unnamed.RelationLevelCalculator;
import unnamed.RelationRefreshEvent;
import unnamed.CmdEmptyEvent;
import unnamed.ResultSubscriber;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SelectableItem;
import unnamed.SelectionListener;
import unnamed.ServerTimeManager;
import unnamed.SessionListener;
import unnamed.SimpleSubscriber;
import unnamed.SkinManager;
import unnamed.StringListBox;
import unnamed.AppStringUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.Suspendable;
import unnamed.SvgaAnimationLoader;
import unnamed.SystemBarUtil;
import unnamed.BooleanHolder;
import unnamed.ChatUserIdEvent;
import unnamed.AppToastUtil;
import unnamed.ToggleState;
import unnamed.UnifyCreateTeamEvent;
import kotlin.Unit;
import unnamed.UserIdProvider;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.RtcManager;
import unnamed.VoiceRoomState;
import unnamed.WBMessageDispatcher;
import unnamed.RoutePaths;

/**
 * 聊天页
 */

public class ChatFragment extends BaseMvvmFragment<FragmentChatBinding, ChatViewModel>
        implements SessionListener, CountDownUtil.CountDownListener, ChatActionCallback,
        VoiceTimerLayout.VoiceCloseListener, Suspendable, GameRoomListener,
        OnDWDataChangedListener<RemarkDWDataResult>, UserIdProvider,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IOtherAddFriendEventListener,
        EventInterfaceContract.IOtherRemoveFriendEventListener,
        EventInterfaceContract.IFlowerActionEventListener,
        MessagePanelListener, DanmuListener, ImNavigationAdapter.NavigationClickListener,
        ChatPanelActionListener,
        EventInterfaceContract.ISetAutoInviteNullListener,
        SelectionListener {

    public static final String TAG = "ChatFragment";
    /**
     * Largest run of messages that can share one time marker; buildTimeFlags and
     * shouldLoadMoreMessages both force a new marker once this many items have passed since the
     * last one.
     */
    public static final int MESSAGE_GROUP_COUNT = 15;
    /**
     * Five minutes in milliseconds (5 * 60 * 1000 = 300000); a gap of this size from the last
     * marked message's time also starts a new time marker.
     */
    public static final int TIME_GAP_MS = 5 * 60 * 1000;
    /**
     * Fallback text colour for the intimacy percent label, used by refreshRelationUI when the
     * relation's fill colour string cannot be parsed.
     */
    public static final int DEFAULT_PERCENT_COLOR = Color.parseColor("#FFAB25");
    public String userName;
    public String userId;
    public String roomId;
    public String backgroundUrl;
    /**
     * Read from the "draft" argument in initParam.
     */
    public String draft;
    public String privateDuelReason;
    public String remark;
    public String iconImg;
    public String nicknameEffect;
    /**
     * Starts from the "isOpenPlaySround" argument. onSetAutoInvite can overwrite it, and the
     * invite dialog's dismiss listener clears it. While true, startGameInvite asks the game panel
     * to build a team automatically with gameMode, subType and tabType.
     */
    public boolean autoInvite;
    public String gameMode;
    public String subType;
    public int tabType;
    /**
     * Stays null unless the "msg_from_type" argument exists, which newGameChatInstance sets to
     * GAME_CHAT. GAME_CHAT switches off the partner icons, relation pet and notice jumps, and tags
     * outgoing messages with point_from 2 and sensorMap.
     */
    public MsgFrom msgFrom;
    public HashMap<String, String> sensorMap;
    public int gameType;
    public String sid;

    /**
     * Set by the RTC leave callback and the ToggleState event, and cleared one second after a
     * MatchBodyEvent. While true, handleCocosVoice will not show the voice timer even when asked
     * to.
     */
    public boolean isLeaveChannel;
    public boolean isBattleMatch;
    /**
     * Taken from the opponent's type first; readArgumentsAndInit then overwrites it with the game
     * info's teamType when both are present.
     */
    public int battleType;
    public int organizeTeamTimeOut;
    public BattleGameOpponentBean battleOpponent;
    public BattleGameBean.GameInfo battleGameInfo;

    /**
     * Cached 0/1 flag for whether a chat background exists, so updateChatBgState only calls into
     * the message list when the value flips.
     */
    public int chatBgState;
    /**
     * Last intimacy score this page showed. It is seeded from the friend record in
     * initFriendRelation and overwritten by each relation label or friendship result.
     * refreshRelationUI uses it to work out the score delta, and loadRelationLabel receives it.
     */
    public int lastScore;
    /**
     * Seeded from saved state, overwritten from UserInfoSPManager in onStart and by each consumed
     * relation, and written back to UserInfoSPManager in onPause.
     */
    public int friendScore;
    /**
     * Friend state with the peer: 1 after a successful add, 0 after a removal. Many paths check
     * relation == 1 before showing intimacy, navigation or game invites.
     */
    public int relation;
    /**
     * Relation type of the consumed relation. A value above 0 switches the header to the relation
     * icon and adds relation-only quick interactions.
     */
    public int relationType;
    public int gameKind;
    public String extraData;
    public GameInviteHelper inviteHelper;
    /**
     * Starts as an empty Relation and is replaced by each relation label. The intimacy click
     * handler opens its jump URL, and a RelationRefreshEvent without a relation can update that
     * URL.
     */
    public RelationLabel.Relation intimacyRelation = new RelationLabel.Relation();
    /**
     * Baseline relation, meaning the last one whose animation fully finished, set through
     * setLastRelation. handleRelation compares new labels against it, and refreshRelationUI
     * measures score deltas and level-ups from it.
     */
    public RelationLabel.Relation currentRelation;
    public ImNavigationAdapter navigationAdapter;
    /**
     * True when the navigation list came back non-empty; updateChatPanel shows the navigation
     * strip only for friends with this set.
     */
    public boolean hasNavigationData;
    /**
     * Buy-diamond dialog from handleApproveResult, kept so the previous one is dismissed before
     * another is built.
     */
    public SystemDialogFragment dialog;
    /**
     * Random UUID made for each team creation request and stamped as the sid on the invite message
     * sent once that team exists.
     */
    public String inviteSid;

    public SendPanel sendPanel;
    /**
     * Invite waiting for its team. It is set when a team creation is requested, then read and
     * cleared by the onTeamCreated callback in readArgumentsAndInit, which sends the matching
     * invite message.
     */
    public ChatInviteGameModel pendingInviteModel;
    /**
     * Kept so onDestroy can remove the same observer from GameInviteTeamManager.
     */
    public TeamEventListener inviteListener;
    public String searchMsgSid;
    /**
     * Value of the "from" argument. 2 starts the match-team flow with the masking view, and 3
     * posts a battle game invite; other values do neither.
     */
    public int fromSource;

    public List<IntimacyApproveBean> certificationList;
    public String percentColor;
    /**
     * Set true when a level-up PAG or SVGA effect starts and false when a new relation label
     * arrives. An effect's end shows the friendship card only if this is still true.
     */
    public boolean isEffectPlaying;
    public DataLoader dataLoader;
    public DialogFragment dialogFragment;
    /**
     * Used by the back icon when the host activity is not a ChatActivity.
     */
    public BackCallback backCallback;
    public boolean isBattleTipVisible = true;
    /**
     * Starts from the "isForbidChat" argument. For friends outside game chat it is recomputed on
     * each resume from room membership, and StringListBox events also reset it. checkChatLimit
     * reads it to choose the input hint, and the message list gets it as its blocked flag.
     */
    public boolean isForbidChat = false;
    /**
     * Latest input-status event for any peer; the countdown ticks read it to choose the title
     * text.
     */
    public InputStatusBean inputStatus;
    public String searchContent;
    /**
     * Empty or null hides the relation pet in refreshRelationUI's sibling refreshRelationPet; a
     * status-1 pet info fills it.
     */
    public String relationPetJumpUrl;
    /**
     * Unread count read in onStart when the unread flag setting is 1; ten or more shows the "new
     * messages" bar.
     */
    public int unreadCount;
    /**
     * Last message time of the session, used to place a time marker in the message list and as the
     * scroll target when the bar is tapped.
     */
    public long lastMessageTime;

    /**
     * Deferred first load of the page data. It holds the fragment weakly so a queued run cannot
     * keep a finished page alive. It is posted to binding.firstConstraint in setupView, so it runs
     * after the first layout pass. onDestroy removes it from that view's queue.
     */
    public static class DataLoader implements Runnable {
        /**
         * Weak link to the page; run reads it on each call, so the loader itself never keeps the
         * fragment reachable.
         */
        public final WeakReference<ChatFragment> fragmentRef;
        /**
         * Saved state from onCreate; setupView reads it back from here to decide whether to create
         * the message list child.
         */
        public final Bundle savedState;
        public String userId;
        public int fromType;
        public int pageSize;
        public MsgFrom msgFrom;

        public DataLoader(ChatFragment fragment, Bundle savedInstanceState) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.savedState = savedInstanceState;
        }

        /**
         * onCreate calls this once with (userId, 0, -1, msgFrom); run reads userId and msgFrom
         * from here.
         */
        public void setLoadParams(String userId, int fromType, int pageSize, MsgFrom from) {
            this.userId = userId;
            this.fromType = fromType;
            this.pageSize = pageSize;
            this.msgFrom = from;
        }

        @Override
        public void run() {
            ChatFragment fragment = this.fragmentRef.get();
            if (ActivityUtils.isActivityAlive(fragment.getActivity())) {
                // Restores the send panel's extra fragments first, before any data load starts.
                fragment.restoreSendPanelState(this.savedState);
                // Each call starts one async view-model request; results come back through the
                // LiveData observers in initViewObservable, so their order of arrival is not fixed
                // by this order.
                fragment.viewModel.loadNowPlayingGame(this.userId);
                fragment.viewModel.loadUserInfo(this.userId);
                fragment.viewModel.loadNavigationBeans(this.userId, 1);
                fragment.viewModel.loadBanners(this.userId, 1);
                fragment.viewModel.loadPrivateChatGuide(this.userId);
                fragment.requestIntimacyStatus(fragment.userId);
                fragment.requestFriendShip();
                // Game-chat pages skip the partner icons and the relation pet, matching the
                // GAME_CHAT checks in updateDaziIcons and hanReleaseIntimacyCmdEvent.
                if (msgFrom != MsgFrom.GAME_CHAT) {
                    fragment.viewModel.loadDaZiIcon(fragment.userId);
                    fragment.viewModel.loadRelationPetInfo(this.userId, 3);
                }
            }
        }
    }

    /**
     * Callback handed to IntimacyLayout by refreshRelationUI each time a relation starts playing.
     * It is told which relation was played and which of its four animation parts have ended, and
     * it consumes that relation from the view model's queue only when all four are done.
     */
    public static class PlayEndCallback implements IntimacyLayout.AllAnimationPlayEndListener {
        public WeakReference<ChatFragment> fragmentRef;

        public PlayEndCallback(WeakReference<ChatFragment> weakReference) {
            this.fragmentRef = weakReference;
        }

        @Override
        public void onAllAnimationPlayEnd(RelationLabel.Relation consumeRelation, boolean playLastSvga, boolean playLastScore, boolean addScoreTips, boolean playHeart) {
            if (!fragmentRef.get().isDetached()) {
                if (consumeRelation == null) {
                    return;
                }
                IntimacyLayout layout = fragmentRef.get().binding.intimacy;
                ChatViewModel viewModel = fragmentRef.get().viewModel;
                // For non-relation friends the heart flag is forced true, so completion then
                // depends only on the SVGA, score and tips flags.
                if (consumeRelation.relationType <= 0) {
                    //消除普通好友的心
                    playHeart = true;
                }
                WBLogger.Local.tag("ChatFragment").d("++++ani intimacy playEnd isSvga:" + playLastSvga + " prog:" + playLastScore + " addScoreTips:" + addScoreTips + " heart:" + playHeart + " relationType:" + consumeRelation.relationType);
                // All four parts must be done; if any is false this call does nothing and a later
                // call with all four set does the consuming.
                if (playLastSvga && playLastScore && addScoreTips && playHeart) {
                    if (layout != null) {
                        layout.setAnimationRunning(false);
                    }
                    if (viewModel != null) {
                        RelationLabel.Relation currentRelation = viewModel.getCurrentRelation();
                        if (currentRelation != null) {
                            // The head of the queue is consumed when it is the same object, or
                            // failing that when it has the same type and score. setLastRelation
                            // makes it the new baseline before it is removed.
                            if (currentRelation == consumeRelation) {
                                fragmentRef.get().setLastRelation(consumeRelation);
                                viewModel.removeCurrentRelation();
                                WBLogger.Local.tag("ChatFragment").d("++++ani intimacy playEnd Consume relation normal");
                            } else if (currentRelation.relationType == consumeRelation.relationType && currentRelation.currentScore == consumeRelation.currentScore) {
                                fragmentRef.get().setLastRelation(consumeRelation);
                                viewModel.removeCurrentRelation();
                            }
                            // If more relations are still queued after the removal, the next one
                            // is played right away.
                            if (viewModel.getCurrentRelation() != null) {
                                fragmentRef.get().refreshRelationUI();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True between onPause and onResume. refreshRelationUI returns early while set, and onResume
     * replays the queued relation.
     */
    public boolean isPaused;
    public int intimacyScore;
    /**
     * Holds delayed intimacy requests and the marquee auto-close runnables; onDestroy clears all
     * of them.
     */
    public final WeakHandler delayHandler = new WeakHandler();
    /**
     * Per-key limiter with a one-second window. The settings icon tries key "clickTag" on top of
     * its RxView throttle, so a tap inside the window is dropped.
     */
    public final RateLimiter<String> clickThrottle = new RateLimiter<>(1000, TimeUnit.MILLISECONDS);

    /**
     * True while the follow-room marquee is shown. onDWDataChanged then leaves out the
     * "(userName)" suffix, and updateRemarkName is skipped.
     */
    public boolean isRemarkDisabled = false;

    /**
     * Exposure keys already reported on this page. Banners use id + "_0" and navigation items id +
     * "_1", so the same id in both lists is reported once for each.
     */
    public Set<String> shownBannerKeys = new HashSet<>();

    /**
     * Created lazily by setupBanner on the first non-empty banner list.
     */
    public ChatBannerAdapter bannerAdapter;

    /**
     * Registered with RtcManager in onStart and removed in onDestroy. Both callbacks post their
     * view work with runOnUiThread.
     */
    public AudioVolumeListener rtcEventHandler = new AudioVolumeListener() {
        @Override
        public void onLeaveChannel(int elapsed) {
            // Set before the UI post, so a voice-open event handled in between already sees the
            // page as having left the channel.
            isLeaveChannel = true;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeVoice(true);
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            // Same steps as closeVoice without removing the game view; the fixed notice is sent
            // only if the timer was still running.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding.voiceTimer.isRunning()) {
                        MatchStateHelper.sendWeakMessage("\u901a\u8bdd\u5df2\u7ed3\u675f", userId);
                    }
                    binding.voiceTimer.setVisibility(View.GONE);
                    binding.voiceTimer.stopTimer();
                    RtcManager.getInstance().setEngineActive(true);
                    ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).setGameSoundEnabled(false);
                    CommunicationStatusManager.getInstance().resetStatus();
                }
            });
        }
    };

    /**
     * Packs every argument into the Bundle that initParam, onCreate and readArgumentsAndInit read
     * back. isOpenPlaySround is stored under "isOpenPlaySround" and becomes autoInvite.
     */
    public static ChatFragment newInstance(String userId, String userName, int from, int gameType, String sid,
            boolean battleMatch, BattleGameOpponentBean battleMsg, BattleGameBean.GameInfo gameInfo,
            int organizeTeamTimeOut, String privateDuelReason, String draft, boolean isOpenPlaySround, int tabType,
            String subType, String searchMsgSid, String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("user_name", userName);
        bundle.putInt("from", from);
        bundle.putInt("gameType", gameType);
        bundle.putString("sid", sid);
        bundle.putBoolean("battle_match", battleMatch);
        bundle.putSerializable("battle_msg", battleMsg);
        bundle.putSerializable("battle_game_info", gameInfo);
        bundle.putInt("organize_team_time_out", organizeTeamTimeOut);
        bundle.putString("privateDuelReason", privateDuelReason);
        bundle.putString("draft", draft);
        bundle.putBoolean("isOpenPlaySround", isOpenPlaySround);
        bundle.putInt("tabType", tabType);
        bundle.putString("subType", subType);
        bundle.putString("searchMsgSid", searchMsgSid);
        bundle.putString("searchContent", searchContent);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Instance for in-game chat. Only user id, name, GAME_CHAT source, sensor map and forbid flag
     * are set, so the battle keys are absent and readArgumentsAndInit leaves fromSource at 0.
     */
    public static ChatFragment newGameChatInstance(String userId, String userName, boolean isForbidChat, HashMap<String, String> sensorMap) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("user_name", userName);
        bundle.putSerializable("msg_from_type", MsgFrom.GAME_CHAT);
        bundle.putSerializable("sensorMap", sensorMap);
        bundle.putBoolean("isForbidChat", isForbidChat);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.friend.R.layout.fragment_chat;
    }

    @Override
    public int initVariableId() {
        return BR.chatViewModel;
    }

    @Override
    public void initLoading() {

    }

    /**
     * Fills the fields that setupView and readArgumentsAndInit need. Absent keys give null
     * strings, false and 0.
     */
    @Override
    public void initParam(@Nullable Bundle bundle) {
        super.initParam(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            privateDuelReason = arguments.getString("privateDuelReason");
            draft = arguments.getString("draft");
            autoInvite = arguments.getBoolean("isOpenPlaySround");
            tabType = arguments.getInt("tabType");
            subType = arguments.getString("subType");
            searchMsgSid = arguments.getString("searchMsgSid");
            searchContent = arguments.getString("searchContent");
            // msgFrom is read only when present, so a normal chat keeps it null rather than any
            // MsgFrom value.
            if (arguments.containsKey("msg_from_type")) {
                msgFrom = (MsgFrom) arguments.getSerializable("msg_from_type");
            }
            if (arguments.containsKey("sensorMap")) {
                sensorMap = (HashMap<String, String>) arguments.getSerializable("sensorMap");
            }
            isForbidChat = arguments.getBoolean("isForbidChat");
        }
    }

    /**
     * Registers every app-event listener and the new-message observer before resolving the peer;
     * onDestroy unregisters the same set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIFlowerActionEventListener(this);
        AppEventObserveManager.getInstance().registerIISetAutoInviteNull(this);
        WBMessageDispatcher.getInstance().getChatApi().registerNewMessageObserver(this);
        initInviteHelper();
        // Saved state wins over arguments, so a recreated page keeps the id and name it saved in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("user_id");
            userName = savedInstanceState.getString("user_name");
            friendScore = savedInstanceState.getInt("friend_score");
        } else {
            // Arguments fill userId and userName only when they are still empty, so values already
            // set on the public fields are kept.
            if (TextUtils.isEmpty(userId)) {
                userId = getArguments().getString("user_id");
            }
            if (TextUtils.isEmpty(userName)) {
                userName = getArguments().getString("user_name");
            }
        }
        // An empty peer id is reported but not stopped; later steps still run with it.
        if (TextUtils.isEmpty(userId)) {
            ErrorReporter.report("UserId_empty", "ChatFragment");
        }
        // Tells subscribers which peer is open; onDestroy posts a null id to clear it.
        RxBus.get().post(new ChatUserIdEvent(userId));
        // The loader keeps the saved state because setupView is called without it and reads it
        // back from here.
        dataLoader = new DataLoader(this, savedInstanceState);
        dataLoader.setLoadParams(userId, 0, -1, msgFrom);
        Friend friend = FriendService.getInstance().getFriend(userId);
        // A name that is empty or the literal text "null" is replaced by the friend record's
        // username, when a record exists.
        if ((TextUtils.equals("null", userName) || TextUtils.isEmpty(userName)) && friend != null) {
            userName = friend.getUsername();
        }
        // The remark arrives through the callback, possibly after this method returns;
        // refreshTitle and onDWDataChanged pick it up later.
        RemarkDWManager.getInstance().get(userId, userName, new DWCallBack<RemarkDWDataResult>() {
            @Override
            public void callBack(RemarkDWDataResult result) {
                remark = AppStringUtils.safeText(result.remark);
            }
        });
        RemarkDWManager.getInstance().register(this);
        // Without a friend record the icon, name effect and lastScore keep their defaults, and
        // relation and relationType below fall to 0.
        if (friend != null) {
            iconImg = friend.getIconImg();
            nicknameEffect = friend.getNicknameEffect();
            initFriendRelation(friend);
        }
        relation = friend != null ? friend.getRelation().intValue() : 0;
        relationType = friend != null ? friend.getRelationType().intValue() : 0;
        // This fragment registers with RxBus here by hand, which is why onStart clears the base
        // class's auto-register flag.
        RxBus.get().register(this);
    }

    @Override
    public void setupView(@NonNull View view) {
        // The base fragment passes no saved state here; the one onCreate kept for the data loader is used.
        setupView(view, dataLoader.savedState);
    }

    /**
     * Wires the page in a fixed order. The send panel must be configured before dataLoader is
     * posted, because the loader's first step restores the panel's extra fragments.
     */
    public void setupView(@NonNull View view, final Bundle savedInstanceState) {
        // Empty listener so taps on the root are taken here; bindClickListeners sets another empty
        // one on the same view.
        binding.firstConstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        updateBackground();
        bindClickListeners();
        initNavigation();
        sendPanel = binding.sendPanel;
        sendPanel.setFm(getChildFragmentManager());
        sendPanel.setMsgFrom(msgFrom);
        sendPanel.setSendMessageListener(this);
        sendPanel.setSession(userId, 2);
        sendPanel.setSensorMap(sensorMap);
        sendPanel.setUseDark(msgFrom != MsgFrom.GAME_CHAT);

        // Detects the panel moving up a lot, as when the keyboard opens, and scrolls the message
        // list to the end. For example, with a 72 px status bar and a threshold of 132 px, a move
        // from top 1800 to top 1000 passes because 1000 + 72 + 132 = 1204 < 1800.
        sendPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                float threshold = getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_44);
                if (top + SystemBarUtil.getStatusBarHeight() + threshold < oldTop) {
                    Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
                    if (fragment instanceof MessageListFragment) {
                        ((MessageListFragment) fragment).scrollToLastPosition();
                    }
                }
            }
        });

        // Posted rather than called, so the loads start after the root view's first layout.
        binding.firstConstraint.post(dataLoader);
        // With saved state the fragment manager restores the child list itself, so adding it again
        // would create a second list.
        if (savedInstanceState == null) {
            MessageListFragment messageListFragment = MessageListFragment.newChatInstance(userId, userName, iconImg, searchMsgSid, searchContent, msgFrom);
            messageListFragment.setOperationBlocked(isForbidChat);
            getChildFragmentManager().beginTransaction().replace(com.zalvotec.who.friend.R.id.message_list, messageListFragment, "chat_tag_message_fragment").commit();
        }
        readArgumentsAndInit();
        setupInputAttachedListener();
        observeDynamicPanel();
        loadLightInteraction();
    }

    /**
     * Horizontal navigation strip with 10 dp spacing. The bind listener reports each item's
     * exposure once through shownBannerKeys.
     */
    private void initNavigation() {
        binding.listRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listRecycler.setLayoutManager(layoutManager);
        int spacing = DensityUtils.dpToPx(getContext(), 10.0F);
        LinearSpaceItemDecoration decoration = new LinearSpaceItemDecoration(spacing, spacing, 0);
        binding.listRecycler.addItemDecoration(decoration);
        navigationAdapter = new ImNavigationAdapter(getContext());
        navigationAdapter.setClickListener(this);
        navigationAdapter.setMsgFrom(msgFrom);
        navigationAdapter.setBindListener(this::reportNavigationShow);
        binding.listRecycler.setAdapter(navigationAdapter);
    }

    /**
     * Reads the battle arguments and starts the fromSource flows. tryAutoOpenInvite runs first,
     * while relation still holds the value from the friend record.
     */
    private void readArgumentsAndInit() {
        tryAutoOpenInvite(autoInvite);
        binding.voiceTimer.setOnClickVoiceCloseListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("from")) {
                fromSource = arguments.getInt("from");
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
        // The game info's team type is applied after the opponent's type, so it wins when both are
        // present.
        if (battleOpponent != null) {
            battleType = battleOpponent.type;
        }
        if (battleGameInfo != null) {
            battleType = battleGameInfo.teamType;
        }
        WBLogger.Logcat.tag("ChatFragment").i("ChatActivity==" + fromSource + "\n sid:" + sid);
        // Match flow: asks for a match team, covers the page with the masking view and hides the
        // battle tip. A type-2 opponent also posts OrganizeTeamEvent and uses sid as the voice
        // room id.
        if (fromSource == 2) {
            MatchStateHelper.requestMatchTeam(userId, gameType, sid, 1, null);
            binding.masking.setVisibility(View.VISIBLE);
            isBattleTipVisible = false;
            if (battleOpponent != null && battleOpponent.type == 2) {
                RxBus.get().post(new OrganizeTeamEvent(true, organizeTeamTimeOut));
                VoiceRoomState.getInstance().setRoomId(sid);
            }
        } else if (fromSource == 3) {
            if (battleGameInfo != null) {
                BattleGameInfo info = MatchStateHelper.buildBattleGameInfo(battleGameInfo.gameIcon, battleGameInfo.gameType,
                        battleGameInfo.gameName, battleGameInfo.title, battleGameInfo.timeOut, battleGameInfo.teamType);
                BattleGameInviteEvent event = new BattleGameInviteEvent();
                event.battleGameInfo = info;
                RxBus.get().post(event);
            }
        }
        // Team observer that turns team creation into invite messages. onTeamCreated sends a chat
        // invite for inviteType 3, with a ten-second loading dialog, and a battle invite
        // otherwise, then clears pendingInviteModel so a later team does not resend it.
        EmptyGameInviteListener listener = new EmptyGameInviteListener() {
            @Override
            public void onInviteSent(@Nullable String sid) {
                // Only a non-empty sid is forwarded as a BattleInviteEvent with cmd 2001.
                if (!TextUtils.isEmpty(sid)) {
                    BattleInviteBean bean = new BattleInviteBean();
                    bean.sid = sid;
                    bean.cmd = 2001;
                    BattleInviteEvent event = new BattleInviteEvent();
                    event.battleInvite = bean;
                    RxBus.get().post(event);
                }
            }

            @Override
            public void onTeamCreated(long teamId) {
                GameLog.log("ChatActivity\u4e2d\u76d1\u542c\u5230\u4e86 onTeamCreated ");
                RxBus.get().post(new BooleanHolder(true));
                if (pendingInviteModel != null) {
                    if (pendingInviteModel.inviteType == 3) {
                        LoadingDialogManager.getInstance().show(getContext(), 10000L, true);
                        sendChatInviteGame(teamId);
                    } else {
                        sendBattleGameInvite(teamId);
                    }
                    pendingInviteModel = null;
                }
            }
        };
        inviteListener = listener;
        GameInviteTeamManager.INSTANCE.addTeamInfoObserver(listener);
    }

    private void initInviteHelper() {
        inviteHelper = GameInviteHelper.Companion.create();
    }

    /**
     * Called from DataLoader.run; does nothing before setupView has set sendPanel.
     */
    private void restoreSendPanelState(Bundle bundle) {
        if (sendPanel == null) {
            return;
        }
        sendPanel.initExtraFragments(bundle);
    }

    /**
     * Title is the remark when set and the plain username otherwise. The seventh icon is only ever
     * shown here, when the per-user flag that updateUserInfo stores from isMute is enabled.
     */
    private void refreshTitle() {
        String title;
        if (!TextUtils.isEmpty(remark)) {
            title = AppStringUtils.safeText(remark);
        } else {
            title = userName;
        }
        if (FeatureFlagStore.getInstance().isEnabled(userId)) {
            binding.seventhIcon.setVisibility(View.VISIBLE);
        }
        updateTitle(title);
    }

    /**
     * Asks for the unread count of this one session. The badge shows the number up to 99 and "99+"
     * above that: 5 shows "5", 150 shows "99+", and 0 or a null result hides it.
     */
    private void refreshUnreadCount() {
        List<Long> sessionIds = new ArrayList<>();
        if (!TextUtils.isEmpty(userId)) {
            // The session id is the peer id parsed as a long, so a numeric userId is expected
            // here.
            sessionIds.add(Long.parseLong(userId));
        }
        RSessionService.getInstance().getUnReadMsgCountFilter(sessionIds, null, new ResultSubscriber<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                // The result is async, so the badge is only touched while the binding still
                // exists.
                if (binding != null) {
                    int unreadCount = integer != null ? integer : 0;
                    if (unreadCount > 0) {
                        String count = "" + unreadCount;
                        if (unreadCount > 99) {
                            count = "99+";
                        }
                        binding.eighthText.setVisibility(View.VISIBLE);
                        binding.eighthText.setText(count);
                    } else {
                        binding.eighthText.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Shows "(userName)" next to the title only when the peer has a stored remark, since the title
     * then shows the remark instead of the name.
     */
    public final void updateRemarkName() {
        String remark = FriendService.getInstance().getUserRemark(userId);
        if (TextUtils.isEmpty(remark) || TextUtils.isEmpty(userName)) {
            binding.sixthText.setVisibility(View.GONE);
        } else {
            binding.sixthText.setVisibility(View.VISIBLE);
            binding.sixthText.setText(String.format("(%s)", userName));
        }
    }

    /**
     * Queues a new relation only when there is no baseline yet or its level, type or score differs
     * from the baseline. refreshRelationUI runs either way, so an unchanged label can still replay
     * the queue head.
     */
    public final void handleRelation(RelationLabel.Relation newRelation) {
        if (newRelation == null) {
            return;
        }
        if (currentRelation == null) {
            viewModel.addRelation(newRelation);
        } else if (newRelation.relationLevel != currentRelation.relationLevel
                || newRelation.relationType != currentRelation.relationType
                || newRelation.currentScore != currentRelation.currentScore) {
            viewModel.addRelation(newRelation);
        }
        refreshRelationUI();
    }

    /**
     * Plays the head of the view model's relation queue: loads the icons, works out the score
     * change, posts the score on RxBus and starts the IntimacyLayout effects. PlayEndCallback
     * later consumes the head.
     */
    public final void refreshRelationUI() {
        if (isPaused) {
            WBLogger.Local.tag(TAG).d("++++refreshRelationUI activity disappear");
            return;
        }
        RelationLabel.Relation relation = viewModel.getCurrentRelation();
        if (relation != null) {
            // With intimacy off in settings, or for the fixed id "10000001", the intimacy view is
            // hidden and nothing plays.
            if (UserInfoSPManager.getInstance().getIntimacy() == 0 || TextUtils.equals(userId, "10000001")) {
                binding.intimacy.clearAnimation();
                binding.intimacy.setVisibility(View.GONE);
                return;
            }
            //光效未播放完，不再播放另一个光效
            RelationLabel.Relation consumeRelation = null;
            // While an effect is running, a new one starts only when the current one started at
            // least 5 s ago: then the head is dropped and the next one played. For example, a
            // start at t and a now of t + 6000 drops it; at t + 3000 this returns and waits for
            // PlayEndCallback.
            boolean isRunning = binding.intimacy.isAnimationRunning();
            if (isRunning) {
                long nowTime = System.currentTimeMillis();
                long deltaTime = nowTime - relation.animationStartTime;
                WBLogger.Local.tag(TAG).d("++++refreshUI refreshRelationUI curTime:" + nowTime + " deltaTime:" + deltaTime);
                if (relation.animationStartTime != 0 && deltaTime >= 5 * 1000) {
                    viewModel.removeCurrentRelation();
                    consumeRelation = viewModel.getCurrentRelation();
                } else {
                    return;
                }
            }
            // If the queue is empty after that drop, the relation read at the top of the method is
            // the one played.
            if (consumeRelation == null) {
                consumeRelation = relation;//默认消耗第一个
            }
            // This timestamp is what the five-second check above compares against on the next
            // call.
            consumeRelation.animationStartTime = System.currentTimeMillis();

            updateRelationVisibility(consumeRelation.relationType);
            int size = DensityUtils.dpToPx(getContext(), 54.0F);
            ImageLoader.loadFragmentUrl(this, ImageUrlUtil.buildUrl(consumeRelation.getBackgroundIcon(), size, size), binding.msgBgImage);
            ImageLoader.loadFragmentUrl(this, ImageUrlUtil.buildUrl(consumeRelation.getPercentIcon(), size, size), binding.fourthIcon);
            int color = parseColorOrDefault(consumeRelation.getPercentFillColor(), DEFAULT_PERCENT_COLOR);
            binding.seventhText.setTextColor(color);

            // Score change for the tips and effect level. With lastScore 120 and a new score of
            // 150 the delta is 30 and lastScore becomes 150. With lastScore 0 the baseline's score
            // is used instead, and with neither the delta stays 0.
            int scoreDelta = 0;
            if (lastScore > 0) {
                scoreDelta = consumeRelation.currentScore - lastScore;
                lastScore = consumeRelation.currentScore;
            } else if (currentRelation != null) {
                scoreDelta = consumeRelation.currentScore - currentRelation.currentScore;
                lastScore = consumeRelation.currentScore;
            }
            friendScore = consumeRelation.currentScore;
            intimacyScore = consumeRelation.currentScore;
            relationType = consumeRelation.relationType;

            // Broadcasts the new score as a Priority2 level for other subscribers.
            Priority2 priority = new Priority2();
            priority.level = intimacyScore;
            RxBus.get().post(priority);

            binding.intimacy.setAnimationRunning(true);
            // A fresh callback is set each time, holding this page weakly, so the end of this
            // effect consumes this relation.
            binding.intimacy.setAllAnimationPlayEnd(new PlayEndCallback(new WeakReference<>(this)));

            // "+30"-style tips appear only for gains; a loss or no change shows none.
            if (scoreDelta > 0) {
                showScoreTips(scoreDelta);
            }
            int animationLevel = RelationLevelCalculator.computeLevel(consumeRelation, currentRelation, scoreDelta);
            binding.intimacy.playDynamicsEffect(animationLevel, consumeRelation);
            // Type 0 uses the small label icon with a score display; other types use the wide
            // label, level-up marking and hearts.
            if (consumeRelation.relationType == 0) {
                ImageLoader.loadUrl(getContext(), ImageUrlUtil.buildUrl(consumeRelation.getLabelIcon(), size, DensityUtils.dpToPx(getContext(), 14.0F)), binding.secondIcon);
                binding.intimacy.updateRelation(consumeRelation, scoreDelta);
                binding.intimacy.showScore(consumeRelation.currentScore);
                binding.intimacy.setRelationType(consumeRelation.relationType);
            } else {
                ImageLoader.loadUrl(getContext(), ImageUrlUtil.buildUrl(consumeRelation.getLabelIcon(), DensityUtils.dpToPx(getContext(), 42.0F), DensityUtils.dpToPx(getContext(), 18.0F)), binding.fifthIcon);
                // A higher level than the baseline marks the relation as a level-up for the layout
                // to show.
                if (currentRelation != null && currentRelation.relationLevel < consumeRelation.relationLevel) {
                    consumeRelation.setIsLevelUp(1);
                }
                // A stored chat-hide value of 1 keeps the intimacy view hidden here.
                if (1 != AppInfoSpManager.getInstance().getMsgChatHide()) {
                    binding.intimacy.setVisibility(View.VISIBLE);
                }
                // Hearts jump only when a baseline exists and its type differs from the new one.
                boolean jump = currentRelation == null || currentRelation.relationType == consumeRelation.relationType ? false : true;
                binding.intimacy.initHearts(jump, consumeRelation.getPercentFillColor(), consumeRelation.getPercentColor(), consumeRelation, scoreDelta);
                binding.intimacy.loadHeartIcons(consumeRelation, scoreDelta);
            }
        }
    }

    /**
     * Relation types above 0 show the fifth icon; 0 or less show the third text and second icon
     * instead.
     */
    private void updateRelationVisibility(int relationType) {
        if (relationType > 0) {
            binding.thirdText.setVisibility(View.GONE);
            binding.secondIcon.setVisibility(View.GONE);
            binding.fifthIcon.setVisibility(View.VISIBLE);
        } else {
            binding.thirdText.setVisibility(View.VISIBLE);
            binding.secondIcon.setVisibility(View.VISIBLE);
            binding.fifthIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows "+score" on the intimacy layout 500 ms later, posted on that view so it runs on the UI
     * thread; scores of 0 or less are ignored.
     */
    private void showScoreTips(int score) {
        if (score <= 0) {
            return;
        }
        IntimacyLayout layout = binding.intimacy;
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.showFriendValue("+" + score);
            }
        }, 500L);
    }

    /**
     * Any exception from Color.parseColor, as from a null or malformed string, returns the default
     * instead: "#12" gives DEFAULT_PERCENT_COLOR.
     */
    private int parseColorOrDefault(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultColor;
        }
    }

    /**
     * True only when a current team exists and its scene code is "single_chat" or "temp_group";
     * onDestroy uses it to decide whether to leave the team.
     */
    public static boolean isSingleOrTempGroupTeam() {
        Team currentTeam = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        if (currentTeam == null) {
            return false;
        }
        String sceneCode = currentTeam.getSceneCode();
        return TextUtils.equals(sceneCode, "single_chat")
                || TextUtils.equals(sceneCode, "temp_group");
    }

    /**
     * Shows the follow-room marquee for the first room owned by this peer and returns true, so the
     * caller can suppress the remark suffix. Without an opt link, a room URL is built from the
     * room id and owner uid.
     */
    public final boolean handleNowPlaying(UserFriendNowPlayGameBean data) {
        if (data != null && data.list != null && data.list.size() > 0) {
            for (FollowRoomBean room : data.list) {
                if (TextUtils.equals(userId, room.getUid())) {
                    String roomId = room.getRoomId();
                    String jumpUrl = TextUtils.isEmpty(room.getOpt()) ? ImRoomUrls.ROOM_URL + "?roomId=" + roomId + "&enterSource=msgList&allocatedId=" + room.getUid() + "&roomEntrance=top_follow_room" : room.getOpt();
                    showFollowRoomBanner(room.getButton(), jumpUrl, room.getGameType(), room.getSubType(), room.getUid(), room.getType(), room.getStatus());
                    ChatGameStats.trackChatListButtonExposure("private_chat", room.canFollow() ? "room_follow" : "send_message", room.getGameType(), room.getSubType(), room.getStatus(), room.getUid(), "");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports a banner's exposure once per operation position id; returns null because the adapter
     * expects a Kotlin Unit-returning function.
     */
    public final Unit reportBannerShow(ChatBannerItem item) {
        String key = item.getOperationPositionId() + "_" + 0;
        if (!shownBannerKeys.contains(key)) {
            reportFixedClick(item.getName(), "fixed_pot", item.getSensorExt());
            shownBannerKeys.add(key);
        }
        return null;
    }

    /**
     * Near-opaque white for the selected indicator dot, applied only in dark mode by setupBanner.
     */
    public final Unit setSelectedDrawable(GradientDrawable drawable) {
        drawable.setColor(Color.parseColor("#e6FFFFFF"));
        binding.pageIndicator.setMSelectedDrawable(drawable);
        return null;
    }

    // 设置未选中 indicator
    public final Unit setUnselectedDrawable(GradientDrawable drawable) {
        drawable.setColor(Color.parseColor("#66FFFFFF"));
        binding.pageIndicator.setMUnselectedDrawable(drawable);
        return null;
    }

    /**
     * Tells the server the banner was closed (action 1) and reports the click. The count is read
     * from the adapter after that: 0 hides the banner, 1 resets the pager, and larger counts
     * update its size.
     */
    public final Unit onBannerClose(ChatBannerItem item) {
        viewModel.sendChatAction(item.getOperationPositionId(), userId, 1);
        reportDynamicClick("close", "fixed_pot", item.getSensorExt());
        int count = bannerAdapter.getDataSize();
        if (count == 0) {
            bannerAdapter.setData(null);
            binding.banner.setVisibility(View.GONE);
        } else {
            if (count == 1) {
                binding.banner.reset();
            }
            binding.banner.updateCount(count);
        }
        return null;
    }

    public final Unit onBannerClick(ChatBannerItem item) {
        RouteNavigator.navigate(getContext(), item.getUnifyJump());
        reportDynamicClick(item.getName(), "fixed_pot", item.getSensorExt());
        return null;
    }

    /**
     * Same one-time exposure rule as reportBannerShow, with suffix "_1" so navigation ids stay
     * apart from banner ids.
     */
    public final void reportNavigationShow(ImNatigationBean item) {
        String key = item.getId() + "_" + 1;
        if (!shownBannerKeys.contains(key)) {
            reportFixedClick(item.getBuriedPoint(), "dynamic_pot", item.getSensorExt());
            shownBannerKeys.add(key);
        }
    }

    /**
     * Needs non-null jump text; an empty jump does nothing and sends no tracking.
     */
    public final void onDaziIconClick(DaZiIconInfo data, Void view) {
        if (data != null && !data.getUnifyJump().isEmpty()) {
            RouteNavigator.navigate(getContext(), data.getUnifyJump());
            TrackEventReporter.newEventBuilder()
                    .clickType()
                    .pageName("private_chat")
                    .moduleName("dazi_top")
                    .putParam("to_uid", userId)
                    .send();
        }
    }

    /**
     * Game chat always clears the icons. Otherwise the list is replaced and the click binding is
     * set again with an 800 ms throttle, so the click uses the newest data.
     */
    public final void updateDaziIcons(DaZiIconInfo data) {
        if (this.msgFrom == MsgFrom.GAME_CHAT) {
            binding.daziIcons.setData(null);
        } else {
            List partnerIconList = data != null ? data.getPartnerIconList() : null;
            binding.daziIcons.setData(partnerIconList);
            ViewClickBinder.bind(binding.daziIcons, 800L, view -> {
                onDaziIconClick(data, view);
            });
        }
    }

    /**
     * Status 1 keeps the pet's jump URL; any other status or null data clears it, and
     * refreshRelationPet then hides the pet.
     */
    public final void updateRelationPet(RelationPetInfo data) {
        if (data != null && data.getStatus() == 1) {
            this.relationPetJumpUrl = data.getJumpUrl();
        } else {
            this.relationPetJumpUrl = "";
        }
        refreshRelationPet();
    }

    /**
     * An empty or null list hides the banner. Otherwise items with a positive expire time at or
     * before now are removed from the caller's list in place, and the pager restarts with what is
     * left. Example: an item expiring at 1000 is dropped when now is 2000, while one with 0 is
     * kept.
     */
    public final void updateBanners(List<ChatBannerItem> items) {
        // Results can arrive after the fragment is detached, so nothing is touched then.
        if (!isAdded()) {
            return;
        }
        if (items == null || items.isEmpty()) {
            if (this.bannerAdapter != null) {
                this.bannerAdapter.setData(null);
            }
            binding.banner.setVisibility(View.GONE);
        } else {
            if (this.bannerAdapter == null) {
                setupBanner();
            }
            Iterator<ChatBannerItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                ChatBannerItem item = iterator.next();
                long expiration = item.getExpireTime();
                if (expiration > 0 && expiration <= System.currentTimeMillis()) { // is expired?
                    iterator.remove();
                }
            }
            binding.banner.reset();
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setAdapter(this.bannerAdapter, items.size());
            this.bannerAdapter.setData(items);
            binding.banner.startLoop();
        }
    }

    /**
     * Fills the shared header wrapper with the user card and, when present, the quick-chat card,
     * then hands it to the message list.
     */
    public final void updatePrivateGuide(PrivateChatGuideBean data) {
        if (data != null) {
            PrivateChatHeaderWrapper wrapper = PrivateChatHeaderWrapper.Companion.getInstance();
            wrapper.setUserInfoCard(data);
            if (data.getQuickChat() != null && data.getQuickChat().getBody() != null) {
                wrapper.setRandomMsgCard(data.getQuickChat().getBody());
            } else {
                wrapper.setRandomMsgCard(null);
            }

            Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
            if (fragment instanceof MessageListFragment) {
                ((MessageListFragment) fragment).setChatHeader(wrapper);
            }
        }
    }

    /**
     * Callback for LightInteractionManager.fetchConfig; a null config leaves the quick
     * interactions as they were.
     */
    public final Unit applyLightInteraction(LightInteractionConfig config) {
        if (config != null) {
            applyQuickInteraction(config);
        }
        return null;
    }

    /**
     * A null composition hides the PAG view; otherwise it is played in the view that playPagEffect
     * made visible.
     */
    public final void showPagAnimation(PAGFile composition) {
        if (composition == null) {
            binding.pagImage.setVisibility(View.GONE);
        } else {
            binding.pagImage.setComposition(composition);
            PagUtils.playPag(binding.pagImage);
        }
    }

    /**
     * Starts the avatar URL load; its result arrives through getUrl and sets the background SVGA.
     */
    public void refreshDynamicData() {
        viewModel.loadAvatarUrl(userId);
    }

    /**
     * Decides whether a new item needs a time marker, given the list and its flags from
     * buildTimeFlags. It finds the last marked index, counted as 0 if none. If that index is
     * within the last 15 positions, it returns whether the item is at least five minutes newer;
     * otherwise 15 or more items have passed and it returns true.
     */
    public final boolean shouldLoadMoreMessages(List<ChatListItem> list, List<Boolean> fetchTimes, ChatListItem item) {
        if (list == null || list.size() == 0) {
            return true;
        } else if (fetchTimes == null || list.size() != fetchTimes.size()) {
            // Flags that do not match the list one for one cannot be trusted, so no marker is
            // asked for.
            return false;
        } else {
            int lastTimeIndex = fetchTimes.size() - 1;
            while (lastTimeIndex >= 0) {
                if (fetchTimes.get(lastTimeIndex)) {
                    break;
                }
                --lastTimeIndex;
            }
            if (lastTimeIndex < 0) {
                lastTimeIndex = 0;
            }
            // Example: with 20 items and the last marker at index 10, 10 > 5, so an item 4 minutes
            // newer returns false and one 6 minutes newer returns true; a marker at index 3
            // returns true at once.
            if (lastTimeIndex > list.size() - MESSAGE_GROUP_COUNT) {
                return item.time - list.get(lastTimeIndex).time >= TIME_GAP_MS;
            } else {
                return true;
            }
        }
    }

    /**
     * Marks which items start a new time group. The first item is always marked. A later item is
     * marked when 15 items have passed since the last mark, or when it is more than five minutes
     * after the marked item's time, not the previous item's. Times 0, 2, 4 and 6 minutes give
     * flags true, false, false, true.
     */
    public final List<Boolean> buildTimeFlags(List<ChatListItem> list) {
        List<Boolean> flags = new ArrayList<>();
        if (list != null && list.size() > 0) {
            flags.add(Boolean.TRUE);
            int lastIndex = 0;
            long time = list.get(0).time;
            for (int i = 1; i < list.size(); i++) {
                ChatListItem item = list.get(i);
                if (i - lastIndex < MESSAGE_GROUP_COUNT && item.time - time <= TIME_GAP_MS) {
                    flags.add(Boolean.FALSE);
                } else {
                    time = item.time;
                    flags.add(Boolean.TRUE);
                    lastIndex = i;
                }
            }
        }
        return flags;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * Opening a session refreshes the unread badge; closing needs no work here.
     */
    @Override
    public void onSessionOpened(Session session) {
        refreshUnreadCount();
    }

    @Override
    public void onSessionClosed(Session session) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onAvatarAnim(AvatarAnimBean bean) {
        viewModel.sendAvatarAnim(userId, "", 0, bean);
    }

    /**
     * Ignores changes for other users. A remark sets the title to it and, unless the follow-room
     * banner is up, shows the "(userName)" suffix; no remark clears it and restores the name.
     */
    @Override
    public void onDWDataChanged(RemarkDWDataResult result) {
        if (result != null && TextUtils.equals(result.uid, userId)) {
            if (result.isHasRemark) {
                remark = result.remark;
                if (!isRemarkDisabled && !TextUtils.isEmpty(userName)) {
                    binding.sixthText.setVisibility(View.VISIBLE);
                    binding.sixthText.setText("(" + userName + ")");
                }
                updateTitle(AppStringUtils.safeText(result.remark));
            } else {
                remark = null;
                binding.sixthText.setVisibility(View.GONE);
                updateTitle(userName);
            }
        }
    }

    @Override
    public void confirmPasteText(@NonNull String text) {

    }

    /**
     * Countdown tick from CountDownUtil while the peer's input status lasts: the title shows the
     * status content, or the default input string when it is empty.
     */
    @Override
    public void onNext2(long l) {
        WBLogger.Logcat.tag("ChatActivity").d("========input Status========onRunning==" + l);
        if (inputStatus != null) {
            if (!TextUtils.isEmpty(inputStatus.content)) {
                setTitle(inputStatus.content);
            } else {
                setTitle(getString(com.zalvotec.who.friend.R.string.msg_input));
            }
        }
    }

    /**
     * When the countdown ends the title goes back to the remark or name, with the name effect
     * again.
     */
    @Override
    public void onCompleted() {
        WBLogger.Logcat.tag("ChatActivity").d("========input Status========onCompleted==");
        updateTitle(!TextUtils.isEmpty(remark) ? AppStringUtils.safeText(remark) : userName);
    }

    /**
     * The timer's close button ends the voice session with the fixed notice and reports how long
     * it ran.
     */
    @Override
    public void onCloseClick(long duration) {
        WBLogger.Logcat.tag("ChatActivity").d("====onClickVoiceClose===roomId:" + roomId);
        closeVoice(true);
        ChatGameStats.trackPlayerClose(getContext(), "private_chat", userId, duration);
    }

    /**
     * Ends the in-chat voice session. It sends the fixed notice only when the timer was running,
     * the peer is not "10000001" and showTip is set, then hides the timer, turns game sound off,
     * removes the game view for roomId and resets the call status.
     */
    private void closeVoice(boolean showTip) {
        WBLogger.Logcat.tag("ChatActivity").d("====closeVoice====");
        if (binding.voiceTimer.isRunning() && !TextUtils.equals("10000001", userId) && showTip) {
            MatchStateHelper.sendWeakMessage("\u901a\u8bdd\u5df2\u7ed3\u675f", userId);
        }
        binding.voiceTimer.setVisibility(View.GONE);
        binding.voiceTimer.stopTimer();
        RtcManager.getInstance().setEngineActive(true);
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).setGameSoundEnabled(false);
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).removeGameView(roomId);
        CommunicationStatusManager.getInstance().resetStatus();
    }

    @Subscribe
    public void handleLeaveChannel(ToggleState mLeaveChannelEvent) {
        WBLogger.Logcat.tag("ChatActivity").d("==== isLeaveChannel:" + mLeaveChannelEvent.enabled);
        this.isLeaveChannel = mLeaveChannelEvent.enabled;
    }

    /**
     * One second after a match ends, isLeaveChannel is cleared so the voice timer can show again.
     * Only completion matters; the single timer tick is ignored.
     */
    @Subscribe
    public void handleAfterMatchOverEvent(MatchBodyEvent event) {
        mCompositeSubscription.add(Observable.timer(1000L, TimeUnit.MILLISECONDS).subscribe(new SimpleSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onCompleted() {
                isLeaveChannel = false;
                WBLogger.Local.tag("ChatActivity").d("=== isLeaveChannel reset:" + isLeaveChannel);
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Match timeout lifts the masking and restores the battle tip, only for pages opened with
     * fromSource 2.
     */
    @Subscribe
    public void handleAfterMatchTimeout(MatchTimeOutEvent event) {
        if (fromSource == 2) {
            binding.masking.setVisibility(View.GONE);
            isBattleTipVisible = true;
        }
    }

    /**
     * Sends a battle or chat game invite when the peer is a friend. A re-invite first creates a
     * new team and leaves the sending to onTeamCreated. Otherwise a bare battle info is sent
     * directly, or a chat invite goes through the game provider. Non-friends get a toast instead.
     */
    @Subscribe
    public void handleBattleChatGame(BattleGameInviteEvent event) {
        if (relation != 1) {
            showToast(getString(com.zalvotec.who.friend.R.string.str_battle_temp_chat_add_friend_tip));
            return;
        }
        ChatInviteGameModel inviteModel = event.inviteModel;
        BattleGameInfo gameInfo = event.battleGameInfo;
        if (inviteModel != null || gameInfo != null) {
            // For a re-invite without a model, the model is built from the battle info. Its ext
            // holds the extra info as JSON, and both inviteType and mode take the team type.
            if (event.isReinvite) {
                GameLog.log("\u518d\u6b21\u9080\u8bf7\uff0c\u8d70\u65b0\u6d41\u7a0b.... createTeam");
                if (inviteModel == null) {
                    inviteModel = new ChatInviteGameModel();
                    inviteModel.title = gameInfo.title;
                    inviteModel.gameName = gameInfo.gameName;
                    inviteModel.gameType = gameInfo.gameType;
                    inviteModel.themeUrl = gameInfo.themeUrl;
                    inviteModel.timeout = gameInfo.timeout;
                    inviteModel.timeOffset = gameInfo.timeOffset;
                    inviteModel.sysInvite = gameInfo.sysInvite;
                    inviteModel.teamType = gameInfo.teamType;
                    inviteModel.organizeTeamTimeOut = gameInfo.organizeTeamTimeOut;
                    inviteModel.ext = GsonHolder.getGson().toJson(gameInfo.extInfo);
                    inviteModel.inviteType = inviteModel.mode = gameInfo.teamType;
                }
                // A new sid ties the team being created to the invite that onTeamCreated will
                // send.
                inviteSid = UUID.randomUUID().toString();
                GameInviteTeamManager.CreateTeamInfo info = new GameInviteTeamManager.CreateTeamInfo(inviteModel.title,
                        "single_chat", userId, inviteModel.gameType, inviteModel.getSubTypeFromExt(), 1, 0, inviteModel.ext, 1, true, inviteSid, "");
                GameInviteTeamManager.INSTANCE.createTeam(info);
                pendingInviteModel = inviteModel;
                return;
            }
            if (inviteModel == null) {
                // A battle info alone cannot be sent during an active voice call; otherwise its
                // old teamId is removed before sending, so the invite does not point to a stale
                // team.
                if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                    showToast(getString(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1));
                    return;
                }
                Map<String, String> extInfo = gameInfo.extInfo;
                if (extInfo != null) {
                    extInfo.remove("teamId");
                }
                sendBattleGameInfo(gameInfo);
                return;
            }
            String ext;
            if (TextUtils.isEmpty(inviteModel.ext)) {
                ext = "";
            } else {
                ext = inviteModel.ext;
            }
            // The old teamId is also removed from a JSON ext; if the ext is not valid JSON the
            // original text is sent as it is.
            if (!TextUtils.isEmpty(ext)) {
                try {
                    JSONObject object = new JSONObject(ext);
                    if (object.has("teamId")) {
                        object.remove("teamId");
                    }
                    ext = object.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).sendChatInvite(inviteModel.gameType, ext, userId, 1, 0, inviteModel);
        }
    }

    /**
     * Voice requests from the game side are ignored during a voice call. An open request starts
     * the timer and records roomId unless the page has left the channel. A close request with
     * selected set goes through closeVoice with enabled as the tip flag; otherwise the same steps
     * run without removing the game view.
     */
    @Subscribe
    public void handleCocosVoice(SelectableItem event) {
        WBLogger.Logcat.tag("ChatActivity").d("====isOpen:" + event.visible + "  isLeaveChannel:" + isLeaveChannel);
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            return;
        }
        if (event.visible && !isLeaveChannel) {
            binding.voiceTimer.setVisibility(View.VISIBLE);
            binding.voiceTimer.startTimer();
            roomId = event.title;
            RtcManager.getInstance().setEngineActive(true);
            CommunicationStatusManager.getInstance().setVoicingEnvironment();
        } else {
            if (event.selected) {
                closeVoice(event.enabled);
            } else {
                if (binding.voiceTimer.isRunning() && event.enabled) {
                    MatchStateHelper.sendWeakMessage("\u901a\u8bdd\u5df2\u7ed3\u675f", userId);
                }
                binding.voiceTimer.setVisibility(View.GONE);
                binding.voiceTimer.stopTimer();
                RtcManager.getInstance().setEngineActive(true);
                ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).setGameSoundEnabled(false);
                CommunicationStatusManager.getInstance().resetStatus();
            }
        }
    }

    /**
     * Re-requests the intimacy label when the refresh is for this peer.
     */
    @Subscribe
    public void handleFriendShipRefreshEvent(FromUidEvent event) {
        if (TextUtils.equals(event.fromUid, userId)) {
            requestIntimacy();
        }
    }

    /**
     * Re-requests intimacy and the relation pet, deletes the stored friend relation for this peer
     * and asks the session list to refresh for it.
     */
    @Subscribe
    public void hanReleaseIntimacyCmdEvent(CmdEmptyEvent event) {
        requestIntimacy();
        if (msgFrom != MsgFrom.GAME_CHAT) {
            viewModel.loadRelationPetInfo(userId, 3);
        }
        FriendService.getInstance().deleteFriendRelation(userId);
        AppEventObserveManager.getInstance().notifyIRefreshSessionListEventListener(new RefreshSessionListEvent(userId));
    }

    /**
     * The name PAG view is released while the binding is still set, before the base view teardown.
     */
    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.userNamePag.release();
        }
        super.onDestroyView();
    }

    /**
     * Tears down in a set order: views and audio, RxBus and app listeners, RTC and game state,
     * pending runnables, dialogs, the queued loader and finally the invite team.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideJumpView();
        hideMarquee();
        RtcManager.getInstance().removeEventHandler(rtcEventHandler);
        AMRSoundUtils.getInstance().stopPlaying(null);
        // A null peer id tells subscribers no chat is open any more, undoing the post in onCreate.
        RxBus.get().post(new ChatUserIdEvent(null));
        RxBus.get().post(new MatchStateEvent(0));
        RxBus.get().unregister(this);
        // For battle matches the voice room is cleared. The match user is cleared only when the
        // room is not floating; a floating room only has its floating flag reset.
        if (isBattleMatch) {
            VoiceRoomState.getInstance().clearRoom();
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
        AppEventObserveManager.getInstance().unregisterIFlowerActionEventListener(this);
        AppEventObserveManager.getInstance().unRegisterISetAutoInviteNullb(this);
        WBMessageDispatcher.getInstance().getChatApi().unregisterNewMessageObserver(this);
        LoadingDialogManager.getInstance().dismiss();
        // An active engine is closed with the voice notice and game dialog dismissal unless a
        // voice call holds it, and then marked inactive.
        if (RtcManager.getInstance().isEngineActive()) {
            if (!CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                closeVoice(true);
                ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).dismissGameDialog();
            }
            RtcManager.getInstance().setEngineActive(false);
        }
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).release();
        // Drops delayed intimacy requests and marquee auto-close runnables so none run after
        // destroy.
        delayHandler.removeCallbacksAndMessages(null);
        if (binding != null) {
            binding.intimacy.clearAnimation();
            binding.secondSvga.stopAnimation(true);
            binding.secondSvga.setPlayerCallback(null);
        }
        RemarkDWManager.getInstance().unRegister(this);
        if (dialogFragment != null) {
            if (dialogFragment.isAdded()) {
                dialogFragment.dismissAllowingStateLoss();
            }
            dialogFragment = null;
        }
        if (binding != null) {
            binding.msgBgSvga.stopAnimation(true);
        }
        if (navigationAdapter != null) {
            navigationAdapter.setClickListener(null);
        }
        dismissPanels();
        if (binding != null) {
            // Removes the loader if the first layout never happened, so it cannot run after
            // destroy.
            binding.firstConstraint.removeCallbacks(dataLoader);
        }
        if (inviteListener != null) {
            GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(inviteListener);
            inviteListener = null;
        }
        // A team for this private or temp-group scene is left or disbanded when the page goes
        // away.
        leaveTeamIfInGroup();
    }

    /**
     * Result of this user adding the peer. On success the page becomes a friend page: chat limits
     * are checked, the panel updated and intimacy requested when enabled. The server's description
     * is shown as a toast unless the code is 20011 or it is empty.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
        String uid = selfAddFriendEvent.uid;
        if (uid != null && uid.equals(userId)) {
            LoadingDialogManager.getInstance().dismiss();
            boolean isSucceed = selfAddFriendEvent.success;
            if (isSucceed) {
                relation = 1;
                checkChatLimit();
                updateChatPanel();
                if (UserInfoSPManager.getInstance().getIntimacy() == 1 && !TextUtils.equals(userId, "10000001")) {
                    if (1 != AppInfoSpManager.getInstance().getMsgChatHide()) {
                        binding.intimacy.setVisibility(View.VISIBLE);
                    }
                    requestIntimacy();
                }
            }
            if (selfAddFriendEvent.code != 20011 && !TextUtils.isEmpty(selfAddFriendEvent.desc)) {
                showToast(selfAddFriendEvent.desc);
            }
        }
    }

    /**
     * Result of this user removing the peer. On success the hint, intimacy, friendship card,
     * panels and partner icons are cleared and the list is told; any description is shown.
     */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent selfRemoveFriendEvent) {
        String uid = selfRemoveFriendEvent.uid;
        if (uid != null && uid.equals(userId)) {
            LoadingDialogManager.getInstance().dismiss();
            boolean isSucceed = selfRemoveFriendEvent.success;
            if (isSucceed) {
                relation = 0;
                sendPanel.setInteractHintWithType(true, getString(com.zalvotec.who.friend.R.string.not_friend_any_more), 1);
                binding.intimacy.setVisibility(View.GONE);
                binding.friendShip.setVisibility(View.GONE);
                updateChatPanel();
                Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
                if (fragment instanceof MessageListFragment) {
                    ((MessageListFragment) fragment).onFriendRemoved();
                }
                dismissPanels();
                binding.daziIcons.setData(null);
            }
            if (!TextUtils.isEmpty(selfRemoveFriendEvent.desc)) {
                showToast(selfRemoveFriendEvent.desc);
            }
        }
    }

    /**
     * The peer added this user; the same friend setup as a successful self add, with no toast.
     */
    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent otherAddFriendEvent) {
        if (TextUtils.equals(userId, otherAddFriendEvent.userId)) {
            relation = 1;
            checkChatLimit();
            updateChatPanel();
            if (UserInfoSPManager.getInstance().getIntimacy() == 1 && !TextUtils.equals(userId, "10000001")) {
                if (1 != AppInfoSpManager.getInstance().getMsgChatHide()) {
                    binding.intimacy.setVisibility(View.VISIBLE);
                }
                requestIntimacy();
            }
        }
    }

    /**
     * The peer removed this user; the page switches to the not-friend hint and refreshes the list.
     */
    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent otherRemoveFriendEvent) {
        if (TextUtils.equals(userId, otherRemoveFriendEvent.userId)) {
            relation = 0;
            sendPanel.setInteractHintWithType(true, getString(com.zalvotec.who.friend.R.string.not_friend_any_more), 1);
            updateChatPanel();
            binding.intimacy.setVisibility(View.GONE);
            Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
            if (fragment instanceof MessageListFragment) {
                ((MessageListFragment) fragment).refreshAdapter();
            }
            dismissPanels();
        }
    }

    @Override
    public void onExtraPanelClosed() {

    }

    /**
     * Opens the avatar panel and scrolls the message list to the bottom so the newest messages
     * stay in view.
     */
    @Override
    public void showAvatarPanel() {
        sendPanel.showExtra(new AvatarPanelFragment());
        MessageListFragment fragment = (MessageListFragment) getChildFragmentManager()
                .findFragmentByTag("chat_tag_message_fragment");
        fragment.scrollToBottom();
    }

    /**
     * Sets the input hint and returns whether chatting is allowed. It passes only when the stored
     * ban end time is not -1 and is at or before server time, and isForbidChat is false. Example:
     * ban end 1000 with server time 2000 passes; ban end -1 or a future time shows the ban hint
     * and returns false.
     */
    private boolean checkChatLimit() {
        if (sendPanel == null) {
            return false;
        }
        if (UserInfoSPManager.getInstance().getChatForbidEndTime() != -1L
                && UserInfoSPManager.getInstance().getChatForbidEndTime() <= ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis())) {
            // When the ban has ended but the peer is forbidden, the in-game notice hint is shown
            // instead.
            if (isForbidChat) {
                sendPanel.setInteractHint(true, "\u540c\u4e00\u5c40\u6e38\u620f\u4e2d\uff0c\u6682\u4e0d\u80fd\u53d1\u9001\u6d88\u606f");
                return false;
            }
            sendPanel.setInteractHint(false, "");
            return true;
        }
        sendPanel.setInteractHint(true,
                "\u804a\u5929\u529f\u80fd\u9650\u5236\u4f7f\u7528\u4e2d\uff0c\u8be6\u60c5\u8bf7\u67e5\u770b\u5ba1\u6838\u901a\u77e5");
        return false;
    }

    /**
     * Closes any open extra panel and resets the input state.
     */
    private void dismissPanels() {
        if (sendPanel != null && sendPanel.hasExtra()) {
            sendPanel.hideExtra();
        }
        if (sendPanel != null) {
            sendPanel.resetInputState();
        }
    }

    @Subscribe
    public void notifyQuitRoomEventListener(BasePlaceholder event) {
        if (fromSource == 2) {
            isBattleTipVisible = true;
            binding.masking.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the flower image as a bitmap, scales it to a normal_flower_size square and emits it as
     * particles from one flower height above the top edge across the page width. The birth rate is
     * capped at 150, so 300 emits at 150.
     */
    @Override
    public void notifyFlowerActionEventListener(FlowerActionEvent flowerActionEvent) {
        Glide.with(this)
                .asBitmap()
                .load(flowerActionEvent.getFlowerAction().getFileName())
                .into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        final Bitmap flowerBitmap = ImageUtils.scaleBitmap(resource,
                                getResources().getDimensionPixelSize(com.zalvotec.business.base.R.dimen.normal_flower_size),
                                getResources().getDimensionPixelSize(com.zalvotec.business.base.R.dimen.normal_flower_size));

                        ParticleFactory factory = new ParticleFactory() {
                            @Override
                            public Particle generateParticle(Random random) {
                                return new BitmapParticle(flowerBitmap);
                            }
                        };

                        EmitBounds bound = new EmitBounds(0,
                                -getResources().getDimensionPixelSize(com.zalvotec.business.base.R.dimen.normal_flower_size),
                                binding.firstConstraint.getWidth(),
                                -getResources().getDimensionPixelSize(com.zalvotec.business.base.R.dimen.normal_flower_size));
                        FlowerEmitter emitter = new FlowerEmitter(getContext(), factory, bound, binding.firstConstraint);
                        emitter.setEmissionRate(Math.min(flowerActionEvent.getFlowerAction().getBirthrate(), 150)).setAccelerationY(10.0F)
                                .setSpeedRange(600.0F, 300.0F).setRotationRange(180.0F, 180.0F).start();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void onSetAutoInvite(boolean autoInvite) {
        this.autoInvite = autoInvite;
    }

    @Override
    public void onAudioImgSend() {

    }

    /**
     * Only with the chat-hide setting at 1: once input attaches, the intimacy view is hidden and
     * the navigation frame gets 14 dp right padding.
     */
    public void setupInputAttachedListener() {
        if (1 == AppInfoSpManager.getInstance().getMsgChatHide()) {
            sendPanel.setOnInputAttachedListener(new SendPanel.OnInputAttachedListener() {
                @Override
                public void onInputAttached() {
                    binding.intimacy.setVisibility(View.GONE);
                    binding.secondFrame.setPadding(0, 0, DensityUtils.dpToPx(getContext(), 14.0F), 0);
                }
            });
        }
    }

    @Override
    public void uploadUserDanmuAutoOpen() {

    }

    @Override
    public boolean sendDanmuText(String content) {
        return true;
    }

    /**
     * A ban update re-checks limits only for friends, whose hint checkChatLimit owns.
     */
    @Subscribe
    public void chatForbid(ChatForbidEvent chatForbidEvent) {
        if (relation == 1) {
            checkChatLimit();
        }
    }

    @Subscribe
    public void handleQuitActivity(ActivityFinishEvent event) {
        if (fromSource == 2) {
            isBattleTipVisible = true;
            binding.masking.setVisibility(View.GONE);
        }
    }

    @Override
    public void playMusic() {
        RouteNavigator.navigate(getContext(), RoutePaths.MUSIC_URL);
    }

    /**
     * The base auto-register flag is cleared before super.onStart because this fragment registers
     * with RxBus itself in onCreate. When the unread flag setting is 1, a session with 10 or more
     * unread shows a "new messages" bar with the count, capped at "99+", and gives its last
     * message time to the list.
     */
    @Override
    public void onStart() {
        this.mRxbusAutoRegist = false;
        super.onStart();
        binding.userNamePag.enablePlayback();
        if (UserInfoSPManager.getInstance().getShowUnReadFlg() == 1) {
            Session session = SessionService.getInstance().getSessionBySessionId(userId, 1);
            if (session != null) {
                unreadCount = session.getCount();
                lastMessageTime = session.lastMessageTime;
            }
            if (unreadCount >= 10) {
                binding.fifthLinear.setVisibility(View.VISIBLE);
                if (unreadCount > 99) {
                    binding.fifthText.setText("99+ \u6761\u65b0\u6d88\u606f");
                } else {
                    binding.fifthText.setText(String.format("%d \u6761\u65b0\u6d88\u606f", unreadCount));
                }
                Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
                if (fragment instanceof MessageListFragment) {
                    ((MessageListFragment) fragment).setPendingTimeMarker(lastMessageTime);
                }
            }
        }
        // After the counts are read, unread is cleared and this peer is marked as the one being
        // chatted with.
        WBMessageDispatcher.getInstance().getChatApi().clearUnread(userId, 1);
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId(userId);
        RtcManager.getInstance().addEventHandler(rtcEventHandler);
        // friendScore comes from the stored score here, replacing any saved value.
        friendScore = UserInfoSPManager.getInstance().getScore();
    }

    /**
     * Handles an intimacy refresh for this peer: a null relation only updates the jump URL of
     * intimacyRelation, while a non-null one is flagged and causes a fresh label request.
     */
    @Subscribe//刷新亲密度
    public void handleRefreshIntimacyScoreCmdMsg(RelationRefreshEvent cmd) {
        if (cmd != null) {
            String uid = cmd.uid;
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(userId) && uid.equals(userId)) {
                RelationLabel.Relation relation = cmd.relation;
                if (relation == null) {
                    if (!TextUtils.isEmpty(cmd.jumpUrl)) {
                        if (intimacyRelation != null) {
                            intimacyRelation.setJumpUrl(cmd.jumpUrl);
                        }
                    }
                } else {
                    relation.setFromRefreshIntimacyScoreCmdMsg(true);
                    if (!TextUtils.isEmpty(cmd.uid) && cmd.uid.equals(userId)) {
                        requestIntimacy();
                    }
                }
            }
        }

    }

    /**
     * Hidden when intimacy is off or for "10000001"; otherwise the label is requested with
     * lastScore, and the result arrives through getRelationLabel.
     */
    public final void requestIntimacy() {
        if (UserInfoSPManager.getInstance().getIntimacy() == 0 || TextUtils.equals(userId, "10000001")) {
            binding.intimacy.setVisibility(View.GONE);
        } else {
            viewModel.loadRelationLabel(userId, lastScore);
        }
    }

    private void requestIntimacyStatus(String uid) {
        viewModel.syncSessionIntimacy(uid, userId);
    }

    /**
     * Friends only; the same request as requestIntimacy without its hiding branch.
     */
    public final void requestFriendShip() {
        if (relation == 1) {
            viewModel.loadRelationLabel(userId, lastScore);
        }
    }

    /**
     * Pauses the name PAG before the base stop, then clears the chatting id and unread and stops
     * voice playback.
     */
    @Override
    public void onStop() {
        binding.userNamePag.pausePlayback();
        super.onStop();
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId("");
        WBMessageDispatcher.getInstance().getChatApi().clearUnread(userId, 1);
        AMRSoundUtils.getInstance().stopPlaying(null);
    }

    @Override
    public void checkGame(@NonNull CompositeSubscription holder, @NonNull String key, String value, @NonNull GameCheckListener listener) {

    }

    /**
     * The two keys written here are the ones onCreate reads back from saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user_id", userId);
        outState.putString("user_name", userName);
    }

    /**
     * Runs on each return to the page: exits any game, reloads relation, remark and name effect
     * from the friend record, refreshes title, background and pet, and replays queued relations.
     * isPaused is cleared before refreshRelationUI so the replay is not skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).exitGame();
        Friend friend = FriendService.getInstance().getFriend(userId);
        if (friend != null) {
            relation = friend.getRelation();
            remark = friend.getRemark();
            nicknameEffect = friend.getNicknameEffect();
        }
        refreshTitle();
        refreshDynamicData();
        refreshRelationPet();
        isPaused = false;
        if (viewModel != null && viewModel.getCurrentRelation() != null) {
            refreshRelationUI();
        }
        // Non-friends get the not-friend hint. Friends outside game chat have isForbidChat
        // recomputed from the friend cache's room membership before the chat limits are checked.
        if (relation != 1) {
            sendPanel.setInteractHintWithType(true, getString(com.zalvotec.who.friend.R.string.not_friend_any_more), 1);
            updateChatPanel();
        } else {
            if (msgFrom != MsgFrom.GAME_CHAT) {
                isForbidChat = ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().isMemberInAnyRoom(userId);
                Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
                if (fragment instanceof MessageListFragment) {
                    ((MessageListFragment) fragment).setOperationBlocked(isForbidChat);
                }
            }
            checkChatLimit();
        }
    }

    /**
     * The event lists uids that are forbidden. This peer is forbidden only if listed, and a null
     * or empty list clears it; the message list's blocked flag follows.
     */
    @Subscribe
    public void onFilterUids(StringListBox bean) {
        List<String> uids = bean.items;
        if (uids != null && !uids.isEmpty() && uids.contains(userId)) {
            isForbidChat = true;
        } else {
            isForbidChat = false;
        }
        if (relation == 1) {
            checkChatLimit();
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
        if (fragment instanceof MessageListFragment) {
            ((MessageListFragment) fragment).setOperationBlocked(isForbidChat);
        }
    }

    /**
     * Resets input, stores friendScore, clears the single-chat match state for friends and sets
     * isPaused so relation effects wait for resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (sendPanel != null) {
            sendPanel.resetInputState();
        }
        UserInfoSPManager.getInstance().setScore(friendScore);
        if (relation == 1) {
            MatchStateHelper.clearSingleChatState(userId, null);
        }
        isPaused = true;
    }

    /**
     * Sends input status 10 for this peer, except for an empty id or "10000001".
     */
    @Override
    public void suspend() {
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals("10000001", userId)) {
            MatchStateHelper.sendInputStatus(userId, 10);
        }
    }

    /**
     * Stops any playing feed audio, then returns true with a toast while the voice timer runs, and
     * false otherwise.
     */
    @Override
    public boolean isSuspended() {
        if (FeedVoiceManager.getInstance().isPlaying()) {
            ((IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation()).stopAudio();
        }
        if (binding.voiceTimer.isRunning()) {
            showToast(getString(com.zalvotec.who.friend.R.string.str_voice_communicating));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isPanelLocked() {
        return false;
    }

    /**
     * The navigation strip shows only for friends with navigation data. The message list's bottom
     * padding equals the strip's layout height when it is visible and 0 otherwise.
     */
    public final void updateChatPanel() {
        if (relation == 1) {
            binding.secondFrame.setVisibility(hasNavigationData ? View.VISIBLE : View.GONE);
        } else {
            binding.secondFrame.setVisibility(View.GONE);
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
        if (fragment instanceof MessageListFragment) {
            ((MessageListFragment) fragment).updatePaddingBottom(binding.secondFrame.getVisibility() == View.VISIBLE ? binding.secondFrame.getLayoutParams().height : 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(getActivity(), requestCode, grantResults);
    }

    /**
     * Whitespace-only text is not sent, but other text is sent as typed, untrimmed. A non-null
     * bean is taken as the MsgItem being quoted.
     */
    @Override
    public void sendText(String content, Serializable bean) {

        if (TextUtils.isEmpty(content.trim())) {
            return;
        }

        TextInfo textInfo = new TextInfo();
        textInfo.message = content;
        if (bean != null) {
            MsgItem msg = (MsgItem) bean;
            textInfo.quoteInfo = msg.getQuoteMessageInfo();
        }

        WBMessage wbMessage = WBMessage.createMessage(textInfo);
        wbMessage.setTo(this.userId);
        // Messages from game chat carry point_from 2 and the sensor map; the same tagging appears
        // in every send method here.
        if (msgFrom == MsgFrom.GAME_CHAT) {
            wbMessage.point_from = 2;
            wbMessage.sensorMap = sensorMap;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(wbMessage);
    }

    /**
     * The voice length comes from volumeStr through AMRSoundUtils. An empty stored bubble id gives
     * bubble 0, and otherwise the id is parsed as an integer.
     */
    @Override
    public void sendVoice(String filePath, String volumeStr) {
        VoiceInfo voiceInfo = new VoiceInfo();
        voiceInfo.voiceUrl = filePath;
        voiceInfo.voiceLength = AMRSoundUtils.getInstance().getAudioDuration(volumeStr);
        if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getVoiceBubbleId())) {
            voiceInfo.bubble = 0;
        } else {
            voiceInfo.bubble = Integer.parseInt(UserInfoSPManager.getInstance().getVoiceBubbleId());
        }

        WBMessage wbMessage = WBMessage.createMessage(voiceInfo);
        wbMessage.setTo(this.userId);
        if (msgFrom == MsgFrom.GAME_CHAT) {
            wbMessage.point_from = 2;
            wbMessage.sensorMap = sensorMap;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(wbMessage);
    }

    /**
     * Asks the server for a dice roll and sends the returned "num" as a dice message; the loading
     * dialog is dismissed on success, failure and exception alike.
     */
    @Override
    public void sendDice(int num) {
        HttpBaseApiServiceProvider
                .apiService()
                .diceNum(UserSession.getUid(), userId, "private")
                .compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String error, JsonElement data) {
                        dismissLoadingDialog();
                        AppToastUtil.show(error);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        dismissLoadingDialog();
                        // A non-object response makes getAsJsonObject throw rather than return
                        // null.
                        JsonObject jsonObject = data.getAsJsonObject();
                        if (jsonObject != null) {
                            int number = jsonObject.get("num").getAsInt();
                            DiceInfo diceInfo = new DiceInfo();
                            diceInfo.diceNumber = number;
                            WBMessage wbMessage = WBMessage.createMessage(diceInfo);
                            wbMessage.setTo(userId);
                            if (msgFrom == MsgFrom.GAME_CHAT) {
                                wbMessage.point_from = 2;
                                wbMessage.sensorMap = sensorMap;
                            }
                            ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(wbMessage);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends a finger-guess message with the given count.
     */
    @Override
    public void senMora(int count) {
        MoraInfo info = new MoraInfo();
        info.fingerNumber = count;
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(userId);
        if (msgFrom == MsgFrom.GAME_CHAT) {
            message.point_from = 2;
            message.sensorMap = sensorMap;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(message);
    }

    /**
     * imageUrl goes into the thumbnail field and uploadUrl into the large-image field.
     */
    @Override
    public void sendImage(String imageUrl, String uploadUrl, boolean isEmoji) {
        PictureInfo pictureInfo = new PictureInfo();
        pictureInfo.isEmoji = isEmoji;
        pictureInfo.thumbnailUrl = imageUrl;
        pictureInfo.urlLarge = uploadUrl;
        WBMessage wbMessage = WBMessage.createMessage(pictureInfo);
        wbMessage.setTo(userId);
        if (msgFrom == MsgFrom.GAME_CHAT) {
            wbMessage.point_from = 2;
            wbMessage.sensorMap = sensorMap;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(wbMessage);
    }

    /**
     * Called from onTeamCreated while pendingInviteModel is set. It copies the model into a battle
     * info and parses ext JSON into a map, or starts a new one when that is empty or null. It adds
     * the new teamId and sends with inviteSid so the receiver can match it to the team.
     */
    private void sendBattleGameInvite(long teamId) {
        BattleGameInfo info = new BattleGameInfo();
        ChatInviteGameModel model = this.pendingInviteModel;
        info.title = model.title;
        info.gameName = model.gameName;
        info.gameType = model.gameType;
        info.themeUrl = model.themeUrl;
        info.timeout = model.timeout;
        info.sysInvite = model.sysInvite;
        info.teamType = model.teamType;
        info.organizeTeamTimeOut = model.organizeTeamTimeOut;
        info.timeOffset = model.timeOffset;
        if (!TextUtils.isEmpty(model.ext)) {
            info.extInfo = new Gson().fromJson(this.pendingInviteModel.ext, new TypeToken<Map<String, String>>() {}.getType());
        }
        if (info.extInfo == null) {
            info.extInfo = new HashMap<>(2);
        }
        info.extInfo.put("teamId", "" + teamId);
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(String.valueOf(userId));
        message.setMsgType(0);
        message.setChatType(1);
        message.setSid(inviteSid);
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(message);
    }

    /**
     * Chat-invite version of sendBattleGameInvite, which also copies mode and adds the model's
     * subType to the extra info.
     */
    private void sendChatInviteGame(long teamId) {
        ChatInviteGameInfo info = new ChatInviteGameInfo();
        ChatInviteGameModel model = this.pendingInviteModel;
        info.gameName = model.gameName;
        info.gameType = model.gameType;
        info.timeOffset = model.timeOffset;
        info.organizeTeamTimeOut = model.organizeTeamTimeOut;
        info.themeUrl = model.themeUrl;
        info.title = model.title;
        info.timeout = model.timeout;
        info.mode = model.mode;
        if (!TextUtils.isEmpty(model.ext)) {
            info.extInfo = new Gson().fromJson(this.pendingInviteModel.ext, new TypeToken<Map<String, String>>() {}.getType());
        }
        if (info.extInfo == null) {
            info.extInfo = new HashMap<>(2);
        }
        info.extInfo.put("teamId", "" + teamId);
        info.extInfo.put("subType", this.pendingInviteModel.getSubTypeFromExt());
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(String.valueOf(userId));
        message.setMsgType(0);
        message.setChatType(1);
        message.setSid(inviteSid);
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(message);
    }

    /**
     * Sends a battle info as it stands, with no sid or team id added.
     */
    private void sendBattleGameInfo(BattleGameInfo info) {
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(String.valueOf(userId));
        message.setMsgType(0);
        message.setChatType(1);
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(message);
    }

    /**
     * True only for friends other than "10000001" whose invite panel setting is enabled.
     */
    public boolean shouldAutoOpenInvite() {
        boolean autoOpen = PanelRedDotManager.getInstance().isPanelEnabled(2, userId, 0);
        if (!TextUtils.equals(userId, "10000001") && relation == 1) {
            return autoOpen;
        }
        return false;
    }

    public void tryAutoOpenInvite(boolean open) {
        if (shouldAutoOpenInvite() && open) {
            startGameInvite();
        }
    }

    /**
     * Opens the game panel for this private chat, unless the peer is "10000001", resources are
     * still downloading or a game is running. The player name is the remark when set. Closing the
     * dialog clears autoInvite, so only the first opening builds a team by itself.
     */
    @Override
    public void startGameInvite() {
        if (TextUtils.equals(userId, "10000001")) {
            return;
        }

        if (CocosDownloadManager.getInstance().isDownloading()) {
            AppToastUtil.show("\u8d44\u6e90\u4e0b\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
            return;
        }

        if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            GameLog.log("\u6b63\u5728\u6e38\u620f\u4e2d\uff0c\u4e0d\u80fd\u518d\u521b\u5efa\u7ec4\u961f\u4e86");
            AppToastUtil.show("\u6b63\u5728\u6e38\u620f\u4e2d\u4e86\uff0c\u4e0d\u80fd\u518d\u521b\u5efa\u7ec4\u961f\u4e86");
            return;
        }

        if (inviteHelper != null) {
            GameInviteArgs.PlayerInfo playerInfo = new GameInviteArgs.PlayerInfo();
            playerInfo.playerId = userId;
            String userName = this.userName;
            if (!TextUtils.isEmpty(remark)) {
                userName = AppStringUtils.safeText(remark);
            }
            playerInfo.playerName = userName;

            GameInviteArgs.Builder builder = new GameInviteArgs.Builder()
                    .setPlayerInfo(playerInfo)
                    .setSceneCode("single_chat")
                    .setSceneValue(userId);
            if (autoInvite) {
                builder.setAutoTeam(true)
                        .setGameType(gameMode)
                        .setSubType(subType)
                        .setTabType(tabType);
            }
            GameInviteArgs args = builder.build();
            inviteHelper.bindFragment(this);
            inviteHelper.setDismissListener(new DismissListener() {
                @Override
                public void onDismiss() {
                    autoInvite = false;
                }
            });
            GameFragment.Args gameArgs = new GameFragment.Args(false, false, args, null);
            inviteHelper.showGame(getChildFragmentManager(), gameArgs);

        }
        // Panel dismissal, padding and tracking run after the dialog step even when no invite
        // helper exists.
        dismissPanels();
        binding.secondFrame.setPadding(0, 0, DensityUtils.dpToPx(getContext(), 14.0F), 0);
        ChatGameStats.trackGamePopupOpen(ChatGameStats.SINGLE_CHAT_PAGE, privateDuelReason);
        Context context = getContext();
        TrackEventReporter.reportInviteClick(context, "single_chat", "invite_game", this.userId, "", battleOpponent == null ? "" : String.valueOf(battleOpponent.gameType));
        TrackEventReporter.reportPrivateChatInvite(getContext(), "privatechat", "", "", "", "");
    }

    /**
     * Result of the game panel. Accepting creates a team with a new sid and keeps the model
     * pending until onTeamCreated sends it. Not accepting sends a chat invite through the game
     * provider right away. In both cases the timeout gets the server time offset added, so 60 with
     * an offset of 2 becomes 62.
     */
    @Override
    public void onGameSelected(@NonNull SelectedGameInfo info, boolean accept) {
        // Only an explicit 0 blocks here, unlike the relation != 1 check in handleBattleChatGame.
        if (relation == 0) {
            showToast(getString(com.zalvotec.who.friend.R.string.str_battle_temp_chat_add_friend_tip));
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
        if (fragment instanceof MessageListFragment) {
            ((MessageListFragment) fragment).setAdapterDisplayFlag(accept);
        }
        if (info.selectedNewGameConf == null) {
            return;
        }
        if (accept) {
            inviteSid = UUID.randomUUID().toString();
            SelectedNewGameConf conf = info.selectedNewGameConf;
            GameInviteTeamManager.CreateTeamInfo teamInfo = new GameInviteTeamManager.CreateTeamInfo(conf.title, info.sceneCode, info.sceneValue, conf.gameType, conf.getSubTypeFromExt(),
                    info.tabType, 0, conf.ext, info.frameworkType, true, inviteSid, "");
            GameInviteTeamManager.INSTANCE.createTeam(teamInfo);

            ChatInviteGameModel gameModel = new ChatInviteGameModel();
            gameModel.title = conf.title;
            gameModel.gameName = conf.gameName;
            gameModel.gameType = conf.gameType;
            gameModel.inviteType = conf.inviteType;
            gameModel.subType = conf.subType;
            gameModel.sysInvite = conf.sysInvite;
            gameModel.ext = conf.ext;
            gameModel.mode = conf.mode;
            gameModel.teamType = conf.teamType;
            gameModel.themeUrl = conf.themeUrl;
            gameModel.organizeTeamTimeOut = conf.organizeTeamTimeOut;
            gameModel.timeOffset = conf.timeOffset;
            gameModel.timeout = conf.timeout + ServerTimeManager.getInstance().getServerTimeOffset();
            pendingInviteModel = gameModel;
        } else {
            ChatInviteGameModel gameModel = new ChatInviteGameModel();
            SelectedNewGameConf conf = info.selectedNewGameConf;
            gameModel.gameName = conf.gameName;
            gameModel.gameType = conf.gameType;
            gameModel.inviteType = conf.inviteType;
            gameModel.sysInvite = conf.sysInvite;
            gameModel.ext = conf.ext;
            gameModel.mode = conf.mode;
            gameModel.organizeTeamTimeOut = conf.organizeTeamTimeOut;
            gameModel.teamType = conf.teamType;
            gameModel.themeUrl = conf.themeUrl;
            gameModel.timeOffset = conf.timeOffset;
            gameModel.timeout = conf.timeout + ServerTimeManager.getInstance().getServerTimeOffset();
            gameModel.title = conf.title;
            ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).sendChatInvite(info.selectedNewGameConf.gameType,
                    TextUtils.isEmpty(info.selectedNewGameConf.ext) ? "" : info.selectedNewGameConf.ext, userId, 1, 0, gameModel);
        }
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }

    /**
     * Keeps the latest input status. For this peer the countdown restarts with the status duration
     * as its interval, and its ticks and end drive onNext2 and onCompleted.
     */
    @Subscribe
    public void handleInputStatus(InputStatusEvent event) {
        inputStatus = event.bean;
        if (inputStatus != null && TextUtils.equals(inputStatus.fromUid, userId)) {
            CountDownUtil.getInstance().setListener(this).setIntervalMs(inputStatus.duration).restart();
        }
    }

    /**
     * Type 1 re-requests intimacy after one second; every invite also re-syncs the session's
     * intimacy status.
     */
    @Subscribe
    public void handleIntimacyInviteCmdMsg(IntimacyInviteEvent intimacyInviteCmdMsg) {
        if (intimacyInviteCmdMsg == null) {
            return;
        }
        if (intimacyInviteCmdMsg.type == 1) {
            delayHandler.postDelayed(() -> ChatFragment.this.requestIntimacy(), 1000L);
        }
        requestIntimacyStatus(userId);

    }

    /**
     * Plain title: stops and hides the name PAG and shows the text view only.
     */
    private void setTitle(String title) {
        binding.userNamePag.reset();
        binding.userNamePag.setVisibility(View.GONE);
        binding.ninthText.setVisibility(View.VISIBLE);
        binding.ninthText.setText(title);
    }

    /**
     * Shows the title through the name effect parsed from nicknameEffect; an empty title falls
     * back to the plain view.
     */
    public final void updateTitle(String title) {
        binding.ninthText.setText(title);
        NicknameEffectBean effectBean = NicknameEffectBean.fromJson(nicknameEffect);
        if (!TextUtils.isEmpty(title)) {
            binding.userNamePag.setVisibility(View.VISIBLE);
            binding.userNamePag.bindAnchor(binding.ninthText);
            binding.userNamePag.setTextWithEffect(title, effectBean);
        } else {
            setTitle(title);
        }
    }

    // 有聊天背景图或背景动画时为 1，否则为 0
    public final void updateChatBgState(String svgaUrl) {
        // 1 when either a background image or an SVGA URL exists: an empty backgroundUrl with svga
        // "a.svga" gives 1, and both empty gives 0.
        int bgState = (TextUtils.isEmpty(this.backgroundUrl) && TextUtils.isEmpty(svgaUrl)) ? 0 : 1;
        if (chatBgState == bgState) {
            return;
        }
        if (bgState == 0) {
            setMessageListFlag(false);
        } else {
            setMessageListFlag(true);
        }
        chatBgState = bgState;
    }

    /**
     * Tells the message list whether a custom background sits behind it, when that child exists.
     */
    private void setMessageListFlag(boolean hasBg) {
        if (getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment") != null
                && getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment") instanceof MessageListFragment) {
            ((MessageListFragment) getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment")).setHasCustomBg(hasBg);
        }
    }

    /**
     * Skipped for non-friends. A cached config is applied at once; otherwise it is fetched and
     * applied in the callback.
     */
    public final void loadLightInteraction() {
        if (relation == 0) {
            return;
        }
        LightInteractionManager manager = LightInteractionManager.INSTANCE;
        LightInteractionConfig config = manager.getConfig();
        if (config == null) {
            manager.fetchConfig(this::applyLightInteraction);
        } else {
            applyQuickInteraction(config);
        }
    }

    /**
     * Seeds lastScore from the friend record, or 0 when the record has no score.
     */
    public final void initFriendRelation(Friend friend) {
        this.lastScore = 0;
        if (friend.getScore() != null) {
            this.lastScore = friend.getScore();
        }
    }

    /**
     * Relation-only items come first and only when relationType > 0; normal items follow. The send
     * panel gets the combined list.
     */
    public final void applyQuickInteraction(LightInteractionConfig config) {
        List<LightInteractionConfig.ResItem> data = new ArrayList<>();
        if (relationType > 0 && config.getRelation() != null) {
            data.addAll(config.getRelation());
        }
        if (config.getNormal() != null) {
            data.addAll(config.getNormal());
        }
        sendPanel.setQuickLightInteractionData(data);
    }

    public void showIntimacyDialog() {
        IntimacyApproveManager.Companion.getInstance().showInviteSuccessDialog(getContext());

    }

    private void showApproveInfoDialog(IntimacyApproveInfoBean bean) {
        IntimacyApproveManager.Companion.getInstance().approveIntimacy(getContext(), getChildFragmentManager(), userId, bean);
    }

    /**
     * Code 0 shows the success text and submits the relation request with extra. Code 28507
     * replaces any shown dialog with the buy-diamond dialog. Any other code shows the message or a
     * network error text.
     */
    public void handleApproveResult(int code, String msg, int extra) {
        if (code != 0) {
            if (code != 28507) {
                AppToastUtil.show(TextUtils.isEmpty(msg) ? getString(com.zalvotec.sdk.pay.R.string.network_connect_error) : msg);
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = IntimacyApproveManager.Companion.getInstance().buildBuyDiamondDialog(getContext());
            return;
        }
        AppToastUtil.show(TextUtils.isEmpty(msg) ? getString(com.zalvotec.who.friend.R.string.str_intimacy_invite_promote) : msg);
        viewModel.submitRelationRequest(userId, "" + extra);
    }

    /**
     * URLs ending in ".pag" play through PAG and any other non-empty URL through SVGA; an empty
     * URL plays nothing.
     */
    public final void showLevelUpEffect(String url, @NonNull FriendShipInfo info) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.endsWith(".pag")) {
            playPagEffect(url, info);
        } else {
            playSvgaEffect(url, info);
        }

    }

    /**
     * An empty jump URL tears the pet down; otherwise it is shown at 100 dp square, placed 35 dp
     * down.
     */
    private void refreshRelationPet() {
        if (TextUtils.isEmpty(relationPetJumpUrl)) {
            RelationPetManager.getInstance().onActivityDestroyed(getActivity());
            return;
        }
        int size = DensityUtils.dpToPx(getContext(), 100.0F);
        RelationPetManager.getInstance().setDefaultPosition(0, DensityUtils.dpToPx(getContext(), 35.0F))
                .showRelationPetWithSize(relationPetJumpUrl, binding.seventhFrame, 3, size, size);
    }

    /**
     * Fills the second marquee with the room message. A tap stores the room entrance and peer uid
     * before navigating; types 1 and 3 are tracked as room_follow, others as send_message.
     */
    public final void showFollowRoomBanner(String message, String jump, final String gameType, final String subType, final String peerUid, final int type, final String status) {
        MarqueeView.MarqueeItem data = new MarqueeView.MarqueeItem(message, jump);
        binding.secondLinear.setVisibility(View.VISIBLE);
        if (SkinManager.getInstance().isDarkMode() && msgFrom != MsgFrom.GAME_CHAT) {
            binding.secondMarquee.setTvColor(Color.parseColor("#FF999999"));
            binding.seventhIcon.setImageResource(com.zalvotec.who.friend.R.drawable.marquee_jump_iv_dark);
        }
        binding.secondMarquee.setViewWidth((int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_120));
        binding.secondMarquee.setText(data);
        binding.secondMarquee.setItemClickListener(new MarqueeView.ItemClickListener() {
            @Override
            public void onItemClick(String data) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                UserInfoSPManager.getInstance().setRoomEntrance("top_follow_room");
                UserInfoSPManager.getInstance().setEnterRoomUid(peerUid);
                RouteNavigator.navigate(getActivity(), data);
                ChatGameStats.trackChatListClick("private_chat", (type != 1 && type != 3) ? "send_message" : "room_follow", gameType, subType, status, peerUid, "");
            }
        });
    }

    /**
     * Applies a user-info result for this peer: mute flag, guide cache, title, relation and icon,
     * then the stored friend record. When the peer is the current user, headdress and name pattern
     * are also saved, or cleared when missing. The session's notify setting is updated whatever
     * the uid.
     */
    public final void updateUserInfo(UserInfo info) {
        if (info != null) {
            if (TextUtils.equals(userId, info.uid)) {
                FeatureFlagStore.getInstance().setFlag(userId, info.isMute() ? 1 : 0);
                PrivateChatGuideCacheManager.INSTANCE.updateUserInfo(info);
                userName = info.username;
                nicknameEffect = UserNameEffectBean.getNickNameStrFromJson(info.usernameEffect);
                refreshTitle();
                relation = info.relation;
                iconImg = info.iconImg;
                // Friends get intimacy shown and requested and chat limits checked; the record is
                // saved with relation 1. Others get the not-friend hint and keep their relation
                // value.
                if (relation == 1) {
                    if (UserInfoSPManager.getInstance().getIntimacy() == 1 && !TextUtils.equals(userId, "10000001")) {
                        if (1 != AppInfoSpManager.getInstance().getMsgChatHide()) {
                            binding.intimacy.setVisibility(View.VISIBLE);
                        }
                        requestIntimacy();
                    }
                    checkChatLimit();
                    FriendService.getInstance()
                            .updateFriend(userId, info.username, info.iconImg, 1, info.memberLevel,
                                    info.getHeadDressList(), info.getUsernamePattern(), nicknameEffect);
                } else {
                    binding.intimacy.setVisibility(View.GONE);
                    sendPanel.setInteractHintWithType(true, getString(com.zalvotec.who.friend.R.string.not_friend_any_more), 1);
                    FriendService.getInstance()
                            .updateFriend(userId, info.username, info.iconImg, relation, info.memberLevel,
                                    info.getHeadDressList(), info.getUsernamePattern(), nicknameEffect);
                }
                if (TextUtils.equals(userId, UserSession.getUid())) {
                    if (info.getHeadDressList() != null && info.getHeadDressList().size() > 0) {
                        UserInfoSPManager.getInstance().setHeadDressList(GsonHolder.getGson().toJson(info.headDressList));
                    } else {
                        UserInfoSPManager.getInstance().setHeadDressList("");
                    }
                    if (info.getUsernamePattern() != null) {
                        UserInfoSPManager.getInstance().setUsernamePattern(GsonHolder.getGson().toJson(info.usernamePattern));
                    } else {
                        UserInfoSPManager.getInstance().setUsernamePattern("");
                    }
                }
            }
            SessionService.getInstance().updateSessionNofify(info.uid, 1, info.mute);
        }
    }

    /**
     * Refreshes the unread badge once the base view setup is done.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshUnreadCount();
    }

    /**
     * The team master disbands the team; anyone else leaves it. The current team is cleared either
     * way.
     */
    private static void leaveTeamIfInGroup() {
        GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
        if (manager.isInTeam() && isSingleOrTempGroupTeam()) {
            Team team = manager.getCurrentTeam();
            if (team != null) {
                GameLog.log("\u68c0\u6d4b\u5230\u5df2\u7ecf\u5728\u7ec4\u961f\u4e2d\u4e86\u989d\uff0c\u5e76\u4e14\u5f53\u524d\u6240\u5728\u7ec4\u961f\u662f\u79c1\u804a\u3001\u4e34\u65f6\u7fa4\u804a\u7ec4\u961f\uff0c\u6240\u4ee5\u76f4\u63a5\u9000\u51fa.....");
                if (team.isTeamMaster(UserSession.getUid())) {
                    manager.disbandTeam("" + team.getId());
                } else {
                    manager.leaveTeam();
                }
                manager.setCurrentTeam(null);
            }
        }
    }

    /**
     * For this peer, asks the view model for the chat action again.
     */
    @Subscribe
    public void onRemoveChatRandomMsgCardEvent(ChatSessionEvent event) {
        if (TextUtils.equals(this.userId, event.getUid())) {
            this.viewModel.requestChatAction(this.userId);
        }
    }

    /**
     * For this peer and a live activity, runs the unified team creation flow. On creation the
     * model and sid are kept as pending for the invite listener's onTeamCreated; an interruption
     * is only logged.
     */
    @Subscribe
    public void onUnifyCreateTeamEvent(UnifyCreateTeamEvent event) {
        if (!TextUtils.equals(userId, event.getUid()) || !ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        CreateTeamFlowManager.CreateTeamFlowParams params = new CreateTeamFlowManager.CreateTeamFlowParams(event.getGotoUrl(), "single_chat", userId, 0);
        CreateTeamFlowManager.INSTANCE.unifyStartWithCallback(getContext(), getParentFragmentManager(), params, mCompositeSubscription, new CreateTeamFlowManager.FlowListener() {
            @Override
            public void onTeamCreated(CreateTeamUnifyGameInfo gameInfo, @NonNull String sid) {
                pendingInviteModel = ChatInviteGameModel.from(gameInfo);
                inviteSid = sid;
            }

            @Override
            public void onInterrupted(@NonNull String errorMessage) {
                WBLogger.Logcat.tag("unifyCreateTeam").e(errorMessage);
            }
        });
    }

    /**
     * The first button does nothing; the second reloads the relation status for fromPageType.
     */
    public void showApproveDialog(String businessType, JsonElement jsonElement, int fromPageType) {
        IntimacyApproveManager.Companion.getInstance().showCustomDialog(getContext(), jsonElement, getChildFragmentManager(), new SystemDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment dialogFragment, int buttonId) {

            }
        }, new SystemDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment dialogFragment, int buttonId) {
                viewModel.loadRelationStatus(fromPageType);
            }
        });
    }

    /**
     * Banner play time is the stored duration in seconds times 1000, so 5 gives 5000 ms, with 300
     * ms transitions. Dark mode outside game chat recolours the indicator dots, and the adapter's
     * close, click and bind hooks go to this fragment.
     */
    public final void setupBanner() {
        binding.banner.setPlayTime(AppInfoSpManager.getInstance().getChatBannerDuration() * 1000L);
        binding.banner.setTransformerTime(300L);
        binding.banner.setIndicator(binding.pageIndicator);
        if (this.msgFrom != MsgFrom.GAME_CHAT && SkinManager.getInstance().isDarkMode()) {
            DrawableUtils.INSTANCE.update(binding.pageIndicator.getMSelectedDrawable(), this::setSelectedDrawable);
            DrawableUtils.INSTANCE.update(binding.pageIndicator.getMUnselectedDrawable(), this::setUnselectedDrawable);
        }

        this.bannerAdapter = new ChatBannerAdapter(this.getContext(), this.msgFrom == MsgFrom.GAME_CHAT);
        this.bannerAdapter.setOnItemDismissed(this::onBannerClose);
        this.bannerAdapter.setOnItemClick(this::onBannerClick);
        this.bannerAdapter.setOnItemBound(this::reportBannerShow);
    }

    /**
     * Hides the friendship card and any SVGA, then plays the PAG. The listener removes itself at
     * the end and shows the card with info only if no newer label cleared isEffectPlaying.
     */
    public final void playPagEffect(String url, @NonNull FriendShipInfo info) {
        binding.friendShip.setVisibility(View.GONE);
        binding.firstSvga.stopAnimation(true);
        binding.firstSvga.setVisibility(View.GONE);
        isEffectPlaying = true;
        binding.pagImage.setVisibility(View.VISIBLE);
        PagUtils.loadPagFile(url, this::showPagAnimation);
        binding.pagImage.addListener(new PAGImageView.PAGImageViewListener() {
            @Override
            public void onAnimationStart(PAGImageView view) {

            }

            @Override
            public void onAnimationEnd(PAGImageView view) {
                binding.pagImage.setVisibility(View.GONE);
                binding.pagImage.removeListener(this);
                if (isEffectPlaying) {
                    binding.friendShip.setVisibility(View.VISIBLE);
                    binding.friendShip.bindData(info);
                }
            }

            @Override
            public void onAnimationCancel(PAGImageView view) {

            }

            @Override
            public void onAnimationRepeat(PAGImageView view) {

            }

            @Override
            public void onAnimationUpdate(PAGImageView view) {

            }
        });
    }

    /**
     * SVGA version of playPagEffect: pauses and hides the PAG, plays the SVGA and, when it
     * finishes, drops the callback and shows the card under the same isEffectPlaying rule.
     */
    public final void playSvgaEffect(String url, @NonNull FriendShipInfo info) {
        binding.friendShip.setVisibility(View.GONE);
        PagUtils.pauseImageView(binding.pagImage, true);
        binding.pagImage.setVisibility(View.GONE);
        isEffectPlaying = true;
        binding.firstSvga.setVisibility(View.VISIBLE);
        binding.firstSvga.load(url).start();
        binding.firstSvga.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int current, double percentage) {

            }

            @Override
            public void onFinished() {
                binding.firstSvga.setVisibility(View.GONE);
                binding.firstSvga.setPlayerCallback(null);
                if (isEffectPlaying) {
                    binding.friendShip.setVisibility(View.VISIBLE);
                    binding.friendShip.bindData(info);
                }
            }
        });
    }

    /**
     * An empty URL loads the named built-in SVGA; otherwise the URL is loaded and started.
     */
    private void loadSvga(String name, String url, SVGAPlayerImageView view) {
        if (TextUtils.isEmpty(url)) {
            SvgaAnimationLoader.loadSvga(name, view);
            return;
        }
        view.load(url).start();
    }

    /**
     * Removes the deleted partner type's icon when the event is for this peer.
     */
    @Subscribe
    public void onDaziDeleteEvent(DeleteEvent deleteEvent) {
        if (TextUtils.equals(this.userId, deleteEvent.getUidValue())) {
            this.viewModel.removeDaZiIconItem(this.userId, deleteEvent.getPartnerTypeValue());
        }
    }

    /**
     * Normal chat takes the skin's bg_b16_color; game chat uses the bubble drawable.
     */
    public void updateBackground() {
        if (this.msgFrom != MsgFrom.GAME_CHAT) {
            int color = SkinManager.getInstance().getSkinResources().getColor("bg_b16_color");
            binding.firstConstraint.setBackgroundColor(color);
            return;
        }
        binding.firstConstraint.setBackgroundResource(com.zalvotec.who.friend.R.drawable.chat_bubble_content_bg);
    }

    /**
     * Loads the notice panel and shows it by type. "1" uses the first marquee with ignore and jump
     * buttons; "2" uses the second with close and jump buttons; other types show nothing. With
     * shouldAutoClose "1", a finished loop hides it once loopCount reaches the rotation count, and
     * an unfinished loop schedules hiding after autoCloseTime seconds: 8 gives 8000 ms.
     */
    public final void observeDynamicPanel() {
        viewModel.loadDynamicMessagePanel(userId);
        viewModel.getDynamicMessagePanel().observe(this, new Observer<DynamicMessagePanelBean>() {
            @Override
            public void onChanged(DynamicMessagePanelBean bean) {
                if (bean != null && bean.getNotices() != null) {
                    ChatGameStats.trackMessageButtonExposure("notice", bean.getNotices().getJumpBtnName(), userId, "chat",
                            bean.getNotices().getMessageId());
                    String type = bean.getNotices().getType();
                    if (!type.equals("1")) {
                        if (type.equals("2")) {
                            if (!TextUtils.isEmpty(bean.getNotices().getTitle())) {
                                binding.secondLinear.setVisibility(View.VISIBLE);
                                MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem(bean.getNotices().getTitle(),
                                        bean.getNotices().getUnifyJump());
                                binding.secondMarquee.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.secondMarquee.setText2(item);
                                    }
                                });
                                // The close button is throttled to one tap per 500 ms and reports
                                // the close before hiding.
                                Observable<Void> closeClicks = RxView.clicks(binding.fourthFrame);
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                closeClicks.throttleFirst(500L, unit).subscribe(new Action1<Void>() {
                                    @Override
                                    public void call(Void v) {
                                        ChatGameStats.trackChatClickEvent("chat", "notice", "\u5173\u95ed", userId,
                                                bean.getNotices().getMessageId());
                                        hideJumpView();
                                    }
                                });
                                binding.secondMarquee.setMarqueeLoopListener(new MarqueeView.MarqueeLoopListener() {
                                    @Override
                                    public void onLoop(boolean finished, int loopCount) {
                                        if (finished) {
                                            if (!TextUtils.isEmpty(bean.getNotices().getShouldAutoClose())
                                                    && TextUtils.equals(bean.getNotices().getShouldAutoClose(), "1")
                                                    && loopCount >= bean.getNotices().getRotationCount()) {
                                                hideJumpView();
                                            }
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(bean.getNotices().getShouldAutoClose())
                                                && TextUtils.equals(bean.getNotices().getShouldAutoClose(), "1")
                                                && delayHandler != null) {
                                            int delay = bean.getNotices().getAutoCloseTime() * 1000;
                                            delayHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideJumpView();
                                                }
                                            }, delay);
                                        }
                                        binding.thirdView.setVisibility(View.GONE);
                                        binding.fourthView.setVisibility(View.GONE);
                                    }
                                });
                                // The jump button appears only when both a jump link and a button
                                // name exist; in game chat a tap shows the limit toast instead of
                                // navigating.
                                if (!TextUtils.isEmpty(bean.getNotices().getUnifyJump())
                                        && !TextUtils.isEmpty(bean.getNotices().getJumpBtnName())) {
                                    binding.thirdText.setVisibility(View.VISIBLE);
                                    binding.thirdText.setText(bean.getNotices().getJumpBtnName());
                                    RxView.clicks(binding.thirdText).throttleFirst(500L, unit).subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void v) {
                                            if (msgFrom == MsgFrom.GAME_CHAT) {
                                                AppToastUtil.showRes(com.zalvotec.who.friend.R.string.str_chat_function_limit_tip);
                                                return;
                                            }
                                            ChatGameStats.trackChatClickEvent("chat", "notice", bean.getNotices().getJumpBtnName(),
                                                    userId, bean.getNotices().getMessageId());
                                            RouteNavigator.navigate(getActivity(), bean.getNotices().getUnifyJump());
                                        }
                                    });
                                    return;
                                }
                                binding.thirdText.setVisibility(View.GONE);
                                return;
                            }
                            binding.secondLinear.setVisibility(View.GONE);
                            return;
                        }
                    } else if (!TextUtils.isEmpty(bean.getNotices().getTitle())) {
                        binding.firstLinear.setVisibility(View.VISIBLE);
                        MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem(bean.getNotices().getTitle(),
                                bean.getNotices().getUnifyJump());
                        binding.firstMarquee.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getContext() != null) {
                                    binding.firstMarquee.setText2(item);
                                    MarqueeView marquee = binding.firstMarquee;
                                    Resources resources;
                                    int colorId;
                                    if (SkinManager.getInstance().isDarkMode() && msgFrom != MsgFrom.GAME_CHAT) {
                                        resources = getResources();
                                        colorId = com.zalvotec.business.base.R.color.white;
                                    } else {
                                        resources = getResources();
                                        colorId = com.zalvotec.sdk.permission.R.color.black;
                                    }
                                    marquee.setTvColor(resources.getColor(colorId));
                                }
                            }
                        });
                        binding.firstMarquee.setMarqueeLoopListener(new MarqueeView.MarqueeLoopListener() {
                            @Override
                            public void onLoop(boolean finished, int loopCount) {
                                if (finished) {
                                    if (!TextUtils.isEmpty(bean.getNotices().getShouldAutoClose())
                                            && TextUtils.equals(bean.getNotices().getShouldAutoClose(), "1")
                                            && loopCount >= bean.getNotices().getRotationCount()) {
                                        hideMarquee();
                                    }
                                    return;
                                }
                                if (!TextUtils.isEmpty(bean.getNotices().getShouldAutoClose())
                                        && TextUtils.equals(bean.getNotices().getShouldAutoClose(), "1")
                                        && delayHandler != null) {
                                    int delay = bean.getNotices().getAutoCloseTime() * 1000;
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideMarquee();
                                        }
                                    }, delay);
                                }
                                binding.firstView.setVisibility(View.GONE);
                                binding.secondView.setVisibility(View.GONE);
                            }
                        });
                        if (!TextUtils.isEmpty(bean.getNotices().getJumpBtnName())) {
                            binding.secondText.setVisibility(View.VISIBLE);
                            binding.secondText.setText(bean.getNotices().getJumpBtnName());
                            RxView.clicks(binding.secondText)
                                    .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void v) {
                                    if (msgFrom == MsgFrom.GAME_CHAT) {
                                        AppToastUtil.showRes(com.zalvotec.who.friend.R.string.str_chat_function_limit_tip);
                                        return;
                                    }
                                    ChatGameStats.trackChatClickEvent("chat", "notice", bean.getNotices().getJumpBtnName(), userId,
                                            bean.getNotices().getMessageId());
                                    RouteNavigator.navigate(getActivity(), bean.getNotices().getUnifyJump());
                                }
                            });
                        } else {
                            binding.secondText.setVisibility(View.GONE);
                        }
                        // Ignore reports the tap, tells the server to ignore this notice id, then
                        // hides the marquee.
                        RxView.clicks(binding.firstText)
                                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void v) {
                                ChatGameStats.trackChatClickEvent("chat", "notice", "\u5ffd\u7565", userId,
                                        bean.getNotices().getMessageId());
                                viewModel.ignoreNotice(userId, bean.getNotices().getMessageId());
                                hideMarquee();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Binds the header taps. Intimacy opens the relation's jump URL, or the stored detail URL with
     * fromUid and toUid set first. Settings finds the last text, image or voice message for its
     * id. Back finishes a ChatActivity or else calls backCallback. The new-messages bar scrolls
     * the list to lastMessageTime.
     */
    public void bindClickListeners() {
        binding.daziIcons.setVisibility(msgFrom == MsgFrom.GAME_CHAT ? View.GONE : View.VISIBLE);
        binding.firstConstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        Observable<Void> intimacyClicks = RxView.clicks(binding.intimacy);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        intimacyClicks.throttleFirst(1000L, unit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (intimacyRelation != null && !TextUtils.isEmpty(intimacyRelation.getJumpUrl())) {
                    ChatGameStats.trackCpScoreClick(getContext(), "chat", "chat_intimacy_enter", intimacyScore, relationType);
                    RouteNavigator.navigate(getContext(), intimacyRelation.getJumpUrl());
                    return;
                }
                if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getIntimacyDetailUrlNew())) {
                    ChatGameStats.trackCpScoreClick(getContext(), "chat", "chat_intimacy_enter", intimacyScore, relationType);
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromUid", UserSession.getUid());
                    map.put("toUid", userId);
                    WebViewArgumentsManager.getInstance().setWebViewArgs(map);
                    RouteNavigator.navigate(getContext(), UserInfoSPManager.getInstance().getIntimacyDetailUrlNew());
                }
            }
        });
        RxView.clicks(binding.sixthIcon).throttleFirst(1000L, unit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (!clickThrottle.tryAcquire("clickTag")) {
                    return;
                }
                RMessageService.getInstance()
                        .loadSingleDirectionMessages(userId, 1, 1, 0L, 0L,
                                new Integer[]{FormatType.FORMAT_TEXT.getValue(), FormatType.FORMAT_IMAGE.getValue(),
                                        FormatType.FORMAT_VOICE.getValue()}, 1, new ResultSubscriber<List<MsgItem>>() {
                                    @Override
                                    public void onNext(List<MsgItem> list) {
                                        super.onNext(list);
                                        String serverMsgId;
                                        // The last returned message's server id is used, or "0"
                                        // when none exist.
                                        if (list.size() > 0) {
                                            serverMsgId = list.get(list.size() - 1).getServerMsgId();
                                        } else {
                                            serverMsgId = "0";
                                        }
                                        WBLogger.Local.tag("ChatActivity").d("startUserSetting:" + serverMsgId);
                                        startUserSetting(serverMsgId);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                    }
                                });
            }
        });
        RxView.clicks(binding.eighthIcon).throttleFirst(1000L, unit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (getActivity() instanceof ChatActivity) {
                    getActivity().finish();
                    return;
                }
                if (backCallback != null) {
                    if (sendPanel != null) {
                        sendPanel.resetInputState();
                    }
                    backCallback.back();
                }
            }
        });
        RxView.clicks(binding.fifthLinear).throttleFirst(1000L, unit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                binding.fifthLinear.setVisibility(View.GONE);
                Fragment fragment = getChildFragmentManager().findFragmentByTag("chat_tag_message_fragment");
                if (fragment instanceof MessageListFragment) {
                    ((MessageListFragment) fragment).scrollToTime(lastMessageTime);
                }
            }
        });
    }

    /**
     * Opens the friend settings page with report info whose JSON holds the current uid and the
     * message id.
     */
    public final void startUserSetting(String msgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserSession.getUid());
        map.put("msgId", msgId);
        JSONObject object = new JSONObject(map);
        ReportDataBean bean = new ReportDataBean("message-chat-single-report", userId, object.toString());
        ARouter.getInstance().build("/friend/setting").withString("user_id", userId).withString("source", "profile_more")
                .withParcelable("key_report_info", bean).navigation(getContext());
    }

    /**
     * Connects each view-model LiveData to its view update; all observers use this fragment as
     * lifecycle owner.
     */
    @Override
    public void initViewObservable() {
        viewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo info) {
                updateUserInfo(info);
            }
        });
        viewModel.getImageModel().observe(this, new Observer<ImageModel>() {
            @Override
            public void onChanged(ImageModel model) {
                // The model's image wins; otherwise the stored default background is used, and
                // none clears the image. The avatar URL load that follows drives the SVGA
                // background.
                if (model != null && !TextUtils.isEmpty(model.imgUrl)) {
                    backgroundUrl = model.imgUrl;
                } else {
                    backgroundUrl = UserInfoSPManager.getInstance().getChatBackground();
                }
                if (!TextUtils.isEmpty(backgroundUrl)) {
                    Glide.with(ChatFragment.this).load(backgroundUrl).into(binding.msgBgImage);
                } else {
                    binding.msgBgImage.setImageDrawable(null);
                }
                viewModel.loadAvatarUrl(userId);
            }
        });
        viewModel.getUrl().observe(this, new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement element) {
                // A non-empty URL plays the background SVGA and sets the background state to 1;
                // null or empty hides it and lets updateChatBgState decide from backgroundUrl
                // alone.
                if (element != null) {
                    String asString = element.getAsString();
                    if (!TextUtils.isEmpty(asString)) {
                        updateChatBgState(asString);
                        binding.msgBgSvga.load(asString).start();
                        binding.msgBgSvga.setVisibility(View.VISIBLE);
                        return;
                    }
                    updateChatBgState("");
                    binding.msgBgSvga.setVisibility(View.GONE);
                    return;
                }
                updateChatBgState("");
                binding.msgBgSvga.setVisibility(View.GONE);
            }
        });
        viewModel.getRelationLabel().observe(this, new Observer<RelationLabel>() {
            @Override
            public void onChanged(RelationLabel label) {
                if (label != null && label.relationLabel != null) {
                    binding.friendShip.setVisibility(View.GONE);
                    isEffectPlaying = false;
                    certificationList = label.relationLabel.getRelationCertificationInfoList();
                    percentColor = label.relationLabel.getPercentColor();
                    // handleRelation runs before lastScore is updated, so refreshRelationUI
                    // measures the delta against the previous score.
                    handleRelation(label.relationLabel);
                    RelationLabel.Relation relationLabel = label.relationLabel;
                    lastScore = relationLabel.currentScore;
                    intimacyRelation = relationLabel;
                    // The session's stored intimacy type and score follow the new label.
                    if (intimacyRelation != null) {
                        ISessionService instance = SessionService.getInstance();
                        instance.updateSessionIntimacyScore(userId, intimacyRelation.relationType,
                                intimacyRelation.currentScore);
                    }
                }
            }
        });
        viewModel.getFriendShipInfo().observe(this, new Observer<FriendShipInfo>() {
            @Override
            public void onChanged(FriendShipInfo info) {
                if (info == null) {
                    binding.friendShip.setVisibility(View.GONE);
                    return;
                }
                // A friendship result replaces intimacy: the score is stored with type 0, the
                // intimacy view is hidden, and the card shows either at once or after a level-up
                // effect.
                int friendShipScore = info.getFriendShipScore();
                SessionService.getInstance().updateSessionIntimacyScore(userId, 0, friendShipScore);
                lastScore = friendShipScore;
                binding.intimacy.clearAnimation();
                binding.intimacy.setVisibility(View.GONE);
                String levelUpDynamicIcon = info.getLevelUpDynamicIcon();
                if (!TextUtils.isEmpty(levelUpDynamicIcon)) {
                    showLevelUpEffect(levelUpDynamicIcon, info);
                    return;
                }
                binding.friendShip.setVisibility(View.VISIBLE);
                binding.friendShip.bindData(info);
            }
        });
        viewModel.getNavigationList().observe(this, new Observer<List<ImNatigationBean>>() {
            @Override
            public void onChanged(List<ImNatigationBean> list) {
                // Non-empty data shows the strip and prepends the list to the adapter; empty data
                // hides the strip.
                if (list != null && !list.isEmpty()) {
                    hasNavigationData = true;
                    updateChatPanel();
                    navigationAdapter.addFirstDataSet(list);
                    return;
                }
                hasNavigationData = false;
                updateChatPanel();
            }
        });
        viewModel.getIntimacyApproveInfo().observe(this, new Observer<IntimacyApproveInfoBean>() {
            @Override
            public void onChanged(IntimacyApproveInfoBean bean) {
                if (bean != null) {
                    bean.setUserIcon(iconImg);
                    bean.setUserId(userId);
                    showApproveInfoDialog(bean);
                }
            }
        });
        viewModel.getHttpResult().observe(this, new Observer<HttpSimple2Data<JsonElement, Integer>>() {
            @Override
            public void onChanged(HttpSimple2Data<JsonElement, Integer> data) {
                // Assumes extraData is present; it is passed on as the request's extra value.
                handleApproveResult(data.code, data.msg, data.extraData.intValue());
            }
        });
        viewModel.getJsonResult().observe(this, new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement element) {
                showIntimacyDialog();
            }
        });
        viewModel.getNowPlayingGame().observe(this, new Observer<UserFriendNowPlayGameBean>() {
            @Override
            public void onChanged(UserFriendNowPlayGameBean bean) {
                // A shown follow-room banner disables the remark suffix; otherwise the suffix is
                // refreshed.
                isRemarkDisabled = handleNowPlaying(bean);
                if (!isRemarkDisabled) {
                    updateRemarkName();
                }
            }
        });
        viewModel.getDaZiIcon().observe(this, info -> updateDaziIcons(info));
        viewModel.getRelationPetInfo().observe(this, info -> updateRelationPet(info));
        viewModel.bannerItems.observe(this, list -> updateBanners(list));
        viewModel.privateChatGuide.observe(this, bean -> updatePrivateGuide(bean));
    }

    /**
     * Items with a URL navigate and report the click; items without one do nothing.
     */
    @Override
    public void onNavigationClick(ImNatigationBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
            RouteNavigator.navigate(getContext(), bean.getUrl());
            reportDynamicClick(bean.getBuriedPoint(), "dynamic_pot", bean.getSensorExt());
        }
    }

    /**
     * Makes relation the baseline and gives its level and sub-level to the layout for the next
     * comparison.
     */
    public void setLastRelation(RelationLabel.Relation relation) {
        currentRelation = relation;
        binding.intimacy.setLastRelationLevel(relation.relationLevel);
        binding.intimacy.setLastSubLevel(relation.getSubLevel());
        WBLogger.Local.tag("ChatFragment").d("++++setLastRelation lastSubLevel" + relation.getSubLevel());
    }

    public final void hideMarquee() {
        if (binding != null) {
            binding.firstMarquee.stopScroll();
            binding.firstLinear.setVisibility(View.GONE);
        }
    }

    public final void hideJumpView() {
        if (binding != null) {
            binding.secondMarquee.stopScroll();
            binding.secondLinear.setVisibility(View.GONE);
        }
    }

    public void hideNewMessageTip() {
        binding.fifthLinear.setVisibility(View.GONE);
    }

    /**
     * Click report with fixed page and module keys. Entries from sensorExtra are added last, so
     * they override keys with the same name.
     */
    public final void reportDynamicClick(String button, String type, Map<String, String> sensorExtra) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("type", type);
        map.put("button_name", button);
        map.put("module_name", "dynamic_operation");
        map.put("page_name", "private_chat");
        map.put("to_uid", userId);
        if (sensorExtra != null && !sensorExtra.isEmpty()) {
            map.putAll(sensorExtra);
        }
        TrackEventReporter.reportClickMap(map);
    }

    /**
     * Exposure counterpart of reportDynamicClick, with the same override rule for sensorExtra.
     */
    public final void reportFixedClick(String button, String type, Map<String, String> sensorExtra) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "private_chat");
        map.put("module_name", "dynamic_operation");
        map.put("button_name", button);
        map.put("type", type);
        map.put("to_uid", userId);
        if (sensorExtra != null && !sensorExtra.isEmpty()) {
            map.putAll(sensorExtra);
        }
        TrackEventReporter.reportButtonExposure(map);
    }

    public void setBackCallback(BackCallback backCallback) {
        this.backCallback = backCallback;

    }

    /**
     * Navigates to a non-empty link; empty links are ignored.
     */
    @Override
    public void onClick(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        RouteNavigator.navigate(getContext(), link);
    }

    @Override
    public void onReceiveSid(String sid) {

    }
}
