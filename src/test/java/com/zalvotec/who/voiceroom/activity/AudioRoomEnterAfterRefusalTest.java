/*
 * Runs the room list screen against a mock server that refuses every join-config request and
 * records each one in a list. The test taps the same room card twice. Before the second tap it
 * waits until the first refusal is recorded and the voice room launcher has left the activity's
 * fragments. A second recorded request therefore shows that the refused entry released the list.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.fragment.WBGameLauncherNewVoiceRoomFragment;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.zalvotec.who.TestViews;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A room entry the server refuses (a wrong password) ends its launcher; the next tap on a room is entered again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomEnterAfterRefusalTest {
    @Test
    public void aRefusedEntryDoesNotBlockTheNextOne() throws Exception {
        // The server's dispatcher thread adds to this list while the test thread polls its size,
        // hence a copy-on-write list.
        List<String> joins = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                // The single tab's url points at the roomList path, so the list's next request
                // lands in the branch below.
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{\\\"type\\\":1}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"title\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"nickName\":\"Ann\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}}]}}");
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig")) {
                    joins.add(p);
                    // Each join request gets this nonzero code, so both taps end as refusals and
                    // only the count tells them apart.
                    return new MockResponse().setBody("{\"code\":31002,\"msg\":\"wrong password\"}");
                }
                // Any other path gets a bare code 0, so unrelated startup requests do not fail.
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
        AudioRoomListActivity activity = Robolectric.buildActivity(AudioRoomListActivity.class, intent).setup().get();
        View card = TestViews.clickable(activity.getWindow().getDecorView(), "Moon Party");

        TestViews.tap(card);
        // Both conditions must hold; tapping while the launcher is still attached would not show
        // it was released.
        TestHost.waitUntil(() -> joins.size() == 1 && !hasLauncher(activity));
        // 1100 ms clears that one-second gap by 100 ms.
        Thread.sleep(1100); // the list takes one tap a second
        TestViews.tap(card);
        TestHost.waitUntil(() -> joins.size() == 2);
        assertEquals(2, joins.size());
        server.shutdown();
    }

    /**
     * Scans every fragment of the activity's manager for the launcher type, with no tag lookup.
     */
    private static boolean hasLauncher(AudioRoomListActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WBGameLauncherNewVoiceRoomFragment);
    }
}
