package unnamed;

import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;

/**
 * 礼物面板自己供应方法
 */
public interface GiftPanelProvider {
    /**
     * Both getters are annotated as never returning null.
     */
    @NonNull2
    GiftPanelManager getGiftPanel();

    @NonNull2
    GiftPanelArgs getPanelArgs();
}
