/*
 * Checks that destroying the home client pauses a feed voice that is playing. A mock server
 * answers every request with a success body and a user is signed in. A FeedVoiceService is then
 * started and stored in the FeedVoiceManager singleton. The play button's drawable resource is
 * read before and after onDestroy. The manager's service field outlives the test, so it is cleared
 * after each run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.floatview.service.FeedVoiceService;
import com.zalvotec.who.main.homecomponent.CyrabexHomeClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CyrabexHomeClientTest {
    @After
    public void unbindTheFeedPlayer() {
        // Drops the player held by the singleton so later tests in the same process start with no
        // bound service.
        FeedVoiceManager.getInstance().service = null;
    }

    /** Leaving the home screen while a feed voice plays pauses it, as its float player is hidden. */
    @Test
    public void destroyingHomePausesTheFeedVoice() throws Exception {
        // Every path gets code 0 with an empty message, so any request made during sign-in or
        // teardown succeeds.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FeedVoiceService player = Robolectric.setupService(FeedVoiceService.class);
        // The player is reached through the manager singleton, not handed to the home client.
        FeedVoiceManager.getInstance().service = player;
        ImageView play = player.floatView.playView;
        // Compares the resource id the drawable was created from, not drawable objects; this is
        // the precondition that the player starts out playing.
        assertEquals("playing: its button offers pause", R.drawable.m_feed_voice_pause_icon, shadowOf(play.getDrawable()).getCreatedFromResId());
        CyrabexHomeClient home = new CyrabexHomeClient();
        // Gives the client a profile component built around itself before it is torn down.
        home.profileComponent = new ProfileComponent<>(home);

        home.onDestroy();

        assertEquals("paused: its button offers play", R.drawable.m_feed_voice_play_icon, shadowOf(play.getDrawable()).getCreatedFromResId());
        server.shutdown();
    }
}
