/*
 * Two tests run RankActivity against a MockWebServer whose dispatcher answers by path prefix:
 * first the tab config, then the rank list of the chosen day tab. Each test signs in, builds the
 * activity with Robolectric and polls with TestHost.waitUntil until a name from a rank response
 * appears in the decor view, because the lists arrive from the server after the page is shown. The
 * first test follows taps through the podium, the Yesterday tab, a podium avatar, a row and the
 * back button, checking each started intent through the shadow activity. The second recreates the
 * activity and checks that the pager kept its page. Each test shuts its own server down at its
 * end.
 */
package com.zalvotec.who.nativegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The rank page (/rank/enter; the push opens it with no extras): it asks the server for the rank tabs (wealth,
 * intimacy, flowers), shows them, and the first tab's "today" page lists the people of the wealth day rank. Tapped: the
 * podium's first opens his profile, "Yesterday" shows yesterday's rank, whose podium and rows open their people, and
 * the back closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RankActivityTest {
    @Test
    public void showsTheTabsAndTheWealthDayRank() throws Exception {
        // The dispatcher adds to this list on the server's thread while the assertions read it on
        // the test thread, so it is a copy-on-write list.
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // Three top tabs, but only Riches has a Yesterday day tab (tabId 1), so a later
                // search for the text "Yesterday" can only find that one.
                if (request.getPath().startsWith("/v3/billboard/rank/config")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabConfigList\":[{\"tabId\":0,"
                            + "\"tabName\":\"Riches\",\"prefix\":\"\",\"suffix\":\"\",\"tabs\":[{\"tabId\":0,\"tabName\":\"Today\"},"
                            + "{\"tabId\":1,\"tabName\":\"Yesterday\"}]},{\"tabId\":1,\"tabName\":\"Couples\",\"tabs\":[{\"tabId\":0,\"tabName\":\"Today\"}]},"
                            + "{\"tabId\":2,\"tabName\":\"Flowers\",\"tabs\":[{\"tabId\":0,\"tabName\":\"Today\"}]}]}}");
                }
                // One entry with rank 1, so Midas (uid 20002) takes the podium's first seat, the
                // one the test taps first.
                if (request.getPath().startsWith("/v3/billboard/rank/wealth/day/realtime")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"result\":"
                            + "[{\"uid\":\"20002\",\"username\":\"Midas\",\"userIcon\":\"\",\"count\":99,\"rank\":1}]}}");
                }
                // Four entries: ranks 1 to 3 fill yesterday's podium and Gyges, rank 4, falls to a
                // row below it, so both a podium seat and a row can be tapped. Entries 2 to 4
                // leave out userIcon and count.
                if (request.getPath().startsWith("/v3/billboard/rank/wealth/day/yesterday")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"result\":"
                            + "[{\"uid\":\"20003\",\"username\":\"Cyrus\",\"userIcon\":\"\",\"count\":50,\"rank\":1},"
                            + "{\"uid\":\"20004\",\"username\":\"Solon\",\"rank\":2},{\"uid\":\"20005\",\"username\":\"Thales\",\"rank\":3},"
                            + "{\"uid\":\"20006\",\"username\":\"Gyges\",\"rank\":4}]}}");
                }
                // Any other path, such as the lists of the other tabs, gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // setup() drives the activity through create, start and resume, so its first requests go
        // out here.
        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Nothing is asserted until the wealth list has arrived and Midas is on screen.
        TestHost.waitUntil(() -> TestViews.find(root, "Midas") != null);

        assertTrue(paths.toString(), paths.contains("/v3/billboard/rank/config"));
        assertTrue("the tabs from the server", TestViews.find(root, "Riches") != null && TestViews.find(root, "Flowers") != null);
        assertTrue(paths.toString(), paths.contains("/v3/billboard/rank/wealth/day/realtime"));
        assertTrue("the person of the wealth day rank", TestViews.find(root, "Midas") != null);

        // The name is a text view; the loop climbs its parents to the first one with a click
        // listener, the podium seat. If no ancestor had a listener, the cast of the window's root
        // parent would throw.
        View podium = TestViews.find(root, "Midas");
        while (!podium.hasOnClickListeners()) podium = (View) podium.getParent();
        TestViews.tap(podium);
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity below takes it
        // out, so each later wait sees only intents started after it.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        // The seat opens UserDetailActivity with the uid of the tapped entry, 20002 for Midas.
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("20002", profile.getStringExtra("uid"));

        // The Yesterday tab has its own request; the wait ends once its first entry, Cyrus, is
        // shown.
        TestViews.tap(TestViews.find(root, "Yesterday"));
        TestHost.waitUntil(() -> TestViews.find(root, "Cyrus") != null);
        assertTrue(paths.toString(), paths.contains("/v3/billboard/rank/wealth/day/yesterday"));

        // the pager slides on to Yesterday's page
        View pager = TestViews.find(root, "Cyrus");
        while (!(pager instanceof ViewPager)) pager = (View) pager.getParent();
        // The pager is let run its frames before widths are compared, so the slide has ended.
        TestViews.frames(pager);
        // Climbing from Cyrus to the view with id flower_king_list_view finds yesterday's list;
        // its width equal to the pager's shows the page fills the pager.
        View list = TestViews.find(root, "Cyrus");
        while (list.getId() != R.id.flower_king_list_view) list = (View) list.getParent();
        assertEquals("Yesterday's list spans the page", pager.getWidth(), list.getWidth());
        // yesterday's podium: the second's avatar, in the column of his name
        ViewGroup second = (ViewGroup) TestViews.find(root, "Solon").getParent().getParent();
        // In the column two levels above Solon's name, the avatar is taken to be the child with a
        // click listener; if several had one, the last wins, and with none the tap gets null.
        View avatar = null;
        for (int i = 0; i < second.getChildCount(); i++) if (second.getChildAt(i).hasOnClickListeners()) avatar = second.getChildAt(i);
        TestViews.tap(avatar);
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // 20004 is Solon's uid from the yesterday response.
        assertEquals("20004", shadowOf(activity).getNextStartedActivity().getStringExtra("uid"));

        // yesterday's fourth, a row below the podium
        TestHost.waitUntil(() -> TestViews.find(root, "Gyges") != null);
        // The same climb as for the podium, from the fourth entry's name to its clickable row.
        View row = TestViews.find(root, "Gyges");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        TestViews.tap(row);
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // 20006 is Gyges' uid, so the row opens the person it lists.
        assertEquals("20006", shadowOf(activity).getNextStartedActivity().getStringExtra("uid"));

        // The back view is found by id in the decor view; the page only needs to be finishing.
        TestViews.tap(root.findViewById(R.id.back));
        assertTrue("the back closes the page", activity.isFinishing());
        server.shutdown();
    }

    @Test
    public void theChosenDayTabStaysAfterThePageIsRecreated() throws Exception {
        // Only Riches with its two day tabs is configured; any other path gets an empty result
        // list rather than a 404, so the Today page loads empty.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/billboard/rank/config")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabConfigList\":[{\"tabId\":0,"
                            + "\"tabName\":\"Riches\",\"tabs\":[{\"tabId\":0,\"tabName\":\"Today\"},{\"tabId\":1,\"tabName\":\"Yesterday\"}]}]}}");
                }
                if (request.getPath().startsWith("/v3/billboard/rank/wealth/day/yesterday")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"result\":"
                            + "[{\"uid\":\"20003\",\"username\":\"Cyrus\",\"userIcon\":\"\",\"count\":50,\"rank\":1}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"result\":[]}}");
            }
        });
        TestHost.signIn();
        // The controller is kept because recreate() is called on it later.
        ActivityController<RankActivity> controller = Robolectric.buildActivity(RankActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Yesterday") != null);
        // Yesterday is the second day tab, the pager's item 1.
        TestViews.tap(TestViews.find(root, "Yesterday"));
        TestHost.waitUntil(() -> TestViews.find(root, "Cyrus") != null);

        // the page is recreated (a rotation): the wealth rank still shows Yesterday
        controller.recreate();
        // After recreate the controller holds a new activity, so its decor view is fetched again
        // and the old root is not used.
        View again = controller.get().getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(again, "Cyrus") != null);
        View pager = TestViews.find(again, "Cyrus");
        while (!(pager instanceof ViewPager)) pager = (View) pager.getParent();
        // Item 1 means Yesterday was restored; 0 would mean the page fell back to Today.
        assertEquals(1, ((ViewPager) pager).getCurrentItem());
        server.shutdown();
    }
}
