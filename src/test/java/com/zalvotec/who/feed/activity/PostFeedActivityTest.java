package com.zalvotec.who.feed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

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
import unnamed.LocationCache;

/**
 * Publishing a post (/feed/publish, post type 1): the text typed on the publish page goes to the server as a text
 * post (/v3/feed/publishStatus) when the user taps publish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PostFeedActivityTest {
    @Test
    public void publishSendsTheTextPost() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/feed/publishStatus")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"feedId\":\"777\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // a user in Sydney: south and east
        LocationCache.latitude = -33.86;
        LocationCache.longitude = 151.21;

        ARouter.getInstance().build("/feed/publish").navigation(RuntimeEnvironment.getApplication());
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PostFeedActivity activity = Robolectric.buildActivity(PostFeedActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.forward_content);
        TestViews.tap(input);
        input.setText("Hello from the lake");
        TestViews.tap(activity.findViewById(R.id.publish));
        TestHost.waitUntil(() -> !bodies.isEmpty());

        // the text post, public, in the signed p_ JSON
        assertTrue(bodies.toString(), bodies.get(0).contains("\"status\":\"Hello from the lake\"") && bodies.get(0).contains("\"isPublic\":\"1\""));
        assertTrue("the page closes", activity.isFinishing());
        // a southern latitude is sent, not dropped
        assertTrue(bodies.toString(), bodies.get(0).contains("\"-33.86\"") && bodies.get(0).contains("\"151.21\""));
        LocationCache.latitude = 0;
        LocationCache.longitude = 0;
        server.shutdown();
    }

    @Test
    public void drawToolLaunchPrefixesEachMentionOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostFeedActivity.class)
                .putExtra(PostFeedActivity.PAINT_LOCAL_DRAW_TOOL_KEY, true);
        PostFeedActivity activity = Robolectric.buildActivity(PostFeedActivity.class, intent).get();
        activity.atInfo = "{\"atUserList\":[{\"userName\":\"Ann\"}]}";
        activity.extraParams = "{}";

        // as onCreate does: the infos are parsed, then the draw tool's bundle parses them again
        activity.parseEditableInfos();
        Bundle bundle = activity.buildPublishBundle();

        assertEquals("@Ann ", bundle.getString(PostFeedActivity.KEY_FORWARD_CONTENT));
    }
}
