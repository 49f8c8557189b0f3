/*
 * Drives the game notifications screen against a scripted HTTP server: each test signs in, builds
 * the activity through its full start-up, waits for the list to fill, then checks what the server
 * was asked and what the list shows. The first test records the decoded request bodies to check
 * the first-page query. The second answers each page according to whether the request carries a
 * cursor, and watches the adapter's insert notifications during a load-more.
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
 * The game notifications page (/inbox/gameMessage): opening it asks the server for the first page of game messages
 * and lists them, game name and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameMessageActivityTest {
    @Test
    public void opensWithTheGameMessagesFromTheServer() throws Exception {
        // Thread-safe list, because the dispatcher adds to it on the mock server's thread while
        // the assertions read it on the test thread.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Prefix match, so the endpoint is recognised even with a query string after the
                // path.
                if (request.getPath().startsWith("/v3/msg/game/list")) {
                    // The body is form-encoded, so it is URL-decoded before JSON fragments such as
                    // "cursor":"" can be matched as plain text.
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"msg\":[{\"msgId\":\"m1\",\"type\":\"3\","
                            + "\"userName\":\"Werewolf\",\"time\":\"10:00\",\"content2\":{\"text\":\"You won as the seer\"}}]}}");
                }
                // Any other request fails with 404 rather than getting an empty success.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        GameMessageActivity activity = Robolectric.buildActivity(GameMessageActivity.class).setup().get();
        RecyclerView list = ((WBRefreshRecyclerView) activity.findViewById(R.id.rv)).getRecyclerView();
        // The load finishes off the test thread, so the test waits for a first laid-out row before
        // asserting.
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        // the first page: no cursor, 20 rows
        assertTrue(bodies.toString(), bodies.get(0).contains("\"cursor\":\"\"") && bodies.get(0).contains("\"limit\":\"20\""));
        // Row 0 is the single message in the response: its userName fills gameName and its
        // content2.text fills content.
        assertEquals("Werewolf", ((TextView) list.getChildAt(0).findViewById(R.id.gameName)).getText().toString());
        assertEquals("You won as the seer", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        server.shutdown();
    }

    /** Loading the next page inserts its messages below the rows already shown. */
    @Test
    public void theNextPageIsInsertedBelowTheFirst() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/v3/msg/game/list")) return new MockResponse().setResponseCode(404);
                // Only the first request sends an empty cursor, and any other body is taken as the
                // next page, so the answers are m1 and then m2, one row each.
                boolean next = !URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8).contains("\"cursor\":\"\"");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"msg\":[{\"msgId\":\"" + (next ? "m2" : "m1")
                        + "\",\"type\":\"3\",\"userName\":\"Werewolf\",\"time\":\"10:00\"}]}}");
            }
        });
        TestHost.signIn();

        GameMessageActivity activity = Robolectric.buildActivity(GameMessageActivity.class).setup().get();
        WBRefreshRecyclerView refresh = activity.findViewById(R.id.rv);
        RecyclerView list = refresh.getRecyclerView();
        TestHost.waitUntil(() -> list.getChildCount() > 0);
        // Registered only after the first page shows, so the first page's own insertion is not
        // recorded.
        List<String> inserted = new CopyOnWriteArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Records each insertion as start+count; one row added below one existing row
                // gives "1+1".
                inserted.add(start + "+" + count);
            }
        });

        refresh.getRefreshLayout().autoLoadMore();
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // the list is told a row was inserted after the first, not that a row changed
        assertEquals("[1+1]", inserted.toString());
        server.shutdown();
    }
}
