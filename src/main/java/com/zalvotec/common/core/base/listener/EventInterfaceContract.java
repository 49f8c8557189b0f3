/*
 * Gathers callback contracts as nested interfaces inside one holder class, which declares no
 * fields or methods of its own and keeps no state. Most interfaces declare one method that takes
 * one event or bean object, so the code that fires a callback and the code that reacts to it share
 * only that parameter type. Every interface declares a single method except IChooseImgListener,
 * IClickInviteFriendListener, IGameAnswerScrollListener and ILoginThirdPartListener, which declare
 * two each. The single-method interfaces can be implemented with lambdas or method references, and
 * these declarations impose no call order.
 */
package com.zalvotec.common.core.base.listener;

import androidx.fragment.app.DialogFragment;

import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.protocol.event.MqttGroupCMDEvent;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import unnamed.NamedBase;
import com.zalvotec.who.voiceroom.bean.RecordRoomFinished;
import com.zalvotec.who.event.ProfileFirstTabEvent;
import com.zalvotec.who.event.BindPhoneEvent;
import unnamed.BaseEvent;
import unnamed.BaseStub;
import unnamed.BaseModel;
import unnamed.NoticeEvent;
import unnamed.RefreshHomePageEvent;
import unnamed.ViewState;
import com.zalvotec.who.event.ChangeGroupInfoEvent;
import unnamed.RefreshLiveEvent;
import unnamed.MultiImageExitEvent;
import unnamed.ClearFollowRedEvent;
import unnamed.RefreshMissionListEvent;
import com.zalvotec.who.event.ShowAvatarEvent;
import com.zalvotec.who.event.InputEvent;
import unnamed.CommentModelEvent;
import unnamed.RefreshSessionListEvent;
import unnamed.RefreshSigninEntryEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventActivityResult;
import unnamed.IntHolder;
import unnamed.TimeLimitEvent;
import unnamed.RefreshSquareEvent;
import com.zalvotec.who.event.InputPanelEvent;
import unnamed.RefreshTimelineEvent;
import unnamed.QuitRoomEvent;
import unnamed.ValueHolder;
import unnamed.DeleteFeedEvent;
import unnamed.RegisterEvent;
import unnamed.RoomDialogEvent;
import unnamed.DismissTipsEvent;
import com.zalvotec.who.event.RoomPositionEvent;
import unnamed.FeedRefreshEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventAddFriend;
import unnamed.RoomRefreshEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.event.ScrollTopEvent;
import unnamed.SoundSwitchEvent;
import unnamed.HideUserPanelEvent;
import com.zalvotec.who.nativegame.nativegame.model.SendRoseBean;
import com.zalvotec.who.nativegame.nativegame.event.EventLongClick;
import unnamed.PublishFeedEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventPublishFeed;
import unnamed.SkinChangeEvent;
import unnamed.ChatMsgEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventRefreshChatListHeight;
import unnamed.SqureLoadMoreEvent;
import com.zalvotec.who.nativegame.nativegame.event.EventUpdateScore;
import unnamed.TrackEvent;
import com.zalvotec.who.event.UpdateMoneyEvent;
import com.zalvotec.who.event.FavorPreviewEvent;
import unnamed.PublishFeedEventBase;
import com.zalvotec.who.event.FavoriateEmojiEvent;
import unnamed.UserDetailRefreshEvent;
import unnamed.RealVoiceEvent;
import unnamed.BaseMarker;
import unnamed.SentinelMarker;
import unnamed.MusicEvent;
import unnamed.FlowerActionEvent;
import unnamed.UsernameLoginEvent;
import unnamed.NamedCountValue;
import unnamed.InviteFriendItem;
import unnamed.FollowEvent;
import unnamed.FollowFeedEvent;
import unnamed.AudioRoomCloseEvent;
import unnamed.FollowTopicEventBase;
import unnamed.ShareTargetParams;
import unnamed.FollowTopicFeedEventBase;
import unnamed.InviteEventBase;
import com.zalvotec.who.event.LargeRoomEvent;
import unnamed.LikeCommEvent;
import unnamed.CocosTextEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LoginEvent;
import unnamed.HideFeedPhotoEvent;
import com.zalvotec.who.Event.MessageEvent;
import com.zalvotec.who.event.MqttRevMessageEvent;
import unnamed.FastCommentItemEvent;
import unnamed.NewFeedPhotoEvent;
import unnamed.OrientationEvent;
import unnamed.NewFollowFeedEvent;
import unnamed.CloseAudioFloatEvent;
import com.zalvotec.who.Event.ActivityControllEvent;
import unnamed.PaintRefreshEventBase;
import unnamed.PkVoteEventBase;
import unnamed.RemoveSlaveEvent;
import unnamed.RobSlaveEvent;
import unnamed.PrivacyDialogEvent;
import com.zalvotec.who.nativegame.event.BattleSingleMatchEvent;
import unnamed.QuitGroupEvent;

/**
 * Nested interfaces are implicitly static, so code implements them as, for example,
 * EventInterfaceContract.ILoginEventListener without ever creating an EventInterfaceContract
 * instance.
 */
public class EventInterfaceContract {

    /**
     * Two abstract methods rule out a lambda, so an implementer must supply both; onUploadFail
     * carries no argument, so the failure arrives without any detail.
     */
    public interface IChooseImgListener {
        void onChooseImg(String path);
        void onUploadFail();
    }

    public interface IUploadImgListener {

        void oUpload(NamedCountValue value);

    }

    public interface IDismissGiftUpdateTipsListener {
        void dismissGiftTips();
    }

    public interface ISecondLevelListener {

        /**
         * Only the boolean open arrives, so the implementer learns the new state but nothing else
         * about the change.
         */
        void onTwoLevel(boolean open);
    }

    /**
     * The count comes from the implementer through getHaveSelectCount, so it has to track the
     * onClick calls it receives, each with an item and its isSelect flag, for the caller's view
     * and its own to agree.
     */
    public interface IClickInviteFriendListener {
        void onClick(InviteFriendItem itemData, boolean isSelect);
        int getHaveSelectCount();
    }

    public interface IRefreshFeedStrategyTypeListener {
        void refreshFeedStrategyType();
    }

    public interface IUpdateTitleWallListener {
        void updateTitleWall();
    }

    public interface IH5DialogOpenMemberListener {
        /**
         * ISignGetAwardListener and ISetVideoVolumeListener below share this shape, one boolean
         * named is, so what true means is settled between caller and implementer.
         */
        void openMember(boolean is);
    }

    public interface ISignGetAwardListener {
        void notifyAwardResult(boolean is);
    }

    public interface ISetVideoVolumeListener {
        void notifySetVideoVolume(boolean is);
    }

    /**
     * Lacks the Listener suffix but has the same shape as its neighbours: one method, one
     * PrivacyDialogEvent.
     */
    public interface IPrivacyDialogUpdate {
        void notifyPrivacyDialogShow(PrivacyDialogEvent event);
    }

    public interface ITrackEventListener {
        void notifyTrackEventListener(TrackEvent event);
    }

    public interface IRefreshFeedCommonListener {
        /**
         * The parameter is declared as BaseStub, so without a cast the implementer can use only
         * what BaseStub exposes.
         */
        void notifyRefreshFeedCommonListener(BaseStub event);
    }

    public interface IRefreshFeedItemEventListener {
        /**
         * Declared with BaseModel rather than a feed-specific event type, so any BaseModel subtype
         * may be passed.
         */
        void notifyRefreshFeedItemEventListener(BaseModel event);
    }

    public interface IInteractRednotListener {
        void refreshInteract(boolean is);
    }

    public interface IInteractReadRefreshListener {
        /**
         * Receives a bare int c, with no wrapper object.
         */
        void refreshRedNot(int c);
    }

    public interface IRefreshFeedRednotListener {
        void refreshFeedRedNot(boolean is);
    }

    public interface IAddDeleteGroupMemberListener {
        /**
         * Adding and deleting share one method; isAdd selects the case, so implementations branch
         * on it instead of getting separate callbacks.
         */
        void notifyAddOrDeleteGroupMember(boolean isAdd, GroupMemeber item);
    }

    public interface IUpdateGroupMemberListener {
        void notifyUpdateGroupMember(GroupMemeber item);
    }

    public interface IUpdateGroupManagerListener {
        /**
         * isAttach selects between the two cases for the given member, which uses the same
         * GroupMemeber type as the two listeners above.
         */
        void notifyUpdateGroupManager(boolean isAttach, GroupMemeber item);
    }

    public interface IFeedTranspondListener {
        void notifyDetail();
    }

    public interface IGameMessageRedDotListener{
        void refreshGameMessage(boolean is);
    }

    public interface ISetAutoInviteNullListener {
        void onSetAutoInvite(boolean flag);
    }
    public interface IApplyListener {
        /**
         * Receives an Item from the image-picking entity package, not a wrapping event object.
         */
        void onApply(Item item);
    }
    public interface IMusicEventListener {
        void musicEventListener(MusicEvent event);
    }
    public interface IFollowEventListener {
        void notifyFollowEventListener(FollowEvent event);
    }
    public interface IShowAvatarEventListener {
        void notifyShowAvatarEventListener(ShowAvatarEvent event);
    }

    /**
     * Two methods, so no lambda; an implementer must provide both startScroll and stopScroll, even
     * if one is left empty.
     */
    public interface IGameAnswerScrollListener {
        void startScroll();
        void stopScroll();
    }

    public interface ISqureLoadMoreEventListener {
        void notifySqureLoadMoreEventListener(SqureLoadMoreEvent event);
    }

    public interface IV2GameConfigListener {
        /**
         * Receives the V2GameConfig bean directly instead of an event wrapper.
         */
        void notifyV2GameConfigListener(V2GameConfig v2GameConfig);
    }

    public interface IGameRoomIdEventListener {
        /**
         * Parameter is the general ValueHolder type, not a dedicated event class.
         */
        void notifyGameRoomIdEventListener(ValueHolder event);
    }

    public interface IMultiImageExitEventListener {
        void notifyMultiImageExitEventListener(MultiImageExitEvent event);
    }

    public interface IScrollTopEventListener {
        void notifyScrollTopEventListener(ScrollTopEvent event);
    }

    public interface IActivityControllEventListener {
        void notifyActivityControllEventListener(ActivityControllEvent event);
    }

    public interface IClearFollowRedEventListener {
        void notifyClearFollowRedEventListener(ClearFollowRedEvent event);
    }

    public interface IPkVoteEventListener {
        /**
         * Declared with PkVoteEventBase, so any subtype of it may arrive; ILikeFeedEventListener,
         * IPaintLocalRefreshEventListener and the other listeners taking a ...Base type behave the
         * same way.
         */
        void notifyPkVoteEventListener(PkVoteEventBase event);
    }

    public interface ILikeFeedEventListener {
        /**
         * The method name, notifyMyLikeFeedEventListener, does not follow the interface name, so
         * an implementation must use this exact name.
         */
        void notifyMyLikeFeedEventListener(LikeFeedEventBase event);
    }

    public interface IRecordRoomFinishedListener {
        void notifyRecordRoomFinishedListener(RecordRoomFinished event);
    }

    public interface IAudioRoomCloseEventListener {
        void notifyAudioRoomCloseEventListener(AudioRoomCloseEvent event);
    }

    public interface IPaintLocalRefreshEventListener {
        void notifyPaintLocalRefreshEventListener(PaintRefreshEventBase event);
    }

    public interface ICloseAudioFloatSeviceEventListener {
        void notifyCloseAudioFloatServiceEventListener(CloseAudioFloatEvent event);
    }

    public interface IRemoveSlaveEventListener {
        void notifyRemoveSlaveEventListener(RemoveSlaveEvent event);
    }

    public interface IRobSlaveEventListener {
        void notifyRobSlaveEventListener(RobSlaveEvent event);
    }
    public interface IRefreshSigninEntryEventListener {
        void notifyRefreshSigninEntryEventListener(RefreshSigninEntryEvent event);
    }
    public interface IProfileFirstTabEventListener {
        void notifyProfileFirstTabEventListener(ProfileFirstTabEvent event);
    }
    public interface IInputPanelEventListener {
        void inputPanelEventListener(InputPanelEvent event);
    }
    public interface IRefreshMissionListEventListener {
        void notifyRefreshMissionListEventListener(RefreshMissionListEvent event);
    }
    public interface IRegisterEventListener {
        void notifyRegisterEventListener(RegisterEvent event);
    }
    public interface ILoginEventListener {
        void notifyLoginEventListener(LoginEvent event);
    }
    /**
     * Two methods, so no lambda; clickLoginThird takes a plain Object, so the implementer must
     * check or cast it before use, while clickOtherMobileLogin takes nothing.
     */
    public interface ILoginThirdPartListener {
        void clickLoginThird(Object data);
        void clickOtherMobileLogin();
    }
    public interface IDialogDismiss {
        /**
         * Passing the DialogFragment lets one implementation handle several dialogs and tell them
         * apart.
         */
        void onDismiss(DialogFragment fragment);
    }

    public interface ISelectedVisibleListener {
        /**
         * Reports only an int position; mapping it back to data is up to the implementer.
         */
        void onCheck(int position);
    }

    public interface IFavorPreviewEventListener {
        /**
         * Takes the general BaseEvent, the same parameter type as IRefreshDataEventListener below,
         * so one event object can be passed to either.
         */
        void notifyFavorPreviewEventListener(BaseEvent event);
    }

    public interface IFavoriateEmojiEventListener {
        void notifyFavoriateEmojiEventListener(FavoriateEmojiEvent event);
    }

    public interface IExpressionBeanListener {
        void notifyExpressionBeanListener(ExpressionBean expressionBean);
    }
    public interface IRefreshSessionListEventListener {
        void notifyRefreshSessionListEventListener(RefreshSessionListEvent event);
    }
    public interface IUpdateMoneyEventListener {
        void notifyUpdateMoneyEventListener(UpdateMoneyEvent event);
    }
    public interface IInputEventListener {
        void notifyInputEventListener(InputEvent event);
    }
    public interface IGameInviteEventListener {
        void notifyGameInviteEventListener(InviteEventBase event);
    }
    public interface ILikeCommEventListener {
        void likeCommEventListener(LikeCommEvent event);
    }
    public interface IDeleteFeedEventListener {
        void deleteFeedEventListener(DeleteFeedEvent event);
    }
    public interface IEventRefreshChatListHeightListener {
        void notifyEventRefreshChatListHeightListener(EventRefreshChatListHeight event);
    }
    public interface INewFollowFeedEventListener {
       void newFollowFeedEventListener(NewFollowFeedEvent event);
    }
    public interface INewFeedPhotoEventListener {
        void newFeedPhotoEventListener(NewFeedPhotoEvent event);
    }
    public interface INoticeEventListener {
        void noticeEventListener(NoticeEvent event);
    }
    public interface IFollowFeedEventListener {
        void notifyFollowFeedEventListener(FollowFeedEvent event);
    }
    public interface IPushSetTabEventListener {
        /**
         * Receives an IntHolder instead of a dedicated event class.
         */
        void notifyPushSetTabEventListener(IntHolder event);
    }
    public interface ISelectTabListener {
        /**
         * Receives a boolean needChangeSelect and the tab as a String, so the implementer resolves
         * the tab from its string form.
         */
        void onSelectTab(boolean needChangeSelect, String tab);
    }
    public interface ISecondSelectTabListener {
        void onSecondSelectTab(boolean isOnly);
    }
    public interface IRefreshHomePageEventListener {
        void notifyRefreshHomePageEventListener(RefreshHomePageEvent event);
    }
    public interface IRefreshLiveEventListener {
        void notifyRefreshLiveEventListener(RefreshLiveEvent event);
    }
    public interface IRefreshSquareEventListener {
        void notifyRefreshSquareEventListener(RefreshSquareEvent event);
    }
    public interface IRefreshTimelineEventListener {
        void notifyRefreshTimelineEventListener(RefreshTimelineEvent event);
    }
    public interface IClearNoticeEventListener {
        /**
         * The parameter type is FeedRefreshEvent, not a notice-specific event.
         */
        void notifyClearNoticeEventListener(FeedRefreshEvent event);
    }

    public interface IRefreshDataEventListener {
        void notifyRefreshDataEventListener(BaseEvent event);
    }
    public interface IRoomDialogEventListener {
        void notifyRoomDialogEventListener(RoomDialogEvent event);
    }
    public interface IUsernameLoginEventListener {
        void notifyUsernameLoginEventListener(UsernameLoginEvent event);
    }
    public interface ITopicEventListener {
        /**
         * Receives a ViewState object rather than an event class.
         */
        void topicEventListener(ViewState event);
    }
    public interface IMessageEventListener {
        void notifyMessageEventListener(MessageEvent event);
    }
    public interface IFollowTopicEventListener {
        void notifyFollowTopicEventListener(FollowTopicEventBase event);
    }
    public interface IFollowTopicFeedEventListener {
        void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase event);
    }
    public interface IOrientationEventListener {
        void notifyOrientationEventListener(OrientationEvent event);
    }
    public interface IReceivePositionEventListener {
        /**
         * Takes NamedBase, a different parameter type from the RoomPositionEvent that
         * IRoomPositionEventListener takes, so one class serves both only by implementing both
         * interfaces.
         */
        void notifyReceivePositionEventListener(NamedBase event);
    }
    public interface IEventUpdateScoreListener {
        void notifyEventUpdateScoreListener(EventUpdateScore event);
    }
    public interface IEventPublishFeedListener {
        /**
         * Takes EventPublishFeed, which differs from the PublishFeedEventBase taken by
         * IPublishFeedEventListener, so the two are not interchangeable.
         */
        void notifyEventPublishFeedListener(EventPublishFeed event);
    }
    public interface IEventAddFriendListener {
        void notifyEventAddFriendListener(EventAddFriend event);
    }
    public interface IEventActivityResultListener {
        void notifyEventActivityResultListener(EventActivityResult event);
    }
    public interface IBindPhoneEventListener {
        void notifyBindPhoneEventListener(BindPhoneEvent event);
    }
    public interface ISelectUserEventListener {
        /**
         * Receives ShareTargetParams, not an event class.
         */
        void notifySelectUserEventListener(ShareTargetParams event);
    }
    public interface ISendRoseBeanListener {
        void notifySendRoseBeanListener(SendRoseBean event);
    }
    public interface IEventLongClickListener {
        void notifyEventLongClickListener(EventLongClick event);
    }
    public interface IEventHideUserPanelListener {
        void notifyEventHideUserPanelListener(HideUserPanelEvent event);
    }
    public interface ISoundOnEventListener {
        void notifySoundOnEventListener(SoundSwitchEvent event);
    }
    public interface IQuitGroupEventListener {
        void notifyQuitGroupEventListener(QuitGroupEvent event);
    }
    public interface IChangeGroupInfoEventListener {
        void notifyChangeGroupInfoEventListener(ChangeGroupInfoEvent event);
    }
    public interface ILargeRoomEventListener {
        void notifyLargeRoomEventListener(LargeRoomEvent event);
    }
    public interface IRoomRefreshEventListener {
        void notifyRoomRefreshEventListener(RoomRefreshEvent event);
    }
    public interface IUserDetailRefreshEventListener {
        void notifyUserDetailRefreshEventListener(UserDetailRefreshEvent event);
    }
    public interface IMqttRevMessageEventListener {
        void notifyMqttRevMessageEventListener(MqttRevMessageEvent event);
    }
    public interface IRoomPositionEventListener {
        void notifyRoomPositionEventListener(RoomPositionEvent event);
    }
    public interface IUserPlayerBeanListener {
        /**
         * Parameter type is SentinelMarker.
         */
        void notifyUserPlayerBeanListener(SentinelMarker event);
    }
    public interface IQuitRoomEventListener {
        /**
         * IBackRoomEventListener below takes the same QuitRoomEvent type, so one event object can
         * feed both; a class implementing both must provide both differently named methods.
         */
        void notifyQuitRoomEventListener(QuitRoomEvent event);
    }
    public interface IBackRoomEventListener {
        void notifyBackRoomEventListener(QuitRoomEvent event);
    }
    public interface IEventClickTelestrationListener {
        void notifyEventClickTelestrationListener(EventClickTelestration event);
    }
    public interface IFlowerActionEventListener {
        void notifyFlowerActionEventListener(FlowerActionEvent event);
    }
    public interface IBattleSingleMatchEventListener {
        void notifyBattleSingleMatchEventListener(BattleSingleMatchEvent event);
    }
    public interface ISkinChangeRefreshEventListener {
        void notifySkinChangeRefreshEventListener(SkinChangeEvent event);
    }
    public interface IEventRealVoiceListener {
        /**
         * The method name starts with a capital letter; that is legal Java, but it must be
         * overridden and called with exactly this case.
         */
        void EventRealVoiceListener(RealVoiceEvent event);
    }
    public interface IEventChatMsgListener {
        /**
         * Implementations must use exactly the name eventChatMsgistener.
         */
        void eventChatMsgistener(ChatMsgEvent event);
    }
    public interface ICocosTextToListEventListener {
        void cocosTextToListEventListener(CocosTextEvent event);
    }
    public interface ISelfAddFriendEventListener {
        /**
         * Self and other, add and remove each get their own interface and event type, so a class
         * that reacts to all four cases implements four interfaces.
         */
        void selfAddFriendEventListener(SelfAddFriendEvent event);
    }

    public interface ISelfRemoveFriendEventListener {
        void selfRemoveFriendEventListener(SelfRemoveFriendEvent event);
    }

    public interface IMqttGroupCMDEventListener {
        /**
         * Receives MqttGroupCMDEvent from the mqtt protocol package.
         */
        void mqttGroupCMDEventListener(MqttGroupCMDEvent event);
    }

    public interface IOtherAddFriendEventListener {
        void otherAddFriendEventListener(OtherAddFriendEvent event);
    }

    public interface IOtherRemoveFriendEventListener {
        void otherRemoveFriendEventListener(OtherRemoveFriendEvent event);
    }
    public interface ITimeLimitEventListener {
        void timeLimitEventListener(TimeLimitEvent event);
    }
    public interface IPublishFeedEventListener {
        void notifyPublishFeedEventListener(PublishFeedEventBase event);
    }

    public interface ICommentModelListener {
        void notifyCommentModelListener(CommentModelEvent event);
    }

    public interface IDeleteSpecialSessionListener {
        /**
         * No arguments; the implementer must already know which session is meant.
         */
        void deleteSpecialSession();
    }
    public interface IFeedHotCommLikeEventListener {
        /**
         * Parameter type is BaseMarker.
         */
        void notifyFeedHotCommLikeEventListener(BaseMarker event);
    }
    public interface IDismissTipsEventListener {
        void notifyDismissTipsEventListener(DismissTipsEvent event);
    }
    public interface INotifyFastCommentitemEventListener {
        void notifyFastCommentitemEventListener(FastCommentItemEvent event);
    }
    public interface IHideFeedPhotoEventListener {
        /**
         * The method name includes the interface's leading I (notifyIHideFeedPhotoEventListener),
         * so implement it exactly as written.
         */
        void notifyIHideFeedPhotoEventListener(HideFeedPhotoEvent event);
    }

    /**
     * The On-prefixed interfaces from here to the end carry no event objects: they take either
     * nothing or plain ints, booleans and strings.
     */
    public interface OnEnterRoomListener{
        void onSuccess();
    }

    public interface OnPaintPackageListener{
        void onPaySuccess();
    }

    public interface OnGrayChangedListener{
        void onGrayChanged(boolean show);
    }

    public interface OnDaziBellConfigListener{
        void onDaziBellConfig(boolean show);
    }
    public interface OnShowNoticeDialogListener {
        /**
         * roomID is an int here, and pubType and content arrive as raw values.
         */
        void onShowNoticeDialog(int roomID, int pubType, String content);
    }

    public interface OnInboxMessageDelListener {
        void onMessageDelete();
    }

    public interface OnFriendListRefreshCompleteListener{
        void onFriendListRefreshComplete();
    }

    public interface OnDataChangeListener {
        void onChange();
    }

    public interface OnMsgRecallEditListener {
        /**
         * Only the content string arrives, with no message reference.
         */
        void onMsgRecallEdit(String content);
    }

    public interface OnNewShareCompResultListener {
        /**
         * actType is a String and compResult an int.
         */
        void onNewShareCompResult(String actType, int compResult);
    }

    public interface OnLiveRoomFollowStateChangeListener {
        /**
         * roomID is a String here, while OnShowNoticeDialogListener takes it as an int, so code
         * bridging the two must convert between forms.
         */
        void onFollowStateChanged(String roomID, String userID, int followState);
    }

}
