/*
 * Drives the inbox screen against a mock HTTP server and checks both the request it sends and the
 * row it draws. A dispatcher records every request path and, for the notifications endpoint only,
 * the decoded body, answering with one fixed notification and giving every other path a 404. After
 * signing in, the test builds the activity and waits for the list to lay out a child. It then
 * checks the recorded request and the row's title and subtitle.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.friend.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
 * The inbox (/inbox/enter): opening it asks the server for the social notifications (types [5,9]) and lists them, sender
 * and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class InboxActivityTest {
    @Test
    public void opensWithTheNotificationsFromTheServer() throws Exception {
        // Copy-on-write lists, because the mock server calls the dispatcher on its own threads
        // while the test thread reads these lists.
        List<String> paths = new CopyOnWriteArrayList<>();
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/msg/getMsgs")) {
                    // The body is URL-decoded so that the quoted JSON pairs asserted below can be
                    // matched as plain text.
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"msg\":[{\"msgId\":\"7\",\"type\":9,"
                            + "\"uid\":\"20002\",\"username\":\"Alice\",\"desc\":\"Alice invited you to her room\",\"iconImg\":\"\"}]}}");
                }
                // Any other call fails with 404, so a request to an unexpected path gets no usable
                // data.
                return new MockResponse().setResponseCode(404);
            }
        });
        // Sign in before building the activity; the body check below expects the uid 10001 in the
        // request.
        TestHost.signIn();

        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = ((WBRefreshRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        // opening the page asks the server for the first page; the answer comes back on the main thread
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        // The failure message prints every recorded path, which shows what the page asked for
        // instead.
        assertTrue(paths.toString(), paths.contains("/v3/msg/getMsgs"));
        // the social notifications of this user, first page
        assertTrue(bodies.toString(), bodies.get(0).contains("\"type\":\"[5,9]\"") && bodies.get(0).contains("\"uid\":\"10001\"")
                && bodies.get(0).contains("\"minId\":\"0\""));
        // One notification in the answer must give exactly one laid-out row. The message adds the
        // adapter count, so a failure shows whether the item never arrived or was never laid out.
        assertEquals("rows in the adapter: " + list.getAdapter().getItemCount(), 1, list.getChildCount());
        assertEquals("Alice", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Alice invited you to her room", ((TextView) list.getChildAt(0).findViewById(R.id.subtitle_tv)).getText().toString());
        server.shutdown();
    }
}
