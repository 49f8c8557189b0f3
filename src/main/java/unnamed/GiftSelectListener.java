package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.core.gift.core.bean.wish.WIshSelectModel;

/**
 * Told which gift (with its count) was picked in the wish gift selector, and when the selector
 * closes.
 */
public interface GiftSelectListener {
    void onSelected(@Nullable WIshSelectModel model);

    void onDismiss();
}
