/*
 * Checks the followed-rooms page in two ways. The first reaches it through the /voiceRoom/myFollow
 * route, checks that the started intent targets LiveRoomFollowActivity, builds the page from that
 * intent and waits for the one room the server returns to show. It then checks that the decoded
 * request body asked for page 1 with a page size of 10. The second builds the page directly, is
 * served two entries of which the second is an empty object, taps that row and checks that no page
 * was started. In both tests any path other than getUserFollowRooms gets a 404.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.R;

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
 * The rooms I follow (/voiceRoom/myFollow): opening the page asks the server for the first page of followed rooms
 * and lists the room it returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LiveRoomFollowActivityTest {
    @Test
    public void opensByRouteAndListsTheFollowedRoom() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/liveroom/hall/getUserFollowRooms")) {
                    // The body is URL-decoded before it is stored so the checks below can look for
                    // plain JSON fragments such as "page":"1".
                    asked.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"showMap\":{"
                            + "\"roomUid\":\"20002\",\"roomId\":\"555\",\"title\":\"Moon Party\",\"nickName\":\"Alice\",\"userCount\":3}}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // Under Robolectric the started activity is only recorded, not launched, so the test takes
        // the recorded intent and builds the page itself.
        ARouter.getInstance().build("/voiceRoom/myFollow").navigation(RuntimeEnvironment.getApplication());
        // peek leaves the intent in place, so the next getNextStartedActivity call can take it.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null
                && LiveRoomFollowActivity.class.getName().equals(intent.getComponent().getClassName()));
        LiveRoomFollowActivity activity = Robolectric.buildActivity(LiveRoomFollowActivity.class, intent).setup().get();
        // The refresh view wraps the RecyclerView whose children are the bound rows.
        RecyclerView list = ((WBRefreshRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        TextView title = list.getChildAt(0).findViewById(R.id.room_title);
        assertTrue(String.valueOf(title), title != null && "Moon Party".equals(title.getText().toString()));
        // the first page, with the page size the page asks for
        assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).contains("\"page\":\"1\"") && asked.get(0).contains("\"pageSize\":\"10\""));
        server.shutdown();
    }

    @Test
    public void aTapOnARoomWithoutShowMapIsIgnored() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/liveroom/hall/getUserFollowRooms")) {
                    // the second room comes without its show map
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"showMap\":{"
                            + "\"roomUid\":\"20002\",\"roomId\":\"555\",\"title\":\"Moon Party\",\"nickName\":\"Alice\",\"userCount\":3}},{}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        LiveRoomFollowActivity activity = Robolectric.buildActivity(LiveRoomFollowActivity.class).setup().get();
        RecyclerView list = ((WBRefreshRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        // More than one child means the row for the empty second entry was bound too, so it can be
        // tapped.
        TestHost.waitUntil(() -> list.getChildCount() > 1);

        // Child 1 is the row for the entry sent as {}, with no showMap.
        TestViews.tap(list.getChildAt(1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The shadow records activities started from this page, so null means the tap on that row
        // started none.
        assertNull("a room without a show map opened a page", shadowOf(activity).peekNextStartedActivity());
        server.shutdown();
    }
}
