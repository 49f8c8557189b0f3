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
}
