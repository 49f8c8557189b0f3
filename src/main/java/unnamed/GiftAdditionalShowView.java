package unnamed;

import com.zalvotec.core.gift.core.bean.GiftAdditionalList;

/**
 * View that shows one gift additional item; data may be null.
 */
public interface GiftAdditionalShowView {
    void setData(@Nullable2 GiftAdditionalList.GiftAdditionalShow data);
}
