/*
 * Shows a wish-gift prompt and panel inside the audio room screen. An MQTT "wishGiftEntry" command
 * reaches handleWishGiftEntry, which parses the body and calls showWishGiftPrompt. That method may
 * open a dialog whose listener records a tracking event and then calls showWishGiftPanel(false).
 * showWishGiftPanel finds or creates a WishGiftFragment under a tag in the activity's fragment
 * manager, shows the layout that holds it, and registers this module as its listener.
 * removeWishGiftFragment hides that layout and removes the fragment. Call setVoiceRoomBasic before
 * anything else, because the prompt and the panel both do nothing while voiceRoomBasic is null.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.core.bean.wish.WishGiftCompleteStatus;
import com.zalvotec.core.gift.core.bean.wish.WishHourRankEntry;
import com.zalvotec.core.gift.core.wish.WishGiftFragment;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class AudioRoomWishGiftModule extends BaseRoomModule implements RoomModuleLifecycle {
    public static final int stabilityVersion = 8;
    /**
     * Host fragment. When it is null or not added, the prompt, panel and removal methods all
     * return early.
     */
    @Nullable
    public final AudioRoomFragment audioRoomFragment;
    /**
     * Supplies the room id, bizType and gameType. When it is null, the room id is null and both
     * numbers fall back to 0.
     */
    @Nullable
    public final V2GameConfig gameConfig;
    @Nullable
    public String roomId;
    /**
     * Set from outside through setVoiceRoomBasic. Its owner field decides who is excluded from the
     * prompt and is passed to the panel.
     */
    @Nullable
    public VoiceRoomBasic voiceRoomBasic;

    public AudioRoomWishGiftModule(@Nullable AudioRoomFragment audioRoomFragment, @Nullable V2GameConfig gameConfig) {
        this.audioRoomFragment = audioRoomFragment;
        this.gameConfig = gameConfig;
        // The room id is read once here, so later changes inside gameConfig are not picked up.
        this.roomId = gameConfig != null ? gameConfig.getRoomId() : null;
    }

    /**
     * Returns null when the fragment is missing or not added, has no activity, or its activity is
     * finishing. Callers therefore never start a transaction or dialog on a dying activity.
     */
    private final FragmentActivity getAttachedActivity() {
        Fragment attachedFragment = getAttachedFragment();
        if (attachedFragment == null) {
            return null;
        }
        FragmentActivity activity = attachedFragment.getActivity();
        return (activity == null || activity.isFinishing()) ? null : activity;
    }

    public final AudioRoomFragment getAttachedFragment() {
        AudioRoomFragment audioRoomFragment = this.audioRoomFragment;
        // isAdded() guards against using a fragment that has been detached from its activity.
        return (audioRoomFragment == null || !audioRoomFragment.isAdded()) ? null : this.audioRoomFragment;
    }

    /**
     * Used as the dialog listener. It records a "wish_detail" event with 2 when AppConfig reports
     * host and 0 otherwise, then opens the panel with directOpen false.
     */
    public static final void refreshWishGift(AudioRoomWishGiftModule audioRoomWishGiftModule) {
        WishGiftTracker.trackWishGift(AppConfig.INSTANCE.isHost() ? 2 : 0, "wish_detail");
        audioRoomWishGiftModule.showWishGiftPanel(false);
    }

    /**
     * The checks run in order, and || short-circuits. consumeUserWishGiftLoad is therefore only
     * reached for a user who is not the owner, so the owner never uses up that allowance. The
     * prompt shows only if it returns true.
     */
    public final void showWishGiftPrompt(int hidden, List<? extends WishGiftCompleteStatus> list) {
        if (getAttachedActivity() == null || this.voiceRoomBasic == null || AppConfig.INSTANCE.isPromptBlocked()) {
            return;
        }
        VoiceRoomBasic voiceRoomBasic = this.voiceRoomBasic;
        Intrinsics.checkNotNull(voiceRoomBasic);
        // The room owner never gets the prompt
        if (TextUtils.equals(voiceRoomBasic.owner, UserSession.getUserId()) || !AppInfoSpManager.getInstance().consumeUserWishGiftLoad()) {
            return;
        }
        // getAttachedActivity is called again here. It was checked as non-null at the top of this
        // method.
        WishGiftDialog.create(getAttachedActivity()).setListener(() -> refreshWishGift(this)).show();
    }

    /**
     * Handed to the panel as a provider, so the source name is read whenever the panel asks for
     * it, not when it is created.
     */
    public static final String getWishGiftSourceName() {
        return AppConfig.INSTANCE.getSourceName();
    }

    public final void showWishGiftPanel(boolean directOpen) {
        // All three must be present. A null room basic, an unattached fragment or a finishing
        // activity leaves the panel unchanged.
        if (this.voiceRoomBasic == null || getAttachedFragment() == null || getAttachedActivity() == null) {
            return;
        }
        FragmentActivity attachedActivity = getAttachedActivity();
        Intrinsics.checkNotNull(attachedActivity);
        FragmentManager supportFragmentManager = attachedActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(WishGiftFragment.TAG);
        // Anything stored under the tag that is not a WishGiftFragment is treated as absent, so a
        // new panel is created.
        WishGiftFragment wishGiftFragment = findFragmentByTag instanceof WishGiftFragment ? (WishGiftFragment) findFragmentByTag : null;
        AudioRoomFragment attachedFragment = getAttachedFragment();
        Intrinsics.checkNotNull(attachedFragment);
        // 0 is View.VISIBLE. The host layout is made visible before the fragment is added or shown
        // into it.
        attachedFragment.binding.wishFrameLayout.setVisibility(0);
        if (wishGiftFragment == null) {
            VoiceRoomBasic voiceRoomBasic = this.voiceRoomBasic;
            Intrinsics.checkNotNull(voiceRoomBasic);
            String owner = voiceRoomBasic.owner;
            String currentRoomId = this.roomId;
            V2GameConfig v2GameConfig = this.gameConfig;
            V2GameConfig.MqttConf mqttConf;
            // For example, a config whose mqttConf is null gives bizType 0. gameType below follows
            // the same fallback through roomInfo.
            int bizType = v2GameConfig != null && (mqttConf = v2GameConfig.mqttConf) != null ? mqttConf.biztype : 0;
            V2GameConfig v2GameConfig2 = this.gameConfig;
            V2GameConfig.RoomInfo roomInfo;
            int gameType = v2GameConfig2 != null && (roomInfo = v2GameConfig2.roomInfo) != null ? roomInfo.gameType : 0;
            // The next to last argument is 2 for a host and 0 otherwise, matching the value used
            // in refreshWishGift.
            wishGiftFragment = WishGiftFragment.newInstance(owner, currentRoomId, bizType, gameType, 1, AppConfig.INSTANCE.isHost() ? 2 : 0, directOpen);
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, instead of throwing.
            supportFragmentManager.beginTransaction().setCustomAnimations(com.zalvotec.core.gift.R.anim.gift_panel_enter, 0).add(R.id.wish_frame_layout, wishGiftFragment, WishGiftFragment.TAG).commitAllowingStateLoss();
        } else {
            // The existing panel is shown again with its enter animation.
            supportFragmentManager.beginTransaction().setCustomAnimations(com.zalvotec.core.gift.R.anim.gift_panel_enter, 0).show(wishGiftFragment).commitAllowingStateLoss();
        }
        Intrinsics.checkNotNull(wishGiftFragment);
        // The listener and source provider are set on both the new and the reused fragment, so a
        // reused panel is bound to this module again.
        wishGiftFragment.setListener(this);
        wishGiftFragment.setSourceNameProvider(() -> getWishGiftSourceName());
    }

    @Override
    @NonNull
    public String getName2() {
        return "AudioRoomWishGiftModule";
    }

    @Nullable
    public final VoiceRoomBasic getVoiceRoomBasic() {
        return this.voiceRoomBasic;
    }

    /**
     * Subscribed to the same command that getCommandList returns. A body that getBodySafe cannot
     * parse comes back null and the message is dropped.
     */
    @CommandSubscribe(command = "wishGiftEntry")
    public final void handleWishGiftEntry(@NonNull MqttRevMessage mqttRevMessage) {
        Intrinsics.checkNotNullParameter(mqttRevMessage, "mqttRevMessage");
        WishHourRankEntry wishHourRankEntry = mqttRevMessage.getBodySafe(WishHourRankEntry.class);
        if (wishHourRankEntry == null) {
            return;
        }
        showWishGiftPrompt(wishHourRankEntry.getHidden(), wishHourRankEntry.getList());
    }

    // The wish panel keeps nothing to pause or resume.
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void refreshClubModule() {
        // Another module is looked up in the shared pool by name. Nothing happens if it is absent
        // or is not an AudioRoomClubModule.
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomClubModule");
        if (module instanceof AudioRoomClubModule) {
            ((AudioRoomClubModule) module).requestClubInfo();
        }
    }

    @Override
    public void removeWishGiftFragment() {
        // 8 is View.GONE. The layout is hidden whenever the fragment is attached, but the fragment
        // is only removed while the activity is still usable.
        if (getAttachedFragment() != null) {
            AudioRoomFragment attachedFragment = getAttachedFragment();
            Intrinsics.checkNotNull(attachedFragment);
            WishGiftFragment wishGiftFragment = null;
            attachedFragment.binding.wishFrameLayout.setVisibility(8);
            if (getAttachedActivity() != null) {
                FragmentActivity attachedActivity = getAttachedActivity();
                Intrinsics.checkNotNull(attachedActivity);
                FragmentManager supportFragmentManager = attachedActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(WishGiftFragment.TAG);
                if (findFragmentByTag instanceof WishGiftFragment) {
                    wishGiftFragment = (WishGiftFragment) findFragmentByTag;
                }
                if (wishGiftFragment != null) {
                    supportFragmentManager.beginTransaction().remove(wishGiftFragment).commitAllowingStateLoss();
                }
            }
        }
    }

    public final void setVoiceRoomBasic(@Nullable VoiceRoomBasic voiceRoomBasic) {
        this.voiceRoomBasic = voiceRoomBasic;
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        // Must list the command used in the CommandSubscribe annotation above.
        return ListUtils.asList("wishGiftEntry");
    }
}
