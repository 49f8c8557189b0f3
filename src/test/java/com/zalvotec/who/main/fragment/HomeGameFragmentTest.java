/*
 * Three tests share one setup. Each stubs the home index with a single module type and answers
 * every other path with 404, then signs in. Each adds HomeGameFragment to a plain FragmentActivity
 * with commitNow and waits until the adapter holds an item. It then idles the main looper so the
 * RecyclerView lays out its rows. The first test checks a game card (moduleType 4): one row, its
 * widths, and its title and subtitle. The second test checks that a friends-playing module
 * (moduleType 10) shows the friend's name. The third test checks that a game grid (moduleType 37)
 * whose first slot is null still shows its game.
 */
package com.zalvotec.who.main.fragment;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The game home (the first tab of MainActivity, made as AppTabManager makes it): opening it asks the server for the
 * home index (/v3/home/getHomeIndex) and lists the game cards the server gives. The tab is shown in a plain activity:
 * MainActivity laid out builds every tab's page, and the feed tab's (ExploreFragment's) binding is not built yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HomeGameFragmentTest {
    @Test
    public void gameTabListsTheGamesOfTheHomeIndex() throws Exception {
        // Written on the server's thread and read on the test's, so the list must be thread-safe.
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // A prefix match, so a query string after the path still matches.
                if (request.getPath().startsWith("/v3/home/getHomeIndex")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                            + "{\"module\":{\"moduleType\":4,\"game\":{\"title\":\"Who Is Spy\",\"subtitle\":\"Find the spy\"}}}]}}");
                }
                // With 404 for every other path, the home index is the only response that gives
                // the page any data.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeGameFragment fragment = HomeGameFragment.newInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Passes only after the response is parsed and at least one item is in the adapter.
        TestHost.waitUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);

        // On failure, the message shows every path that was requested.
        assertTrue(paths.toString(), paths.contains("/v3/home/getHomeIndex"));
        RecyclerView list = fragment.getRecyclerView2();
        // Without this layout pass the list has no child views to count or measure.
        shadowOf(Looper.getMainLooper()).idle();
        // One module in the response gives exactly one row.
        assertEquals(1, list.getChildCount());
        View card = list.getChildAt(0);
        // The list must fill the page's full width, with no horizontal inset.
        assertEquals("the list takes the page's width", activity.getWindow().getDecorView().getWidth(), list.getWidth());
        // Assumes equal margins on both sides: a 1080-wide list with the card's left edge at 24
        // must give a card 1080 - 48 = 1032 wide.
        assertEquals("the card takes the list's width", list.getWidth() - 2 * card.getLeft(), card.getWidth());
        // The title and subtitle views are read from the first row; their text must equal the
        // response's strings exactly.
        assertEquals("Who Is Spy", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Find the spy", ((TextView) list.getChildAt(0).findViewById(R.id.title_desc)).getText().toString());
        server.shutdown();
    }

    @Test
    public void friendsPlayingRowShowsTheFriendsOfTheHomeIndex() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/home/getHomeIndex")) {
                    // One friend entry, with a uid, a name and a game, inside the friendsNowPlay
                    // module.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                            + "{\"module\":{\"moduleType\":10,\"friendsNowPlay\":{\"playerList\":[{\"uid\":\"20002\",\"name\":\"Alice\",\"game\":\"Who Is Spy\"}]}}}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeGameFragment fragment = HomeGameFragment.newInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestHost.waitUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        RecyclerView list = fragment.getRecyclerView2();
        shadowOf(Looper.getMainLooper()).idle();

        // The search covers the list's view tree for the name, wherever in the row it sits.
        assertNotNull("the friend playing now is shown", TestViews.find(list, "Alice"));
        server.shutdown();
    }

    @Test
    public void gameGridWithAnEmptySlotShowsItsGames() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/home/getHomeIndex")) {
                    // The grid's first entry is null, so the row must skip an empty slot and still
                    // bind the second entry.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                            + "{\"module\":{\"moduleType\":37,\"gameList\":[null,{\"module\":{\"game\":{\"title\":\"Who Is Spy\"}}}]}}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeGameFragment fragment = HomeGameFragment.newInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestHost.waitUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        RecyclerView list = fragment.getRecyclerView2();
        shadowOf(Looper.getMainLooper()).idle();

        // Finding the title proves the null slot did not stop the row from binding.
        assertNotNull("the grid's game is shown", TestViews.find(list, "Who Is Spy"));
        server.shutdown();
    }
}
