/*
 * Callback for gift objects being added to or removed from a collection.
 */
package unnamed;

import com.zalvotec.core.gift.core.bean.GiftBean;

public interface GiftListener {
    void onGiftAdded(GiftBean gifBean);

    void onGiftRemoved(GiftBean gifBean);
}
