/*
 * Exercises the room search page, reached through ARouter. The route's started intent is built
 * into a real activity backed by a mock server. Opening the page fills the list from the init
 * reply; a typed keyword and a tap on the search button issue searchNew; tapping a listed room
 * issues getJoinRoomConfig. The dispatcher records paths and decoded bodies in lists that the test
 * thread asserts on. The second case puts an empty entry ahead of the real room. roomName reads
 * the first room row's title for the waits.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestViews;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.voiceroom.R;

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
 * The voice-room search page (/voiceRoom/searchRoom): opening it asks the server for the search page (hot search),
 * a keyword typed and searched asks the server for the rooms matching it, and the room found is listed; tapped, it is entered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomSearchActivityTest {
    /**
     * Builds a search reply with one section holding one room: id 555, owner uid 20002, with the
     * given title. The init and search replies share it, so only the title tells them apart. For
     * example, rooms("Moon Party") yields a row titled Moon Party that joins room 555.
     */
    private static String rooms(String title) {
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"placeholder\":\"room name or id\",\"infoList\":[{\"label\":\"Rooms\","
                + "\"type\":1,\"dataType\":0,\"roomEntrance\":\"search\",\"list\":[{\"showMap\":{\"roomUid\":\"20002\","
                + "\"roomId\":\"555\",\"title\":\"" + title + "\",\"nickName\":\"Alice\",\"userCount\":3,\"state\":1}}]}]}}";
    }

    @Test
    public void searchesTheServerAndListsTheRoomFound() throws Exception {
        // The dispatcher runs on the mock server's thread, so results go into copy-on-write lists
        // that the test thread can read while requests still arrive.
        List<String> paths = new CopyOnWriteArrayList<>();
        List<String> searches = new CopyOnWriteArrayList<>();
        List<String> joins = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/liveroom/search/initNew")) {
                    return new MockResponse().setBody(rooms("Hot Room"));
                }
                if (request.getPath().startsWith("/v3/liveroom/search/searchNew")) {
                    searches.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody(rooms("Moon Party"));
                }
                if (request.getPath().startsWith("/v3/liveroom/getJoinRoomConfig")) {
                    joins.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                // Any other path gets HTTP 404 rather than a success body. getJoinRoomConfig falls
                // through to this too: it is recorded but answered with 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // Under Robolectric, navigation only records the started intent. The test waits for that
        // intent and builds the activity from it, so the activity's extras come from the route
        // itself.
        ARouter.getInstance().build("/voiceRoom/searchRoom").navigation(RuntimeEnvironment.getApplication());
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AudioRoomSearchActivity activity = Robolectric.buildActivity(AudioRoomSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The rows live in the RecyclerView inside the refresh wrapper, not in the wrapper itself.
        RecyclerView list = ((WBRefreshRecyclerView) activity.findViewById(R.id.refresh_rv)).getRecyclerView();
        // opening the page asks the server for the search page and lists its rooms
        TestHost.waitUntil(() -> list.getChildCount() > 0 && roomName(list).equals("Hot Room"));
        assertEquals("Hot Room", roomName(list));
        assertTrue(paths.toString(), paths.contains("/v3/liveroom/search/initNew"));

        ((EditText) activity.findViewById(R.id.edit_search)).setText("Moon");
        // The search button, not an IME action, starts the search. The list changes only after the
        // searchNew reply is bound, so the title check below waits for it.
        TestViews.tap(activity.findViewById(R.id.search_tv));
        TestHost.waitUntil(() -> roomName(list).equals("Moon Party"));
        assertEquals("Moon Party", roomName(list));

        // the keyword typed, from the search box
        assertEquals(1, searches.size());
        // Exactly one searchNew must have been sent for the single tap. Its body must carry the
        // typed keyword and a keywordSource of "0".
        assertTrue(searches.toString(), searches.get(0).contains("\"keyword\":\"Moon\"") && searches.get(0).contains("\"keywordSource\":\"0\""));

        // the room found, tapped, is entered: its launcher asks the server for that room's join config
        View row = TestViews.find(list, "Moon Party");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        TestViews.tap(row);
        // Entering the room first asks for its join config, so the recorded join body shows which
        // room the row launched.
        TestHost.waitUntil(() -> !joins.isEmpty());
        assertTrue(joins.toString(), !joins.isEmpty() && joins.get(0).contains("\"roomId\":\"555\""));
        // its launcher ends on the server's answer; left open, PathRouter still records it and refuses the next case's tap for 6 s
        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("voiceroomnew") == null);
        // Shut down only after the launcher fragment is gone, so the join request has been
        // answered before the server stops.
        server.shutdown();
    }

    /** A search result whose first room comes without its details: the room after it is still entered when tapped. */
    @Test
    public void aRoomAfterOneWithoutDetailsIsEntered() throws Exception {
        List<String> joins = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/liveroom/search/initNew")) {
                    return new MockResponse().setBody(rooms("Hot Room"));
                }
                if (request.getPath().startsWith("/v3/liveroom/search/searchNew")) {
                    // The replace puts an empty object ahead of the real room, e.g.
                    // "list":[{},{"showMap":{...}}], so the first entry carries no showMap at all.
                    return new MockResponse().setBody(rooms("Moon Party").replace("\"list\":[", "\"list\":[{},"));
                }
                if (request.getPath().startsWith("/v3/liveroom/getJoinRoomConfig")) {
                    joins.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/voiceRoom/searchRoom").navigation(RuntimeEnvironment.getApplication());
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AudioRoomSearchActivity activity = Robolectric.buildActivity(AudioRoomSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = ((WBRefreshRecyclerView) activity.findViewById(R.id.refresh_rv)).getRecyclerView();
        TestHost.waitUntil(() -> list.getChildCount() > 0 && roomName(list).equals("Hot Room"));
        ((EditText) activity.findViewById(R.id.edit_search)).setText("Moon");
        TestViews.tap(activity.findViewById(R.id.search_tv));
        // This waits with TestViews.find instead of roomName, because roomName reads only the
        // first row with a room_name view, and that may belong to the empty entry.
        TestHost.waitUntil(() -> TestViews.find(list, "Moon Party") != null);

        View row = TestViews.find(list, "Moon Party");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        TestViews.tap(row);
        TestHost.waitUntil(() -> !joins.isEmpty());
        // Only the first recorded join body is checked. It must name room 555, the room behind the
        // tapped row.
        assertTrue(joins.toString(), joins.get(0).contains("\"roomId\":\"555\""));
        server.shutdown();
    }

    /** The room name of the list's first room row, or "" while there is none. */
    private static String roomName(RecyclerView list) {
        // Children are scanned in layout order. Rows without a room_name view, such as section
        // headers, are skipped. An empty list yields "", which keeps the equals calls in the waits
        // free of nulls.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.room_name);
            if (name != null) {
                return name.getText().toString();
            }
        }
        return "";
    }
}
