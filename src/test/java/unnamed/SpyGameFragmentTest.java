/*
 * Sends SpyGameFragment a USER_INPUT event from a uid with no entry in the playing map. There is
 * no assertion, so the test passes as long as handling the event throws nothing.
 */
package unnamed;

import android.app.Activity;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.protocol.xmpp.Utils;
import com.zalvotec.who.fragment.SpyGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SpyGameFragmentTest {

    /** A description from a user who is not in the playing map is skipped, without a crash. */
    @Test
    public void inputFromUnknownUserIsSkipped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleInstanceManager.getInstance().init(activity);
        Utils.StatusEvent event = new Utils.StatusEvent();
        event.status = Utils.STATUS.USER_INPUT;
        // The text before the first semicolon, "stranger", is the uid, and this test never adds it
        // to the playing map.
        event.extraObj = "stranger;hello";

        new SpyGameFragment().onEventMainThread(event);
    }
}
