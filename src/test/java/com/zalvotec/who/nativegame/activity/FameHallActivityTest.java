/*
 * Opens FameHallActivity without extras against a mock server that answers only the rose day
 * history path, returns 404 for everything else and records every path. The test waits for the
 * listed names, taps the top-one avatar and then a lower row, and reads the uid extra from each
 * started intent. It then checks that the row's day, month and name boxes lie left to right, using
 * the box helper's on-screen rects. Last, it taps the back view, reached through the private
 * binding field, and checks that the activity is finishing.
 */
package com.zalvotec.who.nativegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;

import com.zalvotec.who.TestViews;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.databinding.ActivityFramHallBinding;
import com.zalvotec.who.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The flower hall of fame (/rank/showFlowerHall): it opens on the daily page, which asks the server for the
 * rose day history and shows the people it lists. Tapped: the first's avatar in the top three opens her profile, a
 * row (the fourth's, below the top three) opens hers, and the back closes the hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FameHallActivityTest {
    @Test
    public void dayPageShowsThePeopleTheServerLists() throws Exception {
        // Recorded from the server's threads and read on the test thread, hence the copy-on-write
        // list.
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/billboard/rank/rose/day/history")) {
                    // Four entries with uids 20002 to 20005. The first (Rose Queen) and the fourth
                    // (Lily) are the two whose taps the test checks.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"result\":"
                            + "[{\"id\":7,\"uid\":\"20002\",\"username\":\"Rose Queen\",\"userIcon\":\"\",\"standardStatDate\":\"2026-12-12\"},"
                            + "{\"id\":8,\"uid\":\"20003\",\"username\":\"Iris\"},{\"id\":9,\"uid\":\"20004\",\"username\":\"Tulip\"},"
                            + "{\"id\":10,\"uid\":\"20005\",\"username\":\"Lily\",\"stat_date\":\"09-12\"}]}}");
                }
                // Any other request gets a 404, so only the day history can fill the page.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        FameHallActivity activity = Robolectric.buildActivity(FameHallActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Polls until the day answer has been rendered.
        TestHost.waitUntil(() -> TestViews.find(root, "Rose Queen") != null);

        assertTrue(paths.toString(), paths.contains("/v3/billboard/rank/rose/day/history"));
        assertTrue("the day page shows the listed person", TestViews.find(root, "Rose Queen") != null);

        // the day's first, at the top of the three: her avatar
        TestViews.tap(((View) TestViews.find(root, "Rose Queen").getParent()).findViewById(R.id.top1_iv));
        // peek waits without consuming. getNextStartedActivity then removes the intent, so the
        // later peek sees only the row's profile intent.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("20002", shadowOf(activity).getNextStartedActivity().getStringExtra("uid"));

        // Lily, the fourth entry, sits in the list below the top three.
        TestHost.waitUntil(() -> TestViews.find(root, "Lily") != null);
        // The name's text view is not the row. The loop that follows climbs parents until it
        // reaches the view with a click listener.
        View row = TestViews.find(root, "Lily");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // the row's day, month and name side by side, not piled at one point
        Rect day = box(row, R.id.day_tv), month = box(row, R.id.month_tv), name = box(row, R.id.name);
        // Empty rects, all zeros, would satisfy every comparison (0 <= 0), so day must also be
        // non-empty for the order check to prove anything.
        assertTrue(day + " " + month + " " + name, !day.isEmpty() && day.right <= month.left && month.right <= name.left);
        TestViews.tap(row);
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The row opens the profile of its own entry, uid 20005, not that of the first entry.
        assertEquals("20005", profile.getStringExtra("uid"));

        // binding is private, so ReflectionHelpers reads it to reach ivBack.
        TestViews.tap(((ActivityFramHallBinding) ReflectionHelpers.getField(activity, "binding")).ivBack);
        // isFinishing becomes true once the back's handler has called finish.
        assertTrue("the back closes the hall", activity.isFinishing());
        server.shutdown();
    }

    /**
     * Returns a child's on-screen rect within the row. The rect stays empty when
     * getGlobalVisibleRect finds the view not visible.
     */
    private static Rect box(View row, int id) {
        Rect r = new Rect();
        row.findViewById(id).getGlobalVisibleRect(r);
        return r;
    }
}
