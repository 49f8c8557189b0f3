/*
 * Checks that the interaction list page can be reached by its router path and shows what the
 * server returns. The test navigates through ARouter, catches the intent the application would
 * start, checks its target class, and builds that activity from the intent. The mock server
 * answers only the interactions endpoint and logs each decoded body. Exactly one logged body shows
 * that a single first-page request was made, and the one row shows sender and comment.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.friend.R;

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
 * The interaction messages (/message/interactiveList): opening the page by its route asks the server for the first page
 * of interactions (20 a page) and lists them: a comment shows its sender and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class InteractMessageActivityTest {
    @Test
    public void opensByItsRouteWithTheInteractionsFromTheServer() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the interactions endpoint is answered, and each of its bodies is logged, so
                // the count below shows how many page requests the page made.
                if (request.getPath().startsWith("/v3/msg/interact/getMsgs")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"msg\":[{\"msgId\":\"7\",\"type\":1,"
                            + "\"uid\":\"20002\",\"username\":\"Alice\",\"comment\":\"Nice shot!\",\"iconImg\":\"\"}]}}");
                }
                // Anything else gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // Navigating with the application context makes Robolectric record the start instead of
        // launching the activity.
        ARouter.getInstance().build("/message/interactiveList").navigation(RuntimeEnvironment.getApplication());
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Unlike the peek used in the wait, this takes the recorded intent off the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InteractMessageActivity.class.getName(), intent.getComponent().getClassName());
        // The started activity is not run by itself, so the test builds it from the caught intent,
        // keeping any extras the router put in it.
        InteractMessageActivity page = Robolectric.buildActivity(InteractMessageActivity.class, intent).setup().get();
        RecyclerView list = ((WBRefreshRecyclerView) page.findViewById(R.id.recycler_view)).getRecyclerView();
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        // the first page, 20 at most
        assertEquals(bodies.toString(), 1, bodies.size());
        // Pages are counted from 1 here, and the page size goes as the string "20".
        assertTrue(bodies.get(0), bodies.get(0).contains("\"page\":\"1\"") && bodies.get(0).contains("\"pageSize\":\"20\""));
        assertEquals(1, list.getChildCount());
        assertEquals("Alice", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Nice shot!", ((TextView) list.getChildAt(0).findViewById(R.id.subtitle_tv)).getText().toString());
        server.shutdown();
    }
}
