/*
 * Listener contract for the stages a GiftBean passes through (pre-start, parse, handle, play and
 * finish), plus a priority, a set of excluded keys and a vibration decision. DefaultGiftListener
 * fills every hook with logging and neutral answers, the companion exposes one shared no-op
 * instance of it, and Factory builds providers.
 */
package unnamed;

import com.zalvotec.core.gift.core.bean.GiftBean;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public interface MicSeatProvider {
    /**
     * Interface fields are implicitly static, so this is one shared instance reachable from the
     * interface itself.
     */
    @NonNull
    final Companion COMPANION = Companion.INSTANCE;

    @NonNull
    Set<String> getExcludedKeys();

    int getPriority();

    void onFinish(@NonNull GiftBean giftBean);

    void onPreStart(@NonNull GiftBean giftBean);

    void onStartHandle(@NonNull GiftBean giftBean);

    void onStartParse(@NonNull GiftBean giftBean);

    void onStartPlay(@NonNull GiftBean giftBean);

    boolean shouldVibrate(@NonNull GiftBean giftBean);

    public static final class Companion {
        /**
         * Anonymous subclass that overrides nothing: it only logs each stage and never vibrates,
         * because shouldVibrate stays false.
         */
        @NonNull
        public static final DefaultGiftListener NO_OP_LISTENER = new DefaultGiftListener() {
        };
        public static final Companion INSTANCE = new Companion();

        @NonNull
        public final DefaultGiftListener getNoOpListener() {
            return NO_OP_LISTENER;
        }
    }

    public interface Factory {
        @NonNull
        MicSeatProvider create();
    }

    /**
     * Implements every abstract method of the interface, so subclasses override only what they
     * change; each hook checks the bean for null first and logs the bean's double-hit id.
     */
    public static abstract class DefaultGiftListener implements MicSeatProvider {
        @Override
        public void onPreStart(@NonNull GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> preStart，giftBean唯一标识： " + giftBean.getDoubleHitId());
        }

        @Override
        public void onStartParse(@NonNull GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> onStartParse，giftBean唯一标识： " + giftBean.getDoubleHitId());
        }

        @Override
        public void onStartHandle(@NonNull GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> onStartHandle，giftBean唯一标识： " + giftBean.getDoubleHitId());
        }

        @Override
        public void onStartPlay(@NonNull GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> onStartPlay，giftBean唯一标识： " + giftBean.getDoubleHitId());
            // Vibration needs both no on-mic info and a true shouldVibrate; since the default
            // returns false, a subclass must override shouldVibrate to get any vibration from
            // here.
            if (giftBean.getOnMicInfo() == null && shouldVibrate(giftBean)) {
                GiftGlobalManager.getInstance().vibrate(giftBean.getVibrationConfig());
            }
        }

        @Override
        public boolean shouldVibrate(@NonNull GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            return false;
        }

        @Override
        public void onFinish(@NonNull GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> onFinish，giftBean唯一标识： " + giftBean.getDoubleHitId());
        }

        @Override
        public int getPriority() {
            // Neutral defaults: priority 0 and no excluded keys.
            return 0;
        }

        @Override
        @NonNull
        public Set<String> getExcludedKeys() {
            return kotlin.collections.SetsKt.emptySet();
        }
    }

    // ---- Room state the voice room's provider (GiftVibrationListener) reports; the mood quick-send reads it ----
    /** Uids of the room's players (on mic); none unless the room's provider says. */
    @NonNull
    default Set<String> getPlayerUids() {
        return kotlin.collections.SetsKt.emptySet();
    }

    /** The room's password flag (1 = the room has a password); 0 unless the room's provider says. */
    default int getPasswordEnable() {
        return 0;
    }
}
