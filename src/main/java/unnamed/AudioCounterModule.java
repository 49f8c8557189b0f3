/*
 * Keeps a voice room's counter state in step with "counters" commands and shows, updates or
 * removes the matching counter fragment. onCounterCommand stores a "config" payload in
 * configCounter and a "notice" payload in noticeCounter. An active notice (status 1) pushes scores
 * to the room view proxy and to the fragment, and any other status clears the notice, hides seats
 * and removes the fragment. refresh either shows the fragment, sends an "open" command or requests
 * the config, depending on what has arrived. Every fragment step runs only when the stored Context
 * is a FragmentActivity, and finds the fragment by TAG.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.bean.CounterBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.fragment.AudioCounterFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AudioCounterModule extends BaseRoomModule implements CounterModule {
    /**
     * Cast to FragmentActivity for every fragment transaction; with any other kind of Context,
     * showing, removing and updating the fragment all do nothing.
     */
    @NotNull
    public final Context context;
    /**
     * Last "config" payload. It becomes the fragment's "counter_config" argument, and whether it
     * is null decides which branch refresh takes.
     */
    @Nullable
    public CounterBean configCounter;
    /**
     * Latest "notice" payload while its status is 1; set back to null by any other status and by
     * clearNotice.
     */
    @Nullable
    public CounterBean noticeCounter;

    /**
     * Held weakly so the module does not keep the view proxy alive; each use checks both for a
     * null reference and for a cleared referent.
     */
    @Nullable
    public WeakReference<AudioRoomViewProxy> managerRef;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    @NotNull
    public static final String TAG = "audio_counter_fragment";

    public AudioCounterModule(@NotNull Context context, @NotNull AudioRoomViewProxy roomTypeComponentManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(roomTypeComponentManager, "roomTypeComponentManager");
        this.context = context;
        this.managerRef = new WeakReference<>(roomTypeComponentManager);
    }

    @Override
    @NotNull
    public String getName2() {
        return "AudioRoomCounterModule";
    }

    @Override
    @NotNull
    public List<String> getCommandList() {
        return ListUtils.listOf("counters");
    }

    /**
     * Returns the notice payload, not the config payload, so this is null until an active notice
     * arrives.
     */
    @Override
    @Nullable
    public CounterBean getCounter() {
        return this.noticeCounter;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final WeakReference<AudioRoomViewProxy> getManagerRef() {
        return this.managerRef;
    }

    public final void setManagerRef(@Nullable WeakReference<AudioRoomViewProxy> managerRef) {
        this.managerRef = managerRef;
    }

    /**
     * Ignores a null bean, a null act and any act other than the four below. The switch matches
     * the act string's hash first and then confirms it with equals.
     */
    @CommandSubscribe(command = "counters")
    public final void onCounterCommand(@Nullable CounterBean counterBean) {
        if (counterBean == null) {
            return;
        }
        String act = counterBean.act;
        if (act != null) {
            switch (act.hashCode()) {
                case -1354792126:
                    if (act.equals("config")) {
                        this.configCounter = counterBean;
                        return;
                    }
                    return;
                case -1039690024:
                    if (act.equals("notice")) {
                        this.noticeCounter = counterBean;
                        // Example: a notice with status 1 is kept and pushed to the proxy and
                        // fragment, while a notice with status 0 is discarded, the seats are
                        // hidden and the fragment is removed.
                        if (counterBean.status == 1) {
                            notifyCounterFragment();
                            return;
                        } else {
                            this.noticeCounter = null;
                            clearNotice();
                            removeCounterFragment();
                            return;
                        }
                    }
                    return;
                case 94756344:
                    // Nothing is done on close.
                    if (act.equals("close")) {
                        return;
                    }
                    return;
                case 754290966:
                    // Only shows the fragment locally; no command is sent.
                    if (act.equals("openConfirm")) {
                        showCounterFragment();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * With a config and an active notice it shows the fragment. With a config but no active notice
     * it sends "open". Without a config it sends a config request, and only if the room is active
     * or a user is logged in.
     */
    public void refresh() {
        if (this.configCounter != null) {
            CounterBean counterBean = this.noticeCounter;
            if (counterBean != null) {
                Intrinsics.checkNotNull(counterBean);
                if (counterBean.status == 1) {
                    showCounterFragment();
                    return;
                }
            }
            openCounter();
            return;
        }
        // Without a config yet, request it when either condition allows.
        AppConfig voiceRoomState = AppConfig.INSTANCE;
        if (voiceRoomState.isRoomActive() || UserSession.isLoggedIn()) {
            requestCounters();
        }
    }

    /**
     * Drops the notice and, if the proxy is still reachable, hides its seats.
     */
    public final void clearNotice() {
        this.noticeCounter = null;
        Reference reference = this.managerRef;
        if (reference != null) {
            AudioRoomViewProxy m = reference == null ? null : (AudioRoomViewProxy)reference.get();
            if (m != null) {
                m.hideSeats();
            }
        }
    }

    /**
     * Asks for the config with act "config"; the reply is expected back through onCounterCommand.
     */
    public final void requestCounters() {
        HashMap hashMap = new HashMap();
        hashMap.put("act", "config");
        PkEventSender.INSTANCE.sendCommand("counters", hashMap, null);
    }

    /**
     * Returns null both when no fragment has TAG and when the tagged fragment is of another type.
     */
    public final AudioCounterFragment findCounterFragment(FragmentActivity fragmentActivity) {
        Fragment findFragmentByTag = fragmentActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (findFragmentByTag instanceof AudioCounterFragment) {
            return (AudioCounterFragment) findFragmentByTag;
        }
        return null;
    }

    public final void openCounter() {
        HashMap hashMap = new HashMap();
        hashMap.put("act", "open");
        PkEventSender.INSTANCE.sendCommand("counters", hashMap, null);
    }

    /**
     * The arguments carry the config and, when known, the room owner's cached UserInfo; either one
     * may be missing.
     */
    public final void showCounterFragment() {
        Context context = this.context;
        if (context instanceof FragmentActivity) {
            AudioCounterFragment findCounterFragment = findCounterFragment((FragmentActivity) context);
            // Prevents a second fragment under the same tag; one that exists but is not added is
            // replaced by a new instance.
            if (findCounterFragment == null || !findCounterFragment.isAdded()) {
                AudioCounterFragment audioCounterFragment = new AudioCounterFragment();
                FragmentTransaction beginTransaction = ((FragmentActivity) this.context).getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
                Bundle bundle = new Bundle();
                CounterBean counterBean = this.configCounter;
                if (counterBean != null) {
                    bundle.putSerializable("counter_config", counterBean);
                }
                AppConfig voiceRoomState = AppConfig.INSTANCE;
                VoiceRoomBasic roomBasic = voiceRoomState.getRoomBasic();
                // Both a missing room basic and a missing owner skip the owner argument, as does
                // an owner with no cached UserInfo.
                if ((roomBasic == null ? null : roomBasic.owner) != null) {
                    UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
                    String ownerUid = roomBasic.owner;
                    UserInfo userInfo = userInfoCache.getUserInfo(ownerUid);
                    if (userInfo != null) {
                        bundle.putSerializable("room_owner", userInfo);
                    }
                }
                audioCounterFragment.setArguments(bundle);
                // Added without a container id, so the fragment is attached only under TAG and not
                // placed into a view of the activity.
                beginTransaction.add(audioCounterFragment, TAG);
                // Allows the commit even after the activity has saved its state, at the cost of
                // the change being lost if that state is restored.
                beginTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Does nothing unless a fragment under TAG is currently added.
     */
    public final void removeCounterFragment() {
        Context context = this.context;
        if (context instanceof FragmentActivity) {
            AudioCounterFragment findCounterFragment = findCounterFragment((FragmentActivity) context);
            if (findCounterFragment != null && findCounterFragment.isAdded()) {
                FragmentTransaction beginTransaction = ((FragmentActivity) this.context).getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
                beginTransaction.remove(findCounterFragment);
                beginTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Scores go to the proxy only when the notice has a non-null sidScore. The fragment step below
     * runs regardless of that and can pass a null notice.
     */
    public final void notifyCounterFragment() {
        if (this.noticeCounter != null) {
            CounterBean counterBean = this.noticeCounter;
            Intrinsics.checkNotNull(counterBean);
            if (counterBean.sidScore != null) {
                Reference reference = this.managerRef;
                if (reference != null) {
                    AudioRoomViewProxy audioRoomViewProxy = reference == null ? null : (AudioRoomViewProxy)reference.get();
                    if (audioRoomViewProxy != null) {
                        CounterBean counterBean2 = this.noticeCounter;
                        Intrinsics.checkNotNull(counterBean2);
                        audioRoomViewProxy.updateCounters(counterBean2.sidScore);
                    }
                }
            }
        }
        Context context = this.context;
        if (context instanceof FragmentActivity) {
            AudioCounterFragment findCounterFragment = findCounterFragment((FragmentActivity) context);
            // An existing fragment is only updated here and never created; creating it is left to
            // showCounterFragment.
            if (findCounterFragment != null && findCounterFragment.isAdded()) {
                findCounterFragment.updateCounter(this.noticeCounter);
            } else {
                WBLogger.d("WMB --- audioCounterFragment != null?" + (findCounterFragment != null), new Object[0]);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
