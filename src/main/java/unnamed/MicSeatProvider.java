package unnamed;

import com.zalvotec.core.gift.core.bean.GiftBean;

import java.util.Set;

/**
 * Hooks for each stage of handling a gift, plus a priority and a set of excluded keys.
 */
public interface MicSeatProvider {
    @NonNull2
    final Companion COMPANION = Companion.INSTANCE;

    @NonNull2
    Set<String> getExcludedKeys();

    int getPriority();

    void onFinish(@NonNull2 GiftBean giftBean);

    void onPreStart(@NonNull2 GiftBean giftBean);

    void onStartHandle(@NonNull2 GiftBean giftBean);

    void onStartParse(@NonNull2 GiftBean giftBean);

    void onStartPlay(@NonNull2 GiftBean giftBean);

    boolean shouldVibrate(@NonNull2 GiftBean giftBean);

    public static final class Companion {
        /**
         * Shared default whose hooks only log. It never vibrates and reports priority 0 with no
         * excluded keys.
         */
        @NonNull2
        public static final DefaultGiftListener NO_OP_LISTENER = new DefaultGiftListener() {
        };
        public static final Companion INSTANCE = new Companion();

        @NonNull2
        public final DefaultGiftListener getNoOpListener() {
            return NO_OP_LISTENER;
        }
    }

    public interface Factory {
        @NonNull2
        MicSeatProvider create();
    }

    /**
     * Default hooks log each stage with the gift's double-hit id; subclasses override only what
     * they need.
     */
    public static abstract class DefaultGiftListener implements MicSeatProvider {
        @Override
        public void onPreStart(@NonNull2 GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> preStart，giftBean唯一标识： " + giftBean.getDoubleHitId());
        }

        @Override
        public void onStartParse(@NonNull2 GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> onStartParse，giftBean唯一标识： " + giftBean.getDoubleHitId());
        }

        @Override
        public void onStartHandle(@NonNull2 GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> onStartHandle，giftBean唯一标识： " + giftBean.getDoubleHitId());
        }

        @Override
        public void onStartPlay(@NonNull2 GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> onStartPlay，giftBean唯一标识： " + giftBean.getDoubleHitId());
            // Vibrates only for gifts without on-mic info, and only if a subclass makes
            // shouldVibrate return true.
            if (giftBean.getOnMicInfo() == null && shouldVibrate(giftBean)) {
                GiftGlobalManager.getInstance().vibrate(giftBean.getVibrationConfig());
            }
        }

        @Override
        public boolean shouldVibrate(@NonNull2 GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            return false;
        }

        @Override
        public void onFinish(@NonNull2 GiftBean giftBean) {
            Intrinsics.checkNotNullParameter(giftBean, "giftBean");
            GiftLogger.logGift("------------------> onFinish，giftBean唯一标识： " + giftBean.getDoubleHitId());
        }

        @Override
        public int getPriority() {
            return 0;
        }

        @Override
        @NonNull2
        public Set<String> getExcludedKeys() {
            // Empty set rather than null, so callers can iterate without a check.
            return SetsKtBase.emptySet();
        }
    }
}
