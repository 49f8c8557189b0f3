/*
 * Carries the id of the chosen gift and the tapped player, both declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.core.soofun.bean.SooFunInteractionUserBean;

/**
 * 送礼监听：选中礼物后点击玩家头像时回调
 */
public interface OnSendGiftListener {

    void onSendGift(@NonNull String giftId, @NonNull SooFunInteractionUserBean user);
}
