/*
 * One test hosts HomeGameFragment in a plain FragmentActivity and taps the only card of a home
 * index whose link opens the choose-game panel. The mock server records every request path. It
 * returns the card for the home-index path and a bare success body for every other path. After the
 * tap, the test waits for the game-type list request and then checks that a SelectRoomTypeFragment
 * was added to the activity's fragment manager.
 */
package com.zalvotec.who.main.fragment;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.R;
import com.zalvotec.who.nativegame.fragment.SelectRoomTypeFragment;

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

/** A card whose link is a fragment route ("Create room": the choose-game panel) places that page on the activity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HomeGameCardLinkTest {
    @Test
    public void aCardLinkToAFragmentRouteOpensThatPage() throws Exception {
        // The dispatcher adds paths on the server's thread while the test reads them on its own,
        // so a thread-safe list is used.
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // Matched by prefix because the recorded path can carry a query string.
                if (request.getPath().startsWith("/v3/home/getHomeIndex")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                            + "{\"module\":{\"moduleType\":4,\"game\":{\"title\":\"Create room\",\"opt\":\"cyrabex://joingame/choosegame\"}}}]}}");
                }
                // Code 0 with no data answers the game-type request the opened page makes, with a
                // success that carries no list.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeGameFragment fragment = HomeGameFragment.newInstance(true);
        // commitNow attaches the fragment and creates its view before the next line runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The adapter is null until the fragment creates it, and its item count stays 0 until the
        // home index is parsed.
        TestHost.waitUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        RecyclerView list = fragment.getRecyclerView2();
        // Lets the RecyclerView lay out its rows; before that getChildAt(0) can be null.
        shadowOf(Looper.getMainLooper()).idle();
        TestViews.tap(list.getChildAt(0));

        // The request only appears once the tapped card's page has started, so the fragment check
        // that follows sees that page.
        TestHost.waitUntil(() -> paths.contains("/v3/game/getGameTypeList"));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectRoomTypeFragment));
        // The message lists every path seen, to show what was requested instead.
        assertTrue(paths.toString(), paths.contains("/v3/game/getGameTypeList"));
        server.shutdown();
    }
}
