/*
 * Checks that claiming a finished mission reloads the mission list in place. The stub server
 * records each path and answers the mission home path according to that history. Before any
 * acceptPrize request it returns one done mission, id 7 with progress 3/3 and status 2; after one,
 * it returns a new mission, id 8 with 0/5 and status 1. The test taps the claim text on the first
 * mission, waits for the new mission, then checks the requests and the new progress.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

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
 * The welfare page after a claim (its own class: the app's HTTP client keeps the first server's address for the JVM).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WelfareClaimTest {
    /**
     * Claiming a done mission: /v3/mission/acceptPrize, then the page asks /v3/mission/home again and the tab's list
     * shows the new missions in place.
     */
    @Test
    public void aClaimRefreshesTheList() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/mission/home")) {
                    // contains needs an exact match, so the answer switches only when acceptPrize
                    // was requested without a query string.
                    String mission = paths.contains("/v3/mission/acceptPrize")
                            ? "{\"id\":8,\"desc\":\"Win 5 games\",\"progress\":\"0/5\",\"status\":1}"
                            : "{\"id\":7,\"desc\":\"Play 3 games\",\"progress\":\"3/3\",\"status\":2}";
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"missionGroups\":["
                            + "{\"type\":2,\"title\":\"Daily\",\"missions\":[" + mission + "]}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
            }
        });
        TestHost.signIn();
        ActivityController<WelfareServiceActivity> page = Robolectric.buildActivity(WelfareServiceActivity.class).setup();
        View root = page.get().getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Play 3 games") != null);

        // The button is found by the app's claim string resource, so the test follows whatever
        // text that resource holds.
        TestViews.tap(TestViews.find(root, page.get().getString(com.zalvotec.who.user.R.string.str_done_get)));
        TestHost.waitUntil(() -> TestViews.find(root, "Win 5 games") != null);

        assertTrue(paths.toString(), paths.contains("/v3/mission/acceptPrize"));
        // Exactly two home requests are expected: the first load and the reload after the claim. A
        // third would mean the page refreshed more than once.
        assertEquals(paths.toString(), 2, paths.stream().filter("/v3/mission/home"::equals).count());
        // 0/5 can only come from the second answer, so this confirms the row now shows the new
        // mission's progress.
        assertNotNull(TestViews.find(root, "0/5"));
        page.destroy();
        server.shutdown();
    }
}
