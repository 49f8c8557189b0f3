/*
 * Owns one AudioRoomLayout built from the given context and acts as the room listener, forwarding
 * room events, game, auction and playback commands to that layout. Most methods check that the
 * layout is still present and then make a single layout call, so calls after onClear become
 * no-ops, and queries fall back to 0, false or the superclass answer. attachView(FrameLayout) puts
 * the layout into a host container and replaces whatever that container held. onClear removes the
 * layout from its container, releases it and drops both references. onCreateInfoUpdated adds its
 * own logic to toggle the anchor certification badge, and refreshView switches the live-time and
 * placard views on an app configuration check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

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
import com.zalvotec.who.voiceroom.widget.AudioRoomLayout;

import java.util.HashMap;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Holds the view state of one room screen; the layout is built eagerly in the constructor and
 * lives until onClear.
 */
public class VoiceRoomLayoutHolder extends VoiceRoomListener {

    /**
     * Used only to build the layout; cleared in onClear together with it.
     */
    public Context context;
    /**
     * Null once onClear has run; the null checks below guard against use after that teardown.
     */
    public AudioRoomLayout layout;


    public VoiceRoomLayoutHolder(Context context) {
        this.context = context;
        // The layout is created immediately, so it already exists for attachView before any event
        // arrives.
        layout = new AudioRoomLayout(context);
    }


    @Override
    public void onRoomInfoUpdated(VoiceRoomBasic info) {
        // Sets the basic info first, then asks the layout to refresh its room info display.
        if (layout != null) {
            layout.setVoiceRoomBasic(info);
            layout.refreshRoomInfo();
        }
    }

    @Override
    public void onUserMapUpdated(HashMap<String, Integer> map, boolean shouldRefresh) {
        if (layout != null) {
            // The map is handed to the gift-rank view together with the refresh flag, unchanged.
            layout.updateGiftRank(map, shouldRefresh);
        }
    }

    public void showBlindSum(BlindSumBean bean) {
        if (layout != null) {
            layout.showBlindSum(bean);
        }
    }

    @Override
    public void onMicClosed() {
        if (layout != null) {
            layout.onMicClosed();
        }
    }

    @Override
    public void onCampUpdated(AudioCamp camp) {
        if (layout != null) {
            layout.showCamp(camp);
        }
    }

    @Override
    public void onCreateInfoUpdated(AudioCreateInfo info) {
        if (layout != null) {
            layout.showRoomInfo(info);
            // The badge data is applied only when the player view, the live room and its
            // certification info are all present; a missing player view skips both branches.
            if (layout.getVoicePlayerView() != null && info.liveroom != null && info.liveroom.anchorCertInfo != null) {
                // The cert info is set even when a room setting hides the badge, and in that case
                // visibility is left as it was rather than forced to GONE.
                layout.getVoicePlayerView().setAnchorCert(info.liveroom.anchorCertInfo);
                // The certification badge is only shown when neither room setting hides it
                if (!RoomSettings.INSTANCE.isAuthHidden() && !RoomSettings.INSTANCE.isAuthDisabled()) {
                    layout.getVoicePlayerView().setAuthVisibility(View.VISIBLE);
                }
            } else if (layout.getVoicePlayerView() != null) {
                layout.getVoicePlayerView().setAuthVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewerUpdated(AudioRoomViewer info) {
        if (layout != null) {
            layout.showViewer(info);
        }
    }

    public void stopLiving() {
        if (layout != null) {
            // The video-guild flag in shared app info is cleared before the layout stops, and only
            // while a layout exists.
            AppInfoSpManager.getInstance().setVideoGuild(false);
            layout.stopLiving();
        }
    }

    /**
     * The team-war methods below each pass the match model for one phase (start, end, reward,
     * rank, updates) straight to the layout.
     */
    public void showTeamWarStart(TeamWarModel teamWarModel) {
        if (layout != null) {
            layout.showTeamWarStart(teamWarModel);
        }
    }

    public void showTeamWarEnd(TeamWarModel teamWarModel) {
        if (layout != null) {
            layout.showTeamWarEnd(teamWarModel);
        }
    }

    public void showTeamWarReward(TeamWarModel teamWarModel) {
        if (layout != null) {
            layout.showTeamWarReward(teamWarModel);
        }
    }

    public void showGuide() {
        if (layout != null) {
            layout.showGuide();
        }
    }

    public void showTeamWarRank(TeamWarModel teamWarModel) {
        if (layout != null) {
            layout.showTeamWarRank(teamWarModel);
        }
    }

    @Override
    public void onRoomNotice(String notice) {
        if (layout != null) {
            layout.showRoomNotice(notice);
        }
    }

    @Override
    public void onGiftPlayed(List<GiftBean.MicItemInfo> infoList, long sendTime, GiftBean.VibrationInfo vibrationInfo) {
        if (layout != null) {
            layout.showGiftVibration(infoList, sendTime, vibrationInfo);
        }
    }

    @Override
    public void onEmojiReceived(VoiceEmojiBean voiceEmojiBean) {
        if (layout != null) {
            layout.showVoiceEmoji(voiceEmojiBean);
        }
    }

    public void setSeatCount(int seatCount) {
        if (layout != null) {
            layout.setSeatCount(seatCount);
        }
    }

    public void hideTeamWar() {
        if (layout != null) {
            layout.hideTeamWar();
        }
    }

    public void updateLivePermission(LiveVideoPermissionBean liveVideoPermissionBean) {
        if (layout != null) {
            layout.setLivePermission(liveVideoPermissionBean);
            // Stores the permission bean, then applies it in a second call.
            layout.applyLivePermission();
        }
    }

    public void refreshLayout() {
        if (layout != null) {
            layout.refreshLayout();
        }
    }

    public void showRoomTitle() {
        if (layout != null) {
            layout.showRoomTitle();
        }
    }

    /**
     * Takes the same response type as onMicOpened, but routes it to updateOnMic instead of
     * showOnMic.
     */
    @Override
    public void onMicResponseUpdated(@NonNull OnMicShowResponse response) {
        if (layout != null) {
            layout.updateOnMic(response);
        }
    }

    /**
     * The selected camp position becomes the layout's current position.
     */
    @Override
    public void onPositionChanged(AudioCamp.Position position) {
        if (layout != null) {
            layout.setCurrentPosition(position);
        }
    }

    /**
     * PK vote, voted state and result each have their own layout call; showPkVoted takes a
     * different bean type from the other two.
     */
    public void showPkVote(PkVoteBean pkVoteBean) {
        if (layout != null) {
            layout.showPkVote(pkVoteBean);
        }
    }

    public void showPkVoted(PkIsVotedBean pkVoted) {
        if (layout != null) {
            layout.showPkVoted(pkVoted);
        }
    }

    public void showPkResult(PkVoteBean pkVoteBean) {
        if (layout != null) {
            layout.showPkResult(pkVoteBean);
        }
    }

    @Override
    public void onMicOpened(@NonNull OnMicShowResponse response) {
        if (layout != null) {
            layout.showOnMic(response);
        }
    }

    @Override
    public void onVChatMessage(VChatMessage message, String secretKey) {
        if (layout != null) {
            layout.showVChatMessage(message, secretKey);
        }
    }

    /**
     * Hides the on-mic display that onMicOpened shows.
     */
    public void hideOnMic() {
        if (layout != null) {
            layout.hideOnMic();
        }
    }

    public void updateTeamWar(TeamWarModel teamWarModel) {
        if (layout != null) {
            layout.updateTeamWar(teamWarModel);
        }
    }

    public void updateTeamWarResult(TeamWarModel teamWarModel) {
        if (layout != null) {
            layout.updateTeamWarResult(teamWarModel);
        }
    }

    public void updateTeamWarScore(TeamWarModel teamWarModel) {
        if (layout != null) {
            layout.updateTeamWarScore(teamWarModel);
        }
    }

    public void updateTeamWarState(TeamWarModel teamWarModel) {
        if (layout != null) {
            layout.updateTeamWarState(teamWarModel);
        }
    }

    @Override
    public void onGiftsReceived(AudioVolumeInfo[] frame, int position) {
        if (layout != null) {
            layout.showGiftsOnMic(frame, position);
        }
    }

    @Override
    public void onClear() {
        // A second onClear returns here, so teardown runs at most once.
        if (layout == null) {
            return;
        }
        // Clearing the whole parent also drops any sibling views in it; the cast matches the
        // FrameLayout host that attachView(FrameLayout) uses.
        if (layout.getParent() != null) {
            ((FrameLayout) layout.getParent()).removeAllViews();
        }
        // release runs after detaching and before the reference is dropped, since the layout
        // cannot be reached once it is nulled.
        layout.release();
        // Both context and layout are dropped, so the null-checked forwarders do nothing
        // after this.
        layout = null;
        context = null;
    }

    public void updateAuctionButtons(List<AuctionBtnInfo> buttons) {
        if (layout != null) {
            layout.updateAuctionButtons(buttons);
        }
    }

    public void setUserFollowRoom(String roomId, boolean follow) {
        if (layout != null) {
            layout.setUserFollowRoom(roomId, follow);
        }
    }

    public void showLoading() {
        if (layout != null) {
            layout.showLoading();
        }
    }

    public void setExtraParams(HashMap<String, String> map) {
        if (layout != null) {
            layout.setExtraParams(map);
        }
    }

    public void setAuctionStatus(int status) {
        if (layout != null) {
            layout.setAuctionStatus(status);
        }
    }

    public void updateLayoutState() {
        if (layout != null) {
            layout.updateLayoutState();
        }
    }

    /**
     * The lock flag becomes the layout's background-enabled state, so true enables the background.
     */
    @Override
    public void onLockChanged(boolean enabled) {
        if (layout != null) {
            layout.setBgEnabled(enabled);
        }
    }

    public void showPlacard(PlacardVisable placardVisable) {
        if (layout != null) {
            layout.showPlacard(placardVisable);
        }
    }

    public void dismissDialogs() {
        if (layout != null) {
            layout.dismissDialogs();
        }
    }

    public void setRecordAlbum(AudioCreateInfo.RecordAlbum recordAlbum) {
        if (layout != null) {
            layout.setRecordAlbum(recordAlbum);
        }
    }

    @Override
    public void onIntimatePositionUpdated(IntimatePositionInfoBean bean) {
        if (layout != null) {
            layout.showIntimatePosition(bean);
        }
    }

    /**
     * Returns the layout's getTitleBottom value, or 0 once the layout is gone.
     */
    @Override
    public int getUserCount() {
        if (layout != null) {
            return layout.getTitleBottom();
        }
        return 0;
    }

    /**
     * Returns null after onClear, so callers must check.
     */
    public AudioRoomLayout getLayout() {
        return layout;
    }

    public void setRoomPositionHeight(float top, int height) {
        if (layout != null) {
            layout.setRoomPositionHeight(top, height);
        }
    }

    public void showEmptyView() {
        if (layout != null) {
            layout.showEmptyView();
        }
    }

    @Override
    public void onGiftsRemovedFromMic(List<RemoveGiftOnMicInfo> userIds) {
        if (layout != null) {
            layout.removeGiftOnMic(userIds);
        }
    }

    public void showBidStep(AuctionBidStepInfo bidStepInfo) {
        if (layout != null) {
            layout.showBidStep(bidStepInfo);
        }
    }

    public void showAuction(AuctionInfo auctionInfo) {
        if (layout != null) {
            layout.showAuction(auctionInfo);
        }
    }

    @Override
    public void onUserInfosUpdated(UserInfosBean userInfosBean) {
        if (layout != null) {
            layout.updateUserInfos(userInfosBean);
        }
    }

    /**
     * Unlike setRecordFileName, this passes an explicit name to the layout.
     */
    public void setCurrentFileName(String currentFileName) {
        if (layout != null) {
            layout.setCurrentFileName(currentFileName);
        }
    }

    /**
     * startPlayback and pausePlayback do nothing after onClear, so a late pause cannot touch a
     * released layout.
     */
    public void startPlayback() {
        if (layout != null) {
            layout.startPlayback();
        }
    }

    /**
     * A listener set after onClear is dropped.
     */
    public void setRoomListener(AudioRoomLayout.LayoutChangeListener listener) {
        if (layout != null) {
            layout.setListener(listener);
        }
    }

    /**
     * Unlike attachView(FrameLayout), this overload hands a view to the layout rather than placing
     * the layout in a container.
     */
    public void attachView(View view) {
        if (layout != null) {
            layout.attachView(view);
        }
    }

    public void setMicVisible(boolean isMicVisible) {
        if (layout != null) {
            layout.setMicVisible(isMicVisible);
        }
    }

    public void setRankList(RankListBean rankListBean) {
        if (layout != null) {
            layout.setRankList(rankListBean);
        }
    }

    public void pausePlayback() {
        if (layout != null) {
            layout.pausePlayback();
        }
    }

    @Override
    public void attachView(FrameLayout frameLayout) {
        frameLayout.removeAllViews();
        frameLayout.addView(layout);
    }

    public void setRecordFileName() {
        if (layout != null) {
            layout.setRecordFileName();
        }
    }

    @Override
    public void onExpressionSelected(ExpressionBean bean) {
        if (layout != null) {
            layout.showExpression(bean);
        }
    }

    public void resetContributeList() {
        if (layout != null) {
            layout.setContributeFirstRecyclerReset();
        }
    }

    public void updateGiftCounts(HashMap<String, Integer> map) {
        if (layout != null) {
            layout.updateGiftCounts(map);
        }
    }

    public void clearAll() {
        if (layout != null) {
            layout.clearAll();
        }
    }

    /**
     * speed and speedSound are shown together as a room tip.
     */
    @Override
    public void onStringsChanged(String speed, String speedSound) {
        if (layout != null) {
            layout.showRoomTip(speed, speedSound);
        }
    }

    @Override
    public void onGuessNumberUpdated(VoiceGuessNumberBean voiceGuessNumberBean) {
        if (layout != null) {
            layout.showVoiceGuessNumber(voiceGuessNumberBean);
        }
    }

    public void setLiveVisible(boolean isLiveVisible) {
        if (layout != null) {
            layout.setLiveVisible(isLiveVisible);
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setFollowVisibility(int visibility) {
        if (layout != null) {
            layout.setFollowIvVisibility(visibility);
        }
    }


    @Override
    public void onReset() {
        if (layout != null) {
            layout.reset();
        }
    }

    /**
     * A RoomOwnerInfo instance serves as the draw-layout animation listener.
     */
    public void setDrawAnimationListener(RoomOwnerInfo listener) {
        if (layout != null) {
            layout.setDrawLayoutAnimationListener(listener);
        }
    }

    public void setRoleCardInfo(TopicCardBean.RoleCardInfo bean, int position) {
        if (layout != null) {
            layout.setRoleCardPositionInfo(bean, position);
        }
    }

    /**
     * Messages that arrive after onClear are dropped, not queued.
     */
    public void handleMqttMessage(MqttRevMessage item) {
        if (layout != null) {
            layout.handleMqttMessage(item);
        }
    }

    public void setCustomPositionNames(CustomPositionNameBean bean) {
        if (layout != null) {
            layout.setCustomPositionNames(bean);
        }
    }

    public void hideMicSeats() {
        if (layout != null) {
            layout.hideMicSeats();
        }
    }

    public void refreshPositions() {
        if (layout != null) {
            layout.refreshPositions();
        }
    }

    /**
     * Calls layout.refresh, which is a different layout call from those behind refreshLayout and
     * refreshView.
     */
    @Override
    public void onRefresh() {
        if (layout != null) {
            layout.refresh();
        }
    }

    /**
     * Uses the same visibility constants as setFollowVisibility, applied through
     * setPlacardIvVisibility.
     */
    public void setPlacardVisibility(int visibility) {
        if (layout != null) {
            layout.setPlacardIvVisibility(visibility);
        }
    }

    /**
     * The duration is forwarded as is, with no unit conversion here.
     */
    public void applyLivingDuration(long duration) {
        if (layout != null) {
            layout.setLivingDuration(duration);
        }
    }

    public void refreshView() {
        if (layout == null) {
            return;
        }

        // updateViews runs before the visibility changes, so the config check has the last word on
        // the live-time and placard views.
        layout.updateViews();
        // The enabled branch shows the placard and the disabled branch hides it.
        if (AppConfig.INSTANCE.isEnabledFor(UserSession.current())) {
            layout.getLivingTimeTv().setVisibility(View.VISIBLE);
            layout.getPlacardIv().setVisibility(View.VISIBLE);
        } else {
            layout.getLivingTimeTv().setVisibility(View.GONE);
            layout.getPlacardIv().setVisibility(View.GONE);
            // Only the disabled branch clears the subtitle's compound drawables; the enabled
            // branch does not restore them.
            layout.getEditSubtitleTv().setCompoundDrawables(null, null, null, null);
        }
        // Room info is refreshed last, after either branch.
        layout.refreshRoomInfo();
    }

    /**
     * Each reset here makes one layout call only; neither calls the other.
     */
    public void resetAudience() {
        if (layout != null) {
            layout.resetAudience();
        }
    }
    public void resetLiveState() {
        if (layout != null) {
            layout.resetLiveState();
        }
    }

    public void hideAudience() {
        if (layout != null) {
            layout.hideAudience();
        }
    }

    public void hideLiveRoom() {
        if (layout != null) {
            layout.hideLiveRoom();
        }
    }

    public void hideBottom() {
        if (layout != null) {
            layout.hideBottom();
        }
    }


    /**
     * Answers with the layout's accompany user while the layout exists, and falls back to the
     * superclass once it is cleared.
     */
    @Override
    public UserInfo getCurrentUser() {
        if (layout != null) {
            return layout.getAccompany();
        }
        return super.getCurrentUser();
    }

    /**
     * The player list uses the same fallback to the superclass after teardown.
     */
    @Override
    public List<UserInfo> getUserList() {
        if (layout != null) {
            return layout.getAllPlayers();
        }
        return super.getUserList();
    }


    /**
     * Without a layout the user is reported as off the mic.
     */
    @Override
    public boolean isSelfOnMic() {
        if (layout != null) {
            return layout.isSelfOnMic();
        }
        return false;
    }

    /**
     * A missing layout reads as an unlocked room.
     */
    @Override
    public boolean isRoomLocked() {
        if (layout != null) {
            return layout.isRoomLocked();
        }
        return false;
    }
}
