/*
 * Tests the nearby-people page against a mock server in three cases: the first page, the location
 * it sends, and a failed next page. Each dispatcher answers only the nearby-users endpoint,
 * recording its bodies, and gives every other path a 404. The location case sets the static
 * LocationCache coordinates before building the page and resets them afterwards. The failure case
 * lets the first page succeed, forces a load-more by calling the list's scroll listener, and
 * answers it with an error. It then checks that the rows stay and loading stops.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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
import unnamed.LocationCache;

/**
 * Finding people nearby (/lbs/enter): opening the page asks the server for the first page of nearby users
 * and shows them, name and distance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NearbyActivityTest {
    @Test
    public void opensWithTheNearbyUsersFromTheServer() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/lbs/getNearUserPage")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // One user 1500 away, with newOffset 20 as the offset for the next page.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"lbs\":[{\"uid\":\"20002\",\"userName\":\"Alice\","
                            + "\"distance\":1500,\"iconImg\":\"\"}],\"newOffset\":20,\"stage\":1}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        RecyclerView list = ((WBRefreshRecyclerView) activity.findViewById(R.id.user_rv)).getRecyclerView();
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        // the first page (offset 0) of 20, the stored gender filter (0: the other gender)
        assertTrue(bodies.toString(), !bodies.isEmpty() && bodies.get(0).contains("\"count\":\"20\"") && bodies.get(0).contains("\"offset\":\"0\"")
                && bodies.get(0).contains("\"oppositeState\":\"0\""));
        // The single user must give exactly one laid-out row; the message shows the adapter count
        // so a failure tells a missing item from a missing layout.
        assertEquals("rows in the adapter: " + list.getAdapter().getItemCount(), 1, list.getChildCount());
        assertEquals("Alice", ((TextView) list.getChildAt(0).findViewById(R.id.nickname_tv)).getText().toString());
        // A distance of 1500 in the answer is shown as "1.5km".
        assertEquals("1.5km", ((TextView) list.getChildAt(0).findViewById(R.id.distance_tv)).getText().toString());
        server.shutdown();
    }

    @Test
    public void theFirstPageSendsTheDeviceLongitudeAndLatitudeInTheirOwnFields() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/lbs/getNearUserPage")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // An empty page: this test only waits for the request body and does not wait
                    // for rows.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"lbs\":[],\"newOffset\":0,\"stage\":1}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // The coordinates are static fields, so they are set before the page is built and reads
        // them.
        LocationCache.longitude = 116.4;
        LocationCache.latitude = 39.9;
        try {
            Robolectric.buildActivity(NearbyActivity.class).setup();
            TestHost.waitUntil(() -> !bodies.isEmpty());

            // the device is at longitude 116.4, latitude 39.9
            assertTrue(bodies.toString(), bodies.get(0).contains("\"longitude\":\"116.4\"") && bodies.get(0).contains("\"latitude\":\"39.9\""));
        } finally {
            // Reset in finally, because static state outlives this test and would otherwise leak
            // into the other tests.
            LocationCache.longitude = 0;
            LocationCache.latitude = 0;
            server.shutdown();
        }
    }

    @Test
    public void aFailedNextPageKeepsTheRowsAndStopsLoading() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/lbs/getNearUserPage")) {
                    // Bodies here are only counted, so they are not decoded.
                    bodies.add(request.getBody().readUtf8());
                    // Only the first request succeeds; the second and later ones get code 500
                    // "busy".
                    if (bodies.size() > 1) {
                        return new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\",\"data\":null}");
                    }
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"lbs\":[{\"uid\":\"20002\",\"userName\":\"Alice\","
                            + "\"distance\":1500,\"iconImg\":\"\"}],\"newOffset\":20,\"stage\":1}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        WBRefreshRecyclerView rv = activity.findViewById(R.id.user_rv);
        TestHost.waitUntil(() -> rv.getRecyclerView().getChildCount() > 0);
        // the user scrolls to the end: the next page is asked for, and the server fails it
        rv.scrollListener.onScrolled(rv.getRecyclerView(), 0, 10);
        TestHost.waitUntil(() -> bodies.size() > 1);
        // The sleep and the idle give the failed answer time to arrive and its main-thread
        // callbacks time to run before the state is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // After the error the list must leave its loading state, keep its one row, and not show
        // the empty view over it.
        assertFalse("the load-more is finished", rv.isLoadingState());
        assertEquals("the empty view does not cover the rows", View.GONE, activity.emptyView.getVisibility());
        assertEquals(1, rv.getRecyclerView().getChildCount());
        server.shutdown();
    }
}
