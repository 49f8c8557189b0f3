/*
 * Acts as a process-wide hub between app components. Each event kind has its own listener list,
 * and for each list there is usually a register method, an unregister method and a notify method.
 * The notify method walks the list and calls every registered listener on the caller's thread, in
 * registration order. All state lives in these lists, held by the single eagerly created instance,
 * so a component stays reachable until it unregisters. Most lists are plain ArrayLists with no
 * locking; only the data-change list is guarded. A few notify methods do work of their own first:
 * friend events update the native IM layer and the local session store, call the friend provider
 * or forward through ProcessMessenger, and skin changes trigger a routed provider.
 */
package com.zalvotec.common.core.base.manager;

import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.internalpush.provider.IPlayWithSkinProvider;
import com.zalvotec.core.mqtt.protocol.event.MqttGroupCMDEvent;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.feat.uniffi.im.InterfaceImFfi;
import com.zalvotec.feat.uniffi.im.ScimException;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.ArrayList;
import java.util.List;

import com.zalvotec.who.Event.ActivityControllEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventActivityResult;
import unnamed.AudioRoomCloseEvent;
import com.zalvotec.who.nativegame.event.BattleSingleMatchEvent;
import com.zalvotec.who.event.BindPhoneEvent;
import com.zalvotec.who.event.ChangeGroupInfoEvent;
import unnamed.ClearFollowRedEvent;
import unnamed.CloseAudioFloatEvent;
import unnamed.CocosTextEvent;
import unnamed.CommentModelEvent;
import unnamed.DeleteFeedEvent;
import unnamed.DismissTipsEvent;
import unnamed.ErrorLogger;
import com.zalvotec.who.nativegame.nativegame.event.EventAddFriend;
import unnamed.ChatMsgEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import unnamed.HideUserPanelEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventLongClick;
import com.zalvotec.who.nativegame.nativegame.event.EventPublishFeed;
import unnamed.RealVoiceEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventRefreshChatListHeight;
import com.zalvotec.who.nativegame.nativegame.event.EventUpdateScore;
import com.zalvotec.who.event.FavorPreviewEvent;
import com.zalvotec.who.event.FavoriateEmojiEvent;
import unnamed.BaseMarker;
import unnamed.FeedRefreshEvent;
import unnamed.FlowerActionEvent;
import unnamed.FollowEvent;
import unnamed.FollowFeedEvent;
import unnamed.FollowTopicEventBase;
import unnamed.FollowTopicFeedEventBase;
import unnamed.HideFeedPhotoEvent;
import com.zalvotec.who.event.InputEvent;
import unnamed.IntHolder;
import unnamed.InviteEventBase;
import unnamed.InviteFriendItem;
import unnamed.LikeCommEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LoginEvent;
import com.zalvotec.who.Event.MessageEvent;
import com.zalvotec.who.event.MqttRevMessageEvent;
import unnamed.MultiImageExitEvent;
import unnamed.MusicEvent;
import unnamed.NamedCountValue;
import unnamed.NewFeedPhotoEvent;
import unnamed.NewFollowFeedEvent;
import unnamed.FastCommentItemEvent;
import unnamed.OrientationEvent;
import unnamed.PaintRefreshEventBase;
import unnamed.PkVoteEventBase;
import unnamed.PrivacyDialogEvent;
import unnamed.ProcessMessenger;
import com.zalvotec.who.event.ProfileFirstTabEvent;
import unnamed.PublishFeedEventBase;
import unnamed.QuitGroupEvent;
import unnamed.QuitRoomEvent;
import unnamed.NamedBase;
import com.zalvotec.who.voiceroom.bean.RecordRoomFinished;
import unnamed.BaseEvent;
import unnamed.BaseStub;
import unnamed.BaseModel;
import unnamed.RefreshHomePageEvent;
import unnamed.RefreshLiveEvent;
import unnamed.RefreshMissionListEvent;
import unnamed.RefreshSessionListEvent;
import unnamed.RefreshSigninEntryEvent;
import unnamed.RefreshSquareEvent;
import unnamed.RefreshTimelineEvent;
import unnamed.RegisterEvent;
import unnamed.RemoveSlaveEvent;
import unnamed.RobSlaveEvent;
import unnamed.RoomDialogEvent;
import com.zalvotec.who.event.RoomPositionEvent;
import unnamed.RoomRefreshEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.who.event.ScrollTopEvent;
import unnamed.ShareTargetParams;
import com.zalvotec.who.nativegame.nativegame.model.SendRoseBean;
import unnamed.SkinChangeEvent;
import unnamed.SqureLoadMoreEvent;
import unnamed.TimeLimitEvent;
import unnamed.TrackEvent;
import com.zalvotec.who.event.UpdateMoneyEvent;
import unnamed.UserDetailRefreshEvent;
import unnamed.SentinelMarker;
import unnamed.UsernameLoginEvent;
import unnamed.ValueHolder;
import unnamed.ViewState;

public class AppEventObserveManager {

    /**
     * Created when the class is initialized, so getInstance never returns null and every caller
     * shares the same lists; the private constructor keeps outside code from making a second
     * instance.
     */
    private static AppEventObserveManager instance = new AppEventObserveManager();

    /**
     * Returns the shared instance; there is no lazy creation or locking here because the field is
     * set during class initialization.
     */
    public static AppEventObserveManager getInstance() {
        return instance;
    }
    /**
     * Each list below backs one event kind. Register methods append, so dispatch order equals
     * registration order, and most of them skip null and any entry already present by equals,
     * which keeps at most one copy per listener. The lists hold strong references: a listener that
     * never unregisters stays reachable through this singleton for the life of the process.
     */
    private List<EventInterfaceContract.ISelfAddFriendEventListener> selfAddFriendEventListenerList = new ArrayList<>();
    /**
     * Dispatched by the notifySelfRemoveFriendEventListener overload that takes a
     * SelfRemoveFriendEvent, after the friend provider has been told about a successful removal.
     */
    private List<EventInterfaceContract.ISelfRemoveFriendEventListener> selfRemoveFriendEventListenerList = new ArrayList<>();

    /**
     * Dispatched by the notifySelfRemoveFriendEventListener overload that takes a
     * MqttGroupCMDEvent; Java picks between the two same-named overloads from the argument type,
     * so passing the MQTT event reaches this list and not the friend-removal list.
     */
    private List<EventInterfaceContract.IMqttGroupCMDEventListener> mqttGroupCMDEventListenerList = new ArrayList<>();

    /**
     * Dispatched by notifyOtherAddFriendEventListener, which first updates the session valid type
     * and forwards the event through ProcessMessenger before any entry here is called.
     */
    private List<EventInterfaceContract.IOtherAddFriendEventListener> otherAddFriendEventListenerList = new ArrayList<>();
    /**
     * Dispatched by notifyOtherRemoveFriendEventListener after the ProcessMessenger forward and
     * the friend-provider removal.
     */
    private List<EventInterfaceContract.IOtherRemoveFriendEventListener> otherRemoveFriendEventListenerList = new ArrayList<>();

    private List<EventInterfaceContract.IMusicEventListener> musicEventListenerListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ITimeLimitEventListener> timeLimitEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ITopicEventListener> topicEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ICocosTextToListEventListener> cocosTextToListEventList = new ArrayList<>();
    private List<EventInterfaceContract.IEventChatMsgListener> eventChatMsgList = new ArrayList<>();
    private List<EventInterfaceContract.IEventRealVoiceListener> eventRealVoiceList = new ArrayList<>();
    private List<EventInterfaceContract.INewFeedPhotoEventListener> newFeedPhotoEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.INewFollowFeedEventListener> newFollowFeedEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IDeleteFeedEventListener> deleteFeedEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ILikeCommEventListener> likeCommEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.INotifyFastCommentitemEventListener> notifyFastCommentitemEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IFeedHotCommLikeEventListener> feedHotCommLikeEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IDismissTipsEventListener> dismissTipsEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IFollowTopicEventListener> followTopicEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IMessageEventListener> messageEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IOrientationEventListener> orientationEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IFollowTopicFeedEventListener> followTopicFeedEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IHideFeedPhotoEventListener> hideFeedPhotoEventListenerList = new ArrayList<>();
    /**
     * Receives FeedRefreshEvent objects through notifyIClearNoticeEventListener; when tracing
     * callers, search by that notify method, since the list and callback names mention
     * clear-notice while the argument type is a feed refresh event.
     */
    private List<EventInterfaceContract.IClearNoticeEventListener> clearNoticeEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IPublishFeedEventListener> publishFeedEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ICommentModelListener> commentModelListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshSessionListEventListener> refreshSessionListEventListenerList = new ArrayList<>();

    private List<EventInterfaceContract.IFavoriateEmojiEventListener> favoriateEmojiEventListenerListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IFavorPreviewEventListener> favorPreviewEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ISelectUserEventListener> selectUserEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IChangeGroupInfoEventListener> changeGroupInfoEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IQuitGroupEventListener> quitGroupEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IFlowerActionEventListener> flowerActionEventListenerList = new ArrayList<>();
    /**
     * Dispatched by notifyIQuitRoomEventListener with a QuitRoomEvent; each entry's
     * notifyBackRoomEventListener is the callback that runs.
     */
    private List<EventInterfaceContract.IBackRoomEventListener> backRoomEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRoomPositionEventListener> roomPositionEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IMqttRevMessageEventListener> mqttRevMessageEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRoomRefreshEventListener> roomRefreshEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IEventAddFriendListener> eventAddFriendListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IReceivePositionEventListener> receivePositionEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IBattleSingleMatchEventListener> battleSingleMatchEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IEventClickTelestrationListener> eventClickTelestrationListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IEventHideUserPanelListener> eventHideUserPanelListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IExpressionBeanListener> expressionBeanListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IEventRefreshChatListHeightListener> eventRefreshChatListHeightListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IGameInviteEventListener> gameInviteEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IFollowEventListener> followEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IUserPlayerBeanListener> userPlayerBeanListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IEventLongClickListener> eventLongClickList = new ArrayList<>();
    private List<EventInterfaceContract.ISendRoseBeanListener> sendRoseBeanList = new ArrayList<>();
    private List<EventInterfaceContract.IEventActivityResultListener> eventActivityResultListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IEventPublishFeedListener> eventPublishFeedListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IEventUpdateScoreListener> eventUpdateScoreListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IBindPhoneEventListener> bindPhoneEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ILoginEventListener> loginEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRegisterEventListener> registerEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IUsernameLoginEventListener> usernameLoginEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRoomDialogEventListener> roomDialogEventListenerList = new ArrayList<>();
    /**
     * Receives BaseEvent objects, the same argument type used by the favor-preview list; the two
     * are kept apart only by which notify method the caller uses.
     */
    private List<EventInterfaceContract.IRefreshDataEventListener> refreshDataEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshTimelineEventListener> refreshTimelineEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshSquareEventListener> refreshSquareEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshLiveEventListener> refreshLiveEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshHomePageEventListener> refreshHomePageEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IPushSetTabEventListener> pushSetTabEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IFollowFeedEventListener> followFeedEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IUpdateMoneyEventListener> updateMoneyEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IInputEventListener> inputEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IUserDetailRefreshEventListener> userDetailRefreshEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshMissionListEventListener> refreshMissionListEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IProfileFirstTabEventListener> profileFirstTabEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshSigninEntryEventListener> refreshSigninEntryEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRobSlaveEventListener> robSlaveEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRemoveSlaveEventListener> removeSlaveEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ICloseAudioFloatSeviceEventListener> closeAudioFloatSeviceEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IAudioRoomCloseEventListener> audioRoomCloseEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IRecordRoomFinishedListener> recordRoomFinishedListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ILikeFeedEventListener> likeFeedEventListenerList = new ArrayList<>();

    private List<EventInterfaceContract.IPkVoteEventListener> pkVoteEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IClearFollowRedEventListener> clearFollowRedEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IActivityControllEventListener> activityControllEventListenerList = new ArrayList<>();

    private List<EventInterfaceContract.IScrollTopEventListener> scrollTopEventListenerList = new ArrayList<>();

    private List<EventInterfaceContract.IMultiImageExitEventListener> multiImageExitEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.IGameRoomIdEventListener> gameRoomIdEventListenerList = new ArrayList<>();

    private List<EventInterfaceContract.IV2GameConfigListener> v2GameConfigListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ISqureLoadMoreEventListener> squreLoadMoreEventListenerList = new ArrayList<>();

    private List<EventInterfaceContract.IPaintLocalRefreshEventListener> paintLocalRefreshEventListenerList = new ArrayList<>();
    private List<EventInterfaceContract.ISkinChangeRefreshEventListener> skinChangeRefreshEventListenerList = new ArrayList<>();
    /**
     * Served by two notify methods, one for scroll start and one for scroll stop, and emptied as a
     * whole by unRegisterIGameAnswerScrollListener.
     */
    private List<EventInterfaceContract.IGameAnswerScrollListener> gameAnswerScrollListeners = new ArrayList<>();

    /**
     * Shared by notifyClickOtherMobileLogin and notifyClickThirdLogin, so one registration
     * receives both kinds of login click.
     */
    private List<EventInterfaceContract.ILoginThirdPartListener> iLoginThirdPartListeners = new ArrayList<>();

    /**
     * Emptied as a whole by unRegisterIDialogDismisses; there is no method that removes a single
     * dismiss listener.
     */
    private List<EventInterfaceContract.IDialogDismiss> iDialogDismisses = new ArrayList<>();

    /**
     * Emptied as a whole by unregisterISelectedVisibleListener, which takes no argument.
     */
    private List<EventInterfaceContract.ISelectedVisibleListener> selectedVisibleListeners = new ArrayList<>();

    /**
     * Emptied as a whole by unregisterIApplyListener, so any component calling it also drops
     * listeners registered by others.
     */
    private List<EventInterfaceContract.IApplyListener> applyListeners = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshFeedItemEventListener> refreshFeedItemEventListeners = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshFeedCommonListener> refreshFeedCommonListeners = new ArrayList<>();

    private List<EventInterfaceContract.ITrackEventListener> iTrackEventListeners = new ArrayList<>();
    private List<EventInterfaceContract.ISetVideoVolumeListener> iSetVideoVolumeListeners = new ArrayList<>();

    private List<EventInterfaceContract.IPrivacyDialogUpdate> privacyDialogUpdateList = new ArrayList<>();
    private List<EventInterfaceContract.ISignGetAwardListener> iSignGetAwardListeners = new ArrayList<>();

    private List<EventInterfaceContract.IH5DialogOpenMemberListener> ih5DialogOpenMemberListeners = new ArrayList<>();

    private List<EventInterfaceContract.IUpdateTitleWallListener> updateTitleWallListeners = new ArrayList<>();

    private List<EventInterfaceContract.IRefreshFeedStrategyTypeListener> refreshFeedStrategyTypeListeners = new ArrayList<>();

    /**
     * Besides receiving click notifications, the first entry of this list is the one that answers
     * getInviteFriendCount.
     */
    private List<EventInterfaceContract.IClickInviteFriendListener> iClickInviteFriendListeners = new ArrayList<>();

    private List<EventInterfaceContract.ISecondLevelListener> startSecondLevelListeners = new ArrayList<>();

    /**
     * Shared by notifyChooseImg and notifyUploadFail, so a listener registered once gets both the
     * chosen path and the failure callback.
     */
    private List<EventInterfaceContract.IChooseImgListener> iChooseImgListeners = new ArrayList<>();

    private List<EventInterfaceContract.IUploadImgListener> iUploadImgListeners = new ArrayList<>();

    /**
     * Holds gift-tip dismiss listeners; its register method tests the list rather than the
     * argument for null, so the contains check is the only filter.
     */
    private List<EventInterfaceContract.IDismissGiftUpdateTipsListener> iDismissGiftUpdateTips = new ArrayList<>();

    private List<EventInterfaceContract.IUpdateGroupMemberListener> groupMemberUpdateList = new ArrayList<>();

    private List<EventInterfaceContract.IUpdateGroupManagerListener> groupManagerUpdateList = new ArrayList<>();

    private List<EventInterfaceContract.IAddDeleteGroupMemberListener> groupMemberAddOrDeleteList = new ArrayList<>();

    /**
     * Notified by the no-argument overload of notifyIAddOrDeleteGroupMember, which calls
     * notifyDetail on each entry; the two-argument overload of that name uses the group-member
     * list instead.
     */
    private List<EventInterfaceContract.IFeedTranspondListener> iFeedTranspondListeners = new ArrayList<>();

    private List<EventInterfaceContract.IDeleteSpecialSessionListener> iDeleteSpecialSessionListeners = new ArrayList<>();

    private List<EventInterfaceContract.ISelectTabListener> selectTabListenerListeners = new ArrayList<>();

    private List<EventInterfaceContract.ISecondSelectTabListener> secondSelectTabListenerListeners = new ArrayList<>();

    private List<EventInterfaceContract.ISetAutoInviteNullListener> setAutoInviteNullListeners = new ArrayList<>();

    private List<EventInterfaceContract.IInteractReadRefreshListener> interactReadRefreshListeners = new ArrayList<>();
    private List<EventInterfaceContract.IRefreshFeedRednotListener> feedReadRefreshListeners = new ArrayList<>();
    private List<EventInterfaceContract.IInteractRednotListener> interactRednotListenerListeners = new ArrayList<>();

    /**
     * Declared final like several later lists, so the reference is never replaced; the contents
     * still change through register and unregister.
     */
    private final List<EventInterfaceContract.IGameMessageRedDotListener> gameMessageRedDotListeners = new ArrayList<>();

    /**
     * The only list whose add, remove and notify methods synchronize on the list object itself, so
     * those three calls from different threads do not interleave.
     */
    private List<EventInterfaceContract.OnDataChangeListener> onDataChangeListeners = new ArrayList<>();
    private List<EventInterfaceContract.OnInboxMessageDelListener> inboxMessageDelListeners = new ArrayList<>();

    private List<EventInterfaceContract.OnEnterRoomListener> onEnterRoomListeners = new ArrayList<>();
    /**
     * A list despite the singular name; its register and unregister methods use
     * this.onPaintPackageListener to tell the field apart from their parameter of the same name.
     */
    private final List<EventInterfaceContract.OnPaintPackageListener> onPaintPackageListener = new ArrayList<>();
    private final List<EventInterfaceContract.OnGrayChangedListener> onGrayChangedListeners = new ArrayList<>();
    private final List<EventInterfaceContract.OnDaziBellConfigListener> onDaziBellConfigListeners = new ArrayList<>();
    /**
     * Also a list with a singular name; the register, unregister and notify methods for
     * friend-list refresh all operate on it.
     */
    private final List<EventInterfaceContract.OnFriendListRefreshCompleteListener> onFriendListRefreshCompleteListener = new ArrayList<>();
    private final List<EventInterfaceContract.OnMsgRecallEditListener> onMsgRecallEditListeners = new ArrayList<>();
    private final List<EventInterfaceContract.OnNewShareCompResultListener> onNewShareCompResultListeners = new ArrayList<>();

    private final List<EventInterfaceContract.OnLiveRoomFollowStateChangeListener> onLiveRoomFollowStateChangeListeners = new ArrayList<>();
    /**
     * Pre-sized for two entries; its register method adds without a null or duplicate check,
     * unlike almost every other register method here.
     */
    private final List<MusicPluginClickListener> musicPluginClickListeners = new ArrayList<>(2);
    /**
     * Pre-sized for two entries; its register method filters null and duplicates, unlike the music
     * plugin list declared just above.
     */
    private final List<TXDeviceTokenCreatedListener> txDeviceTokenCreatedListeners = new ArrayList<>(2);

    /**
     * Private so that the static instance is the only one; all access goes through getInstance.
     */
    private AppEventObserveManager() {
    }

    /**
     * Adds the listener unless it is null or already present by equals, so registering twice from
     * the same screen still yields one onMessageDelete call per notification.
     */
    public void registerOnInboxMessageDelListener(EventInterfaceContract.OnInboxMessageDelListener onInboxMessageDelListener) {
        if (onInboxMessageDelListener != null && !inboxMessageDelListeners.contains(onInboxMessageDelListener)) {
            inboxMessageDelListeners.add(onInboxMessageDelListener);
        }
    }

    /**
     * Removes the first entry equal to the argument; a null argument or an empty list makes it a
     * no-op, and an unknown listener leaves the list unchanged because List.remove(Object) just
     * returns false.
     */
    public void unRegisterOnInboxMessageDelListener(EventInterfaceContract.OnInboxMessageDelListener onInboxMessageDelListener) {
        if (onInboxMessageDelListener != null && inboxMessageDelListeners != null && !inboxMessageDelListeners.isEmpty()) {
            inboxMessageDelListeners.remove(onInboxMessageDelListener);
        }
    }

    /**
     * Calls onMessageDelete on each listener through a for-each iterator. A listener that
     * registers or unregisters on this list from inside the callback changes the ArrayList during
     * iteration, and the iterator then throws ConcurrentModificationException on its next step.
     */
    public void notifyInboxMessageDel() {
        if (inboxMessageDelListeners != null && !inboxMessageDelListeners.isEmpty()) {
            for (EventInterfaceContract.OnInboxMessageDelListener onInboxMessageDelListener : inboxMessageDelListeners) {
                onInboxMessageDelListener.onMessageDelete();
            }
        }
    }

    /**
     * Shorthand for the two-argument form with an empty string as the second value, so listeners
     * receive "" rather than null when no password is supplied.
     */
    public void notifyIsMsgTab(boolean isMsg) {
        if (selectTabListenerListeners != null && !selectTabListenerListeners.isEmpty()) {
            for (EventInterfaceContract.ISelectTabListener selectTabListener : selectTabListenerListeners) {
                // Example: notifyIsMsgTab(true) calls onSelectTab(true, "") on each tab listener
                // in registration order.
                selectTabListener.onSelectTab(isMsg, "");
            }
        }
    }

    /**
     * Passes both values unchanged to every tab listener; a null password is forwarded as null,
     * because nothing here substitutes a default.
     */
    public void notifyIsMsgTab(boolean isMsg, String password) {
        if (selectTabListenerListeners != null && !selectTabListenerListeners.isEmpty()) {
            for (EventInterfaceContract.ISelectTabListener selectTabListener : selectTabListenerListeners) {
                selectTabListener.onSelectTab(isMsg, password);
            }
        }
    }

    /**
     * Skips null and any listener already present by equals, so one listener gets one onSelectTab
     * call per notification.
     */
    public void registerISelectTab(EventInterfaceContract.ISelectTabListener iSelectTab) {
        if (iSelectTab != null && !selectTabListenerListeners.contains(iSelectTab)) {
            selectTabListenerListeners.add(iSelectTab);
        }
    }

    /**
     * No-op for a null argument or an empty list; otherwise removes the first equal entry.
     */
    public void unRegisterISelectTab(EventInterfaceContract.ISelectTabListener iSelectTab) {
        if (iSelectTab != null && selectTabListenerListeners != null && !selectTabListenerListeners.isEmpty()) {
            selectTabListenerListeners.remove(iSelectTab);
        }
    }

    /**
     * Registers on a list separate from the one used by registerISelectTab, so a listener needs
     * both registrations to hear both tab notifications.
     */
    public void registerISecondSelectTab(EventInterfaceContract.ISecondSelectTabListener iSecondSelectTab) {
        if (iSecondSelectTab != null && !secondSelectTabListenerListeners.contains(iSecondSelectTab)) {
            secondSelectTabListenerListeners.add(iSecondSelectTab);
        }
    }

    /**
     * Independent of notifyIsMsgTab: a listener registered only through registerISelectTab is
     * never called here, and vice versa.
     */
    public void notifyIsSecondMsgTab(boolean isSecondMsg) {
        if (secondSelectTabListenerListeners != null && !secondSelectTabListenerListeners.isEmpty()) {
            for (EventInterfaceContract.ISecondSelectTabListener secondSelectTabListener : secondSelectTabListenerListeners) {
                secondSelectTabListener.onSecondSelectTab(isSecondMsg);
            }
        }
    }

    /**
     * Removes from the second-level tab list only; the first-level tab list keeps its entries.
     */
    public void unRegisterISecondSelectTab(EventInterfaceContract.ISecondSelectTabListener iSecondSelectTab) {
        if (iSecondSelectTab != null && secondSelectTabListenerListeners != null && !secondSelectTabListenerListeners.isEmpty()) {
            secondSelectTabListenerListeners.remove(iSecondSelectTab);
        }
    }

    /**
     * Paired with unRegisterISetAutoInviteNullb; despite the differing names, both act on
     * setAutoInviteNullListeners.
     */
    public void registerIISetAutoInviteNull(EventInterfaceContract.ISetAutoInviteNullListener iSetAutoInviteNullListener) {
        if (iSetAutoInviteNullListener != null && !setAutoInviteNullListeners.contains(iSetAutoInviteNullListener)) {
            setAutoInviteNullListeners.add(iSetAutoInviteNullListener);
        }
    }

    /**
     * A null argument or empty list leaves the list alone; an absent listener is ignored by
     * remove.
     */
    public void unRegisterISetAutoInviteNullb(EventInterfaceContract.ISetAutoInviteNullListener iSetAutoInviteNullListener) {
        if (iSetAutoInviteNullListener != null && setAutoInviteNullListeners != null && !setAutoInviteNullListeners.isEmpty()) {
            setAutoInviteNullListeners.remove(iSetAutoInviteNullListener);
        }
    }

    /**
     * Forwards the flag as the argument of onSetAutoInvite; for example
     * notifyISetAutoInviteNull(true) calls onSetAutoInvite(true) on each listener in registration
     * order.
     */
    public void notifyISetAutoInviteNull(boolean show) {
        if (setAutoInviteNullListeners != null && !setAutoInviteNullListeners.isEmpty()) {
            for (EventInterfaceContract.ISetAutoInviteNullListener listener : setAutoInviteNullListeners) {
                listener.onSetAutoInvite(show);
            }
        }
    }

    /**
     * Skips null and duplicate listeners, keeping one refreshRedNot call per listener per
     * notification.
     */
    public void registerIInteractReadRefreshListener(EventInterfaceContract.IInteractReadRefreshListener iInteractReadRefreshListener) {
        if (iInteractReadRefreshListener != null && !interactReadRefreshListeners.contains(iInteractReadRefreshListener)) {
            interactReadRefreshListeners.add(iInteractReadRefreshListener);
        }
    }

    /**
     * Removes the listener from the interact-read list; other red-dot lists are untouched.
     */
    public void unRegisterIInteractReadRefreshListener(EventInterfaceContract.IInteractReadRefreshListener iInteractReadRefreshListener) {
        if (iInteractReadRefreshListener != null && interactReadRefreshListeners != null && !interactReadRefreshListeners.isEmpty()) {
            interactReadRefreshListeners.remove(iInteractReadRefreshListener);
        }
    }

    /**
     * Passes the count unchanged to refreshRedNot; no range check is applied, so zero or negative
     * values reach listeners exactly as given.
     */
    public void notifyIInteractReadRefresh(int num) {
        if (interactReadRefreshListeners != null && !interactReadRefreshListeners.isEmpty()) {
            for (EventInterfaceContract.IInteractReadRefreshListener interactReadRefreshListener : interactReadRefreshListeners) {
                interactReadRefreshListener.refreshRedNot(num);
            }
        }
    }

    /**
     * Pairs with unRegisterFeedReadRefreshRefreshListener, whose name repeats a word; both operate
     * on feedReadRefreshListeners.
     */
    public void registerFeedReadRefreshListener(EventInterfaceContract.IRefreshFeedRednotListener iFeedReadRefreshListener) {
        if (iFeedReadRefreshListener != null && !feedReadRefreshListeners.contains(iFeedReadRefreshListener)) {
            feedReadRefreshListeners.add(iFeedReadRefreshListener);
        }
    }

    /**
     * Null argument or empty list makes this a no-op.
     */
    public void unRegisterFeedReadRefreshRefreshListener(EventInterfaceContract.IRefreshFeedRednotListener iFeedReadRefreshListener) {
        if (iFeedReadRefreshListener != null && feedReadRefreshListeners != null && !feedReadRefreshListeners.isEmpty()) {
            feedReadRefreshListeners.remove(iFeedReadRefreshListener);
        }
    }

    /**
     * Calls refreshFeedRedNot with the flag on each feed red-dot listener.
     */
    public void notifyIFeedReadRefresh(boolean isRed) {
        if (feedReadRefreshListeners != null && !feedReadRefreshListeners.isEmpty()) {
            for (EventInterfaceContract.IRefreshFeedRednotListener iFeedReadRefreshListener : feedReadRefreshListeners) {
                iFeedReadRefreshListener.refreshFeedRedNot(isRed);
            }
        }
    }

    /**
     * Stores the listener on interactRednotListenerListeners, a list separate from the
     * interact-read list that takes counts.
     */
    public void registerIInteractRednotListener(EventInterfaceContract.IInteractRednotListener iInteractRednotListener) {
        if (iInteractRednotListener != null && !interactRednotListenerListeners.contains(iInteractRednotListener)) {
            interactRednotListenerListeners.add(iInteractRednotListener);
        }
    }

    /**
     * Removes one interact red-dot listener; a listener never registered leaves the list
     * unchanged.
     */
    public void unRegisterIInteractRednotListener(EventInterfaceContract.IInteractRednotListener iInteractRednotListener) {
        if (iInteractRednotListener != null && interactRednotListenerListeners != null && !interactRednotListenerListeners.isEmpty()) {
            interactRednotListenerListeners.remove(iInteractRednotListener);
        }
    }

    /**
     * Sends a boolean to refreshInteract, while notifyIInteractReadRefresh sends an int count to a
     * different list.
     */
    public void notifyIInteractRednot(boolean show) {
        if (interactRednotListenerListeners != null && !interactRednotListenerListeners.isEmpty()) {
            for (EventInterfaceContract.IInteractRednotListener interactRednotListener : interactRednotListenerListeners) {
                interactRednotListener.refreshInteract(show);
            }
        }
    }

    /**
     * Hands the same GroupMemeber instance to every listener, so a listener that mutates it
     * changes what later listeners in the loop see.
     */
    public void notifyIUpdateGroupMemberUpdate(GroupMemeber user) {
        if (groupMemberUpdateList != null && !groupMemberUpdateList.isEmpty()) {
            for (EventInterfaceContract.IUpdateGroupMemberListener updateGroupMemberListener : groupMemberUpdateList) {
                updateGroupMemberListener.notifyUpdateGroupMember(user);
            }
        }
    }

    /**
     * Adds the member-update listener unless it is null or already present.
     */
    public void registerIUpdateGroupMemberListener(EventInterfaceContract.IUpdateGroupMemberListener updateGroupMemberListener) {
        if (updateGroupMemberListener != null && !groupMemberUpdateList.contains(updateGroupMemberListener)) {
            groupMemberUpdateList.add(updateGroupMemberListener);
        }
    }

    /**
     * Does not test the argument for null; since register never stores null, remove(null) finds
     * nothing and the list is unchanged.
     */
    public void unRegisterIUpdateGroupMemberUpdate(EventInterfaceContract.IUpdateGroupMemberListener updateGroupMemberListener) {
        if (groupMemberUpdateList != null && !groupMemberUpdateList.isEmpty()) {
            groupMemberUpdateList.remove(updateGroupMemberListener);
        }
    }

    /**
     * Forwards isAdd and the member as a pair to notifyUpdateGroupManager; the listeners come from
     * registerIUpdateGroupManagerListener, whose parameter is named like a member listener but has
     * the manager type.
     */
    public void notifyIUpdateGroupManagerUpdate(boolean isAdd, GroupMemeber user) {
        if (groupManagerUpdateList != null && !groupManagerUpdateList.isEmpty()) {
            for (EventInterfaceContract.IUpdateGroupManagerListener updateGroupManagerListener : groupManagerUpdateList) {
                updateGroupManagerListener.notifyUpdateGroupManager(isAdd, user);
            }
        }
    }

    /**
     * Adds to groupManagerUpdateList, not to groupMemberUpdateList, despite the parameter name.
     */
    public void registerIUpdateGroupManagerListener(EventInterfaceContract.IUpdateGroupManagerListener updateGroupMemberListener) {
        if (updateGroupMemberListener != null && !groupManagerUpdateList.contains(updateGroupMemberListener)) {
            groupManagerUpdateList.add(updateGroupMemberListener);
        }
    }

    /**
     * Removes the manager listener; null argument or empty list makes it a no-op.
     */
    public void unRegisterIUpdateGroupManagerUpdate(EventInterfaceContract.IUpdateGroupManagerListener updateGroupMemberListener) {
        if (updateGroupMemberListener != null && groupManagerUpdateList != null && !groupManagerUpdateList.isEmpty()) {
            groupManagerUpdateList.remove(updateGroupMemberListener);
        }
    }

    /**
     * Calls notifyAddOrDeleteGroupMember with the flag and member on each listener; isAdd
     * distinguishes an addition from a deletion for the same callback.
     */
    public void notifyIAddOrDeleteGroupMember(boolean isAdd, GroupMemeber user) {
        if (groupMemberAddOrDeleteList != null && !groupMemberAddOrDeleteList.isEmpty()) {
            for (EventInterfaceContract.IAddDeleteGroupMemberListener addOrDeleteGroupMemberListener : groupMemberAddOrDeleteList) {
                addOrDeleteGroupMemberListener.notifyAddOrDeleteGroupMember(isAdd, user);
            }
        }
    }


    /**
     * Registers on groupMemberAddOrDeleteList, the list read by the two-argument
     * notifyIAddOrDeleteGroupMember.
     */
    public void registerIAddDeleteGroupMemberListener(EventInterfaceContract.IAddDeleteGroupMemberListener updateGroupMemberListener) {
        if (updateGroupMemberListener != null && !groupMemberAddOrDeleteList.contains(updateGroupMemberListener)) {
            groupMemberAddOrDeleteList.add(updateGroupMemberListener);
        }
    }

    /**
     * Removes from groupMemberAddOrDeleteList only.
     */
    public void unRegisterIAddDeleteGroupMemberListener(EventInterfaceContract.IAddDeleteGroupMemberListener updateGroupMemberListener) {
        if (updateGroupMemberListener != null && groupMemberAddOrDeleteList != null && !groupMemberAddOrDeleteList.isEmpty()) {
            groupMemberAddOrDeleteList.remove(updateGroupMemberListener);
        }
    }

    /**
     * This no-argument overload shares its name with the group-member notifier above but walks
     * iFeedTranspondListeners and calls notifyDetail on each; the argument count decides which
     * list a call reaches.
     */
    public void notifyIAddOrDeleteGroupMember() {
        if (iFeedTranspondListeners != null && !iFeedTranspondListeners.isEmpty()) {
            for (EventInterfaceContract.IFeedTranspondListener addOrDeleteGroupMemberListener : iFeedTranspondListeners) {
                addOrDeleteGroupMemberListener.notifyDetail();
            }
        }
    }

    /**
     * Registers a feed-transpond listener, reached only through the no-argument
     * notifyIAddOrDeleteGroupMember.
     */
    public void registerIFeedTranspondListener(EventInterfaceContract.IFeedTranspondListener feedTranspondListener) {
        if (feedTranspondListener != null && !iFeedTranspondListeners.contains(feedTranspondListener)) {
            iFeedTranspondListeners.add(feedTranspondListener);
        }
    }

    /**
     * Removes a feed-transpond listener; a null argument or empty list is ignored.
     */
    public void unRegisterIFeedTranspondListener(EventInterfaceContract.IFeedTranspondListener feedTranspondListener) {
        if (feedTranspondListener != null && iFeedTranspondListeners != null && !iFeedTranspondListeners.isEmpty()) {
            iFeedTranspondListeners.remove(feedTranspondListener);
        }
    }

    /**
     * Adds a special-session deletion listener unless null or already present.
     */
    public void registerIDeleteSpecialSessionListener(EventInterfaceContract.IDeleteSpecialSessionListener deleteSpecialSessionListener) {
        if (deleteSpecialSessionListener != null && !iDeleteSpecialSessionListeners.contains(deleteSpecialSessionListener)) {
            iDeleteSpecialSessionListeners.add(deleteSpecialSessionListener);
        }
    }

    /**
     * Removes the listener; null or empty-list input leaves the list as it is.
     */
    public void unRegisterIDeleteSpecialSessionListener(EventInterfaceContract.IDeleteSpecialSessionListener deleteSpecialSessionListener) {
        if (deleteSpecialSessionListener != null && iDeleteSpecialSessionListeners != null && !iDeleteSpecialSessionListeners.isEmpty()) {
            iDeleteSpecialSessionListeners.remove(deleteSpecialSessionListener);
        }
    }

    /**
     * Calls deleteSpecialSession on each listener with no argument, so listeners must know for
     * themselves which session is meant.
     */
    public void notifyIDeleteSpecialSessionListener() {
        if (iDeleteSpecialSessionListeners != null && !iDeleteSpecialSessionListeners.isEmpty()) {
            for (EventInterfaceContract.IDeleteSpecialSessionListener deleteSpecialSessionListener : iDeleteSpecialSessionListeners) {
                deleteSpecialSessionListener.deleteSpecialSession();
            }
        }
    }

    /**
     * Reuses iChooseImgListeners, the list also used by notifyChooseImg, and calls onUploadFail on
     * each entry.
     */
    public void notifyUploadFail() {
        if (!iChooseImgListeners.isEmpty()) {
            for (EventInterfaceContract.IChooseImgListener chooseImgListener : iChooseImgListeners) {
                chooseImgListener.onUploadFail();
            }
        }
    }

    /**
     * Index loop that re-reads size() on each pass: an empty list makes no calls, and a listener
     * added during dispatch lands at the end and is called in the same pass. Every listener
     * receives the same NamedCountValue object.
     */
    public void notifyUploadImgListener(NamedCountValue namedCountValue) {
        for (int i = 0; i < iUploadImgListeners.size(); i++) {
            iUploadImgListeners.get(i).oUpload(namedCountValue);
        }
    }

    /**
     * The null test applies to the list, which is always set, so the contains check against
     * existing entries is the only filter.
     */
    public void registerIUploadImgListener(EventInterfaceContract.IUploadImgListener uploadImgListener) {
        if (iUploadImgListeners != null && !iUploadImgListeners.contains(uploadImgListener)) {
            iUploadImgListeners.add(uploadImgListener);
        }
    }

    /**
     * Removes the listener if present; an unknown listener leaves the list unchanged.
     */
    public void unregisterIUploadImgListener(EventInterfaceContract.IUploadImgListener uploadImgListener) {
        if (iUploadImgListeners != null && iUploadImgListeners.contains(uploadImgListener)) {
            iUploadImgListeners.remove(uploadImgListener);
        }
    }

    /**
     * Forwards the path string unchanged to onChooseImg on each chooser listener.
     */
    public void notifyChooseImg(String path) {
        if (!iChooseImgListeners.isEmpty()) {
            for (EventInterfaceContract.IChooseImgListener chooseImgListener : iChooseImgListeners) {
                chooseImgListener.onChooseImg(path);
            }
        }
    }

    //注册第二级页面
    public void registerIsSecondLevel(EventInterfaceContract.ISecondLevelListener iIsSecondLevelListener) {
        // Skips null and listeners already present, so each listener gets one onTwoLevel call per
        // notification.
        if (iIsSecondLevelListener != null && !startSecondLevelListeners.contains(iIsSecondLevelListener)) {
            startSecondLevelListeners.add(iIsSecondLevelListener);
        }
    }

    /**
     * Removes the second-level listener; null argument or empty list does nothing.
     */
    public void unRegisterIsSecondLevel(EventInterfaceContract.ISecondLevelListener iIsSecondLevelListener) {
        if (iIsSecondLevelListener != null && startSecondLevelListeners != null && !startSecondLevelListeners.isEmpty()) {
            startSecondLevelListeners.remove(iIsSecondLevelListener);
        }
    }

    /**
     * Adds a chooser listener, which then receives both notifyChooseImg and notifyUploadFail.
     */
    public void registerIChooseImgListener(EventInterfaceContract.IChooseImgListener iChooseImgListener) {
        if (iChooseImgListener != null && !iChooseImgListeners.contains(iChooseImgListener)) {
            iChooseImgListeners.add(iChooseImgListener);
        }
    }

    /**
     * Checks contains before removing; a null argument matches nothing because register never
     * stores null.
     */
    public void unRegisterIChooseImgListener(EventInterfaceContract.IChooseImgListener iChooseImgListener) {
        if (iChooseImgListeners.contains(iChooseImgListener)) {
            iChooseImgListeners.remove(iChooseImgListener);
        }
    }

    /**
     * As with the upload list, the null test is on the list, so only the duplicate check filters
     * the argument.
     */
    public void registerIDismissGiftUpdateTipsListener(EventInterfaceContract.IDismissGiftUpdateTipsListener dismissGiftUpdateTipsListener) {
        if (iDismissGiftUpdateTips != null && !iDismissGiftUpdateTips.contains(dismissGiftUpdateTipsListener)) {
            iDismissGiftUpdateTips.add(dismissGiftUpdateTipsListener);
        }
    }

    /**
     * Removes the gift-tip listener if it is present.
     */
    public void unregisterIDismissGiftUpdateTipsListener(EventInterfaceContract.IDismissGiftUpdateTipsListener dismissGiftUpdateTipsListener) {
        if (iDismissGiftUpdateTips != null && iDismissGiftUpdateTips.contains(dismissGiftUpdateTipsListener)) {
            iDismissGiftUpdateTips.remove(dismissGiftUpdateTipsListener);
        }
    }

    /**
     * Index loop with no empty guard; an empty list simply runs no iterations. A listener that
     * unregisters itself inside dismissGiftTips shifts the next entry into its slot, so that entry
     * is not called in this pass.
     */
    public void notifyDismissGiftUpdateTipsListener() {
        for (int i = 0; i < iDismissGiftUpdateTips.size(); i++) {
            iDismissGiftUpdateTips.get(i).dismissGiftTips();
        }
    }


    /**
     * Forwards the flag to onTwoLevel on each listener registered through registerIsSecondLevel.
     */
    public void notifyIsSecondLevel(boolean isTwo) {
        if (startSecondLevelListeners != null && !startSecondLevelListeners.isEmpty()) {
            for (EventInterfaceContract.ISecondLevelListener listener : startSecondLevelListeners) {
                listener.onTwoLevel(isTwo);
            }
        }
    }

    /**
     * Calls clickOtherMobileLogin on the same listeners that receive notifyClickThirdLogin.
     */
    public void notifyClickOtherMobileLogin() {
        if (!iLoginThirdPartListeners.isEmpty()) {
            for (int i = 0; i < iLoginThirdPartListeners.size(); i++) {
                iLoginThirdPartListeners.get(i).clickOtherMobileLogin();
            }
        }
    }

    /**
     * The type value is passed as an untyped Object, so each listener must cast it to whatever the
     * caller sent; nothing here checks its class.
     */
    public void notifyClickThirdLogin(Object type) {
        if (!iLoginThirdPartListeners.isEmpty()) {
            for (int i = 0; i < iLoginThirdPartListeners.size(); i++) {
                iLoginThirdPartListeners.get(i).clickLoginThird(type);
            }
        }
    }

    //设置视频音量
    public void notifyISetVideoVolumeListener(boolean boo) {
        // Forwards the flag to notifySetVideoVolume on each listener in registration order.
        if (!iSetVideoVolumeListeners.isEmpty()) {
            for (int i = 0; i < iSetVideoVolumeListeners.size(); i++) {
                iSetVideoVolumeListeners.get(i).notifySetVideoVolume(boo);
            }
        }
    }

    /**
     * Skips null and duplicate volume listeners.
     */
    public void registerISetVideoVolumeListener(EventInterfaceContract.ISetVideoVolumeListener iSetVideoVolumeListener) {
        if (iSetVideoVolumeListener != null && !iSetVideoVolumeListeners.contains(iSetVideoVolumeListener)) {
            iSetVideoVolumeListeners.add(iSetVideoVolumeListener);
        }
    }

    /**
     * The list is never null, so this always calls remove; an unknown or null argument leaves the
     * list unchanged.
     */
    public void unregisterISetVideoVolumeListener(EventInterfaceContract.ISetVideoVolumeListener iSetVideoVolumeListener) {
        if (iSetVideoVolumeListeners != null) {
            iSetVideoVolumeListeners.remove(iSetVideoVolumeListener);
        }
    }


    /**
     * Passes the int unchanged to onCheck; no mapping or range check is applied.
     */
    public void notifyISelectedVisibleListener(int visible) {
        if (!selectedVisibleListeners.isEmpty()) {
            for (int i = 0; i < selectedVisibleListeners.size(); i++) {
                selectedVisibleListeners.get(i).onCheck(visible);
            }
        }
    }

    /**
     * Skips null and duplicates; the only way to remove these listeners is the clear-all method
     * below.
     */
    public void registerISelectedVisibleListener(EventInterfaceContract.ISelectedVisibleListener selectedVisibleListener) {
        if (selectedVisibleListener != null && !selectedVisibleListeners.contains(selectedVisibleListener)) {
            selectedVisibleListeners.add(selectedVisibleListener);
        }
    }

    /**
     * Takes no argument and clears every selected-visible listener, including ones registered by
     * other components.
     */
    public void unregisterISelectedVisibleListener() {
        selectedVisibleListeners.clear();
    }


    /**
     * The nested checks mean the same as a combined null and duplicate test.
     */
    public void registerILoginThirdPartListener(EventInterfaceContract.ILoginThirdPartListener loginThirdPartListener) {
        if (loginThirdPartListener != null) {
            if (!iLoginThirdPartListeners.contains(loginThirdPartListener)) {
                iLoginThirdPartListeners.add(loginThirdPartListener);
            }
        }
    }

    /**
     * Removes the login listener; a null argument is ignored and an unknown one leaves the list
     * unchanged.
     */
    public void unRegisterILoginThirdPartListener(EventInterfaceContract.ILoginThirdPartListener loginThirdPartListener) {
        if (loginThirdPartListener != null) {
            iLoginThirdPartListeners.remove(loginThirdPartListener);
        }
    }

    /**
     * Nested null and duplicate checks; an apply listener stays until the clear-all unregister
     * runs.
     */
    public void registerIApplyListener(EventInterfaceContract.IApplyListener applyListener) {
        if (applyListener != null) {
            if (!applyListeners.contains(applyListener)) {
                applyListeners.add(applyListener);
            }
        }
    }

    /**
     * Clears every apply listener at once, whoever registered it.
     */
    public void unregisterIApplyListener() {
        applyListeners.clear();
    }

    /**
     * Passes the same Item to onApply on each listener in registration order.
     */
    public void notifyIApplyListener(Item item) {
        if (!applyListeners.isEmpty()) {
            for (int i = 0; i < applyListeners.size(); i++) {
                applyListeners.get(i).onApply(item);
            }
        }
    }


    /**
     * Adds a track-event listener unless null or already present.
     */
    public void registerITrackEventListener(EventInterfaceContract.ITrackEventListener iTrackEventListener) {
        if (iTrackEventListener != null && !iTrackEventListeners.contains(iTrackEventListener)) {
            iTrackEventListeners.add(iTrackEventListener);
        }
    }

    /**
     * Always calls remove, since the list is never null; unknown arguments are ignored.
     */
    public void unregisterITrackEventListener(EventInterfaceContract.ITrackEventListener iTrackEventListener) {
        if (iTrackEventListeners != null) {
            iTrackEventListeners.remove(iTrackEventListener);
        }
    }

    /**
     * Forwards the TrackEvent to notifyTrackEventListener on each listener.
     */
    public void notifyITrackEventListener(TrackEvent trackEvent) {
        if (!iTrackEventListeners.isEmpty()) {
            for (int i = 0; i < iTrackEventListeners.size(); i++) {
                iTrackEventListeners.get(i).notifyTrackEventListener(trackEvent);
            }
        }
    }

    /**
     * Adds a sign-award listener unless null or already present.
     */
    public void registerISignGetAward(EventInterfaceContract.ISignGetAwardListener iSignGetAwardListener) {
        if (iSignGetAwardListener != null && !iSignGetAwardListeners.contains(iSignGetAwardListener)) {
            iSignGetAwardListeners.add(iSignGetAwardListener);
        }
    }

    /**
     * Removes the listener; null argument or empty list makes it a no-op.
     */
    public void unRegisterISignGetAward(EventInterfaceContract.ISignGetAwardListener iSignGetAwardListener) {
        if (iSignGetAwardListener != null && iSignGetAwardListeners != null && !iSignGetAwardListeners.isEmpty()) {
            iSignGetAwardListeners.remove(iSignGetAwardListener);
        }
    }

    /**
     * Calls notifyAwardResult with the flag on each listener.
     */
    public void notifyISignGetAward(boolean isHave) {
        if (iSignGetAwardListeners != null && !iSignGetAwardListeners.isEmpty()) {
            for (EventInterfaceContract.ISignGetAwardListener signGetAwardListener : iSignGetAwardListeners) {
                signGetAwardListener.notifyAwardResult(isHave);
            }
        }
    }

    /**
     * Adds a privacy-dialog listener unless null or already present.
     */
    public void registerIPrivacyDialogUpdate(EventInterfaceContract.IPrivacyDialogUpdate privacyDialogUpdate) {
        if (privacyDialogUpdate != null && !privacyDialogUpdateList.contains(privacyDialogUpdate)) {
            privacyDialogUpdateList.add(privacyDialogUpdate);
        }
    }

    /**
     * Skips the argument null test; remove(null) finds nothing because register never stores null.
     */
    public void unRegisterIPrivacyDialogUpdate(EventInterfaceContract.IPrivacyDialogUpdate privacyDialogUpdate) {
        if (privacyDialogUpdateList != null && !privacyDialogUpdateList.isEmpty()) {
            privacyDialogUpdateList.remove(privacyDialogUpdate);
        }
    }

    /**
     * Passes the PrivacyDialogEvent to notifyPrivacyDialogShow on each listener.
     */
    public void notifyIPrivacyDialogUpdate(PrivacyDialogEvent privacyDialogUpdateEvent) {
        if (privacyDialogUpdateList != null && !privacyDialogUpdateList.isEmpty()) {
            for (EventInterfaceContract.IPrivacyDialogUpdate privacyDialogUpdate : privacyDialogUpdateList) {
                privacyDialogUpdate.notifyPrivacyDialogShow(privacyDialogUpdateEvent);
            }
        }
    }

    /**
     * Adds a feed-item refresh listener unless null or already present.
     */
    public void registerIRefreshFeedItemEventListener(EventInterfaceContract.IRefreshFeedItemEventListener refreshFeedItemEventListener) {
        if (refreshFeedItemEventListener != null && !refreshFeedItemEventListeners.contains(refreshFeedItemEventListener)) {
            refreshFeedItemEventListeners.add(refreshFeedItemEventListener);
        }
    }

    /**
     * Scans by index and removes the first equal entry through remove(Object). The argument must
     * be non-null once the list has entries, because equals is called on it. After a removal the
     * list shrinks, and since register keeps at most one copy, later passes find no further match.
     */
    public void unregisterIRefreshFeedItemEventListener(EventInterfaceContract.IRefreshFeedItemEventListener refreshFeedItemEventListener) {

        if (refreshFeedItemEventListeners != null && refreshFeedItemEventListeners.size() > 0) {
            for (int i = 0; i < refreshFeedItemEventListeners.size(); i++) {
                if (refreshFeedItemEventListener.equals(refreshFeedItemEventListeners.get(i))) {
                    refreshFeedItemEventListeners.remove(refreshFeedItemEventListener);
                }
            }
        }
    }

    /**
     * Forwards the BaseModel to notifyRefreshFeedItemEventListener on each listener.
     */
    public void notifyIRefreshFeedItemEventListener(BaseModel refreshFeedItemEvent) {
        if (!refreshFeedItemEventListeners.isEmpty()) {
            for (int i = 0; i < refreshFeedItemEventListeners.size(); i++) {
                refreshFeedItemEventListeners.get(i).notifyRefreshFeedItemEventListener(refreshFeedItemEvent);
            }
        }
    }

    /**
     * Adds a common feed refresh listener unless null or already present.
     */
    public void registerIRefreshFeedCommonListener(EventInterfaceContract.IRefreshFeedCommonListener refreshFeedCommonListener) {
        if (refreshFeedCommonListener != null && !refreshFeedCommonListeners.contains(refreshFeedCommonListener)) {
            refreshFeedCommonListeners.add(refreshFeedCommonListener);
        }
    }

    /**
     * Removes by equals; an absent listener leaves the list unchanged.
     */
    public void unregisterIRefreshFeedCommonListener(EventInterfaceContract.IRefreshFeedCommonListener refreshFeedCommonListener) {
        if (refreshFeedCommonListeners != null && refreshFeedCommonListeners.size() > 0) {
            refreshFeedCommonListeners.remove(refreshFeedCommonListener);
        }
    }

    /**
     * Passes the BaseStub to notifyRefreshFeedCommonListener on each listener.
     */
    public void notifyIRefreshFeedCommonListener(BaseStub refreshFeedCommonEvent) {
        if (!refreshFeedCommonListeners.isEmpty()) {
            for (int i = 0; i < refreshFeedCommonListeners.size(); i++) {
                refreshFeedCommonListeners.get(i).notifyRefreshFeedCommonListener(refreshFeedCommonEvent);
            }
        }
    }

    /**
     * Adds a dismiss listener unless null or already present.
     */
    public void registerIDialogDismiss(EventInterfaceContract.IDialogDismiss dialogDismiss) {
        if (dialogDismiss != null && !iDialogDismisses.contains(dialogDismiss)) {
            iDialogDismisses.add(dialogDismiss);
        }
    }

    /**
     * Clears all dismiss listeners; no single-listener removal exists.
     */
    public void unRegisterIDialogDismisses() {
        iDialogDismisses.clear();
    }

    /**
     * Hands the same DialogFragment to onDismiss on each listener, so each can compare it against
     * its own dialog.
     */
    public void notifyDialogDismiss(DialogFragment dialogFragment) {
        if (!iDialogDismisses.isEmpty()) {
            for (int i = 0; i < iDialogDismisses.size(); i++) {
                iDialogDismisses.get(i).onDismiss(dialogFragment);
            }
        }
    }

    /**
     * Adds a scroll listener that receives both start and stop notifications.
     */
    public void registerIGameAnswerScrollListener(EventInterfaceContract.IGameAnswerScrollListener iGameAnswerScrollListener) {
        if (iGameAnswerScrollListener != null && !gameAnswerScrollListeners.contains(iGameAnswerScrollListener)) {
            gameAnswerScrollListeners.add(iGameAnswerScrollListener);
        }
    }

    /**
     * Clears all scroll listeners at once.
     */
    public void unRegisterIGameAnswerScrollListener() {
        gameAnswerScrollListeners.clear();
    }

    /**
     * Calls startScroll on each listener; an empty list makes no calls.
     */
    public void notifyGameAnswerStartScroll() {
        for (int i = 0; i < gameAnswerScrollListeners.size(); i++) {
            gameAnswerScrollListeners.get(i).startScroll();
        }
    }

    /**
     * Calls stopScroll on each listener; nothing ties this to an earlier start call, so a listener
     * may see stop without start.
     */
    public void notifyGameAnswerStopScroll() {
        for (int i = 0; i < gameAnswerScrollListeners.size(); i++) {
            gameAnswerScrollListeners.get(i).stopScroll();
        }
    }

    /**
     * Adds a skin-change listener unless null or already present.
     */
    public void registerISkinChangeRefreshEventListener(EventInterfaceContract.ISkinChangeRefreshEventListener skinChangeRefreshEventListener) {
        if (skinChangeRefreshEventListener != null && !skinChangeRefreshEventListenerList.contains(skinChangeRefreshEventListener)) {
            skinChangeRefreshEventListenerList.add(skinChangeRefreshEventListener);
        }
    }

    /**
     * Index scan with equals; null arguments are skipped by the first test, and at most one entry
     * is removed since duplicates are never stored.
     */
    public void unregisterISkinChangeRefreshEventListener(EventInterfaceContract.ISkinChangeRefreshEventListener skinChangeRefreshEventListener) {

        if (skinChangeRefreshEventListener != null && skinChangeRefreshEventListenerList.size() > 0) {
            for (int i = 0; i < skinChangeRefreshEventListenerList.size(); i++) {
                if (skinChangeRefreshEventListener.equals(skinChangeRefreshEventListenerList.get(i))) {
                    skinChangeRefreshEventListenerList.remove(skinChangeRefreshEventListener);
                }
            }
        }
    }

    /**
     * Notifies every skin listener first, then asks a routed provider to react; the provider step
     * runs even when no listeners are registered.
     */
    public void notifyISkinChangeRefreshEventListener(SkinChangeEvent skinChangeEvent) {
        for (int i = 0; i < skinChangeRefreshEventListenerList.size(); i++) {
            skinChangeRefreshEventListenerList.get(i).notifySkinChangeRefreshEventListener(skinChangeEvent);
        }
        // Looks up the provider registered at "/snack/playWith" through ARouter on every call
        // rather than caching it.
        IPlayWithSkinProvider iPlayWithSkinProvider = (IPlayWithSkinProvider) ARouter.getInstance()
                .build("/snack/playWith").navigation();
        // Passes the application-wide context from WBContext, so the provider does not depend on
        // any particular screen.
        iPlayWithSkinProvider.triggerPlayWith(WBContext.getContext());
    }

    /**
     * Adds a square load-more listener unless null or already present.
     */
    public void registerISqureLoadMoreEventListener(EventInterfaceContract.ISqureLoadMoreEventListener sqareloadMoreEventListener) {
        if (sqareloadMoreEventListener != null && !squreLoadMoreEventListenerList.contains(sqareloadMoreEventListener)) {
            squreLoadMoreEventListenerList.add(sqareloadMoreEventListener);
        }
    }

    /**
     * Index scan by equals; removes at most one entry.
     */
    public void unregisterISqureLoadMoreEventListener(EventInterfaceContract.ISqureLoadMoreEventListener sqareloadMoreEventListener) {

        if (sqareloadMoreEventListener != null && squreLoadMoreEventListenerList.size() > 0) {
            for (int i = 0; i < squreLoadMoreEventListenerList.size(); i++) {
                if (sqareloadMoreEventListener.equals(squreLoadMoreEventListenerList.get(i))) {
                    squreLoadMoreEventListenerList.remove(sqareloadMoreEventListener);
                }
            }
        }
    }

    /**
     * Forwards the SqureLoadMoreEvent to each listener; no guard is needed because an empty list
     * runs no iterations.
     */
    public void notifyISqureLoadMoreEventListener(SqureLoadMoreEvent sqareloadMoreEvent) {
        for (int i = 0; i < squreLoadMoreEventListenerList.size(); i++) {
            squreLoadMoreEventListenerList.get(i).notifySqureLoadMoreEventListener(sqareloadMoreEvent);
        }
    }

    /**
     * Adds a scroll-to-top listener unless null or already present.
     */
    public void registerIScrollTopEventListener(EventInterfaceContract.IScrollTopEventListener scrollTopEventListener) {
        if (scrollTopEventListener != null && !scrollTopEventListenerList.contains(scrollTopEventListener)) {
            scrollTopEventListenerList.add(scrollTopEventListener);
        }
    }

    /**
     * Removes the scroll-top listener by equals; a null argument skips the scan.
     */
    public void unregisterIScrollTopEventListener(EventInterfaceContract.IScrollTopEventListener scrollTopEventListener) {
        if (scrollTopEventListener != null && scrollTopEventListenerList.size() > 0) {
            for (int i = 0; i < scrollTopEventListenerList.size(); i++) {
                if (scrollTopEventListener.equals(scrollTopEventListenerList.get(i))) {
                    scrollTopEventListenerList.remove(scrollTopEventListener);
                }
            }
        }
    }

    /**
     * Calls notifyScrollTopEventListener on each listener with the same ScrollTopEvent.
     */
    public void notifyIScrollTopEventListener(ScrollTopEvent scrollTopEvent) {
        for (int i = 0; i < scrollTopEventListenerList.size(); i++) {
            scrollTopEventListenerList.get(i).notifyScrollTopEventListener(scrollTopEvent);
        }
    }

    /**
     * Adds a game config listener unless null or already present.
     */
    public void registerIV2GameConfigListener(EventInterfaceContract.IV2GameConfigListener v2GameConfigListener) {
        if (v2GameConfigListener != null && !v2GameConfigListenerList.contains(v2GameConfigListener)) {
            v2GameConfigListenerList.add(v2GameConfigListener);
        }
    }

    /**
     * Removes the config listener; nothing happens when the list is empty.
     */
    public void unregisterIV2GameConfigListener(EventInterfaceContract.IV2GameConfigListener v2GameConfigListener) {
        if (v2GameConfigListener != null && v2GameConfigListenerList.size() > 0) {
            for (int i = 0; i < v2GameConfigListenerList.size(); i++) {
                if (v2GameConfigListener.equals(v2GameConfigListenerList.get(i))) {
                    v2GameConfigListenerList.remove(v2GameConfigListener);
                }
            }
        }
    }

    /**
     * Passes the same V2GameConfig to each listener, so a listener that mutates it affects later
     * listeners.
     */
    public void notifyIV2GameConfigListener(V2GameConfig v2GameConfig) {
        for (int i = 0; i < v2GameConfigListenerList.size(); i++) {
            v2GameConfigListenerList.get(i).notifyV2GameConfigListener(v2GameConfig);
        }
    }

    /**
     * Adds a room-id listener unless null or already present.
     */
    public void registerIGameRoomIdEventListener(EventInterfaceContract.IGameRoomIdEventListener roomIdEventListener) {
        if (roomIdEventListener != null && !gameRoomIdEventListenerList.contains(roomIdEventListener)) {
            gameRoomIdEventListenerList.add(roomIdEventListener);
        }
    }

    /**
     * Removes the room-id listener by equals.
     */
    public void unregisterIGameRoomIdEventListener(EventInterfaceContract.IGameRoomIdEventListener roomIdEventListener) {
        if (roomIdEventListener != null && gameRoomIdEventListenerList.size() > 0) {
            for (int i = 0; i < gameRoomIdEventListenerList.size(); i++) {
                if (roomIdEventListener.equals(gameRoomIdEventListenerList.get(i))) {
                    gameRoomIdEventListenerList.remove(roomIdEventListener);
                }
            }
        }
    }

    /**
     * Forwards the ValueHolder to notifyGameRoomIdEventListener on each listener.
     */
    public void notifyIGameRoomIdEventListener(ValueHolder valueHolder) {
        for (int i = 0; i < gameRoomIdEventListenerList.size(); i++) {
            gameRoomIdEventListenerList.get(i).notifyGameRoomIdEventListener(valueHolder);
        }
    }

    /**
     * Adds a multi-image exit listener unless null or already present.
     */
    public void registerIMultiImageExitEventListener(EventInterfaceContract.IMultiImageExitEventListener multiImageExitEventListener) {
        if (multiImageExitEventListener != null && !multiImageExitEventListenerList.contains(multiImageExitEventListener)) {
            multiImageExitEventListenerList.add(multiImageExitEventListener);
        }
    }

    /**
     * Index scan by equals; at most one removal.
     */
    public void unregisterIMultiImageExitEventListener(EventInterfaceContract.IMultiImageExitEventListener multiImageExitEventListener) {
        if (multiImageExitEventListener != null && multiImageExitEventListenerList.size() > 0) {
            for (int i = 0; i < multiImageExitEventListenerList.size(); i++) {
                if (multiImageExitEventListener.equals(multiImageExitEventListenerList.get(i))) {
                    multiImageExitEventListenerList.remove(multiImageExitEventListener);
                }
            }
        }
    }

    /**
     * Calls notifyMultiImageExitEventListener on each listener with the same event.
     */
    public void notifyIMultiImageExitEventListener(MultiImageExitEvent multiImageExitEvent) {
        for (int i = 0; i < multiImageExitEventListenerList.size(); i++) {
            multiImageExitEventListenerList.get(i).notifyMultiImageExitEventListener(multiImageExitEvent);
        }
    }

    /**
     * Adds a follow red-dot listener unless null or already present.
     */
    public void registerIClearFollowRedEventListener(EventInterfaceContract.IClearFollowRedEventListener clearFollowRedEventListener) {
        if (clearFollowRedEventListener != null && !clearFollowRedEventListenerList.contains(clearFollowRedEventListener)) {
            clearFollowRedEventListenerList.add(clearFollowRedEventListener);
        }
    }

    /**
     * The loop keeps counting after a removal while the list shrinks; because no second equal
     * entry exists, the remaining passes find nothing.
     */
    public void unregisterIClearFollowRedEventListener(EventInterfaceContract.IClearFollowRedEventListener clearFollowRedEventListener) {
        if (clearFollowRedEventListener != null && clearFollowRedEventListenerList.size() > 0) {
            for (int i = 0; i < clearFollowRedEventListenerList.size(); i++) {
                if (clearFollowRedEventListener.equals(clearFollowRedEventListenerList.get(i))) {
                    clearFollowRedEventListenerList.remove(clearFollowRedEventListener);
                }
            }
        }
    }

    /**
     * Forwards the ClearFollowRedEvent to each listener in registration order.
     */
    public void notifyIClearFollowRedEventListener(ClearFollowRedEvent clearFollowRedEvent) {
        for (int i = 0; i < clearFollowRedEventListenerList.size(); i++) {
            clearFollowRedEventListenerList.get(i).notifyClearFollowRedEventListener(clearFollowRedEvent);
        }
    }

    /**
     * Adds an activity control listener unless null or already present.
     */
    public void registerIActivityControllEventListener(EventInterfaceContract.IActivityControllEventListener activityControllEventListener) {
        if (activityControllEventListener != null && !activityControllEventListenerList.contains(activityControllEventListener)) {
            activityControllEventListenerList.add(activityControllEventListener);
        }
    }

    /**
     * Removes the activity control listener by equals.
     */
    public void unregisterIActivityControllEventListener(EventInterfaceContract.IActivityControllEventListener activityControllEventListener) {
        if (activityControllEventListener != null && activityControllEventListenerList.size() > 0) {
            for (int i = 0; i < activityControllEventListenerList.size(); i++) {
                if (activityControllEventListener.equals(activityControllEventListenerList.get(i))) {
                    activityControllEventListenerList.remove(activityControllEventListener);
                }
            }
        }
    }

    /**
     * Passes the ActivityControllEvent to notifyActivityControllEventListener on each listener.
     */
    public void notifyIActivityControllEventListener(ActivityControllEvent activityControllEvent) {
        for (int i = 0; i < activityControllEventListenerList.size(); i++) {
            activityControllEventListenerList.get(i).notifyActivityControllEventListener(activityControllEvent);
        }
    }

    /**
     * Adds a PK vote listener unless null or already present.
     */
    public void registerIPkVoteEventListener(EventInterfaceContract.IPkVoteEventListener pkVoteEventListener) {
        if (pkVoteEventListener != null && !pkVoteEventListenerList.contains(pkVoteEventListener)) {
            pkVoteEventListenerList.add(pkVoteEventListener);
        }
    }

    /**
     * Uses remove(Object) directly instead of a scan; the result is the same single removal.
     */
    public void unregisterIPkVoteEventListener(EventInterfaceContract.IPkVoteEventListener pkVoteEventListener) {
        if (pkVoteEventListener != null && pkVoteEventListenerList.size() > 0) {
            pkVoteEventListenerList.remove(pkVoteEventListener);
        }
    }

    /**
     * Forwards the PkVoteEventBase to each listener.
     */
    public void notifyIPkVoteEventListener(PkVoteEventBase pkVoteEvent) {
        for (int i = 0; i < pkVoteEventListenerList.size(); i++) {
            pkVoteEventListenerList.get(i).notifyPkVoteEventListener(pkVoteEvent);
        }
    }

    /**
     * Adds a like-feed listener unless null or already present.
     */
    public void registerILikeFeedEventListener(EventInterfaceContract.ILikeFeedEventListener likeFeedEventListener) {
        if (likeFeedEventListener != null && !likeFeedEventListenerList.contains(likeFeedEventListener)) {
            likeFeedEventListenerList.add(likeFeedEventListener);
        }
    }

    /**
     * Removes the like-feed listener by equals.
     */
    public void unregisterILikeFeedEventListener(EventInterfaceContract.ILikeFeedEventListener likeFeedEventListener) {
        if (likeFeedEventListener != null && likeFeedEventListenerList.size() > 0) {
            for (int i = 0; i < likeFeedEventListenerList.size(); i++) {
                if (likeFeedEventListener.equals(likeFeedEventListenerList.get(i))) {
                    likeFeedEventListenerList.remove(likeFeedEventListener);
                }
            }
        }
    }

    /**
     * Each listener's notifyMyLikeFeedEventListener is called, a callback name that differs from
     * the list's naming pattern.
     */
    public void notifyILikeFeedEventListener(LikeFeedEventBase likeFeedEvent) {
        for (int i = 0; i < likeFeedEventListenerList.size(); i++) {
            likeFeedEventListenerList.get(i).notifyMyLikeFeedEventListener(likeFeedEvent);
        }
    }

    /**
     * Adds a record-room listener unless null or already present.
     */
    public void registerIRecordRoomFinishedListener(EventInterfaceContract.IRecordRoomFinishedListener recordRoomFinishedListener) {
        if (recordRoomFinishedListener != null && !recordRoomFinishedListenerList.contains(recordRoomFinishedListener)) {
            recordRoomFinishedListenerList.add(recordRoomFinishedListener);
        }
    }

    /**
     * Removes the record-room listener by equals.
     */
    public void unregisterIRecordRoomFinishedListener(EventInterfaceContract.IRecordRoomFinishedListener recordRoomFinishedListener) {
        if (recordRoomFinishedListener != null && recordRoomFinishedListenerList.size() > 0) {
            for (int i = 0; i < recordRoomFinishedListenerList.size(); i++) {
                if (recordRoomFinishedListener.equals(recordRoomFinishedListenerList.get(i))) {
                    recordRoomFinishedListenerList.remove(recordRoomFinishedListener);
                }
            }
        }
    }

    /**
     * Passes the RecordRoomFinished object to each listener.
     */
    public void notifyIRecordRoomFinishedListener(RecordRoomFinished recordRoomFinishedEvent) {
        for (int i = 0; i < recordRoomFinishedListenerList.size(); i++) {
            recordRoomFinishedListenerList.get(i).notifyRecordRoomFinishedListener(recordRoomFinishedEvent);
        }
    }

    //关闭语音房间
    public void registerIAudioRoomCloseEventListener(EventInterfaceContract.IAudioRoomCloseEventListener audioRoomCloseEventListener) {
        // Skips null and duplicate audio-room listeners.
        if (audioRoomCloseEventListener != null && !audioRoomCloseEventListenerList.contains(audioRoomCloseEventListener)) {
            audioRoomCloseEventListenerList.add(audioRoomCloseEventListener);
        }
    }

    /**
     * Removes the audio-room listener by equals.
     */
    public void unregisterIAudioRoomCloseEventListener(EventInterfaceContract.IAudioRoomCloseEventListener audioRoomCloseEventListener) {
        if (audioRoomCloseEventListener != null && audioRoomCloseEventListenerList.size() > 0) {
            for (int i = 0; i < audioRoomCloseEventListenerList.size(); i++) {
                if (audioRoomCloseEventListener.equals(audioRoomCloseEventListenerList.get(i))) {
                    audioRoomCloseEventListenerList.remove(audioRoomCloseEventListener);
                }
            }
        }
    }

    /**
     * Forwards the AudioRoomCloseEvent to each listener in registration order.
     */
    public void notifyIAudioRoomCloseEventListener(AudioRoomCloseEvent audioRoomCloseEvent) {
        for (int i = 0; i < audioRoomCloseEventListenerList.size(); i++) {
            audioRoomCloseEventListenerList.get(i).notifyAudioRoomCloseEventListener(audioRoomCloseEvent);
        }
    }

    //关闭Audioservice
    public void registerICloseAudioFloatSeviceEventListener(EventInterfaceContract.ICloseAudioFloatSeviceEventListener closeAudioFloatSeviceEventListener) {
        // Skips null and duplicate float-service listeners.
        if (closeAudioFloatSeviceEventListener != null && !closeAudioFloatSeviceEventListenerList.contains(closeAudioFloatSeviceEventListener)) {
            closeAudioFloatSeviceEventListenerList.add(closeAudioFloatSeviceEventListener);
        }
    }

    /**
     * Removes the float-service listener by equals.
     */
    public void unregisterICloseAudioFloatSeviceEventListener(EventInterfaceContract.ICloseAudioFloatSeviceEventListener closeAudioFloatSeviceEventListener) {
        if (closeAudioFloatSeviceEventListener != null && closeAudioFloatSeviceEventListenerList.size() > 0) {
            for (int i = 0; i < closeAudioFloatSeviceEventListenerList.size(); i++) {
                if (closeAudioFloatSeviceEventListener.equals(closeAudioFloatSeviceEventListenerList.get(i))) {
                    closeAudioFloatSeviceEventListenerList.remove(closeAudioFloatSeviceEventListener);
                }
            }
        }
    }

    /**
     * The callback is notifyCloseAudioFloatServiceEventListener, spelled "Service", while the list
     * and interface use "Sevice"; implementers must use the callback's spelling.
     */
    public void notifyICloseAudioFloatSeviceEventListener(CloseAudioFloatEvent closeAudioFloatEvent) {
        for (int i = 0; i < closeAudioFloatSeviceEventListenerList.size(); i++) {
            closeAudioFloatSeviceEventListenerList.get(i).notifyCloseAudioFloatServiceEventListener(closeAudioFloatEvent);
        }
    }

    /**
     * Adds a remove-slave listener unless null or already present.
     */
    public void registerIRemoveSlaveEventListener(EventInterfaceContract.IRemoveSlaveEventListener removeSlaveEventListener) {
        if (removeSlaveEventListener != null && !removeSlaveEventListenerList.contains(removeSlaveEventListener)) {
            removeSlaveEventListenerList.add(removeSlaveEventListener);
        }
    }

    /**
     * Removes the listener by equals; a null argument skips the scan.
     */
    public void unregisterIRemoveSlaveEventListener(EventInterfaceContract.IRemoveSlaveEventListener removeSlaveEventListener) {
        if (removeSlaveEventListener != null && removeSlaveEventListenerList.size() > 0) {
            for (int i = 0; i < removeSlaveEventListenerList.size(); i++) {
                if (removeSlaveEventListener.equals(removeSlaveEventListenerList.get(i))) {
                    removeSlaveEventListenerList.remove(removeSlaveEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RemoveSlaveEvent to each listener.
     */
    public void notifyIRemoveSlaveEventListener(RemoveSlaveEvent s) {
        for (int i = 0; i < removeSlaveEventListenerList.size(); i++) {
            removeSlaveEventListenerList.get(i).notifyRemoveSlaveEventListener(s);
        }
    }

    /**
     * Adds a rob-slave listener unless null or already present.
     */
    public void registerIRobSlaveEventListener(EventInterfaceContract.IRobSlaveEventListener robSlaveEventListener) {
        if (robSlaveEventListener != null && !robSlaveEventListenerList.contains(robSlaveEventListener)) {
            robSlaveEventListenerList.add(robSlaveEventListener);
        }
    }

    /**
     * Removes the rob-slave listener by equals.
     */
    public void unregisterIRobSlaveEventListener(EventInterfaceContract.IRobSlaveEventListener robSlaveEventListener) {
        if (robSlaveEventListener != null && robSlaveEventListenerList.size() > 0) {
            for (int i = 0; i < robSlaveEventListenerList.size(); i++) {
                if (robSlaveEventListener.equals(robSlaveEventListenerList.get(i))) {
                    robSlaveEventListenerList.remove(robSlaveEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RobSlaveEvent to each listener.
     */
    public void notifyIRobSlaveEventListener(RobSlaveEvent s) {
        for (int i = 0; i < robSlaveEventListenerList.size(); i++) {
            robSlaveEventListenerList.get(i).notifyRobSlaveEventListener(s);
        }
    }

    /**
     * Adds a profile-tab listener unless null or already present.
     */
    public void registerIProfileFirstTabEventListener(EventInterfaceContract.IProfileFirstTabEventListener profileFirstTabEventListener) {
        if (profileFirstTabEventListener != null && !profileFirstTabEventListenerList.contains(profileFirstTabEventListener)) {
            profileFirstTabEventListenerList.add(profileFirstTabEventListener);
        }
    }

    /**
     * Removes the profile-tab listener by equals.
     */
    public void unregisterIProfileFirstTabEventListener(EventInterfaceContract.IProfileFirstTabEventListener profileFirstTabEventListener) {
        if (profileFirstTabEventListener != null && profileFirstTabEventListenerList.size() > 0) {
            for (int i = 0; i < profileFirstTabEventListenerList.size(); i++) {
                if (profileFirstTabEventListener.equals(profileFirstTabEventListenerList.get(i))) {
                    profileFirstTabEventListenerList.remove(profileFirstTabEventListener);
                }
            }
        }
    }

    /**
     * Passes the ProfileFirstTabEvent to each listener.
     */
    public void notifyIProfileFirstTabEventListener(ProfileFirstTabEvent profileFirstTabEvent) {
        for (int i = 0; i < profileFirstTabEventListenerList.size(); i++) {
            profileFirstTabEventListenerList.get(i).notifyProfileFirstTabEventListener(profileFirstTabEvent);
        }
    }

    /**
     * Adds a sign-in entry listener unless null or already present.
     */
    public void registerIRefreshSigninEntryEventListener(EventInterfaceContract.IRefreshSigninEntryEventListener refreshSigninEntryEventListener) {
        if (refreshSigninEntryEventListener != null && !refreshSigninEntryEventListenerList.contains(refreshSigninEntryEventListener)) {
            refreshSigninEntryEventListenerList.add(refreshSigninEntryEventListener);
        }
    }

    /**
     * Removes the sign-in entry listener by equals.
     */
    public void unregisterIRefreshSigninEntryEventListener(EventInterfaceContract.IRefreshSigninEntryEventListener refreshSigninEntryEventListener) {
        if (refreshSigninEntryEventListener != null && refreshSigninEntryEventListenerList.size() > 0) {
            for (int i = 0; i < refreshSigninEntryEventListenerList.size(); i++) {
                if (refreshSigninEntryEventListener.equals(refreshSigninEntryEventListenerList.get(i))) {
                    refreshSigninEntryEventListenerList.remove(refreshSigninEntryEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RefreshSigninEntryEvent to each listener.
     */
    public void notifyIRefreshSigninEntryEventListener(RefreshSigninEntryEvent refreshSigninEntryEvent) {
        for (int i = 0; i < refreshSigninEntryEventListenerList.size(); i++) {
            refreshSigninEntryEventListenerList.get(i).notifyRefreshSigninEntryEventListener(refreshSigninEntryEvent);
        }
    }

    /**
     * Adds to the MQTT group command list, whose notify method is the MqttGroupCMDEvent overload
     * of notifySelfRemoveFriendEventListener.
     */
    public void registerIMqttGroupCMDEventListener(EventInterfaceContract.IMqttGroupCMDEventListener mqttGroupCMDEventListener) {
        if (mqttGroupCMDEventListener != null && !mqttGroupCMDEventListenerList.contains(mqttGroupCMDEventListener)) {
            mqttGroupCMDEventListenerList.add(mqttGroupCMDEventListener);
        }
    }

    /**
     * Removes the MQTT group command listener by equals.
     */
    public void unregisterIMqttGroupCMDEventListener(EventInterfaceContract.IMqttGroupCMDEventListener mqttGroupCMDEventListener) {
        if (mqttGroupCMDEventListener != null && mqttGroupCMDEventListenerList.size() > 0) {
            for (int i = 0; i < mqttGroupCMDEventListenerList.size(); i++) {
                if (mqttGroupCMDEventListener.equals(mqttGroupCMDEventListenerList.get(i))) {
                    mqttGroupCMDEventListenerList.remove(mqttGroupCMDEventListener);
                }
            }
        }
    }


    /**
     * Passes the MQTT group command event to mqttGroupCMDEventListener on each entry; no
     * friend-provider or session work happens on this path.
     */
    public void notifySelfRemoveFriendEventListener(MqttGroupCMDEvent event) {
        for (int i = 0; i < mqttGroupCMDEventListenerList.size(); i++) {
            mqttGroupCMDEventListenerList.get(i).mqttGroupCMDEventListener(event);
        }
    }

    /**
     * Updates session state for a successful add, then notifies listeners of every outcome.
     */
    public void notifySelfAddFriendEventListener(SelfAddFriendEvent event) {
        // A null event returns before any listener is called, so listeners never receive null
        // here.
        if (event == null) {
            return;
        }
        // Only a successful add updates the session; a failed add still reaches the listeners
        // below, which must read event.success themselves.
        if (event.success) {
            // The friend uid doubles as the session id; for example uid "12345" updates native
            // session 12345 and the local row with that id.
            updateSessionValidTypeForRust(event.uid, 0);
        }
        for (int i = 0; i < selfAddFriendEventListenerList.size(); i++) {
            selfAddFriendEventListenerList.get(i).selfAddFriendEventListener(event);
        }
    }

    /**
     * Spelled regiester, and paired with unregiesterISelfAddFriendEventListener; callers must use
     * these spellings.
     */
    public void regiesterISelfAddFriendEventListener(EventInterfaceContract.ISelfAddFriendEventListener selfAddFriendEventListener) {
        if (selfAddFriendEventListener != null && !selfAddFriendEventListenerList.contains(selfAddFriendEventListener)) {
            selfAddFriendEventListenerList.add(selfAddFriendEventListener);
        }
    }

    /**
     * Removes the self-add listener by equals.
     */
    public void unregiesterISelfAddFriendEventListener(EventInterfaceContract.ISelfAddFriendEventListener selfAddFriendEventListener) {
        if (selfAddFriendEventListener != null && selfAddFriendEventListenerList.size() > 0) {
            for (int i = 0; i < selfAddFriendEventListenerList.size(); i++) {
                if (selfAddFriendEventListener.equals(selfAddFriendEventListenerList.get(i))) {
                    selfAddFriendEventListenerList.remove(selfAddFriendEventListener);
                }
            }
        }
    }

    /**
     * Removes the friend through the provider when the removal succeeded, then notifies listeners
     * regardless of outcome.
     */
    public void notifySelfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        // All three conditions must hold: a null event, a null or empty uid (TextUtils.isEmpty
        // treats both as empty) or success == false each skip the provider call.
        if (event != null && !TextUtils.isEmpty(event.uid) && event.success) {
            // Looks up the provider registered at "/friend/provider" on each call.
            IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance()
                    .build("/friend/provider").navigation();
            friendProvider.removeFriend(event.uid);
        }
        // Runs whether or not the provider was called, including for a null event, in which case
        // listeners receive null.
        for (int i = 0; i < selfRemoveFriendEventListenerList.size(); i++) {
            selfRemoveFriendEventListenerList.get(i).selfRemoveFriendEventListener(event);
        }
    }

    /**
     * Adds a self-remove listener unless null or already present.
     */
    public void registerISelfRemoveFriendEventListener(EventInterfaceContract.ISelfRemoveFriendEventListener selfRemoveFriendEventListener) {
        if (selfRemoveFriendEventListener != null && !selfRemoveFriendEventListenerList.contains(selfRemoveFriendEventListener)) {
            selfRemoveFriendEventListenerList.add(selfRemoveFriendEventListener);
        }
    }

    /**
     * Removes the self-remove listener by equals.
     */
    public void unregisterISelfRemoveFriendEventListener(EventInterfaceContract.ISelfRemoveFriendEventListener selfRemoveFriendEventListener) {
        if (selfRemoveFriendEventListener != null && selfRemoveFriendEventListenerList.size() > 0) {
            for (int i = 0; i < selfRemoveFriendEventListenerList.size(); i++) {
                if (selfRemoveFriendEventListener.equals(selfRemoveFriendEventListenerList.get(i))) {
                    selfRemoveFriendEventListenerList.remove(selfRemoveFriendEventListener);
                }
            }
        }
    }

    /**
     * Updates the session, forwards the event to ProcessMessenger, then notifies local listeners,
     * in that order.
     */
    public void notifyOtherAddFriendEventListener(OtherAddFriendEvent event) {
        // A null event stops here, so neither the session update, the forward nor the listeners
        // run.
        if (event == null) {
            return;
        }
        // Runs before the listeners, so a listener that reads the session afterwards sees the
        // updated valid type.
        updateSessionValidTypeForRust(event.userId, 0);
        // Forwards the same event object through ProcessMessenger before local listeners run.
        ProcessMessenger.getInstance().sendObjectMessage(event);
        for (int i = 0; i < otherAddFriendEventListenerList.size(); i++) {
            otherAddFriendEventListenerList.get(i).otherAddFriendEventListener(event);
        }
    }

    /**
     * Updates the session in two stores: the native IM layer through InterfaceImFfi, then the
     * local row through SessionService. A non-numeric or null sessionId makes Long.parseLong throw
     * NumberFormatException, which is logged like a ScimException and does not stop the local
     * update. The local row's message valid type is set to 0 whatever sessionType is; both callers
     * pass 0.
     */
    private void updateSessionValidTypeForRust(String sessionId, int sessionType) {
        // 更新 rust 相应会话的有效类型
        try {
            // Example: "98765" parses to 98765L and is sent with sessionType 0; "abc" fails to
            // parse, so the native call is skipped and the error is logged.
            InterfaceImFfi.syncUpdateSessionValidType(Long.parseLong(sessionId), sessionType);
        } catch (ScimException | NumberFormatException e) {
            // Logging and continuing means a native or parse failure never prevents the local
            // update or the callers' listener dispatch.
            ErrorLogger.log(e);
        }

        // A missing local session ends the method here, leaving only the native update attempt
        // done.
        Session session = SessionService.getInstance().getSessionBySessionId(sessionId, 1);
        if (session == null) {
            return;
        }
        session.setMessageValidType(0);
        // Saves the changed session through SessionService.
        SessionService.getInstance().updateSession(session);
    }

    /**
     * Adds an other-add listener unless null or already present.
     */
    public void registerIOtherAddFriendEventListener(EventInterfaceContract.IOtherAddFriendEventListener otherAddFriendEventListener) {
        if (otherAddFriendEventListener != null && !otherAddFriendEventListenerList.contains(otherAddFriendEventListener)) {
            otherAddFriendEventListenerList.add(otherAddFriendEventListener);
        }
    }

    /**
     * Removes the other-add listener by equals.
     */
    public void unregisterIOtherAddFriendEventListener(EventInterfaceContract.IOtherAddFriendEventListener otherAddFriendEventListener) {
        if (otherAddFriendEventListener != null && otherAddFriendEventListenerList.size() > 0) {
            for (int i = 0; i < otherAddFriendEventListenerList.size(); i++) {
                if (otherAddFriendEventListener.equals(otherAddFriendEventListenerList.get(i))) {
                    otherAddFriendEventListenerList.remove(otherAddFriendEventListener);
                }
            }
        }
    }

    /**
     * Forwards to ProcessMessenger first, even for a null event, then removes the friend whenever
     * userId is non-empty; no success test is made on this path.
     */
    public void notifyOtherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        ProcessMessenger.getInstance().sendObjectMessage(event);
        // Skips the provider call for a null event or a null or empty userId.
        if (event != null && !TextUtils.isEmpty(event.userId)) {
            IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance()
                    .build("/friend/provider").navigation();
            friendProvider.removeFriend(event.userId);
        }
        // Listeners are called even for a null event, and then receive null.
        for (int i = 0; i < otherRemoveFriendEventListenerList.size(); i++) {
            otherRemoveFriendEventListenerList.get(i).otherRemoveFriendEventListener(event);
        }
    }

    /**
     * Adds an other-remove listener unless null or already present.
     */
    public void registerIOtherRemoveFriendEventListener(EventInterfaceContract.IOtherRemoveFriendEventListener otherRemoveFriendEventListener) {
        if (otherRemoveFriendEventListener != null && !otherRemoveFriendEventListenerList.contains(otherRemoveFriendEventListener)) {
            otherRemoveFriendEventListenerList.add(otherRemoveFriendEventListener);
        }
    }

    /**
     * Removes the other-remove listener by equals.
     */
    public void unregisterIOtherRemoveFriendEventListener(EventInterfaceContract.IOtherRemoveFriendEventListener otherRemoveFriendEventListener) {
        if (otherRemoveFriendEventListener != null && otherRemoveFriendEventListenerList.size() > 0) {
            for (int i = 0; i < otherRemoveFriendEventListenerList.size(); i++) {
                if (otherRemoveFriendEventListener.equals(otherRemoveFriendEventListenerList.get(i))) {
                    otherRemoveFriendEventListenerList.remove(otherRemoveFriendEventListener);
                }
            }
        }
    }

    /**
     * Calls musicEventListener on each music listener with the same MusicEvent.
     */
    public void notifyMusicEventListenerListener(MusicEvent musicEvent) {
        for (int i = 0; i < musicEventListenerListenerList.size(); i++) {
            musicEventListenerListenerList.get(i).musicEventListener(musicEvent);
        }
    }

    /**
     * Adds a music listener unless null or already present.
     */
    public void registerIMusicEventListener(EventInterfaceContract.IMusicEventListener musicEventListener) {
        if (musicEventListener != null && !musicEventListenerListenerList.contains(musicEventListener)) {
            musicEventListenerListenerList.add(musicEventListener);
        }
    }

    /**
     * Removes the music listener by equals.
     */
    public void unregisterIMusicEventListener(EventInterfaceContract.IMusicEventListener musicEventListener) {
        if (musicEventListener != null && musicEventListenerListenerList.size() > 0) {
            for (int i = 0; i < musicEventListenerListenerList.size(); i++) {
                if (musicEventListener.equals(musicEventListenerListenerList.get(i))) {
                    musicEventListenerListenerList.remove(musicEventListener);
                }
            }
        }
    }

    /**
     * Forwards the TimeLimitEvent to timeLimitEventListener on each listener.
     */
    public void notifyTimeLimitEventListener(TimeLimitEvent timeLimitEvent) {
        for (int i = 0; i < timeLimitEventListenerList.size(); i++) {
            timeLimitEventListenerList.get(i).timeLimitEventListener(timeLimitEvent);
        }
    }

    /**
     * Adds a time-limit listener unless null or already present.
     */
    public void registerITimeLimitEventListener(EventInterfaceContract.ITimeLimitEventListener timeLimitEventListener) {
        if (timeLimitEventListener != null && !timeLimitEventListenerList.contains(timeLimitEventListener)) {
            timeLimitEventListenerList.add(timeLimitEventListener);
        }
    }

    /**
     * Removes the time-limit listener by equals.
     */
    public void unregisterITimeLimitEventListener(EventInterfaceContract.ITimeLimitEventListener timeLimitEventListener) {
        if (timeLimitEventListener != null && timeLimitEventListenerList.size() > 0) {
            for (int i = 0; i < timeLimitEventListenerList.size(); i++) {
                if (timeLimitEventListener.equals(timeLimitEventListenerList.get(i))) {
                    timeLimitEventListenerList.remove(timeLimitEventListener);
                }
            }
        }
    }

    /**
     * The topic listeners receive a ViewState object through topicEventListener.
     */
    public void notifyTopicEventListener(ViewState msgEvent) {
        for (int i = 0; i < topicEventListenerList.size(); i++) {
            topicEventListenerList.get(i).topicEventListener(msgEvent);
        }
    }

    /**
     * Adds a topic listener unless null or already present.
     */
    public void registerITopicEventListener(EventInterfaceContract.ITopicEventListener topicEventListener) {
        if (topicEventListener != null && !topicEventListenerList.contains(topicEventListener)) {
            topicEventListenerList.add(topicEventListener);
        }
    }

    /**
     * Removes the topic listener by equals.
     */
    public void unregisterITopicEventListener(EventInterfaceContract.ITopicEventListener topicEventListener) {
        if (topicEventListener != null && topicEventListenerList.size() > 0) {
            for (int i = 0; i < topicEventListenerList.size(); i++) {
                if (topicEventListener.equals(topicEventListenerList.get(i))) {
                    topicEventListenerList.remove(topicEventListener);
                }
            }
        }
    }

    /**
     * Forwards the CocosTextEvent to cocosTextToListEventListener on each entry.
     */
    public void notifyCocosTextToListEventListener(CocosTextEvent cocosTextEvent) {
        for (int i = 0; i < cocosTextToListEventList.size(); i++) {
            cocosTextToListEventList.get(i).cocosTextToListEventListener(cocosTextEvent);
        }
    }

    /**
     * Adds a Cocos text listener unless null or already present.
     */
    public void registerICocosTextToListEventListener(EventInterfaceContract.ICocosTextToListEventListener cocosTextToListEventListener) {
        if (cocosTextToListEventListener != null && !cocosTextToListEventList.contains(cocosTextToListEventListener)) {
            cocosTextToListEventList.add(cocosTextToListEventListener);
        }
    }

    /**
     * Removes the Cocos text listener by equals.
     */
    public void unregisterICocosTextToListEventListener(EventInterfaceContract.ICocosTextToListEventListener cocosTextToListEventListener) {
        if (cocosTextToListEventListener != null && cocosTextToListEventList.size() > 0) {
            for (int i = 0; i < cocosTextToListEventList.size(); i++) {
                if (cocosTextToListEventListener.equals(cocosTextToListEventList.get(i))) {
                    cocosTextToListEventList.remove(cocosTextToListEventListener);
                }
            }
        }
    }

    /**
     * Passes the ChatMsgEvent to each listener's eventChatMsgistener callback, whose spelling
     * implementers must match.
     */
    public void notifyEventChatMsgListener(ChatMsgEvent cocosTextEvent) {
        for (int i = 0; i < eventChatMsgList.size(); i++) {
            eventChatMsgList.get(i).eventChatMsgistener(cocosTextEvent);
        }
    }

    /**
     * Adds a chat message listener unless null or already present.
     */
    public void registerIEventChatMsgListener(EventInterfaceContract.IEventChatMsgListener eventChatMsgListener) {
        if (eventChatMsgListener != null && !eventChatMsgList.contains(eventChatMsgListener)) {
            eventChatMsgList.add(eventChatMsgListener);
        }
    }

    /**
     * Removes the chat message listener by equals.
     */
    public void unregisterIEventChatMsgListener(EventInterfaceContract.IEventChatMsgListener eventChatMsgListener) {
        if (eventChatMsgListener != null && eventChatMsgList.size() > 0) {
            for (int i = 0; i < eventChatMsgList.size(); i++) {
                if (eventChatMsgListener.equals(eventChatMsgList.get(i))) {
                    eventChatMsgList.remove(eventChatMsgListener);
                }
            }
        }
    }

    /**
     * Calls EventRealVoiceListener, a callback name starting with a capital letter, on each
     * real-voice listener.
     */
    public void notifyEventRealVoiceListener(RealVoiceEvent eventRealvoiceEvent) {
        for (int i = 0; i < eventRealVoiceList.size(); i++) {
            eventRealVoiceList.get(i).EventRealVoiceListener(eventRealvoiceEvent);
        }
    }

    /**
     * Adds a real-voice listener unless null or already present.
     */
    public void registerIEventRealVoiceListener(EventInterfaceContract.IEventRealVoiceListener eventRealVoiceListener) {
        if (eventRealVoiceListener != null && !eventRealVoiceList.contains(eventRealVoiceListener)) {
            eventRealVoiceList.add(eventRealVoiceListener);
        }
    }

    /**
     * Removes the real-voice listener by equals.
     */
    public void unregisterIEventRealVoiceListener(EventInterfaceContract.IEventRealVoiceListener eventRealVoiceListener) {
        if (eventRealVoiceListener != null && eventRealVoiceList.size() > 0) {
            for (int i = 0; i < eventRealVoiceList.size(); i++) {
                if (eventRealVoiceListener.equals(eventRealVoiceList.get(i))) {
                    eventRealVoiceList.remove(eventRealVoiceListener);
                }
            }
        }
    }

    /**
     * Forwards the NewFeedPhotoEvent to each listener.
     */
    public void notifyNewFeedPhotoEventListener(NewFeedPhotoEvent newFeedPhotoEvent) {
        for (int i = 0; i < newFeedPhotoEventListenerList.size(); i++) {
            newFeedPhotoEventListenerList.get(i).newFeedPhotoEventListener(newFeedPhotoEvent);
        }
    }

    /**
     * Adds a new-feed-photo listener unless null or already present.
     */
    public void registerINewFeedPhotoEventListener(EventInterfaceContract.INewFeedPhotoEventListener newFeedPhotoEventListener) {
        if (newFeedPhotoEventListener != null && !newFeedPhotoEventListenerList.contains(newFeedPhotoEventListener)) {
            newFeedPhotoEventListenerList.add(newFeedPhotoEventListener);
        }
    }

    /**
     * Removes the new-feed-photo listener by equals.
     */
    public void unregisterINewFeedPhotoEventListener(EventInterfaceContract.INewFeedPhotoEventListener newFeedPhotoEventListener) {
        if (newFeedPhotoEventListener != null && newFeedPhotoEventListenerList.size() > 0) {
            for (int i = 0; i < newFeedPhotoEventListenerList.size(); i++) {
                if (newFeedPhotoEventListener.equals(newFeedPhotoEventListenerList.get(i))) {
                    newFeedPhotoEventListenerList.remove(newFeedPhotoEventListener);
                }
            }
        }
    }

    /**
     * Forwards the NewFollowFeedEvent to each listener.
     */
    public void notifyNewFollowFeedEventListener(NewFollowFeedEvent newFollowFeedEvent) {
        for (int i = 0; i < newFollowFeedEventListenerList.size(); i++) {
            newFollowFeedEventListenerList.get(i).newFollowFeedEventListener(newFollowFeedEvent);
        }
    }

    /**
     * Adds a new-follow-feed listener unless null or already present.
     */
    public void registerINewFollowFeedEventListener(EventInterfaceContract.INewFollowFeedEventListener newFollowFeedEventListener) {
        if (newFollowFeedEventListener != null && !newFollowFeedEventListenerList.contains(newFollowFeedEventListener)) {
            newFollowFeedEventListenerList.add(newFollowFeedEventListener);
        }
    }

    /**
     * Removes the new-follow-feed listener by equals.
     */
    public void unregisterINewFollowFeedEventListener(EventInterfaceContract.INewFollowFeedEventListener newFollowFeedEventListener) {
        if (newFollowFeedEventListener != null && newFollowFeedEventListenerList.size() > 0) {
            for (int i = 0; i < newFollowFeedEventListenerList.size(); i++) {
                if (newFollowFeedEventListener.equals(newFollowFeedEventListenerList.get(i))) {
                    newFollowFeedEventListenerList.remove(newFollowFeedEventListener);
                }
            }
        }
    }

    /**
     * Named notifyCommon, but it walks deleteFeedEventListenerList like any other notify method
     * and calls deleteFeedEventListener.
     */
    public void notifyCommonDeleteFeedEventListener(DeleteFeedEvent deleteFeedEvent) {
        for (int i = 0; i < deleteFeedEventListenerList.size(); i++) {
            deleteFeedEventListenerList.get(i).deleteFeedEventListener(deleteFeedEvent);
        }
    }

    /**
     * Adds a delete-feed listener unless null or already present.
     */
    public void registerIDeleteFeedEventListener(EventInterfaceContract.IDeleteFeedEventListener deleteFeedEventListener) {
        if (deleteFeedEventListener != null && !deleteFeedEventListenerList.contains(deleteFeedEventListener)) {
            deleteFeedEventListenerList.add(deleteFeedEventListener);
        }
    }

    /**
     * Removes the delete-feed listener by equals.
     */
    public void unregisterIDeleteFeedEventListener(EventInterfaceContract.IDeleteFeedEventListener deleteFeedEventListener) {
        if (deleteFeedEventListener != null && deleteFeedEventListenerList.size() > 0) {
            for (int i = 0; i < deleteFeedEventListenerList.size(); i++) {
                if (deleteFeedEventListener.equals(deleteFeedEventListenerList.get(i))) {
                    deleteFeedEventListenerList.remove(deleteFeedEventListener);
                }
            }
        }
    }

    /**
     * Forwards the LikeCommEvent to likeCommEventListener on each listener.
     */
    public void notifyLikeCommEventListener(LikeCommEvent likeCommEvent) {
        for (int i = 0; i < likeCommEventListenerList.size(); i++) {
            likeCommEventListenerList.get(i).likeCommEventListener(likeCommEvent);
        }
    }

    /**
     * Registered as registerILikeEventListener although it stores ILikeCommEventListener objects;
     * the like-feed list uses a different method.
     */
    public void registerILikeEventListener(EventInterfaceContract.ILikeCommEventListener likeCommEventListener) {
        if (likeCommEventListener != null && !likeCommEventListenerList.contains(likeCommEventListener)) {
            likeCommEventListenerList.add(likeCommEventListener);
        }
    }

    /**
     * Removes the comment-like listener by equals.
     */
    public void unregisterILikeEventListener(EventInterfaceContract.ILikeCommEventListener likeCommEventListener) {
        if (likeCommEventListener != null && likeCommEventListenerList.size() > 0) {
            for (int i = 0; i < likeCommEventListenerList.size(); i++) {
                if (likeCommEventListener.equals(likeCommEventListenerList.get(i))) {
                    likeCommEventListenerList.remove(likeCommEventListener);
                }
            }
        }
    }

    /**
     * Forwards the FastCommentItemEvent to each listener.
     */
    public void notifyNotifyFastCommentitemEventListener(FastCommentItemEvent notifyFastCommentitemEvent) {
        for (int i = 0; i < notifyFastCommentitemEventListenerList.size(); i++) {
            notifyFastCommentitemEventListenerList.get(i).notifyFastCommentitemEventListener(notifyFastCommentitemEvent);
        }
    }

    /**
     * Adds a fast-comment listener unless null or already present.
     */
    public void registerINotifyFastCommentitemEventListener(EventInterfaceContract.INotifyFastCommentitemEventListener notifyFastCommentitemEventListener) {
        if (notifyFastCommentitemEventListener != null && !notifyFastCommentitemEventListenerList.contains(notifyFastCommentitemEventListener)) {
            notifyFastCommentitemEventListenerList.add(notifyFastCommentitemEventListener);
        }
    }

    /**
     * Removes the fast-comment listener by equals.
     */
    public void unregisterINotifyFastCommentitemEventListener(EventInterfaceContract.INotifyFastCommentitemEventListener notifyFastCommentitemEventListener) {
        if (notifyFastCommentitemEventListener != null && notifyFastCommentitemEventListenerList.size() > 0) {
            for (int i = 0; i < notifyFastCommentitemEventListenerList.size(); i++) {
                if (notifyFastCommentitemEventListener.equals(notifyFastCommentitemEventListenerList.get(i))) {
                    notifyFastCommentitemEventListenerList.remove(notifyFastCommentitemEventListener);
                }
            }
        }
    }

    /**
     * The hot-comment like listeners receive a BaseMarker object.
     */
    public void notifyFeedHotCommLikeEventListener(BaseMarker feedHotCommLikeEvent) {
        for (int i = 0; i < feedHotCommLikeEventListenerList.size(); i++) {
            feedHotCommLikeEventListenerList.get(i).notifyFeedHotCommLikeEventListener(feedHotCommLikeEvent);
        }
    }

    /**
     * Adds a hot-comment like listener unless null or already present.
     */
    public void registerIFeedHotCommLikeEventListener(EventInterfaceContract.IFeedHotCommLikeEventListener feedHotCommLikeEventListener) {
        if (feedHotCommLikeEventListener != null && !feedHotCommLikeEventListenerList.contains(feedHotCommLikeEventListener)) {
            feedHotCommLikeEventListenerList.add(feedHotCommLikeEventListener);
        }
    }

    /**
     * Removes the hot-comment like listener by equals.
     */
    public void unregisterIFeedHotCommLikeEventListener(EventInterfaceContract.IFeedHotCommLikeEventListener feedHotCommLikeEventListener) {
        if (feedHotCommLikeEventListener != null && feedHotCommLikeEventListenerList.size() > 0) {
            for (int i = 0; i < feedHotCommLikeEventListenerList.size(); i++) {
                if (feedHotCommLikeEventListener.equals(feedHotCommLikeEventListenerList.get(i))) {
                    feedHotCommLikeEventListenerList.remove(feedHotCommLikeEventListener);
                }
            }
        }
    }

    /**
     * Forwards the DismissTipsEvent to each listener.
     */
    public void notifyDismissTipsEventListener(DismissTipsEvent dismissTipsEvent) {
        for (int i = 0; i < dismissTipsEventListenerList.size(); i++) {
            dismissTipsEventListenerList.get(i).notifyDismissTipsEventListener(dismissTipsEvent);
        }
    }

    /**
     * Adds a dismiss-tips listener unless null or already present.
     */
    public void registerIDismissTipsEventListener(EventInterfaceContract.IDismissTipsEventListener dismissTipsEventListener) {
        if (dismissTipsEventListener != null && !dismissTipsEventListenerList.contains(dismissTipsEventListener)) {
            dismissTipsEventListenerList.add(dismissTipsEventListener);
        }
    }

    /**
     * Removes the dismiss-tips listener by equals.
     */
    public void unregisterIDismissTipsEventListener(EventInterfaceContract.IDismissTipsEventListener dismissTipsEventListener) {
        if (dismissTipsEventListener != null && dismissTipsEventListenerList.size() > 0) {
            for (int i = 0; i < dismissTipsEventListenerList.size(); i++) {
                if (dismissTipsEventListener.equals(dismissTipsEventListenerList.get(i))) {
                    dismissTipsEventListenerList.remove(dismissTipsEventListener);
                }
            }
        }
    }

    /**
     * Passes the FollowTopicEventBase to each topic-follow listener.
     */
    public void notifyFollowTopicEventListener(FollowTopicEventBase topicEvent) {
        for (int i = 0; i < followTopicEventListenerList.size(); i++) {
            followTopicEventListenerList.get(i).notifyFollowTopicEventListener(topicEvent);
        }
    }

    /**
     * Adds a topic-follow listener unless null or already present.
     */
    public void registerIFollowTopicEventListener(EventInterfaceContract.IFollowTopicEventListener followTopicEventListener) {
        if (followTopicEventListener != null && !followTopicEventListenerList.contains(followTopicEventListener)) {
            followTopicEventListenerList.add(followTopicEventListener);
        }
    }

    /**
     * Removes the topic-follow listener by equals.
     */
    public void unregisterIFollowTopicEventListener(EventInterfaceContract.IFollowTopicEventListener followTopicEventListener) {
        if (followTopicEventListener != null && followTopicEventListenerList.size() > 0) {
            for (int i = 0; i < followTopicEventListenerList.size(); i++) {
                if (followTopicEventListener.equals(followTopicEventListenerList.get(i))) {
                    followTopicEventListenerList.remove(followTopicEventListener);
                }
            }
        }
    }

    /**
     * Forwards the MessageEvent to notifyMessageEventListener on each listener.
     */
    public void notifyMessageEventListener(MessageEvent messageEvent) {
        for (int i = 0; i < messageEventListenerList.size(); i++) {
            messageEventListenerList.get(i).notifyMessageEventListener(messageEvent);
        }
    }

    /**
     * Adds a message listener unless null or already present.
     */
    public void registerIMessageEventListener(EventInterfaceContract.IMessageEventListener messageEventListener) {
        if (messageEventListener != null && !messageEventListenerList.contains(messageEventListener)) {
            messageEventListenerList.add(messageEventListener);
        }
    }

    /**
     * Removes the message listener by equals.
     */
    public void unregisterIMessageEventListener(EventInterfaceContract.IMessageEventListener messageEventListener) {
        if (messageEventListener != null && messageEventListenerList.size() > 0) {
            for (int i = 0; i < messageEventListenerList.size(); i++) {
                if (messageEventListener.equals(messageEventListenerList.get(i))) {
                    messageEventListenerList.remove(messageEventListener);
                }
            }
        }
    }

    /**
     * Forwards the OrientationEvent to each listener.
     */
    public void notifyOrientationEventListener(OrientationEvent orientationEvent) {
        for (int i = 0; i < orientationEventListenerList.size(); i++) {
            orientationEventListenerList.get(i).notifyOrientationEventListener(orientationEvent);
        }
    }

    /**
     * Adds an orientation listener unless null or already present.
     */
    public void registerIOrientationEventListener(EventInterfaceContract.IOrientationEventListener orientationEventListener) {
        if (orientationEventListener != null && !orientationEventListenerList.contains(orientationEventListener)) {
            orientationEventListenerList.add(orientationEventListener);
        }
    }

    /**
     * Removes the orientation listener by equals.
     */
    public void unregisterIOrientationEventListener(EventInterfaceContract.IOrientationEventListener orientationEventListener) {
        if (orientationEventListener != null && orientationEventListenerList.size() > 0) {
            for (int i = 0; i < orientationEventListenerList.size(); i++) {
                if (orientationEventListener.equals(orientationEventListenerList.get(i))) {
                    orientationEventListenerList.remove(orientationEventListener);
                }
            }
        }
    }

    /**
     * Passes the FollowTopicFeedEventBase to each listener; this list is separate from the
     * topic-follow list above.
     */
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase topicFeedEvent) {
        for (int i = 0; i < followTopicFeedEventListenerList.size(); i++) {
            followTopicFeedEventListenerList.get(i).notifyFollowTopicFeedEventListener(topicFeedEvent);
        }
    }

    /**
     * Adds a topic-feed follow listener unless null or already present.
     */
    public void registerIFollowTopicFeedEventListener(EventInterfaceContract.IFollowTopicFeedEventListener followTopicFeedEventListener) {
        if (followTopicFeedEventListener != null && !followTopicFeedEventListenerList.contains(followTopicFeedEventListener)) {
            followTopicFeedEventListenerList.add(followTopicFeedEventListener);
        }
    }

    /**
     * Removes the topic-feed follow listener by equals.
     */
    public void unregisterIFollowTopicFeedEventListener(EventInterfaceContract.IFollowTopicFeedEventListener followTopicFeedEventListener) {
        if (followTopicFeedEventListener != null && followTopicFeedEventListenerList.size() > 0) {
            for (int i = 0; i < followTopicFeedEventListenerList.size(); i++) {
                if (followTopicFeedEventListener.equals(followTopicFeedEventListenerList.get(i))) {
                    followTopicFeedEventListenerList.remove(followTopicFeedEventListener);
                }
            }
        }
    }

    /**
     * Each listener's notifyIHideFeedPhotoEventListener callback receives the event.
     */
    public void notifyHideFeedPhotoEventListener(HideFeedPhotoEvent hideFeedPhotoEvent) {
        for (int i = 0; i < hideFeedPhotoEventListenerList.size(); i++) {
            hideFeedPhotoEventListenerList.get(i).notifyIHideFeedPhotoEventListener(hideFeedPhotoEvent);
        }
    }

    /**
     * Adds a hide-photo listener unless null or already present.
     */
    public void registerIHideFeedPhotoEventListener(EventInterfaceContract.IHideFeedPhotoEventListener hideFeedPhotoEventListener) {
        if (hideFeedPhotoEventListener != null && !hideFeedPhotoEventListenerList.contains(hideFeedPhotoEventListener)) {
            hideFeedPhotoEventListenerList.add(hideFeedPhotoEventListener);
        }
    }

    /**
     * Removes the hide-photo listener by equals.
     */
    public void unregisterIHideFeedPhotoEventListener(EventInterfaceContract.IHideFeedPhotoEventListener hideFeedPhotoEventListener) {
        if (hideFeedPhotoEventListener != null && hideFeedPhotoEventListenerList.size() > 0) {
            for (int i = 0; i < hideFeedPhotoEventListenerList.size(); i++) {
                if (hideFeedPhotoEventListener.equals(hideFeedPhotoEventListenerList.get(i))) {
                    hideFeedPhotoEventListenerList.remove(hideFeedPhotoEventListener);
                }
            }
        }
    }

    /**
     * Passes the FeedRefreshEvent to notifyClearNoticeEventListener on each entry.
     */
    public void notifyIClearNoticeEventListener(FeedRefreshEvent clearNoticeEvent) {
        for (int i = 0; i < clearNoticeEventListenerList.size(); i++) {
            clearNoticeEventListenerList.get(i).notifyClearNoticeEventListener(clearNoticeEvent);
        }
    }

    /**
     * Adds a clear-notice listener unless null or already present.
     */
    public void registerIClearNoticeEventListener(EventInterfaceContract.IClearNoticeEventListener clearNoticeEventListener) {
        if (clearNoticeEventListener != null && !clearNoticeEventListenerList.contains(clearNoticeEventListener)) {
            clearNoticeEventListenerList.add(clearNoticeEventListener);
        }
    }

    /**
     * Removes the clear-notice listener by equals.
     */
    public void unregisterIClearNoticeEventListener(EventInterfaceContract.IClearNoticeEventListener clearNoticeEventListener) {
        if (clearNoticeEventListener != null && clearNoticeEventListenerList.size() > 0) {
            for (int i = 0; i < clearNoticeEventListenerList.size(); i++) {
                if (clearNoticeEventListener.equals(clearNoticeEventListenerList.get(i))) {
                    clearNoticeEventListenerList.remove(clearNoticeEventListener);
                }
            }
        }
    }

    /**
     * Forwards the PublishFeedEventBase to each listener; EventPublishFeed objects use a different
     * list and method.
     */
    public void notifyIPublishFeedEventListener(PublishFeedEventBase publishFeedEvent) {
        for (int i = 0; i < publishFeedEventListenerList.size(); i++) {
            publishFeedEventListenerList.get(i).notifyPublishFeedEventListener(publishFeedEvent);
        }
    }

    /**
     * Adds a publish-feed listener unless null or already present.
     */
    public void registerIPublishFeedEventListener(EventInterfaceContract.IPublishFeedEventListener publishFeedEventListener) {
        if (publishFeedEventListener != null && !publishFeedEventListenerList.contains(publishFeedEventListener)) {
            publishFeedEventListenerList.add(publishFeedEventListener);
        }
    }

    /**
     * Removes the publish-feed listener by equals.
     */
    public void unregisterIPublishFeedEventListener(EventInterfaceContract.IPublishFeedEventListener publishFeedEventListener) {
        if (publishFeedEventListener != null && publishFeedEventListenerList.size() > 0) {
            for (int i = 0; i < publishFeedEventListenerList.size(); i++) {
                if (publishFeedEventListener.equals(publishFeedEventListenerList.get(i))) {
                    publishFeedEventListenerList.remove(publishFeedEventListener);
                }
            }
        }
    }

    /**
     * Forwards the CommentModelEvent to each listener.
     */
    public void notifyICommentModelListener(CommentModelEvent commentModelEvent) {
        for (int i = 0; i < commentModelListenerList.size(); i++) {
            commentModelListenerList.get(i).notifyCommentModelListener(commentModelEvent);
        }
    }

    /**
     * Adds a comment-model listener unless null or already present.
     */
    public void registerICommentModelListener(EventInterfaceContract.ICommentModelListener commentModelListener) {
        if (commentModelListener != null && !commentModelListenerList.contains(commentModelListener)) {
            commentModelListenerList.add(commentModelListener);
        }
    }

    /**
     * Removes the comment-model listener by equals.
     */
    public void unregisterICommentModelListener(EventInterfaceContract.ICommentModelListener commentModelListener) {
        if (commentModelListener != null && commentModelListenerList.size() > 0) {
            for (int i = 0; i < commentModelListenerList.size(); i++) {
                if (commentModelListener.equals(commentModelListenerList.get(i))) {
                    commentModelListenerList.remove(commentModelListener);
                }
            }
        }
    }

    /**
     * Forwards the RefreshSessionListEvent to each listener.
     */
    public void notifyIRefreshSessionListEventListener(RefreshSessionListEvent refreshSessionListEvent) {
        for (int i = 0; i < refreshSessionListEventListenerList.size(); i++) {
            refreshSessionListEventListenerList.get(i).notifyRefreshSessionListEventListener(refreshSessionListEvent);
        }
    }

    /**
     * Adds a session-list listener unless null or already present.
     */
    public void registerIRefreshSessionListEventListener(EventInterfaceContract.IRefreshSessionListEventListener refreshSessionListEventListener) {
        if (refreshSessionListEventListener != null && !refreshSessionListEventListenerList.contains(refreshSessionListEventListener)) {
            refreshSessionListEventListenerList.add(refreshSessionListEventListener);
        }
    }

    /**
     * Removes the session-list listener by equals.
     */
    public void unregisterIRefreshSessionListEventListener(EventInterfaceContract.IRefreshSessionListEventListener refreshSessionListEventListener) {
        if (refreshSessionListEventListener != null && refreshSessionListEventListenerList.size() > 0) {
            for (int i = 0; i < refreshSessionListEventListenerList.size(); i++) {
                if (refreshSessionListEventListener.equals(refreshSessionListEventListenerList.get(i))) {
                    refreshSessionListEventListenerList.remove(refreshSessionListEventListener);
                }
            }
        }
    }

    /**
     * Forwards the FavoriateEmojiEvent to each listener.
     */
    public void notifyIFavoriateEmojiEventListener(FavoriateEmojiEvent favoriateEmojiEvent) {
        for (int i = 0; i < favoriateEmojiEventListenerListenerList.size(); i++) {
            favoriateEmojiEventListenerListenerList.get(i).notifyFavoriateEmojiEventListener(favoriateEmojiEvent);
        }
    }

    /**
     * Adds an emoji listener unless null or already present.
     */
    public void registerIFavoriateEmojiEventListener(EventInterfaceContract.IFavoriateEmojiEventListener favoriateEmojiEventListener) {
        if (favoriateEmojiEventListener != null && !favoriateEmojiEventListenerListenerList.contains(favoriateEmojiEventListener)) {
            favoriateEmojiEventListenerListenerList.add(favoriateEmojiEventListener);
        }
    }

    /**
     * Removes the emoji listener by equals.
     */
    public void unregisterIFavoriateEmojiEventListener(EventInterfaceContract.IFavoriateEmojiEventListener favoriateEmojiEventListener) {
        if (favoriateEmojiEventListener != null && favoriateEmojiEventListenerListenerList.size() > 0) {
            for (int i = 0; i < favoriateEmojiEventListenerListenerList.size(); i++) {
                if (favoriateEmojiEventListener.equals(favoriateEmojiEventListenerListenerList.get(i))) {
                    favoriateEmojiEventListenerListenerList.remove(favoriateEmojiEventListener);
                }
            }
        }
    }

    /**
     * Passes a BaseEvent to each favor-preview listener; the refresh-data list takes the same type
     * through its own method.
     */
    public void notifyIFavorPreviewEventListener(BaseEvent favorPreviewEvent) {
        for (int i = 0; i < favorPreviewEventListenerList.size(); i++) {
            favorPreviewEventListenerList.get(i).notifyFavorPreviewEventListener(favorPreviewEvent);
        }
    }

    /**
     * Adds a favor-preview listener unless null or already present.
     */
    public void registerIFavorPreviewEventListener(EventInterfaceContract.IFavorPreviewEventListener favorPreviewEventListener) {
        if (favorPreviewEventListener != null && !favorPreviewEventListenerList.contains(favorPreviewEventListener)) {
            favorPreviewEventListenerList.add(favorPreviewEventListener);
        }
    }

    /**
     * Removes the favor-preview listener by equals.
     */
    public void unregisterIFavorPreviewEventListener(EventInterfaceContract.IFavorPreviewEventListener favorPreviewEventListener) {
        if (favorPreviewEventListener != null && favorPreviewEventListenerList.size() > 0) {
            for (int i = 0; i < favorPreviewEventListenerList.size(); i++) {
                if (favorPreviewEventListener.equals(favorPreviewEventListenerList.get(i))) {
                    favorPreviewEventListenerList.remove(favorPreviewEventListener);
                }
            }
        }
    }

    /**
     * The select-user listeners receive ShareTargetParams objects.
     */
    public void notifyISelectUserEventListener(ShareTargetParams selectUserEvent) {
        for (int i = 0; i < selectUserEventListenerList.size(); i++) {
            selectUserEventListenerList.get(i).notifySelectUserEventListener(selectUserEvent);
        }
    }

    /**
     * Name ends in ListenerListener; it stores ISelectUserEventListener objects on
     * selectUserEventListenerList.
     */
    public void registerISelectUserEventListenerListener(EventInterfaceContract.ISelectUserEventListener selectUserEventListener) {
        if (selectUserEventListener != null && !selectUserEventListenerList.contains(selectUserEventListener)) {
            selectUserEventListenerList.add(selectUserEventListener);
        }
    }

    /**
     * Removes the select-user listener by equals.
     */
    public void unregisterISelectUserEventListenerListener(EventInterfaceContract.ISelectUserEventListener selectUserEventListener) {
        if (selectUserEventListener != null && selectUserEventListenerList.size() > 0) {
            for (int i = 0; i < selectUserEventListenerList.size(); i++) {
                if (selectUserEventListener.equals(selectUserEventListenerList.get(i))) {
                    selectUserEventListenerList.remove(selectUserEventListener);
                }
            }
        }
    }

    /**
     * Forwards the ChangeGroupInfoEvent to each listener.
     */
    public void notifyIChangeGroupInfoEventListener(ChangeGroupInfoEvent changeGroupInfoEvent) {
        for (int i = 0; i < changeGroupInfoEventListenerList.size(); i++) {
            changeGroupInfoEventListenerList.get(i).notifyChangeGroupInfoEventListener(changeGroupInfoEvent);
        }
    }

    /**
     * Adds a group-info listener unless null or already present.
     */
    public void registerIChangeGroupInfoEventListener(EventInterfaceContract.IChangeGroupInfoEventListener changeGroupInfoEventListener) {
        if (changeGroupInfoEventListener != null && !changeGroupInfoEventListenerList.contains(changeGroupInfoEventListener)) {
            changeGroupInfoEventListenerList.add(changeGroupInfoEventListener);
        }
    }

    /**
     * Removes the group-info listener by equals.
     */
    public void unregisterIChangeGroupInfoEventListener(EventInterfaceContract.IChangeGroupInfoEventListener changeGroupInfoEventListener) {
        if (changeGroupInfoEventListener != null && changeGroupInfoEventListenerList.size() > 0) {
            for (int i = 0; i < changeGroupInfoEventListenerList.size(); i++) {
                if (changeGroupInfoEventListener.equals(changeGroupInfoEventListenerList.get(i))) {
                    changeGroupInfoEventListenerList.remove(changeGroupInfoEventListener);
                }
            }
        }
    }

    /**
     * Forwards the QuitGroupEvent to each listener.
     */
    public void notifyIQuitGroupEventListener(QuitGroupEvent quitGroupEvent) {
        for (int i = 0; i < quitGroupEventListenerList.size(); i++) {
            quitGroupEventListenerList.get(i).notifyQuitGroupEventListener(quitGroupEvent);
        }
    }

    /**
     * Adds a quit-group listener unless null or already present.
     */
    public void registerIQuitGroupEventListener(EventInterfaceContract.IQuitGroupEventListener quitGroupEventListener) {
        if (quitGroupEventListener != null && !quitGroupEventListenerList.contains(quitGroupEventListener)) {
            quitGroupEventListenerList.add(quitGroupEventListener);
        }
    }

    /**
     * Removes the quit-group listener by equals.
     */
    public void unregisterIQuitGroupEventListener(EventInterfaceContract.IQuitGroupEventListener quitGroupEventListener) {
        if (quitGroupEventListener != null && quitGroupEventListenerList.size() > 0) {
            for (int i = 0; i < quitGroupEventListenerList.size(); i++) {
                if (quitGroupEventListener.equals(quitGroupEventListenerList.get(i))) {
                    quitGroupEventListenerList.remove(quitGroupEventListener);
                }
            }
        }
    }

    /**
     * Forwards the FlowerActionEvent to each listener.
     */
    public void notifyIFlowerActionEventListener(FlowerActionEvent flowerActionEvent) {
        for (int i = 0; i < flowerActionEventListenerList.size(); i++) {
            flowerActionEventListenerList.get(i).notifyFlowerActionEventListener(flowerActionEvent);
        }
    }

    /**
     * Adds a flower-action listener unless null or already present.
     */
    public void registerIFlowerActionEventListener(EventInterfaceContract.IFlowerActionEventListener flowerActionEventListener) {
        if (flowerActionEventListener != null && !flowerActionEventListenerList.contains(flowerActionEventListener)) {
            flowerActionEventListenerList.add(flowerActionEventListener);
        }
    }

    /**
     * Removes the flower-action listener by equals.
     */
    public void unregisterIFlowerActionEventListener(EventInterfaceContract.IFlowerActionEventListener flowerActionEventListener) {
        if (flowerActionEventListener != null && flowerActionEventListenerList.size() > 0) {
            for (int i = 0; i < flowerActionEventListenerList.size(); i++) {
                if (flowerActionEventListener.equals(flowerActionEventListenerList.get(i))) {
                    flowerActionEventListenerList.remove(flowerActionEventListener);
                }
            }
        }
    }

    /**
     * Dispatches a QuitRoomEvent to the back-room list, calling notifyBackRoomEventListener on
     * each entry.
     */
    public void notifyIQuitRoomEventListener(QuitRoomEvent backRoomEvent) {
        for (int i = 0; i < backRoomEventListenerList.size(); i++) {
            backRoomEventListenerList.get(i).notifyBackRoomEventListener(backRoomEvent);
        }
    }

    /**
     * Adds a back-room listener, reached through notifyIQuitRoomEventListener.
     */
    public void registerIBackRoomEventListener(EventInterfaceContract.IBackRoomEventListener backRoomEventListener) {
        if (backRoomEventListener != null && !backRoomEventListenerList.contains(backRoomEventListener)) {
            backRoomEventListenerList.add(backRoomEventListener);
        }
    }

    /**
     * Removes the back-room listener by equals.
     */
    public void unregisterIBackRoomEventListener(EventInterfaceContract.IBackRoomEventListener backRoomEventListener) {
        if (backRoomEventListener != null && backRoomEventListenerList.size() > 0) {
            for (int i = 0; i < backRoomEventListenerList.size(); i++) {
                if (backRoomEventListener.equals(backRoomEventListenerList.get(i))) {
                    backRoomEventListenerList.remove(backRoomEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RoomPositionEvent to each listener.
     */
    public void notifyIRoomPositionEventListener(RoomPositionEvent roomPositionEvent) {
        for (int i = 0; i < roomPositionEventListenerList.size(); i++) {
            roomPositionEventListenerList.get(i).notifyRoomPositionEventListener(roomPositionEvent);
        }
    }

    /**
     * Adds a room-position listener unless null or already present.
     */
    public void registerIRoomPositionEventListener(EventInterfaceContract.IRoomPositionEventListener roomPositionEventListener) {
        if (roomPositionEventListener != null && !roomPositionEventListenerList.contains(roomPositionEventListener)) {
            roomPositionEventListenerList.add(roomPositionEventListener);
        }
    }

    /**
     * Removes the room-position listener by equals.
     */
    public void unregisterIRoomPositionEventListener(EventInterfaceContract.IRoomPositionEventListener roomPositionEventListener) {
        if (roomPositionEventListener != null && roomPositionEventListenerList.size() > 0) {
            for (int i = 0; i < roomPositionEventListenerList.size(); i++) {
                if (roomPositionEventListener.equals(roomPositionEventListenerList.get(i))) {
                    roomPositionEventListenerList.remove(roomPositionEventListener);
                }
            }
        }
    }

    /**
     * Passes the RoomRefreshEvent, held in a parameter named like a position event, to each
     * room-refresh listener.
     */
    public void notifyIRoomRefreshEventListener(RoomRefreshEvent mRoomPositionEvent) {
        for (int i = 0; i < roomRefreshEventListenerList.size(); i++) {
            roomRefreshEventListenerList.get(i).notifyRoomRefreshEventListener(mRoomPositionEvent);
        }
    }

    /**
     * Adds a room-refresh listener unless null or already present.
     */
    public void registerIRoomRefreshEventListener(EventInterfaceContract.IRoomRefreshEventListener roomRefreshEventListener) {
        if (roomRefreshEventListener != null && !roomRefreshEventListenerList.contains(roomRefreshEventListener)) {
            roomRefreshEventListenerList.add(roomRefreshEventListener);
        }
    }

    /**
     * Removes the room-refresh listener by equals.
     */
    public void unregisterIRoomRefreshEventListener(EventInterfaceContract.IRoomRefreshEventListener roomRefreshEventListener) {
        if (roomRefreshEventListener != null && roomRefreshEventListenerList.size() > 0) {
            for (int i = 0; i < roomRefreshEventListenerList.size(); i++) {
                if (roomRefreshEventListener.equals(roomRefreshEventListenerList.get(i))) {
                    roomRefreshEventListenerList.remove(roomRefreshEventListener);
                }
            }
        }
    }

    /**
     * Forwards the MqttRevMessageEvent to each listener.
     */
    public void notifyIMqttRevMessageEventListener(MqttRevMessageEvent mqttRevMessageEvent) {
        for (int i = 0; i < mqttRevMessageEventListenerList.size(); i++) {
            mqttRevMessageEventListenerList.get(i).notifyMqttRevMessageEventListener(mqttRevMessageEvent);
        }
    }

    /**
     * Adds an MQTT message listener unless null or already present.
     */
    public void registerIMqttRevMessageEventListener(EventInterfaceContract.IMqttRevMessageEventListener mqttRevMessageEventListener) {
        if (mqttRevMessageEventListener != null && !mqttRevMessageEventListenerList.contains(mqttRevMessageEventListener)) {
            mqttRevMessageEventListenerList.add(mqttRevMessageEventListener);
        }
    }

    /**
     * Removes the MQTT message listener by equals.
     */
    public void unregisterIMqttRevMessageEventListener(EventInterfaceContract.IMqttRevMessageEventListener mqttRevMessageEventListener) {
        if (mqttRevMessageEventListener != null && mqttRevMessageEventListenerList.size() > 0) {
            for (int i = 0; i < mqttRevMessageEventListenerList.size(); i++) {
                if (mqttRevMessageEventListener.equals(mqttRevMessageEventListenerList.get(i))) {
                    mqttRevMessageEventListenerList.remove(mqttRevMessageEventListener);
                }
            }
        }
    }

    /**
     * Forwards the EventAddFriend object to each listener; unlike the self-add and other-add
     * paths, no session or provider work happens first.
     */
    public void notifyIEventAddFriendListener(EventAddFriend eventAddFriendEvent) {
        for (int i = 0; i < eventAddFriendListenerList.size(); i++) {
            eventAddFriendListenerList.get(i).notifyEventAddFriendListener(eventAddFriendEvent);
        }
    }

    /**
     * Adds an add-friend event listener unless null or already present.
     */
    public void registerIEventAddFriendListener(EventInterfaceContract.IEventAddFriendListener eventAddFriendListener) {
        if (eventAddFriendListener != null && !eventAddFriendListenerList.contains(eventAddFriendListener)) {
            eventAddFriendListenerList.add(eventAddFriendListener);
        }
    }

    /**
     * Removes the add-friend event listener by equals.
     */
    public void unregisterIEventAddFriendListener(EventInterfaceContract.IEventAddFriendListener eventAddFriendListener) {
        if (eventAddFriendListener != null && eventAddFriendListenerList.size() > 0) {
            for (int i = 0; i < eventAddFriendListenerList.size(); i++) {
                if (eventAddFriendListener.equals(eventAddFriendListenerList.get(i))) {
                    eventAddFriendListenerList.remove(eventAddFriendListener);
                }
            }
        }
    }

    /**
     * The position listeners receive a NamedBase object.
     */
    public void notifyIReceivePositionEventListener(NamedBase receivePositionEvent) {
        for (int i = 0; i < receivePositionEventListenerList.size(); i++) {
            receivePositionEventListenerList.get(i).notifyReceivePositionEventListener(receivePositionEvent);
        }
    }

    /**
     * Adds a receive-position listener unless null or already present.
     */
    public void registerIReceivePositionEventListener(EventInterfaceContract.IReceivePositionEventListener receivePositionEventListener) {
        if (receivePositionEventListener != null && !receivePositionEventListenerList.contains(receivePositionEventListener)) {
            receivePositionEventListenerList.add(receivePositionEventListener);
        }
    }

    /**
     * Removes the receive-position listener by equals.
     */
    public void unregisterIReceivePositionEventListener(EventInterfaceContract.IReceivePositionEventListener receivePositionEventListener) {
        if (receivePositionEventListener != null && receivePositionEventListenerList.size() > 0) {
            for (int i = 0; i < receivePositionEventListenerList.size(); i++) {
                if (receivePositionEventListener.equals(receivePositionEventListenerList.get(i))) {
                    receivePositionEventListenerList.remove(receivePositionEventListener);
                }
            }
        }
    }

    /**
     * Forwards the BattleSingleMatchEvent to each listener.
     */
    public void notifyIBattleSingleMatchEventListener(BattleSingleMatchEvent battleSingleMatchEvent) {
        for (int i = 0; i < battleSingleMatchEventListenerList.size(); i++) {
            battleSingleMatchEventListenerList.get(i).notifyBattleSingleMatchEventListener(battleSingleMatchEvent);
        }
    }

    /**
     * Adds a match listener unless null or already present.
     */
    public void registerIBattleSingleMatchEventListener(EventInterfaceContract.IBattleSingleMatchEventListener battleSingleMatchEventListener) {
        if (battleSingleMatchEventListener != null && !battleSingleMatchEventListenerList.contains(battleSingleMatchEventListener)) {
            battleSingleMatchEventListenerList.add(battleSingleMatchEventListener);
        }
    }

    /**
     * Removes the match listener by equals.
     */
    public void unregisterIBattleSingleMatchEventListener(EventInterfaceContract.IBattleSingleMatchEventListener battleSingleMatchEventListener) {
        if (battleSingleMatchEventListener != null && battleSingleMatchEventListenerList.size() > 0) {
            for (int i = 0; i < battleSingleMatchEventListenerList.size(); i++) {
                if (battleSingleMatchEventListener.equals(battleSingleMatchEventListenerList.get(i))) {
                    battleSingleMatchEventListenerList.remove(battleSingleMatchEventListener);
                }
            }
        }
    }

    /**
     * Forwards the EventClickTelestration to each listener.
     */
    public void notifyIEventClickTelestrationListener(EventClickTelestration eventClickTelestrationEvent) {
        for (int i = 0; i < eventClickTelestrationListenerList.size(); i++) {
            eventClickTelestrationListenerList.get(i).notifyEventClickTelestrationListener(eventClickTelestrationEvent);
        }
    }

    /**
     * Adds a telestration click listener unless null or already present.
     */
    public void registerIEventClickTelestrationListener(EventInterfaceContract.IEventClickTelestrationListener eventClickTelestrationListener) {
        if (eventClickTelestrationListener != null && !eventClickTelestrationListenerList.contains(eventClickTelestrationListener)) {
            eventClickTelestrationListenerList.add(eventClickTelestrationListener);
        }
    }

    /**
     * Removes the telestration click listener by equals.
     */
    public void unregisterIEventClickTelestrationListener(EventInterfaceContract.IEventClickTelestrationListener eventClickTelestrationListener) {
        if (eventClickTelestrationListener != null && eventClickTelestrationListenerList.size() > 0) {
            for (int i = 0; i < eventClickTelestrationListenerList.size(); i++) {
                if (eventClickTelestrationListener.equals(eventClickTelestrationListenerList.get(i))) {
                    eventClickTelestrationListenerList.remove(eventClickTelestrationListener);
                }
            }
        }
    }

    /**
     * Forwards the HideUserPanelEvent to each listener.
     */
    public void notifyIEventHideUserPanelListener(HideUserPanelEvent eventHidePanelEvent) {
        for (int i = 0; i < eventHideUserPanelListenerList.size(); i++) {
            eventHideUserPanelListenerList.get(i).notifyEventHideUserPanelListener(eventHidePanelEvent);
        }
    }

    /**
     * Adds a user-panel listener unless null or already present.
     */
    public void registerIEventHideUserPanelListener(EventInterfaceContract.IEventHideUserPanelListener eventHidePanelListener) {
        if (eventHidePanelListener != null && !eventHideUserPanelListenerList.contains(eventHidePanelListener)) {
            eventHideUserPanelListenerList.add(eventHidePanelListener);
        }
    }

    /**
     * Removes the user-panel listener by equals.
     */
    public void unregisterIEventHideUserPanelListener(EventInterfaceContract.IEventHideUserPanelListener eventHidePanelListener) {
        if (eventHidePanelListener != null && eventHideUserPanelListenerList.size() > 0) {
            for (int i = 0; i < eventHideUserPanelListenerList.size(); i++) {
                if (eventHidePanelListener.equals(eventHideUserPanelListenerList.get(i))) {
                    eventHideUserPanelListenerList.remove(eventHidePanelListener);
                }
            }
        }
    }

    /**
     * Passes the ExpressionBean to each listener.
     */
    public void notifyIExpressionBeanListener(ExpressionBean expressionBeanEvent) {
        for (int i = 0; i < expressionBeanListenerList.size(); i++) {
            expressionBeanListenerList.get(i).notifyExpressionBeanListener(expressionBeanEvent);
        }
    }

    /**
     * Adds an expression listener unless null or already present.
     */
    public void registerIExpressionBeanListener(EventInterfaceContract.IExpressionBeanListener expressionBeanListener) {
        if (expressionBeanListener != null && !expressionBeanListenerList.contains(expressionBeanListener)) {
            expressionBeanListenerList.add(expressionBeanListener);
        }
    }

    /**
     * Removes the expression listener by equals.
     */
    public void unregisterIExpressionBeanListener(EventInterfaceContract.IExpressionBeanListener expressionBeanListener) {
        if (expressionBeanListener != null && expressionBeanListenerList.size() > 0) {
            for (int i = 0; i < expressionBeanListenerList.size(); i++) {
                if (expressionBeanListener.equals(expressionBeanListenerList.get(i))) {
                    expressionBeanListenerList.remove(expressionBeanListener);
                }
            }
        }
    }

    /**
     * Forwards the EventRefreshChatListHeight to each listener.
     */
    public void notifyIEventRefreshChatListHeightListener(EventRefreshChatListHeight eventRefreshChatListHeightEvent) {
        for (int i = 0; i < eventRefreshChatListHeightListenerList.size(); i++) {
            eventRefreshChatListHeightListenerList.get(i).notifyEventRefreshChatListHeightListener(eventRefreshChatListHeightEvent);
        }
    }

    /**
     * Adds a chat-list height listener unless null or already present.
     */
    public void registerIEventRefreshChatListHeightListener(EventInterfaceContract.IEventRefreshChatListHeightListener eventRefreshChatListHeightListener) {
        if (eventRefreshChatListHeightListener != null && !eventRefreshChatListHeightListenerList.contains(eventRefreshChatListHeightListener)) {
            eventRefreshChatListHeightListenerList.add(eventRefreshChatListHeightListener);
        }
    }

    /**
     * Removes the chat-list height listener by equals.
     */
    public void unregisterIEventRefreshChatListHeightListener(EventInterfaceContract.IEventRefreshChatListHeightListener eventRefreshChatListHeightListener) {
        if (eventRefreshChatListHeightListener != null && eventRefreshChatListHeightListenerList.size() > 0) {
            for (int i = 0; i < eventRefreshChatListHeightListenerList.size(); i++) {
                if (eventRefreshChatListHeightListener.equals(eventRefreshChatListHeightListenerList.get(i))) {
                    eventRefreshChatListHeightListenerList.remove(eventRefreshChatListHeightListener);
                }
            }
        }
    }

    /**
     * Passes the InviteEventBase to each game invite listener.
     */
    public void notifyIGameInviteEventListener(InviteEventBase gameInviteEvent) {
        for (int i = 0; i < gameInviteEventListenerList.size(); i++) {
            gameInviteEventListenerList.get(i).notifyGameInviteEventListener(gameInviteEvent);
        }
    }

    /**
     * Adds a game invite listener unless null or already present.
     */
    public void registerIGameInviteEventListener(EventInterfaceContract.IGameInviteEventListener gameInviteEventListener) {
        if (gameInviteEventListener != null && !gameInviteEventListenerList.contains(gameInviteEventListener)) {
            gameInviteEventListenerList.add(gameInviteEventListener);
        }
    }

    /**
     * Removes the game invite listener by equals.
     */
    public void unregisterIGameInviteEventListener(EventInterfaceContract.IGameInviteEventListener gameInviteEventListener) {
        if (gameInviteEventListener != null && gameInviteEventListenerList.size() > 0) {
            for (int i = 0; i < gameInviteEventListenerList.size(); i++) {
                if (gameInviteEventListener.equals(gameInviteEventListenerList.get(i))) {
                    gameInviteEventListenerList.remove(gameInviteEventListener);
                }
            }
        }
    }

    /**
     * Forwards the FollowEvent to each listener.
     */
    public void notifyIFollowEventListener(FollowEvent followEvent) {
        for (int i = 0; i < followEventListenerList.size(); i++) {
            followEventListenerList.get(i).notifyFollowEventListener(followEvent);
        }
    }

    /**
     * Adds a follow listener unless null or already present.
     */
    public void registerIFollowEventListener(EventInterfaceContract.IFollowEventListener followEventListener) {
        if (followEventListener != null && !followEventListenerList.contains(followEventListener)) {
            followEventListenerList.add(followEventListener);
        }
    }

    /**
     * Removes the follow listener by equals.
     */
    public void unregisterIFollowEventListener(EventInterfaceContract.IFollowEventListener followEventListener) {
        if (followEventListener != null && followEventListenerList.size() > 0) {
            for (int i = 0; i < followEventListenerList.size(); i++) {
                if (followEventListener.equals(followEventListenerList.get(i))) {
                    followEventListenerList.remove(followEventListener);
                }
            }
        }
    }

    /**
     * The player listeners receive a SentinelMarker object through notifyUserPlayerBeanListener.
     */
    public void notifyIUserPlayerBeanListener(SentinelMarker userPlayerBeanEvent) {
        for (int i = 0; i < userPlayerBeanListenerList.size(); i++) {
            userPlayerBeanListenerList.get(i).notifyUserPlayerBeanListener(userPlayerBeanEvent);
        }
    }

    /**
     * Adds a player listener unless null or already present.
     */
    public void registerIUserPlayerBeanListener(EventInterfaceContract.IUserPlayerBeanListener userPlayerBeanListener) {
        if (userPlayerBeanListener != null && !userPlayerBeanListenerList.contains(userPlayerBeanListener)) {
            userPlayerBeanListenerList.add(userPlayerBeanListener);
        }
    }

    /**
     * Removes the player listener by equals.
     */
    public void unregisterIUserPlayerBeanListener(EventInterfaceContract.IUserPlayerBeanListener userPlayerBeanListener) {
        if (userPlayerBeanListener != null && userPlayerBeanListenerList.size() > 0) {
            for (int i = 0; i < userPlayerBeanListenerList.size(); i++) {
                if (userPlayerBeanListener.equals(userPlayerBeanListenerList.get(i))) {
                    userPlayerBeanListenerList.remove(userPlayerBeanListener);
                }
            }
        }
    }

    /**
     * Forwards the EventLongClick to each listener.
     */
    public void notifyIEventLongClickListener(EventLongClick eventLongClickevent) {
        for (int i = 0; i < eventLongClickList.size(); i++) {
            eventLongClickList.get(i).notifyEventLongClickListener(eventLongClickevent);
        }
    }

    /**
     * Adds a long-click listener unless null or already present.
     */
    public void registerIEventLongClickListener(EventInterfaceContract.IEventLongClickListener eventLongClickListener) {
        if (eventLongClickListener != null && !eventLongClickList.contains(eventLongClickListener)) {
            eventLongClickList.add(eventLongClickListener);
        }
    }

    /**
     * Removes the long-click listener by equals.
     */
    public void unregisterIEventLongClickListener(EventInterfaceContract.IEventLongClickListener eventLongClickListener) {
        if (eventLongClickListener != null && eventLongClickList.size() > 0) {
            for (int i = 0; i < eventLongClickList.size(); i++) {
                if (eventLongClickListener.equals(eventLongClickList.get(i))) {
                    eventLongClickList.remove(eventLongClickListener);
                }
            }
        }
    }

    /**
     * Passes the SendRoseBean to each listener.
     */
    public void notifyISendRoseBeanListener(SendRoseBean sendRoseBeanEvent) {
        for (int i = 0; i < sendRoseBeanList.size(); i++) {
            sendRoseBeanList.get(i).notifySendRoseBeanListener(sendRoseBeanEvent);
        }
    }

    /**
     * Adds a rose listener unless null or already present.
     */
    public void registerISendRoseBeanListener(EventInterfaceContract.ISendRoseBeanListener sendRoseBeanListener) {
        if (sendRoseBeanListener != null && !sendRoseBeanList.contains(sendRoseBeanListener)) {
            sendRoseBeanList.add(sendRoseBeanListener);
        }
    }

    /**
     * Removes the rose listener by equals.
     */
    public void unregisterISendRoseBeanListener(EventInterfaceContract.ISendRoseBeanListener sendRoseBeanListener) {
        if (sendRoseBeanListener != null && sendRoseBeanList.size() > 0) {
            for (int i = 0; i < sendRoseBeanList.size(); i++) {
                if (sendRoseBeanListener.equals(sendRoseBeanList.get(i))) {
                    sendRoseBeanList.remove(sendRoseBeanListener);
                }
            }
        }
    }

    /**
     * Forwards the EventActivityResult to each listener; every registered listener sees every
     * result, so each must filter by its own criteria.
     */
    public void notifyIEventActivityResultListener(EventActivityResult eventActivityResultEvent) {
        for (int i = 0; i < eventActivityResultListenerList.size(); i++) {
            eventActivityResultListenerList.get(i).notifyEventActivityResultListener(eventActivityResultEvent);
        }
    }

    /**
     * Adds an activity-result listener unless null or already present.
     */
    public void registerIEventActivityResultListener(EventInterfaceContract.IEventActivityResultListener eventActivityResultListener) {
        if (eventActivityResultListener != null && !eventActivityResultListenerList.contains(eventActivityResultListener)) {
            eventActivityResultListenerList.add(eventActivityResultListener);
        }
    }

    /**
     * Removes the activity-result listener by equals.
     */
    public void unregisterIEventActivityResultListener(EventInterfaceContract.IEventActivityResultListener eventActivityResultListener) {
        if (eventActivityResultListener != null && eventActivityResultListenerList.size() > 0) {
            for (int i = 0; i < eventActivityResultListenerList.size(); i++) {
                if (eventActivityResultListener.equals(eventActivityResultListenerList.get(i))) {
                    eventActivityResultListenerList.remove(eventActivityResultListener);
                }
            }
        }
    }

    /**
     * Handles EventPublishFeed objects on a list separate from the PublishFeedEventBase notifier.
     */
    public void notifyIEventPublishFeedListener(EventPublishFeed eventPublishFeedEvent) {
        for (int i = 0; i < eventPublishFeedListenerList.size(); i++) {
            eventPublishFeedListenerList.get(i).notifyEventPublishFeedListener(eventPublishFeedEvent);
        }
    }

    /**
     * Adds an EventPublishFeed listener unless null or already present.
     */
    public void registerIEventPublishFeedListener(EventInterfaceContract.IEventPublishFeedListener eventPublishFeedListener) {
        if (eventPublishFeedListener != null && !eventPublishFeedListenerList.contains(eventPublishFeedListener)) {
            eventPublishFeedListenerList.add(eventPublishFeedListener);
        }
    }

    /**
     * Removes the EventPublishFeed listener by equals.
     */
    public void unregisterIEventPublishFeedListener(EventInterfaceContract.IEventPublishFeedListener eventPublishFeedListener) {
        if (eventPublishFeedListener != null && eventPublishFeedListenerList.size() > 0) {
            for (int i = 0; i < eventPublishFeedListenerList.size(); i++) {
                if (eventPublishFeedListener.equals(eventPublishFeedListenerList.get(i))) {
                    eventPublishFeedListenerList.remove(eventPublishFeedListener);
                }
            }
        }
    }

    /**
     * Forwards the EventUpdateScore to each listener.
     */
    public void notifyIEventUpdateScoreListener(EventUpdateScore eventUpdateScoreEvent) {
        for (int i = 0; i < eventUpdateScoreListenerList.size(); i++) {
            eventUpdateScoreListenerList.get(i).notifyEventUpdateScoreListener(eventUpdateScoreEvent);
        }
    }

    /**
     * Adds a score listener unless null or already present.
     */
    public void registerIEventUpdateScoreListener(EventInterfaceContract.IEventUpdateScoreListener eventUpdateScoreListener) {
        if (eventUpdateScoreListener != null && !eventUpdateScoreListenerList.contains(eventUpdateScoreListener)) {
            eventUpdateScoreListenerList.add(eventUpdateScoreListener);
        }
    }

    /**
     * Removes the score listener by equals.
     */
    public void unregisterIEventUpdateScoreListener(EventInterfaceContract.IEventUpdateScoreListener eventUpdateScoreListener) {
        if (eventUpdateScoreListener != null && eventUpdateScoreListenerList.size() > 0) {
            for (int i = 0; i < eventUpdateScoreListenerList.size(); i++) {
                if (eventUpdateScoreListener.equals(eventUpdateScoreListenerList.get(i))) {
                    eventUpdateScoreListenerList.remove(eventUpdateScoreListener);
                }
            }
        }
    }

    /**
     * Forwards the BindPhoneEvent to each listener.
     */
    public void notifyIBindPhoneEventListener(BindPhoneEvent bindPhoneEvent) {
        for (int i = 0; i < bindPhoneEventListenerList.size(); i++) {
            bindPhoneEventListenerList.get(i).notifyBindPhoneEventListener(bindPhoneEvent);
        }
    }

    /**
     * Adds a bind-phone listener unless null or already present.
     */
    public void registerIBindPhoneEventListener(EventInterfaceContract.IBindPhoneEventListener bindPhoneEventListener) {
        if (bindPhoneEventListener != null && !bindPhoneEventListenerList.contains(bindPhoneEventListener)) {
            bindPhoneEventListenerList.add(bindPhoneEventListener);
        }
    }

    /**
     * Removes the bind-phone listener by equals.
     */
    public void unregisterIBindPhoneEventListener(EventInterfaceContract.IBindPhoneEventListener bindPhoneEventListener) {
        if (bindPhoneEventListener != null && bindPhoneEventListenerList.size() > 0) {
            for (int i = 0; i < bindPhoneEventListenerList.size(); i++) {
                if (bindPhoneEventListener.equals(bindPhoneEventListenerList.get(i))) {
                    bindPhoneEventListenerList.remove(bindPhoneEventListener);
                }
            }
        }
    }

    /**
     * Forwards the LoginEvent to each listener; username login events use their own list below.
     */
    public void notifyILoginEventListener(LoginEvent loginEvent) {
        for (int i = 0; i < loginEventListenerList.size(); i++) {
            loginEventListenerList.get(i).notifyLoginEventListener(loginEvent);
        }
    }

    /**
     * Adds a login listener unless null or already present.
     */
    public void registerILoginEventListener(EventInterfaceContract.ILoginEventListener loginEventListener) {
        if (loginEventListener != null && !loginEventListenerList.contains(loginEventListener)) {
            loginEventListenerList.add(loginEventListener);
        }
    }

    /**
     * Removes the login listener by equals.
     */
    public void unregisterILoginEventListener(EventInterfaceContract.ILoginEventListener loginEventListener) {
        if (loginEventListener != null && loginEventListenerList.size() > 0) {
            for (int i = 0; i < loginEventListenerList.size(); i++) {
                if (loginEventListener.equals(loginEventListenerList.get(i))) {
                    loginEventListenerList.remove(loginEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RegisterEvent to each listener.
     */
    public void notifyIRegisterEventListener(RegisterEvent registerEvent) {
        for (int i = 0; i < registerEventListenerList.size(); i++) {
            registerEventListenerList.get(i).notifyRegisterEventListener(registerEvent);
        }
    }

    /**
     * Adds a listener for RegisterEvent; the method name joins "register" with the event name.
     */
    public void registerIRegisterEventListener(EventInterfaceContract.IRegisterEventListener registerEventListener) {
        if (registerEventListener != null && !registerEventListenerList.contains(registerEventListener)) {
            registerEventListenerList.add(registerEventListener);
        }
    }

    /**
     * Removes the RegisterEvent listener by equals.
     */
    public void unregisterIRegisterEventListener(EventInterfaceContract.IRegisterEventListener registerEventListener) {
        if (registerEventListener != null && registerEventListenerList.size() > 0) {
            for (int i = 0; i < registerEventListenerList.size(); i++) {
                if (registerEventListener.equals(registerEventListenerList.get(i))) {
                    registerEventListenerList.remove(registerEventListener);
                }
            }
        }
    }

    /**
     * Forwards the UsernameLoginEvent to each listener.
     */
    public void notifyIUsernameLoginEventListener(UsernameLoginEvent usernameLoginEvent) {
        for (int i = 0; i < usernameLoginEventListenerList.size(); i++) {
            usernameLoginEventListenerList.get(i).notifyUsernameLoginEventListener(usernameLoginEvent);
        }
    }

    /**
     * Adds a username-login listener unless null or already present.
     */
    public void registerIUsernameLoginEventListener(EventInterfaceContract.IUsernameLoginEventListener usernameLoginEventListener) {
        if (usernameLoginEventListener != null && !usernameLoginEventListenerList.contains(usernameLoginEventListener)) {
            usernameLoginEventListenerList.add(usernameLoginEventListener);
        }
    }

    /**
     * Removes the username-login listener by equals.
     */
    public void unregisterIUsernameLoginEventListener(EventInterfaceContract.IUsernameLoginEventListener usernameLoginEventListener) {
        if (usernameLoginEventListener != null && usernameLoginEventListenerList.size() > 0) {
            for (int i = 0; i < usernameLoginEventListenerList.size(); i++) {
                if (usernameLoginEventListener.equals(usernameLoginEventListenerList.get(i))) {
                    usernameLoginEventListenerList.remove(usernameLoginEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RoomDialogEvent to each listener.
     */
    public void notifyIRoomDialogEventListener(RoomDialogEvent roomDialogEvent) {
        for (int i = 0; i < roomDialogEventListenerList.size(); i++) {
            roomDialogEventListenerList.get(i).notifyRoomDialogEventListener(roomDialogEvent);
        }
    }

    /**
     * Adds a room-dialog listener unless null or already present.
     */
    public void registerIRoomDialogEventListener(EventInterfaceContract.IRoomDialogEventListener roomDialogEventListener) {
        if (roomDialogEventListener != null && !roomDialogEventListenerList.contains(roomDialogEventListener)) {
            roomDialogEventListenerList.add(roomDialogEventListener);
        }
    }

    /**
     * Removes the room-dialog listener by equals.
     */
    public void unregisterIRoomDialogEventListener(EventInterfaceContract.IRoomDialogEventListener roomDialogEventListener) {
        if (roomDialogEventListener != null && roomDialogEventListenerList.size() > 0) {
            for (int i = 0; i < roomDialogEventListenerList.size(); i++) {
                if (roomDialogEventListener.equals(roomDialogEventListenerList.get(i))) {
                    roomDialogEventListenerList.remove(roomDialogEventListener);
                }
            }
        }
    }

    /**
     * Passes a BaseEvent to notifyRefreshDataEventListener on each refresh-data listener.
     */
    public void notifyIRefreshDataEventListener(BaseEvent refreshDataEvent) {
        for (int i = 0; i < refreshDataEventListenerList.size(); i++) {
            refreshDataEventListenerList.get(i).notifyRefreshDataEventListener(refreshDataEvent);
        }
    }

    /**
     * Adds a refresh-data listener unless null or already present.
     */
    public void registerIRefreshDataEventListener(EventInterfaceContract.IRefreshDataEventListener refreshDataEventListener) {
        if (refreshDataEventListener != null && !refreshDataEventListenerList.contains(refreshDataEventListener)) {
            refreshDataEventListenerList.add(refreshDataEventListener);
        }
    }

    /**
     * Removes the refresh-data listener by equals.
     */
    public void unregisterIRefreshDataEventListener(EventInterfaceContract.IRefreshDataEventListener refreshDataEventListener) {
        if (refreshDataEventListener != null && refreshDataEventListenerList.size() > 0) {
            for (int i = 0; i < refreshDataEventListenerList.size(); i++) {
                if (refreshDataEventListener.equals(refreshDataEventListenerList.get(i))) {
                    refreshDataEventListenerList.remove(refreshDataEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RefreshTimelineEvent to each listener.
     */
    public void notifyIRefreshTimelineEventListener(RefreshTimelineEvent refreshTimelineEvent) {
        for (int i = 0; i < refreshTimelineEventListenerList.size(); i++) {
            refreshTimelineEventListenerList.get(i).notifyRefreshTimelineEventListener(refreshTimelineEvent);
        }
    }

    /**
     * Adds a timeline listener unless null or already present.
     */
    public void registerIRefreshTimelineEventListener(EventInterfaceContract.IRefreshTimelineEventListener refreshTimelineEventListener) {
        if (refreshTimelineEventListener != null && !refreshTimelineEventListenerList.contains(refreshTimelineEventListener)) {
            refreshTimelineEventListenerList.add(refreshTimelineEventListener);
        }
    }

    /**
     * Removes the timeline listener by equals.
     */
    public void unregisterIRefreshTimelineEventListener(EventInterfaceContract.IRefreshTimelineEventListener refreshTimelineEventListener) {
        if (refreshTimelineEventListener != null && refreshTimelineEventListenerList.size() > 0) {
            for (int i = 0; i < refreshTimelineEventListenerList.size(); i++) {
                if (refreshTimelineEventListener.equals(refreshTimelineEventListenerList.get(i))) {
                    refreshTimelineEventListenerList.remove(refreshTimelineEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RefreshSquareEvent to each listener.
     */
    public void notifyIRefreshSquareEventListener(RefreshSquareEvent refreshSquareEvent) {
        for (int i = 0; i < refreshSquareEventListenerList.size(); i++) {
            refreshSquareEventListenerList.get(i).notifyRefreshSquareEventListener(refreshSquareEvent);
        }
    }

    /**
     * Adds a square refresh listener unless null or already present.
     */
    public void registerIRefreshSquareEventListener(EventInterfaceContract.IRefreshSquareEventListener refreshSquareEventListener) {
        if (refreshSquareEventListener != null && !refreshSquareEventListenerList.contains(refreshSquareEventListener)) {
            refreshSquareEventListenerList.add(refreshSquareEventListener);
        }
    }

    /**
     * Removes the square refresh listener by equals.
     */
    public void unregisterIRefreshSquareEventListener(EventInterfaceContract.IRefreshSquareEventListener refreshSquareEventListener) {
        if (refreshSquareEventListener != null && refreshSquareEventListenerList.size() > 0) {
            for (int i = 0; i < refreshSquareEventListenerList.size(); i++) {
                if (refreshSquareEventListener.equals(refreshSquareEventListenerList.get(i))) {
                    refreshSquareEventListenerList.remove(refreshSquareEventListener);
                }
            }
        }
    }

    public void notifyRefreshLiveEventListener(RefreshLiveEvent refreshLiveEvent) {
        for (int i = 0; i < refreshLiveEventListenerList.size(); i++) {
            refreshLiveEventListenerList.get(i).notifyRefreshLiveEventListener(refreshLiveEvent);
        }
    }

    /**
     * Adds a live refresh listener unless null or already present.
     */
    public void registerRefreshLiveEventListener(EventInterfaceContract.IRefreshLiveEventListener refreshLiveEventListener) {
        if (refreshLiveEventListener != null && !refreshLiveEventListenerList.contains(refreshLiveEventListener)) {
            refreshLiveEventListenerList.add(refreshLiveEventListener);
        }
    }

    /**
     * Removes the live refresh listener by equals.
     */
    public void unregisterRefreshLiveEventListener(EventInterfaceContract.IRefreshLiveEventListener refreshLiveEventListener) {
        if (refreshLiveEventListener != null && refreshLiveEventListenerList.size() > 0) {
            for (int i = 0; i < refreshLiveEventListenerList.size(); i++) {
                if (refreshLiveEventListener.equals(refreshLiveEventListenerList.get(i))) {
                    refreshLiveEventListenerList.remove(refreshLiveEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RefreshHomePageEvent to each listener.
     */
    public void notifyIRefreshHomePageEventListener(RefreshHomePageEvent refreshHomePageEvent) {
        for (int i = 0; i < refreshHomePageEventListenerList.size(); i++) {
            refreshHomePageEventListenerList.get(i).notifyRefreshHomePageEventListener(refreshHomePageEvent);
        }
    }

    /**
     * Adds a home page listener unless null or already present.
     */
    public void registerIRefreshHomePageEventListener(EventInterfaceContract.IRefreshHomePageEventListener refreshHomePageEventListener) {
        if (refreshHomePageEventListener != null && !refreshHomePageEventListenerList.contains(refreshHomePageEventListener)) {
            refreshHomePageEventListenerList.add(refreshHomePageEventListener);
        }
    }

    /**
     * Removes the home page listener by equals.
     */
    public void unregisterIRefreshHomePageEventListener(EventInterfaceContract.IRefreshHomePageEventListener refreshHomePageEventListener) {
        if (refreshHomePageEventListener != null && refreshHomePageEventListenerList.size() > 0) {
            for (int i = 0; i < refreshHomePageEventListenerList.size(); i++) {
                if (refreshHomePageEventListener.equals(refreshHomePageEventListenerList.get(i))) {
                    refreshHomePageEventListenerList.remove(refreshHomePageEventListener);
                }
            }
        }
    }

    /**
     * The push tab listeners receive an IntHolder object.
     */
    public void notifyIPushSetTabEventListener(IntHolder pushSetTabEvent) {
        for (int i = 0; i < pushSetTabEventListenerList.size(); i++) {
            pushSetTabEventListenerList.get(i).notifyPushSetTabEventListener(pushSetTabEvent);
        }
    }

    /**
     * Adds a push tab listener unless null or already present.
     */
    public void registerIPushSetTabEventListener(EventInterfaceContract.IPushSetTabEventListener pushSetTabEventListener) {
        if (pushSetTabEventListener != null && !pushSetTabEventListenerList.contains(pushSetTabEventListener)) {
            pushSetTabEventListenerList.add(pushSetTabEventListener);
        }
    }

    /**
     * Removes the push tab listener by equals.
     */
    public void unregisterIPushSetTabEventListener(EventInterfaceContract.IPushSetTabEventListener pushSetTabEventListener) {
        if (pushSetTabEventListener != null && pushSetTabEventListenerList.size() > 0) {
            for (int i = 0; i < pushSetTabEventListenerList.size(); i++) {
                if (pushSetTabEventListener.equals(pushSetTabEventListenerList.get(i))) {
                    pushSetTabEventListenerList.remove(pushSetTabEventListener);
                }
            }
        }
    }

    /**
     * Forwards the FollowFeedEvent to each listener.
     */
    public void notifyIFollowFeedEventListener(FollowFeedEvent followFeedEventBase) {
        for (int i = 0; i < followFeedEventListenerList.size(); i++) {
            followFeedEventListenerList.get(i).notifyFollowFeedEventListener(followFeedEventBase);
        }
    }

    /**
     * Adds a follow-feed listener unless null or already present.
     */
    public void registerIFollowFeedEventListener(EventInterfaceContract.IFollowFeedEventListener followFeedEventListener) {
        if (followFeedEventListener != null && !followFeedEventListenerList.contains(followFeedEventListener)) {
            followFeedEventListenerList.add(followFeedEventListener);
        }
    }

    /**
     * Removes the follow-feed listener by equals.
     */
    public void unregisterIFollowFeedEventListener(EventInterfaceContract.IFollowFeedEventListener followFeedEventListener) {
        if (followFeedEventListener != null && followFeedEventListenerList.size() > 0) {
            for (int i = 0; i < followFeedEventListenerList.size(); i++) {
                if (followFeedEventListener.equals(followFeedEventListenerList.get(i))) {
                    followFeedEventListenerList.remove(followFeedEventListener);
                }
            }
        }
    }

    /**
     * Forwards the UpdateMoneyEvent to each listener.
     */
    public void notifyIUpdateMoneyEventListener(UpdateMoneyEvent updateMoneyEvent) {
        for (int i = 0; i < updateMoneyEventListenerList.size(); i++) {
            updateMoneyEventListenerList.get(i).notifyUpdateMoneyEventListener(updateMoneyEvent);
        }
    }

    /**
     * Adds a money listener unless null or already present.
     */
    public void registerIUpdateMoneyEventListener(EventInterfaceContract.IUpdateMoneyEventListener updateMoneyEventListener) {
        if (updateMoneyEventListener != null && !updateMoneyEventListenerList.contains(updateMoneyEventListener)) {
            updateMoneyEventListenerList.add(updateMoneyEventListener);
        }
    }

    /**
     * Removes the money listener by equals.
     */
    public void unregisterIUpdateMoneyEventListener(EventInterfaceContract.IUpdateMoneyEventListener updateMoneyEventListener) {
        if (updateMoneyEventListener != null && updateMoneyEventListenerList.size() > 0) {
            for (int i = 0; i < updateMoneyEventListenerList.size(); i++) {
                if (updateMoneyEventListener.equals(updateMoneyEventListenerList.get(i))) {
                    updateMoneyEventListenerList.remove(updateMoneyEventListener);
                }
            }
        }
    }

    /**
     * Adds an input listener unless null or already present.
     */
    public void registerIInputEventListener(EventInterfaceContract.IInputEventListener inputEventListener) {
        if (inputEventListener != null && !inputEventListenerList.contains(inputEventListener)) {
            inputEventListenerList.add(inputEventListener);
        }
    }

    /**
     * Removes the input listener by equals.
     */
    public void unregisterIInputEventListener(EventInterfaceContract.IInputEventListener inputEventListener) {
        if (inputEventListener != null && inputEventListenerList.size() > 0) {
            for (int i = 0; i < inputEventListenerList.size(); i++) {
                if (inputEventListener.equals(inputEventListenerList.get(i))) {
                    inputEventListenerList.remove(inputEventListener);
                }
            }
        }
    }

    /**
     * Forwards the InputEvent to each listener.
     */
    public void notifyIInputEventListener(InputEvent inputEvent) {
        for (int i = 0; i < inputEventListenerList.size(); i++) {
            inputEventListenerList.get(i).notifyInputEventListener(inputEvent);
        }
    }

    /**
     * Adds a user-detail listener unless null or already present.
     */
    public void registerIUserDetailRefreshEventListener(EventInterfaceContract.IUserDetailRefreshEventListener userDetailRefreshEventListener) {
        if (userDetailRefreshEventListener != null && !userDetailRefreshEventListenerList.contains(userDetailRefreshEventListener)) {
            userDetailRefreshEventListenerList.add(userDetailRefreshEventListener);
        }
    }

    /**
     * Removes the user-detail listener by equals.
     */
    public void unregisterIUserDetailRefreshEventListener(EventInterfaceContract.IUserDetailRefreshEventListener userDetailRefreshEventListener) {
        if (userDetailRefreshEventListener != null && userDetailRefreshEventListenerList.size() > 0) {
            for (int i = 0; i < userDetailRefreshEventListenerList.size(); i++) {
                if (userDetailRefreshEventListener.equals(userDetailRefreshEventListenerList.get(i))) {
                    userDetailRefreshEventListenerList.remove(userDetailRefreshEventListener);
                }
            }
        }
    }

    /**
     * Forwards the UserDetailRefreshEvent to each listener.
     */
    public void notifyIUserDetailRefreshEventListener(UserDetailRefreshEvent userDetailRefreshEvent) {
        for (int i = 0; i < userDetailRefreshEventListenerList.size(); i++) {
            userDetailRefreshEventListenerList.get(i).notifyUserDetailRefreshEventListener(userDetailRefreshEvent);
        }
    }

    /**
     * Adds a mission-list listener unless null or already present.
     */
    public void registerIRefreshMissionListEventListener(EventInterfaceContract.IRefreshMissionListEventListener refreshMissionListEventListener) {
        if (refreshMissionListEventListener != null && !refreshMissionListEventListenerList.contains(refreshMissionListEventListener)) {
            refreshMissionListEventListenerList.add(refreshMissionListEventListener);
        }
    }

    /**
     * Removes the mission-list listener by equals.
     */
    public void unregisterIRefreshMissionListEventListener(EventInterfaceContract.IRefreshMissionListEventListener refreshMissionListEventListener) {
        if (refreshMissionListEventListener != null && refreshMissionListEventListenerList.size() > 0) {
            for (int i = 0; i < refreshMissionListEventListenerList.size(); i++) {
                if (refreshMissionListEventListener.equals(refreshMissionListEventListenerList.get(i))) {
                    refreshMissionListEventListenerList.remove(refreshMissionListEventListener);
                }
            }
        }
    }

    /**
     * Forwards the RefreshMissionListEvent to each listener.
     */
    public void notifyIRefreshMissionListEventListener(RefreshMissionListEvent refreshMissionListEvent) {
        for (int i = 0; i < refreshMissionListEventListenerList.size(); i++) {
            refreshMissionListEventListenerList.get(i).notifyRefreshMissionListEventListener(refreshMissionListEvent);
        }
    }

    /**
     * Adds a title-wall listener unless null or already present.
     */
    public void registerIUpdateTitleWallListener(EventInterfaceContract.IUpdateTitleWallListener updateTitleWallListener) {
        if (updateTitleWallListener != null && !updateTitleWallListeners.contains(updateTitleWallListener)) {
            updateTitleWallListeners.add(updateTitleWallListener);
        }
    }

    /**
     * Removes the title-wall listener by equals.
     */
    public void unregisterIUpdateTitleWallListener(EventInterfaceContract.IUpdateTitleWallListener updateTitleWallListener) {
        if (updateTitleWallListener != null && updateTitleWallListeners.size() > 0) {
            for (int i = 0; i < updateTitleWallListeners.size(); i++) {
                if (updateTitleWallListener.equals(updateTitleWallListeners.get(i))) {
                    updateTitleWallListeners.remove(updateTitleWallListener);
                }
            }
        }
    }

    /**
     * Calls updateTitleWall with no argument, so listeners reload the wall from their own sources.
     */
    public void notifyIUpdateTitleWallListener() {
        for (int i = 0; i < updateTitleWallListeners.size(); i++) {
            updateTitleWallListeners.get(i).updateTitleWall();
        }
    }

    /**
     * The null test is on the list rather than the argument, so the contains check is the only
     * filter applied.
     */
    public void registerIRefreshFeedStrategyTypeListener(EventInterfaceContract.IRefreshFeedStrategyTypeListener refreshFeedStrategyTypeListener) {
        if (refreshFeedStrategyTypeListeners != null && !refreshFeedStrategyTypeListeners.contains(refreshFeedStrategyTypeListener)) {
            refreshFeedStrategyTypeListeners.add(refreshFeedStrategyTypeListener);
        }
    }

    /**
     * Removes the feed-strategy listener by equals; a null argument skips the scan.
     */
    public void unregisterIRefreshFeedStrategyTypeListener(EventInterfaceContract.IRefreshFeedStrategyTypeListener refreshFeedStrategyTypeListener) {
        if (refreshFeedStrategyTypeListener != null && refreshFeedStrategyTypeListeners.size() > 0) {
            for (int i = 0; i < refreshFeedStrategyTypeListeners.size(); i++) {
                if (refreshFeedStrategyTypeListener.equals(refreshFeedStrategyTypeListeners.get(i))) {
                    refreshFeedStrategyTypeListeners.remove(refreshFeedStrategyTypeListener);
                }
            }
        }
    }

    /**
     * Calls refreshFeedStrategyType on each listener with no argument.
     */
    public void notifyIRefreshFeedStrategyTypeListener() {
        for (int i = 0; i < refreshFeedStrategyTypeListeners.size(); i++) {
            refreshFeedStrategyTypeListeners.get(i).refreshFeedStrategyType();
        }
    }

    /**
     * Adds an invite click listener unless null or already present; the first such listener also
     * answers getInviteFriendCount.
     */
    public void registerInviteFriendListener(EventInterfaceContract.IClickInviteFriendListener clickInviteFriendListener) {
        if (clickInviteFriendListener != null && !iClickInviteFriendListeners.contains(clickInviteFriendListener)) {
            iClickInviteFriendListeners.add(clickInviteFriendListener);
        }
    }

    /**
     * Removes the invite click listener; once the first entry is removed, the next one answers
     * getInviteFriendCount.
     */
    public void unRegisterInviteFriendListener(EventInterfaceContract.IClickInviteFriendListener clickInviteFriendListener) {
        if (clickInviteFriendListener != null && iClickInviteFriendListeners != null && !iClickInviteFriendListeners.isEmpty()) {
            iClickInviteFriendListeners.remove(clickInviteFriendListener);
        }
    }

    /**
     * Returns the count of the first registered listener only, because the loop returns on its
     * first pass; with no listeners it returns 0. Example: listeners reporting 3 and then 5 give
     * 3.
     */
    public int getInviteFriendCount() {
        if (iClickInviteFriendListeners != null && !iClickInviteFriendListeners.isEmpty()) {
            for (EventInterfaceContract.IClickInviteFriendListener listener : iClickInviteFriendListeners) {
                return listener.getHaveSelectCount();
            }
        }
        return 0;
    }

    /**
     * Passes the item and selection flag to onClick on every invite listener, unlike
     * getInviteFriendCount, which asks only the first.
     */
    public void notifyInviteFriendListener(InviteFriendItem user, boolean isSelect) {
        if (iClickInviteFriendListeners != null && !iClickInviteFriendListeners.isEmpty()) {
            for (EventInterfaceContract.IClickInviteFriendListener listener : iClickInviteFriendListeners) {
                listener.onClick(user, isSelect);
            }
        }
    }

    /**
     * Adds a web dialog member listener unless null or already present.
     */
    public void registerWebDialogOpenMember(EventInterfaceContract.IH5DialogOpenMemberListener h5DialogOpenMemberListener) {
        if (h5DialogOpenMemberListener != null && !ih5DialogOpenMemberListeners.contains(h5DialogOpenMemberListener)) {
            ih5DialogOpenMemberListeners.add(h5DialogOpenMemberListener);
        }
    }

    /**
     * Removes the web dialog listener; null argument or empty list does nothing.
     */
    public void unRegisterWebDialogOpenMember(EventInterfaceContract.IH5DialogOpenMemberListener h5DialogOpenMemberListener) {
        if (h5DialogOpenMemberListener != null && ih5DialogOpenMemberListeners != null && !ih5DialogOpenMemberListeners.isEmpty()) {
            ih5DialogOpenMemberListeners.remove(h5DialogOpenMemberListener);
        }
    }

    /**
     * Forwards the flag to openMember on each listener.
     */
    public void notifyWebDialogOpenMember(boolean isOpen) {
        if (ih5DialogOpenMemberListeners != null && !ih5DialogOpenMemberListeners.isEmpty()) {
            for (EventInterfaceContract.IH5DialogOpenMemberListener listener : ih5DialogOpenMemberListeners) {
                listener.openMember(isOpen);
            }
        }
    }

    /**
     * Adds a game red-dot listener unless null or already present.
     */
    public void registerGameMessageRedDotListener(EventInterfaceContract.IGameMessageRedDotListener gameMessageRedDotListener) {
        if (gameMessageRedDotListener != null && !gameMessageRedDotListeners.contains(gameMessageRedDotListener)) {
            gameMessageRedDotListeners.add(gameMessageRedDotListener);
        }
    }

    /**
     * Removes the game red-dot listener; a null argument or empty list is ignored.
     */
    public void unRegisterGameMessageRedDotListener(EventInterfaceContract.IGameMessageRedDotListener gameMessageRedDotListener) {
        if (gameMessageRedDotListener != null && !gameMessageRedDotListeners.isEmpty()) {
            gameMessageRedDotListeners.remove(gameMessageRedDotListener);
        }
    }

    /**
     * Calls refreshGameMessage with the flag on each listener.
     */
    public void notifyGameMessageRedDot(boolean isShow) {
        if (!gameMessageRedDotListeners.isEmpty()) {
            for (EventInterfaceContract.IGameMessageRedDotListener gameMessageRedDotListener : gameMessageRedDotListeners) {
                gameMessageRedDotListener.refreshGameMessage(isShow);
            }
        }
    }

    /**
     * Forwards the PaintRefreshEventBase to each listener.
     */
    public void notifyIPaintLocalRefreshEventListener(PaintRefreshEventBase paintRefreshEventBase) {
        for (int i = 0; i < paintLocalRefreshEventListenerList.size(); i++) {
            paintLocalRefreshEventListenerList.get(i).notifyPaintLocalRefreshEventListener(paintRefreshEventBase);
        }
    }

    /**
     * Adds a paint refresh listener unless null or already present.
     */
    public void registerIPaintLocalRefreshEventListener(EventInterfaceContract.IPaintLocalRefreshEventListener paintLocalRefreshEventListener) {
        if (paintLocalRefreshEventListener != null && !paintLocalRefreshEventListenerList.contains(paintLocalRefreshEventListener)) {
            paintLocalRefreshEventListenerList.add(paintLocalRefreshEventListener);
        }
    }

    /**
     * Removes the paint refresh listener by equals.
     */
    public void unregisterIPaintLocalRefreshEventListener(EventInterfaceContract.IPaintLocalRefreshEventListener paintLocalRefreshEventListener) {
        if (paintLocalRefreshEventListener != null && paintLocalRefreshEventListenerList.size() > 0) {
            for (int i = 0; i < paintLocalRefreshEventListenerList.size(); i++) {
                if (paintLocalRefreshEventListener.equals(paintLocalRefreshEventListenerList.get(i))) {
                    paintLocalRefreshEventListenerList.remove(paintLocalRefreshEventListener);
                }
            }
        }
    }

    /**
     * Adds an enter-room listener unless null or already present.
     */
    public void registerOnEnterRoomListener(EventInterfaceContract.OnEnterRoomListener onEnterRoomListener) {
        if (onEnterRoomListener != null && !onEnterRoomListeners.contains(onEnterRoomListener)) {
            onEnterRoomListeners.add(onEnterRoomListener);
        }
    }


    /**
     * Calls onSuccess on each listener; there is no matching failure notification in this class.
     */
    public void notifyEnterRoomSucess() {
        if (onEnterRoomListeners != null && !onEnterRoomListeners.isEmpty()) {
            for (EventInterfaceContract.OnEnterRoomListener onEnterRoomListener : onEnterRoomListeners) {
                onEnterRoomListener.onSuccess();
            }
        }
    }

    /**
     * Removes the enter-room listener; null argument or empty list does nothing.
     */
    public void unRegisterOnEnterRoomListener(EventInterfaceContract.OnEnterRoomListener onEnterRoomListener) {
        if (onEnterRoomListener != null && onEnterRoomListeners != null && !onEnterRoomListeners.isEmpty()) {
            onEnterRoomListeners.remove(onEnterRoomListener);
        }
    }

    /**
     * Name repeats "On"; it adds to the onPaintPackageListener list unless the argument is null or
     * already present.
     */
    public void registerOnOnPaintPackageListener(EventInterfaceContract.OnPaintPackageListener onPaintPackageListener) {
        if (onPaintPackageListener != null && !this.onPaintPackageListener.contains(onPaintPackageListener)) {
            this.onPaintPackageListener.add(onPaintPackageListener);
        }
    }


    /**
     * Calls onPaySuccess on each paint package listener.
     */
    public void notifyPaintPackagePaySuccess() {
        if (!onPaintPackageListener.isEmpty()) {
            for (EventInterfaceContract.OnPaintPackageListener packageListener : onPaintPackageListener) {
                packageListener.onPaySuccess();
            }
        }
    }

    /**
     * Removes the paint package listener; null argument or empty list is ignored.
     */
    public void unRegisterOnPaintPackageListener(EventInterfaceContract.OnPaintPackageListener onPaintPackageListener) {
        if (onPaintPackageListener != null && !this.onPaintPackageListener.isEmpty()) {
            this.onPaintPackageListener.remove(onPaintPackageListener);
        }
    }

    /**
     * Adds a gray-mode listener unless null or already present.
     */
    public void registerOnGrayChangedListener(EventInterfaceContract.OnGrayChangedListener onGrayChangedListener) {
        if (onGrayChangedListener != null && !this.onGrayChangedListeners.contains(onGrayChangedListener)) {
            this.onGrayChangedListeners.add(onGrayChangedListener);
        }
    }


    /**
     * Forwards the flag to onGrayChanged on each listener.
     */
    public void notifyGrayChanged(boolean isGray) {
        if (!onGrayChangedListeners.isEmpty()) {
            for (EventInterfaceContract.OnGrayChangedListener onGrayChangedListener : onGrayChangedListeners) {
                onGrayChangedListener.onGrayChanged(isGray);
            }
        }
    }

    /**
     * Removes the gray-mode listener; null argument or empty list is ignored.
     */
    public void unRegisterOnGrayChangedListener(EventInterfaceContract.OnGrayChangedListener onGrayChangedListener) {
        if (onGrayChangedListener != null && !onGrayChangedListeners.isEmpty()) {
            onGrayChangedListeners.remove(onGrayChangedListener);
        }
    }

    /**
     * Forwards the flag to onDaziBellConfig on each listener.
     */
    public void notifyDaziBellConfig(boolean isFirst) {
        if (!onDaziBellConfigListeners.isEmpty()) {
            for (EventInterfaceContract.OnDaziBellConfigListener onDaziBellConfigListener : onDaziBellConfigListeners) {
                onDaziBellConfigListener.onDaziBellConfig(isFirst);
            }
        }
    }

    /**
     * The only notify method that locks its list, so it cannot overlap with
     * addOnDataChangeListener or removeOnDataChangeListener on another thread.
     */
    public void notifyDataChange() {
        // Callbacks run while the lock is held, so another thread calling add or remove waits
        // until every onChange returns. A callback that adds or removes on the same thread
        // re-enters the lock but changes the list mid-iteration, and the for-each then throws
        // ConcurrentModificationException.
        synchronized (onDataChangeListeners) {
            if (!onDataChangeListeners.isEmpty()) {
                for (EventInterfaceContract.OnDataChangeListener onDataChangeListener : onDataChangeListeners) {
                    if (onDataChangeListener != null) {
                        onDataChangeListener.onChange();
                    }
                }
            }
        }
    }

    /**
     * Takes the same lock as notifyDataChange, so an add never lands while a dispatch is iterating
     * on another thread.
     */
    public void addOnDataChangeListener(EventInterfaceContract.OnDataChangeListener onDataChangeListener) {
        synchronized (onDataChangeListeners) {
            if (onDataChangeListener != null && !onDataChangeListeners.contains(onDataChangeListener)) {
                onDataChangeListeners.add(onDataChangeListener);
            }
        }
    }

    /**
     * Takes the list lock, then removes the listener only if it is present.
     */
    public void removeOnDataChangeListener(EventInterfaceContract.OnDataChangeListener onDataChangeListener) {
        synchronized (onDataChangeListeners) {
            if (onDataChangeListener != null && onDataChangeListeners.contains(onDataChangeListener)) {
                onDataChangeListeners.remove(onDataChangeListener);
            }
        }
    }

    /**
     * Adds a bell config listener unless null or already present.
     */
    public void registerDaziBellConfigListener(EventInterfaceContract.OnDaziBellConfigListener onDaziBellConfigListener) {
        if (onDaziBellConfigListener != null && !onDaziBellConfigListeners.contains(onDaziBellConfigListener)) {
            onDaziBellConfigListeners.add(onDaziBellConfigListener);
        }
    }

    /**
     * Removes the bell config listener; null argument or empty list is ignored.
     */
    public void unRegisterDaziBellConfigListener(EventInterfaceContract.OnDaziBellConfigListener onDaziBellConfigListener) {
        if (onDaziBellConfigListener != null && !onDaziBellConfigListeners.isEmpty()) {
            onDaziBellConfigListeners.remove(onDaziBellConfigListener);
        }
    }

    /**
     * Adds a friend-list refresh listener unless null or already present.
     */
    public void registerOnFriendListRefreshCompleteListener(EventInterfaceContract.OnFriendListRefreshCompleteListener listener) {
        if (listener != null && !onFriendListRefreshCompleteListener.contains(listener)) {
            onFriendListRefreshCompleteListener.add(listener);
        }
    }

    /**
     * Removes the friend-list refresh listener; null argument or empty list is ignored.
     */
    public void unRegisterOnFriendListRefreshCompleteListener(EventInterfaceContract.OnFriendListRefreshCompleteListener listener) {
        if (listener != null && !onFriendListRefreshCompleteListener.isEmpty()) {
            onFriendListRefreshCompleteListener.remove(listener);
        }
    }

    /**
     * Calls onFriendListRefreshComplete on each listener with no argument.
     */
    public void notifyFriendListRefreshComplete() {
        if (!onFriendListRefreshCompleteListener.isEmpty()) {
            for (EventInterfaceContract.OnFriendListRefreshCompleteListener listener : onFriendListRefreshCompleteListener) {
                listener.onFriendListRefreshComplete();
            }
        }
    }

    /**
     * Adds a recall-edit listener unless null or already present.
     */
    public void registerOnMsgRecallEditListener(EventInterfaceContract.OnMsgRecallEditListener listener) {
        if (listener != null && !onMsgRecallEditListeners.contains(listener)) {
            onMsgRecallEditListeners.add(listener);
        }
    }

    /**
     * Removes the recall-edit listener; null argument or empty list is ignored.
     */
    public void unRegisterOnMsgRecallEditListener(EventInterfaceContract.OnMsgRecallEditListener listener) {
        if (listener != null && !onMsgRecallEditListeners.isEmpty()) {
            onMsgRecallEditListeners.remove(listener);
        }
    }

    /**
     * Passes the message string unchanged to onMsgRecallEdit on each listener.
     */
    public void notifyMsgRecallEdit(String message) {
        if (!onMsgRecallEditListeners.isEmpty()) {
            for (EventInterfaceContract.OnMsgRecallEditListener listener : onMsgRecallEditListeners) {
                listener.onMsgRecallEdit(message);
            }
        }
    }

    /**
     * Adds a share result listener unless null or already present.
     */
    public void registerOnNewShareCompResultListener(EventInterfaceContract.OnNewShareCompResultListener listener) {
        if (listener != null && !onNewShareCompResultListeners.contains(listener)) {
            onNewShareCompResultListeners.add(listener);
        }
    }

    /**
     * Removes the share result listener; null argument or empty list is ignored.
     */
    public void unRegisterOnNewShareCompResultListener(EventInterfaceContract.OnNewShareCompResultListener listener) {
        if (listener != null && !onNewShareCompResultListeners.isEmpty()) {
            onNewShareCompResultListeners.remove(listener);
        }
    }

    /**
     * Forwards the id and type pair unchanged to onNewShareCompResult on each listener.
     */
    public void notifyNewShareCompResult(String sId, int type) {
        if (!onNewShareCompResultListeners.isEmpty()) {
            for (EventInterfaceContract.OnNewShareCompResultListener listener : onNewShareCompResultListeners) {
                listener.onNewShareCompResult(sId, type);
            }
        }
    }

    /**
     * No null or duplicate filter here, so registering the same listener twice makes each dispatch
     * call it twice.
     */
    public void registerMusicPluginClickListener(MusicPluginClickListener listener) {
        musicPluginClickListeners.add(listener);
    }

    /**
     * Removes one occurrence of the listener; if it was registered twice, one copy remains.
     */
    public void unregisterMusicPluginClickListener(MusicPluginClickListener listener) {
        musicPluginClickListeners.remove(listener);
    }

    /**
     * For-each with no empty guard; an empty list simply makes no calls.
     */
    public void dispatchMusicPluginClicked() {
        for (MusicPluginClickListener listener : musicPluginClickListeners) {
            listener.onMusicPluginClicked();
        }
    }

    /**
     * Adds a token listener unless null or already present.
     */
    public void registerTxDeviceTokenCreatedListener(TXDeviceTokenCreatedListener listener) {
        if (listener != null && !txDeviceTokenCreatedListeners.contains(listener)) {
            txDeviceTokenCreatedListeners.add(listener);
        }
    }

    /**
     * Removes the token listener; null argument or empty list is ignored.
     */
    public void unRegisterTxDeviceTokenCreatedListener(TXDeviceTokenCreatedListener listener) {
        if (listener != null && !txDeviceTokenCreatedListeners.isEmpty()) {
            txDeviceTokenCreatedListeners.remove(listener);
        }
    }

    /**
     * Passes the token string unchanged to each listener; listeners registered after this call do
     * not receive it, since nothing stores the token here.
     */
    public void dispatchTxDeviceTokenCreated(String token) {
        for (TXDeviceTokenCreatedListener listener : txDeviceTokenCreatedListeners) {
            listener.onTxDeviceTokenCreated(token);
        }
    }

    /**
     * Adds a live-room follow listener unless null or already present.
     */
    public void registerLiveRoomFollowStateChangeListener(EventInterfaceContract.OnLiveRoomFollowStateChangeListener onLiveRoomFollowStateChangeListener) {
        if (onLiveRoomFollowStateChangeListener != null && !onLiveRoomFollowStateChangeListeners.contains(onLiveRoomFollowStateChangeListener)) {
            onLiveRoomFollowStateChangeListeners.add(onLiveRoomFollowStateChangeListener);
        }
    }


    /**
     * Forwards uid, topic and state unchanged to onFollowStateChanged on each listener.
     */
    public void notifyRoomFollowStateChanged(String uid, String topic, int state) {
        if (!onLiveRoomFollowStateChangeListeners.isEmpty()) {
            for (EventInterfaceContract.OnLiveRoomFollowStateChangeListener onLiveRoomFollowStateChangeListener : onLiveRoomFollowStateChangeListeners) {
                onLiveRoomFollowStateChangeListener.onFollowStateChanged(uid, topic, state);
            }
        }
    }

    /**
     * Removes the live-room follow listener; null argument or empty list is ignored.
     */
    public void unRegisterLiveRoomFollowStateChangeListener(EventInterfaceContract.OnLiveRoomFollowStateChangeListener onLiveRoomFollowStateChangeListener) {
        if (onLiveRoomFollowStateChangeListener != null && !onLiveRoomFollowStateChangeListeners.isEmpty()) {
            onLiveRoomFollowStateChangeListeners.remove(onLiveRoomFollowStateChangeListener);
        }
    }

    /**
     * Callback for dispatchMusicPluginClicked; it is declared in this class rather than in
     * EventInterfaceContract, so implementers refer to it through AppEventObserveManager.
     */
    public interface MusicPluginClickListener {
        void onMusicPluginClicked();
    }

    /**
     * Callback for dispatchTxDeviceTokenCreated, also declared in this class; it receives the
     * token string passed to that method.
     */
    public interface TXDeviceTokenCreatedListener {
        void onTxDeviceTokenCreated(String token);
    }
}
