/*
 * Opens the welfare page against a stub server. Its active-info answer has one chest at 60 points
 * with status 2, and its point-award answer gives status 3 with an empty reward list. The test
 * waits for the header, climbs from the 60 label to its nearest clickable ancestor and taps it. It
 * then waits for the chest dialog fragment to be attached with a view, taps the dialog's content
 * layout and expects the fragment to be removed.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.dialog.WelfareChestOpenDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The welfare page's chests (its own class: the app's HTTP client keeps the first server's address for the JVM).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WelfareChestTest {
    /** A reached chest that opens with no rewards: its dialog shows and a tap closes it. */
    @Test
    public void aChestWithNoRewardsOpensAndCloses() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/mission/activeInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"resetDesc\":\"Resets at 0:00\","
                            + "\"day\":{\"point\":35,\"info\":[{\"point\":60,\"desc\":\"Online 1h\",\"status\":2}]}}}");
                }
                if (request.getPath().startsWith("/v3/mission/point/award")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"point\":60,\"status\":3,\"reward\":[]}}");
                }
                // Any other mission request gets an empty data object rather than no data at all.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
            }
        });
        TestHost.signIn();
        ActivityController<WelfareServiceActivity> page = Robolectric.buildActivity(WelfareServiceActivity.class).setup();
        View root = page.get().getWindow().getDecorView();
        // The reset text comes from the same active-info reply as the chest, so once it is shown
        // the chest row has been filled.
        TestHost.waitUntil(() -> TestViews.find(root, "Resets at 0:00") != null);

        View chest = TestViews.find(root, "60");
        while (!chest.hasOnClickListeners()) chest = (View) chest.getParent();
        TestViews.tap(chest);
        // The view is checked as well as the fragment, because the manager can list the fragment
        // before its view exists, and the next tap needs that view.
        TestHost.waitUntil(() -> dialog(page.get()) != null && dialog(page.get()).getView() != null);
        Fragment dialog = dialog(page.get());

        TestViews.tap(dialog.getView().findViewById(com.zalvotec.who.user.R.id.layout_content));
        TestHost.waitUntil(() -> dialog(page.get()) == null);
        // The reference kept from before the tap is checked, because dialog() now returns null.
        assertFalse(dialog.isAdded());
        page.destroy();
        server.shutdown();
    }

    /**
     * Returns the first WelfareChestOpenDialog among the activity's support fragments, or null
     * when none is attached. Fragments held by child managers are not searched.
     */
    private static Fragment dialog(WelfareServiceActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WelfareChestOpenDialog) {
                return fragment;
            }
        }
        return null;
    }
}
