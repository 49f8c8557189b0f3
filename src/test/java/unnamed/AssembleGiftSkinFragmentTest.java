/*
 * Adds an AssembleGiftSkinFragment to a running activity and feeds it two single-skin batches
 * through appendSkins. It then checks that the skin list's adapter holds both skins.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.gift.core.bean.DynamicBean;
import com.zalvotec.core.gift.core.bean.assemble.AssembleGiftSkinFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AssembleGiftSkinFragmentTest {

    /** A second batch of skins is added to the same list instead of crashing. */
    @Test
    public void appendsASecondBatch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AssembleGiftSkinFragment fragment = new AssembleGiftSkinFragment();
        // commitNow attaches the fragment synchronously, so its view and skinRecyclerView exist
        // before appendSkins is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.appendSkins(Collections.singletonList(new DynamicBean(1, null, null, "a")));
        // This call must add to the list the first call filled; one skin per batch gives a count
        // of 2.
        fragment.appendSkins(Collections.singletonList(new DynamicBean(2, null, null, "b")));
        assertEquals(2, fragment.skinRecyclerView.getAdapter().getItemCount());
    }
}
