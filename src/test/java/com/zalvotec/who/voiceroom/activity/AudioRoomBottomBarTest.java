package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.activity.KTVActivity;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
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

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppConfig;

/**
 * The bottom bar of a party room entered as in AudioRoomEnterFromListTest: with the room's basic info it shows the
 * server's buttons (/v3/liveroom/bottomFunction/getBottomFunctionBasic) and a tapped one acts (the song button opens the
 * song list); its chat entry opens the chat input, where a typed line goes to the room topic as "gChat" and shows once
 * the room server relays it, and an empty one is not sent; a song ordered from the song button goes to the room's
 * channel; the host's mic button turns the mic off or on. A second room entered after the first is left sends its typed
 * line and its exit on its own topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // aSecondRoom... leaves its rooms; the other stays in its room
public class AudioRoomBottomBarTest {
    /** What the app publishes on the broker: topic, then payload. */
    private final List<String[]> published = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private AudioRoomListActivity hall;
    /** The room page last entered. */
    private ActivityController<AudioRoomActivity> entered;

    private AudioRoomActivity join(TestBroker broker) throws Exception {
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
                    published.add(new String[]{msg.getTopicName(), new String(in.readAllBytes(), StandardCharsets.UTF_8)});
                } catch (IOException e) {
                    published.add(new String[]{msg.getTopicName(), ""});
                }
                super.onPublish(msg);
            }
        });
        server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}},"
                            + "{\"name\":\"Sun Chat\",\"showType\":4,\"showMap\":{\"title\":\"Sun Chat\",\"roomId\":\"7002\",\"roomUid\":\"502\",\"liveType\":2}}]}}");
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig")) {
                    String id = URLDecoder.decode(r.getBody().readUtf8(), StandardCharsets.UTF_8).contains("7002") ? "7002" : "7001";
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"" + id + "\",\"roomUid\":\"501\",\"state\":1,\"passwordEnable\":0,"
                            + "\"gameType\":2000,\"liveType\":2,\"mqttConfig\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"topic\":\"room/" + id + "\",\"keepAlive\":30},"
                            + "\"rtcTokenConfig\":{\"rtcSupplier\":\"AGORA\",\"rtcUidToken\":\"tk\"}}}");
                }
                if (p.startsWith("/v3/music/getMusicList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"musicList\":[{\"id\":\"m2\",\"name\":\"Blue Sky\",\"artist\":\"Ben\",\"price\":8}]}}");
                if (p.startsWith("/v3/liveroom/bottomFunction/getBottomFunctionBasic"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"result\":{\"party\":{\"voiceView\":["
                            + "{\"functionId\":7,\"funcName\":\"点歌\",\"option\":\"wb://voiceRoom/song\",\"icon\":\"\"}]}}}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        HallParentTabsBean.Tab tab = new HallParentTabsBean.Tab();
        tab.tabId = 5;
        tab.liveType = 2;
        hall = Robolectric.buildActivity(AudioRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioRoomListActivity.class).putExtra("params", tab)).setup().get();
        return enter(broker, "7001", "Moon Party");
    }

    /** Enters the room of that id and name from the hall's card as a user does. */
    private AudioRoomActivity enter(TestBroker broker, String id, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        TestViews.tap(TestViews.clickable(hall.getWindow().getDecorView(), name));
        TestHost.waitUntil(() -> broker.subscribed.contains("room/" + id));
        Intent service = null;
        for (int i = 0; i < 50 && (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        broker.publish("room/" + id, "{\"cmd\":\"roomId\",\"body\":{\"roomId\":\"" + id + "\"}}");
        AudioMessageService roomService = Robolectric.buildService(AudioMessageService.class, service).create().startCommand(0, 1).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioMessageService.class), roomService.onBind(service));
        // the next room page started (pages started meanwhile, as the record permission's, are passed over)
        Intent[] page = new Intent[1];
        TestHost.waitUntil(() -> (page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && AudioRoomActivity.class.getName().equals(page[0].getComponent().getClassName()));
        entered = Robolectric.buildActivity(AudioRoomActivity.class, page[0]).setup();
        AudioRoomActivity room = entered.get();
        TestHost.waitUntil(() -> room.getAudioRoomFragment() != null);
        broker.publishUntil("room/" + id, () -> AppConfig.INSTANCE.getCurrentRoom() != null,
                "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"" + id + "\",\"owner\":\"501\"}}");
        return room;
    }

    /** Leaves the room last entered by its title's close; its page, finished, is destroyed as Android does. */
    private void leave() throws Exception {
        TestViews.tap(entered.get().findViewById(com.zalvotec.who.voiceroom.R.id.room_close_iv));
        TestHost.waitUntil(() -> !AppConfig.INSTANCE.isRoomActive() && entered.get().isFinishing());
        entered.pause().stop().destroy();
    }

    @Test
    public void aSecondRoomSendsOnItsOwnTopic() throws Exception {
        TestBroker broker = new TestBroker();
        join(broker);
        leave();
        // a second room entered in the same run: its typed line and its exit go to its own topic
        AudioRoomActivity sun = enter(broker, "7002", "Sun Chat");
        TestViews.tap(TestViews.find(sun.getWindow().getDecorView(), "说点什么..."));
        EditText input = sun.findViewById(com.zalvotec.business.base.R.id.voice_room_input_et);
        TestViews.tap(input);
        input.setText("hello sun");
        TestViews.tap(sun.findViewById(com.zalvotec.business.base.R.id.send));
        leave();
        TestHost.waitUntil(() -> published.stream().anyMatch(m -> m[1].contains("hello sun"))
                && published.stream().anyMatch(m -> m[1].contains("\"exit\"") && m[1].contains("\"roomId\":\"7002\"")));
        for (String[] m : published)
            if (m[1].contains("hello sun") || m[1].contains("\"exit\"") && m[1].contains("\"roomId\":\"7002\"")) assertTrue(m[0] + " " + m[1], m[0].contains("room/7002"));
        server.shutdown();
        broker.stop();
    }

    @Test
    public void theBottomBarsButtonsActAndATypedLineGoesToTheRoom() throws Exception {
        TestBroker broker = new TestBroker();
        AudioRoomActivity room = join(broker);

        // with the room's basic info the bar shows the server's buttons: the song button opens the song list
        RecyclerView bar = room.getAudioRoomFragment().binding.audioRoomInputLayout.messageList;
        broker.publishUntil("room/7001", () -> bar.getChildCount() > 0, "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"501\"}}");
        assertEquals(1, bar.getAdapter().getItemCount());
        TestViews.tap(bar.getChildAt(0));
        Intent song = null;
        for (int i = 0; i < 50 && song == null; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && KTVActivity.class.getName().equals(next.getComponent().getClassName())) song = next;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(song);
        // a song ordered there goes to the room on the room's channel ("song")
        UserInfoSPManager.getInstance().setMoney("100");
        KTVActivity ktv = Robolectric.buildActivity(KTVActivity.class, song).setup().get();
        View[] row = new View[1];
        TestHost.waitUntil(() -> (row[0] = TestViews.find(ktv.getWindow().getDecorView(), "Blue Sky")) != null);
        while (!row[0].hasOnClickListeners()) row[0] = (View) row[0].getParent();
        TestViews.tap(row[0]);
        TestViews.tap(ShadowDialog.getLatestDialog().findViewById(com.zalvotec.business.base.R.id.button_accept));
        String[] ordered = new String[1];
        TestHost.waitUntil(() -> {
            for (String[] m : published) if (m[1].contains("\"song\"") && m[1].contains("m2")) ordered[0] = m[0] + " " + m[1];
            return ordered[0] != null;
        });
        assertNotNull(ordered[0]);
        assertTrue(ordered[0], ordered[0].contains("room/7001"));

        // the chat entry opens the chat input
        View entry = TestViews.find(room.getWindow().getDecorView(), "说点什么...");
        TestViews.tap(entry);
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = room.findViewById(com.zalvotec.business.base.R.id.voice_room_input_et);
        View send = room.findViewById(com.zalvotec.business.base.R.id.send);
        assertTrue(input.isShown());
        // an empty line is not sent; a typed one goes to the room as gChat
        TestViews.tap(send);
        TestViews.tap(input);
        input.setText("hi moon");
        TestViews.tap(send);
        String[] chat = new String[1];
        TestHost.waitUntil(() -> {
            for (String[] m : published) if (m[1].contains("\"cmd\":\"gChat\"")) chat[0] = m[0] + " " + m[1];
            return chat[0] != null;
        });
        assertNotNull(chat[0]);
        assertTrue(chat[0], chat[0].contains("room/7001") && chat[0].contains("hi moon"));
        long lines = published.stream().filter(m -> m[1].contains("\"cmd\":\"gChat\"")).count();
        assertEquals(1, lines);
        assertEquals("", input.getText().toString());

        // the room server relays it to the room: it shows in the chat list
        broker.publish("room/7001", "{\"cmd\":\"vChat\",\"body\":{\"roomId\":\"7001\",\"uid\":\"10001\",\"username\":\"Me\",\"msgType\":1,\"showType\":2,"
                + "\"msgList\":[{\"type\":0,\"msg\":\"hi moon\"}]}}");
        TestHost.waitUntil(() -> AudioRoomEnterFromListTest.findHolding(room.getAudioRoomFragment().binding.chatMessageRecycler, "hi moon") != null);
        assertNotNull(AudioRoomEnterFromListTest.findHolding(room.getAudioRoomFragment().binding.chatMessageRecycler, "hi moon"));

        // the user hosts the room: the bar shows the mic, and a tap on it turns it off or on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        broker.publish("room/7001", "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"10001\"}}");
        View mic = room.getAudioRoomFragment().binding.audioRoomInputLayout.closeIcon;
        TestHost.waitUntil(mic::isShown);
        boolean closed = UserInfoSPManager.getInstance().isMicClosed();
        TestViews.tap(mic);
        assertEquals(!closed, UserInfoSPManager.getInstance().isMicClosed());
        server.shutdown();
        broker.stop();
    }
}
