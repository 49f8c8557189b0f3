/*
 * Opens /vipRoom/enter through ARouter, takes the Intent the router started on the application,
 * and builds VipRoomActivity from it, so the page gets its extras exactly as the router built
 * them. The dispatcher answers getRoomInfo with room 8808, owned by 10002, with a claim, bank
 * money and one switch. It records every getRoomInfo body and every vipRoomConsumeConf path plus
 * body in a single list, and gives code 0 to all other requests. The test checks the shown values,
 * taps the deadline row and waits for a consume-conf request that names 8808.
 */
package com.zalvotec.who.viproom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.viproom.R;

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

/**
 * A private room's page, opened by its route as a profile's room item opens it (/vipRoom/enter with the roomId): it
 * asks the server for the room and shows it; its renew entry asks for the room's renew options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class VipRoomActivityTest {
    @Test
    public void showsTheRoomFromTheServer() throws Exception {
        // getRoomInfo bodies are stored bare, while consume-conf entries are prefixed with their
        // path, so the filters below can tell the two kinds apart.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/room/getRoomInfo")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"room_id\":\"8808\","
                            + "\"owner_id\":\"10002\",\"host_name\":\"Alice\",\"claim\":\"Play nice\",\"bank_money\":\"120\","
                            + "\"switch\":[{\"desc\":\"Quick join\",\"key\":\"allowQuickJoin\",\"value\":\"1\"}]}}");
                }
                if (request.getPath().startsWith("/v3/room/vipRoomConsumeConf")) {
                    bodies.add(request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/vipRoom/enter").withString("roomId", "8808").navigation();
        // Robolectric only records a started Intent and launches nothing, so the test waits until
        // the router has queued one on the application's shadow.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peek left the Intent queued; getNextStartedActivity takes it off the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipRoomActivity.class.getName(), intent.getComponent().getClassName());
        // The page is built from the router's own Intent, so roomId 8808 reaches it as the router
        // put it.
        ActivityController<VipRoomActivity> page = Robolectric.buildActivity(VipRoomActivity.class, intent).setup();
        View root = page.get().getWindow().getDecorView();
        // The claim comes only from the room response, so its appearance means that response has
        // been applied.
        TestHost.waitUntil(() -> TestViews.find(root, "Play nice") != null);

        // The first entry is expected to be the room request, and it must carry the room id.
        assertTrue(bodies.toString(), bodies.get(0).contains("8808"));
        // "120" is the bank_money value from the room response.
        assertNotNull(TestViews.find(root, "120"));
        // the room's switches (read-only for a visitor)
        assertNotNull(TestViews.find(root, "Quick join"));
        // its renew entry (the due date's row) asks the server for the room's renew options
        TestViews.tap(root.findViewById(R.id.deadline_layout));
        TestHost.waitUntil(() -> bodies.stream().anyMatch(b -> b.startsWith("/v3/room/vipRoomConsumeConf")));
        // The path prefix and the room id must both appear in the same entry.
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.startsWith("/v3/room/vipRoomConsumeConf") && b.contains("8808")));
        // The page is destroyed before the server goes down.
        page.destroy();
        server.shutdown();
    }
}
