/*
 * Runs the PK contest of an audio room. It reacts to the subscribed commands for config, start,
 * votes, sync, contributions and end, and it keeps the current PK id and type in the shared
 * PkManager singleton. Score views are drawn into a weakly held vote layout: PK types 1 and 2 use
 * a per-user rank view, and other types use a red/blue team score view. Live votes apply only when
 * they carry the current PK id and a sort id no lower than the last one handled. Ending a PK, or a
 * sync that reports no PK, clears the session and removes the views. An end also opens a result
 * dialog, which later contribution messages find by its fragment tag. Outgoing config, start and
 * cancel requests go through PkEventSender, and video PKs are also passed to
 * AudioPlayControllerCenter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.PKContributeBean;
import com.zalvotec.who.voiceroom.bean.PkConfigBean;
import com.zalvotec.who.voiceroom.bean.PkEndBean;
import com.zalvotec.who.voiceroom.bean.PkIsVotedBean;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.zalvotec.who.voiceroom.fragment.GroupPkEndDialogFragment;
import com.zalvotec.who.voiceroom.fragment.PkEndDialogFragment;
import com.zalvotec.who.voiceroom.fragment.VoiceRoomPKFragment;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.refactor.module.bottom.AudioRoomBottomModule;
import com.zalvotec.who.voiceroom.widget.AudioGroupPkScoreView;
import com.zalvotec.who.voiceroom.widget.AudioRoomPKScoreRank;
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class AudioRoomPkModule extends BaseRoomModule implements PkModule {
    public static final int STABILITY_VERSION = 8;
    public final Context context;
    public PKContributeBean contributeBean;
    public AudioGroupPkScoreView groupScoreView;
    public int lastPkSortId;
    /**
     * Told when a PK starts or a team vote arrives (onPkVoteUpdate) and when a PK ends
     * (onPkFinished).
     */
    public final PkListener pkListener;
    public ArrayList<String> pkUids;
    public AudioRoomPKScoreRank pkScoreRank;
    /**
     * Uid lists of team "0" (red) and team "1" (blue), taken from the start message; pkUids plays
     * the same role for types 1 and 2.
     */
    public ArrayList<String> redTeamUids;
    public ArrayList<String> blueTeamUids;
    /**
     * Weak references, so the module keeps neither the layout nor the proxy alive; every use
     * checks get() for null before touching them.
     */
    public WeakReference<FrameLayout> voteLayoutRef;
    public WeakReference<AudioRoomViewProxy> roomManagerRef;
    public PkVoteBean currentPkVote;
    /**
     * Type of the last ended PK, kept because onPkEnd resets PkManager's type to 0 before
     * contribution results can arrive.
     */
    private int endedPkType;

    public AudioRoomPkModule(Context hostContext, AudioRoomViewProxy audioRoomViewProxy, FrameLayout voteLayout, PkListener pkListener) {
        this.context = hostContext;
        this.pkListener = pkListener;
        this.roomManagerRef = new WeakReference(audioRoomViewProxy);
        this.voteLayoutRef = new WeakReference(voteLayout);
    }

    /**
     * Callback of the config dialog: a non-null parameter map sends a pkStart request; the dialog
     * is dismissed either way, including when the map is null.
     */
    public static final void onVoteDialogResult(AudioRoomPkModule audioRoomPkModule, DialogFragment dialogFragment, Map params) {
        if (params != null) {
            audioRoomPkModule.sendPkStart(params);
        }
        audioRoomPkModule.dismissPkDialog();
    }

    public final void setGroupScoreView(AudioGroupPkScoreView audioGroupPkScoreView) {
        this.groupScoreView = audioGroupPkScoreView;
    }

    public final void setPkScoreRank(AudioRoomPKScoreRank audioRoomPKScoreRank) {
        this.pkScoreRank = audioRoomPKScoreRank;
    }

    public final void setCurrentPkVote(PkVoteBean pkVoteBean) {
        this.currentPkVote = pkVoteBean;
    }

    public final void setPkUids(ArrayList<String> arrayList) {
        this.pkUids = arrayList;
    }

    @Override
    public String getName2() {
        return "AudioRoomPKModule";
    }

    /**
     * Returns null when no user id is set, so callers must handle a missing user.
     */
    public final UserInfo getCurrentUserInfo() {
        String currentUserId = AppConfig.INSTANCE.getCurrentUserId();
        if (!TextUtils.isEmpty(currentUserId)) {
            return UserInfoCache.INSTANCE.getUserInfo(currentUserId);
        }
        return null;
    }

    @Override
    public final PKContributeBean getContributeBean() {
        return this.contributeBean;
    }

    // Adds the view and shrinks it on narrow screens
    private final void addScaledView(FrameLayout viewGroup, View view) {
        viewGroup.addView(view);
        Context viewContext = viewGroup.getContext();
        // Width in px divided by density gives dp; for example 1080 px at density 3.0 is 360 dp,
        // which is at most 640, so the view is scaled to 0.8 around a pivot 100 dp from its left
        // edge at its top.
        if (((float) DensityUtils.getScreenWidth(viewContext)) / DensityUtils.getDensity(viewContext) <= 640.0f) {
            view.setPivotX((float) DensityUtils.dpToPx(viewContext, 100.0f));
            view.setPivotY(0.0f);
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
    }

    private final AudioRoomGiftModule getAudioRoomGiftModule() {
        // Looked up from the shared module pool by name on each call; the result may be null,
        // which handlePkStart checks.
        return (AudioRoomGiftModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomGiftModule");
    }

    /**
     * Returns the seat positions of the first camp of the current camp data, or null when the camp
     * data, its camp list, the first camp or its positions are null.
     */
    private final List<AudioCamp.Position> getCamps() {
        AudioCamp current = AudioCampHolder.INSTANCE.getCurrent();
        if ((current != null ? current.camps : null) != null) {
            if (current.camps.get(0) != null) {
                List<AudioCamp.Position> list = current.camps.get(0).positions;
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * False when there are no seats, or when there is exactly one seat and its sid is 1000; every
     * other case, including any list of two or more seats, returns true.
     */
    public final boolean hasValidSeats() {
        List<AudioCamp.Position> camps = getCamps();
        if (camps != null && !camps.isEmpty()) {
            if (camps.size() == 1) {
                List<AudioCamp.Position> list = camps;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<AudioCamp.Position> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().sid == 1000) {
                            return false;
                        }
                    }
                }
            }
        } else {
            return false;
        }
        return true;
    }

    public final List<PlayerSelectorView.ItemBean> getPlayerSelectorItems() {
        // The second element of the pair is the selector item list, which is changed in place
        // below and then returned.
        Pair playerSelectorItems = AudioPlayControllerCenter.Companion.getInstance().getPlayerSelectorItems();
        if (playerSelectorItems == null) {
            return null;
        }
        Object items = playerSelectorItems.second;
        List<AudioCamp.Position> list = getCamps();
        if (list == null) {
            // Without camp data the items come back unchanged, so no seat is marked empty or
            // locked.
            return (List) items;
        }
        for (PlayerSelectorView.ItemBean itemBean : (List<PlayerSelectorView.ItemBean>) items) {
            // An item with sid -1 takes the current user's avatar and uid rather than a seat's.
            if (itemBean.sid == -1) {
                UserInfo currentUserInfo = getCurrentUserInfo();
                if (currentUserInfo != null) {
                    itemBean.avatarUrl = currentUserInfo.avatarUrl;
                    itemBean.uid = currentUserInfo.uid;
                }
            } else {
                int i = 0;
                int size = list.size();
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    AudioCamp.Position position = list.get(i);
                    if (itemBean.sid != position.sid) {
                        // No seat matched: mark the player as empty
                        if (i == list.size() - 1) {
                            itemBean.canSelected = false;
                            itemBean.text = "空";
                        }
                        i++;
                    } else {
                        if (position.user != null) {
                            itemBean.avatarUrl = position.user.avatarUrl;
                            itemBean.uid = position.user.uid;
                        }
                        if (itemBean.uid == null) {
                            itemBean.canSelected = false;
                            itemBean.text = "空";
                        }
                        // A locked seat (status 0) clears the text, so it overrides the empty
                        // placeholder set just above.
                        if (position.status == 0) {
                            itemBean.isLocked = true;
                            itemBean.text = "";
                        }
                        break;
                    }
                }
            }
        }
        return (List) items;
    }

    @Override
    public List<String> getCommandList() {
        // This list has to match the @CommandSubscribe handlers below, or those commands never reach
        // this module.
        return ListUtils.asList(new String[]{"pkConfig", "pkContributed", "pkEnd", "pkEndCountDown", "pkStart", "pkVote", "pkVoted", "pkVoteSync"});
    }

    public final void showPkConfig(String configJson) {
        // Shows nothing unless the context is a FragmentActivity and player items exist; the
        // config JSON is parsed into PkConfigBean, and the chosen result comes back through
        // onVoteDialogResult.
        if (this.context instanceof FragmentActivity) {
            List<PlayerSelectorView.ItemBean> playerSelectorItems = getPlayerSelectorItems();
            if (playerSelectorItems != null) {
                Context activity = this.context;
                VoiceRoomPKFragment.newBuilder(activity, ((FragmentActivity) activity).getSupportFragmentManager()).setConfigBean(GsonHolder.getGson().fromJson(configJson, PkConfigBean.class)).setPlayerList(playerSelectorItems).setListener((dialogFragment, map) -> onVoteDialogResult(this, dialogFragment, map)).show();
            }
        }
    }

    public final void showPkEndDialog(PkEndBean pkEndBean) {
        if (this.context instanceof FragmentActivity) {
            Context activity = this.context;
            FragmentTransaction beginTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
            PkEndDialogFragment newInstance = new PkEndDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("pk_end_str", pkEndBean);
            newInstance.setArguments(bundle);
            // The tag is how onPkContributed finds this dialog later to pass in contribution data;
            // commitAllowingStateLoss keeps the commit from throwing after the activity's state
            // has been saved.
            beginTransaction.add(newInstance, "pkEndDialogFragment");
            beginTransaction.commitAllowingStateLoss();
            // Dropped once the end dialog is shown, so getContributeBean returns null until a new
            // contribution arrives.
            this.contributeBean = null;
        }
    }

    public final void showGroupPkEnd(PkEndBean pkEndBean) {
        if (this.context instanceof FragmentActivity) {
            // Runs first so the bean put into the bundle already holds the merged red/blue rows.
            mergeTeamScores(pkEndBean);
            Context activity = this.context;
            FragmentTransaction beginTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
            GroupPkEndDialogFragment newInstance = new GroupPkEndDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("pk_end", pkEndBean);
            newInstance.setArguments(bundle);
            beginTransaction.add(newInstance, "groupPkEndDialogFragment");
            beginTransaction.commitAllowingStateLoss();
            this.contributeBean = null;
        }
    }

    public final void showPkRank(PkVoteBean pkVoteBean) {
        // Needs an AudioRoomActivity context as the rank's operation listener, plus a live vote
        // layout; otherwise nothing is shown.
        if ((this.context instanceof AudioRoomActivity) && (this.voteLayoutRef != null ? this.voteLayoutRef.get() : null) != null) {
            // The rank view is created and attached only once; later calls just rebind the data,
            // until clearVoteLayout or clearPkData drops the reference.
            if (this.pkScoreRank == null) {
                this.pkScoreRank = new AudioRoomPKScoreRank(this.context);
                AudioRoomPKScoreRank audioRoomPKScoreRank = this.pkScoreRank;
                audioRoomPKScoreRank.setVoiceRoomOperationListener((AudioRoomActivity) this.context);
                FrameLayout voteLayout = this.voteLayoutRef != null ? this.voteLayoutRef.get() : null;
                AudioRoomPKScoreRank scoreRank = this.pkScoreRank;
                addScaledView(voteLayout, scoreRank);
            }
            AudioRoomPKScoreRank audioRoomPKScoreRank = this.pkScoreRank;
            audioRoomPKScoreRank.bindData(pkVoteBean);
        }
    }

    public final WeakReference<FrameLayout> getVoteLayoutRef() {
        return this.voteLayoutRef;
    }

    public final void setVoteLayoutRef(WeakReference<FrameLayout> weakReference) {
        this.voteLayoutRef = weakReference;
    }

    public final void showGroupScoreView(PkVoteBean pkVoteBean) {
        WeakReference<FrameLayout> weakReference = this.voteLayoutRef;
        // When the layout has been collected, the vote is not shown and no view is created.
        if ((weakReference != null ? weakReference.get() : null) != null) {
            if (this.groupScoreView == null) {
                this.groupScoreView = new AudioGroupPkScoreView(this.context);
                WeakReference<FrameLayout> layoutRef = this.voteLayoutRef;
                AudioGroupPkScoreView audioGroupPkScoreView = this.groupScoreView;
                addScaledView(layoutRef != null ? layoutRef.get() : null, audioGroupPkScoreView);
            }
            AudioGroupPkScoreView audioGroupPkScoreView = this.groupScoreView;
            audioGroupPkScoreView.bindData(pkVoteBean);
        }
    }

    /**
     * Attaches cached UserInfo to each personal score whose uid is in the cache; entries whose uid
     * is absent keep their existing userInfo.
     */
    public final void fillUserInfo(PkEndBean.TeamScore teamScore) {
        HashMap<String, UserInfo> userInfoMap = UserInfoCache.INSTANCE.getUserInfoMap();
        if (!(teamScore == null || teamScore.personalScore == null)) {
            int size = teamScore.personalScore.size();
            for (int i = 0; i < size; i++) {
                if (userInfoMap.containsKey(teamScore.personalScore.get(i).uid)) {
                    teamScore.personalScore.get(i).userInfo = userInfoMap.get(teamScore.personalScore.get(i).uid);
                }
            }
        }
    }

    // Pairs the red ("0") and blue ("1") team scores row by row
    public final void mergeTeamScores(PkEndBean pkEndBean) {
        if (!(pkEndBean == null || pkEndBean.pkTeamScore == null)) {
            PkEndBean.TeamScore teamScore = pkEndBean.pkTeamScore.get("0");
            PkEndBean.TeamScore blueTeamScore = pkEndBean.pkTeamScore.get("1");
            fillUserInfo(teamScore);
            fillUserInfo(blueTeamScore);
            if (!(teamScore == null || blueTeamScore == null || teamScore.personalScore == null || blueTeamScore.personalScore == null)) {
                ArrayList<PkEndBean.PersonalScoreItem> arrayList = new ArrayList<>();
                // Both personalScore lists are non-null here; the check above skips the merge
                // otherwise.
                int size = (teamScore.personalScore.size() > blueTeamScore.personalScore.size() ? teamScore.personalScore : blueTeamScore.personalScore).size();
                for (int i = 0; i < size; i++) {
                    PkEndBean.PersonalScoreItem personalScoreItem = new PkEndBean.PersonalScoreItem();
                    if (i < teamScore.personalScore.size()) {
                        personalScoreItem.uidRed = teamScore.personalScore.get(i).uid;
                        personalScoreItem.scoreRed = teamScore.personalScore.get(i).score;
                        personalScoreItem.userInfoRed = teamScore.personalScore.get(i).userInfo;
                    }
                    if (i < blueTeamScore.personalScore.size()) {
                        personalScoreItem.uidBlue = blueTeamScore.personalScore.get(i).uid;
                        personalScoreItem.scoreBlue = blueTeamScore.personalScore.get(i).score;
                        personalScoreItem.userInfoBlue = blueTeamScore.personalScore.get(i).userInfo;
                    }
                    arrayList.add(personalScoreItem);
                }
                pkEndBean.personalScoreItems = arrayList;
            }
        }
    }

    public final WeakReference<AudioRoomViewProxy> getRoomManagerRef() {
        return this.roomManagerRef;
    }

    public final void setRoomManagerRef(WeakReference<AudioRoomViewProxy> weakReference) {
        this.roomManagerRef = weakReference;
    }

    /**
     * Unlike resetPkState, this empties the uid lists in place, so any other holder of the same
     * list objects also sees them empty; it removes no views.
     */
    public final void clearPkData() {
        clearPkSession();
        this.groupScoreView = null;
        this.pkScoreRank = null;
        this.lastPkSortId = 0;
        ArrayList<String> arrayList = this.redTeamUids;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList<String> blueUids = this.blueTeamUids;
        if (blueUids != null) {
            blueUids.clear();
        }
        ArrayList<String> pkUidList = this.pkUids;
        if (pkUidList != null) {
            pkUidList.clear();
        }
    }

    @CommandSubscribe(command = "pkContributed")
    public final void onPkContributed(PKContributeBean pKContributeBean) {
        this.contributeBean = pKContributeBean;
        // The bean is stored before this check, so a null message also clears the stored
        // contribution.
        if (!(this.context instanceof FragmentActivity) || pKContributeBean == null) {
            return;
        }
        // Falls back to the ended PK's type because contributions can arrive after onPkEnd has
        // reset PkManager's type to 0.
        int pkType = PkManager.INSTANCE.getPkType() != 0 ? PkManager.INSTANCE.getPkType() : this.endedPkType;
        // Type 2 updates the single-PK end dialog, and type 3 updates the group end dialog; other
        // types and a missing personal or team charm change no dialog.
        if (pkType == 2) {
            if (pKContributeBean.personalCharm != null) {
                Context activity = this.context;
                Fragment findFragmentByTag = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("pkEndDialogFragment");
                if (findFragmentByTag instanceof PkEndDialogFragment) {
                    ((PkEndDialogFragment) findFragmentByTag).setContributeBean(pKContributeBean);
                }
            }
        } else if (pkType == 3 && pKContributeBean.teamCharm != null) {
            Context activity = this.context;
            Fragment findFragmentByTag = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("groupPkEndDialogFragment");
            if (findFragmentByTag instanceof GroupPkEndDialogFragment) {
                ((GroupPkEndDialogFragment) findFragmentByTag).updateContribute(pKContributeBean);
            }
        }
    }

    @CommandSubscribe(command = "pkConfig")
    public final void onPkConfigMessage(MqttRevMessage mqttRevMessage) {
        if (mqttRevMessage != null) {
            showPkConfig(mqttRevMessage.getBodyString());
        }
    }

    @CommandSubscribe(command = "pkStart")
    public final void onPkStart(PkVoteBean pkVoteBean) {
        if (pkVoteBean != null) {
            handlePkStart(pkVoteBean);
        }
    }

    public final void handlePkStart(PkVoteBean pkVoteBean) {
        AudioRoomGiftModule audioRoomGiftModule = getAudioRoomGiftModule();
        if (audioRoomGiftModule != null) {
            // The gift module gets the id of the PK being started.
            audioRoomGiftModule.setPkId(pkVoteBean.pkId);
        }
        // Resetting the sort counter before any vote means the first vote of the new PK passes the
        // order check even if the previous PK reached a higher sort id.
        this.lastPkSortId = 0;
        // Saving the id here is what lets the following live votes pass handleVote's id check.
        savePkState(pkVoteBean.pkId, pkVoteBean.pkType);
        this.pkListener.onPkVoteUpdate(pkVoteBean);
        // Types 1 and 2 track a uid list and a rank view (audio only); every other type is handled
        // as a red/blue team PK.
        if (pkVoteBean.pkType == 1 || pkVoteBean.pkType == 2) {
            this.pkUids = pkVoteBean.pkUidsNew;
            if (!pkVoteBean.isVideo()) {
                showPkRank(pkVoteBean);
            }
        } else {
            if (pkVoteBean.pkTeamUids != null) {
                // A separate zero-score vote gives the team view a 0 to 0 start; the incoming
                // bean's own scores are not shown.
                PkVoteBean zeroScoreVote = new PkVoteBean();
                zeroScoreVote.pkType = pkVoteBean.pkType;
                zeroScoreVote.pkEndLeftTime = pkVoteBean.pkEndLeftTime;
                zeroScoreVote.pkId = pkVoteBean.pkId;
                zeroScoreVote.pkTeamScore = new HashMap<>();
                zeroScoreVote.pkTeamScore.put("0", 0);
                zeroScoreVote.pkTeamScore.put("1", 0);
                this.redTeamUids = pkVoteBean.pkTeamUids.get("0");
                this.blueTeamUids = pkVoteBean.pkTeamUids.get("1");
                showGroupScoreView(zeroScoreVote);
            }
        }
        WeakReference<AudioRoomViewProxy> weakReference = this.roomManagerRef;
        AudioRoomViewProxy audioRoomViewProxy = weakReference != null ? weakReference.get() : null;
        if (audioRoomViewProxy != null) {
            audioRoomViewProxy.updatePkVote(pkVoteBean);
        }
        if (pkVoteBean.isVideo()) {
            // The false flag separates a fresh start from the sync path in handleVote, which
            // passes true.
            AudioPlayControllerCenter.Companion.getInstance().setPkVoteResult(pkVoteBean, false);
        }
    }

    @CommandSubscribe(command = "pkVoteSync")
    public final void onPkVoteSync(PkVoteBean pkVoteBean) {
        if (pkVoteBean != null) {
            // A sync that reports no PK ends the local session; otherwise it adopts the sync's id
            // and type. handleVote then applies the same rule again.
            if (pkVoteBean.pkExist == 0) {
                clearPkSession();
            } else {
                savePkState(pkVoteBean.pkId, pkVoteBean.pkType);
            }
            handleVote(pkVoteBean, true);
        }
    }

    @CommandSubscribe(command = "pkVote")
    public final void onPkVote(PkVoteBean pkVoteBean) {
        if (pkVoteBean != null) {
            handleVote(pkVoteBean, false);
        }
    }

    public final void updateRankScores() {
        if (this.pkScoreRank != null) {
            AudioRoomPKScoreRank audioRoomPKScoreRank = this.pkScoreRank;
            audioRoomPKScoreRank.updateUserInfo(UserInfoCache.INSTANCE.getUserInfoMap());
        }
    }

    /**
     * isSync is true for a sync message, which can also set up or tear down a PK. A live vote (isSync false)
     * is applied only when it belongs to the current PK id.
     */
    public final void handleVote(PkVoteBean pkVoteBean, boolean isSync) {
        if (isSync) {
            if (pkVoteBean.pkExist == 0) {
                // Removes the views and clears the session, so nothing from the sync is drawn.
                resetPkState();
                return;
            }
            savePkState(pkVoteBean.pkId, pkVoteBean.pkType);
        } else if (PkManager.INSTANCE.getPkId() == 0 || PkManager.INSTANCE.getPkId() != pkVoteBean.pkId) {
            return;
        }
        // Ignore votes older than the last one handled
        if (pkVoteBean.pkSortId >= this.lastPkSortId) {
            // Non-team votes go either to the video controller or to the rank view; type 3 goes to
            // the team view and also notifies the listener.
            if (pkVoteBean.pkType != 3) {
                if (pkVoteBean.isVideo()) {
                    if (isSync) {
                        AudioPlayControllerCenter.Companion.getInstance().setPkVoteResult(pkVoteBean, true);
                    } else {
                        AudioPlayControllerCenter.Companion.getInstance().setPkVote(pkVoteBean);
                    }
                } else {
                    // This creates the rank view even when the layout is gone; it is then bound
                    // but not attached.
                    if (this.pkScoreRank == null) {
                        this.pkScoreRank = new AudioRoomPKScoreRank(this.context);
                        if (this.context instanceof AudioRoomActivity) {
                            AudioRoomPKScoreRank audioRoomPKScoreRank = this.pkScoreRank;
                            audioRoomPKScoreRank.setVoiceRoomOperationListener((DanmakuGuideHost) this.context);
                        }
                        if ((this.voteLayoutRef != null ? this.voteLayoutRef.get() : null) != null) {
                            WeakReference<FrameLayout> weakReference = this.voteLayoutRef;
                            FrameLayout frameLayout = weakReference != null ? weakReference.get() : null;
                            AudioRoomPKScoreRank audioRoomPKScoreRank = this.pkScoreRank;
                            addScaledView(frameLayout, audioRoomPKScoreRank);
                        }
                    }
                    AudioRoomPKScoreRank audioRoomPKScoreRank = this.pkScoreRank;
                    audioRoomPKScoreRank.bindData(pkVoteBean);
                }
            } else {
                this.pkListener.onPkVoteUpdate(pkVoteBean);
                if (this.groupScoreView == null) {
                    showGroupScoreView(pkVoteBean);
                }
                AudioGroupPkScoreView audioGroupPkScoreView = this.groupScoreView;
                if (audioGroupPkScoreView != null) {
                    audioGroupPkScoreView.bindData(pkVoteBean);
                }
            }
            // Recording the sort id makes a later vote with a lower id be skipped; for example,
            // after 5 a vote with 4 is ignored, and another 5 is still applied.
            this.lastPkSortId = pkVoteBean.pkSortId;
            if (isSync) {
                AudioRoomViewProxy audioRoomViewProxy = this.roomManagerRef != null ? this.roomManagerRef.get() : null;
                if (audioRoomViewProxy != null) {
                    audioRoomViewProxy.resetRoomState();
                }
            }
        }
    }

    @CommandSubscribe(command = "pkVoted")
    public final void onPkVoted(PkIsVotedBean pkIsVotedBean) {
        // Ignored unless the voted notice belongs to the PK currently stored in PkManager.
        if (pkIsVotedBean != null && PkManager.INSTANCE.getPkId() == pkIsVotedBean.pkId) {
            WeakReference<AudioRoomViewProxy> weakReference = this.roomManagerRef;
            AudioRoomViewProxy audioRoomViewProxy = weakReference != null ? weakReference.get() : null;
            if (audioRoomViewProxy != null) {
                audioRoomViewProxy.updatePkVoted(pkIsVotedBean);
            }
        }
    }

    @CommandSubscribe(command = "pkEnd")
    public final void onPkEnd(PkEndBean pkEndBean) {
        if (pkEndBean != null) {
            this.lastPkSortId = 0;
            // Stored before clearPkSession runs, so onPkContributed can still route late
            // contributions to the right dialog.
            this.endedPkType = pkEndBean.pkType;
            if (pkEndBean.pkType == 1 || pkEndBean.pkType == 2) {
                this.pkUids = null;
            } else {
                this.blueTeamUids = null;
                this.redTeamUids = null;
            }
            WeakReference<AudioRoomViewProxy> weakReference = this.roomManagerRef;
            AudioRoomViewProxy audioRoomViewProxy = weakReference != null ? weakReference.get() : null;
            if (audioRoomViewProxy != null) {
                audioRoomViewProxy.hideRankPanel();
            }
            // Removing the views also nulls both view references, so the next PK creates fresh
            // ones.
            clearVoteLayout();
            clearPkSession();
            if (pkEndBean.isVideo()) {
                AudioPlayControllerCenter.Companion.getInstance().onPkEnd(pkEndBean);
            }
            this.pkListener.onPkFinished();
            // The result dialog opens only after the session is cleared and the listener is
            // notified; types 1 and 2 get the single dialog, and other types get the group dialog
            // with merged rows.
            if (pkEndBean.pkType == 1 || pkEndBean.pkType == 2) {
                showPkEndDialog(pkEndBean);
            } else {
                showGroupPkEnd(pkEndBean);
            }
            clearPkSession();
        }
    }

    @CommandSubscribe(command = "pkEndCountDown")
    public final void onPkEndCountDown(MqttRevMessage mqttRevMessage) {
        // No file holds the gift module's PK countdown (AudioRoomGiftModule.onCountDown), so nothing is shown.
    }

    /**
     * Nulls the uid lists instead of clearing them, so lists handed out earlier keep their
     * contents.
     */
    public final void resetPkState() {
        this.pkUids = null;
        this.blueTeamUids = null;
        this.redTeamUids = null;
        this.lastPkSortId = 0;
        WeakReference<AudioRoomViewProxy> weakReference = this.roomManagerRef;
        AudioRoomViewProxy audioRoomViewProxy = weakReference != null ? weakReference.get() : null;
        if (audioRoomViewProxy != null) {
            audioRoomViewProxy.hideRankPanel();
        }
        clearVoteLayout();
        clearPkSession();
    }

    /**
     * Removes every child of the vote layout, not only the PK views; the references are nulled
     * even when the layout is gone.
     */
    public final void clearVoteLayout() {
        WeakReference<FrameLayout> weakReference = this.voteLayoutRef;
        ViewGroup viewGroup = null;
        if ((weakReference != null ? weakReference.get() : null) != null) {
            WeakReference<FrameLayout> weakReference2 = this.voteLayoutRef;
            if ((weakReference2 != null ? weakReference2.get() : null).getChildCount() != 0) {
                WeakReference<FrameLayout> weakReference3 = this.voteLayoutRef;
                if (weakReference3 != null) {
                    viewGroup = weakReference3.get();
                }
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
            }
        }
        this.pkScoreRank = null;
        this.groupScoreView = null;
    }

    /**
     * Writes the shared PkManager state that handleVote, onPkVoted, onPkContributed and
     * setPkRunning read.
     */
    public final void savePkState(long pkId, int i) {
        PkManager.INSTANCE.setPkId(pkId);
        PkManager.INSTANCE.setPkType(i);
    }

    public final void clearPkSession() {
        // Id 0 marks no active PK; handleVote drops every live vote while it is 0.
        PkManager.INSTANCE.setPkId(0L);
        PkManager.INSTANCE.setPkType(0);
    }

    @Override
    public void setPkRunning(boolean running) {
        // running is true while a PK is running, so the button cancels that PK. Otherwise it requests a
        // config, which only happens when there are valid seats.
        if (!running) {
            if (hasValidSeats()) {
                HashMap hashMap = new HashMap();
                // The roomId entry is added only when a room id is set; otherwise the config
                // request goes with an empty map.
                if (AppConfig.INSTANCE.getRoomId() != null) {
                    String roomId = AppConfig.INSTANCE.getRoomId();
                    hashMap.put("roomId", roomId);
                }
                PkEventSender.INSTANCE.send("pkConfig", hashMap, null);
            } else {
                ToastUtil.show(this.context.getResources().getString(R.string.position_pk_tip));
            }
        } else {
            HashMap hashMap = new HashMap();
            // Cancels whatever PK id PkManager holds, which is 0 when no session is stored.
            hashMap.put("pkId", Long.valueOf(PkManager.INSTANCE.getPkId()));
            PkEventSender.INSTANCE.send("pkCancel", hashMap, null);
        }
        // The bottom buttons are refreshed after either request so they can reflect the new state.
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
        if (module instanceof AudioRoomBottomModule) {
            ((AudioRoomBottomModule) module).refreshBottomButtons();
        }
    }

    // The PK's contribution update, in the form of the "pkContributed" command
    @Override
    public void onContributeUpdate(Map<String, ? extends Object> map) {
        // Turns the map into JSON and back into a PKContributeBean, so fields are matched by their
        // JSON names.
        onPkContributed(GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(map), PKContributeBean.class));
    }

    @Override
    public void onPkFinish() {
        // Used when the PK finishes from outside the command stream; it hides the panel, removes
        // the views and clears the session.
        resetPkState();
    }

    @Override
    public void sendPkStart(Map<String, ? extends Object> map) {
        PkEventSender.INSTANCE.send("pkStart", map, null);
    }

    public void dismissPkDialog() {
        Context activity = this.context;
        if (activity instanceof FragmentActivity) {
            // Finds the config dialog by the tag "VoiceRoomPKFragment"; when no fragment has that
            // tag, nothing is dismissed.
            Fragment findFragmentByTag = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("VoiceRoomPKFragment");
            BottomSheetDialogFragment bottomSheetDialogFragment = null;
            if (findFragmentByTag instanceof VoiceRoomPKFragment) {
                bottomSheetDialogFragment = (VoiceRoomPKFragment) findFragmentByTag;
            }
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void setContributeBean(PKContributeBean pKContributeBean) {
        this.contributeBean = pKContributeBean;
    }

    public final Context getContext() {
        return this.context;
    }

    public final AudioRoomPKScoreRank getPkScoreRank() {
        return this.pkScoreRank;
    }

    public final AudioGroupPkScoreView getGroupScoreView() {
        return this.groupScoreView;
    }

    public final PkVoteBean getCurrentPkVote() {
        return this.currentPkVote;
    }

    public final ArrayList<String> getPkUids() {
        return this.pkUids;
    }

    public final ArrayList<String> getRedTeamUids() {
        return this.redTeamUids;
    }

    public final ArrayList<String> getBlueTeamUids() {
        return this.blueTeamUids;
    }

    public final void setRedTeamUids(ArrayList<String> arrayList) {
        this.redTeamUids = arrayList;
    }

    public final void setBlueTeamUids(ArrayList<String> arrayList) {
        this.blueTeamUids = arrayList;
    }

    public final PkListener getPkListener() {
        return this.pkListener;
    }

    public interface PkListener {
        void onPkFinished();

        void onPkVoteUpdate(PkVoteBean pkVoteBean);
    }
}
