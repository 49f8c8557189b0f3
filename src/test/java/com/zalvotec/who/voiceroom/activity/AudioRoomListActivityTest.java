package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;

import com.zalvotec.who.TestViews;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Browsing party rooms: the hall opens /voiceRoom/voiceRoomList with a tab of party rooms, the list asks the server for the
 * tab's sub tabs and each sub tab's rooms, and shows the rooms it gets; a sub tab tapped shows its rooms, and its
 * last room, scrolled to, can be tapped to join it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomListActivityTest {
    @Test
    public void thePartyListShowsTheRoomsTheServerGives() throws Exception {
        List<String> joins = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{\\\"type\\\":1}\"},"
                            + "{\"id\":12,\"tabName\":\"New\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{\\\"type\\\":2}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList")) {
                    // the second sub tab has 20 rooms: Star Party, Room 2 .. Room 20
                    boolean second = URLDecoder.decode(r.getBody().readUtf8(), StandardCharsets.UTF_8).contains("\"tabId\":\"12\"");
                    StringBuilder list = new StringBuilder();
                    for (int i = 1; i <= (second ? 20 : 1); i++) {
                        String name = i > 1 ? "Room " + i : second ? "Star Party" : "Moon Party";
                        list.append(i > 1 ? "," : "").append("{\"name\":\"" + name + "\",\"title\":\"" + name + "\",\"showType\":4,\"showMap\":{\"title\":\""
                                + name + "\",\"nickName\":\"Ann\",\"roomId\":\"" + (7000 + i) + "\",\"roomUid\":\"501\",\"liveType\":2}}");
                    }
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[" + list + "]}}");
                }
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig")) joins.add(URLDecoder.decode(r.getBody().readUtf8(), StandardCharsets.UTF_8));
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // what a hall tab passes to /voiceRoom/voiceRoomList: a tab of party rooms (liveType 2) of the recommend kind
        // (tabType 4; a party-kind tab, tabType 2, lists only in the follow or footprint style the remote config turns on)
        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = 5;
        tab.tabName = "Party";
        tab.tabType = 4;
        tab.liveType = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomListActivity.class)
                .putExtra("params", tab).putExtra("showCreateRoom", 0).putExtra("showSearch", 0);
        AudioRoomListActivity activity = Robolectric.buildActivity(AudioRoomListActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && TestViews.find(activity.getWindow().getDecorView(), "Moon Party") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(TestViews.find(activity.getWindow().getDecorView(), "Moon Party") != null);
        assertTrue(onScreen(activity, "Moon Party"));
        // the second sub tab, tapped, shows its own rooms
        TestViews.tap(TestViews.find(activity.getWindow().getDecorView(), "New"));
        TestViews.frames(activity.findViewById(R.id.view_pager));
        TestHost.waitUntil(() -> onScreen(activity, "Star Party"));
        assertTrue(onScreen(activity, "Star Party"));
        assertTrue(!onScreen(activity, "Moon Party"));
        // its list scrolled to the end shows its last row within the window; a tap on it joins that room
        View star = TestViews.find(activity.getWindow().getDecorView(), "Star Party");
        while (!(star instanceof RecyclerView)) star = (View) star.getParent();
        ((RecyclerView) star).scrollToPosition(19);
        TestHost.waitUntil(() -> TestViews.find(activity.getWindow().getDecorView(), "Room 20") != null);
        View row = TestViews.find(activity.getWindow().getDecorView(), "Room 20");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertTrue("the last row ends at " + (at[1] + row.getHeight()), at[1] + row.getHeight() <= row.getRootView().getHeight());
        TestViews.tap(row);
        TestHost.waitUntil(() -> !joins.isEmpty());
        assertTrue(joins.toString(), joins.get(0).contains("\"roomId\":\"7020\""));
        server.shutdown();
    }

    @Test
    public void thePartyListSurvivesARecreate() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{\\\"type\\\":1}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"title\":\"Moon Party\",\"showType\":4,"
                            + "\"showMap\":{\"title\":\"Moon Party\",\"nickName\":\"Ann\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}}]}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = 5;
        tab.tabName = "Party";
        tab.tabType = 4;
        tab.liveType = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomListActivity.class)
                .putExtra("params", tab).putExtra("showCreateRoom", 0).putExtra("showSearch", 0);
        ActivityController<AudioRoomListActivity> controller = Robolectric.buildActivity(AudioRoomListActivity.class, intent).setup();
        TestHost.waitUntil(() -> TestViews.find(controller.get().getWindow().getDecorView(), "Moon Party") != null);
        // a configuration change recreates the activity; the restored list keeps its place and shows its rooms again
        controller.recreate();
        TestHost.waitUntil(() -> TestViews.find(controller.get().getWindow().getDecorView(), "Moon Party") != null);
        assertTrue(TestViews.find(controller.get().getWindow().getDecorView(), "Moon Party") != null);
        server.shutdown();
    }

    /** Whether a shown text view with this text lies within the window (a pager's other pages lie beside it). */
    private static boolean onScreen(AudioRoomListActivity activity, String text) {
        View v = TestViews.find(activity.getWindow().getDecorView(), text);
        int[] at = new int[2];
        if (v != null) v.getLocationInWindow(at);
        return v != null && at[0] >= 0 && at[0] < v.getRootView().getWidth();
    }
}
