package unnamed;

import com.zalvotec.core.gift.core.bean.GiftInfoBean;

/**
 * A gift's free count changed (a free gift was used or granted): the gift panel tabs update that
 * gift's "free xN" mark.
 */
public class FreeGiftEvent {
    public GiftInfoBean.GiftListBean gift;
}
