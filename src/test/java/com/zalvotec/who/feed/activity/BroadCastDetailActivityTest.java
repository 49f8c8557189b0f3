/*
 * Drives the broadcast detail page through its router route against a local HTTP server and checks
 * what it asked for and what it shows. The dispatcher records every request as its path, a space
 * and its URL-decoded body, and answers the by-id lookup with broadcast 901, written by user
 * 20002. After user 10001 signs in, the route is navigated to, and the intent the router starts is
 * taken from the application's shadow and built into a running activity. The assertions then match
 * the recorded requests, the shown text and the delete action's visibility.
 */
package com.zalvotec.who.feed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.R;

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
 * A broadcast's detail page (/broadcast/detail), opened by its route with a sourceId: it asks the server for that
 * broadcast (/v3/feed/broadcast/getBroadcastById, id=sourceId), shows its text, and hides the delete action because
 * another user wrote it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class BroadCastDetailActivityTest {
    @Test
    public void detailPageShowsTheBroadcastItsServerReturns() throws Exception {
        // Written by MockWebServer's dispatch thread and read by the test thread, so it is a
        // copy-on-write list.
        List<String> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                // The broadcast's author is 20002, not the signed-in 10001, which is why the
                // delete action is expected to be hidden.
                if (request.getPath().startsWith("/v3/feed/broadcast/getBroadcastById")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":901,\"content\":\"Meet me at the pier\","
                            + "\"publishTime\":\"05-01 20:00\",\"broadcastCount\":3,\"authorInfo\":{\"uid\":\"20002\",\"username\":\"Bob\"}}}");
                }
                // Every other request the page makes gets a success code with no data.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        // Sets uid 10001 and its ticket and runs the app's start tasks before the route is opened.
        TestHost.signIn();

        ARouter.getInstance().build("/broadcast/detail").withString("sourceId", "901").navigation(RuntimeEnvironment.getApplication());
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Unlike the peek in the wait above, this takes the intent off the queue of started
        // activities.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        // setup() carries the activity through create, start and resume, so its load request goes
        // out here.
        BroadCastDetailActivity activity = Robolectric.buildActivity(BroadCastDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Meet me at the pier") != null);

        // The trailing space after the path means only a path with no query string matches; the id
        // goes in the body as the string "901".
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/v3/feed/broadcast/getBroadcastById ") && r.contains("\"id\":\"901\"")));
        assertNotNull(TestViews.find(root, "Meet me at the pier"));
        // right_action is the view expected to stay GONE for another user's broadcast.
        assertEquals(View.GONE, root.findViewById(R.id.right_action).getVisibility());
        server.shutdown();
    }
}
