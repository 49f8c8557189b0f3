/*
 * Feeds PlayGameFragment a USER_INPUT status event with the extra text "u2;red; round". It checks
 * that the player's inputWord keeps everything after the first semicolon.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.fragment.PlayGameFragment;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.who.xmpp.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayGameFragmentTest {

    /** A player's description that holds a semicolon is shown whole, not cut at the semicolon. */
    @Test
    public void descriptionWithSemicolonIsKeptWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shared managers are initialised with the activity, and the round world is set to
        // null, before the fragment, which is never attached, handles the event.
        SingleInstanceManager.getInstance().init(activity);
        SettingManager.getInstance().setRoundWorld(null);
        UserInfo player = new UserInfo();
        player.uid = "u2";
        // The player is stored under the same uid that leads the event text; the handler has no
        // other way to find whose inputWord to update.
        UserInfoModel.getInstance().getPlayingUserMap().put("u2", player);
        Utils.StatusEvent event = new Utils.StatusEvent();
        event.status = Utils.STATUS.USER_INPUT;
        // Split at the first semicolon, this gives the uid "u2" and the description "red; round".
        // Splitting at every semicolon would leave only "red".
        event.extraObj = "u2;red; round";

        new PlayGameFragment().onEventMainThread(event);

        assertEquals("red; round", player.inputWord);
    }
}
