/*
 * Checks that a RankListViewModel built with the native switch on still fetches rank id 4 over
 * HTTP. The mock server answers only the wealth day realtime path and returns 404 for everything
 * else.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.nativegame.viewmodel.RankListViewModel;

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
public class RankListRustViewModelTest {
    /** With the native rank switch on, the wealth day rank (id 4) still loads its people from the server. */
    @Test
    public void theWealthDayRankLoads() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only a path starting with this prefix gets the one-entry list, so a query string
                // after it still matches.
                if (request.getPath().startsWith("/v3/billboard/rank/wealth/day/realtime")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"result\":"
                            + "[{\"uid\":\"20002\",\"username\":\"Midas\",\"userIcon\":\"\",\"count\":99,\"rank\":1}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // createViewModel(true) is the switch-on case. A request on any path other than the wealth
        // day one would get 404, leaving no Midas entry to find.
        RankListViewModel vm = RankListViewModel.Companion.createViewModel(true);

        vm.loadRank(4);
        // The load is asynchronous, so the test waits for the live data to be posted before
        // reading its first entry.
        TestHost.waitUntil(() -> vm.getRankLiveData().getValue() != null);

        assertEquals("Midas", vm.getRankLiveData().getValue().get(0).username);
        server.shutdown();
    }
}
