/*
 * Attaches TopicGroupFragment to an activity against a mock server whose group-chats endpoint
 * returns one group on the first call and none after that. It then checks that a refresh empties
 * the adapter. A counter shared with the dispatcher tells the test how many group requests have
 * been served.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.fragment.TopicGroupFragment;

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

/** A topic's group chats: a refresh that finds no groups any more leaves none on the list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TopicGroupFragmentTest {
    @Test
    public void aRefreshWithNoGroupsClearsTheList() throws Exception {
        // Counts group-chat requests. The first request sees one group, and every later one sees
        // an empty list.
        AtomicInteger asked = new AtomicInteger();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/tag/groupChats")) {
                    // the topic has one group at first; it is removed before the refresh
                    return new MockResponse().setBody(asked.incrementAndGet() == 1
                            ? "{\"code\":0,\"msg\":\"\",\"data\":{\"chatGroupInfos\":[{\"id\":8,\"name\":\"Kites\",\"summary\":\"\"}]}}"
                            : "{\"code\":0,\"msg\":\"\",\"data\":{\"chatGroupInfos\":[]}}");
                }
                // Any path other than the group-chats one gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The third argument is the path the dispatcher matches, so the fragment's requests reach
        // the counted branch.
        TopicGroupFragment fragment = TopicGroupFragment.newInstance(5, "kites", "/v3/tag/groupChats", 0, null, 0, "", "", 0);
        // commitNow attaches the fragment at once, so its first load is under way before the wait
        // that follows.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waiting for one item confirms that the first reply was shown, so the later drop to zero
        // comes from the refresh.
        TestHost.waitUntil(() -> fragment.adapter.getItemCount() == 1);

        // a pull to refresh
        fragment.loadData(true);
        // Waiting for a second request first makes sure the empty reply has been served. The item
        // count alone could not tell a finished refresh from one not yet sent.
        TestHost.waitUntil(() -> asked.get() >= 2);
        TestHost.waitUntil(() -> fragment.adapter.getItemCount() == 0);

        assertEquals(0, fragment.adapter.getItemCount());
        server.shutdown();
    }
}
