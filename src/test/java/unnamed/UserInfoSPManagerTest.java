package unnamed;

import static org.junit.Assert.assertTrue;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserInfoSPManagerTest {
    /** Signed out, the shared store is wiped on clearAll but the party-game flag survives. */
    @Test
    public void clearAllKeepsThePlayedCocosGameFlag() {
        UserInfoSPManager.getInstance().setPlayedCocosGame(true);
        UserInfoSPManager.clearAll();
        assertTrue(UserInfoSPManager.getInstance().getPlayedCocosGame());
    }
}
