/*
 * Opens the group feeds page against a local mock server and lets the first page of feeds load. It
 * then detaches and reattaches the fragment, so its view is torn down and rebuilt, and waits for
 * the page to be fetched again. Fetches are counted in a counter that the server thread and the
 * test thread share.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.activity.GroupFeedsActivity;
import com.zalvotec.who.feed.fragment.GroupFeedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A group's member feeds: after the page's view is destroyed and created again, a new page of feeds still shows. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GroupFeedFragmentTest {
    @Test
    public void aPageArrivingAfterTheViewIsRecreatedShows() throws Exception {
        // The counter is atomic because the dispatcher runs on the mock server's thread while the
        // test thread polls it.
        AtomicInteger pages = new AtomicInteger();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // startsWith lets a query string after the path still match. Every such request
                // gets the same one-feed page.
                if (request.getPath().startsWith("/v3/feed/chatGroup/getLatestFeed")) {
                    pages.incrementAndGet();
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[{\"id\":\"7\",\"uid\":\"20002\",\"content\":\"hi\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupFeedsActivity.class).putExtra("groupId", 42L);
        GroupFeedsActivity activity = Robolectric.buildActivity(GroupFeedsActivity.class, intent).setup().get();
        GroupFeedFragment fragment = (GroupFeedFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestHost.waitUntil(() -> fragment.items != null && fragment.items.size() == 1);

        // the view is destroyed and created again, and the page is asked for again
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // commitNow runs the detach and the attach at once, so the wait below starts with the new
        // view already in place.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        TestHost.waitUntil(() -> pages.get() >= 2);
        // Runs main-thread work queued for up to two seconds, so a page delivered late is applied
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, fragment.items.size());
        server.shutdown();
    }
}
