package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.who.voiceroom.bean.RoomPkInviteBean;

/**
 * The current voice room's run-time switches: the radio (recorded room) playback mode, the
 * user's mic state, team-war mode and a few flags the service sets while the room runs.
 * Radio play mode: -1 not started, 1 playing the record list, 2 finished.
 */
public final class RoomSettings {
    public static final RoomSettings INSTANCE = new RoomSettings();

    private int radioPlayMode = -1;
    private boolean micBanned;
    private boolean micOpen = true;
    private boolean audioPaused;
    private boolean roomReady;
    private boolean attentionReminded;
    private boolean teamWarMode;
    private int warStatus;
    private int enterType;
    private int memberIconRemoveSwitch;
    private long joinChannelTime;

    private RoomSettings() {
    }

    public int getRadioPlayMode() {
        return radioPlayMode;
    }

    public void setRadioPlayMode(int mode) {
        radioPlayMode = mode;
    }

    // The recorded room is playing its record list
    public boolean isLiveRadioOpen() {
        return radioPlayMode == 1;
    }

    // The logged-in user sits on a mic seat
    public boolean isOnMic() {
        return AudioCampHolder.isOnMic(UserSession.getUserId());
    }

    public boolean isMicBanned() {
        return micBanned;
    }

    public void setMicBanned(boolean banned) {
        micBanned = banned;
    }

    public boolean isMicOpen() {
        return micOpen;
    }

    public void setMicOpen(boolean open) {
        micOpen = open;
    }

    public boolean isAudioPaused() {
        return audioPaused;
    }

    // A call or a lost audio focus: the own mic goes silent
    public void pauseAudio() {
        audioPaused = true;
        RtcManager.getInstance().muteLocalAudio();
    }

    // The mic comes back only for a user on a seat who had it open and is not banned
    public void resumeAudio(@Nullable Context context) {
        audioPaused = false;
        if (micOpen && !micBanned && isOnMic()) {
            RtcManager.getInstance().unmuteLocalAudio();
        }
    }

    public boolean isRoomReady() {
        return roomReady;
    }

    public void setRoomReady(boolean ready) {
        roomReady = ready;
    }

    public boolean isAttentionReminded() {
        return attentionReminded;
    }

    public void setAttentionReminded(boolean reminded) {
        attentionReminded = reminded;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int type) {
        enterType = type;
    }

    public long getJoinChannelTime() {
        return joinChannelTime;
    }

    public void setJoinChannelTime(long time) {
        joinChannelTime = time;
    }

    public int getMemberIconRemoveSwitch() {
        return memberIconRemoveSwitch;
    }

    public void setMemberIconRemoveSwitch(int value) {
        memberIconRemoveSwitch = value;
    }

    public boolean isTeamWarMode() {
        return teamWarMode;
    }

    public void setTeamWarMode(boolean mode) {
        teamWarMode = mode;
    }

    public int getWarStatus() {
        return warStatus;
    }

    public void setWarStatus(int status) {
        warStatus = status;
    }

    // The room's live type (0 live, 1 recorded, 2 party, 3 video)
    public int getRoomMode() {
        return AppConfig.getLiveType();
    }

    // No message in the tree turns these on; the room works with them off.
    public boolean isFloatClickEnabled() {
        return true;
    }

    public boolean isThemeMusicKept() {
        return false;
    }

    public boolean canAnswer() {
        return false;
    }

    public boolean isAuthHidden() {
        return false;
    }

    public boolean isAuthDisabled() {
        return false;
    }

    // ---- The voice room page's state: what AudioRoomActivity kept in its lost
    // RoomStateManager / PageStateManager / RoomDataManager (isFollowing). Values are kept as the page sets them. ----
    private RoomPkInviteBean pkInvite;
    private boolean needFollow;
    private boolean following;
    private long slideTime;
    private int videoRole;
    private int pageState;
    private DialogFragment pendingDialog;

    // A video room is a room in video mode
    public boolean isVideoRoom() {
        return VideoLiveManager.INSTANCE.isVideoModeActive();
    }

    public int getVideoRole() {
        return videoRole;
    }

    public void setVideoRole(int role) {
        videoRole = role;
    }

    // A PK invite that arrived while the page was away; shown when the page comes back
    @Nullable
    public RoomPkInviteBean getPkInvite() {
        return pkInvite;
    }

    public void setPkInvite(@Nullable RoomPkInviteBean invite) {
        pkInvite = invite;
    }

    public boolean isNeedFollow() {
        return needFollow;
    }

    public void setNeedFollow(boolean need) {
        needFollow = need;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean follow) {
        following = follow;
    }

    // When the user started sliding to another room (0 = no slide)
    public long getSlideTime() {
        return slideTime;
    }

    public void setSlideTime(long time) {
        slideTime = time;
    }

    // The page's state: 3 shown, 7 leaving
    public int getPageState() {
        return pageState;
    }

    public void setPageState(int state) {
        pageState = state;
    }

    // A dialog kept until the page can show it
    public boolean hasPendingDialog() {
        return pendingDialog != null;
    }

    public void setPendingDialog(@Nullable DialogFragment dialog) {
        pendingDialog = dialog;
    }

    public void showPendingDialog(FragmentActivity activity) {
        DialogFragment dialog = pendingDialog;
        pendingDialog = null;
        if (dialog != null && activity != null && !activity.isFinishing()) {
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    // ---- RoomUriRouter ----
    // A game-play card is open in the room (it blocks changing the background); no message in the
    // tree turns it on, so it stays off.
    public boolean isGamePlayCardOn() {
        return false;
    }
}
