/*
 * Builds all of its views in code. Three loose views hold the living time, the placard and the
 * subtitle, then a vertical column holds the title bar, the seat row and the resource drawer. Each
 * piece of room state it receives is kept in a public field. Most setters only store the value; a
 * few also pass it to a child view. Room basics and the viewer count go to the title bar, the
 * first camp's seats and emoji or guess-number events go to the seat row, and expressions become a
 * flying image. clearAll, reset and release clear state in widening steps, and release also drops
 * work pending on the handler.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.feature.resource.DrawerHorizontalScrollView;
import com.zalvotec.who.voiceroom.feature.resource.DrawerViewHelper;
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
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.base.component.BaseComponent;
import com.zalvotec.who.voiceroom.bean.auction.AuctionBidStepInfo;
import com.zalvotec.who.voiceroom.bean.auction.AuctionBtnInfo;
import com.zalvotec.who.voiceroom.bean.auction.AuctionInfo;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppStateManager;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import unnamed.RoomRoleManager;
import unnamed.PositionSettingProvider;
import unnamed.VoiceRoomUserCallback;
import unnamed.AudioVolumeInfo;
import unnamed.RoomOwnerInfo;
import unnamed.SooFunOperationButtons;

/**
 * The full voice room's view, built and driven by VoiceRoomLayoutHolder (every room callback ends
 * here). Nothing in the tree holds its layout file or its seat/rank/team-war panels, so it keeps
 * the room state it is handed for its readers (the holder's getters, getHandler for the expression
 * animation) and shows the three views the holder reads: the living time, the placard icon
 * and the subtitle, the seat row (CompactMicPositionLayout, as in live_room_layout) for the
 * room's seats, and the room's title bar (AudioLiveTitleComponent).
 */
public class AudioRoomLayout extends FrameLayout {

    /** Told when the room layout changes; the holder passes one through setListener. */
    public interface LayoutChangeListener {
    }

    /**
     * Bound to the main looper explicitly, so anything posted from any thread runs on the UI
     * thread. release removes everything posted here.
     */
    public final Handler handler = new Handler(android.os.Looper.getMainLooper());
    /**
     * These three loose views sit directly in the frame, outside the title and seat column.
     * Callers reach them through their getters to set text and visibility.
     */
    public final TextView livingTimeTv;
    public final ImageView placardIv;
    public final TextView editSubtitleTv;
    /** The seats: who sits on which position. */
    public final CompactMicPositionLayout micPositionLayout;
    /** The room's title bar: name, id, follow and fans club, online count, top contributors. */
    public final AudioLiveTitleComponent titleComponent;
    /**
     * Null until a caller assigns it; nothing in this class creates it.
     */
    @Nullable
    public VoicePlayerView voicePlayerView;
    /**
     * The one extra view attachView keeps. It is remembered so the next attachView can remove it
     * first.
     */
    @Nullable
    public View attachedView;
    /** The expression flying now (AudioRoomExpressionRunnable), added to the room fragment's expression layer. */
    public InteractiveExpreesionView expressionView;
    public LayoutChangeListener listener;
    public RoomOwnerInfo drawLayoutAnimationListener;
    /**
     * The resource drawer beside the seats (live_room_layout's drawer_layout around drawer_content):
     * the countdown, wish, red packet and letter entries the drawer module adds through drawerViewHelper.
     */
    public final DrawerHorizontalScrollView drawerLayout;
    /**
     * The scroller's only child. The helper adds the drawer entries into it, so the entries scroll
     * sideways together.
     */
    public final LinearLayout drawerContent;
    public final DrawerViewHelper drawerViewHelper;

    /**
     * Unless a setter below passes the value on to a child view, the state fields from here down
     * are only stored for callers to read back.
     */
    public VoiceRoomBasic voiceRoomBasic;
    public AudioCreateInfo roomInfo;
    public AudioCamp camp;
    public AudioCamp.Position currentPosition;
    public AudioRoomViewer viewer;
    public UserInfosBean userInfos;
    public UserInfo accompany;
    /**
     * Final and cleared in place by clearAll rather than replaced, so a list reference obtained
     * earlier from getAllPlayers stays the live one.
     */
    public final List<UserInfo> allPlayers = new ArrayList<>();
    public HashMap<String, Integer> giftRank;
    public HashMap<String, Integer> giftCounts;
    public HashMap<String, String> extraParams;
    public RankListBean rankList;
    public BlindSumBean blindSum;
    public TeamWarModel teamWar;
    public PkVoteBean pkVote;
    public PkIsVotedBean pkVoted;
    public AuctionInfo auction;
    public AuctionBidStepInfo bidStep;
    public List<AuctionBtnInfo> auctionButtons;
    public int auctionStatus;
    public OnMicShowResponse onMicResponse;
    public IntimatePositionInfoBean intimatePosition;
    public CustomPositionNameBean customPositionNames;
    public TopicCardBean.RoleCardInfo roleCard;
    public int roleCardPosition;
    public PlacardVisable placard;
    public AudioCreateInfo.RecordAlbum recordAlbum;
    public LiveVideoPermissionBean livePermission;
    public String roomNotice;
    public String followRoomId;
    public boolean followed;
    public String currentFileName;
    public boolean playing;
    public boolean living;
    /**
     * Kept in whatever unit the caller passes. stopLiving leaves it as it is, and resetLiveState
     * sets it to zero.
     */
    public long livingDuration;
    public int seatCount;
    /**
     * Starts true, so the seats count as shown until hideMicSeats; refreshPositions turns the flag
     * back on.
     */
    public boolean seatsVisible = true;
    public boolean micVisible = true;
    public boolean liveVisible;
    public boolean bgEnabled = true;
    public boolean roomLocked;
    public boolean selfOnMic;
    public boolean loading;
    /**
     * positionTop and positionHeight are always written together by setRoomPositionHeight.
     */
    public float positionTop;
    public int positionHeight;
    public int titleBottom;

    public AudioRoomLayout(@NonNull Context context) {
        this(context, null);
    }

    public AudioRoomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Every child is created here, so each final view field is non-null as soon as the object
        // exists.
        super(context, attrs);
        livingTimeTv = new TextView(context);
        placardIv = new ImageView(context);
        editSubtitleTv = new TextView(context);
        // Both start hidden. placardIv is shown through setPlacardIvVisibility, and livingTimeTv
        // through its getter.
        livingTimeTv.setVisibility(View.GONE);
        placardIv.setVisibility(View.GONE);
        addView(livingTimeTv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(placardIv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(editSubtitleTv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The seat row and the drawer are created before the column that holds them, so the seat
        // row can be handed the drawer view below.
        micPositionLayout = new CompactMicPositionLayout(context);
        drawerLayout = new DrawerHorizontalScrollView(context);
        drawerContent = new LinearLayout(context);
        drawerLayout.addView(drawerContent, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The seat row's host flag is dropped. onPositionClick decides from the seat's user and
        // the current user's role instead.
        micPositionLayout.setOnPositionClickListener((position, isHost) -> onPositionClick(position));
        // The helper gets the inner row, not the scroller, so the entries it adds end up inside
        // the scrolling area.
        drawerViewHelper = new DrawerViewHelper(context, drawerContent);
        // The title bar, the seat row under it, and the drawer's entries under the seats, so none overlap.
        LinearLayout titleAndSeats = new LinearLayout(context);
        titleAndSeats.setOrientation(LinearLayout.VERTICAL);
        FrameLayout titleContainer = new FrameLayout(context);
        titleAndSeats.addView(titleContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleAndSeats.addView(micPositionLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleAndSeats.addView(drawerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        micPositionLayout.setDrawerView(drawerLayout);
        // The column is added after the three loose views, so where they overlap in the frame it
        // is drawn on top of them.
        addView(titleAndSeats, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Built last, into titleContainer, which already sits at the top of the column. Its event
        // bus is the app-wide AppStateManager singleton.
        titleComponent = new AudioLiveTitleComponent(context, new BaseComponent.ComponentCallback() {
            @NonNull
            @Override
            public AppStateManager getEventBus() {
                return AppStateManager.getInstance();
            }
        }, titleContainer);
    }

    /**
     * A tap on a seat, as the auction room's seats take it (AuctionView.onPositionClick): on an empty seat managers,
     * GMs and the owner get the seat's settings and everyone else asks for the seat; an occupied seat opens its user's
     * panel.
     */
    public void onPositionClick(@NonNull AudioCamp.Position position) {
        // Each tap looks the module up by name in the pool. The call is skipped when the module is
        // missing or does not implement the expected interface.
        if (position.user == null) {
            BaseView campSetting = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomCampSettingModule");
            if (campSetting instanceof PositionSettingProvider) {
                // Any one of the three roles is enough; for example, a manager who is not the
                // owner still gets the settings options.
                if (AppConfig.isManager() || RoomRoleManager.getInstance().isGm() || AppConfig.isRoomOwner()) {
                    ((PositionSettingProvider) campSetting).buildOptions(position);
                } else {
                    ((PositionSettingProvider) campSetting).handlePositionClick(position.sid);
                }
            }
        } else {
            BaseView userModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
            if (userModule instanceof VoiceRoomUserCallback) {
                ((VoiceRoomUserCallback) userModule).clearSeat(position);
            }
        }
    }

    /** The main-thread handler the expression animation posts its frames to. */
    public static Handler getHandler(AudioRoomLayout layout) {
        // Static and null-tolerant: a caller holding a null layout gets a null handler back
        // instead of an exception.
        return layout == null ? null : layout.handler;
    }

    public TextView getLivingTimeTv() {
        return livingTimeTv;
    }

    public ImageView getPlacardIv() {
        return placardIv;
    }

    public TextView getEditSubtitleTv() {
        return editSubtitleTv;
    }

    @Nullable
    public VoicePlayerView getVoicePlayerView() {
        return voicePlayerView;
    }

    /** The seats' root: the layout itself. */
    public View getOriginPositionRootView() {
        return this;
    }

    /** No operation buttons are built here; callers check for null. */
    @Nullable
    public SooFunOperationButtons getSooFunOperationButtons() {
        return null;
    }

    public int getTitleBottom() {
        return titleBottom;
    }

    public UserInfo getAccompany() {
        return accompany;
    }

    /**
     * Returns the live list itself, not a copy, so a caller's changes show up here.
     */
    public List<UserInfo> getAllPlayers() {
        return allPlayers;
    }

    public boolean isSelfOnMic() {
        return selfOnMic;
    }

    public boolean isRoomLocked() {
        return roomLocked;
    }

    public void setListener(LayoutChangeListener listener) {
        this.listener = listener;
    }

    public void setDrawLayoutAnimationListener(RoomOwnerInfo listener) {
        this.drawLayoutAnimationListener = listener;
    }

    /** Shows the given view in the layout, in place of the one attached before. */
    public void attachView(View view) {
        // Removing the old view first keeps at most one attached view; passing null only removes
        // the current one.
        if (attachedView != null) {
            removeView(attachedView);
        }
        attachedView = view;
        if (view != null) {
            // addView throws for a child that still has a parent, so the view is detached from its
            // old parent first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Added last, so it draws above the column and the loose views.
            addView(view);
        }
    }

    // Room info

    public void setVoiceRoomBasic(VoiceRoomBasic info) {
        this.voiceRoomBasic = info;
        // the title bar asks whether the user follows this room
        titleComponent.refreshFollowState();
    }

    public void refreshRoomInfo() {
        // The subtitle only changes when a subject exists; a null subject leaves the previous text
        // in place.
        if (voiceRoomBasic != null && voiceRoomBasic.voiceRoom != null && voiceRoomBasic.voiceRoom.subject != null) {
            editSubtitleTv.setText(voiceRoomBasic.voiceRoom.subject);
        }
        if (voiceRoomBasic != null) {
            titleComponent.setRoomName(voiceRoomBasic.title);
            // Prefers the nice id when it is set. For example, roomId 10086 with niceRoomId 888
            // shows 888, and with an empty nice id it shows 10086.
            titleComponent.setRoomId(TextUtils.isEmpty(voiceRoomBasic.niceRoomId) ? voiceRoomBasic.roomId : voiceRoomBasic.niceRoomId);
        }
    }

    public void showRoomInfo(AudioCreateInfo info) {
        this.roomInfo = info;
    }

    public void showRoomTitle() {
        refreshRoomInfo();
    }

    public void showViewer(AudioRoomViewer info) {
        this.viewer = info;
        if (info != null) {
            // A null viewer is still stored, but the online count on the title bar keeps its last
            // value.
            titleComponent.updateOnlineCount(info.totalCount);
        }
    }

    public void showCamp(AudioCamp camp) {
        this.camp = camp;
        // the first camp's positions fill the seat row
        if (camp != null && camp.camps != null && !camp.camps.isEmpty() && camp.camps.get(0) != null) {
            // An empty or null camp list, or a null first camp, is stored but leaves the seats
            // already shown unchanged.
            micPositionLayout.setData(null, camp.camps.get(0).positions);
        }
    }

    public void setCurrentPosition(AudioCamp.Position position) {
        this.currentPosition = position;
    }

    public void updateUserInfos(UserInfosBean userInfosBean) {
        this.userInfos = userInfosBean;
    }

    public void showRoomNotice(String notice) {
        this.roomNotice = notice;
    }

    public void showPlacard(PlacardVisable placardVisable) {
        this.placard = placardVisable;
    }

    public void setPlacardIvVisibility(int visibility) {
        placardIv.setVisibility(visibility);
    }

    public void setUserFollowRoom(String roomId, boolean follow) {
        this.followRoomId = roomId;
        this.followed = follow;
    }

    public void setFollowIvVisibility(int visibility) {
    }

    public void setExtraParams(HashMap<String, String> map) {
        this.extraParams = map;
    }

    public void setBgEnabled(boolean enabled) {
        this.bgEnabled = enabled;
    }

    public void showRoomTip(String speed, String speedSound) {
    }

    public void showGuide() {
    }

    public void showLoading() {
        // Only sets a flag, and showEmptyView is what clears it.
        loading = true;
    }

    public void showEmptyView() {
        loading = false;
    }

    public void dismissDialogs() {
    }

    // Seats

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public void setRoomPositionHeight(float top, int height) {
        this.positionTop = top;
        this.positionHeight = height;
    }

    public void updateOnMic(@NonNull OnMicShowResponse response) {
        // Update and show both only store the latest response. hideOnMic, clearAll and reset set
        // it back to null.
        this.onMicResponse = response;
    }

    public void showOnMic(@NonNull OnMicShowResponse response) {
        this.onMicResponse = response;
    }

    public void hideOnMic() {
        this.onMicResponse = null;
    }

    public void onMicClosed() {
        selfOnMic = false;
    }

    public void setMicVisible(boolean isMicVisible) {
        this.micVisible = isMicVisible;
    }

    public void hideMicSeats() {
        seatsVisible = false;
    }

    public void refreshPositions() {
        seatsVisible = true;
    }

    public void showIntimatePosition(IntimatePositionInfoBean bean) {
        this.intimatePosition = bean;
    }

    public void setCustomPositionNames(CustomPositionNameBean bean) {
        this.customPositionNames = bean;
    }

    /**
     * The role card and the seat index it belongs to are stored as a pair.
     */
    public void setRoleCardPositionInfo(TopicCardBean.RoleCardInfo bean, int position) {
        this.roleCard = bean;
        this.roleCardPosition = position;
    }

    /** Speaker volumes per seat; the seats that show them are not in the tree. */
    public void showGiftsOnMic(AudioVolumeInfo[] frame, int position) {
    }

    public void removeGiftOnMic(List<RemoveGiftOnMicInfo> userIds) {
    }

    public void showGiftVibration(List<GiftBean.MicItemInfo> infoList, long sendTime, GiftBean.VibrationInfo vibrationInfo) {
    }

    public void showVoiceEmoji(VoiceEmojiBean voiceEmojiBean) {
        // Emoji and guess-number events are not stored here; they go straight to the seat row.
        micPositionLayout.showEmoji(voiceEmojiBean);
    }

    public void showVoiceGuessNumber(VoiceGuessNumberBean voiceGuessNumberBean) {
        micPositionLayout.showGuessNumber(voiceGuessNumberBean);
    }

    /**
     * An expression flies from the sender's seat to the receiver's (sid -1 is the owner seat) once its image is
     * loaded; the only VoicePlayerView seat this layout holds is the owner's (voicePlayerView), the compact row's
     * seats are CompactVoicePlayerViews, so only an expression between seats found here flies.
     */
    public void showExpression(ExpressionBean bean) {
        if (bean == null) {
            return;
        }
        VoicePlayerView startView = findSeat(bean.getUidSid());
        VoicePlayerView endView = findSeat(bean.getToUidSid());
        if (startView == null || endView == null) {
            return;
        }
        // Screen positions are taken from each seat's avatar now, before the image loads, so the
        // flight uses where the avatars were when the event arrived.
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        startView.getVipImageLayout().getAvatarIv().getLocationOnScreen(startLocation);
        endView.getVipImageLayout().getAvatarIv().getLocationOnScreen(endLocation);
        // Glide loads the image as a bitmap tied to this view's context. The target is given the
        // layout, both seats and both start points.
        com.bumptech.glide.Glide.with(getContext()).asBitmap().load(bean.getImage())
                .into(new ExpressionBitmapTarget(this, bean, endView, startView, startLocation, endLocation));
    }

    @Nullable
    private VoicePlayerView findSeat(int sid) {
        // The seat's position is checked for null before sid is read, since a seat can exist with
        // no position bound to it.
        if (voicePlayerView != null && voicePlayerView.position != null && voicePlayerView.position.sid == sid) {
            return voicePlayerView;
        }
        return null;
    }

    /** The room page this layout is shown in. */
    @Nullable
    public AudioRoomFragment getParentFragment() {
        // Works only when the context is the room activity itself; a wrapped context, such as a
        // ContextThemeWrapper, gives null.
        if (getContext() instanceof AudioRoomActivity) {
            return ((AudioRoomActivity) getContext()).getAudioRoomFragment();
        }
        return null;
    }

    public void showVChatMessage(VChatMessage message, String secretKey) {
    }

    public void handleMqttMessage(MqttRevMessage item) {
    }

    // Ranks and counters

    public void updateGiftRank(HashMap<String, Integer> map, boolean shouldRefresh) {
        // The map is kept by reference and replaces the previous one.
        this.giftRank = map;
    }

    public void updateGiftCounts(HashMap<String, Integer> map) {
        this.giftCounts = map;
    }

    public void setRankList(RankListBean rankListBean) {
        this.rankList = rankListBean;
        // Passed to the title bar as well as stored, so the bar redraws from this list.
        titleComponent.updateRankList(rankListBean);
    }

    public void setContributeFirstRecyclerReset() {
        // Only the stored copy is dropped; the title bar keeps the last list it was given.
        this.rankList = null;
    }

    public void showBlindSum(BlindSumBean bean) {
        this.blindSum = bean;
    }

    // PK, team war, auction

    public void showPkVote(PkVoteBean pkVoteBean) {
        this.pkVote = pkVoteBean;
    }

    public void showPkVoted(PkIsVotedBean pkVoted) {
        this.pkVoted = pkVoted;
    }

    public void showPkResult(PkVoteBean pkVoteBean) {
        // The result goes into the same field as the vote, so after showPkResult, pkVote holds the
        // result.
        this.pkVote = pkVoteBean;
    }

    public void showTeamWarStart(TeamWarModel teamWarModel) {
        // Every team-war callback writes this one field, so it holds the latest model of whatever
        // kind arrived last. hideTeamWar and reset set it to null.
        this.teamWar = teamWarModel;
    }

    public void showTeamWarEnd(TeamWarModel teamWarModel) {
        this.teamWar = teamWarModel;
    }

    public void showTeamWarReward(TeamWarModel teamWarModel) {
        this.teamWar = teamWarModel;
    }

    public void showTeamWarRank(TeamWarModel teamWarModel) {
        this.teamWar = teamWarModel;
    }

    public void updateTeamWar(TeamWarModel teamWarModel) {
        this.teamWar = teamWarModel;
    }

    public void updateTeamWarResult(TeamWarModel teamWarModel) {
        this.teamWar = teamWarModel;
    }

    public void updateTeamWarScore(TeamWarModel teamWarModel) {
        this.teamWar = teamWarModel;
    }

    public void updateTeamWarState(TeamWarModel teamWarModel) {
        this.teamWar = teamWarModel;
    }

    public void hideTeamWar() {
        this.teamWar = null;
    }

    public void showAuction(AuctionInfo auctionInfo) {
        this.auction = auctionInfo;
    }

    public void showBidStep(AuctionBidStepInfo bidStepInfo) {
        this.bidStep = bidStepInfo;
    }

    public void updateAuctionButtons(List<AuctionBtnInfo> buttons) {
        this.auctionButtons = buttons;
    }

    public void setAuctionStatus(int status) {
        this.auctionStatus = status;
    }

    // Live video and record playback

    public void setLivePermission(LiveVideoPermissionBean liveVideoPermissionBean) {
        this.livePermission = liveVideoPermissionBean;
    }

    public void applyLivePermission() {
    }

    public void setLiveVisible(boolean isLiveVisible) {
        this.liveVisible = isLiveVisible;
    }

    public void setLivingDuration(long duration) {
        this.livingDuration = duration;
    }

    public void stopLiving() {
        // Keeps livingDuration; resetLiveState clears both the flag and the duration.
        living = false;
    }

    public void resetLiveState() {
        living = false;
        livingDuration = 0;
    }

    public void hideLiveRoom() {
        liveVisible = false;
    }

    public void setRecordAlbum(AudioCreateInfo.RecordAlbum recordAlbum) {
        this.recordAlbum = recordAlbum;
    }

    public void setCurrentFileName(String currentFileName) {
        this.currentFileName = currentFileName;
    }

    public void setRecordFileName() {
    }

    public void startPlayback() {
        // Records the playback state only.
        playing = true;
    }

    public void pausePlayback() {
        playing = false;
    }

    // Whole layout

    public void refreshLayout() {
        // Both only schedule a new layout pass and change no stored state.
        requestLayout();
    }

    public void updateLayoutState() {
        requestLayout();
    }

    public void updateViews() {
        // Both re-read voiceRoomBasic into the subtitle and the title bar.
        refreshRoomInfo();
    }

    public void refresh() {
        refreshRoomInfo();
    }

    public void resetAudience() {
        // Only the stored viewer is dropped; the title bar's online count keeps its last value.
        viewer = null;
    }

    public void hideAudience() {
    }

    public void hideBottom() {
    }

    public void clearAll() {
        // Clears the player list in place and drops ranks, counts and the on-mic response. Room
        // info, camp, seat settings and flags stay as they are.
        allPlayers.clear();
        giftRank = null;
        giftCounts = null;
        rankList = null;
        onMicResponse = null;
    }

    public void reset() {
        // Runs clearAll first, so reset also drops team war, PK votes and the auction on top of
        // everything clearAll drops.
        clearAll();
        teamWar = null;
        pkVote = null;
        pkVoted = null;
        auction = null;
    }

    /** The room is left: pending frames are dropped and the state cleared. */
    public void release() {
        // The null token matches every callback and message posted to this handler, not just one
        // runnable.
        handler.removeCallbacksAndMessages(null);
        reset();
    }
}
