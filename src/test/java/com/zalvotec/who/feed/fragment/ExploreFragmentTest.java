/*
 * Hosts ExploreFragment in a bare FragmentActivity, created with newInstance(true, true) and added
 * to android.R.id.content with commitNow. Each test serves /v3/feed/getFeeds, and in one case the
 * nearby-users endpoint, through a mock dispatcher that answers other paths with 404, then waits
 * for known text in the decor view. The cases cover a plain post, a feed_type 4 entry whose row
 * must cause exactly one nearby-users request, a feed_type 9007 topics entry placed ahead of a
 * post, and a stored tab config whose fourth entry has no page. The last test clears the stored
 * config in a finally block, so later tests run without it.
 */
package com.zalvotec.who.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppInfoSpManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The feed tab (ExploreFragment, made as AppTabManager makes it for the main tab bar): its first page, the friends'
 * timeline, asks the server for the posts (/v3/feed/getFeeds) and shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ExploreFragmentTest {
    @Test
    public void feedTabShowsThePostsFromTheServer() throws Exception {
        // Paths are recorded on the server thread, hence the copy-on-write list.
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/feed/getFeeds")) {
                    // One plain post; its message is the text the test waits for.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[{\"id\":\"555\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExploreFragment fragment = ExploreFragment.newInstance(true, true);
        // commitNow attaches the fragment synchronously, so its view tree is already in the decor
        // view when the wait below starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Sunny day at the lake") != null);

        // Besides finding the text, the feed request itself must have been made.
        assertTrue(paths.toString(), paths.contains("/v3/feed/getFeeds"));
        assertNotNull("the post's text", TestViews.find(root, "Sunny day at the lake"));
        server.shutdown();
    }

    @Test
    public void aRecommendedUsersRowShowsTheNearbyUsersFromOneRequest() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/feed/getFeeds")) {
                    // The second entry has feed_type 4 and no message; the name Carol can only
                    // come from the nearby-users response below.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[{\"id\":\"555\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"},"
                            + "{\"id\":\"556\",\"uid\":\"20004\",\"username\":\"Dave\",\"feed_type\":4,\"source_id\":\"0\"}]}}");
                }
                if (request.getPath().startsWith("/v3/lbs/getNearUserSimple")) {
                    // Carol is the single nearby user, and the wait below keys on her name.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"lbs\":[{\"uid\":\"20005\",\"userName\":\"Carol\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ExploreFragment.newInstance(true, true)).commitNow();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Carol") != null);

        // Exactly one nearby-users request must have been made by the time Carol shows; a second
        // fetch for the same row fails this.
        assertEquals(paths.toString(), 1, paths.stream().filter(p -> p.startsWith("/v3/lbs/getNearUserSimple")).count());
        server.shutdown();
    }

    @Test
    public void aFollowedTopicsRowWithTwoUnnamedTopicsIsLeftOutAndThePostsShow() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/feed/getFeeds")) {
                    // A feed_type 9007 entry with two tags comes ahead of the plain post.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[{\"id\":\"557\",\"feed_type\":9007,"
                            + "\"tagList\":[{\"id\":\"1\",\"name\":\"\"},{\"id\":\"2\",\"name\":\"\"}]},{\"id\":\"555\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Sunny day at the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ExploreFragment.newInstance(true, true)).commitNow();
        View root = activity.getWindow().getDecorView();
        // Seeing Alice's post means the topics entry ahead of it did not stop the list from
        // binding the rest.
        TestHost.waitUntil(() -> TestViews.find(root, "Sunny day at the lake") != null);

        assertNotNull("the post's text", TestViews.find(root, "Sunny day at the lake"));
        server.shutdown();
    }

    @Test
    public void aFourthTabWithNoPageIsLeftOut() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request fails; this test only inspects the tabs built from the stored
                // config.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // the stored tab config: friends, square, follow, and a fourth tab of an unknown kind with no url
        AppInfoSpManager.getInstance().setSpecialConfig("{\"dynamicTabsConfig\":[{\"name\":\"Friends\",\"tabKey\":1},"
                + "{\"name\":\"Square\",\"tabKey\":2},{\"name\":\"Follow\",\"tabKey\":3},{\"name\":\"Live\",\"tabKey\":9}]}");

        // The config is stored through a singleton, so the finally block clears it even when an
        // assertion fails; otherwise later tests would see the four tabs.
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ExploreFragment fragment = ExploreFragment.newInstance(true, true);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            // Three pages means the tabKey 9 entry was skipped rather than given a page.
            assertEquals(3, fragment.fragments.size());
            // Titles and pages must stay in step, one title per page, so the tab bar and the pager
            // agree.
            assertEquals(fragment.fragments.size(), fragment.tabTitles.size());
        } finally {
            AppInfoSpManager.getInstance().setSpecialConfig("");
            server.shutdown();
        }
    }
}
