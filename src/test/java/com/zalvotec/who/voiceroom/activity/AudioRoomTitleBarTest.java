package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.fragment.WBGameLauncherNewVoiceRoomFragment;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.service.AudioMessageService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppConfig;
import unnamed.AppInfoSpManager;

/**
 * The voice room's title bar: entered as in AudioRoomEnterFromListTest, the room's basic info shows the room's name in
 * the title bar, which asks whether the user follows the room; a user who does not gets the follow button, and
 * tapping it follows the room's owner (roomUid) and room (roomId), then the button goes. The room's online count and
 * top contributors (roomViewer, giftRankingList) and its naming gift holder (namingGiftEntry) show in it. Its close
 * takes a user out of the room and back to the hall; the back key, from a room entered from the home's Rooms tab,
 * back to that same home on that tab; a host closes the room through the close's "close room". Once a room is
 * entered its launcher ends, so right after leaving another room's tap is taken at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp", shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomTitleBarTest {
    /** The room's exit messages the app publishes on the broker. */
    private final List<String> exits = new CopyOnWriteArrayList<>();
    private FragmentActivity hall;

    @Test
    public void theTitleBarShowsTheRoomAndFollowsIt() throws Exception {
        TestBroker broker = new TestBroker();
        List<String> follows = new CopyOnWriteArrayList<>();
        List<String> asked = new CopyOnWriteArrayList<>();
        List<String> joins = new CopyOnWriteArrayList<>();
        broker.server.addInterceptHandler(new AbstractInterceptHandler() {
            @Override public String getID() {
                return "room-server";
            }

            @Override public void onSessionLoopError(Throwable error) {
            }

            // the room's messages go gzipped
            @Override public void onPublish(InterceptPublishMessage msg) {
                byte[] bytes = new byte[msg.getPayload().readableBytes()];
                msg.getPayload().getBytes(msg.getPayload().readerIndex(), bytes);
                try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                    String m = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (m.contains("\"exit\"")) exits.add(m);
                } catch (IOException e) {
                }
                super.onPublish(msg);
            }
        });
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                asked.add(p);
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/getHallParentTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"recommendTab\":{\"tabId\":5,\"tabType\":4,\"liveType\":2,\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}},"
                            + "{\"name\":\"Sun Chat\",\"showType\":4,\"showMap\":{\"title\":\"Sun Chat\",\"roomId\":\"7002\",\"roomUid\":\"502\",\"liveType\":2}}]}}");
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig") && joins.add(URLDecoder.decode(r.getBody().readUtf8(), StandardCharsets.UTF_8))
                        && joins.get(joins.size() - 1).contains("\"roomId\":\"7002\""))
                    return new MockResponse().setBody("{\"code\":31002,\"msg\":\"wrong password\"}");
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"7001\",\"roomUid\":\"501\",\"state\":1,\"passwordEnable\":0,"
                            + "\"gameType\":2000,\"liveType\":2,\"mqttConfig\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"topic\":\"room/7001\",\"keepAlive\":30},"
                            + "\"rtcTokenConfig\":{\"rtcSupplier\":\"AGORA\",\"rtcUidToken\":\"tk\"}}}");
                if (p.startsWith("/v3/liveroom/fansClub/getFollowAndClubInfo"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"followResult\":0,\"fansClubPermission\":0}}");
                if (p.startsWith("/v3/liveroom/follow/setUserFollowRoom")) {
                    try {
                        follows.add(URLDecoder.decode(r.getBody().readUtf8(), "UTF-8"));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"result\":1}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = 5;
        tab.liveType = 2;
        hall = Robolectric.buildActivity(AudioRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioRoomListActivity.class).putExtra("params", tab)).setup().get();
        AudioRoomActivity room = enter(broker);

        // the room's basic info: the title bar shows the room's name (cut to five characters) and, as the user does
        // not follow the room, the follow button
        View root = room.getWindow().getDecorView();
        broker.publishUntil("room/7001", () -> AudioRoomEnterFromListTest.findHolding(root, "Moon ...") != null && root.findViewById(R.id.room_follow_tv).isShown(),
                "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"501\",\"title\":\"Moon Party\"}}");
        assertNotNull(AudioRoomEnterFromListTest.findHolding(root, "Moon ..."));
        View follow = root.findViewById(R.id.room_follow_tv);
        assertTrue(follow.isShown());

        // tapping it follows the room: its owner and the room, then the button goes
        TestViews.tap(follow);
        TestHost.waitUntil(() -> !follow.isShown());
        assertEquals(1, follows.size());
        assertTrue(follows.get(0), follows.get(0).contains("\"roomUid\":\"501\"") && follows.get(0).contains("\"roomId\":\"7001\""));
        assertEquals(View.GONE, follow.getVisibility());

        // the room's online count and its top contributors show in the title bar
        broker.publish("room/7001", "{\"cmd\":\"roomViewer\",\"body\":{\"roomId\":\"7001\",\"totalCount\":12}}");
        TextView online = root.findViewById(R.id.room_online_count);
        TestHost.waitUntil(() -> "12".contentEquals(online.getText()));
        assertEquals("12", online.getText().toString());
        broker.publish("room/7001", "{\"cmd\":\"giftRankingList\",\"body\":{\"roomId\":\"7001\",\"rankingList\":[{\"uid\":\"91\",\"score\":\"120\"}]}}");
        RecyclerView top = root.findViewById(R.id.contribute_first_recycler);
        TestHost.waitUntil(() -> top.getChildCount() == 1);
        assertEquals(1, top.getChildCount());
        // the room's naming gift holder: the title bar's naming entry flips to the holder's icon
        broker.publish("room/7001", "{\"cmd\":\"namingGiftEntry\",\"body\":{\"namingUid\":\"93\",\"namingIconImg\":\"" + server.url("/crown.png") + "\"}}");
        TestHost.waitUntil(() -> asked.stream().anyMatch(q -> q.startsWith("/crown.png")));
        assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.startsWith("/crown.png")));

        // the title's close takes the user out of the room, back to the hall, with the room's exit sent once
        TestViews.tap(root.findViewById(R.id.room_close_iv));
        left(room, 1);

        // entered again from the home's Rooms tab, the back key takes the user out of the room too, with the room's
        // exit sent once, back to that same home (its onNewIntent, as CLEAR_TOP | SINGLE_TOP has a standard page
        // brought back), still on the Rooms tab: no second home is started
        AppInfoSpManager.getInstance().setClearOldTabData(true);
        UserInfoSPManager.getInstance().setTabInfoJson("{\"tabs\":[{\"index\":1,\"name\":\"Games\",\"tabFlag\":\"game\"},"
                + "{\"index\":2,\"name\":\"Rooms\",\"tabFlag\":\"audioRoomList\"},{\"index\":3,\"name\":\"Me\",\"tabFlag\":\"profile\"}]}");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        hall = home.get();
        TabHost tabs = hall.findViewById(android.R.id.tabhost);
        TestViews.tap(tabs.getTabWidget().getChildTabViewAt(1));
        room = enter(broker);
        broker.publishUntil("room/7001", () -> AppConfig.INSTANCE.getCurrentRoom() != null, "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"501\"}}");
        room.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        room.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        left(room, 2);
        Intent back = started(MainActivity.class);
        int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(Integer.toHexString(back.getFlags()), reuse, back.getFlags() & reuse);
        home.newIntent(back);
        assertSame(back, hall.getIntent());
        assertEquals(1, tabs.getCurrentTab());
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertFalse(i.toString(), String.valueOf(i.getComponent()).contains(MainActivity.class.getName()));

        // entered again, now as the room's host: the title's close asks, and "close room" closes the room
        room = enter(broker);
        broker.publishUntil("room/7001", AppConfig::isCompere, "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"10001\"}}");
        assertTrue("the room's basics make the user its host", AppConfig.isCompere());
        // the room entered, its launcher has ended: the home keeps none and PathRouter records none
        TestHost.waitUntil(() -> hall.getSupportFragmentManager().findFragmentByTag("voiceroomnew") == null);
        assertFalse(WBRouterGameStateManager.getInstance().checkIsGameStarted(new WBGameLauncherNewVoiceRoomFragment()));
        TestViews.tap(room.findViewById(R.id.room_close_iv));
        DialogFragment ask = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("AudioRoomQuitDialog");
        TestViews.tap(ask.requireView().findViewById(R.id.tv_close_room));
        left(room, 3);
        // another room tapped at once is asked for, not refused for 6 s (the server refuses that one)
        TestViews.tap(TestViews.clickable(hall.getWindow().getDecorView(), "Sun Chat"));
        TestHost.waitUntil(() -> joins.stream().anyMatch(j -> j.contains("\"roomId\":\"7002\"")));
        // the live-end page it opens closes by its back
        AudioLiveEndActivity end = Robolectric.buildActivity(AudioLiveEndActivity.class, started(AudioLiveEndActivity.class)).setup().get();
        TestViews.tap(end.findViewById(R.id.back_btn));
        assertTrue(end.isFinishing());
        server.shutdown();
        broker.stop();
    }

    /** Enters room 7001 from the hall's card as a user does (as in AudioRoomEnterFromListTest). */
    private AudioRoomActivity enter(TestBroker broker) throws Exception {
        broker.subscribed.remove("room/7001");
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        TestViews.tap(TestViews.clickable(hall.getWindow().getDecorView(), "Moon Party"));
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
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, started(AudioRoomActivity.class)).setup().get();
        TestHost.waitUntil(() -> room.getAudioRoomFragment() != null);
        return room;
    }

    /** The next page started of the given class (others started meanwhile, as the record permission's, are passed over). */
    private static Intent started(Class<?> page) throws Exception {
        Intent[] next = new Intent[1];
        TestHost.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(page.getName()));
        return next[0];
    }

    /** The room page is gone, the hall stays, and the room got its exit once (exits in all) before it was torn down. */
    private void left(AudioRoomActivity room, int exitsSent) throws Exception {
        TestHost.waitUntil(() -> !AppConfig.INSTANCE.isRoomActive());
        assertTrue(room.isFinishing());
        assertFalse(hall.isFinishing());
        assertEquals(exits.toString(), exitsSent, exits.size());
    }
}
