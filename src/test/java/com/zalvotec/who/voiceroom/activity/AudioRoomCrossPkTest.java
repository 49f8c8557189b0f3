/*
 * Joins a party room from the hall list, then builds by hand the room service and room page that
 * Robolectric only records as started. It then drives the cross-room PK through messages published
 * on a test MQTT broker. The join-room config points the room at the broker's port and topic, so
 * the room page subscribes there. Stage 1 messages are repeated until the PK timer view is
 * inflated and shown; one stage 2 message must then bring up the PK bar with both sides' names
 * once its start animation is gone.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.databinding.VrRoomPkBarBinding;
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
 * The cross-room PK: entered as in AudioRoomEnterFromListTest, the room server's PK stages ("crossRoomPkStage") on the
 * room's topic show the PK timer, then the PK bar on the room page with the room owner's side and the other room's side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomCrossPkTest {
    @Test
    public void aPkStageShowsThePkBar() throws Exception {
        TestBroker broker = new TestBroker();
        // The mock server answers the hall tabs, a room list with one room, and the join config;
        // other paths get an empty success envelope.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}}]}}");
                // mqttConfig sends the app to the test broker on localhost with topic room/7001,
                // the topic the test waits on before publishing.
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"7001\",\"roomUid\":\"501\",\"state\":1,\"passwordEnable\":0,"
                            + "\"gameType\":2000,\"liveType\":2,\"mqttConfig\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"topic\":\"room/7001\",\"keepAlive\":30},"
                            + "\"rtcTokenConfig\":{\"rtcSupplier\":\"AGORA\",\"rtcUidToken\":\"tk\"}}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // The tab becomes the list activity's "params" extra; its liveType 2 matches the listed
        // room's and the join config's.
        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = 5;
        tab.liveType = 2;
        AudioRoomListActivity activity = Robolectric.buildActivity(AudioRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioRoomListActivity.class).putExtra("params", tab)).setup().get();
        // a tap on the room's card joins it
        TestViews.tap(TestViews.clickable(activity.getWindow().getDecorView(), "Moon Party"));
        // A subscription to the room topic shows the join config has been applied.
        TestHost.waitUntil(() -> broker.subscribed.contains("room/7001"));
        Intent service = null;
        // Polls up to 50 times for the started service intent, with 200 ms of looper time and 100
        // ms of real sleep in each round.
        for (int i = 0; i < 50 && (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        broker.publish("room/7001", "{\"cmd\":\"roomId\",\"body\":{\"roomId\":\"7001\"}}");
        // The service is created and given its start command by hand from the recorded intent.
        AudioMessageService roomService = Robolectric.buildService(AudioMessageService.class, service).create().startCommand(0, 1).get();
        // Registers this service's binder so later bindService calls for AudioMessageService
        // connect to this instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioMessageService.class), roomService.onBind(service));
        Intent page = null;
        // The room page intent is polled the same way as the service intent.
        for (int i = 0; i < 50 && (page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, page).setup().get();
        // The fragment's binding is read only after the fragment exists.
        TestHost.waitUntil(() -> room.getAudioRoomFragment() != null);
        AudioRoomFragmentLayoutBinding binding = room.getAudioRoomFragment().binding;

        // the room (owner 501) against room 8001 (owner 601): the countdown (stage 1) shows the PK timer, the fight
        // (stage 2) the bar with both sides once its start animation has played
        // (sent again every few seconds until the timer shows: the room may not listen yet when the first go out)
        String sides = "\"pkInfo\":{\"501\":{\"roomId\":\"7001\",\"name\":\"Ann\",\"score\":30},"
                + "\"601\":{\"roomId\":\"8001\",\"name\":\"Bob\",\"score\":70}}";
        // publishUntil resends both messages until the condition holds; the && checks that the
        // timer stub is inflated before its root is read.
        broker.publishUntil("room/7001", () -> binding.vsRoomPkTimer.isInflated() && binding.vsRoomPkTimer.getRoot().isShown(),
                "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"501\"}}",
                "{\"cmd\":\"crossRoomPkStage\",\"body\":{\"status\":1,\"stage\":1,\"leftTime\":5," + sides + "}}");
        assertTrue(binding.vsRoomPkTimer.getRoot().isShown());
        // Stage 2 with 120 seconds left is sent once, with the same two sides and scores 30 and
        // 70.
        broker.publish("room/7001", "{\"cmd\":\"crossRoomPkStage\",\"body\":{\"status\":1,\"stage\":2,\"leftTime\":120," + sides + "}}");
        // Casts the PK bar stub's binding to its generated type.
        VrRoomPkBarBinding bar = (VrRoomPkBarBinding) binding.vsRoomPkBar.getBinding();
        // The bar counts as ready once the start animation view is gone and the other room's name
        // can be found in it.
        TestHost.waitUntil(() -> bar.pkAnim.getVisibility() == View.GONE && TestViews.find(bar.getRoot(), "Bob") != null);
        assertTrue(bar.roomPkLayout.isShown());
        assertNotNull(TestViews.find(bar.getRoot(), "Ann"));
        assertNotNull(TestViews.find(bar.getRoot(), "Bob"));
        server.shutdown();
        broker.stop();
    }
}
