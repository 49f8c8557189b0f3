/*
 * Tests the category message page against a mock server in three cases: listing and deleting,
 * loading a next page, and refreshing. Each test's dispatcher answers the list endpoint with
 * canned JSON and every other path with a success carrying null data. Each test signs in, opens
 * the page with bigType 3 as an intent extra, and waits for the first row. It then drives the list
 * through a long press and the confirm dialog, the refresh layout's load-more, or its refresh.
 * Finally it checks what the server received and what the adapter and row views show.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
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
 * The inbox message page (/inbox/message, bigType 3 = interactions): it lists the server's messages of that
 * category, and a long-pressed message, once the delete is confirmed, is deleted on the server and leaves the list. Its
 * settings button takes its icon from the skin by the bare name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class InboxMessageActivityTest {
    @Test
    public void listsTheMessagesAndDeletesALongPressedOne() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // List and delete calls are both logged, with the path in front, so a later search
                // can pick out the delete by its prefix.
                if (path.startsWith("/v3/msg/list") || path.startsWith("/v3/msg/delete")) {
                    bodies.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                if (path.startsWith("/v3/msg/list")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"7\",\"type\":9,"
                            + "\"content\":{\"title\":\"Alice liked your post\",\"desc\":\"nice\",\"time\":\"1m\"}}]}}");
                }
                // The delete, like any other call, gets a success with null data, so the page goes
                // on to drop the row.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();

        // bigType chooses the category, and the first list request must send it back as the string
        // "3".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxMessageActivity.class).putExtra("bigType", 3);
        InboxMessageActivity page = Robolectric.buildActivity(InboxMessageActivity.class, intent).setup().get();
        RecyclerView list = ((WBRefreshRecyclerView) page.findViewById(R.id.rv)).getRecyclerView();
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        // Only list and delete calls are logged and no delete has happened yet, so the first entry
        // is the opening list request.
        assertTrue(bodies.toString(), bodies.get(0).contains("\"bigType\":\"3\""));
        assertEquals("Alice liked your post", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // the settings button shows the skin's icon: the bare "chat_set" is chat_set_light in the light skin
        assertEquals(R.drawable.chat_set_light, shadowOf(page.getToolBarRightImage().getDrawable()).getCreatedFromResId());

        // A long press on the only row should ask whether to delete it, using a
        // SystemDialogFragment.
        TestViews.longPress(list.getChildAt(0));
        // Looks through every fragment instead of looking one up by tag, keeping the last
        // SystemDialogFragment found.
        SystemDialogFragment dialog = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemDialogFragment) dialog = (SystemDialogFragment) f;
        }
        assertTrue("the delete question is shown", dialog != null);
        // The right button confirms the delete; the test then waits for the adapter to empty.
        TestViews.tap(dialog.rightButton);
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 0);

        // The delete must name the message by the type 9 and id 7 that the list gave for that row.
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.startsWith("/v3/msg/delete") && b.contains("\"msgType\":\"9\"")
                && b.contains("\"msgId\":\"7\"")));
        assertEquals("the deleted row leaves the list", 0, list.getAdapter().getItemCount());
        server.shutdown();
    }

    /** Loading the next page inserts its messages below the rows already shown. */
    @Test
    public void theNextPageIsInsertedBelowTheFirst() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Calls other than the list get an empty success.
                if (!request.getPath().startsWith("/v3/msg/list")) return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
                // The first page is requested with an empty cursor, and any other cursor counts as
                // the next page. That request gets id 8 titled Bob instead of id 7 titled Alice.
                boolean next = !URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8).contains("\"cursor\":\"\"");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"" + (next ? "8" : "7")
                        + "\",\"type\":9,\"content\":{\"title\":\"" + (next ? "Bob" : "Alice") + "\",\"time\":\"1m\"}}]}}");
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxMessageActivity.class).putExtra("bigType", 3);
        InboxMessageActivity page = Robolectric.buildActivity(InboxMessageActivity.class, intent).setup().get();
        WBRefreshRecyclerView refresh = page.findViewById(R.id.rv);
        RecyclerView list = refresh.getRecyclerView();
        TestHost.waitUntil(() -> list.getChildCount() > 0);
        List<String> inserted = new CopyOnWriteArrayList<>();
        // The observer is registered only after the first page is shown, so the first page's
        // insert is not recorded and only the load-more's change is logged.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });

        // Starts a load-more through the refresh layout, with no scroll needed.
        refresh.getRefreshLayout().autoLoadMore();
        // Alice stays at position 0 and Bob comes in at position 1, so the single insert recorded
        // is start 1, count 1.
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // the list is told a row was inserted after the first, not that a row changed
        assertEquals("[1+1]", inserted.toString());
        server.shutdown();
    }

    /** A refresh that finds a message read elsewhere no longer shows its unread count. */
    @Test
    public void aRefreshDropsTheUnreadCountOfARowReadElsewhere() throws Exception {
        // Counts the list requests, so the dispatcher can tell the first one from the refresh.
        List<String> lists = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/v3/msg/list")) return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
                lists.add(request.getPath());
                // Only the first list answer has an alert of 3. The refresh returns the same row,
                // id 7, with no alert, as if it had been read elsewhere.
                String alert = lists.size() == 1 ? "\"alert\":{\"number\":3}," : "";
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"7\",\"type\":9," + alert
                        + "\"content\":{\"title\":\"Alice\",\"icon\":{\"image\":\"http://127.0.0.1/a.png\"}}}]}}");
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxMessageActivity.class).putExtra("bigType", 3);
        InboxMessageActivity page = Robolectric.buildActivity(InboxMessageActivity.class, intent).setup().get();
        WBRefreshRecyclerView refresh = page.findViewById(R.id.rv);
        RecyclerView list = refresh.getRecyclerView();
        TestHost.waitUntil(() -> list.getChildCount() > 0);
        // The first answer's alert number 3 appears as the row's unread count.
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.unread_count)).getText().toString());

        refresh.getRefreshLayout().autoRefresh();
        // The second list call alone is not enough: the row is rebound after the response arrives.
        // The wait also requires the RecyclerView to stop animating and finish layout before the
        // view is read.
        TestHost.waitUntil(() -> lists.size() == 2 && !list.isAnimating() && !list.isLayoutRequested());

        // The same row comes back without an alert, so its unread badge must be hidden (GONE)
        // instead of keeping the old 3.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.unread_count).getVisibility());
        server.shutdown();
    }
}
