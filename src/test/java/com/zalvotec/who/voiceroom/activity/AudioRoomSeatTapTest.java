/*
 * Follows the full path from the party list into a room and onto a seat. A row tap makes the
 * launcher fetch a join config that points MQTT at a local TestBroker. Once the broker sees the
 * room topic subscribed, the test builds the started AudioMessageService by hand, registers its
 * binder for binds, and then builds the started room page. A roomCamp message seats a user.
 * Tapping that seat must show the user panel with its gift entry, and that entry must open the
 * gift panel with the served gift.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.service.AudioMessageService;

import java.time.Duration;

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

/**
 * A seat tap in a party room entered as in AudioRoomEnterFromListTest: tapping a seated user opens the user panel
 * (AudioRoomUserModule, with the user's card from /v3/liveroom/user/viewUserBusinessCardPage); its "send gift" opens the
 * room's gift panel for that user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomSeatTapTest {
    @Test
    public void tappingASeatedUserOpensTheUserPanel() throws Exception {
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}}]}}");
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"7001\",\"roomUid\":\"501\",\"state\":1,\"passwordEnable\":0,"
                            + "\"gameType\":2000,\"liveType\":2,\"mqttConfig\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"topic\":\"room/7001\",\"keepAlive\":30},"
                            + "\"rtcTokenConfig\":{\"rtcSupplier\":\"AGORA\",\"rtcUidToken\":\"tk\"}}}");
                if (p.startsWith("/v3/gift/getGiftGlobalConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"giftTag\":[{\"id\":1,\"name\":\"Gifts\",\"defaultOpen\":true}]}}");
                if (p.startsWith("/v3/gift/getGiftInfoByTagId"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"giftList\":[{\"giftId\":77,\"name\":\"Rose\",\"cost\":{\"num\":10}}]}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // Only tabId and liveType are set, and the intent carries nothing but params, unlike the
        // list test's fuller tab.
        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = 5;
        tab.liveType = 2;
        AudioRoomListActivity list = Robolectric.buildActivity(AudioRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioRoomListActivity.class).putExtra("params", tab)).setup().get();
        TestViews.tap(TestViews.clickable(list.getWindow().getDecorView(), "Moon Party"));
        // The room topic being subscribed shows that the launcher has read the join config and
        // connected to the broker.
        TestHost.waitUntil(() -> broker.subscribed.contains("room/7001"));
        Intent service = null;
        // Polls up to 50 rounds, each advancing the main looper 200 ms and sleeping 100 ms, until
        // the launcher's startService intent is recorded.
        for (int i = 0; i < 50 && (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // The roomId command goes out on the room topic before the service is built from the
        // captured intent.
        broker.publish("room/7001", "{\"cmd\":\"roomId\",\"body\":{\"roomId\":\"7001\"}}");
        // Robolectric records started services without running them, so the service is created and
        // started by hand with flags 0 and startId 1.
        AudioMessageService roomService = Robolectric.buildService(AudioMessageService.class, service).create().startCommand(0, 1).get();
        // Registers this service's binder for its component, so the app's bindService calls for
        // AudioMessageService receive it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioMessageService.class), roomService.onBind(service));
        Intent page = null;
        // The same polling as for the service, this time for the started room activity's intent.
        for (int i = 0; i < 50 && (page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, page).setup().get();
        TestHost.waitUntil(() -> room.getAudioRoomFragment() != null);

        // Cleo sits on seat 0; a tap on her seat opens her user panel
        View root = room.getWindow().getDecorView();
        View[] seat = new View[1];
        // publishUntil repeats the roomCamp message until a view holding "Cleo" is found. The
        // message puts uid 89 on seat 0, both seats have status 1, and seat 1 has no user.
        broker.publishUntil("room/7001", () -> (seat[0] = AudioRoomEnterFromListTest.findHolding(root, "Cleo")) != null,
                "{\"cmd\":\"roomCamp\",\"body\":{\"roomId\":\"7001\",\"camps\":[{\"positions\":["
                + "{\"sid\":0,\"status\":1,\"user\":{\"uid\":\"89\",\"name\":\"Cleo\"}},{\"sid\":1,\"status\":1}]}]}}");
        View s = seat[0];
        while (!s.hasOnClickListeners()) s = (View) s.getParent();
        // The tap goes to the seat's first clickable ancestor, found by walking up from the name
        // view.
        TestViews.tap(s);
        Fragment[] panel = new Fragment[1];
        // Waits for both the fragment under its tag and its view, since the panel's view exists
        // only after the fragment is created and laid out.
        TestHost.waitUntil(() -> (panel[0] = room.getSupportFragmentManager().findFragmentByTag("VoiceRoomUserPanelDialogFragment")) != null
                && panel[0].getView() != null);
        assertNotNull(panel[0]);
        // The gift entry must be visible and hold the label text before it is tapped.
        View gift = panel[0].getView().findViewById(R.id.send_gift_container);
        assertTrue(gift.isShown());
        assertNotNull(TestViews.find(gift, "送礼物"));

        // its "send gift" opens the room's gift panel
        TestViews.tap(gift);
        // The gift panel fills from getGiftGlobalConfig and then getGiftInfoByTagId, so the test
        // waits until Rose is rendered anywhere under the room's root.
        TestHost.waitUntil(() -> TestViews.find(root, "Rose") != null);
        assertNotNull(TestViews.find(root, "Rose"));
        server.shutdown();
        // The broker is stopped after the server, so both local endpoints are closed before the
        // test ends.
        broker.stop();
    }
}
