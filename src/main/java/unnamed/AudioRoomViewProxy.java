/*
 * Holds one room view, built by ViewFactory from a type code, and forwards each room update or
 * query to it. Calls split three ways: some go to any non-null view through the VoiceRoomListener
 * interface, some run only when the view is a VoiceRoomLayoutHolder, and some run only when it is
 * a MiniRoomView. A call that does not match the current view's kind does nothing, and getters
 * fall back to null, false or 0. resetView is the only method here that swaps the view; destroy
 * and destroyView notify the view but keep the reference.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;
import com.zalvotec.who.voiceroom.bean.BlindSumBean;
import com.zalvotec.who.voiceroom.bean.CustomPositionNameBean;
import com.zalvotec.who.voiceroom.bean.IntimatePositionInfoBean;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;
import com.zalvotec.who.voiceroom.bean.PkIsVotedBean;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.zalvotec.who.voiceroom.bean.PlacardVisable;
import com.zalvotec.who.voiceroom.bean.RankListBean;
import com.zalvotec.who.voiceroom.bean.RemoveGiftOnMicInfo;
import com.zalvotec.who.voiceroom.bean.TeamWarModel;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.bean.UserInfosBean;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceGuessNumberBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.bean.auction.AuctionBidStepInfo;
import com.zalvotec.who.voiceroom.bean.auction.AuctionBtnInfo;
import com.zalvotec.who.voiceroom.bean.auction.AuctionInfo;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;
import com.zalvotec.who.voiceroom.feature.resource.DrawerViewHelper;
import com.zalvotec.who.voiceroom.widget.AudioRoomLayout;

import java.util.HashMap;
import java.util.List;

public class AudioRoomViewProxy {

    /**
     * Public and mutable, so outside code can replace it. The constructor and resetView always
     * assign a fresh object from ViewFactory, so it is null only if a caller sets it so; every
     * method checks for that first.
     */
    public VoiceRoomListener view;

    /**
     * @param type 2 for the mini room view, anything else for the full audio room view
     */
    public AudioRoomViewProxy(Context context, int type) {
        // Type 2 yields a MiniRoomView and any other value a VoiceRoomLayoutHolder, which decides
        // which of the forwarding methods below have any effect.
        view = ViewFactory.create(context, type);
    }

    /**
     * Calls onReset but leaves the field set, so later calls still reach the same view object.
     */
    public void destroy() {
        if (view != null) {
            view.onReset();
        }
    }

    /**
     * Calls onClear but, unlike resetView, neither drops nor rebuilds the view, so calls after
     * this still reach the cleared view.
     */
    public void destroyView(){
        if (view != null) {
            view.onClear();
        }
    }

    public void dismissMini() {
        if(view instanceof MiniRoomView){
            ((MiniRoomView)view).dismissMini();
        }
    }

    /**
     * Only a MiniRoomView gets the event. For the full room view or a null view it returns false
     * without touching the event.
     */
    public boolean dispatchTouch(MotionEvent event){
        if (view instanceof MiniRoomView) {
            return ((MiniRoomView) view).dispatchTouch(event);
        }
        return false;
    }

    /**
     * The old view is cleared before the new one is built, so two views never coexist here. For
     * example, resetView(ctx, 2) on a full room view clears the holder, creates a MiniRoomView,
     * and from then on every holder-only method becomes a no-op.
     */
    public void resetView(Context context, int type) {
        if (view != null) {
            view.onClear();
            view = null;
        }
        view = ViewFactory.create(context, type);
    }

    /**
     * Returns the same object as the public field, possibly null.
     */
    public VoiceRoomListener getView() {
        return view;
    }

    public void recycleViews(){
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).clearAll();
        }
    }

    public void dismissRoom(){
        if (view != null) {
            view.onRefresh();
        }
    }

    public void stopTopic() {
        if(view instanceof MiniRoomView){
            ((MiniRoomView)view).stopTopic();
        }
    }

    public void startCard() {
        if(view instanceof MiniRoomView){
            ((MiniRoomView)view).startCard();
        }
    }


    /**
     * Only the full room view receives the id, through applyLivingDuration; the mini view ignores
     * it.
     */
    public void setRoomId(long roomId) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).applyLivingDuration(roomId);
        }
    }

    /**
     * Returns null when the view is not a VoiceRoomLayoutHolder or when its layout is still null,
     * so callers must handle both.
     */
    public View getOriginPositionRootView(){
        if(view instanceof VoiceRoomLayoutHolder){
            AudioRoomLayout audioRoomLayout = ((VoiceRoomLayoutHolder) view).getLayout();
            if(audioRoomLayout != null){
                return audioRoomLayout.getOriginPositionRootView();
            }
        }
        return null;
    }

    /**
     * Uses the same two-step null fallback as getOriginPositionRootView, reading the buttons from
     * the holder's layout.
     */
    @Nullable
    public SooFunOperationButtons getOperationButtons(){
        if(view instanceof VoiceRoomLayoutHolder){
            AudioRoomLayout audioRoomLayout = ((VoiceRoomLayoutHolder) view).getLayout();
            if(audioRoomLayout != null){
                return audioRoomLayout.getSooFunOperationButtons();
            }
        }
        return null;
    }

    /**
     * The full room view's resource drawer; null for the mini room view.
     */
    @Nullable
    public DrawerViewHelper getDrawerViewHelper() {
        // Reads the layout's public field as it stands, so this can also be null when the layout
        // has not set it.
        if(view instanceof VoiceRoomLayoutHolder){
            AudioRoomLayout audioRoomLayout = ((VoiceRoomLayoutHolder) view).getLayout();
            if(audioRoomLayout != null){
                return audioRoomLayout.drawerViewHelper;
            }
        }
        return null;
    }

    /**
     * Works for either view kind through the interface's attachView, unlike attachView(View),
     * which only the holder handles.
     */
    public void attachFrame(FrameLayout target){
        if(view == null){
            return;
        }
        view.attachView(target);
    }

    /**
     * Holder-only; on a mini view the target view is ignored.
     */
    public void attachView(View targetView) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).attachView(targetView);
        }
    }

    /**
     * The listener reaches only the holder's setRoomListener, so the mini view never reports
     * layout changes through it.
     */
    public void setLayoutListener(AudioRoomLayout.LayoutChangeListener listener) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setRoomListener(listener);
        }
    }

    public void releaseRoom() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).stopLiving();
        }
    }

    /**
     * Scale and duration go through unchanged to setRoomPositionHeight; no range checks happen
     * here.
     */
    public void setScale(float scale, int duration) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setRoomPositionHeight(scale, duration);
        }
    }

    public void showBackground() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showEmptyView();
        }
    }

    public void reloadRoom() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).refreshLayout();
        }
    }

    public void refreshRoom() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).refreshView();
        }
    }

    public void setTopicId(long topicId) {
        if(view instanceof MiniRoomView){
            ((MiniRoomView) view).setTopicId(topicId);
        }
    }

    public void setSeatCount(int seatCount) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setSeatCount(seatCount);
        }
    }

    /**
     * Holder-only: calls showLoading, and the mini view gets no call.
     */
    public void showRankPanel(){
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showLoading();
        }
    }

    /**
     * Holder-only: calls hideAudience.
     */
    public void hideRankPanel(){
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).hideAudience();
        }
    }

    /**
     * Holder-only: calls showGuide.
     */
    public void showSeatsPanel(){
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showGuide();
        }
    }

    /**
     * The status code is passed as is to setPlacardVisibility, so its meaning is set by the
     * holder.
     */
    public void setRoomStatus(int status) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setPlacardVisibility(status);
        }
    }

    public void pauseRoom() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).pausePlayback();
        }
    }

    /**
     * Holder-only; setRecordFileName is called with no arguments, so nothing about the resumed
     * state comes from the caller.
     */
    public void resumeRoom() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setRecordFileName();
        }
    }

    public void startRoom() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).startPlayback();
        }
    }

    public void hideSeats() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).hideMicSeats();
        }
    }

    /**
     * The map reference is handed straight to setExtraParams.
     */
    public void setExtras(HashMap<String, String> extras) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setExtraParams(extras);
        }
    }

    public void resetRoomState() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).resetLiveState();
        }
    }

    /**
     * Each view kind gets its own call: the holder hides its bottom area, the mini view gets
     * enterMiniRoom(true). A null view gets neither.
     */
    public void enterMiniRoom() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).hideBottom();
        }
        if(view instanceof MiniRoomView){
            ((MiniRoomView) view).enterMiniRoom(true);
        }
    }

    /**
     * Mirrors enterMiniRoom: the holder runs updateLayoutState, while the mini view gets
     * exitMiniRoom(true).
     */
    public void exitMiniRoom() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).updateLayoutState();
        }
        if(view instanceof MiniRoomView){
            ((MiniRoomView) view).exitMiniRoom(true);
        }
    }

    public void resetRoomViews() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).resetAudience();
        }
    }

    /**
     * The mode value goes to setAuctionStatus unchanged.
     */
    public void setRoomMode(int mode) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setAuctionStatus(mode);
        }
    }

    /**
     * The flag goes to setMicVisible on the holder.
     */
    public void setAutoPlay(boolean autoPlay) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setMicVisible(autoPlay);
        }
    }

    /**
     * Unlike most setters here, this reaches either view kind through onLockChanged.
     */
    public void setMuted(boolean muted) {
        if(view != null){
            view.onLockChanged(muted);
        }
    }

    public void clearRank() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).resetContributeList();
        }
    }

    public void clearRoomData() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).hideLiveRoom();
        }
    }

    public void clearDisplay() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).hideTeamWar();
        }
    }

    /**
     * Holder-only; the flag goes to setLiveVisible.
     */
    public void setVoiceEnabled(boolean enabled) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setLiveVisible(enabled);
        }
    }

    public void dismissPanel() {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).dismissDialogs();
        }
    }

    /**
     * The int goes to setFollowVisibility on the holder.
     */
    public void setLayoutType(int layout) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setFollowVisibility(layout);
        }
    }

    public void setTextState(String text, boolean show) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setUserFollowRoom(text, show);
        }
    }

    public void updateRoomText(String text) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setCurrentFileName(text);
        }
    }

    public void setAuction(AuctionInfo auctionInfo) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showAuction(auctionInfo);
        }
    }

    /**
     * Each team-war method forwards the same model to a different holder method, so the caller
     * picks the panel by choosing the method. A mini view drops all of them.
     */
    public void updateTeamWarState(TeamWarModel teamWarModel) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).updateTeamWarState(teamWarModel);
        }
    }

    public void updateTeamWarScore(TeamWarModel teamWarModel) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).updateTeamWarScore(teamWarModel);
        }
    }

    public void updateTeamWarRank(TeamWarModel teamWarModel) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showTeamWarRank(teamWarModel);
        }
    }

    public void updateTeamWarDetail(TeamWarModel teamWarModel) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).updateTeamWar(teamWarModel);
        }
    }

    public void updateTeamWarMember(TeamWarModel teamWarModel) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showTeamWarReward(teamWarModel);
        }
    }

    public void updateTeamWarResult(TeamWarModel teamWarModel) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).updateTeamWarResult(teamWarModel);
        }
    }

    public void updateTeamWarSummary(TeamWarModel teamWarModel) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showTeamWarStart(teamWarModel);
        }
    }

    public void updateTeamWarTime(TeamWarModel teamWarModel) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showTeamWarEnd(teamWarModel);
        }
    }

    public void setRecordAlbum(AudioCreateInfo.RecordAlbum record) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setRecordAlbum(record);
        }
    }

    public void setVideoPermission(LiveVideoPermissionBean authority) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).updateLivePermission(authority);
        }
    }

    /**
     * The PK vote, voted-state and result updates are holder-only; a mini view drops them.
     */
    public void updatePkVote(PkVoteBean pkVoteBean) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showPkVote(pkVoteBean);
        }
    }

    public void updatePkVoted(PkIsVotedBean isVotedBean) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showPkVoted(isVotedBean);
        }
    }

    public void updatePkVoteResult(PkVoteBean pkVoteBean) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showPkResult(pkVoteBean);
        }
    }

    /**
     * Only the holder sees MQTT messages routed through here.
     */
    public void handleMqttMessage(MqttRevMessage mqttRevMessage) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).handleMqttMessage(mqttRevMessage);
        }
    }

    /**
     * The owner info is passed to setDrawAnimationListener.
     */
    public void setRoomOwner(RoomOwnerInfo roomOwnerInfo) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setDrawAnimationListener(roomOwnerInfo);
        }
    }

    /**
     * Reaches either view kind through onRoomInfoUpdated.
     */
    public void setRoomBasic(VoiceRoomBasic voiceRoomBasic) {
        if(view != null){
            view.onRoomInfoUpdated(voiceRoomBasic);
        }
    }

    public void setRankList(RankListBean rankListBean) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setRankList(rankListBean);
        }
    }

    /**
     * Name and cover are used only by the mini view; the holder's showRoomTitle takes no arguments
     * and ignores them.
     */
    public void showRoomTitle(String name, String cover) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showRoomTitle();
        }
        if(view instanceof MiniRoomView){
            ((MiniRoomView) view).showRoomTitle(name, cover);
        }
    }

    public void showPlacard(PlacardVisable placardVisable) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showPlacard(placardVisable);
        }
    }

    /**
     * The response is required to be non-null and reaches either view kind.
     */
    public void setOnMicResponse(@NonNull OnMicShowResponse response) {
        if(view != null){
            view.onMicResponseUpdated(response);
        }
    }

    public void showOnMic(@NonNull OnMicShowResponse response) {
        if(view != null){
            view.onMicOpened(response);
        }
    }

    public void updatePositionName(CustomPositionNameBean customPositionNameBean) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setCustomPositionNames(customPositionNameBean);
        }
    }

    /**
     * The list, the long value and the optional vibration info, which may be null, are forwarded
     * unchanged to onGiftPlayed.
     */
    public void showGiftAnimation(List<GiftBean.MicItemInfo> list, long i, @Nullable GiftBean.VibrationInfo vibrationInfo) {
        if(view != null){
            view.onGiftPlayed(list, i, vibrationInfo);
        }
    }

    public void showGuessNumber(VoiceGuessNumberBean voiceGuessNumberBean) {
        if(view != null){
            view.onGuessNumberUpdated(voiceGuessNumberBean);
        }
    }

    public void showBlindSum(BlindSumBean blindSumBean) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showBlindSum(blindSumBean);
        }
    }

    public void showEmoji(VoiceEmojiBean info) {
        if(view != null){
            view.onEmojiReceived(info);
        }
    }

    /**
     * The volume array and type go to onGiftsReceived on any view kind.
     */
    public void setFrames(AudioVolumeInfo[] audioVolumeInfos, int type) {
        if(view != null){
            view.onGiftsReceived(audioVolumeInfos, type);
        }
    }

    public void setUserInfos(UserInfosBean bean) {
        if(view != null){
            view.onUserInfosUpdated(bean);
        }
    }

    public void showExpression(ExpressionBean bean) {
        if(view != null){
            view.onExpressionSelected(bean);
        }
    }

    public void setRoomNotice(String notice){
        if(view != null){
            view.onRoomNotice(notice);
        }
    }

    public void sendVChatMessage(VChatMessage vChatMessage, String message){
        if(view != null){
            view.onVChatMessage(vChatMessage, message);
        }
    }

    /**
     * Either view kind gets the removal list through onGiftsRemovedFromMic.
     */
    public void removeGiftsOnMic(List<RemoveGiftOnMicInfo> removeList){
        if(view != null){
            view.onGiftsRemovedFromMic(removeList);
        }
    }

    /**
     * Holder-only: triggers refreshPositions.
     */
    public void refreshGuessBoard(){
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).refreshPositions();
        }
    }

    /**
     * Holder-only: triggers hideOnMic.
     */
    public void resetGuess(){
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).hideOnMic();
        }
    }

    /**
     * Returns the view's isSelfOnMic result, and false when there is no view.
     */
    public boolean isReady(){
        if (view != null) {
            return view.isSelfOnMic();
        }
        return false;
    }

    /**
     * Returns the view's isRoomLocked result, and false when there is no view.
     */
    public boolean isActive(){
        if (view != null) {
            return view.isRoomLocked();
        }
        return false;
    }

    /**
     * Null when there is no view, otherwise whatever getCurrentUser returns.
     */
    public UserInfo getUserInfo(){
        if (view != null) {
            return view.getCurrentUser();
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when there is no view, so callers must check for null
     * before iterating.
     */
    public List<UserInfo> getUserInfoList(){
        if (view != null) {
            return view.getUserList();
        }
        return null;
    }

    /**
     * Returns the view's getUserCount result, and 0 when there is no view.
     */
    public int getViewType(){
        if (view != null) {
            return view.getUserCount();
        }
        return 0;
    }

    /**
     * The counter map and the vchat flag go together to onUserMapUpdated on either view kind.
     */
    public void setCounters(HashMap<String, Integer> counters, boolean vchat){
        if (view != null) {
            view.onUserMapUpdated(counters, vchat);
        }
    }

    /**
     * The card and state are forwarded to setRoleCardInfo; the mini view does not receive role
     * cards.
     */
    public void setRoleCard(TopicCardBean.RoleCardInfo roleCard, int state) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).setRoleCardInfo(roleCard, state);
        }
    }

    /**
     * Mini-only; the full room view ignores topic info.
     */
    public void showTopicInfo(TopicCardBean.TopicInfo topicInfo) {
        if(view instanceof MiniRoomView){
            ((MiniRoomView) view).showTopicInfo(topicInfo);
        }
    }

    public void setCamp(AudioCamp camp){
        if(view != null){
            view.onCampUpdated(camp);
        }
    }

    public void setCreateInfo(AudioCreateInfo audioCreateInfo){
        if(view != null){
            view.onCreateInfoUpdated(audioCreateInfo);
        }
    }

    public void setViewer(AudioRoomViewer audioRoomViewer){
        if(view != null){
            view.onViewerUpdated(audioRoomViewer);
        }
    }

    public void setIntimatePosition(IntimatePositionInfoBean bean){
        if(view != null){
            view.onIntimatePositionUpdated(bean);
        }
    }

    /**
     * Reaches either view kind through onPositionChanged.
     */
    public void onPositionChanged(AudioCamp.Position position) {
        if(view != null){
            view.onPositionChanged(position);
        }
    }

    /**
     * Country and city go to onStringsChanged in that order.
     */
    public void setLocationText(String country, String city) {
        if(view != null){
            view.onStringsChanged(country, city);
        }
    }

    /**
     * Holder-only; the map goes to updateGiftCounts.
     */
    public void updateCounters(HashMap<String, Integer> counter) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).updateGiftCounts(counter);
        }
    }

    public void updateAuctionStep(AuctionBidStepInfo stepInfo) {
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).showBidStep(stepInfo);
        }
    }

    /**
     * Holder-only; the button list goes to updateAuctionButtons.
     */
    public void setAuctionButtons(List<AuctionBtnInfo> btnInfoList){
        if(view instanceof VoiceRoomLayoutHolder){
            ((VoiceRoomLayoutHolder) view).updateAuctionButtons(btnInfoList);
        }
    }

    /**
     * Keeps the choice of view class in one place, used by both the constructor and resetView.
     */
    public static class ViewFactory {

        /**
         * Every value other than 2, including 0 or negatives, yields a VoiceRoomLayoutHolder. For
         * example, create(ctx, 1) returns a holder and create(ctx, 2) a MiniRoomView. It always
         * returns a new object and never null.
         */
        public static VoiceRoomListener create(Context context, int type) {
            // type 2 selects the mini room view
            if (type == 2) {
                return new MiniRoomView(context);
            } else {
                return new VoiceRoomLayoutHolder(context);
            }
        }
    }
}
