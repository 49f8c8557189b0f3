/*
 * Interface for a gift-sending animation view. It holds an optional send-gift listener, shows user
 * and gift lists, clears effects, and plays a channel animation with an optional completion
 * callback. SendGiftAnimatorDefaults supplies the default-argument form of that last call.
 */
package unnamed;

import com.zalvotec.core.soofun.bean.SooFunInteractionBeanEffect;
import com.zalvotec.core.soofun.bean.SooFunInteractionGiftBean;
import com.zalvotec.core.soofun.bean.SooFunInteractionUserBean;

import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * 送礼动画接口。
 */
public interface SendGiftAnimator {

    /**
     * 设置送礼监听器
     */
    void setOnSendGiftListener(@Nullable OnSendGiftListener listener);

    /**
     * 获取送礼监听器
     */
    @Nullable
    OnSendGiftListener getOnSendGiftListener();

    /**
     * 显示用户列表
     */
    void showUserList(@NonNull List<SooFunInteractionUserBean> userList);

    /**
     * 显示礼物列表
     */
    void showGiftList(@NonNull List<SooFunInteractionGiftBean> giftList);

    void clearEffects();

    void playSendGiftChannelAnimation(@NonNull SooFunInteractionBeanEffect effectResId, @Nullable Function0<Unit> listener);

    /**
     * SendGiftAnimator默认方法
     */
    final class SendGiftAnimatorDefaults {

        /**
         * defaultMask marks which arguments take their defaults; bit 2 is the listener, so mask 2
         * drops any listener and mask 0 passes it through, while a non-null marker is rejected.
         */
        public static void playSendGiftChannelAnimationDefault(SendGiftAnimator sendGiftAnimator, SooFunInteractionBeanEffect effect, Function0 listener, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playSendGiftChannelAnimation");
            }
            if ((defaultMask & 2) != 0) {
                listener = null;
            }
            sendGiftAnimator.playSendGiftChannelAnimation(effect, listener);
        }
    }
}
