/*
 * Loads a CommonFeedFragment for the LATEST feed against a mock server that answers the first page
 * with twenty feeds and fails every next-page request with 500. The test then scrolls to trigger
 * the next page twice. The dispatcher counts next-page requests, which shows that a failed load is
 * requested again on a later scroll. The list must still hold the twenty feeds it already had.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.fragment.CommonFeedFragment;
import com.zalvotec.who.widget.WBRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The square's feed list (latest or hot). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommonFeedFragmentTest {

    /** A next page that fails to load is asked for again when the user scrolls down once more. */
    @Test
    public void aFailedNextPageIsRequestedAgain() throws Exception {
        StringBuilder page = new StringBuilder("{\"feeds\":[");
        // Builds feeds with ids 40 down to 21, a comma before each one except the first.
        for (int i = 40; i > 20; i--) page.append(i < 40 ? "," : "").append("{\"id\":\"").append(i).append("\",\"uid\":\"30003\",\"username\":\"Bob\",\"message\":\"Feed ").append(i).append("\"}");
        String firstPage = page.append("],\"banner\":[]}").toString();
        AtomicInteger nextPageRequests = new AtomicInteger();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/feed/getTopicFeeds")) {
                    // The first page is recognised by a minId of "0" in the URL-encoded request
                    // body; any other body to this path counts as a next-page request.
                    if (request.getBody().readUtf8().contains("%22minId%22%3A%220%22")) return new MockResponse().setBody(firstPage);
                    nextPageRequests.incrementAndGet();
                }
                // Everything else gets a 500, including each next-page request.
                return new MockResponse().setResponseCode(500);
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonFeedFragment fragment = CommonFeedFragment.newInstance(CommonFeedFragment.LOAD_TYPE.LATEST);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WBRecyclerView list = (WBRecyclerView) fragment.getView().findViewById(com.zalvotec.who.R.id.common_rv);
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 20);

        // A scroll far past the end triggers the next page. The wait also requires loading to have
        // finished, so the second scroll is not absorbed by a load still in flight.
        list.scrollBy(0, 100000);
        TestHost.waitUntil(() -> nextPageRequests.get() == 1 && !list.isLoading());
        // Scrolling up and back down crosses the end again, which must start the second request.
        list.scrollBy(0, -200);
        list.scrollBy(0, 200);
        TestHost.waitUntil(() -> nextPageRequests.get() == 2);

        // Both next-page requests failed, so the list keeps the first page's twenty feeds.
        assertEquals(20, list.getAdapter().getItemCount());
        server.shutdown();
    }
}
