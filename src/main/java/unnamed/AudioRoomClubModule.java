/*
 * Runs the fans-club features of an audio room. Bus commands and two service requests drive it:
 * getFansClubInfo opens a join dialog whose confirm calls requestJoinClub, a successful join shows
 * the welcome sheet, and a join failing with code 20005 starts quick pay, after which a pay result
 * of 1 runs the join again. Each UI step first asks getValidActivity for a live activity, then
 * adds or removes a fragment under a fixed tag. roomUid, roomId and gameConfig arrive only through
 * setters, so they need setting before the requests or the fans sheet read them; destroy clears
 * them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import rx.subscriptions.CompositeSubscription;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.common.psm.game.bean.FansClubInfo;
import com.zalvotec.common.psm.game.bean.JoinClubBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.ClubTaskNoticeBean;
import com.zalvotec.who.voiceroom.bean.JoinClubRemindBean;
import com.zalvotec.who.voiceroom.bean.UpgradePopupBean;
import com.zalvotec.who.voiceroom.feature.fans.club.fragment.AudioAddClubFansTipsFragment;
import com.zalvotec.who.voiceroom.feature.fans.club.fragment.AudioClubFansFragment;
import com.zalvotec.who.voiceroom.feature.fans.club.fragment.AudioClubTaskTipFragment;
import com.zalvotec.who.voiceroom.feature.fans.club.fragment.AudioClubWelcomeFragment;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;
import com.zalvotec.who.voiceroom.fragment.AudioUpLevelFragment;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 粉丝团模块
 * 负责入团、团信息、加入粉丝团提示、欢迎入团等
 */
@StabilityInferred(parameters = 0)
public final class AudioRoomClubModule extends BaseRoomModule {

    /**
     * Held weakly so the module does not keep the activity alive; every UI path reads it through
     * getValidActivity.
     */
    @NonNull
    public final WeakReference<AudioRoomActivity> activityRef;
    /**
     * Every service request and the quick-pay flow are added here; when the activity has its own
     * holder this is that same object, so both share one set of subscriptions.
     */
    @NonNull
    public final CompositeSubscription subscriptions;
    /**
     * Read once at construction; a session change after that is not seen by shouldTaskNotice or
     * joinFansClub.
     */
    @Nullable
    public final String sessionId;

    /**
     * Passed to getFansClubInfo, shouldTaskNotice and joinFansClub and into the fans sheet's
     * arguments; null until setRoomUid runs and again after destroy.
     */
    @Nullable
    public String roomUid;

    /**
     * Sent with the join request and given to the fans sheet as ROOM_ID.
     */
    @Nullable
    public String roomId;

    /**
     * Given to the fans sheet and read by getGameSubTypeString for the quick-pay request.
     */
    @Nullable
    public V2GameConfig gameConfig;

    public AudioRoomClubModule(@NonNull WeakReference<AudioRoomActivity> activityRef) {
        this.activityRef = activityRef;
        AudioRoomActivity activity = activityRef.get();
        // The activity may already be gone when the module is built, so the shared holder is
        // looked up only if it still exists.
        CompositeSubscription subscriptions = activity != null ? activity.mCompositeSubscription : null;
        // Falls back to an own holder when the activity has none
        this.subscriptions = subscriptions == null ? new CompositeSubscription() : subscriptions;
        // Snapshot of the current session id, reused by every later request.
        this.sessionId = UserSession.getSessionId();
    }

    @Override
    @NonNull
    public String getName2() {
        return "AudioRoomClubModule";
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        // Each name here has a @CommandSubscribe method of the same command below.
        return CollectionsKt.listOf(new String[]{
                "remindJoinFanGroup",
                "upgradePopup",
                "hideAddClubsTipsFragment",
                "showClubFansFragment",
                "hideClubTaskTipsFragment"
        });
    }

    /**
     * Returns null both when the activity has been collected and when it is finishing, so callers
     * never touch the fragment manager of a closing screen.
     */
    public final AudioRoomActivity getValidActivity() {
        AudioRoomActivity activity = this.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    /**
     * Results are delivered on the main thread; a non-null info opens the join dialog with its
     * cost text and username, a fail is ignored and an exception is only printed.
     */
    public final void requestClubInfo() {
        this.subscriptions.add(LiveServiceLocator.getLiveService()
                .getFansClubInfo(this.roomUid)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<FansClubInfo>() {
                    @Override
                    public void onSuccess(@Nullable FansClubInfo fansClubInfo, @Nullable String msg) {
                        if (fansClubInfo != null) {
                            showJoinTips(fansClubInfo.costDesc, fansClubInfo.username);
                        }
                    }

                    @Override
                    public void onFail(int i, @Nullable String msg, @Nullable FansClubInfo fansClubInfo) {

                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cleared after super.destroy so later requests or sheets see null rather than the old
        // room.
        this.roomId = null;
        this.roomUid = null;
        this.gameConfig = null;
    }

    @Nullable
    public final String getRoomUid() {
        return this.roomUid;
    }

    @Nullable
    public final String getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final V2GameConfig getGameConfig() {
        return this.gameConfig;
    }

    /**
     * Synchronous removal with commitNowAllowingStateLoss takes effect at once and does not throw
     * after the activity's state has been saved.
     */
    public final void removeAddClubsTips() {
        AudioRoomActivity activity = getValidActivity();
        if (activity != null) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("audioAddClubFansTipsFragment");
            // A missing fragment, or one of another type under the same tag, gives null, and
            // nothing is removed.
            AudioAddClubFansTipsFragment tipsFragment = fragment instanceof AudioAddClubFansTipsFragment ? (AudioAddClubFansTipsFragment) fragment : null;
            if (tipsFragment != null) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.remove(tipsFragment);
                transaction.commitNowAllowingStateLoss();
            }
        }
    }

    public final void dismissClubFansFragment() {
        AudioRoomActivity activity = getValidActivity();
        if (activity != null) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("audioClubFansFragment");
            // Dismissed rather than removed by transaction because the fans screen is a bottom
            // sheet dialog.
            BottomSheetDialogFragment bottomSheetDialogFragment = fragment instanceof AudioClubFansFragment ? (AudioClubFansFragment) fragment : null;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    public final void removeClubTaskTip() {
        AudioRoomActivity activity = getValidActivity();
        if (activity != null) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("audioClubTaskTipFragment");
            AudioClubTaskTipFragment taskTipFragment = fragment instanceof AudioClubTaskTipFragment ? (AudioClubTaskTipFragment) fragment : null;
            if (taskTipFragment != null) {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.remove(taskTipFragment);
                transaction.commitNowAllowingStateLoss();
            }
        }
    }

    @CommandSubscribe(command = "hideClubTaskTipsFragment")
    public final void onHideClubTaskTips(@NonNull Object any) {
        removeClubTaskTip();
    }

    @CommandSubscribe(command = "hideAddClubsTipsFragment")
    public final void onHideAddClubsTips(@NonNull Object any) {
        removeAddClubsTips();
    }

    @CommandSubscribe(command = "remindJoinFanGroup")
    public final void onRemindJoinFanGroup(@NonNull MqttRevMessage mqttRevMessage) {
        // A body that getBodySafe cannot turn into a JoinClubRemindBean gives null, and the
        // message is dropped.
        JoinClubRemindBean joinClubRemindBean = mqttRevMessage.getBodySafe(JoinClubRemindBean.class);
        if (joinClubRemindBean == null) {
            return;
        }
        AudioRoomActivity activity = getValidActivity();
        if (activity == null) {
            return;
        }
        Fragment tipsFragment = new AudioAddClubFansTipsFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // CLUB_OWNER is set only when a current user is cached; otherwise the fragment gets PARAMS
        // alone.
        if (UserInfoCache.INSTANCE.getCurrentUserInfo() != null) {
            bundle.putSerializable("CLUB_OWNER", UserInfoCache.INSTANCE.getCurrentUserInfo());
        }
        bundle.putParcelable("PARAMS", joinClubRemindBean);
        tipsFragment.setArguments(bundle);
        // Placed in the pk_content container under the tag that removeAddClubsTips searches for.
        transaction.add(R.id.pk_content, tipsFragment, "audioAddClubFansTipsFragment");
        // Unlike the other show methods this commit is asynchronous, so the fragment is not yet
        // findable by tag when this method returns.
        transaction.commitAllowingStateLoss();
    }

    @CommandSubscribe(command = "upgradePopup")
    public final void onUpgradePopup(@NonNull MqttRevMessage mqttRevMessage) {
        UpgradePopupBean upgradePopupBean = mqttRevMessage.getBodySafe(UpgradePopupBean.class);
        if (upgradePopupBean == null) {
            return;
        }
        AudioRoomActivity activity = getValidActivity();
        if (activity == null) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("audioUpLevelFragment");
        AudioUpLevelFragment audioUpLevelFragment = fragment instanceof AudioUpLevelFragment ? (AudioUpLevelFragment) fragment : null;
        // With no popup on screen a new one is added; an existing one gets the new data through
        // setUpgradeData instead of a second popup.
        if (audioUpLevelFragment == null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            Fragment upLevelFragment = new AudioUpLevelFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("UP_GRADE", upgradePopupBean);
            upLevelFragment.setArguments(bundle);
            // Added with a tag but no container id, so the fragment does not sit in any layout
            // container.
            transaction.add(upLevelFragment, "audioUpLevelFragment");
            transaction.commitAllowingStateLoss();
            return;
        }
        audioUpLevelFragment.setUpgradeData(upgradePopupBean);
    }

    public final void setRoomUid(@Nullable String uid) {
        this.roomUid = uid;
    }

    public final void setRoomId(@Nullable String id) {
        this.roomId = id;
    }

    public final void setGameConfig(@Nullable V2GameConfig v2GameConfig) {
        this.gameConfig = v2GameConfig;
    }

    public final void requestClubTaskNotice() {
        this.subscriptions.add(LiveServiceLocator.getLiveService()
                .shouldTaskNotice(this.sessionId, this.roomUid)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<ClubTaskNoticeBean>() {
                    @Override
                    public void onSuccess(@Nullable ClubTaskNoticeBean clubTaskNoticeBean, @Nullable String msg) {
                        // A tip is shown only when needNotice is exactly 1; null, 0 or any other
                        // value shows nothing.
                        if (clubTaskNoticeBean == null || clubTaskNoticeBean.needNotice != 1) {
                            return;
                        }
                        showClubTaskTip(clubTaskNoticeBean);
                    }

                    @Override
                    public void onFail(int i, @Nullable String msg, @Nullable ClubTaskNoticeBean clubTaskNoticeBean) {

                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @CommandSubscribe(command = "showClubFansFragment")
    public final void onShowClubFans(@NonNull Object any) {
        final AudioRoomActivity activity = getValidActivity();
        if (activity == null) {
            return;
        }
        Fragment audioClubFansFragment = new AudioClubFansFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Arguments hold the room values as they are at this moment; nulls are stored as they
        // stand, and later setter calls do not reach an open sheet.
        bundle.putString("ROOM_ID", this.roomId);
        bundle.putString("ROOM_UID", this.roomUid);
        bundle.putSerializable("game_config", this.gameConfig);
        audioClubFansFragment.setArguments(bundle);
        transaction.add(audioClubFansFragment, "audioClubFansFragment");
        // Committed at once so dismissClubFansFragment can find it by the audioClubFansFragment
        // tag right after this returns.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Called from the dialog's confirm button and again from onQuickPayResult after a successful
     * payment.
     */
    private final void requestJoinClub() {
        this.subscriptions.add(LiveServiceLocator.getLiveService()
                .joinFansClub(this.sessionId, this.roomUid, this.roomId)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JoinClubBean>() {
                    @Override
                    public void onSuccess(@Nullable JoinClubBean joinClubBean, @Nullable String msg) {
                        AudioRoomActivity activity = AudioRoomClubModule.this.getValidActivity();
                        if (activity == null) {
                            return;
                        }
                        AudioRoomFragment audioRoomFragment = activity.getAudioRoomFragment();
                        if (audioRoomFragment != null) {
                            // The room fragment's onRoomStop runs before the welcome sheet is
                            // added.
                            audioRoomFragment.onRoomStop();
                        }
                        showClubWelcome(joinClubBean);
                        // A success reports (2, 1); the non-20005 fail path reports (2, 0).
                        FollowReporter.report(2, 1);
                    }

                    // Retries joining once the quick pay reports success
                    public static final void onQuickPayResult(AudioRoomClubModule module, String result) {
                        try {
                            // optInt gives 0 for a missing or non-number key, so only an explicit
                            // 1 retries: {"result":1} joins again, {"result":0} or {} does not;
                            // text that is not a JSON object is printed and dropped.
                            if (new JSONObject(result).optInt("result") == 1) {
                                module.requestJoinClub();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int i, @Nullable String msg, @Nullable JoinClubBean joinClubBean) {
                        // Code 20005 opens quick pay instead of a toast; no report is sent on this
                        // path.
                        if (i == 20005) {
                            AudioRoomActivity activity = AudioRoomClubModule.this.getValidActivity();
                            if (activity == null) {
                                return;
                            }
                            RequestQuickPayBean requestQuickPayBean = new RequestQuickPayBean();
                            requestQuickPayBean.setScene("giftDiamond");
                            requestQuickPayBean.setOrderSource("join_group");
                            requestQuickPayBean.setDetail("join_group");
                            // The amount defaults to 1 and becomes diamondCount only when that is
                            // positive: diamondCount 0 gives 1, diamondCount 30 gives 30.
                            requestQuickPayBean.setDiffCount(1);
                            if (joinClubBean != null && joinClubBean.diamondCount > 0) {
                                requestQuickPayBean.setDiffCount(joinClubBean.diamondCount);
                            }
                            requestQuickPayBean.setCostType(RoomGiftConstants.currentMode);
                            requestQuickPayBean.setPlatform(3);
                            requestQuickPayBean.setOpType(2);
                            requestQuickPayBean.setSource("live_room");
                            requestQuickPayBean.setGameSubType(AudioRoomClubModule.this.getGameSubTypeString());
                            AudioRoomClubModule module = AudioRoomClubModule.this;
                            // The pay flow shares the module's subscriptions, and its result
                            // callback holds the module so it can retry the join.
                            QuickPayHelper.startQuickPayWithCallback(module.subscriptions, activity, requestQuickPayBean,
                                    result -> onQuickPayResult(module, result));
                            return;
                        }
                        // Any other failure shows the server message when there is one, then
                        // reports (2, 0).
                        if (msg != null) {
                            AppToastUtil.show(msg);
                        }
                        FollowReporter.report(2, 0);
                    }

                    @Override
                    public void onException(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    public final void showClubTaskTip(ClubTaskNoticeBean clubTaskNoticeBean) {
        AudioRoomActivity activity = getValidActivity();
        if (activity == null) {
            return;
        }
        Fragment taskTipFragment = new AudioClubTaskTipFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TASK_NOTICE", clubTaskNoticeBean);
        taskTipFragment.setArguments(bundle);
        // Placed in pk_content under the tag that removeClubTaskTip looks up; committed at once so
        // that lookup finds it immediately.
        transaction.add(R.id.pk_content, taskTipFragment, "audioClubTaskTipFragment");
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * A null bean is stored under JOIN_FANS_CLUB as it is; only a missing activity stops the
     * sheet.
     */
    public final void showClubWelcome(@Nullable JoinClubBean joinClubBean) {
        AudioRoomActivity activity = getValidActivity();
        if (activity == null) {
            return;
        }
        Fragment audioClubWelcomeFragment = new AudioClubWelcomeFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("JOIN_FANS_CLUB", joinClubBean);
        audioClubWelcomeFragment.setArguments(bundle);
        transaction.add(audioClubWelcomeFragment, "audioClubWelcomeFragment");
        transaction.commitNowAllowingStateLoss();
    }

    public final void showJoinTips(@Nullable String costDesc, @Nullable String username) {
        final AudioRoomActivity activity = getValidActivity();
        if (activity == null) {
            return;
        }
        UserInfo currentUserInfo = UserInfoCache.INSTANCE.getCurrentUserInfo();
        // The cached current user's name wins over the server username; the server name is used
        // only when no user is cached.
        String name = currentUserInfo != null ? currentUserInfo.name : username;
        // The cost text and the name, after AppStringUtils.truncate with a limit of 4, fill the
        // str_join_tips resource.
        String string = activity.getResources().getString(com.zalvotec.business.base.R.string.str_join_tips, costDesc, AppStringUtils.truncate(name, 4));
        DialogBuilder.create(activity, activity.getSupportFragmentManager())
                .setTitle("加入粉丝团同时关注房间")
                .setMessage(string)
                .setButtonListeners(
                        (dialog, which) -> onJoinTipsCancel(activity, dialog, which),
                        (dialog, which) -> onJoinTipsConfirm(activity, this, dialog, which)
                )
                .show();
    }

    /**
     * Cancel only sends a tracking event; the dialog itself is not touched here.
     */
    public static final void onJoinTipsCancel(AudioRoomActivity activity, SystemDialogFragment dialog, int which) {
        TrackEventReporter.reportInviteGame(activity, "cancel_voice", "", null, null, null, "deduction_fee_list_page");
    }

    public static final void onJoinTipsConfirm(AudioRoomActivity activity, AudioRoomClubModule module, SystemDialogFragment dialog, int which) {
        TrackEventReporter.reportInviteGame(activity, "determine_voice", "", null, null, null, "deduction_fee_list_page");
        // The join request is asynchronous, so the fans sheet is dismissed before its result
        // arrives.
        module.requestJoinClub();
        module.dismissClubFansFragment();
    }

    /**
     * Falls back to 0 when gameConfig or its roomInfo is null: a subType of 3 gives "3", no config
     * gives "0".
     */
    private final String getGameSubTypeString() {
        V2GameConfig v2GameConfig = this.gameConfig;
        int subType = 0;
        if (v2GameConfig != null && (v2GameConfig != null ? v2GameConfig.roomInfo : null) != null && v2GameConfig != null) {
            V2GameConfig.RoomInfo roomInfo = v2GameConfig.roomInfo;
            if (roomInfo != null) {
                subType = roomInfo.subType;
            }
        }
        return String.valueOf(subType);
    }

    // ---- Members AudioRoomActivity calls ----
    @Nullable
    public String badgeColor;
    @Nullable
    public String badgeText;

    /** The club badge the room shows (its colour and text), kept for the club views. */
    public final void updateBadge(@Nullable String color, @Nullable String text) {
        this.badgeColor = color;
        this.badgeText = text;
    }

    /** A club red packet was grabbed: the club's info is asked for again. */
    public final void onGrabRedPacket() {
        // Goes through the same path as any info request, so a non-null response opens the join
        // dialog again.
        requestClubInfo();
    }
}
