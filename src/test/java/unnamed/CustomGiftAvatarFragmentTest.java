package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentFactory;

import com.zalvotec.core.gift.core.custom.CustomGiftAvatarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomGiftAvatarFragmentTest {

    /** The fragment manager can rebuild the fragment by name, as it does after recreation. */
    @Test
    public void isRebuiltAfterRecreation() {
        assertTrue(new FragmentFactory().instantiate(getClass().getClassLoader(), CustomGiftAvatarFragment.class.getName())
                instanceof CustomGiftAvatarFragment);
    }
}
