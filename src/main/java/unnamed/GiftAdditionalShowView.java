/*
 * Defines one method through which a view is handed a GiftAdditionalShow item, which may be null.
 */
package unnamed;

import com.zalvotec.core.gift.core.bean.GiftAdditionalList;
import androidx.annotation.Nullable;

public interface GiftAdditionalShowView {
    void setData(@Nullable GiftAdditionalList.GiftAdditionalShow data);
}
