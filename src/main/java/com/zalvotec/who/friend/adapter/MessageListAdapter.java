/*
 * Binds a chat's MsgItem list to a RecyclerView. getItemViewType turns each item into a view-type
 * code: the item's format for this user's messages, or 1000 plus the format for the peer's, with
 * special codes for headers, recalls, quotes and dividers. onCreateViewHolder turns each code into
 * a holder inside a left or right template. The adapter also runs mini-game invite cards: shared
 * maps keep per-sid countdowns and the one invite whose game resources are downloading, and
 * one-second Rx tickers redraw the counting rows. Server commands arrive through
 * handleBattleInvite, handleRedPacketResult and handleUnifyMsgApiResult, which update bodies,
 * persist some through MessageService and refresh rows. Call release when the screen closes.
 */
package com.zalvotec.who.friend.adapter;

import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.storage.db.model.ChatHeaderWrapper;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.common.psm.common.bean.RedPacketResultBean;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.common.psm.game.bean.GameConfCreateOrJoinTeam;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;
import com.zalvotec.core.hybrid.bubble.ChatBubble;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo;
import com.zalvotec.sdk.core.storage.db.dao.AvatarMsgItem;
import com.zalvotec.sdk.core.storage.db.dao.CreateTeamButtonItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody2V2DuelInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyCreateTeam;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDice;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeed;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGuess;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyInviteCard;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyMora;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsg;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsgNew;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice;
import com.zalvotec.sdk.core.storage.db.dao.QuoteInfo;
import com.zalvotec.sdk.core.storage.db.dao.RedPacketMsg;
import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.InvitePrepareBean;
import com.zalvotec.who.friend.databinding.ItemMessageCreateTeamBinding;
import com.zalvotec.who.friend.databinding.ItemMessageUnifyMsgV4Binding;
import com.zalvotec.who.friend.databinding.LayoutChatHeaderBinding;
import com.zalvotec.who.friend.fragment.ApiInvokeFragment;
import com.zalvotec.who.friend.fragment.RedPacketFailedFragment;
import com.zalvotec.who.friend.fragment.RedPacketLookDialogFragment;
import com.zalvotec.who.friend.widget.MessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.AvatarMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.BubbleUnSupportViewHolder;
import com.zalvotec.who.friend.widget.viewholder.CardManyUrlViewHolder;
import com.zalvotec.who.friend.widget.viewholder.ChatHeaderViewHolder;
import com.zalvotec.who.friend.widget.viewholder.CommentMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.CreateTeamViewHolder;
import com.zalvotec.who.friend.widget.viewholder.DiceMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.FeedCardViewHolder;
import com.zalvotec.who.friend.widget.viewholder.FeedInteractiveMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.GameInviteCardViewHolder;
import com.zalvotec.who.friend.widget.viewholder.GroupInviteMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.GuessMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.H5JudgeMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.HistoryDividerViewHolder;
import com.zalvotec.who.friend.widget.viewholder.IntimacyMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.InviteBattleViewHolder;
import com.zalvotec.who.friend.widget.viewholder.InviteCardViewHolder;
import com.zalvotec.who.friend.widget.viewholder.InviteGameViewHolder;
import com.zalvotec.who.friend.widget.viewholder.InvitePrepareViewHolder;
import com.zalvotec.who.friend.widget.viewholder.LastestFeedViewHolder;
import com.zalvotec.who.friend.widget.viewholder.MoraMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.PatPatViewHolder;
import com.zalvotec.who.friend.widget.viewholder.PicAndTextViewHolder;
import com.zalvotec.who.friend.widget.viewholder.PictureMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.PresentMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.RcmdMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.RecallViewHolder;
import com.zalvotec.who.friend.widget.viewholder.RedPacketCardViewHolder;
import com.zalvotec.who.friend.widget.viewholder.SendRoseMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.ShareFriendCardViewHolder;
import com.zalvotec.who.friend.widget.viewholder.TextMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.TextReferenceMsgViewHolder;
import com.zalvotec.who.friend.widget.viewholder.UnKonwTypeViewHolder;
import com.zalvotec.who.friend.widget.viewholder.UnifyMsgV2ViewHolder;
import com.zalvotec.who.friend.widget.viewholder.UnifyMsgV4ViewHolder;
import com.zalvotec.who.friend.widget.viewholder.UnifyMsgViewHolder;
import com.zalvotec.who.friend.widget.viewholder.UniversalNotificationViewHolder;
import com.zalvotec.who.friend.widget.viewholder.VoiceMessageViewHolder;
import com.zalvotec.who.friend.widget.viewholder.WeakHintViewHolder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import unnamed.ApiInvokeEvent;
import unnamed.ChatListItemTemplate;
import unnamed.ChatMapCache;
import unnamed.CocosDownloadManager;
import unnamed.CommunicationStatusManager;
import unnamed.DensityUtils;
import unnamed.DismissInviteEvent;
import unnamed.BattleGameUtil;
import unnamed.FileDownloadCallback;
import unnamed.GameCheckListener;
import unnamed.GameCheckManager;
import unnamed.GameLog;
import unnamed.GameStatsReporter;
import unnamed.GsonProvider;
import unnamed.BattleGameInviteEvent;
import unnamed.RustGameCommands;
import unnamed.OrganizeTeamEvent;
import unnamed.IoScheduler;
import unnamed.RouteNavigator;
import unnamed.LoadingDialogManager;
import unnamed.LocalCheckCallback;
import unnamed.MatchStateHelper;
import unnamed.ChatBubbleResolver;
import unnamed.MsgItemListener;
import unnamed.NamedCountValue;
import kotlin.jvm.functions.Function0;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.SelectableItem;
import unnamed.ServerTimeManager;
import unnamed.SoundSwitchEvent;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import unnamed.TimeUtils;
import unnamed.ToastUtil;
import unnamed.ToggleState;
import unnamed.UnifyStateUpdater;
import unnamed.UserSession;
import unnamed.VoiceRoomState;

/**
 * 消息列表适配器
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> implements FileDownloadCallback, ChatBubbleResolver.BubbleUpdateListener, RedPacketFailedFragment.OnDetailClickListener {
    public static final int MAX_ITEMS = 1000;
    /**
     * 300000 ms is 5 × 60 × 1000. updateTimeVisibility hides a message's timestamp when it follows
     * the previous message by no more than this gap.
     */
    public static final int FIVE_MINUTES_MS = 300000;
    /**
     * Callbacks set by the host screen. onBindViewHolder copies them onto the holder on every
     * bind, so a setter called after rows exist reaches each row on its next bind, not at once.
     */
    public ItemViewListener itemViewListener;
    public ObjectListener objectListener;
    public ItemResultListener itemResultListener;
    public ItemListener itemListener;
    public ItemOpenListener itemOpenListener;
    public ItemViewActionListener itemViewActionListener;
    public ItemIntListener itemIntListener;
    /**
     * pendingTitle and pendingKeyword are handed to every TextMessageViewHolder as its sid and
     * keyword on bind. pendingSid is only stored and returned by getPendingSid.
     */
    public String pendingSid;
    public String pendingTitle;
    public String pendingKeyword;
    public boolean listRefreshing;
    public LoadListener loadListener;
    /**
     * Set together by setQuoteInfo. On each bind they are copied to the holder's pendingText and
     * pendingTitle fields.
     */
    public String quoteText;
    public String quoteId;
    /**
     * Toggled by setEditMode, which rebinds every row.
     */
    public boolean editMode;
    /**
     * One shared ticker for every entry in countdownMap. startCountdown creates it only when none
     * is live, and it ends itself once the map is empty, or in release.
     */
    public Subscription countdownSubscription;
    /**
     * Ticker for timeoutMap. It is managed by startTimeoutCountdown exactly as
     * countdownSubscription is managed by startCountdown.
     */
    public Subscription timeoutSubscription;
    /**
     * Sent as a decimal string, "" + tempGroupId, as the target of temp-group invite commands.
     */
    public long tempGroupId;
    /**
     * Set through setPlayerId. It is the ChatMapCache key for countdownMap, the target of
     * single-chat invite commands, the fallback when deciding a message's side, and the key used
     * to delete single-chat image messages.
     */
    public String chatId;
    public String recentGameId;
    public String sessionId;
    public long groupId;
    /**
     * Copied to every holder on bind, and converted with ChatType.getType when a create-team card
     * is saved.
     */
    public int chatTypeCode;
    /**
     * Set through setMsgType. CHAT, TEMPGROUP, GROUP and GAMECHAT pick the branch in most methods
     * here, for example whether state changes are written to MessageService.
     */
    public MsgType msgType;
    /**
     * Sent with single-chat invite commands and with the leave-chat command in release.
     */
    public int userRole;
    public MsgFrom msgFrom;
    public ChatBubble.SCENE bubbleScene;
    /**
     * Maps an invite message sid to the seconds left on its countdown. It is created lazily by
     * ensureMapForType on the first invite holder and shared by reference with those holders, so
     * it stays null until such a row is created.
     */
    public Map<String, Long> countdownMap;
    /**
     * Maps a unify-message sid to the seconds left. It is created lazily for view types 34, 38, 47
     * and their left twins, and decremented by the timeoutSubscription ticker.
     */
    public Map<String, Long> timeoutMap;
    /**
     * API button calls waiting for a result. showApiInvokeFragment keeps at most one entry, and
     * codes 0 and 1 in handleUnifyMsgApiResult clear it.
     */
    public Map<String, MsgItem> pendingApiItems;
    /**
     * Voice messages whose playback state this adapter must reset. It is created for view types 2
     * and 1002 and passed to each VoiceMessageViewHolder, and stopVoicePlayback and release walk
     * it.
     */
    public Map<String, MsgItem> voiceItems;
    public QuoteListener quoteListener;
    /**
     * Owns the subscriptions of game-config checks. After release unsubscribes it, RxJava 1
     * unsubscribes any subscription added to it at once, so checkGameConfig does not work on a
     * released adapter.
     */
    public CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Picks between the two accept and re-invite paths in the accept* methods, handlePrepareInvite
     * and handleInviteAccepted. It also becomes isReinvite on posted BattleGameInviteEvents.
     */
    public boolean useNewFlow = false;
    /**
     * One-shot flags that limit the remote logs in getItemViewType to one per adapter instance,
     * since that method runs for every row on every layout.
     */
    public boolean loggedEmptyUid = false;
    public boolean loggedEmptyFromId = false;
    /**
     * Formats that may be drawn with their own layout in game chat. getItemViewType sends any
     * other format in GAMECHAT to the unsupported-bubble holder.
     */
    public int[] gameMsgFormats = {0, 1, 2, 7, 5, 6, 8, 9, 10, 12, 20, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
            41, 43, 45, 46};
    /**
     * The list is held by reference, not copied. The host, this adapter and InviteBattleViewHolder
     * see the same list, so the host must call the notify methods after changing it.
     */
    public List<MsgItem> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * The current user's uid. getItemViewType retries it whenever it is still empty, because it
     * decides which side a message is drawn on.
     */
    public String myUid;
    /**
     * Performs version checks and resource downloads for invite games. It calls back into this
     * adapter through FileDownloadCallback, since the constructor attaches it to this adapter.
     */
    public BattleGameUtil inviteHelper;
    /**
     * Invite items whose game resources are being fetched or that wait for a team. The guards in
     * startDownloadAcceptInvite, acceptTwoVsTwoInvite and the RESET branch of processInviteAgain
     * add an item only when the map is empty, and handleBattleInviteUpdates acts only on exactly
     * one entry.
     */
    public Map<String, MsgItem> updateMap;
    /**
     * A MessageHandler holding only a weak reference to this adapter. Delayed dice, guess, mora
     * and refresh messages therefore do not keep the adapter alive.
     */
    public Handler handler;
    /**
     * The ChatBubbleResolver passed to every holder. This adapter is its listener, so bubble
     * updates trigger onBubbleInfoUpdated.
     */
    public ChatBubbleResolver fileManager;
    public RecyclerView recyclerView;
    /**
     * When true, the constructor prepares sidList and pendingItems; otherwise both stay null.
     */
    public boolean listMode;
    public List<String> sidList;
    public List<MsgItem> pendingItems;
    public MsgItemListener msgItemListener;
    /**
     * Red packet messages keyed by sid. It is a ConcurrentHashMap, so handleRedPacketResult can
     * remove entries while it iterates.
     */
    public Map<String, MsgItem> redPacketItems;

    /**
     * Wires collaborators in order. inviteHelper and fileManager need this adapter as their
     * listener, so both are created after the fields they read. The constructor must run on a
     * thread with a Looper (normally the main thread), because MessageHandler's implicit super()
     * uses the current thread's Looper.
     */
    public MessageListAdapter(Context context, List<MsgItem> items, RecyclerView recyclerView, boolean listMode, ArrayList<String> sidList, MsgItemListener msgItemListener) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The uid can be empty right after process start. The constructor reads it a second time,
        // reports one remote log with device maker and SDK level, and leaves later retries to
        // getItemViewType.
        myUid = UserSession.getCurrentUid();

        if (TextUtils.isEmpty(myUid)) {
            myUid = UserSession.getCurrentUid();
            // 追踪 myUid 为空
            WBLogger.Remote.logCustom(2, "MessageAdapter", "create", "myUid empty " + myUid + " " + Build.MANUFACTURER + " " + Build.VERSION.SDK_INT);
        }
        // 邀请游戏的操作类
        inviteHelper = new BattleGameUtil();
        inviteHelper.attach(this);
        // A synchronized map locks each single call. Download callbacks and the tickers read it as
        // well as UI code.
        updateMap = Collections.synchronizedMap(new HashMap<>());
        handler = new MessageHandler(this);
        fileManager = new ChatBubbleResolver(context);
        fileManager.setListener(this);
        this.recyclerView = recyclerView;
        this.listMode = listMode;
        // The list-mode collections exist only when listMode is true. A null sidList argument is
        // replaced by an empty list, so getSidList returns non-null in list mode and null
        // otherwise.
        if (listMode) {
            if (sidList == null) {
                sidList = new ArrayList<String>();
            }
            this.sidList = sidList;
            pendingItems = new ArrayList<MsgItem>();
        }
        this.msgItemListener = msgItemListener;
        // Created here as well as in ensureMapForType, so addRedPacketItem can be called before
        // any red packet row is created.
        redPacketItems = new ConcurrentHashMap<>();
    }

    /**
     * Static pass-throughs that expose an adapter's fields and invite actions to code that holds
     * only the adapter reference, such as tasks posted from download callbacks. Each one reads or
     * calls straight through, with no checks.
     */
    public static Context accessContext(MessageListAdapter adapter) {
        return adapter.context;
    }

    public static boolean accessUseNewFlow(MessageListAdapter adapter) {
        return adapter.useNewFlow;
    }

    public static BattleGameUtil accessInviteHelper(MessageListAdapter adapter) {
        return adapter.inviteHelper;
    }

    public static Map accessCountdownMap(MessageListAdapter adapter) {
        return adapter.countdownMap;
    }

    public static Map accessTimeoutMap(MessageListAdapter adapter) {
        return adapter.timeoutMap;
    }

    public static Map accessUpdateMap(MessageListAdapter adapter) {
        return adapter.updateMap;
    }

    public static List accessItems(MessageListAdapter adapter) {
        return adapter.items;
    }

    public static Subscription accessCountdownSubscription(MessageListAdapter adapter) {
        return adapter.countdownSubscription;
    }

    public static Subscription accessTimeoutSubscription(MessageListAdapter adapter) {
        return adapter.timeoutSubscription;
    }

    /**
     * Pass-throughs to the private-by-use invite steps. The checks are the ones in the target
     * methods; for example accessStartDownloadAcceptInvite still returns early while updateMap is
     * non-empty.
     */
    public static void accessAcceptTwoVsTwoInvite(MessageListAdapter adapter, MsgItem item, MsgBody2V2DuelInvite invite) {
        adapter.acceptTwoVsTwoInvite(item, invite);
    }

    public static void accessStartDownloadAcceptInvite(MessageListAdapter adapter, MsgItem item, String gameName, String gameType) {
        adapter.startDownloadAcceptInvite(item, gameName, gameType);
    }

    public static void accessCheckGameConfig(MessageListAdapter adapter, MsgItem item, boolean accept) {
        adapter.checkGameConfig(item, accept);
    }

    public static void accessProcessInviteAgain(MessageListAdapter adapter, MsgItem item, String gameName, String gameType) {
        adapter.processInviteAgain(item, gameName, gameType);
    }

    public static void accessSendBattleInviteInfo(MessageListAdapter adapter, MsgItem item) {
        adapter.sendBattleInviteInfo(item);
    }

    public List<MsgItem> getItems() {
        return items;
    }

    public List<String> getSidList() {
        return sidList;
    }

    public List<MsgItem> getPendingItems() {
        return pendingItems;
    }

    public String getPendingSid() {
        return pendingSid;
    }

    public boolean isListRefreshing() {
        return listRefreshing;
    }

    public boolean isListMode() {
        return listMode;
    }

    public String getChatId() {
        return chatId;
    }

    /**
     * Stores the id in chatId. Call it before the first invite row is created, because
     * ensureMapForType registers countdownMap in ChatMapCache only if chatId is set at that
     * moment.
     */
    public void setPlayerId(String playerId) {
        this.chatId = playerId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setTempGroupId(long tempGroupId) {
        this.tempGroupId = tempGroupId;
    }

    /**
     * String concatenation of the long, e.g. 12345 becomes "12345". This is the same form
     * expireInviteItem and cancelPendingInvite send as the temp-group target.
     */
    public String getTempGroupIdText() {
        return "" + tempGroupId;
    }

    /**
     * Read only when InviteCardViewHolder rows (types 45 and 1045) are created. Rows that already
     * exist keep the scene they were built with.
     */
    public void setBubbleScene(ChatBubble.SCENE bubbleScene) {
        this.bubbleScene = bubbleScene;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setListRefreshing(boolean listRefreshing) {
        this.listRefreshing = listRefreshing;
    }

    public void setUseNewFlow(boolean useNewFlow) {
        this.useNewFlow = useNewFlow;
    }

    /**
     * 设置IM层返回的消息类型，此参数很重要，有很多判断都是通过此参数进行的
     */
    public void setMsgType(MsgType msgType) {
        // Both values are pushed into fileManager here. If setMsgFrom ran first, the resolver gets
        // both; if it runs later, setMsgFrom updates the resolver itself.
        this.msgType = msgType;
        if (fileManager != null) {
            fileManager.setMsgType(msgType);
            fileManager.setMsgFrom(msgFrom);
        }
    }

    public void setMsgFrom(MsgFrom msgFrom) {
        this.msgFrom = msgFrom;
        if (fileManager != null) {
            fileManager.setMsgFrom(msgFrom);
        }
    }

    /**
     * A plain int code. It is copied into holders and mapped with ChatType.getType only when a
     * create-team card is written back.
     */
    public void setChatTypeCode(int chatType) {
        this.chatTypeCode = chatType;
    }

    /**
     * Sent as part of CHAT invite commands (2001, 2003 and 2005) and with sendLeaveChat in
     * release.
     */
    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setItemViewListener(ItemViewListener itemViewListener) {
        this.itemViewListener = itemViewListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setItemViewActionListener(ItemViewActionListener itemViewActionListener) {
        this.itemViewActionListener = itemViewActionListener;
    }

    public void setObjectListener(ObjectListener objectListener) {
        this.objectListener = objectListener;
    }

    public void setItemResultListener(ItemResultListener itemResultListener) {
        this.itemResultListener = itemResultListener;
    }

    public void setItemOpenListener(ItemOpenListener itemOpenListener) {
        this.itemOpenListener = itemOpenListener;
    }

    public void setItemIntListener(ItemIntListener itemIntListener) {
        this.itemIntListener = itemIntListener;
    }

    public void setRecentGameId(String recentGameId) {
        this.recentGameId = recentGameId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int getItemViewType(int position) {
        MsgItem item = items.get(position);
        if (item == null) {
            return 100101;
        } else if (item instanceof ChatHeaderWrapper) {
            return -100000;
        } else {
            int msgBizType = item.getMsgType();
            // Message type 1 ignores direction and format and always becomes view type 7, the
            // weak-hint row. Onscreen it looks the same for both senders.
            if (msgBizType == 1) {
                return 7;
            } else if (msgBizType == 100100) {
                // 历史记录分隔
                return 100100;
            } else if (items != null && item.isRecall()) {
                // 消息撤回
                return 100000;
            } else {
                // Without a body no format-specific holder can bind. The sid is logged remotely
                // and -1 selects the default unknown holder.
                if (item.getMsgBody() == null) {
                    WBLogger.Remote.logCustom(2, "unkonw_getItemViewType", "sid: " + item.getSid());
                    return -1;
                }
                // Retries the uid on every call until it becomes non-empty, so the side of later
                // rows improves once the session is ready.
                if (TextUtils.isEmpty(myUid)) {
                    myUid = UserSession.getCurrentUid();
                }
                String from = item.getFromId();
                String to;
                // Normal case: a message whose fromId equals the current uid is drawn on the
                // right. When either id is empty, the block below decides again.
                boolean isRight = !TextUtils.isEmpty(myUid) && TextUtils.equals(myUid, from);
                // Fallback when fromId or the uid is empty. It starts from isRight false, which is
                // what an empty fromId or uid produces.
                if (TextUtils.isEmpty(from) || TextUtils.isEmpty(myUid)) {
                    // from 或自己的 uid 为空时，用 to 与 chatId 或消息方向判断
                    to = item.getToId();
                    // In group chat, or when chatId or toId is missing, toId cannot be matched.
                    // direction == 2 then puts the row on the right, but only if fromId exists.
                    // With no fromId as well, isRight stays false, the row goes left, and the
                    // first such case is logged.
                    if (msgType == MsgType.GROUP || TextUtils.isEmpty(chatId) || TextUtils.isEmpty(to)) {
                        if (!TextUtils.isEmpty(from)) {
                            isRight = item.getDirection() == 2;
                        } else {
                            if (!loggedEmptyFromId) {
                                loggedEmptyFromId = true;
                                WBLogger.Remote.logCustom(2, "MessageAdapter", "getItemViewType_fix", "from empty uid:" + myUid + " fromid " + from + " MANUFACTURER=" + Build.MANUFACTURER + " SDK_INT=" + Build.VERSION.SDK_INT + " msgType=" + msgType + " playerId=" + chatId + " getUserName=" + item.getUserName() + " toId=" + to + " msg=" + item.toString());
                            }
                        }
                    } else {
                        // In other chats a message whose toId equals chatId counts as sent by this
                        // user. Example: uid empty, fromId "u1", toId "u2", chatId "u2" gives
                        // isRight true, a right-side row.
                        isRight = TextUtils.equals(to, chatId);
                    }
                    // Logged at most once per adapter, whichever fallback branch ran. The item's
                    // toString is attached for diagnosis.
                    if (!loggedEmptyUid) {
                        loggedEmptyUid = true;
                        WBLogger.Remote.logCustom(2, "MessageAdapter", "getItemViewType", "from empty uid:" + myUid + " fromid " + from + " MANUFACTURER=" + Build.MANUFACTURER + " SDK_INT=" + Build.VERSION.SDK_INT + " msg=" + item.toString());
                    }
                }

                int msgFormat = item.getFormat();
                // In game chat, formats missing from gameMsgFormats become 100001 or 101001, a
                // text-style BubbleUnSupportViewHolder. Format 11 is an example, since it is not
                // in the array.
                if (msgType == MsgType.GAMECHAT && !containsInt(gameMsgFormats, msgFormat)) {
                    if (isRight)
                        return 100001;
                    else
                        return 101001;
                }

                // Only format 0 can become a quote view. A quoted message in any other format
                // keeps its own type.
                if (msgFormat == 0 ? item.isQuoteMessage() : false) {
                    if (isRight) {
                        return 100002;
                    } else {
                        return 101002;
                    }
                }
                // Example: format 2 from this user returns 2 and from the peer 1002.
                // onCreateViewHolder pairs these with the right and left voice layouts.
                if (isRight)
                    return msgFormat;
                else
                    return 1000 + msgFormat;
            }
        }
    }

    /**
     * Linear scan of the array, false on an empty array. It is used with gameMsgFormats, which is
     * small, so cost does not matter per row.
     */
    public static boolean containsInt(int[] arr, int target) {
        for (int value : arr) {
            if (value == target)
                return true;
        }
        return false;
    }

    // 模板第三个参数：2 为自己发送的消息（右侧），1 为对方的消息（左侧）
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates any shared map this view type needs before the switch, so the holders below
        // receive non-null map references they can keep.
        ensureMapForType(viewType);
        switch (viewType) {
            case 0: {
                // The third template argument is the side, as the comment above the method states.
                // Every own-side case passes 2 and its left twin passes 1 with a left layout.
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_text_layout, parent, false));
                return new TextMessageViewHolder(this, template, fileManager);
            }
            case 1: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_picture_layout, null));
                return new PictureMessageViewHolder(this, template, fileManager, recyclerView);
            }
            case 2: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_voice_layout, null));
                return new VoiceMessageViewHolder(this, template, fileManager, voiceItems);
            }
            case -100000: {// 聊天屏幕最上边的信息头
                return new ChatHeaderViewHolder(this, LayoutChatHeaderBinding.inflate(inflater, parent, false), fileManager);
            }
            // Types 5, 7, 31, 36, 37, 46 and their 1000+ twins share one holder and layout for
            // both sides, without a ChatListItemTemplate.
            case 5:
            case 1005: {
                return new H5JudgeMessageViewHolder(this, inflater.inflate(R.layout.chat_list_item_judge_message_layout, parent, false), fileManager);
            }
            case 6: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_dice_layout, null));
                return new DiceMessageViewHolder(this, template, fileManager);
            }
            case 7:
            case 1007: {
                return new WeakHintViewHolder(this, inflater.inflate(R.layout.chat_list_item_weak_hint, parent, false), fileManager);
            }
            case 8: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_rcmd_layout, parent, false));
                return new RcmdMessageViewHolder(this, template, fileManager);
            }
            case 9: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_invite_friend_layout, null));
                return new GameInviteCardViewHolder(this, template, fileManager);
            }
            case 10: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_present_layout, null));
                return new PresentMessageViewHolder(this, template, fileManager);
            }
            case 11: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_comment_layout, parent, false));
                return new CommentMessageViewHolder(this, template, fileManager);
            }
            case 12: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_group_invite_layout, parent, false));
                return new GroupInviteMessageViewHolder(this, template, fileManager);
            }
            case 13: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_send_rose_layout, null));
                return new SendRoseMessageViewHolder(this, template, fileManager);
            }
            // Formats 20 and 28 and their left twins share InviteBattleViewHolder and
            // battle_invite_layout. They also receive countdownMap, inviteHelper, updateMap and
            // the items list, so the holder works on the adapter's own maps.
            case 20: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.battle_invite_layout, parent, false));
                return new InviteBattleViewHolder(this, template, fileManager, countdownMap, inviteHelper, updateMap, items);
            }
            case 26: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.battle_right_prepare_layout, parent, false));
                return new InvitePrepareViewHolder(this, template, fileManager, inviteHelper, updateMap);
            }
            case 28: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.battle_invite_layout, parent, false));
                return new InviteBattleViewHolder(this, template, fileManager, countdownMap, inviteHelper, updateMap, items);
            }
            case 29: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.intimacy_invite_layout, parent, false));
                return new IntimacyMessageViewHolder(this, template, fileManager);
            }
            // Format 30 (and 1030) gets InviteGameViewHolder with the same countdown and update
            // maps but not the items list.
            case 30: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.invite_game_layout, parent, false));
                return new InviteGameViewHolder(this, template, fileManager, countdownMap, inviteHelper, updateMap);
            }
            case 31:
            case 1031: {
                return new LastestFeedViewHolder(this, inflater.inflate(R.layout.item_lastest_feed_layout, parent, false), fileManager);
            }
            case 32: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_pic_and_text_layout, null));
                return new PicAndTextViewHolder(this, template, fileManager);
            }
            case 34: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.unify_msg_layout, parent, false));
                // Unify message rows (34 and 1034) get timeoutMap so the holder can show the
                // seconds kept by startTimeoutCountdown.
                return new UnifyMsgViewHolder(this, template, fileManager, timeoutMap);
            }
            case 35: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_feed_card_layout, parent, false));
                return new FeedCardViewHolder(this, template, fileManager);
            }
            case 36:
            case 1036: {
                return new UniversalNotificationViewHolder(this,
                        inflater.inflate(R.layout.item_universal_notification_layout, parent, false),
                        fileManager);
            }
            case 37:
            case 1037: {
                return new CardManyUrlViewHolder(
                        this,
                        inflater.inflate(R.layout.item_msgcard_manyurl_list, parent, false),
                        fileManager);
            }
            // The last UnifyMsgV2ViewHolder argument is false for this user's side and true for
            // 1038, the peer's side.
            case 38: {// 消息块带展开收起功能
                return new UnifyMsgV2ViewHolder(this,
                        inflater.inflate(R.layout.unify_msg_v2_layout, parent, false),
                        fileManager,
                        timeoutMap,
                        false);
            }
            case 39: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_avatar_layout, null));
                return new AvatarMessageViewHolder(this, template, fileManager);
            }
            case 40: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_share_friend_layout, parent, false));
                return new ShareFriendCardViewHolder(this, template, fileManager);
            }
            case 41: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_red_packet_layout, parent, false));
                // Red packet rows share redPacketItems, the map that handleRedPacketResult scans
                // for the sid in a server result.
                return new RedPacketCardViewHolder(this, template, fileManager, redPacketItems);
            }
            case 42: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_mora_layout, parent, false));
                return new MoraMessageViewHolder(this, template, fileManager);
            }
            case 43: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_right_guess_layout, parent, false));
                return new GuessMessageViewHolder(this, template, fileManager);
            }
            case 44:
            case 1044: {
                // Types 44 and 1044 share one case. The side and the holder flag are both derived
                // from viewType, so 44 gives side 2 and true, and 1044 gives side 1 and false.
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, viewType != 44 ? 1 : 2);
                template.setContent(inflater.inflate(R.layout.item_feed_interactive_layout, parent, false));
                return new FeedInteractiveMessageViewHolder(this, template, fileManager, viewType == 44);
            }
            case 45: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                template.setContent(inflater.inflate(R.layout.item_message_invite_card, parent, false));
                return new InviteCardViewHolder(this, template, fileManager, bubbleScene);
            }
            case 46:
            case 1046: {// 拍一拍
                return new PatPatViewHolder(this, inflater.inflate(R.layout.chat_list_item_pat_pat, parent, false), fileManager);
            }
            case 47: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                // Types 47 and 48 use view binding. The root of the inflated binding becomes the
                // template content, and the binding itself goes to the holder.
                ItemMessageUnifyMsgV4Binding binding = ItemMessageUnifyMsgV4Binding.inflate(inflater, parent, false);
                template.setContent(binding.getRoot());
                return new UnifyMsgV4ViewHolder(this, template, fileManager, binding, timeoutMap);
            }
            case 48: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 2);
                ItemMessageCreateTeamBinding binding = ItemMessageCreateTeamBinding.inflate(inflater, parent, false);
                template.setContent(binding.getRoot());
                return new CreateTeamViewHolder(this, template, fileManager, binding);
            }
            case 1000: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_text_layout, null));
                return new TextMessageViewHolder(this, template, fileManager);
            }
            case 1001: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_picture_layout, null));
                return new PictureMessageViewHolder(this, template, fileManager, recyclerView);
            }
            case 1002: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_voice_layout, null));
                return new VoiceMessageViewHolder(this, template, fileManager, voiceItems);
            }
            case 1006: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_dice_layout, null));
                return new DiceMessageViewHolder(this, template, fileManager);
            }
            case 1008: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_rcmd_layout, parent, false));
                return new RcmdMessageViewHolder(this, template, fileManager);
            }
            case 1009: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_invite_friend_layout, null));
                return new GameInviteCardViewHolder(this, template, fileManager);
            }
            case 1010: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_present_layout, null));
                return new PresentMessageViewHolder(this, template, fileManager);
            }
            case 1011: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_comment_layout, parent, false));
                return new CommentMessageViewHolder(this, template, fileManager);
            }
            case 1012: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_group_invite_layout, parent, false));
                return new GroupInviteMessageViewHolder(this, template, fileManager);
            }
            case 1013: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_send_rose_layout, null));
                return new SendRoseMessageViewHolder(this, template, fileManager);
            }
            case 1020: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.battle_invite_layout, parent, false));
                return new InviteBattleViewHolder(this, template, fileManager, countdownMap, inviteHelper, updateMap, items);
            }
            case 1026: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.battle_left_prepare_layout, parent, false));
                return new InvitePrepareViewHolder(this, template, fileManager, inviteHelper, updateMap);
            }
            case 1028: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.battle_invite_layout, parent, false));
                return new InviteBattleViewHolder(this, template, fileManager, countdownMap, inviteHelper, updateMap, items);
            }
            case 1029: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.intimacy_invite_layout, parent, false));
                return new IntimacyMessageViewHolder(this, template, fileManager);
            }
            case 1030: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.invite_game_layout, parent, false));
                return new InviteGameViewHolder(this, template, fileManager, countdownMap, inviteHelper, updateMap);
            }
            case 1032: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_pic_and_text_layout, null));
                return new PicAndTextViewHolder(this, template, fileManager);
            }
            case 1034: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.unify_msg_layout, parent, false));
                return new UnifyMsgViewHolder(this, template, fileManager, timeoutMap);
            }
            case 1035: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_feed_card_layout, parent, false));
                return new FeedCardViewHolder(this, template, fileManager);
            }
            case 1038: {// 消息块带展开收起功能
                return new UnifyMsgV2ViewHolder(this,
                        inflater.inflate(R.layout.unify_msg_v2_layout, parent, false),
                        fileManager,
                        timeoutMap,
                        true);
            }
            case 1039: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_avatar_layout, null));
                return new AvatarMessageViewHolder(this, template, fileManager);
            }
            case 1040: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_share_friend_layout, parent, false));
                return new ShareFriendCardViewHolder(this, template, fileManager);
            }
            case 1041: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_red_packet_layout, parent, false));
                return new RedPacketCardViewHolder(this, template, fileManager, redPacketItems);
            }
            case 1042: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_mora_layout, parent, false));
                return new MoraMessageViewHolder(this, template, fileManager);
            }
            case 1043: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_left_guess_layout, parent, false));
                return new GuessMessageViewHolder(this, template, fileManager);
            }
            case 1045: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                template.setContent(inflater.inflate(R.layout.item_message_invite_card, parent, false));
                return new InviteCardViewHolder(this, template, fileManager, bubbleScene);
            }
            case 1047: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                ItemMessageUnifyMsgV4Binding binding = ItemMessageUnifyMsgV4Binding.inflate(inflater, parent, false);
                template.setContent(binding.getRoot());
                return new UnifyMsgV4ViewHolder(this, template, fileManager, binding, timeoutMap);
            }
            case 1048: {
                ChatListItemTemplate template = new ChatListItemTemplate(context, parent, 1);
                ItemMessageCreateTeamBinding binding = ItemMessageCreateTeamBinding.inflate(inflater, parent, false);
                template.setContent(binding.getRoot());
                return new CreateTeamViewHolder(this, template, fileManager, binding);
            }
            // Both recall codes map to one row. getItemViewType itself returns 100000 for every
            // recalled message.
            case 100000:
            case 101000: {
                return new RecallViewHolder(this, inflater.inflate(R.layout.chat_list_item_recall, parent, false), fileManager);
            }
            // Unsupported formats in game chat reuse the plain text layouts, with the right layout
            // for 100001 and the left for 101001.
            case 100001: {
                ChatListItemTemplate textReferenceMsgTemplate = new ChatListItemTemplate(context, parent, 2);
                textReferenceMsgTemplate.setContent(inflater.inflate(R.layout.item_right_text_layout, parent, false));
                return new BubbleUnSupportViewHolder(this, textReferenceMsgTemplate, fileManager);
            }
            case 101001: {
                ChatListItemTemplate textReferenceMsgTemplate = new ChatListItemTemplate(context, parent, 1);
                textReferenceMsgTemplate.setContent(inflater.inflate(R.layout.item_left_text_layout, null));
                return new BubbleUnSupportViewHolder(this, textReferenceMsgTemplate, fileManager);
            }
            // Quote messages (format 0 with a quote) use the text-reference layouts, 100002 on the
            // right and 101002 on the left.
            case 100002: {
                ChatListItemTemplate textReferenceMsgTemplate = new ChatListItemTemplate(context, parent, 2);
                textReferenceMsgTemplate.setContent(inflater.inflate(R.layout.item_right_text_reference_layout, null));
                return new TextReferenceMsgViewHolder(this, textReferenceMsgTemplate, fileManager);
            }
            case 101002: {
                ChatListItemTemplate textReferenceMsgTemplate = new ChatListItemTemplate(context, parent, 1);
                textReferenceMsgTemplate.setContent(inflater.inflate(R.layout.item_left_text_reference_layout, null));
                return new TextReferenceMsgViewHolder(this, textReferenceMsgTemplate, fileManager);
            }
            case 100100: {
                return new HistoryDividerViewHolder(this, inflater.inflate(R.layout.chat_list_item_history_layout, parent, false), fileManager);
            }
            // Catches -1 (no body), 100101 (null item) and any format without a case here, such as
            // 1005 twins that do not exist or new formats from the server.
            default:
                return new UnKonwTypeViewHolder(this, inflater.inflate(R.layout.chat_list_unknown_layout, parent, false), fileManager);
        }
    }

    /**
     * Creates each shared map on the first holder of a type that needs it. It never replaces an
     * existing map, because holders already created keep the old reference.
     */
    public final void ensureMapForType(int viewType) {
        switch (viewType) {
            case 2:
            case 1002:
                if (voiceItems == null) {
                    voiceItems = Collections.synchronizedMap(new HashMap<>());
                }
                break;
            case 20:
            case 28:
            case 30:
            case 1020:
            case 1028:
            case 1030:
                // The countdown map is registered in ChatMapCache under chatId only at creation.
                // If chatId is still null then, it is never registered for this adapter.
                if (countdownMap == null) {
                    countdownMap = Collections.synchronizedMap(new HashMap<>());
                    if (chatId != null) {
                        ChatMapCache.getInstance().put(chatId, countdownMap);
                        return;
                    }
                }
                break;
            case 34:
            case 38:
            case 47:
            case 1034:
            case 1038:
            case 1047:
                // timeoutMap is created only here. startTimeoutCountdown needs a unify row (34,
                // 38, 47 or a left twin) to have been created first, or its containsKey call meets
                // a null map.
                if (timeoutMap == null) {
                    timeoutMap = Collections.synchronizedMap(new HashMap<>());
                    return;
                }
                break;
            case 41:
            case 1041:
                if (redPacketItems == null) {
                    redPacketItems = new ConcurrentHashMap<>();
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // Called for each row that becomes visible or is refreshed by a notify call.
        MsgItem item = items.get(position);
        // The header row gets no listeners, context fields or timestamp. A JSONException from its
        // bind only ends the call.
        if (item instanceof ChatHeaderWrapper) {
            try {
                holder.bind(item);
            } catch (JSONException e) {
                return;
            }
            return;
        }
        // Holders are recycled, so listeners, chat context, handler and quote draft are copied
        // before every bind instead of once at creation. The holder field names differ from the
        // adapter's; for example quoteListener lands in itemListener and itemViewListener in
        // itemLongClickListener.
        holder.avatarListener = objectListener;
        holder.imageListener = itemResultListener;
        holder.quickButtonListener = itemListener;
        holder.itemListener = quoteListener;
        holder.itemLongClickListener = itemViewListener;
        holder.nameClickListener = itemOpenListener;
        holder.doubleClickListener = itemViewActionListener;
        holder.selectListener = itemIntListener;
        holder.msgType = msgType;
        holder.msgFrom = msgFrom;
        holder.chatTypeCode = chatTypeCode;
        holder.handler = handler;
        holder.pendingText = quoteText;
        holder.pendingTitle = quoteId;
        // Only text rows take the pending title and keyword, as sid and keyword for that holder.
        if (holder instanceof TextMessageViewHolder) {
            ((TextMessageViewHolder) holder).setSid(pendingTitle);
            ((TextMessageViewHolder) holder).setKeyword(pendingKeyword);
        }
        // A failed bind is printed and swallowed so one malformed message cannot stop the list
        // from drawing. The row still gets its timestamp below.
        try {
            holder.bind(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decided per bind from the item before it; see updateTimeVisibility for the five-minute
        // rule.
        updateTimeVisibility(item, holder, position);

        // Voice rows refresh their bubble from the item only when the body really is a
        // MsgBodyVoice. Otherwise the method returns here and skips the load check below.
        if (holder instanceof VoiceMessageViewHolder) {
            VoiceMessageViewHolder voiceHolder = (VoiceMessageViewHolder) holder;
            if (item == null || item.getMsgBody() == null || !(item.getMsgBody() instanceof MsgBodyVoice)) {
                return;
            }
            voiceHolder.updateBubbleView(item);
        }

        // SCROLL_STATE_IDLE is 0, so load fires only when position 5 is bound during a drag or
        // fling near the start of the list. Rebinding that row while the list is still does not
        // trigger it.
        int scrollState = recyclerView.getScrollState();
        if (null != loadListener && position == 5 && scrollState != 0) {
            loadListener.load();
        }
    }

    @Override
    public void onViewAttachedToWindow(MessageViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VoiceMessageViewHolder) {
            int position = holder.getLayoutPosition();
            // getLayoutPosition returns -1 for a holder without a position, and that case is
            // skipped before the list lookup.
            if (position >= 0 && getItems() != null && getItems().size() >= 0 && getItems().get(position) != null) {
                VoiceMessageViewHolder voiceHolder = (VoiceMessageViewHolder) holder;
                voiceHolder.updateVoiceAnimation(getItems().get(position));
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(MessageViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the SVGA animation when a voice row leaves the window, so off-screen rows do not
        // keep animating. onViewAttachedToWindow restarts it from the item.
        if (holder instanceof VoiceMessageViewHolder) {
            SVGAImageView animationView = ((VoiceMessageViewHolder) holder).aniImage;
            if (animationView != null) {
                animationView.stopAnimation();
            }
        }
    }

    /**
     * Maps red packet result commands to stored status values: 2200 to 1, 2201 to 2, 2202 to 3,
     * and anything else to 0.
     */
    public int mapCmdToState(int cmd) {
        if (cmd == 2200) {
            return 1;
        }
        if (cmd == 2201) {
            return 2;
        }
        if (cmd == 2202) {
            return 3;
        }
        return 0;
    }

    /**
     * Returns null for layouts without a time_tv view; updateTimeVisibility then leaves the row
     * alone.
     */
    public TextView getTimeView(MessageViewHolder holder) {
        return (TextView) holder.itemView.findViewById(R.id.time_tv);
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Entry point for invite commands from the server. Commands 101 and 103 set a new-style invite
     * to state 29 or 32, 102 removes its countdown with state 19, and 2002 and 2005 go to
     * handleInviteRefused with states 19 and 18. Commands 2001, 2003, 2004 and 2006 each have
     * their own handler, and any other cmd is ignored.
     */
    public void handleBattleInvite(BattleInviteBean bean) {
        if (bean == null) {
            return;
        }
        switch (bean.cmd) {
            case 101:
                updateNewInviteState(bean.sid, bean.mode, 29);
                break;
            case 102:
                removeNewInviteCountdown(bean.sid, bean.mode, 19);
                break;
            case 103:
                updateNewInviteState(bean.sid, bean.mode, 32);
                break;
            case 2001:
                handleInviteAccepted(bean);
                break;
            case 2002:
                handleInviteRefused(bean, 19);
                break;
            case 2003:
                handleInviteExpired(bean);
                break;
            case 2004:
                handleGameResult(bean);
                break;
            case 2005:
                handleInviteRefused(bean, 18);
                break;
            case 2006:
                handleInviteCanceled(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Applies a red packet result to the cached item with the same sid. Only items registered
     * through addRedPacketItem or shared with a red packet holder can be found.
     */
    public void handleRedPacketResult(RedPacketResultBean b) {
        if (b == null) {
            return;
        }
        int cmd = b.cmd;
        // Nothing happens, not even a refresh, while no red packet is cached.
        if (redPacketItems != null && redPacketItems.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : redPacketItems.entrySet()) {
                String key = entry.getKey();
                MsgItem itemValue = entry.getValue();
                // Keys are sids, so at most one entry can match b.sid. The body type check keeps
                // the cast below from failing on other message kinds.
                if (!TextUtils.isEmpty(key) && key.equals(b.sid)
                        && itemValue.getMsgBody() != null
                        && itemValue.getMsgBody() instanceof RedPacketMsg) {
                    RedPacketMsg redPacketMsg = (RedPacketMsg) itemValue.getMsgBody();
                    // The status is taken from mapCmdToState, so cmd 2201 stores 2, and isClick
                    // marks the packet as opened in memory.
                    redPacketMsg.setStatus(mapCmdToState(cmd));
                    redPacketMsg.setIsClick(true);
                    // Only group chat writes the new state to MessageService here. It also drops
                    // the entry, so a repeated result for the same sid in a group is ignored.
                    if (msgType == MsgType.GROUP) {
                        MessageService.getInstance().updateRedPacketState(itemValue.getSid(),
                                mapCmdToState(cmd), true);
                        redPacketItems.remove(key);
                    }

                    // 2200 opens the look dialog. 2201 and 2202 open the failed dialog, which can
                    // open the look dialog through onDetailClick.
                    switch (cmd) {
                        case 2200:
                            showRedPacketLookDialog(itemValue);
                            break;
                        case 2201:
                        case 2202:
                            showRedPacketFailedDialog(itemValue);
                            break;
                        default:
                            break;
                    }
                }
            }
            // Runs once after the scan when the map was non-empty, even if no key matched.
            notifyDataSetChanged();
        }
    }

    /**
     * Registers a red packet message so a later handleRedPacketResult with its sid can update it.
     * A null item is ignored, and a repeated sid replaces the earlier item.
     */
    public void addRedPacketItem(MsgItem msgItem) {
        if (msgItem == null) return;
        redPacketItems.put(msgItem.getSid(), msgItem);
    }

    private void showRedPacketLookDialog(MsgItem item) {
        if (item != null) {
            // The context is cast to FragmentActivity to measure the screen before the instanceof
            // check, so this needs a FragmentActivity context. The dialog uses full screen width
            // and bottom gravity.
            RedPacketLookDialogFragment fragment = RedPacketLookDialogFragment.newInstance(item, DensityUtils.getScreenWidth((FragmentActivity) context), Gravity.BOTTOM);
            if (context != null && context instanceof FragmentActivity) {
                FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(fragment, "RedPacketLookDialogFragment");
                // commitNowAllowingStateLoss adds the dialog at once and does not throw if the
                // activity state was already saved, at the cost of the dialog not being restored.
                fragmentTransaction.commitNowAllowingStateLoss();
            }
        }
    }

    private void showRedPacketFailedDialog(MsgItem item) {
        // Same requirement as the look dialog: the screen-width lookup casts the context before it
        // is checked. The failed dialog appears at the top, and this adapter receives its detail
        // click.
        RedPacketFailedFragment fragment = RedPacketFailedFragment.newInstance(item, DensityUtils.getScreenWidth((FragmentActivity) context), Gravity.TOP);
        fragment.setDetailListener(this);
        if (context != null && context instanceof FragmentActivity) {
            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(fragment, "RedPacketFailedFragment");
            fragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void handleUnifyMsgApiResult(ApiInvokeEvent result) {
        if (pendingApiItems != null && pendingApiItems.size() >= 1) {
            int code = result.code;
            switch (code) {
                // Code 0: only the first entry whose body type matches is handled, because each
                // branch ends the loop with break. There is at most one entry anyway.
                case 0:
                    for (Map.Entry<String, MsgItem> entry : pendingApiItems.entrySet()) {
                        MsgItem itemValue = entry.getValue();
                        if (itemValue == null || itemValue.getMsgBody() == null) continue;

                        // Unify messages end the loop even when the call did not succeed. Status 2
                        // is set and stored through UnifyStateUpdater only when resultCode is "0".
                        if (itemValue.getMsgBody() instanceof MsgBodyUnifyMsg) {
                            MsgBodyUnifyMsg msgBody = (MsgBodyUnifyMsg) itemValue.getMsgBody();
                            if (!TextUtils.isEmpty(result.resultCode) && TextUtils.equals(result.resultCode, "0")) {
                                msgBody.setStatus(2);
                                UnifyStateUpdater.updateUnifyMsgState(entry.getKey(), msgBody.getStatus(), msgType);
                            }
                            break;
                        } else if (itemValue.getMsgBody() instanceof MsgBodyUnifyMsgNew) {
                            if (result.resultCode != null && result.resultCode.equals("0")) {
                                MsgBodyUnifyMsgNew msgBody = (MsgBodyUnifyMsgNew) itemValue.getMsgBody();
                                if (!TextUtils.isEmpty(result.resultCode) && TextUtils.equals(result.resultCode, "0")) {
                                    msgBody.setStatus(2);
                                    UnifyStateUpdater.updateUnifyMsgNewState(entry.getKey(), msgBody.getStatus(), msgType);
                                }
                                break;
                            }
                        } else if (itemValue.getMsgBody() instanceof MsgBodyFeed) {
                            if (result.resultCode != null && result.resultCode.equals("0")) {
                                // Feed and avatar cards store button state 1 in RMessageService on
                                // success; their in-memory bodies are not changed here.
                                RMessageService.getInstance().updateCommonMessageBtnState(itemValue, 1);
                                break;
                            }
                        } else if (itemValue.getMsgBody() instanceof AvatarMsgItem) {
                            if (result.resultCode != null && result.resultCode.equals("0")) {
                                RMessageService.getInstance().updateCommonAvatarBtnState(itemValue, 1);
                                break;
                            }
                        } else if (itemValue.getMsgBody() instanceof MsgBodyCreateTeam) {
                            // 按钮点击成功后用返回的按钮更新本地DB
                            MsgBodyCreateTeam msgBody = (MsgBodyCreateTeam) itemValue.getMsgBody();
                            if (result.resultCode != null && result.resultCode.equals("0")) {
                                List<CreateTeamButtonItem> createButtonItems = null;
                                // The server returns the new buttons as JSON in result.data. Bad
                                // JSON is only logged, and if data is null or bad, null is written
                                // as the card's button list.
                                if (result.data != null) {
                                    MsgBodyCreateTeam bodyCreateTeam = null;
                                    try {
                                        bodyCreateTeam = GsonProvider.getGson().fromJson(result.data, MsgBodyCreateTeam.class);
                                    } catch (JsonSyntaxException e) {
                                        WBLogger.Local.tag("MessageListFragment").d("handleUnityMsgApiInvokeResult MsgBodyCreateTeam 反序列化失败:" + e.getMessage());
                                    }
                                    if (null != bodyCreateTeam) {
                                        createButtonItems = bodyCreateTeam.getButtons();
                                    }
                                }
                                msgBody.setButtons(createButtonItems);
                                // The whole body is serialized again and stored under the item's
                                // sid with the chat type from chatTypeCode.
                                RMessageService.getInstance().updateCreateTeamCardInfo(itemValue.getSid(), ChatType.getType(chatTypeCode), GsonProvider.getGson().toJson(msgBody), null);
                            }
                        }
                    }
                    // Clearing the map lets showApiInvokeFragment accept the next request. The
                    // full refresh redraws the changed buttons.
                    pendingApiItems.clear();
                    notifyDataSetChanged();
                    break;
                // Code 1: for an invite card, finds the button whose id equals the id saved at
                // click time and navigates to its unify goto URL.
                case 1:
                    for (Map.Entry<String, MsgItem> entry : pendingApiItems.entrySet()) {
                        MsgItem itemValue = entry.getValue();
                        if (itemValue == null || itemValue.getMsgBody() == null) continue;
                        if (itemValue.getMsgBody() instanceof MsgBodyInviteCard) {
                            if (result.resultCode == null || !result.resultCode.equals("0")) {
                                continue;
                            }
                            MsgBodyInviteCard msgBody = (MsgBodyInviteCard) itemValue.getMsgBody();
                            MsgBodyInviteCard.GuestStateBean guestState = msgBody.getGuestState();
                            if (guestState != null && guestState.getButtonList() != null) {
                                for (MsgBodyInviteCard.ButtonBean button : guestState.getButtonList()) {
                                    if (((MsgBodyInviteCard) itemValue.getMsgBody()).getTempClickButtonId() == button.getButtonId()) {
                                        RouteNavigator.navigate(context, button.getNewUnifyGotoUrl());
                                        // 重置点击的按钮
                                        ((MsgBodyInviteCard) itemValue.getMsgBody()).setTempClickButtonId(0L);
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Code 1 clears the pending request without a list refresh. Any other code
                    // leaves pendingApiItems as it is.
                    pendingApiItems.clear();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both overloads reach showApiInvokeFragment with isUnifyType false; the first also passes an
     * empty text.
     */
    public synchronized void showApiInvokeDialog(MsgItem item, String url, int state) {
        showApiInvokeDialogWithText(item, url, state, "");
    }

    public synchronized void showApiInvokeDialogWithText(MsgItem item, String url, int state, String text) {
        showApiInvokeFragment(item, url, state, text, false);
    }

    /**
     * Synchronized with the other two entry points, so only one caller at a time can check and
     * fill pendingApiItems.
     */
    public synchronized void showApiInvokeFragment(MsgItem item, String url, int state, String text, boolean isUnifyType) {
        if (pendingApiItems == null) {
            pendingApiItems = new HashMap<>();
        }
        if (pendingApiItems.size() >= 1) { // 同时只处理一个请求
            return;
        }

        // A null item or a context that is not a FragmentActivity returns before the item is
        // recorded, so nothing blocks the next request.
        if (item == null || context == null || !(context instanceof FragmentActivity)) {
            return;
        }

        // The item is recorded before the fragment is shown, so a result arriving from the
        // fragment can always find it.
        pendingApiItems.put(item.getSid(), item);
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // An old ApiInvokeFragment under the same tag is removed first, so at most one such dialog
        // is attached.
        ApiInvokeFragment old = (ApiInvokeFragment) fragmentManager.findFragmentByTag(ApiInvokeFragment.CLASS_NAME);
        if ((null != old)) {
            fragmentManager.beginTransaction().remove(old).commitAllowingStateLoss();
        }
        ApiInvokeFragment.newInstance(url, state, text, isUnifyType).show(((FragmentActivity) context).getSupportFragmentManager(), ApiInvokeFragment.CLASS_NAME);
    }

    /**
     * Runs delayed UI work posted by holders through the handler each one receives. For dice,
     * guess and mora it marks the game as played, stores that except in temp groups, and redraws
     * the row.
     */
    public static class MessageHandler extends Handler {
        public static final int MSG_DICE = 0x01;
        public static final int MSG_REFRESH = 0x02;
        public static final int MSG_ACCEPT_2V2 = 0x03;
        public static final int MSG_GUESS = 0x04;
        public static final int MSG_RESERVED = 0x05;
        public static final int MSG_MORA = 0x06;

        /**
         * Weak, so messages still queued after the screen closes do not keep the adapter, and
         * release also removes them.
         */
        public WeakReference<MessageListAdapter> adapterRef;

        public MessageHandler(MessageListAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Dice finished playing: isPlay becomes 1 and the body is stored unless this is a
                // temp group. The whole list is redrawn, while guess and mora redraw only their
                // row.
                case MSG_DICE:
                    MsgItem diceItem = (MsgItem) msg.obj;
                    if (diceItem != null) {
                        MsgBodyDice diceMsg = (MsgBodyDice) diceItem.getMsgBody();
                        if (diceMsg != null) {
                            diceMsg.setIsPlay(1);
                            if (adapterRef != null && adapterRef.get().msgType != MsgType.TEMPGROUP) {
                                MessageService.getInstance().updateMessageDice(diceItem);
                            }
                        }
                        if (adapterRef != null && adapterRef.get() != null) {
                            adapterRef.get().notifyDataSetChanged();
                        }
                    }
                    break;
                // MSG_REFRESH is the retry message that onBubbleInfoUpdated sends when a range update
                // is refused.
                case MSG_REFRESH:
                    if (adapterRef != null && adapterRef.get() != null) {
                        adapterRef.get().notifyDataSetChanged();
                    }
                    break;
                // Passes a 2v2 invite to acceptTwoVsTwoInvite when the body really is a
                // MsgBody2V2DuelInvite; other bodies are ignored.
                case MSG_ACCEPT_2V2:
                    if (adapterRef != null && adapterRef.get() != null) {
                        MsgItem item = (MsgItem) msg.obj;
                        if (item != null && item.getMsgBody() instanceof MsgBody2V2DuelInvite) {
                            MsgBody2V2DuelInvite invite = (MsgBody2V2DuelInvite) item.getMsgBody();
                            adapterRef.get().acceptTwoVsTwoInvite(item, invite);
                        }
                    }
                    break;
                case MSG_GUESS:
                    MsgItem guessItem = (MsgItem) msg.obj;
                    if (guessItem != null) {
                        MsgBodyGuess guessMsg = (MsgBodyGuess) guessItem.getMsgBody();
                        if (guessMsg != null) {
                            guessMsg.setIsPlay(1);
                            if (adapterRef != null && adapterRef.get().msgType != MsgType.TEMPGROUP) {
                                MessageService.getInstance().updateMessageGuess(guessItem);
                            }
                        }
                        if (adapterRef != null && adapterRef.get() != null) {
                            // refreshItem redraws only the row with this sid instead of the whole
                            // list.
                            refreshItem(guessItem);
                        }
                    }
                    break;
                case MSG_MORA:
                    MsgItem moraItem = (MsgItem) msg.obj;
                    if (moraItem != null) {
                        MsgBodyMora moraMsg = (MsgBodyMora) moraItem.getMsgBody();
                        if (moraMsg != null) {
                            moraMsg.setIsPlay(1);
                            if (adapterRef != null && adapterRef.get().msgType != MsgType.TEMPGROUP) {
                                MessageService.getInstance().updateMessageMora(moraItem);
                            }
                        }
                        if (adapterRef != null && adapterRef.get() != null) {
                            refreshItem(moraItem);
                        }
                    }
                    break;
                // Reserved code with no action.
                case MSG_RESERVED:
                    break;
            }
        }

        /**
         * Scans from the top for the first item whose sid equals the changed item's and notifies
         * that single position. An empty sid matches nothing.
         */
        public final void refreshItem(MsgItem changedItem) {
            if (adapterRef.get().getItems() == null || changedItem == null) {
                return;
            }
            String sid = changedItem.getSid();
            List<MsgItem> items = adapterRef.get().getItems();

            if (items != null && items.size() >= 0) {
                for (int i = 0; i < items.size(); i++) {
                    MsgItem item = items.get(i);
                    if (item != null) {
                        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(item.getSid())) {
                            continue;
                        }
                        if (sid.equals(item.getSid())) {
                            adapterRef.get().notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the game-resource download for accepting an invite. It returns early while another
     * invite is downloading (updateMap not empty) or if this item was already accepted, so a
     * double tap starts one download.
     */
    public final void startDownloadAcceptInvite(MsgItem item, String gameName, String gameType) {
        if (inviteHelper != null) {
            if (updateMap == null || updateMap.size() > 0) {
                return;
            }
            if (item.isAcceptClick()) {
                return;
            }
            // The item goes into updateMap before the download so the FileDownloadCallback methods
            // can find it and update its progress.
            updateMap.put(item.getSid(), item);
            item.setAcceptClick(true);
            item.setBattleInfoType(BattleInviteBean.BattleInfoType.INVIETE);
            // 关闭其他倒计时并显示
            MsgBody body = item.getMsgBody();
            // Each of the three invite body types moves to state 29 before the download starts.
            if (body instanceof MsgBodyDuelInvite) {
                ((MsgBodyDuelInvite) body).setState(29);
            } else if (body instanceof MsgBody2V2DuelInvite) {
                ((MsgBody2V2DuelInvite) body).setState(29);
            } else if (body instanceof MsgBodyDuelInviteNew) {
                ((MsgBodyDuelInviteNew) body).setState(29);
            }
            // With isAccept true this also clears countdownMap, so every other counting invite
            // stops and becomes state 18.
            updateInviteStatesExcept(item, true);
            GameLog.log("开始下载资源.....");
            // Results arrive through fileProgress, unZipProgress, fileCompleted,
            // fileDownloadError, fileUnZipError and filePending.
            inviteHelper.checkVersion(gameName, context, gameType);
        }
    }

    /**
     * Stops the shared AMR player and resets every tracked voice item to not playing, then clears
     * voiceItems. With no tracked items it does nothing, not even stop the player.
     */
    public void stopVoicePlayback() {
        if (voiceItems != null && voiceItems.size() > 0) {
            AMRSoundUtils.getInstance().stopPlaying(null);
            for (Map.Entry<String, MsgItem> entry : voiceItems.entrySet()) {
                MsgItem itemValue = entry.getValue();
                if (itemValue.getMsgBody() != null && itemValue.getMsgBody() instanceof MsgBodyVoice) {
                    MsgBodyVoice msgBody = (MsgBodyVoice) itemValue.getMsgBody();
                    msgBody.setBegin(false);
                    String url = msgBody.getVoiceUrl();
                    // A SoundSwitchEvent(true) is posted once per tracked voice item, inside the
                    // loop.
                    RxBus.get().post(new SoundSwitchEvent(true));
                    ViewGroup listRootView = recyclerView;
                    if (listRootView != null) {
                        // Only rows attached to the RecyclerView are checked. A row's row_id tag
                        // is compared with the voice URL, and the first match gets its static icon
                        // back and its animation hidden. Off-screen rows take their state from the
                        // item when bound again.
                        for (int i = 0; i < listRootView.getChildCount(); i++) {
                            View childView = listRootView.getChildAt(i);
                            String row_id = (String) childView.getTag(R.id.row_id);
                            ImageView default_voice = childView.findViewById(R.id.sound_layout);
                            View aniImage = childView.findViewById(R.id.ani_image);
                            //使用rowId去判断是否是同一条
                            if (default_voice != null && TextUtils.equals(row_id, url)) {
                                default_voice.setVisibility(View.VISIBLE);
                                if (aniImage != null) {
                                    aniImage.setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            voiceItems.clear();
        }
    }

    /**
     * Joins an existing team straight away through GameInviteTeamManager, with source
     * "direct_join". The sid argument goes into the join info; role is not passed on.
     */
    public final void joinTeamDirectly(String playerId, String playerName, String sid, long battleId, String role) {
        GameInviteTeamManager.JoinTeamInfo joinTeamInfo = new GameInviteTeamManager.JoinTeamInfo(playerId, playerName, sid, 0, battleId, "direct_join", 1, true);
        GameInviteTeamManager.INSTANCE.joinTeam(joinTeamInfo);
    }

    /**
     * Accepts a 1v1 invite and joins or requests a team. The body must be a MsgBodyDuelInvite,
     * because it is cast without a check.
     */
    public final void acceptOneVsOneInvite(String playerId, String playerName, MsgItem item, String sid) {
        MsgBodyDuelInvite invite = (MsgBodyDuelInvite) item.getMsgBody();
        // A missing team type defaults to 1 for 1v1 invites, so the commands below never send
        // null.
        if (invite.getTeamType() == null) {
            invite.setTeamType(1);
        }
        try {
            // MatchStateHelper.getBattleTeamId returns -1 when the invite carries no team. That
            // value picks requestMatchTeam over joinTeamDirectly in the new flow.
            long battleTeamId = MatchStateHelper.getBattleTeamId(invite);
            invite.setState(29);
            GameStatsReporter.reportEnterRoom(null, Integer.parseInt(invite.getGameType()), null, -1);
            // In single chat the inviter is fromId; in a temp group the command targets toId.
            String from = msgType == MsgType.CHAT ? item.getFromId() : item.getToId();
            if (msgType == MsgType.CHAT) {
                // Sends accept command 2001 to the peer, then joins or requests a team. In single
                // chat the old flow asks requestMatchTeam with 1 and the new flow with 2.
                MatchStateHelper.sendChatInviteCmd(sid, from, Integer.parseInt(invite.getGameType()), invite.getGameName(), invite.getTeamType(), battleTeamId, userRole, 2001, null);
                if (useNewFlow) {
                    GameLog.log("accept1v1Team   接受游戏邀请，走新流程.......");
                    if (battleTeamId != -1) {
                        joinTeamDirectly(playerId, playerName, MatchStateHelper.getTeamSid(invite), battleTeamId, sid);
                    } else {
                        MatchStateHelper.requestMatchTeam(chatId, Integer.parseInt(invite.getGameType()), sid, 2, null);
                    }
                } else {
                    GameLog.log("accept1v1Team   接受游戏邀请，走老流程.......");
                    MatchStateHelper.requestMatchTeam(chatId,
                            Integer.parseInt(invite.getGameType()), sid, 1, null);
                }
            } else if (msgType == MsgType.TEMPGROUP) {
                // Temp-group branch: same command without userRole. Both flows call
                // requestMatchTeam with 2 when no team id is known.
                MatchStateHelper.sendTempGroupInviteCmd(sid, from, Integer.parseInt(invite.getGameType()), invite.getGameName(), invite.getTeamType(), battleTeamId, 2001, null);
                if (useNewFlow) {
                    GameLog.log("accept1v1Team   接受游戏邀请，走新流程.......");
                    if (battleTeamId != -1) {
                        joinTeamDirectly(playerId, playerName, MatchStateHelper.getTeamSid(invite), battleTeamId, sid);
                    } else {
                        MatchStateHelper.requestMatchTeam(chatId, Integer.parseInt(invite.getGameType()), sid, 2, null);
                    }
                } else {
                    GameLog.log("accept1v1Team   接受游戏邀请，走老流程.......");
                    MatchStateHelper.requestMatchTeam(chatId,
                            Integer.parseInt(invite.getGameType()), sid, 2, null);
                }
            }
        } catch (Exception e) {
            // A non-numeric game type throws from parseInt. The catch skips the remaining steps,
            // but the loading dialog below is still shown.
            e.printStackTrace();
        }
        // The context is cast to Activity; the five-second loading dialog is shown only while that
        // activity is not finishing.
        if (context != null && !((Activity) context).isFinishing()) {
            LoadingDialogManager.getInstance().show(context, null, 5000L);
        }
    }

    /**
     * Handles a click on one of the recent-games buttons of a prepare card. The new flow reuses
     * sendBattleInviteInfo; the old flow posts the chosen game directly.
     */
    public final void handlePrepareInvite(MsgItem item) {
        if (useNewFlow) {
            sendBattleInviteInfo(item);
            return;
        }
        // Parses the raw body, sets temp status 25, then builds BattleGameInfo only for the entry
        // at the item's update position, the button that was tapped.
        InvitePrepareBean invitePrepareBean = GsonProvider.getGson().fromJson(item.getBody(), InvitePrepareBean.class);
        item.setTempStatue(25);
        for (int i = 0; i < invitePrepareBean.latelyPlayGames.size(); i++) {
            BattleGameOpponentBean.LatelyPlayGames playGames = invitePrepareBean.latelyPlayGames.get(i);
            // 点击哪个邀请就取对应的参数
            if (i == item.getUpdatePosition()) {
                if (playGames != null) {
                    BattleGameInfo battleGameInfo = MatchStateHelper.buildBattleGameInfo(playGames.themeUrl, playGames.gameType, playGames.gameName, playGames.title, playGames.timeout, playGames.teamType);
                    BattleGameInviteEvent inviteGameEvent = new BattleGameInviteEvent();
                    inviteGameEvent.battleGameInfo = battleGameInfo;
                    RxBus.get().post(inviteGameEvent);
                }
            }
        }
    }

    /**
     * Accepts a new-style (format 30) invite. The body must be a MsgBodyDuelInviteNew, because it
     * is cast without a check.
     */
    public final void acceptMatchRoomInvite(String playerId, String playerName, MsgItem item, String sid) {
        MsgBodyDuelInviteNew invite = (MsgBodyDuelInviteNew) item.getMsgBody();
        //判断请求是否超时
        long timestamp = invite.getTimeout() - (System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset());
        // Remaining time is timeout minus the server-corrected now. Example: timeout 1,000,000,
        // local time 999,000, offset 500 leaves 500 ms, so accepting goes on; a negative value
        // stores state 18 and stops.
        if (timestamp < 0) {
            invite.setState(18);
            MessageService.getInstance().updateNewInviteGameState(sid, invite.getState());
            return;
        }
        // Same inviter choice as the 1v1 case: fromId in single chat, toId otherwise.
        String from = msgType == MsgType.CHAT ? item.getFromId() : item.getToId();
        // New flow: the invite is stored as state 29, command 2001 is sent with the invite's mode,
        // and the team is joined directly when a team id exists. A three-second timer dialog
        // follows either way.
        if (useNewFlow) {
            invite.setState(29);
            MessageService.getInstance().updateNewInviteGameState(sid, invite.getState());
            long battleTeamId = MatchStateHelper.getBattleTeamId(invite);
            if (msgType == MsgType.CHAT) {
                MatchStateHelper.sendChatNewInviteCmd(sid, from, Integer.parseInt(invite.getGameType()), invite.getGameName(), invite.getMode(), battleTeamId, userRole, 2001, null);
            } else {
                MatchStateHelper.sendTempGroupInviteCmd(sid, from, Integer.parseInt(invite.getGameType()), invite.getGameName(), invite.getMode(), battleTeamId, 2001, null);
            }
            GameLog.log("acceptMatchRoomTeam    接受游戏邀请，走新流程.......");
            if (battleTeamId != -1) {
                joinTeamDirectly(playerId, playerName, MatchStateHelper.getTeamSid(invite), battleTeamId, sid);
            }
            //开始倒计时
            LoadingDialogManager.getInstance().showTimer(context, 3000L, false);

        } else {
            // Old flow: builds a join-team config from the team id, sid, inviter and mode, then
            // writes the current state to the database.
            GameLog.log("acceptMatchRoomTeam    接受游戏邀请，走老流程.......");
            //组装参数并获取队伍ID
            ChatInviteGameModel gameModel = new ChatInviteGameModel();
            gameModel.mode = invite.getMode();
            gameModel.gameType = invite.getGameType();
            gameModel.gameName = invite.getGameName();

            GameConfCreateOrJoinTeam teamInfo = RustGameCommands.createJoinTeam(invite.getTeamId(), item.getSid(), from, 1, gameModel);
            MessageService.getInstance().updateNewInviteGameState(sid, invite.getState());
            // The team is created through the game provider only if the invite has begun;
            // otherwise it is stored as state 18 instead.
            if (invite.isBeginInvite()) {
                IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                provider.createTeam(teamInfo);
            } else {
                invite.setState(18);
                MessageService.getInstance().updateNewInviteGameState(sid, invite.getState());
            }
        }
    }

    /**
     * Accepts a 2v2 invite by the same steps as acceptOneVsOneInvite, with team type defaulting to
     * 2. The body must be a MsgBody2V2DuelInvite.
     */
    public final void acceptTwoVsTwoTeamInvite(String playerId, String playerName, MsgItem item, String sid) {
        MsgBody2V2DuelInvite invite = (MsgBody2V2DuelInvite) item.getMsgBody();
        if (invite.getTeamType() == null) {
            invite.setTeamType(2);
        }
        try {
            long battleTeamId = MatchStateHelper.getBattleTeamId(invite);
            invite.setState(29);
            GameStatsReporter.reportEnterRoom(null, Integer.parseInt(invite.getGameType()), null, -1);
            String from = msgType == MsgType.CHAT ? item.getFromId() : item.getToId();
            if (msgType == MsgType.CHAT) {
                MatchStateHelper.sendChatInviteCmd(sid, from, Integer.parseInt(invite.getGameType()), invite.getGameName(), invite.getTeamType(), battleTeamId, userRole, 2001, null);
                if (useNewFlow) {
                    GameLog.log("accept2v2Team   接受游戏邀请，走新流程.......");
                    if (battleTeamId != -1) {
                        joinTeamDirectly(playerId, playerName, MatchStateHelper.getTeamSid(invite), battleTeamId, sid);
                    } else {
                        MatchStateHelper.requestMatchTeam(chatId, Integer.parseInt(invite.getGameType()), sid, 2, null);
                    }
                } else {
                    GameLog.log("accept2v2Team   接受游戏邀请，走老流程.......");
                    MatchStateHelper.requestMatchTeam(chatId,
                            Integer.parseInt(invite.getGameType()), sid, 1, null);
                }

            } else if (msgType == MsgType.TEMPGROUP) {
                MatchStateHelper.sendTempGroupInviteCmd(sid, from, Integer.parseInt(invite.getGameType()), invite.getGameName(), invite.getTeamType(), battleTeamId, 2001, null);
                if (useNewFlow) {
                    GameLog.log("accept2v2Team    接受游戏邀请，走新流程.......");
                    if (battleTeamId != -1) {
                        joinTeamDirectly(playerId, playerName, MatchStateHelper.getTeamSid(invite), battleTeamId, sid);
                    } else {
                        MatchStateHelper.requestMatchTeam(chatId, Integer.parseInt(invite.getGameType()), sid, 2, null);
                    }
                } else {
                    GameLog.log("accept2v2Team    接受游戏邀请，走老流程.......");
                    MatchStateHelper.requestMatchTeam(chatId,
                            Integer.parseInt(invite.getGameType()), sid, 2, null);
                }
            }
            // A null team-forming timeout is stored as 0 so intValue below and later readers get a
            // number.
            if (invite.getOrganizeTeamTimeOut() == null) {
                invite.setOrganizeTeamTimeOut(0);
            }
            // Only the old flow announces team forming with OrganizeTeamEvent, and only once the
            // 2v2 invite has begun.
            if (!useNewFlow) {
                if (invite.isBegin2v2()) {
                    RxBus.get().post(new OrganizeTeamEvent(false, invite.getOrganizeTeamTimeOut().intValue()));
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Auto-accepts a 2v2 invite for a voice room when stepType is 2, this user is not the inviter,
     * voice is open and inviteHelper exists. It then uses the same one-at-a-time guard as
     * startDownloadAcceptInvite.
     */
    public final void acceptTwoVsTwoInvite(MsgItem item, MsgBody2V2DuelInvite body) {
        if (VoiceRoomState.getInstance().getStepType() == 2 && !VoiceRoomState.getInstance().isInviter()
                && VoiceRoomState.getInstance().isVoiceOpened() && inviteHelper != null) {
            if (updateMap != null && updateMap.size() <= 0 && !item.isAcceptClick()) {
                updateMap.put(item.getSid(), item);
                item.setAcceptClick(true);
                item.setBattleInfoType(BattleInviteBean.BattleInfoType.INVIETE);
                body.setState(29);
                inviteHelper.checkVersion(body.getGameName(), context, body.getGameType());
                // The room id is the invite's sid, set only when the download really starts.
                VoiceRoomState.getInstance().setRoomId(item.getSid());
            }
        }
        // Runs on every call, so the voice room state is reset whether or not the invite was
        // accepted.
        VoiceRoomState.getInstance().reset();
    }

    /**
     * Starts or joins the shared one-second countdown for a unify message. timeoutMap must already
     * exist. The end value is divided by 1000 and stored once per sid, e.g. 30000 becomes 30.
     */
    public void startTimeoutCountdown(String sid, long end) {
        if (!timeoutMap.containsKey(sid)) {
            timeoutMap.put(sid, end / 1000L);
        }
        Subscription tempTimeoutSubscription = timeoutSubscription;
        // A live subscription already ticks for every entry, so a second one is not created.
        if (tempTimeoutSubscription != null && !tempTimeoutSubscription.isUnsubscribed()) {
            return;
        }
        // interval(0, 1 s) emits at once and then every second. The work runs on the main thread,
        // so the map changes and notify calls happen on the UI thread.
        timeoutSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(Integer.MAX_VALUE)
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long time) {

                        // Every entry loses one second per tick and goes below zero unless
                        // something removes it. Example: 30 reads 29 right after start, because
                        // the first tick comes at once.
                        for (Map.Entry<String, Long> entry : timeoutMap.entrySet()) {
                            entry.setValue(entry.getValue() - 1);
                        }
                        // The ticker stops when the map is empty, e.g. after expireAllInvites
                        // cleared it. The next startTimeoutCountdown then builds a new one.
                        if (timeoutMap.isEmpty()) {
                            timeoutSubscription.unsubscribe();
                        }
                        // Each counting sid redraws only its own row, the first item with that
                        // sid, so the holder can show the new seconds.
                        for (Map.Entry<String, Long> entry : timeoutMap.entrySet()) {
                            for (int i = 0; i < items.size(); i++) {
                                MsgItem item = items.get(i);
                                if (item == null) continue;
                                if (item.getSid() == null) continue;
                                if (item.getSid().equals(entry.getKey())) {
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Re-sends an invite whose game resources must be checked first. For prepare cards it starts
     * the download for the tapped game, and for invite bodies it fills defaults and starts a RESET
     * download.
     */
    public final void processInviteAgain(MsgItem item, String gameName, String gameType) {
        // In single chat with messageValidType 0, a re-invite needs the other party to be a
        // friend. That is toId when this user sent the card and fromId otherwise, and a non-friend
        // gets a toast and nothing else.
        if (msgType == MsgType.CHAT && item.getMessageValidType() == 0) {
            if (isSelfId(item.getFromId())) {
                if (!FriendService.getInstance().isFriend(item.getToId())) {
                    ToastUtil.show(context.getResources().getString(R.string.str_not_friend_not_invite));
                    return;
                }
            } else {
                if (!FriendService.getInstance().isFriend(item.getFromId())) {
                    ToastUtil.show(context.getResources().getString(R.string.str_not_friend_not_invite));
                    return;
                }
            }
        }
        // Missing team type and time offset on any invite body are filled with 1 and 30, so the
        // later BattleGameInfo has values. The 2v2 body also gets team type 1 here.
        MsgBody body = item.getMsgBody();
        if (body instanceof MsgBodyDuelInvite) {
            MsgBodyDuelInvite invite = (MsgBodyDuelInvite) body;
            if (invite.getTeamType() == null) {
                invite.setTeamType(1);
            }
            if (invite.getTimeOffset() == null) {
                invite.setTimeOffset(30L);
            }
        } else if (body instanceof MsgBody2V2DuelInvite) {
            MsgBody2V2DuelInvite invite = (MsgBody2V2DuelInvite) body;
            if (invite.getTeamType() == null) {
                invite.setTeamType(1);
            }
            if (invite.getTimeOffset() == null) {
                invite.setTimeOffset(30L);
            }
        } else if (body instanceof MsgBodyDuelInviteNew) {
            MsgBodyDuelInviteNew invite = (MsgBodyDuelInviteNew) body;
            if (invite.getTeamType() == null) {
                invite.setTeamType(1);
            }
            if (invite.getTimeOffset() == null) {
                invite.setTimeOffset(30L);
            }

        } else {
            // Prepare cards take the game name and type from the tapped entry of latelyPlayGames.
            // They go into updateMap without the empty-map guard used below, and return after
            // starting the version check.
            if (item.getBattleInfoType() == BattleInviteBean.BattleInfoType.PREPARE) {
                try {
                    InvitePrepareBean invitePrepareBean = GsonProvider.getGson().fromJson(item.getBody(), InvitePrepareBean.class);
                    for (int i = 0; i < invitePrepareBean.latelyPlayGames.size(); i++) {
                        BattleGameOpponentBean.LatelyPlayGames playGames = invitePrepareBean.latelyPlayGames.get(i);
                        // 点击哪个邀请就取对应的参数
                        if (i == item.getUpdatePosition()) {
                            gameName = playGames.gameName;
                            gameType = playGames.gameType;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateMap.put(item.getSid(), item);
                item.setResetClick(true);
                item.setBattleInfoType(BattleInviteBean.BattleInfoType.PREPARE);
                updateInviteStatesExcept(item, false);
                inviteHelper.checkVersion(gameName, context, gameType);
                return;
            }
        }
        // Invite bodies need an empty updateMap and no earlier re-invite click. The item is then
        // marked RESET, the other invites are set to 18 without clearing countdownMap, and the
        // version check begins.
        if (inviteHelper != null) {
            if (updateMap != null && updateMap.size() <= 0 && !item.isResetClick()) {
                updateMap.put(item.getSid(), item);
                item.setResetClick(true);
                item.setBattleInfoType(BattleInviteBean.BattleInfoType.RESET);
                updateInviteStatesExcept(item, false);
                inviteHelper.checkVersion(gameName, context, gameType);
                return;
            }
        }
        Log.d("gameInvite_find", "newInviteProcess_inviteAgain: mUpdateMap: " + updateMap);
        // Reached when the guard refused, e.g. another download is running. A toast tells the user
        // resources are still downloading.
        if (CocosDownloadManager.getInstance().isDownloading()) {
            ToastUtil.showMessage("资源下载中，请稍后");
        }
    }

    /**
     * Same scheme as startTimeoutCountdown but for invite cards. countdownMap must already exist,
     * and each new sid also calls CommunicationStatusManager.release.
     */
    public void startCountdown(String sid, long end) {
        if (!countdownMap.containsKey(sid)) {
            CommunicationStatusManager.getInstance().release();
            countdownMap.put(sid, end / 1000L);
        }
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            return;
        }
        countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(Integer.MAX_VALUE)
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long time) {

                        for (Map.Entry<String, Long> entry : countdownMap.entrySet()) {
                            entry.setValue(entry.getValue() - 1);
                        }
                        // When the last countdown is gone, the ticker stops and the communication
                        // status is reset, the counterpart of the release call when a sid is
                        // added.
                        if (countdownMap.isEmpty()) {
                            countdownSubscription.unsubscribe();
                            CommunicationStatusManager.getInstance().resetStatus();
                        }
                        for (Map.Entry<String, Long> entry : countdownMap.entrySet()) {
                            for (int i = 0; i < items.size(); i++) {
                                MsgItem item = items.get(i);
                                if (item == null) continue;
                                if (item.getSid() == null) continue;
                                if (item.getSid().equals(entry.getKey())) {
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                });

    }

    @Override
    public void onBubbleInfoUpdated() {
        // notifyItemRangeChanged throws IllegalStateException while RecyclerView is computing a
        // layout or scrolling. The refresh is then retried 500 ms later through the handler.
        try {
            notifyItemRangeChanged(0, getItemCount());
        } catch (IllegalStateException e) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(2, 500);
            }
        }
    }

    @Override
    public void onPrepareFailed(String message) {
    }

    @Override
    public void fileCompleted(String gameName, String gameType) {
        if (context != null) {
            ((Activity) context).runOnUiThread(new ResourceDownloadTask(this, gameName, gameType));
        }
    }

    @Override
    public void unZipProgress(int totalSize) {
        if (updateMap != null && updateMap.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                if (entry.getValue().getBattleInfoType() != null ? (entry.getValue().getBattleInfoType() == BattleInviteBean.BattleInfoType.PREPARE || entry.getValue().getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) : false) {
                    int max = entry.getValue().getTotalByte();
                    // A total of 0 would make every value 0, so 100 is used and stored instead.
                    if (max == 0) {
                        entry.getValue().setTotalByte(100);
                        max = 100;
                    }
                    entry.getValue().setSoFarBytes((int) (max * 0.8f + max * 0.2f * (totalSize / 100f)));
                    entry.getValue().setTempStatue(21);
                    entry.getValue().setPending(false);
                    MsgItem item = entry.getValue();
                    if (item != null) {
                        // Only INVIETE items of formats 20, 28 and 30 get state 21 on the invite
                        // body. Prepare cards change only their temp status, set just above.
                        switch (item.getFormat()) {
                            case 20:
                                if (item.getBattleInfoType() != null && item.getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) {
                                    ((MsgBodyDuelInvite) entry.getValue().getMsgBody()).setState(21);
                                }
                                break;
                            case 28:
                                if (item.getBattleInfoType() != null && item.getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) {
                                    ((MsgBody2V2DuelInvite) entry.getValue().getMsgBody()).setState(21);
                                }
                                break;
                            case 30:
                                if (item.getBattleInfoType() != null && item.getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) {
                                    ((MsgBodyDuelInviteNew) entry.getValue().getMsgBody()).setState(21);
                                }
                                break;
                        }
                    }

                    // Called once per matching entry; with one entry in updateMap that is one full
                    // refresh per progress callback.
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void fileDownloadError(String appName, String filePath, int errorMsg) {
        if (context != null) {
            ((Activity) context).runOnUiThread(new BattleInviteRetryTask(this, errorMsg, appName, filePath));
        }
    }

    @Override
    public void fileProgress(int totalSize, int percent) {
        if (updateMap != null && updateMap.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                if (entry.getValue().getBattleInfoType() != null ? (entry.getValue().getBattleInfoType() == BattleInviteBean.BattleInfoType.PREPARE || entry.getValue().getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) : false) {
                    entry.getValue().setSoFarBytes((int) (totalSize * 0.8f));
                    entry.getValue().setTotalByte(percent);
                    entry.getValue().setTempStatue(21);
                    entry.getValue().setPending(false);
                    MsgItem item = entry.getValue();
                    if (item != null) {
                        switch (item.getFormat()) {
                            case 20:
                                if (item.getBattleInfoType() != null && item.getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) {
                                    ((MsgBodyDuelInvite) entry.getValue().getMsgBody()).setState(21);
                                }
                                break;
                            case 28:
                                if (item.getBattleInfoType() != null && item.getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) {
                                    ((MsgBody2V2DuelInvite) entry.getValue().getMsgBody()).setState(21);
                                }
                                break;
                            case 30:
                                if (item.getBattleInfoType() != null && item.getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) {
                                    ((MsgBodyDuelInviteNew) entry.getValue().getMsgBody()).setState(21);
                                }
                                break;
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void fileUnZipError(String appName, String filePath) {
        if (context != null) {
            ((Activity) context).runOnUiThread(new BattleInviteErrorTask(this, appName, filePath));
        }
    }

    @Override
    public void filePending() {
        if (updateMap != null && updateMap.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                if (entry.getValue().getBattleInfoType() != null ? entry.getValue().getBattleInfoType() == BattleInviteBean.BattleInfoType.PREPARE : false) {
                    entry.getValue().setPending(true);
                    notifyDataSetChanged();
                } else if (entry.getValue().getBattleInfoType() != null ? entry.getValue().getBattleInfoType() == BattleInviteBean.BattleInfoType.RESET : false) {
                    ((BaseActivity) context).showNowLoadingDialog("加载中", true, new WBLoadingDialogFragment.DismissListener() {
                        @Override
                        public void onDismissed() {
                            if (inviteHelper != null) {
                                inviteHelper.cancel();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts a BattleGameInviteEvent for the item's game with isReinvite set to useNewFlow, then
     * clears updateMap and the item's re-invite flag. The context must be a BaseActivity, since
     * the loading dialog is dismissed first.
     */
    public final void sendBattleInviteInfo(MsgItem item) {
        ((BaseActivity) context).dismissLoadingDialog();
        BattleGameInfo battleGameInfo = null;
        if (item.getMsgBody() instanceof MsgBodyDuelInvite) {
            MsgBodyDuelInvite invite = (MsgBodyDuelInvite) item.getMsgBody();
            battleGameInfo = MatchStateHelper.buildBattleGameInfo(invite.getThemeUrl(), invite.getGameType(), invite.getGameName(), invite.getTitle(), invite.getTimeOffset(), invite.getTeamType());

            BattleGameInviteEvent inviteGameEvent = new BattleGameInviteEvent();
            inviteGameEvent.isReinvite = useNewFlow;
            inviteGameEvent.battleGameInfo = battleGameInfo;
            RxBus.get().post(inviteGameEvent);
        } else if (item.getMsgBody() instanceof MsgBody2V2DuelInvite) {
            MsgBody2V2DuelInvite invite = (MsgBody2V2DuelInvite) item.getMsgBody();
            // 2v2 invites use the 2v2 builder, which also carries the team-forming timeout.
            battleGameInfo = MatchStateHelper.build2v2BattleGameInfo(invite.getThemeUrl(), invite.getGameType(), invite.getGameName(), invite.getTitle(), invite.getTimeOffset(), invite.getTeamType(), invite.getOrganizeTeamTimeOut());

            BattleGameInviteEvent inviteGameEvent = new BattleGameInviteEvent();
            inviteGameEvent.isReinvite = useNewFlow;
            inviteGameEvent.battleGameInfo = battleGameInfo;
            RxBus.get().post(inviteGameEvent);
        } else if (item.getMsgBody() instanceof MsgBodyDuelInviteNew) {
            MsgBodyDuelInviteNew msgBody = (MsgBodyDuelInviteNew) item.getMsgBody();
            // A new-style invite without a mode returns here, before updateMap is cleared and the
            // reset flag is lowered.
            if (msgBody.getMode() == null) {
                return;
            }
            ChatInviteGameModel inviteGameModel = RustGameCommands.buildInviteModel(msgBody.getMode(), msgBody.getGameName(), msgBody.getGameType(), msgBody.getTimeOffset(), msgBody.getTitle(), msgBody.getThemeUrl(), msgBody.getExtInfo());

            BattleGameInviteEvent inviteGameEvent = new BattleGameInviteEvent();
            inviteGameEvent.isReinvite = useNewFlow;
            inviteGameModel.inviteType = msgBody.getMode();
            inviteGameEvent.inviteModel = inviteGameModel;
            RxBus.get().post(inviteGameEvent);

        } else {
            // Prepare cards post the tapped entry of latelyPlayGames, the same choice as
            // handlePrepareInvite, after setting temp status 25.
            if (item.getBattleInfoType() == BattleInviteBean.BattleInfoType.PREPARE) {
                InvitePrepareBean invitePrepareBean = GsonProvider.getGson().fromJson(item.getBody(), InvitePrepareBean.class);
                item.setTempStatue(25);
                for (int i = 0; i < invitePrepareBean.latelyPlayGames.size(); i++) {
                    BattleGameOpponentBean.LatelyPlayGames playGames = invitePrepareBean.latelyPlayGames.get(i);
                    // 点击哪个邀请就取对应的参数
                    if (i == item.getUpdatePosition()) {
                        battleGameInfo = MatchStateHelper.buildBattleGameInfo(playGames.themeUrl, playGames.gameType, playGames.gameName, playGames.title, playGames.timeout, playGames.teamType);
                        BattleGameInviteEvent inviteGameEvent = new BattleGameInviteEvent();
                        inviteGameEvent.isReinvite = useNewFlow;
                        inviteGameEvent.battleGameInfo = battleGameInfo;
                        RxBus.get().post(inviteGameEvent);
                    }
                }
            }
        }
        // Frees the one download slot so another invite can be accepted or re-sent.
        if (updateMap != null) {
            updateMap.clear();
        }
        item.setResetClick(false);
    }

    /**
     * Returns true if sid belongs to the invite in updateMap. That invite is then set to state 19,
     * stored in single chat, the map cleared and the download cancelled. Callers use the result to
     * decide whether to redraw.
     */
    public final boolean isFromUpdateMap(String sid) {
        boolean isUpdateMap = false;
        if (updateMap != null && updateMap.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                MsgItem item = entry.getValue();
                if (TextUtils.equals(sid, item.getSid())) {
                    if (item.getMsgBody() instanceof MsgBodyDuelInvite) {
                        MsgBodyDuelInvite msgDuel = (MsgBodyDuelInvite) item.getMsgBody();
                        msgDuel.setState(19);
                        if (msgType == MsgType.CHAT) {
                            MessageService.getInstance().updateLittleGameState(item.getSid(), msgDuel.getState());
                        }
                    } else if (item.getMsgBody() instanceof MsgBody2V2DuelInvite) {
                        MsgBody2V2DuelInvite msg2V2 = (MsgBody2V2DuelInvite) item.getMsgBody();
                        msg2V2.setState(19);
                        if (msgType == MsgType.CHAT) {
                            MessageService.getInstance().update2v2LittleGameState(item.getSid(), msg2V2.getState());
                        }
                    } else if (item.getMsgBody() instanceof MsgBodyDuelInviteNew) {
                        MsgBodyDuelInviteNew msgBody = (MsgBodyDuelInviteNew) item.getMsgBody();
                        msgBody.setState(19);
                        if (msgType == MsgType.CHAT) {
                            MessageService.getInstance().updateNewInviteGameState(item.getSid(), msgBody.getState());
                        }
                    }
                    isUpdateMap = true;
                }
            }
            if (isUpdateMap) {
                updateMap.clear();
                if (inviteHelper != null) {
                    inviteHelper.cancel();
                }
            }
        }
        return isUpdateMap;
    }

    /**
     * If this user is in a single-chat or temp-group team, the master disbands it by id and any
     * other member closes it. The current team is then cleared locally.
     */
    private void leaveGameTeamIfNeeded() {
        if (isInGameTeam() && isTeamInSingleOrTempChat()) {
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            Team team = manager.getCurrentTeam();
            if (team != null) {
                GameLog.log("检测到已经在组队中了额，并且当前所在组队是私聊、临时群聊组队，所以直接退出.....");
                if (team.isTeamMaster(UserSession.getCurrentUid())) {
                    manager.disbandTeam("" + team.getId());
                } else {
                    manager.closeTeam();
                }
                manager.setCurrentTeam(null);
            }
        }
    }

    /**
     * A team counts only when its scene code is "single_chat" or "temp_group"; no team gives
     * false.
     */
    public static boolean isTeamInSingleOrTempChat() {
        Team team = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        if (team == null) {
            return false;
        }
        String sceneCode = team.getSceneCode();
        return TextUtils.equals(sceneCode, "single_chat") || TextUtils.equals(sceneCode, "temp_group");
    }

    public boolean isInGameTeam() {
        return GameInviteTeamManager.INSTANCE.isInTeam();
    }

    /**
     * Scans from the newest item for the sid. It changes the state only for mode 3 and a new-style
     * body, stores it in single chat, and drops its countdown. Leaving a matching team and the
     * full refresh happen even when no item matched.
     */
    public final void updateNewInviteState(String sid, int mode, int state) {
        for (int i = items.size() - 1; i > -1; i--) {
            MsgItem item = items.get(i);
            if (TextUtils.equals(item.getSid(), sid) && mode == 3 && item.getMsgBody() instanceof MsgBodyDuelInviteNew) {
                ((MsgBodyDuelInviteNew) item.getMsgBody()).setState(state);
                if (msgType == MsgType.CHAT) {
                    MessageService.getInstance().updateNewInviteGameState(sid, state);
                }
                if (countdownMap != null && countdownMap.containsKey(sid)) {
                    countdownMap.remove(sid);
                }
                break;
            }
        }
        leaveGameTeamIfNeeded();
        notifyDataSetChanged();
    }

    /**
     * Unlike updateNewInviteState, it acts only if the sid is still counting down; the refresh
     * happens either way.
     */
    public final void removeNewInviteCountdown(String sid, int mode, int state) {
        if (countdownMap != null && countdownMap.containsKey(sid)) {
            countdownMap.remove(sid);
            for (int i = items.size() - 1; i > -1; i--) {
                MsgItem item = items.get(i);
                if (TextUtils.equals(item.getSid(), sid) && mode == 3 && item.getMsgBody() instanceof MsgBodyDuelInviteNew) {
                    ((MsgBodyDuelInviteNew) item.getMsgBody()).setState(state);
                    if (msgType == MsgType.CHAT) {
                        MessageService.getInstance().updateNewInviteGameState(sid, state);
                    }
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Expires every counting invite and every invite in updateMap, and clears timeoutMap.
     * countdownMap itself is left for the ticker, whose rows now show expired states.
     */
    public void expireAllInvites() {
        if (countdownMap != null && countdownMap.size() > 0) {
            CommunicationStatusManager.getInstance().resetStatus();
            for (Map.Entry<String, Long> entry : countdownMap.entrySet()) {
                for (int i = items.size() - 1; i > -1; i--) {
                    MsgItem item = items.get(i);
                    if (TextUtils.equals(item.getSid(), entry.getKey())) {
                        expireInviteItem(item);
                    }
                }
            }
        }
        if (timeoutMap != null && timeoutMap.size() > 0) {
            timeoutMap.clear();
        }
        if (updateMap != null && updateMap.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                expireInviteItem(entry.getValue());
            }
        }
    }

    /**
     * Sets the invite to 18, sends command 2003 to the peer (chatId) or temp group, and stores 18
     * in single chat. The format picks the body class: 20, 28 or 30.
     */
    public final void expireInviteItem(MsgItem item) {
        long battleTeamId = MatchStateHelper.getBattleTeamId(item.getMsgBody());
        int format = item.getFormat();
        if (format == 20) {
            MsgBodyDuelInvite msgBody = (MsgBodyDuelInvite) item.getMsgBody();
            if (msgBody != null) {
                msgBody.setState(18);
                if (msgBody.getTeamType() == null) {
                    msgBody.setTeamType(1);
                }
                // A non-numeric game type skips the command but not the database update after the
                // catch.
                try {
                    if (msgType == MsgType.CHAT) {
                        MatchStateHelper.sendChatInviteCmd(item.getSid(), chatId, Integer.parseInt(msgBody.getGameType()), msgBody.getGameName(),
                                msgBody.getTeamType(), battleTeamId, userRole, 2003, null);
                    } else if (msgType == MsgType.TEMPGROUP) {
                        MatchStateHelper.sendTempGroupInviteCmd(item.getSid(), "" + tempGroupId, Integer.parseInt(msgBody.getGameType()), msgBody.getGameName(),
                                msgBody.getTeamType(), battleTeamId, 2003, null);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (msgType == MsgType.CHAT) {
                MessageService.getInstance().updateLittleGameState(item.getSid(), 18);
            }
        } else if (format == 28) {
            MsgBody2V2DuelInvite msgBody = (MsgBody2V2DuelInvite) item.getMsgBody();
            if (msgBody != null) {
                msgBody.setState(18);
                if (msgBody.getTeamType() == null) {
                    msgBody.setTeamType(2);
                }
                try {
                    if (msgType == MsgType.CHAT) {
                        MatchStateHelper.sendChatInviteCmd(item.getSid(), chatId, Integer.parseInt(msgBody.getGameType()), msgBody.getGameName(),
                                msgBody.getTeamType(), battleTeamId, userRole, 2003, null);
                    } else if (msgType == MsgType.TEMPGROUP) {
                        MatchStateHelper.sendTempGroupInviteCmd(item.getSid(), "" + tempGroupId, Integer.parseInt(msgBody.getGameType()), msgBody.getGameName(),
                                msgBody.getTeamType(), battleTeamId, 2003, null);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (msgType == MsgType.CHAT) {
                MessageService.getInstance().update2v2LittleGameState(item.getSid(), 18);
            }
        } else if (format == 30) {
            MsgBodyDuelInviteNew msgBody = (MsgBodyDuelInviteNew) item.getMsgBody();
            if (msgBody != null) {
                msgBody.setState(18);
                try {
                    if (msgType == MsgType.CHAT) {
                        MatchStateHelper.sendChatNewInviteCmd(item.getSid(), chatId, Integer.parseInt(msgBody.getGameType()), msgBody.getGameName(),
                                msgBody.getMode(), battleTeamId, userRole, 2003, null);
                    } else if (msgType == MsgType.TEMPGROUP) {
                        MatchStateHelper.sendTempGroupInviteCmd(item.getSid(), "" + tempGroupId, Integer.parseInt(msgBody.getGameType()),
                                msgBody.getGameName(), msgBody.getMode(), battleTeamId, 2003, null);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (msgType == MsgType.CHAT) {
                MessageService.getInstance().updateNewInviteGameState(item.getSid(), 18);
            }
        }
    }

    /**
     * A full refresh lets every bound holder see the new mode.
     */
    public void setEditMode(boolean enterEdit) {
        this.editMode = enterEdit;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Lowers the re-invite flag of items still in updateMap and empties it, so those items can be
     * re-sent and another download can start.
     */
    public void resetUpdateMap() {
        if (updateMap != null) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                entry.getValue().setResetClick(false);
            }
            updateMap.clear();
        }
    }

    /**
     * Cancels at most one counting invite and then returns. With includeAll false only format 30
     * is considered, since the condition reads (not includeAll and format ≠ 30) or sid ≠ key.
     */
    public void cancelPendingInvite(boolean includeAll) {
        if (countdownMap != null && countdownMap.size() > 0) {
            Iterator<Map.Entry<String, Long>> iterator = countdownMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Long> entry = iterator.next();
                for (int i = items.size() - 1; i > -1; i--) {
                    MsgItem item = items.get(i);
                    if (!includeAll && item.getFormat() != 30 || !TextUtils.equals(entry.getKey(), item.getSid())) {
                        continue;
                    }
                    long battleTeamId = MatchStateHelper.getBattleTeamId(item.getMsgBody());
                    int mode = 1;
                    int gameType = 0;
                    String gameName = "";
                    try {
                        MsgBody bodyInfo = item.getMsgBody();
                        if (bodyInfo instanceof MsgBodyDuelInvite) {
                            MsgBodyDuelInvite invite = (MsgBodyDuelInvite) bodyInfo;
                            gameType = Integer.parseInt(invite.getGameType());
                            gameName = invite.getGameName();
                            invite.setState(18);
                        } else if (bodyInfo instanceof MsgBody2V2DuelInvite) {
                            MsgBody2V2DuelInvite invite = (MsgBody2V2DuelInvite) bodyInfo;
                            gameType = Integer.parseInt(invite.getGameType());
                            gameName = invite.getGameName();
                            mode = 2;
                            invite.setState(18);
                        } else {
                            MsgBodyDuelInviteNew invite = (MsgBodyDuelInviteNew) bodyInfo;
                            gameType = Integer.parseInt(invite.getGameType());
                            gameName = invite.getGameName();
                            mode = invite.getMode();
                            invite.setState(18);
                        }
                    } catch (NumberFormatException e) {
                        mode = 0;
                        gameType = 0;
                        gameName = "";
                        e.printStackTrace();
                    }
                    // Command 2005 is sent to the peer or temp group, and the database gets state
                    // 18 through the method for the item's format.
                    if (msgType == MsgType.CHAT) {
                        MatchStateHelper.sendChatNewInviteCmd(entry.getKey(), chatId, gameType, gameName, mode, battleTeamId, userRole, 2005, null);
                    } else if (msgType == MsgType.TEMPGROUP) {
                        MatchStateHelper.sendTempGroupInviteCmd(entry.getKey(), "" + tempGroupId, gameType, gameName, mode, battleTeamId, 2005, null);
                    }
                    if (item.getFormat() == 30) {
                        MessageService.getInstance().updateNewInviteGameState(entry.getKey(), 18);
                    } else if (item.getFormat() == 20) {
                        MessageService.getInstance().updateLittleGameState(entry.getKey(), 18);
                    } else if (item.getFormat() == 28) {
                        MessageService.getInstance().update2v2LittleGameState(entry.getKey(), 18);
                    }
                    // The entry is removed through the iterator, which is legal during iteration,
                    // and the method ends after this first match.
                    iterator.remove();
                    return;
                }
            }
        }
    }

    /**
     * Decides whether a row shows its timestamp. A row already marked to show keeps it. Others
     * show when first in the list or more than five minutes after the previous message.
     */
    public final void updateTimeVisibility(MsgItem item, MessageViewHolder holder, int position) {
        if (item == null) {
            return;
        }
        long time = item.getTime();
        TextView timeView = getTimeView(holder);
        if (timeView == null) {
            return;
        }
        if (!item.isShowTime()) {
            if (position == 0) {
                item.setShowTime(true);
            } else {
                // Example: previous message at 1,000,000 ms, this one at 1,200,000 ms, a 200,000
                // ms gap, so the time is hidden. At 1,400,000 ms the gap is 400,000 and it shows.
                // A null previous item leaves the flag false.
                MsgItem previous = items.get(position - 1);
                if (previous != null) {
                    // 与上一条相隔不超过5分钟且上一条不是历史分隔时不显示时间
                    if (time - previous.getTime() <= FIVE_MINUTES_MS && previous.getFormat() != 100100) {
                        item.setShowTime(false);
                    } else {
                        item.setShowTime(true);
                    }
                }
            }
        }
        // Formatted with TimeUtils.formatChatTime for the context's locale rules; a hidden time is
        // set to GONE so it takes no space.
        if (item.isShowTime()) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeUtils.formatChatTime(time, 0, context));
            return;
        }
        timeView.setVisibility(View.GONE);
    }

    /**
     * An empty current uid matches nothing, so an empty id is never taken as this user.
     */
    private boolean isSelfId(String id) {
        String self = UserSession.getCurrentUid();
        if (TextUtils.isEmpty(self)) {
            return false;
        }
        return TextUtils.equals(self, id);
    }

    /**
     * Keeps the three most recent invited game ids in user prefs as a JSON list, newest last.
     * Example: [a, b, c] plus d gives [b, c, d], and [a, b, c] plus b gives [a, c, b].
     */
    public final void saveRecentInviteGame(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String recentGameIds = UserInfoSPManager.getInstance().getRecentInviteGames();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> ids = GsonProvider.getGson().fromJson(recentGameIds, type);
        if (ids == null) {
            ids = new ArrayList<>();
        } else {
            ids.remove(id);
            // The oldest id, at index 0, is dropped only when three remain after removing a
            // duplicate. The list therefore never grows past three.
            if (ids.size() == 3) {
                ids.remove(0);
            }
        }
        ids.add(id);
        UserInfoSPManager.getInstance().setRecentInviteGames(GsonProvider.getGson().toJson(ids));
    }

    // 更新刚邀请过的邀请块外其他的小游戏邀请状态（都变成已结束）
    public void updateInviteStatesExcept(MsgItem item, boolean isAccept) {
        // Walks every counting invite. The chosen item keeps its state, except that 2v2 becomes
        // 29, and all others get 18. In single chat each state is stored, with a null state
        // written as 18.
        if (countdownMap != null && countdownMap.size() > 0) {
            for (Map.Entry<String, Long> entry : countdownMap.entrySet()) {
                for (int i = items.size() - 1; i > -1; i--) {
                    MsgItem tempItem = items.get(i);
                    if (TextUtils.equals(tempItem.getSid(), entry.getKey())) {

                        if (tempItem.getMsgBody() instanceof MsgBodyDuelInvite) {
                            MsgBodyDuelInvite msgDuel = (MsgBodyDuelInvite) tempItem.getMsgBody();
                            if (msgDuel == null) continue;
                            if (!TextUtils.equals(entry.getKey(), item.getSid())) {
                                msgDuel.setState(18);
                            }
                            if (msgType == MsgType.CHAT) {
                                if (msgDuel.getState() == null) {
                                    msgDuel.setState(18);
                                }
                                MessageService.getInstance().updateLittleGameState(tempItem.getSid(), msgDuel.getState());
                            }
                        } else if (tempItem.getMsgBody() instanceof MsgBody2V2DuelInvite) {
                            MsgBody2V2DuelInvite msgDuel = (MsgBody2V2DuelInvite) tempItem.getMsgBody();
                            if (msgDuel == null) continue;
                            if (!TextUtils.equals(entry.getKey(), item.getSid())) {
                                msgDuel.setState(18);
                            } else {
                                msgDuel.setState(29);
                            }

                            if (msgType == MsgType.CHAT) {
                                if (msgDuel.getState() == null) {
                                    msgDuel.setState(18);
                                }
                                MessageService.getInstance().update2v2LittleGameState(tempItem.getSid(), msgDuel.getState());
                            }
                        } else if (tempItem.getMsgBody() instanceof MsgBodyDuelInviteNew) {
                            MsgBodyDuelInviteNew msgDuel = (MsgBodyDuelInviteNew) tempItem.getMsgBody();
                            if (msgDuel == null) continue;
                            if (!TextUtils.equals(entry.getKey(), item.getSid())) {
                                msgDuel.setState(18);
                            }
                            if (msgType == MsgType.CHAT) {
                                if (msgDuel.getState() == null) {
                                    msgDuel.setState(18);
                                }
                                MessageService.getInstance().updateNewInviteGameState(tempItem.getSid(), msgDuel.getState());
                            }
                        }

                    }
                }
            }
            // Accepting clears every countdown because the others were just ended. A re-invite
            // keeps the map, so the ticker keeps running.
            if (countdownMap != null && isAccept) {
                countdownMap.clear();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 处理过期的邀请消息（最近10条以内的消息）
     */
    public synchronized void expireOldInvites(MsgItem inviteItem) {
        // Runs for a new invite of format 30 or one that carries a team id. Older invites still in
        // state null or 1 become 18 and lose their countdown. The game provider is released when
        // the new invite came from someone else.
        boolean isNewInvite = (MatchStateHelper.getBattleTeamId(inviteItem.getMsgBody()) != -1);
        if (inviteItem.getFormat() == 30 || isNewInvite) {
            LoadingDialogManager.getInstance().dismiss();
            if (items.size() == 1) return; // 只有一条消息时直接跳过
            int limitPosition = -1;
            // Example: 15 items give limit 5, so indices 13 down to 6 are checked. With 5 items
            // the limit is -1 and indices 3 to 0 are checked. The last item, the new invite, is
            // skipped.
            if (items.size() > 10) {
                limitPosition = items.size() - 10;
            }
            for (int i = items.size() - 2; i > limitPosition; i--) {
                MsgItem item = items.get(i);
                // For a new invite of format 20 or 28 every item in range is checked. Otherwise
                // only format 30 items are, and the body type picks the branch.
                if (item.getFormat() == 30 || inviteItem.getFormat() == 20 || inviteItem.getFormat() == 28) {
                    if (item.getMsgBody() instanceof MsgBodyDuelInviteNew) {
                        MsgBodyDuelInviteNew msgBody = (MsgBodyDuelInviteNew) item.getMsgBody();
                        if ((msgBody.getState() == null) || (msgBody.getState() == 1)) {
                            msgBody.setState(18);
                            if (countdownMap != null && countdownMap.size() > 0) {
                                if (countdownMap.containsKey(item.getSid())) {
                                    countdownMap.remove(item.getSid());
                                }
                            }
                            if (!TextUtils.equals(inviteItem.getFromId(), UserSession.getCurrentUid())) {
                                IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                                provider.release();
                            }
                        }
                    } else if (item.getMsgBody() instanceof MsgBodyDuelInvite) {
                        MsgBodyDuelInvite body1vs1 = (MsgBodyDuelInvite) item.getMsgBody();
                        if ((body1vs1.getState() == null) || (body1vs1.getState() == 1)) {
                            body1vs1.setState(18);
                            if (countdownMap != null && countdownMap.size() > 0) {
                                if (countdownMap.containsKey(item.getSid())) {
                                    countdownMap.remove(item.getSid());
                                }
                            }
                            if (!TextUtils.equals(inviteItem.getFromId(), UserSession.getCurrentUid())) {
                                IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                                provider.release();
                            }
                        }
                    } else if (item.getMsgBody() instanceof MsgBody2V2DuelInvite) {
                        MsgBody2V2DuelInvite body2vs2 = (MsgBody2V2DuelInvite) item.getMsgBody();
                        if ((body2vs2.getState() == null) || (body2vs2.getState() == 1)) {
                            body2vs2.setState(18);
                            if (countdownMap != null && countdownMap.size() > 0) {
                                if (countdownMap.containsKey(item.getSid())) {
                                    countdownMap.remove(item.getSid());
                                }
                            }
                            if (!TextUtils.equals(inviteItem.getFromId(), UserSession.getCurrentUid())) {
                                IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                                provider.release();
                            }
                        }
                    }
                }
            }
            // Second pass over the whole list except the last item. Any invite still in
            // countdownMap is set to 18 and its entry removed, so no older countdown survives the
            // new invite.
            if (countdownMap != null && countdownMap.size() > 0) {
                for (Iterator<Map.Entry<String, Long>> iterator = countdownMap.entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry<String, Long> entry = iterator.next();
                    for (int i = items.size() - 2; i > -1; i--) {
                        MsgItem item = items.get(i);
                        if (isNewInvite || item.getFormat() == 30) {
                            if (TextUtils.equals(entry.getKey(), item.getSid())) {
                                Object bodyInfo = item.getMsgBody();
                                if (bodyInfo instanceof MsgBodyDuelInviteNew) {
                                    ((MsgBodyDuelInviteNew) item.getMsgBody()).setState(18);
                                    if (!TextUtils.equals(inviteItem.getFromId(), UserSession.getCurrentUid())) {
                                        IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                                        provider.release();
                                    }
                                } else if (bodyInfo instanceof MsgBodyDuelInvite) {
                                    ((MsgBodyDuelInvite) item.getMsgBody()).setState(18);
                                    if (!TextUtils.equals(inviteItem.getFromId(), UserSession.getCurrentUid())) {
                                        IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                                        provider.release();
                                    }
                                } else if (bodyInfo instanceof MsgBody2V2DuelInvite) {
                                    ((MsgBody2V2DuelInvite) item.getMsgBody()).setState(18);
                                    if (!TextUtils.equals(inviteItem.getFromId(), UserSession.getCurrentUid())) {
                                        IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                                        provider.release();
                                    }
                                }

                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理邀请卡片cmd为2001的状态（接受）
     */
    public final void handleInviteAccepted(BattleInviteBean bean) {
        // Exactly one invite in updateMap means a download was in progress. It is set to 19,
        // stored in single chat, and the download cancelled.
        if (updateMap != null && updateMap.size() == 1) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                MsgItem item = entry.getValue();
                if (item.getMsgBody() instanceof MsgBodyDuelInvite) {
                    MsgBodyDuelInvite msgDuel = (MsgBodyDuelInvite) item.getMsgBody();
                    msgDuel.setState(19);
                    if (msgType == MsgType.CHAT) {
                        MessageService.getInstance().updateLittleGameState(item.getSid(), msgDuel.getState());
                    }
                } else if (item.getMsgBody() instanceof MsgBody2V2DuelInvite) {
                    MsgBody2V2DuelInvite msg2V2 = (MsgBody2V2DuelInvite) item.getMsgBody();
                    msg2V2.setState(19);
                    if (msgType == MsgType.CHAT) {
                        MessageService.getInstance().update2v2LittleGameState(item.getSid(), msg2V2.getState());
                    }
                } else if (item.getMsgBody() instanceof MsgBodyDuelInviteNew) {
                    MsgBodyDuelInviteNew msgBody = (MsgBodyDuelInviteNew) item.getMsgBody();
                    msgBody.setState(19);
                    if (msgType == MsgType.CHAT) {
                        MessageService.getInstance().updateNewInviteGameState(item.getSid(), msgBody.getState());
                    }
                }
            }
            updateMap.clear();
            if (inviteHelper != null) {
                inviteHelper.cancel();
            }
        }
        // Of the counting invites, the one whose sid equals bean.sid becomes 29 and the others 19.
        // States are stored in single chat, and afterwards all countdowns are cleared and the list
        // redrawn.
        if (countdownMap != null && countdownMap.size() > 0) {
            for (Map.Entry<String, Long> entry : countdownMap.entrySet()) {
                for (int i = items.size() - 1; i > -1; i--) {
                    MsgItem item = items.get(i);
                    if (TextUtils.equals(item.getSid(), entry.getKey())) {
                        switch (item.getFormat()) {
                            case 30:
                                MsgBodyDuelInviteNew msgBody = (MsgBodyDuelInviteNew) item.getMsgBody();
                                if (msgBody == null) continue;
                                if (!TextUtils.equals(entry.getKey(), bean.sid)) {
                                    msgBody.setState(19);
                                } else {
                                    msgBody.setState(29);
                                }
                                if (msgType == MsgType.CHAT) {
                                    if (msgBody.getState() == null) {
                                        msgBody.setState(19);
                                    }
                                    MessageService.getInstance().updateNewInviteGameState(item.getSid(), msgBody.getState());
                                }
                                break;
                            case 28:
                                MsgBody2V2DuelInvite msgDuel = (MsgBody2V2DuelInvite) item.getMsgBody();
                                if (msgDuel == null) continue;
                                if (!TextUtils.equals(entry.getKey(), bean.sid)) {
                                    msgDuel.setState(19);
                                } else {
                                    msgDuel.setState(29);
                                    // For the accepted 2v2 invite the old flow announces team
                                    // forming, with a null timeout sent as 0.
                                    if (!useNewFlow) {
                                        RxBus.get().post(new OrganizeTeamEvent(false, msgDuel.getOrganizeTeamTimeOut() == null ? 0 : msgDuel.getOrganizeTeamTimeOut().intValue()));
                                    }
                                }
                                if (msgType == MsgType.CHAT) {
                                    if (msgDuel.getState() == null) {
                                        msgDuel.setState(19);
                                    }
                                    MessageService.getInstance().update2v2LittleGameState(item.getSid(), msgDuel.getState());
                                }
                                if (msgDuel.getOrganizeTeamTimeOut() == null) {
                                    msgDuel.setOrganizeTeamTimeOut(0);
                                }
                                // Runs for every counting 2v2 item, not only the accepted one, and
                                // always stores bean.sid as the room id.
                                VoiceRoomState.getInstance().setRoomId(bean.sid);
                                break;
                            case 20:
                                MsgBodyDuelInvite duelInvite = (MsgBodyDuelInvite) item.getMsgBody();
                                if (duelInvite == null) continue;
                                if (!TextUtils.equals(entry.getKey(), bean.sid)) {
                                    duelInvite.setState(19);
                                } else {
                                    duelInvite.setState(29);
                                }
                                if (msgType == MsgType.CHAT) {
                                    if (duelInvite.getState() == null) {
                                        duelInvite.setState(19);
                                    }
                                    MessageService.getInstance().updateLittleGameState(item.getSid(), duelInvite.getState());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            countdownMap.clear();
            notifyDataSetChanged();
        }

        // The old flow reports entering the room and requests a team for modes other than 3, with
        // 1 for single chat and 2 for temp groups.
        if (!useNewFlow && bean.mode != 3) {
            GameStatsReporter.reportEnterRoom(null, bean.gameType, null, -1);
            if (msgType == MsgType.CHAT) {
                MatchStateHelper.requestMatchTeam(String.valueOf(chatId), bean.gameType, bean.sid, 1, null);
            } else if (msgType == MsgType.TEMPGROUP) {
                MatchStateHelper.requestMatchTeam(String.valueOf(chatId), bean.gameType, bean.sid, 2, null);
            }
        }
    }

    public final void handleInviteCanceled(BattleInviteBean bean) {
        // Marks the cancelled invite as 22 and stores it in single chat; format 30 also releases
        // the game provider. ToggleState and SelectableItem are posted inside the loop, once per
        // item visited until the match.
        for (int i = getItems().size() - 1; i > -1; i--) {
            MsgItem item = getItems().get(i);
            RxBus.get().post(new ToggleState(true));
            RxBus.get().post(new SelectableItem(null, false, false));
            if (!TextUtils.equals(item.getSid(), bean.sid)) {
                continue;
            }
            if (countdownMap != null && countdownMap.containsKey(bean.sid)) {
                countdownMap.remove(bean.sid);
            }
            int format = item.getFormat();
            if (format == 20) {
                ((MsgBodyDuelInvite) item.getMsgBody()).setState(22);
                if (msgType == MsgType.CHAT) {
                    MessageService.getInstance().updateLittleGameState(bean.sid, 22);
                }
            } else if (format == 28) {
                ((MsgBody2V2DuelInvite) item.getMsgBody()).setState(22);
                if (msgType == MsgType.CHAT) {
                    MessageService.getInstance().update2v2LittleGameState(bean.sid, 22);
                }
            } else if (format == 30) {
                ((MsgBodyDuelInviteNew) item.getMsgBody()).setState(22);
                ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).release();
                if (msgType == MsgType.CHAT) {
                    MessageService.getInstance().updateNewInviteGameState(bean.sid, 22);
                }
            }
            break;
        }
        notifyDataSetChanged();
    }

    public final void handleInviteRefused(BattleInviteBean bean, int state) {
        // updateMap is checked first so an invite being downloaded is also stopped. state is 19
        // for cmd 2002 and 18 for cmd 2005.
        boolean changed = isFromUpdateMap(bean.sid);
        if (countdownMap != null && countdownMap.containsKey(bean.sid)) {
            countdownMap.remove(bean.sid);
            for (int i = getItems().size() - 1; i > -1; i--) {
                MsgItem item = getItems().get(i);
                if (TextUtils.equals(item.getSid(), bean.sid)) {
                    long battleTeamId = MatchStateHelper.getBattleTeamId(item.getMsgBody());
                    int format = item.getFormat();
                    if (format == 20) {
                        ((MsgBodyDuelInvite) item.getMsgBody()).setState(state);
                        if (msgType == MsgType.CHAT) {
                            MessageService.getInstance().updateLittleGameState(bean.sid, state);
                        }
                    } else if (format == 28) {
                        ((MsgBody2V2DuelInvite) item.getMsgBody()).setState(state);
                        if (msgType == MsgType.CHAT) {
                            MessageService.getInstance().update2v2LittleGameState(bean.sid, state);
                        }
                    } else if (format == 30) {
                        ((MsgBodyDuelInviteNew) item.getMsgBody()).setState(state);
                        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).release();
                        if (msgType == MsgType.CHAT) {
                            MessageService.getInstance().updateNewInviteGameState(bean.sid, state);
                        }
                    }
                    // The team is left only if this user is in the team the refused invite points
                    // to, compared by battle team id.
                    if (isInGameTeam() && battleTeamId == GameInviteTeamManager.INSTANCE.getTeamId()) {
                        leaveGameTeamIfNeeded();
                    }
                    changed = true;
                    break;
                }
            }
        }
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public final void handleGameResult(BattleInviteBean bean) {
        // Stores state 20 and the winner or teammate avatar on the finished invite. It saves
        // recentGameId in the recent-games list and removes any countdown for that sid.
        for (int i = getItems().size() - 1; i > -1; i--) {
            MsgItem item = getItems().get(i);
            if (!TextUtils.equals(item.getSid(), bean.sid)) {
                continue;
            }
            if (countdownMap != null && countdownMap.containsKey(bean.sid)) {
                countdownMap.remove(bean.sid);
            }
            int format = item.getFormat();
            if (format == 20) {
                if (item.getMsgBody() instanceof MsgBodyDuelInvite) {
                    MsgBodyDuelInvite msgBody = (MsgBodyDuelInvite) item.getMsgBody();
                    msgBody.setState(20);
                    msgBody.setWinnerAvatar(bean.winner);
                    // isDraw is parsed with Integer.valueOf, so a non-numeric value throws here.
                    if (!TextUtils.isEmpty(bean.isDraw)) {
                        msgBody.setIsDraw(Integer.valueOf(bean.isDraw));
                    }
                    if (msgType == MsgType.CHAT) {
                        // In single chat an empty or "0" isDraw stores 20, "1" stores 23, and any
                        // other value stores nothing.
                        if (TextUtils.isEmpty(bean.isDraw)) {
                            MessageService.getInstance().updateLittleGameState(bean.sid, 20, bean.winner);
                        } else if (TextUtils.equals(bean.isDraw, "0")) {
                            MessageService.getInstance().updateLittleGameState(bean.sid, 20, bean.winner);
                        } else if (TextUtils.equals(bean.isDraw, "1")) {
                            MessageService.getInstance().updateLittleGameState(bean.sid, 23, bean.winner);
                        }
                    }
                    saveRecentInviteGame(recentGameId);
                }
            } else if (format == 28) {
                if (item.getMsgBody() instanceof MsgBody2V2DuelInvite) {
                    MsgBody2V2DuelInvite msgBody = (MsgBody2V2DuelInvite) item.getMsgBody();
                    msgBody.setState(20);
                    msgBody.setWinnerAvatar(bean.teammate);
                    if (msgType == MsgType.CHAT) {
                        MessageService.getInstance().update2v2LittleGameState(bean.sid, 20, bean.teammate);
                    }
                    saveRecentInviteGame(recentGameId);
                }
            } else if (format == 30 && item.getMsgBody() instanceof MsgBodyDuelInviteNew) {
                MsgBodyDuelInviteNew msgBody = (MsgBodyDuelInviteNew) item.getMsgBody();
                msgBody.setState(20);
                msgBody.setWinnerAvatar(bean.teammate);
                if (msgType == MsgType.CHAT) {
                    MessageService.getInstance().update2v2LittleGameState(bean.sid, 20, bean.teammate);
                }
                saveRecentInviteGame(recentGameId);
            }
            break;
        }
        notifyDataSetChanged();
    }

    public final void handleInviteExpired(BattleInviteBean bean) {
        // DismissInviteEvent goes out first, and the begin flags of invites in updateMap are
        // lowered so the old flows do not continue them.
        RxBus.get().post(new DismissInviteEvent());
        if (updateMap != null && updateMap.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                int format = entry.getValue().getFormat();
                if (format == 28) {
                    ((MsgBody2V2DuelInvite) entry.getValue().getMsgBody()).setBegin2v2(false);
                } else if (format == 30 && entry.getValue().getMsgBody() instanceof MsgBodyDuelInviteNew) {
                    ((MsgBodyDuelInviteNew) entry.getValue().getMsgBody()).setBeginInvite(false);
                }
            }
        }
        boolean changed = isFromUpdateMap(bean.sid);
        // Every counting invite, not only bean.sid, is set to 18 and stored in single chat,
        // leaving the team when it matches. The countdown map is then emptied.
        if (countdownMap != null && countdownMap.size() > 0) {
            for (Map.Entry<String, Long> entry : countdownMap.entrySet()) {
                for (int i = items.size() - 1; i > -1; i--) {
                    MsgItem item = items.get(i);
                    if (TextUtils.equals(item.getSid(), entry.getKey())) {
                        long battleTeamId = MatchStateHelper.getBattleTeamId(item.getMsgBody());
                        int format = item.getFormat();
                        if (format == 20) {
                            ((MsgBodyDuelInvite) item.getMsgBody()).setState(18);
                            if (msgType == MsgType.CHAT) {
                                MessageService.getInstance().updateLittleGameState(item.getSid(), 18);
                            }
                        } else if (format == 28) {
                            ((MsgBody2V2DuelInvite) item.getMsgBody()).setState(18);
                            if (msgType == MsgType.CHAT) {
                                MessageService.getInstance().update2v2LittleGameState(item.getSid(), 18);
                            }
                        } else if (format == 30) {
                            ((MsgBodyDuelInviteNew) item.getMsgBody()).setState(18);
                            ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).release();
                            if (msgType == MsgType.CHAT) {
                                MessageService.getInstance().updateNewInviteGameState(item.getSid(), 18);
                            }
                        }
                        if (isInGameTeam() && battleTeamId == GameInviteTeamManager.INSTANCE.getTeamId()) {
                            leaveGameTeamIfNeeded();
                        }
                        changed = true;
                    }
                }
            }
            countdownMap.clear();
        }
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public final void checkGameConfig(MsgItem item, boolean accept) {
        // Reads game name, type and extInfo from the invite body, or from the tapped game of a
        // prepare card. It then asks GameCheckManager whether this game and subType may proceed.
        GameLog.log("调用 checkAndGetConfig接口校验权限");
        MsgBody msgBody = item.getMsgBody();
        String extInfo;
        String gameName;
        String gameType;
        if (msgBody instanceof MsgBodyDuelInvite) {
            MsgBodyDuelInvite invite = (MsgBodyDuelInvite) msgBody;
            gameName = invite.getGameName();
            gameType = invite.getGameType();
            extInfo = invite.getExtInfo();
        } else if (msgBody instanceof MsgBody2V2DuelInvite) {
            MsgBody2V2DuelInvite invite = (MsgBody2V2DuelInvite) msgBody;
            gameName = invite.getGameName();
            gameType = invite.getGameType();
            extInfo = invite.getExtInfo();
        } else if (msgBody instanceof MsgBodyDuelInviteNew) {
            MsgBodyDuelInviteNew invite = (MsgBodyDuelInviteNew) msgBody;
            gameName = invite.getGameName();
            gameType = invite.getGameType();
            extInfo = invite.getExtInfo();
        } else if (item.getBattleInfoType() == BattleInviteBean.BattleInfoType.PREPARE) {
            gameName = "";
            gameType = "";
            extInfo = "";
            try {
                InvitePrepareBean invitePrepareBean = GsonProvider.getGson().fromJson(item.getBody(), InvitePrepareBean.class);
                for (int i = 0; i < invitePrepareBean.latelyPlayGames.size(); i++) {
                    BattleGameOpponentBean.LatelyPlayGames playGames = invitePrepareBean.latelyPlayGames.get(i);
                    if (i == item.getUpdatePosition()) {
                        gameName = playGames.gameName;
                        gameType = playGames.gameType;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            extInfo = "";
            gameName = "";
            gameType = "";
        }
        // subType defaults to "0" and is replaced by extInfo's "subType" field when present.
        // Example: extInfo {"subType":"3"} gives "3"; bad JSON keeps "0".
        String subType = "0";
        if (!TextUtils.isEmpty(extInfo)) {
            try {
                JSONObject object = new JSONObject(extInfo);
                if (object.has("subType")) {
                    subType = object.getString("subType");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final String finalGameName = gameName;
        final String finalGameType = gameType;
        // The check's subscription joins compositeSubscription so release can cancel it.
        GameCheckManager.getInstance().checkGameInvite(compositeSubscription, gameType, subType, new GameCheckListener() {
            @Override
            public void blockProcess() {
                // Only a block stops the flow. Both a pass and a failure go on to the same next
                // step.
                GameLog.log("checkAndGetConfig被阻塞了......");
            }

            @Override
            public void continueProcess() {
                GameLog.log("checkAndGetConfig通过..... ");
                // accept true starts the accept download; false re-sends the invite through
                // processInviteAgain.
                if (accept) {
                    startDownloadAcceptInvite(item, finalGameName, finalGameType);
                    return;
                }
                processInviteAgain(item, finalGameName, finalGameType);
            }

            @Override
            public void failure() {
                GameLog.log("checkAndGetConfig失败.....  仍继续后续流程");
                if (accept) {
                    startDownloadAcceptInvite(item, finalGameName, finalGameType);
                    return;
                }
                processInviteAgain(item, finalGameName, finalGameType);
            }
        });
    }

    public void checkLocalState(MsgItem item, boolean accept) {
        // First step of the accept and re-invite flow. The game-invite local-check provider must
        // pass before checkGameConfig runs, and a failure only logs.
        GameLog.log("开始本地校验....");
        ((ILocalStateCheckProvider) ARouter.getInstance().build("/gameInvite/localCheck").navigation()).checkLocalState(new ILocalStateCheckProvider.Callback() {
            @Override
            public void onFailed() {
                GameLog.log("本地校验未通过，终止流程......");
            }

            @Override
            public void onPassed() {
                GameLog.log("本地校验通过，继续流程.....");
                checkGameConfig(item, accept);
            }
        });
    }

    /**
     * Stores a quote draft for the holders; it reaches rows on their next bind.
     */
    public void setQuoteInfo(String text, String messageId) {
        this.quoteText = text;
        this.quoteId = messageId;
    }

    public void setQuoteListener(QuoteListener quoteListener) {
        this.quoteListener = quoteListener;
    }

    public void setPendingSid(String sid) {
        this.pendingSid = sid;
    }

    public void setPendingKeyword(String keyword) {
        this.pendingKeyword = keyword;
    }

    public void setPendingTitle(String title) {
        this.pendingTitle = title;
    }

    /**
     * Updates the upload progress of the first image message whose local path equals value's name.
     * count 4 removes that message instead, from the database first and from the list only if that
     * succeeds.
     */
    public void updateImageUploadProgress(NamedCountValue value) {
        if (null == getItems() || null == value) {
            return;
        }
        boolean isNeedDelete = false;
        MsgItem updateImageItem = null;
        List<MsgItem> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            MsgItem item = items.get(i);
            if (null == item || null == item.getMsgBody() || !(item.getMsgBody() instanceof MsgBodyImage)) {
                continue;
            }
            MsgBodyImage msgBody = (MsgBodyImage) item.getMsgBody();
            if (TextUtils.isEmpty(msgBody.getImgPath()) || TextUtils.isEmpty(value.getName()) || !msgBody.getImgPath().equals(value.getName())) {
                continue;
            }

            // 状态为 4 时删除这条图片消息
            if (value.getCount() == 4) {
                isNeedDelete = true;
                updateImageItem = item;
                break;
            } else {
                // The progress value and upload state (the count) are stored on the item, and only
                // its row is redrawn.
                item.setProgress(value.getValue());
                item.setUploadState(value.getCount());
                notifyItemChanged(i);
            }

            break;
        }

        if (isNeedDelete && null != updateImageItem) {
            boolean success = false;
            // Chat type 1 deletes under chatId and type 2 under groupId. Any other type deletes
            // nothing, so the item stays.
            if (updateImageItem.getChatType() == 1) {
                success = MessageService.getInstance().deleteChatMessage(chatId, updateImageItem);
            } else if (updateImageItem.getChatType() == 2) {
                success = MessageService.getInstance().deleteChatMessage(String.valueOf(groupId), updateImageItem);
            }

            if (success) {
                WBLogger.Local.tag("MessageListFragment").d("TEST------deleteChat:" + updateImageItem.toString() + ";this:" + this);
                // The index is taken before removal so notifyItemRemoved reports the right
                // position.
                int index = items.indexOf(updateImageItem);
                items.remove(updateImageItem);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Runs the next step for the one invite in updateMap once player id and name are known.
     * INVIETE accepts by format (20, 28, 30), RESET re-sends, and PREPARE posts the chosen game.
     * With zero or several entries it does nothing.
     */
    public void handleBattleInviteUpdates(String playerId, String playerName) {
        if (updateMap.size() != 1) return;
        for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
            MsgItem item = entry.getValue();
            if (item == null) continue;
            BattleInviteBean.BattleInfoType battleInfoType = item.getBattleInfoType();
            if (battleInfoType == null) continue;
            switch (battleInfoType) {
                case INVIETE:
                    String sid = entry.getKey();
                    switch (item.getFormat()) {
                        case 20:
                            acceptOneVsOneInvite(playerId, playerName, item, sid);
                            break;
                        case 28:
                            acceptTwoVsTwoTeamInvite(playerId, playerName, item, sid);
                            break;
                        case 30:
                            acceptMatchRoomInvite(playerId, playerName, item, sid);
                            break;
                        default:
                            break;
                    }
                    break;
                case RESET:
                    sendBattleInviteInfo(item);
                    break;
                case PREPARE:
                    handlePrepareInvite(item);
                    break;
                default:
                    break;
            }
        }
        // The refresh comes before the clear, and the clear frees the slot even if the step above
        // failed to act.
        notifyDataSetChanged();
        updateMap.clear();
    }

    /**
     * Shuts the adapter down: stops both tickers and the config checks, expires open invites,
     * resets voice state, and frees helpers. Call it once when the chat screen closes, not before
     * the last use.
     */
    public void release() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        compositeSubscription.unsubscribe();
        if (timeoutSubscription != null) {
            timeoutSubscription.unsubscribe();
            timeoutSubscription = null;
        }
        LoadingDialogManager.getInstance().dismiss();
        // Open countdowns are expired with command 2003 each. In single chat the leave-chat
        // command follows.
        if (countdownMap != null && countdownMap.size() > 0) {
            CommunicationStatusManager.getInstance().resetStatus();
            for (Map.Entry<String, Long> entry : countdownMap.entrySet()) {
                for (int i = items.size() - 1; i > -1; i--) {
                    MsgItem item = items.get(i);
                    if (TextUtils.equals(item.getSid(), entry.getKey())) {
                        expireInviteItem(item);
                    }
                }
            }
            if (msgType == MsgType.CHAT) {
                MatchStateHelper.sendLeaveChat(chatId, userRole, null);
            }
        }
        if (timeoutMap != null && timeoutMap.size() > 0) {
            timeoutMap.clear();
        }
        if (updateMap != null && updateMap.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : updateMap.entrySet()) {
                expireInviteItem(entry.getValue());
            }
        }
        if (voiceItems != null && voiceItems.size() > 0) {
            for (Map.Entry<String, MsgItem> entry : voiceItems.entrySet()) {
                MsgItem value = entry.getValue();
                if (value.getMsgBody() instanceof MsgBodyVoice) {
                    ((MsgBodyVoice) value.getMsgBody()).setBegin(false);
                }
            }
        }
        // inviteHelper is kept only in a temp group whose voice step is 1 or 3. The condition
        // reads msgType ≠ TEMPGROUP or (step ≠ 1 and step ≠ 3).
        if (msgType != MsgType.TEMPGROUP || VoiceRoomState.getInstance().getStepType() != 1 && VoiceRoomState.getInstance().getStepType() != 3) {
            if (inviteHelper != null) {
                inviteHelper.release();
            }
        }
        // Dropping queued handler messages keeps delayed dice, guess or refresh work from touching
        // a released adapter.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (fileManager != null) {
            fileManager.release();
        }
        AMRSoundUtils.getInstance().stopPlaying(null);
    }

    public void setMsgItemListener(MsgItemListener msgItemListener) {
        this.msgItemListener = msgItemListener;
    }

    public MsgItemListener getMsgItemListener() {
        return msgItemListener;
    }

    @Override
    public void onDetailClick(MsgItem item) {
        showRedPacketLookDialog(item);
    }

    /**
     * Click callbacks from quote, date sign-up and present rows. The adapter passes it to holders
     * as their itemListener on each bind.
     */
    public interface QuoteListener {
        /**
         * Called with the quote data of a quoted message that was tapped.
         */
        void onQuoteClick(QuoteInfo info);

        /**
         * Called with the whole message behind a quote action.
         */
        void onQuoteItem(MsgItem item);

        /** The sign-up button of a date (H5 judge) message. */
        void onSignDateClick(MsgItem item);

        /** The accept button of a present message. */
        void onPresentClick(MsgItem item);
    }

    /**
     * Set through setItemViewListener and handed to holders as itemLongClickListener, with the
     * message and the pressed view.
     */
    public interface ItemViewListener {
        void onItemViewClick(MsgItem item, View view);
    }

    /**
     * Generic callback handed to holders as avatarListener; the object passed depends on the
     * holder.
     */
    public interface ObjectListener {
        void onObjectResult(Object object);
    }

    /**
     * Handed to holders as imageListener. The Function0 lets the receiver call back into the
     * holder when its work is done.
     */
    public interface ItemResultListener {
        void onItemResult(MsgItem item, Function0<Void> callback);
    }

    /**
     * Handed to holders as quickButtonListener.
     */
    public interface ItemListener {
        void onItemEvent(MsgItem item);
    }

    /**
     * Handed to holders as nameClickListener.
     */
    public interface ItemOpenListener {
        void onItemOpen(MsgItem item);
    }

    /**
     * Handed to holders as doubleClickListener, with the message and the view that was acted on.
     */
    public interface ItemViewActionListener {
        void onItemViewAction(MsgItem item, View view);
    }

    /**
     * Handed to holders as selectListener, with the message and an int chosen by the holder.
     */
    public interface ItemIntListener {
        void onItemInt(MsgItem item, int value);
    }

    /**
     * Called from onBindViewHolder when position 5 is bound during scrolling; see the scroll check
     * there.
     */
    public interface LoadListener {
        void load();
    }
}
