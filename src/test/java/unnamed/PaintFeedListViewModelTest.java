/*
 * Drives PaintFeedListViewModel against a mock server that answers every request with one feed
 * whose feed_type is 9999. It then checks that the posted list is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.viewmodel.PaintFeedListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaintFeedListViewModelTest {
    /** A first gallery page holding only the 9999 placeholder is an empty page: nothing is listed. */
    @Test
    public void aPlaceholderOnlyFirstPageListsNothing() throws Exception {
        // The dispatcher ignores the request path, so whatever endpoint the view model calls gets
        // this same single-feed body.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"lastFeedId\":0,\"feeds\":[{\"id\":\"1\",\"feed_type\":9999}]}}");
            }
        });
        TestHost.signIn();
        PaintFeedListViewModel vm = new PaintFeedListViewModel();

        vm.loadPaintFeeds(1, "s1", 20, false);
        // Loading is asynchronous. Waiting for a non-null value keeps the size check from running
        // before the first page is posted.
        TestHost.waitUntil(() -> vm.feedListLiveData.getValue() != null);

        assertEquals(0, vm.feedListLiveData.getValue().list.size());
        server.shutdown();
    }
}
