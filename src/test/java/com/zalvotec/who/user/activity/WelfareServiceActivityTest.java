/*
 * Opens the welfare page the way a push does and checks what it shows from the server. The stub
 * server records every path and the decoded mission home bodies. It answers mission home with one
 * Daily group holding a 1/3 mission, and active info with 35 points, one 60-point chest and a
 * reset text. A VisualNotificationHandler given a push event with entry 9 starts the page on the
 * application context. The test builds the page from that intent, then checks the request, the
 * tab, the mission progress and the header numbers.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.protocol.push.VisualNotificationHandler;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.PushEvent;

/**
 * The welfare page (/welfare/enter), opened as a push's page entry 9 opens it: it asks the server for this user's
 * mission groups and shows each group as a tab with its missions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WelfareServiceActivityTest {
    @Test
    public void showsTheMissionsFromTheServer() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path is recorded, and the later check needs the exact mission home path
                // with no query string.
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/mission/home")) {
                    // Only mission home bodies are decoded and kept, and the later uid check reads
                    // the first of them.
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"missionGroups\":["
                            + "{\"type\":2,\"title\":\"Daily\",\"missions\":[{\"id\":7,\"desc\":\"Play 3 games\","
                            + "\"progress\":\"1/3\",\"status\":1,\"action\":\"\",\"reward\":[{\"icon\":\"\",\"desc\":\"x10\",\"title\":\"Gold\"}]}]}]}}");
                }
                if (request.getPath().startsWith("/v3/mission/activeInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"resetDesc\":\"Resets at 0:00\","
                            + "\"day\":{\"point\":35,\"info\":[{\"point\":60,\"desc\":\"Online 1h\",\"status\":1}]}}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // The handler starts the page from the application, not from an activity, so the launched
        // intent is read from the application's shadow below.
        new VisualNotificationHandler(RuntimeEnvironment.getApplication()).subscribeAdvertisementValue(new PushEvent(null, 9));
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(WelfareServiceActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so that the page can be destroyed at the end.
        ActivityController<WelfareServiceActivity> page = Robolectric.buildActivity(WelfareServiceActivity.class, intent).setup();
        WelfareServiceActivity activity = page.get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Play 3 games") != null);

        assertTrue(paths.toString(), paths.contains("/v3/mission/home"));
        // The first mission home body must carry uid 10001 as a quoted string.
        assertTrue(bodies.toString(), bodies.get(0).contains("\"uid\":\"10001\""));
        // the group's tab and its mission with its progress
        assertNotNull(TestViews.find(root, "Daily"));
        assertNotNull(TestViews.find(root, "1/3"));
        // the header: today's points, the chest's points, the reset time
        TestHost.waitUntil(() -> TestViews.find(root, "Resets at 0:00") != null);
        assertNotNull(TestViews.find(root, "35"));
        // 60 is the chest's point value from active info, not a value from the mission list.
        assertNotNull(TestViews.find(root, "60"));
        page.destroy();
        server.shutdown();
    }
}
