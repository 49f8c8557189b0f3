/*
 * Opens the topic page through the ARouter route with tid 77, takes the intent the router started
 * on the application and builds TopicActivity from it. The mock server logs every path. Its
 * topic-info response defines one tab whose apiURI names the latest-feed endpoint, and that
 * endpoint returns one post. The test waits for the post's text to render, then checks that both
 * endpoints were requested.
 */
package com.zalvotec.who.feed.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A topic page (/topic/enter), opened by its route as the topic cards open it: it asks the server for the
 * topic (/v3/feed/tag/getTagInfoById), makes a tab per tab of the topic, and the first tab lists the posts its
 * server URL answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TopicActivityTest {
    @Test
    public void topicPageListsItsServerFeeds() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path is logged before routing, so the final check can see which endpoints
                // the page called.
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/feed/tag/getTagInfoById")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tag\":{\"id\":77,\"name\":\"Lakes\","
                            + "\"tabList\":[{\"tabName\":\"Latest\",\"apiURI\":\"/v3/feed/tag/getLatestTagFeed\",\"tabId\":1}]}}}");
                }
                if (request.getPath().startsWith("/v3/feed/tag/getLatestTagFeed")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feeds\":[{\"id\":\"556\",\"uid\":\"20002\","
                            + "\"username\":\"Alice\",\"message\":\"Swans on the lake\",\"feed_raw_type\":\"0\",\"source_id\":\"0\"}]}}");
                }
                // Other paths get a bare success body rather than 404.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/topic/enter").withString("tid", "77").navigation(RuntimeEnvironment.getApplication());
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that was only peeked at above.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Swans on the lake") != null);

        // contains compares whole strings, so each request must arrive with exactly these paths
        // and no query string.
        assertTrue(paths.toString(), paths.contains("/v3/feed/tag/getTagInfoById") && paths.contains("/v3/feed/tag/getLatestTagFeed"));
        assertNotNull(TestViews.find(root, "Swans on the lake"));
        server.shutdown();
    }
}
