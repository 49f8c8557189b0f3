/*
 * Walks a user from the hall list into room 7001 and checks what seat-level room messages do to a
 * seat. The dispatcher serves one hall tab, a one-room list and a join config whose mqttConfig
 * points at the test broker's port and the topic room/7001. Once the app subscribes there, the
 * test builds the message service from its recorded intent and registers its binder, then builds
 * the room page from the started intent. Seat, emoji and dice messages are then published on the
 * broker, and each check polls until the seat found for user 89 reflects them.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.service.AudioMessageService;
import com.zalvotec.who.voiceroom.widget.CompactVoicePlayerView;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * A voice emoji in a party room: entered as in AudioRoomEnterFromListTest, the room server's voiceRoomEmojiV2 message
 * from a seated user plays the emoji's animation on that user's seat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomVoiceEmojiTest {
    @Test
    public void aSeatedUsersEmojiShowsOnTheSeat() throws Exception {
        TestBroker broker = new TestBroker();
        List<String> asked = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                asked.add(p);
                if (p.startsWith("/v3/liveroomShow/getHallSubTabs"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabs\":[{\"id\":11,\"tabName\":\"Hot\",\"url\":\"/v3/liveroomShow/roomList\",\"param\":\"{}\"}]}}");
                if (p.startsWith("/v3/liveroomShow/roomList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":[{\"name\":\"Moon Party\",\"showType\":4,\"showMap\":{\"title\":\"Moon Party\",\"roomId\":\"7001\",\"roomUid\":\"501\",\"liveType\":2}}]}}");
                // The join config carries broker.port and topic room/7001, which is how the room's
                // messages below reach the app through the in-process broker.
                if (p.startsWith("/v3/liveroom/getJoinRoomConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"7001\",\"roomUid\":\"501\",\"state\":1,\"passwordEnable\":0,"
                            + "\"gameType\":2000,\"liveType\":2,\"mqttConfig\":{\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"topic\":\"room/7001\",\"keepAlive\":30},"
                            + "\"rtcTokenConfig\":{\"rtcSupplier\":\"AGORA\",\"rtcUidToken\":\"tk\"}}}");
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
        // The subscription to the room topic marks that the join config was handled; a message
        // published before it would have no subscriber to reach.
        TestHost.waitUntil(() -> broker.subscribed.contains("room/7001"));
        Intent service = null;
        // Polls up to 50 rounds, each moving the main looper 200 ms ahead and sleeping 100 ms of
        // real time, so about 15 s of real time at most; service stays null if none was started by
        // then.
        for (int i = 0; i < 50 && (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        broker.publish("room/7001", "{\"cmd\":\"roomId\",\"body\":{\"roomId\":\"7001\"}}");
        // Robolectric does not run started services by itself, so the service is created and
        // started from the recorded intent, and its binder is registered so that a bind to
        // AudioMessageService gets it.
        AudioMessageService roomService = Robolectric.buildService(AudioMessageService.class, service).create().startCommand(0, 1).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioMessageService.class), roomService.onBind(service));
        Intent page = null;
        // The same bounded poll as for the service, here for the room page that the join starts.
        for (int i = 0; i < 50 && (page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, page).setup().get();
        TestHost.waitUntil(() -> room.getAudioRoomFragment() != null);

        // user 89 sits on the first seat
        CompactVoicePlayerView[] seat = new CompactVoicePlayerView[1];
        // The condition stores the matching seat in the array as it checks, so the seat is at hand
        // once publishUntil returns; seat 0 holds user 89, Cleo, and seat 1 is open with no user.
        broker.publishUntil("room/7001", () -> (seat[0] = seatHolding(room.getWindow().getDecorView(), "Cleo")) != null,
                "{\"cmd\":\"roomCamp\",\"body\":{\"roomId\":\"7001\",\"camps\":[{\"positions\":["
                + "{\"sid\":0,\"status\":1,\"user\":{\"uid\":\"89\",\"name\":\"Cleo\"}},{\"sid\":1,\"status\":1}]}]}}");
        CompactVoicePlayerView cleo = seat[0];

        // user 89 sends an animated emoji: user 89's seat fetches its animation and shows it
        broker.publish("room/7001", "{\"cmd\":\"voiceRoomEmojiV2\",\"body\":{\"fromUid\":\"89\",\"staticResource\":\"\",\"dynamicResource\":\""
                + server.url("/wave.svga") + "\",\"dynamicResourceType\":1,\"emojiType\":1}}");
        // The animation's URL points back at the mock server, so its path in the recorded requests
        // shows the seat fetched it.
        TestHost.waitUntil(() -> asked.contains("/wave.svga"));
        assertTrue(asked.contains("/wave.svga"));
        assertTrue(CompactVoicePlayerView.getBinding(cleo).svgaImageView.isShown());

        // with the room's basics the seats show the guess-number games: user 89 rolls the dice
        broker.publish("room/7001", "{\"cmd\":\"roomBasic\",\"body\":{\"roomId\":\"7001\",\"owner\":\"501\"}}");
        // The dice message is published only after the camp module exists, so it is not sent
        // before the page can act on it.
        TestHost.waitUntil(() -> room.audioRoomCampModule != null);
        // A guess result of 3 for user 89; the check below waits only for the seat's avatar image
        // to get a drawable, not for a particular face.
        broker.publish("room/7001", "{\"cmd\":\"guessNumber2\",\"body\":{\"uid\":\"89\",\"type\":1,\"guessResult\":3}}");
        TestHost.waitUntil(() -> CompactVoicePlayerView.getBinding(cleo).avatarImage.getDrawable() != null);
        assertTrue(CompactVoicePlayerView.getBinding(cleo).avatarImage.isShown());
        server.shutdown();
        broker.stop();
    }

    /** The seat whose shown words hold the text (the room's chat may name the user too). */
    static CompactVoicePlayerView seatHolding(View v, String text) {
        // Depth-first search: a seat view is matched as a whole by findHolding and its children
        // are not searched further; any other group is searched child by child and the first
        // matching seat wins; other views give null.
        if (v instanceof CompactVoicePlayerView) return AudioRoomEnterFromListTest.findHolding(v, text) != null ? (CompactVoicePlayerView) v : null;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            CompactVoicePlayerView f = seatHolding(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
