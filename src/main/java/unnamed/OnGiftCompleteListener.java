package unnamed;

import com.zalvotec.core.gift.core.bean.GiftBean;

/**
 * Told by a gift aisle view when a big animation starts showing and when a gift has ended. The
 * aisle (GiftChannelView) listens to its item views, the panel manager listens to the aisles.
 */
public interface OnGiftCompleteListener {
    void onGiftShown(GiftBean giftBean);

    void onGiftEnd(GiftBean giftBean);
}
