/*
 * Runs one PK vote round on the split video frames. bindPk takes a PkVoteBean and keeps the users
 * it scores. It lays out their frames, starts a preview or remote view for each user not yet
 * started, and wires up the score bar, the selectedUid LiveData and a countdown. users,
 * currentPkVote, the timer and the observer are shared state; later updates read users by index,
 * so slot i in users is slot i on the score bar. reset undoes bindPk, and since bindPk appends to
 * users without clearing it, bindPk expects the empty list that reset leaves.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.zalvotec.who.voiceroom.fragment.component.video.StateManager.LiveState;
import com.zalvotec.who.voiceroom.fragment.component.video.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TimeFormatUtil;
import unnamed.UserIdUtils;
import unnamed.VideoLiveManager;

/**
 * PK相关
 */
public class PkVoteController {
    /**
     * PK participants in score-bar slot order. The capacity of 2 is only the initial size. addUser
     * fills the list from currentPkVote, updateUidList rebuilds it, and reset empties it.
     */
    public List<User> users = new ArrayList<>(2);
    public VideoComponentImpl host;
    public VideoFrameManager panelHost;
    public StateManager stateManager;

    public PkVoteController(@NonNull VideoComponentImpl host) {
        this.host = host;
        this.panelHost = host.getFrameManager();
        this.stateManager = host.getStateManager();
    }

    /**
     * Static accessor used by the anonymous listener and observer inside bindPk; it reads the live
     * list, not a copy.
     */
    public static List<User> getUsers(PkVoteController controller) {
        return controller.users;
    }

    public static VideoComponentImpl getHost(PkVoteController controller) {
        return controller.host;
    }

    /**
     * Looked up through the operation panel on every call instead of being cached, so it follows
     * whatever bar the panel holds now.
     */
    public final PKScoreBar getPkScoreBar() {
        return panelHost.getOperationPanel().getPKScoreBar();
    }

    /**
     * Non-null only between startCountdown and cancelCountdown; onFinish does not clear it.
     */
    public CountDownTimer countDownTimer;
    public PkVoteBean currentPkVote;

    /**
     * Linear scan that returns the score of the first entry whose uid matches, or 0 when none
     * does. For example, with [(a,5),(b,3)], uid b gives 3 and uid c gives 0. uid must be non-null
     * because equals is called on it.
     */
    public final int getScore(List<PkVoteBean.PkScore> pkScoreList, String uid) {
        for (PkVoteBean.PkScore pkScore : pkScoreList)
            if (uid.equals(pkScore.uid)) return pkScore.score;
        return 0;
    }

    /**
     * Appends a User only when uid has an entry in currentPkVote.pkScoreNew, which must be
     * non-null. Null avatar or username becomes "". Calling it twice with the same uid appends two
     * equal users, because nothing checks what is already there.
     */
    public final void addUser(String uid) {
        for (PkVoteBean.PkScore pkScore : currentPkVote.pkScoreNew) {
            if (!uid.equals(pkScore.uid)) continue;
            User user = new User();
            user.uid = pkScore.uid;
            user.avatar = "";
            user.username = "";
            UserInfo userInfo = pkScore.userInfo;
            if (userInfo != null) {
                user.avatar = userInfo.avatarUrl != null ? userInfo.avatarUrl : "";
                user.username = userInfo.getUsername() != null ? userInfo.getUsername() : "";
            }
            users.add(user);
            break;
        }
    }

    /**
     * Uid chosen by the last vote click; the observer registered in bindPk turns it into a slot
     * index.
     */
    public MutableLiveData<String> selectedUid = new MutableLiveData<>();
    @Nullable
    public Observer<String> selectedUidObserver;


    /**
     * Compares slot by slot using User.equals, which checks uid only. A slot is marked offline
     * when nextUsers has no user at that index or has a different uid there. For example, users
     * [a,b] and next [a] leave slot 0 online and put slot 1 offline. Slots past users.size() are
     * not touched.
     */
    public void markChangedUsers(List<User> nextUsers) {
        List<User> oldUsers = users;
        for (int i = 0; i < oldUsers.size(); i++) {
            User user0 = oldUsers.get(i), user1 = null;
            if (i < nextUsers.size()) user1 = nextUsers.get(i);
            getPkScoreBar().setOffline(i, !user0.equals(user1));
        }
    }

    // 销毁
    public void reset() {
        // Cancelled first so that no pending tick writes PK text after the panel parts are hidden
        // below.
        cancelCountdown();
        host.removeNotStartedUsers();

        // Frames are laid out again only after the not-started users have been removed from the
        // host.
        panelHost.layoutFrames(stateManager);
        OperationPanel operationPanel = panelHost.getOperationPanel();
        for (int i = 0; i < operationPanel.sides.size(); i++) operationPanel.setSideMaskVisible(i, false);
        operationPanel.setPkContainerVisible(false);
        operationPanel.getPKScoreBar().hideBar();
        users.clear();
        currentPkVote = null;
        // observeForever registrations are never removed automatically, so without this the old
        // observer would keep reacting to selectedUid.
        if (selectedUidObserver != null) {
            selectedUid.removeObserver(selectedUidObserver);
            selectedUidObserver = null;
        }
    }

    public void setSelectedUid(String uid) {
        selectedUid.setValue(uid);
    }

    /**
     * Rewrites nextUsers in place so that users who stay keep their old slot. For example, users
     * [a,b] and next [c,a] first give [a,null]; c then fills the hole, giving [a,c]. With users
     * [a,b] and next [b], the result [null,b] is compacted to [b].
     */
    public void reorderUsers(List<User> nextUsers) {
        // 保留原队形
        ArrayList<User> rearrangedList = new ArrayList<>(users.size());
        for (int i = 0; i < users.size(); i++) rearrangedList.add(null);
        for (int i = 0; i < users.size(); i++) {
            // indexOf relies on User.equals, so a match means the same uid, and the entry from
            // nextUsers, with its fresh name and avatar, is the one stored.
            int index = nextUsers.indexOf(users.get(i));
            if (index != -1) rearrangedList.set(i, nextUsers.get(index));
        }
        // Each new user takes the first slot still empty, or is appended when none is left.
        for (User user : nextUsers)
            if (!rearrangedList.contains(user)) {
                int emptyIndex = rearrangedList.indexOf(null);
                if (emptyIndex != -1) rearrangedList.set(emptyIndex, user);
                else rearrangedList.add(user);
            }
        // 还原到当前用户列表
        nextUsers.clear();
        for (User user : rearrangedList)
            if (user != null) nextUsers.add(user);
    }

    public List<User> getUserList() {
        return users;
    }

    public int indexOfUser(User user) {
        return users.indexOf(user);
    }

    /**
     * Returns the first user whose uid differs from the given one. Throws when users is empty or
     * every entry has that uid.
     */
    @NonNull
    public User getOpponent(String uid) {
        for (User user : users) if (!user.uid.equals(uid)) return user;
        throw new IllegalStateException();
    }

    @Nullable
    public User findUser(@NonNull String uid) {
        for (User user : users) if (user.uid.equals(uid)) return user;
        return null;
    }

    public void stopCountdown() {
        cancelCountdown();
    }

    /**
     * forceTopic true skips both the PK countdown animation and onLocalNotStarted; the remaining
     * setup runs either way.
     */
    public void bindPk(@NonNull final PkVoteBean pkVote, boolean forceTopic) {
        currentPkVote = pkVote;
        // Users are appended in pkUidsNew order; a uid with no score entry is skipped, so the bar
        // can end up with fewer slots than pkUidsNew.
        for (String uid : currentPkVote.pkUidsNew) addUser(uid);
        panelHost.setupSplitFrames(users);

        for (User user : users) {
            String uid = user.uid;
            // Users whose state is anything other than not started keep their current view
            // untouched.
            if (!stateManager.stateOfKey(uid).isNotStart()) continue; // 已经启动
            if (UserIdUtils.isStoredUser(uid)) {
                host.startPreviewWithState(LiveState.NOT_START);
                if (!forceTopic) {
                    onLocalNotStarted();
                }
            } else {
                // A remote uid starts as LIVING only if it appears in VideoLiveManager's current
                // live uid copy; otherwise it starts as NOT_START.
                LiveState liveState = VideoLiveManager.liveUidsCopy().contains(uid) ? LiveState.LIVING : LiveState.NOT_START;
                host.setupRemoteView(uid, liveState, true);
            }
        }

        OperationPanel operationPanel = panelHost.getOperationPanel();
        operationPanel.setPkContainerVisible(true);
        if (!forceTopic) {
            operationPanel.startPkCountdown();
        }
        PKScoreBar pkScoreBar = operationPanel.getPKScoreBar();
        // Vote buttons are bound first; a charm PK then hides all of them, leaving the scores
        // only.
        pkScoreBar.bindUsers(users, pkVote.getVotedUidList());
        if (pkVote.isCharm()) pkScoreBar.hideAllVoteButtons();
        pkScoreBar.showBar();

        pkScoreBar.setListener(new PKScoreBar.ScoreBarListener() {
            @Override
            public void onAvatarClick(String uid) {
                getHost(PkVoteController.this).onSwitchClicked(uid);
            }

            @Override
            public void onVoteClick(String uid) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("pkId", pkVote.pkId);
                data.put("toUid", uid);
                getHost(PkVoteController.this).sendVideoEvent("pkVote", data);
                setSelectedUid(uid);
            }
        });
        selectedUidObserver = new Observer<String>() {
            @Override
            public void onChanged(String uid) {
                // If uids repeat, the last matching slot wins. An uid not in users changes nothing
                // on the bar.
                int index = -1;
                for (int i = 0; i < getUsers(PkVoteController.this).size(); i++)
                    if (getUsers(PkVoteController.this).get(i).uid.equals(uid))
                        index = i;
                if (index != -1) {
                    // Shows the avatar on the selected slot only and hides it on every other slot.
                    for (int i = 0; i < pkScoreBar.sides.size(); i++) pkScoreBar.setAvatarVisible(i, i == index);
                    onUserSelected(index);
                }
            }
        };
        selectedUid.observeForever(selectedUidObserver);
        startCountdown(pkVote.pkEndLeftTime);
    }

    // UI 更新
    public void updateScores(PkVoteBean pkVote) {
        List<Integer> scores = new ArrayList<>(users.size());
        for (User user : users) {
            int score = getScore(pkVote.pkScoreNew, user.uid);
            scores.add(Integer.valueOf(score));
        }
        getPkScoreBar().setScoreList(scores);
    }

    // UI 更新
    public void updateVotedState(List<String> votedUidList) {
        // A slot whose uid is in votedUidList gets its mask shown and its vote button hidden. A
        // slot not in the list only has its mask hidden, and its vote button is left as it was.
        for (int i = 0; i < users.size(); i++) {
            boolean notVoted = !votedUidList.contains(users.get(i).uid);
            OperationPanel operationPanel = panelHost.getOperationPanel();
            operationPanel.setSideMaskVisible(i, !notVoted);
            if (!notVoted) operationPanel.getPKScoreBar().hideVote(i);
        }
    }

    /**
     * A non-positive time clears the PK text and creates no timer. Otherwise the timer runs 2 s
     * longer than given; for example, 30 becomes 32000 ms, ticking once per second.
     */
    public final void startCountdown(int pkEndLeftTime) {
        OperationPanel operationPanel = panelHost.getOperationPanel();
        if (pkEndLeftTime <= 0) {
            operationPanel.setPKText(null);
            return;
        }
        countDownTimer = new CountDownTimer((pkEndLeftTime + 2) * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondUntilFinished = millisUntilFinished / 1000L;
                // Once 10 or fewer whole seconds remain, each tick also forwards the count to the
                // panel's countdown display.
                if (secondUntilFinished <= 10) {
                    operationPanel.startCountdown((int) secondUntilFinished);
                }
                operationPanel.setPKText(TimeFormatUtil.formatSeconds(secondUntilFinished));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * Safe to call repeatedly; after the first call the field is null and nothing happens.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // ---- PK callbacks of bindPk ----
    /** Whether the local user entered the current PK with no started video; kept for readers. */
    public boolean localNotStarted;
    /** The score-bar slot of the user selected (voted) last; -1 while none. */
    public int selectedIndex = -1;

    /** bindPk found the local user's video not started (a NOT_START preview is shown for it). */
    public void onLocalNotStarted() {
        localNotStarted = true;
    }

    /** The user in slot index was selected on the score bar. */
    public void onUserSelected(int index) {
        selectedIndex = index;
    }

    // ---- VideoComponentImpl ----
    /**
     * The video users changed: the PK users become those of uidList that the current vote scores
     * (nothing while no vote is bound).
     */
    public void updateUidList(List<String> uidList) {
        // Users are rebuilt in uidList order and keep only uids scored by the current vote. The
        // score bar and frames are not rebound here.
        if (currentPkVote == null) return;
        users.clear();
        for (String uid : uidList) {
            addUser(uid);
        }
    }
}
