/*
 * Checks the gift detail page when it is opened for the signed-in user's own uid. The mock server
 * answers two calls, the user's gift list and the received gift records. It records each call's
 * path together with its decoded body. The test builds the page directly with uid 10001 and waits
 * until a received record and the ticket count are both rendered. It then checks which parameters
 * each call carried.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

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
 * The gift detail page (/personal/giftDetail), opened from one's own profile settings with the own uid: the
 * received-gifts tab asks for the user's gifts and the received gift records, and shows the records and the ticket
 * count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GiftDetailActivityTest {
    @Test
    public void ownPageShowsTheReceivedGiftRecords() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path goes into each recorded entry so that the assertions can tell the two
                // calls apart by prefix.
                String path = request.getPath();
                if (path.startsWith("/v3/gift/getUserGiftList")) {
                    bodies.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // The gift list holds one gift, Rose with count 12. None of the assertions
                    // look for it on screen.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"giftList\":"
                            + "[{\"giftId\":3,\"name\":\"Rose\",\"icon\":\"\",\"count\":12}]}}");
                }
                if (path.startsWith("/v3/gift/getRecvGiftRecords")) {
                    bodies.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // wanTicket 88 and the record's count 2 with name Rose are the numbers behind
                    // the two texts the test waits for: "88玩票" and "2个Rose".
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"wanTicket\":88,\"giftRecordList\":"
                            + "[{\"id\":41,\"icon\":\"\",\"sendUid\":\"20002\",\"senderName\":\"Bob\",\"name\":\"Rose\",\"count\":2,"
                            + "\"time\":\"12-12 20:00\",\"recvAwardBag\":[]}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // uid 10001 matches the signed-in user, so the page opens as the user's own page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class).putExtra("uid", "10001");
        GiftDetailActivity activity = Robolectric.buildActivity(GiftDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Both replies arrive separately, so the wait lasts until both texts are on screen.
        TestHost.waitUntil(() -> TestViews.find(root, "2个Rose") != null && TestViews.find(root, "88玩票") != null);

        // The gift list call must send recvUid 10001 and limit "5". The values are sent as JSON
        // strings, so the quotes around 5 matter.
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.startsWith("/v3/gift/getUserGiftList")
                && b.contains("\"recvUid\":\"10001\"") && b.contains("\"limit\":\"5\"")));
        // The records call must send uid 10001 and lastId "0", the value sent for the first page.
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.startsWith("/v3/gift/getRecvGiftRecords")
                && b.contains("\"uid\":\"10001\"") && b.contains("\"lastId\":\"0\"")));
        assertTrue("the received record", TestViews.find(root, "2个Rose") != null);
        assertTrue("the ticket count", TestViews.find(root, "88玩票") != null);
        server.shutdown();
    }
}
