/*
 * Checks that rebinding a WishGiftItemView slot with null hides the overlay left from a finished
 * wish.
 */
package unnamed;

import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.zalvotec.core.gift.core.bean.wish.WishGiftItemModel;
import com.zalvotec.core.gift.core.view.WishGiftItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Pins Robolectric to SDK 35.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WishGiftItemViewTest {

    /** A slot that showed a finished wish and is emptied no longer shows the finished overlay. */
    @Test
    public void emptiedSlotHidesFinishedOverlay() {
        WishGiftItemView view = new WishGiftItemView(RuntimeEnvironment.getApplication());
        WishGiftItemModel done = new WishGiftItemModel();
        // A received count equal to the full count makes this wish finished.
        done.setFullCnt(3);
        done.setRecvCnt(3);
        view.bindData(done, 0);
        // Rebinding the same view with null stands for the emptied slot; the earlier overlay must
        // not stay visible.
        view.bindData(null, 0);
        assertNotEquals(View.VISIBLE, view.overLayout.getVisibility());
    }
}
