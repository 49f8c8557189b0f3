/*
 * Runs the video side of a voice room. It tracks each user's live state, places at most two users
 * onto the frames of a split layout, drives the RTC helper for local and remote video, and
 * coordinates an optional PK vote controller. Live state is held in a StateManager keyed by user
 * id, and a StateProcessor applies numeric codes to it. VideoFrameManager hands out and releases
 * frames. Helpers are created lazily by their getters, but the frame manager is only built once a
 * host has been set through setCallback and supplies a ViewStub. Whether pkManager is non-null
 * decides how userList and the frames are reordered.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewStub;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.PkEndBean;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.zalvotec.who.voiceroom.fragment.component.video.bean.User;
import com.zalvotec.who.voiceroom.widget.SplitFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import unnamed.Preconditions3;
import unnamed.RtcHelper;
import unnamed.UserIdUtils;
import unnamed.VideoLiveManager;
import unnamed.VideoSizeHelper;

/**
 * 视频流控件实现类.
 */
public class VideoComponentImpl implements VideoComponent, SplitFrameLayout.SplitStateListener {
    /**
     * Log tag for this component, also used by VideoFrameManager.
     */
    public static final String TAG = "AudioRoomVideoComponentImpl";
    /**
     * Event name reported to the host together with the map from buildStateParams.
     */
    public static final String VIDEO_STATE_KEY = "clientVideoState";

    /**
     * Host callback, set by setCallback and cleared by release2; most callers null-check it, while
     * getView asserts it is present.
     */
    public VideoComponent.VideoHost view;
    @Nullable
    public Context context;
    public StateManager stateManager;
    public StateProcessor stateProcessor;
    /**
     * Delayed PK score display posted on the split layout; it is kept so onPkEnd and release2 can
     * cancel it before it runs.
     */
    @Nullable
    public Runnable pkVoteRunnable;
    public RtcHelper rtcHelper;
    public PkVoteController pkManager;
    public VideoFrameManager frameManager;
    /**
     * Last value passed to setVideoEnabled; it is reapplied to the operation panel at the start of
     * every split animation.
     */
    public boolean fullScreenState;
    /**
     * Users in display order; updateUserList removes an entry before adding whenever two are
     * already present, so it never grows past two.
     */
    public List<User> userList = new ArrayList<>(2);

    @Override
    @NonNull
    public StateManager.LiveState getLiveState() {
        // The current user's state, as stored in the state manager.
        return getStateManager().stateOfKey(UserIdUtils.getCurrentUid());
    }

    public void sendVideoEvent(@NonNull String eventName, @NonNull Map<String, Object> eventValue) {
        VideoComponent.VideoHost view = this.view;
        if (view != null) {
            view.reportEvent(eventName, eventValue);
        }
    }

    /**
     * Ends any running PK, which also cancels a pending delayed vote, then resets the split
     * layout, live states and RTC, restores the unsplit scale and empties the user list.
     */
    public final void clearRoom() {
        // 重置pk投票
        if (pkManager != null) {
            // onPkEnd does not read its argument, so null is passed.
            onPkEnd(null);
        }
        if (frameManager != null) {
            frameManager.getSplitLayout().reset();
        }
        if (stateManager != null) {
            stateManager.clear();
        }
        if (rtcHelper != null) {
            rtcHelper.reset();
        }
        updateSplitRatioView(true, 0f);

        if (userList != null) {
            userList.clear();
        }
    }

    @Override
    public void attachContext(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void stop() {
        // Starts local live video. It returns early if the current user is already living;
        // otherwise it marks the user LIVING, enables the local camera stream and splits the
        // layout.
        WBLogger.Local.tag(TAG).d("impl startVideoLive");
        if (getLiveState().isLiving()) {
            return;
        }
        String userId = UserIdUtils.getCurrentUid();
        StateManager stateManager = getStateManager();
        stateManager.setState(userId, StateManager.LiveState.LIVING);

        RtcHelper rtcHelper = getRtcHelper();
        rtcHelper.enableLocalVideo();
        getSplitLayout().split();
    }

    @Override
    public void setVideoEnabled(boolean visible) {
        // Acts only on a change, so repeated calls with the same value leave the panel untouched.
        if (fullScreenState == visible) {
            return;
        }
        fullScreenState = visible;
        setFullScreenView(visible);
    }

    public final void onPkVoteDelayed(@NonNull PkVoteBean pkVoteBean) {
        showPkVote(pkVoteBean);
    }

    @MainThread
    @Override
    public void layoutVideo(int uid, int state, int reason, int elapsed) {
        WBLogger.Local.tag(TAG).d("impl onRemoteVideoStateChanged:" + Thread.currentThread().getName());
        String userId = String.valueOf(uid);
        // Remote state and reason are stored for the user, then processed immediately.
        getStateProcessor().set(userId, state, reason).process();
    }

    @Override
    public void onPkVote(PkVoteBean pkVoteBean, boolean showDelay) {
        // Only the first vote of a PK creates and binds a controller; later calls are ignored here
        // and scores are updated through showPkVote. With showDelay the scores are shown 1000 ms
        // later through the split layout's handler.
        if (pkManager == null) {
            pkManager = new PkVoteController(this);
            pkManager.bindPk(pkVoteBean, showDelay);
            if (showDelay) {
                pkVoteRunnable = () -> onPkVoteDelayed(pkVoteBean);
                getSplitLayout().postDelayed(pkVoteRunnable, 1000L);
            }
        }
    }

    @Override
    public boolean hasState(StateManager.LiveState state) {
        return getStateManager().anyStateAtLeast(state);
    }

    @Override
    public boolean isState(StateManager.LiveState state) {
        return getStateManager().anyStateEquals(state);
    }

    public final void onSwitchClicked(@NonNull String message) {
        getView().showToast(message);
    }

    public final void updateSplitRatioView(boolean full, float ratio) {
        VideoComponent.VideoHost view = this.view;
        if (view != null) {
            // A full layout passes -2 as the height instead of the split's bottom edge.
            int height = full ? -2 : (int) getSplitLayout().getSplitBottom();
            view.setScale(ratio, height);
        }
    }

    /**
     * Adds a user unless already present, keeping at most two. During a PK a user whose state is
     * not started is dropped first, and only if none is found is the oldest removed. For example,
     * with [A, B] where B is not started, adding C gives [A, C]; if both are started it gives [B,
     * C]. Outside a PK the list is a plain two-entry queue. pkVoteController is only used in the
     * playing branch, where it is non-null.
     */
    public final void updateUserList(@NonNull User user) {
        PkVoteController pkVoteController = this.pkManager;
        if (isPlaying()) {
            if (!userList.contains(user)) {
                if (userList.size() >= 2) {
                    // clear no media user
                    int targetIndex = -1;
                    for (int index = 0; index < userList.size(); index++) {
                        if (getStateManager().stateOfKey(userList.get(index).uid).isNotStart()) {
                            targetIndex = index;
                            break;
                        }
                    }
                    if (targetIndex >= 0 && targetIndex < userList.size()) {
                        userList.remove(targetIndex);
                    }
                }
                if (userList.size() >= 2) {
                    userList.remove(0);
                }
                userList.add(user);
            }
            // The controller reorders only a complete pair.
            if (userList.size() == 2) {
                pkVoteController.reorderUsers(userList);
            }
        } else {
            if (!userList.contains(user)) {
                if (userList.size() >= 2) {
                    userList.remove(0);
                }
                userList.add(user);
            }
        }

    }


    @Override
    public void showPkVote(PkVoteBean pkVoteBean) {
        // Requires a running PK; getPkManager asserts the controller exists.
        getPkManager().updateScores(pkVoteBean);
    }

    @Override
    public void onCdnChanged(String cdn) {
        if (pkManager != null) {
            pkManager.setSelectedUid(cdn);
        }
    }

    @Override
    public void setUserList(List<String> uidList) {
        if (pkManager != null) {
            pkManager.updateUidList(uidList);
        }
    }

    @Override
    public void start() {
        // Puts the local user into COUNTDOWN and applies code -103, the same code refresh applies
        // first when closing a preview.
        String userId = UserIdUtils.getCurrentUid();
        getStateManager().setState(userId, StateManager.LiveState.COUNTDOWN);
        getStateProcessor().update(userId, -103).process();
    }

    @Override
    public void onUserLeft(String uid) {
        WBLogger.Local.tag(TAG).d("impl setupRemoteView" + uid);
        // Sets the given user up as a LIVING remote view with play mode on.
        setupRemoteView(uid, StateManager.LiveState.LIVING, true);
    }

    @Override
    public void onStateChanged(boolean full) {
        VideoComponent.VideoHost view = this.view;
        if (view != null) {
            view.setFullscreen(full);
        }
    }

    @Override
    public void reset() {
        WBLogger.Local.tag(TAG).d("impl stopVideoLive");
        String userId = UserIdUtils.getCurrentUid();
        StateManager stateManager = getStateManager();
        if (stateManager.findHolder(userId) == null) {
            return;
        }
        getStateProcessor().update(userId, -101).process();
        StateManager.PanelHolder holder = stateManager.remove(userId);
        Preconditions3.checkState(holder.state.isLiving());
        WBLogger.Local.tag(TAG).d("impl stopVideoLive [进入分支]");
        getRtcHelper().disableLocalVideo();
        getRtcHelper().removeLocalVideo(userId);
        getFrameManager().removeFrame(holder);
        refreshFrames(userId);
    }

    @Override
    public void release() {
        // Starts a local preview in PREVIEW state.
        startPreviewWithState(StateManager.LiveState.PREVIEW);
    }

    /**
     * Closes one user's video. The current user's own id is handled by reset. For a remote user
     * with a holder, code -101 is applied only during a PK and before removal, then the remote
     * view and frame are released and the frames refreshed.
     */
    @Override
    public void switchStream(String switchUid) {
        WBLogger.Local.tag(TAG).d("impl closeRemoteVideo" + switchUid);
        if (UserIdUtils.isStoredUser(switchUid)) {
            WBLogger.Local.tag(TAG).d("impl closeRemoteVideo [进入判断] 命中自己 " + switchUid);
            reset();
            return;
        }
        StateManager stateManager = getStateManager();
        StateManager.PanelHolder holder = stateManager.findHolder(switchUid);
        if (holder != null) {
            if (isPlaying()) {
                getStateProcessor().update(switchUid, -101).process();
            }
            WBLogger.Local.tag(TAG).d("impl closeRemoteVideo [进入判断]" + switchUid);
            StateManager.PanelHolder panelHolder = stateManager.remove(switchUid);
            RtcHelper rtcHelper = getRtcHelper();
            rtcHelper.removeRemoteVideo(switchUid);
            getFrameManager().removeFrame(panelHolder);
            refreshFrames(switchUid);
        }
    }

    /**
     * Drops every user whose stored state is not started.
     */
    public void removeNotStartedUsers() {
        CollectionsKt.removeAll(userList, new Function1<User, Boolean>() {

            @Override
            public Boolean invoke(User user) {
                return getStateManager().stateOfKey(user.uid).isNotStart();
            }
        });
    }

    /**
     * Rebuilds the room from server data, but only while video is globally enabled. It considers
     * the first two live uids only. If the current user is living but no longer listed, the local
     * stream is stopped through reset during a PK and through clearRoom otherwise. Each listed
     * remote user gets a LIVING view, and the current user, if listed, goes through preview and
     * then live.
     */
    @Override
    public void bindRoomInfo(AudioCreateInfo info) {
        WBLogger.Local.tag(TAG).d("impl reshowVideo");
        VideoLiveManager videoLiveManager = VideoLiveManager.INSTANCE;
        if (!videoLiveManager.isVideoEnabled()) {
            return;
        }
        List<String> array = info.liveVideoUidList;
        if (array == null) {
            return;
        }
        if (array.size() > 2) {
            // subList is a view of the room info's list.
            array = array.subList(0, 2);
        }
        if (!array.contains(UserIdUtils.getCurrentUid())) {
            if (getLiveState().isLiving()) {
                if (isPlaying()) {
                    reset();
                } else {
                    clearRoom();
                }
            }
        }

        videoLiveManager.setLiveUids(array);

        int size = array.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            String uid = array.get(i);

            Preconditions3.checkNotNull(uid);
            WBLogger.Local.tag(TAG).d("impl reshowVideo " + uid);
            if (UserIdUtils.isNotStoredUser(uid)) {
                WBLogger.Local.tag(TAG).d("impl reshowVideo [进入分支] " + uid);
                index++;
                // index counts remote users only, so split is false only for a remote user whose
                // count equals the list size. With [A, B] both remote, A gets true and B gets
                // false; with [self, B], B gets 1 != 2, so true.
                boolean split = index != array.size();
                setupRemoteView(uid, StateManager.LiveState.LIVING, split);
            } else {
                release();
                stop();
            }
        }
    }

    @Override
    public boolean isShowing() {
        StateManager.PanelHolder holder = getStateManager().findHolder(UserIdUtils.getCurrentUid());
        // True only while the current user has a holder in preview state.
        return holder != null && holder.state != null && holder.state.isPreview();
    }

    @Override
    public void clearCache() {
        // Resets the shared live manager before clearing this room's state.
        WBLogger.Local.tag(TAG).d("impl resetVideoRoom");
        VideoLiveManager videoLiveManager = VideoLiveManager.INSTANCE;

        videoLiveManager.reset();

        clearRoom();
    }

    @Override
    public void onRoomClosed() {
        getFrameManager().clearSplitLayout();
    }

    @Override
    public boolean isPlaying() {
        // A PK counts as running exactly while a controller exists.
        return pkManager != null;
    }

    @Override
    public void setVisibleToUser(boolean userVisibleHint) {
        final RtcHelper helper = getRtcHelper();
        if (getLiveState().isLiving()) {
            final Map<String, Object> map = buildStateParams(true);
            sendVideoEvent(VIDEO_STATE_KEY, map);
            helper.enableLocalVideo();
        }
    }

    public final HashMap<String, Object> buildStateParams(boolean visible) {
        final HashMap<String, Object> map = new HashMap<>();
        // Visible maps to 0 and hidden maps to 1.
        map.put("state", visible ? 0 : 1);
        return map;
    }

    @Override
    public void setCallback(@NonNull VideoHost callback) {
        view = callback;
    }

    @Override
    public void refresh() {
        // Closes the local preview. With a holder present it applies codes -103 and then -101
        // while the holder is registered, removes the holder and checks it was not living, then
        // releases the local view and frame and refreshes.
        WBLogger.Local.tag(TAG).d("impl closePreview");
        String userId = UserIdUtils.getCurrentUid();
        StateManager stateManager = getStateManager();
        if (stateManager.findHolder(userId) == null) {
            return;
        }
        StateProcessor processor = getStateProcessor();
        processor.update(userId, -103).process();
        processor.update(userId, -101).process();
        StateManager.PanelHolder holder = stateManager.remove(userId);
        Preconditions3.checkState(!holder.state.isLiving());
        WBLogger.Local.tag(TAG).d("impl closePreview [进入分支]");
        RtcHelper rtcHelper = getRtcHelper();
        rtcHelper.removeLocalVideo(userId);
        getFrameManager().removeFrame(holder);
        refreshFrames(userId);
    }

    @Override
    public void setLoading(boolean loading) {
        final RtcHelper helper = getRtcHelper();
        if (getLiveState().isLiving()) {
            final Map<String, Object> map = buildStateParams(false);
            sendVideoEvent(VIDEO_STATE_KEY, map);
            helper.disableLocalVideo();
        }
    }

    /**
     * Works only while the local state is not started. A new holder gets a frame index from
     * findFrameIndex, which also inserts the user into userList. The local preview is bound only
     * for a preview state. An existing not-started holder must be moving to preview and gets a
     * fresh frame and preview. Preview then applies codes -100 and -102, and any other state
     * applies -101.
     */
    public void startPreviewWithState(StateManager.LiveState state) {
        WBLogger.Local.tag(TAG).d("impl startPreview");
        if (!getLiveState().isNotStart()) {
            return;
        }
        String userId = UserIdUtils.getCurrentUid();
        StateManager stateManager = getStateManager();
        StateManager.PanelHolder holder = stateManager.findHolder(userId);
        if (holder == null) {
            int index = findFrameIndex(userId);
            holder = new StateManager.PanelHolder();
            holder.type = StateManager.VideoType.LOCAL;
            holder.frame = getFrameManager().obtainFrame(true, index);
            holder.state = state;
            addInfoPanel(holder.frame);
            if (state.isPreview()) {
                RtcHelper rtcHelper = getRtcHelper();
                rtcHelper.startLocalPreview(context, holder.requireVideoPanel().getContainer(), userId);
            }
            getStateManager().register(userId, holder);
        } else if (holder.state.isNotStart()) {
            Preconditions3.checkState(state.isPreview());
            holder.state = state;
            holder.frame = getFrameManager().obtainFrame(true, findFrameIndex(userId));
            RtcHelper rtcHelper = getRtcHelper();
            rtcHelper.startLocalPreview(context, holder.requireVideoPanel().getContainer(), userId);
        }
        StateProcessor processor = getStateProcessor();
        if (state.isPreview()) {
            processor.update(userId, -100).process();
            processor.update(userId, -102).process();
        } else {
            processor.update(userId, -101).process();
        }
        processor.retryPending();
    }

    /**
     * Realigns users after one has been removed. During a PK the local userList is the
     * controller's list, while this.userList is the displayed pair. Outside a PK the user is
     * simply dropped from the displayed list.
     */
    public final void refreshFrames(@NonNull String userId) {
        if (isPlaying()) {
            User left = pkManager.findUser(userId);
            boolean shouldReorder = left != null;
            List<User> userList = pkManager.getUserList();
            VideoFrameManager frameManager = getFrameManager();
            // A departing PK participant brings in its opponent, and frames rotated by getFrameAt
            // are rotated back.
            if (shouldReorder) {
                if (frameManager.isFrameSwapped()) {
                    User opponent = pkManager.getOpponent(userId);
                    updateUserList(opponent);
                    frameManager.restoreFrames();
                }
            } else {
                frameManager.resetSwapped();
                int mediaIndex = -1;
                // Keeps the index of the last displayed user that is living.
                for (int i = 0; i < this.userList.size(); i++) {
                    User user = this.userList.get(i);
                    StateManager.LiveState remoteState = getLiveState(user.uid);
                    if (remoteState.isLiving()) {
                        mediaIndex = i;
                    }
                }
                if (mediaIndex != -1) {
                    // This picks the controller's other slot, so it expects that list to hold two
                    // users. For example, mediaIndex 0 adds controller user 1.
                    User remote = userList.get((mediaIndex + 1) % 2);
                    updateUserList(remote);
                } else {
                    removeUser(userId);
                    for (User user : userList) {
                        updateUserList(user);
                    }
                }
            }
            refreshUserInfo();
        } else {
            removeUser(userId);
        }
    }

    /**
     * Removes the first user with a matching uid and returns it, or null if none matches.
     */
    @Nullable
    public final User removeUser(String userId) {
        int index = -1;
        for (int i = 0; i < userList.size(); i++) {
            User user = userList.get(i);
            if (user.uid.equals(userId)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            return userList.remove(index);
        }
        return null;
    }

    /**
     * Has side effects: it inserts the user into userList and pushes user info to the panel. The
     * PK controller's index wins when it knows the user. Otherwise the index is the position in
     * userList; for example, outside a PK, [A] plus B gives [A, B] and returns 1.
     */
    public final int findFrameIndex(String userId) {
        User user = findOrCreateUser(userId);
        updateUserList(user);
        refreshUserInfo();
        int index = pkManager != null ? pkManager.indexOfUser(user) : -1;
        if (index == -1) {
            index = userList.indexOf(user);
        }
        return index;
    }

    /**
     * Reuses the PK controller's user object when there is one. Otherwise it builds a user with
     * empty name and avatar, filled from the host's cached info; this path requires the host to be
     * set.
     */
    @NonNull
    public final User findOrCreateUser(String userId) {
        if (pkManager != null) {
            User user = pkManager.findUser(userId);
            if (user != null) {
                return user;
            }
        }
        User user = new User();
        user.uid = userId;
        user.avatar = "";
        user.username = "";
        UserInfo userInfo = getView().findUserInfo(userId);
        if (userInfo != null) {
            user.avatar = userInfo.avatarUrl != null ? userInfo.avatarUrl : "";
            user.username = userInfo.getUsername() != null ? userInfo.getUsername() : "";
        }
        return user;
    }

    @Override
    public void updateUserInfo(Map<String, UserInfo> infoMap) {
        boolean shouldRefresh = false;

        // Only users still lacking a username are filled in, and the panel is refreshed only if at
        // least one changed.
        for (int i = 0; i < userList.size(); i++) {
            User user = userList.get(i);
            if (TextUtils.isEmpty(user.username)) {
                UserInfo infoOrNull = infoMap.get(user.uid);
                if (infoOrNull != null) {
                    user.avatar = infoOrNull.avatarUrl != null ? infoOrNull.avatarUrl : "";
                    user.username = infoOrNull.getUsername() != null ? infoOrNull.getUsername() : "";
                    shouldRefresh = true;
                }
            }
        }

        if (shouldRefresh) {
            refreshUserInfo();
        }
    }

    public final void refreshUserInfo() {
        // The displayed list goes to the operation panel, and the PK controller marks which users
        // changed.
        getFrameManager().getOperationPanel().setUserInfo(userList);
        if (pkManager != null) {
            pkManager.markChangedUsers(userList);
        }
    }

    @Override
    public void onPkEnd(PkEndBean pkEndBean) {
        if (pkVoteRunnable != null) {
            getSplitLayout().removeCallbacks(pkVoteRunnable);
            pkVoteRunnable = null;
        }
        getPkManager().reset();
        pkManager = null;
    }

    public StateManager getStateManager() {
        if (stateManager == null) {
            stateManager = new StateManager();
        }
        return stateManager;
    }

    /**
     * Ignores the current user's own id. A new holder is typed REMOTE, given a frame and info
     * panel, bound to the remote stream only when living, and registered. A not-started holder
     * then gets code -101; otherwise any known video size is applied. An existing not-started
     * holder may only move to living, and is rebound to a fresh frame and the stream.
     */
    public void setupRemoteView(final String userId, StateManager.LiveState liveState, boolean playMode) {
        WBLogger.Local.tag(TAG).d("impl setupRemoteViewWithLiveState" + userId);
        if (UserIdUtils.isStoredUser(userId)) {
            return;
        }
        WBLogger.Local.tag(TAG).d("impl setupRemoteViewWithLiveState [进入判断]" + userId);
        StateManager stateManager = getStateManager();
        StateManager.PanelHolder holder = stateManager.findHolder(userId);
        if (holder == null) {
            int index = findFrameIndex(userId);
            holder = new StateManager.PanelHolder();
            holder.type = StateManager.VideoType.REMOTE;
            holder.state = liveState;

            SplitFrameLayout.FrameView frameView = getFrameManager().obtainFrame(false, index);
            holder.frame = frameView;

            addInfoPanel(frameView);

            if (liveState.isLiving()) {
                RtcHelper rtcHelper = getRtcHelper();
                rtcHelper.setupRemoteVideo(holder.requireVideoPanel().getContainer(), userId);
            }
            stateManager.register(userId, holder);
            if (liveState.isNotStart()) {
                getStateProcessor().update(userId, -101).process();
            } else {
                Pair<Integer, Integer> sizes = VideoSizeHelper.INSTANCE.getVideoSize(userId);
                if (sizes != null && sizes.component1() != null && sizes.component2() != null) {
                    getStateProcessor().set(userId, sizes.component1(), sizes.component2()).process();
                }
            }

            // Outside a PK, a local preview or countdown swaps frame positions with the remote
            // frame and moves the local user last: [self, R] becomes [R] and then [R, self].
            if (!isPlaying()) {
                String currentUserId = UserIdUtils.getCurrentUid();
                StateManager.LiveState localState = stateManager.stateOfKey(currentUserId);
                SplitFrameLayout split = getSplitLayout();
                if (localState.isPreview() || localState.isCountdown()) {
                    split.swapPositions(holder.frame);
                    User u = removeUser(currentUserId);
                    Preconditions3.checkNotNull(u);
                    updateUserList(u);
                    refreshUserInfo();
                }
                // The layout splits only when the local user is not started or already living.
                if (localState.isNotStart() || localState.isLiving()) {
                    split.splitAnimated(playMode);
                }
            }
            getStateProcessor().retryPending();
        } else {
            if (holder.state.isNotStart()) {
                Preconditions3.checkState(liveState.isLiving());
                holder.state = liveState;
                holder.frame = getFrameManager().obtainFrame(false, findFrameIndex(userId));
                if (holder.findVideoPanel() == null) {
                    addInfoPanel(holder.frame);
                }
                RtcHelper rtcHelper = getRtcHelper();
                rtcHelper.setupRemoteVideo(holder.requireVideoPanel().getContainer(), userId);
            }
        }
    }

    public final void setFullScreenView(boolean visible) {
        if (frameManager != null) {
            getFrameManager().getOperationPanel().setFullScreen(visible);
        }
    }

    /**
     * Adds a new info panel to the frame on each call; its container is where video views are
     * attached.
     */
    public final void addInfoPanel(SplitFrameLayout.FrameView frameView) {
        VideoInfoPanel panel = new VideoInfoPanel(frameView.getContext());
        frameView.addView(panel);
    }

    @NonNull
    public final StateManager.LiveState getLiveState(@NonNull String userId) {
        return getStateManager().stateOfKey(userId);
    }

    public final PkVoteController getPkManager() {
        Preconditions3.checkNotNull(pkManager);
        return pkManager;
    }

    public VideoFrameManager getFrameManager() {
        // Inflates the stub once and returns null while there is no host or stub. It wires switch
        // clicks to a toast, installs the animation listener and attaches the layout to the host.
        if (frameManager == null && view != null) {
            ViewStub stub = view.getViewStub();
            if (stub != null) {
                frameManager = new VideoFrameManager((SplitFrameLayout) stub.inflate(), getStateManager());
                frameManager.getOperationPanel().setListener(this::onSwitchClicked);
                setupSplitListener();
                view.attachView(frameManager.getSplitLayout());
            }
        }
        return frameManager;
    }

    @NonNull
    public final SplitFrameLayout getSplitLayout() {
        SplitFrameLayout layout = getFrameManager().getSplitLayout();
        // Re-registers this component as the split state listener on every call, so onStateChanged
        // keeps forwarding fullscreen changes.
        layout.setListener(this);
        return layout;
    }

    public final void setupSplitListener() {
        getSplitLayout().addAnimationListener(new SplitFrameLayout.FrameAnimationListener.FrameAnimationAdapter() {
            // Set to the split flag at animation end, so ratio updates stop after a split
            // animation finishes and resume after an unsplit one.
            private boolean animationEnded = false;

            @Override
            public void onAnimationStart(boolean split) {
                super.onAnimationStart(split);
                // Reapplies the fullscreen state at each animation start and resets the scale when
                // splitting.
                setFullScreenView(fullScreenState);
                if (split) {
                    updateSplitRatioView(true, 0f);
                }
            }

            @Override
            public void onAnimationEnd(boolean split) {
                super.onAnimationEnd(split);
                animationEnded = split;
            }

            @Override
            public void onAnimationProgress(float ratio) {
                super.onAnimationProgress(ratio);
                if (!animationEnded) {
                    updateSplitRatioView(true, ratio);
                }
            }
        });
    }

    @NonNull
    public VideoComponent.VideoHost getView() {
        Preconditions3.checkNotNull(view);
        return view;
    }

    public final StateProcessor getStateProcessor() {
        if (stateProcessor == null) {
            stateProcessor = new StateProcessor(getStateManager());
        }
        return stateProcessor;
    }


    public final RtcHelper getRtcHelper() {
        if (rtcHelper == null) {
            rtcHelper = new RtcHelper();
        }
        return rtcHelper;
    }

    /**
     * Releases everything this component holds: it drops the host and context, cancels a pending
     * vote, clears and drops the state manager, resets and destroys RTC, drops the processor and
     * stops the PK countdown.
     */
    public void release2() {
        context = null;
        view = null;
        if (pkVoteRunnable != null) {
            getSplitLayout().removeCallbacks(pkVoteRunnable);
            pkVoteRunnable = null;
        }
        if (stateManager != null) {
            stateManager.clear();
            stateManager = null;
        }
        if (rtcHelper != null) {
            rtcHelper.reset();
            rtcHelper.destroy();
            rtcHelper = null;
        }
        if (stateProcessor != null) {
            stateProcessor = null;
        }
        if (pkManager != null) {
            pkManager.stopCountdown();
            pkManager = null;
        }
    }
}
