package unnamed;

import com.zalvotec.core.gift.core.bean.wish.WishGiftItemModel;

/**
 * Receives wish gift panel state, paging, progress, selection and close events.
 */
public interface WishGiftEventListener {
    boolean isReady();

    void onProgressChanged(int progress, int max);

    void onPageChanged(int index, int count);

    void onGiftSelected(WishGiftItemModel model);

    void onSelected(int state);

    void onClose();

    // What a wish gift slot (WishGiftItemView) tells its listener: its gift was removed, the empty
    // slot was tapped to add a gift, the count was tapped to edit it, and the gift was sent.
    void onWishGiftRemoved();

    void onAddWishGift(int position, int giftId);

    void onEditWishGiftNum(int position, int giftId);

    void onSendWishGift(WishGiftItemModel model);

    void onSendButtonClicked(int position);
}
