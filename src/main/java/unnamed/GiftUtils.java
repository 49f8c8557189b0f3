/*
 * Static checks on gift entries: a plain gift has type 0 and is not a suit, and a double-hit gift
 * has doubleHit 1. Null fails both checks.
 */
package unnamed;

import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GiftUtils {

    @NonNull
    public static final String PLAY_MOOD = "playMood";

    public static final boolean isPlainGift(@Nullable GiftInfoBean.GiftListBean bean) {
        if (bean == null) {
            return false;
        } else {
            return bean.getType() == 0 && bean.getIsSuit() != 1;
        }
    }

    public static final boolean isDoubleHit(@Nullable GiftInfoBean.GiftListBean bean) {
        return bean != null && bean.getDoubleHit() == 1;
    }
}
