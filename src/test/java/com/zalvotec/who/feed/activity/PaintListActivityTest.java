/*
 * Drives the paintings list activity against a MockWebServer whose dispatcher answers by path
 * prefix, records each request body in a thread-safe list and returns 404 for any other path. The
 * first test waits for the header to show the server's counts and checks that the counts request
 * carried the uid extra. It then switches the ViewPager to index 1 so the published page sends its
 * first feed request. The second test has the published page load one painting, then forces a
 * first-page reload that comes back empty and checks the list is emptied. The published page is
 * looked up among the activity's fragments by its pageType.
 */
package com.zalvotec.who.feed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.fragment.PaintPostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The paintings page (/feed/paintList) for one's own uid: it asks the server for that user's paint counts and
 * shows them under the title "我的画作", with the likes received; its published tab asks for the published paintings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PaintListActivityTest {
    @Test
    public void ownPaintingsShowTheCountsFromTheServer() throws Exception {
        // The dispatcher runs on the server's thread while the assertions run on the test thread,
        // so the bodies go into copy-on-write lists.
        List<String> bodies = new CopyOnWriteArrayList<>();
        List<String> feeds = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/feed/getPaintFeeds")) {
                    // Bodies are form-encoded, so decoding them is what lets plain JSON substrings
                    // such as "uid":"10001" be matched below.
                    feeds.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // An empty feeds array with lastFeedId 0 gives the published page nothing to
                    // show; only the request itself is checked.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"lastFeedId\":0,\"feeds\":[]}}");
                }
                if (request.getPath().startsWith("/v3/feed/getPaintRelevantCount")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // paintUpvoteCount 3 and paintCount 7 are the values the assertions below look
                    // for on screen.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"userName\":\"Me\",\"iconImg\":\"\","
                            + "\"paintCount\":7,\"paintUpvoteCount\":3,\"publishTips\":\"\",\"unPublishTips\":\"\"}}");
                }
                // Any other path fails, so the page's data can only come from these two endpoints.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintListActivity.class).putExtra("uid", "10001");
        PaintListActivity activity = Robolectric.buildActivity(PaintListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The text with the count 3 only appears once the counts response has been parsed and
        // bound, so waiting for it means the header has rendered.
        TestHost.waitUntil(() -> TestViews.find(root, "共获得3个赞") != null);

        // The first counts request must carry the uid passed in the intent extra, here 10001.
        assertTrue(bodies.toString(), !bodies.isEmpty() && bodies.get(0).contains("\"uid\":\"10001\""));
        assertTrue("the likes received", TestViews.find(root, "共获得3个赞") != null);
        assertTrue("the own title", TestViews.find(root, "我的画作") != null);
        // The lone "7" on screen can only come from paintCount in the response.
        assertTrue("the paint count", TestViews.find(root, "7") != null);

        // the published tab asks for this user's published paintings, first page
        ((ViewPager) activity.findViewById(com.zalvotec.who.feed.R.id.content_viewpager)).setCurrentItem(1);
        // Selecting index 1 is what makes the published page load, so the test waits for its first
        // feed request before checking its parameters.
        TestHost.waitUntil(() -> !feeds.isEmpty());
        assertTrue(feeds.toString(), !feeds.isEmpty() && feeds.get(0).contains("\"uid\":\"10001\"")
                && feeds.get(0).contains("\"paintsShowPosition\":\"publish\"") && feeds.get(0).contains("\"isFirstPage\":\"first\""));
        server.shutdown();
    }

    @Test
    public void anEmptyFirstPageClearsThePublishedPaintings() throws Exception {
        // Bodies are kept raw here because only their number is used, to pick the response.
        List<String> feeds = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/feed/getPaintFeeds")) {
                    // feeds.size() is read after the add, so the first request sees 1 and gets the
                    // single painting with lastFeedId 5, and every later request gets the empty
                    // page.
                    feeds.add(request.getBody().readUtf8());
                    // the first page holds one painting; after it is removed the first page is empty
                    return new MockResponse().setBody(feeds.size() == 1
                            ? "{\"code\":0,\"msg\":\"\",\"data\":{\"lastFeedId\":5,\"feeds\":[{\"id\":\"5\",\"uid\":\"10001\",\"content\":\"kite\"}]}}"
                            : "{\"code\":0,\"msg\":\"\",\"data\":{\"lastFeedId\":0,\"feeds\":[]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintListActivity.class).putExtra("uid", "10001");
        PaintListActivity activity = Robolectric.buildActivity(PaintListActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(com.zalvotec.who.feed.R.id.content_viewpager)).setCurrentItem(1);
        // Waits until the published fragment exists, its adapter is set and it holds exactly the
        // one painting from the first response.
        TestHost.waitUntil(() -> published(activity) != null && published(activity).listAdapter != null
                && published(activity).listAdapter.getItemCount() == 1);

        // a pull to refresh: the first page again, now empty
        published(activity).lastFeedId = 0;
        // Being the second request, this reload is answered with the empty page by the dispatcher.
        published(activity).loadFeeds(false);
        TestHost.waitUntil(() -> feeds.size() == 2);
        // hasMore turning false marks that the empty response has been handled, so the item count
        // is read only after that.
        TestHost.waitUntil(() -> !published(activity).hasMore);

        // An empty first page must replace the earlier painting, not leave it in the list.
        assertEquals("no painting is left on the published page", 0, published(activity).listAdapter.getItemCount());
        server.shutdown();
    }

    /** The published paintings page of the paintings list. */
    private static PaintPostFragment published(PaintListActivity activity) {
        // Returns null until the ViewPager has created the page, which is why callers null-check
        // it inside waitUntil.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // pageType 1 selects the published page.
            if (f instanceof PaintPostFragment && ((PaintPostFragment) f).pageType == 1) return (PaintPostFragment) f;
        }
        return null;
    }
}
