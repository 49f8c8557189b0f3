/*
 * Handles emoji picks and the guess-number command for an audio room. Picking an emoji first logs
 * a tracking event, then either blocks the pick during the cooldown after a mini-game emoji or
 * sends a use-emoji request, and finally closes the interaction panel. The panel is opened by
 * onModuleActivated, and only when the context is a FragmentActivity. The cooldown state is
 * lastEmojiTimeMs and gameType, which only handleNormalEmoji writes to a game and only
 * onEmojiSelected reads. Guess-number command payloads are passed to the view proxy held in a weak
 * reference.
 */
package unnamed;

import unnamed.LiveServiceLocator;
import rx.subscriptions.CompositeSubscription;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceGuessNumberBean;
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.InteractionBaseFragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class AudioRoomActionModule extends BaseRoomModule implements ActionModule {

    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_MAX_COUNT = 8;
    public static final int EMOJI_COOLDOWN_MS = 5500;

    /**
     * Supplied by the caller. Each emoji request is added to it, so unsubscribing it cancels any
     * request still in flight.
     */
    @NonNull
    public final CompositeSubscription compositeSubscription;

    @NonNull
    public final Context context;

    // Running mini-game: 1 = dice, 2 = guess number, 3 = rock-paper-scissors
    public int gameType;

    /**
     * Set again on each showInteractionFragment call. Dismissing the panel does not clear it, so a
     * later dismiss reaches the same instance.
     */
    @Nullable
    public InteractionBaseFragment interactionFragment;

    /**
     * Wall-clock millis of the last normal emoji of type 2. It starts at 0, and resetLastEmojiTime
     * sets it back to 0, so the next pick always passes the cooldown check.
     */
    public long lastEmojiTimeMs;

    /**
     * A weak reference, so this module does not keep the view proxy alive. It stays null until
     * setRoomComponentManager is called.
     */
    @Nullable
    public WeakReference<AudioRoomViewProxy> roomComponentManagerRef;

    public AudioRoomActionModule(@NonNull Context context,
            @NonNull CompositeSubscription compositeSubscription) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        this.context = context;
        this.compositeSubscription = compositeSubscription;
    }

    @NonNull
    public final CompositeSubscription getCompositeSubscription() {
        return this.compositeSubscription;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * Does nothing when no panel was shown or the context is not a FragmentActivity. Dismissing
     * while state is saved does not throw.
     */
    public final void dismissInteractionFragment() {
        if (this.context instanceof FragmentActivity) {
            InteractionBaseFragment fragment = this.interactionFragment;
            if (fragment != null) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Tracking runs before the cooldown check, so blocked picks are still reported. A pick inside
     * the window sends nothing at all.
     */
    @Override
    public <T extends AudioEmojiBean.BaseEmojiItem> void onEmojiSelected(@NonNull T item) {
        Intrinsics.checkNotNullParameter(item, "emojiItem");
        reportEmojiItem(item);
        // Example: with lastEmojiTimeMs at 10,000 and now at 14,000, the gap is 4,000, which is
        // below 5,500, so the pick is blocked. At 16,000 the gap is 6,000 and the emoji is sent.
        long current = System.currentTimeMillis();
        WBLogger.Local.tag("AudioRoomActivity").d("last====" + current + "====" + this.lastEmojiTimeMs, new Object[0]);
        // Still within the cooldown of the last mini-game emoji: tell the user which game is running
        if (current - this.lastEmojiTimeMs < 5500L) {
            // gameType is only set for a recognized game detail. When it is 0 or not 1 to 3, a
            // blocked pick shows no toast.
            switch (this.gameType) {
                case 1:
                    ToastUtil.show("正在摇骰子");
                    break;
                case 2:
                    ToastUtil.show("正在摇数字");
                    break;
                case 3:
                    ToastUtil.show("正在猜拳");
                    break;
                default:
                    break;
            }
        } else if (item instanceof AudioEmojiBean.NormalEmojiItem) {
            handleNormalEmoji((AudioEmojiBean.NormalEmojiItem) item);
        } else if (item instanceof AudioEmojiBean.LimitedEmoji) {
            // Limited emojis are sent with type 2 and never start the cooldown.
            sendEmojiRequest(((AudioEmojiBean.LimitedEmoji) item).emojiId, 2);
        }
        // Runs on every path, including a blocked pick, so the panel always closes after a
        // selection.
        dismissInteractionFragment();
    }

    /**
     * Bit 0 of mask set means the caller left out the button name, so it falls back to an empty
     * string. The last argument is ignored.
     */
    public static void reportEmojiEvent$default(AudioRoomActionModule audioRoomActionModule, String buttonName, String type, int i, int mask, Object o) {
        if ((mask & 1) != 0) {
            buttonName = "";
        }
        audioRoomActionModule.reportEmojiEvent(buttonName, type, i);
    }

    /**
     * Builds one click event with fixed page, module and game fields, plus the current room and
     * broadcast ids, and hands it to the reporter.
     */
    public final void reportEmojiEvent(String buttonName, String type, int i) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "live_room");
        hashMap.put("module_name", "interaction_emo");
        hashMap.put("button_name", buttonName);
        hashMap.put("type", type);
        hashMap.put("emoticon_id", Integer.valueOf(i));
        hashMap.put("gameTypeId", "2000");
        AppConfig appConfig = AppConfig.INSTANCE;
        String roomId = appConfig.getRoomId();
        // A missing room id is reported as an empty string instead of null.
        if (roomId == null) {
            roomId = "";
        }
        hashMap.put("room_id", roomId);
        hashMap.put("broadcast_id", appConfig.getBroadcastId());
        TrackEventReporter.reportRawClick(hashMap);
    }

    /**
     * Takes the name and id from either emoji subclass and marks limited emojis as "limit". Any
     * other subtype is reported as an empty name with id 0 and type "general".
     */
    public final <T extends AudioEmojiBean.BaseEmojiItem> void reportEmojiItem(T item) {
        Triple triple;
        if (item instanceof AudioEmojiBean.NormalEmojiItem) {
            triple = new Triple(((AudioEmojiBean.NormalEmojiItem) item).emojiName, Integer.valueOf(((AudioEmojiBean.NormalEmojiItem) item).id), false);
        } else if (item instanceof AudioEmojiBean.LimitedEmoji) {
            triple = new Triple(((AudioEmojiBean.LimitedEmoji) item).emojiName, Integer.valueOf(((AudioEmojiBean.LimitedEmoji) item).emojiId), true);
        } else {
            triple = new Triple("", 0, false);
        }
        String component1 = (String) triple.component1();
        int emojiId = ((Number) triple.component2()).intValue();
        boolean isLimitItem = ((Boolean) triple.component3()).booleanValue();
        // Throws when the emoji's name field is null, so no event is sent for it.
        Intrinsics.checkNotNull(component1);
        reportEmojiEvent(component1, isLimitItem ? "limit" : "general", emojiId);
    }

    /**
     * emojiType is 1 for normal emojis and 2 for limited ones. The result goes to
     * EmojiUseCallback, which shows only failure messages.
     */
    public final void sendEmojiRequest(int i, int emojiType) {
        this.compositeSubscription.add(
            LiveServiceLocator.getLiveService().useEmoji(
                AppConfig.INSTANCE.getUserId(),
                AppConfig.INSTANCE.getRoomId(),
                i, emojiType)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new EmojiUseCallback())
        );
    }

    /**
     * The request is sent for every normal emoji. Only items of type 2 also start the cooldown and
     * record which game is running.
     */
    public final void handleNormalEmoji(@NonNull AudioEmojiBean.NormalEmojiItem emojiItem) {
        Intrinsics.checkNotNullParameter(emojiItem, "emojiItem");
        sendEmojiRequest(emojiItem.id, 1);
        if (emojiItem.type == 2) {
            // The time is recorded even when detail is null or not recognized. In that case the
            // earlier gameType stays.
            this.lastEmojiTimeMs = System.currentTimeMillis();
            String detail = emojiItem.detail;
            if (detail != null) {
                // The hash comparison only narrows the choice. The equals call decides, so a
                // string with a colliding hash leaves gameType unchanged.
                int hashCode = detail.hashCode();
                if (hashCode != -1414159825) {
                    if (hashCode != 3083175) {
                        if (hashCode == 3357521 && detail.equals("mora")) {
                            this.gameType = 3;
                            return;
                        }
                        return;
                    }
                    if (detail.equals("dice")) {
                        this.gameType = 1;
                        return;
                    }
                    return;
                }
                if (detail.equals("guessNum")) {
                    this.gameType = 2;
                }
            }
        }
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomActionModule";
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        return ListUtils.listOf("guessNumber2");
    }

    /**
     * Must be called before guess-number commands can be shown. Otherwise onGuessNumber drops
     * them.
     */
    public void setRoomComponentManager(@NonNull AudioRoomViewProxy audioRoomViewProxy) {
        Intrinsics.checkNotNullParameter(audioRoomViewProxy, "roomTypeComponentManager");
        this.roomComponentManagerRef = new WeakReference<>(audioRoomViewProxy);
    }

    public void resetLastEmojiTime() {
        this.lastEmojiTimeMs = 0L;
    }

    /**
     * Closes the bottom module's chat fragments first, when that module is registered and has the
     * right type, then opens the interaction panel.
     */
    public void onModuleActivated() {
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
        IAudioRoomBottomModule bottomPanelModule = module instanceof IAudioRoomBottomModule ? (IAudioRoomBottomModule) module : null;
        if (bottomPanelModule != null) {
            bottomPanelModule.dismissChatFragments();
        }
        showInteractionFragment();
    }

    /**
     * Creates a new panel on each call and adds it without a container. The tag is what a later
     * lookup by tag would use.
     */
    public final void showInteractionFragment() {
        if (!(this.context instanceof FragmentActivity)) {
            return;
        }
        this.interactionFragment = new InteractionBaseFragment();
        FragmentActivity fragmentActivity = (FragmentActivity) this.context;
        FragmentTransaction fragmentTransactionBeginTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransactionBeginTransaction, "beginTransaction(...)");
        InteractionBaseFragment interactionBaseFragment = this.interactionFragment;
        Intrinsics.checkNotNull(interactionBaseFragment);
        fragmentTransactionBeginTransaction.add(interactionBaseFragment, "interactionBaseFragment");
        // Commits synchronously, so interactionFragment is attached before this returns, and it
        // does not throw if the activity state is already saved.
        fragmentTransactionBeginTransaction.commitNowAllowingStateLoss();
    }

    /**
     * Receives the command listed by getCommandList. It does nothing for a null bean or when the
     * proxy was never set or has been collected.
     */
    @CommandSubscribe(command = "guessNumber2")
    public final void onGuessNumber(@Nullable VoiceGuessNumberBean bean) {
        AudioRoomViewProxy roomComponentManager;
        WeakReference<AudioRoomViewProxy> weakReference;
        if (bean == null || (weakReference = this.roomComponentManagerRef) == null || (roomComponentManager = weakReference.get()) == null) {
            return;
        }
        roomComponentManager.showGuessNumber(bean);
    }

    /**
     * A failure shows the server message as a toast when one is present. Exceptions and success
     * are ignored.
     */
    public static final class EmojiUseCallback extends HttpResultCallback<JsonElement> {
        @Override
        public void onFail(int err, @Nullable String message, @Nullable JsonElement data) {
            if (message != null) {
                ToastUtil.show(message);
            }
        }

        @Override
        public void onException(@NonNull Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
        }

        @Override
        public void onSuccess(@Nullable JsonElement result, @Nullable String msg) {
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
