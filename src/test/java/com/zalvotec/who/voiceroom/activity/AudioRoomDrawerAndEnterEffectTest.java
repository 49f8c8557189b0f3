package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.tencent.qgame.animplayer.AnimView;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.feature.redpacket.RedPackageView;
import com.zalvotec.who.voiceroom.service.AudioMessageService;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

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
 * The resource drawer of a party room: entered as in AudioRoomEnterFromListTest, the room's basics bring up the
 * drawer module, which asks the server for the owner's drawer positions and the room's red packets; a red packet to
 * grab shows in the drawer beside the seats, and a tap on it grabs it; the room's countdown resource shows its time
 * there. A user's car entering the room (the room
 * server's oJoinRoomEffect) has its animation fetched from the server and played on the room's vap player; the user's
 * own car, entering while another's is fetched, plays after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomDrawerAndEnterEffectTest {
    static RedPackageView findPacket(View v) {
        if (v instanceof RedPackageView && v.isShown()) return (RedPackageView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RedPackageView f = findPacket(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void theRoomsRedPacketShowsInTheDrawerAndAnEnterEffectPlays() throws Exception {
        TestBroker broker = new TestBroker();
        List<String> asked = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                asked.add(p.startsWith("/v3/liveroom/redPacket/grabPacket") ? r.getBody().readUtf8() : p);
                if (p.startsWith("/car.mp4") || p.startsWith("/mine.mp4")) return new MockResponse().setBody("vap");
                // another user's car comes slowly, so mine arrives while it is still the one in play
                if (p.startsWith("/other.mp4")) return new MockResponse().setBody("vap").setBodyDelay(3, TimeUnit.SECONDS);
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}}]}}");
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"7001\",\"roomUid\":\"501\",\"state\":1,\"passwordEnable\":0,"
                            + "\"gameType\":2000,\"liveType\":2,\"mqttConfig\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"topic\":\"room/7001\",\"keepAlive\":30},"
                            + "\"rtcTokenConfig\":{\"rtcSupplier\":\"AGORA\",\"rtcUidToken\":\"tk\"}}}");
                if (p.startsWith("/v3/liveroomShow/drawer/getPosition"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"positions\":{\"3\":0,\"2\":1}}}");
                if (p.startsWith("/v3/redPacket/getRoomRedPacketList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"allRobList\":[{\"redPacketCode\":\"rp9\",\"redPacketType\":2,"
                            + "\"timeEndSeconds\":60,\"redPacketImageUrl\":\"\"}]}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = 5;
        tab.liveType = 2;
        AudioRoomListActivity activity = Robolectric.buildActivity(AudioRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioRoomListActivity.class).putExtra("params", tab)).setup().get();
        // a tap on the room's card joins it
        TestViews.tap(TestViews.clickable(activity.getWindow().getDecorView(), "Moon Party"));
        TestHost.waitUntil(() -> broker.subscribed.contains("room/7001"));
        Intent service = null;
        for (int i = 0; i < 50 && (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        broker.publish("room/7001", "{\"cmd\":\"roomId\",\"body\":{\"roomId\":\"7001\"}}");
        AudioMessageService roomService = Robolectric.buildService(AudioMessageService.class, service).create().startCommand(0, 1).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioMessageService.class), roomService.onBind(service));
        Intent page = null;
        for (int i = 0; i < 50 && (page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, page).setup().get();
        TestHost.waitUntil(() -> room.getAudioRoomFragment() != null);

        // with the room's basics the drawer loads the room's red packets: the one to grab shows in the drawer
        // (sent again every few seconds until the packet shows: the room may not listen yet when the first goes out)
        broker.publishUntil("room/7001", () -> findPacket(room.getWindow().getDecorView()) != null,
                "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"501\"}}");
        RedPackageView packet = findPacket(room.getWindow().getDecorView());
        // a tap grabs it
        TestViews.tap(packet);
        TestHost.waitUntil(() -> asked.stream().anyMatch(a -> a.contains("rp9")));
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> URLDecoder.decode(a, StandardCharsets.UTF_8).contains("\"redPacketCode\":\"rp9\"")));

        // the room server's countdown resource (uTimer) shows its time left in the drawer
        broker.publish("room/7001", "{\"cmd\":\"uTimer\",\"body\":{\"modeStatus\":1,\"timer\":75,\"uniqueId\":\"u1\",\"resourceId\":\"r1\"}}");
        TestHost.waitUntil(() -> AudioRoomEnterFromListTest.findHolding(room.getWindow().getDecorView(), "01:1") != null);
        assertNotNull(AudioRoomEnterFromListTest.findHolding(room.getWindow().getDecorView(), "01:1"));

        // a user enters with a car: its animation is fetched (Android hands the downloader its service) and the room's
        // vap player plays it
        Intent dl = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(dl.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, dl).create().get().onBind(dl));
        broker.publish("room/7001", "{\"cmd\":\"oJoinRoomEffect\",\"body\":{\"roomId\":\"7001\",\"type\":\"carEffect\",\"carEffect\":{"
                + "\"effectOwner\":\"77\",\"resources\":[{\"type\":4,\"resourceUrl\":\"" + server.url("/car.mp4") + "\",\"textAnchor\":{}}]}}}");
        AnimView vap = room.getAudioRoomFragment().binding.vapPlayer;
        TestHost.waitUntil(() -> vap.getTxtConf() != null);
        assertTrue(asked.contains("/car.mp4"));
        assertNotNull(vap.getTxtConf());

        // another user's car enters, and while its animation is fetched my own car enters: mine plays after it
        broker.publish("room/7001", "{\"cmd\":\"oJoinRoomEffect\",\"body\":{\"roomId\":\"7001\",\"type\":\"carEffect\",\"carEffect\":{"
                + "\"effectOwner\":\"78\",\"resources\":[{\"type\":4,\"resourceUrl\":\"" + server.url("/other.mp4") + "\",\"textAnchor\":{}}]}}}");
        TestHost.waitUntil(() -> asked.contains("/other.mp4"));
        broker.publish("room/7001", "{\"cmd\":\"oJoinRoomEffect\",\"body\":{\"roomId\":\"7001\",\"type\":\"carEffect\",\"carEffect\":{"
                + "\"effectOwner\":\"10001\",\"resources\":[{\"type\":4,\"resourceUrl\":\"" + server.url("/mine.mp4") + "\",\"textAnchor\":{}}]}}}");
        TestHost.waitUntil(() -> asked.contains("/mine.mp4"));
        assertTrue(asked.toString(), asked.contains("/mine.mp4"));
        server.shutdown();
        broker.stop();
    }
}
