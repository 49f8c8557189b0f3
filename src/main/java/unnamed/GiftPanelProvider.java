/*
 * Declares the source of a gift panel manager and its panel arguments; both are declared non-null.
 */
package unnamed;

import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import androidx.annotation.NonNull;

/**
 * 礼物面板自己供应方法
 */
public interface GiftPanelProvider {
    @NonNull
    GiftPanelManager getGiftPanel();

    @NonNull
    GiftPanelArgs getPanelArgs();
}
